/*
 * Covers favourites, shopping lists, FAQs and cart history for a shopper who is signed up before
 * every test. Most calls wait for the final state of an SDK resource flow through successOf. The
 * active-carts check instead collects the view model's flow on the main dispatcher into a list,
 * and the main looper is idled until the expected state arrives.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.collectOnMain
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.idleMainUntil
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport.successOf
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.carts.ActiveCartsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import model.CreateShoppingListRequestBody
import model.FavoriteCreateRequestBody
import model.FavoriteUpdateRequestBody
import model.ItemCodeQuantitySkip
import model.QuickyItemSkip
import model.ShopperCCReadyRequestBody
import model.ShoppingListItemSkip
import model.SkipCartStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListsAndHistoryTest {
    /**
     * Owns the collectors started by collectOnMain. tearDown cancels it before settle runs, so no
     * collector outlives the test.
     */
    private val scope = CoroutineScope(Job())

    @Before
    fun setUp() {
        SdkTestSupport.startSdk()
        SdkTestSupport.signUp()
    }

    @After
    fun tearDown() {
        scope.cancel()
        SdkTestSupport.settle()
    }

    @Test
    fun favouritesAreSavedPerRetailerAndEditedInPlace() {
        val item = QuickyItemSkip(0, "COLA_COLA 12 OZ", null, 2.0, "012000001")
        val created = successOf { SkipSDK.createFavorite(FavoriteCreateRequestBody(listOf(item), "Weekly", 14)) }
        // The update sends the full item list (the first item plus a second with another code)
        // under the id that create returned.
        successOf { SkipSDK.updateFavorite(FavoriteUpdateRequestBody(listOf(item, item.copy(upc = "041000002", quantity = 1.0)), "Weekly", created.id)) }

        // toList().last() keeps only the flow's final emission. Retailer 22 has no favourites, so
        // its final list must be empty.
        val fromServer = runBlocking { SkipSDK.getFavoritesForRetailers(true, listOf(14)).toList() }.last()
        assertEquals(listOf(listOf("012000001", "041000002")), fromServer.map { list -> list.items.map { it.upc } })
        assertTrue(runBlocking { SkipSDK.getFavoritesForRetailers(true, listOf(22)).toList() }.last().isEmpty())
    }

    @Test
    fun shoppingListsAreCreatedEditedListedNewestFirstAndDeleted() {
        val groceries = successOf { SkipSDK.createShoppingList(CreateShoppingListRequestBody("Groceries", arrayListOf(ShoppingListItemSkip(false, "Milk")))) }
        successOf { SkipSDK.createShoppingList(CreateShoppingListRequestBody("Party", arrayListOf())) }
        // Groceries is created first but edited after Party. The pause makes that edit strictly
        // later, and the expected order puts Groceries ahead of Party.
        Thread.sleep(5)
        val checked = groceries.copy(items = arrayListOf(ShoppingListItemSkip(true, "Milk"), ShoppingListItemSkip(false, "Eggs")))
        successOf { SkipSDK.updateShoppingList(checked) }

        val lists = successOf { SkipSDK.loadShoppingLists() }
        assertEquals(listOf("Groceries", "Party"), lists.map { it.name })
        assertEquals(listOf(true, false), lists.first().items.map { it.completed })

        successOf { SkipSDK.deleteShoppingList(groceries.id) }
        // The deletion is checked in the local database, not on the server.
        assertEquals(listOf("Party"), SkipSDK.database.getAllShoppingLists().map { it.name })
    }

    @Test
    fun faqsAreGroupedByCategoryAndKeptForOfflineReading() {
        val faqs = successOf { SkipSDK.loadFaqs() }
        // Two categories come back in this order. The local copy must hold the same FAQ groups,
        // compared as sets so that the order does not matter there.
        assertEquals(listOf("checkout", "receipts"), faqs.map { it.category })
        assertEquals(faqs.map { it.faqs }.toSet(), SkipSDK.database.getAllFaqs().map { it.faqs }.toSet())
    }

    @Test
    fun paidCartsShowInTheHistoryAndActiveCartsOnlyWhileShopping() {
        val method = SdkTestSupport.addCard()
        val cart = successOf { SkipSDK.startScanNGoCart(102) }.cart
        val activeCarts = ActiveCartsViewModel()
        val active = collectOnMain(scope, activeCarts.activeShoppingCarts)
        activeCarts.loadActiveCarts()
        // The collected list can hold other states too, so the wait is for any SUCCESS entry.
        idleMainUntil { active.any { it.status == ResourceStatus.SUCCESS } }
        assertEquals(listOf(cart.id), active.last().data!!.map { it.id })
        assertTrue(activeCarts.hasActiveCartForStore(102))

        successOf { SkipSDK.setItems(listOf(ItemCodeQuantitySkip("078000003-0", 1.0))) }
        successOf { SkipSDK.readyVerifiedCreditCardCart(ShopperCCReadyRequestBody(cart.id, false, method.id)) }
        successOf { SkipSDK.tenderCart(cart.id) }
        // Gives the tendered status time to show before the history is read.
        Thread.sleep(400)

        val history = successOf { SkipSDK.loadCompletedCarts(10, 0) }.carts
        assertEquals(listOf(cart.id to SkipCartStatus.TENDERED), history.map { it.id to it.status })

        activeCarts.loadActiveCarts()
        // The list still holds the first load's SUCCESS, so a second SUCCESS marks the result of
        // the reload.
        idleMainUntil { active.count { it.status == ResourceStatus.SUCCESS } == 2 }
        assertTrue(active.last().data!!.isEmpty())
        assertFalse(activeCarts.hasActiveCartForStore(102))
    }
}
