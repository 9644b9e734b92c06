/*
 * Binds an outgoing image message row. The image loads from its local path through Picasso,
 * falling back to the stored thumbnail or a refresh drawable. The row shows an upload spinner,
 * percentage, cancel or retry button, and backup/restore labels, and opens a media gallery on tap.
 * bind sets everything from the row's CursorData, while bindWithPayloads applies partial updates
 * named by Bundle keys. Order matters: handleBackupState runs after handleUploadingStatus and can
 * hide the cancel button it just showed.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import today.topping.powerful.media.swipe.ConversationMediaGallery;

public class OutgoingImageMessageVH extends OutgoingBaseMessageViewHolder {

    View meMainLayout;
    ImageView meImageMessage;
    ImageButton cancelButton;
    CircularProgressBar imageUploadProgressPercentage;
    CircularProgressBar pendingProgressBar;
    TextView tv_restore, tv_restoring;
    /**
     * Upload percentage for status "2". bind sets it from the view model's progress event when the
     * event's rowId equals this row's iD, otherwise to 0.
     */
    int percentage;

    public OutgoingImageMessageVH(View view, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(view, neeoChatMessagesViewModel);
        meMainLayout = view.findViewById(R.id.main_layout);
        meImageMessage = view.findViewById(R.id.me_image_message);
        cancelButton = view.findViewById(R.id.cancel_button);
        imageUploadProgressPercentage = view.findViewById(R.id.image_upload_progress_percentage);
        pendingProgressBar = view.findViewById(R.id.pending_progress);
        tv_restore = view.findViewById(R.id.restore);
        tv_restoring = view.findViewById(R.id.restoring);
        // The pending bar only ever spins; the separate percentage ring shows real progress.
        pendingProgressBar.setIndeterminate();
    }

    @Override
    public void bind(List<CursorData> adapterMessages, int position) {
        super.bind(adapterMessages, position);
        cursorData = adapterMessages.get(position);
        ProgressUpdateEvent currentUploadItemProgress = neeoChatMessagesViewModel.getCurrentUploadItemProgress();
        // Example: an event with rowId "7" and progress 35 gives percentage 35 for the row with iD
        // 7, and 0 for every other row.
        if (currentUploadItemProgress != null && currentUploadItemProgress.rowId.equals("" + cursorData.iD)) {
            percentage = currentUploadItemProgress.progress;
        } else {
            percentage = 0;
        }
        // An exception in loading or status handling is printed, and bind still goes on to
        // register listeners and set focus.
        try {

            // All three controls are reset to INVISIBLE first. A row whose type is empty or "4"
            // therefore keeps them hidden instead of showing a previous row's state.
            pendingProgressBar.setVisibility(View.INVISIBLE);
            imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
            cancelButton.setVisibility(View.INVISIBLE);

            if (!NeeoUtils.isEmpty(cursorData._messageType) && !cursorData._messageType.equals("4")) {
                loadImageFromPath(cursorData);

                // handleBackupState must follow: for is_backup 0 or 2 it hides the cancel button
                // that handleUploadingStatus may have just shown.
                handleUploadingStatus(cursorData);
                handleBackupState(cursorData);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // One listener instance per holder, reading the cursorData field when tapped.
        meImageMessage.setOnClickListener(imageClickListener);


        // The handler reads the cursorData field at click time, so data stored by bindWithPayloads
        // is what it acts on.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "0", "2" and "3" cancel the upload; "100" and "4" start it again.
                if (cursorData.isFileSent.equalsIgnoreCase("0") ||
                        cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
                    neeoChatMessagesViewModel.cancelCurrentUploadRequest(cursorData.iD + "");
                } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                    neeoChatMessagesViewModel.startMediaUpload(String.valueOf(cursorData.iD));
                }
            }
        });

        tv_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failing restore is printed and swallowed so the click handler does not throw.
                try {

                    neeoChatMessagesViewModel.restoreFile(cursorData.iD);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        /* Disabling Views while messages are selected */
        if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
            // Logged at error level on every bind.
            NeeoLogger.LogError(TAG, "Disabling View");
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
     * A tap does nothing without bound data or a path. It shows a toast when the file is missing
     * and stops when the storage permission check fails. Otherwise it opens the gallery over all
     * media of this chat.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (cursorData == null) {
                return;
            }
            String url = cursorData._localUrl;
            if (url != null && !url.equalsIgnoreCase("")) {
                File file = new File(url);
                if (!file.exists()) {
                    Toast.makeText(context, "Image Not Found !", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!neeoChatMessagesViewModel.checkStoragePermission()) return;

                ArrayList<MediaFile> medialist = new ArrayList<>();
                ContentResolver cr = context.getContentResolver();
                // Media is gathered for this chat's jid, with the group flag passed as 1 or 0 and
                // the nearby flag as is.
                medialist = NeeoUtils.getAllMediaUri(cr, neeoChatMessagesViewModel.getChatJid().getValue(), neeoChatMessagesViewModel.isMuc() ? 1 : 0, neeoChatMessagesViewModel.isNearByMe());
                // The tapped file's position in that list, sent as "id" so the gallery can start
                // on it.
                int id = NeeoUtils.getSelectedMediaID(medialist, file);


                Intent intent = new Intent(context, ConversationMediaGallery.class);
                // The list travels under this exact extra key, so the receiving screen must read
                // the same string.
                intent.putExtra("type", 0);
                intent.putParcelableArrayListExtra("com.nostra13.example.universalimageloader.IMAGES", medialist);
                intent.putExtra("id", id);
                context.startActivity(intent);
            }
        }
    };

    public void loadImageFromPath(CursorData m) {
        File file = null;
        Bitmap bitmapImage = null;
        if (m._localUrl != null) {
            if (m._localUrl.contains("file://")) {
                String[] parts = m._localUrl.split("://");
                file = new File(parts[1]);
            } else {
                file = new File(m._localUrl);
            }
            // Fall back to the embedded thumbnail when the local file is gone
            if (!file.exists()) {
                // The thumbnail is gzip-decompressed, then Base64-decoded into bytes for
                // BitmapFactory. Bytes that do not decode yield a null bitmap, which selects the
                // refresh drawable below.
                byte[] imageAsBytes = Base64.decode(ImageUtils.decompressBitmapFromGzip(m._thumbnail), Base64.DEFAULT);
                bitmapImage = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            }
            Drawable placeholder = null;
            // The placeholder is passed only as Picasso's error drawable, so it appears once the
            // file fails to load.
            if (bitmapImage != null)
                placeholder = new BitmapDrawable(context.getResources(), bitmapImage);
            else
                placeholder = context.getResources().getDrawable(R.drawable.image_refresh);

            // Loads asynchronously into the view. For a missing file Picasso fails and shows the
            // thumbnail or refresh drawable instead.
            Picasso.with(context).load(file).error(placeholder).into(meImageMessage);

        }
    }

    /**
     * "0" and "3" show the spinner, and "2" shows the ring at percentage. "100" and "4" switch the
     * button to the upload icon. Every other code, including "1", hides all controls. INVISIBLE is
     * used throughout, so the overlay keeps its size.
     */
    public void handleUploadingStatus(CursorData cursorData) {
        if (cursorData.isFileSent.equalsIgnoreCase("0") ||
                cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
            cancelButton.setImageResource(R.drawable.cancel_video);
            cancelButton.setVisibility(View.VISIBLE);
            if (cursorData.isFileSent.equalsIgnoreCase("2")) {
                pendingProgressBar.setVisibility(View.INVISIBLE);
                imageUploadProgressPercentage.setProgress(percentage);
                imageUploadProgressPercentage.setVisibility(View.VISIBLE);
            } else {
                imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
                pendingProgressBar.setVisibility(View.VISIBLE);
                imageUploadProgressPercentage.resetProgress();
            }
        } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
            pendingProgressBar.setVisibility(View.INVISIBLE);
            imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
            imageUploadProgressPercentage.resetProgress();
            cancelButton.setImageResource(R.drawable.upload);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            imageUploadProgressPercentage.resetProgress();
            cancelButton.setVisibility(View.INVISIBLE);
            pendingProgressBar.setVisibility(View.INVISIBLE);
            imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
        }
    }

    public void handleBackupState(CursorData cursorData) {

        // is_backup 0 and 2 also hide the cancel button. Cancel and retry therefore show only for
        // other backup values. Every other value hides both labels.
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

    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int position) {
        // Updating the field lets the click listeners from bind act on this data.
        this.cursorData = cursorData;
        NeeoLogger.LogError(TAG, "bind with payload" + payloads);

        if (!payloads.isEmpty()) {

            // Only the first payload is read, and it is cast to a Bundle. Keys are handled in the
            // Bundle's iteration order.
            Bundle b = (Bundle) payloads.get(0);
            for (String key : b.keySet()) {
                if (key.equals("UPLOAD_PROGRESS")) {
                    int progress = b.getInt("UPLOAD_PROGRESS");
                    // Progress applies only while the status is "2". Events for rows in other
                    // states change nothing.
                    if (this.cursorData.isFileSent.equalsIgnoreCase("2")) {
                        // Visibility is set only when it differs, so repeated progress ticks do
                        // not relayout the view.
                        if (pendingProgressBar.getVisibility() != View.INVISIBLE)
                            pendingProgressBar.setVisibility(View.INVISIBLE);

                        imageUploadProgressPercentage.setProgress(progress);
                        if (imageUploadProgressPercentage.getVisibility() != View.VISIBLE)
                            imageUploadProgressPercentage.setVisibility(View.VISIBLE);
                    }

                } else if (key.equals("LOCAL_URL")) {
                    // nothing to update for a local url change
                } else if (key.equals("UPLOADING_STATUS")) {
                    // This path reuses the percentage from the last full bind, since payload
                    // progress does not update that field.
                    handleUploadingStatus(cursorData);
                } else if (key.equals("IS_BACKUP")) {
                    handleBackupState(cursorData);
                    // The image is reloaded from _localUrl, so a file that now exists replaces the
                    // thumbnail fallback.
                    loadImageFromPath(cursorData);
                } else if (key.equals("DELIVERY_STATE")) {
                    // Delivery ticks are handled by the base holder with the full payload list.
                    super.bindWithPayloads(cursorData, payloads, position);
                } else if (key.equals("ITEM_SELECTION")) {
                    // The row is highlighted as selected, and the image's own views
                    // are switched off while messages are selected, as in bind.
                    bindMainLayout(cursorData);
                    boolean enable = neeoChatMessagesViewModel.getSelectedMessagesIds().isEmpty();
                    NeeoUtils.enableViewFocus(meImageMessage, enable);
                    NeeoUtils.enableViewFocus(cancelButton, enable);
                    NeeoUtils.enableViewFocus(tv_restore, enable);
                }
            }
        }
    }
}
