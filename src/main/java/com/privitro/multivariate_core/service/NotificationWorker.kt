/*
 * Turns a WorkManager job's input data into a NotificationMessage and hands it to
 * MVNotificationManager.createNotification, mapping each input key to a field, with source feeding
 * campaign; any missing key gives null.
 */
package com.privitro.multivariate_core.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.privitro.multivariate_core.models.NotificationMessage
import com.privitro.multivariate_core.notifications.MVNotificationManager

class NotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val data = inputData
        // fallback_text takes precedence over content when both are present.
        MVNotificationManager.createNotification(
            NotificationMessage(
                title = data.getString("title"),
                content = data.getString("fallback_text") ?: data.getString("content"),
                summary = data.getString("summary"),
                imageUrl = data.getString("image"),
                bigPicture = data.getString("big_picture"),
                id = data.getString("id"),
                type = data.getString("type"),
                campaign = data.getString("source"),
                action = data.getString("action"),
            )
        )
        // Success is reported whenever createNotification returns, so WorkManager does not retry
        // the job.
        return Result.success()
    }
}
