/*
 * A single shared key-value store over a private SharedPreferences file named "EventDB".
 * getInstance creates it once, storeData writes typed values, and getValue reads them back.
 */
package com.privitro.multivariate_core.db

import android.content.Context
import android.content.SharedPreferences

class EventDB private constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("EventDB", Context.MODE_PRIVATE)

    fun storeData(key: String, value: Any) {
        val editor = prefs.edit()
        // Boolean, Int, Long and Float keep their types; any other value, for example a Double
        // 1.5, is stored as the String "1.5".
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background but updates the in-memory map at once, so
        // getValue sees the new value immediately.
        editor.apply()
    }

    /**
     * Only a missing key yields the default. Each call copies every entry through prefs.all.
     */
    fun getValue(key: String, default: Any?): Any? = prefs.all[key] ?: default

    companion object {
        @Volatile
        private var INSTANCE: EventDB? = null

        @Synchronized
        fun getInstance(context: Context): EventDB =
            INSTANCE ?: EventDB(context.applicationContext).also { INSTANCE = it }
    }
}
