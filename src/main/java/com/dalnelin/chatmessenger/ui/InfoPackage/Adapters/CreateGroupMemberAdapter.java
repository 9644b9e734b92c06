/*
 * Shows the members picked for a new group as rows, each with a display name and a profile
 * thumbnail. Each list entry is split at '@'. The part before it is used to look up the display
 * name through NeeoUtils, to build the thumbnail URL through NPUtils, and to fetch a contact
 * timestamp through getUpdatedTS, which is passed to the thumbnail load with the URL. The list is
 * kept by reference, so the rows change only after its owner notifies the adapter.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.Adapters;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.List;

public class CreateGroupMemberAdapter extends RecyclerView.Adapter<CreateGroupMemberAdapter.GroupViewHolder> {

    Context context;
    List<String> list;
    LayoutInflater layoutInflater;
    public CreateGroupMemberAdapter(Context context,List<String> stringList) {

        this.context = context;
        this.list = stringList;
        // The inflater is fetched once from the context and reused for every row.
        layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.create_group_selected_member,parent,false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {



        String username = list.get(position);

        // With no '@' in the entry, split returns the whole string in jid[0]. For example,
        // "12345@host" gives "12345".
        String[] jid=username.split("@");

        // The placeholder is set first so that a recycled row does not keep the previous member's
        // picture while the new thumbnail loads, or if the load throws.
        holder.profileIv.setImageResource(R.drawable.user_notification_icon);

        String url = NPUtils.getThumbnailUrl(jid[0]);

        holder.nameTv.setText(NeeoUtils.getBareName(jid[0],context));

        NeeoLogger.LogError("response_name",NeeoUtils.getBareName(jid[0],context));

        // Exceptions from the thumbnail load are caught so one bad entry cannot abort binding;
        // that row keeps the placeholder.
        try {

            NeeoLogger.LogError("response_url", url);

            NPUtils.loadProfileThumbnail(url, getUpdatedTS(jid[0]),holder.profileIv , null, R.drawable.user_notification_icon);


        } catch (Exception e) {

            e.printStackTrace();

            NeeoLogger.LogError("response_request","Bad Request");

        }

    }

    /**
     * Parses the number as a long and asks ContactSyncManager for that contact's stored timestamp.
     * Any failure gives an empty string, such as a non-numeric value like "abc" raising
     * NumberFormatException, or the cast of the application context to Application failing.
     */
    public String getUpdatedTS(String phNumber)
    {
        try {
            long contactNumber = Long.parseLong(phNumber);
            return ContactSyncManager.getInstance((Application) context.getApplicationContext()).getTimeStamp(contactNumber);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's image and name views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        ImageView profileIv,cancelIv;
        TextView nameTv;

        public GroupViewHolder(View itemView) {
            super(itemView);

            profileIv = (ImageView) itemView.findViewById(R.id.profile_image);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv);

        }
    }
}
