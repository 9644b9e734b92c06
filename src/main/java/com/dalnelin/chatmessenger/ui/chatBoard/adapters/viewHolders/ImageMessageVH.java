/*
 * Renders one image message row in a chat list, for either direction, and keeps it in step with
 * upload, download and backup changes. bind picks the incoming or outgoing half of the layout from
 * messageDirection, sizes the image box from the stored pixel dimensions, styles the caption and
 * timer, shows any quoted reply, loads the picture from its local file or a base64 thumbnail, and
 * sets the progress and button state. bindWithPayloads applies partial updates from a Bundle
 * without redoing the sizing. The percentage fields are filled during bind and read by the state
 * handlers, and the click listeners send taps on the image, state button, restore button and reply
 * to the view model.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoImageMsgLayoutBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;

import java.io.File;
import java.util.List;

/**
 * Implements ReplyLayoutListener so taps inside either reply layout come back to
 * onReplyLayoutClick; cursorData, context and the me_ and frnd_ time and view-count views are
 * inherited from CommonInfoVH.
 */
public class ImageMessageVH extends CommonInfoVH implements ReplyLayoutBinding.ReplyLayoutListener {

    String TAG = "ImageMessageVH";
    NeeoImageMsgLayoutBinding binding;
    /**
     * Progress shown for an incoming row in download state "110"; set from the view model in
     * bindIncomingMessage and read by handleDownloadingState.
     */
    int donwloadPercentage;
    /**
     * Progress shown for an outgoing row in upload state "2"; set from the view model in
     * bindOutgoingMessage and read by handleUploadingStatus.
     */
    int uploadPercentage;
    /**
     * Pixel length, converted from 270 in the constructor, that the image box is first fitted to
     * on its fixed side.
     */
    int maxWidthHeight;
    /**
     * Converted from 320; used in the fallback ratio for outgoing rows and as the box width when
     * an incoming row has no dimensions.
     */
    int maxWidth;
    /**
     * Estimated width per caption character, in the unit the image width is converted back to; a
     * caption longer than width / 13.5 characters counts as long.
     */
    float CHR_WIDTH_FACTOR = 13.5f;
    /**
     * Converted from 3, 15 and 60; long captions get only the larger bottom padding, short ones
     * the small bottom padding plus the right padding.
     */
    int shortCaptionBottomPadding, longCaptionBottomPadding, shortCaptionRightPadding;
    /**
     * Reply views for each direction, both built over the same root view; only the one matching
     * the row's direction is shown.
     */
    ReplyLayoutBinding meReplyBinding;
    ReplyLayoutBinding frndReplyBinding;
    /**
     * Reused for every bind; clone() replaces its contents from the layout each time, so no
     * constraint carries over from an earlier row.
     */
    ConstraintSet constraintSet;

    public ImageMessageVH(NeeoImageMsgLayoutBinding binding, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(binding.getRoot(), neeoChatMessagesViewModel);
        this.binding = binding;
        // Both waiting spinners are made indeterminate once here; the percentage bars are separate
        // views.
        binding.pendingProgress.setIndeterminate();
        this.binding.frndPendingProgress.setIndeterminate();
        // Pixel sizes are computed once per holder from the context, and every bind reuses them.
        maxWidthHeight = (int) NeeoPostUtils.convertDpToPixel(270, context);
        maxWidth = (int) NeeoPostUtils.convertDpToPixel(320, context);
        shortCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(3, context);
        longCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(15, context);
        shortCaptionRightPadding = (int) NeeoPostUtils.convertDpToPixel(60, context);

        // The listener is this holder, so reply taps in either layout reach onReplyLayoutClick.
        meReplyBinding = new OutReplyLayoutVH(binding.getRoot());
        meReplyBinding.setListener(this);
        frndReplyBinding = new InReplyLayoutVH(binding.getRoot());
        frndReplyBinding.setListener(this);
        constraintSet = new ConstraintSet();
    }

