/*
 * Shows local media files in a RecyclerView grid, binding each file to a data-binding layout. The
 * adapter owns its list, and callers replace its contents through dispatchUpdatesUsingDiffUtils,
 * which diffs by file id and posts only the changed positions. When a SelectionCallBack is given,
 * each bind asks it whether the item is selected and stores the answer in the file before binding.
 * One click listener is attached to every row root when its holder is created.
 */
package com.dalnelin.media;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorGalleryImagesItemBinding;
import com.dalnelin.utils.GenericDiffUtils;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.ArrayList;
import java.util.List;

public class NeeoMediaAdaptor extends RecyclerView.Adapter<NeeoMediaAdaptor.ImageHolder> {

    private final Context context;
    private View.OnClickListener listener;
    private final List<LocalMediaFile> list = new ArrayList<>();
    private SelectionCallBack selectionCallBack;

    public NeeoMediaAdaptor(Context context) {
        this.context = context;
    }

    public NeeoMediaAdaptor(Context context, SelectionCallBack callback) {
        this.context = context;
        this.selectionCallBack = callback;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the backing list itself, not a copy; the fragment reads tapped items from it by
     * position.
     */
    public List<LocalMediaFile> getData() {
        return list;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(NeeoAdaptorGalleryImagesItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        LocalMediaFile localMediaFile = list.get(position);
        if (selectionCallBack != null) {
            // Writes the selected flag into the shared LocalMediaFile object, so the bound layout
            // reflects the callback's answer.
            localMediaFile.setSelected(selectionCallBack.checkSelection(position, localMediaFile));
        }
        holder.binding.setData(localMediaFile);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void dispatchUpdatesUsingDiffUtils(List<LocalMediaFile> newFiles) {
        // Both lists are copied, so the diff works on snapshots even though newFiles may be the
        // same list the view model keeps changing, and the old contents are cleared below.
        ArrayList<LocalMediaFile> temp = new ArrayList<>(newFiles);
        ArrayList<LocalMediaFile> oldFiles = new ArrayList<>(list);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GenericDiffUtils<>(oldFiles, temp, new GenericDiffUtils.DiffResult<LocalMediaFile>() {
            @Override
            public boolean areItemsTheSame(LocalMediaFile oldItem, LocalMediaFile newItem) {
                // Identity is the file id alone, and areContentsTheSame below uses the same test,
                // so a file whose id is unchanged is never reported as changed.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(LocalMediaFile oldItem, LocalMediaFile newItem) {
                //Can add more items
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public Bundle getChangePayload(LocalMediaFile oldItem, LocalMediaFile newItem) {
                return null;
            }
        }));
        // The backing list must hold the new contents before dispatchUpdatesTo, because the
        // RecyclerView reads positions from it when notified.
        list.clear();
        list.addAll(temp);
        diffResult.dispatchUpdatesTo(this);
    }


    class ImageHolder extends RecyclerView.ViewHolder {
        NeeoAdaptorGalleryImagesItemBinding binding;

        ImageHolder(NeeoAdaptorGalleryImagesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.adaptorGalleryImagesIv.setClipToOutline(true);
            // Reads the listener at creation time, so setOnClickListener must be called before
            // rows are created for them to react to taps.
            this.binding.mediaRoot.setOnClickListener(listener);
        }
    }

    interface SelectionCallBack {
        boolean checkSelection(int position, LocalMediaFile file);
    }

}
