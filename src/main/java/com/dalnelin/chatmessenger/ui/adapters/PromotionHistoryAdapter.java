/*
 * Shows past promotions as read-only rows with a title, consumed amount, budget, per-day cost,
 * total reach and a status label. The list and a context come in through the constructor. The
 * context is used only to look up the status colours. Each row's status is either "Deleted" in red
 * or "Expired" in the primary colour. The play/pause, delete and separator views from the row
 * layout are hidden, so rows offer no actions.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.NearbyPromotionAddedItem;
import com.dalnelin.chatmessenger.ui.R;

import java.util.List;

public class PromotionHistoryAdapter extends RecyclerView.Adapter<PromotionHistoryAdapter.MyViewHolder> {
    private List<NearbyPromotionAddedItem> promotionHistoryList;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title,consumed,budget,expiryDate,perDay,totalReach;
        public ImageView playPause,delete,viewSep;

        public MyViewHolder(View view) {
            super(view);
            title =  view.findViewById(R.id.tv_title);
            consumed =  view.findViewById(R.id.tv_consumed);
            budget =  view.findViewById(R.id.tv_budget);
            expiryDate = view.findViewById(R.id.tv_exp_Date);
            perDay =  view.findViewById(R.id.tv_per_day);
            totalReach =  view.findViewById(R.id.tv_total_reach);
            playPause =  view.findViewById(R.id.iv_play_pause);
            delete =  view.findViewById(R.id.iv_delete_promo);
            viewSep =  view.findViewById(R.id.view_sep);
        }
    }


    public PromotionHistoryAdapter(List<NearbyPromotionAddedItem> promotionHistoryList, Context context) {
        this.promotionHistoryList = promotionHistoryList;

        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.promotion_detail_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        // Each row is bound from the list entry at its position; the list is read directly, so
        // changes to it show only after the adapter is notified.
        NearbyPromotionAddedItem countryKey = promotionHistoryList.get(position);


        holder.title.setText(countryKey.getTitle());
        // Joining with "" turns each value into its text form; if a getter returns an int, passing
        // it bare to setText would make it be taken as a string resource id.
        holder.consumed.setText(countryKey.getConsumed()+"");
        holder.budget.setText(countryKey.getBudget()+"");



        // Any entry that is not deleted is labelled expired; this list has no active state.
        if (countryKey.isDeleted()) {
            //when user delete the promotion
            holder.expiryDate.setText("Deleted");
            holder.expiryDate.setTextColor(context.getResources().getColor(R.color.red));

        }else{


            holder.expiryDate.setText("Expired");
            holder.expiryDate.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        }


        holder.perDay.setText(countryKey.getPerDayCost()+"");
        holder.totalReach.setText(countryKey.getTotalReach()+"");



        // INVISIBLE rather than GONE keeps the hidden views' space in the layout, so the other
        // fields stay where the layout places them.
        holder.playPause.setVisibility(View.INVISIBLE);
        holder.delete.setVisibility(View.INVISIBLE);
        holder.viewSep.setVisibility(View.INVISIBLE);

    }

    @Override
    public int getItemCount() {
        return promotionHistoryList.size();
    }
}
