/*
 * Shows blocked profiles, one name and round avatar per row, by binding each RequestProfile from a
 * list given at construction.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.models.RequestProfile;
import com.dalnelin.chatmessenger.ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BlockedProfileAdapter extends RecyclerView.Adapter<BlockedProfileAdapter.MyViewHolder> {

    /**
     * Kept by reference and never modified here, so a caller that changes it has to notify the
     * adapter for the rows to update.
     */
    private List<RequestProfile> requestProfileList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView profileName;
        public CircleImageView profileImage;

        public MyViewHolder(View view) {
            super(view);
            profileImage = view.findViewById(R.id.circleImageViewProfile);
            profileName = view.findViewById(R.id.textView_name);
        }
    }


    public BlockedProfileAdapter(List<RequestProfile> requestProfileList) {

        this.requestProfileList = requestProfileList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.blocked_contacts_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RequestProfile requestProfile = requestProfileList.get(position);
        // The profile URL, a web address or a local one, is loaded into the image view by Glide.
        Glide.with(holder.profileImage).load(requestProfile.getProfileURL()).into(holder.profileImage);
        // The name is set on every bind, so a recycled row never keeps a previous profile's text.
        holder.profileName.setText(requestProfile.getProfileName());


    }

    @Override
    public int getItemCount() {
        return requestProfileList.size();
    }
}
