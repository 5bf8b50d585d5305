/*
 * Exercises the multivariate SDK under Robolectric against a backend class, loaded by name on a
 * fixed port, that records each request body per path. Tests trigger SDK work through activity and
 * fragment lifecycles, the FCMService callbacks, notification intents, a WorkManager worker and
 * the public API. They then use await, which idles the main looper until the expected bodies
 * arrive. Push notifications are read from the shadow NotificationManager under
 * Constant.NOTIFICATION_ID. The backend starts before and stops after each test; one test stops it
 * partway through to check that failed requests are only logged.
 */
package com.privitro.multivariate_core

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.firebase.messaging.RemoteMessage
import com.privitro.multivariate_core.db.EventDB
import com.privitro.multivariate_core.network.RequestManager
import com.privitro.multivariate_core.notifications.FCMService
import com.privitro.multivariate_core.notifications.MVNotificationIntentService
import com.privitro.multivariate_core.service.NotificationWorker
import com.privitro.multivariate_core.util.Utilities
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MultivariateSdkTest {
    /**
     * Empty activity and fragment whose only use is to drive the SDK's lifecycle tracking and
     * notification handling.
     */
    class PageActivity : FragmentActivity()
    class PageFragment : Fragment()

    private val backend = Class.forName("StandInBackend")
    private lateinit var server: Any
    private val context: Context = RuntimeEnvironment.getApplication()
    private val nm = context.getSystemService(NotificationManager::class.java)

    @Before
    fun start() {
        // Uses the fixed port 8089, the same one the builder test passes as host, since the SDK's
        // requests must reach it. clear drops bodies left by earlier tests.
        server = backend.getMethod("start", Int::class.java).invoke(null, 8089)
        backend.getMethod("clear").invoke(null)
    }

    @After
    fun stop() {
        backend.getMethod("stop").invoke(server)
    }

    @Suppress("UNCHECKED_CAST")
    private fun received(path: String) = backend.getMethod("received", String::class.java).invoke(null, path) as List<String>

    /** Idles the main looper (Retrofit resumes there) until [count] bodies reached [path]. */
    private fun await(path: String, count: Int = 1): List<String> {
        // Polls for at most 10 seconds, then asserts the exact count with the path as message, so
        // too many bodies fail the test as well.
        val end = System.currentTimeMillis() + 10000
        while (received(path).size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return received(path).also { assertEquals(path, count, it.size) }
    }

    /**
     * Every message has the id m1, which later shows up in the open intent and in the logged
     * event.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("to").setMessageId("m1").setData(mapOf(*data)).build()

    private fun receive(vararg data: Pair<String, String>): Notification? {
        // The service is only constructed, not created, and its callback is called directly. The
        // result is the notification under NOTIFICATION_ID, or null if none was posted.
        Robolectric.buildService(FCMService::class.java).get().onMessageReceived(message(*data))
        return shadowOf(nm).getNotification(Constant.NOTIFICATION_ID)
    }

    @Test
    fun startRegistersOnceAndSendsASessionPerResumedPage() {
        // Setting isFirstTime to true makes this start register the package and the user. Across
        // both activities, exactly one addPackage and one AddUser are expected.
        RequestManager.isFirstTime = true
        val first = Robolectric.buildActivity(PageActivity::class.java).setup().get()
        await("AddSession")
        first.supportFragmentManager.beginTransaction().add(PageFragment(), "page").commitNow()
        // The first activity, the added fragment and the second activity each send one session,
        // three in all. Activities are named by full class name, fragments by simple name.
        Robolectric.buildActivity(PageActivity::class.java).setup()
        val sessions = await("AddSession", 3)
        assertEquals(1, received("addPackage").size)
        assertTrue(received("addPackage")[0].contains("\"package_name\":\"com.galsano.tracker.t\""))
        assertEquals(1, received("/com.galsano.tracker.t/AddUser").size)
        assertTrue(sessions[0].contains("\"name\":\"com.privitro.multivariate_core.MultivariateSdkTest\$PageActivity\""))
        assertTrue(sessions.any { it.contains("\"name\":\"PageFragment\"") })
        assertTrue(sessions[0].contains("\"os_name\":\"android\""))
    }

    @Test
    fun pushEventsReachTheirEndpointsAndAnUnreachableBackendIsOnlyLogged() {
        // The backend is stopped first so both pushes fail. The default handler collects
        // exceptions from any thread, so a failure that escapes fails the test; finally restores
        // the saved handler.
        backend.getMethod("stop").invoke(server)
        val uncaught = ArrayList<Throwable>()
        val saved = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught.add(e) } }
        try {
            MultivariateAPI.getInstance().pushEvent("offline_minutes", 45)
            MultivariateAPI.getInstance().pushEvent(45)
            // Each failed request must leave one log line under the SDK tag starting with
            // Exception Occurred.
            fun failures() = ShadowLog.getLogsForTag(Constant.MULTIVARIATE_LOG_TAG).count { it.msg.startsWith("Exception Occurred") }
            val end = System.currentTimeMillis() + 10000
            while (failures() < 2 && System.currentTimeMillis() < end) Thread.sleep(20)
            assertEquals(2, failures())
            synchronized(uncaught) { assertTrue(uncaught.toString(), uncaught.isEmpty()) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved)
        }
        server = backend.getMethod("start", Int::class.java).invoke(null, 8089)
        // A key and value go to CAKeyValue, with the value sent as a string and its type named
        // int. A lone double goes to CAOnlyValue as a number.
        MultivariateAPI.getInstance().pushEvent("level", 3)
        val keyValue = await("CAKeyValue")[0]
        assertTrue(keyValue, keyValue.contains("\"param1\":\"level\"") && keyValue.contains("\"param2\":\"3\"") && keyValue.contains("\"type\":\"int\""))
        MultivariateAPI.getInstance().pushEvent(9.5)
        val value = await("CAOnlyValue")[0]
        assertTrue(value, value.contains("\"param2\":9.5"))
    }

    @Test
    fun newTokenIsStoredAndSent() {
        // The token is sent to /addFCMToken and stored. IS_FCM_LOGGED appears only later, so the
        // test polls for it for up to 5 seconds while idling the main looper.
        Robolectric.buildService(FCMService::class.java).get().onNewToken("tok-1")
        assertTrue(await("/addFCMToken")[0].contains("\"fcm_token\":\"tok-1\""))
        val db = EventDB.getInstance(context)
        assertEquals("tok-1", db.getValue(Constant.FCM_TOKEN, null))
        val end = System.currentTimeMillis() + 5000
        while (db.getValue(Constant.IS_FCM_LOGGED, null) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, db.getValue(Constant.IS_FCM_LOGGED, null))
    }

    @Test
    fun messageIsPostedWithMarkdownRendered() {
        // The markdown markers are dropped from the text. The body keeps one StyleSpan for the
        // emphasised word, and the title reads Sale.
        val n = receive("title" to "**Sale**", "body" to "Up to *half* off")!!
        val text = n.extras.getCharSequence(Notification.EXTRA_TEXT) as Spanned
        assertEquals("Up to half off", text.toString())
        assertEquals(1, text.getSpans(0, text.length, StyleSpan::class.java).size)
        assertEquals("Sale", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun messageWithoutBodyPostsNothing() {
        // A message with a title but no body posts no notification at all.
        assertEquals(null, receive("title" to "Only a title"))
        assertEquals(0, shadowOf(nm).allNotifications.size)
    }

    @Test
    fun timerMessageUsesCustomViewsAndEnqueuesTheReminder() {
        // Robolectric installs no manifest providers, so WorkManager's initialiser has not run.
        runCatching { WorkManager.getInstance(context) }
            .onFailure { WorkManager.initialize(context, Configuration.Builder().setExecutor { it.run() }.build()) }
        // A timer value switches to the collapsed and expanded custom layouts and enqueues one
        // worker under the NOTIFICATION_WORKER tag.
        val n = receive("title" to "Ends soon", "body" to "Hurry", "timer" to "1800000", "fallback_text" to "Last minutes")!!
        assertEquals(R.layout.multivariate_collapsed_notification, n.contentView.layoutId)
        assertEquals(R.layout.multivariate_expanded_notification, n.bigContentView.layoutId)
        val work = WorkManager.getInstance(context).getWorkInfosByTag(Constant.NOTIFICATION_WORKER).get()
        assertEquals(1, work.count { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun reminderRepostsWithTheFallbackText() {
        val data = Data.Builder().putString("title", "Ends soon").putString("content", "Hurry")
            .putString("fallback_text", "Last minutes").build()
        // WorkerParameters is built through its first constructor by reflection, with a random id,
        // the input data, empty tags, and nulls or 0 for the rest. doWork is then called directly.
        val params = WorkerParameters::class.java.constructors[0]
            .newInstance(UUID.randomUUID(), data, emptyList<String>(), null, 0, null, null, null, null, null) as WorkerParameters
        NotificationWorker(context, params).doWork()
        val n = shadowOf(nm).getNotification(Constant.NOTIFICATION_ID)
        // The reposted notification shows fallback_text, not content.
        assertEquals("Last minutes", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun deleteIsLoggedAndOpeningLaunchesTheAppLoggedAsForegroundOpen() {
        val n = receive("title" to "Hi", "body" to "There", "type" to "FCM_PUSH", "campaign" to "spring")!!
        // Sending the delete intent must log NOTIFICATION_DELETE together with the message's
        // campaign.
        n.deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val deleted = await("/AddNotification")[0]
        assertTrue(deleted, deleted.contains("\"event\":\"NOTIFICATION_DELETE\"") && deleted.contains("\"campaign\":\"spring\""))

        // The content intent starts the app's launch activity with the channel name as action and
        // the message id as extra. Creating an activity from that intent logs FOREGROUND_OPEN as
        // the second body.
        n.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(context as android.app.Application).nextStartedActivity
        assertNotNull(opened)
        assertEquals(Constant.NOTIFICATION_CHANNEL_NAME, opened.action)
        assertEquals(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component, opened.component)
        assertEquals("m1", opened.getStringExtra("id"))
        Robolectric.buildActivity(PageActivity::class.java, Intent(opened).setClass(context, PageActivity::class.java)).create()
        val open = await("/AddNotification", 2)[1]
        assertTrue(open, open.contains("\"event\":\"FOREGROUND_OPEN\"") && open.contains("\"id\":\"m1\"") && open.contains("\"type\":\"FCM_PUSH\""))
    }

    @Test
    fun deepLinkOpensOnlyTheAppsOwnScreens() {
        // Creates the activity with deep-link extras naming a target screen, and returns the
        // activity it starts in turn.
        fun open(screen: String): Intent {
            val link = Intent(Intent.ACTION_MAIN).setClass(context, PageActivity::class.java)
                .putExtra("type", "DEEP_LINK").putExtra("id", "d1").putExtra("action_screen", screen)
            Robolectric.buildActivity(PageActivity::class.java, link).create()
            return shadowOf(context as android.app.Application).nextStartedActivity
        }
        assertEquals("com.galsano.tracker.t.ui.SettingsActivity", open("com.galsano.tracker.t.ui.SettingsActivity").component!!.className)
        // A screen class from a library is not started; SplashScreen is started in its place.
        assertEquals("com.galsano.tracker.t.ui.SplashScreen", open("com.jakewharton.processphoenix.ProcessPhoenix").component!!.className)
        // Of the two logged bodies, the second must carry BACKGROUND_DEEPLINK.
        val logged = await("/AddNotification", 2)
        assertTrue(logged[1], logged[1].contains("\"event\":\"BACKGROUND_DEEPLINK\""))
    }

    @Test
    fun builderTakesAnActivityAndTheIntentServiceStartsWithoutArguments() {
        val activity = Robolectric.buildActivity(PageActivity::class.java).setup().get()
        // Given an activity, the builder must keep the application context.
        MultivariateAPI.Builder(activity).setHost("http://localhost:8089/").setToken("local-token").build()
        assertEquals(context, MultivariateAPI.getInstance().applicationContext)
        // Starting the intent service with no extras must show the Check toast, which the test
        // polls for up to 5 seconds.
        val service = Robolectric.buildService(MVNotificationIntentService::class.java).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 5000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("Check", ShadowToast.getTextOfLatestToast())
        service.destroy()
    }

    @Test
    fun referrerIsReturnedOnceTheStoreServiceAnswers() {
        // Installs the store package and registers its referrer service with the bind intent
        // filter. The bind is answered by a Stub whose override returns a bundle with
        // install_referrer set.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = store.packageName; versionCode = 80837300 })
        shadowOf(context.packageManager).addServiceIfNotPresent(store)
        shadowOf(context.packageManager).addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(context as android.app.Application).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=mail") }
        })
        // getReferrer runs on the IO dispatcher. Meanwhile this thread idles the main looper,
        // where Robolectric delivers the service connection, until the result completes or 5
        // seconds pass.
        val referrer = GlobalScope.async(Dispatchers.IO) { Utilities.getReferrer(context) }
        val end = System.currentTimeMillis() + 5000
        while (!referrer.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("utm_source=mail", referrer.getCompleted())
    }
}
