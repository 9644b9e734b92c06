/*
 * Binds an incoming location-message row. For rows with a non-empty message type other than "4",
 * it shows the layout and strips the message text through NeeoUtils.removeKey to get the location
 * string. It then makes the image open that location in the maps app and loads a static map
 * preview of it with Picasso. Any exception during binding is only printed.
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

public class IncomingLocationMessageViewHolder extends IncomingBaseViewHolder {
    ImageView frndLocationImage;
    View frndLayout;

    public IncomingLocationMessageViewHolder(View view) {
        super(view);
        frndLocationImage = view.findViewById(R.id.frnd_location_image);
        frndLayout = view.findViewById(R.id.main_layout);
    }

    public void bindData(Cursor cursor, int messageAdapterType) {
        CursorData cursorStructure = new CursorData(cursor);
        super.bindData(cursorStructure, cursor, messageAdapterType);

        try {
            if (!NeeoUtils.isEmpty(cursorStructure._messageType) && !cursorStructure._messageType.equals("4")) {
                frndLayout.setVisibility(View.VISIBLE);
                setOnclickListener(frndLocationImage, NeeoUtils.removeKey(cursorStructure.chatMessageOriginal));
                loadMap(frndLocationImage, NeeoUtils.removeKey(cursorStructure.chatMessageOriginal));
            }

            // Focus follows currentSelectedId: off while it is positive, on otherwise.
            if (currentSelectedId > 0) {
                NeeoUtils.enableViewFocus(frndLocationImage, false);
            } else {
                NeeoUtils.enableViewFocus(frndLocationImage, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnclickListener(ImageView map_image, final String screenShotUrl) {
        NeeoLogger.LogError("LocationListener", "Set " + currentSelectedId);
        map_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location string is captured when the listener is set, so a later bind
                // installs a new listener rather than changing this one.
                startMapIntent(screenShotUrl);
            }
        });
    }

    public void startMapIntent(String locationurl) {
        String newLocString;
        try {
            newLocString = locationurl;
            NeeoLogger.LogError("LOcation", "" + newLocString);

            // The location goes in both the geo path and the q query, with zoom 18: "10.0,20.0"
            // becomes "geo:10.0,20.0?q=10.0,20.0&z=18".
            Uri gmmIntentUri = Uri.parse("geo:" + newLocString + "?q=" + newLocString + "&z=18");
            Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            intent.setPackage("com.google.android.apps.maps");

            // When no installed activity can handle the intent, nothing is started and the tap is
            // ignored.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadMap(ImageView mapimage, String loc) {
        NeeoLogger.LogError("MAP LOC", "" + loc);
        // Requests a 480x250 map at zoom 17 with a red marker at loc; the key parameter comes from
        // NativeImageProcessor.getEncryptedkey.
        String mapUrl = "https://maps.googleapis.com/maps/api/staticmap?zoom=17&size=480x250&markers=color:red|" + loc + "&key="
                + NativeImageProcessor.getEncryptedkey();

        // The pin drawable shows until the map image arrives.
        Picasso.with(mapimage.getContext()).load(mapUrl).placeholder(R.drawable.pin_location).into(mapimage);

    }
}
