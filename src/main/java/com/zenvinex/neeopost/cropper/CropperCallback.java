/*
 * Receives crop outcomes; only onCropped must be implemented, and the other hooks default to doing
 * nothing.
 */
package com.zenvinex.neeopost.cropper;

import android.graphics.Bitmap;

public abstract class CropperCallback {

    public void onStarted() {}


    public abstract void onCropped(Bitmap bitmap);


    public void onOutOfMemoryError() {}


    public void onError() {}
}
