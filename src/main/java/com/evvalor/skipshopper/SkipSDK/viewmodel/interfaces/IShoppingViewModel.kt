/*
 * Contract for the shopping screen: the cart, a nullable item at each position, and loyalty and
 * rewards flags.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.interfaces

import model.SkipCart
import model.SkipCartItem

interface IShoppingViewModel {
    fun getCart(): SkipCart
    fun getItemToDisplay(position: Int): SkipCartItem?
    fun loyaltyIsConnectedToCart(): Boolean
    fun shouldShowRewardsRowInCart(): Boolean
}
