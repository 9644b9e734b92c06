/*
 * Draws one chat message that carries media items as a grid of at most eight image tiles. It uses
 * the outgoing views when messageDirection is 1 and the incoming frnd views otherwise. Both bind
 * and bindWithPayloads store the row in the inherited cursorData field, which every later lookup,
 * progress update and click handler reads, so it must be set before those run. A full bind hides
 * tiles three to eight and re-shows those the item count needs, then sets caption, width and reply
 * area, loads each image from a local file or an encoded thumbnail, and sets each tile's overlay
 * from its uploadState or downloadState. Bundle payloads refresh only progress text, overlay
 * states, backup markers or selection, and clicks on overlays or tiles are routed to the view
 * model or a media preview.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaData;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoMultiMediaMsgLayoutBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * List row holder that extends CommonInfoVH, from which it takes context, cursorData, the time and
 * view-count views and the base bind, payload and click handling; it is also the listener for both
 * reply layouts.
 */
public class MultiMediaMessageVH extends CommonInfoVH implements ReplyLayoutBinding.ReplyLayoutListener
{
    /**
     * Generated view binding for the row; it holds both the outgoing views (img1 to img8, state1
     * to state8, percentageInfo and uploadInfo) and the frnd-prefixed incoming views, and each
     * bind shows one set and hides the other.
     */
    NeeoMultiMediaMsgLayoutBinding binding;
    /**
     * Reply preview helpers for each direction, both created over the same root view in the
     * constructor; the layout step hides the one for the other direction so a recycled row does
     * not keep the other side's reply.
     */
    ReplyLayoutBinding meReplyBinding, frndReplyBinding;
    String TAG = "MultiMediaMessageVH";
    /**
     * Pixels counted per caption character; maxWidth divided by this gives the character count
     * that separates short captions from long ones.
     */
    float CHR_WIDTH_FACTOR = 13.5f;
    /**
     * Pixel sizes computed once in the constructor from the values 2, 3, 15, 60 and 135 passed to
     * convertDpToPixel; centerMargin takes endMargin's value.
     */
    int endMargin, shortCaptionBottomPadding, longCaptionBottomPadding, shortCaptionRightPadding, squareWidth, centerMargin;

    /**
     * Computes all pixel sizes once per holder, so later binds reuse them, and builds both reply
     * helpers over the row's root view with this holder as their listener, which is how reply
     * clicks reach onReplyLayoutClick.
     */
    public MultiMediaMessageVH(NeeoMultiMediaMsgLayoutBinding binding, NeeoChatMessagesViewModel neeoChatMessagesViewModel)
    {
        super(binding.getRoot(), neeoChatMessagesViewModel);
        this.binding = binding;
        endMargin = (int) NeeoPostUtils.convertDpToPixel(2, context);
        shortCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(3, context);
        longCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(15, context);
        shortCaptionRightPadding = (int) NeeoPostUtils.convertDpToPixel(60, context);
        squareWidth = (int) NeeoPostUtils.convertDpToPixel(135, context);
        // The gap between the two tile columns equals the end margin, so maxWidth is two squares
        // plus one endMargin.
        centerMargin = endMargin;

        meReplyBinding = new OutReplyLayoutVH(binding.getRoot());
        meReplyBinding.setListener(this);
        frndReplyBinding = new InReplyLayoutVH(binding.getRoot());
        frndReplyBinding.setListener(this);
    }

    /**
     * Full bind for a row: after the base class binds, the row taken from the list drives layout,
     * content and click state. The direction test sends 1 to the outgoing path and every other
     * value to the incoming one.
     */
    @Override
    public void bind(List<CursorData> list, int pos)
    {
        super.bind(list, pos);
        // cursorData must hold this row before the helpers below run, since handleLayoutVisibility
        // and the media state methods read the field rather than a parameter.
        cursorData = list.get(pos);
        // Layout visibility runs before the content handlers because it sets the state, percentage
        // and info views of shown tiles to VISIBLE; the per-item state methods called later hide
        // the overlays that do not apply. Reversing the order would leave every overlay showing.
        handleLayoutVisibility(cursorData.messageDirection);
        if(cursorData.messageDirection == 1)
        {
            handleOutgoingData(cursorData);
        }
        else
        {
            handleIncomingData(cursorData);
        }

        // When the selection holds any message id, not only this one, handleClickStates passes
        // false for all sixteen tiles and both reply layouts; with an empty selection it passes
        // true.
        if(neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0){
            handleClickStates(false);
        }
        else{
            handleClickStates(true);
        }

    }


    /**
     * Fills the outgoing side: caption and timer styling, bubble width, reply preview, images,
     * per-tile overlays and backup markers, then attaches click handlers. A null or empty
     * mediaDataList returns before any view is touched, so the views keep what an earlier bind
     * left.
     */
    void handleOutgoingData(CursorData cursorData)
    {
        if(cursorData.mediaDataList!=null)
        {
            int mediaSize = cursorData.mediaDataList.size();
            if(mediaSize < 1){
                return;
            }
            boolean isPadding = true;

            // With a caption the timer sits on a plain background with black text, dark icon and
            // no bottom margin; without one it gets media_time_bg, white text and icon and an
            // endMargin gap, and isPadding is cleared so the caption padding step is skipped.
            if (!TextUtils.isEmpty(cursorData.message_caption)) {
                binding.meCaptionText.setVisibility(View.VISIBLE);
                binding.meCaptionText.setText("" + cursorData.message_caption);
                binding.outgoingTimer.setBackground(null);
                me_time_text.setTextColor(Color.BLACK);
                updateMarginBottom(binding.outgoingTimer, 0);
                me_view_icon.setImageResource(R.drawable.ic_live_view_icon_dark);
                me_view_count.setTextColor(Color.BLACK);

            } else {
                binding.outgoingTimer.setBackgroundResource(R.drawable.media_time_bg);
                binding.meCaptionText.setVisibility(View.GONE);
                me_time_text.setTextColor(Color.WHITE);
                updateMarginBottom(binding.outgoingTimer, endMargin);
                me_view_icon.setImageResource(R.drawable.ic_live_view_icon);
                me_view_count.setTextColor(Color.WHITE);
                isPadding = false;
            }

            // The bubble width is fixed at two tiles plus the gap, whatever the item count. For
            // example, if convertDpToPixel yields 4 px for endMargin and 270 px for squareWidth,
            // maxWidth is 4 + 540 = 544, and the caption limit becomes 544 / 13.5 = 40.3, rounded
            // to 40.
            int maxWidth = centerMargin + (2 * squareWidth);
            if (isPadding) {
                // The caption-length threshold uses float division because CHR_WIDTH_FACTOR is a
                // float, then rounds. For example, with endMargin 6 px and squareWidth 405 px,
                // maxWidth is 6 + 810 = 816, and 816 / 13.5 = 60.44, which rounds to 60
                // characters. A longer caption gets only bottom padding. A caption that fits gets
                // a right padding plus a small bottom padding.
                int perLineCharactersCount = Math.round(maxWidth / CHR_WIDTH_FACTOR);
                if (cursorData.message_caption.length() > perLineCharactersCount) {
                    binding.meCaptionText.setPadding(0, 0, 0, longCaptionBottomPadding);
                } else {
                    binding.meCaptionText.setPadding(0, 0, shortCaptionRightPadding, shortCaptionBottomPadding);
                }
            }
            // meBg's width is written straight into its current layout params object; meBg itself
            // is shown below only when the row has a reply.
            binding.meBg.getLayoutParams().width = maxWidth;

            // A non-empty replyPacketId shows meBg and the outgoing reply preview and binds the
            // preview to this row; otherwise both are hidden, so a recycled holder drops the
            // previous row's reply.
            if(!NeeoUtils.isEmpty(cursorData.replyPacketId))
            {
                binding.meBg.setVisibility(View.VISIBLE);
                meReplyBinding.show();
                meReplyBinding.bindReplyMessage(cursorData, neeoChatMessagesViewModel);
            }
            else{
                binding.meBg.setVisibility(View.GONE);
                meReplyBinding.hide();
            }

            // Images load first, then overlays are set from each item's uploadState, then the
            // restore markers are set.
            loadOutgoingMedias(cursorData);
            updateOutMediaStates();
            handleOutgoingBackupState(cursorData);
            // Listeners are set again on every bind; each goes to this holder's onClick, which
            // tells views apart by identity and finds the item through the view's tag.
            binding.restore.setOnClickListener(this::onClick);
            binding.img1.setOnClickListener(this::onClick);
            binding.img2.setOnClickListener(this::onClick);
            binding.img3.setOnClickListener(this::onClick);
            binding.img4.setOnClickListener(this::onClick);
            binding.img5.setOnClickListener(this::onClick);
            binding.img6.setOnClickListener(this::onClick);
            binding.img7.setOnClickListener(this::onClick);
            binding.img8.setOnClickListener(this::onClick);
        }
    }

