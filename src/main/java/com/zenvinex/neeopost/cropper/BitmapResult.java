package com.zenvinex.neeopost.cropper;

import android.graphics.Bitmap;

/**
 * What a crop gave: the cropped bitmap and how the crop went. The bitmap is null unless the state
 * is SUCCESS.
 */
public class BitmapResult {

    private final Bitmap bitmap;
    private final CropState state;

    public BitmapResult(Bitmap bitmap, CropState state) {
        this.bitmap = bitmap;
        this.state = state;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public CropState getState() {
        return state;
    }
}
