/*
 * Relays each cart result unchanged into ProductCardViewModel's replacement preference update
 * flow; setReplacementPreferenceBlock uses it to collect a product-notes request.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.FlowCollector

import model.SkipCart

internal class ReplacementPreferenceCollector(private val viewModel: ProductCardViewModel): FlowCollector<ResourceSkip<SkipCart>> {
    override suspend fun emit(value: ResourceSkip<SkipCart>) {
        viewModel._replacementPreferenceUpdate.emit(value)
    }
}
