/*
 * Contract for shopping lists: a nullable list of lists and a settable selected list.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.interfaces

import java.util.ArrayList

import model.ShoppingListSkip

interface IShoppingListViewModel {
    fun getShoppingLists(): ArrayList<ShoppingListSkip>?
    var selectedShoppingList: ShoppingListSkip?
}
