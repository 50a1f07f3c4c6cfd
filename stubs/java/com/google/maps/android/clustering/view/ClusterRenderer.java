/* Stand-in for android-maps-utils' ClusterRenderer (see ClusterItem): draws the clustered items on the map. */
package com.google.maps.android.clustering.view;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    /** Replaces the markers on the map with those of these items. */
    void onClustersChanged(Set<T> items);

    /** The item a marker of this renderer stands for, or null. */
    T getClusterItem(Marker marker);
}
