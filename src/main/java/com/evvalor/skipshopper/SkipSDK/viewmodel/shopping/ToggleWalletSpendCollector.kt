/*
 * Emits every ResourceSkip<SkipCart> state it collects, unfiltered, into the view model's
 * _toggleWalletSpend, and collection waits until each emit returns.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.FlowCollector

import model.SkipCart

internal class ToggleWalletSpendCollector(
    private val viewModel: ShoppingViewModel
) : FlowCollector<ResourceSkip<SkipCart>> {
    override suspend fun emit(value: ResourceSkip<SkipCart>) {
        viewModel._toggleWalletSpend.emit(value)
    }
}
