package com.dalnelin.customui.imageprocessing.utils;

import android.graphics.Bitmap;

import com.dalnelin.customui.imageprocessing.imageprocessors.Filter;

import java.io.File;

/**
 * One entry of the editor's filter strip: the source image, its filtered thumbnail, the filter
 * (null for the original) and the selection state.
 */
public class ThumbnailItem {
    public String filterName;
    public Bitmap bitmap;
    public Filter filter;
    public File imageResource;
    public boolean isAttached;
    public boolean selected;

    public ThumbnailItem() {
        bitmap = null;
        filter = new Filter();
    }
}
