/*
 * Shows the info screen for an outgoing group video message: a looping preview of the video sized
 * from the stored file dimensions, its caption, reply preview, send time and delivery icon, and
 * two lists of members who received it and who saw it. onCreateView inflates the binding and calls
 * init, which gets the activity-scoped view model, registers the two list observers, attaches
 * their adapters, and then lays out and starts the video. Every view value is read from that
 * shared view model's LiveData. A main-thread handler counts down the remaining play time each
 * second while the player is ready, and onPause stops it; tapping the thumbnail opens the chat's
 * media gallery.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.OutReplyLayoutVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.ReplyLayoutBinding;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.CustomRenderFactory;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupVideoMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.dalnelin.dashboard.social.videopost.IDExoPlayer;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.utils.ExoPlayerUtils;
import com.dalnelin.utils.IDExoPlayerObserver;
import com.zenvinex.neeopost.NeeoPostUtils;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Implements OnClickListener only for the thumbnail; onClick ignores every other view id.
 */
public class NeeoGroupVideoMessageInfoFragment extends NeeoBaseFragment implements View.OnClickListener {

    /**
     * Set by NeeoGroupVideoMessageInfoFragment_MembersInjector.injectFactory and must be present
     * before init, since setUpViewModel passes it to ViewModelProvider; it is package-private so
     * the injector can write it.
     */
    @Inject
    ViewModelProvider.Factory factory;

    FragmentNeeoGroupVideoMessageInfoBinding binding;

    /**
     * Adapters for the delivered-by and seen-by lists; created in setUpRecyclerViewAdapter and fed
     * by the observers in registerObserverEvent.
     */
    NeeoGroupMessageInfoRecyclerView deliveryTime;
    NeeoGroupMessageInfoRecyclerView messageReadTime;
    NeeoMessageInfoViewModel viewModel;

