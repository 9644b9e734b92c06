/*
 * Adapter for the nested participant list, with one row per array entry. Each row shows the
 * participant's title, an admin label when flagged, and a rounded avatar loaded through Universal
 * Image Loader. The constructor builds the image display options and the inflater that
 * onCreateViewHolder and onBindViewHolder use later.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.Adapters.ReadByAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.InfoPackage.Models.ReadByModel;
import com.dalnelin.chatmessenger.ui.Participant;
import com.dalnelin.chatmessenger.ui.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class ReadByRecyclerViewItems extends RecyclerView.Adapter<ReadByRecyclerViewItems.InfoViewHolder>{

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.info_recycler_view,parent,false);

        return new InfoViewHolder(view);
    }
    Participant[] participantsList;
    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        // A null array entry leaves the row's views untouched.
        Participant participant = participantsList[position];
        if(participant!=null) {
            holder.participant_name.setText(participant.title);
            // Only admin equal to 1 shows the label; every other value sets it to GONE, which
            // matters because row views are reused.
            if(participant.admin ==1){
                holder.group_admin_text.setVisibility(View.VISIBLE);
            }else{
                holder.group_admin_text.setVisibility(View.GONE);
            }

            // The part of the jid before the first '@' becomes the avatar uid; for "12345@host" it
            // is "12345". A jid with no '@' is used whole.
            String cursorMobile = participant.jid.split("@")[0];
            String imgUrl = "http://files.example//GetAvatar.ashx?uid=" + cursorMobile;
            // Any exception thrown by the loader call is printed and the row is left without a new
            // avatar.
            try {
                ImageLoader.getInstance().displayImage(imgUrl, holder.profile_image_icon, options);
            }catch (Exception e){
                e.printStackTrace();
            }

        }


    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so the array passed in must not be null.
        return participantsList.length;
    }

    Context context;
    LayoutInflater layoutInflater;
    DisplayImageOptions options;
    List<ReadByModel>readByModelList;
    String addToContactUserNumber=null;
    String roomAdmin=null;
    boolean isAdmin=false;
    public ReadByRecyclerViewItems(Context context,List<ReadByModel> readByModelList, Participant [] participantsList) {
        this.context=context;
        this.readByModelList=readByModelList;
        this.participantsList=participantsList;
        // Images are cached in memory and on disk, follow EXIF orientation, and are drawn with a
        // corner radius of 1000, which is large enough to round small avatars fully.
        this.options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(1000)).build();
        layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public class InfoViewHolder extends RecyclerView.ViewHolder {
        ImageView profile_image_icon;
        TextView participant_name, group_admin_text;
        public InfoViewHolder(View view) {
            super(view);
            profile_image_icon = (ImageView) view.findViewById(R.id.frnd_profile_image);
            participant_name = (TextView) view.findViewById(R.id.participant_name);
            group_admin_text = (TextView) view.findViewById(R.id.group_admin_text);
        }
    }
}
