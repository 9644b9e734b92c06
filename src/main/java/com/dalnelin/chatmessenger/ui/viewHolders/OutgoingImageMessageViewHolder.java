/*
 * Binds an outgoing picture message row: it shows the local image file, or a thumbnail decoded
 * from the row when the file is gone, and overlays upload state from isFileSent and backup state
 * from is_backup. bindData stores the row in cursorData, and the cancel, restore and image click
 * listeners read that field when tapped, so they act on the row last bound. Upload progress comes
 * from the static FileUploadService.fileUploadPercentage, which is shared by every row and applied
 * only when its rowId matches this row's id. Cancel/retry and restore taps update the row through
 * the NeeoChatProvider content URI and then start a service.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dalnelin.BackUpOperations.DownloadBackUpService;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.service.FileUploadService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import today.topping.powerful.media.swipe.ConversationMediaGallery;

public class OutgoingImageMessageViewHolder extends OutgoingBaseViewHolder {
    View meMainLayout;
    ImageView meImageMessage;
    ImageButton cancelButton;
    CircularProgressBar imageUploadProgressPercentage, pendingProgressBar;
    TextView tv_restore, tv_restoring;
    /**
     * Holds the last bound row. The listeners set in bindData and the imageClickListener field
     * read it at click time, not at bind time.
     */
    CursorData cursorData;
    int percentage;

    public OutgoingImageMessageViewHolder(View itemView) {

        super(itemView);
        meMainLayout = itemView.findViewById(R.id.main_layout);
        meImageMessage = itemView.findViewById(R.id.me_image_message);
        cancelButton = itemView.findViewById(R.id.cancel_button);
        imageUploadProgressPercentage = itemView.findViewById(R.id.image_upload_progress_percentage);
        pendingProgressBar = itemView.findViewById(R.id.pending_progress);
        tv_restore = itemView.findViewById(R.id.restore);
        tv_restoring = itemView.findViewById(R.id.restoring);
        // Set indeterminate once here. bindData only toggles this bar's visibility, while the
        // percentage bar gets setProgress or resetProgress.
        pendingProgressBar.setIndeterminate();
    }

    public void bindData(Cursor rowCursorData, int position) {
        cursorData = new CursorData(rowCursorData);

        super.bindData(cursorData, rowCursorData, position);
        ProgressUpdateEvent progressUpdateEvent = FileUploadService.fileUploadPercentage;
        percentage = 0;
        // The id is compared as a string: with rowId "42" and iD 42, "" + 42 equals "42", so
        // percentage takes the event's progress. Any other row keeps 0.
        if (progressUpdateEvent != null && progressUpdateEvent.rowId.equals("" + cursorData.iD)) {
            percentage = progressUpdateEvent.progress;
        }
        try {
            // All three overlays start hidden so a recycled holder shows nothing from its previous
            // row; the branches below turn on only what this row needs.
            pendingProgressBar.setVisibility(View.INVISIBLE);
            imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
            cancelButton.setVisibility(View.INVISIBLE);
            imageBlock:
            if (!NeeoUtils.isEmpty(cursorData._messageType) && !cursorData._messageType.equals("4")) {
                File imageFile = null;
                // A missing path clears the picture and restore labels left from a previous row and
                // leaves this block; the listener and focus setup further down still runs.
                if (cursorData._localUrl == null) {
                    Picasso.with(context).cancelRequest(meImageMessage);
                    meImageMessage.setImageDrawable(null);
                    tv_restore.setVisibility(View.INVISIBLE);
                    tv_restoring.setVisibility(View.GONE);
                    break imageBlock;
                }
                else if (cursorData._localUrl.contains("file://")) {

                    String[] imagePathArray = cursorData._localUrl.split("://");
                    imageFile = new File(imagePathArray[1]);
                } else {
                    imageFile = new File(cursorData._localUrl);
                }
                Bitmap bitmap = null;
                // The thumbnail is only decoded when the file is missing: gzip-decompressed, then
                // Base64-decoded, then turned into a bitmap. decodeByteArray returns null on bad
                // data, which selects the image_refresh drawable.
                if (!imageFile.exists()) {
                    byte[] data = Base64.decode(ImageUtils.decompressBitmapFromGzip(cursorData._thumbnail), Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                }
                Drawable d;
                if (bitmap != null) {
                    d = new BitmapDrawable(context.getResources(), bitmap);
                } else {
                    d = context.getResources().getDrawable(R.drawable.image_refresh);
                }

                // Picasso loads the file; d appears only if that load fails, which is the case
                // when the file does not exist.
                Picasso.with(context).load(imageFile).error(d).into(meImageMessage);
                // "0", "2" and "3" are the states the cancel click answers with
                // cancelCurrentUploadRequest. "2" shows the percentage bar with the current value;
                // "0" and "3" show the indeterminate pending bar instead.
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
                    imageUploadProgressPercentage.resetProgress();
                    cancelButton.setVisibility(View.INVISIBLE);
                }

                // Runs after the upload-state block, so is_backup 0 or 2 hides the cancel button
                // whatever isFileSent chose.
                if (cursorData.is_backup == 0) {
                    tv_restoring.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.INVISIBLE);
                    tv_restore.setVisibility(View.INVISIBLE);
                } else if (cursorData.is_backup == 2) {
                    tv_restore.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.INVISIBLE);
                    tv_restoring.setVisibility(View.GONE);
                } else {
                    tv_restore.setVisibility(View.INVISIBLE);
                    tv_restoring.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        meImageMessage.setOnClickListener(imageClickListener);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads cursorData at click time. An isFileSent value outside both groups makes
                // the tap do nothing.
                if (cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
                    FileUploadService.cancelCurrentUploadRequest(context, "" + cursorData.iD, false);
                    return;
                } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                    // Matches the row by _id given as a quoted string, e.g. _id='42'.
                    final String where = "_id='" + String.valueOf(cursorData.iD) + "'";
                    ContentValues contentValues = new ContentValues();
                    // Writes "0" to this row's isfrom_me column before starting FileUploadService;
                    // the intent carries no row id.
                    contentValues.put("isfrom_me", "0");

                    context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, contentValues, where, null);

                    Intent intent = new Intent(context, FileUploadService.class);
                    context.startService(intent);
                    return;
                }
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
        // Holders are recycled, so each bind sets focus one way or the other: off for the three
        // tappable views while currentSelectedId is positive, on otherwise.
        if (currentSelectedId > 0) {
            NeeoLogger.LogError(TAG, "DisAbling View");
            NeeoUtils.enableViewFocus(meImageMessage, false);
            NeeoUtils.enableViewFocus(cancelButton, false);
            NeeoUtils.enableViewFocus(tv_restore, false);
        } else {
            NeeoLogger.LogError(TAG, "Enabling View");
            NeeoUtils.enableViewFocus(meImageMessage, true);
            NeeoUtils.enableViewFocus(cancelButton, true);
            NeeoUtils.enableViewFocus(tv_restore, true);
        }
    }

    /**
     * Writes 0 to the row's is_back_up column, then starts DownloadBackUpService as a foreground
     * service. On Android 8 and later such a service must call startForeground soon after it
     * starts.
     */
    private void restoreFile(int id) {
        String where = "_id='" + id + "'";
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_back_up", 0);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, contentValues, where, null);

        Intent intent = new Intent(context, DownloadBackUpService.class);
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Created once per holder. It returns quietly when nothing has been bound yet or the row has
     * no local path.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (cursorData == null)
                return;
            final String filePath = cursorData._localUrl;
            if (filePath == null || filePath.equalsIgnoreCase(""))
                return;

            File imgPath = new File(filePath.contains("file://") ? filePath.split("://")[1] : filePath);
            if (imgPath.exists()) {
                ArrayList<MediaFile> uris = new ArrayList<>();
                // Collects the media of the same chat (fromJid, with isMuc parsed as an int) so
                // the gallery can page through it. A null isMuc counts as 0; a non-numeric one
                // throws here.
                uris = NeeoUtils.getAllMediaUri(context.getContentResolver(), cursorData.fromJid, cursorData.isMuc == null ? 0 : Integer.parseInt(cursorData.isMuc), isNearByMe);
                // The position of this file within that list goes in the "id" extra, so the
                // gallery opens on the tapped image.
                int indexPosition = NeeoUtils.getSelectedMediaID(uris, imgPath);
                Intent intent = new Intent(context, ConversationMediaGallery.class);
                intent.putExtra("type", 0);
                intent.putParcelableArrayListExtra("com.nostra13.example.universalimageloader.IMAGES", uris);
                intent.putExtra("id", indexPosition);
                context.startActivity(intent);
            } else {
                // A missing file gives a short toast instead of opening the gallery.
                Toast.makeText(context, "Image Not Found !", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
