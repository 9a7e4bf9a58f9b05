/*
 * Forwards each cart result to the view model's product updates and, on success, also emits a
 * removed_from_cart action carrying the current product.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

import model.SkipCart
import model.SkipActionType
import model.SkipItemAction

internal class RemoveItemFromCartCollector(private val viewModel: ProductCardViewModel) : FlowCollector<ResourceSkip<SkipCart>> {
    override suspend fun emit(value: ResourceSkip<SkipCart>) {
        // The update is emitted before the action, whatever the status.
        viewModel._productUpdate.emit(value)

        if (value.status == ResourceStatus.SUCCESS) {
            viewModel._skipAction.emit(SkipItemAction(SkipActionType.removed_from_cart, viewModel.currentProduct))
        }
    }
}
