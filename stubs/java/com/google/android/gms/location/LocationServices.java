/*
 * Stand-in for Google Play services' LocationServices, written for this project: the fused location provider
 * needs Google Play services, which Robolectric lacks (see README, "Stand-ins"). Its client answers from the
 * platform LocationManager.
 */
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
