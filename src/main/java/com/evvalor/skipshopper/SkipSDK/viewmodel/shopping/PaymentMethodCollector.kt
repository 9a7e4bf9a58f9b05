package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

import model.PaymentMethodParentSkip
import model.PaymentMethodSkip

/**
 * Connects the shopper's payment method to the trip: the preferred card, else the first method.
 * A method the shopper already connected is kept.
 */
internal class PaymentMethodCollector(
    private val viewModel: ShoppingViewModel
) : FlowCollector<ResourceSkip<List<PaymentMethodParentSkip>>> {
    override suspend fun emit(value: ResourceSkip<List<PaymentMethodParentSkip>>) {
        if (value.status != ResourceStatus.SUCCESS) return
        val methods = value.data ?: return
        // A method that is already connected wins, so a later fetch never replaces it.
        if (viewModel._connectedPaymentMethod.value != null) return
        // Only a PaymentMethodSkip can count as preferred. An empty list leaves the value null.
        val method = methods.firstOrNull { it is PaymentMethodSkip && it.preferred } ?: methods.firstOrNull()
        viewModel._connectedPaymentMethod.value = method
    }
}
