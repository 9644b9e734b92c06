/*
 * Adapts a list of NeeoCountryModel rows for a RecyclerView, binding each row through data binding
 * and sending row and checkbox taps to the listener with the position and model. It keeps
 * originalList, the first non-empty list it was given, so a search can show filtered subsets
 * through setData and later bring back the full list with reset.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalnelin.baseclasses.BaseRecyclerView;
import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorCustomAudienceLocationBinding;
import com.zenvinex.neeopost.network.responseentity.NeeoCountryModel;

import java.util.ArrayList;
import java.util.List;

public class NeeoAdaptorCustomAudienceLocation extends BaseRecyclerView<NeeoCountryModel, NeeoAdaptorCustomAudienceLocation.Holder> {

    public List<NeeoCountryModel> originalList = new ArrayList<>();

    public NeeoAdaptorCustomAudienceLocation(Context context) {
        super(context);
    }

    @Override
    public void setData(List<NeeoCountryModel> data) {
        super.setData(data);
        // Only the first non-empty data fills originalList, so later filtered subsets passed to
        // setData leave the full list unchanged.
        if (originalList.size() == 0) originalList.addAll(data);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(NeeoAdaptorCustomAudienceLocationBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.binding.setData(list.get(position));
        holder.binding.getRoot().setOnClickListener(view -> listener.onItemClick(position, list.get(position)));
        holder.binding.cbSelection.setOnClickListener(view -> listener.onItemClick(position, list.get(position)));
    }

    public void reset() {
        // Calls the base setData directly, skipping the override above.
        super.setData(originalList);
    }

    public class Holder extends BaseViewHolder {

        public NeeoAdaptorCustomAudienceLocationBinding binding;

        public Holder(@NonNull NeeoAdaptorCustomAudienceLocationBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
