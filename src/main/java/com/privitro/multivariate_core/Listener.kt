/*
 * Receives activity and fragment lifecycle events from Jotter and turns them into SDK traffic.
 * Each resumed screen is passed to RequestManager.handleRequest under its name. When an activity
 * is created, its launch intent is checked for push extras. A launcher intent (ACTION_MAIN) that
 * carries a type means the notification was tapped while the app was in the background. An intent
 * whose action is the SDK channel name means it was tapped in the foreground. Background deep
 * links are routed to the named screen, or to the launcher if that fails, and every path logs a
 * NotificationEntity. Exceptions are caught and logged here, so they do not reach the host app.
 */
package com.privitro.multivariate_core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.privitro.multivariate_core.models.NotificationEntity
import com.privitro.multivariate_core.network.RequestManager
import com.privitro.multivariate_core.util.Extensions.clean
import com.privitro.multivariate_core.util.Utilities

import id.pahlevikun.jotter.Jotter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Listener : Jotter.Listener {

    override fun onReceiveActivityEvent(activity: Activity, event: String, bundle: Bundle?) {
        try {
            when (event) {
                "RESUME" -> {
                    // localClassName is the class name relative to the package, for example
                    // "ui.HomeActivity".
                    RequestManager.handleRequest(activity, activity.localClassName)
                    Logger.d("activity -> ${activity.localClassName}")
                }
                "CREATE" -> {
                    // When "processed" is true, the foreground branch below skips logging.
                    val processed = activity.intent.getBooleanExtra("processed", false)
                    val campaign = activity.intent.getStringExtra("campaign")
                    val pushId = activity.intent.getStringExtra("id")
                    val type = activity.intent.getStringExtra("type")
                    val action = activity.intent.action
                    val actionScreen = activity.intent.getStringExtra("action_screen")
                    val unix = Utilities.getUnix()

                    when {
                        // String?.equals is null-safe, so an intent with no action matches neither
                        // branch and nothing is logged.
                        action.equals(Intent.ACTION_MAIN) && type != null -> {
                            // Any type other than these two falls through and nothing is logged.
                            when (type) {
                                "FCM_PUSH" -> RequestManager.logNotificationEvent(
                                    NotificationEntity(
                                        pushId,
                                        campaign,
                                        type,
                                        Constant.NOTIFICATION_BG,
                                        unix
                                    )
                                )
                                "DEEP_LINK" -> routeToDestination(
                                    activity,
                                    actionScreen,
                                    NotificationEntity(
                                        pushId,
                                        campaign,
                                        type,
                                        Constant.DEEPLINK_BG,
                                        unix
                                    )
                                )
                            }
                        }
                        action.equals(Constant.NOTIFICATION_CHANNEL_NAME) -> {
                            if (!processed)
                                when {
                                    // A null type compares unequal to both labels, so nothing is
                                    // logged for it.
                                    type.equals("FCM_PUSH") -> RequestManager.logNotificationEvent(
                                        NotificationEntity(
                                            pushId, campaign, type,
                                            Constant.NOTIFICATION_FG, unix
                                        )
                                    )
                                    type.equals("DEEP_LINK") -> RequestManager.logNotificationEvent(
                                        NotificationEntity(
                                            pushId, campaign, type,
                                            Constant.DEEPLINK_FG, unix
                                        )
                                    )
                                }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.d("Network Error ${e.message}")
        }
    }

    /**
     * Builds an explicit intent to the class named by actionScreen and starts it. The notification
     * is logged on an IO coroutine without waiting for it to finish. If the name is null or
     * outside the package, the class doesn't load, or startActivity throws, control passes to
     * routeToLauncher, which logs the same entity.
     */
    private fun routeToDestination(
        activity: Activity,
        actionScreen: String?,
        notification: NotificationEntity
    ) {
        try {
            Logger.d("Started Routing.. $actionScreen")
            // Only the app's own screens are routed to; any other name falls back to the launcher.
            if (actionScreen?.startsWith(activity.packageName + ".") != true) throw ClassNotFoundException(actionScreen)
            // Needs the fully qualified name, for example "com.example.app.DetailActivity"; a
            // relative name fails the check above.
            val nextActivity = Class.forName(actionScreen)
            val intent = Intent(
                MultivariateAPI.getInstance().applicationContext,
                nextActivity
            )
            // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the target instead
            // of stacking a duplicate.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            GlobalScope.launch(Dispatchers.IO) {
                RequestManager.logNotificationEvent(notification)
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            Logger.d("Class not Found ${e.message}")
            routeToLauncher(activity, notification)
        }
    }

    private fun routeToLauncher(activity: Activity, notification: NotificationEntity) {
        // Opens the host app's own launcher entry, used when the deep-link target can't be
        // reached.
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        GlobalScope.launch(Dispatchers.IO) {
            RequestManager.logNotificationEvent(notification)
        }
        activity.startActivity(intent)
    }

    /**
     * Only RESUME is handled, matching the fragment filter set up in MultivariateAPI.
     */
    override fun onReceiveFragmentEvent(
        fragment: Fragment,
        context: Context?,
        event: String,
        bundle: Bundle?
    ) {
        try {
            when (event) {
                "RESUME" -> {
                    // Fragments are named by their toString passed through clean, not by a class
                    // name as activities are. requireActivity throws for a detached fragment, and
                    // the catch below handles it.
                    RequestManager.handleRequest(fragment.requireActivity() ,fragment.toString().clean())
                    Logger.d(fragment.toString().clean())
                }
            }
        } catch (e: Exception) {
            Logger.d("Network Error ${e.message}")
        }
    }
}
