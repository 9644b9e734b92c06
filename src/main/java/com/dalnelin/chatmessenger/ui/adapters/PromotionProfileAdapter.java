/*
 * Shows promoted users as a strip of circular avatars loaded with Glide, each row at least a fifth
 * of the screen width. An optional click listener is shared by every row. The listener is attached
 * when rows are created, so it must be set before the list lays out its rows if it is to reach all
 * of them. When an image fails to load, the row falls back to a default avatar drawable, which
 * also shows while the image is loading.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.models.PromotedUserResponse;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PromotionProfileAdapter extends RecyclerView.Adapter<PromotionProfileAdapter.MyViewHolder> {
    private List<PromotedUserResponse> promotionProfileList;
    private Context context;
    private int clearPosition = -1;
    private boolean firstRun = true;
    private String TAG="PromotionProfileAdapter";

    private View.OnClickListener onClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView circleImageViewProfile;

        public MyViewHolder(View view) {
            super(view);
            circleImageViewProfile =  view.findViewById(R.id.circleImageViewProfile);

        }

    }

    public void setClearItem(int position, boolean firstRun) {
        this.clearPosition = position;
        this.firstRun = firstRun;
    }

    public PromotionProfileAdapter(List<PromotedUserResponse> promotionProfileList, Context context) {
        this.promotionProfileList = promotionProfileList;
        this.context = context;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.promotion_profile_item_row, parent, false);
        NeeoLogger.LogError(TAG,getDeviceWidth()/5+"...image width") ;
        // One fifth of the width in pixels: 1080 / 5 = 216, so about five avatars fit across the
        // screen; integer division drops any remainder.
        itemView.setMinimumWidth(getDeviceWidth()/5);
        // Rows created before a listener is set get no listener, since binding never attaches one.
        if (onClickListener != null) {
            itemView.setOnClickListener(onClickListener);
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        PromotedUserResponse promotedUserResponse = promotionProfileList.get(position);
        try {
            // With no context, Glide is not started, so a recycled row keeps whatever image it
            // showed before.
            if (context == null) {
                return;
            }
            // The size parameter is joined with "&", so the avatar URL must already carry a query
            // string.
            Glide.with(context)
                    .load(promotedUserResponse.getAvatarUrl()+"&dim=300")
                    .placeholder(R.drawable.avatar)
                    .error(R.drawable.avatar)
                    .into(holder.circleImageViewProfile);
        }
        catch (Exception e){

            // Any exception while starting the load is only printed, so the row is left without a
            // new image.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return promotionProfileList.size();
    }

    /**
     * Screen width in pixels, taken from the current display metrics; it changes with orientation.
     */
    public int getDeviceWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getDeviceHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

}
