// Stand-in for the Maps SDK v3 beta map (com.google.android.libraries.maps), which no registry
// serves. A map is a renderer: this one draws nothing, it keeps the camera, the padding, the
// markers and the listeners, moves the camera when asked and then reports the camera idle, and
// hands marker clicks to the marker click listener ([clickMarker]).
package com.google.android.libraries.maps

import android.os.Handler
import android.os.Looper
import com.google.android.libraries.maps.model.CameraPosition
import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.LatLngBounds
import com.google.android.libraries.maps.model.Marker
import com.google.android.libraries.maps.model.MarkerOptions
import com.google.android.libraries.maps.model.VisibleRegion
import kotlin.math.cos
import kotlin.math.pow

class GoogleMap internal constructor(private val viewSize: () -> Pair<Int, Int>) {

    interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val markerList = mutableListOf<Marker>()
    private var cameraIdleListener: OnCameraIdleListener? = null
    private var markerClickListener: OnMarkerClickListener? = null

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    var padding: IntArray = IntArray(4)
        private set
    var isMyLocationEnabled: Boolean = false
    val uiSettings = UiSettings()

    /** The markers now on the map. */
    val markers: List<Marker> get() = markerList.toList()

    /** The part of the world the map shows: the camera target in the middle of the view. */
    val projection: Projection
        get() {
            val (width, height) = viewSize()
            val target = cameraPosition.target
            // Web Mercator: the world is 256 * 2^zoom pixels wide
            val degreesPerPixel = 360.0 / (256.0 * 2.0.pow(cameraPosition.zoom.toDouble()))
            val halfLng = width * degreesPerPixel / 2
            val halfLat = height * degreesPerPixel * cos(Math.toRadians(target.latitude)) / 2
            return Projection(
                VisibleRegion(
                    LatLngBounds(
                        LatLng(target.latitude - halfLat, target.longitude - halfLng),
                        LatLng(target.latitude + halfLat, target.longitude + halfLng)
                    )
                )
            )
        }

    fun clear() {
        markerList.clear()
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun addMarker(options: MarkerOptions): Marker =
        Marker(options) { markerList.remove(it) }.also { markerList.add(it) }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.apply(cameraPosition)
        handler.post { cameraIdleListener?.onCameraIdle() }
    }

    fun animateCamera(update: CameraUpdate) = animateCamera(update, 0, null)

    /** Moves at once (nothing is drawn), then reports the end of the move and the camera idle. */
    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        cameraPosition = update.apply(cameraPosition)
        handler.post {
            callback?.onFinish()
            cameraIdleListener?.onCameraIdle()
        }
    }

    /** A tap on the marker: the click listener decides what happens. */
    fun clickMarker(marker: Marker): Boolean = markerClickListener?.onMarkerClick(marker) ?: false
}

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled: Boolean = true
}

class Projection internal constructor(val visibleRegion: VisibleRegion)

/** A change of the camera, applied to its position. */
class CameraUpdate internal constructor(internal val apply: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { it.copy(target = latLng, zoom = zoom) }

    @JvmStatic
    fun newLatLng(latLng: LatLng?) = CameraUpdate { if (latLng == null) it else it.copy(target = latLng) }

    @JvmStatic
    fun newCameraPosition(position: CameraPosition) = CameraUpdate { position }
}

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
