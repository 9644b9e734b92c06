/*
 * Static data-binding adapters that push values from layout expressions into ImageViews: a
 * drawable id for a sticker, a filter thumbnail bitmap loaded through Glide, and a selected flag
 * turned into padding.
 */
package com.dalnelin.customui.editing;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.dalnelin.customui.Logger;
import com.dalnelin.customui.imageprocessing.utils.ThumbnailItem;

public class DrawingBindingAdaptor {
    private static final String TAG = DrawingBindingAdaptor.class.getSimpleName();

    /**
     * Passed as the flag argument to Logger.logv on every call; it is never assigned here, so it
     * stays false.
     */
    private static boolean isLog;

    @BindingAdapter("sticker")
    public static void setSticker(ImageView imageView, Integer resource) {
        Logger.logv(isLog, TAG, "setSticker");
        if (imageView != null) {
            // A null resource leaves the current image in place instead of clearing it.
            if (resource != null) {
                imageView.setImageResource(resource);
            }
        }
    }

    @BindingAdapter("filterResource")
    public static void setFilter(ImageView imageView, ThumbnailItem filter) {
        Logger.logv(isLog, TAG, "setFilter");
        if (imageView != null) {
            if (filter != null) {
                Glide.with(imageView)
                        .load(filter.bitmap)
                        .into(imageView);
            }
        }
    }

    @BindingAdapter("selection")
    public static void setfilterSelection(ImageView imageView, Boolean selected) {
        Logger.logv(isLog, TAG, "setfilterSelection");
        // Selected thumbnails are inset by 5 pixels on every side and unselected ones have no
        // padding, so toggling the flag shrinks or restores the drawn image.
        if (selected) {
            imageView.setPadding(5, 5, 5, 5);
        } else {
            imageView.setPadding(0, 0, 0, 0);
        }
    }
}
