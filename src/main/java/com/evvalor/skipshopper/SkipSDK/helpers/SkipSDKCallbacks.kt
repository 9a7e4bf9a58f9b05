package com.evvalor.skipshopper.SkipSDK.helpers

import androidx.appcompat.app.AppCompatActivity
import model.SkipSDKStartCartResponse

/**This is the interface where the customer needs to help SkipSDK be able to give a good in-store experience to the customer, such as:
 * starting and tendering carts, collecting payment method input, and reacting when SkipSDK closes.**/
interface SkipSDKCallbacks {
    /**
     * called when SkipSDK needs to start a cart for the provided storeID.
     */
    fun startSkipCart(storeID: Int, completionHandler: (SkipSDKStartCartResponse) -> Unit)

    /**
     * called when SkipSDK needs to tender the cart with the provided cartID.
     */
    fun tenderSkipCart(cartID: Int, paymentMethod: SkipSDKPaymentMethod, total: String)

    /**
     * called when the SDK needs to collect payment method information from the customer
     * using their own credit card collectors and the SDK
     */
    fun collectRequiredUserInputForPaymentMethod(rootView: AppCompatActivity, paymentMethod: SkipSDKPaymentMethod)

    /**
     * Called when the shopper asks to add a payment method from inside the Skip flow; it takes no
     * arguments and returns nothing.
     */
    fun addNewPaymentMethodCalledFromSkipExperience()

    /**
     * Called when the SDK is about to close. shopperCheckedOut tells whether
     * the shopper completed a checkout.
     */
    fun skipWillClose(shopperCheckedOut: Boolean)

    /**
     * Optional override. Called by SkipSDK with metadata when a support chat should be started.
     * The default implementation does nothing.
     */
    fun startSupportChat(metadata: Map<String, Any?>) {}
}
