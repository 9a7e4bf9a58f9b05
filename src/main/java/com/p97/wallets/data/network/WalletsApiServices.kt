/*
 * Declares the back end's HTTP calls for wallets, rewards, tenant features, bank enrolment,
 * Valero, Synchrony and Zipline as Retrofit suspend functions, each path relative to the client's
 * base URL. Retrofit builds each request from the annotations. @Path fills the braced segment,
 * @Query appends a parameter, and @Body is serialized by the client's converter. Calls that return
 * data wrap it in BaseRequestResult, and the others return EmptyRequestResult. Several flows span
 * more than one call: the public-key calls supply the key that card data is sealed with before
 * registration, and the bim and synchrony calls carry their next step in the response.
 */
package com.p97.wallets.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.response.AddMockFundingResponse
import com.p97.wallets.data.response.BimAuthResponse
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.BraintreeRegisterResponse
import com.p97.wallets.data.response.FeaturesByTenantResponse
import com.p97.wallets.data.response.GetPointsBalanceResponse
import com.p97.wallets.data.response.PrePaidCardInfoResponse
import com.p97.wallets.data.response.PreferredWalletResponse
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.SynchronyPublicKeyResponse
import com.p97.wallets.data.response.SynchronyRegisterResponseV5
import com.p97.wallets.data.response.TnsRegisterResponse
import com.p97.wallets.data.response.ValeroApplyAndBuyUrlResponse
import com.p97.wallets.data.response.ValeroRegisterCardResponse
import com.p97.wallets.data.response.WalletPublicKeyResponse
import com.p97.wallets.data.response.ZiplineAuthResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The wallet calls of the fuel app's back end. */
interface WalletsApiServices {
    @GET("v5/wallets")
    suspend fun getWallets(): BaseRequestResult<SupportedFundingsWithTenantExtensionsResponse>

    @GET("v5/wallets/cardonfile/types")
    suspend fun getSupportedCoFCardTypes(): BaseRequestResult<SupportedCoFCardsResponse>

    @GET("v5/wallets/fleet/types")
    suspend fun getSupportedFleetCardTypes(): BaseRequestResult<SupportedCoFCardsResponse>

    /**
     * Supplies publicKey and keyId, the key that card data in an EncryptionBlock is sealed with
     * and its name.
     */
    @GET("v5/wallets/publickey")
    suspend fun getPublicKey(): BaseRequestResult<WalletPublicKeyResponse>

    @POST("v5/wallets/register")
    suspend fun registerCard(@Body request: V5WalletRegisterRequest): BaseRequestResult<TnsRegisterResponse>

    /**
     * The id is an Int here but a String in updateCardName; both fill the same placeholder, so a
     * card with id 42 becomes v5/wallets/42 either way.
     */
    @DELETE("v5/wallets/{userPaymentSourceId}")
    suspend fun deleteCard(@Path("userPaymentSourceId") userPaymentSourceId: Int): EmptyRequestResult

    @PUT("v5/wallets/{userPaymentSourceId}/nickname")
    suspend fun updateCardName(
        @Path("userPaymentSourceId") userPaymentSourceId: String,
        @Body body: Map<String, String>
    ): EmptyRequestResult

    @GET("v5/wallets/preferred")
    suspend fun getPreferredWallet(): BaseRequestResult<PreferredWalletResponse>

    /**
     * Sends the same type that getPreferredWallet returns, so PreferredWalletResponse(42) makes
     * source 42 the preferred one.
     */
    @PUT("v5/wallets/preferred")
    suspend fun setPreferredWallet(@Body body: PreferredWalletResponse): EmptyRequestResult

    @DELETE("v5/wallets/preferred")
    suspend fun clearPreferredWallet(): EmptyRequestResult

    /**
     * A 200 returns the card number, balance and terms as a PrePaidCardInfoResponse.
     */
    @GET("v5/wallets/prepaid/{userPaymentSourceId}")
    suspend fun getPrePaidCardInfo(@Path("userPaymentSourceId") userPaymentSourceId: Int): BaseRequestResult<PrePaidCardInfoResponse>

    @POST("v5/wallets/prepaid")
    suspend fun addGiftCard(@Body body: Map<String, String>): BaseRequestResult<TnsRegisterResponse>

