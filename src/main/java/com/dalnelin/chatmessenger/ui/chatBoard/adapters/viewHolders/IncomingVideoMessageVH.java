/*
 * Renders a received video message row in the chat list, showing the file size, a thumbnail, and
 * one button whose icon and click action depend on the item's isDownloading status string. bind
 * first takes the view model's download progress for this row. It then either shows the
 * already-downloaded file with a play icon, or falls back to the base64 thumbnail and the
 * status-driven button state. bindWithPayloads reuses the same helpers for partial updates keyed
 * in a Bundle. The cursorData field is shared with the button's click listener, which reads it at
 * click time.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class IncomingVideoMessageVH extends IncomingBaseMessageViewHolder {

    /**
     * Download percentage for the bound row, reset to zero on every bind; handleDownloadingState
     * reads it for the "110" state, so it must be set before that call.
     */
    int percentageDownload;
    View frnd_image_message_layout;
    CircularProgressBar image_download_pending_progress;
    ImageView frnd_image_message;
    CircularProgressBar frnd_image_download_progress_percentage;
    ImageButton image_cancel_button;
    TextView frnd_video_size_text;
    TextView tv_restoring;

    public IncomingVideoMessageVH(View itemView, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(itemView, neeoChatMessagesViewModel);
        frnd_image_message_layout = itemView.findViewById(R.id.frnd_image_message_layout);
        image_download_pending_progress = (CircularProgressBar) itemView.findViewById(R.id.image_download_progress);
        frnd_image_message = (ImageView) itemView.findViewById(R.id.frnd_image_message);

        frnd_image_download_progress_percentage = (CircularProgressBar) itemView.findViewById(R.id.frnd_image_download_progress_percentage);
        image_cancel_button = (ImageButton) itemView.findViewById(R.id.image_cancel_button);
        frnd_video_size_text = (TextView) itemView.findViewById(R.id.frnd_video_size_text);
        tv_restoring = (TextView) itemView.findViewById(R.id.restoring);
        // The pending spinner is made indeterminate once here because it shows no amount; the
        // separate percentage bar carries the numeric progress.
        image_download_pending_progress.setIndeterminate();
    }

    @Override
    public void bind(List<CursorData> dataList, int position) {
        super.bind(dataList, position);
        // The click listener below reads this field when clicked, so a later bind or payload bind
        // changes which item the button acts on.
        this.cursorData = dataList.get(position);
        ProgressUpdateEvent progressUpdateEvent = neeoChatMessagesViewModel.getCurrentDownloadItemProgress();
        percentageDownload = 0;
        if (progressUpdateEvent != null) {
            // Progress is taken only when the view model's current download row matches this
            // item's iD. Otherwise percentageDownload stays at zero.
            if (progressUpdateEvent.rowId.equals("" + cursorData.iD)) {
                percentageDownload = progressUpdateEvent.progress;
            }
        }

        frnd_video_size_text.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(cursorData._fileSize)) {
            frnd_video_size_text.setText(cursorData._fileSize);
        } else {
            // INVISIBLE rather than GONE keeps the size text's space in the layout when no size is
            // known.
            frnd_video_size_text.setVisibility(View.INVISIBLE);
        }

        // When no downloaded file exists, the base64 thumbnail is drawn as a placeholder and the
        // button state comes from the status string instead.
        if (!loadImageFromLocalUrl(cursorData)) {
            if (cursorData._thumbnail != null && cursorData._thumbnail.length() > 0) {
                Base64ImageLoader.getInstance(context.getApplicationContext()).
                        loadBitmap(cursorData._packetID, cursorData._thumbnail, frnd_image_message);
            }
            handleDownloadingState(cursorData);
        }

        image_cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button action by status: "100"/"112" start the download by packet id, "0"/"110"
                // cancel it by row id, "1" plays the local file only when storage permission is
                // granted, and any other value only logs the local url.
                if (cursorData.isDownloading.equalsIgnoreCase("100")
                        || cursorData.isDownloading.equalsIgnoreCase("112")) {
                    neeoChatMessagesViewModel.startMediaDownload(cursorData._packetID);
                } else if (cursorData.isDownloading.equalsIgnoreCase("0")
                        || cursorData.isDownloading.equalsIgnoreCase("110")) {
                    neeoChatMessagesViewModel.cancelCurrentDownloadRequest("" + cursorData.iD);
                } else if (!TextUtils.isEmpty(cursorData.isDownloading)
                        && cursorData.isDownloading.equalsIgnoreCase("1")) {
                    boolean isPermissionGranted = neeoChatMessagesViewModel.checkStoragePermission();
                    if (isPermissionGranted) {
                        NeeoUtils.playVideo(cursorData._localUrl, context);
                    }
                } else {
                    NeeoLogger.LogError("Video click", "" + cursorData._localUrl);
                }
            }
        });

        handleBackupFlag(cursorData);

        // While at least one message is selected the button's focus is disabled; with none
        // selected it is enabled again, so a reused row does not keep the earlier setting.
        if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
            NeeoUtils.enableViewFocus(image_cancel_button, false);
        } else {
            NeeoUtils.enableViewFocus(image_cancel_button, true);
        }
    }

    /**
     * Returns true only when _localUrl is non-empty and names an existing file; it then hides both
     * progress bars, shows the play icon and draws a thumbnail. Any exception while building the
     * File, such as a null _localUrl, is swallowed and leads to false with no view changes.
     */
    public boolean loadImageFromLocalUrl(CursorData cursorData) {
        File imageFile = null;
        try {
            if (cursorData._localUrl.contains("file://")) {
                String[] urlStr = cursorData._localUrl.split("://");
                imageFile = new File(urlStr[1]);
            } else {
                imageFile = new File(cursorData._localUrl);
            }
        } catch (Exception e) {
        }
        if (cursorData._localUrl != null && cursorData._localUrl.length() > 0
                && imageFile != null && imageFile.exists()) {
            // Already downloaded
            frnd_image_download_progress_percentage.setVisibility(View.INVISIBLE);
            image_download_pending_progress.setVisibility(View.INVISIBLE);
            image_cancel_button.setVisibility(View.VISIBLE);
            image_cancel_button.setImageResource(R.drawable.ic_play_bg);
            File thumbFile = null;
            if (!TextUtils.isEmpty(cursorData.video_thumbnail)) {
                if (cursorData.video_thumbnail.contains("file://")) {
                    String[] urlStr = cursorData.video_thumbnail.split("://");
                    thumbFile = new File(urlStr[1]);
                } else {
                    thumbFile = new File(cursorData.video_thumbnail);
                }
            }
            // A video_thumbnail path takes priority even if the file is missing, in which case
            // Picasso shows the image_refresh drawable; the base64 _thumbnail is used only when
            // video_thumbnail is empty.
            if (thumbFile != null) {
                Picasso.with(context).load(thumbFile).error(R.drawable.image_refresh).into(frnd_image_message);
            } else if (cursorData._thumbnail != null && cursorData._thumbnail.length() > 0) {
                Base64ImageLoader.getInstance(context.getApplicationContext()).
                        loadBitmap(cursorData._packetID, cursorData._thumbnail, frnd_image_message);
            }
            return true;

        } else {
            //imageFile is not exist or not downloaded successfully
            return false;
        }
    }

    /**
     * "0"/"110" show the cancel icon, "110" with the percentage bar at percentageDownload and "0"
     * with the indeterminate spinner; "1" shows the play icon; "100"/"112" show the download icon;
     * any other value hides the button.
     */
    public void handleDownloadingState(CursorData cursorData) {
        //handle download functionality
        if (!TextUtils.isEmpty(cursorData.isDownloading) &&
                (cursorData.isDownloading.equalsIgnoreCase("0")
                        || cursorData.isDownloading.equalsIgnoreCase("110"))) { //Downloading will start soon
            image_cancel_button.setVisibility(View.VISIBLE);
            image_cancel_button.setImageDrawable(context.getResources().getDrawable(R.drawable.cancel_video));

            if (cursorData.isDownloading.equalsIgnoreCase("110")) {
                frnd_image_download_progress_percentage.setProgress(percentageDownload);
                image_download_pending_progress.setVisibility(View.INVISIBLE);
                frnd_image_download_progress_percentage.setVisibility(View.VISIBLE);
            } else {
                frnd_image_download_progress_percentage.setVisibility(View.INVISIBLE);
                image_download_pending_progress.setVisibility(View.VISIBLE);
            }

        } else if (!TextUtils.isEmpty(cursorData.isDownloading) //Downloaded
                && cursorData.isDownloading.equalsIgnoreCase("1")) {
            image_cancel_button.setVisibility(View.VISIBLE);
            image_cancel_button.setImageResource(R.drawable.ic_play_bg);
            image_download_pending_progress.setVisibility(View.INVISIBLE);
            frnd_image_download_progress_percentage.setVisibility(View.INVISIBLE);
            // Reset so the percentage bar holds no leftover value from a previous item on this
            // reused row.
            frnd_image_download_progress_percentage.resetProgress();

        } else if (cursorData.isDownloading.equalsIgnoreCase("100") //For start download
                || cursorData.isDownloading.equalsIgnoreCase("112")) {
            image_cancel_button.setVisibility(View.VISIBLE);
            image_download_pending_progress.setVisibility(View.INVISIBLE);
            frnd_image_download_progress_percentage.setVisibility(View.INVISIBLE);
            frnd_image_download_progress_percentage.resetProgress();
            image_cancel_button.setImageDrawable(context.getResources().getDrawable(R.drawable.download_video));
        } else {
            image_cancel_button.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the restoring label while is_backup is 0 and removes it (GONE) otherwise; a group
     * message (isMuc "1") with a sender name gets the parenthesized form with a leading space.
     */
    public void handleBackupFlag(CursorData cursorData) {
        if (cursorData.is_backup == 0) {
            if (!NeeoUtils.isEmpty(cursorData.fromName) && cursorData.isMuc != null
                && cursorData.isMuc.equalsIgnoreCase("1")) {
                tv_restoring.setText(" (Restoring...)");
            } else {
                tv_restoring.setText("Restoring...");
            }
            tv_restoring.setVisibility(View.VISIBLE);
        } else {
            tv_restoring.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first payload is read, as a Bundle, and each key refreshes one part of the row;
     * keys not listed are logged and otherwise ignored.
     */
    @Override
    public void bindWithPayloads(CursorData data, List<Object> payloads, int position) {
        this.cursorData = data;
        if (!payloads.isEmpty()) {
            Bundle b = (Bundle) payloads.get(0);
            for (String key : b.keySet()) {
                NeeoLogger.LogError(TAG, "bind with payload" + key);
                if (key.equals("DOWNLOAD_PROGRESS")) {
                    int itemProgress = b.getInt("DOWNLOAD_PROGRESS");
                    // The progress value applies only while the status is "110"; visibility is set
                    // only when it differs from the wanted state.
                    if (data.isDownloading.equalsIgnoreCase("110")) {
                        frnd_image_download_progress_percentage.setProgress(itemProgress);
                        if (image_download_pending_progress.getVisibility() != View.INVISIBLE) {
                            image_download_pending_progress.setVisibility(View.INVISIBLE);
                        }
                        if (frnd_image_download_progress_percentage.getVisibility() != View.VISIBLE) {
                            frnd_image_download_progress_percentage.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (key.equals("LOCAL_URL")) {
                    // The result is ignored: if the file is not present yet, the row keeps its
                    // current views.
                    loadImageFromLocalUrl(data);
                } else if (key.equals("DOWNLOADING_STATUS")) {
                    handleDownloadingState(data);
                } else if (key.equals("IS_BACKUP")) {
                    handleBackupFlag(data);
                } else if (key.equals("ITEM_SELECTION")) {
                    // The row is highlighted as selected, and the video's button loses focus
                    // while messages are selected, as in bind.
                    bindMainLayout(data);
                    NeeoUtils.enableViewFocus(image_cancel_button, neeoChatMessagesViewModel.getSelectedMessagesIds().isEmpty());
                }
            }
        }
    }
}
