/*
 * Declares the Retrofit calls that send the library's records to the server as suspending POST
 * requests. Each call sends a model object as the request body and puts an Authorization header on
 * it. Most calls also fill the pName and Uid segments of the relative URL. Every call returns the
 * raw Response<ResponseBody>, so callers must check the status code and read the body themselves.
 */
package com.privitro.multivariate_core.network

import com.privitro.multivariate_core.models.FcmToken
import com.privitro.multivariate_core.models.NotificationEntity
import com.privitro.multivariate_core.models.Package
import com.privitro.multivariate_core.models.Session
import com.privitro.multivariate_core.models.User
import com.privitro.multivariate_core.models.UserEvent
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface EventAPI {

    @POST("{pName}/{Uid}/AddNotification")
    suspend fun addNotification(
        @Body notification: NotificationEntity,
        @Path("pName") name: String?,
        @Path("Uid") uid: String?,
        @Header("Authorization") token: String,
    ): Response<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("addPackage")
    suspend fun addPackage(
        @Body mPackage: Package,
        @Header("Authorization") token:String?,
    ): Response<ResponseBody>

    /**
     * Unlike its neighbours, this call takes only non-null path and header values.
     */
    @POST("{pName}/{Uid}/addFCMToken")
    suspend fun addToken(
        @Body fcm_token: FcmToken,
        @Path("pName") name: String,
        @Path("Uid") uid: String,
        @Header("Authorization") token: String,
    ): Response<ResponseBody>

    @POST("{pName}/{Uid}/AddSession")
    suspend fun addSession(
        @Body session: Session,
        @Path("pName") name: String?,
        @Path("Uid") uid: String?,
        @Header("Authorization") token: String,
    ): Response<ResponseBody>

    /**
     * Only pName is in the path because this call creates the user rather than acting on an
     * existing Uid.
     */
    @POST("{pName}/AddUser")
    suspend fun addUser(
        @Body user: User,
        @Path("pName") pName: String,
        @Header("Authorization") token: String?,
    ): Response<ResponseBody>

    /**
     * Same body type as logUserValueEvent. Only the endpoint differs: key-value events here,
     * value-only events there.
     */
    @POST("{pName}/{Uid}/CAKeyValue")
    suspend fun logUserKeyValueEvent(
        @Body event: UserEvent,
        @Path("pName") name: String?,
        @Path("Uid") uid: String?,
        @Header("Authorization") token: String,
    ): Response<ResponseBody>

    @POST("{pName}/{Uid}/CAOnlyValue")
    suspend fun logUserValueEvent(
        @Body event: UserEvent,
        @Path("pName") name: String?,
        @Path("Uid") uid: String?,
        @Header("Authorization") token: String,
    ): Response<ResponseBody>


}
