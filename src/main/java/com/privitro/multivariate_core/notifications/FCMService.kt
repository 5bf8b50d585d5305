/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed registration token is forwarded to
 * RequestManager. An incoming message is turned into a NotificationMessage and passed to
 * MVNotificationManager.createNotification. Title and body come from the notification payload when
 * either one is present, and from the data map otherwise. Every other field is read from data
 * keys. A message that ends up without both a title and a body is only logged.
 */
package com.privitro.multivariate_core.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.privitro.multivariate_core.Logger
import com.privitro.multivariate_core.MultivariateAPI
import com.privitro.multivariate_core.models.NotificationMessage
import com.privitro.multivariate_core.network.RequestManager
import com.privitro.multivariate_core.util.Extensions.toTimerLong
import android.app.Application

class FCMService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        //handle any token refresh here
        RequestManager.sendTokenToServer(token)
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        super.onMessageReceived(msg)

        Logger.d("from the SERVER ${msg.data}")

        val type = msg.data["type"]
        val campaign = msg.data["campaign"]
        val screen = msg.data["screen"]
        val summary = msg.data["summary_text"]
        val image = msg.data["large_icon"]
        val bigPicture = msg.data["big_picture"]
        val timer = msg.data["timer"]
        val fallback_text = msg.data["fallback_text"]
        // The FCM message id becomes the notification id that is later put into the open and
        // delete intents.
        val id = msg.messageId

        val title: String?
        val body: String?

        if (msg.notification?.title != null || msg.notification?.body != null) {
            title = msg.notification?.title
            body = msg.notification?.body
        } else {
            title = msg.data["title"]
            body = msg.data["body"]
        }


        if (title != null && body != null) {
            // The manager's application is reset from MultivariateAPI.APP before every
            // notification. If APP is null, null is stored and createNotification ends in its
            // catch block with only a log line.
            MVNotificationManager.application = MultivariateAPI.APP?.applicationContext as Application?

            MVNotificationManager.createNotification(
                NotificationMessage(
                    title = title,
                    content = body,
                    summary = summary,
                    imageUrl = image,
                    bigPicture = bigPicture,
                    id = id,
                    type = type,
                    timer = timer?.toTimerLong(),
                    fallback_text = fallback_text,
                    campaign = campaign,
                    screen = screen,
                )
            )
        }
    }
}
