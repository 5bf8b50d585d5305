/*
 * Keeps the SDK's single instance and the process-wide host, token, app and log settings in its
 * companion. Builder.build stores HOST and TOKEN, rejects a missing one, and calls the private
 * constructor. The constructor records device info, publishes itself as INSTANCE and starts Jotter
 * with Listener, so screen events reach the request layer. getInstance throws until a build has
 * succeeded. The pushEvent overloads wrap values in UserEvent and hand them to RequestManager.
 */
package com.privitro.multivariate_core

import android.app.Application
import android.content.Context

import com.privitro.multivariate_core.models.DeviceInfo
import com.privitro.multivariate_core.models.UserEvent
import com.privitro.multivariate_core.network.RequestManager

import id.pahlevikun.jotter.Jotter

class MultivariateAPI private constructor(builder: Builder, appContext: Context) {
    private var isLogEnabled = false
    private val application: Application
    var deviceInfo: DeviceInfo? = null

    init {
        IS_LOG = builder.isLogEnabled
        application = appContext.applicationContext as Application
        isLogEnabled = builder.isLogEnabled
        deviceInfo = DeviceInfo()
        deviceInfo?.initDeviceInfo(builder.context)
        // INSTANCE is set before Jotter starts listening, so Listener's calls to getInstance
        // succeed once callbacks arrive.
        INSTANCE = this
        APP = application
        HOST = builder.host
        TOKEN = builder.token
        /*Initialize page capture*/
        Jotter.Builder(application)
            .setLogEnable(false)
            .setActivityEventFilter(
                listOf(
                    "RESUME",
                    "CREATE"
                )
            )
            .setFragmentEventFilter(listOf("RESUME"))
            .setJotterListener(Listener)
            .build()
            .startListening()
    }

    companion object {

        private const val TAG = "MultivariateAPI"

        @Volatile
        private var INSTANCE: MultivariateAPI? = null

        @Volatile
        internal var APP: Application? = null

        @Volatile
        internal var HOST: String? = null

        @Volatile
        internal var TOKEN: String? = null

        @Volatile
        internal var IS_LOG: Boolean = true

        @JvmStatic
        @Synchronized
        fun getInstance(): MultivariateAPI {
            return INSTANCE
                ?: throw RuntimeException(Constant.INSTANCE_MESSAGE)
        }

        /**
         * If an instance already exists, it is returned and the given host, token and flag are
         * ignored.
         */
        fun createInstance(
            application: Application,
            host: String,
            token: String,
            isLog: Boolean
        ): MultivariateAPI {
            return INSTANCE
                ?: Builder(application.applicationContext)
                    .setHost(host)
                    .setToken(token)
                    .setLogEnable(isLog)
                    .build()
        }
    }

    /**
     * Returns null, and logs a message, instead of throwing when APP is unset.
     */
    val applicationContext: Context?
        get() = try {
            APP!!.applicationContext
        } catch (e: Exception) {
            Logger.d("${Constant.INSTANCE_MESSAGE} ${e.message}")
            null
        }

    /**
     * User Events
     * name = key
     * value = value
     */
    fun pushEvent(name: String, value: Any) {

        // For example, pushEvent("score", 5) sends value "5" with type "int". A Long, Float or any
        // other type is still sent, as text with a null type.
        val type = when(value) {
            is Int -> Constant.INTEGER_EVENT
            is String -> Constant.STRING_EVENT
            is Double -> Constant.DECIMAL_EVENT
            else -> null
        }
        val event = UserEvent(name,value.toString(), type)
        RequestManager.logUserKeyValueEvent(event)
    }

    /** Event carrying only a value
     * value = amount
     */
    fun pushEvent(value: Any) {
        // Only the value is passed; the other UserEvent fields keep their defaults.
        RequestManager.logUserValueEvent(UserEvent(param2 = value))
    }

    class Builder(context: Context) {
        internal var host: String? = null
        internal var token: String? = null
        internal val context = context
        internal var isLogEnabled = false

        fun setHost(host: String): Builder {
            this.host = host
            return this
        }

        fun setToken(token: String): Builder {
            this.token = token
            return this
        }

        fun setLogEnable(isLogEnabled: Boolean): Builder {
            this.isLogEnabled = isLogEnabled
            return this
        }

        /**
         * HOST and TOKEN are written before the check, so a build that throws still replaces the
         * companion values with this builder's, even null ones.
         */
        fun build(): MultivariateAPI {
            HOST = host
            TOKEN = token
            if (HOST == null || TOKEN == null)
                throw RuntimeException(Constant.HOST_TOKEN_ERROR)
            // Each successful build runs the constructor again, which replaces INSTANCE and
            // repeats the Jotter setup.
            return MultivariateAPI(this, context)
        }
    }
}
