/*
 * View holder for a chat video message that draws either the outgoing or the incoming side of one
 * shared layout. It sizes the thumbnail and player from the stored video dimensions and shows
 * upload, download and backup controls from string state codes. bind does a full draw through the
 * direction-specific bind methods, while bindWithPayloads applies partial updates keyed by Bundle
 * entries such as progress, status changes and playback requests. Playback borrows a player from a
 * list shared with other holders, which this code grows to at most four, and records in a shared
 * index-to-row-id map which row holds each slot. Detaching the view frees the slot, and a
 * PlayerAttachedListener hears of each new player and each released slot.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.CustomRenderFactory;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoVideoMsgLayoutBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.social.videopost.IDExoPlayer;
import com.dalnelin.utils.ExoPlayerUtils;
import com.dalnelin.utils.IDExoPlayerObserver;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class VideoMessageVH extends CommonInfoVH  implements ReplyLayoutBinding.ReplyLayoutListener {
  /**
   * Upper bound on pooled players. Once playerList reaches this size, getAvailablePlayer stops
   * creating players and only hands out idle slots.
   */
  private static int MAX_ACTIVE_PLAYER = 4;
  /**
   * Last known upload or download progress for this row, taken from the view model during a full
   * bind. It is reset to 0 when the tracked item belongs to another row.
   */
  int uploadPercentage ,donwloadPercentage;
  String TAG = "VideoMessageVH";
  NeeoVideoMsgLayoutBinding binding;
  /**
   * Average width in dp that one caption character is taken to need. A bubble 270 dp wide fits
   * round(270 / 13.5) = 20 characters, and longer captions get the long-caption padding.
   */
  float CHR_WIDTH_FACTOR = 13.5f;
  /**
   * Pixel sizes converted from 270 dp and 320 dp. The first is the fixed short side of the media
   * box; for unknown dimensions the pair gives a 320 by 270 dp box.
   */
  int maxWidthHeight,maxWidth;
  /**
   * Pool of players shared with other holders through the constructor. A player's position in this
   * list is the key used in activePlayers.
   */
  private List<IDExoPlayer> playerList;
  /**
   * Reused for every bind to rewrite the timer's bottom constraint in whichever side layout is
   * shown.
   */
  ConstraintSet constraintSet;
  /**
   * Maps a player's index in playerList to the row id currently playing on it. An index missing
   * from the map means that player is idle.
   */
  private HashMap<Integer,Long> activePlayers;
  /**
   * Data source factory that every prepared media source reads through.
   */
  private CacheDataSourceFactory dataSourceFactory;

  //Reply view
  ReplyLayoutBinding meReplyBinding;
  /**
   * Reply previews for the outgoing and incoming bubbles, built on the same root view. Both report
   * clicks back to this holder through onReplyLayoutClick.
   */
  ReplyLayoutBinding frndReplyBinding;
  private PlayerAttachedListener playerAttachedListener;
  /**
   * Caption paddings in pixels. A short caption keeps 60 dp free on its right, presumably for the
   * timer row, while a long caption gets 15 dp of bottom space instead.
   */
  int shortCaptionBottomPadding,longCaptionBottomPadding,shortCaptionRightPadding;
  /**
   * Builds the holder once per view. It converts the fixed dp sizes to pixels for this context,
   * sets both pending spinners to indeterminate mode, and wires both reply previews to this holder
   * as their listener.
   */
  public VideoMessageVH(@NonNull NeeoVideoMsgLayoutBinding itemView
      , NeeoChatMessagesViewModel viewModel
      , List<IDExoPlayer> playerList
      , HashMap<Integer,Long> activePlayers,
      CacheDataSourceFactory dataSourceFactory) {
    super(itemView.getRoot(), viewModel);
    binding = itemView;
    this.playerList = playerList;
    this.activePlayers = activePlayers;
    this.dataSourceFactory = dataSourceFactory;
    itemView.pendingProgress.setIndeterminate();
    binding.frndPendingProgress.setIndeterminate();
    maxWidthHeight = (int) NeeoPostUtils.convertDpToPixel(270f,context);
    maxWidth = (int) NeeoPostUtils.convertDpToPixel(320f,context);
    shortCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(3f,context);
    longCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(15f,context);
    shortCaptionRightPadding = (int) NeeoPostUtils.convertDpToPixel(60f,context);
    meReplyBinding = new OutReplyLayoutVH(itemView.getRoot());
    meReplyBinding.setListener(this);
    frndReplyBinding = new InReplyLayoutVH(itemView.getRoot());
    frndReplyBinding.setListener(this);
    constraintSet = new ConstraintSet();
  }

  public void setPlayerAttachedListener(PlayerAttachedListener playerAttachedListener) {
    this.playerAttachedListener = playerAttachedListener;
  }

  /**
   * Full draw of one row. The parent binds the common parts first, then the direction decides
   * which side is shown and filled in. Message controls are made unfocusable while any message is
   * selected, so taps drive selection instead of uploads, downloads or previews.
   */
  @Override
  public void bind(List<CursorData> data, int pos) {
    super.bind(data, pos );
    cursorData = data.get(pos);
    hanldeLayoutVisibility(cursorData.messageDirection);
    NeeoLogger.LogError(TAG,"dim "+cursorData.fileWidth+" "+cursorData.fileHeight+cursorData.duration);
    if(cursorData.messageDirection == 1){
      bindOutgoingMessage();
    }else {
      bindIncomingMessage();
    }
    if(neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0 ){
      handleClickStates(false);
    }else {
      handleClickStates(true);
    }
  }


  /**
   * Turns focus and interaction on or off for the media and state buttons on both sides, whichever
   * side is currently visible. The two image views are null-checked, but the buttons are not.
   */
  private void handleClickStates(boolean isEnable) {
    if(binding.outgoingImage != null) {
      NeeoUtils.enableViewFocus(binding.outgoingImage,isEnable);
    }
    NeeoUtils.enableViewFocus(binding.cancelButton,isEnable);
    NeeoUtils.enableViewFocus(binding.restore,isEnable);
    if(binding.incomingImage != null) {
      NeeoUtils.enableViewFocus(binding.incomingImage,isEnable);
    }
    NeeoUtils.enableViewFocus(binding.frndCancelButton,isEnable);
  }

  /**
   * Draws the outgoing side: caption styling, media box size, caption padding, reply preview,
   * upload and backup state, duration text and the timer anchor. Any exception, such as a
   * NumberFormatException from the ratio helpers or the duration parse, ends the draw at that step
   * and is only printed.
   */
  private void bindOutgoingMessage() {
    try {
      boolean hasCaption = false;
      // With a caption the timer sits against the caption, so its background is dropped and its
      // text and icon turn dark. Without one it overlays the video and uses the light variants on
      // the media_time_bg background.
      if (!TextUtils.isEmpty(cursorData.message_caption)){
        hasCaption = true;
        binding.meCaptionText.setVisibility(View.VISIBLE);
        binding.meCaptionText.setText(""+cursorData.message_caption);
        binding.outgoingTimer.setBackground(null);
        me_time_text.setTextColor(Color.BLACK);
        me_view_icon.setImageResource(R.drawable.ic_live_view_icon_dark);
        me_view_count.setTextColor(Color.BLACK);
      }else {
        binding.outgoingTimer.setBackgroundResource(R.drawable.media_time_bg);
        binding.meCaptionText.setVisibility(View.GONE);
        me_time_text.setTextColor(Color.WHITE);
        me_view_icon.setImageResource(R.drawable.ic_live_view_icon);
        me_view_count.setTextColor(Color.WHITE);
      }
      int imageWidth = 0;
      // Portrait or square video: the width is fixed and the height follows the ratio. For
      // example, 720x1280 at 2 px per dp gives width 540, ratio 1.78 and height 960. If the view's
      // max height were 800, the height would become 800 and the width 800 / 1.78 = 450.
      if (isImageHeightGreater()) {
        float ratio = getHWration();
        imageWidth = maxWidthHeight;
        binding.outgoingImage.getLayoutParams().width = imageWidth;
        binding.outgoingVideoPlayer.getLayoutParams().width = imageWidth;
        binding.meBg.getLayoutParams().width = imageWidth;
        binding.dicussionGuideline.getLayoutParams().width = imageWidth;
        int h = (int) (imageWidth * ratio);
        if(h > binding.outgoingImage.getMaxHeight()) {
          h = binding.outgoingImage.getMaxHeight();
          imageWidth = (int) (h / ratio);
          binding.outgoingImage.getLayoutParams().width = imageWidth;
          binding.outgoingVideoPlayer.getLayoutParams().width = imageWidth;
          binding.meBg.getLayoutParams().width = imageWidth;
          binding.dicussionGuideline.getLayoutParams().width = imageWidth;
          }
        binding.outgoingImage.getLayoutParams().height = h;
        binding.outgoingVideoPlayer.getLayoutParams().height = h;
        // imageWidth is converted back to dp because the caption-length check below divides a dp
        // width by CHR_WIDTH_FACTOR.
        imageWidth = (int) NeeoPostUtils.convertPixelsToDp(imageWidth, context);

      } else if (TextUtils.isEmpty(cursorData.fileWidth)
          || TextUtils.isEmpty(cursorData.fileHeight)) {
        int w = maxWidthHeight;
        int h = maxWidth;
        binding.outgoingImage.getLayoutParams().height = w;
        binding.outgoingImage.getLayoutParams().width = h;
        binding.outgoingVideoPlayer.getLayoutParams().height = w;
        binding.outgoingVideoPlayer.getLayoutParams().width = h;
        binding.meBg.getLayoutParams().width = h;
        binding.dicussionGuideline.getLayoutParams().width = h;
        binding.outgoingVideoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        binding.outgoingImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageWidth = (int) NeeoPostUtils.convertPixelsToDp(h, context);
      } else {
        binding.outgoingImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        float ratio = getWHration();
        int w = maxWidthHeight;
        binding.outgoingImage.getLayoutParams().height = w;
        binding.outgoingVideoPlayer.getLayoutParams().height = w;
        int h = (int) (maxWidthHeight * ratio);
        if(h > binding.outgoingImage.getMaxWidth()) {
          h = binding.outgoingImage.getMaxWidth();
          w = (int) (h / ratio);
          binding.outgoingImage.getLayoutParams().height = w;
          binding.outgoingVideoPlayer.getLayoutParams().height = w;
        }
        binding.outgoingImage.getLayoutParams().width = h;
        binding.outgoingVideoPlayer.getLayoutParams().width = h;
        binding.meBg.getLayoutParams().width = h;
        binding.dicussionGuideline.getLayoutParams().width = h;
        imageWidth = (int) NeeoPostUtils.convertPixelsToDp(h, context);
      }

      // The caption's character count decides its padding. For example, a 25-character caption in
      // a 270 dp box exceeds the 20-character limit and gets only bottom padding.
      if (hasCaption){
        int maxCHars = Math.round(imageWidth/CHR_WIDTH_FACTOR);
        if (cursorData.message_caption.length() > maxCHars) {
          binding.meCaptionText.setPadding(0, 0, 0, longCaptionBottomPadding);
        } else {
          binding.meCaptionText.setPadding(0, 0,
              shortCaptionRightPadding, shortCaptionBottomPadding);
        }
      }

      //Reply layout
      if(!NeeoUtils.isEmpty(cursorData.replyPacketId)){
        binding.meBg.setVisibility(View.VISIBLE);
        meReplyBinding.show();
        meReplyBinding.bindReplyMessage(cursorData,neeoChatMessagesViewModel);
      }else {
        binding.meBg.setVisibility(View.GONE);
        meReplyBinding.hide();
      }

      // uploadPercentage takes the tracked upload's progress when its rowId matches this row.
      // Otherwise it is 0. rowId must be non-null.
      ProgressUpdateEvent currentUploadItemProgress = this.neeoChatMessagesViewModel
          .getCurrentUploadItemProgress();
      uploadPercentage = 0;
      if (currentUploadItemProgress != null) {
        String rowId = currentUploadItemProgress.rowId;
        if (rowId.equals(cursorData.iD + "")) {
          uploadPercentage = currentUploadItemProgress.progress;
        }
      }
      // Thumbnail, upload status, backup state and duration are drawn only for rows whose
      // _messageType is present.
      if (!NeeoUtils.isEmpty(cursorData._messageType)) {
        loadOutgoingImage(cursorData.video_thumbnail);
        handleUploadingStatus(cursorData);
        handleBackupState(cursorData);

        // The duration is formatted from the stored value only when isFileSent is present and not
        // "1"; all other cases show "00:00".
        if (!TextUtils.isEmpty(cursorData.duration) && cursorData.isFileSent != null
            && !cursorData.isFileSent.equals("1")) {
          binding.vidDuration.setText(NeeoUtils.getTimeString((long) Float.parseFloat(cursorData.duration)));
        } else {
          binding.vidDuration.setText("00:00");
        }
        // The thumbnail is raised above the player so it covers any previous frame until a
        // VIDEO_LOADING_STATE payload brings the player forward.
        binding.outgoingImage.bringToFront();
      }
      // Clone, clear, connect and apply must run in this order. The clone copies the layout's
      // current constraints, the old bottom anchor is removed so the new one does not compete with
      // it, and applyTo writes the result back to the layout.
      constraintSet.clone(binding.outgoingLayout);
      constraintSet.clear(binding.outgoingTimer.getId(),ConstraintSet.BOTTOM);
      if(hasCaption){
        constraintSet.connect(binding.outgoingTimer.getId(),ConstraintSet.BOTTOM,
            binding.meCaptionText.getId(),ConstraintSet.BOTTOM, (int) NeeoPostUtils.convertDpToPixel(0f,context));
      }else {
        constraintSet.connect(binding.outgoingTimer.getId(),ConstraintSet.BOTTOM,
            binding.outgoingVideoContainer.getId(),ConstraintSet.BOTTOM, (int) NeeoPostUtils.convertDpToPixel(0f,context));
      }
      constraintSet.applyTo(binding.outgoingLayout);
      binding.cancelButton.setOnClickListener(stateButtonClickListener);
      binding.restore.setOnClickListener(restoreBackup);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void loadOutgoingImage(String url) {
    if(!TextUtils.isEmpty(url)){
      File attachmentFile ;
      if(url.contains("file://")) {
        String[] st =  url.split("://");
        attachmentFile = new File(st[1]);
      }else {
        attachmentFile = new File(url);
      }
      if (attachmentFile.exists()) {
        GlideApp.with(context).load(Uri.fromFile(attachmentFile))
            .fitCenter()
            .error(R.drawable.video_failed)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.outgoingImage);
      } else {
        binding.outgoingImage.setImageResource(R.drawable.video_failed);
      }
    }else {
      binding.outgoingImage.setImageResource(R.drawable.video_failed);
    }


  }

  /**
   * Ignored when showReturn() is true. Outgoing: isFileSent "100" or "4" restarts the upload, "0",
   * "2" or "3" cancels it, and any other value opens the preview. Incoming: "100" or "112" starts the
   * download, "0" or "110" cancels it, "1" opens the preview, and other values are only logged.
   * isFileSent must be non-null on outgoing rows, and isDownloading on incoming rows.
   */
  View.OnClickListener stateButtonClickListener = (v)-> {
    if (showReturn()) return;
    if (cursorData.messageDirection == 1) {
      if (cursorData.isFileSent.equalsIgnoreCase("100") ||
          cursorData.isFileSent.equalsIgnoreCase("4")) {
        neeoChatMessagesViewModel.startMediaUpload(cursorData.iD+"");
      } else if (cursorData.isFileSent.equalsIgnoreCase("0")
          || cursorData.isFileSent.equalsIgnoreCase("2")
          || cursorData.isFileSent.equalsIgnoreCase("3")) {
        neeoChatMessagesViewModel.cancelCurrentUploadRequest(cursorData.iD+"");
      }else {
        if(!neeoChatMessagesViewModel.checkStoragePermission()){
          return;
        }
        openPreviewMedia();
      }
    }else {
      if (cursorData.isDownloading.equalsIgnoreCase("100")
          || cursorData.isDownloading.equalsIgnoreCase("112")) {
        neeoChatMessagesViewModel.startMediaDownload(cursorData._packetID);
      }else if(cursorData.isDownloading.equalsIgnoreCase("0")
        || cursorData.isDownloading.equalsIgnoreCase("110")){
        neeoChatMessagesViewModel.cancelCurrentDownloadRequest(cursorData.iD+"");
      }else if(!TextUtils.isEmpty(cursorData.isDownloading) && cursorData.isDownloading.equalsIgnoreCase("1")){
        if(!neeoChatMessagesViewModel.checkStoragePermission()){
          return;
        }
        openPreviewMedia();
      }else {
        NeeoLogger.LogError("Video click",""+cursorData._localUrl);
      }
    }
  };

  /**
   * Asks the view model to restore this row's file from backup. It is ignored under the same
   * showReturn check as the state button, and any exception is only printed.
   */
  View.OnClickListener restoreBackup = (v)-> {
    if (showReturn()) return;
    try {
      neeoChatMessagesViewModel.restoreFile(cursorData.iD);

    } catch (Exception e) {
      e.printStackTrace();
    }
  };

  /**
   * Maps the outgoing isFileSent code to the state button and progress views. Empty shows no
   * button. "0" and "3" show the pending spinner with a cancel cross. "2" shows percentage
   * progress from uploadPercentage. "100" and "4" show the upload button. Any other value hides
   * the button, since the video is playable.
   */
  public void handleUploadingStatus(CursorData cursorData) {
    if (TextUtils.isEmpty(cursorData.isFileSent)) {
      binding.imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
      binding.pendingProgress.setVisibility(View.INVISIBLE);
      binding.cancelButton.setImageResource(R.drawable.neeo_ic_play);
      binding.cancelButton.setBackgroundResource(R.drawable.neeo_chat_button_bg);
      binding.cancelButton.setVisibility(View.INVISIBLE);
      // Only the empty and final branches set the image click listener; the other branches leave
      // the listener as it was.
      binding.outgoingImage.setOnClickListener(stateButtonClickListener);
    } else if (cursorData.isFileSent.equalsIgnoreCase ("0") ||
        cursorData.isFileSent.equalsIgnoreCase ("2") ||
        cursorData.isFileSent.equalsIgnoreCase ("3"))
    {
      binding.cancelButton.setVisibility(View.VISIBLE);
      binding.cancelButton.setImageResource(R.drawable.neeo_ic_cross);
      binding.cancelButton.setBackgroundResource(R.drawable.neeo_chat_state_bg_no_border);
      if (cursorData.isFileSent.equalsIgnoreCase("2")) {
        binding.pendingProgress.setVisibility(View.INVISIBLE);
        binding.imageUploadProgressPercentage.setProgress(
            uploadPercentage);
        binding.imageUploadProgressPercentage.setVisibility (View.VISIBLE);
        binding.cancelButton.setVisibility(View.VISIBLE);
      } else {
        binding.pendingProgress.setVisibility(View.VISIBLE);
        binding.imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
        binding.imageUploadProgressPercentage.resetProgress();
      }
    }else if (cursorData.isFileSent.equalsIgnoreCase("100") ||
              cursorData.isFileSent.equalsIgnoreCase("4")) {
      binding.imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
      binding.pendingProgress.setVisibility(View.INVISIBLE);
      binding.imageUploadProgressPercentage.resetProgress();
      binding.cancelButton.setImageResource(R.drawable.neeo_ic_upload);
      binding.cancelButton.setBackgroundResource(R.drawable.neeo_chat_button_bg);
      binding.cancelButton.setVisibility(View.VISIBLE);
    }else{
      binding.imageUploadProgressPercentage.resetProgress();
      binding.pendingProgress.setVisibility(View.INVISIBLE);
      binding.imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
      binding.cancelButton.setImageResource(R.drawable.neeo_ic_play);
      binding.cancelButton.setBackgroundResource(R.drawable.neeo_chat_button_bg);
      binding.cancelButton.setVisibility(View.INVISIBLE);
      binding.outgoingImage.setOnClickListener(stateButtonClickListener);
    }
  }
  /**
   * Outgoing backup state: is_backup 0 shows the restoring label, 2 shows the restore button, and
   * any other value hides both. Restore stays INVISIBLE rather than GONE, so it keeps its layout
   * space.
   */
  public void handleBackupState(CursorData data) {
    if(data.is_backup == 0  ){
      binding.meRestoring.setVisibility(View.VISIBLE);
      binding.restore.setVisibility(View.INVISIBLE);
    }else if(data.is_backup == 2){
      binding.restore.setVisibility(View.VISIBLE);
      binding.meRestoring.setVisibility(View.GONE);
    }else {
      binding.restore.setVisibility(View.INVISIBLE);
      binding.meRestoring.setVisibility(View.GONE);
    }

  }



  /**
   * Shows only the side that matches the direction (1 means outgoing) and hides the other side's
   * reply preview, background and restoring label. This way a recycled holder carries nothing over
   * from a row drawn in the other direction.
   */
  private void hanldeLayoutVisibility(int messageDirection) {
    if(messageDirection == 1 ){
      binding.frndNameText.setVisibility(View.GONE);
      binding.frndRestoring.setVisibility(View.GONE);
      binding.incomingLayout.setVisibility(View.GONE);
      binding.outgoingLayout.setVisibility(View.VISIBLE);
      binding.frndBg.setVisibility(View.GONE);
      frndReplyBinding.hide();
    }else {
      binding.meBg.setVisibility(View.GONE);
      meReplyBinding.hide();
      binding.incomingLayout.setVisibility(View.VISIBLE);
      binding.outgoingLayout.setVisibility(View.GONE);
      binding.meRestoring.setVisibility(View.GONE);
    }
  }

  /**
   * Whether the image height is at least its width; false when both are zero
   * or the dimensions can't be parsed.
   */
  private boolean isImageHeightGreater() {
    // Both dimensions are parsed as integers, so a decimal or non-numeric value lands in the catch
    // and the method returns false. The caller then uses the landscape or unknown-size branch.
    boolean flag = false;
    try {
      int h = Integer.parseInt(cursorData.fileHeight);
      int w = Integer.parseInt(cursorData.fileWidth);
      if (h == 0 && w == 0) {
        return false;
      }
      if (h >= w) {
        flag = true;
      } else {
        flag = false;
      }
    } catch (Exception e) {

    }
    return flag;
  }
  /**
   * This method returns the height / width ratio
   */
  private float getHWration() {
    // Parses as float, so a zero width yields Infinity or NaN instead of an exception. A
    // non-numeric value throws NumberFormatException to the caller.
    float w = Float.parseFloat(cursorData.fileWidth);
    float h = Float.parseFloat(cursorData.fileHeight);
    float ratio = h / w;
    return ratio;
  }
  /**
   * This method returns the width / height ratio
   */
  private float getWHration() {
    // Same parsing as getHWration with the operands swapped. 1280x720 gives 1.78.
    float w = Float.parseFloat(cursorData.fileWidth);
    float h = Float.parseFloat(cursorData.fileHeight);
    float ratio = w / h;
    return ratio;
  }

  /**
   * Partial update: only the first payload object is read, and it must be a Bundle. Each of its
   * keys is dispatched to the matching handler, in whatever order Bundle.keySet returns them.
   * Unknown keys are ignored. Delivery, color, selection and counter keys are handed to the parent
   * with the whole payload list.
   */
  @Override
  public void bindWithPayloads(CursorData cursorData, List<Object> payload, int position) {
    this.cursorData = cursorData;
    if(!payload.isEmpty()){
      Bundle bundle = (Bundle) payload.get(0);
      for(String key : bundle.keySet()){
        NeeoLogger.LogError(TAG,"bind with payload "+key);
        if(key.equals("UPLOAD_PROGRESS")){
          int progress = bundle.getInt("UPLOAD_PROGRESS");
          // Progress is applied only while isFileSent is "2", the uploading state. isFileSent must
          // be non-null here. Visibility is changed only when it differs, which avoids redundant
          // view updates on each progress tick.
          if(this.cursorData.isFileSent.equalsIgnoreCase("2")){
            if(binding.pendingProgress.getVisibility() != View.INVISIBLE){
              binding.pendingProgress.setVisibility(View.INVISIBLE);
            }
            binding.imageUploadProgressPercentage.setProgress(progress);
            if(binding.imageUploadProgressPercentage.getVisibility() != View.VISIBLE){
              binding.imageUploadProgressPercentage.setVisibility(View.VISIBLE);
            }
            if(binding.cancelButton.getVisibility() != View.VISIBLE){
              binding.cancelButton.setVisibility(View.VISIBLE);
            }
          }
        }else if(key.equals("VID_THUMBNAIL")){
          loadOutgoingImage(bundle.getString("VID_THUMBNAIL"));
        }else if(key.equals("UPLOADING_STATUS")){
          handleUploadingStatus(cursorData);
          playVideo(cursorData._localUrl,binding.outgoingVideoPlayer,binding.outgoingImage,
              binding.vidDuration);
        }else if(key.equals("IS_BACKUP")){
          if(cursorData.messageDirection == 1){
            handleBackupState(cursorData);
          }else {
            handleIncomingBackupState(cursorData);
          }
        }else if(key.equals("DELIVERY_STATE")
            || key.equals("COLOR") ||
            key.equals("ITEM_SELECTION")){
          super.bindWithPayloads(cursorData,payload,position);
          if(key.equals("ITEM_SELECTION")){
            // The selection state is read per row here, unlike the full bind, which checks whether
            // any message at all is selected.
            if(neeoChatMessagesViewModel.getSelectedMessagesIds().contains(this.cursorData.iD+"")){
              handleClickStates(false);
            }else {
              handleClickStates(true);
            }
          }
        }else if(key.equals("DOWNLOAD_PROGRESS")){
          int progress = bundle.getInt("DOWNLOAD_PROGRESS");
          // Download progress is drawn only while isDownloading is "110", the active download
          // state. isDownloading must be non-null here.
          if(cursorData.isDownloading.equalsIgnoreCase("110")){
            binding.frndImageUploadPercentage.setProgress(progress);
            if(binding.frndPendingProgress.getVisibility() != View.INVISIBLE){
              binding.frndPendingProgress.setVisibility(View.INVISIBLE);
            }
            if(binding.frndImageUploadPercentage.getVisibility() != View.VISIBLE){
              binding.frndImageUploadPercentage.setVisibility(View.VISIBLE);
            }
          }
        }else if(key.equals("LOCAL_URL")){
          if(cursorData.messageDirection == 0 ){
            loadIncomingImage(cursorData);
          }
        }else if(key.equals("DOWNLOADING_STATUS")){
          NeeoLogger.LogError("DOWNLOADING_STATUS","status :"+this.cursorData.isDownloading+
              " path:"+cursorData._localUrl);
          handleDownloadingState(cursorData);
          playVideo(cursorData._localUrl,binding.incomingVideoPlayer,binding.incomingImage,
          binding.frndVidDuration);
        }else if(key.equals("VIDEO_LOADING_STATE")){
          if(cursorData.messageDirection == 1){
            binding.outgoingVideoPlayer.bringToFront();
          }else {
            binding.incomingVideoPlayer.bringToFront();
          }

        }else if(key.equals("PLAY_VISIBLE_VID")){
          NeeoLogger.LogError(TAG,"bindwthpayload "+this.cursorData._messageType+" : "+this.cursorData.iD);
            if(cursorData.messageDirection == 1){
              playVideo(cursorData._localUrl,binding.outgoingVideoPlayer,binding.outgoingImage,
                  binding.vidDuration);
            }else {
              playVideo(cursorData._localUrl,binding.incomingVideoPlayer,binding.incomingImage,
                  binding.frndVidDuration);
            }
        }else if(key.equals("VID_DURATION")){
          updateDuration(bundle);
        }else if(key.equalsIgnoreCase("UNREAD_MESSAGES") ||
            key.equalsIgnoreCase("VIEW_COUNT") ||
            key.equalsIgnoreCase("COMMENT_COUNT")){
          super.bindWithPayloads(cursorData,payload,position);
        }
      }
    }
  }

  /**
   * Writes the already formatted string under VID_DURATION into the duration label of the side
   * this row is drawn on.
   */
  public void updateDuration(Bundle bundle) {
    if(cursorData.messageDirection == 1){
      binding.vidDuration.setText(bundle.getString("VID_DURATION"));
    }else {
      binding.frndVidDuration.setText(bundle.getString("VID_DURATION"));
    }
  }

  /**
   * Incoming counterpart of bindOutgoingMessage. It also treats "0" dimensions as unknown, reads
   * download progress instead of upload progress, and sets the state button's click listener for
   * every row.
   */
  private void bindIncomingMessage() {
    try {
      boolean hasCaption = false;
      if (!TextUtils.isEmpty(cursorData.message_caption)){
        hasCaption = true;
        binding.frndCaptionText.setVisibility(View.VISIBLE);
        binding.frndCaptionText.setText(""+cursorData.message_caption);
        binding.incomingTimer.setBackground(null);
        frnd_time_text.setTextColor(Color.BLACK);
        frnd_view_count.setTextColor(Color.BLACK);
        frnd_view_icon.setImageResource(R.drawable.ic_live_view_icon_dark);
    }else {
        binding.incomingTimer.setBackgroundResource(R.drawable.media_time_bg);
        binding.frndCaptionText.setVisibility(View.GONE);
        frnd_time_text.setTextColor(Color.WHITE);
        frnd_view_count.setTextColor(Color.WHITE);
        frnd_view_icon.setImageResource(R.drawable.ic_live_view_icon);
      }
      int imageWidth = 0;
      // Same sizing rules as the outgoing side, applied to the incoming image, player, background
      // and guideline.
      if (isImageHeightGreater()) {
        float ratio = getHWration();
        NeeoLogger.LogError(TAG,"ratio22 "+ratio);
        imageWidth = maxWidthHeight;
        binding.incomingImage.getLayoutParams().width = imageWidth;
        binding.incomingVideoPlayer.getLayoutParams().width = imageWidth;
        binding.frndBg.getLayoutParams().width = imageWidth;
        binding.frndDicussionGuideline.getLayoutParams().width = imageWidth;
        int h = (int) (imageWidth * ratio);
        if(h > binding.incomingImage.getMaxHeight()) {
          h = binding.incomingImage.getMaxHeight();
          imageWidth = (int) (h / ratio);
          binding.incomingImage.getLayoutParams().width = imageWidth;
          binding.incomingVideoPlayer.getLayoutParams().width = imageWidth;
          binding.frndBg.getLayoutParams().width = imageWidth;
          binding.frndDicussionGuideline.getLayoutParams().width = imageWidth;
        }
        binding.incomingImage.getLayoutParams().height = h;
        binding.incomingVideoPlayer.getLayoutParams().height = h;
        imageWidth = (int) NeeoPostUtils.convertPixelsToDp(imageWidth, context);

      } else if (TextUtils.isEmpty(cursorData.fileWidth)
          || TextUtils.isEmpty(cursorData.fileHeight) || cursorData.fileWidth.trim().equals("0")
      || cursorData.fileHeight.trim().equals("0")) {
        int w = maxWidthHeight;
        int h = maxWidth;
        binding.incomingImage.getLayoutParams().height = w;
        binding.incomingImage.getLayoutParams().width = h;
        binding.incomingVideoPlayer.getLayoutParams().height = w;
        binding.incomingVideoPlayer.getLayoutParams().width = h;
        binding.frndBg.getLayoutParams().width = h;
        binding.frndDicussionGuideline.getLayoutParams().width = h;
        binding.incomingVideoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        binding.incomingImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageWidth = (int) NeeoPostUtils.convertPixelsToDp(h, context);
      } else {
        binding.incomingImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        float ratio = getWHration();
        NeeoLogger.LogError(TAG,"ratio11 "+ratio);
        int w = maxWidthHeight;
        binding.incomingImage.getLayoutParams().height = w;
        binding.incomingVideoPlayer.getLayoutParams().height = w;
        int h = (int) (maxWidthHeight * ratio);
        if(h > binding.incomingImage.getMaxWidth()) {
          h = binding.incomingImage.getMaxWidth();
          w = (int) (h / ratio);
          binding.incomingImage.getLayoutParams().height = w;
          binding.incomingVideoPlayer.getLayoutParams().height = w;
        }
        binding.incomingImage.getLayoutParams().width = h;
        binding.incomingVideoPlayer.getLayoutParams().width = h;
        binding.frndBg.getLayoutParams().width = h;
        binding.frndDicussionGuideline.getLayoutParams().width = h;

        imageWidth = (int) NeeoPostUtils.convertPixelsToDp(h, context);
      }

      if (hasCaption){
        int maxCHars = Math.round(imageWidth/CHR_WIDTH_FACTOR);
        if (cursorData.message_caption.length() > maxCHars) {
          binding.frndCaptionText.setPadding(0, 0, 0, longCaptionBottomPadding);
        } else {
          binding.frndCaptionText.setPadding(0, 0,
              shortCaptionRightPadding, shortCaptionBottomPadding);
        }
      }

      //Reply layout
      if(!NeeoUtils.isEmpty(cursorData.replyPacketId)){
        binding.frndBg.setVisibility(View.VISIBLE);
        frndReplyBinding.show();
        frndReplyBinding.bindReplyMessage(cursorData,neeoChatMessagesViewModel);
      }else {
        binding.frndBg.setVisibility(View.GONE);
        frndReplyBinding.hide();
      }

      ProgressUpdateEvent currentDownloadItemProgress = this.neeoChatMessagesViewModel
          .getCurrentDownloadItemProgress();
      donwloadPercentage = 0;
      if (currentDownloadItemProgress != null) {
        String rowId = currentDownloadItemProgress.rowId;
        if (rowId.equals(cursorData.iD + "")) {
          donwloadPercentage = currentDownloadItemProgress.progress;
        }
      }
      loadIncomingImage(cursorData);
      handleDownloadingState(cursorData);
      handleIncomingBackupState(cursorData);
      binding.frndCancelButton.setOnClickListener(stateButtonClickListener);
      // Here the stored duration is multiplied by 1000 before formatting. Rows whose download
      // state is "1" or null show "00:00".
      if (!TextUtils.isEmpty(cursorData.duration) && cursorData.isDownloading != null
          && !cursorData.isDownloading.equalsIgnoreCase("1")) {
        binding.frndVidDuration.setText(NeeoUtils
            .getTimeString((long) (Float.parseFloat(cursorData.duration) * 1000)));
      } else {
        binding.frndVidDuration.setText("00:00");
      }
      binding.incomingImage.bringToFront();
      constraintSet.clone(binding.incomingLayout);
      constraintSet.clear(binding.incomingTimer.getId(),ConstraintSet.BOTTOM);
      if(hasCaption){
        constraintSet.connect(binding.incomingTimer.getId(),ConstraintSet.BOTTOM,
            binding.frndCaptionText.getId(),ConstraintSet.BOTTOM, (int) NeeoPostUtils.convertDpToPixel(0f,context));
      }else {
        constraintSet.connect(binding.incomingTimer.getId(),ConstraintSet.BOTTOM,
            binding.incomingVideoContainer.getId(),ConstraintSet.BOTTOM, (int) NeeoPostUtils.convertDpToPixel(0f,context));
      }
      constraintSet.applyTo(binding.incomingLayout);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Chooses the incoming thumbnail source. The video_thumbnail file is used only when _localUrl is
   * present and the file exists. Otherwise the Base64 _thumbnail is decoded through the shared
   * loader, keyed by packet id. With neither source, the ImageView keeps whatever it last showed.
   */
  private void loadIncomingImage(CursorData data) {

    if (data._localUrl != null&& data._localUrl.length() > 0) {
      File attachmentFile = null ;
      if(!TextUtils.isEmpty(data.video_thumbnail)){
        NeeoLogger.LogError(TAG,data._packetID+"thumbnot empty "+data.video_thumbnail);
        if(data.video_thumbnail.contains("file://")) {
          String[] st =  data.video_thumbnail.split("://");
           attachmentFile = new File(st[1]);
        }else {
          attachmentFile = new File(data.video_thumbnail);
        }

      }
      if (attachmentFile != null && attachmentFile.exists()) {
        NeeoLogger.LogError(TAG,data._packetID+"load "+data.video_thumbnail);
        GlideApp.with(context).load(Uri.fromFile(attachmentFile))
            .fitCenter()
            .error(R.drawable.image_refresh)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.incomingImage);
      } else if(data._thumbnail != null && data._thumbnail.length() > 0){
        Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmap(
            data._packetID, data._thumbnail,  binding.incomingImage);
      }
    }else if(data._thumbnail != null && data._thumbnail.length() > 0){
      Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmap(
          data._packetID, data._thumbnail, binding.incomingImage);
    }
  }
  /**
   * Maps the incoming isDownloading code to the state button and progress views. "0" shows the
   * pending spinner with a cross. "110" shows percentage progress from donwloadPercentage. "1"
   * hides the button and makes the image open the preview. "100" and "112" show the download
   * button. Anything else hides the button.
   */
  public void handleDownloadingState(CursorData downloadData) {


    if(!TextUtils.isEmpty(downloadData.isDownloading)
        && (downloadData.isDownloading.equalsIgnoreCase("0") ||
            downloadData.isDownloading.equalsIgnoreCase("110"))){

      binding.frndCancelButton.setVisibility (View.VISIBLE);
      binding.frndCancelButton.setImageDrawable(context.getResources().getDrawable(R.drawable.neeo_ic_cross));
      binding.frndCancelButton.setBackgroundResource(R.drawable.neeo_chat_state_bg_no_border);

      if (downloadData.isDownloading.equalsIgnoreCase("110")) {
        binding.frndImageUploadPercentage.setProgress(donwloadPercentage);
        binding.frndPendingProgress.setVisibility (View.INVISIBLE);
        binding.frndImageUploadPercentage.setVisibility(View.VISIBLE);
      } else {
        binding.frndImageUploadPercentage.setVisibility(View.INVISIBLE);
        binding.frndPendingProgress.setVisibility (View.VISIBLE);
      }

    }else if(!TextUtils.isEmpty(downloadData.isDownloading) && downloadData.isDownloading.equalsIgnoreCase("1")){
        binding.frndCancelButton.setVisibility (View.INVISIBLE);
      binding.frndCancelButton.setImageResource(R.drawable.neeo_ic_play);
      binding.frndCancelButton.setBackgroundResource(R.drawable.neeo_chat_button_bg);
      binding.frndPendingProgress.setVisibility (View.INVISIBLE);
      binding.frndImageUploadPercentage.setVisibility(View.INVISIBLE);
       binding.frndImageUploadPercentage.resetProgress();
      binding.incomingImage.setOnClickListener(stateButtonClickListener);

    }else if (downloadData.isDownloading.equalsIgnoreCase("100")
        || downloadData.isDownloading.equalsIgnoreCase("112")) {

      binding.frndCancelButton.setVisibility (View.VISIBLE);
      binding.frndPendingProgress.setVisibility (View.INVISIBLE);
      binding.frndImageUploadPercentage.setVisibility(View.INVISIBLE);
      binding.frndImageUploadPercentage.resetProgress();

      binding.frndCancelButton.setImageDrawable(context.getResources().getDrawable(R.drawable.neeo_ic_download));
      binding.frndCancelButton.setBackgroundResource(R.drawable.neeo_chat_button_bg);
    }else
    {
        binding.frndCancelButton.setBackgroundResource(R.drawable.neeo_chat_button_bg);
      binding.frndCancelButton.setVisibility(View.INVISIBLE);
    }


  }

  /**
   * Shows the restoring label only for is_backup 0. In a group chat row with a sender name, the
   * label is wrapped in parentheses with a leading space, presumably to read as a suffix after the
   * name.
   */
  private void handleIncomingBackupState(CursorData cursorData) {
    if(cursorData.is_backup == 0 ){
      if (!NeeoUtils.isEmpty(cursorData.fromName)&&cursorData.isMuc!=null
          && cursorData.isMuc.equalsIgnoreCase("1"))
      {
        binding.frndRestoring.setText ( " ("+context.getString(R.string.txt_restoring)+")");
      }
      else {
        binding.frndRestoring.setText(context.getString(R.string.txt_restoring));
      }
      binding.frndRestoring.setVisibility(View.VISIBLE);
    }else {
      binding.frndRestoring.setVisibility(View.GONE );
    }
  }

  /**
   * Decides whether a row may auto-play. Outgoing rows in state "100", "4", "0" or "2" are not
   * ready. Rows of either direction with is_backup 0 or 2 are not ready either. Incoming download
   * state is not checked here, so the file-existence check in playVideo covers it.
   */
  private boolean isVideoUploadedOrDownLoaded(CursorData cursorData) {
    if(cursorData.messageDirection == 1) {
      if (cursorData.isFileSent.equalsIgnoreCase("100") ||
          cursorData.isFileSent.equalsIgnoreCase("4") ||
          cursorData.isFileSent.equalsIgnoreCase("0") ||
          cursorData.isFileSent.equalsIgnoreCase("2")) {
        return false;
      }
    }
    if (cursorData.is_backup == 0  || cursorData.is_backup == 2 ) {
      return false;
    }
    return true;
  }

  /**
   * Starts looping playback of a local file on a pooled player. The guards run in order: the row
   * already holds a slot, the file is not ready, the URL is empty, or the file is missing on disk.
   * The thumbnail stays in front until a VIDEO_LOADING_STATE payload swaps in the player.
   */
  private void playVideo(String url, PlayerView playerView,ImageView thumb, TextView duration) {
    // activePlayers values are row ids, so this skips rows that already own a player and avoids
    // claiming a second slot for the same video.
    if(activePlayers.containsValue((long)cursorData.iD)){
      NeeoLogger.LogError(TAG,"Already playing "+activePlayers.toString());
      return;
    }
      if(!isVideoUploadedOrDownLoaded(cursorData)){
        NeeoLogger.LogError(TAG,"File is not available");
        return;
      }

      if(TextUtils.isEmpty(url)){
        NeeoLogger.LogError(TAG,"Path is null");
        return;
      }

      File file = new File(url.contains("file://") ? url.split("://")[1] : url);
      if(!file.exists()){
        NeeoLogger.LogError(TAG,"File not found");
        return;
      }
      // Getting a player also records this row in activePlayers. A null result means all four
      // pooled players are in use, so the thumbnail just stays visible.
      IDExoPlayer exoPlayer = getAvailablePlayer(cursorData.iD);
      if(exoPlayer != null){
        duration.setText("00:00");
        // The borrowed player may still hold another row's media, so it is stopped and attached to
        // this view before the new source is prepared.
        exoPlayer.stop(true);
        playerView.setPlayer(exoPlayer.exoPlayer);
        thumb.bringToFront();
        exoPlayer.exoPlayer.setPlayWhenReady(true);
        // REPEAT_MODE_ONE makes the video loop while it stays on screen.
        exoPlayer.exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        exoPlayer.url = file.getAbsolutePath();
        exoPlayer.exoPlayer.prepare(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(file.getAbsolutePath())));
      }else {
        thumb.bringToFront();
        NeeoLogger.LogError(TAG,"all players are busy "+ activePlayers.toString());

      }

  }

  @Override
  public void onViewAttachedToWindow(List<CursorData> data) {
  }

  /**
   * Releases this row's player when the view leaves the window. The slot is freed in activePlayers
   * and the listener is told its index. The player is then paused and detached, the duration
   * resets, and the thumbnail is raised. This lets the next row that asks reuse the player.
   */
  @Override
  public void onViewDetachedFromWindow(List<CursorData> data) {
    if(cursorData.messageDirection == 1){
      SimpleExoPlayer exoPlayer = (SimpleExoPlayer) binding.outgoingVideoPlayer.getPlayer();
      if(exoPlayer != null){
        int index = getIndexOfPLayer(exoPlayer);
        if(index > -1){
          // free the player slot held by this row
          activePlayers.remove(index);
          if(playerAttachedListener != null){
            playerAttachedListener.onPlayerDeAttached(index);
          }
        }
      exoPlayer.setPlayWhenReady(false);
        binding.outgoingVideoPlayer.setPlayer(null);
      binding.vidDuration.setText ( "00:00" );

      binding.outgoingImage.bringToFront();
      }
    }else {
      SimpleExoPlayer exoPlayer = (SimpleExoPlayer) binding.incomingVideoPlayer.getPlayer();
      if(exoPlayer != null){
        int index = getIndexOfPLayer(exoPlayer);
        if(index > -1) {
          // free the player slot held by this row
          activePlayers.remove(index);
          if (playerAttachedListener != null) {
            playerAttachedListener.onPlayerDeAttached(index);
          }
        }
      exoPlayer.setPlayWhenReady(false);
      binding.incomingVideoPlayer.setPlayer(null);
      binding.frndVidDuration.setText ( "00:00" );

      binding.incomingImage.bringToFront();
      }
    }
    NeeoLogger.LogError(TAG,"DeAttached"+this.cursorData.iD+"--------- "+
        getAdapterPosition());
  }

  /**
   * Hands out a player and marks it as owned by rowId. While the pool holds fewer than four, each
   * call creates, registers and announces a new player rather than reusing an idle one. Once full,
   * the first idle index is reused, or null is returned when every slot is taken. The context must
   * be an AppCompatActivity, because the new player's lifecycle observer is attached to that
   * activity.
   */
  public IDExoPlayer getAvailablePlayer(int rowId){
    if (playerList.size() >= MAX_ACTIVE_PLAYER) {
      int index = getIdlePlayerIndex();
      if(index > -1 && index< MAX_ACTIVE_PLAYER){
        activePlayers.put(index, (long) rowId);
        return playerList.get(index);
      }else {
        return null;
      }
    }
    IDExoPlayer newExoPlayer = ExoPlayerUtils.getIdExoInstance(context, new CustomRenderFactory(context),0);
      newExoPlayer.setAppContext (context.getApplicationContext());
    IDExoPlayerObserver exoPlayerObserver = new IDExoPlayerObserver(newExoPlayer);
    ((AppCompatActivity) context).getLifecycle().addObserver(exoPlayerObserver);
    playerList.add(newExoPlayer);
    // The new player is last in the list, so its slot key is size - 1. With two existing players,
    // the new one is stored under index 2.
    activePlayers.put(playerList.size() - 1, (long) rowId);
    if(playerAttachedListener != null){
      playerAttachedListener.onPlayerAttached(newExoPlayer.exoPlayer);
    }
    return newExoPlayer;
  }

  /**
   * Returns the lowest pool index with no entry in activePlayers, or -1 when every pooled player
   * is owned by a row.
   */
  public int getIdlePlayerIndex(){
      for (int i = 0; i < playerList.size(); i++) {
        if (!activePlayers.containsKey (i)) {
          return i;
        }
      }
    return -1;
  }
  /**
   * Finds a player's slot by comparing it with the wrapped players in the pool. Returns -1 when
   * the player is not pooled, in which case detach skips freeing a slot.
   */
  public int getIndexOfPLayer(SimpleExoPlayer exoPlayer){
    for (int i = 0; i < playerList.size(); i++) {
      if( Objects.equals(playerList.get (i).exoPlayer, exoPlayer)){
        return i;
      }
    }
    return -1;
  }

  /**
   * Reply preview taps are ignored under the same showReturn check as the other controls;
   * otherwise the quoted message's packet id is passed to the view model.
   */
  @Override public void onReplyLayoutClick(String packetId) {
    if (showReturn()) return;
    neeoChatMessagesViewModel.sendReplyMessageClickEvent(packetId);
}

/**
 * Callback for the owner of the shared pool. onPlayerAttached receives each newly created player,
 * and onPlayerDeAttached receives the pool index freed when a row's view detaches.
 */
public interface PlayerAttachedListener{
    public void onPlayerAttached(SimpleExoPlayer simpleExoPlayer);
    public void onPlayerDeAttached(int playerIndex);
}
}
