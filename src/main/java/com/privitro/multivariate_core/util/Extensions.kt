/*
 * Extension helpers that convert a DeviceInfo into the Device model, trim strings, turn epoch
 * milliseconds into Asia/Kolkata Joda times and parse timer values. awaitTaskResult turns the
 * Install Referrer callback into a suspending call that either resumes once with the details or
 * cancels. The JSON helpers build a new Gson on every call, and no helper keeps state between
 * calls.
 */
package com.privitro.multivariate_core.util

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.gson.Gson
import com.privitro.multivariate_core.Logger
import com.privitro.multivariate_core.models.Device
import com.privitro.multivariate_core.models.DeviceInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.joda.time.DateTime
import org.joda.time.DateTimeZone.forID

object Extensions {

    /**
     * Arguments go to Device's constructor by position and the sixth is always null, so this order
     * must follow Device's parameter order.
     */
    fun DeviceInfo.toSessionDevice(): Device =
        Device(
            this.sdkVersion,
            this.versionName,
            this.manufacturer,
            this.model,
            this.host,
            null,
            this.board,
            this.language,
            this.carrier,
            this.osName,
            this.libraryVersion
        )


    fun String.clean(): String {
        // Keeps only the text before the first brace: "abc{def}" gives "abc", a string with no
        // brace comes back whole, and "{x}" gives an empty string.
        return this.split("{")[0]
    }

    fun Long.toTimeStamp(): String {
        // Prints the instant in ISO-8601 form with the +05:30 offset, so 0 gives a clock time of
        // 05:30 rather than 00:00.
        return DateTime(this)
            .withZone(forID("Asia/Kolkata"))
            .toString()
    }

    fun Long.current(): Long {
        return DateTime(this).withZone(forID("Asia/Kolkata")).millis
    }

    /**
     * Resumes with the referrer details on OK. Any other answer, a client that is not ready or a
     * disconnected service cancels the coroutine, so the caller gets a CancellationException.
     */
    suspend fun awaitTaskResult(client: InstallReferrerClient): ReferrerDetails? =
        suspendCancellableCoroutine { continuation ->
            client.startConnection(object :
                InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(response: Int) {
                    when (response) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            if (client.isReady) {
                                val details = client.installReferrer
                                // The details are already in hand here, so the connection can be
                                // released before the caller is resumed.
                                client.endConnection()
                                continuation.resume(details)
                            } else continuation.cancel()
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            continuation.cancel()
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            continuation.cancel()
                        }
                        else -> continuation.cancel()
                    }
                }

                // If the coroutine was already resumed, this cancel has no effect, but the log
                // line still runs.
                override fun onInstallReferrerServiceDisconnected() {
                    continuation.cancel()
                    Logger.d("Install Referrer Disconnected")
                }
            })
        }

    inline fun <reified T> T.serializeToJson(): String = Gson().toJson(this)
    inline fun String.deserializeFromJson(toClass: Class<*>): Any {
        // The result is typed Any, so callers must cast it to toClass themselves.
        return Gson().fromJson(this, toClass)
    }

    fun String?.toTimerLong() : Long? {
        // A null receiver is not equal to "None", so it reaches this?.toLong(), which also gives
        // null. "42" gives 42, and other non-numeric text throws NumberFormatException.
        return if (this.equals("None")) {
            null
        }else {
            this?.toLong()
        }
    }
}
