package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.FlowCollector

import model.ProductSkip

class ReplacementPreferenceCollector(private val viewModel: ProductCardViewModel): FlowCollector<ResourceSkip<ProductSkip>?> {
    override suspend fun emit(value: ResourceSkip<ProductSkip>?) {
        // Null values pass through as well, since the collector and stream are typed nullable.
        viewModel._replacementPreferenceUpdate.emit(value)
    }
}
