/*
 * Retrofit interface whose suspend methods map one to one onto loyalty endpoints, each path
 * relative to the base URL of the app's Retrofit; loyaltyModule builds it and LoyaltyRepository
 * wraps every method. Each answer is a BaseRequestResult around the typed payload, or around Any
 * where only success or failure matters.
 */
package com.p97.loyalty.data.network

import com.p97.loyalty.data.network.request.CheckRegisteredByPhoneData
import com.p97.loyalty.data.network.request.KrsActivationRequest
import com.p97.loyalty.data.network.request.KrsCardNumberRequest
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.request.RedeemPromoCodeRequest
import com.p97.loyalty.data.network.request.SelectLoyaltyPromptsRequest
import com.p97.loyalty.data.network.request.VerifyPinCodeRequestData
import com.p97.loyalty.data.network.response.CheckRegisteredByPhoneResponse
import com.p97.loyalty.data.network.response.KrsCardStatusResponse
import com.p97.loyalty.data.network.response.KrsEnrollResponse
import com.p97.loyalty.data.network.response.KrsSecurityQuestionsResponse
import com.p97.loyalty.data.network.response.LoyaltyBalanceResponse
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.loyalty.data.network.response.LoyaltyCardsResponse
import com.p97.loyalty.data.network.response.VerifyPinCodeResponse
import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The loyalty calls of the app's REST back end: the user's rewards cards, KRS cards, promo codes. */
interface LoyaltyApiServices {
    @GET("v5/loyalty/cards")
    suspend fun getLoyaltyCards(): BaseRequestResult<LoyaltyCardsResponse>

    /**
     * The card id fills the {loyaltyCardId} path segment, URL-encoded by Retrofit.
     */
    @DELETE("v5/loyalty/cards/{loyaltyCardId}")
    suspend fun deleteLoyaltyCard(@Path("loyaltyCardId") loyaltyCardId: String): BaseRequestResult<Any>

    /**
     * Answers the same LoyaltyBalanceResponse as loyaltyProfile, but for a card named by
     * LoyaltyCardData.
     */
    @POST("v5/loyalty/fis/cardinfo")
    suspend fun postFisCardInfo(@Body data: LoyaltyCardData): BaseRequestResult<LoyaltyBalanceResponse>

    @POST("v5/loyalty/krs/profile")
    suspend fun loyaltyProfile(@Body request: LoyaltyProfileRequest): BaseRequestResult<LoyaltyBalanceResponse>

    @POST("v5/loyalty/krs/verify")
    suspend fun verifyPinCode(@Body data: VerifyPinCodeRequestData): BaseRequestResult<VerifyPinCodeResponse>

    @POST("v5/loyalty/krs/registered")
    suspend fun checkRegisteredByPhoneNumber(@Body data: CheckRegisteredByPhoneData): BaseRequestResult<CheckRegisteredByPhoneResponse>

    /**
     * The answer's status, one of the KrsCardStatusResponse constants, decides whether adding the
     * card goes on to PIN verification, activation or enrolment.
     */
    @POST("v5/loyalty/krs/card")
    suspend fun checkCardNumber(@Body request: KrsCardNumberRequest): BaseRequestResult<KrsCardStatusResponse>

    @POST("v5/loyalty/krs/activate")
    suspend fun activateCard(@Body request: KrsActivationRequest): BaseRequestResult<KrsCardStatusResponse>

    @GET("v5/loyalty/krs/securityquestions")
    suspend fun getKrsSecurityQuestions(): BaseRequestResult<KrsSecurityQuestionsResponse>

    /**
     * The map becomes a flat JSON object with one member per collected field, so its keys must be
     * the names the back end expects.
     */
    @POST("v5/loyalty/krs/enroll")
    suspend fun krsEnrollRegister(@Body data: Map<String, String>): BaseRequestResult<KrsEnrollResponse>

    @POST("v5/loyalty/promocode")
    suspend fun redeemPromoCode(@Body request: RedeemPromoCodeRequest): BaseRequestResult<Any>

    /**
     * The body carries the store, the pump number and the chosen reward ids together.
     */
    @POST("v5/loyalty/prompts/select")
    suspend fun selectLoyaltyPrompts(@Body request: SelectLoyaltyPromptsRequest): BaseRequestResult<Any>
}
