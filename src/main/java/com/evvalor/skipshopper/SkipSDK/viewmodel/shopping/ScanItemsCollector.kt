/*
 * Handles each item-lookup result from a scan by feeding ShoppingViewModel's streams. The raw
 * result always goes to _gettingItem first. After that, a time restriction, or else the number of
 * matching cart items, decides which single stream gets the follow-up.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

import model.ItemDetailsResponseSkip
import model.SkipCartItem

@OptIn(ExperimentalCoroutinesApi::class)
class ScanItemsCollector(
    private val viewModel: ShoppingViewModel,
    private val upcs: List<String>
) : FlowCollector<ResourceSkip<ItemDetailsResponseSkip>> {
    override suspend fun emit(value: ResourceSkip<ItemDetailsResponseSkip>) {
        viewModel._gettingItem.emit(value)

        // An error result turns the scanner back on through setScannerEnabled.
        if (value.status == ResourceStatus.ERROR) {
            viewModel.setScannerEnabled()
        }

        (value.data as ItemDetailsResponseSkip?)?.restrictions?.time?.firstOrNull()?.let {
            viewModel._itemRestrictions.emit(it)
            return
        }

        // Without data or cart items, handling stops after the raw result.
        val items = (value.data as ItemDetailsResponseSkip?)?.cartItems ?: return
        // Zero matches report the scanned UPCs as not found, one match becomes the current item,
        // and several go to the modifier list.
        when (items.size) {
            0 -> viewModel._itemNotFound.emit(upcs)
            1 -> {
                // If the scanned item is already in the cart, bump its quantity by one here
                // so the UI shows the updated count right away.
                val item = viewModel.getItemFromCartIfItExists(items.first())
                // The safe-call assignment does nothing when the item is not in the cart; a
                // quantity of "2" becomes "3".
                item?.quantity = (item?.quantity?.toInt()?.plus(1)).toString()
                viewModel._currentItem.trySend(
                    ShoppingViewModel.CurrentItemBody(currentItem = item ?: items.first(), edit = false)
                )
            }
            else -> {
                val sortedItems =
                    items.sortedWith(
                        CartItemComparator()
                    )
                viewModel._modifierList.trySend(sortedItems)
            }
        }
    }
}
