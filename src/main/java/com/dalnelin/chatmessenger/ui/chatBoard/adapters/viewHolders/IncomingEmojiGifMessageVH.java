/*
 * Shows an incoming emoji, sticker or GIF on top of the base incoming row. After the base bind it
 * fills one of two image views: stickers go into the sticker view, either from a bundled drawable
 * or from the server URL, and other messages load an animated GIF through Glide into the GIF view
 * under a loading overlay. The Glide listener hides that overlay on both success and failure.
 * Pixel sizes are converted from dp once in the constructor and set again on every bind, because
 * holders are recycled between messages. Payload updates turn focus on the image views off or on
 * depending on whether this message is selected.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;

import java.util.Iterator;
import java.util.List;

public class IncomingEmojiGifMessageVH extends IncomingBaseMessageViewHolder {
    ImageView frndEmojImage, frndStikerImage;
    View frndLayout, loadingLayout, timerBg;

    /**
     * Pixel sizes: 100dp for "emoji_" stickers, 170dp for other stickers and non-Giphy GIFs, 320
     * by 220dp for Giphy GIFs.
     */
    int normalStickerWH, dynamicStickerWH, giphyH, giphyW, nGifH, nGifW;


    public IncomingEmojiGifMessageVH(@NonNull View itemView, NeeoChatMessagesViewModel viewModel) {
        super(itemView, viewModel);
        this.frndEmojImage = itemView.findViewById(R.id.frnd_emojiGif_image);
        this.frndStikerImage = itemView.findViewById(R.id.frnd_emojiStiker_image);

        this.frndLayout = itemView.findViewById(R.id.main_layout);
        this.loadingLayout = itemView.findViewById(R.id.loading_layout);
        this.timerBg = itemView.findViewById(R.id.timer_layout);

        normalStickerWH = (int) NeeoPostUtils.convertDpToPixel(100f, context);
        dynamicStickerWH = (int) NeeoPostUtils.convertDpToPixel(170f, context);
        giphyH = (int) NeeoPostUtils.convertDpToPixel(220f, context);
        giphyW = (int) NeeoPostUtils.convertDpToPixel(320f, context);

        // Non-Giphy GIFs always use the same 170dp square as dynamic stickers.
        this.nGifW = dynamicStickerWH;
        this.nGifH = dynamicStickerWH;
    }

    @Override
    public void bind(List<CursorData> dataList, int position) {
        super.bind(dataList, position);
        // Read again after the base bind so this class works on the same item.
        cursorData = dataList.get(position);

        try {
            // An empty type or type "4" skips all image setup and only hides the loading overlay.
            if (!NeeoUtils.isEmpty(cursorData._messageType) && !cursorData._messageType.equals("4")) {
                // The default time style is white text on time_layout_bg; the Giphy branch below
                // changes it to black with no background.
                frnd_time_text.setTextColor(Color.WHITE);
                timerBg.setBackgroundResource(R.drawable.time_layout_bg);
                frndLayout.setVisibility(View.VISIBLE);

                if (NeeoUtils.isEmojiMessage(cursorData._messageType)) {
                    frndEmojImage.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    frndStikerImage.setVisibility(View.VISIBLE);
                    int resId = NeeoUtils.drawableId(cursorData.fileName);

                    // When drawableId returns 1 and a server URL is present, the sticker is loaded
                    // from that URL at 170dp instead of from a resource.
                    if (resId == 1 && cursorData._serverUrl != null && !cursorData._serverUrl.isEmpty()) {
                        frndStikerImage.getLayoutParams().height = dynamicStickerWH;
                        frndStikerImage.getLayoutParams().width = dynamicStickerWH;
                        GlideApp.with(context).load(cursorData._serverUrl).into(frndStikerImage);
                        // Returning here also skips the handleClickStates call at the end of bind.
                        return;
                    }

                    // For example, a fileName of "emoji_smile" gets the 100dp size, and any other
                    // bundled sticker gets 170dp.
                    if (cursorData.fileName.startsWith("emoji_")) {
                        frndStikerImage.getLayoutParams().height = normalStickerWH;
                        frndStikerImage.getLayoutParams().width = normalStickerWH;
                    } else {
                        frndStikerImage.getLayoutParams().height = dynamicStickerWH;
                        frndStikerImage.getLayoutParams().width = dynamicStickerWH;
                    }
                    frndStikerImage.setImageResource(resId);
                } else {
                    // A server URL containing "giphy" is cropped to fill 320 by 220dp, and any
                    // other GIF is fitted whole into the 170dp square.
                    if (cursorData._serverUrl.contains("giphy")) {
                        frnd_time_text.setTextColor(Color.BLACK);
                        // The time sits over the image with no background here, so it uses black
                        // text.
                        timerBg.setBackground(null);

                        frndEmojImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        frndEmojImage.getLayoutParams().height = giphyH;
                        frndEmojImage.getLayoutParams().width = giphyW;
                    } else {
                        frndEmojImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        frndEmojImage.getLayoutParams().height = nGifH;
                        frndEmojImage.getLayoutParams().width = nGifW;
                    }
                    frndEmojImage.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.VISIBLE);
                    frndStikerImage.setVisibility(View.GONE);
                    // Cleared before loading so a recycled holder does not show the previous GIF
                    // while the new one loads.
                    frndEmojImage.setImageDrawable(null);

                    // Both callbacks return false, so Glide still updates frndEmojImage itself;
                    // they only hide the loading overlay.
                    GlideApp.with(context).asGif().load(cursorData._serverUrl).listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            try {
                                if (context != null) {
                                    loadingLayout.setVisibility(View.GONE);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                if (context != null) {
                                    loadingLayout.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    }).into(frndEmojImage);
                }
            } else {
                loadingLayout.setVisibility(View.GONE);
            }

            // After a normal bind, focus is turned off on both image views.
            handleClickStates(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same focus flag to both image views.
     */
    private void handleClickStates(boolean enabled){
        NeeoUtils.enableViewFocus(frndEmojImage, enabled);
        NeeoUtils.enableViewFocus(frndStikerImage, enabled);
    }

    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int position) {
        // Stored before the base call so the base class and this method use the same item.
        this.cursorData = cursorData;
        super.bindWithPayloads(cursorData, payloads, position);
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key.equals("ITEM_SELECTION")) {
                    // The selected ids are strings, so the numeric iD is turned into text, e.g. 42
                    // into "42"; a selected message turns image focus off and an unselected one
                    // turns it on.
                    if(neeoChatMessagesViewModel.getSelectedMessagesIds().contains(this.cursorData.iD+"")){
                        handleClickStates(false);
                    } else {
                        handleClickStates(true);
                    }

                } else if (key.equalsIgnoreCase("UNREAD_MESSAGES")) {
                    super.bindWithPayloads(cursorData, payloads, position);
                }
            }
        }
    }
}
