/*
 * Draws an outgoing video message and handles taps on it. bindData builds a CursorData from the
 * row and lets the base class bind the shared parts. It then resets the buttons and bars, shows
 * the stored thumbnail and sets cancel, retry or play from isFileSent, after which is_backup may
 * replace that button with the restoring text or the restore link. The tap listeners read the
 * cursorData field, so they act on the row bound last. Depending on the state, they cancel through
 * FileUploadService, update the row and start that service, play the local file, or ask
 * DownloadBackUpService to restore it.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnelin.BackUpOperations.DownloadBackUpService;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.service.FileUploadService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;

/**
 * Row for an outgoing video message: the video's thumbnail, the upload state from isFileSent
 * (cancel while uploading, retry after a failure, play once sent) and the backup state from
 * is_backup. Same layout ids as the outgoing image row.
 */
public class OutgoingVideoMessageViewHolder extends OutgoingBaseViewHolder {
    View meMainLayout;
    ImageView meImageMessage;
    ImageButton cancelButton;
    CircularProgressBar imageUploadProgressPercentage, pendingProgressBar;
    TextView tv_restore, tv_restoring;
    /**
     * The row bound last; the click listeners read it at tap time.
     */
    CursorData cursorData;
    /**
     * Upload percent for this row; it stays 0 unless the service's event names this row.
     */
    int percentage;

    public OutgoingVideoMessageViewHolder(View itemView) {
        super(itemView);
        meMainLayout = itemView.findViewById(R.id.main_layout);
        meImageMessage = itemView.findViewById(R.id.me_image_message);
        cancelButton = itemView.findViewById(R.id.cancel_button);
        imageUploadProgressPercentage = itemView.findViewById(R.id.image_upload_progress_percentage);
        pendingProgressBar = itemView.findViewById(R.id.pending_progress);
        tv_restore = itemView.findViewById(R.id.restore);
        tv_restoring = itemView.findViewById(R.id.restoring);
        // The pending bar is put in indeterminate mode once here; bindData only shows or hides it.
        pendingProgressBar.setIndeterminate();
    }

