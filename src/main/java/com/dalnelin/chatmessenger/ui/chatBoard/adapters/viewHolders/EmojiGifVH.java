/*
 * Binds one chat row that shows either an emoji or sticker image or an animated GIF, for either
 * message direction, inside a single ConstraintLayout that holds both the "me" and the "frnd" view
 * sets. bind() first shows the view set for the row's direction and hides the other, then runs the
 * matching bind method, then sets click focus from the view model's selection. Each bind method
 * clones the layout's constraints into the shared constraintSet, re-anchors the timer layout for
 * the media kind, sizes the image and background, styles the time and comment views by reply
 * state, and loads the image through Glide. cursorData must be assigned before any bind or comment
 * method runs, because they all read it.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoEmojiGifMsgLayoutBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;

import java.util.List;
import java.util.Set;

/**
 * Acts as the listener for both reply layouts, so a tap on either one ends up in
 * onReplyLayoutClick.
 */
public class EmojiGifVH extends CommonInfoVH implements ReplyLayoutBinding.ReplyLayoutListener {

    NeeoEmojiGifMsgLayoutBinding binding;
    /**
     * Pixel sizes worked out once in the constructor from dp values and reused on every bind;
     * nGifH has the same value as dynamicStickerWH.
     */
    int normalStickerWH, dynamicStickerWH, giphyH, giphyW, nGifH, nGifW, margin, bottomM1, bottomM2, extraWidthFactor;
    /**
     * Shared across binds. Each bind method clones the current layout into it before editing, so
     * only the timer anchors it clears and reconnects change.
     */
    ConstraintSet constraintSet;

    /**
     * Two reply layouts built over the same root view. Only the one for the row's direction is
     * ever shown, and the other is hidden in handleLayoutVisibility.
     */
    ReplyLayoutBinding meReplyBinding, frndReplyBinding;

    //Comment View
    View commentDiv, commentBg;
    TextView commentText;
    ImageView commentArrow;

    //FRND Comment View
    View frndCommentDiv, frndCommentBg;
    TextView frndCommentText;
    ImageView frndCommentArrow;

    public EmojiGifVH(NeeoEmojiGifMsgLayoutBinding binding, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(binding.getRoot(), neeoChatMessagesViewModel);

        // Both reply layouts register this holder as their listener, so their clicks go through
        // the showReturn() check in onReplyLayoutClick.
        meReplyBinding = new OutReplyLayoutVH(binding.getRoot());
        meReplyBinding.setListener(this);
        frndReplyBinding = new InReplyLayoutVH(binding.getRoot());
        frndReplyBinding.setListener(this);

        this.binding = binding;

        //Sticker Image
        normalStickerWH = (int) NeeoPostUtils.convertDpToPixel(100, context);
        // The 170dp size serves as the large sticker height, the plain GIF height through nGifH,
        // and the background width of any sticker row that has a reply.
        dynamicStickerWH = (int) NeeoPostUtils.convertDpToPixel(170, context);

        //Giphy H & W
        giphyH = (int) NeeoPostUtils.convertDpToPixel(200, context);
        giphyW = (int) NeeoPostUtils.convertDpToPixel(240, context);

        // Plain GIFs are 170dp tall and 180dp wide. Giphy GIFs use giphyH by giphyW (200 by 240dp)
        // instead.
        nGifH = dynamicStickerWH;
        nGifW = (int) NeeoPostUtils.convertDpToPixel(180, context);

        // margin offsets the timer from its anchors. bottomM1 is the bottom spacer height for
        // emoji and plain GIF rows, and bottomM2 is the height for giphy rows.
        margin = (int) NeeoPostUtils.convertDpToPixel(3, context);
        bottomM1 = (int) NeeoPostUtils.convertDpToPixel(1, context);
        bottomM2 = (int) NeeoPostUtils.convertDpToPixel(7, context);

        // Added to the sticker background width when the message has a reply. For example, if
        // 170dp converts to 340 and 10dp to 20, a sticker row with a reply gets a background 360
        // wide.
        extraWidthFactor = (int) NeeoPostUtils.convertDpToPixel(10, context);

        constraintSet = new ConstraintSet();

        // The comment views are looked up by id on the root. The outgoing ids carry no prefix and
        // the incoming ones start with frnd_.
        View itemView = binding.getRoot();

        //Comment View
        commentDiv = itemView.findViewById(R.id.cDiv);
        commentBg = itemView.findViewById(R.id.comment_bg);
        commentText = itemView.findViewById(R.id.comment_title);
        commentArrow = itemView.findViewById(R.id.forward_arrow);

        //FRND Comment View
        frndCommentDiv = itemView.findViewById(R.id.frnd_cDiv);
        frndCommentBg = itemView.findViewById(R.id.frnd_comment_bg);
        frndCommentText = itemView.findViewById(R.id.frnd_comment_title);
        frndCommentArrow = itemView.findViewById(R.id.frnd_forward_arrow);
    }