    /**
     * Loads tiles one to eight from the first eight media items, skipping tiles beyond the list
     * size; items past the eighth are not shown. The view model reports a single current upload
     * event, and only a tile whose item id matches it gets a percentage here.
     */
    void loadOutgoingMedias(CursorData cursorData)
    {
        int mediaSize = cursorData.mediaDataList.size();
        ProgressUpdateEvent progressUpdateEvent = neeoChatMessagesViewModel.getCurrentUploadItemProgress();
        if(mediaSize>0)
        {
            loadMediaImageOrThumb(binding.img1, cursorData.mediaDataList.get(0));
            // rowId is a String, so the item's numeric id is turned into text before comparing;
            // for example rowId "42" matches an item with id 42, which then sends 42 and the
            // event's progress to setUploadProgress.
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(0).id)){
                setUploadProgress((int) cursorData.mediaDataList.get(0).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>1)
        {
            loadMediaImageOrThumb(binding.img2, cursorData.mediaDataList.get(1));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(1).id)){
                setUploadProgress((int) cursorData.mediaDataList.get(1).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>2)
        {
            loadMediaImageOrThumb(binding.img3, cursorData.mediaDataList.get(2));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(2).id)){
                setUploadProgress((int) cursorData.mediaDataList.get(2).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>3)
        {
            loadMediaImageOrThumb(binding.img4, cursorData.mediaDataList.get(3));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(3).id)){
                setUploadProgress((int) cursorData.mediaDataList.get(3).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>4)
        {
            loadMediaImageOrThumb(binding.img5, cursorData.mediaDataList.get(4));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(4).id)){
                setUploadProgress((int) cursorData.mediaDataList.get(4).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>5)
        {
            loadMediaImageOrThumb(binding.img6, cursorData.mediaDataList.get(5));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(5).id)){
                setUploadProgress((int) cursorData.mediaDataList.get(5).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>6)
        {
            loadMediaImageOrThumb(binding.img7, cursorData.mediaDataList.get(6));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(6).id)){
                setUploadProgress((int) cursorData.mediaDataList.get(6).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>7)
        {
            loadMediaImageOrThumb(binding.img8, cursorData.mediaDataList.get(7));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(7).id)){
                setUploadProgress((int) cursorData.mediaDataList.get(7).id, progressUpdateEvent.progress);
            }
        }
    }


    /**
     * Mirror of handleOutgoingData for the frnd views, using incomingTimer, frndCaptionText,
     * frndBg and the incoming reply helper; it also returns early on a null or empty list, and it
     * sets no restore button listener because the incoming side has only the frndRestoring label.
     */
    void handleIncomingData(CursorData cursorData)
    {
        if(cursorData.mediaDataList!=null)
        {
            int mediaSize = cursorData.mediaDataList.size();
            if(mediaSize < 1){
                return;
            }
            boolean isPadding = true;

            if (!TextUtils.isEmpty(cursorData.message_caption)) {
                binding.frndCaptionText.setVisibility(View.VISIBLE);
                binding.frndCaptionText.setText("" + cursorData.message_caption);
                binding.incomingTimer.setBackground(null);
                frnd_time_text.setTextColor(Color.BLACK);
                updateMarginBottom(binding.incomingTimer, 0);
                frnd_view_count.setTextColor(Color.BLACK);
                frnd_view_icon.setImageResource(R.drawable.ic_live_view_icon_dark);

            } else {
                binding.incomingTimer.setBackgroundResource(R.drawable.media_time_bg);
                binding.frndCaptionText.setVisibility(View.GONE);
                frnd_time_text.setTextColor(Color.WHITE);
                updateMarginBottom(binding.incomingTimer, endMargin);
                frnd_view_count.setTextColor(Color.WHITE);
                frnd_view_icon.setImageResource(R.drawable.ic_live_view_icon);
                isPadding = false;
            }

            int maxWidth = centerMargin + (2 * squareWidth);
            if (isPadding) {
                // Same threshold rule as the outgoing side. For example, maxWidth 816 px divided
                // by 13.5 rounds to 60 characters. A caption longer than that gets only bottom
                // padding; a shorter one also gets shortCaptionRightPadding on the right.
                int perLineCharactersCount = Math.round(maxWidth / CHR_WIDTH_FACTOR);
                if (cursorData.message_caption.length() > perLineCharactersCount) {
                    binding.frndCaptionText.setPadding(0, 0, 0, longCaptionBottomPadding);
                } else {
                    binding.frndCaptionText.setPadding(0, 0, shortCaptionRightPadding, shortCaptionBottomPadding);
                }
            }

            // frndBg gets the same fixed width as the outgoing bubble, two squares plus the gap.
            binding.frndBg.getLayoutParams().width = maxWidth;

            if(!NeeoUtils.isEmpty(cursorData.replyPacketId)){
                binding.frndBg.setVisibility(View.VISIBLE);
                frndReplyBinding.show();
                frndReplyBinding.bindReplyMessage(cursorData, neeoChatMessagesViewModel);
            }
            else{
                binding.frndBg.setVisibility(View.GONE);
                frndReplyBinding.hide();
            }
            // False is passed because loadIncomingMedias has just loaded every image; the payload
            // path passes true to reload only the tiles whose downloadState is 1.
            loadIncomingMedias(cursorData);
            updateInMediaStates(false);
            handleIncomingBackupState(cursorData);
            binding.frndImg1.setOnClickListener(this::onClick);
            binding.frndImg2.setOnClickListener(this::onClick);
            binding.frndImg3.setOnClickListener(this::onClick);
            binding.frndImg4.setOnClickListener(this::onClick);
            binding.frndImg5.setOnClickListener(this::onClick);
            binding.frndImg6.setOnClickListener(this::onClick);
            binding.frndImg7.setOnClickListener(this::onClick);
            binding.frndImg8.setOnClickListener(this::onClick);
        }
    }

    /**
     * Same per-tile loading as the outgoing side, but the progress event comes from
     * getCurrentDownloadItemProgress and a matching item's percent goes to the frndPercentageInfo
     * views through setDownloadProgress.
     */
    void loadIncomingMedias(CursorData cursorData)
    {
        int mediaSize = cursorData.mediaDataList.size();
        ProgressUpdateEvent progressUpdateEvent = neeoChatMessagesViewModel.getCurrentDownloadItemProgress();
        if(mediaSize>0)
        {
            loadMediaImageOrThumb(binding.frndImg1, cursorData.mediaDataList.get(0));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(0).id)){
                setDownloadProgress((int) cursorData.mediaDataList.get(0).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>1)
        {
            loadMediaImageOrThumb(binding.frndImg2, cursorData.mediaDataList.get(1));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(1).id)){
                setDownloadProgress((int) cursorData.mediaDataList.get(1).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>2)
        {
            loadMediaImageOrThumb(binding.frndImg3, cursorData.mediaDataList.get(2));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(2).id)){
                setDownloadProgress((int) cursorData.mediaDataList.get(2).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>3)
        {
            loadMediaImageOrThumb(binding.frndImg4, cursorData.mediaDataList.get(3));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(3).id)){
                setDownloadProgress((int) cursorData.mediaDataList.get(3).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>4)
        {
            loadMediaImageOrThumb(binding.frndImg5, cursorData.mediaDataList.get(4));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(4).id)){
                setDownloadProgress((int) cursorData.mediaDataList.get(4).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>5)
        {
            loadMediaImageOrThumb(binding.frndImg6, cursorData.mediaDataList.get(5));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(5).id)){
                setDownloadProgress((int) cursorData.mediaDataList.get(5).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>6)
        {
            loadMediaImageOrThumb(binding.frndImg7, cursorData.mediaDataList.get(6));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(6).id)){
                setDownloadProgress((int) cursorData.mediaDataList.get(6).id, progressUpdateEvent.progress);
            }
        }

        if(mediaSize>7)
        {
            loadMediaImageOrThumb(binding.frndImg8, cursorData.mediaDataList.get(7));
            if(progressUpdateEvent!=null && progressUpdateEvent.rowId.equals(""+cursorData.mediaDataList.get(7).id)){
                setDownloadProgress((int) cursorData.mediaDataList.get(7).id, progressUpdateEvent.progress);
            }
        }

    }


    /**
     * Sets each outgoing tile's overlay from its item's uploadState. It reads the cursorData
     * field, so it works on whatever row the last bind or payload stored, and that row's
     * mediaDataList must be non-null.
     */
    void updateOutMediaStates()
    {
        int mediaSize = cursorData.mediaDataList.size();
        if(mediaSize>0){
            handleUploadingStates(binding.percentageInfo1, binding.state1, binding.uploadInfo1, cursorData.mediaDataList.get(0));
        }

        if(mediaSize>1){
            handleUploadingStates(binding.percentageInfo2, binding.state2, binding.uploadInfo2, cursorData.mediaDataList.get(1));
        }

        if(mediaSize>2){
            handleUploadingStates(binding.percentageInfo3, binding.state3, binding.uploadInfo3, cursorData.mediaDataList.get(2));
        }

        if(mediaSize>3){
            handleUploadingStates(binding.percentageInfo4, binding.state4, binding.uploadInfo4, cursorData.mediaDataList.get(3));
        }

        if(mediaSize>4){
            handleUploadingStates(binding.percentageInfo5, binding.state5, binding.uploadInfo5, cursorData.mediaDataList.get(4));
        }

        if(mediaSize>5){
            handleUploadingStates(binding.percentageInfo6, binding.state6, binding.uploadInfo6, cursorData.mediaDataList.get(5));
        }

        if(mediaSize>6){
            handleUploadingStates(binding.percentageInfo7, binding.state7, binding.uploadInfo7, cursorData.mediaDataList.get(6));
        }

        if(mediaSize>7){
            handleUploadingStates(binding.percentageInfo8, binding.state8, binding.uploadInfo8, cursorData.mediaDataList.get(7));
        }
    }

    /**
     * Incoming counterpart of updateOutMediaStates, driven by downloadState. When loadIfDownloaded
     * is true, each tile whose downloadState is 1 also reloads its image, so a file that now
     * exists on disk replaces the thumbnail without a full bind.
     */
    void updateInMediaStates(boolean loadIfDownloaded)
    {
        int mediaSize = cursorData.mediaDataList.size();
        if(mediaSize>0){
            handleDownloadingStates(binding.frndPercentageInfo1, binding.frndState1, binding.frndDownloadInfo1, cursorData.mediaDataList.get(0));
            // Integer.parseInt("1") is just the int 1; the same form is used for every state
            // constant in this class.
            if(loadIfDownloaded && cursorData.mediaDataList.get(0).downloadState == Integer.parseInt("1")) {
                loadMediaImageOrThumb(binding.frndImg1, cursorData.mediaDataList.get(0));
            }
        }

        if(mediaSize>1){
            handleDownloadingStates(binding.frndPercentageInfo2, binding.frndState2, binding.frndDownloadInfo2, cursorData.mediaDataList.get(1));
            if(loadIfDownloaded && cursorData.mediaDataList.get(1).downloadState == Integer.parseInt("1")) {
                loadMediaImageOrThumb(binding.frndImg2, cursorData.mediaDataList.get(1));
            }
        }

        if(mediaSize>2){
            handleDownloadingStates(binding.frndPercentageInfo3, binding.frndState3, binding.frndDownloadInfo3, cursorData.mediaDataList.get(2));
            if(loadIfDownloaded && cursorData.mediaDataList.get(2).downloadState == Integer.parseInt("1")) {
                loadMediaImageOrThumb(binding.frndImg3, cursorData.mediaDataList.get(2));
            }
        }

        if(mediaSize>3){
            handleDownloadingStates(binding.frndPercentageInfo4, binding.frndState4, binding.frndDownloadInfo4, cursorData.mediaDataList.get(3));
            if(loadIfDownloaded && cursorData.mediaDataList.get(3).downloadState == Integer.parseInt("1")) {
                loadMediaImageOrThumb(binding.frndImg4, cursorData.mediaDataList.get(3));
            }
        }

        if(mediaSize>4){
            handleDownloadingStates(binding.frndPercentageInfo5, binding.frndState5, binding.frndDownloadInfo5, cursorData.mediaDataList.get(4));
            if(loadIfDownloaded && cursorData.mediaDataList.get(4).downloadState == Integer.parseInt("1")) {
                loadMediaImageOrThumb(binding.frndImg5, cursorData.mediaDataList.get(4));
            }
        }

        if(mediaSize>5){
            handleDownloadingStates(binding.frndPercentageInfo6, binding.frndState6, binding.frndDownloadInfo6, cursorData.mediaDataList.get(5));
            if(loadIfDownloaded && cursorData.mediaDataList.get(5).downloadState == Integer.parseInt("1")) {
                loadMediaImageOrThumb(binding.frndImg6, cursorData.mediaDataList.get(5));
            }
        }

        if(mediaSize>6){
            handleDownloadingStates(binding.frndPercentageInfo7, binding.frndState7, binding.frndDownloadInfo7, cursorData.mediaDataList.get(6));
            if(loadIfDownloaded && cursorData.mediaDataList.get(6).downloadState == Integer.parseInt("1")) {
                loadMediaImageOrThumb(binding.frndImg7, cursorData.mediaDataList.get(6));
            }
        }

        if(mediaSize>7){
            handleDownloadingStates(binding.frndPercentageInfo8, binding.frndState8, binding.frndDownloadInfo8, cursorData.mediaDataList.get(7));
            if(loadIfDownloaded && cursorData.mediaDataList.get(7).downloadState == Integer.parseInt("1")) {
                loadMediaImageOrThumb(binding.frndImg8, cursorData.mediaDataList.get(7));
            }
        }
    }

    /**
     * Switches between the outgoing and incoming layouts and decides which of tiles three to eight
     * are shown for the item count; tiles one and two are never hidden here. The direction comes
     * from the parameter but the list from the stored row, and nothing changes when that list is
     * null or empty.
     */
    void handleLayoutVisibility(int messageDirection)
    {

        if(cursorData.mediaDataList!=null && cursorData.mediaDataList.size()>=1)
        {
            int mediaSize = cursorData.mediaDataList.size();
            if(messageDirection == 1)
            {
                frndReplyBinding.hide();
                binding.outgoingLayout.setVisibility(View.VISIBLE);
                binding.incomingLayout.setVisibility(View.GONE);
                binding.frndNameText.setVisibility(View.GONE);
                // Tiles three to eight are all hidden first and then re-shown one by one, so a
                // recycled holder that showed eight items and now binds three hides tiles four to
                // eight.
                resetOutVisibility();
                //removing end margin if only two cols covered
                if(mediaSize == 3){
                    // An odd count ending on img3 loses its right margin; three items give img3
                    // margin 0, while four keep endMargin beside img4. img5 and img7 follow the
                    // same rule for five and seven items.
                    updateMarginEnd(binding.img3, 0);
                }else{
                    updateMarginEnd(binding.img3, endMargin);
                }

                if(mediaSize == 5){
                    updateMarginEnd(binding.img5, 0);
                }else{
                    updateMarginEnd(binding.img5, endMargin);
                }

                if(mediaSize == 7){
                    updateMarginEnd(binding.img7, 0);
                }else{
                    updateMarginEnd(binding.img7, endMargin);
                }

                // Each test shows a tile together with its percentage, state and info views;
                // handleUploadingStates later decides which of those overlays stay visible.
                if(mediaSize>2){
                    handleGroupItemLayoutVisibility(binding.img3, binding.percentageInfo3, binding.state3, binding.uploadInfo3, View.VISIBLE);
                }
                if(mediaSize>3){
                    handleGroupItemLayoutVisibility(binding.img4, binding.percentageInfo4, binding.state4, binding.uploadInfo4, View.VISIBLE);
                }
                if(mediaSize>4){
                    handleGroupItemLayoutVisibility(binding.img5, binding.percentageInfo5, binding.state5, binding.uploadInfo5, View.VISIBLE);
                }
                if(mediaSize>5){
                    handleGroupItemLayoutVisibility(binding.img6, binding.percentageInfo6, binding.state6, binding.uploadInfo6, View.VISIBLE);
                }
                if(mediaSize>6){
                    handleGroupItemLayoutVisibility(binding.img7, binding.percentageInfo7, binding.state7, binding.uploadInfo7, View.VISIBLE);
                }
                if(mediaSize>7){
                    handleGroupItemLayoutVisibility(binding.img8, binding.percentageInfo8, binding.state8, binding.uploadInfo8, View.VISIBLE);
                }
            }
            else
            {
                // Incoming branch: hides the outgoing reply preview and layout, then repeats the
                // same reset, margin and show steps on the frnd tiles. Unlike the outgoing branch
                // it leaves frndNameText as it is.
                meReplyBinding.hide();
                binding.outgoingLayout.setVisibility(View.GONE);
                binding.incomingLayout.setVisibility(View.VISIBLE);
                resetInVisibility();

                //removing end margin if only two cols covered
                if(mediaSize == 3){
                    updateMarginEnd(binding.frndImg3, 0);
                }
                else{
                    updateMarginEnd(binding.frndImg3, endMargin);
                }

                if(mediaSize == 5){
                    updateMarginEnd(binding.frndImg5, 0);
                }
                else{
                    updateMarginEnd(binding.frndImg5, endMargin);
                }

                if(mediaSize == 7){
                    updateMarginEnd(binding.frndImg7, 0);
                }
                else{
                    updateMarginEnd(binding.frndImg7, endMargin);
                }

                if(mediaSize > 2){
                    handleGroupItemLayoutVisibility(binding.frndImg3, binding.frndPercentageInfo3, binding.frndState3, binding.frndDownloadInfo3, View.VISIBLE);
                }

                if(mediaSize>3){
                    handleGroupItemLayoutVisibility(binding.frndImg4, binding.frndPercentageInfo4, binding.frndState4, binding.frndDownloadInfo4, View.VISIBLE);
                }
                if(mediaSize>4){
                    handleGroupItemLayoutVisibility(binding.frndImg5, binding.frndPercentageInfo5, binding.frndState5, binding.frndDownloadInfo5, View.VISIBLE);
                }
                if(mediaSize>5){
                    handleGroupItemLayoutVisibility(binding.frndImg6, binding.frndPercentageInfo6, binding.frndState6, binding.frndDownloadInfo6, View.VISIBLE);
                }
                if(mediaSize>6){
                    handleGroupItemLayoutVisibility(binding.frndImg7, binding.frndPercentageInfo7, binding.frndState7, binding.frndDownloadInfo7, View.VISIBLE);
                }
                if(mediaSize>7){
                    handleGroupItemLayoutVisibility(binding.frndImg8, binding.frndPercentageInfo8, binding.frndState8, binding.frndDownloadInfo8, View.VISIBLE);
                }
            }

        }
    }


    /**
     * Sets only the right margin and reapplies the params so the change is laid out again; the
     * cast requires the tile's parent to be a ConstraintLayout.
     */
    void updateMarginEnd(ImageView imageView, int margin){
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.rightMargin = margin;
        imageView.setLayoutParams(layoutParams);
    }


    /**
     * Bottom-margin counterpart of updateMarginEnd, used for the timer views; the same
     * ConstraintLayout parent requirement holds.
     */
    void updateMarginBottom(View view, int margin){
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = margin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Hides outgoing tiles three to eight with all their overlays, leaving tiles one and two as
     * they are; handleLayoutVisibility calls it before showing the tiles the count needs.
     */
    void resetOutVisibility()
    {
        handleGroupItemLayoutVisibility(binding.img3, binding.percentageInfo3, binding.state3, binding.uploadInfo3, View.GONE);
        handleGroupItemLayoutVisibility(binding.img4, binding.percentageInfo4, binding.state4, binding.uploadInfo4, View.GONE);
        handleGroupItemLayoutVisibility(binding.img5, binding.percentageInfo5, binding.state5, binding.uploadInfo5, View.GONE);
        handleGroupItemLayoutVisibility(binding.img6, binding.percentageInfo6, binding.state6, binding.uploadInfo6, View.GONE);
        handleGroupItemLayoutVisibility(binding.img7, binding.percentageInfo7, binding.state7, binding.uploadInfo7, View.GONE);
        handleGroupItemLayoutVisibility(binding.img8, binding.percentageInfo8, binding.state8, binding.uploadInfo8, View.GONE);
    }


    /**
     * Incoming counterpart of resetOutVisibility for frnd tiles three to eight.
     */
    void resetInVisibility()
    {
        handleGroupItemLayoutVisibility(binding.frndImg3, binding.frndPercentageInfo3, binding.frndState3, binding.frndDownloadInfo3, View.GONE);
        handleGroupItemLayoutVisibility(binding.frndImg4, binding.frndPercentageInfo4, binding.frndState4, binding.frndDownloadInfo4, View.GONE);
        handleGroupItemLayoutVisibility(binding.frndImg5, binding.frndPercentageInfo5, binding.frndState5, binding.frndDownloadInfo5, View.GONE);
        handleGroupItemLayoutVisibility(binding.frndImg6, binding.frndPercentageInfo6, binding.frndState6, binding.frndDownloadInfo6, View.GONE);
        handleGroupItemLayoutVisibility(binding.frndImg7, binding.frndPercentageInfo7, binding.frndState7, binding.frndDownloadInfo7, View.GONE);
        handleGroupItemLayoutVisibility(binding.frndImg8, binding.frndPercentageInfo8, binding.frndState8, binding.frndDownloadInfo8, View.GONE);
    }

    /**
     * Applies one visibility value to a tile and its three overlay views together so they stay in
     * step.
     */
    void handleGroupItemLayoutVisibility(ImageView imageView, TextView percentageInfo, ImageView stateButton, TextView bottomInfo, int visibility)
    {
        imageView.setVisibility(visibility);
        percentageInfo.setVisibility(visibility);
        stateButton.setVisibility(visibility);
        bottomInfo.setVisibility(visibility);
    }

    /**
     * Sets a tile's overlay from uploadState in three passes: visibility and clicks, info text,
     * then icon. State 1 hides all three views and removes the listener; with fileType 2 the
     * button returns with the play icon but no listener. State 0 shows all three with the cross
     * and pending text, 2 shows the cross with uploading text, and 4 or 100 show only the upload
     * icon since percentage and info are hidden again. Any other value shows all three and keeps
     * the button's previous icon.
     */
    void handleUploadingStates(TextView percentageInfo, ImageView stateButton, TextView bottomInfo, MediaData mediaData)
    {
        if (mediaData.uploadState == Integer.parseInt("1")) {
            percentageInfo.setVisibility(View.INVISIBLE);
            stateButton.setVisibility(View.INVISIBLE);
            bottomInfo.setVisibility(View.INVISIBLE);
            stateButton.setOnClickListener(null);
            NeeoUtils.enableViewFocus(stateButton, false);
            NeeoLogger.LogError(TAG, "diabled..." + mediaData.id);
        } else {
            percentageInfo.setVisibility(View.VISIBLE);
            stateButton.setVisibility(View.VISIBLE);
            bottomInfo.setVisibility(View.VISIBLE);
            stateButton.setOnClickListener(MultiMediaMessageVH.this::onClick);
            NeeoUtils.enableViewFocus(stateButton, true);
            NeeoLogger.LogError(TAG, "ennabled..." + mediaData.id);
        }

        if (mediaData.uploadState == Integer.parseInt("2")) {
            bottomInfo.setText(context.getString(R.string.neeo_profile_setup_uploading));
        } else {
            bottomInfo.setText(context.getString(R.string.txt_pending));
        }

        // The tag carries the item id as a Long, which onClick casts back to find the item; the
        // icons chosen below match onClick, where the cross cancels and the upload icon starts an
        // upload.
        stateButton.setTag(Long.valueOf(mediaData.id));
        if (mediaData.uploadState == Integer.parseInt("2") || mediaData.uploadState == Integer.parseInt("0")) {
            stateButton.setImageResource(R.drawable.neeo_ic_cross);
        } else if (mediaData.uploadState == Integer.parseInt("4") || mediaData.uploadState == Integer.parseInt("100")) {
            stateButton.setImageResource(R.drawable.neeo_ic_upload);
            percentageInfo.setVisibility(View.INVISIBLE);
            bottomInfo.setVisibility(View.INVISIBLE);
        } else if (mediaData.uploadState == Integer.parseInt("1") && mediaData.fileType == 2) {
            stateButton.setVisibility(View.VISIBLE);
            stateButton.setImageResource(R.drawable.neeo_ic_play);
        }
    }


    /**
     * Download counterpart of handleUploadingStates with its own values: 1 hides the overlay and,
     * with fileType 2, shows the play icon without a listener; 110 shows the cross with
     * downloading text; 0 shows the cross with pending text; 112 or 100 show only the download
     * icon. onClick cancels for 0 and 110 and starts a download for 100 and 112, matching these
     * icons.
     */
    void handleDownloadingStates(TextView percentageInfo, ImageView stateButton, TextView bottomInfo, MediaData mediaData)
    {
        if (mediaData.downloadState == Integer.parseInt("1")) {
            percentageInfo.setVisibility(View.INVISIBLE);
            stateButton.setVisibility(View.INVISIBLE);
            bottomInfo.setVisibility(View.INVISIBLE);
            stateButton.setOnClickListener(null);
            NeeoUtils.enableViewFocus(stateButton, false);
        } else {
            percentageInfo.setVisibility(View.VISIBLE);
            stateButton.setVisibility(View.VISIBLE);
            bottomInfo.setVisibility(View.VISIBLE);
            stateButton.setOnClickListener(MultiMediaMessageVH.this::onClick);
            NeeoUtils.enableViewFocus(stateButton, true);
        }

        if (mediaData.downloadState == Integer.parseInt("110")) {
            bottomInfo.setText(context.getString(R.string.txt_downloading));
        } else {
            bottomInfo.setText(context.getString(R.string.txt_pending));
        }

        stateButton.setTag(Long.valueOf(mediaData.id));
        if (mediaData.downloadState == Integer.parseInt("110") || mediaData.downloadState == Integer.parseInt("0")) {
            stateButton.setImageResource(R.drawable.neeo_ic_cross);
        } else if (mediaData.downloadState == Integer.parseInt("112") || mediaData.downloadState == Integer.parseInt("100")) {
            stateButton.setImageResource(R.drawable.neeo_ic_download);
            percentageInfo.setVisibility(View.INVISIBLE);
            bottomInfo.setVisibility(View.INVISIBLE);
        } else if (mediaData.downloadState == Integer.parseInt("1") && mediaData.fileType == 2) {
            stateButton.setVisibility(View.VISIBLE);
            stateButton.setImageResource(R.drawable.neeo_ic_play);
        }
    }


    /**
     * Position of the first item whose id equals the given int, or -1 when none does, in which
     * case the progress switches below match no case and change nothing. For items with ids 41, 42
     * and 57, id 57 gives 2.
     */
    int getIndexByRowId(int id)
    {
        for(int i=0;i<cursorData.mediaDataList.size();i++)
        {
            if(id == cursorData.mediaDataList.get(i).id)
            {
                return i;
            }
        }

        return -1;
    }

    /**
     * Maps an item id to its outgoing percentage view by list position; for example, id 57 at
     * position 2 with progress 35 sets percentageInfo3 to 35%. Positions above 7 have no tile and
     * are ignored.
     */
    void setUploadProgress(int id, int progress)
    {
        int index = getIndexByRowId(id);

        switch (index)
        {
            case 0:
                updatePercentage(binding.percentageInfo1, progress);
                break;
            case 1:
                updatePercentage(binding.percentageInfo2, progress);
                break;
            case 2:
                updatePercentage(binding.percentageInfo3, progress);
                break;
            case 3:
                updatePercentage(binding.percentageInfo4, progress);
                break;
            case 4:
                updatePercentage(binding.percentageInfo5, progress);
                break;
            case 5:
                updatePercentage(binding.percentageInfo6, progress);
                break;
            case 6:
                updatePercentage(binding.percentageInfo7, progress);
                break;
            case 7:
                updatePercentage(binding.percentageInfo8, progress);
                break;
        }
    }

    /**
     * Writes the number followed by a percent sign, so 35 becomes 35%; there is no range check, so
     * values outside 0 to 100 are shown as given.
     */
    void updatePercentage(TextView textView, int progress)
    {
        textView.setText(progress+"%");
    }

    /**
     * Download counterpart of setUploadProgress writing into the frndPercentageInfo views; an id
     * not found gives -1 and no update.
     */
    void setDownloadProgress(int id,int progress)
    {
        int index = getIndexByRowId(id);

        switch (index)
        {
            case 0:
                updatePercentage(binding.frndPercentageInfo1, progress);
                break;
            case 1:
                updatePercentage(binding.frndPercentageInfo2, progress);
                break;
            case 2:
                updatePercentage(binding.frndPercentageInfo3, progress);
                break;
            case 3:
                updatePercentage(binding.frndPercentageInfo4, progress);
                break;
            case 4:
                updatePercentage(binding.frndPercentageInfo5, progress);
                break;
            case 5:
                updatePercentage(binding.frndPercentageInfo6, progress);
                break;
            case 6:
                updatePercentage(binding.frndPercentageInfo7, progress);
                break;
            case 7:
                updatePercentage(binding.frndPercentageInfo8, progress);
                break;
        }
    }

    /**
     * Loads a tile's picture, preferring a file on disk and falling back to the item's encoded
     * thumbnail string. When fileType is 2 the path used is videoThumbnailPath instead of
     * localMediaPath. If there is neither an existing file nor a non-empty thumbnail, nothing is
     * loaded and the view keeps its current drawable.
     */
    void loadMediaImageOrThumb(ImageView imageView, MediaData mediaFile)
    {
        String localMediaPath = mediaFile.localMediaPath;
        // The tag is set before any loading so onClick can resolve this tile to its item even when
        // no image loads.
        imageView.setTag(Long.valueOf(mediaFile.id));
        if (mediaFile.fileType == 2) {
            localMediaPath = mediaFile.videoThumbnailPath;
        }

        if (localMediaPath != null) {
            File srcFile;
            if (localMediaPath.contains("file://")) {
                String filePath[] = localMediaPath.split("://");
                srcFile = new File(filePath[1]);
            } else {
                srcFile = new File(localMediaPath);
            }
            // Glide center-crops, rounds the corners by 10 px, cross-fades in, caches with
            // DiskCacheStrategy.ALL and shows user_notification_icon if loading fails.
            if (srcFile.exists()) {
                GlideApp.with(context)
                        .load(Uri.fromFile(srcFile))
                        .error(R.drawable.user_notification_icon)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(), new RoundedCorners(10))
                        .into(imageView);
            } else {
                // The thumbnail string goes to Base64ImageLoader under a key of parentId and id
                // joined by an underscore; parentId 12 and id 41 give 12_41.
                if (mediaFile.thumbnail != null && mediaFile.thumbnail.length() > 0) {
                    Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmapWithRoundCorner(mediaFile.parentId+"_"+mediaFile.id, mediaFile.thumbnail, imageView);
                }
            }
        } else {
            if (mediaFile.thumbnail != null && mediaFile.thumbnail.length() > 0) {
                Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmapWithRoundCorner(mediaFile.parentId+"_"+mediaFile.id, mediaFile.thumbnail, imageView);
            }
        }

    }

    /**
     * Partial update path: every payload must be a Bundle, and each Bundle is checked against
     * every key on its own, so one Bundle can trigger several updates. cursorData is replaced
     * first so progress lookups and later clicks use the new item list; an empty payload list
     * changes nothing else.
     */
    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int position)
    {
        NeeoLogger.LogError(TAG, "onBindWith payloads "+payloads.toString()+" "+position);
        this.cursorData = cursorData;

        if (!payloads.isEmpty())
        {
            for (int i = 0; i < payloads.size(); i++)
            {
                Bundle payload = (Bundle) payloads.get(i);
                if (payload.containsKey("UPLOAD_PROGRESS"))
                {
                    int progress = payload.getInt("UPLOAD_PROGRESS");
                    // Progress and row id come from the same Bundle; the id is mapped to a tile
                    // position through the stored item list.
                    setUploadProgress(payload.getInt("ROW_ID"), progress);
                }

                if (payload.containsKey("DOWNLOAD_PROGRESS"))
                {
                    int progress = payload.getInt("DOWNLOAD_PROGRESS");
                    setDownloadProgress(payload.getInt("ROW_ID"), progress);
                }

                // Refreshes only overlay states; incoming rows also reload images whose
                // downloadState is 1, while outgoing images are not reloaded.
                if (payload.containsKey("MEDIA_LIST_UPDATED")){
                    if(this.cursorData.messageDirection == 1){
                        updateOutMediaStates();
                    }
                    else{
                        updateInMediaStates(true);
                    }
                }

                // When the item count changes, tile visibility is rebuilt before the data handlers
                // run, the same order bind uses, so overlays of newly shown tiles are corrected
                // afterwards. Direction 1 maps to the outgoing path and any other value to 0.
                if(payload.containsKey("MEDIA_LIST_COUNT_UPDATED")){
                    if(this.cursorData.messageDirection == 1){
                        handleLayoutVisibility(1);
                        handleOutgoingData(this.cursorData);
                    }
                    else{
                        handleLayoutVisibility(0);
                        handleIncomingData(this.cursorData);
                    }
                }

                // Backup markers are updated and images reloaded, and the reload also rewrites the
                // percent of any item matching the current upload or download event.
                if (payload.containsKey("IS_BACKUP")){
                    if(cursorData.messageDirection == 1){
                        handleOutgoingBackupState(cursorData);
                        loadOutgoingMedias(this.cursorData);
                    }
                    else{
                        handleIncomingBackupState(cursorData);
                        loadIncomingMedias(this.cursorData);
                    }
                }

                // Counter keys are passed on one Bundle at a time to the base class in a fresh
                // list; a Bundle that also has a key from the next group is passed a second time.
                if(payload.containsKey("UNREAD_MESSAGES") || payload.containsKey("VIEW_COUNT") || payload.containsKey("COMMENT_COUNT")){
                    List<Object> payloadList = new ArrayList<>();
                    payloadList.add(payload);
                    super.bindWithPayloads(cursorData, payloadList, position);
                }

                if(payload.containsKey("DELIVERY_STATE") || payload.containsKey("COLOR") || payload.containsKey("ITEM_SELECTION"))
                {
                    List<Object> payloadList = new ArrayList<>();
                    payloadList.add(payload);
                    super.bindWithPayloads(cursorData, payloadList, position);

                    // Unlike bind, which checks for any selection, this passes false only when
                    // this row's own iD is in the selected set.
                    if(payload.containsKey("ITEM_SELECTION")){
                        if(neeoChatMessagesViewModel.getSelectedMessagesIds().contains(""+this.cursorData.iD)){
                            handleClickStates(false);
                        }
                        else{
                            handleClickStates(true);
                        }
                    }
                }
            }
        }
    }


    /**
     * Single click handler for every view this holder wires up: views are matched by identity, and
     * each branch returns early when showReturn() is true or the view has no tag. Any Exception
     * thrown inside is caught and printed rather than passed to the caller.
     */
    @Override
    public void onClick(View v)
    {
        try {
            if(v == binding.state1 || v == binding.state2 || v == binding.state3 || v == binding.state4 || v == binding.state5 || v == binding.state6 || v == binding.state7 || v == binding.state8)
            {
                if(showReturn()) return;
                if (v.getTag() == null) return;

                Long rowId = (Long) v.getTag();
                // The Long tag set by the state or image loader is narrowed to int and looked up
                // in the stored row's items.
                MediaData mediaData = getObjectById(rowId == null ? 0 : rowId.intValue());
                if(mediaData != null && cursorData.messageDirection == 1)
                {
                    // The branches pair with the icons from handleUploadingStates: states 0 and 2
                    // (cross) cancel by item id, and 100 and 4 (upload icon) start an upload with
                    // the parent and item ids; other values only log.
                    if(mediaData.uploadState == Integer.parseInt("0") || mediaData.uploadState == Integer.parseInt("2"))
                    {
                        neeoChatMessagesViewModel.cancelCurrentMultiMediaUploadRequest(""+mediaData.id);
                    }
                    else if(mediaData.uploadState == Integer.parseInt("100") || mediaData.uploadState == Integer.parseInt("4"))
                    {
                        neeoChatMessagesViewModel.startMultiMediaUpload(String.valueOf(mediaData.parentId), String.valueOf(mediaData.id));
                    }
                    else{
                        NeeoLogger.LogError(TAG,"may b video"+mediaData.uploadState);
                    }
                }
            }
            else if(v == binding.frndState1 || v == binding.frndState2 || v == binding.frndState3 || v == binding.frndState4 || v == binding.frndState5 || v == binding.frndState6 || v == binding.frndState7 || v == binding.frndState8)
            {
                if(showReturn()) return;
                if (v.getTag() == null) return;

                Long rowId = (Long) v.getTag();
                MediaData mediaData = getObjectById(rowId == null ? 0 : rowId.intValue());
                // Incoming buttons act only when messageDirection is exactly 0, whereas bind
                // treats any value other than 1 as incoming. Download states 0 and 110 cancel, 100
                // and 112 start a download, and other values do nothing.
                if(mediaData != null && cursorData.messageDirection == 0)
                {
                    if(mediaData.downloadState == Integer.parseInt("0") || mediaData.downloadState == Integer.parseInt("110"))
                    {
                        neeoChatMessagesViewModel.cancelCurrentMultiMediaDownloadRequest(""+mediaData.id);
                    }
                    else if(mediaData.downloadState == Integer.parseInt("100") || mediaData.downloadState == Integer.parseInt("112"))
                    {
                        neeoChatMessagesViewModel.startMultiMediaDownload(""+mediaData.parentId, ""+mediaData.id);
                    }
                }
            }
            else if(v == binding.img1 || v == binding.img2 || v == binding.img3 || v == binding.img4 || v == binding.img5 || v == binding.img6 || v == binding.img7 || v == binding.img8)
            {
                if(showReturn()) return;
                if (v.getTag() == null) return;

                Long rowId = (Long) v.getTag();
                MediaData mediaData = getObjectById(rowId == null ? 0 : rowId.intValue());
                // An outgoing tile opens the preview only when its item's uploadState is 1; for
                // other states the tap does nothing.
                if(mediaData != null && mediaData.uploadState == Integer.parseInt("1"))
                {
                    File file = new File(mediaData.localMediaPath);
                    // The preview list is read through the content resolver for this chat's jid,
                    // with the muc flag as 1 or 0 and the nearby flag, and the tap does nothing
                    // when that list is empty.
                    ArrayList<MediaFile> mediaFileList = NeeoUtils.getMediaWithoutAudio(context.getContentResolver(), neeoChatMessagesViewModel.getChatJid().getValue(), neeoChatMessagesViewModel.isMuc() ? 1 : 0, neeoChatMessagesViewModel.isNearByMe());
                    if(mediaFileList.size() == 0){
                        return;
                    }
                    int selectedIndex = NeeoUtils.getSelectedMediaID(mediaFileList, file);
                    // If the tapped file is not found in the list, the preview opens at position 0
                    // instead.
                    selectedIndex = (selectedIndex > -1) ? selectedIndex : 0;
                    NeeoMediaPreviewActivity.startIntent(context, mediaFileList, NeeoUtils.getAvatarUrlFromJid(context.getApplicationContext(), cursorData.fromJid), selectedIndex, neeoChatMessagesViewModel.isMuc());
                }
            }
            else if(v == binding.frndImg1 || v == binding.frndImg2 || v == binding.frndImg3 || v == binding.frndImg4 || v == binding.frndImg5 || v == binding.frndImg6 || v == binding.frndImg7 || v == binding.frndImg8)
            {
                if(showReturn()) return;
                if (v.getTag() == null) return;

                Long rowId = (Long) v.getTag();
                MediaData mediaData = getObjectById(rowId == null ? 0 : rowId.intValue());
                // Incoming tiles open the preview under the same rules, gated on downloadState 1
                // instead of uploadState.
                if(mediaData != null && mediaData.downloadState == Integer.parseInt("1"))
                {
                    File file = new File(mediaData.localMediaPath);
                    ArrayList<MediaFile> mediaFileList = NeeoUtils.getMediaWithoutAudio(context.getContentResolver(), neeoChatMessagesViewModel.getChatJid().getValue(), neeoChatMessagesViewModel.isMuc() ? 1 : 0, neeoChatMessagesViewModel.isNearByMe());
                    if(mediaFileList.size() == 0){
                        return;
                    }
                    int selectedIndex = NeeoUtils.getSelectedMediaID(mediaFileList, file);
                    selectedIndex = (selectedIndex > -1) ? selectedIndex : 0;
                    NeeoMediaPreviewActivity.startIntent(context, mediaFileList, NeeoUtils.getAvatarUrlFromJid(context.getApplicationContext(), cursorData.fromJid), selectedIndex, neeoChatMessagesViewModel.isMuc());
                }
            }
            else if(v == binding.restore){
                if(showReturn()) return;
                try {
                    // The restore button asks the view model to restore this message's media by
                    // the row's iD; the inner try keeps a failure here from reaching the outer
                    // handler.
                    neeoChatMessagesViewModel.restoreFileMultiMedia(cursorData.iD);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                // Views not matched above go to the base class handler.
                super.onClick(v);
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    MediaData getObjectById(int id)
    {
        // Linear search of the stored row's items for the given id; returns null when the row, its
        // list or a match is missing, and the click branches skip their action on null.
        if(cursorData!=null && cursorData.mediaDataList!=null && cursorData.mediaDataList.size()>0)
        {
            for (MediaData mediaData: cursorData.mediaDataList){
                if(mediaData.id == id){
                    return mediaData;
                }
            }
        }

        return null;
    }

    /**
     * Returns the position of the first MediaFile whose getId equals mid, or 0 when none matches,
     * so a missing id cannot be told apart from the first entry.
     */
    int getIndexById(List<MediaFile> mediaFileList, int mid){
        int index = 0;
        for(int i=0; i<mediaFileList.size(); i++){
            if(mediaFileList.get(i).getId() == mid){
                return i;
            }
        }

        return index;
    }



    /**
     * Reply preview clicks from either direction arrive here with the replied packet id, which is
     * passed to the view model unless showReturn() is true.
     */
    @Override
    public void onReplyLayoutClick(String packetId)
    {
        if(showReturn()) return;
        neeoChatMessagesViewModel.sendReplyMessageClickEvent(packetId);
    }



    /**
     * Outgoing restore markers from is_backup: 0 shows the meRestoring label and hides the restore
     * button; 2 shows the button and removes the label; any other value hides both. The button
     * uses INVISIBLE, so it keeps its space, while the label uses GONE.
     */
    private void handleOutgoingBackupState(CursorData cursorData)
    {
        if (cursorData.is_backup == 0){
            binding.meRestoring.setVisibility(View.VISIBLE);
            binding.restore.setVisibility(View.INVISIBLE);
        }
        else if (cursorData.is_backup == 2){
            binding.restore.setVisibility(View.VISIBLE);
            binding.meRestoring.setVisibility(View.GONE);
        }
        else {
            binding.restore.setVisibility(View.INVISIBLE);
            binding.meRestoring.setVisibility(View.GONE);
        }
    }


    /**
     * Incoming rows have only the frndRestoring label, shown when is_backup is 0 and removed
     * otherwise.
     */
    private void handleIncomingBackupState(CursorData cursorData)
    {
        if(cursorData.is_backup == 0) {
            // When fromName is non-empty and isMuc equals 1 ignoring case, the label becomes a
            // space, an opening parenthesis, the restoring text and a closing parenthesis;
            // otherwise it is the plain restoring text.
            if (!NeeoUtils.isEmpty(cursorData.fromName) && (cursorData.isMuc != null && cursorData.isMuc.equalsIgnoreCase("1"))){
                binding.frndRestoring.setText(" ("+context.getString(R.string.txt_restoring)+")");
            }
            else {
                binding.frndRestoring.setText(context.getString(R.string.txt_restoring));
            }
            binding.frndRestoring.setVisibility(View.VISIBLE);
        }
        else {
            binding.frndRestoring.setVisibility(View.GONE);
        }
    }

    /**
     * Passes one flag to enableViewFocus for all sixteen tiles of both directions and to both
     * reply helpers, whichever direction is showing; state buttons are not included and keep the
     * setting from the state methods.
     */
    private void handleClickStates(boolean isClickable){
        NeeoUtils.enableViewFocus(binding.img1, isClickable);
        NeeoUtils.enableViewFocus(binding.img2, isClickable);
        NeeoUtils.enableViewFocus(binding.img3, isClickable);
        NeeoUtils.enableViewFocus(binding.img4, isClickable);
        NeeoUtils.enableViewFocus(binding.img5, isClickable);
        NeeoUtils.enableViewFocus(binding.img6, isClickable);
        NeeoUtils.enableViewFocus(binding.img7, isClickable);
        NeeoUtils.enableViewFocus(binding.img8, isClickable);

        NeeoUtils.enableViewFocus(binding.frndImg1, isClickable);
        NeeoUtils.enableViewFocus(binding.frndImg2, isClickable);
        NeeoUtils.enableViewFocus(binding.frndImg3, isClickable);
        NeeoUtils.enableViewFocus(binding.frndImg4, isClickable);
        NeeoUtils.enableViewFocus(binding.frndImg5, isClickable);
        NeeoUtils.enableViewFocus(binding.frndImg6, isClickable);
        NeeoUtils.enableViewFocus(binding.frndImg7, isClickable);
        NeeoUtils.enableViewFocus(binding.frndImg8, isClickable);

        frndReplyBinding.handleClickStates(isClickable);
        meReplyBinding.handleClickStates(isClickable);
    }
}
