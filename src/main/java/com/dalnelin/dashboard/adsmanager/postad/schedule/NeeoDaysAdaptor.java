/*
 * Lists schedule days as three-letter labels whose background shows each day's checked state, and
 * keeps that background current by observing the bound item. Each holder remembers which item and
 * callback it is observing, so a recycled row can drop the old subscription before it takes a new
 * one. Row taps go to the listener set by the adapter's owner.
 */
package com.dalnelin.dashboard.adsmanager.postad.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.dalnelin.baseclasses.BaseRecyclerView;
import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAdaptorDaysBinding;
import com.zenvinex.neeopost.network.requestentity.CustomizeDaysItem;

public class NeeoDaysAdaptor extends BaseRecyclerView<CustomizeDaysItem, NeeoDaysAdaptor.Holder> {
    
    public NeeoDaysAdaptor(Context context){
        super(context);
    }
    
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(NeeoAdaptorDaysBinding.inflate(LayoutInflater.from(context), parent, false));
    }
    
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CustomizeDaysItem model = list.get(position);
        holder.binding.tvDay.setBackgroundResource(model.isChecked() ? R.drawable.neeo_day_selected : R.drawable.neeo_day_unselected);
        // Without removing the old callback, a recycled row would keep reacting to its previous
        // day's changes and repaint the wrong background.
        if (holder.boundModel != null) {
            holder.boundModel.removeOnPropertyChangedCallback(holder.boundCallback);
        }
        holder.boundCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // data-binding id of the property that tracks the checked state
                if (5 == propertyId){
                    holder.binding.tvDay.setBackgroundResource(model.isChecked() ? R.drawable.neeo_day_selected : R.drawable.neeo_day_unselected);
                }
            }
        };
        // The item and callback are stored together so the next bind of this holder can
        // unsubscribe exactly this callback.
        model.addOnPropertyChangedCallback(holder.boundCallback);
        holder.boundModel = model;
        // Expects names of at least three characters; for example, Monday shows as Mon.
        holder.binding.tvDay.setText(model.getName().substring(0, 3));
        holder.binding.getRoot().setOnClickListener(o -> listener.onItemClick(position, list.get(position)));
    }
    
    public class Holder extends BaseViewHolder {
        
        public NeeoAdaptorDaysBinding binding;
        
        private CustomizeDaysItem boundModel;
        
        private Observable.OnPropertyChangedCallback boundCallback;
        
        public Holder(NeeoAdaptorDaysBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
    
}
