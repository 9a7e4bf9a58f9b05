/*
 * Loads shopping lists through SkipSDK into a shared flow and keeps one selected list in a
 * conflated channel, exposing both as CFlow. Coroutines run in clientScope, so they stop when the
 * view model is cleared. updateCurrentShoppingList does nothing until selectShoppingList has been
 * called.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.lists

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.loadShoppingLists
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.updateShoppingList
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import model.ShoppingListSkip

class ShoppingListsViewModel : SkipBaseViewModel() {
    /**
     * It has no replay, so a collector misses any results emitted before it subscribes.
     */
    private val _shoppingLists = MutableSharedFlow<ResourceSkip<List<ShoppingListSkip>>>()
    val shoppingLists: CFlow<ResourceSkip<List<ShoppingListSkip>>> = _shoppingLists.asCommonFlow()

    private val _currentShoppingList = ConflatedBroadcastChannel<ShoppingListSkip>()
    val currentShoppingList: CFlow<ShoppingListSkip> = _currentShoppingList.asCommonFlow()

    /**
     * By default this passes limit 20 and offset 0, and it re-emits every resource from the SDK
     * flow in order.
     */
    fun loadShoppingLists(limit: Int = 20, offset: Int = 0) {
        clientScope.launch {
            // Any exception from loading or collecting is caught here, and nothing is emitted for
            // it.
            kotlin.runCatching {
                val shoppingLists = SkipSDK.loadShoppingLists(limit, offset)
                return@runCatching shoppingLists
                    .collect {
                        _shoppingLists.emit(it)
                    }
            }

        }

    }

    /**
     * The channel holds only the newest selection, so each call replaces the previous one.
     */
    fun selectShoppingList(shoppingList: ShoppingListSkip) {
        _currentShoppingList.trySend(shoppingList)
    }

    fun updateCurrentShoppingList() {
        clientScope.launch {
            // Nothing to update until a list has been selected
            val shoppingList = _currentShoppingList.valueOrNull ?: return@launch
            val result = SkipSDK.updateShoppingList(shoppingList)
            result.collect {

            }
        }
    }
}
