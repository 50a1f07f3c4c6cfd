/* Stand-in for android-maps-utils' MarkerManager (see clustering.ClusterItem): groups of markers on a map. */
package com.google.maps.android.collections;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarkerManager {
    private MarkerManager() {
    }

    /** The markers of one group. */
    public static class Collection {
        private final GoogleMap map;
        private final List<Marker> markers = new ArrayList<>();

        public Collection(GoogleMap map) {
            this.map = map;
        }

        public Marker addMarker(MarkerOptions options) {
            Marker marker = map.addMarker(options);
            markers.add(marker);
            return marker;
        }

        public boolean remove(Marker marker) {
            marker.remove();
            return markers.remove(marker);
        }

        public java.util.Collection<Marker> getMarkers() {
            return Collections.unmodifiableList(markers);
        }
    }
}
