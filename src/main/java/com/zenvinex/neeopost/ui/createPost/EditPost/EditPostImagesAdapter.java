/*
 * Shows a list of LocalMediaFile entries as a RecyclerView of thumbnails, loading each from a
 * local file path with Glide and dimming the entry whose isSelected flag is set. The adapter keeps
 * the list it was given, not a copy, so setLocalMediaFiles clearing and refilling it also changes
 * the caller's list. One click listener, set through setOnClickListener, is attached to every row
 * when it is bound. Selection changes go through setCurrentSelected, which moves the isSelected
 * flag to a new item and redraws the old and new rows.
 */
package com.zenvinex.neeopost.ui.createPost.EditPost;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.EditPostImagesItemViewBinding;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.io.File;
import java.util.List;

public class EditPostImagesAdapter extends RecyclerView.Adapter<EditPostImagesAdapter.EditPostImagesViewHolder> {

    /**
     * Shared by all rows and read at bind time, so it must be set before rows are bound; rows
     * bound earlier keep the value they got then.
     */
    View.OnClickListener onClickListener;
    Context context;
    List<LocalMediaFile> localMediaFiles;
    int currentSelected = -1;
    String TAG = "EditPostImagesAdapter";
    private Bitmap mBitmap;
    private Bitmap originalBitmap;
    private int rotationCount = 0;


    public EditPostImagesAdapter(List<LocalMediaFile> localMediaFiles, Context context) {
        this.localMediaFiles = localMediaFiles;
        this.context = context;
    }

    @NonNull
    @Override
    public EditPostImagesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Log.e(TAG, "oncreateViewHolder");
        EditPostImagesItemViewBinding editPostImagesItemViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.edit_post_images_item_view, viewGroup, false);
        return new EditPostImagesViewHolder(editPostImagesItemViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull EditPostImagesViewHolder editPostImagesViewHolder, int position) {
        // position comes from RecyclerView and stays within 0..getItemCount()-1, so this get
        // cannot run past the list.
        LocalMediaFile localMediaFile = localMediaFiles.get(position);
        Log.e(TAG, "onBindViewHolder");

        editPostImagesViewHolder.itemView.setOnClickListener(onClickListener);

        // A media type equal to "3" (case ignored) loads getVideoThumbNail and shows the play
        // icon; any other value loads getMediaPath and hides it. Both branches set the icon
        // because a recycled row keeps whatever the last item left.
        if (localMediaFile.getMediaType().equalsIgnoreCase("3")) {
            editPostImagesViewHolder.editPostImagesItemViewBinding.playIcon.setVisibility(View.VISIBLE);
            // Disk and memory caching are both off, so Glide reads the file again on every bind
            // and a file rewritten at the same path shows its new content.
            Glide.with(context).load(Uri.fromFile(new File(localMediaFile.getVideoThumbNail())))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(editPostImagesViewHolder.editPostImagesItemViewBinding.postImage);

            NPLogger.LogError(TAG, localMediaFile.getVideoThumbNail() + "...thumbnail");
        } else {
            Glide.with(context)
                    .load(Uri.fromFile(new File(localMediaFile.getMediaPath())))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(editPostImagesViewHolder.editPostImagesItemViewBinding.postImage);

            editPostImagesViewHolder.editPostImagesItemViewBinding.playIcon.setVisibility(View.GONE);
        }

        // Alpha is set in both branches for the same reuse reason: 0.3 marks the selected item and
        // 1 restores a row that was selected before.
        if (localMediaFile.isSelected) {
            editPostImagesViewHolder.editPostImagesItemViewBinding.postImage.setAlpha(0.3f);
        } else {
            editPostImagesViewHolder.editPostImagesItemViewBinding.postImage.setAlpha(1f);
        }
    }

    /**
     * pos must be a valid index, or the get inside the log call throws before the row is
     * refreshed.
     */
    public void notifyItemChange(int pos) {
        Log.e(TAG, localMediaFiles.get(pos).getMediaPath() + "...media pth");
        notifyItemChanged(pos);
    }

    /**
     * A linear scan clears the first flagged item, then currentSelected is flagged and both rows
     * are redrawn. Example: with five items and item 1 flagged, calling with 3 clears 1, flags 3
     * and redraws rows 1 and 3. currentSelected must lie in 0..size-1.
     */
    public void setCurrentSelected(int currentSelected) {

        int pos = -1;
        for (int i = 0; i < localMediaFiles.size(); i++) {
            if (localMediaFiles.get(i).isSelected) {
                pos = i;
                localMediaFiles.get(i).isSelected = false;
                break;
            }
        }

        localMediaFiles.get(currentSelected).isSelected = true;
        notifyItemChanged(pos);
        notifyItemChanged(currentSelected);

    }

    /**
     * Replaces the held list's contents in place, keeping the same list object, then redraws every
     * row.
     */
    public void setLocalMediaFiles(List<LocalMediaFile> localMediaFiles) {
        this.localMediaFiles.clear();
        this.localMediaFiles.addAll(localMediaFiles);
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return localMediaFiles.size();
    }

    /**
     * Keeps the binding so that onBindViewHolder can reach postImage and playIcon directly.
     */
    public class EditPostImagesViewHolder extends RecyclerView.ViewHolder {

        EditPostImagesItemViewBinding editPostImagesItemViewBinding;

        public EditPostImagesViewHolder(@NonNull EditPostImagesItemViewBinding itemView) {
            super(itemView.getRoot());
            editPostImagesItemViewBinding = itemView;
        }
    }
}
