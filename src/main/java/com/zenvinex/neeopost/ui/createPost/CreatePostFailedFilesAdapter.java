/*
 * Shows a list of UploadingFileModels as image thumbnails, loading each item's local path with
 * Glide. The adapter owns one ArrayList. setFailFiles replaces its contents by copying from the
 * caller's list, removeItem deletes by position, and both refresh the whole list. One
 * View.OnClickListener supplied by the caller is attached to every row, so that listener must work
 * out the tapped row from the view it receives. getCreatePostMainModel returns the live backing
 * list rather than a copy.
 */
package com.zenvinex.neeopost.ui.createPost;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.CreatePostFailedFilesItemViewBinding;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.UploadingFileModels;

import java.util.ArrayList;
import java.util.List;

public class CreatePostFailedFilesAdapter extends RecyclerView.Adapter<CreatePostFailedFilesAdapter.CreatePostFailedFilesViewHolder> {
   String TAG="CreatePostFailedFilesAdapter";
    Context context;
    /**
     * Created empty in the constructor and never reassigned, so a reference returned by
     * getCreatePostMainModel keeps reflecting later setFailFiles and removeItem calls.
     */
    List<UploadingFileModels> createPostMainModel;
    View.OnClickListener onClickListener;

    public CreatePostFailedFilesAdapter(Context context) {
        this.context = context;
        createPostMainModel= new ArrayList<>();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public List<UploadingFileModels> getCreatePostMainModel() {
        return createPostMainModel;
    }
    /**
     * A position outside 0..size-1 makes List.remove throw IndexOutOfBoundsException.
     * notifyDataSetChanged rebinds every visible row instead of animating one removal.
     */
    public  void removeItem(int position){
        createPostMainModel.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public CreatePostFailedFilesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CreatePostFailedFilesItemViewBinding createPostFailedFilesItemViewBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.create_post_failed_files_item_view,parent,false);
        return new CreatePostFailedFilesViewHolder(createPostFailedFilesItemViewBinding);
    }

    @Override
    public void onBindViewHolder(CreatePostFailedFilesViewHolder holder, int position) {
        Log.e(TAG,createPostMainModel.get(position).getLocalPath()+"...onbind");
        // DiskCacheStrategy.ALL lets Glide keep both the decoded source and the resized result on
        // disk, and the placeholder shows until the local file loads.
        Glide.with(context).load(createPostMainModel.get(position).getLocalPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.user_notification_icon)
                .into(holder.createPostFailedFilesItemViewBinding.fileImageView);
        // The listener is read at bind time, so one set after rows are bound reaches only rows
        // bound afterwards.
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Copies the elements, so later changes to the caller's list do not reach the adapter.
     */
    public void setFailFiles(List<UploadingFileModels> uploadingFileModels){
        createPostMainModel.clear();
        this.createPostMainModel.addAll(uploadingFileModels);
        Log.e(TAG,createPostMainModel.size()+"...postModel size");
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return createPostMainModel.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach fileImageView directly.
     */
    public class CreatePostFailedFilesViewHolder extends RecyclerView.ViewHolder {
        CreatePostFailedFilesItemViewBinding createPostFailedFilesItemViewBinding;
        public CreatePostFailedFilesViewHolder(CreatePostFailedFilesItemViewBinding createPostFailedFilesItemViewBinding) {
            super(createPostFailedFilesItemViewBinding.getRoot());
            this.createPostFailedFilesItemViewBinding = createPostFailedFilesItemViewBinding;
        }
    }
}
