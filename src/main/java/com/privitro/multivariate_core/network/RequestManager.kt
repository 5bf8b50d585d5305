/*
 * Reports app activity to a backend through eventAPI, running each request on a background
 * coroutine so callers return at once. handleRequest builds a package, user and session from the
 * current activity, deviceInfo and the signed-in Firebase user. While isFirstTime is set, it first
 * reads the install referrer and then registers the package and the user. It always posts the
 * session, and then uploads the FCM token unless the stored IS_FCM_LOGGED flag says that already
 * happened. The notification and user-event loggers post one record each and leave failures to the
 * shared handler.
 */
package com.privitro.multivariate_core.network

import android.app.Activity
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.privitro.multivariate_core.Constant
import com.privitro.multivariate_core.Logger
import com.privitro.multivariate_core.MultivariateAPI
import com.privitro.multivariate_core.db.EventDB
import com.privitro.multivariate_core.models.FcmToken
import com.privitro.multivariate_core.models.Info
import com.privitro.multivariate_core.models.NotificationEntity
import com.privitro.multivariate_core.models.Package
import com.privitro.multivariate_core.models.Session
import com.privitro.multivariate_core.models.User
import com.privitro.multivariate_core.models.UserEvent
import com.privitro.multivariate_core.util.Extensions.awaitTaskResult
import com.privitro.multivariate_core.util.Extensions.toSessionDevice
import com.privitro.multivariate_core.util.Extensions.toTimeStamp
import com.privitro.multivariate_core.util.Utilities
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.tasks.await

object RequestManager {

    internal val eventAPI = NetworkManager.networkAPI
    internal val deviceInfo = MultivariateAPI.getInstance().deviceInfo
    /**
     * This is read when the object initializes, so MultivariateAPI.APP must be set before any
     * member of RequestManager is first used, or the !! throws.
     */
    internal val db = EventDB.getInstance(MultivariateAPI.APP!!.applicationContext)
    /**
     * It lives only in memory and is cleared only after addUser succeeds or returns 400. Any other
     * result makes the next handleRequest call retry the referrer, package and user steps.
     */
    var isFirstTime = true
    /**
     * Used as the context element for the logger coroutines, so a failed request or a null TOKEN
     * is logged instead of going unhandled.
     */
    internal val handler = CoroutineExceptionHandler { _, exception ->
        Logger.d("Exception Occurred ${exception.message}")

    }

