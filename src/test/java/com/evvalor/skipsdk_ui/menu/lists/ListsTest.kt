/*
 * Exercises the menu's lists entries: favourites built from an earlier order, and shopping lists
 * that are created, edited, deleted or refused when empty. openLists launches with a context of
 * the SDK's own app package, because a host app's menu has no lists. Items are entered through the
 * keyboard's done action, a list is deleted by calling the swipe callback directly, and the
 * results are checked in the shopper's record in ShopState.
 */
package com.evvalor.skipsdk_ui.menu.lists

import android.app.Activity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipsdk_ui.SkipOrders
import com.evvalor.skipsdk_ui.SkipOrders.isAt
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.ShopCartRoutes
import stubs.routes.ShopState

/** The menu's lists: a store's favourites (quicky) and the shopper's shopping lists. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private val host = SkipUi.Host()
    private lateinit var email: String

    @Before
    fun setUp() {
        email = SkipOrders.signedUpShopper("lists")
    }

    @After
    fun tearDown() = SkipUi.finish()

    /** Lists are a menu entry of the SDK's own shopping app, not of a host app. */
    private fun openLists(): Activity {
        val activity = SkipUi.launch(SkipUi.config(host), SkipUi.skipApp()).get()
        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }
        SkipUi.tap("menuButtonInvisible")
        SkipUi.await("the menu") { SkipUi.showsText("Pat Lee") }
        SkipUi.tap("listsTitleText")
        SkipUi.await("the lists") { isAt(activity, "listsBaseFragment") }
        return activity
    }

    /**
     * The record is read again on each call, so assertions see what the server stored after the
     * screens acted.
     */
    private fun lists() = ShopState.shoppers[email]!!.shoppingLists

    /**
     * Returns item names in their stored order, so the assertions also check the order.
     */
    private fun itemNames(list: kotlinx.serialization.json.JsonObject) =
        (list["items"] as JsonArray).map { it.jsonObject["name"]!!.jsonPrimitive.content }

    /**
     * Enters one item the way a shopper does: text goes into the add row's field, and then the
     * keyboard's done action submits it.
     */
    private fun addItem(name: String) {
        // the add row's field (each item's row has a field of that id too)
        val field = (SkipUi.view("addItemRow") as ViewGroup).findViewById<EditText>(SkipUi.id("itemNameEditText"))
        field.setText(name)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        SkipUi.idle()
    }

    @Test
    fun aShopperMakesFavouritesFromAnEarlierOrder() {
        // Places the shopper near the stores, then completes an order at store 101 so that its
        // items are offered as earlier-order items.
        SkipOrders.nearTheStores()
        ShopCartRoutes.prepare(SkipOrders.placeOrder(email, storeId = 101), "completed")
        val activity = openLists()
        SkipUi.tap("storeFavoritesText")
        SkipUi.await("the retailers") { isAt(activity, "allFavoritesListFragment") && SkipUi.showsText("Corner Market") }

        SkipUi.tapText("Corner Market")
        SkipUi.await("the favourites") { isAt(activity, "favoritesDetailFragment") }
        SkipUi.tapText("Add a new favorites list")
        SkipUi.await("the items of earlier orders") { SkipUi.showsText("COLA_COLA 12 OZ") }
        SkipUi.tapText("COLA_COLA 12 OZ")
        // Saves with one item picked from the two in the order.
        SkipUi.tap("headerSaveText")

        SkipUi.await("the saved favourites") { ShopState.shoppers[email]!!.quickies.isNotEmpty() }
        // single fails if the save made more than one favourites list.
        val quicky = ShopState.shoppers[email]!!.quickies.single()
        assertEquals(14, quicky["retailer_id"]!!.jsonPrimitive.content.toInt())
        // Only the tapped item is saved, and it is identified by its product code.
        assertEquals(listOf("012000001"), (quicky["items"] as JsonArray).map { it.jsonObject["upc"]!!.jsonPrimitive.content })
    }

    @Test
    fun aShopperCreatesEditsAndDeletesAShoppingList() {
        val activity = openLists()
        SkipUi.tap("shoppingListsText")
        SkipUi.await("the shopping lists") { isAt(activity, "shoppingListsFragment") }

        SkipUi.tapText("Add a new shopping list")
        SkipUi.await("a new list") { isAt(activity, "shoppingListDetailsFragment") }
        // Gives both a name and items, unlike the refused case below.
        SkipUi.type("newListName", "Weekend")
        addItem("Milk")
        addItem("Eggs")
        SkipUi.tap("headerSaveText")
        SkipUi.await("the created list") { isAt(activity, "shoppingListsFragment") && SkipUi.showsText("Weekend") }
        // Items keep the order in which they were added.
        assertEquals(listOf("Milk", "Eggs"), itemNames(lists().single()))

        SkipUi.tapText("Weekend")
        SkipUi.await("the list") { isAt(activity, "shoppingListDetailsFragment") }
        SkipUi.tap("headerEditText")
        // Editing adds to the existing items and does not replace them.
        addItem("Bread")
        SkipUi.tap("headerSaveText")
        SkipUi.await("the saved list") { isAt(activity, "shoppingListsFragment") }
        assertEquals(listOf("Milk", "Eggs", "Bread"), itemNames(lists().single()))

        // The test waits until both the server record and the screen have dropped the list.
        swipeAway(SkipUi.view("shoppingListsRV") as RecyclerView, position = 1)
        SkipUi.await("the deleted list") { lists().isEmpty() && !SkipUi.showsText("Weekend") }
    }

    @Test
    fun aListWithNeitherNameNorItemsIsNotSaved() {
        val activity = openLists()
        SkipUi.tap("shoppingListsText")
        SkipUi.await("the shopping lists") { isAt(activity, "shoppingListsFragment") }
        SkipUi.tapText("Add a new shopping list")
        SkipUi.await("a new list") { isAt(activity, "shoppingListDetailsFragment") }

        // Saving with neither a name nor an item must stop at an error alert and must not reach
        // the server.
        SkipUi.tap("headerSaveText")
        SkipUi.await("the error alert") { isAt(activity, "errorAlertSkip") }
        assertTrue(lists().isEmpty())
    }

    /** A left swipe of the row at [position], as ItemTouchHelper reports a finished one. */
    private fun swipeAway(list: RecyclerView, position: Int) {
        // ItemTouchHelper attaches to the RecyclerView as an item decoration, so it is looked up
        // there, and exactly one is expected.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback is private to the helper and is read by reflection.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val holder = list.findViewHolderForAdapterPosition(position)!!
        // Zero movement flags would mean the row cannot be swiped, so this check fails before the
        // forced swipe.
        assertTrue(callback.getMovementFlags(list, holder) != 0)
        // Calls onSwiped directly and skips the touch gesture.
        callback.onSwiped(holder, ItemTouchHelper.LEFT)
        SkipUi.idle()
    }
}
