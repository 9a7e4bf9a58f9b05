package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.FlowCollector

import model.ProductSkip

class SetProductNotesCollector(private val viewModel: ProductCardViewModel): FlowCollector<ResourceSkip<ProductSkip>> {
    override suspend fun emit(value: ResourceSkip<ProductSkip>) {
        // Forwards every state of the notes request, including errors, to product updates
        // unchanged.
        viewModel._productUpdate.emit(value)
    }
}
