/*
 * Lazily builds one Retrofit implementation of EventAPI, with Gson converting bodies; HOST must be
 * non-null at first access or the !! throws.
 */
package com.privitro.multivariate_core.network

import com.privitro.multivariate_core.MultivariateAPI
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkManager {
    val networkAPI: EventAPI by lazy {
        Retrofit.Builder()
            .baseUrl(MultivariateAPI.HOST!!)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EventAPI::class.java)
    }
}