    public void bindData(Cursor rowCursorData, int position) {
        cursorData = new CursorData(rowCursorData);
        // The base binding runs first; the code below only touches the video-specific views.
        super.bindData(cursorData, rowCursorData, position);
        // The upload service keeps one progress event; it belongs to this row only when the ids
        // match.
        ProgressUpdateEvent progressUpdateEvent = FileUploadService.fileUploadPercentage;
        percentage = 0;
        // The event's rowId is a string, so the int id is turned into one: id 42 matches "42".
        if (progressUpdateEvent != null && progressUpdateEvent.rowId.equals("" + cursorData.iD)) {
            percentage = progressUpdateEvent.progress;
        }
        try {
            // Each bind starts with every state view hidden, so nothing from an earlier bind stays
            // visible.
            pendingProgressBar.setVisibility(View.INVISIBLE);
            imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
            cancelButton.setVisibility(View.INVISIBLE);
            showThumbnail();

            // States 0, 2 and 3 offer cancel; only state 2 shows the percentage ring, while 0 and
            // 3 show the indeterminate bar.
            if (cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
                cancelButton.setImageResource(R.drawable.cancel_video);
                cancelButton.setVisibility(View.VISIBLE);
                if (cursorData.isFileSent.equalsIgnoreCase("2")) {
                    imageUploadProgressPercentage.setProgress(percentage);
                    imageUploadProgressPercentage.setVisibility(View.VISIBLE);
                } else {
                    pendingProgressBar.setVisibility(View.VISIBLE);
                    imageUploadProgressPercentage.resetProgress();
                }
            } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                imageUploadProgressPercentage.resetProgress();
                cancelButton.setImageResource(R.drawable.upload);
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                // Any other state, including one not listed, offers play.
                imageUploadProgressPercentage.resetProgress();
                cancelButton.setImageResource(R.drawable.ic_video_play);
                cancelButton.setVisibility(View.VISIBLE);
            }

            // The backup state wins over the upload state.
            if (cursorData.is_backup == 0) {
                // While restoring, both the action button and the restore link are hidden.
                tv_restoring.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.INVISIBLE);
                tv_restore.setVisibility(View.INVISIBLE);
            } else if (cursorData.is_backup == 2) {
                // State 2 offers the restore link in place of the action button.
                tv_restore.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.INVISIBLE);
                tv_restoring.setVisibility(View.GONE);
            } else {
                tv_restore.setVisibility(View.INVISIBLE);
                tv_restoring.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure here leaves the views partly set and only prints the trace.
            e.printStackTrace();
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same state tests as bindData, read at tap time, so the button acts on
                // the state it showed.
                if (cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
                    FileUploadService.cancelCurrentUploadRequest(context, "" + cursorData.iD, false);
                } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                    // Marked again as waiting, then the upload service picks it up.
                    final String where = "_id='" + String.valueOf(cursorData.iD) + "'";
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("isfrom_me", "0");
                    // The where clause picks the single row by its _id.
                    context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, contentValues, where, null);
                    // The service starts only after the update call has returned, so the new value
                    // is already stored.
                    context.startService(new Intent(context, FileUploadService.class));
                } else {
                    playVideo();
                }
            }
        });
        meImageMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo();
            }
        });
        tv_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    restoreFile(cursorData.iD);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // currentSelectedId comes from the base class. While it is positive, the three tappable
        // views get enableViewFocus false, otherwise true, so a rebound holder never keeps the
        // other setting.
        if (currentSelectedId > 0) {
            NeeoUtils.enableViewFocus(meImageMessage, false);
            NeeoUtils.enableViewFocus(cancelButton, false);
            NeeoUtils.enableViewFocus(tv_restore, false);
        } else {
            NeeoUtils.enableViewFocus(meImageMessage, true);
            NeeoUtils.enableViewFocus(cancelButton, true);
            NeeoUtils.enableViewFocus(tv_restore, true);
        }
    }

    /**
     * The stored thumbnail (gzipped Base64) stands for the video in the bubble.
     */
    private void showThumbnail() {
        // With no stored thumbnail, the placeholder image is shown.
        if (TextUtils.isEmpty(cursorData._thumbnail)) {
            meImageMessage.setImageResource(R.drawable.image_refresh);
            return;
        }
        // The steps run in order: gunzip the stored text, Base64-decode it, then decode the bytes
        // as a bitmap.
        byte[] data = Base64.decode(ImageUtils.decompressBitmapFromGzip(cursorData._thumbnail), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // decodeByteArray returns null for bytes that are not an image, and the placeholder covers
        // that case.
        if (bitmap != null) {
            meImageMessage.setImageBitmap(bitmap);
        } else {
            meImageMessage.setImageResource(R.drawable.image_refresh);
        }
    }

    private void playVideo() {
        // If nothing is bound or there is no local file path, the tap does nothing.
        if (cursorData == null || TextUtils.isEmpty(cursorData._localUrl)) {
            return;
        }
        String path = cursorData._localUrl.contains("file://") ? cursorData._localUrl.split("://")[1] : cursorData._localUrl;
        if (new File(path).exists()) {
            NeeoUtils.playVideo(cursorData._localUrl, context);
        } else {
            // A missing file is only logged; the user sees nothing.
            NeeoLogger.LogError(TAG, "video not found " + cursorData._localUrl);
        }
    }

    private void restoreFile(int id) {
        String where = "_id='" + id + "'";
        ContentValues contentValues = new ContentValues();
        // Written before the service starts, so the update is already stored when
        // DownloadBackUpService runs.
        contentValues.put("is_back_up", 0);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, contentValues, where, null);
        // startForegroundService obliges the started service to call startForeground shortly after
        // it starts.
        ContextCompat.startForegroundService(context, new Intent(context, DownloadBackUpService.class));
    }
}
