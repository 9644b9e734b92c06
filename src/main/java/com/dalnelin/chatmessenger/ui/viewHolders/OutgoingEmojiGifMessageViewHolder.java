/*
 * Shows an outgoing emoji or animated GIF message on top of the common outgoing row binding.
 * bindData first lets the base class set the date banner, time and delivery icon. It then picks a
 * local drawable for emoji types or loads a GIF from the server URL with Glide. startMapIntent
 * opens a geo URI in one specific maps package when that package can handle it.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

public class OutgoingEmojiGifMessageViewHolder extends OutgoingBaseViewHolder
{
    View meLayout;
    ImageView meEmojiGifImage;

    public OutgoingEmojiGifMessageViewHolder(View meView)
    {
        super(meView);
        meLayout = (View) meView
                .findViewById(R.id.main_layout);

        meEmojiGifImage = (ImageView) meView
                .findViewById(R.id.me_emojiGif_image);
    }

    /**
     * Builds CursorData from the cursor's current row before calling the base class, which moves
     * the cursor back and forth.
     */
    public void bindData(Cursor cursor, int currentSelectedId)
    {
        CursorData cursorData = new CursorData(cursor);
        super.bindData(cursorData, cursor, currentSelectedId);
        try
        {
            // An empty type or type "4" leaves the image as the recycled view last showed it.
            if (!NeeoUtils.isEmpty(cursorData._messageType) &&
                    !cursorData._messageType.equals("4"))
            {
                // Emoji drawables are resolved from the file name and shown whole. Any other type
                // is loaded as a GIF and cropped to fill the view.
                if (NeeoUtils.isEmojiMessage(cursorData._messageType))
                {
                    meEmojiGifImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    meEmojiGifImage.setImageResource(NeeoUtils.drawableId(cursorData.fileName));
                }
                else
                {
                    meEmojiGifImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(context)
                            .asGif()
                            .load(cursorData._serverUrl)
                            .into(meEmojiGifImage);
                }
            }

            // Focus on the image is the reverse of the base row's: off while a selection is
            // active, on otherwise.
            if (currentSelectedId > 0)
                NeeoUtils.enableViewFocus(meEmojiGifImage, false);
            else
                NeeoUtils.enableViewFocus(meEmojiGifImage, true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setOnclickListener(ImageView image_location, String location)
    {
        image_location.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            }
        });
    }

    /**
     * For example, location "10,20" gives "geo:10,20?q=10,20&z=18". The intent starts only if the
     * named package resolves it, so nothing happens when that app is absent.
     */
    public void startMapIntent(String location)
    {
        try
        {
            NeeoLogger.LogError("LOcation", "" + location);
            Uri gmmIntentUri = Uri.parse("geo:" + location + "?q="
                    + location + "&z=" + 18);

            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");

            if (mapIntent.resolveActivity(context.getPackageManager()) != null)
            {
                context.startActivity(mapIntent);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
