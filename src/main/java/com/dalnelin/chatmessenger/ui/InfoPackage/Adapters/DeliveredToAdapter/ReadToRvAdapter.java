/*
 * Lists the participants who read a message, one row per DeliveredByModel showing the name,
 * delivery time, read time and avatar. Binding follows the delivered-to list: NeeoUtils.getTime
 * formats both times, and the part of the jid before '@' forms the avatar request. That request
 * goes to the shared Universal Image Loader with options built once in the constructor. This row
 * layout holds the avatar under a different view id, frnd_profile_image.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.Adapters.DeliveredToAdapter;

import android.content.Context;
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

public class ReadToRvAdapter extends RecyclerView.Adapter<ReadToRvAdapter.InfoViewHolder> {


    Context context;
    List<DeliveredByModel> readbyModelList;
    /**
     * A scratch reference to the row being bound. It keeps pointing at the last bound item
     * afterwards.
     */
    DeliveredByModel readbyModel;
    DisplayImageOptions options;
    LayoutInflater layoutInflater;

    public ReadToRvAdapter(Context context, List<DeliveredByModel> readbyModelList) {
        this.context = context;
        this.readbyModelList = readbyModelList;

        // Shared by all rows: memory and disk caching, plus EXIF-aware decoding.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .build();

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.info_read_to_view, parent, false);
        return new InfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {

        readbyModel = readbyModelList.get(position);
        // The name is concatenated with "", so a null name shows as "null". The delivery time is
        // set directly, so whatever getTime returns is displayed.
        holder.participant_name.setText("" + readbyModel.getName());
        holder.deliveredTime.setText(NeeoUtils.getTime(readbyModel.getDeliveredTime(), context));

        // With no '@', split yields the whole jid as split[0].
        String[] split = readbyModel.getJid().split("@");
        // The read time is formatted the same way as the delivery time, from a separate field of
        // the model.
        holder.readTimeTv.setText(NeeoUtils.getTime(readbyModel.getReadTime(), context));

        // The avatar request is the fixed endpoint with the unencoded identifier as uid.
        String url = "http://avatars.example//GetAvatar.ashx?uid=" + split[0];
        NeeoLogger.LogError("response_url", url);

        // Loader errors are only printed so the remaining rows still bind; this row's image may
        // keep a recycled picture.
        try {

            // imageLoader
            ImageLoader.getInstance().displayImage(url, holder.profile_image_icon, options);

        } catch (Exception e) {

            e.printStackTrace();


        }

    }

    @Override
    public int getItemCount() {
        return readbyModelList.size();
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {

        ImageView profile_image_icon;
        TextView participant_name;
        TextView deliveredTime;
        TextView readTimeTv;

        /**
         * Looks up all four views once per inflated row, using this layout's ids.
         */
        public InfoViewHolder(View itemView) {
            super(itemView);
            profile_image_icon = (ImageView) itemView.findViewById(R.id.frnd_profile_image);
            participant_name = (TextView) itemView.findViewById(R.id.participant_name);
            deliveredTime = (TextView) itemView.findViewById(R.id.deliveryTimeTv);
            readTimeTv = (TextView) itemView.findViewById(R.id.readTimeTv);
        }
    }
}
