// Stand-in for maps-utils v3 clustering (com.google.maps.android.clustering), which no registry
// serves. ClusterManager keeps the items; cluster() groups the items that lie close together on
// the screen at the map's zoom (MIN_CLUSTER_SIZE or more make one cluster marker, the others get
// one marker each through the renderer) and puts the markers on the map; a marker click goes to
// the cluster or item click listener.
package com.google.maps.android.clustering

import android.content.Context
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.Marker
import com.google.maps.android.clustering.view.ClusterRenderer
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import kotlin.math.floor
import kotlin.math.pow

interface Cluster<T : ClusterItem> {
    val position: LatLng
    val items: Collection<T>
    val size: Int
}

class ClusterManager<T : ClusterItem>(context: Context?, private val map: GoogleMap) :
    GoogleMap.OnMarkerClickListener {

    interface OnClusterClickListener<T : ClusterItem> {
        fun onClusterClick(cluster: Cluster<T>?): Boolean
    }

    interface OnClusterItemClickListener<T : ClusterItem> {
        fun onClusterItemClick(item: T): Boolean
    }

    private val items = mutableListOf<T>()
    private val shown = mutableMapOf<Marker, Any>()
    private var clusterClickListener: OnClusterClickListener<T>? = null
    private var itemClickListener: OnClusterItemClickListener<T>? = null

    var renderer: ClusterRenderer<T>? = context?.let { DefaultClusterRenderer(it, map, this) }

    fun setOnClusterClickListener(listener: OnClusterClickListener<T>?) {
        clusterClickListener = listener
    }

    fun setOnClusterItemClickListener(listener: OnClusterItemClickListener<T>?) {
        itemClickListener = listener
    }

    fun addItem(item: T) {
        items.add(item)
    }

    fun clearItems() {
        items.clear()
    }

    /** The items now held. */
    fun getItems(): List<T> = items.toList()

    /**
     * Works at once on the calling thread; the library clusters in a background task.
     */
    fun cluster() {
        shown.keys.forEach { it.remove() }
        shown.clear()
        val render = renderer ?: return
        // items within CELL_PIXELS of each other on the screen share a grid cell
        val cellDegrees = CELL_PIXELS * 360.0 / (256.0 * 2.0.pow(map.cameraPosition.zoom.toDouble()))
        // Latitude is cut in even degrees, not Mercator-projected like the library, so cells look
        // taller nearer the poles.
        items.groupBy { floor(it.getPosition().latitude / cellDegrees) to floor(it.getPosition().longitude / cellDegrees) }
            .values.forEach { group ->
                if (group.size >= MIN_CLUSTER_SIZE) {
                    val cluster = StaticCluster(group)
                    shown[render.renderCluster(cluster)] = cluster
                } else {
                    group.forEach { item -> shown[render.renderItem(item)] = item }
                }
            }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMarkerClick(marker: Marker): Boolean = when (val target = shown[marker]) {
        is StaticCluster<*> -> clusterClickListener?.onClusterClick(target as Cluster<T>) ?: false
        null -> false
        else -> itemClickListener?.onClusterItemClick(target as T) ?: false
    }

    private class StaticCluster<T : ClusterItem>(override val items: Collection<T>) : Cluster<T> {
        override val size: Int get() = items.size
        override val position: LatLng = LatLng(
            items.map { it.getPosition().latitude }.average(),
            items.map { it.getPosition().longitude }.average()
        )
    }

    companion object {
        private const val CELL_PIXELS = 100.0
        const val MIN_CLUSTER_SIZE = 4
    }
}
