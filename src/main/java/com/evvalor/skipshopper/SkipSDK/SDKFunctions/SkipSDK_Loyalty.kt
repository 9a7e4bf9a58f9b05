/*
 * Loyalty and code extensions on SkipSDK each build an anonymous resource object over one api call
 * and return its asFlow result as a ResourceSkip flow. Card listing uses NetworkBoundResource,
 * which supplies a database snapshot through loadFromDb and decides through shouldFetch whether to
 * call the api. Adding and deleting a card mirror the change into the database, while the promo
 * and referral calls persist nothing and only pass the response on.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkBoundResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkOnlyResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.AccountAddCashCodeRequestBody
import model.ActiveReferralCodeAmountResponseSkip
import model.AddLoyaltyRequestBody
import model.CashCodeResponseSkip
import model.DeleteLoyaltyCardRequestBody
import model.LoyaltyCardResponseSkip
import model.LoyaltyCardsResponseSkip
import model.MessageResponseSkip

suspend fun SkipSDK.getShopperLoyaltyCards() : Flow<ResourceSkip<LoyaltyCardsResponseSkip>> {
    return object : NetworkBoundResource<LoyaltyCardsResponseSkip, LoyaltyCardsResponseSkip>() {

        override suspend fun saveNetworkResult(item: LoyaltyCardsResponseSkip) {
            // Fetched cards go to the same createLoyaltyPrograms call that is used when a single
            // card is added.
            database.createLoyaltyPrograms(item.loyaltyCards)
        }

        override fun shouldFetch(data: LoyaltyCardsResponseSkip?): Boolean {
            // Only a non-null response holding an empty card list asks for a fetch. Null data
            // gives null == true, which is false, and 2 stored cards also give false.
            return (data?.loyaltyCards?.isEmpty() == true)
        }

        override fun loadFromDb(): Flow<LoyaltyCardsResponseSkip> {
            // Emits one snapshot of all stored cards wrapped in a response object, so this flow
            // does not emit again when the stored cards later change.
            return flow {
                val loyaltyCards = database.getAllLoyaltyCards()
                emit(LoyaltyCardsResponseSkip(loyaltyCards))
            }
        }

        override suspend fun fetchFromNetwork(): LoyaltyCardsResponseSkip {
            return api.getLoyaltyCards()
        }

        override fun onFetchFailed() {
            print("")
        }

    }.asFlow()
}

suspend fun SkipSDK.addLoyaltyProgram(addLoyaltyRequestBody: AddLoyaltyRequestBody) : Flow<ResourceSkip<LoyaltyCardResponseSkip>> {
    return object : NetworkOnlyResource<LoyaltyCardResponseSkip>() {

        override suspend fun saveNetworkResult(item: LoyaltyCardResponseSkip) {
            // The single returned card is wrapped in a one-element list so the list-taking insert
            // can be reused.
            database.createLoyaltyPrograms(listOf(item.loyaltyCard))
        }

        override suspend fun fetchFromNetwork(): LoyaltyCardResponseSkip {
            return api.addLoyaltyProgram(addLoyaltyRequestBody)
        }

        override fun onFetchFailed() {
            print("")
        }

    }.asFlow()
}

suspend fun SkipSDK.deleteLoyaltyProgram(deleteLoyaltyCardRequestBody: DeleteLoyaltyCardRequestBody) : Flow<ResourceSkip<MessageResponseSkip>> {
    return object : NetworkOnlyResource<MessageResponseSkip>() {

        override suspend fun saveNetworkResult(item: MessageResponseSkip) {
            // The local delete is keyed by the request body, not by the returned message, whose
            // content is ignored.
            database.deleteLoyaltyProgram(deleteLoyaltyCardRequestBody)
        }

        override suspend fun fetchFromNetwork(): MessageResponseSkip {
            return api.deleteLoyaltyProgram(deleteLoyaltyCardRequestBody)
        }

        override fun onFetchFailed() {}

    }.asFlow()
}

suspend fun SkipSDK.addPromoCode(cashCodeRequestBody: AccountAddCashCodeRequestBody) : Flow<ResourceSkip<CashCodeResponseSkip>> {
    return object : NetworkOnlyResource<CashCodeResponseSkip>() {

        /**
         * Applying a promo code stores nothing locally, and the response only flows back to the
         * caller.
         */
        override suspend fun saveNetworkResult(item: CashCodeResponseSkip) {}

        override suspend fun fetchFromNetwork(): CashCodeResponseSkip {
            return api.applyCashCode(cashCodeRequestBody)
        }

        override fun onFetchFailed() {}

    }.asFlow()
}

suspend fun SkipSDK.getActiveReferralCodeAmount() : Flow<ResourceSkip<ActiveReferralCodeAmountResponseSkip>> {
    return object : NetworkOnlyResource<ActiveReferralCodeAmountResponseSkip>() {

        /**
         * The referral amount is fetched fresh on every call, with no local copy.
         */
        override suspend fun saveNetworkResult(item: ActiveReferralCodeAmountResponseSkip) {}

        override suspend fun fetchFromNetwork(): ActiveReferralCodeAmountResponseSkip {
            return api.getActiveReferralCodeAmount()
        }

        override fun onFetchFailed() {}

    }.asFlow()
}

suspend fun SkipSDK.applyReferralCode(code: String) : Flow<ResourceSkip<MessageResponseSkip>> {
    return object : NetworkOnlyResource<MessageResponseSkip>() {

        override suspend fun saveNetworkResult(item: MessageResponseSkip) {}

        override suspend fun fetchFromNetwork(): MessageResponseSkip {
            return api.applyReferralCode(code)
        }

        override fun onFetchFailed() {}

    }.asFlow()
}
