/*
 * Shows the info screen for an outgoing group message that carries up to eight images or videos.
 * The screen has a preview grid, an optional caption and reply block, a status icon, and lists of
 * members who received and saw the message. onCreateView inflates the layout, and init computes
 * pixel sizes, binds to the activity-scoped NeeoMessageInfoViewModel, wires the observers and
 * creates the two list adapters. Each new cursor row first sets which grid slots are visible, then
 * fills captions, images and per-slot icons, then refreshes delivery data and redraws the status
 * icon. Tapping a slot looks its media up by the id stored in the view tag and opens the preview.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaData;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.OutReplyLayoutVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.ReplyLayoutBinding;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupMultiMediaMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the click listener for the eight image slots; onClick ignores any other view.
 */
public class NeeoGroupMultiMediaMessageInfoFragment extends NeeoBaseFragment implements View.OnClickListener{

    FragmentNeeoGroupMultiMediaMessageInfoBinding binding;
    Context context;
    /**
     * Two adapters of the same type: one feeds the delivered-by list and the other the seen-by
     * list; both are created in setUpRecyclerViewAdapter.
     */
    NeeoGroupMessageInfoRecyclerView deliveryTime, messageReadTime ;
    NeeoMessageInfoViewModel viewModel;
    /**
     * Built once in init over the root view, then shown or hidden for each cursor row in
     * handleOutgoingData.
     */
    ReplyLayoutBinding meReplyBinding;

    /**
     * Pixel size from 2dp. It is the right margin between images and the timer's bottom margin
     * when there is no caption, and init copies it into centerMargin.
     */
    int endMargin;
    float CHR_WIDTH_FACTOR = 13.5f;     //--- view size width / total character string are fit in width
    int shortCaptionBottomPadding;   // in px
    int longCaptionBottomPadding;   // in px
    int shortCaptionRightPadding; // in px

