/*
 * Holds the state for browsing and editing shopping lists and exposes SDK results as shared flows
 * for UI code to collect. selectShoppingList must come first, since item edits and saves act on
 * the selected list and do nothing otherwise. Adding or removing an item changes that list in
 * place and re-emits it on currentShoppingList. Saving creates or updates the list depending on
 * its id, and a successful save or delete reloads the first page of lists. The flows replay
 * nothing, so collectors only see values emitted after they subscribe.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.lists

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.createShoppingList
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.deleteShoppingList
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.loadShoppingLists
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.updateShoppingList
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import model.CreateShoppingListRequestBody
import model.MessageResponseSkip
import model.ShoppingListItemSkip
import model.ShoppingListSkip

class ShoppingListsEditingViewModel : SkipBaseViewModel() {

    /**
     * The list that item edits and saves act on. It holds the same object passed to
     * selectShoppingList, so item changes are visible to anyone else holding that object.
     */
    private var currentlyEditingShoppingList: ShoppingListSkip? = null


    /**
     * With no replay and no subscribers, an emitted value is simply dropped, so the UI must
     * collect before loading starts.
     */
    internal val _shoppingLists: MutableSharedFlow<ResourceSkip<List<ShoppingListSkip>>> =
        MutableSharedFlow()
    public val shoppingLists: CFlow<ResourceSkip<List<ShoppingListSkip>>> =
        _shoppingLists.asCommonFlow()


    private val _currentShoppingList: MutableSharedFlow<ShoppingListSkip> = MutableSharedFlow()
    public val currentShoppingList: CFlow<ShoppingListSkip> = _currentShoppingList.asCommonFlow()


    internal val _savingShoppingList: MutableSharedFlow<ResourceSkip<ShoppingListSkip>> =
        MutableSharedFlow()
    val savingShoppingList: CFlow<ResourceSkip<ShoppingListSkip>>
        get() = _savingShoppingList.filterNotNull().asCommonFlow()

    internal val _deletingShoppingList: MutableSharedFlow<ResourceSkip<MessageResponseSkip>> =
        MutableSharedFlow()
    val deletingShoppingList: CFlow<ResourceSkip<MessageResponseSkip>>
        get() = _deletingShoppingList.filterNotNull().asCommonFlow()


    /**
     * The defaults fetch the first 20 lists; every later reload in this class uses them, so it
     * always returns to the first page.
     */
    fun loadShoppingLists(limit: Int = 20, offset: Int = 0) {
        clientScope.launch {
            // Failures while loading are swallowed
            runCatching {
                val data = SkipSDK.loadShoppingLists(limit, offset)

                // Each resource state the SDK flow produces, such as loading then success, is
                // forwarded in order.
                data.collect {
                    _shoppingLists.emit(it)
                }
            }
        }
    }

    fun selectShoppingList(shoppingList: ShoppingListSkip) {
        currentlyEditingShoppingList = shoppingList
    }

    /**
     * Also updates the current selected shopping list
     */
    fun removeItemFromShoppingList(item: ShoppingListItemSkip) {
        val shoppingList = currentlyEditingShoppingList

        if (shoppingList != null) {
            // Items are matched by name, not identity; with two items named the same, only the
            // first one is removed.
            val indexToRemove = shoppingList.items.indexOfFirst { it.name == item.name }

            if (indexToRemove > -1) {
                shoppingList.items.removeAt(indexToRemove)
            }

            // Runs even when no item matched, so the unchanged list is still re-emitted.
            updateCurrentShoppingList(shoppingList)
        }
    }

    /**
     * Also updates the current shopping list
     */
    fun addItemToShoppingList(item: ShoppingListItemSkip) {
        val shoppingList = currentlyEditingShoppingList

        if (shoppingList != null) {
            // No duplicate check is made, so adding the same item twice lists it twice.
            shoppingList.items.add(item)
            updateCurrentShoppingList(shoppingList)
        }
    }

    /**
     * Emits inside a coroutine, so this returns before any collector has received the list.
     */
    fun updateCurrentShoppingList(shoppingList: ShoppingListSkip) {
        clientScope.launch {
            _currentShoppingList.emit(shoppingList)
        }
    }

    // Delete shopping list
    fun removeShoppingList(id: Int) {
        clientScope.launch {
            val data = SkipSDK.deleteShoppingList(id)

            data.collect {
                _deletingShoppingList.emit(it)

                // Reloading only on success leaves the shown lists untouched after a failed
                // delete.
                if (it.status == ResourceStatus.SUCCESS) {
                    loadShoppingLists()
                }
            }
        }
    }


    fun addOrUpdateShoppingList(name: String) {

        val shoppingList = currentlyEditingShoppingList

        if (shoppingList != null) {

            // New shopping list
            if (shoppingList.id < 0) {
                clientScope.launch {
                    val data = SkipSDK.createShoppingList(
                        CreateShoppingListRequestBody(
                            name = name,
                            items = shoppingList.items
                        )
                    )

                    data.collect {
                        _savingShoppingList.emit(it)

                        if (it.status == ResourceStatus.SUCCESS) {
                            handleSuccessfulAddOrUpdate(data = it)
                        }
                    }
                }
            } else {
                clientScope.launch {
                    // The update call sends the selected list object as it is.
                    val data = SkipSDK.updateShoppingList(shoppingList = shoppingList)

                    data.collect {
                        _savingShoppingList.emit(it)

                        if (it.status == ResourceStatus.SUCCESS) {
                            handleSuccessfulAddOrUpdate(data = it)
                        }
                    }
                }
            }
        }
    }


    /**
     * Reloads the default first page so that shoppingLists reflects the saved list.
     */
    private fun handleSuccessfulAddOrUpdate(data: ResourceSkip<ShoppingListSkip>) {
        loadShoppingLists()
    }

}
