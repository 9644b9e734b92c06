/*
 * Lists a group's participants with their name, an admin label and a profile thumbnail. The
 * constructor reads the user's own number from shared preferences. When a row is bound, a
 * participant whose jid prefix matches that number takes its thumbnail timestamp from the stored
 * profile update time; everyone else gets it from ContactSyncManager through getUpdatedTS. NPUtils
 * then loads the thumbnail with that timestamp. One click listener, given through
 * setClickListener, is attached to each row as the row is created.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.Adapters;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.Participant;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.utilities.NPUtils;

public class GroupDetailMemberAdapter extends RecyclerView.Adapter<GroupDetailMemberAdapter.GroupDetailViewHolder> {

    Context context;
    Application application;
    String TAG="GroupDetailMemberAdapter";
      Participant[] participant_data;
    LayoutInflater layoutInflater;
    View.OnClickListener onClickListener;
    private SharedPreferences sharedPreferences;
    String selfNumber;

    /**
     * The context is cast to Activity, so passing any other context throws ClassCastException. The
     * own number defaults to an empty string when none is stored.
     */
    public GroupDetailMemberAdapter(Context context,Participant[] participant_data) {

          this.context=context;
          this.application=((Activity)context).getApplication();
          this.sharedPreferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
          selfNumber= sharedPreferences.getString(Constants.phonenumber, "");
          this.participant_data=participant_data;
          layoutInflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Must be called before the RecyclerView creates rows. Rows already created keep the listener,
     * or null, that was current when they were inflated.
     */
    public void setClickListener(View.OnClickListener itemClickListener) {
        this.onClickListener = itemClickListener;
    }

    @Override
    public GroupDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row= layoutInflater.inflate(R.layout.info_recycler_view,parent,false);
        // All rows share one listener, so it has to work out the clicked participant from the view
        // it receives.
        row.setOnClickListener(onClickListener);
        return new GroupDetailViewHolder(row);
    }

    @Override
    public void onBindViewHolder(GroupDetailViewHolder holder, int position) {

        Participant participant = participant_data[position];
        String[] split = participant.jid.split("@");


        holder.participant_name.setText(participant.title);

        // Only an admin value of 1 shows the label. Both branches set visibility because recycled
        // rows may have shown it before.
        if (participant.admin == 1) {
            NeeoLogger.LogError(TAG, participant.title + "...title");
            holder.groupAdminText.setVisibility(View.VISIBLE);
        } else {
            holder.groupAdminText.setVisibility(View.GONE);
        }

        String url = NPUtils.getThumbnailUrl(split[0]);

        try {
            NeeoLogger.LogError(TAG, "url:" + url);

            // The prefix is compared to the own number ignoring case. The user's own row uses the
            // stored profile update time, defaulting to "", while other rows use the contact sync
            // timestamp.
            NPUtils.loadProfileThumbnail(url, (split[0].equalsIgnoreCase(selfNumber))? sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time,""):getUpdatedTS(split[0]), holder.profile_image_icon, null, R.drawable.user_notification_icon);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the number as a long and returns ContactSyncManager's timestamp for it. A parse or
     * lookup failure is printed and gives "".
     */
    public String getUpdatedTS(String phNumber){
        try {
            long contactNumber = Long.parseLong(phNumber);
            return ContactSyncManager.getInstance((Application) context.getApplicationContext()).getTimeStamp(contactNumber);
        } catch(Exception e){
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public int getItemCount() {
        // The row count is the fixed array length. The adapter has no method to replace the array,
        // so changing it needs a new adapter.
        return participant_data.length;
    }

    /**
     * Resolves the thumbnail, name and admin label views once per inflated row.
     */
    public class GroupDetailViewHolder extends RecyclerView.ViewHolder {

        ImageView profile_image_icon;
        TextView  participant_name;
        TextView  groupAdminText;
        public GroupDetailViewHolder(View itemView) {
            super(itemView);

            profile_image_icon=(ImageView)itemView.findViewById(R.id.profile_image);
            participant_name=(TextView)itemView.findViewById(R.id.participant_name);
            groupAdminText=(TextView)itemView.findViewById(R.id.group_admin_text);

        }
    }
}
