/*
 * Thin layer over LoyaltyApiServices: every method hands one API call to
 * BaseRepository.callWithErrorHandling as a lambda and returns the Resource it yields, so callers
 * work with Resource values rather than BaseRequestResult. The API is injected from Koin instead
 * of being passed in, and the Application argument goes only to BaseRepository. Two methods build
 * their request bodies themselves from plain strings.
 */
package com.p97.loyalty.data.network.data

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.loyalty.data.network.LoyaltyApiServices
import com.p97.loyalty.data.network.request.CheckRegisteredByPhoneData
import com.p97.loyalty.data.network.request.KrsActivationRequest
import com.p97.loyalty.data.network.request.KrsCardNumberRequest
import com.p97.loyalty.data.network.request.KrsEnrollRequest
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
import org.koin.core.component.inject

/**
 * The user's rewards cards on the app's back end: listing and removing them, a KRS card's points,
 * adding a card (by number or phone, verified with last name and PIN, or activated), enrolling a
 * new holder, and redeeming promo codes.
 */
class LoyaltyRepository(application: Application) : BaseRepository(application) {

    /**
     * Resolved lazily on first use, so the repository can be constructed before the API is needed,
     * but Koin fails that first call if LoyaltyApiServices was never registered.
     */
    private val api: LoyaltyApiServices by inject()

    suspend fun getLoyaltyCards(): Resource<LoyaltyCardsResponse> =
        callWithErrorHandling { api.getLoyaltyCards() }

    /**
     * Resource<Any>: the answer carries no payload the caller needs, only success or failure.
     */
    suspend fun deleteLoyaltyCard(loyaltyCardId: String): Resource<Any> =
        callWithErrorHandling { api.deleteLoyaltyCard(loyaltyCardId) }

    suspend fun postFisCardInfo(data: LoyaltyCardData): Resource<LoyaltyBalanceResponse> =
        callWithErrorHandling { api.postFisCardInfo(data) }

    suspend fun loyaltyProfile(request: LoyaltyProfileRequest): Resource<LoyaltyBalanceResponse> =
        callWithErrorHandling { api.loyaltyProfile(request) }

    suspend fun verifyPinCode(data: VerifyPinCodeRequestData): Resource<VerifyPinCodeResponse> =
        callWithErrorHandling { api.verifyPinCode(data) }

    suspend fun checkRegisteredByPhoneNumber(data: CheckRegisteredByPhoneData): Resource<CheckRegisteredByPhoneResponse> =
        callWithErrorHandling { api.checkRegisteredByPhoneNumber(data) }

    /**
     * Wrapping the bare number here keeps the request class out of callers.
     */
    suspend fun checkCardNumber(cardNumber: String): Resource<KrsCardStatusResponse> =
        callWithErrorHandling { api.checkCardNumber(KrsCardNumberRequest(cardNumber)) }

    /**
     * Argument order matters: both are strings, and KrsActivationRequest takes the card number
     * first, then the activation code.
     */
    suspend fun activateCard(cardNumber: String, activationCode: String): Resource<KrsCardStatusResponse> =
        callWithErrorHandling { api.activateCard(KrsActivationRequest(cardNumber, activationCode)) }

    suspend fun getKrsSecurityQuestions(): Resource<KrsSecurityQuestionsResponse> =
        callWithErrorHandling { api.getKrsSecurityQuestions() }

    /**
     * Only the inner map is sent, so the body is the flat object of collected fields rather than
     * one nested under a value member.
     */
    suspend fun krsEnrollRegister(request: KrsEnrollRequest): Resource<KrsEnrollResponse> =
        callWithErrorHandling { api.krsEnrollRegister(request.value) }

    suspend fun redeemPromoCode(request: RedeemPromoCodeRequest): Resource<Any> =
        callWithErrorHandling { api.redeemPromoCode(request) }

    /** Adds the chosen rewards to the fueling about to start at the request's pump. */
    suspend fun selectLoyaltyPrompts(request: SelectLoyaltyPromptsRequest): Resource<Any> =
        callWithErrorHandling { api.selectLoyaltyPrompts(request) }
}
