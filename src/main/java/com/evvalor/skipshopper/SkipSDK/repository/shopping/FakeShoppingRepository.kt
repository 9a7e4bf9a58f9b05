/*
 * Implements IShoppingRepository with the same suspend signature for each operation, so code
 * written against the interface can be given this class in place of ShoppingRepository. Unlike
 * ShoppingRepository, none of its methods reads SkipSDK.currentCart, builds a request body or
 * calls into SkipSDK, and the class keeps no fields.
 */
package com.evvalor.skipshopper.SkipSDK.repository.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import kotlinx.coroutines.flow.Flow
import model.AddActionRequestBody
import model.ItemDetailsResponseSkip
import model.SkipCart
import model.SkipCartItem
import model.SkipCartReadyResponse
import model.SkipCoupon

class FakeShoppingRepository : IShoppingRepository {
    override suspend fun addProductToCart(
        product: SkipCartItem,
        quantity: Double
    ): Flow<ResourceSkip<SkipCart>> {
        TODO("Not yet implemented")
    }

    override suspend fun removeItemFromCart(product: SkipCartItem): Flow<ResourceSkip<SkipCart>> {
        TODO("Not yet implemented")
    }

    override suspend fun voidCart() {
        TODO("Not yet implemented")
    }

    override suspend fun readyForCheckout(
        needsAssistance: Boolean,
        paymentMethodId: Int
    ): Flow<ResourceSkip<SkipCartReadyResponse>> {
        TODO("Not yet implemented")
    }

    override suspend fun readyForCheckoutThirdParty(needsAssistance: Boolean): Flow<ResourceSkip<SkipCartReadyResponse>> {
        TODO("Not yet implemented")
    }


    override suspend fun unreadyCart(): Flow<ResourceSkip<SkipCart>> {
        TODO("Not yet implemented")
    }

    override suspend fun tenderCart(): Flow<ResourceSkip<SkipCart>> {
        TODO("Not yet implemented")
    }

    override suspend fun setThirdPartyCartToTendering(): Flow<ResourceSkip<SkipCart>> {
        TODO("Not yet implemented")
    }

    override suspend fun getItem(cartItem: SkipCartItem) {
        TODO("Not yet implemented")
    }

    override suspend fun scanItem(upcs: List<String>): Flow<ResourceSkip<ItemDetailsResponseSkip>> {
        TODO("Not yet implemented")
    }

    override suspend fun toggleWalletSpend(spend: Boolean): Flow<ResourceSkip<SkipCart>> {
        TODO("Not yet implemented")
    }

    override suspend fun activateCoupons(coupons: List<SkipCoupon>): Flow<ResourceSkip<SkipCart>> {
        TODO("Not yet implemented")
    }

    override suspend fun setItemWeight(
        item: SkipCartItem,
        originalWeight: Double,
        newWeight: Double,
        edit: Boolean
    ): Flow<ResourceSkip<SkipCart>> {
        TODO("Not yet implemented")
    }

    override suspend fun addAction(actionRequestBody: AddActionRequestBody): Flow<ResourceSkip<SkipCart>> {
        TODO("Not yet implemented")
    }

    override suspend fun removeProductNote(note: String, item: SkipCartItem): Flow<ResourceSkip<SkipCart>> {
        TODO("Not yet implemented")
    }
}