    /**
     * Main-looper handler for the countdown, so mTimer updates views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The current countdown runnable; it is replaced on each STATE_READY and removed on buffering
     * and in onPause.
     */
    private Runnable mTimer;
    private final int mGap = 1000;
    ReplyLayoutBinding meReplyBinding;
    /**
     * Reused to re-anchor the time row inside headerView.
     */
    private ConstraintSet mConstraintSet;
    private IDExoPlayer idExoPlayer;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public NeeoGroupVideoMessageInfoFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the reply view holder and init, which both read its views.
        binding = getLayout(inflater, container);
        meReplyBinding = new OutReplyLayoutVH(binding.getRoot());
        mConstraintSet = new ConstraintSet();
        init();
        binding.outgoingImage.setOnClickListener(this);
        return binding.getRoot();
    }


    /**
     * Creates the player, fills in the caption and status, sizes the media views from the file
     * dimensions, and anchors the time row. It then starts looping playback with a countdown and
     * subscribes to delivery updates. Sizing takes one of three paths: portrait or square,
     * landscape with whole-number dimensions, or a fixed fallback.
     */
    private void setUpVideo() {
        idExoPlayer = ExoPlayerUtils.getIdExoInstance(requireContext(), new CustomRenderFactory(getActivity()), 0);
        idExoPlayer.setAppContext(getActivity().getApplicationContext());

        // Registered on the fragment lifecycle, so the observer receives this fragment's lifecycle
        // events together with the player it wraps.
        IDExoPlayerObserver observer = new IDExoPlayerObserver(idExoPlayer);
        getLifecycle().addObserver(observer);


        boolean withCaption;
        String mCaption = viewModel.messageCaption.getValue();

        // Caption paddings: 3dp bottom and 60dp right for a short caption, 15dp bottom for a long
        // one; the choice is made further down.
        int shortCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(3, requireContext());
        int longCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(15, requireContext());
        int shortCaptionRightPadding = (int) NeeoPostUtils.convertDpToPixel(60, requireContext());

        // With a caption, the time sits on the plain bubble in black with dark status icons;
        // without one, it overlays the video on media_time_bg in white with white icons.
        if (!TextUtils.isEmpty(mCaption)) {
            withCaption = true;
            binding.meCaptionText.setVisibility(View.VISIBLE);
            binding.meCaptionText.setText("" + mCaption);
            binding.timerLayout.getRoot().setBackground(null);
            binding.timerLayout.meTimeText.setTextColor(Color.BLACK);
            setMessageDeliveryStatus(true);
        } else {
            binding.timerLayout.getRoot().setBackgroundResource(R.drawable.media_time_bg);
            withCaption = false;
            binding.meCaptionText.setVisibility(View.GONE);
            binding.timerLayout.meTimeText.setTextColor(Color.WHITE);
            setMessageDeliveryStatus(false);
        }

        int replyContainerWidth;

        // Portrait or square: width is fixed at 270dp and height is derived from height/width. For
        // a 720x1280 video the ratio is about 1.78, so height is about 480dp in pixels; if that
        // exceeds the image's max height, height is clamped and width shrinks to maxHeight / ratio
        // to keep the shape.
        if (isImageHeightGreater())
        {
            float ratio = getHWration();

            replyContainerWidth=  (int) NeeoPostUtils.convertDpToPixel(270, getContext());
            binding.outgoingImage.getLayoutParams().width = replyContainerWidth;
            binding.outgoingVideoPlayer.getLayoutParams().width = replyContainerWidth;
            binding.meBg.getLayoutParams().width=  replyContainerWidth;

            int mHeight = (int) (NeeoPostUtils.convertDpToPixel(270, getContext()) * ratio);
            if (mHeight > (binding.outgoingImage.getMaxHeight())) {
                mHeight = binding.outgoingImage.getMaxHeight();
                replyContainerWidth = (int) (mHeight / ratio);
                binding.outgoingImage.getLayoutParams().width = replyContainerWidth;
                binding.outgoingVideoPlayer.getLayoutParams().width = replyContainerWidth;
                binding.meBg.getLayoutParams().width=  replyContainerWidth;
            }
            binding.outgoingImage.getLayoutParams().height = mHeight;
            binding.outgoingVideoPlayer.getLayoutParams().height = mHeight;

            // Converted back to dp so the caption-length test below works in dp.
            replyContainerWidth = (int) NeeoPostUtils.convertPixelsToDp(replyContainerWidth, requireContext());
        }
        else if ( !TextUtils.isEmpty(viewModel.fileWidth.getValue())&&  !TextUtils.isEmpty(viewModel.fileHeight.getValue()) && hasWholeNumberDimensions()) {
            // Landscape with whole-number dimensions: height starts at 270dp (held in mWidth) and
            // width is 270dp × width/height. A 1280x720 video gives about 480dp of width; past the
            // image's max width, width is clamped and height becomes maxWidth / ratio.
            binding. outgoingImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            float ratio = getWHration();
            int mWidth = (int) NeeoPostUtils.convertDpToPixel(270, getContext());

            binding. outgoingImage.getLayoutParams().height = mWidth;
            binding. outgoingVideoPlayer.getLayoutParams().height = mWidth;

            replyContainerWidth = (int) (NeeoPostUtils.convertDpToPixel(270, getContext()) * ratio);
            if (replyContainerWidth > (binding. outgoingImage.getMaxWidth())) {
                replyContainerWidth = binding. outgoingImage.getMaxWidth();
                mWidth = (int) (replyContainerWidth / ratio);
                binding.outgoingImage.getLayoutParams().height = mWidth;
                binding.outgoingVideoPlayer.getLayoutParams().height = mWidth;
            }
            binding. outgoingImage.getLayoutParams().width = replyContainerWidth;
            binding. outgoingVideoPlayer.getLayoutParams().width = replyContainerWidth;
            binding.meBg.getLayoutParams().width=  replyContainerWidth;

            replyContainerWidth = (int) NeeoPostUtils.convertPixelsToDp(replyContainerWidth, requireContext());
        } else {
            // Fallback when the dimensions are missing or not integers: a fixed 320x270dp box,
            // with zoom and center crop filling it whatever the video's shape.
            int mHeight = (int) NeeoPostUtils.convertDpToPixel(270, getContext());
            replyContainerWidth = (int) NeeoPostUtils.convertDpToPixel(320, getContext());
            binding.outgoingImage.getLayoutParams().height = mHeight;
            binding.outgoingImage.getLayoutParams().width = replyContainerWidth;

            binding.outgoingVideoPlayer.getLayoutParams().height = mHeight;
            binding.outgoingVideoPlayer.getLayoutParams().width = replyContainerWidth;
            binding.meBg.getLayoutParams().width=  replyContainerWidth;

            binding.outgoingVideoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

            binding.outgoingImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            replyContainerWidth = (int) NeeoPostUtils.convertPixelsToDp(replyContainerWidth, requireContext());
        }

        // In dp: 270 for an unclamped portrait video, 320 for the fallback.
        int maxLayoutWidth = (int) replyContainerWidth;

        // The reply preview and its background show only when the message replies to another
        // packet.
        if (!NeeoUtils.isEmpty(viewModel.replyPacketId))
        {
            binding.meBg.setVisibility(View.VISIBLE);
            meReplyBinding.show();
            meReplyBinding.binReplyMessageForInfo(viewModel);
        }
        else {
            binding.meBg.setVisibility(View.GONE);
            meReplyBinding.hide();
        }

        if (withCaption)
        {
            // rough number of caption characters that fit on one line of the bubble
            int textLimit = Math.round(maxLayoutWidth / 13.5f);

            // At 270dp the limit is round(20.0) = 20 characters; at 320dp it is round(23.7) = 24.
            // A caption over the limit gets only 15dp of bottom padding. A shorter one also keeps
            // 60dp clear on the right, leaving room for the time row anchored to its bottom.
            if ((mCaption.length() > textLimit)) {
                binding.meCaptionText.setPadding(0, 0, 0, longCaptionBottomPadding);
            } else {
                binding.meCaptionText.setPadding(0, 0, shortCaptionRightPadding, shortCaptionBottomPadding);
            }
        }

        // Cloning first copies every existing constraint of headerView, so applyTo changes only
        // the time row's bottom anchor.
        mConstraintSet.clone(binding.headerView);


        mConstraintSet. clear(binding.timerLayout.getRoot().getId(),ConstraintSet.BOTTOM);

        // The time row's bottom follows the caption when there is one; otherwise it follows the
        // video container's bottom, so it overlays the video.
        if (withCaption)
            mConstraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.BOTTOM, binding.meCaptionText.getId(), ConstraintSet.BOTTOM, (int) NeeoPostUtils.convertDpToPixel(0, requireContext()));
        else
            mConstraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.BOTTOM, binding.outgoingVideoContainer.getId() , ConstraintSet.BOTTOM, (int) NeeoPostUtils.convertDpToPixel(0, requireContext()));

        mConstraintSet.applyTo(binding.headerView);
        // If the player is already playing, playback start, the countdown listener and both
        // view-model observers are all skipped.
        if (idExoPlayer.exoPlayer.isPlaying()) {
            return;
        }

        // post queues playVideo on the view's message queue, so it runs after this setup has
        // returned.
        binding.outgoingVideoPlayer.post(this::playVideo);


        idExoPlayer. exoPlayer
                .addListener(new Player.EventListener() {
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        // Buffering stops the countdown; states other than ready and buffering
                        // leave it as it is.
                        switch (playbackState) {
                            case Player.STATE_BUFFERING:
                                mHandler.removeCallbacks(mTimer);
                                break;
                            case Player.STATE_READY:
                                // count down the remaining playback time every second
                                mHandler.removeCallbacks(mTimer);
                                // Removing first keeps a single timer running when STATE_READY
                                // fires again. Each run shows duration minus position, e.g. 60000
                                // − 15000 formats 45000 ms left, then reposts itself one second
                                // later.
                                mTimer = () -> {


                                    binding.vidDuration.setText(CommonUtils.getMediaDuration(idExoPlayer.exoPlayer.getDuration() - idExoPlayer.exoPlayer.getCurrentPosition()));
                                    mHandler.postDelayed(mTimer, 1000);
                                };
                                mHandler.postDelayed(mTimer, 1000);

                                break;
                            default:
                                break;
                        }
                    }

                });

        // Any change reported by the view model reloads time info through the handler inherited
        // from the base fragment.
        viewModel. getObserverLiveData().observe(getViewLifecycleOwner(), x ->
        {
            viewModel.reloadTimeInfo(handler);
        });

        // A new cursor row refreshes delivery time and status, then redraws the icon in the colour
        // that matches the caption state.
        viewModel. cursorRowLiveData.observe(getViewLifecycleOwner(), cursorData ->
        {
            viewModel.updateDeliveryTimeAndStatus();

            setMessageDeliveryStatus(!TextUtils.isEmpty(viewModel.messageCaption.getValue()) );
        });

    }

    /**
     * Binds the player to the view, loops it and asks it to play once ready; the url is set on the
     * wrapper last.
     */
    private void playVideo() {
        binding.outgoingVideoPlayer.setPlayer(idExoPlayer.exoPlayer);

        idExoPlayer.exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        idExoPlayer.exoPlayer.setPlayWhenReady(true);

        idExoPlayer.  url=viewModel.url.getValue();
    }
    private FragmentNeeoGroupVideoMessageInfoBinding getLayout(LayoutInflater inflater, ViewGroup container) {

        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_video_message_info, container, false);
    }

    /**
     * Order matters: every later step needs the view model, and setUpVideo reads the caption,
     * dimensions and url from it.
     */
    private void init() {
        setUpViewModel();
        DbUtils.setFragmentBackGroud(getActivity(),getContext().getContentResolver(),getActivity().getResources(), binding.getRoot());
        // Registering observers before the adapters exist works because LiveData delivers only
        // once the view lifecycle is started, after onCreateView returns.
        registerObserverEvent();
        setUpRecyclerViewAdapter();

        setUpVideo();
    }

    private void setUpViewModel() {
        // Scoped to the activity, so this fragment gets the same instance as anything else asking
        // that activity's store for this class.
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    private void registerObserverEvent() {

        // An empty list swaps the RecyclerView for its empty-state view; a non-empty one is handed
        // to the adapter.
        viewModel.getMessageDeliveryList().observe(getViewLifecycleOwner(), participantInfoList -> {
            if (participantInfoList.size() > 0) {
                binding.valuesView. deliveredByEmptyView.setVisibility(View.GONE);
                binding.valuesView. deliveredByRecyclerView.setVisibility(View.VISIBLE);
                deliveryTime.updateList(participantInfoList);
            } else {
                binding.valuesView. deliveredByRecyclerView.setVisibility(View.GONE);
                binding.valuesView. deliveredByEmptyView.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getMessageSeenList().observe(getViewLifecycleOwner(), participants -> {
            if (participants.size() > 0) {
                binding.valuesView. emptyView.setVisibility(View.GONE);
                binding.valuesView. seenByRecyclerView.setVisibility(View.VISIBLE);
                messageReadTime.updateList(participants);
            } else {
                binding.valuesView. emptyView.setVisibility(View.VISIBLE);
                binding.valuesView. seenByRecyclerView.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Each list gets its own adapter and its own vertical LinearLayoutManager, since one layout
     * manager cannot be attached to two RecyclerViews.
     */
    private void setUpRecyclerViewAdapter() {
        deliveryTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        binding.valuesView. deliveredByRecyclerView.setLayoutManager(layoutManager1);
        binding.valuesView. deliveredByRecyclerView.setAdapter(deliveryTime);


        messageReadTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        binding.valuesView. seenByRecyclerView.setLayoutManager(layoutManager2);
        binding.valuesView. seenByRecyclerView.setAdapter(messageReadTime);



    }


    /**
     * Maps messageSendStatus 0, 1, 2 and 4 each to a drawable; any other value keeps the current
     * icon. The caption bubble uses dark icons and the media overlay uses white ones, except
     * status 4, which has the same icon in both. Also writes the time text.
     */
    private void setMessageDeliveryStatus(boolean isWithCaption){


        if (isWithCaption) {//with caption
            switch (viewModel. messageSendStatus.getValue()) {
                case 0:
                   binding.timerLayout. meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                    break;
                case 1:
                   binding.timerLayout. meDeliveryIcons.setImageResource(R.drawable.neeo_ic_sendmessage);
                    break;
                case 2:
                   binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                    break;
                case 4:
                   binding.timerLayout. meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                    break;
            }

        } else {
            switch (viewModel. messageSendStatus.getValue()) {
                case 0:
                   binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsend_white);
                    break;
                case 1:
                   binding.timerLayout. meDeliveryIcons.setImageResource(R.drawable.neeo_ic_send_message_white);
                    break;
                case 2:
                   binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_delived_mess_white);
                    break;
                case 4:
                   binding.timerLayout. meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                    break;
            }
        }
        binding.timerLayout. meTimeText.setText(viewModel. time.getValue());

    }

    /**
     * True when height ≥ width, so square media take the portrait path; any parse failure, such as
     * null or "12.5", yields false.
     */
    private boolean isImageHeightGreater() {
        boolean response = false;
        try {
            response = Integer.parseInt( viewModel. fileHeight.getValue()) >= Integer.parseInt(viewModel. fileWidth.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * True only when both values parse as int; null, empty or decimal text gives false.
     */
    private boolean hasWholeNumberDimensions() {
        try {
            Integer.parseInt(viewModel.fileWidth.getValue());
            Integer.parseInt(viewModel.fileHeight.getValue());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Float division, so 1280/720 gives about 1.78 rather than 1.
     */
    private float getHWration() {
        return Float.parseFloat(viewModel. fileHeight.getValue()) / Float.parseFloat( viewModel.fileWidth.getValue());
    }

    /**
     * Inverse of getHWration, used for landscape sizing.
     */
    private float getWHration() {
        return Float.parseFloat( viewModel. fileWidth.getValue()) / Float.parseFloat( viewModel.fileHeight.getValue());
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.outgoing_image)
        {
            loadViewPreview();
        }
    }

    /**
     * Lists the chat's non-audio media for the jid, finds the entry for this message's file and
     * opens the preview gallery at it; an empty list opens nothing. isMuc is parsed as an int for
     * the query and compared to "1" for the group flag.
     */
    protected void openPreviewMedia() {

        File mediaTobePlayFile = new File(viewModel.url.getValue());
        ArrayList<MediaFile> mediaFileArrayList = NeeoUtils.getMediaWithoutAudio(getContext().getContentResolver(),viewModel.jid.getValue(), Integer.parseInt(viewModel.isMuc.getValue()),viewModel.isNearByMe.getValue());
        if (mediaFileArrayList.size() == 0) {
            return;
        }
        int seletectedMediaId = NeeoUtils.getSelectedMediaID(mediaFileArrayList, mediaTobePlayFile);
        NeeoMediaPreviewActivity.startIntent(getContext(), mediaFileArrayList,
                NeeoUtils.getAvatarUrlFromJid(getContext().getApplicationContext(), viewModel.jid.getValue()), seletectedMediaId,
                viewModel.isMuc.getValue() != null && viewModel.isMuc.getValue().equals("1"));
    }
    /**
     * Opens the preview only when the url names an existing local file and storage permission is
     * granted; otherwise the tap does nothing.
     */
    private void loadViewPreview() {
        if (viewModel.url.getValue() != null && new File(viewModel.url.getValue()).exists()) {
            if (NeeoUtils.isStoragePermissionAllowed(getContext())) {
                openPreviewMedia();
            }

        }
    }

    /**
     * Stops the countdown; the next STATE_READY restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mTimer);
    }
}
