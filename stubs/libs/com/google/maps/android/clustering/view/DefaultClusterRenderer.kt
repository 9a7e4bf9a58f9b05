// Stand-in for maps-utils v3 cluster rendering (com.google.maps.android.clustering.view), which
// no registry serves: builds the marker options of an item (through the overridable
// onBeforeClusterItemRendered) or of a cluster (its size as the title) and adds the marker.
package com.google.maps.android.clustering.view

import android.content.Context
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.model.Marker
import com.google.android.libraries.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

interface ClusterRenderer<T : ClusterItem> {
    fun renderItem(item: T): Marker
    fun renderCluster(cluster: Cluster<T>): Marker
}

open class DefaultClusterRenderer<T : ClusterItem>(
    context: Context,
    private val map: GoogleMap,
    clusterManager: ClusterManager<T>
) : ClusterRenderer<T> {

    var isAnimating: Boolean = true
        private set

    /**
     * Only stored: markers never animate here, unlike the library's renderer.
     */
    fun setAnimation(animate: Boolean) {
        isAnimating = animate
    }

    protected open fun onBeforeClusterItemRendered(item: T?, markerOptions: MarkerOptions?) {
        markerOptions?.title(item?.getTitle())
    }

    protected open fun onBeforeClusterRendered(cluster: Cluster<T>?, markerOptions: MarkerOptions?) {
        markerOptions?.title(cluster?.size?.toString())
    }

    override fun renderItem(item: T): Marker {
        val options = MarkerOptions().position(item.getPosition())
        onBeforeClusterItemRendered(item, options)
        return map.addMarker(options)
    }

    override fun renderCluster(cluster: Cluster<T>): Marker {
        val options = MarkerOptions().position(cluster.position)
        onBeforeClusterRendered(cluster, options)
        return map.addMarker(options)
    }
}
