/*
 * Binds one incoming image-message row from a Cursor to its views and wires its two click actions.
 * bindData wraps the row in CursorData and picks a thumbnail, either from the per-holder bitmap
 * cache or by decoding the row's compressed thumbnail. It then resolves the local file path. When
 * no file exists it shows the thumbnail plus download or cancel controls chosen by the row's
 * isDownloading code; otherwise Picasso loads the file with the thumbnail as placeholder. The
 * cancel button and the image read the cursordata field when clicked, so they act on the row bound
 * last. The button either cancels through FileDownloadService or, via downloadingStarted, marks
 * the row queued and starts that service.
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
import android.widget.Toast;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaFile;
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
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import today.topping.powerful.media.swipe.ConversationMediaGallery;

public class IncomingImageMessageViewHolder extends IncomingBaseViewHolder {

    View frnd_image_message_layout;

    /**
     * Row bound most recently. Both click listeners read this field when clicked rather than
     * capturing the row at bind time.
     */
    CursorData cursordata;

    CircularProgressBar image_download_pending_progress;
    ImageView frnd_image_message;

    Drawable bitmapDraw;
    Bitmap thumbBitmap;

    CircularProgressBar frnd_image_download_progress_percentage;

    ImageButton image_cancel_button;
    TextView tv_restoring;
    /**
     * Live download percentage for this row, or 0 when the service reports another row or nothing.
     */
    int percentageDownload;

    public IncomingImageMessageViewHolder(View itemView) {
        super(itemView);

        frnd_image_message_layout = itemView.findViewById(R.id.frnd_image_message_layout);
        image_download_pending_progress = (CircularProgressBar) itemView.findViewById(R.id.image_download_progress);
        frnd_image_message = (ImageView) itemView.findViewById(R.id.frnd_image_message);

        frnd_image_download_progress_percentage = (CircularProgressBar) itemView.findViewById(R.id.frnd_image_download_progress_percentage);

        image_cancel_button = (ImageButton) itemView.findViewById(R.id.image_cancel_button);

        tv_restoring = (TextView) itemView.findViewById(R.id.restoring);

        image_download_pending_progress.setIndeterminate();
    }

    public void bindData(Cursor cursor, int messageAdapterType) {

        cursordata = new CursorData(cursor);

        super.bindData(cursordata, cursor, messageAdapterType);

        // FileDownloadService exposes one live percentage. It applies only when its rowId string
        // equals this row's id; otherwise percentageDownload stays at 0.
        percentageDownload = 0;
        ProgressUpdateEvent fileDownloadPercentage = FileDownloadService.fileDownloadPercentage;
        if (fileDownloadPercentage != null) {
            // The row id is compared as text: iD 42 becomes "42" and matches only a rowId of
            // exactly "42".
            if (fileDownloadPercentage.rowId.equals("" + cursordata.iD)) {
                percentageDownload = fileDownloadPercentage.progress;
            }
        }

        // A cached bitmap for this packet id skips the decode. On a miss the thumbnail is decoded
        // and stored. With no thumbnail both fields are cleared, so a recycled holder does not
        // keep the previous row's image.
        if (bitmapHashMap.containsKey(cursordata._packetID)) {
            thumbBitmap = bitmapHashMap.get(cursordata._packetID);
            bitmapDraw = new BitmapDrawable(context.getResources(), thumbBitmap);
        } else if (cursordata._thumbnail != null) {
            String image = cursordata._thumbnail;
            // The stored text goes through ImageUtils.decompressBitmapFromGzip first, and only its
            // result is Base64-decoded, so the two steps must stay in this order.
            byte[] byteArray = Base64.decode(ImageUtils.decompressBitmapFromGzip(image), Base64.DEFAULT);
            thumbBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            bitmapDraw = new BitmapDrawable(context.getResources(), thumbBitmap);
            bitmapHashMap.put(cursordata._packetID, thumbBitmap);
        } else {
            thumbBitmap = null;
            bitmapDraw = null;
        }

        File imgfile = null;

        try {
            if (cursordata._localUrl.contains("file://")) {
                String[] imgurl = cursordata._localUrl.split("://");
                imgfile = new File(imgurl[1]);
            } else {
                imgfile = new File(cursordata._localUrl);
            }
        } catch (Exception e) {
        }

        // The null check runs before length(), so a null path never reaches that call. A missing
        // path or a nonexistent file leads to the not-yet-downloaded branch.
        if (cursordata._localUrl == null || cursordata._localUrl.length() <=0 || imgfile == null || !imgfile.exists()) {

            if (bitmapDraw != null) {
                frnd_image_message.setImageDrawable(bitmapDraw);
            } else {
                frnd_image_message.setImageDrawable(null);
            }

            // The cancel icon is the default; only the "100"/"112" branch below swaps in the
            // download icon.
            image_cancel_button.setImageDrawable(context.getResources().getDrawable(R.drawable.cancel_video));

            // "0" is a queued download, "110" a running one
            if (!TextUtils.isEmpty(cursordata.isDownloading) && (cursordata.isDownloading.equalsIgnoreCase("0") || cursordata.isDownloading.equalsIgnoreCase("110"))) {
                image_cancel_button.setVisibility(View.VISIBLE);


                // A running download shows the determinate ring at percentageDownload; a queued
                // one shows the indeterminate ring set up in the constructor.
                if (cursordata.isDownloading.equalsIgnoreCase("110")) {
                    frnd_image_download_progress_percentage.setProgress(percentageDownload);
                    image_download_pending_progress.setVisibility(View.INVISIBLE);
                    frnd_image_download_progress_percentage.setVisibility(View.VISIBLE);
                } else {
                    frnd_image_download_progress_percentage.setVisibility(View.INVISIBLE);
                    image_download_pending_progress.setVisibility(View.VISIBLE);
                }
            } else if (!TextUtils.isEmpty(cursordata.isDownloading) && cursordata.isDownloading.equalsIgnoreCase("1")) {
                image_cancel_button.setVisibility(View.INVISIBLE);
                image_download_pending_progress.setVisibility(View.INVISIBLE);
                frnd_image_download_progress_percentage.setVisibility(View.INVISIBLE);
                frnd_image_download_progress_percentage.resetProgress();
            } else if (!TextUtils.isEmpty(cursordata.isDownloading) && (cursordata.isDownloading.equalsIgnoreCase("100") || cursordata.isDownloading.equalsIgnoreCase("112"))) {
                image_cancel_button.setVisibility(View.VISIBLE);
                image_download_pending_progress.setVisibility(View.INVISIBLE);
                frnd_image_download_progress_percentage.setVisibility(View.INVISIBLE);
                frnd_image_download_progress_percentage.resetProgress();
                image_cancel_button.setImageDrawable(context.getResources().getDrawable(R.drawable.download_video));
            } else {
                image_cancel_button.setVisibility(View.INVISIBLE);
            }

            image_cancel_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same "0"/"110" test as in the binding: those rows are cancelled by id, and
                    // every other status queues a new download.
                    if (!TextUtils.isEmpty(cursordata.isDownloading) && (cursordata.isDownloading.equalsIgnoreCase("0") || cursordata.isDownloading.equalsIgnoreCase("110"))) {
                        FileDownloadService.cancelCurrentDownloadRequest(context, "" + cursordata.iD, false);
                    } else {
                        downloadingStarted(cursordata._packetID);
                    }
                }
            });
        } else {
            // The file exists, so all download controls are removed from layout with GONE.
            NeeoLogger.LogError(TAG, "Image is Already downloaded");
            frnd_image_download_progress_percentage.setVisibility(View.GONE);
            image_download_pending_progress.setVisibility(View.GONE);
            image_cancel_button.setVisibility(View.GONE);
            // The decoded thumbnail shows while Picasso reads the file. When a thumbnail exists,
            // it also replaces the image if loading fails.
            RequestCreator request = Picasso.with(context).load(imgfile).placeholder(bitmapDraw);
            if (bitmapDraw != null) {
                request = request.error(bitmapDraw);
            }
            request.into(frnd_image_message);
        }

        // A zero is_backup marks the row as still restoring. Group rows that carry a sender name
        // get the label with a leading space.
        if (cursordata.is_backup == 0) {
            if (!NeeoUtils.isEmpty(cursordata.fromName) && cursordata.isMuc != null && cursordata.isMuc.equalsIgnoreCase("1")) {
                tv_restoring.setText(" (Restoring...)");
            } else {
                tv_restoring.setText("Restoring...");
            }
            tv_restoring.setVisibility(View.VISIBLE);
        } else {
            tv_restoring.setVisibility(View.GONE);
        }

        frnd_image_message.setOnClickListener(imageClickListener);

        // While currentSelectedId is positive both views lose focus; otherwise focus is restored,
        // since recycled holders keep the last setting.
        if (currentSelectedId > 0) {
            NeeoUtils.enableViewFocus(frnd_image_message, false);
            NeeoUtils.enableViewFocus(image_cancel_button, false);
        } else {
            NeeoUtils.enableViewFocus(frnd_image_message, true);
            NeeoUtils.enableViewFocus(image_cancel_button, true);
        }
    }

    /**
     * Marks every provider row whose pid equals packetId as queued ("0"), then starts
     * FileDownloadService with an intent that has no extras. sqlEscapeString quotes the id, so an
     * id containing a quote still yields a valid where clause.
     */
    private void downloadingStarted(String packetId) {
        ContentValues values = new ContentValues();
        values.put("is_downloading", "0");
        String where = "pid=" + DatabaseUtils.sqlEscapeString(packetId);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, where, null);
        Intent intent = new Intent(context, FileDownloadService.class);
        context.startService(intent);
    }

    /**
     * Opens the tapped image in ConversationMediaGallery when its local file exists, or shows a
     * toast when it does not; an empty or null path does nothing.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if(cursordata == null) return;
            String imgUrl = cursordata._localUrl;
            if (imgUrl != null && !imgUrl.equalsIgnoreCase("")) {
                File imgFile = null;
                // The path is resolved the same way as in bindData.
                imgFile = new File(imgUrl.contains("file://") ? imgUrl.split("://")[1] : imgUrl);
                if (imgFile.exists()) {
                    ArrayList<MediaFile> image_uris = new ArrayList<>();
                    // Collects the media of this conversation for fromJid; a null isMuc counts as
                    // 0.
                    image_uris = NeeoUtils.getAllMediaUri(context.getContentResolver(), cursordata.fromJid, cursordata.isMuc == null ? 0 : Integer.parseInt(cursordata.isMuc), isNearByMe);
                    // Index of this file in that list, passed as the gallery's "id" extra so the
                    // gallery opens on the tapped image.
                    int count = NeeoUtils.getSelectedMediaID(image_uris, imgFile);
                    Intent imgIntent = new Intent(
                            context, ConversationMediaGallery.class);
                    imgIntent.putExtra("type", 0);
                    imgIntent.putParcelableArrayListExtra(
                            "com.nostra13.example.universalimageloader.IMAGES", image_uris);
                    imgIntent.putExtra("id", count);
                    context.startActivity(imgIntent);
                } else {
                    Toast.makeText(context, "Image Not Found !",
                            Toast.LENGTH_SHORT).show();
                }
            }

        }
    };
    /**
     * Thumbnail cache keyed by packet id. It belongs to this holder instance. As a WeakHashMap it
     * can drop an entry once its key string is no longer strongly referenced, and the next bind
     * then decodes again.
     */
    Map<String, Bitmap> bitmapHashMap = new WeakHashMap<String, Bitmap>();
}
