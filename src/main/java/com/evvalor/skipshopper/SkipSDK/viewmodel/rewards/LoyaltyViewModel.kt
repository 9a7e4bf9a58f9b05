/*
 * Handles shopper rewards: loyalty cards, promo codes and referral codes. Each public action
 * launches a coroutine in clientScope, collects an SDK flow and re-emits every resource it yields
 * into a private flow that callers read through the getters. A successful add or delete of a
 * loyalty program reloads all cards. Each successful card load then rebuilds the list of retailer
 * programs the shopper has not connected. Only the card flow replays its last value, so results
 * from the other shared flows are dropped if nobody is collecting when they are emitted.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.rewards

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.addLoyaltyProgram
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.addPromoCode
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.applyReferralCode
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.deleteLoyaltyProgram
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getActiveReferralCodeAmount
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getShopperLoyaltyCards
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import model.AccountAddCashCodeRequestBody
import model.ActiveReferralCodeAmountResponseSkip
import model.AddLoyaltyRequestBody
import model.CashCodeResponseSkip
import model.DeleteLoyaltyCardRequestBody
import model.LoyaltyCardResponseSkip
import model.LoyaltyCardSkip
import model.LoyaltyCardsResponseSkip
import model.MessageResponseSkip
import model.NotConnectedLoyaltyProgramSkip

class LoyaltyViewModel() : SkipBaseViewModel() {

    /**
     * Replay of one keeps the latest card result, so a screen that subscribes after the load still
     * receives it.
     */
    private val _loyaltyCards = MutableSharedFlow<ResourceSkip<LoyaltyCardsResponseSkip>>(replay = 1)
    private val _loyaltyMethodAdd = MutableSharedFlow<ResourceSkip<LoyaltyCardResponseSkip>>()
    private val loyaltyMethodAdd: CFlow<ResourceSkip<LoyaltyCardResponseSkip>> = this._loyaltyMethodAdd.asCommonFlow()
    private val _paymentMethodDelete = MutableSharedFlow<ResourceSkip<MessageResponseSkip>>()
    private val paymentMethodDelete: CFlow<ResourceSkip<MessageResponseSkip>> =
        this._paymentMethodDelete.asCommonFlow()
    /**
     * Starts as an empty list and, being a StateFlow, only notifies collectors when a rebuilt list
     * differs from the current one.
     */
    private val _notConnectedLoyaltyCards: MutableStateFlow<List<NotConnectedLoyaltyProgramSkip>> = MutableStateFlow(emptyList())

    private val _promoCodeAdd = MutableSharedFlow<ResourceSkip<CashCodeResponseSkip>>()
    private val _referralCodeAdd = MutableSharedFlow<ResourceSkip<MessageResponseSkip>>()
    private val _referralCodeAmount = MutableSharedFlow<ResourceSkip<ActiveReferralCodeAmountResponseSkip>>()

    fun getLoyaltyCards() = _loyaltyCards.asCommonFlow()
    fun getLoyaltyMethodAdd() = loyaltyMethodAdd
    fun getPaymentMethodDelete() = paymentMethodDelete

    fun getNotConnectedLoyaltyCards() = _notConnectedLoyaltyCards.asCommonFlow()

    fun getPromoCodeAdd() = _promoCodeAdd.asCommonFlow()

    fun getReferralCodeAdd() = _referralCodeAdd.asCommonFlow()
    fun getReferralCodeAmount() = _referralCodeAmount.asCommonFlow()

    /**
     * Each call starts a new collection, so repeated calls can emit overlapping results.
     */
    fun getAllLoyaltyCards() {
        clientScope.launch {
            SkipSDK.getShopperLoyaltyCards().collect {
                _loyaltyCards.emit(it)
                if (it.status == ResourceStatus.SUCCESS)
                    // A success with null data counts as no connected cards, so every retailer
                    // program is listed as not connected.
                    loadNotConnectedLoyaltyPrograms(it.data?.loyaltyCards ?: emptyList())
            }
        }
    }

    /**
     * Runs in its own coroutine, so the card result is emitted before this list is ready.
     */
    private fun loadNotConnectedLoyaltyPrograms(connectedLoyalty: List<LoyaltyCardSkip>) {
        clientScope.launch {
            SkipSDK.getStores(false).collect { storeListResponse ->
                // Every retailer program the shopper has no matching card for (same retailer, program name ignoring case)
                val loyaltyProgramNames = storeListResponse.retailers.map { retailer ->
                    retailer.loyaltyPrograms.map {
                        // Example: a retailer with programs Gold and Silver plus a card for that
                        // retailer id named gold leaves only Silver.
                        NotConnectedLoyaltyProgramSkip(
                            retailer, it
                        )
                    }
                }.flatten().filterNot { myLoyalty ->
                    connectedLoyalty.any { it.retailerId == myLoyalty.retailer.id && it.loyaltyProgram.equals(myLoyalty.program.name, true) }
                }
                // Replaces the whole list on every store result the flow yields.
                _notConnectedLoyaltyCards.emit(loyaltyProgramNames)
            }
        }
    }

    fun addLoyaltyProgram(addLoyaltyRequestBody: AddLoyaltyRequestBody) {
        clientScope.launch {
            // Every status is forwarded, not just the final one.
            SkipSDK.addLoyaltyProgram(addLoyaltyRequestBody).collect { loyaltyCardResponseSkip ->
                _loyaltyMethodAdd.emit(loyaltyCardResponseSkip)
                if (loyaltyCardResponseSkip.status == ResourceStatus.SUCCESS)
                    // Reloading on success refreshes both the card list and the not-connected
                    // programs.
                    getAllLoyaltyCards()
            }
        }
    }

    fun deleteLoyaltyCard(deleteLoyaltyCardRequestBody: DeleteLoyaltyCardRequestBody) {
        clientScope.launch {
            SkipSDK.deleteLoyaltyProgram(deleteLoyaltyCardRequestBody).collect {
                _paymentMethodDelete.emit(it)
                if (it.status == ResourceStatus.SUCCESS)
                    // Same refresh as after an add, so a deleted card's program reappears as not
                    // connected.
                    getAllLoyaltyCards()
            }
        }
    }

    fun addPromoCode(code: String) {
        clientScope.launch {
            // The code goes into the request exactly as given, with no trimming or checks.
            val request = AccountAddCashCodeRequestBody(code)
            SkipSDK.addPromoCode(request).collect {
                _promoCodeAdd.emit(it)
            }
        }
    }

    fun getActiveReferralCodeAmount() {
        clientScope.launch {
            SkipSDK.getActiveReferralCodeAmount().collect {
                // There is no replay, so the amount must be collected before this is called.
                _referralCodeAmount.emit(it)
            }
        }
    }

    fun addReferralCode(code: String) {
        clientScope.launch {
            SkipSDK.applyReferralCode(code).collect {
                // Forwards the result only and triggers no reload of cards or the referral amount.
                _referralCodeAdd.emit(it)
            }
        }
    }

}
