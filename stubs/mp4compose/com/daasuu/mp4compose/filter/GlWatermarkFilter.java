// Stand-in for com.daasuu.mp4compose.filter.GlWatermarkFilter (Mp4Composer-android, not served by
// the registry): a filter that lays a bitmap over each frame. A plain holder of the bitmap.
package com.daasuu.mp4compose.filter;

import android.graphics.Bitmap;

public class GlWatermarkFilter extends GlFilter {

    private final Bitmap mBitmap;

    public GlWatermarkFilter(Bitmap bitmap) {
        mBitmap = bitmap;
    }
}
