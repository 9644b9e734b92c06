/*
 * Binds one incoming video message row from a chat cursor. It shows the file size, a thumbnail,
 * and an action button whose icon and click action depend on the row's isDownloading state string.
 * The thumbnail comes from a cached or decoded copy of the row's compressed thumbnail, or from a
 * local thumbnail file through Picasso once the video exists locally. Download progress comes from
 * the static event on FileDownloadService, matched by row id. bindData has to run on every reuse
 * because it resets view visibility and replaces the click listener, which reads the cursorData
 * field from the latest bind.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.service.FileDownloadService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

public class IncomingVideoMessageViewHolder extends IncomingBaseViewHolder {

    View frnd_image_message_layout;
    CircularProgressBar image_download_pending_progress;
    ImageView frnd_image_message;
    CircularProgressBar frnd_image_download_progress_percentage;
    ImageButton image_cancel_button;
    TextView frnd_video_size_text;
    TextView tv_restoring;
    Bitmap thumbBitmap;
    Drawable bitmapDraw;
    /**
     * Decoded thumbnails keyed by packet id, kept per holder so rebinding the same packet skips
     * the gzip and Base64 work; as a WeakHashMap, an entry can disappear once its key string is no
     * longer referenced elsewhere.
     */
    Map<String, Bitmap> bitmapHashMap = new WeakHashMap<>();
    /**
     * Row from the latest bind; the click listener reads this field, so it always acts on the row
     * currently shown.
     */
    CursorData cursorData;
    int percentageDownload;

    public IncomingVideoMessageViewHolder(View itemView) {
        super(itemView);

        frnd_image_message_layout = itemView.findViewById(R.id.frnd_image_message_layout);
        image_download_pending_progress = itemView.findViewById(R.id.image_download_progress);
        frnd_image_message = itemView.findViewById(R.id.frnd_image_message);
        frnd_image_download_progress_percentage = itemView.findViewById(R.id.frnd_image_download_progress_percentage);
        image_cancel_button = itemView.findViewById(R.id.image_cancel_button);
        frnd_video_size_text = itemView.findViewById(R.id.frnd_video_size_text);
        tv_restoring = itemView.findViewById(R.id.restoring);

        image_download_pending_progress.setIndeterminate();

    }

    public void bindData(Cursor cursor, int position) {
        cursorData = new CursorData(cursor);
        super.bindData(cursorData, cursor, position);

        // The service exposes one static progress event. It only applies when its rowId matches
        // this row's id as text, for example id 42 against "42". Otherwise percentageDownload
        // stays at 0.
        percentageDownload = 0;
        ProgressUpdateEvent fileDownloadUpdate = FileDownloadService.fileDownloadPercentage;
        if (fileDownloadUpdate != null && fileDownloadUpdate.rowId.equals(cursorData.iD + "")) {
            percentageDownload = fileDownloadUpdate.progress;
        }

        frnd_video_size_text.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(cursorData._fileSize)) {
            frnd_video_size_text.setText(cursorData._fileSize);
        } else {
            frnd_video_size_text.setVisibility(View.INVISIBLE);
        }
        // Cleared first so a reused holder does not keep the previous row's image when the new row
        // has no thumbnail.
        thumbBitmap = null;
        bitmapDraw = null;
        if (bitmapHashMap.containsKey(cursorData._packetID)) {
            thumbBitmap = bitmapHashMap.get(cursorData._packetID);
            bitmapDraw = new BitmapDrawable(context.getResources(), thumbBitmap);
        } else if (cursorData._thumbnail != null) {
            // The stored thumbnail is gzip-compressed Base64 text: it is decompressed first, then
            // Base64-decoded into image bytes, and that order cannot be swapped.
            byte[] decode = Base64.decode(ImageUtils.decompressBitmapFromGzip(cursorData._thumbnail), Base64.DEFAULT);
            thumbBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            bitmapDraw = new BitmapDrawable(context.getResources(), thumbBitmap);
            bitmapHashMap.put(cursorData._packetID, thumbBitmap);
        }

        File localUrlFile = null;
        try {
            if (cursorData._localUrl.contains("file://")) {
                String[] localfileUrl = cursorData._localUrl.split("://");
                localUrlFile = new File(localfileUrl[1]);
            } else {
                localUrlFile = new File(cursorData._localUrl);
            }
        } catch (Exception e) {

        }
        // With no existing local file, only the thumbnail is shown and the button reflects the
        // download state string.
        if (cursorData._localUrl == null || cursorData._localUrl.length() <= 0 || localUrlFile == null || !localUrlFile.exists()) {
            if (bitmapDraw != null) {
                frnd_image_message.setImageDrawable(bitmapDraw);
            } else {
                frnd_image_message.setImageDrawable(null);
            }
            // States "0" and "110" both show the cancel icon; "110" shows the percentage ring with
            // the matched progress, "0" the indeterminate spinner.
            if (!TextUtils.isEmpty(cursorData.isDownloading) && (cursorData.isDownloading.equalsIgnoreCase("0") || cursorData.isDownloading.equalsIgnoreCase("110"))) {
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

            } else if (!TextUtils.isEmpty(cursorData.isDownloading) && cursorData.isDownloading.equalsIgnoreCase("1")) {
                image_cancel_button.setVisibility(View.VISIBLE);
                image_cancel_button.setImageResource(R.drawable.ic_video_play);
                image_download_pending_progress.setVisibility(View.INVISIBLE);
                frnd_image_download_progress_percentage.setVisibility(View.INVISIBLE);
                frnd_image_download_progress_percentage.resetProgress();
            } else if (!TextUtils.isEmpty(cursorData.isDownloading) && (cursorData.isDownloading.equalsIgnoreCase("100") || cursorData.isDownloading.equalsIgnoreCase("112"))) {
                image_cancel_button.setVisibility(View.VISIBLE);
                image_download_pending_progress.setVisibility(View.INVISIBLE);
                frnd_image_download_progress_percentage.setVisibility(View.INVISIBLE);
                frnd_image_download_progress_percentage.resetProgress();
                image_cancel_button.setImageDrawable(context.getResources().getDrawable(R.drawable.download_video));
            } else {
                image_cancel_button.setVisibility(View.INVISIBLE);
            }

        } else {
            frnd_image_download_progress_percentage.setVisibility(View.INVISIBLE);
            image_download_pending_progress.setVisibility(View.INVISIBLE);
            image_cancel_button.setVisibility(View.VISIBLE);
            image_cancel_button.setImageResource(R.drawable.ic_video_play);
            File download_thumbnail_file = null;

            if (!TextUtils.isEmpty(cursorData.video_thumbnail)) {
                if (cursorData.video_thumbnail.contains("file://")) {
                    String[] localfileUrl = cursorData.video_thumbnail.split("://");
                    download_thumbnail_file = new File(localfileUrl[1]);
                } else {
                    download_thumbnail_file = new File(cursorData.video_thumbnail);
                }
            }
            // A thumbnail file path takes priority; the decoded in-memory thumbnail serves as the
            // placeholder and, when present, as the error image.
            if(download_thumbnail_file!= null) {
                RequestCreator request = Picasso.with(context).load(download_thumbnail_file).placeholder(bitmapDraw);
                if (bitmapDraw != null) {
                    request = request.error(bitmapDraw);
                }
                request.into(frnd_image_message);
            }
            else {
                // No thumbnail file: the decoded bitmap is set directly, and a null bitmap clears
                // the image.
                frnd_image_message.setImageBitmap(thumbBitmap);
            }
        }

        // The action depends only on the state string, not on whether the local file exists, so a
        // state of "100" with an existing file still starts a download.
        image_cancel_button.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (!TextUtils.isEmpty(cursorData.isDownloading) && (cursorData.isDownloading.equalsIgnoreCase("100") || cursorData.isDownloading.equalsIgnoreCase("112"))) {
                    downloadingStarted(cursorData._packetID);
                } else if (!TextUtils.isEmpty(cursorData.isDownloading) && (cursorData.isDownloading.equalsIgnoreCase("0") || cursorData.isDownloading.equalsIgnoreCase("110"))) {
                    // The row id is passed as text, the same form the progress event's rowId uses.
                    FileDownloadService.cancelCurrentDownloadRequest(context, "" + cursorData.iD, false);
                } else if (!TextUtils.isEmpty(cursorData.isDownloading) && cursorData.isDownloading.equalsIgnoreCase("1")) {
                    NeeoUtils.playVideo(cursorData._localUrl, context);
                } else {
                    NeeoLogger.LogError("Video click", cursorData._localUrl + "");
                }

            }
        });

        // Rows with is_backup 0 show the restoring label; in group rows with a sender name it gets
        // a leading space and parentheses, other rows get the plain text.
        if(cursorData.is_backup == 0) {
            if(!NeeoUtils.isEmpty(cursorData.fromName)&&(cursorData.isMuc!=null&&cursorData.isMuc.equalsIgnoreCase("1"))) {
                tv_restoring.setText(" (Restoring...)");
            }
            else {
                tv_restoring.setText("Restoring...");
            }
            tv_restoring.setVisibility(View.VISIBLE);
        }
        else {
            tv_restoring.setVisibility(View.GONE);
        }


        // A positive currentSelectedId disables the button, and the else branch re-enables it so a
        // reused holder recovers.
        if (currentSelectedId > 0) {
            //on multi selected mode
            NeeoUtils.enableViewFocus(image_cancel_button, false);
        } else {
            NeeoUtils.enableViewFocus(image_cancel_button, true);
        }

    }

    /**
     * Marks every row whose pid equals the packet id with is_downloading "0", the state bindData
     * draws as a pending spinner with a cancel icon. sqlEscapeString quotes the id so quotes
     * inside it cannot break the where clause. The service intent carries no extras, so the
     * updated column is the only per-row information handed over.
     */
    private void downloadingStarted(String packetId) {
        ContentValues values = new ContentValues();
        values.put("is_downloading", "0");
        // Row to update
        String where = "pid=" + DatabaseUtils.sqlEscapeString(packetId);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values,
                where, null);

        Intent service = new Intent(context, FileDownloadService.class);
        context.startService(service);
    }
}
