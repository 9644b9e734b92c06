/*
 * Renders one outgoing video message row: a thumbnail, the file size, a single action button whose
 * icon and click action follow the upload state, a percentage ring, a pending spinner and restore
 * labels. bind refreshes everything from the row's CursorData, while bindWithPayloads updates only
 * the parts named by the keys of a partial-update Bundle. Both paths share the cursorData and
 * percentage fields and go through handleUploadingStatus and then handleBackupState. The backup
 * state runs last so it can hide the action button that the upload state just showed.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class OutgoingVideoMessageVH extends OutgoingBaseMessageViewHolder{


    ImageView meVideoMessage;

    ImageButton cancelButton;

    TextView frnd_video_size_text;

    CircularProgressBar imageUploadProgressPercentage;

    View meMainLayout;

    CircularProgressBar pendingProgressBar;

    TextView tv_restore;

    TextView tv_restoring;


    /**
     * Upload progress for this row. bind takes it from the view model's current upload event only
     * when that event's rowId equals this message's iD, else it is 0; handleUploadingStatus draws
     * it for isFileSent "2".
     */
    int percentage;

    private String TAG = "OutgoingVideoMessageViewHolder";
    public OutgoingVideoMessageVH(View itemView, NeeoChatMessagesViewModel vm) {
        super(itemView, vm);
        meMainLayout = itemView.findViewById(R.id.main_layout);
        meVideoMessage = (ImageView) itemView.findViewById(R.id.me_video_message);
        cancelButton = (ImageButton) itemView.findViewById(R.id.cancel_button);
        frnd_video_size_text = (TextView) itemView.findViewById(R.id.frnd_video_size_text);
        imageUploadProgressPercentage = (CircularProgressBar) itemView.findViewById(R.id.image_upload_progress_percentage);
        pendingProgressBar = (CircularProgressBar) itemView.findViewById(R.id.pending_progress);
        tv_restore = (TextView) itemView.findViewById(R.id.restore);
        tv_restoring = (TextView) itemView.findViewById(R.id.restoring);

        // Made indeterminate once, since the spinner is only shown or hidden and never given a
        // value.
        pendingProgressBar.setIndeterminate();
    }

    @Override
    public void bind(List<CursorData> list, int position) {
        super.bind(list, position);

        // Kept in the field because the click listeners below read it when clicked, not when
        // bound, so they act on whichever message the holder shows at that moment.
        cursorData = list.get(position);

        // For example, if the current event has rowId "57" and progress 40, the row with iD 57
        // binds at 40 while every other row binds at 0.
        ProgressUpdateEvent progressUpdateEvent = neeoChatMessagesViewModel.getCurrentUploadItemProgress();
        if(progressUpdateEvent != null && progressUpdateEvent.rowId.equals(cursorData.iD+"")){
            percentage = progressUpdateEvent.progress;
        } else {
            percentage = 0;
        }

        // Made visible first so a recycled row hidden earlier reappears; an empty _fileSize hides
        // it as INVISIBLE, which keeps its space.
        frnd_video_size_text.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(cursorData._fileSize))
            frnd_video_size_text.setText(cursorData._fileSize);
        else
            frnd_video_size_text.setVisibility(View.INVISIBLE);

        // Thumbnail, upload and backup state are refreshed only for a non-empty _messageType other
        // than "4"; otherwise these views keep what a previous bind left.
        if(!NeeoUtils.isEmpty(cursorData._messageType) && !cursorData._messageType.equals("4")){
            showMeVideoThumbnail(cursorData.video_thumbnail);
            handleUploadingStatus(cursorData);
            // Must follow handleUploadingStatus: for is_backup 0 or 2 it hides the action button
            // that the upload state made visible.
            handleBackupState(cursorData);
        }

        // The action mirrors handleUploadingStatus: "100"/"4" start the upload and "0"/"2"/"3" cancel
        // it. Any other value, including empty, plays the local file.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                    neeoChatMessagesViewModel.startMediaUpload("" + cursorData.iD);

                } else if (cursorData.isFileSent.equalsIgnoreCase("0") || (cursorData.isFileSent.equalsIgnoreCase("2")) || cursorData.isFileSent.equalsIgnoreCase("3")) {
                    neeoChatMessagesViewModel.cancelCurrentUploadRequest(cursorData.iD+"");
                } else {

                    // When checkStoragePermission returns false, the click does nothing and the
                    // file is not opened.
                    if(!neeoChatMessagesViewModel.checkStoragePermission())
                        return;

                    playVideo(cursorData._localUrl, context);
                }
            }
        });

        tv_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exception from restoreFile is only printed, so it never leaves the click
                // handler.
                try {
                    neeoChatMessagesViewModel.restoreFile(cursorData.iD);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // While any message is selected, the action and restore buttons are switched off with
        // enableViewFocus, and switched back on once the selection is empty.
        if(neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0){
            NeeoUtils.enableViewFocus(cancelButton,false);
            NeeoUtils.enableViewFocus(tv_restore,false);
        }else{
            NeeoUtils.enableViewFocus(cancelButton,true);
            NeeoUtils.enableViewFocus(tv_restore,true);
        }
    }

    @Override
    public void bindWithPayloads(CursorData data, List<Object> payloads, int position) {
        // Only the first payload Bundle is read; each key updates just its part of the row, and
        // unknown keys are ignored.
        cursorData = data;
        if(!payloads.isEmpty()){
            Bundle bundle = (Bundle)payloads.get(0);
            for(String key : bundle.keySet()){
                NeeoLogger.LogError(TAG,"bind with payload"+key);
                if(key.equals("UPLOAD_PROGRESS")) {
                    int progress = bundle.getInt("UPLOAD_PROGRESS");
                    // Progress is drawn only while isFileSent is "2", the state in which
                    // handleUploadingStatus shows the ring. The visibility checks skip calls that
                    // would change nothing. E.g. progress 65 on a "2" row hides the spinner and
                    // sets the ring to 65.
                    if (cursorData.isFileSent.equalsIgnoreCase("2")) {
                        if (pendingProgressBar.getVisibility() != View.INVISIBLE) {
                            pendingProgressBar.setVisibility(View.INVISIBLE);
                        }
                        imageUploadProgressPercentage.setProgress(progress);
                        if (imageUploadProgressPercentage.getVisibility() != View.VISIBLE) {
                            imageUploadProgressPercentage.setVisibility(View.VISIBLE);
                        }
                        if (cancelButton.getVisibility() != View.VISIBLE) {
                            cancelButton.setVisibility(View.VISIBLE);
                        }
                    }
                }else if(key.equals("VID_THUMBNAIL")){
                    showMeVideoThumbnail(bundle.getString("VID_THUMBNAIL"));
                }else if(key.equals("UPLOADING_STATUS")){
                    // Uses the percentage stored by the last bind, not a value from this payload.
                    handleUploadingStatus(cursorData);
                }
                else if(key.equals("IS_BACKUP"))
                {
                    handleBackupState(cursorData);
                }
                else if(key.equals("DELIVERY_STATE")){
                    super.bindWithPayloads(data,payloads,position);
                }
                else if(key.equals("ITEM_SELECTION")){
                    // The row is highlighted as selected, and the video's own buttons
                    // are switched off while messages are selected, as in bind.
                    bindMainLayout(data);
                    boolean enable = neeoChatMessagesViewModel.getSelectedMessagesIds().isEmpty();
                    NeeoUtils.enableViewFocus(cancelButton,enable);
                    NeeoUtils.enableViewFocus(tv_restore,enable);
                }
            }
        }

    }

    private void showMeVideoThumbnail(String thumbnail) {


        File imageFile = null;
        if (!TextUtils.isEmpty(thumbnail))
            if (thumbnail.contains("file://")) {
                String[] imageArray = thumbnail.split("://");
                imageFile = new File(imageArray[1]);

            } else
                imageFile = new File(thumbnail);

        // A null or empty thumbnail shows video_failed directly; otherwise Picasso loads the file
        // and falls back to video_failed if loading fails.
        if (imageFile != null) {
            Picasso.with(context)
                    .load(imageFile)
                    .error(R.drawable.video_failed)
                    .into(meVideoMessage);

        } else
            meVideoMessage.setImageDrawable(context.getResources().getDrawable(R.drawable.video_failed));
    }

    /**
     * Empty or unlisted isFileSent shows the play icon with both progress views hidden. "0", "2"
     * and "3" show the cancel icon, with the ring for "2" and the spinner for "0" and "3". "100"
     * and "4" show the upload icon. The "0"/"3", "100"/"4" and unlisted branches also reset the
     * ring.
     */
    public void handleUploadingStatus(CursorData neeoMessageData) {
        if (TextUtils.isEmpty(neeoMessageData.isFileSent)) {
            imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
            pendingProgressBar.setVisibility(View.INVISIBLE);

            cancelButton.setImageResource(R.drawable.ic_play_bg);
            cancelButton.setVisibility(View.VISIBLE);
        } else if (neeoMessageData.isFileSent.equalsIgnoreCase("0")
                || neeoMessageData.isFileSent.equalsIgnoreCase("2")
                || neeoMessageData.isFileSent.equalsIgnoreCase("3")) {

            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setImageResource(R.drawable.cancel_video);
            if (neeoMessageData.isFileSent.equalsIgnoreCase("2")) {

                NeeoLogger.LogError("ViewHolder", "%" + percentage);
                pendingProgressBar.setVisibility(View.INVISIBLE);

                imageUploadProgressPercentage.setProgress(percentage);
                imageUploadProgressPercentage.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                pendingProgressBar.setVisibility(View.VISIBLE);
                imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
                imageUploadProgressPercentage.resetProgress();
            }
        } else if (neeoMessageData.isFileSent.equalsIgnoreCase("100")
                || neeoMessageData.isFileSent.equalsIgnoreCase("4")) {
            imageUploadProgressPercentage.setVisibility(View.INVISIBLE);
            pendingProgressBar.setVisibility(View.INVISIBLE);
            imageUploadProgressPercentage.resetProgress();

            cancelButton.setImageResource(R.drawable.upload);
            cancelButton.setVisibility(View.VISIBLE);

        } else {
            imageUploadProgressPercentage.resetProgress();
            pendingProgressBar.setVisibility(View.INVISIBLE);
            imageUploadProgressPercentage.setVisibility(View.INVISIBLE);

            cancelButton.setImageResource(R.drawable.ic_play_bg);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * tv_restoring is hidden with GONE and tv_restore with INVISIBLE, so only the restore label
     * keeps its space when hidden.
     */
    public void handleBackupState(CursorData neeoMessageData)
    {


        if(neeoMessageData.is_backup == 0) //0 shows the restoring state
        {
            tv_restoring.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.INVISIBLE);
            tv_restore.setVisibility(View.INVISIBLE);
        }
        else if(neeoMessageData.is_backup == 2)//2 offers a restore action
        {
            tv_restore.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.INVISIBLE);
            tv_restoring.setVisibility(View.GONE);

        }else //any other state shows the regular action button
        {
            tv_restore.setVisibility(View.INVISIBLE);
            tv_restoring.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);

        }

    }

    //src = local path of the video file
    public static void playVideo(String src, Context context) {

        File file = new File(src);

        if (file.exists()) {
            Uri.fromFile(file);

            // The file is shared as a FileProvider content URI under the file_provider_authority
            // string, and the read-grant flag lets the chosen player open it.
            Uri fileUri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), file);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "Video player not found", Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(context, "Video file does not exist", Toast.LENGTH_LONG).show();
        }
    }
}
