/*
 * Device helpers: a location-permission check, the current time in the Asia/Kolkata zone as text
 * or as epoch milliseconds, and a suspending read of install-referrer data. getReferrer starts a
 * referrer connection and lets the callback write shared preferences and a local result. It then
 * suspends on a CompletableDeferred until a callback completes it, so the result is only read
 * after the service has answered.
 */
package com.privitro.multivariate_core.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.preference.PreferenceManager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.privitro.multivariate_core.Logger
import kotlinx.coroutines.CompletableDeferred
import java.sql.Timestamp
import org.joda.time.DateTime
import org.joda.time.DateTimeZone.forID

object Utilities {

    fun checkLocationPermission(context: Context): Boolean {
        // Returns true only when both fine and coarse location are granted; either one alone gives
        // false.
        return context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && context.checkSelfPermission(
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun getTimeStamp(): String {
        // The pattern joins date and time with a colon and separates the time parts with hyphens
        // instead of colons.
        return DateTime.now()
            .withZone(forID("Asia/Kolkata"))
            .toString("yyyy-MM-dd:HH-mm-ss")
    }


    fun getUnix(): Long {
        // Changing the zone keeps the instant, so the result is the current epoch milliseconds.
        return DateTime.now().withZone(forID("Asia/Kolkata")).millis
    }

    /**
     * On OK, the referrer, click time and install-begin time are saved under "referrer",
     * "click_ts" and "install_ts" in default shared preferences. Returns once the service has
     * answered, with the referrer on OK and null otherwise.
     */
    suspend fun getReferrer(context: Context): String? {
        // Set inside the callback before answered completes, and read only after await returns.
        var referrer : String? = null
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        val client = InstallReferrerClient.newBuilder(context).build()
        val answered = CompletableDeferred<Unit>()

        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // An OK answer from a client that is not ready saves nothing and leaves
                        // referrer null.
                        if (client.isReady) {
                            editor.putString("referrer", client.installReferrer.installReferrer)
                            // Timestamp expects milliseconds, the referrer API reports seconds
                            editor.putString("click_ts", Timestamp(client.installReferrer.referrerClickTimestampSeconds * 1000).toString())
                            editor.putString("install_ts", Timestamp(client.installReferrer.installBeginTimestampSeconds * 1000).toString())
                            // apply updates the preferences in memory at once and writes them to
                            // disk in the background, so the method can return before the write
                            // ends.
                            editor.apply()
                            referrer = client.installReferrer.installReferrer
                            Logger.d("From Util Class $referrer")
                            client.endConnection()
                        }
                    }
                        // Unsupported or unavailable answers, and any unmatched code, save nothing
                        // and fall through so the method returns null.
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // Don't care
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        //Don't care
                    }
                }
                // Every answer releases the connection; after the OK branch has ended it this
                // does nothing.
                client.endConnection()
                answered.complete(Unit)
            }

            // If a setup answer already completed the deferred, this second complete returns false
            // and changes nothing.
            override fun onInstallReferrerServiceDisconnected() {
                // Don't care
                answered.complete(Unit)
            }
        })
        answered.await()
        return referrer
    }
}
