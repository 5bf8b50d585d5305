/*
 * Writes debug log lines under one shared tag, only while MultivariateAPI.IS_LOG is set.
 */
package com.privitro.multivariate_core

import android.util.Log

object Logger {
    fun d(message: String) {
        if (MultivariateAPI.IS_LOG) Log.d(Constant.MULTIVARIATE_LOG_TAG, message)
    }
}
