/*
 * Binds one incoming image message row of the chat list and keeps its download indicators in step
 * with the row's data. bind does a full pass: it reads the live download percentage from the view
 * model and shows the local file if it exists, or else a base64 thumbnail plus the download state.
 * It then wires the cancel/download button and sets the restoring label from is_backup.
 * bindWithPayloads refreshes only the parts named by the keys of a Bundle payload. Taps either
 * open a gallery of the conversation's media or ask the view model to cancel or start the
 * download.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import today.topping.powerful.media.swipe.ConversationMediaGallery;

public class IncomingImageMessageVH extends IncomingBaseMessageViewHolder {
    View frnd_image_message_layout;
    CircularProgressBar image_download_pending_progress;
    ImageView frnd_image_message;
    CircularProgressBar frnd_image_download_progress_percentage;
    ImageButton image_cancel_button;
    TextView tv_restoring;
    /**
     * Percentage for the bound row, set in bind and drawn by handleDownloadingState; it stays 0
     * unless this row is the one the view model reports progress for.
     */
    int percentageDownload;
    /**
     * One listener is shared by every bind and reads the cursorData field at tap time, so it
     * always acts on the row bound last. A null or empty local url does nothing, and a url naming
     * a missing file only shows a toast.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(cursorData == null) return ;
            String url = cursorData._localUrl;
            if (url != null && !url.equalsIgnoreCase("")) {
                File imgFile = new File(url);
                if (imgFile.exists()) {
                    // Without storage permission the gallery is not opened and nothing else is
                    // shown here.
                    if(!neeoChatMessagesViewModel.checkStoragePermission()) return;
                    ArrayList<MediaFile> images = new ArrayList<>();
                    // Collects all media of this chat from the content resolver, passing the muc
                    // flag as 1 or 0. getSelectedMediaID then maps the tapped file to the value
                    // the gallery receives as "id", so the gallery opens on that entry.
                    images = NeeoUtils.getAllMediaUri(context.getContentResolver(), neeoChatMessagesViewModel.getChatJid().getValue(), neeoChatMessagesViewModel.isMuc() ? 1 : 0, neeoChatMessagesViewModel.isNearByMe());
                    int selectedMediaversionCode = NeeoUtils.getSelectedMediaID(images, imgFile);
                    Intent imagesIntent = new Intent(context, ConversationMediaGallery.class);
                    imagesIntent.putExtra("type", 0);
                    imagesIntent.putParcelableArrayListExtra("com.nostra13.example.universalimageloader.IMAGES", images);
                    imagesIntent.putExtra("id", selectedMediaversionCode);
                    context.startActivity(imagesIntent);
                } else {
                    Toast.makeText(context, "Image Not Found !", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    public IncomingImageMessageVH(View itemView, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(itemView, neeoChatMessagesViewModel);
        frnd_image_message_layout = itemView.findViewById(R.id.frnd_image_message_layout);
        image_download_pending_progress = itemView.findViewById(R.id.image_download_progress);
        frnd_image_message = itemView.findViewById(R.id.frnd_image_message);
        frnd_image_download_progress_percentage = itemView.findViewById(R.id.frnd_image_download_progress_percentage);
        image_cancel_button = itemView.findViewById(R.id.image_cancel_button);
        tv_restoring = itemView.findViewById(R.id.restoring);
        // This bar is the pending spinner with no percentage; the numeric progress goes to
        // frnd_image_download_progress_percentage instead.
        image_download_pending_progress.setIndeterminate();

    }

    @Override
    public void bind(List<CursorData> items, int position) {
        super.bind(items, position);
        cursorData = items.get(position);
        // Only the item the view model is currently downloading has a progress value. Its rowId is
        // the row iD as a string, so iD 42 matches "42". For other rows percentageDownload is 0.
        ProgressUpdateEvent currentDownloadItemProgress = neeoChatMessagesViewModel.getCurrentDownloadItemProgress();
        if(currentDownloadItemProgress != null && currentDownloadItemProgress.rowId.equals("" + cursorData.iD)){
            this.percentageDownload = currentDownloadItemProgress.progress;
        } else {
            this.percentageDownload = 0;
        }
        // When the file is not on disk the view still needs content because the holder may be
        // recycled. It shows the thumbnail keyed by packet ID, or else cancels any pending Picasso
        // load so an earlier row's image cannot land here, and clears the view. When the file
        // exists, loadImageFromLocalUrl has already hidden every indicator, so
        // handleDownloadingState is skipped.
        if (!loadImageFromLocalUrl(cursorData)) {
            NeeoLogger.LogError(TAG, "Image not downloaded");
            if (cursorData._thumbnail != null && cursorData._thumbnail.length() > 0) {
                Base64ImageLoader.getInstance(context.getApplicationContext()).loadBitmap(cursorData._packetID, cursorData._thumbnail, frnd_image_message);
            } else {
                Picasso.with(context).cancelRequest(frnd_image_message);
                frnd_image_message.setImageDrawable(null);
            }
            handleDownloadingState(cursorData);
        }

        // The one button toggles. While the status is "0" or "110" it cancels by row ID, and for
        // any other status, including empty, it starts the download by packet ID;
        // handleDownloadingState swaps its icon to match.
        image_cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(cursorData.isDownloading) && (cursorData.isDownloading.equalsIgnoreCase("0") || cursorData.isDownloading.equalsIgnoreCase("110"))) {
                    neeoChatMessagesViewModel.cancelCurrentDownloadRequest("" + cursorData.iD);
                } else {
                    neeoChatMessagesViewModel.startMediaDownload(cursorData._packetID);
                }
            }
        });
        handleBackupFlag(cursorData);
        frnd_image_message.setOnClickListener(imageClickListener);

        // Focus must be set in both branches, because a recycled holder may still carry the
        // setting from its previous row.
        if(neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0){
            NeeoUtils.enableViewFocus(frnd_image_message,false);
            NeeoUtils.enableViewFocus(image_cancel_button,false);
        }else {
            NeeoUtils.enableViewFocus(frnd_image_message,true);
            NeeoUtils.enableViewFocus(image_cancel_button,true);
        }
    }


    public boolean loadImageFromLocalUrl(CursorData cursorData) {
        File imgFile = null;
        try {

            if (cursorData._localUrl.contains("file://")) {
                String array[] = cursorData._localUrl.split("://");
                imgFile = new File(array[1]);
            } else {
                imgFile = new File(cursorData._localUrl);
            }
        } catch (Exception e) {
            // a missing or malformed local url means the image is not downloaded yet
        }
        if (cursorData._localUrl != null && cursorData._localUrl.length() > 0 && imgFile != null && imgFile.exists()) {
            NeeoLogger.LogError(TAG, "Image is Already downloaded");
            frnd_image_download_progress_percentage.setVisibility(View.GONE);
            image_download_pending_progress.setVisibility(View.GONE);
            image_cancel_button.setVisibility(View.GONE);

            Picasso.with(context).load(imgFile).error(R.drawable.image_refresh).into(frnd_image_message);

            return true;
        }
        return false;
    }


    public void handleDownloadingState(CursorData cursorData) {
        // The cancel icon is set first, so a holder reused from a failed row does not keep the
        // download icon; only the failed branch swaps it back.
        image_cancel_button.setImageDrawable(context.getResources().getDrawable(R.drawable.cancel_video));
        // Status "0" shows the button and the indeterminate spinner, and "110" shows the button
        // and the ring at percentageDownload. "1" hides all three and resets the ring. "100" and
        // "112" show the button as a download icon. Any other or empty value hides only the button
        // and leaves the spinner and ring as they were.
        if (!TextUtils.isEmpty(cursorData.isDownloading) && (cursorData.isDownloading.equalsIgnoreCase("0") || cursorData.isDownloading.equalsIgnoreCase("110"))) {
            //Pending or progress
            image_cancel_button.setVisibility(View.VISIBLE);

            if (cursorData.isDownloading.equalsIgnoreCase("110")) {
                //Progress
                frnd_image_download_progress_percentage.setProgress(percentageDownload);
                image_download_pending_progress.setVisibility(View.INVISIBLE);
                frnd_image_download_progress_percentage.setVisibility(View.VISIBLE);
            } else {
                //Pending
                frnd_image_download_progress_percentage.setVisibility(View.INVISIBLE);
                image_download_pending_progress.setVisibility(View.VISIBLE);
            }

        } else if (!TextUtils.isEmpty(cursorData.isDownloading) && cursorData.isDownloading.equalsIgnoreCase("1")) {
            //media download completed
            image_cancel_button.setVisibility(View.INVISIBLE);
            image_download_pending_progress.setVisibility(View.INVISIBLE);
            frnd_image_download_progress_percentage.setVisibility(View.INVISIBLE);
            frnd_image_download_progress_percentage.resetProgress();
        } else if (!TextUtils.isEmpty(cursorData.isDownloading) && (cursorData.isDownloading.equalsIgnoreCase("100") || cursorData.isDownloading.equalsIgnoreCase("112"))) {
            //FAILED STATE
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
     * is_backup 0 shows the restoring label, and any other value hides it. The bracketed,
     * space-led text is used only when the row has a fromName and isMuc is "1".
     */
    public void handleBackupFlag(CursorData cursorData) {
        if (cursorData.is_backup == 0) {
            if (!NeeoUtils.isEmpty(cursorData.fromName) && cursorData.isMuc != null && cursorData.isMuc.equalsIgnoreCase("1")) {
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
     * Only the first payload Bundle is read, and each of its keys triggers one targeted refresh.
     * Unknown keys are ignored, and an empty payload list changes nothing.
     */
    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int position) {
        this.cursorData = cursorData;
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                NeeoLogger.LogError(TAG, "bind with payload" + key);
                if (key.equals("DOWNLOAD_PROGRESS")) {
                    int percentage = bundle.getInt("DOWNLOAD_PROGRESS");
                    // The new percentage is applied only while the status is "110". It is not
                    // stored in percentageDownload, so a later full bind takes it from the view
                    // model again. The visibility checks avoid redundant set calls on every tick.
                    if (cursorData.isDownloading.equalsIgnoreCase("110")) {
                        frnd_image_download_progress_percentage.setProgress(percentage);
                        if (image_download_pending_progress.getVisibility() != View.INVISIBLE) {
                            image_download_pending_progress.setVisibility(View.INVISIBLE);
                        }
                        if (frnd_image_download_progress_percentage.getVisibility() != View.VISIBLE) {
                            frnd_image_download_progress_percentage.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (key.equals("LOCAL_URL")) {
                    loadImageFromLocalUrl(cursorData);
                } else if (key.equals("DOWNLOADING_STATUS")) {
                    handleDownloadingState(cursorData);
                } else if (key.equals("IS_BACKUP")) {
                    handleBackupFlag(cursorData);
                } else if (key.equals("ITEM_SELECTION")) {
                    // The row is highlighted as selected, and the image's own views lose focus
                    // while messages are selected, as in bind.
                    bindMainLayout(cursorData);
                    boolean enable = neeoChatMessagesViewModel.getSelectedMessagesIds().isEmpty();
                    NeeoUtils.enableViewFocus(frnd_image_message,enable);
                    NeeoUtils.enableViewFocus(image_cancel_button,enable);
                }

            }
        }
    }
}
