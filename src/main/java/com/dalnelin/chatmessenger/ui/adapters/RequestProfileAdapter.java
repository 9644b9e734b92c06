/*
 * Shows a list of users from friend request data as rows of avatar and name, and lets each row
 * open the user's profile screen. The isFromAccepted flag, fixed at construction, picks the row
 * layout. When it is false, the accept and reject buttons are tagged with the row's uId in
 * onBindViewHolder, and the view holder passes taps on them to the ClickListener set through
 * setOnItemClickListener. A tap on the row itself starts NearByUserProfile with that user's
 * details as extras.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.models.FriendRequestsResponse;
import com.dalnelin.chatmessenger.ui.NearByUserProfile;
import com.dalnelin.chatmessenger.ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RequestProfileAdapter extends RecyclerView.Adapter<RequestProfileAdapter.MyViewHolder> {
    private List<FriendRequestsResponse> requestProfileList;
    /**
     * Overwritten on each bind with the uId of the row just bound, so it only holds meaning inside
     * onBindViewHolder.
     */
    private String friendId;
    private Context context;
    /**
     * Decides both which row layout is inflated and whether the accept and reject buttons are
     * wired and tagged.
     */
    private boolean isFromAccepted;
    private RequestProfileAdapter.ClickListener clickListener;

    public RequestProfileAdapter(Context context, List<FriendRequestsResponse> requestProfileList, boolean isFromAccepted) {
        this.context = context;
        this.requestProfileList = requestProfileList;
        this.isFromAccepted = isFromAccepted;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView profileName;
        public CircleImageView profileImage;
        public Button buttonAccept, buttonReject;
        public MyViewHolder(View view) {
            super(view);
            profileImage = (CircleImageView) view.findViewById(R.id.circleImageViewProfile);
            profileName = (TextView) view.findViewById(R.id.textView_name);
            buttonAccept = (Button) view.findViewById(R.id.button_accept);
            buttonReject = (Button) view.findViewById(R.id.button_reject);
            // Only rows for pending requests get button listeners; in accepted mode, taps on the
            // buttons never reach the ClickListener.
            if (!isFromAccepted)
            {
                buttonReject.setOnClickListener(this);
                buttonAccept.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // The uId comes back from the tag set in onBindViewHolder; concatenating it with an
            // empty string turns the tag into a String.
            String uId = ""+ v.getTag();
                switch (v.getId()){
                    case R.id.button_accept:
                        // getAdapterPosition is read at tap time, so the position matches the
                        // current list even if rows have moved since binding.
                        clickListener.onAcceptClick(getAdapterPosition(), v, uId);
                        break;
                    case R.id.button_reject:
                        clickListener.onRejectClick(getAdapterPosition(), v, uId);
                        break;
                }
        }
    }

    @Override
    public RequestProfileAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;
        if (isFromAccepted)
        {
           itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nearby_friends_list_item, parent, false);
        }
        else
        {
           itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nearby_requests_list_item, parent, false);
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RequestProfileAdapter.MyViewHolder holder, int position) {
        // The row's entry is final so the click listener below can capture it and open the profile
        // of this row, not of a later bound one.
        final FriendRequestsResponse requestProfile = requestProfileList.get(position);
        friendId =requestProfile.getuId();
        if (!isFromAccepted)
        {
            holder.buttonAccept.setTag(""+friendId);
            holder.buttonReject.setTag(""+friendId);
        }
        // The avatar URL is built from the uId with a size of 125, and the avatar drawable shows
        // while Glide loads it.
        String url = "http://fstore.example//GetAvatar.ashx?uid="+requestProfile.getuId()+"&dim=125";
        Glide.with(context).load(url).placeholder(R.drawable.avatar).into(holder.profileImage);
        holder.profileName.setText(requestProfile.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NearByUserProfile.class);
                intent.putExtra("UID", requestProfile.getuId());
                intent.putExtra("ShowProfileImage", requestProfile.isShowProfileImage());
                intent.putExtra("Name", requestProfile.getName());
                intent.putExtra("Latitude", requestProfile.getLatitude());
                intent.putExtra("Longtitude", requestProfile.getLongitude());
                intent.putExtra("isPrivateAccount", requestProfile.isPrivateAccount());
                intent.putExtra("Status", requestProfile.getStatus());
                // Always true here, so the profile screen can tell it was opened from this list.
                intent.putExtra("fromRequest",true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return requestProfileList.size();
    }

    /**
     * This must be called before a button in request mode is tapped, because onClick calls the
     * listener directly.
     */
    public void setOnItemClickListener(RequestProfileAdapter.ClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Each callback gets the adapter position, the tapped button and the uId read from that
     * button's tag.
     */
    public interface ClickListener {
        void onAcceptClick(int position, View v, String uId);
        void onRejectClick(int position, View v, String uId);
    }
}
