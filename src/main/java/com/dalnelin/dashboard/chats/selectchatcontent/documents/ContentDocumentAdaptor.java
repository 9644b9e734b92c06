/*
 * Shows local document files and updates them either by full replacement through setData or by a
 * DiffUtil pass keyed on each file's ID. The adapter owns its backing list and hands it out live
 * through getData, so callers can change an item's selected flag. It attaches one shared click
 * listener to every row view and leaves the caller to work out the row's position.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.documents;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorContentDocumentItemBinding;
import com.dalnelin.utils.GenericDiffUtils;
import com.dalnelin.utils.LocalDocumentFile;

import java.util.ArrayList;
import java.util.List;

class ContentDocumentAdaptor extends RecyclerView.Adapter<ContentDocumentAdaptor.Holder> {
    private Context context;
    private View.OnClickListener listener;
    private List<LocalDocumentFile> list;

    ContentDocumentAdaptor(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setData(List<LocalDocumentFile> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Must be called before any holder is created; holders pick up the listener only in their
     * constructor, so rows built earlier have no click handler.
     */
    void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder((NeeoAdaptorContentDocumentItemBinding)
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.neeo_adaptor_content_document_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.binding.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the backing list itself, not a copy; changes made through it show only after a
     * notify call.
     */
    List<LocalDocumentFile> getData() {
        return list;
    }

    public void dispatchUpdatesUsingDiffUtils(List<LocalDocumentFile> localFiles) {
        // Both lists are copied because the backing list is cleared and refilled below, while the
        // diff must compare against the old snapshot.
        List<LocalDocumentFile> updatedFiles = new ArrayList<>(localFiles);
        List<LocalDocumentFile> existingFiles = new ArrayList<>(list);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new GenericDiffUtils<>(existingFiles, updatedFiles, new GenericDiffUtils.DiffResult<LocalDocumentFile>() {
            @Override
            public boolean areItemsTheSame(LocalDocumentFile oldItem, LocalDocumentFile newItem) {
                // Items match by ID ignoring case, and contents count as equal on the same test,
                // so DiffUtil reports inserts, removals and moves but no in-place changes.
                return oldItem.get_ID().equalsIgnoreCase(newItem.get_ID());
            }

            @Override
            public boolean areContentsTheSame(LocalDocumentFile oldItem, LocalDocumentFile newItem) {
                return oldItem.get_ID().equalsIgnoreCase(newItem.get_ID());
            }

            @Nullable
            @org.jetbrains.annotations.Nullable
            @Override
            public Bundle getChangePayload(LocalDocumentFile oldItem, LocalDocumentFile newItem) {
                return null;
            }

        }));
        // The new contents are installed before dispatching so the notifications agree with what
        // getItemCount and binding now see.
        list.clear();
        list.addAll(updatedFiles);
        result.dispatchUpdatesTo(this);
    }

    class Holder extends RecyclerView.ViewHolder {
        NeeoAdaptorContentDocumentItemBinding binding;

        Holder(NeeoAdaptorContentDocumentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (listener != null) {
                binding.root.setOnClickListener(listener);
            }
        }
    }
}
