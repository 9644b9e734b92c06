/*
 * Lists the countries chosen for a promotion, numbered from 1, each with a delete icon that asks
 * the hosting context to remove that country. The list is supplied later through
 * setPromotionCountryItemArrayList, and until then the adapter reports zero rows. Each row's
 * fields are filled through a data-binding layout. The removal itself is done by the callback
 * owner, not by the adapter.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.CounteriesItem;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.PromotedCountryItemBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;

public class PromotionCounteriesListAdapter extends RecyclerView.Adapter<PromotionCounteriesListAdapter.PromotionViewHolder> {
    ArrayList<CounteriesItem> promotionCountryItemArrayList;
    CallBackListerner callBackListerner;

    public PromotionCounteriesListAdapter (Context context){
        // The context must implement CallBackListerner, or the cast throws ClassCastException at
        // construction.
        callBackListerner = (CallBackListerner) context;
    }
    @NonNull
    @Override
    public PromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PromotedCountryItemBinding  promotedCountryItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.promoted_country_item, parent, false);
        return new PromotionCounteriesListAdapter.PromotionViewHolder(promotedCountryItemBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PromotionViewHolder holder, int position) {

        CounteriesItem content = promotionCountryItemArrayList.get(position);
        // Hands the item to the layout's binding variable, which fills the row's bound views.
        holder.promotionPackageItemBinding.setPromotion(content);
        NeeoLogger.LogError("tet", "promotioncountry"+promotionCountryItemArrayList.size());
        // The position is zero-based, so the first row shows "1." and the fifth shows "5.".
        holder.promotionPackageItemBinding.tvCount.setText(position+1+".");

        holder.promotionPackageItemBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position the row had when it was bound; the adapter does not delete
                // anything from its own list.
                callBackListerner.removeCountry(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list means no data has been set yet, and it counts as empty instead of failing.
        if(promotionCountryItemArrayList != null)
        {
            return promotionCountryItemArrayList.size();
        }
        else
            return 0;
    }

    class PromotionViewHolder extends RecyclerView.ViewHolder {
        private PromotedCountryItemBinding promotionPackageItemBinding;
        public PromotionViewHolder(PromotedCountryItemBinding promotionPackageItemBinding) {
            super(promotionPackageItemBinding.getRoot());
            this.promotionPackageItemBinding = promotionPackageItemBinding;
        }
    }

    public void setPromotionCountryItemArrayList(ArrayList<CounteriesItem> promotionCountryItemArrayList) {
        this.promotionCountryItemArrayList = promotionCountryItemArrayList;
        // Redraws all rows, since the new list may differ in size and order.
        notifyDataSetChanged();
    }

    public interface CallBackListerner {
        void removeCountry(int position);
    }
}
