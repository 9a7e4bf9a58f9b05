/*
 * Handles the add-to-cart response that comes before notes are saved. A success saves the prepared
 * notes list. Error and loading states are passed to the product update stream, and any other
 * status is ignored.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import model.SkipCart
import model.ProductNoteSkip

internal class ProductCardViewModelAddOrUpdateProductWithNotesCollector(
    private val viewModel: ProductCardViewModel,
    private val notesToSet: MutableList<ProductNoteSkip>
) : FlowCollector<ResourceSkip<SkipCart>> {
    override suspend fun emit(value: ResourceSkip<SkipCart>) {
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // The success value itself is not emitted on the product update stream from here.
                viewModel.setProductNotes(notesToSet)
            }
            ResourceStatus.ERROR, ResourceStatus.LOADING -> {
                viewModel._productUpdate.emit(value)
            }
            else -> {}
        }
    }
}
