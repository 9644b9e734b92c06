/*
 * RecyclerView adaptor that shows each nearby place's name in a row and reports taps through one
 * shared click listener. Rows come from an internal list that setData replaces or extends. The
 * activity reads the same list back through getData to map a tapped row to its item.
 */
package com.dalnelin.dashboard.social.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorLocationSearchBinding;
import com.zenvinex.neeopost.network.responseentity.NearbyPlacesResultsItem;

import java.util.ArrayList;
import java.util.List;

public class NeeoLocationSearchAdaptor extends RecyclerView.Adapter<NeeoLocationSearchAdaptor.Holder> {

    private Context context;
    /**
     * Starts empty rather than null, so getItemCount and getData work before any setData call.
     */
    private List<NearbyPlacesResultsItem> list = new ArrayList<>();
    private View.OnClickListener listener;

    public NeeoLocationSearchAdaptor(Context context) {
        this.context = context;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new Holder(NeeoAdaptorLocationSearchBinding.inflate(LayoutInflater.from(context),
                parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        private NeeoAdaptorLocationSearchBinding binding;

        public Holder(@NonNull NeeoAdaptorLocationSearchBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The listener is read when the holder is built, so setListener must come before rows
            // are created; holders made earlier keep the listener they were given.
            binding.getRoot().setOnClickListener(listener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.binding.tvAddress.setText(list.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * With shouldClear true the list is replaced; otherwise the new items are appended, so two
     * calls with three items each leave six rows. A null list throws in addAll, and every call
     * redraws all rows.
     */
    public void setData(List<NearbyPlacesResultsItem> list, boolean shouldClear) {
        if (shouldClear) {
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so RecyclerView positions index it directly and any change
     * made to it changes the adaptor's rows.
     */
    public List<NearbyPlacesResultsItem> getData() {
        return list;
    }
}
