/*
 * Fills a list of label and value cells, each row showing a TypeValueModel's type as the title and
 * its value beneath it. NeeoUserAdsAdaptor uses it for each ad's property grid, and it keeps no
 * state beyond the list and context inherited from BaseRecyclerView.
 */
package com.dalnelin.dashboard.adsmanager.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalnelin.baseclasses.BaseRecyclerView;
import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorAdsPropertiesBinding;

public class NeeoUserAdsPropertiesAdaptor extends BaseRecyclerView<TypeValueModel, NeeoUserAdsPropertiesAdaptor.Holder> {

    public NeeoUserAdsPropertiesAdaptor(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(NeeoAdaptorAdsPropertiesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Both texts are reassigned on every bind, so a recycled cell never keeps another entry's
        // label or value.
        holder.binding.tvTitle.setText(list.get(position).type);
        holder.binding.tvValue.setText(list.get(position).value);
    }

    @Override
    public int getItemCount() {
        // The count follows the list last passed to setData, so replacing that list changes how
        // many cells appear.
        return list.size();
    }

    public class Holder extends BaseViewHolder {

        public NeeoAdaptorAdsPropertiesBinding binding;

        public Holder(NeeoAdaptorAdsPropertiesBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