    /**
     * setUpViewModel passes this to ViewModelProvider, so it must be injected before onCreateView
     * runs.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Pixel side of one grid image, from 135dp; two squares plus centerMargin give the bubble
     * width in handleOutgoingData.
     */
    int squareWidth;
    int centerMargin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_multi_media_message_info, container, false);
        // The activity is kept as the context for Glide, the content resolver and starting the
        // preview.
        context = getActivity();

        init();

        return binding.getRoot();
    }

    /**
     * Order matters here. handleOutgoingData reads the pixel sizes and meReplyBinding, so they
     * must exist before observers deliver a row. The view model must be set up before the
     * observers, the status icon and the time line read it.
     */
    private void init() {

        endMargin = (int) NeeoPostUtils.convertDpToPixel(2, context);
        shortCaptionBottomPadding =  (int) NeeoPostUtils.convertDpToPixel(3, context);
        longCaptionBottomPadding =  (int) NeeoPostUtils.convertDpToPixel(15, context);
        shortCaptionRightPadding =  (int) NeeoPostUtils.convertDpToPixel(60, context);
        squareWidth = (int) NeeoPostUtils.convertDpToPixel(135, context);
        centerMargin = endMargin;
        meReplyBinding = new OutReplyLayoutVH(binding.getRoot());

        setUpViewModel();
        setUpObserver();
        setMessageDeliveryStatus();
        setUpRecyclerViewAdapter();
        // The time is read once, so later changes to viewModel.time do not update this text.
        binding.outgoingTimer.meTimeText.setText(viewModel.time.getValue());

        Handler handler = new Handler(Looper.getMainLooper());
        // Sets the chat background after a 100 ms delay; the null checks skip it if the fragment
        // has lost its activity or context by then.
        handler.postDelayed(() -> {
            if (getActivity() == null || getContext() == null) {
                return;
            }
            DbUtils.setViewBackground(getActivity(), getContext().getContentResolver(), getActivity().getResources(), binding.chatBg);
        }, 100);

    }

    private void setUpViewModel() {
        // Scoped to the activity, so this fragment gets the same instance as any other caller that
        // asks that activity for this class.
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    private void setUpObserver() {

        viewModel.getMessageDeliveryList().observe(getViewLifecycleOwner(), messageStatuses -> {

            // An empty list hides the recycler and shows the placeholder; a non-empty one is
            // handed to the delivered-by adapter.
            if (messageStatuses.size() > 0) {
                binding.valuesView.deliveredByEmptyView.setVisibility(View.GONE);
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.VISIBLE);
                deliveryTime.updateList(messageStatuses);
            } else {
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.GONE);
                binding.valuesView.deliveredByEmptyView.setVisibility(View.VISIBLE);
            }

        });

        // Same pattern for the seen-by list, with its own empty view.
        viewModel.getMessageSeenList().observe(getViewLifecycleOwner(), messageStatuses -> {
            if (messageStatuses.size() > 0) {
                binding.valuesView.emptyView.setVisibility(View.GONE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.VISIBLE);
                messageReadTime.updateList(messageStatuses);
            } else {
                binding.valuesView.emptyView.setVisibility(View.VISIBLE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.GONE);
            }

        });

        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), cursorData -> {
            if (cursorData != null) {

                // Visibility is set before binding, so slots hidden by resetOutVisibility come
                // back only when the list is long enough to reach them.
                handleLayoutVisibility(cursorData);
                handleOutgoingData(cursorData);

                // After binding, the view model recomputes delivery time and status, and the icon
                // is redrawn from the updated messageSendStatus.
                viewModel.updateDeliveryTimeAndStatus();
                setMessageDeliveryStatus();
            }

        });

        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), o -> {

            // Any emission reloads time info through the handler field inherited from
            // NeeoBaseFragment, which the members injector fills.
            viewModel.reloadTimeInfo(handler);

        });
    }

    /**
     * Each list gets its own LinearLayoutManager, because a layout manager can be attached to only
     * one RecyclerView.
     */
    private void setUpRecyclerViewAdapter() {
        deliveryTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager deliveredByLinearLayoutManager = new LinearLayoutManager(getContext());
        binding.valuesView.deliveredByRecyclerView.setLayoutManager(deliveredByLinearLayoutManager);
        binding.valuesView.deliveredByRecyclerView.setAdapter(deliveryTime);


        messageReadTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager seenByLinearLayoutManager = new LinearLayoutManager(getContext());
        binding.valuesView.seenByRecyclerView.setLayoutManager(seenByLinearLayoutManager);
        binding.valuesView.seenByRecyclerView.setAdapter(messageReadTime);
    }

    /**
     * Maps messageSendStatus 0, 1, 2 and 4 to the unsent, sent, delivered and seen icons; any
     * other value leaves the current icon unchanged.
     */
    private void setMessageDeliveryStatus() {

        switch (viewModel.messageSendStatus.getValue()) {
            case 0:
                binding.outgoingTimer.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                break;
            case 1:
                binding.outgoingTimer.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_sendmessage);
                break;
            case 2:
                binding.outgoingTimer.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                break;
            case 4:
                binding.outgoingTimer.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                break;
        }

    }

    /**
     * Slots 1 and 2 are never changed here; slots 3 to 8 are hidden, then shown for each index the
     * list reaches. With five items, slots 3, 4 and 5 show, img5 gets no end margin, and img3 and
     * img7 keep endMargin. Items past the eighth have no slot, and a null or empty list returns
     * before anything is reset.
     */
    void handleLayoutVisibility(CursorData cursorData) {
        if (cursorData.mediaDataList == null || cursorData.mediaDataList.size() < 1)
            return;
        int size = cursorData.mediaDataList.size();

        resetOutVisibility();

        if (size == 3)       //--- last image of an odd count gets no end margin
            updateMarginEnd(binding.img3, 0);
        else
            updateMarginEnd(binding.img3, endMargin);

        if (size == 5)       //--- last image of an odd count gets no end margin
            updateMarginEnd(binding.img5, 0);
        else
            updateMarginEnd(binding.img5, endMargin);

        if (size == 7)       //--- last image of an odd count gets no end margin
            updateMarginEnd(binding.img7, 0);
        else
            updateMarginEnd(binding.img7, endMargin);

        if (size > 2)
            handleGroupItemLayoutVisibility(binding.img3,binding.percentageInfo3,binding.state3,binding.uploadInfo3, View.VISIBLE);
        if (size > 3)
            handleGroupItemLayoutVisibility(binding.img4,binding.percentageInfo4,binding.state4,binding.uploadInfo4, View.VISIBLE);
        if (size > 4)
            handleGroupItemLayoutVisibility(binding.img5,binding.percentageInfo5,binding.state5,binding.uploadInfo5, View.VISIBLE);
        if (size > 5)
            handleGroupItemLayoutVisibility(binding.img6,binding.percentageInfo6,binding.state6,binding.uploadInfo6, View.VISIBLE);
        if (size > 6)
            handleGroupItemLayoutVisibility(binding.img7,binding.percentageInfo7,binding.state7,binding.uploadInfo7, View.VISIBLE);
        if (size > 7)
            handleGroupItemLayoutVisibility(binding.img8,binding.percentageInfo8,binding.state8,binding.uploadInfo8, View.VISIBLE);
    }

    /**
     * Hides all four views of slots 3 to 8, so a shorter list after a longer one leaves no stale
     * slots behind.
     */
    void resetOutVisibility() {
        handleGroupItemLayoutVisibility(binding.img3,binding.percentageInfo3,binding.state3,binding.uploadInfo3, View.GONE);
        handleGroupItemLayoutVisibility(binding.img4,binding.percentageInfo4,binding.state4,binding.uploadInfo4, View.GONE);
        handleGroupItemLayoutVisibility(binding.img5,binding.percentageInfo5,binding.state5,binding.uploadInfo5, View.GONE);
        handleGroupItemLayoutVisibility(binding.img6,binding.percentageInfo6,binding.state6,binding.uploadInfo6, View.GONE);
        handleGroupItemLayoutVisibility(binding.img7,binding.percentageInfo7,binding.state7,binding.uploadInfo7, View.GONE);
        handleGroupItemLayoutVisibility(binding.img8,binding.percentageInfo8,binding.state8,binding.uploadInfo8, View.GONE);

    }

    void handleGroupItemLayoutVisibility(ImageView img, TextView perInfo, ImageView state, TextView uploadInfo, int visibility) {
        img.setVisibility(visibility);
        perInfo.setVisibility(visibility);
        state.setVisibility(visibility);
        uploadInfo.setVisibility(visibility);
    }

    /**
     * The cast assumes the view sits in a ConstraintLayout. Setting the params again makes the
     * view lay itself out anew.
     */
    void updateMarginEnd(ImageView view, int margin) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.rightMargin = margin;
        view.setLayoutParams(params);

    }

    /**
     * Binds one cursor row: caption, timer style, bubble width, reply block, slot images, state
     * icons and click listeners. It returns early on a null or empty media list.
     */
    void handleOutgoingData(CursorData cursorData) {

        if (cursorData.mediaDataList == null || cursorData.mediaDataList.size() < 1)
            return;

        boolean hasCaption = false;

        // With a caption, the timer sits on the text with no background, black time text and no
        // bottom margin. Without one, it overlays the image with media_time_bg, white text and
        // endMargin below.
        if (!TextUtils.isEmpty(cursorData.message_caption)) {
            hasCaption = true;
            binding.meCaptionText.setVisibility(View.VISIBLE);
            binding.meCaptionText.setText("" + cursorData.message_caption);
            binding.outgoingTimer.getRoot().setBackground(null);
            binding.outgoingTimer.meTimeText.setTextColor(Color.BLACK);
            updateMarginBottom(binding.outgoingTimer.getRoot(), 0);
        } else {
            binding.outgoingTimer.getRoot().setBackgroundResource(R.drawable.media_time_bg);
            binding.meCaptionText.setVisibility(View.GONE);
            binding.outgoingTimer.meTimeText.setTextColor(Color.WHITE);
            updateMarginBottom(binding.outgoingTimer.getRoot(), endMargin);
        }
        // The bubble is two squares plus the gap. If the conversions give 270 and 2, bgWidth is
        // 542 and compactCharCount is round(542 / 13.5) = 40, so a 41-character caption counts as
        // long.
        int bgWidth = (2 * squareWidth) + centerMargin;
        if (hasCaption){
            String caption = cursorData.message_caption;
            int compactCharCount = Math.round(bgWidth / CHR_WIDTH_FACTOR );
            boolean textIsBelow;
            if (caption.length() > compactCharCount)
                textIsBelow = true;
            else {
                textIsBelow = false;
            }

            // A long caption gets only bottom padding. A short one keeps a right padding and a
            // small bottom padding.
            if (textIsBelow){
                binding.meCaptionText.setPadding(0,0,0,longCaptionBottomPadding);
            }else {
                binding.meCaptionText.setPadding(0,0,shortCaptionRightPadding,shortCaptionBottomPadding);
            }
        }

        // The width is written into the existing params without calling setLayoutParams, so it
        // takes hold on the view's next layout pass.
        binding.meBg.getLayoutParams().width = bgWidth;

        // The reply block and meBg are shown only when the row has a reply packet id; meBg is
        // sized above either way.
        if (!NeeoUtils.isEmpty(cursorData.replyPacketId)) {
            binding.meBg.setVisibility(View.VISIBLE);
            meReplyBinding.show();
            meReplyBinding.binReplyMessageForInfo(viewModel);
        } else {
            binding.meBg.setVisibility(View.GONE);
            meReplyBinding.hide();
        }

        //---- data binding
        int size = cursorData.mediaDataList.size();

        // Items are loaded in list order, with index 0 going into img1 and index 7 into img8.
        if (size > 0)
            loadMediaImageOrThumb(binding.img1,cursorData.mediaDataList.get(0));
        if (size > 1)
            loadMediaImageOrThumb(binding.img2,cursorData.mediaDataList.get(1));
        if (size > 2)
            loadMediaImageOrThumb(binding.img3,cursorData.mediaDataList.get(2));
        if (size > 3)
            loadMediaImageOrThumb(binding.img4,cursorData.mediaDataList.get(3));
        if (size > 4)
            loadMediaImageOrThumb(binding.img5,cursorData.mediaDataList.get(4));
        if (size > 5)
            loadMediaImageOrThumb(binding.img6,cursorData.mediaDataList.get(5));
        if (size > 6)
            loadMediaImageOrThumb(binding.img7,cursorData.mediaDataList.get(6));
        if (size > 7)
            loadMediaImageOrThumb(binding.img8,cursorData.mediaDataList.get(7));

        //---- update uploading or downloading state
        updateOutMediaStates(cursorData);

        //--- bind with onclick
        binding.img1.setOnClickListener(this::onClick);
        // The listeners are set again on every row, and each call replaces the previous listener;
        // hidden slots get one too, but onClick returns for a slot with no tag.
        binding.img2.setOnClickListener(this::onClick);
        binding.img3.setOnClickListener(this::onClick);
        binding.img4.setOnClickListener(this::onClick);
        binding.img5.setOnClickListener(this::onClick);
        binding.img6.setOnClickListener(this::onClick);
        binding.img7.setOnClickListener(this::onClick);
        binding.img8.setOnClickListener(this::onClick);

    }

    /**
     * Pairs list index i with slot i + 1 for each index the list reaches; slots past the list size
     * keep their earlier state views.
     */
    void updateOutMediaStates(CursorData cursorData) {
        int size = cursorData.mediaDataList.size();

        if (size > 0){
            handleUploadingStates(binding.percentageInfo1,binding.state1,binding.uploadInfo1,cursorData.mediaDataList.get(0));
        }
        if (size > 1){
            handleUploadingStates(binding.percentageInfo2,binding.state2,binding.uploadInfo2,cursorData.mediaDataList.get(1));
        }
        if (size > 2){
            handleUploadingStates(binding.percentageInfo3,binding.state3,binding.uploadInfo3,cursorData.mediaDataList.get(2));
        }
        if (size > 3){
            handleUploadingStates(binding.percentageInfo4,binding.state4,binding.uploadInfo4,cursorData.mediaDataList.get(3));
        }
        if (size > 4){
            handleUploadingStates(binding.percentageInfo5,binding.state5,binding.uploadInfo5,cursorData.mediaDataList.get(4));
        }
        if (size > 5){
            handleUploadingStates(binding.percentageInfo6,binding.state6,binding.uploadInfo6,cursorData.mediaDataList.get(5));
        }
        if (size > 6){
            handleUploadingStates(binding.percentageInfo7,binding.state7,binding.uploadInfo7,cursorData.mediaDataList.get(6));
        }
        if (size > 7){
            handleUploadingStates(binding.percentageInfo8,binding.state8,binding.uploadInfo8,cursorData.mediaDataList.get(7));
        }

    }

    /**
     * Hides the three views and removes the state icon's click handling and focus. It then shows a
     * play icon only for fileType 2, and the percentage and upload views stay hidden.
     */
    void handleUploadingStates(TextView percentage, ImageView stateBtn, TextView uploadError, MediaData mediaData){
        percentage.setVisibility(View.INVISIBLE);
        stateBtn.setVisibility(View.INVISIBLE);
        uploadError.setVisibility(View.INVISIBLE);

        stateBtn.setOnClickListener(null);
        NeeoUtils.enableViewFocus(stateBtn,false);


        // video: show the play icon
        if (mediaData.fileType == 2) {
            stateBtn.setVisibility(View.VISIBLE);
            stateBtn.setImageResource(R.drawable.neeo_ic_play);
        }

    }

    void updateMarginBottom(View view, int margin) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.bottomMargin = margin;
        view.setLayoutParams(params);

    }

    /**
     * The media id is stored as a Long tag before loading, so onClick can find the item even if no
     * image loads.
     */
    void loadMediaImageOrThumb(ImageView image, MediaData mediaData) {

        String localMediaUrl = mediaData.localMediaPath;
        image.setTag(Long.valueOf(mediaData.id));

        // For fileType 2, the video's thumbnail path is loaded instead of the media path.
        if (mediaData.fileType == 2) {
            localMediaUrl = mediaData.videoThumbnailPath;
        }
        if (localMediaUrl != null) {

            File file;
            if (localMediaUrl.contains("file://")){
                String[] parts = localMediaUrl.split("://");
                file = new File(parts[1]);
            }else
                file = new File(localMediaUrl);

            // Glide loads the file with a cross-fade, centre crop and 10 px rounded corners,
            // caching on disk, and shows user_notification_icon if the load fails.
            if (file.exists()) {
                GlideApp.with(context)
                        .load(Uri.fromFile(file))
                        .error(R.drawable.user_notification_icon)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop(),new RoundedCorners(10))
                        .into(image);
            } else {
                // A missing file falls back to the thumbnail string, keyed by parentId and id
                // joined with "_". With no thumbnail, the slot keeps whatever it showed before.
                if (mediaData.thumbnail != null && mediaData.thumbnail.length() > 0) {
                    Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmapWithRoundCorner(mediaData.parentId + "_" + mediaData.id, mediaData.thumbnail, image);
                }
            }
        } else {
            // Same fallback when the item has no path at all.
            if (mediaData.thumbnail != null && mediaData.thumbnail.length() > 0) {
                Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmapWithRoundCorner(mediaData.parentId + "_" + mediaData.id, mediaData.thumbnail, image);
            }
        }
    }

    /// the view tag holds the media id, set in loadMediaImageOrThumb
    @Override
    public void onClick(View view) {

        if (view == binding.img1 || view == binding.img2 || view == binding.img3 || view == binding.img4
        || view == binding.img5 || view == binding.img6 || view == binding.img7 || view == binding.img8){

            if (view.getTag()==null)
                return;
            // The tag is the Long set in loadMediaImageOrThumb, narrowed to int for the lookup.
            Long id = (Long) view.getTag();
            int mediaId;
            if (id == null)
                mediaId=0;
            else mediaId = id.intValue();

            MediaData mediaData =getObjectById(mediaId);
            CursorData cursorData = viewModel.cursorRowLiveData.getValue();
            // Opens nothing unless the item is in the current row and its uploadState is 1.
            if (mediaData == null || mediaData.uploadState != Integer.parseInt("1") || cursorData == null)
                return;
            File file = new File(mediaData.localMediaPath);

            boolean isNearByMe;
            if (viewModel.isNearByMe.getValue() == null)
                isNearByMe = false;
            else isNearByMe = viewModel.isNearByMe.getValue();

            // Gathers the sender's non-audio media for the preview; isNearByMe counts as false
            // while it is unset.
            ArrayList<MediaFile> mediaDatas = NeeoUtils.getMediaWithoutAudio(context.getContentResolver(), cursorData.fromJid, 1, isNearByMe);

            if (mediaDatas.size() == 0)
                return; // no media available locally

            int selectedIndex =NeeoUtils.getSelectedMediaID(mediaDatas, file);

            // Math.max turns a negative index into 0, so the preview then opens at the first item.
            NeeoMediaPreviewActivity.startIntent(context, mediaDatas, NeeoUtils.getAvatarUrlFromJid(context.getApplicationContext(), cursorData.fromJid), Math.max(selectedIndex,0),true);
        }

    }
    /**
     * Scans the current row's media list for a matching id and returns null when the row, the list
     * or a match is missing.
     */
    MediaData getObjectById(int id){

        MediaData mediaData;

        CursorData cursorData = viewModel.cursorRowLiveData.getValue();
        if (cursorData != null && cursorData.mediaDataList != null && cursorData.mediaDataList.size() > 0){
            for (int i=0; i < cursorData.mediaDataList.size(); i++) {
                mediaData = cursorData.mediaDataList.get(i);
                if (mediaData.id == id)
                    return mediaData;
            }
        }

        return null;
    }

    /**
     * Returns the position of the first entry with the given id, or 0 when none matches, which
     * looks the same as a match at index 0.
     */
    int getIndexById(List<MediaFile> list, int id){

        for (int i=0; i < list.size(); i++) {
            if (list.get(i).getId() == id)
                return i;
        }

        return 0;
    }


}
