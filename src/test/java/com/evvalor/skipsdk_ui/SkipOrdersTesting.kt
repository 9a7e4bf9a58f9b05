package com.evvalor.skipsdk_ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.robolectric.Shadows.shadowOf
import stubs.routes.ShopState
import java.time.Instant

/** What the order, list, payment, receipt and reward screens start from. */
object SkipOrders {
    /** A clean SDK with the terms accepted and a new shopper named after [name] signed up; their e-mail. */
    fun signedUpShopper(name: String): String {
        // Reset comes first, since it leaves the terms not accepted.
        SkipUi.reset()
        SkipUi.acceptTerms()
        // Each call signs up a new shopper under a unique e-mail, so tests never share an account.
        return SdkTestSupport.uniqueEmail(name).also { SdkTestSupport.signUp(email = it) }
    }

    fun isAt(activity: Activity, destination: String) = SkipUi.destination(activity) == SkipUi.id(destination)

    /** The shopper lets the SDK know where they are: next to the stand-in's stores in Springfield. */
    fun nearTheStores() {
        // Grants the permission, enables GPS and sets a fix stamped now, so the SDK finds the
        // shopper beside the stores.
        shadowOf(SkipUi.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = SkipUi.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.7817; longitude = -89.6501; time = System.currentTimeMillis()
        })
    }

    /** An order ahead the shopper placed and paid for (two colas and a loaf), as the stand-in keeps it. */
    fun placeOrder(email: String, storeId: Int = 201, orderType: String = "pickup", vehicle: Map<String, String>? = null): Int =
        synchronized(ShopState) {
            val shopper = ShopState.shoppers.getValue(email)
            val cart = ShopState.Cart(ShopState.nextId(), storeId, shopper.customerId, orderAhead = true)
            // Values are quantities, two of the first item and one of the second.
            cart.items["012000001-0"] = 2.0
            cart.items["041000002-0"] = 1.0
            cart.orderType = orderType
            vehicle?.let { v -> cart.vehicle = JsonObject(v.mapValues { JsonPrimitive(it.value) }) }
            cart.status = "tendered"
            cart.tenderedAt = Instant.now()
            cart.touch()
            // The cart is stored only once every field is set.
            ShopState.carts[cart.id] = cart
            cart.id
        }
}
