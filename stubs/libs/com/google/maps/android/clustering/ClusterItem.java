// Stand-in for maps-utils v3 (com.google.maps.android.clustering.ClusterItem), which no registry
// serves: what the cluster manager needs to know of an item on the map.
package com.google.maps.android.clustering;

import com.google.android.libraries.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
