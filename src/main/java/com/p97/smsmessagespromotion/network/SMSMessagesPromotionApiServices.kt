/*
 * Retrofit calls for user preferences, app update checks and push notification tokens. The two
 * preference calls return Call objects that the caller has to execute or enqueue, while the others
 * are suspend functions. getIsAppAvailableInStore takes a full URL that replaces the base URL, and
 * it returns the raw response, leaving its status and body to the caller.
 */
package com.p97.smsmessagespromotion.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.AppInfoResponse
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/** The user preference, app update and push token calls. */
interface SMSMessagesPromotionApiServices {
    @GET("v5/preferences")
    fun getPreferences(): Call<BaseRequestResult<UserPreferencesResponse>>

    @POST("v5/preferences")
    fun postPreferences(@Body request: UserPreferencesRequest): Call<EmptyRequestResult>

    @GET
    suspend fun getIsAppAvailableInStore(@Url url: String): Response<ResponseBody>

    @GET("v5/appinfo/{tenantId}/{appVersion}")
    suspend fun getNeedAppUpdate(
        @Path("tenantId") tenantId: String,
        @Path("appVersion") appVersion: String
    ): BaseRequestResult<AppInfoResponse>

    /**
     * Sends a notification channel id to the back end in the path, with no body.
     */
    @POST("v5/notifications/channel/{channelId}")
    suspend fun urbanRegisterChannel(@Path("channelId") channelId: String): BaseRequestResult<EmptyRequestResult>

    @POST("v5/notifications/token")
    suspend fun postPushNotificationsToken(@Body request: PushNotificationsTokenRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * The token is a path segment, so Retrofit URL-encodes it.
     */
    @DELETE("v5/notifications/token/{token}")
    suspend fun deletePushNotificationsToken(@Path("token") token: String): BaseRequestResult<EmptyRequestResult>
}
