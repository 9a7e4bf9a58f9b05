/*
 * Declares the Retrofit calls of the wallet PIN: status, a one-time nonce, verify, set, change and
 * lock. Set, change and lock return EmptyRequestResult directly, not wrapped in a
 * BaseRequestResult.
 */
package com.p97.passcode.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.passcode.data.network.request.PasscodeRequest
import com.p97.passcode.data.network.request.PasscodeUpdatetRequest
import com.p97.passcode.data.network.response.PasscodeNonceResponse
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.network.response.PasscodeVerifyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/** The wallet passcode (PIN) calls. */
interface PasscodeApiServices {
    /**
     * The status is Set, Unset, Reset or Locked, or null.
     */
    @GET("v5/wallet/pin/status")
    suspend fun getPasscodeStatus(): BaseRequestResult<PasscodeStatusResponse>

    /**
     * Fetch this before verify or set, because the pin is encrypted with this nonce and public
     * key.
     */
    @GET("v5/wallet/pin/nonce")
    suspend fun getPasscodeNonce(): BaseRequestResult<PasscodeNonceResponse>

    /**
     * On success it gives the pinToken that updates and payment requests carry.
     */
    @POST("v5/wallet/pin/verify")
    suspend fun verifyPasscode(@Body request: PasscodeRequest): BaseRequestResult<PasscodeVerifyResponse>

    @POST("v5/wallet/pin")
    suspend fun setPasscode(@Body request: PasscodeRequest): EmptyRequestResult

    /**
     * Needs the pinToken of an earlier verify as well as the new encrypted pin.
     */
    @PUT("v5/wallet/pin")
    suspend fun updatePasscode(@Body request: PasscodeUpdatetRequest): EmptyRequestResult

    @POST("v5/wallet/pin/lock")
    suspend fun lockPasscode(): EmptyRequestResult
}
