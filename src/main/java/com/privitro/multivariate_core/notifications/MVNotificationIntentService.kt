/*
 * Handles each intent on a background thread by showing a long toast reading "Check". It uses the
 * application stored in MVNotificationManager.
 */
package com.privitro.multivariate_core.notifications

import android.app.IntentService
import android.content.Intent
import android.widget.Toast

class MVNotificationIntentService(name: String?) : IntentService(name) {
    /** The system creates services through a constructor without arguments. */
    constructor() : this("MVNotificationIntentService")

    override fun onHandleIntent(intent: Intent?) {
        Toast.makeText(
            MVNotificationManager.application?.applicationContext,
            "Check",
            Toast.LENGTH_LONG
        ).show()
    }
}
