/*
 * Turns cart edits into SkipSDK calls. Each change to cart lines rebuilds the complete list of
 * item code and quantity pairs from SkipSDK.currentCart and sends it through setItems. Every other
 * call takes its cart id from that same shared currentCart, except scanItem. LINKED lines and
 * lines with a negative price are left out of every rebuilt list. The list builders are internal,
 * non-suspend functions that only read currentCart, so their output can be checked without a
 * network call.
 */
package com.evvalor.skipshopper.SkipSDK.repository.shopping

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.activateCoupons
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.addAction
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.getItemDetails
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.readyThirdParty
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.readyVerifiedCreditCardCart
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.setItems
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.setProductNotes
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.setThirdPartyCartToTendering
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.tenderCart
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.toggleWalletSpend
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.unreadyCart
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.isIndividualItem
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import kotlinx.coroutines.flow.Flow
import model.ActivateCouponsRequestBody
import model.AddActionRequestBody
import model.ItemCodeQuantitySkip
import model.ItemDetailsResponseSkip
import model.ProductNoteSkip
import model.ScanItemsRequestBody
import model.ShopperCCReadyRequestBody
import model.ShopperThirdPartyReadyRequestBody
import model.SkipCart
import model.SkipCartItem
import model.SkipCartItemType
import model.SkipCartReadyResponse
import model.SkipCoupon
import model.ToggleWalletSpendRequestBody

class ShoppingRepository : IShoppingRepository {

    override suspend fun addProductToCart(
        product: SkipCartItem,
        quantity: Double
    ): Flow<ResourceSkip<SkipCart>> {

        val cartItems = getCartItemsToSetWithAddedProduct(product,quantity)

        return SkipSDK.setItems(cartItems)

    }


    /**
     * Keeps every other line, drops existing lines with the product's code unless they pass
     * isIndividualItem(), and appends the product with the given quantity at the end. Example:
     * cart A×2, B×1 and a −1.00 discount line; adding A with 3.0 yields [B 1.0, A 3.0], so A's
     * quantity is replaced, not increased to 5.
     */
    internal fun getCartItemsToSetWithAddedProduct(product:SkipCartItem,quantity: Double) : ArrayList<ItemCodeQuantitySkip>{

        val cartItems = ArrayList<ItemCodeQuantitySkip>()

        SkipSDK.currentCart.items.forEach {

            val isParsedWeightItem = it.isIndividualItem()

            // LINKED or negative-price lines are never sent back in the rebuilt list.
            val removeDiscount = it.type == SkipCartItemType.LINKED || it.price.toDouble() < 0

            if (!removeDiscount && (it.completeItemCode != product.completeItemCode || isParsedWeightItem)) {
                cartItems.add(ItemCodeQuantitySkip(it.completeItemCode, it.quantity.toDouble()))
            }
        }

        cartItems.add(ItemCodeQuantitySkip(product.completeItemCode, quantity))

        return cartItems

    }


    override suspend fun removeItemFromCart(product: SkipCartItem): Flow<ResourceSkip<SkipCart>> {

        val cartItems = getCartItemsToSetWithRemovedProduct(product)

        return SkipSDK.setItems(cartItems)
    }

    /**
     * For a product that passes isIndividualItem(), only the first line matching both code and
     * quantity is dropped, and other lines with that code stay. Otherwise every line with the
     * product's code is dropped. Example: individual lines A 1.2 and A 0.8 plus B×1; removing A
     * 0.8 yields [A 1.2, B 1.0].
     */
    internal fun getCartItemsToSetWithRemovedProduct(product:SkipCartItem) : ArrayList<ItemCodeQuantitySkip>{

        val itemsToIterate = SkipSDK.currentCart.items

        // Works on a copy so that removing the matched line does not touch currentCart.items.
        val items = itemsToIterate.toMutableList() as ArrayList<SkipCartItem>
        val cartItems = ArrayList<ItemCodeQuantitySkip>()


        // Quantity is matched too so that, among several lines with the same code, only the chosen
        // one is removed.
        if(product.isIndividualItem()){
            val index = items.indexOfFirst { it.completeItemCode == product.completeItemCode && it.quantity == product.quantity }
            if(index != -1){
                items.removeAt(index)
            }
        }

        items.forEach {

            val isParsedWeightItem = it.isIndividualItem()

            val removeDiscount = it.type == SkipCartItemType.LINKED || it.price.toDouble() < 0

            // Lines with the product's code that still remain here passed isIndividualItem(), so
            // they are kept.
            if (removeDiscount || (it.completeItemCode == product.completeItemCode && !isParsedWeightItem)) {
                return@forEach
            }

            cartItems.add(ItemCodeQuantitySkip(it.completeItemCode, it.quantity.toDouble()))
        }


        return cartItems
    }