    @Override
    public void bind(List<CursorData> cursorDataList, int position) {

        // super.bind runs first and the item is then read again into cursorData, so every method
        // below works on the row at this position.
        super.bind(cursorDataList, position);

        cursorData = cursorDataList.get(position);

        // Visibility is set before the bind methods run because they only switch the sticker image
        // and GIF container on or off inside the side that is already shown.
        handleLayoutVisibility(cursorData.messageDirection);

        // Direction 1 uses the "me" views. Any other value, including 0, uses the "frnd" views.
        if (cursorData.messageDirection == 1) {
            bindOutgoingMessage();
        } else {
            bindIncomingMessage();
        }

        // If any message at all is selected, the images and both reply layouts lose focus. When
        // nothing is selected they get it back. bindWithPayloads instead checks only this row's
        // own id.
        if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
            handleClickStates(false);
        } else {
            handleClickStates(true);
        }
    }

    /**
     * Shows every view of one side and hides every view of the other, and hides the reply layout
     * of the side that is gone. The loader is shown for incoming rows and stays visible until the
     * GIF load callback or an early return hides it. frndNameText is only ever hidden here.
     */
    private void handleLayoutVisibility(int messageDirection) {
        if (messageDirection == 1) {
            binding.meBg.setVisibility(View.VISIBLE);
            binding.meGifContainer.setVisibility(View.VISIBLE);
            binding.meEmojiStikerImage.setVisibility(View.VISIBLE);
            binding.timerLayout.setVisibility(View.VISIBLE);
            binding.meBottomMargin.setVisibility(View.VISIBLE);
            frndReplyBinding.hide();


            binding.frndBg.setVisibility(View.GONE);
            binding.frndEmojiStikerImage.setVisibility(View.GONE);
            binding.frndGifContainer.setVisibility(View.GONE);
            binding.frndNameText.setVisibility(View.GONE);
            binding.loader.setVisibility(View.GONE);
            binding.frndTimerLayout.setVisibility(View.GONE);
            binding.frndBottomMargin.setVisibility(View.GONE);
        } else {
            binding.meBg.setVisibility(View.GONE);
            binding.meGifContainer.setVisibility(View.GONE);
            binding.meEmojiStikerImage.setVisibility(View.GONE);
            binding.timerLayout.setVisibility(View.GONE);
            binding.meBottomMargin.setVisibility(View.GONE);
            meReplyBinding.hide();


            binding.frndBg.setVisibility(View.VISIBLE);
            binding.frndEmojiStikerImage.setVisibility(View.VISIBLE);
            binding.frndGifContainer.setVisibility(View.VISIBLE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.frndTimerLayout.setVisibility(View.VISIBLE);
            binding.frndBottomMargin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One flag is applied to all four images and to both reply layouts, whichever side is visible.
     */
    private void handleClickStates(boolean focus) {
        NeeoUtils.enableViewFocus(binding.meEmojiGifImage, focus);
        NeeoUtils.enableViewFocus(binding.meEmojiStikerImage, focus);

        NeeoUtils.enableViewFocus(binding.frndEmojiGifImage, focus);
        NeeoUtils.enableViewFocus(binding.frndEmojiStikerImage, focus);

        meReplyBinding.handleClickStates(focus);
        frndReplyBinding.handleClickStates(focus);
    }

    void bindOutgoingMessage() {
        try {

            // An empty type or type "4" returns before any layout work. Sizes, images and timer
            // anchors then stay as they were last set on this recycled holder.
            if (NeeoUtils.isEmpty(cursorData._messageType) || cursorData._messageType.equals("4"))
                return;

            // TOP and BOTTOM of the timer are cleared because the branches use one or the other:
            // below the image, or overlaid on the giphy container's bottom. Keeping a stale one
            // would pin the timer on both sides. END is not cleared here, but every branch
            // connects it.
            constraintSet.clone(binding.mainLayout);
            constraintSet.clear(binding.timerLayout.getId(), ConstraintSet.TOP);
            constraintSet.clear(binding.timerLayout.getId(), ConstraintSet.BOTTOM);

            //Bind Time Info
            me_time_text.setTextColor(Color.WHITE);
            // These are the default time styles, white text on the time pill. The reply branches
            // below switch them to dark text with no background.
            me_view_count.setTextColor(Color.WHITE);
            me_view_icon.setImageResource(R.drawable.ic_live_view_icon);
            binding.timerLayout.setBackgroundResource(R.drawable.time_layout_bg);

            // Emoji and sticker messages place the timer below the sticker image, at the end edge
            // of the main layout.
            if (NeeoUtils.isEmojiMessage(cursorData._messageType)) {
                constraintSet.connect(binding.timerLayout.getId(), ConstraintSet.END, binding.mainLayout.getId(), ConstraintSet.END, margin);
                constraintSet.connect(binding.timerLayout.getId(), ConstraintSet.TOP, binding.meEmojiStikerImage.getId(), ConstraintSet.BOTTOM, margin);
                constraintSet.applyTo(binding.mainLayout);

                // The old drawable is cleared first so that a recycled row does not keep showing
                // the previous message's image.
                binding.meEmojiStikerImage.setImageDrawable(null);
                binding.meGifContainer.setVisibility(View.GONE);
                binding.meEmojiStikerImage.setVisibility(View.VISIBLE);

                meReplyBinding.hide();

                //Set Emoji or Sticker Image
                int resourceID = NeeoUtils.drawableId(cursorData.fileName);

                // Stickers always use the small bottom spacer. Only giphy rows use bottomM2.
                binding.meBottomMargin.getLayoutParams().height = bottomM1;

                // There are three size cases. A drawable id of 1 with a non-empty server url loads
                // from the network at 170dp. A fileName starting with "emoji_" uses the local
                // drawable at 100dp. Any other name uses the local drawable at 170dp. With a reply
                // the background width is always 170dp plus extraWidthFactor, even for a 100dp
                // emoji.
                if (resourceID == 1 && cursorData._serverUrl != null && !cursorData._serverUrl.isEmpty()) {

                    binding.meEmojiStikerImage.getLayoutParams().height = dynamicStickerWH;

                    if (NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                        binding.meBg.getLayoutParams().width = dynamicStickerWH;
                    } else {
                        binding.meBg.getLayoutParams().width = dynamicStickerWH + extraWidthFactor;
                    }

                    GlideApp.with(context).load(cursorData._serverUrl).into(binding.meEmojiStikerImage);

                } else {

                    if (cursorData.fileName.startsWith("emoji_")) {

                        binding.meEmojiStikerImage.getLayoutParams().height = normalStickerWH;

                        if (NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                            binding.meBg.getLayoutParams().width = normalStickerWH;
                        } else {
                            binding.meBg.getLayoutParams().width = dynamicStickerWH + extraWidthFactor;
                        }

                    } else {

                        binding.meEmojiStikerImage.getLayoutParams().height = dynamicStickerWH;

                        if (NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                            binding.meBg.getLayoutParams().width = dynamicStickerWH;
                        } else {
                            binding.meBg.getLayoutParams().width = dynamicStickerWH + extraWidthFactor;
                        }
                    }

                    // The id comes from NeeoUtils.drawableId for the fileName. It is set only in
                    // the local branches, because the url branch loads through Glide instead.
                    binding.meEmojiStikerImage.setImageResource(resourceID);
                }

                // With a reply, the row gets the media background, the reply layout, dark time
                // text with no time pill, and a hidden comment background. Without one, the
                // background is transparent, the time text is white on its pill, and the comment
                // background is shown.
                if (!NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                    binding.meBg.setBackgroundResource(R.drawable.out_media_bg);

                    meReplyBinding.show();
                    meReplyBinding.bindReplyMessage(cursorData, neeoChatMessagesViewModel);

                    //Time
                    me_time_text.setTextColor(Color.BLACK);
                    me_view_count.setTextColor(Color.BLACK);
                    me_view_icon.setImageResource(R.drawable.ic_live_view_icon_dark);
                    binding.timerLayout.setBackground(null);

                    bindCommentView(false);
                } else {
                    //Time
                    binding.meBg.setBackgroundResource(android.R.color.transparent);
                    meReplyBinding.hide();
                    me_time_text.setTextColor(Color.WHITE);
                    me_view_count.setTextColor(Color.WHITE);
                    me_view_icon.setImageResource(R.drawable.ic_live_view_icon);
                    binding.timerLayout.setBackgroundResource(R.drawable.time_layout_bg);

                    bindCommentView(true);
                }

            } else {

                // A null _serverUrl takes the plain GIF branch, so the row's sizes, timer layout
                // and image are still reset.
                if (cursorData._serverUrl != null && cursorData._serverUrl.contains("giphy")) {

                    // Giphy GIFs overlay the timer inside the container's bottom-end corner.
                    // CENTER_CROP fills the fixed 200 by 240dp box. The media background and the
                    // hidden comment background apply whether or not there is a reply, so the time
                    // keeps its default white style.
                    constraintSet.connect(binding.timerLayout.getId(), ConstraintSet.END, binding.meGifContainer.getId(), ConstraintSet.END, margin);
                    constraintSet.connect(binding.timerLayout.getId(), ConstraintSet.BOTTOM, binding.meGifContainer.getId(), ConstraintSet.BOTTOM, margin);
                    constraintSet.applyTo(binding.mainLayout);

                    binding.meEmojiGifImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    binding.meGifContainer.getLayoutParams().height = giphyH;
                    binding.meBg.getLayoutParams().width = giphyW;

                    binding.meBg.setBackgroundResource(R.drawable.out_media_bg);

                    binding.meBottomMargin.getLayoutParams().height = bottomM2;

                    if (!NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                        meReplyBinding.show();
                        meReplyBinding.bindReplyMessage(cursorData, neeoChatMessagesViewModel);
                    } else {
                        meReplyBinding.hide();
                    }
                    bindCommentView(false);

                } else {

                    // Plain GIFs sit in a 170dp-tall, 180dp-wide box with FIT_CENTER, and the
                    // timer sits below the container. topM is used as the END margin: 0 with no
                    // reply, margin with one.
                    int width = nGifW;

                    int topM = NeeoUtils.isEmpty(cursorData.replyPacketId) ? 0 : margin;
                    constraintSet.connect(binding.timerLayout.getId(), ConstraintSet.END, binding.mainLayout.getId(), ConstraintSet.END, topM);
                    constraintSet.connect(binding.timerLayout.getId(), ConstraintSet.TOP, binding.meGifContainer.getId(), ConstraintSet.BOTTOM, margin);
                    constraintSet.applyTo(binding.mainLayout);

                    binding.meEmojiGifImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    binding.meGifContainer.getLayoutParams().height = nGifH;
                    binding.meBg.getLayoutParams().width = width;

                    binding.meBottomMargin.getLayoutParams().height = bottomM1;

                    if (!NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                        binding.meBg.setBackgroundResource(R.drawable.out_media_bg);

                        meReplyBinding.show();
                        meReplyBinding.bindReplyMessage(cursorData, neeoChatMessagesViewModel);

                        //Time
                        me_time_text.setTextColor(Color.BLACK);
                        me_view_count.setTextColor(Color.BLACK);
                        me_view_icon.setImageResource(R.drawable.ic_live_view_icon_dark);
                        binding.timerLayout.setBackground(null);

                        bindCommentView(false);
                    } else {
                        //Time
                        binding.meBg.setBackgroundResource(android.R.color.transparent);
                        meReplyBinding.hide();
                        me_time_text.setTextColor(Color.WHITE);
                        me_view_count.setTextColor(Color.WHITE);
                        me_view_icon.setImageResource(R.drawable.ic_live_view_icon);
                        binding.timerLayout.setBackgroundResource(R.drawable.time_layout_bg);

                        bindCommentView(true);
                    }
                }

                // Both GIF branches end here. The GIF container is shown, the sticker image is
                // hidden, the old frame is cleared, and the url is loaded as a GIF.
                binding.meBg.setVisibility(View.VISIBLE);
                binding.meGifContainer.setVisibility(View.VISIBLE);
                binding.meEmojiStikerImage.setVisibility(View.GONE);
                binding.meEmojiGifImage.setImageDrawable(null);

                GlideApp.with(context)
                        .asGif().load(cursorData._serverUrl)
                        .into(binding.meEmojiGifImage);
            }

        } catch (Exception e) {
            // Any failure is only printed, so the row stays as far as binding got.
            e.printStackTrace();
        }
    }

    void bindIncomingMessage() {
        try {

            // This early return also hides the loader, because handleLayoutVisibility showed it
            // for every incoming row.
            if (NeeoUtils.isEmpty(cursorData._messageType) || cursorData._messageType.equals("4")) {
                binding.loader.setVisibility(View.GONE);
                return;
            }

            //Bind Time Info
            frnd_time_text.setTextColor(Color.WHITE);
            frnd_view_count.setTextColor(Color.WHITE);
            frnd_view_icon.setImageResource(R.drawable.ic_live_view_icon);
            binding.frndTimerLayout.setBackgroundResource(R.drawable.time_layout_bg);

            // Unlike the outgoing side, END is also cleared here. Each incoming branch reconnects
            // END, TOP or BOTTOM as needed.
            constraintSet.clone(binding.mainLayout);
            constraintSet.clear(binding.frndTimerLayout.getId(), ConstraintSet.TOP);
            constraintSet.clear(binding.frndTimerLayout.getId(), ConstraintSet.BOTTOM);
            constraintSet.clear(binding.frndTimerLayout.getId(), ConstraintSet.END);

            // Incoming stickers place the timer below the sticker with no gap and end-aligned to
            // the sticker itself. The loader is hidden because no GIF load follows.
            if (NeeoUtils.isEmojiMessage(cursorData._messageType)) {
                constraintSet.connect(binding.frndTimerLayout.getId(), ConstraintSet.END, binding.frndEmojiStikerImage.getId(), ConstraintSet.END, margin);
                constraintSet.connect(binding.frndTimerLayout.getId(), ConstraintSet.TOP, binding.frndEmojiStikerImage.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.applyTo(binding.mainLayout);

                binding.frndGifContainer.setVisibility(View.GONE);
                binding.loader.setVisibility(View.GONE);
                binding.frndEmojiStikerImage.setVisibility(View.VISIBLE);

                frndReplyBinding.hide();

                int resourceId = NeeoUtils.drawableId(cursorData.fileName);

                binding.frndBottomMargin.getLayoutParams().height = bottomM1;

                // On this side the reply and comment styling is applied before the image is sized.
                // The two steps touch different views, so their order does not change the result.
                if (!NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                    binding.frndBg.setBackgroundResource(R.drawable.in_media_bg);

                    frndReplyBinding.show();
                    frndReplyBinding.bindReplyMessage(cursorData, neeoChatMessagesViewModel);

                    //Time
                    frnd_time_text.setTextColor(Color.BLACK);
                    frnd_view_count.setTextColor(Color.BLACK);
                    frnd_view_icon.setImageResource(R.drawable.ic_live_view_icon_dark);
                    binding.frndTimerLayout.setBackground(null);

                    bindInCommentView(false);
                } else {
                    binding.frndBg.setBackgroundResource(android.R.color.transparent);
                    frndReplyBinding.hide();

                    //Time
                    frnd_time_text.setTextColor(Color.WHITE);
                    frnd_view_count.setTextColor(Color.WHITE);
                    frnd_view_icon.setImageResource(R.drawable.ic_live_view_icon);
                    binding.frndTimerLayout.setBackgroundResource(R.drawable.time_layout_bg);

                    bindInCommentView(true);
                }

                //Resource id 1 marks a sticker loaded from the server url
                if (resourceId == 1 && cursorData._serverUrl != null && !cursorData._serverUrl.isEmpty()) {

                    // The sizing matches the outgoing side: 170dp high, and the background is
                    // 170dp wide, plus extraWidthFactor when there is a reply.
                    binding.frndEmojiStikerImage.getLayoutParams().height = dynamicStickerWH;

                    if (NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                        binding.frndBg.getLayoutParams().width = dynamicStickerWH;
                    } else {
                        binding.frndBg.getLayoutParams().width = dynamicStickerWH + extraWidthFactor;
                    }

                    GlideApp.with(context).load(cursorData._serverUrl).into(binding.frndEmojiStikerImage);

                } else {

                    // Names starting with "emoji_" get the 100dp height. With a reply the
                    // background still widens to 170dp plus extraWidthFactor.
                    if (cursorData.fileName.startsWith("emoji_")) {

                        binding.frndEmojiStikerImage.getLayoutParams().height = normalStickerWH;

                        if (NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                            binding.frndBg.getLayoutParams().width = normalStickerWH;
                        } else {
                            binding.frndBg.getLayoutParams().width = dynamicStickerWH + extraWidthFactor;
                        }

                    } else {

                        binding.frndEmojiStikerImage.getLayoutParams().height = dynamicStickerWH;

                        if (NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                            binding.frndBg.getLayoutParams().width = dynamicStickerWH;
                        } else {
                            binding.frndBg.getLayoutParams().width = dynamicStickerWH + extraWidthFactor;
                        }
                    }
                    binding.frndEmojiStikerImage.setImageResource(resourceId);
                }

            } else {

                // Incoming giphy rows use the same overlaid bottom-end timer and the same fixed
                // 200 by 240dp box as outgoing ones. The comment background is hidden before the
                // reply layout is shown or hidden.
                if (cursorData._serverUrl.contains("giphy")) {
                    constraintSet.connect(binding.frndTimerLayout.getId(), ConstraintSet.END,
                            binding.frndGifContainer.getId(), ConstraintSet.END, margin);
                    constraintSet.connect(binding.frndTimerLayout.getId(), ConstraintSet.BOTTOM,
                            binding.frndGifContainer.getId(), ConstraintSet.BOTTOM, margin);
                    constraintSet.applyTo(binding.mainLayout);

                    binding.frndEmojiGifImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    binding.frndGifContainer.getLayoutParams().height = giphyH;
                    binding.frndBg.getLayoutParams().width = giphyW;

                    binding.frndBottomMargin.getLayoutParams().height = bottomM2;

                    binding.frndBg.setBackgroundResource(R.drawable.in_media_bg);

                    bindInCommentView(false);

                    if (!NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                        frndReplyBinding.show();
                        frndReplyBinding.bindReplyMessage(cursorData, neeoChatMessagesViewModel);
                    } else {
                        frndReplyBinding.hide();
                    }

                } else {
                    // Unlike the outgoing plain GIF, the timer is end-aligned to the GIF container
                    // with a fixed margin, whether or not there is a reply.
                    int width = nGifW;

                    constraintSet.connect(binding.frndTimerLayout.getId(), ConstraintSet.END,
                            binding.frndGifContainer.getId(), ConstraintSet.END, margin);
                    constraintSet.connect(binding.frndTimerLayout.getId(), ConstraintSet.TOP,
                            binding.frndGifContainer.getId(), ConstraintSet.BOTTOM, margin);
                    constraintSet.applyTo(binding.mainLayout);

                    binding.frndEmojiGifImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    binding.frndGifContainer.getLayoutParams().height = nGifH;
                    binding.frndBg.getLayoutParams().width = width;

                    binding.frndBottomMargin.getLayoutParams().height = bottomM1;

                    if (!NeeoUtils.isEmpty(cursorData.replyPacketId)) {
                        binding.frndBg.setBackgroundResource(R.drawable.in_media_bg);

                        frndReplyBinding.show();
                        frndReplyBinding.bindReplyMessage(cursorData, neeoChatMessagesViewModel);

                        //Time
                        frnd_time_text.setTextColor(Color.BLACK);
                        frnd_view_count.setTextColor(Color.BLACK);
                        frnd_view_icon.setImageResource(R.drawable.ic_live_view_icon_dark);
                        binding.frndTimerLayout.setBackground(null);

                        bindInCommentView(false);
                    } else {
                        binding.frndBg.setBackgroundResource(android.R.color.transparent);
                        frndReplyBinding.hide();

                        frnd_time_text.setTextColor(Color.WHITE);
                        frnd_view_count.setTextColor(Color.WHITE);
                        frnd_view_icon.setImageResource(R.drawable.ic_live_view_icon);
                        binding.frndTimerLayout.setBackgroundResource(R.drawable.time_layout_bg);

                        bindInCommentView(true);
                    }
                }

                binding.frndGifContainer.setVisibility(View.VISIBLE);
                binding.frndBg.setVisibility(View.VISIBLE);

                // The loader stays visible while Glide loads. One of the two listener callbacks
                // below hides it.
                binding.loader.setVisibility(View.VISIBLE);
                binding.frndEmojiStikerImage.setVisibility(View.GONE);
                binding.frndEmojiGifImage.setImageDrawable(null);

                // The listener hides the loader on both success and failure. Each callback returns
                // false so Glide still runs its normal handling: on success it sets the
                // GifDrawable into frndEmojiGifImage.
                GlideApp.with(context)
                        .asGif()
                        .load(cursorData._serverUrl)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {

                                try {
                                    // The loader is touched only while the holder's context is
                                    // still set, and any exception from the view call is printed.
                                    if (context != null) {
                                        binding.loader.setVisibility(View.GONE);
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                try {
                                    if (context != null) {
                                        binding.loader.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return false;
                            }
                        })
                        .into(binding.frndEmojiGifImage);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int position) {
        // cursorData is replaced before the payload handling so that the selection check reads
        // this item's id and not the previously bound one.
        this.cursorData = cursorData;

        super.bindWithPayloads(cursorData, payloads, position);

        // Only the first payload is read, as a Bundle, and its keys decide what to refresh.
        // ITEM_SELECTION turns focus off when this row's id, as a string, is among the selected
        // ids. UNREAD_MESSAGES repeats the super call only for direction 0.
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            Set<String> keys = bundle.keySet();

            for (String key : keys) {
                if (key.equals("ITEM_SELECTION")) {
                    if (neeoChatMessagesViewModel.getSelectedMessagesIds().contains("" + this.cursorData.iD)) {
                        handleClickStates(false);
                    } else {
                        handleClickStates(true);
                    }
                } else if (key.equalsIgnoreCase("UNREAD_MESSAGES")) {
                    if (cursorData.messageDirection == 0) {
                        super.bindWithPayloads(cursorData, payloads, position);
                    }
                }
            }
        }
    }

    /**
     * Does nothing when discussionFlag is 0 or the view model has a non-empty parentPacketId,
     * which leaves the comment views as they were. The comment icon appears only when commentCount
     * is 0 or less. The white text and grey arrow go with the visible background, and the
     * secondary colour and plain arrow go with the hidden one.
     */
    public void bindCommentView(boolean showcomment) {
        if (cursorData.discussionFlag == 0 ||
                !TextUtils.isEmpty(neeoChatMessagesViewModel.parentPacketId))
            return;

        if (showcomment) {
            commentBg.setVisibility(View.VISIBLE);
            if (cursorData.commentCount > 0) {
                commentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                commentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_channel_comment_white, 0, 0, 0);
            }
            commentText.setTextColor(Color.WHITE);
            commentArrow.setImageResource(R.drawable.ic_comment_arrow_grey);
        } else {
            commentBg.setVisibility(View.GONE);
            if (cursorData.commentCount > 0) {
                commentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                commentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_channel_comment, 0, 0, 0);
            }
            commentText.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            commentArrow.setImageResource(R.drawable.ic_comment_arrow);
        }
    }

    /**
     * This is the incoming copy of bindCommentView, with the same early return and the same icon
     * and colour rules, but applied to the frnd_ comment views.
     */
    public void bindInCommentView(boolean showcomment) {
        if (cursorData.discussionFlag == 0 ||
                !TextUtils.isEmpty(neeoChatMessagesViewModel.parentPacketId))
            return;

        if (showcomment) {
            frndCommentBg.setVisibility(View.VISIBLE);
            if (cursorData.commentCount > 0) {
                frndCommentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                frndCommentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_channel_comment_white, 0, 0, 0);
            }
            frndCommentText.setTextColor(Color.WHITE);
            frndCommentArrow.setImageResource(R.drawable.ic_comment_arrow_grey);
        } else {
            frndCommentBg.setVisibility(View.GONE);
            if (cursorData.commentCount > 0) {
                frndCommentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                frndCommentText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_channel_comment, 0, 0, 0);
            }
            frndCommentText.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            frndCommentArrow.setImageResource(R.drawable.ic_comment_arrow);
        }
    }

    @Override
    protected void hideCommentView() {
        // After the base class hides its own parts, the outgoing comment background is hidden as
        // well. bindCommentView can show it again on the next bind.
        super.hideCommentView();
        commentBg.setVisibility(View.GONE);
    }

    @Override
    protected void hideInCommentView() {
        // Also hides the incoming comment background after the base class hides its own comment
        // parts.
        super.hideInCommentView();
        frndCommentBg.setVisibility(View.GONE);
    }

    @Override
    public void onReplyLayoutClick(String packetId) {
        // When showReturn() is true the tap is dropped. Otherwise the replied message's packet id
        // is passed to the view model.
        if (showReturn())return;
        neeoChatMessagesViewModel.sendReplyMessageClickEvent(packetId);
    }
}
