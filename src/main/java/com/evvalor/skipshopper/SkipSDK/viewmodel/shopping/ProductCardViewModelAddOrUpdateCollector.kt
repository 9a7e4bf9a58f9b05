/*
 * Collects the cart responses of an add or update request. Every state is passed to the product
 * update stream, and only a success also emits an item action for the current product, typed with
 * the update flag given at construction.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import model.SkipCart
import model.SkipItemAction

internal class ProductCardViewModelAddOrUpdateCollector(
    private val viewModel: ProductCardViewModel,
    private val itemIsBeingUpdate: Boolean
) : FlowCollector<ResourceSkip<SkipCart>> {
    override suspend fun emit(value: ResourceSkip<SkipCart>) {
        // This runs before the status check, so loading and error states reach observers as well.
        viewModel._productUpdate.emit(value)
        if (value.status == ResourceStatus.SUCCESS) {
            val actionType = viewModel.getItemActionType(
                viewModel.currentProduct,
                itemIsBeingUpdate
            )
            val action = SkipItemAction(actionType, viewModel.currentProduct)
            viewModel._skipAction.emit(action)
        }
    }
}
