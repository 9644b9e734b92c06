/*
 * Binds one incoming location message row. The message text, after NeeoUtils.removeKey, is used as
 * the location string both for a static map image loaded with Picasso and for a tap that opens a
 * geo: intent in the maps app. Rows whose _messageType is "4" or empty get neither. A pin icon
 * stays visible until the map image loads.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.customui.imageprocessing.imageprocessors.NativeImageProcessor;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class IncomingLocationMessageVH extends IncomingBaseMessageViewHolder {
    ImageView frndLocationImage;
    ImageView current_location;
    View frndLayout;
    public IncomingLocationMessageVH(View itemView, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(itemView, neeoChatMessagesViewModel);
        frndLocationImage = itemView.findViewById(R.id.frnd_location_image);
        frndLayout = itemView.findViewById(R.id.main_layout);
        current_location = itemView.findViewById(R.id.current_icon);
    }

    @Override
    public void bind(List<CursorData> items, int position) {
        super.bind(items,position);
        cursorData = items.get(position);
        // Any exception during binding is printed, and the row keeps whatever views and listeners
        // it had before.
        try {
            if(!NeeoUtils.isEmpty(cursorData._messageType) && !cursorData._messageType.equals("4")){
                frndLayout.setVisibility(View.VISIBLE);
                setOnclickListener(frndLocationImage, NeeoUtils.removeKey(cursorData.chatMessageOriginal));
                loadMap(frndLocationImage,NeeoUtils.removeKey(cursorData.chatMessageOriginal));
            }

            if(neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0){
                NeeoUtils.enableViewFocus(frndLocationImage,false);
            }else {
                NeeoUtils.enableViewFocus(frndLocationImage,true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void bindWithPayloads(CursorData data, List<Object> payloads, int position) {
        // Payload updates go only to the base class, so the map image and click listener are not
        // refreshed here.
        super.bindWithPayloads(data, payloads, position);
    }
    public void setOnclickListener(ImageView view,String location){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMapIntent(location);
            }
        });

    }


    /**
     * Builds "geo:<loc>?q=<loc>&z=18"; for the location "12.5,77.1" that is
     * "geo:12.5,77.1?q=12.5,77.1&z=18". The intent is limited to the maps app package, and if no
     * activity resolves it, the tap does nothing.
     */
    public void startMapIntent(String location){
        try {
            NeeoLogger.LogError("LOcation", "" + location);
            Uri gmmIntentUri = Uri.parse("geo:" + location + "?q=" + location + "&z=18");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(mapIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public void loadMap(ImageView imageView,String location){
        NeeoLogger.LogError("MAP LOC",""+location);
        // The location string becomes the marker position in the static map request, and the
        // request key comes from NativeImageProcessor.getEncryptedkey().
        String url = "https://maps.googleapis.com/maps/api/staticmap?zoom=17&size=480x250&markers=icon:http://static.example/Resources/SaveFile/current_locations.png|"+location+"&key="+ NativeImageProcessor.getEncryptedkey();
        // The current_location icon is shown before each load and hidden only in onSuccess, so on
        // a failed load it stays visible.
        current_location.setVisibility(View.VISIBLE);
        Picasso.with(imageView.getContext()).load(url).placeholder(R.drawable.pin_location).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                current_location.setVisibility(View.GONE);
            }

            @Override
            public void onError() {

            }
        });

    }
}
