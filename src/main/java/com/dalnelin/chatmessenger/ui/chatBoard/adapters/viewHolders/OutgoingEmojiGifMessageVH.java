/*
 * Binds an outgoing emoji, sticker or GIF message after the base class has set the date, time and
 * tick. The message type decides whether the sticker view or the GIF view is shown, and each view
 * is sized from pixel values converted from dp once in the constructor. Stickers come from a
 * bundled drawable or from the server URL through Glide, and GIFs always load from the server URL.
 * Both image views are disabled on every bind and are re-enabled by a selection payload only when
 * the row is not selected.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;

import java.util.List;
import java.util.Set;

public class OutgoingEmojiGifMessageVH extends OutgoingBaseMessageViewHolder {

    ImageView meEmojiGifImage, meStikerImage;
    View meLayout, timerLayout;
    /**
     * Pixel sizes converted once: stickers are 100dp or 170dp square, plain GIFs 170dp square, and
     * giphy GIFs 320dp wide by 220dp high.
     */
    int normalStickerWH, dynamicStickerWH, /*Normal Gifs h w*/nGifH, nGifW, /*Animated Gif H W*/giphyH, giphyW;
    String TAG = "OutgoingBaseMessageViewHolder";

    public OutgoingEmojiGifMessageVH(View itemView, NeeoChatMessagesViewModel mvm) {
        super(itemView, mvm);
        meLayout = itemView.findViewById(R.id.main_layout);
        meEmojiGifImage = itemView.findViewById(R.id.me_emojiGif_image);
        meStikerImage = itemView.findViewById(R.id.me_emojiStiker_image);
        timerLayout = itemView.findViewById(R.id.timer_layout);
        normalStickerWH = (int) NeeoPostUtils.convertDpToPixel(100, context);
        dynamicStickerWH = (int) NeeoPostUtils.convertDpToPixel(170, context);

        giphyH = (int) NeeoPostUtils.convertDpToPixel(220, context);
        giphyW = (int) NeeoPostUtils.convertDpToPixel(320, context);

        nGifH = nGifW = dynamicStickerWH;
    }

    @Override
    public void bind(final List<CursorData> list, final int position) {

        super.bind(list, position);
        cursorData = list.get(position);
        try {
            // No content is drawn when the type is empty or "4".
            if (!NeeoUtils.isEmpty(cursorData._messageType) && !cursorData._messageType.equals("4"))
            {
                // The white time text on a background is set on every bind because the giphy
                // branch below switches to black text with no background, and the holder is
                // reused.
                me_time_text.setTextColor(Color.WHITE);
                timerLayout.setBackgroundResource(R.drawable.time_layout_bg);

                if (NeeoUtils.isEmojiMessage(cursorData._messageType)) {// Normal Emojies & Stickers
                    meStikerImage.setImageDrawable(null);
                    meEmojiGifImage.setVisibility(View.GONE);
                    meStikerImage.setVisibility(View.VISIBLE);

                    // When drawableId returns 1 and a server URL is present, the sticker loads
                    // from that URL at 170dp; otherwise the resource is shown directly, at 100dp
                    // for file names starting with "emoji_" and 170dp for the rest.
                    int resourceId = NeeoUtils.drawableId(cursorData.fileName);
                    if (resourceId == 1 && cursorData._serverUrl != null && !cursorData._serverUrl.isEmpty()) {
                        meStikerImage.getLayoutParams().height = dynamicStickerWH;
                        meStikerImage.getLayoutParams().width = dynamicStickerWH;
                        GlideApp.with(context).load(cursorData._serverUrl).into(meStikerImage);
                    } else {
                        if (cursorData.fileName.startsWith("emoji_")) {
                            meStikerImage.getLayoutParams().height = normalStickerWH;
                            meStikerImage.getLayoutParams().width = normalStickerWH;
                        } else {
                            meStikerImage.getLayoutParams().height = dynamicStickerWH;
                            meStikerImage.getLayoutParams().width = dynamicStickerWH;
                        }
                        meStikerImage.setImageResource(resourceId);
                    }

                } else {

                    // A null _serverUrl (not yet uploaded) is bound with the normal GIF size.
                    if (cursorData._serverUrl != null && cursorData._serverUrl.contains("giphy")) {//Animated Gifs
                        me_time_text.setTextColor(Color.BLACK);
                        timerLayout.setBackground(null);

                        meEmojiGifImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        meEmojiGifImage.getLayoutParams().height = giphyH;
                        meEmojiGifImage.getLayoutParams().width = giphyW;
                    } else {
                        meEmojiGifImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        meEmojiGifImage.getLayoutParams().height = nGifH;
                        meEmojiGifImage.getLayoutParams().width = nGifW;
                    }
                    meEmojiGifImage.setVisibility(View.VISIBLE);
                    meStikerImage.setVisibility(View.GONE);

                    // The old image is cleared first so a reused view does not show the previous
                    // GIF while Glide loads the new one as an animated GIF.
                    meEmojiGifImage.setImageDrawable(null);
                    GlideApp.with(context).asGif().load(cursorData._serverUrl).into(meEmojiGifImage);
                }
            }
            // Skipped if an exception is thrown above, since the catch only prints it.
            handleClickStates(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the same state to enableViewFocus for both image views.
     */
    private void handleClickStates(boolean state) {
        NeeoUtils.enableViewFocus(meEmojiGifImage, state);
        NeeoUtils.enableViewFocus(meStikerImage, state);
    }

    @Override
    public void bindWithPayloads(CursorData item, List<Object> payloads, int position) {
        // The field is refreshed before super, because payload binds do not run bind; super
        // handles delivery-state and selection keys in the same Bundle.
        cursorData = item;
        super.bindWithPayloads(item, payloads, position);
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            final Set<String> bundleKey = bundle.keySet();
            for (String b : bundleKey) {
                if (b.equals("ITEM_SELECTION")) {
                    // Selection is checked by the message id as a string: a selected row has its
                    // images disabled, and any other row has them enabled.
                    if (neeoChatMessagesViewModel.getSelectedMessagesIds().contains("" + cursorData.iD)) {
                        handleClickStates(false);
                    } else {
                        handleClickStates(true);
                    }
                }
            }
        }
    }

}
