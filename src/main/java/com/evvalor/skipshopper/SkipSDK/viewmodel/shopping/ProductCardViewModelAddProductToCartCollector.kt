/*
 * Collects the add-to-cart responses in the same way as the add-or-update collector. Each state
 * goes to the product update stream first, and then, on success only, an item action for the
 * current product follows.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import model.SkipCart
import model.SkipItemAction

internal class ProductCardViewModelAddProductToCartCollector(
    private val viewModel: ProductCardViewModel,
    private val itemIsBeingUpdate: Boolean
) : FlowCollector<ResourceSkip<SkipCart>> {
    override suspend fun emit(value: ResourceSkip<SkipCart>) {
        viewModel._productUpdate.emit(value)
        if (value.status == ResourceStatus.SUCCESS) {
            // The update flag was fixed when the collector was built, so the action type depends
            // only on it and on the current product.
            val actionType = viewModel.getItemActionType(
                viewModel.currentProduct,
                itemIsBeingUpdate
            )
            val action = SkipItemAction(actionType, viewModel.currentProduct)
            viewModel._skipAction.emit(action)
        }
    }
}
