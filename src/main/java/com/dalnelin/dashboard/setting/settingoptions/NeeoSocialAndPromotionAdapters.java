/*
 * RecyclerView adapter that keeps its own list of NeeoSocialAndPromotionModel items and inflates
 * one data-bound neeo_social_and_promotion_itemview row per item. Callers replace the contents
 * through updateItem, which redraws the whole list, and the item count follows the list size.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoSocialAndPromotionItemviewBinding;

import java.util.ArrayList;
import java.util.List;

public class NeeoSocialAndPromotionAdapters extends RecyclerView.Adapter<NeeoSocialAndPromotionAdapters.NeeoSocialPromotionViewHolder> {

    /**
     * The owned list starts empty, so getItemCount returns 0 until updateItem is called.
     */
    List<NeeoSocialAndPromotionModel> modelList = new ArrayList<>();

    @NonNull
    @Override
    public NeeoSocialAndPromotionAdapters.NeeoSocialPromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches row views itself.
        NeeoSocialAndPromotionItemviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.neeo_social_and_promotion_itemview, parent, false);
        return new NeeoSocialPromotionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NeeoSocialPromotionViewHolder holder, int position) {
        NeeoSocialAndPromotionModel model = modelList.get(position);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    /**
     * Keeps the row binding so code can reach the row's views without looking them up.
     */
    public class NeeoSocialPromotionViewHolder extends RecyclerView.ViewHolder {
        NeeoSocialAndPromotionItemviewBinding binding;

        public NeeoSocialPromotionViewHolder(NeeoSocialAndPromotionItemviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Copies the given items into the owned list instead of keeping the caller's reference.
     * notifyDataSetChanged then rebinds every visible row, since no per-item change is worked out.
     */
    public void updateItem(List<NeeoSocialAndPromotionModel> modelList) {
        this.modelList.clear();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }
}
