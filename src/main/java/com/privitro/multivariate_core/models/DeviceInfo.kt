/*
 * Collects device, build and app details into mutable fields, all of which stay null until
 * initDeviceInfo runs. Values come from Build, Locale, system services, the package manager, the
 * default SharedPreferences and EventDB. The device id is ANDROID_ID when available; otherwise it
 * is a stored "device_id", and failing that a new random UUID that is saved for later calls.
 */
package com.privitro.multivariate_core.models

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.preference.PreferenceManager
import com.privitro.multivariate_core.Constant
import com.privitro.multivariate_core.db.EventDB
import com.privitro.multivariate_core.util.Utilities
import java.util.Locale
import java.util.UUID

class DeviceInfo {
    var packageName: String? = null
    var deviceId: String? = null
    var sdkVersion: Int? = null
    var versionName: String? = null
    var manufacturer: String? = null
    var model: String? = null
    var host: String? = null
    var board: String? = null
    var language: String? = null
    var carrier: String? = null
    var osName: String? = null
    var libraryVersion: String? = null
    var referrer: String? = null
    var adId: String? = null
    var location: String? = null

    fun initDeviceInfo(context: Context) {
        packageName = context.packageName
        val db = EventDB.getInstance(context)
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: (db.getValue("device_id", null) ?: UUID.randomUUID().toString().also { db.storeData("device_id", it) }) as String
        sdkVersion = Build.VERSION.SDK_INT
        versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        manufacturer = Build.MANUFACTURER
        model = Build.MODEL
        host = Build.HOST
        board = Build.BOARD
        language = Locale.getDefault().language
        // The safe cast and ?. leave carrier null when the telephony service is absent.
        carrier = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperatorName
        osName = Constant.OS_NAME
        libraryVersion = Constant.LIBRARY_VERSION
        // Stays null until something writes "referrer" to the default preferences.
        referrer = PreferenceManager.getDefaultSharedPreferences(context).getString("referrer", null)
        // Read only from EventDB, so it is null until stored under Constant.AD_ID.
        adId = db.getValue(Constant.AD_ID, null) as String?
        if (Utilities.checkLocationPermission(context)) {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // A null last-known fix leaves location at whatever value it had before. Otherwise the
            // value is "latitude,longitude".
            manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                location = "${it.latitude},${it.longitude}"
            }
        }
    }
}