    /**
     * Sends the full note list back with only the first note matching both text and item code
     * removed. When nothing matches, or there are no notes yet, the list is sent unchanged,
     * possibly empty.
     */
    override suspend fun removeProductNote(note: String,item: SkipCartItem): Flow<ResourceSkip<SkipCart>> {

        val orderAheadInfo = SkipSDK.currentCart.orderAheadInfo
        var productNotes = orderAheadInfo?.productNotes?.toMutableList()

        if(productNotes == null){
            productNotes = ArrayList<ProductNoteSkip>()
        }

        val index = productNotes.indexOfFirst { it.notes == note && it.completeItemCode == item.completeItemCode }

        if(index != -1 && index < productNotes.size){
            productNotes.removeAt(index)
        }

        return SkipSDK.setProductNotes(productNotes)
    }

    override suspend fun voidCart() {
        TODO("Not yet implemented")
    }

    override suspend fun readyForCheckout(
        needsAssistance: Boolean,
        paymentMethodId: Int
    ): Flow<ResourceSkip<SkipCartReadyResponse>> {
        // The cart id is read from currentCart when the call is made, so it targets whichever cart
        // is current at that moment.
        return SkipSDK.readyVerifiedCreditCardCart(
            ShopperCCReadyRequestBody(
                cartId = SkipSDK.currentCart.id,
                needsAssistance = needsAssistance,
                paymentMethodId = paymentMethodId
            )
        )
    }

    override suspend fun readyForCheckoutThirdParty(needsAssistance: Boolean): Flow<ResourceSkip<SkipCartReadyResponse>> {
        return SkipSDK.readyThirdParty(
            ShopperThirdPartyReadyRequestBody(
                cartId = SkipSDK.currentCart.id,
                needsAssistance = needsAssistance,
            )
        )
    }

    override suspend fun unreadyCart(): Flow<ResourceSkip<SkipCart>> {
        return SkipSDK.unreadyCart(SkipSDK.currentCart.id)
    }

    override suspend fun tenderCart(): Flow<ResourceSkip<SkipCart>> {
        return SkipSDK.tenderCart(SkipSDK.currentCart.id)
    }

    override suspend fun setThirdPartyCartToTendering(): Flow<ResourceSkip<SkipCart>> {
        return SkipSDK.setThirdPartyCartToTendering(cartId = SkipSDK.currentCart.id)
    }

    override suspend fun getItem(cartItem: SkipCartItem) {
        TODO("Not yet implemented")
    }

    override suspend fun scanItem(upcs: List<String>): Flow<ResourceSkip<ItemDetailsResponseSkip>> {
        // The cart id comes from getShoppingTripData(), not currentCart, so the two must refer to the
        // same cart.
        val data = ScanItemsRequestBody(cartId = SkipSDK.getShoppingTripData().cart.id, upcs = upcs)

        return SkipSDK.getItemDetails(data)
    }

    override suspend fun toggleWalletSpend(spend: Boolean): Flow<ResourceSkip<SkipCart>> {
        return SkipSDK.toggleWalletSpend(ToggleWalletSpendRequestBody(cartId = SkipSDK.currentCart.id, spend =  spend))
    }

    override suspend fun activateCoupons(coupons: List<SkipCoupon>): Flow<ResourceSkip<SkipCart>> {
        // Coupon ids are sent in the same order as the coupons list.
        return SkipSDK.activateCoupons(
            ActivateCouponsRequestBody(
                cartId = SkipSDK.currentCart.id,
                couponIds = coupons.map { it.id ?: "" }
            )
        )
    }

    /**
     * Rebuilds the cart so that one line carries newWeight. Example: cart [A 1.5, B 2.0]; edit
     * with original 1.5 and new 1.8 gives [A 1.8, B 2.0], while edit false gives [A 1.8, A 1.5, B
     * 2.0].
     */
    override suspend fun setItemWeight(
        item: SkipCartItem,
        originalWeight: Double,
        newWeight: Double,
        edit: Boolean
    ): Flow<ResourceSkip<SkipCart>> {

        var cartItems = ArrayList<ItemCodeQuantitySkip>()

        var indexOfItemToEdit = -1

        if(edit) {
            // Exact Double equality is used, so originalWeight must equal the stored quantity for
            // a line to be found.
            indexOfItemToEdit = SkipSDK.currentCart.items.indexOfFirst {
                it.completeItemCode == item.completeItemCode && it.quantity.toDouble() ==    originalWeight}
        }

        // A new line is placed at the front of the list when not editing or when no line matched.
        if(indexOfItemToEdit < 0)
            cartItems.add(ItemCodeQuantitySkip(item.completeItemCode,newWeight))

        SkipSDK.currentCart.items.forEachIndexed{ index, cartItem ->

            val removeDiscount = cartItem.type == SkipCartItemType.LINKED || cartItem.price.toDouble() < 0

            if(removeDiscount)
                return@forEachIndexed

            // The matched line keeps its position in the list but takes newWeight.
            if(index == indexOfItemToEdit)
                cartItems.add(ItemCodeQuantitySkip(item.completeItemCode,newWeight))
            else
                cartItems.add(ItemCodeQuantitySkip(cartItem.completeItemCode,cartItem.quantity.toDouble()))
        }
        return SkipSDK.setItems(cartItems)

    }

    override suspend fun addAction(actionRequestBody: AddActionRequestBody): Flow<ResourceSkip<SkipCart>> {
        // Passes the request body through unchanged; no cart id is added here.
        return SkipSDK.addAction(actionRequestBody)

    }



}
