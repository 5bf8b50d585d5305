/*
 * Holds the shared preference keys, log tags, error messages, notification identifiers and
 * event-type labels used across the SDK.
 */
package com.privitro.multivariate_core

import android.app.NotificationManager

object Constant {
    const val FCM_TOKEN: String = "fcm_token"
    const val IS_FCM_LOGGED: String = "is_fcm_logged"
    const val AD_ID: String = "google_ad_id"
    /**
     * Used as the importance level for the SDK's notification channel.
     */
    const val NOTIFICATION_IMPORTANCE: Int = NotificationManager.IMPORTANCE_HIGH
    const val OS_NAME: String = "android"
    const val MULTIVARIATE_LOG_TAG: String = "Multivariate"
    const val INSTANCE_MESSAGE: String = "Multivariate SDK isn't initialized yet. Please use MultivariateAPI.Builder(Application)"
    const val HOST_TOKEN_ERROR: String = "Host or Token is not initialized"
    const val EVENT_DB_ERROR: String = "EventDB Error Occurred "
    /**
     * Also used as the intent action that Listener checks to recognise a notification tapped while
     * the app was in the foreground.
     */
    const val NOTIFICATION_CHANNEL_NAME = "MV_PUSH"
    const val NOTIFICATION_WORKER = "TimerNotification"
    /**
     * These four labels tell a foreground open from a background open, and a plain push from a
     * deep link, in each logged NotificationEntity.
     */
    const val NOTIFICATION_FG = "FOREGROUND_OPEN"
    const val NOTIFICATION_BG = "BACKGROUND_OPEN"
    const val NOTIFICATION_DELETE = "NOTIFICATION_DELETE"
    const val DEEPLINK_FG = "FOREGROUND_DEEPLINK"
    const val DEEPLINK_BG = "BACKGROUND_DEEPLINK"
    const val NOTIFICATION_CHANNEL_ID = "761"
    const val NOTIFICATION_ID = 1029
    const val REFERRAL = "traffic_source"
    const val LIBRARY_VERSION = "0.3.6"
    /**
     * MultivariateAPI.pushEvent picks one of these from the value's runtime type: Int, String or
     * Double.
     */
    const val STRING_EVENT = "str"
    const val INTEGER_EVENT = "int"
    const val DECIMAL_EVENT = "decimal"
}
