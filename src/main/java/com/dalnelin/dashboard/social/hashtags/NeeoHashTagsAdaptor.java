/*
 * Shows hashtag rows with a checkbox that reflects membership in a name-keyed selection map shared
 * with its owner, and hands row clicks to one external listener. Rows are only ever appended or
 * cleared. Partial rebinding with a payload refreshes just the checkbox.
 */
package com.dalnelin.dashboard.social.hashtags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorHashtagsBinding;
import com.zenvinex.neeopost.network.responseentity.HashTag;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class NeeoHashTagsAdaptor extends RecyclerView.Adapter<NeeoHashTagsAdaptor.Holder> {
    private Context context;
    private List<HashTag> list;
    /**
     * Replaced by setSelected with the caller's map, so later edits to that map show up on the
     * next bind without copying.
     */
    private TreeMap<String,HashTag> mSelected;
    private View.OnClickListener listener;

    public NeeoHashTagsAdaptor(Context context) {
        list = new ArrayList<>();
        mSelected = new TreeMap<>();
        this.context = context;
    }

    public void setSelected(TreeMap<String, HashTag> selected) {
        mSelected = selected;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(NeeoAdaptorHashtagsBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.tvTitle.setText(list.get(position).getHashTagName());
        setChecked(holder, list.get(position));
        // Reattached on bind because holders built before setListener captured a null listener in
        // their constructor.
        if(listener!=null)
            holder.binding.root.setOnClickListener(listener);
    }
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload means only the selection changed, so the title is left as already
        // bound.
        if(payloads.size()>0)
            setChecked(holder, list.get(position));
        else
            super.onBindViewHolder(holder, position, payloads);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<HashTag> list) {
        // Appends rather than replaces; callers that need a fresh list must call clearData() first
        // or call this on an empty list.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<HashTag> data) {
        // The old size marks where new rows start: 20 existing rows plus 20 new ones notify an
        // insert at position 20 of 20 items.
        int positionStart = this.list.size();
        int newCount = data.size();
        this.list.addAll(data);
        notifyItemRangeInserted(positionStart,newCount);
    }

    private void setChecked(@NonNull Holder holder, HashTag hashTag) {
        if(mSelected.containsKey(hashTag.getHashTagName()))
        {
            holder.binding.checkbox.setChecked(true);
        }
        else
        {
            holder.binding.checkbox.setChecked(false);
        }
    }
    public List<HashTag> getData(){
        return list;
    }
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * An inner class, so the constructor can read the adaptor's current listener.
     */
    public class Holder extends RecyclerView.ViewHolder{
        public NeeoAdaptorHashtagsBinding binding;

        public Holder(@NonNull NeeoAdaptorHashtagsBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            binding.getRoot().setOnClickListener(listener);
        }
    }



}
