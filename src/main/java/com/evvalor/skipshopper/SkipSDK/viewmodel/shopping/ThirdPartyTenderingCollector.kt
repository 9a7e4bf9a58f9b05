/*
 * Relays third-party tendering results to the view model and then continues to
 * tenderThirdPartyCart.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKPaymentMethod
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

import model.SkipCart
import model.SkipSDKPaymentType

class ThirdPartyTenderingCollector(
    private val viewModel: ShoppingViewModel,
    private val selectedPaymentMethod: SkipSDKPaymentMethod
) : FlowCollector<ResourceSkip<SkipCart>> {
    override suspend fun emit(value: ResourceSkip<SkipCart>) {
        viewModel._thirdPartyTendering.emit(value)
        // This call only happens after a successful result. A Google Pay selection stops once the
        // result is emitted, and every other payment type tenders the cart.
        if (value.status == ResourceStatus.SUCCESS && selectedPaymentMethod.paymentType != SkipSDKPaymentType.googlepay) {
            viewModel.tenderThirdPartyCart()
        }
    }
}
