/*
 * Renders each station cluster item as a custom bitmap marker. A marker layout is inflated, filled
 * with the brand logo and an optional price, and drawn to a bitmap. That bitmap becomes the
 * background of an IconGenerator whose icon is the marker image. Two generators are kept, so
 * selected items use their own layout and a generator given the selected-pin background in init.
 * Selected markers are also drawn above all others.
 */
package com.p97.ui.stations

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat

import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.model.BitmapDescriptorFactory
import com.google.android.libraries.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.p97.ui.stations.bindingadapters.StationBindingAdapters
import com.p97.ui.stations.utils.getBitmapFromView

class StationClusterRenderer(
    val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<StationClusterItem>
) : DefaultClusterRenderer<StationClusterItem>(context, map, clusterManager) {

    private val iconGenerator = IconGenerator(context)
    private val selectedIconGenerator = IconGenerator(context)

    init {
        selectedIconGenerator.setBackground(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_map_pin_selected,
                null
            )
        )
        // Animation is turned off, so markers appear and move without cluster transition
        // animations.
        setAnimation(false)
    }

    override fun onBeforeClusterItemRendered(
        item: StationClusterItem?,
        markerOptions: MarkerOptions?
    ) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        val selected: Boolean = item?.isSelected ?: false

        val bitmap =
            if (selected) {
                selectedIconGenerator.setBackground(
                    generateMarkerIcon(
                        R.layout.map_selected_marker_layout,
                        item
                    )
                )
                selectedIconGenerator.makeIcon()
            } else {
                iconGenerator.setBackground(generateMarkerIcon(R.layout.map_marker_layout, item))
                iconGenerator.makeIcon()
            }
        // The marker title is the item's store name; a null item gives a null title.
        markerOptions?.icon(BitmapDescriptorFactory.fromBitmap(bitmap))?.title(item?.title)

        if (selected)
            // Float.MAX_VALUE keeps the selected marker on top of any marker that overlaps it.
            markerOptions?.zIndex(Float.MAX_VALUE)
    }

    /**
     * Each call inflates a fresh view with no parent, renders it to a bitmap and wraps it as a
     * drawable using the context's resources. The generator then uses that drawable as its
     * background.
     */
    private fun generateMarkerIcon(@LayoutRes mapMarkerLayout: Int, item: StationClusterItem?): Drawable {
        val fuelPrice = item?.fuelPrice

        val markerLayout = LayoutInflater.from(context).inflate(mapMarkerLayout, null)
        val logo: ImageView = markerLayout.findViewById(R.id.logo_image)
        StationBindingAdapters.brandImage(logo, item?.station)

        val dot: ImageView = markerLayout.findViewById(R.id.dot_image)

        val fuelPriceText: TextView = markerLayout.findViewById(R.id.fuel_price_text)
        // The price text is hidden with GONE, taking no space, whenever fuelPrice is null, for
        // example when prices are turned off for the item.
        if (fuelPrice != null) {
            fuelPriceText.visibility = View.VISIBLE
            fuelPriceText.text = fuelPrice
        } else {
            fuelPriceText.visibility = View.GONE
        }

        val bitmap = markerLayout.getBitmapFromView()
        return BitmapDrawable(context.resources, bitmap)
    }
}
