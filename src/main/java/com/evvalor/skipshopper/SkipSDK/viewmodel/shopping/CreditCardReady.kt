package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

/**
 * Readies the cart for checkout with the connected credit card; without a card id nothing is
 * sent.
 */
internal suspend fun CreditCardReady(
    paymentMethodId: Int?,
    viewModel: ShoppingViewModel,
    assistanceRequested: Boolean
) {
    // Without an id no request is made, and _creditCardReady keeps its last value.
    paymentMethodId ?: return
    viewModel.shoppingRepository.readyForCheckout(assistanceRequested, paymentMethodId).collect {
        viewModel._creditCardReady.value = it
    }
}
