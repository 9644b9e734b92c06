/*
 * Offers promotion packages as radio buttons spread across list rows and reports the chosen
 * package to the hosting context. Each radio button sits in its own row, and no RadioGroup links
 * them. Instead, the adapter keeps the last clicked button and unchecks it by hand when another
 * one is clicked. The price label depends only on the row position and on the payment flag given
 * at construction. The first row also hides the feature icon and label, while later rows show
 * them. Packages arrive through setPromotionPackageItemArrayList; before that the list counts as
 * empty.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.PromotionPackageItem;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.PromotionPackageItemBinding;

import java.util.ArrayList;

public class PromotionPackageAdapter extends RecyclerView.Adapter<PromotionPackageAdapter.PromotionViewHolder> {


    ArrayList<PromotionPackageItem> promotionPackageItemArrayList;
    /**
     * The hosting context cast to this interface, set once at construction; the context must
     * implement it or the cast throws.
     */
    callBackListernerPosition callBackListernerPosition ;
    /**
     * The one radio button treated as checked across all rows; it is null until the first click.
     */
    private RadioButton lastCheckedRB = null;
    /**
     * Chooses between the paid price labels and "$0" for every row.
     */
    private boolean isPaymentEnabled;

    public PromotionPackageAdapter(Context context,boolean isPaymentEnabled) {
        callBackListernerPosition = (callBackListernerPosition)context ;
        this.isPaymentEnabled = isPaymentEnabled ;

    }

    @NonNull
    @Override
    public PromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        PromotionPackageItemBinding promotionPackageItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.promotion_package_item, parent, false);
        return new PromotionViewHolder(promotionPackageItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionViewHolder holder, int position) {
        final int index = position;
        PromotionPackageItem content = promotionPackageItemArrayList.get(position);

        holder.promotionPackageItemBinding.setPromotion(content);
        // Price table: with payment on, row 0 shows "$1" and every other row shows "$5"; with
        // payment off, every row shows "$0". Both visibility states are set in each branch because
        // recycled rows keep whatever the last bind left.
        if (position == 0) {
            holder.promotionPackageItemBinding.ivFavt.setVisibility(View.INVISIBLE);
            holder.promotionPackageItemBinding.tvFeature.setVisibility(View.INVISIBLE);
            if (isPaymentEnabled) {
                holder.promotionPackageItemBinding.rbPackage.setText("$1");
            } else {
                holder.promotionPackageItemBinding.rbPackage.setText("$0");
            }
        } else {
            holder.promotionPackageItemBinding.ivFavt.setVisibility(View.VISIBLE);
            holder.promotionPackageItemBinding.tvFeature.setVisibility(View.VISIBLE);
            if (isPaymentEnabled) {
                holder.promotionPackageItemBinding.rbPackage.setText("$5");
            } else {
                holder.promotionPackageItemBinding.rbPackage.setText("$0");
            }
        }

        holder.promotionPackageItemBinding.rbPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RadioButton radioButton = (RadioButton) v;
                // Clicking the button already stored leaves it checked and only repeats the
                // callback; clicking a different button first unchecks the stored one.
                if (lastCheckedRB != null && lastCheckedRB != v) {
                    lastCheckedRB.setChecked(false);
                }

                //store the clicked radiobutton
                lastCheckedRB = radioButton;

                // Reports the item at the row's bound position, captured as index, instead of
                // anything read from the button.
                callBackListernerPosition.getSelectedPosition( promotionPackageItemArrayList.get(index));

            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is null until one is set, and that counts as zero rows.
        if(promotionPackageItemArrayList != null)
        {
            return promotionPackageItemArrayList.size();
        }
        else
            return 0;
    }


    class PromotionViewHolder extends RecyclerView.ViewHolder {
        public PromotionViewHolder(PromotionPackageItemBinding promotionPackageItemBinding) {
            super(promotionPackageItemBinding.getRoot());
            this.promotionPackageItemBinding = promotionPackageItemBinding;
        }

        private PromotionPackageItemBinding promotionPackageItemBinding;
    }

    public void setPromotionPackageItemArrayList(ArrayList<PromotionPackageItem> promotionPackageItemArrayList) {
        this.promotionPackageItemArrayList = promotionPackageItemArrayList;
        // Redraws all rows; the stored checked button is not reset here.
        notifyDataSetChanged();
    }

    public interface callBackListernerPosition {
        void getSelectedPosition(PromotionPackageItem  selectedItem);
    }
}
