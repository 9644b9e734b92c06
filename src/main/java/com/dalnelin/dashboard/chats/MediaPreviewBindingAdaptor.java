/*
 * Data-binding adapters for a media grid item. Each handles one attribute in the neeo namespace
 * and does nothing when its view or value is null. Together they load a square thumbnail from a
 * file path, inset a selected image, show a duration label, and hide that label for images.
 */
package com.dalnelin.dashboard.chats;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.customui.MediaRetrieverUtils;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.GlideRequest;
import com.zenvinex.neeopost.GlideRequests;

import java.io.File;

public class MediaPreviewBindingAdaptor {
    private static final boolean isLog = true;
    private static final String TAG = "MediaPreviewBindingAdaptor";

    @BindingAdapter({
            "neeo:single_mediaAdaptor_set_image"
    })
    public static void setChatMediaAdaptorItem(final ImageView imageView, String path) {
        NeeoLogger.logv(isLog, TAG, "setChatMediaAdaptorItem");
        if (imageView != null && path != null) {
            GlideRequests manager = GlideApp.with(imageView);
            // Cancels any earlier load into this view, so a reused item does not keep showing the
            // previous file's image.
            manager.clear(imageView);
            GlideRequest<Drawable> builder = manager.load(Uri.fromFile(new File(path)));
            if (builder != null) {
                // Decodes at 150 by 150 pixels and crops to fill, so thumbnails stay small
                // whatever the source resolution.
                builder.centerCrop().override(150, 150).into(imageView);
            }
        }
    }

    @BindingAdapter({
            "neeo:single_mediaAdaptor_set_selection"
    })
    public static void setChatMediaAdaptorItemSelection(final ImageView imageView, Boolean isSelected) {
        NeeoLogger.logv(isLog, TAG, "setChatMediaAdaptorItemSelection");

        if (imageView != null && isSelected != null) {
            // A selected item is inset by 5 pixels on each side; false resets the padding to zero,
            // so a reused view loses the inset.
            if (isSelected)
                imageView.setPadding(5, 5, 5, 5);
            else
                imageView.setPadding(0, 0, 0, 0);
        }

    }

    @BindingAdapter({
            "neeo:single_mediaAdaptor_set_time"
    })
    public static void setChatMediaAdaptorItemTime(final TextView textView, String filePath) {
        NeeoLogger.logv(isLog, TAG, "setChatMediaAdaptorItemTime");
        if (textView != null && filePath != null) {
            long milli = MediaRetrieverUtils.getDurationOfVideoInSeconds(textView.getContext(), filePath) * 1000L;
            String Time = CommonUtils.getMediaDuration(milli);
            textView.setText(Time);
        }

    }

    @BindingAdapter({
            "neeo:single_mediaAdaptor_set_time_visibility"
    })
    public static void setChatMediaAdaptorItemTimeVisibility(final TextView textView, MediaFile mediaFile) {
        NeeoLogger.logv(isLog, TAG, "setChatMediaAdaptorItemTimeVisibility");

        if (textView != null && mediaFile != null) {
            // Only image files hide the label; every other file type shows it.
            if (mediaFile.getFileType() == MediaFile.FILE_TYPE_IMAGE) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
        }

    }
}
