/*
 * Handles notification broadcasts that carry id, type and campaign extras. A delete action passes
 * a NotificationEntity stamped with Utilities.getUnix() to RequestManager.logNotificationEvent and
 * stops there. Any other action relaunches the app's launcher activity, handing on the same extras
 * under the NOTIFICATION_CHANNEL_NAME action.
 */
package com.privitro.multivariate_core.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.privitro.multivariate_core.Constant
import com.privitro.multivariate_core.models.NotificationEntity
import com.privitro.multivariate_core.network.RequestManager
import com.privitro.multivariate_core.util.Utilities

class MVPushNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getStringExtra("id")
        val type = intent.getStringExtra("type")
        val campaign = intent.getStringExtra("campaign")
        if (intent.action == Constant.NOTIFICATION_DELETE) {
            RequestManager.logNotificationEvent(
                NotificationEntity(id, campaign, type, Constant.NOTIFICATION_DELETE, Utilities.getUnix())
            )
            return
        }
        // If the package has no launch intent, the broadcast is dropped without starting anything.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch.action = Constant.NOTIFICATION_CHANNEL_NAME
        launch.putExtra("id", id).putExtra("type", type).putExtra("campaign", campaign)
        // NEW_TASK is required because a receiver's context is not an activity.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launch)
    }
}
