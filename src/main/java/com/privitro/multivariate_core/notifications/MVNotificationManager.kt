/*
 * Builds and posts the library's push notifications from NotificationMessage values. For timed
 * messages it also schedules a follow-up NotificationWorker. init must run first: it stores the
 * Application that later calls dereference and, on Android O and later, registers the channel that
 * the builder targets. createNotification picks either a countdown layout or a big-text layout,
 * attaches open and dismiss broadcasts aimed at MVPushNotificationReceiver, and posts under one
 * fixed id. Every failure inside it is caught and only logged.
 */
package com.privitro.multivariate_core.notifications

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.privitro.multivariate_core.Constant
import com.privitro.multivariate_core.Logger
import com.privitro.multivariate_core.R
import com.privitro.multivariate_core.models.NotificationMessage
import com.privitro.multivariate_core.service.NotificationWorker
import de.stocard.markdown_to_spanned.Markdown
import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MVNotificationManager {

    /**
     * Shared, mutable state: it is set by init, overwritten by FCMService before each message, and
     * read by MVNotificationIntentService.
     */
    var application: Application? = null
    /**
     * The small icon for every notification built after this is set. setIcon replaces the default.
     */
    var icon_res : Int = R.drawable.ic_baseline_notifications_24

    @JvmStatic
    fun init(application: Application) {
        MVNotificationManager.application = application
        createNotificationChannel()
    }

    @JvmStatic
    fun setIcon(res : Int){
        icon_res = res
    }

    /**
     * Below Android O no channel exists, and notifications fall back to the priority set in
     * createNotification.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = Constant.NOTIFICATION_IMPORTANCE
            // The channel id must match the one passed to NotificationCompat.Builder below.
            val channel = NotificationChannel(
                Constant.NOTIFICATION_CHANNEL_ID, Constant.NOTIFICATION_CHANNEL_NAME, importance
            )
            channel.description = "Push Notifications"
            // Casting a null service to NotificationManager throws, which is one reason init needs
            // a non-null application.
            val notificationManager =
                application?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun createNotification(msg: NotificationMessage) {
        try {
            // The NOTIFICATION_DELETE action lets the receiver tell a dismissal apart from a tap
            // on the same broadcast target.
            val dismissIntent = Intent(
                application?.applicationContext, MVPushNotificationReceiver::class.java
            ).putExtra("id", msg.id)
                .putExtra("type", msg.type)
                .putExtra("campaign", msg.campaign).setAction(Constant.NOTIFICATION_DELETE)
            // Both PendingIntents use request code 0. They stay separate only through their
            // actions, because extras do not count when PendingIntents are matched.
            // FLAG_UPDATE_CURRENT swaps in the newest message's extras.
            val deleteIntent = PendingIntent.getBroadcast(
                application!!.applicationContext, 0, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )

            val openIntent = Intent(
                application?.applicationContext, MVPushNotificationReceiver::class.java
            )
            openIntent.putExtra("id", msg.id)
            openIntent.putExtra("type", msg.type)
            openIntent.putExtra("campaign", msg.campaign)
            openIntent.setAction(msg.action)

            // The Markdown-styled text is used for display only. The worker data below stores the
            // raw strings.
            val title = Markdown.fromMarkdown(msg.title)
            val content = Markdown.fromMarkdown(msg.content)
            val timer = msg.timer
            val summary = msg.summary


            val pendingIntent = PendingIntent.getBroadcast(
                application!!.applicationContext, 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )

            val builder =
                NotificationCompat.Builder(application!!.applicationContext, Constant.NOTIFICATION_CHANNEL_ID).setSmallIcon(
                    icon_res
                ).setContentIntent(pendingIntent).setDeleteIntent(deleteIntent)

            // The countdown layout needs API 24 because setChronometerCountDown is not available
            // earlier. On older devices a timed message gets the plain layout.
            if (msg.timer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //COLLAPSED STATE
                val collapsed = RemoteViews(
                    application?.packageName, R.layout.multivariate_collapsed_notification
                )
                timer?.let {
                    // The chronometer base is now plus the timer, counted on the elapsedRealtime
                    // clock. For example, a timer of 1,800,000 ms shows 30:00 and counts down to
                    // zero.
                    collapsed.setChronometer(
                        R.id.timer, SystemClock.elapsedRealtime() + it, null, true
                    )
                }
                collapsed.setChronometerCountDown(R.id.timer, true)
                collapsed.setTextViewText(R.id.content, content)

                //EXPANDED STATE
                val expanded = RemoteViews(
                    application?.packageName, R.layout.multivariate_expanded_notification
                )
                timer?.let {
                    expanded.setChronometer(
                        R.id.timer, SystemClock.elapsedRealtime() + it, null, true
                    )
                }
                expanded.setChronometerCountDown(R.id.timer, true)
                expanded.setTextViewText(R.id.expanded_content, content)

                builder.setCustomContentView(collapsed)
                builder.setCustomBigContentView(expanded)
                builder.setSubText(summary)
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            } else {
                msg.summary?.let { Logger.d(it) }
                // setAutoCancel is called only in this branch, so a countdown notification stays
                // after it is tapped.
                builder.setContentTitle(title).setContentText(content).setSubText(msg.summary)
                    .setStyle(
                        NotificationCompat.BigTextStyle().bigText(content)
                            .setSummaryText(msg.summary)
                    ).setAutoCancel(true)
            }

            // On O and later the channel importance takes over from this priority.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            }

            val notificationManager = application?.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager


            //SET IMAGE
            if (msg.imageUrl != null && msg.timer == null) {

                // The image is downloaded off the main thread, so createNotification returns
                // before the notification is posted. If the download or decoding yields no bitmap,
                // the notification is still posted without a large icon. Timed messages never get
                // this image.
                GlobalScope.launch(Dispatchers.IO) {
                    val image: Bitmap? = try {
                        URL(msg.imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
                    } catch (e: IOException) {
                        null
                    }

                    if (image != null) {
                        builder.setLargeIcon(image)
                    }
                    // A fixed id: each new notification replaces the previous one instead of
                    // stacking.
                    notificationManager.notify(
                        Constant.NOTIFICATION_ID, builder.build()
                    )
                }
            } else {
                notificationManager.notify(Constant.NOTIFICATION_ID, builder.build())
            }

            //Initialize Workers for Timer type
            val builderData = Data.Builder()
            // Only timed messages schedule a worker, and its input data carries the message's raw
            // fields.
            if (timer != null) {
                builderData.putString("title", msg.title)
                builderData.putString("content", msg.content)
                builderData.putString("summary", msg.summary)
                // The campaign is stored under the key source rather than campaign.
                builderData.putString("source", msg.campaign)
                builderData.putString("image", msg.imageUrl)
                builderData.putString("big_picture", msg.bigPicture)
                builderData.putString("id", msg.id)
                builderData.putString("action", msg.action)
                builderData.putString("type", msg.type)
                builderData.putString("fallback_text", msg.fallback_text)

                val data = builderData.build()

                // The delay is the timer minus ten minutes. For example, a timer of 1,800,000 ms
                // gives a delay of 1,200,000 ms, so the worker runs ten minutes before the
                // countdown ends.
                val myWorkRequest =
                    OneTimeWorkRequestBuilder<NotificationWorker>().setInitialDelay(
                        timer - (10 * 60 * 1000),
                        TimeUnit.MILLISECONDS
                    ).setInputData(
                        data
                    ).addTag(Constant.NOTIFICATION_WORKER).build()

                // Cancelling every job with this tag first stops the worker of an earlier timed
                // message from firing alongside the new one.
                WorkManager.getInstance(application!!.applicationContext)
                    .cancelAllWorkByTag(Constant.NOTIFICATION_WORKER)
                WorkManager.getInstance(application!!.applicationContext)
                    .enqueue(myWorkRequest)

                Logger.d("WorkManager Init")
            }
        } catch (e: Exception) {
            // Any failure, including a null application hitting the !! operator, skips the
            // notification and the worker, and only the exception message is logged.
            Logger.d("Error Processing Notification ${e.message}")
        }

    }

}
