/*
 * Reads the host, token and log flag from the app's manifest meta-data at startup, initializes the
 * notification manager, then builds the MultivariateAPI singleton. A missing host or token makes
 * the non-null assertions throw, and the catch logs this instead of crashing the app.
 */
package com.privitro.multivariate_core

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import com.privitro.multivariate_core.notifications.MVNotificationManager

class Application : android.app.Application() {

    override fun onCreate() {
        super.onCreate()

        val applicationInfo: ApplicationInfo = packageManager
            .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val bundle: Bundle? = applicationInfo.metaData

        val host = bundle?.getString("MULTIVARIATE_ID")
        val token = bundle?.getString("MULTIVARIATE_TOKEN")
        // Bundle.getBoolean gives false for a missing key, so the elvis only matters when there is
        // no meta-data at all.
        val isLog = bundle?.getBoolean("LOG") ?: false

        try {
            MVNotificationManager.init(this)
            MultivariateAPI.Builder(applicationContext)
                .setHost(host!!)
                .setToken(token!!)
                .setLogEnable(isLog)
                .build()

        } catch (e:Exception){
            Log.e("App", "onCreateApplication: ID or TOKEN is not initialized")
        }
    }
}
