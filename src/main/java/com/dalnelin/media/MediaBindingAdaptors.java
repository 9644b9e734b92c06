/*
 * Data binding adapters for media thumbnails. setMedia loads a local file's image, or a video's
 * thumbnail with its duration, into an ImageView, and shows the selected or unselected icon.
 * setRemoteImage loads an image from a URL with a placeholder.
 */
package com.dalnelin.media;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.io.File;

public class MediaBindingAdaptors {

    final String TAG = "MainBindingAdaptors";

    /**
     * requireAll = false lets a layout bind any subset of these three attributes. Attributes that
     * are not bound arrive as null.
     */
    @BindingAdapter(value = {"setMedia", "selection", "videoDetail"}, requireAll = false)
    public static void setMedia(ImageView imageView, LocalMediaFile file, ImageView selection, TextView videoDetail) {
        // Cancels any pending or finished load on the view first, so a reused view does not show
        // the previous file's image when file is null.
        Glide.with(imageView).clear(imageView);
        if (file != null) {

            // A media type string equal to "3", ignoring case, takes the video branch. Any other
            // value is loaded as an image from its media path.
            if (file.getMediaType().equalsIgnoreCase("3")) {
                videoDetail.setVisibility(View.VISIBLE);

                try {
                    // The duration string is parsed as a long and formatted by CommonUtils. A
                    // non-numeric value leaves the label empty.
                    videoDetail.setText(CommonUtils.getMediaDuration(Long.parseLong(file.getVideoDuration())));
                } catch (NumberFormatException nf) {
                    videoDetail.setText("");
                }
                // Loads the thumbnail file, not the video itself. The request is sized to the
                // view's current width and height.
                GlideApp.with(imageView.getContext()).load(Uri.fromFile(new File(file.getVideoThumbNail())))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .override(imageView.getWidth(), imageView.getHeight()).into(imageView);
                setSelection(file, selection);

            } else {
                videoDetail.setVisibility(View.GONE);
                setSelection(file, selection);
                GlideApp.with(imageView.getContext()).load(Uri.fromFile(new File(file.getMediaPath())))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .override(imageView.getWidth(), imageView.getHeight()).into(imageView);
            }
        }
    }

    /**
     * Shows the selected or unselected drawable according to the file's isSelected flag.
     */
    private static void setSelection(LocalMediaFile file, ImageView selection) {
        if (file.isSelected) {
            selection.setImageDrawable(selection.getContext().getDrawable(R.drawable.neeo_select_media));
        } else {
            selection.setImageDrawable(selection.getContext().getDrawable(R.drawable.neeo_unselect_media));
        }
    }

    @BindingAdapter("bind:ImageUrl")
    public static void setRemoteImage(View imageView, String imageUrl) {
        if (imageUrl != null) {
            NeeoLogger.LogError("response", imageUrl);
            GlideApp.with(imageView.getContext()).clear(imageView);
            GlideApp.with(imageView.getContext()).load(imageUrl)
                    .placeholder(R.drawable.user_av_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) imageView);
        }
    }
}
