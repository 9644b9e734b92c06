/*
 * Holds the search results shown in the RecyclerView and binds each UserModel to a data-bound row.
 * Rows are added through setData, which appends and redraws everything, or through addData, which
 * appends and reports only the inserted range. Row taps reach the SearchListener with the position
 * and its model.
 */
package com.dalnelin.dashboard.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoSearchItemBinding;
import com.zenvinex.neeopost.network.responseentity.UserModel;

import java.util.ArrayList;
import java.util.List;

public class SearchAdaptor extends RecyclerView.Adapter<SearchAdaptor.Holder> {
    private List<UserModel> list;
    private Context context;
    private SearchListener<UserModel> listener;

    public SearchAdaptor(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so the activity calls clearData before a fresh search.
     */
    public void setData(List<UserModel> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(SearchListener<UserModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NeeoSearchItemBinding searchItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.neeo_search_item, parent, false);
        return new Holder(searchItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setData(list.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * With 10 rows held and 10 new ones, only rows 10 to 19 are reported as inserted, so existing
     * rows are not rebound.
     */
    public void addData(List<UserModel> newList) {
        int startPos = list.size();
        int size = newList.size();
        list.addAll(newList);
        notifyItemRangeInserted(startPos, size);
    }

    /**
     * Returns the backing list itself, so changes made through it bypass change notifications.
     */
    public List<UserModel> getData(){
        return list;
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        NeeoSearchItemBinding binding;

        Holder(NeeoSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A listener set after this holder was created does not reach it.
            if (listener != null) {
                binding.root.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION occurs while the holder's item is being removed or is not yet laid out,
            // and the tap is then ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onItemClick(position, list.get(position));
        }
    }
}
