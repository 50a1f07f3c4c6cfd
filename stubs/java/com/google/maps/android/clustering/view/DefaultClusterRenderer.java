/*
 * Stand-in for android-maps-utils' DefaultClusterRenderer (see ClusterItem): each item becomes one marker, made
 * from the options onBeforeClusterItemRendered fills and handed to onClusterItemRendered.
 */
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final ClusterManager<T> clusterManager;
    private final Map<Marker, T> shown = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.clusterManager = clusterManager;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        markerOptions.title(item.getTitle());
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    @Override
    public void onClustersChanged(Set<T> items) {
        for (Marker marker : shown.keySet()) {
            clusterManager.getMarkerCollection().remove(marker);
        }
        shown.clear();
        for (T item : items) {
            MarkerOptions options = new MarkerOptions().position(item.getPosition());
            onBeforeClusterItemRendered(item, options);
            Marker marker = clusterManager.getMarkerCollection().addMarker(options);
            shown.put(marker, item);
            onClusterItemRendered(item, marker);
        }
    }

    @Override
    public T getClusterItem(Marker marker) {
        return shown.get(marker);
    }
}
