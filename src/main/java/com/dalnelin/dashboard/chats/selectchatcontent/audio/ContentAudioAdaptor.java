/*
 * Recycler adapter listing audio files, with each file bound to one row through data binding and
 * one click listener shared by all rows. It owns a private list: setData replaces that list with a
 * full refresh, while dispatchUpdatesUsingDiffUtils replaces it and animates only the differences.
 * getData returns that same list, so a caller that changes an item must notify the adapter itself.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.audio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorContentAudioItemBinding;
import com.dalnelin.utils.GenericDiffUtils;
import com.dalnelin.utils.LocalAudioFile;

import java.util.ArrayList;
import java.util.List;

class ContentAudioAdaptor extends RecyclerView.Adapter<ContentAudioAdaptor.Holder> {

    private List<LocalAudioFile> list = new ArrayList<>();
    private Context context;

    ContentAudioAdaptor(Context context) {
        this.context = context;
    }

    void setData(List<LocalAudioFile> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private View.OnClickListener listener;

    /**
     * Must be set before rows are created, because each Holder takes the listener only in its
     * constructor; rows made earlier keep no listener.
     */
    void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final NeeoAdaptorContentAudioItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.neeo_adaptor_content_audio_item, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Rebinding reflects each item's current selected flag, which the fragment toggles through
        // getData.
        holder.binding.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        NeeoAdaptorContentAudioItemBinding binding;

        Holder(NeeoAdaptorContentAudioItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            if (listener != null) {
                binding.root.setOnClickListener(listener);
            }
        }
    }

    List<LocalAudioFile> getData() {
        return list;
    }

    public void dispatchUpdatesUsingDiffUtils(List<LocalAudioFile> newList) {
        // Both lists are copied so the diff compares fixed snapshots even though list is cleared
        // below.
        final List<LocalAudioFile> updatedList = new ArrayList<>(newList);
        final List<LocalAudioFile> oldList = new ArrayList<>(list);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GenericDiffUtils(oldList, updatedList,
                new GenericDiffUtils.DiffResult<LocalAudioFile>() {
                    @Override
                    public boolean areItemsTheSame(LocalAudioFile oldItem, LocalAudioFile newItem) {
                        // Items match by ID, ignoring case.
                        return oldItem.get_ID().equalsIgnoreCase(newItem.get_ID());
                    }

                    @Override
                    public boolean areContentsTheSame(LocalAudioFile oldItem, LocalAudioFile newItem) {
                        // Contents count as equal whenever IDs match, so the diff reports only
                        // inserts, removals and moves, never changes to a kept row.
                        return oldItem.get_ID().equalsIgnoreCase(newItem.get_ID());
                    }

                    @Override
                    public Bundle getChangePayload(LocalAudioFile oldItem, LocalAudioFile newItem) {
                        return null;
                    }
                }));

        // The backing list must hold the new data before dispatch, because the resulting
        // notifications rebind rows from it.
        list.clear();
        list.addAll(updatedList);

        diffResult.dispatchUpdatesTo(this);
    }
}
