// Stand-in for the Jotter page-capture library: reports activity and fragment lifecycle events to a Listener.
package id.pahlevikun.jotter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class Jotter private constructor(private val builder: Builder) {

    interface Listener {
        fun onReceiveActivityEvent(activity: Activity, event: String, bundle: Bundle?)
        fun onReceiveFragmentEvent(fragment: Fragment, context: Context?, event: String, bundle: Bundle?)
    }

    class Builder(internal val application: Application) {
        internal var logEnabled = false
        internal var activityFilter: List<String> = emptyList()
        internal var fragmentFilter: List<String> = emptyList()
        internal var listener: Listener? = null

        fun setLogEnable(enable: Boolean) = apply { logEnabled = enable }
        fun setActivityEventFilter(events: List<String>) = apply { activityFilter = events }
        fun setFragmentEventFilter(events: List<String>) = apply { fragmentFilter = events }
        fun setJotterListener(listener: Listener) = apply { this.listener = listener }
        fun build() = Jotter(this)
    }

    private fun activity(activity: Activity, event: String, bundle: Bundle? = null) {
        if (event in builder.activityFilter) builder.listener?.onReceiveActivityEvent(activity, event, bundle)
        if (builder.logEnabled) android.util.Log.d("Jotter", "${activity.localClassName} $event")
    }

    private fun fragment(fragment: Fragment, context: Context?, event: String, bundle: Bundle? = null) {
        if (event in builder.fragmentFilter) builder.listener?.onReceiveFragmentEvent(fragment, context, event, bundle)
        if (builder.logEnabled) android.util.Log.d("Jotter", "$fragment $event")
    }

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = fragment(f, context, "ATTACH")
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: Bundle?) = fragment(f, f.context, "CREATE", state)
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = fragment(f, f.context, "START")
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = fragment(f, f.context, "RESUME")
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = fragment(f, f.context, "PAUSE")
        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = fragment(f, f.context, "STOP")
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = fragment(f, f.context, "DESTROY")
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) = fragment(f, null, "DETACH")
    }

    fun startListening() {
        builder.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) {
                (a as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
                activity(a, "CREATE", state)
            }
            override fun onActivityStarted(a: Activity) = activity(a, "START")
            override fun onActivityResumed(a: Activity) = activity(a, "RESUME")
            override fun onActivityPaused(a: Activity) = activity(a, "PAUSE")
            override fun onActivityStopped(a: Activity) = activity(a, "STOP")
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) = activity(a, "SAVE_INSTANCE_STATE", state)
            override fun onActivityDestroyed(a: Activity) = activity(a, "DESTROY")
        })
    }
}