    @Override
    public void bind(List<CursorData> data, int position) {
        // cursorData is reassigned from the list after super.bind, so every handler below works on
        // the row at position.
        super.bind(data, position);
        cursorData = data.get(position);
        NeeoLogger.LogError(TAG, "Dimension : " + cursorData.fileWidth + " X " + cursorData.fileHeight);
        // The unused half is hidden before binding, even when this holder last showed the other
        // direction.
        hanldeLayoutVisibility(cursorData.messageDirection);

        // Direction 1 uses the outgoing views; any other value, including 0, uses the incoming
        // ones.
        if (cursorData.messageDirection == 1) {
            bindOutgoingMessage();
        } else {
            bindIncomingMessage();
        }

        // While any message at all is selected, false is passed to enableViewFocus for every
        // tappable view in the row; with nothing selected they get true.
        if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
            handleClickStates(false);
        } else {
            handleClickStates(true);
        }
    }

    /**
     * Applies the same state to both directions' image and button views and to both reply layouts,
     * whichever half is visible.
     */
    private void handleClickStates(boolean state) {
        if (binding.outgoingImage != null){
            NeeoUtils.enableViewFocus(binding.outgoingImage, state);
        }

        NeeoUtils.enableViewFocus(binding.cancelButton, state);
        NeeoUtils.enableViewFocus(binding.restore, state);

        if (binding.incomingImage != null) {
            NeeoUtils.enableViewFocus(binding.incomingImage, state);
        }
        NeeoUtils.enableViewFocus(binding.frndCancelButton, state);
        meReplyBinding.handleClickStates(state);
        frndReplyBinding.handleClickStates(state);
    }

    /**
     * Only hides the unused half and its extras; the visible half's reply and background
     * visibility are decided later in the bind method for that direction.
     */
    private void hanldeLayoutVisibility(int messageDirection) {
        if (messageDirection == 1) {
            binding.frndNameText.setVisibility(View.GONE);
            binding.frndRestoring.setVisibility(View.GONE);
            binding.incomingLayout.setVisibility(View.GONE);
            binding.outgoingLayout.setVisibility(View.VISIBLE);
            binding.frndBg.setVisibility(View.GONE);
            frndReplyBinding.hide();
        } else {
            binding.meBg.setVisibility(View.GONE);
            meReplyBinding.hide();
            binding.incomingLayout.setVisibility(View.VISIBLE);
            binding.outgoingLayout.setVisibility(View.GONE);
            binding.meRestoring.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindWithPayloads(CursorData data, List<Object> payloads, int position) {
        // Only the first payload is read and it must be a Bundle; each key is handled in turn, so
        // one Bundle can carry several updates.
        this.cursorData = data;
        NeeoLogger.LogError(TAG, "bind with payload " + payloads.toString());
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                NeeoLogger.LogError(TAG, "bind with payload " + key);
                if (key.equals("UPLOAD_PROGRESS")) {
                    int uploadProgress = bundle.getInt("UPLOAD_PROGRESS");
                    // Progress is applied only in upload state "2", the state whose bar shows a
                    // percentage; the visibility checks skip setVisibility calls that would change
                    // nothing.
                    if (cursorData.isFileSent.equalsIgnoreCase("2")) {
                        if (binding.pendingProgress.getVisibility() != View.INVISIBLE) {
                            binding.pendingProgress.setVisibility(View.INVISIBLE);
                        }
                        binding.imageUploadProgressPercentage.setProgress(uploadProgress);
                        if (binding.imageUploadProgressPercentage.getVisibility() != View.VISIBLE) {
                            binding.imageUploadProgressPercentage.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (key.equals("DOWNLOAD_PROGRESS")) {
                    int donwloadProgress = bundle.getInt("DOWNLOAD_PROGRESS");
                    // Likewise, download progress is applied only in state "110", and the spinner
                    // gives way to the percentage bar.
                    if (cursorData.isDownloading.equalsIgnoreCase("110")) {
                        binding.frndImageUploadPercentage.setProgress(donwloadProgress);
                        if (binding.frndPendingProgress.getVisibility() != View.INVISIBLE) {
                            binding.frndPendingProgress.setVisibility(View.INVISIBLE);
                        }
                        if (binding.frndImageUploadPercentage.getVisibility() != View.VISIBLE) {
                            binding.frndImageUploadPercentage.setVisibility(View.VISIBLE);
                        }
                    }

                } else if (key.equals("LOCAL_URL")) {
                    // Only incoming rows reload on a new local path; outgoing images are reloaded
                    // in the IS_BACKUP branch.
                    if (cursorData.messageDirection == 0) {
                        loadIncomingImage(cursorData);
                    }
                } else if (key.equals("UPLOADING_STATUS")) {
                    handleUploadingStatus(cursorData);
                } else if (key.equals("IS_BACKUP")) {
                    // Outgoing rows get their backup state applied and the image reloaded;
                    // incoming rows only update the restoring label.
                    if (cursorData.messageDirection == 1) {
                        handleOutgoingBackupState(cursorData);
                        loadOutgoingImage(cursorData);
                    } else {
                        handleIncomingBackupState(cursorData);
                    }
                } else if (key.equals("DOWNLOADING_STATUS")) {
                    handleDownloadingState(cursorData);
                } else if (key.equals("DELIVERY_STATE") || key.equals("COLOR") || key.equals("ITEM_SELECTION")) {
                    // The whole payload list goes to the superclass once per matching key, so a
                    // Bundle holding both DELIVERY_STATE and COLOR makes two calls.
                    super.bindWithPayloads(cursorData, payloads, position);
                    if (key.equals("ITEM_SELECTION")) {
                        // Unlike bind, which checks whether any message is selected, this enables
                        // or disables clicks by whether this row's own id, as a string, is in the
                        // selected set.
                        if (neeoChatMessagesViewModel.getSelectedMessagesIds().contains(cursorData.iD + "")) {
                            handleClickStates(false);
                        } else {
                            handleClickStates(true);
                        }
                    }
                }else if (key.equalsIgnoreCase("UNREAD_MESSAGES") || key.equalsIgnoreCase("VIEW_COUNT")
                        || key.equalsIgnoreCase("COMMENT_COUNT")) {

                    // These counters are handled entirely by the superclass.
                    super.bindWithPayloads(cursorData, payloads, position);
                }

            }

        }
    }

    private void bindOutgoingMessage() {
        // Everything runs in one try: an exception at any step is printed and the rest of the bind
        // is skipped, so views not yet set keep their earlier state.
        try {
            boolean hasCaption;
            // A caption removes the timer's background and turns its time, view icon and count
            // dark; without one the timer gets media_time_bg and white text and icon.
            if (!TextUtils.isEmpty(cursorData.message_caption)) {
                hasCaption = true;
                binding.meCaptionText.setVisibility(View.VISIBLE);
                binding.meCaptionText.setText("" + cursorData.message_caption);
                binding.outgoingTimer.setBackground(null);
                me_time_text.setTextColor(Color.BLACK);
                me_view_icon.setImageResource(R.drawable.ic_live_view_icon_dark);
                me_view_count.setTextColor(Color.BLACK);
            } else {
                hasCaption = false;
                binding.outgoingTimer.setBackgroundResource(R.drawable.media_time_bg);
                binding.meCaptionText.setVisibility(View.GONE);
                me_time_text.setTextColor(Color.WHITE);
                me_view_icon.setImageResource(R.drawable.ic_live_view_icon);
                me_view_count.setTextColor(Color.WHITE);

            }
            int width;
            int imageWidth;
            // Tall or square image: width is fixed at maxWidthHeight and height follows the ratio.
            // Example: with maxWidthHeight 540 and a 1000 x 2000 file, ratio is 2.0 and height
            // 1080; if the view's max height were 800, height becomes 800 and width 800 / 2.0 =
            // 400.
            if (isImageHeightGreater()) {
                /***
                 * SET IMAGE WIDTH = FIXED SIZE
                 * AND
                 * HEIGHT = WIDTH * (H/W)
                 */
                width = maxWidthHeight;
                float ratio = getHWration();
                // The background and guideline widths are kept equal to the image width in both
                // branches.
                binding.outgoingImage.getLayoutParams().width = width;
                binding.meBg.getLayoutParams().width = width;
                binding.dicussionGuideline.getLayoutParams().width = width;

                int imageHeight = (int) (maxWidthHeight * ratio);
                if (imageHeight > binding.outgoingImage.getMaxHeight()) {
                    imageHeight = binding.outgoingImage.getMaxHeight();
                    imageWidth = (int) (imageHeight / ratio);
                    width = imageWidth;
                    binding.outgoingImage.getLayoutParams().width = imageWidth;
                    binding.meBg.getLayoutParams().width = imageWidth;
                    binding.dicussionGuideline.getLayoutParams().width = imageWidth;
                }
                binding.outgoingImage.getLayoutParams().height = imageHeight;

                // width ends as the final image width converted back from pixels, the unit the
                // caption estimate uses; if that conversion halves it, 400 becomes 200.
                width = (int) NeeoPostUtils.convertPixelsToDp(width, context);
            } else {
                /***SET IMAGE HEIGHT = FIXED SIZE
                 * AND
                 * WIDTH = HEIGHT * (W/H)
                 */
                float ratio;
                // getWHration throws when a dimension is null or not a number, the same case where
                // isImageHeightGreater returned false; the fallback ratio maxWidth /
                // maxWidthHeight gives a 320:270 box.
                try {
                    ratio = getWHration();
                } catch (Exception e) {
                    ratio = (float) maxWidth / maxWidthHeight;
                }
                // Wide image: height is fixed at maxWidthHeight and width is height times ratio;
                // past the view's max width, width is capped and height recomputed. Example: a
                // 2000 x 1000 file gives ratio 2.0, so 540 tall and 1080 wide before any cap.
                width = maxWidthHeight;
                binding.outgoingImage.getLayoutParams().height = width;
                imageWidth = (int) (maxWidthHeight * ratio);
                if (imageWidth > binding.outgoingImage.getMaxWidth()) {
                    imageWidth = binding.outgoingImage.getMaxWidth();
                    binding.outgoingImage.getLayoutParams().height = (int) (imageWidth / ratio);
                }
                binding.outgoingImage.getLayoutParams().width = imageWidth;
                binding.meBg.getLayoutParams().width = imageWidth;
                binding.dicussionGuideline.getLayoutParams().width = imageWidth;

                width = (int) NeeoPostUtils.convertPixelsToDp(imageWidth, context);
            }
            // Caption length is compared with how many characters the image width holds. Example:
            // width 200 gives round(200 / 13.5) = 15, so a 20-character caption gets only the long
            // bottom padding and a 10-character one the right and short bottom paddings.
            if (hasCaption) {
                int maxSize = Math.round(width / CHR_WIDTH_FACTOR);
                if (cursorData.message_caption.length() > maxSize) {
                    binding.meCaptionText.setPadding(0, 0, 0, longCaptionBottomPadding);
                } else {
                    binding.meCaptionText.setPadding(0, 0, shortCaptionRightPadding, shortCaptionBottomPadding);
                }
            }
            // With a quoted reply, the background behind the image and the reply layout are shown
            // and bound; otherwise both are hidden.
            if (!(NeeoUtils.isEmpty(cursorData.replyPacketId))) {
                binding.meBg.setVisibility(View.VISIBLE);
                meReplyBinding.show();
                meReplyBinding.bindReplyMessage(cursorData, neeoChatMessagesViewModel);
            } else {
                binding.meBg.setVisibility(View.GONE);
                meReplyBinding.hide();
            }

            // uploadPercentage is the view model's current upload progress when that upload is this
            // row, and 0 otherwise; handleUploadingStatus shows that value in state "2".
            ProgressUpdateEvent currentProgress = neeoChatMessagesViewModel.getCurrentUploadItemProgress();
            if (currentProgress != null && currentProgress.rowId.equals(cursorData.iD + "")) {
                uploadPercentage = currentProgress.progress;
            } else {
                uploadPercentage = 0;
            }

            // The three state views are reset first; handleUploadingStatus then shows what its
            // state needs, and handleOutgoingBackupState runs last so backup states 0 and 2 can
            // hide a cancel button it showed.
            binding.pendingProgress.setVisibility(View.INVISIBLE);
            binding.imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
            binding.cancelButton.setVisibility(View.INVISIBLE);
            loadOutgoingImage(cursorData);
            handleUploadingStatus(cursorData);
            handleOutgoingBackupState(cursorData);
            // Listeners are reassigned each bind and read cursorData when tapped, so they act on
            // the row bound at that moment.
            binding.outgoingImage.setOnClickListener(imageClickListener);
            binding.cancelButton.setOnClickListener(stateButtonClickListener);
            binding.restore.setOnClickListener(restoreBackup);

            // The timer's bottom is re-anchored on each bind: to the caption's bottom when there
            // is a caption, otherwise to the container's bottom.
            constraintSet.clone(binding.outgoingLayout);
            // The old bottom anchor is cleared so only the one chosen below applies.
            constraintSet.clear(binding.outgoingTimer.getId(), ConstraintSet.BOTTOM);
            if (hasCaption) {
                constraintSet.connect(binding.outgoingTimer.getId(), ConstraintSet.BOTTOM, binding.meCaptionText.getId(), ConstraintSet.BOTTOM, (int) NeeoPostUtils.convertDpToPixel(0, context));
            } else {
                constraintSet.connect(binding.outgoingTimer.getId(), ConstraintSet.BOTTOM, binding.outgoingContainer.getId(), ConstraintSet.BOTTOM, (int) NeeoPostUtils.convertDpToPixel(0, context));
            }
            constraintSet.applyTo(binding.outgoingLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadOutgoingImage(CursorData cursorData) {

        // A null path loads nothing and leaves the view's current drawable; an empty path reaches
        // the File check and, as it does not exist, falls to the thumbnail.
        if (cursorData._localUrl != null) {
            File file;
            if (cursorData._localUrl.contains("file://")) {
                String[] split = cursorData._localUrl.split("://");
                file = new File(split[1]);
            } else {
                file = new File(cursorData._localUrl);
            }
            if (file.exists()) {
                // Glide loads the local file with a cross-fade, caches both source and transformed
                // image on disk, and shows image_refresh if loading fails.
                GlideApp.with(context)
                        .load(Uri.fromFile(file))
                        .error(R.drawable.image_refresh)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.outgoingImage);
            } else {
                // Without the file, the stored base64 thumbnail is handed to Base64ImageLoader
                // with the packet id; with no thumbnail either, the view is left unchanged.
                if (cursorData._thumbnail != null && cursorData._thumbnail.length() > 0) {
                    Base64ImageLoader base64ImageLoader = Base64ImageLoader.getInstance(context.getApplicationContext());
                    base64ImageLoader.loadBitmap(cursorData._packetID, cursorData._thumbnail, binding.outgoingImage);
                }
            }
        }
    }

    /**
     * Maps isFileSent to the cancel button and both progress views; every branch sets the button's
     * visibility and both progress views, so state left from another row is overwritten.
     */
    private void handleUploadingStatus(CursorData cursorData) {
        if (cursorData.isFileSent.equalsIgnoreCase("0")
                || cursorData.isFileSent.equalsIgnoreCase("2")
                || cursorData.isFileSent.equalsIgnoreCase("3")) {
            binding.cancelButton.setImageResource(R.drawable.neeo_ic_cross);
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.cancelButton.setBackgroundResource(R.drawable.neeo_chat_state_bg_no_border);
            // State "2" shows the percentage bar at uploadPercentage; "0" and "3" show the spinner
            // and reset the bar so it starts from zero when next shown.
            if (cursorData.isFileSent.equalsIgnoreCase("2")) {
                binding.pendingProgress.setVisibility(View.INVISIBLE);
                binding.imageUploadProgressPercentage.setProgress(uploadPercentage);
                binding.imageUploadProgressPercentage.setVisibility(View.VISIBLE);
            } else {
                binding.imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
                binding.pendingProgress.setVisibility(View.VISIBLE);
                binding.imageUploadProgressPercentage.resetProgress();
            }
        } else if (cursorData.isFileSent.equalsIgnoreCase("100")
                || cursorData.isFileSent.equalsIgnoreCase("4")) {
            // States "100" and "4" turn the button into an upload button on the bordered
            // background; stateButtonClickListener starts the upload for these.
            binding.cancelButton.setBackgroundResource(R.drawable.neeo_chat_button_bg);
            binding.pendingProgress.setVisibility(View.INVISIBLE);
            binding.imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
            binding.imageUploadProgressPercentage.resetProgress();
            binding.cancelButton.setImageResource(R.drawable.neeo_ic_upload);
            binding.cancelButton.setVisibility(View.VISIBLE);
        } else {
            // Any other state, including an unknown one, hides the button and both progress views.
            binding.cancelButton.setBackgroundResource(R.drawable.neeo_chat_button_bg);
            binding.imageUploadProgressPercentage.resetProgress();
            binding.cancelButton.setVisibility(View.INVISIBLE);
            binding.pendingProgress.setVisibility(View.INVISIBLE);
            binding.imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * is_backup 0 shows the restoring label and hides both buttons; 2 shows the restore button;
     * other values hide restore and the label and leave the cancel button as the upload state set
     * it.
     */
    private void handleOutgoingBackupState(CursorData data) {
        if (data.is_backup == 0) {
            binding.meRestoring.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.INVISIBLE);
            binding.restore.setVisibility(View.INVISIBLE);
        } else if (data.is_backup == 2) {
            binding.restore.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.INVISIBLE);
            binding.meRestoring.setVisibility(View.GONE);
        } else {
            binding.restore.setVisibility(View.INVISIBLE);
            binding.meRestoring.setVisibility(View.GONE);
        }
    }

    /**
     * Square images count as tall because of >=; a null or non-numeric dimension is printed and
     * returns false, sending the caller to its wide branch.
     */
    private boolean isImageHeightGreater() {
        try {
            return Integer.parseInt(cursorData.fileHeight) >= Integer.parseInt(cursorData.fileWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Float division, so 1000 x 2000 gives exactly 2.0; throws on null or non-numeric input, which
     * callers either catch or let reach their outer try.
     */
    private float getHWration() {
        return (Float.parseFloat(cursorData.fileHeight) / Float.parseFloat(cursorData.fileWidth));
    }

    /**
     * Inverse of getHWration, with the same failure on bad input.
     */
    private float getWHration() {
        return (Float.parseFloat(cursorData.fileWidth) / Float.parseFloat(cursorData.fileHeight));
    }

    private void bindIncomingMessage() {
        // As on the outgoing side, one try covers the whole bind and an exception skips the
        // remaining steps.
        try {
            boolean hasCaption;
            // Same caption styling rule as outgoing, applied to the incoming timer and the frnd_
            // time, count and icon views.
            if (!TextUtils.isEmpty(cursorData.message_caption)) {
                hasCaption = true;
                binding.frndCaptionText.setVisibility(View.VISIBLE);
                binding.frndCaptionText.setText("" + cursorData.message_caption);
                binding.incomingTimer.setBackground(null);
                frnd_time_text.setTextColor(Color.BLACK);
                frnd_view_count.setTextColor(Color.BLACK);
                frnd_view_icon.setImageResource(R.drawable.ic_live_view_icon_dark);
            } else {
                hasCaption = false;
                binding.incomingTimer.setBackgroundResource(R.drawable.media_time_bg);
                binding.frndCaptionText.setVisibility(View.GONE);
                frnd_time_text.setTextColor(Color.WHITE);
                frnd_view_count.setTextColor(Color.WHITE);
                frnd_view_icon.setImageResource(R.drawable.ic_live_view_icon);
            }

            int imageWidth;
            int imageHeight;

            // Same tall-image fitting as outgoing, but here imageHeight holds the laid-out width
            // and imageWidth the height; the cap still compares the height with the view's max
            // height.
            if (isImageHeightGreater()) {
                /***
                 * SET IMAGE WIDTH = FIXED SIZE
                 * AND
                 * HEIGHT = WIDTH * (H/W)
                 */
                float ratio = getHWration();

                imageHeight = maxWidthHeight;
                binding.incomingImage.getLayoutParams().width = imageHeight;
                binding.frndBg.getLayoutParams().width = imageHeight;
                binding.frndDicussionGuideline.getLayoutParams().width = imageHeight;

                imageWidth = (int) (maxWidthHeight * ratio);
                if (imageWidth > binding.incomingImage.getMaxHeight()) {
                    imageWidth = binding.incomingImage.getMaxHeight();
                    imageHeight = (int) (imageWidth / ratio);
                    binding.incomingImage.getLayoutParams().width = imageHeight;
                    binding.frndBg.getLayoutParams().width = imageHeight;
                    binding.frndDicussionGuideline.getLayoutParams().width = imageHeight;
                }
                binding.incomingImage.getLayoutParams().height = imageWidth;
                // imageHeight now holds the final width converted from pixels, which the caption
                // estimate below uses.
                imageHeight = (int) NeeoPostUtils.convertPixelsToDp(imageHeight, context);
            } else {
                // With both dimensions present the image uses FIT_CENTER and the wide fitting;
                // there is no fallback ratio here, so a non-numeric dimension throws to the outer
                // catch.
                if (!TextUtils.isEmpty(cursorData.fileWidth) && !TextUtils.isEmpty(cursorData.fileHeight)) {
                    /***SET IMAGE HEIGHT = FIXED SIZE
                     * AND
                     * WIDTH = HEIGHT * (W/H)
                     */
                    binding.incomingImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    float ratio = getWHration();
                    imageHeight = maxWidthHeight;
                    binding.incomingImage.getLayoutParams().height = imageHeight;
                    imageWidth = (int) (maxWidthHeight * ratio);
                    if (imageWidth > binding.incomingImage.getMaxWidth()) {
                        imageWidth = binding.incomingImage.getMaxWidth();
                        binding.incomingImage.getLayoutParams().height = (int) (imageWidth / ratio);
                    }
                    binding.incomingImage.getLayoutParams().width = imageWidth;
                    binding.frndBg.getLayoutParams().width = imageWidth;
                    binding.frndDicussionGuideline.getLayoutParams().width = imageWidth;

                    imageHeight = (int) NeeoPostUtils.convertPixelsToDp(imageWidth, context);
                } else {
                    // With a dimension missing, the box is maxWidthHeight tall and maxWidth wide
                    // with CENTER_CROP, so the image fills the box whatever its shape.
                    int width = maxWidthHeight;
                    int maxHeightWidth = maxWidth;
                    binding.incomingImage.getLayoutParams().height = width;
                    binding.incomingImage.getLayoutParams().width = maxHeightWidth;
                    binding.frndBg.getLayoutParams().width = maxHeightWidth;
                    binding.frndDicussionGuideline.getLayoutParams().width = maxHeightWidth;
                    binding.incomingImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageHeight = (int) NeeoPostUtils.convertPixelsToDp(maxHeightWidth, context);
                }
            }
            // Same caption padding rule as outgoing, using the width held in imageHeight.
            if (hasCaption) {
                int maxSize = Math.round(imageHeight / CHR_WIDTH_FACTOR);
                if (cursorData.message_caption.length() > maxSize) {
                    binding.frndCaptionText.setPadding(0, 0, 0, longCaptionBottomPadding);
                } else {
                    binding.frndCaptionText.setPadding(0, 0, shortCaptionRightPadding, shortCaptionBottomPadding);
                }
            }
            /**** REPLY ****/
            if (!(NeeoUtils.isEmpty(cursorData.replyPacketId))) {
                // The background behind the image is shown only while a quoted reply is shown.
                binding.frndBg.setVisibility(View.VISIBLE);
                frndReplyBinding.show();
                frndReplyBinding.bindReplyMessage(cursorData, neeoChatMessagesViewModel);
            } else {
                binding.frndBg.setVisibility(View.GONE);
                frndReplyBinding.hide();
            }

            // As on the upload side, donwloadPercentage is the current download's progress when
            // that download is this row, and 0 otherwise.
            ProgressUpdateEvent currentProgress = neeoChatMessagesViewModel.getCurrentDownloadItemProgress();
            if (currentProgress != null && currentProgress.rowId.equals(cursorData.iD + "")) {
                donwloadPercentage = currentProgress.progress;
            } else {
                donwloadPercentage = 0;
            }
            // Incoming rows get no restore button listener; their backup state only drives the
            // restoring label.
            loadIncomingImage(cursorData);
            handleDownloadingState(cursorData);
            handleIncomingBackupState(cursorData);

            binding.frndCancelButton.setOnClickListener(stateButtonClickListener);
            binding.incomingImage.setOnClickListener(imageClickListener);

            // Same timer re-anchoring as outgoing, on the incoming layout.
            constraintSet.clone(binding.incomingLayout);
            constraintSet.clear(binding.incomingTimer.getId(), ConstraintSet.BOTTOM);
            if (hasCaption) {
                constraintSet.connect(binding.incomingTimer.getId(), ConstraintSet.BOTTOM, binding.frndCaptionText.getId(), ConstraintSet.BOTTOM, (int) NeeoPostUtils.convertDpToPixel(0, context));
            } else {
                constraintSet.connect(binding.incomingTimer.getId(), ConstraintSet.BOTTOM, binding.incomingContainer.getId(), ConstraintSet.BOTTOM, (int) NeeoPostUtils.convertDpToPixel(0, context));
            }
            constraintSet.applyTo(binding.incomingLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same path handling as loadOutgoingImage, except a null or empty path goes straight to the
     * thumbnail, so a row without a local file still shows one when it has it.
     */
    private void loadIncomingImage(CursorData cursorData) {
        if (cursorData._localUrl != null && cursorData._localUrl.length() > 0) {
            File file;
            if (cursorData._localUrl.contains("file://")) {
                String[] split = cursorData._localUrl.split("://");
                file = new File(split[1]);
            } else {
                file = new File(cursorData._localUrl);
            }
            if (file.exists()) {
                GlideApp.with(context)
                        .load(Uri.fromFile(file))
                        .error(R.drawable.image_refresh)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.incomingImage);
            } else {
                if (cursorData._thumbnail != null && cursorData._thumbnail.length() > 0) {
                    Base64ImageLoader base64ImageLoader = Base64ImageLoader.getInstance(context.getApplicationContext());
                    base64ImageLoader.loadBitmap(cursorData._packetID, cursorData._thumbnail, binding.incomingImage);
                }
            }
        } else if (cursorData._thumbnail != null && cursorData._thumbnail.length() > 0) {
            Base64ImageLoader base64ImageLoader = Base64ImageLoader.getInstance(context.getApplicationContext());
            base64ImageLoader.loadBitmap(cursorData._packetID, cursorData._thumbnail, binding.incomingImage);
        }
    }

    /**
     * Also called from bindWithPayloads; the cross icon is set first and only states "100" and
     * "112" replace it with the download icon.
     */
    public void handleDownloadingState(CursorData data) {
        binding.frndCancelButton.setImageDrawable(context.getResources().getDrawable(R.drawable.neeo_ic_cross));
        // States "0" and "110" show the cancel button; "110" shows the percentage bar at
        // donwloadPercentage and "0" the spinner, and neither resets the bar.
        if (!TextUtils.isEmpty(data.isDownloading) && (data.isDownloading.equalsIgnoreCase("0") || data.isDownloading.equalsIgnoreCase("110"))) {
            binding.frndCancelButton.setVisibility(View.VISIBLE);
            binding.frndCancelButton.setBackgroundResource(R.drawable.neeo_chat_state_bg_no_border);
            if (data.isDownloading.equalsIgnoreCase("110")) {
                binding.frndImageUploadPercentage.setProgress(donwloadPercentage);
                binding.frndPendingProgress.setVisibility(View.INVISIBLE);
                binding.frndImageUploadPercentage.setVisibility(View.VISIBLE);
            } else {
                binding.frndImageUploadPercentage.setVisibility(View.INVISIBLE);
                binding.frndPendingProgress.setVisibility(View.VISIBLE);
            }
        } else if (!TextUtils.isEmpty(data.isDownloading) && data.isDownloading.equalsIgnoreCase("1")) {
            // State "1" hides the button and both progress views and resets the bar.
            binding.frndCancelButton.setBackgroundResource(R.drawable.neeo_chat_button_bg);
            binding.frndCancelButton.setVisibility(View.INVISIBLE);
            binding.frndPendingProgress.setVisibility(View.INVISIBLE);
            binding.frndImageUploadPercentage.setVisibility(View.INVISIBLE);
            binding.frndImageUploadPercentage.resetProgress();
        } else if (data.isDownloading.equalsIgnoreCase("100") || data.isDownloading.equalsIgnoreCase("112")) {
            // An empty isDownloading fails the checks above and these, so it lands in the final
            // branch.
            binding.frndCancelButton.setBackgroundResource(R.drawable.neeo_chat_button_bg);
            binding.frndCancelButton.setVisibility(View.VISIBLE);
            binding.frndPendingProgress.setVisibility(View.INVISIBLE);
            binding.frndImageUploadPercentage.setVisibility(View.INVISIBLE);
            binding.frndImageUploadPercentage.resetProgress();
            binding.frndCancelButton.setImageDrawable(context.getResources().getDrawable(R.drawable.neeo_ic_download));
        } else {
            // The final branch hides only the button; both progress views keep their earlier
            // visibility.
            binding.frndCancelButton.setBackgroundResource(R.drawable.neeo_chat_button_bg);
            binding.frndCancelButton.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * is_backup 0 shows the restoring label; when fromName is non-empty and isMuc is "1" the text
     * is wrapped as " (…)" with a leading space, otherwise it is the plain string. Any other value
     * hides it.
     */
    private void handleIncomingBackupState(CursorData data) {
        if (data.is_backup == 0) {
            if (!(NeeoUtils.isEmpty(data.fromName)) && data.isMuc != null && data.isMuc.equalsIgnoreCase("1")) {
                binding.frndRestoring.setText(" (" + context.getString(R.string.txt_restoring) + ")");
            } else {
                binding.frndRestoring.setText(context.getString(R.string.txt_restoring));
            }
            binding.frndRestoring.setVisibility(View.VISIBLE);
        } else {
            binding.frndRestoring.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the preview only when the local file exists and the storage permission check passes; a
     * failed check returns silently, while a missing file shows a toast.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cursorData == null) {
                return;
            }
            // Every listener here checks showReturn() first and ignores the tap when it returns
            // true.
            if (showReturn()) {
                return;
            }
            String localUrl = cursorData._localUrl;
            if (localUrl == null || localUrl.equalsIgnoreCase("")) {
                return;
            }
            File uploadURI = new File(localUrl.contains("file://") ? localUrl.split("://")[1] : localUrl);
            if (uploadURI.exists()) {
                if (!(neeoChatMessagesViewModel.checkStoragePermission())) {
                    return;
                }
                openPreviewMedia();
            } else {
                Toast.makeText(context, "Image Not Found !", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Shared by the outgoing cancelButton and the incoming frndCancelButton; the row's direction
     * picks which set of states applies.
     */
    View.OnClickListener stateButtonClickListener = v -> {
        if (showReturn()) {
            return;
        }

        // Outgoing: "0", "2" and "3" cancel the upload for this row id, and "100" and "4" start the
        // upload. Incoming: "0" and "110" cancel; any other state starts a download keyed by
        // packet id rather than row id.
        if (cursorData.messageDirection == 1) {
            // Outgoing states outside these five do nothing on tap.
            if (cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
                neeoChatMessagesViewModel.cancelCurrentUploadRequest(cursorData.iD + "");
            } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                neeoChatMessagesViewModel.startMediaUpload(String.valueOf(cursorData.iD));
            }
        } else if (cursorData.messageDirection == 0) {

            // These are the two states for which handleDownloadingState leaves the cross icon
            // showing, so a tap on the cross cancels.
            if (!TextUtils.isEmpty(cursorData.isDownloading) && (cursorData.isDownloading.equalsIgnoreCase("0") || cursorData.isDownloading.equalsIgnoreCase("110"))) {
                neeoChatMessagesViewModel.cancelCurrentDownloadRequest(cursorData.iD + "");
            } else {
                neeoChatMessagesViewModel.startMediaDownload(cursorData._packetID);
            }
        }
    };

    /**
     * Asks the view model to restore this row by its numeric id; any exception is printed and the
     * tap has no further effect.
     */
    View.OnClickListener restoreBackup = v -> {
        if (showReturn()) {
            return;
        }
        try {
            neeoChatMessagesViewModel.restoreFile(cursorData.iD);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };


    /**
     * Called by either reply layout; forwards the packet id it received to the view model unless
     * showReturn() is true.
     */
    @Override
    public void onReplyLayoutClick(String packetId) {
        if (showReturn()) {
            return;
        }
        neeoChatMessagesViewModel.sendReplyMessageClickEvent(packetId);
    }
}
