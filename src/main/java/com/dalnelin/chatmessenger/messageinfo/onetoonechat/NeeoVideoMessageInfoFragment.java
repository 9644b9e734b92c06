/*
 * Shows the delivery details of one sent video message: delivered and seen times, the message
 * time, an optional caption and reply preview, and a looping video with a countdown of its
 * remaining time. Data flows from the activity-scoped NeeoMessageInfoViewModel through LiveData
 * observers registered in onCreateView, which size the video views from the file's width and
 * height, rearrange the time badge and then start playback. The player's state listener drives a
 * self-reposting timer on mHandler that onPause cancels. Tapping the thumbnail opens the chat's
 * media preview after checks on the file and storage permission.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.OutReplyLayoutVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.ReplyLayoutBinding;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.VideoMessageVH;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.CustomRenderFactory;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoVideoMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.dalnelin.dashboard.social.videopost.IDExoPlayer;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.utils.ExoPlayerUtils;
import com.dalnelin.utils.IDExoPlayerObserver;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.ExoCache;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class NeeoVideoMessageInfoFragment extends NeeoBaseFragment implements View.OnClickListener {

    FragmentNeeoVideoMessageInfoBinding binding;
    NeeoMessageInfoViewModel viewModel;
    private IDExoPlayer idExoPlayer;
    /**
     * Runs the remaining-time countdown; mTimer is posted and removed here.
     */
    private Handler mHandler = new Handler();
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Countdown refresh interval in milliseconds.
     */
    private final int mGap = 1000;
    /**
     * Rebuilt each time the player becomes ready, and reposts itself every mGap until removed.
     */
    private Runnable mTimer;

    /**
     * Created once in onCreateView and reused by each model emission to rewire the time badge's
     * bottom anchor.
     */
    private ConstraintSet mConstraintSet;
    private VideoMessageVH.PlayerAttachedListener playerAttachedListener;
    ReplyLayoutBinding meReplyBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getLayoutView(inflater, container);
        // The view model must be set up before the observers, because setUpObserver reads
        // viewModel immediately.
        DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(), getActivity().getResources(), binding.getRoot());
        binding.outgoingImage.setOnClickListener(this);
        setUpViewModel();

        idExoPlayer = ExoPlayerUtils.getIdExoInstance(requireContext(),
                new CustomRenderFactory(getActivity()), 0);
        // The lifecycle observer gets the player before the LiveData observers can call playVideo.
        idExoPlayer.setAppContext(getActivity().getApplicationContext());
        IDExoPlayerObserver observer = new IDExoPlayerObserver(idExoPlayer);
        getLifecycle().addObserver(observer);
        setUpObserver();

        idExoPlayer.exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Buffering stops the countdown. Ready replaces any pending timer with a new one,
                // so at most one timer is scheduled. Other states leave the current timer running.
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        mHandler.removeCallbacks(mTimer);
                        break;
                    case Player.STATE_READY:
                        mHandler.removeCallbacks(mTimer);
                        mTimer = () -> {
                            // Shows duration minus current position, e.g. 30000 ms minus 12000 ms
                            // gives the text for 18000 ms; the runnable then schedules itself
                            // again.
                            binding.vidDuration.setText(CommonUtils.getMediaDuration(idExoPlayer.exoPlayer.getDuration() - idExoPlayer.exoPlayer.getCurrentPosition()));
                            mHandler.postDelayed(mTimer, mGap);
                        };
                        mHandler.postDelayed(mTimer, mGap);
                }
            }
        });

        // Wraps the root view so the reply preview inside the layout can be shown, hidden and
        // bound.
        meReplyBinding = new OutReplyLayoutVH(binding.getRoot());
        mConstraintSet = new ConstraintSet();
        return binding.getRoot();
    }

    private FragmentNeeoVideoMessageInfoBinding getLayoutView(LayoutInflater inflater,
                                                              ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_video_message_info, container, false);
    }

    private void setUpViewModel() {
        // Scoped to the activity, so this fragment shares the view model instance the activity's
        // other users obtain.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(NeeoMessageInfoViewModel.class);
    }

    private void setUpObserver() {
        // Runs on every model emission and redoes the whole layout, so it must stay safe to
        // repeat; playVideo returns early while the video is already playing.
        viewModel.getmodelMutableLiveData().observe(getViewLifecycleOwner(), model -> {
            // An empty time or "-1" means the event has not happened yet and shows a dotted
            // placeholder instead of a formatted time.
            if (model.deliveredTime.equalsIgnoreCase("") || model.deliveredTime.equalsIgnoreCase("-1")) {
                binding.delivedTime.setText("....");
            } else
                binding.delivedTime.setText(NeeoUtils.getTime(model.deliveredTime, getContext()));
            if (model.seenTime.equalsIgnoreCase("") || model.seenTime.equalsIgnoreCase("-1")) {
                binding.seenTime.setText(".....");
            } else
                binding.seenTime.setText(NeeoUtils.getTime(model.seenTime, getContext()));
            binding.timerLayout.meTimeText.setText(viewModel.time.getValue());

            final String outgoingMsgCaption = viewModel.messageCaption.getValue();
            boolean hasCaption = false;

            // Converted from dp for the current screen, for use when the caption padding is chosen
            // below.
            final int shortCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(3, requireContext());
            final int longCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(15, requireContext());
            final int shortCaptionRightPadding = (int) NeeoPostUtils.convertDpToPixel(60, requireContext());

            // With a caption, the time badge sits on the plain bubble with black text and the dark
            // icon set. Without one, it overlays the video on the media_time_bg background with
            // white text and the white icon set.
            if (!TextUtils.isEmpty(outgoingMsgCaption)) {
                hasCaption = true;
                binding.meCaptionText.setVisibility(View.VISIBLE);
                binding.meCaptionText.setText("" + outgoingMsgCaption);
                binding.timerLayout.root.setBackground(null);
                binding.timerLayout.meTimeText.setTextColor(Color.BLACK);

                setMessageDeliveryStatus(true);
            } else {
                binding.timerLayout.root.setBackgroundResource(R.drawable.media_time_bg);
                binding.meCaptionText.setVisibility(View.GONE);
                binding.timerLayout.meTimeText.setTextColor(Color.WHITE);

                setMessageDeliveryStatus(false);
            }

            // Bubble width in dp, kept for the caption length estimate further down.
            int finalWidth = 0;
            // Portrait or square: the width is fixed at 270dp and the height scales by
            // height/width. For example, 1080x1920 gives a ratio of about 1.78 and a height of
            // about 480dp. If that exceeds the image's max height, the height is clamped and the
            // width becomes maxHeight/ratio. The final width is saved in fixedSpace so it is the
            // one converted back to dp.
            if (isImageHeightGreater()) {
                float ratio = getHWration();
                int fixedSpace = (int) NeeoPostUtils.convertDpToPixel(270, getContext());
                binding.outgoingImage.getLayoutParams().width = fixedSpace;
                binding.outgoingVideoPlayer.getLayoutParams().width = fixedSpace;
                binding.meBg.getLayoutParams().width = fixedSpace;
                int newHeight = 0;
                int mWeight = (int) (NeeoPostUtils.convertDpToPixel(270, getContext()) * ratio);
                if (mWeight > binding.outgoingImage.getMaxHeight()) {
                    mWeight = binding.outgoingImage.getMaxHeight();
                    newHeight = (int) (mWeight / ratio);
                    fixedSpace = newHeight;

                    binding.outgoingImage.getLayoutParams().width = newHeight;
                    binding.outgoingVideoPlayer.getLayoutParams().width = newHeight;
                    binding.meBg.getLayoutParams().width = newHeight;
                }

                binding.outgoingImage.getLayoutParams().height = mWeight;
                binding.outgoingVideoPlayer.getLayoutParams().height = mWeight;

                float dpwidth = NeeoPostUtils.convertPixelsToDp(fixedSpace, requireContext());
                finalWidth = (int) dpwidth;
            } else {

                // Landscape with parseable sizes: the height is fixed at 270dp and the width
                // scales by width/height. For example, 1920x1080 gives a width of about 480dp. If
                // that exceeds the image's max width, the width is clamped and the height becomes
                // maxWidth/ratio.
                if (!TextUtils.isEmpty(viewModel.fileWidth.getValue()) && !TextUtils.isEmpty(viewModel.fileHeight.getValue()) && hasWholeNumberDimensions()) {
                    binding.outgoingImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float ratio = getWHration();
                    int fixedSpace = (int) NeeoPostUtils.convertDpToPixel(270, getContext());
                    binding.outgoingImage.getLayoutParams().height = fixedSpace;
                    binding.outgoingVideoPlayer.getLayoutParams().height = fixedSpace;
                    int newHeight = 0;
                    int mWeight = (int) (NeeoPostUtils.convertDpToPixel(270, getContext()) * ratio);

                    if (mWeight > binding.outgoingImage.getMaxWidth()) {
                        mWeight = binding.outgoingImage.getMaxWidth();
                        newHeight = (int) (mWeight / ratio);

                        binding.outgoingImage.getLayoutParams().height = newHeight;
                        binding.outgoingVideoPlayer.getLayoutParams().height = newHeight;
                    }

                    binding.outgoingImage.getLayoutParams().width = mWeight;
                    binding.outgoingVideoPlayer.getLayoutParams().width = mWeight;
                    binding.meBg.getLayoutParams().width = mWeight;

                    float dpwidth = NeeoPostUtils.convertPixelsToDp(mWeight, requireContext());
                    finalWidth = (int) dpwidth;

                } else {
                    // Sizes missing or not whole numbers: a fixed 320x270dp box, with the video
                    // zoomed and the image center-cropped to fill it.
                    int fixedSpacebottom = (int) NeeoPostUtils.convertDpToPixel(270, getContext());
                    int fixedSpaceWidth = (int) NeeoPostUtils.convertDpToPixel(320, getContext());
                    binding.outgoingImage.getLayoutParams().height = fixedSpacebottom;
                    binding.outgoingImage.getLayoutParams().width = fixedSpaceWidth;
                    binding.outgoingVideoPlayer.getLayoutParams().height = fixedSpacebottom;
                    binding.outgoingVideoPlayer.getLayoutParams().width = fixedSpaceWidth;
                    binding.meBg.getLayoutParams().width = fixedSpaceWidth;
                    binding.outgoingVideoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    binding.outgoingImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    float dpwidth = NeeoPostUtils.convertPixelsToDp(fixedSpaceWidth, requireContext());
                    finalWidth = (int) dpwidth;
                }
            }

            // The reply preview and its background are shown only when the message has a reply
            // packet id.
            if (!NeeoUtils.isEmpty(viewModel.replyPacketId)) {
                binding.meBg.setVisibility(View.VISIBLE);
                meReplyBinding.show();
                meReplyBinding.binReplyMessageForInfo(viewModel);
            } else {
                binding.meBg.setVisibility(View.GONE);
                meReplyBinding.hide();
            }

            if (hasCaption) {
                // Roughly 13.5dp per character estimates how many characters fit on one line; a
                // 270dp bubble gives 20. A longer caption wraps and gets 15dp bottom padding. A
                // shorter one keeps 60dp right padding, so the time badge fits beside it on the
                // same line.
                float maxCharLimit1 = 13.5f;
                float maxCharLimit = finalWidth / maxCharLimit1;
                int maxChar = Math.round(maxCharLimit);

                if (outgoingMsgCaption.length() > maxChar) {
                    binding.meCaptionText.setPadding(0, 0, 0, longCaptionBottomPadding);
                } else {
                    binding.meCaptionText.setPadding(0, 0, shortCaptionRightPadding, shortCaptionBottomPadding);
                }
            }
            // Starts from the header's current constraints so only the badge's bottom anchor
            // changes. The old anchor is cleared first, which stops each emission from stacking a
            // second connection.
            mConstraintSet.clone(binding.headerView);
            mConstraintSet.clear(binding.timerLayout.root.getId(), ConstraintSet.BOTTOM);
            if (hasCaption) {
                int bottomMargin = (int) NeeoPostUtils.convertDpToPixel(0, requireContext());
                mConstraintSet.connect(binding.timerLayout.root.getId(), ConstraintSet.BOTTOM,
                        binding.meCaptionText.getId(), ConstraintSet.BOTTOM, bottomMargin);
            } else {
                int bottomMargin = (int) NeeoPostUtils.convertDpToPixel(0, requireContext());
                mConstraintSet.connect(binding.timerLayout.root.getId(), ConstraintSet.BOTTOM,
                        binding.outgoingVideoContainer.getId(), ConstraintSet.BOTTOM, bottomMargin);
            }
            mConstraintSet.applyTo(binding.headerView);
            // Posted so playback starts after the layout changes above have been queued on the
            // view.
            binding.outgoingVideoPlayer.post(() -> {
                playVideo();
            });
        });

        // handler is the base fragment's field, filled in by the members injector; each
        // notification reloads the time info through it.
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), s -> viewModel.reloadTimeInfo(handler));
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), cursorData -> {
            // A new cursor row refreshes the times and status, then redraws the status icon in the
            // set that matches the current caption state.
            viewModel.updateDeliveryTimeAndStatus();
            setMessageDeliveryStatus(!TextUtils.isEmpty((viewModel.messageCaption.getValue())));
        });
    }

    private void playVideo() {
        // Keeps a new model emission from restarting a video that is already playing.
        if (idExoPlayer.exoPlayer.isPlaying()) return;
        binding.outgoingVideoPlayer.setPlayer(idExoPlayer.exoPlayer);
        // Repeats the single item forever and starts as soon as the item is prepared. The url is
        // both stored on the wrapper and used for a progressive source read through the shared
        // ExoCache.
        idExoPlayer.exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        idExoPlayer.exoPlayer.setPlayWhenReady(true);
        idExoPlayer.url = viewModel.url.getValue();
        idExoPlayer.exoPlayer.prepare(new ProgressiveMediaSource.Factory(ExoCache.getDefaultCacheDataSourceFactory(getContext(), ExoCache.getInstance(getContext()))).createMediaSource(Uri.parse(viewModel.url.getValue())));
    }


    /**
     * Maps the send status to an icon: 0 unsent, 1 sent, 2 delivered, 4 seen. caption picks the
     * dark or the white variant, except that seen uses the same icon in both. Any other status
     * value leaves the icon unchanged.
     */
    private void setMessageDeliveryStatus(boolean caption) {
        if (caption) {
            switch (viewModel.messageSendStatus.getValue()) {
                case 0:
                    binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                    break;
                case 1:
                    binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_sendmessage);
                    break;
                case 2:
                    binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                    break;
                case 4:
                    binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                    break;

            }
        } else {
            switch (viewModel.messageSendStatus.getValue()) {
                case 0:
                    binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsend_white);
                    break;
                case 1:
                    binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_send_message_white);
                    break;
                case 2:
                    binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_delived_mess_white);
                    break;
                case 4:
                    binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                    break;
            }
        }
    }

    /**
     * Whether the file height is at least its width.
     *
     * @return false also when the sizes can't be parsed
     */
    private boolean isImageHeightGreater() {
        boolean isGreater = false;
        try {
            int width = Integer.parseInt(viewModel.fileHeight.getValue());
            int height = Integer.parseInt(viewModel.fileWidth.getValue());

            if (width >= height) {
                isGreater = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isGreater;
    }

    private boolean hasWholeNumberDimensions() {
        try {
            Integer.parseInt(viewModel.fileWidth.getValue());
            Integer.parseInt(viewModel.fileHeight.getValue());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private float getHWration() {
        float width = Float.parseFloat(viewModel.fileHeight.getValue());
        float height = Float.parseFloat(viewModel.fileWidth.getValue());
        return (width / height);
    }

    private float getWHration() {
        float width = Float.parseFloat(viewModel.fileWidth.getValue());
        float height = Float.parseFloat(viewModel.fileHeight.getValue());
        return (width / height);
    }

    /**
     * Opens the full-screen preview over all non-audio media of this chat. The media list is
     * fetched by jid, with isMuc parsed as an integer. If the list is empty, nothing opens.
     * Otherwise the url's file locates the selected item, and a group chat is signalled by isMuc
     * equal to "1".
     */
    protected void openPreviewMedia() {

        File file = new File(viewModel.url.getValue());

        ArrayList<MediaFile> mediaFilesList = NeeoUtils.getMediaWithoutAudio(getContext().getContentResolver(), viewModel.jid.getValue(), Integer.parseInt(viewModel.isMuc.getValue()), viewModel.isNearByMe.getValue());

        if (mediaFilesList.size() == 0) {
            return;
        }

        int selectedMediaID = NeeoUtils.getSelectedMediaID(mediaFilesList, file);

        String avatarUrl = NeeoUtils.getAvatarUrlFromJid(getContext().getApplicationContext(), viewModel.jid.getValue());

        NeeoMediaPreviewActivity.startIntent(getContext(), mediaFilesList, avatarUrl, selectedMediaID, viewModel.isMuc.getValue() != null && viewModel.isMuc.getValue().equals("1"));
    }

    /**
     * The preview opens only when a url is set, the file exists on disk and storage permission is
     * granted; otherwise the tap is ignored.
     */
    private void loadViewPreview() {
        if (viewModel.url.getValue() == null) {
            return;
        } else {
            File file = new File(viewModel.url.getValue());
            if (!file.exists()) {
                return;
            }
        }

        if (!NeeoUtils.isStoragePermissionAllowed(getContext())) {
            return;
        }

        openPreviewMedia();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.outgoing_image) {
            loadViewPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while paused; it is scheduled again only when the player next
        // reports the ready state.
        mHandler.removeCallbacks(mTimer);
    }
}
