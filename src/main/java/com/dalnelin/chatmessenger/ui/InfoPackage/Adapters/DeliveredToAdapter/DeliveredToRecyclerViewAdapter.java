/*
 * Lists the participants a message was delivered to, one row per DeliveredByModel showing the
 * name, the formatted delivery time and an avatar. When a row is bound, NeeoUtils.getTime formats
 * the time. The part of the model's jid before '@' is appended to a fixed avatar endpoint, and the
 * Universal Image Loader singleton loads that address using the options built in the constructor.
 * Load failures are swallowed so binding always finishes.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.Adapters.DeliveredToAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.InfoPackage.Models.DeliveredByModel;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class DeliveredToRecyclerViewAdapter extends RecyclerView.Adapter<DeliveredToRecyclerViewAdapter.InfoViewHolder> {

    List<DeliveredByModel> deliveredByModelList;
    Context context;
    /**
     * A scratch reference to the row currently being bound. After binding it points at the last
     * bound item, not at any selected one.
     */
    DeliveredByModel deliveredByModel;
    DisplayImageOptions options;
    LayoutInflater layoutInflater;
    String TAG="DeliveredToRecyclerViewADapter";

    public DeliveredToRecyclerViewAdapter(Context context,List<DeliveredByModel> deliveredByModelList) {

        this.context=context;
        this.deliveredByModelList=deliveredByModelList;

        // The options are built once and shared by every row: images are cached in memory and on
        // disk, and EXIF orientation is applied when decoding.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .build();

        layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.delivered_message_info_row,parent,false);
        return new InfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {

        deliveredByModel=deliveredByModelList.get(position);
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        holder.participant_name.setText(""+deliveredByModel.getName());
        Log.e(TAG,""+deliveredByModel.getName());
        holder.deliveredTime.setText(""+NeeoUtils.getTime(deliveredByModel.getDeliveredTime(),context));

        // The part before '@' identifies the user in the avatar request; if there is no '@', the
        // whole jid is used.
        String[] split=deliveredByModel.getJid().split("@");
        // The identifier is appended as the uid query value without URL encoding.
        String url="http://avatars.example//GetAvatar.ashx?uid="+split[0];
        NeeoLogger.LogError("response_url",url);

        Log.e(TAG,split[0]+".....jid");
        // Load errors are only printed so binding continues. The image view then keeps whatever it
        // last showed, which can be a recycled row's earlier avatar.
        try {

            // imageLoader
            ImageLoader.getInstance().displayImage(url, holder.profile_image_icon, options);

        } catch (Exception e) {

            e.printStackTrace();


        }

    }

    @Override
    public int getItemCount() {
        return deliveredByModelList.size();
    }

    /**
     * Resolves the avatar, name and time views once per inflated row.
     */
    public class InfoViewHolder extends RecyclerView.ViewHolder {

        ImageView profile_image_icon;
        TextView participant_name;
        TextView  deliveredTime;
        public InfoViewHolder(View itemView) {
            super(itemView);
             profile_image_icon=(ImageView)itemView.findViewById(R.id.profile_image);
             participant_name=(TextView)itemView.findViewById(R.id.participant_name);
             deliveredTime=(TextView)itemView.findViewById(R.id.deliveryTimeTv);
        }
    }
}
