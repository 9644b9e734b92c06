/*
 * Lists promotions with an expiry date and pause/play and delete controls, and forwards taps to a
 * callback host. The host context must implement callBackListernerPosition, since the constructor
 * casts it. The item list arrives later through setPromotionPackageItemArrayList, and until then
 * the adapter reports no items. Each bind sets the binding's promotion, reformats the expiry date,
 * and picks the play/pause icon and control visibility from the item's status.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.NearbyPromotionAddedItem;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.PromotionDetailItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdsManagerPromotionAdapter extends RecyclerView.Adapter<AdsManagerPromotionAdapter.PromotionViewHolder> {
    private RadioButton lastCheckedRB = null;
    public ArrayList<NearbyPromotionAddedItem> nearbyPromotionAddedItems;
    callBackListernerPosition callBackListernerPosition;

    class PromotionViewHolder extends RecyclerView.ViewHolder {
        private PromotionDetailItemBinding promotionPackageItemBinding;

        public PromotionViewHolder(PromotionDetailItemBinding promotionPackageItemBinding) {
            super(promotionPackageItemBinding.getRoot());
            this.promotionPackageItemBinding = promotionPackageItemBinding;
        }
    }

    public AdsManagerPromotionAdapter(Context context) {

        // A context that does not implement the interface makes this cast throw
        // ClassCastException.
        this.callBackListernerPosition = (callBackListernerPosition) context;
    }

    @Override
    public AdsManagerPromotionAdapter.PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PromotionDetailItemBinding promotionPackageItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.promotion_detail_item,
                parent, false);
        return new PromotionViewHolder(promotionPackageItemBinding);
    }

    @Override
    public void onBindViewHolder(AdsManagerPromotionAdapter.PromotionViewHolder holder, final int position) {
        final NearbyPromotionAddedItem promotionPackageItem = nearbyPromotionAddedItems.get(position);
        holder.promotionPackageItemBinding.setPromotion(promotionPackageItem);
        try {
            // The date is set first, so a ParseException skips the icon and visibility steps below
            // for this item.
            holder.promotionPackageItemBinding.tvExpDate.setText(setDateTimeFormat(promotionPackageItem.getExpiryDate()));
            // Status 3 shows the play icon and status 1 the pause icon; any other value leaves the
            // icon as it was. Separately, status -1 hides the controls.
            if (promotionPackageItem.getStatus() == 3) {
                holder.promotionPackageItemBinding.ivPlayPause.setImageResource(R.drawable.promotion_play);
            } else if (promotionPackageItem.getStatus() == 1) {
                holder.promotionPackageItemBinding.ivPlayPause.setImageResource(R.drawable.promotion_pause);
            }
            if (promotionPackageItem.getStatus() == -1) {
                holder.promotionPackageItemBinding.clPauDel.setVisibility(View.GONE);
            } else {
                holder.promotionPackageItemBinding.clPauDel.setVisibility(View.VISIBLE);
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        holder.promotionPackageItemBinding.ivDeletePromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up at click time, using the position from this bind.
                callBackListernerPosition.onDeleteClicked(nearbyPromotionAddedItems.get(position));
            }
        });

        holder.promotionPackageItemBinding.ivPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBackListernerPosition.getPauseSelectedPositionData(nearbyPromotionAddedItems.get(position));
            }
        });


    }

    /**
     * Parses and formats with the same yyyy-MM-dd pattern. Parsing reads from the start and
     * ignores trailing text, so a value that carries a time after the date comes back as the date
     * alone.
     */
    private String setDateTimeFormat(String dateTime) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date newDate = simpleDateFormat.parse(dateTime);
        return simpleDateFormat.format(newDate);
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the view can be attached before any data arrives.
        return nearbyPromotionAddedItems != null ? nearbyPromotionAddedItems.size() : 0;
    }

    public interface callBackListernerPosition {
        void getPauseSelectedPositionData(NearbyPromotionAddedItem selectedItem);

        void onDeleteClicked(NearbyPromotionAddedItem nearbyPromotionAddedItem);
    }

    /**
     * The list is kept by reference, and the whole view is redrawn.
     */
    public void setPromotionPackageItemArrayList(ArrayList<NearbyPromotionAddedItem> nearbyPromotionAddedItems) {
        this.nearbyPromotionAddedItems = nearbyPromotionAddedItems;
        notifyDataSetChanged();
    }
}
