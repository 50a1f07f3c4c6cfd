/* Stand-in for Google Maps' BitmapDescriptor (see SupportMapFragment): a marker's picture. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The picture, for the map that draws the marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
