/*
 * Shows an incoming emoji or animated GIF message on top of the shared row binding. bindData
 * builds CursorData from the cursor's current row and lets the base class bind date, name and
 * time. It then shows either a bundled drawable chosen by fileName or a GIF loaded with Glide from
 * the server URL.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

public class IncomingEmojiGifMessageViewHolder extends IncomingBaseViewHolder {
    ImageView frndEmojImage;
    View frndLayout;

    public IncomingEmojiGifMessageViewHolder(View v) {
        super(v);
        frndEmojImage = v.findViewById(R.id.frnd_emojiGif_image);
        frndLayout = v.findViewById(R.id.main_layout);

    }

    public void bindData(final Cursor cursor, int currentSelectedId) {
        CursorData cursorData = new CursorData(cursor);
        super.bindData(cursorData, cursor, currentSelectedId);
        try {
            // An empty type, or type "4", skips the image setup entirely. Emoji types use a
            // packaged drawable centered inside the view, and any other type streams a GIF,
            // cropped to fill the view.
            if (!NeeoUtils.isEmpty(cursorData._messageType) && !cursorData._messageType.equals("4")) {
                frndLayout.setVisibility(View.VISIBLE);
                if (NeeoUtils.isEmojiMessage(cursorData._messageType)) {
                    frndEmojImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    frndEmojImage.setImageResource(NeeoUtils.drawableId(cursorData.fileName));
                } else {
                    frndEmojImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide
                            .with(context)
                            .asGif()
                            .load(cursorData._serverUrl)
                            .into(frndEmojImage);
                }
            }

            // Image focus is the reverse of the row: while currentSelectedId is positive the base
            // class makes the row focusable, and the image's focus is turned off. Otherwise the
            // image's focus is turned back on.
            if (this.currentSelectedId > 0) {
                NeeoUtils.enableViewFocus(frndEmojImage,false);
            } else {
                NeeoUtils.enableViewFocus(frndEmojImage,true);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