      /**
       * It runs in its own coroutine, so it can be called from handleRequest or directly with a
       * refreshed token.
       */
      fun sendTokenToServer(fcm_token: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Inside supervisorScope, a failure in the async block does not cancel the scope.
                // It resurfaces from tokenJob.await() and lands in the catch below.
                supervisorScope {
                    val tokenJob = async {
                        // Without deviceInfo nothing is stored or sent, and IS_FCM_LOGGED keeps
                        // its previous value.
                        if (deviceInfo == null) return@async
                        // The token is saved before the request, so it stays stored even when the
                        // upload fails.
                        db.storeData(Constant.FCM_TOKEN, fcm_token)
                        val response = eventAPI.addToken(
                            FcmToken(fcm_token),
                            deviceInfo.packageName!!,
                            deviceInfo.deviceId!!,
                            MultivariateAPI.TOKEN!!
                        )
                        if (response.isSuccessful) {

                            // Setting this flag to true makes later handleRequest calls skip the
                            // token upload.
                            db.storeData(Constant.IS_FCM_LOGGED, true)
                        } else {
                            db.storeData(Constant.IS_FCM_LOGGED, false)
                            // Throwing routes the failure to the outer catch, where only its
                            // message is logged.
                            throw Exception("Error Connecting to Server..." + response.message())
                        }
                    }
                    tokenJob.await()
                }
            } catch (e: Exception) {
                Logger.d("Error Occurred ${e.message}")
            }
        }
    }

    /**
     * name becomes the session's name. All request objects are built on the calling thread, and
     * only the network work runs on IO.
     */
    fun handleRequest(activity: Activity, name: String ) {
        val mPackage = Package(activity.packageName, Utilities.getTimeStamp(), ArrayList())
        var user = User(
            deviceInfo?.deviceId, deviceInfo?.referrer, deviceInfo?.adId, "", "", "", "",
            ArrayList(), ArrayList(), ArrayList(), ArrayList()
        )
        val info = Info()
        val device = deviceInfo?.toSessionDevice()
        val time = Utilities.getTimeStamp()
        Logger.d(time)
        // The info fields stay empty unless Firebase initializes and a user is currently signed
        // in.
        if (FirebaseApp.initializeApp(activity.applicationContext) != null) {
            val mAuth = FirebaseAuth.getInstance()
            mAuth.currentUser?.let {
                info.email_id = it.email
                info.uid = it.uid
                info.logged_in_time = Utilities.getTimeStamp()
                info.profile_photo = it.photoUrl?.toString()
                info.name = it.displayName
            }
        }

        // The timestamp is taken here, at call time, not when the request is finally sent.
        val session = Session(name, info, Utilities.getTimeStamp(), device, deviceInfo?.location)


        GlobalScope.launch(Dispatchers.IO) {
            if (isFirstTime) {
                // New Users:

                val client = InstallReferrerClient.newBuilder(activity).build()
                // A referrer failure is only logged, and registration below still runs with the
                // user's referrer fields unset.
                try {
                    val result = async {
                        // The !! turns a null referrer result into an exception that the catch
                        // below absorbs.
                        awaitTaskResult(client)!!
                    }
                    val details = result.await()
                    user.traffic_source = details.installReferrer
                    user.install_begin_timestamp_seconds = details.installBeginTimestampSeconds.toTimeStamp()
                    user.referrer_click_timestamp_seconds = details.referrerClickTimestampSeconds.toTimeStamp()
                    // This writes into the shared deviceInfo, so later users of
                    // deviceInfo.referrer see the install referrer.
                    deviceInfo?.referrer = details.installReferrer
                } catch (e: Exception) {
                    e.message?.let{
                        Logger.d(it)
                    }
                }

                try {

                    val response = eventAPI
                        .addPackage(
                            mPackage,
                            MultivariateAPI.TOKEN
                        )

                    Logger.d(deviceInfo?.adId ?: "Ad Id not Available")

                    // The ad id is re-read here because it may have become available since the
                    // user object was built.
                    user.ad_id = deviceInfo?.adId

                    // A 409 Conflict reply counts like success, so a package that is already
                    // registered still moves on to user registration.
                    if (response.isSuccessful || response.code() == 409) {
                        Logger.d("onResponsePackage:" + response.message())


                        val userResponse = eventAPI.addUser(user, activity.packageName, MultivariateAPI.TOKEN)

                        // A 400 reply also clears isFirstTime, so that response stops further
                        // first-run attempts just as success does.
                        if (userResponse.isSuccessful || userResponse.code() == 400) {
                            isFirstTime = false
                        }

                    }
                } catch (e: Exception) {
                    Logger.d("Error Occurred ${e.message}")
                }
            }


            // The session is posted on every call, whatever the first-run steps returned, and a
            // failure is only logged.
            try {

                val response = eventAPI
                    .addSession(
                        session,
                        activity.packageName ,
                        deviceInfo?.deviceId,
                        MultivariateAPI.TOKEN!!
                    )
                if (response.isSuccessful) {

                    Logger.d("onReceiveActivityEvent: " + response.message())

                }
            } catch (e: Exception) {
                Logger.d("Error Occurred ${e.message}")

            }
            // When the stored flag reads true, the token fetch and upload are skipped.
            if (db.getValue(Constant.IS_FCM_LOGGED, true) as Boolean) return@launch
            try {
                val token = FirebaseMessaging.getInstance().token.await()
                // This starts a separate coroutine, so this launch finishes without waiting for
                // the upload.
                sendTokenToServer(token)
            } catch (e: Exception) {
                Logger.d("Error Connecting ${e.message}")
            }
        }
    }


    /**
     * Fire-and-forget: the response is not inspected, and exceptions raised inside the coroutine
     * reach handler, not the surrounding catch.
     */
    fun logNotificationEvent(notification: NotificationEntity) {
        try {
            GlobalScope.launch(Dispatchers.IO + handler) {
                // The child's failure propagates to the parent coroutine, whose context holds
                // handler.
                launch {
                    eventAPI
                        .addNotification(
                            notification,
                            deviceInfo?.packageName,
                            deviceInfo?.deviceId,
                            MultivariateAPI.TOKEN!!
                        )
                }
            }
        } catch (e: Exception) {
            Logger.d("Exception Occurred ${e.message}")
        }
    }

    /**
     * The request goes through the same fire-and-forget path as logNotificationEvent, sending the
     * event to logUserKeyValueEvent.
     */
    fun logUserKeyValueEvent(event:UserEvent) {
        try {
            GlobalScope.launch(Dispatchers.IO + handler) {
                launch {
                    eventAPI.logUserKeyValueEvent(
                        event,
                        deviceInfo?.packageName,
                        deviceInfo?.deviceId,
                        MultivariateAPI.TOKEN!!
                    )
                }
            }
        } catch (e: Exception) {
            Logger.d("Exception Occurred ${e.message}")
        }
    }


    /**
     * The request goes through the same fire-and-forget path as logNotificationEvent, sending the
     * event to logUserValueEvent.
     */
    fun logUserValueEvent(event: UserEvent) {
        try {
            GlobalScope.launch(Dispatchers.IO + handler) {
                launch {
                    eventAPI.logUserValueEvent(
                        event,
                        deviceInfo?.packageName,
                        deviceInfo?.deviceId,
                        MultivariateAPI.TOKEN!!
                    )
                }
            }
        } catch (e: Exception) {
            Logger.d("Exception Occurred ${e.message}")
        }
    }


}
