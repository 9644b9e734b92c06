// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps, which needs
// Google Play services at run time): holds the marker image itself.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The stand-in's own: the image that the map view draws. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
