/*
 * Shows the detail screen for one outgoing image message: the image, its caption, its sent time,
 * its delivered and seen times, a status icon, and a quoted reply when there is one. The image is
 * sized from the message's stored dimensions. onCreateView inflates the layout, gets a view model
 * scoped to the activity and registers three observers. The main observer rebuilds the whole
 * bubble each time the message model changes, ending with a constraint rewrite and an image load.
 * Tapping the image opens a media preview positioned on this image, but only when the file is on
 * disk.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.OutReplyLayoutVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.ReplyLayoutBinding;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoImageMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class NeeoImageMessageInfoFragment extends NeeoBaseFragment implements View.OnClickListener {
    /**
     * Data-bound views of the inflated layout; set in onCreateView and read by every later
     * callback.
     */
    FragmentNeeoImageMessageInfoBinding binding;
    /**
     * Assigned by NeeoImageMessageInfoFragment_MembersInjector; it must be set before
     * setUpViewModel passes it to the ViewModelProvider.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Obtained through the activity's ViewModelProvider, so it is the same instance other
     * components of that activity get for this class.
     */
    NeeoMessageInfoViewModel viewModel;
    /**
     * Reply-preview helper bound to the root view; shown and filled only when the message has a
     * reply packet id.
     */
    ReplyLayoutBinding meReplyBinding;
    /**
     * Reused on every model update; clone() overwrites its previous contents before each edit.
     */
    private ConstraintSet mConstraintSet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = getLayoutView(inflater, container);
        DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(), getActivity().getResources(), binding.getRoot());
        // The view model must exist before observers are registered. The reply helper and
        // constraint set are created after registration, which still works because LiveData
        // delivers to a view-lifecycle owner only once it is started, and that happens after this
        // method returns.
        setUpViewModel();
        setUpObserver();
        binding.outgoingImage.setOnClickListener(this);

        meReplyBinding = new OutReplyLayoutVH(binding.getRoot());
        mConstraintSet = new ConstraintSet();
        return binding.getRoot();
    }

    private FragmentNeeoImageMessageInfoBinding getLayoutView(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_image_message_info, container, false);

    }

    private void setUpViewModel() {
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(NeeoMessageInfoViewModel.class);
    }

    private void setUpObserver() {

        // A delivered or seen time that is empty or "-1" means there is none yet, so dots are
        // shown instead of a formatted time.
        viewModel.getmodelMutableLiveData().observe(getViewLifecycleOwner(), messageInfoModel -> {
            if (!messageInfoModel.deliveredTime.equalsIgnoreCase("") && !messageInfoModel.deliveredTime.equalsIgnoreCase("-1")) {
                binding.delivedTime.setText(NeeoUtils.getTime(messageInfoModel.deliveredTime, getContext()));
            } else {
                binding.delivedTime.setText("....");
            }
            if (!messageInfoModel.seenTime.equalsIgnoreCase("") && !messageInfoModel.seenTime.equalsIgnoreCase("-1")) {
                binding.seenTime.setText(NeeoUtils.getTime(messageInfoModel.seenTime, getContext()));
            } else {
                binding.seenTime.setText(".....");
            }
            binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
            String caption = viewModel.messageCaption.getValue();

            // Paddings are converted from dp to pixels for this screen's density before they are
            // passed to setPadding.
            int shortCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(3, requireContext());
            int longCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(15, requireContext());
            int shortCaptionRightPadding = (int) NeeoPostUtils.convertDpToPixel(60, requireContext());
            boolean isCaptionVisible = false;
            // With a caption, the time sits on no background in black with dark icons. Without
            // one, it overlays the image on media_time_bg in white with white icons.
            if (!TextUtils.isEmpty(caption)) {
                binding.meCaptionText.setVisibility(View.VISIBLE);
                isCaptionVisible = true;
                binding.meCaptionText.setText(caption + "");
                binding.timerLayout.root.setBackground(null);
                binding.timerLayout.meTimeText.setTextColor(Color.BLACK);
                setMessageDeliveryStatus(true);
            } else {
                isCaptionVisible = false;
                binding.timerLayout.root.setBackgroundResource(R.drawable.media_time_bg);
                binding.meCaptionText.setVisibility(View.GONE);
                binding.timerLayout.meTimeText.setTextColor(Color.WHITE);
                setMessageDeliveryStatus(false);
            }
            int messageWidthDp;
            // Portrait or square images get a 270dp width and a height scaled by height/width. If
            // that height exceeds the view's max height, the height is clamped and the width
            // shrunk to keep the ratio. Example: 1000x2000 gives a ratio of 2, so the image is
            // 540dp high; with a 400dp max, the width becomes 200dp.
            if (isImageHeightGreater()) {
                float whRatio = getHWration();
                int width = (int) NeeoPostUtils.convertDpToPixel(270, getContext());
                binding.outgoingImage.getLayoutParams().width = width;
                binding.meBg.getLayoutParams().width = width;
                int heightInt = (int) (NeeoPostUtils.convertDpToPixel(270, getContext()) * whRatio);
                if (heightInt > binding.outgoingImage.getMaxHeight()) {
                    heightInt = binding.outgoingImage.getMaxHeight();
                    width = (int) (heightInt / whRatio);
                    binding.outgoingImage.getLayoutParams().width = width;
                    binding.meBg.getLayoutParams().width = width;
                }
                binding.outgoingImage.getLayoutParams().height = heightInt;
                messageWidthDp = (int) NeeoPostUtils.convertPixelsToDp(width, requireContext());
            } else {
                // Landscape images get a 270dp height and a scaled width, clamped the same way
                // against the max width. Unparsable dimensions land here with a ratio of 1, giving
                // a 270dp square.
                float hwRatio = getWHration();
                int height = (int) NeeoPostUtils.convertDpToPixel(270, getContext());
                binding.outgoingImage.getLayoutParams().height = height;
                int widthInt = (int) (NeeoPostUtils.convertDpToPixel(270, getContext()) * hwRatio);
                if (widthInt > binding.outgoingImage.getMaxWidth()) {
                    widthInt = binding.outgoingImage.getMaxWidth();
                    height = (int) (widthInt / hwRatio);
                    binding.outgoingImage.getLayoutParams().height = height;
                }
                binding.outgoingImage.getLayoutParams().width = widthInt;
                binding.meBg.getLayoutParams().width = widthInt;
                messageWidthDp = (int) NeeoPostUtils.convertPixelsToDp(widthInt, requireContext());
            }
            // The reply background and quoted block appear only when the view model holds a reply
            // packet id.
            if (!NeeoUtils.isEmpty(viewModel.replyPacketId)) {
                binding.meBg.setVisibility(View.VISIBLE);
                meReplyBinding.show();
                meReplyBinding.binReplyMessageForInfo(viewModel);
            } else {
                binding.meBg.setVisibility(View.GONE);
                meReplyBinding.hide();
            }
            if (isCaptionVisible) {
                // approximate number of caption characters that fit in one line of the bubble
                int maxCharacter = Math.round(((float) messageWidthDp / 13.5f));
                if (caption.length() > maxCharacter) {
                    binding.meCaptionText.setPadding(0, 0, 0, longCaptionBottomPadding);
                } else {
                    binding.meCaptionText.setPadding(0, 0, shortCaptionRightPadding, shortCaptionBottomPadding);
                }
            }
            // Starts from the header's current constraints and detaches the time block's bottom.
            // It then anchors that bottom to the caption's bottom when a caption shows, or to the
            // image container's bottom otherwise.
            mConstraintSet.clone(binding.headerView);
            mConstraintSet.clear(binding.timerLayout.root.getId(), ConstraintSet.BOTTOM);
            if (isCaptionVisible) {
                mConstraintSet.connect(binding.timerLayout.root.getId(), ConstraintSet.BOTTOM, binding.meCaptionText.getId(), ConstraintSet.BOTTOM, (int) NeeoPostUtils.convertDpToPixel(0, requireContext()));
            } else {
                mConstraintSet.connect(binding.timerLayout.root.getId(), ConstraintSet.BOTTOM, binding.outgoingContainer.getId(), ConstraintSet.BOTTOM, (int) NeeoPostUtils.convertDpToPixel(0, requireContext()));
            }
            mConstraintSet.applyTo(binding.headerView);
            // The image loads last, after its layout params carry the final size.
            loadImage();
        });
        // When the view model signals, it reloads time info using the handler injected into the
        // base fragment.
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), aBoolean -> viewModel.reloadTimeInfo(handler));
        // A new cursor row refreshes delivery data, then redraws the icon in the colour set that
        // matches whether a caption is present.
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), cursorData -> {
            viewModel.updateDeliveryTimeAndStatus();
            setMessageDeliveryStatus(!TextUtils.isEmpty(viewModel.messageCaption.getValue()));
        });
    }

    /**
     * Maps the send status to an icon: 0, 1, 2 and 4 each have one, with dark variants when a
     * caption is present and white ones over the image. Any other value leaves the current icon
     * unchanged.
     */
    private void setMessageDeliveryStatus(boolean isCaptionPresent) {
        if (isCaptionPresent) {
            switch (viewModel.messageSendStatus.getValue().intValue()) {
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

            switch (viewModel.messageSendStatus.getValue().intValue()) {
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
     * Any parse failure, including a null value, counts as landscape.
     */
    private boolean isImageHeightGreater() {
        try {
            return Integer.parseInt(viewModel.fileHeight.getValue()) >= Integer.parseInt(viewModel.fileWidth.getValue());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Height divided by width; called only on the branch where isImageHeightGreater has already
     * parsed both values.
     */
    private float getHWration() {
        return Float.parseFloat(viewModel.fileHeight.getValue()) / Float.parseFloat(viewModel.fileWidth.getValue());
    }

    /**
     * Width divided by height, falling back to 1 so that a failed parse yields a square.
     */
    private float getWHration() {
        try {
            return Float.parseFloat(viewModel.fileWidth.getValue()) / Float.parseFloat(viewModel.fileHeight.getValue());
        } catch (Exception e) {
            e.printStackTrace();
            return 1f;
        }
    }

    private void loadImage() {
        File file = null;
        if (viewModel.url.getValue() != null) {
            if (viewModel.url.getValue().contains("file://")) {
                String prepareUrl[] = viewModel.url.getValue().split("://");
                file = new File(prepareUrl[1]);
            } else {
                file = new File(viewModel.url.getValue());
            }
        }
        NPUtils.loadProfileImage(binding.outgoingImage, file, R.drawable.user_notification_icon);
    }

    @Override
    public void onClick(View v) {
        // Only the image view is registered with this listener, in onCreateView.
        if (v.getId() == R.id.outgoing_image) {
            loadImagePreview();
        }
    }

    /**
     * The preview opens only when the resolved file exists and storage permission is granted;
     * otherwise the tap does nothing.
     */
    private void loadImagePreview() {
        if (viewModel.url.getValue() != null) {
            String path = viewModel.url.getValue();
            File file = new File(path.contains("file://") ? path.split("://")[1] : path);
            if (file.exists() && NeeoUtils.isStoragePermissionAllowed(getContext())) {
                openPreviewMedia();
            }
        }
    }

    /**
     * Collects the chat's media for the jid, with isMuc parsed as an integer, and returns if the
     * list is empty. Otherwise it finds this image's id in the list and starts the preview there,
     * flagging a group chat when isMuc is "1".
     */
    protected void openPreviewMedia() {
        File imgMediaFile = new File(viewModel.url.getValue());
        final ArrayList<MediaFile> mediaFiles = NeeoUtils.getMediaWithoutAudio(getContext().getContentResolver(), viewModel.jid.getValue(), Integer.parseInt(viewModel.isMuc.getValue()), viewModel.isNearByMe.getValue());
        if (mediaFiles.size() == 0) {
            return;
        }
        int selectedMediaID = NeeoUtils.getSelectedMediaID(mediaFiles, imgMediaFile);
        NeeoMediaPreviewActivity.startIntent(getContext(), mediaFiles, NeeoUtils.getAvatarUrlFromJid(getContext().getApplicationContext(), viewModel.jid.getValue()), selectedMediaID, viewModel.isMuc.getValue() != null && viewModel.isMuc.getValue().equals("1"));
    }
}
