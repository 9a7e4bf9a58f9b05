/*
 * Retrofit calls for the user's profile inputs. One path serves both the read (GET) and the save
 * (POST), and ProfileRepository wraps each call in its error handling.
 */
package com.p97.userprofile.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.userprofile.data.requests.UserInputsRequest
import com.p97.userprofile.data.responses.UserInputItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The user's profile: the input fields and their values. */
interface ProfileApiServices {
    @GET("v5/userinput")
    suspend fun getUserInputs(): BaseRequestResult<Array<UserInputItem>>

    @POST("v5/userinput")
    suspend fun updateUserInputs(@Body request: UserInputsRequest): EmptyRequestResult
}
