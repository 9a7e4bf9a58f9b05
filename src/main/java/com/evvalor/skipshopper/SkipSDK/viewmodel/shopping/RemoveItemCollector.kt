/*
 * Handles a ResourceSkip<SkipCart> stream for ProductCardViewModel: a success calls the view
 * model's removeItemFromCart, errors and loading states are forwarded to its product update flow,
 * and any other status is ignored.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

import model.SkipCart

internal class RemoveItemCollector(private val viewModel: ProductCardViewModel) : FlowCollector<ResourceSkip<SkipCart>> {
    override suspend fun emit(value: ResourceSkip<SkipCart>) {
        when (value.status) {
            ResourceStatus.SUCCESS -> viewModel.removeItemFromCart()
            ResourceStatus.ERROR, ResourceStatus.LOADING ->  {
                viewModel._productUpdate.emit(value)
            }
            else -> Unit
        }
    }
}
