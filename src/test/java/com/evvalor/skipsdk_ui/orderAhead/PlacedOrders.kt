package com.evvalor.skipsdk_ui.orderAhead

import stubs.routes.ShopState
import java.time.Instant

/** Orders ahead that a shopper has already placed and paid for, as the stand-in keeps them. */
object PlacedOrders {
    fun place(email: String, storeId: Int = 201, orderType: String = "pickup", vehicle: Map<String, String>? = null): Int =
        synchronized(ShopState) {
            val shopper = ShopState.shoppers.getValue(email)
            val cart = ShopState.Cart(ShopState.nextId(), storeId, shopper.customerId, orderAhead = true)
            cart.items["012000001-0"] = 2.0
            cart.items["041000002-0"] = 1.0
            cart.orderType = orderType
            vehicle?.let { v -> cart.vehicle = kotlinx.serialization.json.JsonObject(v.mapValues { kotlinx.serialization.json.JsonPrimitive(it.value) }) }
            cart.status = "tendered"
            cart.tenderedAt = Instant.now()
            cart.touch()
            ShopState.carts[cart.id] = cart
            cart.id
        }
}
