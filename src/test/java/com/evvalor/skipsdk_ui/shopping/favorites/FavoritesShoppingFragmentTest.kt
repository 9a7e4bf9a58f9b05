/*
 * Covers the favourites tab for a shopper with history at this retailer. shoppedHereBefore writes
 * into the stub server a saved favourites list holding the pretzels and a tendered cart from a day
 * earlier holding a cola. One test adds the favourite to the cart from the list. The other adds
 * the previously bought cola to the favourites.
 */
package com.evvalor.skipsdk_ui.shopping.favorites

import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipsdk_ui.shopping.Trip
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.routes.ShopState

/**
 * The favourites tab: the shopper's favourites at this retailer are added from the list, and
 * items bought here before are added to them.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesShoppingFragmentTest {
    private val host = SkipUi.Host()

    @Before
    fun setUp() = SkipUi.reset()

    @After
    fun tearDown() = SkipUi.finish()

    /** The shopper saved the pretzels as a favourite at this retailer and once bought a cola at store 201. */
    private fun shoppedHereBefore() = synchronized(ShopState) {
        // Needs the shopper that Trip.start signed in; getValue throws when the stub server has no
        // record of them.
        val shopper = ShopState.shoppers.getValue(SkipSDK.getShopper()!!.email)
        // The favourites list is tied to retailer 22, the default retailer of Trip.start.
        shopper.quickies.add(buildJsonObject {
            put("id", ShopState.nextId())
            put("items", buildJsonArray {
                add(buildJsonObject { put("modifier", 0); put("name", "SNACKS_SALTED PRETZELS"); put("quantity", 1.0); put("upc", "078000003") })
            })
            put("name", "Fuel stop favorites")
            put("retailer_id", 22)
        })
        // The past cart belongs to store 201 and this shopper, and is stored under a new id from
        // ShopState.nextId.
        val past = ShopState.Cart(ShopState.nextId(), 201, shopper.customerId, false).apply {
            items["012000001-0"] = 1.0
            status = "tendered"
            // A tendered cart a day old (86400 s) stands for an earlier purchase with one cola,
            // item "012000001-0".
            tenderedAt = java.time.Instant.now().minusSeconds(86400)
        }
        ShopState.carts[past.id] = past
        // The shopper record is returned so that tests can read its quickies afterwards.
        shopper
    }

    @Test
    fun aFavouriteIsAddedToTheCartFromTheList() {
        val activity = Trip.start(host)
        // This runs after Trip.start, because it needs the signed-in shopper.
        shoppedHereBefore()
        Trip.tab("favorites")

        Trip.tapRow("favoritesRV")
        Trip.confirmProductCard(activity)
        // Added from the list, the pretzels saved under upc "078000003" show up in the cart as
        // item "078000003-0".
        SkipUi.await("the pretzels in the cart") { Trip.serverCart().items["078000003-0"] == 1.0 }
    }

    @Test
    fun anItemBoughtBeforeIsAddedToTheFavourites() {
        Trip.start(host)
        val shopper = shoppedHereBefore()
        Trip.tab("favorites")
        SkipUi.await("the add button") { SkipUi.shows("addFavoritesButton") }

        SkipUi.tap("addFavoritesButton")
        Trip.tapRow("favoriteItemsList")
        SkipUi.tap("saveButton")

        // Waits under the same lock shoppedHereBefore writes with, until the only favourites list
        // holds two items: the pretzels and the cola.
        SkipUi.await("the cola saved") { synchronized(ShopState) { shopper.quickies.single()["items"]!!.jsonArray.size == 2 } }
        // The check compares the set of upcs, so item order does not matter.
        val upcs = shopper.quickies.single()["items"]!!.jsonArray.map { it.jsonObject["upc"]!!.jsonPrimitive.content }
        assertEquals(setOf("078000003", "012000001"), upcs.toSet())
    }
}
