/*
 * Stand-in for android-maps-utils' ClusterManager (see ClusterItem). It keeps the items and, on cluster(), has its
 * renderer show each item as a marker of its own (no grouping); it re-clusters when the camera goes idle at a new
 * zoom, and a tap on an item's marker goes to the item click listener.
 */
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.collections.MarkerManager;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener {
    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final Set<T> items = new LinkedHashSet<>();
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private ClusterRenderer<T> renderer;
    private OnClusterItemClickListener<T> itemClickListener;
    private OnClusterClickListener<T> clusterClickListener;
    private Float renderedZoom;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.markers = new MarkerManager.Collection(map);
        this.clusterMarkers = new MarkerManager.Collection(map);
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
        map.setOnMarkerClickListener(this::onMarkerClick);
    }

    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public boolean addItems(Collection<T> newItems) {
        return items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
    }

    /** Shows the items as they are now: every item's marker, drawn by the renderer. */
    public void cluster() {
        renderedZoom = map.getCameraPosition().zoom;
        renderer.onClustersChanged(new LinkedHashSet<>(items));
    }

    @Override
    public void onCameraIdle() {
        if (renderedZoom == null || renderedZoom != map.getCameraPosition().zoom) {
            cluster();
        }
    }

    @SuppressWarnings("unchecked")
    private boolean onMarkerClick(Marker marker) {
        Object item = renderer.getClusterItem(marker);
        return item != null && itemClickListener != null && itemClickListener.onClusterItemClick((T) item);
    }
}
