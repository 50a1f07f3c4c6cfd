/*
 * Stand-in for android-maps-utils' ClusterItem, written for this project: the library draws on Google Maps, which
 * is itself a stand-in here (see README, "Stand-ins").
 */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
