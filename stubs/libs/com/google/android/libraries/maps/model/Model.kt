// Stand-in for the Maps SDK v3 beta (com.google.android.libraries.maps.model), which no registry
// serves: the value types the app reads and builds (positions, bounds, camera, markers).
package com.google.android.libraries.maps.model

import android.graphics.Bitmap

/**
 * Kept as given; the SDK's LatLng clamps latitude to ±90 and wraps longitude into -180..180.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

data class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng)

data class CameraPosition(
    @JvmField val target: LatLng,
    @JvmField val zoom: Float,
    @JvmField val tilt: Float = 0f,
    @JvmField val bearing: Float = 0f
)

data class VisibleRegion(@JvmField val latLngBounds: LatLngBounds)

/** A marker image: here the bitmap itself. */
class BitmapDescriptor internal constructor(val bitmap: Bitmap?)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap?): BitmapDescriptor = BitmapDescriptor(image)
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var title: String? = null
        private set
    var zIndex: Float = 0f
        private set

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?): MarkerOptions = apply { icon = descriptor }
    fun title(text: String?): MarkerOptions = apply { title = text }
    fun zIndex(value: Float): MarkerOptions = apply { zIndex = value }
}

/** A marker on the map: what its options said; [remove] takes it off its map. */
class Marker internal constructor(val options: MarkerOptions, private val onRemove: (Marker) -> Unit) {
    val position: LatLng? get() = options.position
    val title: String? get() = options.title
    val zIndex: Float get() = options.zIndex
    var tag: Any? = null

    fun remove() = onRemove(this)
}
