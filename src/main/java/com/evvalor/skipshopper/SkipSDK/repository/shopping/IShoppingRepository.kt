/*
 * Declares the cart operations callers can request: changing lines, readying, unreadying and
 * tendering the cart, scanning UPCs, wallet spend, coupons, item weights, actions and product
 * notes. Most methods return a Flow of ResourceSkip wrapping an updated SkipCart; the two ready
 * calls wrap a SkipCartReadyResponse and scanItem an ItemDetailsResponseSkip. No method takes a
 * cart id, so an implementation must find the cart itself, as ShoppingRepository does through
 * SkipSDK.currentCart.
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

interface IShoppingRepository {
    /**
     * In ShoppingRepository, quantity becomes the whole quantity sent for the product's code,
     * replacing existing lines with that code rather than adding to them.
     */
    suspend fun addProductToCart(product: SkipCartItem, quantity: Double): Flow<ResourceSkip<SkipCart>>
    suspend fun removeItemFromCart(product: SkipCartItem): Flow<ResourceSkip<SkipCart>>
    suspend fun voidCart()
    /**
     * Unlike readyForCheckoutThirdParty, this passes the chosen paymentMethodId with the ready
     * request.
     */
    suspend fun readyForCheckout(needsAssistance: Boolean, paymentMethodId: Int): Flow<ResourceSkip<SkipCartReadyResponse>>

    suspend fun readyForCheckoutThirdParty(needsAssistance: Boolean): Flow<ResourceSkip<SkipCartReadyResponse>>

    suspend fun unreadyCart(): Flow<ResourceSkip<SkipCart>>

    suspend fun tenderCart(): Flow<ResourceSkip<SkipCart>>

    suspend fun setThirdPartyCartToTendering(): Flow<ResourceSkip<SkipCart>>

    suspend fun getItem(cartItem:SkipCartItem)

    /**
     * Several UPCs can be looked up in one request.
     */
    suspend fun scanItem(upcs:List<String>): Flow<ResourceSkip<ItemDetailsResponseSkip>>

    suspend fun toggleWalletSpend(spend: Boolean): Flow<ResourceSkip<SkipCart>>

    suspend fun activateCoupons(coupons:List<SkipCoupon>): Flow<ResourceSkip<SkipCart>>

    /**
     * With edit true, the line whose quantity equals originalWeight gets newWeight; otherwise, or
     * when no line matches, a new line of newWeight is added.
     */
    suspend fun setItemWeight(item: SkipCartItem, originalWeight: Double, newWeight: Double, edit:Boolean): Flow<ResourceSkip<SkipCart>>

    suspend fun addAction(actionRequestBody: AddActionRequestBody): Flow<ResourceSkip<SkipCart>>

    suspend fun removeProductNote(note: String, item: SkipCartItem): Flow<ResourceSkip<SkipCart>>

}
