/*
 * Binds an outgoing location message: the location string, taken from the message through
 * NeeoUtils.removeKey, drives both a static map image loaded with Picasso and a tap that opens the
 * Google Maps app at that spot. Rows with an empty or "4" message type instead get any pending
 * load cancelled and their image and click listener cleared, so a recycled view shows nothing from
 * an earlier row.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.customui.imageprocessing.imageprocessors.NativeImageProcessor;
import com.squareup.picasso.Picasso;

public class OutgoingLocationMessageViewHolder extends OutgoingBaseViewHolder {

    View meLayout;
    ImageView meLocationImage;

    public OutgoingLocationMessageViewHolder(View itemView) {

        super(itemView);

        meLayout = itemView.findViewById(R.id.main_layout);
        meLocationImage = itemView.findViewById(R.id.me_location_image);
    }

    public void bindData(Cursor rowCursorData, int position) {
        CursorData cursorData = new CursorData(rowCursorData);
        super.bindData(cursorData, rowCursorData, position);
        try {
            if (!NeeoUtils.isEmpty(cursorData._messageType) && !cursorData._messageType.equals("4")) {
                // The same stripped location string feeds both the tap target and the map image.
                setOnclickListener(meLocationImage, NeeoUtils.removeKey(cursorData.chatMessageOriginal));
                loadMap(meLocationImage, NeeoUtils.removeKey(cursorData.chatMessageOriginal));
            } else {
                // Cancels a load still running for this view so it cannot land after the image is
                // cleared.
                Picasso.with(meLocationImage.getContext()).cancelRequest(meLocationImage);
                meLocationImage.setImageDrawable(null);
                meLocationImage.setOnClickListener(null);
            }
            // While currentSelectedId is positive the map image loses focus; otherwise it gets it
            // back, since each bind sets one or the other.
            if (currentSelectedId > 0) {
                NeeoUtils.enableViewFocus(meLocationImage, false);
            } else {
                NeeoUtils.enableViewFocus(meLocationImage, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnclickListener(ImageView imageview, final String location) {
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startMapIntent(location);
            }
        });
    }

    public void startMapIntent(String location) {
        try {
            NeeoLogger.LogError("LOcation", "" + location);
            // With location "12.3,45.6" this gives "geo:12.3,45.6?q=12.3,45.6&z=18": the map is
            // centred and searched on that point at zoom 18.
            Uri gmmIntentUri = Uri.parse("geo:" + location + "?q=" + location + "&z=18");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Restricts the intent to the Google Maps app. When it is not installed,
            // resolveActivity returns null and the tap does nothing.
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(mapIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadMap(ImageView mapImage, String location) {
        NeeoLogger.LogError("MAP LOC", "" + location);
        // Asks the Static Maps API for a 480x250 image at zoom 17 with a red marker at the
        // location; the key comes from NativeImageProcessor.
        String staticMapUrl = "https://maps.googleapis.com/maps/api/staticmap?zoom=17&size=480x250&markers=color:red|" + location + "&key="+ NativeImageProcessor.getEncryptedkey();
        // pin_location shows until the map arrives.
        Picasso.with(mapImage.getContext()).load(staticMapUrl).placeholder(R.drawable.pin_location).into(mapImage);
    }
}
