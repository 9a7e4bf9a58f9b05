/*
 * Wraps a Station as a map cluster item, exposing its store name as title, tenant id as snippet,
 * geolocation as position and an optional formatted price label for the marker.
 */
package com.p97.ui.stations

import com.google.android.libraries.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.stations.data.network.response.gasstation.Station

class StationClusterItem(
    val station: Station,
    val isSelected: Boolean,
    private val showFuelPrices: Boolean = true,
) : ClusterItem {
    val id get() = station.storeId
    val isFavorite get() = station.isFavorite

    override fun getTitle(): String? {
        return station.storeName
    }

    override fun getSnippet(): String? {
        return station.tenantId
    }

    /**
     * Null when prices are hidden or the station has no filter product or credit price; otherwise
     * the credit price is converted to float and formatted with the product's currency code.
     */
    val fuelPrice
        get(): String? {
            return if (showFuelPrices) station.filterProduct?.creditPrice?.toFloat()
                ?.formatPriceWithSuperScript(station.filterProduct?.currencyCode) else null
        }

    override public fun getPosition(): LatLng {
        return LatLng(station.geoLocation.latitude, station.geoLocation.longitude)
    }
}