    @POST("v5/wallets/mock")
    suspend fun addMock(@Body request: Map<String, String>): BaseRequestResult<AddMockFundingResponse>

    @POST("v5/wallets/braintree/{provider}")
    suspend fun registerBraintreeAccount(
        @Path("provider") provider: String,
        @Body request: RegisterDigitalWalletRequest
    ): BaseRequestResult<BraintreeRegisterResponse>

    /**
     * The Boolean is sent as text, for example v5/rewards/prompts?isOutside=true.
     */
    @GET("v5/rewards/prompts")
    suspend fun getRewardPrompts(@Query("isOutside") isOutside: Boolean): BaseRequestResult<List<RewardPrompt>>

    @POST("v5/rewards/prompts")
    suspend fun setRewardPrompts(@Body body: Map<String, @JvmSuppressWildcards Any>): EmptyRequestResult

    @GET("v5/wallets/loyalty/balance")
    suspend fun getPointsBalance(): BaseRequestResult<GetPointsBalanceResponse>

    @GET("v5/tenant/features")
    suspend fun fetchFeaturesByTenant(): BaseRequestResult<FeaturesByTenantResponse>

    /**
     * Takes no body; the answer tells whether the contract is accepted, gives the key for the
     * sensitive enrolment fields, and names the operation, status or register.
     */
    @POST("v5/bim/auth")
    suspend fun authBim(): BaseRequestResult<BimAuthResponse>

    @POST("v5/bim/contract")
    suspend fun confirmBimTermsAndConditions(@Body body: Map<String, String>): EmptyRequestResult

    /**
     * This call and the match, cdw and status calls answer with a BimBaseResponse, whose redirect
     * and fallback name the next enrolment step.
     */
    @POST("v5/bim/enroll")
    suspend fun startBimEnrollment(@Body request: StartEnrollmentRequest): BaseRequestResult<BimBaseResponse>

    @POST("v5/bim/match")
    suspend fun postBimMatchEnroll(@Body body: Map<String, String>): BaseRequestResult<BimBaseResponse>

    @POST("v5/bim/cdw")
    suspend fun postBimCdwNotice(@Body body: Map<String, String>): BaseRequestResult<BimBaseResponse>

    @GET("v5/bim/status")
    suspend fun getBimStatus(): BaseRequestResult<BimBaseResponse>

    @GET("v5/valero/applyandbuy")
    suspend fun getApplyAndBuyUrl(): BaseRequestResult<ValeroApplyAndBuyUrlResponse>

    @POST("v5/valero/applyandbuy/register")
    suspend fun registerApplyAndBuyCard(@Body body: Map<String, String>): BaseRequestResult<ValeroRegisterCardResponse>

    @GET("v5/synchrony/publickey")
    suspend fun synchronyGetPublicKey(): BaseRequestResult<SynchronyPublicKeyResponse>

    /**
     * The Synchrony card flow: register returns a reference number and the phone numbers a code
     * can go to, otp requests the code, and otp/verify returns the added card as a
     * TnsRegisterResponse. These bodies allow null values.
     */
    @POST("v5/synchrony/register")
    suspend fun synchronyRegister(@Body body: Map<String, String?>): BaseRequestResult<SynchronyRegisterResponseV5>

    @POST("v5/synchrony/otp")
    suspend fun synchronyRequestOtp(@Body body: Map<String, String?>): EmptyRequestResult

    @POST("v5/synchrony/otp/verify")
    suspend fun synchronyVerifyOtp(@Body body: Map<String, String?>): BaseRequestResult<TnsRegisterResponse>

    /**
     * Zipline answers carry zipLineErrorCode, which is "Success" or the key of the error to show.
     */
    @POST("v5/zipline/account")
    suspend fun ziplineAddAccount(@Body body: Map<String, String>): BaseRequestResult<ZiplineAuthResponse>

    @POST("v5/zipline/authenticate")
    suspend fun ziplineAuthenticateTransaction(@Body body: Map<String, String>): BaseRequestResult<ZiplineAuthResponse>

    /**
     * The default means callers that pass nothing send format=html.
     */
    @GET("v5/zipline/verify")
    suspend fun ziplineVerifyPage(@Query("format") format: String = "html"): BaseRequestResult<Map<String, String>>
}
