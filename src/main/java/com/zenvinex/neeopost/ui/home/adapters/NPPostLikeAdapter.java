/*
 * Lists the users who liked a post, each row showing an avatar, a name and a follow button whose
 * label and style come from the entry's followStatus. The user's own number, read once from shared
 * preferences, decides whether a row's avatar is the user's own thumbnail or the entry's
 * AvatarUrl, and how a profile opens. A tap on the follow button sends the status implied by the
 * button's current label to a FollowClickListener. updateSingleItem stores a new status for one
 * row and redraws it, and updateItems replaces every entry.
 */
package com.zenvinex.neeopost.ui.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.databinding.NeeoLikePostBgBinding;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.List;

public class NPPostLikeAdapter extends RecyclerView.Adapter<NPPostLikeAdapter.MyViewHolder> {

    /**
     * With the two-argument constructor this is the caller's list by reference, so updateItems
     * clears and refills that same list.
     */
    private List<NPLike> likeList;
    private Context context;
    private LayoutInflater layoutInflater;
    private FollowClickListener listener;
    private SharedPreferences sharedPreferences;
    /**
     * Empty string when "phonenumber" has not been stored.
     */
    private String selfNumber;

    public NPPostLikeAdapter(Context context) {
        this.likeList = new ArrayList<>();
        this.context = context;
        sharedPreferences = context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        selfNumber = sharedPreferences.getString("phonenumber","");
    }

    /**
     * Writes the new code straight into the entry and rebinds that row, so the button is redrawn
     * from the status table in onBindViewHolder; adapterPosition must be in range.
     */
    public void updateSingleItem(int adapterPosition, int updatedStatus) {
        likeList.get(adapterPosition).followStatus = updatedStatus;
        notifyItemChanged(adapterPosition);
    }

    /**
     * Copies the entries into the existing list instead of swapping references, then redraws all
     * rows.
     */
    public void updateItems(List<NPLike> likeList1) {
        likeList.clear();
        likeList.addAll(likeList1);
        notifyDataSetChanged();
    }

    /**
     * status is 3, 2 or 1 for a button labelled follow, requested or following.
     */
    public interface FollowClickListener {
        void onFollowClick(String followingId, int status, int adapterPosition);
    }

    public NPPostLikeAdapter(Context context, List<NPLike> likeList) {
        this.context = context;
        this.likeList = likeList;
        sharedPreferences = context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        selfNumber = sharedPreferences.getString("phonenumber","");
    }

    public void setOnFollowClickListener(FollowClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        NeeoLikePostBgBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.neeo_like_post_bg, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final NPLike model = likeList.get(position);

        if(model.likedBy != null && model.likedBy.equalsIgnoreCase(selfNumber)){
            String imageUrl = NPUtils.getThumbnailUrl(selfNumber);
            String updateTime = sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time,"");
            NPUtils.loadProfileThumbnail(imageUrl,updateTime,holder.binding.cardViewProfileImage,null,R.drawable.user_notification_icon);
        }else{
            NPUtils.loadProfileThumbnail(model.AvatarUrl,null,holder.binding.cardViewProfileImage,null,R.drawable.user_notification_icon);
        }

        holder.binding.textViewName.setText(model.name);
        // Recycled holders may have the button hidden from a previous binding
        holder.binding.buttonFollow.setVisibility(View.VISIBLE);
        // 0 hides the button; 1 shows following on the following background; 2 shows requested and
        // 3 shows follow, both on the primary background. Any other value keeps the label and
        // style the recycled view last had.
        if(model.followStatus == 0){
            holder.binding.buttonFollow.setVisibility(View.GONE);
        }else if(model.followStatus == 1){
            holder.binding.buttonFollow.setText(context.getString(R.string.txt_followin_text));
            holder.binding.buttonFollow.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.binding.buttonFollow.setBackground(context.getResources().getDrawable(R.drawable.notification_following_btn_bg));
        }else if(model.followStatus == 2){
            holder.binding.buttonFollow.setText(context.getString(R.string.txt_requested));
            holder.binding.buttonFollow.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.binding.buttonFollow.setBackground(context.getResources().getDrawable(R.drawable.bg_primary_button));
        }else if(model.followStatus == 3){
            holder.binding.buttonFollow.setBackground(context.getResources().getDrawable(R.drawable.bg_primary_button));
            holder.binding.buttonFollow.setText(context.getString(R.string.txt_follow));
            holder.binding.buttonFollow.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.binding.buttonFollow.setBackground(context.getResources().getDrawable(R.drawable.bg_primary_button));
        }

        // The status sent is read back from the visible label by case-insensitive comparison with
        // the string resources, not from model.followStatus. A row bound with status 3 shows
        // follow, so a tap sends 3, and a hidden button (status 0) cannot be tapped. The listener
        // is called without a null check, so it must be set first. The position reported is the
        // one captured at bind time.
        holder.binding.buttonFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.binding.buttonFollow.getText().toString().equalsIgnoreCase(context.getString(R.string.txt_follow))) {
                    listener.onFollowClick(model.likedBy, 3, position);
                } else if (holder.binding.buttonFollow.getText().toString().equalsIgnoreCase(context.getString(R.string.txt_requested))) {
                    listener.onFollowClick(model.likedBy, 2, position);
                }else if(holder.binding.buttonFollow.getText().toString().equalsIgnoreCase(context.getString(R.string.txt_followin_text))){
                    listener.onFollowClick(model.likedBy, 1, position);
                }
            }
        });

        // Tapping either the avatar or the name opens the liker's profile.
        holder.binding.cardViewProfileImage.setOnClickListener(view -> {
            openProfile(model);
        });
        holder.binding.textViewName.setOnClickListener(view -> {
            openProfile(model);
        });


    }

    /**
     * Another user's number goes in the OtherPersonUid extra, and the user's own entry opens the
     * screen with no extra. A null likedBy opens nothing, because equalsIgnoreCase(null) is false.
     * A missing class is only printed.
     */
    private void openProfile(NPLike npLike){
        try {
            Intent intent = new Intent(context, Class.forName("com.dalnelin.dashboard.profile.NeeoProfileActivity"));
            if(npLike.likedBy != null && !selfNumber.equalsIgnoreCase(npLike.likedBy)) {
                intent.putExtra("OtherPersonUid", npLike.likedBy);
                context.startActivity(intent);
            }else if(selfNumber.equalsIgnoreCase(npLike.likedBy)){
                context.startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void setButton(String name) {

    }

    @Override
    public int getItemCount() {
        return likeList.size();
    }

    /**
     * Keeps the binding so rows reach their views as fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final NeeoLikePostBgBinding binding;
        public MyViewHolder(@NonNull NeeoLikePostBgBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
