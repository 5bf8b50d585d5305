/*
 * Nested data classes: a Package holds Users, and each User holds Sessions, UserEvents,
 * NotificationEntities and FcmTokens. A Session carries an Info and a Device. Device holds the
 * non-identifying fields that DeviceInfo collects, while User holds device_id and ad_id.
 * Timestamps other than NotificationEntity's are Strings.
 */
package com.privitro.multivariate_core.models

import com.privitro.multivariate_core.Constant

data class Device(
    val sdk_version: Int?,
    val version_name: String?,
    val manufacturer: String?,
    val model: String?,
    val host: String?,
    val location: String?,
    val board: String?,
    val language: String?,
    val carrier: String?,
    val os_name: String?,
    val library_version: String?,
)

data class FcmToken(val fcm_token: String)

/**
 * Every field is a nullable var that defaults to null, so an Info can be built empty and filled in
 * later.
 */
data class Info(
    var email_id: String? = null,
    var uid: String? = null,
    var logged_in_time: String? = null,
    var profile_photo: String? = null,
    var name: String? = null,
)

data class NotificationEntity(
    val id: String?,
    val campaign: String?,
    val type: String?,
    val event: String,
    val timestamp: Long,
)

data class NotificationMessage(
    val title: String?,
    val content: String?,
    val summary: String? = null,
    val imageUrl: String? = null,
    val bigPicture: String? = null,
    val id: String? = null,
    val type: String? = null,
    val timer: Long? = null,
    val fallback_text: String? = null,
    val campaign: String? = null,
    val screen: String? = null,
    val action: String? = Constant.NOTIFICATION_CHANNEL_NAME,
)

data class Package(val package_name: String, val created_at: String, val users: ArrayList<User>)

data class Session(
    val name: String,
    val info: Info,
    val created_at: String,
    val device: Device?,
    val location: String?,
)

data class User(
    val device_id: String?,
    var traffic_source: String?,
    var ad_id: String?,
    var install_begin_timestamp_seconds: String,
    var referrer_click_timestamp_seconds: String,
    val created_at: String,
    val updated_at: String,
    val sessions: ArrayList<Session>,
    val events: ArrayList<UserEvent>,
    val notifications: ArrayList<NotificationEntity>,
    val fcm_tokens: ArrayList<FcmToken>,
)

/**
 * param2 is typed Any?, so an event can carry a value of any type.
 */
data class UserEvent(val param1: String? = null, val param2: Any? = null, val type: String? = null)
