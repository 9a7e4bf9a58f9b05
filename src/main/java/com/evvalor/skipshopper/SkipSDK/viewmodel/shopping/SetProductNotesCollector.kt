/*
 * Relays each cart result unchanged, loading and error states included, into
 * ProductCardViewModel's product update flow, with no filtering by status.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.FlowCollector

import model.SkipCart

internal class SetProductNotesCollector(private val viewModel: ProductCardViewModel): FlowCollector<ResourceSkip<SkipCart>> {
    override suspend fun emit(value: ResourceSkip<SkipCart>) {
        viewModel._productUpdate.emit(value)
    }
}
