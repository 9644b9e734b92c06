/*
 * Shows an outgoing chat message that carries a location. The message text, stripped by
 * NeeoUtils.removeKey, serves as the coordinate string for two things: a static map image and a
 * tap handler that opens a maps app. bind first lets the base holder do its shared work. It then
 * wires the tap to startMapIntent and starts loadMap, which keeps the current_location icon
 * visible until the image arrives. While any message in the list is selected, focus on the map
 * image is turned off.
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

public class OutgoingLocationMessageVH extends OutgoingBaseMessageViewHolder {


    View meLayout;
    ImageView meLocationImage;
    /**
     * Loading indicator for the map. It is hidden when the image loads and stays visible if the
     * load fails.
     */
    ImageView current_location;

    public OutgoingLocationMessageVH(View itemView, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(itemView, neeoChatMessagesViewModel);
        meLayout = itemView.findViewById(R.id.main_layout);
        meLocationImage = itemView.findViewById(R.id.me_location_image);
        current_location = itemView.findViewById(R.id.current_icon);

    }

    @Override
    public void bind(List<CursorData> cursorDataList, int position) {
        super.bind(cursorDataList, position);
        this.cursorData = cursorDataList.get(position);
        try {
            // For an empty type or type "4", this method sets neither the tap handler nor the map.
            if (!NeeoUtils.isEmpty(this.cursorData._messageType) && !this.cursorData._messageType.equals("4")) {

                setOnclickListener(meLocationImage, NeeoUtils.removeKey(this.cursorData.chatMessageOriginal));
                loadMap(meLocationImage, NeeoUtils.removeKey(this.cursorData.chatMessageOriginal));
            }
            // A selection anywhere in the list disables focus on the map image, not only a
            // selection of this row.
            if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
                NeeoUtils.enableViewFocus(meLocationImage, false);
            } else {
                NeeoUtils.enableViewFocus(meLocationImage, true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int position) {
        super.bindWithPayloads(cursorData, payloads, position);
    }


    public void setOnclickListener(ImageView view, String LatLon) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMapIntent(LatLon);
            }
        });
    }

    public void startMapIntent(String LatLon) {
        Intent intent = null;

        try {

                NeeoLogger.LogError("LOcation",""+LatLon);
                // With LatLon "1.5,2.5" this builds geo:1.5,2.5?q=1.5,2.5&z=18, which centres on
                // and marks the same point at zoom 18.
                Uri gmmIntentUri = Uri.parse("geo:" + LatLon + "?q=" + LatLon + "&z=18");
                intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                intent.setPackage("com.google.android.apps.maps");

            // Make the Intent explicit by setting the Google Maps package

            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // Reached only when some activity resolves the intent restricted to the Google
                // Maps package; if no app handles it, nothing starts and no error is shown.
                context.startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    public void loadMap(ImageView view, String LatLon) {
        NeeoLogger.LogError("MAP LOC",""+LatLon);
        // LatLon is appended unencoded after the marker icon's "|" separator and serves as the
        // marker position.
        String mapUrl = "https://maps.googleapis.com/maps/api/staticmap?zoom=17&size=480x250&markers=icon:http://markers.example/Resources/SaveFile/current_locations.png|" + LatLon;
        String key = mapUrl + "&key=" + NativeImageProcessor.getEncryptedkey();
        // log the url without the api key
        NeeoLogger.LogError(TAG, mapUrl);

        // Made visible before the request so it covers the whole load; only the success callback
        // hides it again.
        current_location.setVisibility(View.VISIBLE);
        Picasso.with(view.getContext()).load(key).into(view, new Callback() {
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
