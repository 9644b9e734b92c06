/*
 * Binds one outgoing audio message row: type icon, size, duration, upload state and playback. The
 * isFileSent string selects one of three modes: upload in progress (cancel icon with a spinner or
 * a percentage ring), upload to retry, or play/pause. Playback position is read from the
 * NeeoMediaPlayer singleton, keyed by the row id as text. Upload percentage comes from
 * FileUploadService's static event and survives rebinds of the same row. The listeners are rebuilt
 * on each bind. The restore label resets the row's backup column and starts DownloadBackUpService
 * as a foreground service.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnelin.BackUpOperations.DownloadBackUpService;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.service.FileUploadService;
import com.dalnelin.chatmessenger.ui.InfoPackage.Models.NeeoMediaPlayerModel;
import com.dalnelin.chatmessenger.ui.NeeoMediaPlayer;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.IOException;

public class OutgoingAudioMessageViewHolder extends OutgoingBaseViewHolder {

    CircularProgressBar audio_upload_progress;
    ImageView ivMeAudioCancel;
    CircularProgressBar audio_upload_progress_percentage;
    View progressContainer;
    TextView me_file_size;
    SeekBar me_seekbar;
    ImageView me_play_button, me_audio_type;
    TextView me_audio_length;
    View me_audio_layout;
    String id;
    TextView tv_restore;
    TextView tv_restoring;
    /**
     * Row from the previous bind, compared with the new row's id before it is replaced so that
     * percentage can survive a rebind of the same row.
     */
    CursorData cursorData;
    /**
     * Upload percentage carried across binds. It is taken from the static upload event when its
     * rowId matches this row, and reset to 0 when the holder is bound to a different row.
     */
    int percentage;

    public OutgoingAudioMessageViewHolder(View itemView) {
        super(itemView);

        audio_upload_progress = itemView.findViewById(R.id.pendingProgress);
        ivMeAudioCancel = itemView.findViewById(R.id.ivMeAudioCancel);
        audio_upload_progress_percentage = itemView.findViewById(R.id.audio_upload_progress_percentage);
        progressContainer = itemView.findViewById(R.id.audio_upload_progress_container);
        me_file_size = itemView.findViewById(R.id.me_file_size);
        me_seekbar = itemView.findViewById(R.id.seekbar);
        me_audio_length = itemView.findViewById(R.id.me_audio_length);
        me_audio_type = itemView.findViewById(R.id.me_audio_type);
        me_audio_layout = itemView.findViewById(R.id.me_audio_layout);
        me_play_button = itemView.findViewById(R.id.me_play_button);
        tv_restore = itemView.findViewById(R.id.restore);
        tv_restoring = itemView.findViewById(R.id.restoring);
        audio_upload_progress.setIndeterminate();
    }

    public void bindData(Cursor cursor, int position) {
        // This local shadows the field, which still holds the previous row until the assignment
        // below, and the comparison depends on that order.
        CursorData cursorData = new CursorData(cursor);
        super.bindData(cursorData, cursor, position);
        // Detached first so the setProgress calls below do not run the previous row's listener,
        // which would rewrite me_audio_length from the old file's duration.
        me_seekbar.setOnSeekBarChangeListener(null);

        ProgressUpdateEvent fileUploadUpdate = FileUploadService.fileUploadPercentage;
        // Example: an event with rowId "42" sets percentage for row 42; rebinding row 42 with no
        // matching event keeps the last value; binding row 43 resets it to 0.
        if (fileUploadUpdate != null && fileUploadUpdate.rowId.equals(cursorData.iD + "")) {
            percentage = fileUploadUpdate.progress;
        } else if (this.cursorData == null || this.cursorData.iD != cursorData.iD) {
            percentage = 0;
        }
        this.cursorData = cursorData;

        // A switch on a String needs a non-null _messageType; types "18" and "21" get the file
        // icon, and every other type gets the message icon.
        switch (cursorData._messageType) {
            case "18":
            case "21":
                me_audio_type.setImageResource(R.drawable.audio_file_icon);
                break;
            default:
                me_audio_type.setImageResource(R.drawable.audio_msg_icon);
                break;
        }
        ivMeAudioCancel.setVisibility(View.VISIBLE);
        me_file_size.setText(cursorData._fileSize);
        me_audio_length.setText(NeeoUtils.getDuration(cursorData._localUrl));
        // Upload and playback views are only updated when a local path exists; isFileSent must
        // also be non-null here because equalsIgnoreCase is called on it.
        if (!TextUtils.isEmpty(cursorData._localUrl)) {
            // States "0", "2" and "3" show the cancel icon; "2" shows the percentage ring, "0" and
            // "3" the indeterminate spinner.
            if (cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
                ivMeAudioCancel.setImageResource(R.drawable.audio_cancel);
                if (cursorData.isFileSent.equalsIgnoreCase("2")) {
                    audio_upload_progress.setVisibility(View.INVISIBLE);
                    audio_upload_progress_percentage.setVisibility(View.VISIBLE);
                    audio_upload_progress_percentage.setProgress(percentage);
                } else {
                    audio_upload_progress.setVisibility(View.VISIBLE);
                    audio_upload_progress_percentage.setVisibility(View.GONE);
                    // Within this branch the state can only be "0" or "3", so only "0" resets the
                    // hidden ring's progress.
                    if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                        audio_upload_progress_percentage.resetProgress();
                    }
                }

            } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                audio_upload_progress.setVisibility(View.INVISIBLE);
                audio_upload_progress_percentage.setVisibility(View.INVISIBLE);
                ivMeAudioCancel.setImageResource(R.drawable.upload);

            } else {
                audio_upload_progress.setVisibility(View.INVISIBLE);
                audio_upload_progress_percentage.setVisibility(View.INVISIBLE);
                audio_upload_progress_percentage.resetProgress();

                if (NeeoMediaPlayer.getInstance().isPlaying(cursorData.iD + ""))
                    ivMeAudioCancel.setImageResource(R.drawable.pause_audio);
                else {
                    ivMeAudioCancel.setImageResource(R.drawable.play_icon);
                }

                if (NeeoMediaPlayer.getInstance().isExist(cursorData.iD + "")) {
                    NeeoMediaPlayerModel model = NeeoMediaPlayer.getInstance().getValue(cursorData.iD + "");
                    if (model != null) {
                        NeeoLogger.LogError("response_progress", cursorData.iD + "--" + model.getCurrentProgress());
                        me_seekbar.setProgress(model.getCurrentProgress());
                    } else {
                        NeeoLogger.LogError("response_progress", cursorData.iD + "++");
                        me_seekbar.setProgress(0);
                    }
                } else {
                    NeeoLogger.LogError("response_progress", cursorData.iD + "**");
                    me_seekbar.setProgress(0);
                }


            }
        }

        // is_backup 0 shows the restoring label, 2 shows the clickable restore label, and any
        // other value hides both.
        if(cursorData.is_backup == 0) {
            tv_restoring.setVisibility(View.VISIBLE);
            tv_restore.setVisibility(View.INVISIBLE);
        }
        else if(cursorData.is_backup == 2){
            tv_restore.setVisibility(View.VISIBLE);
            tv_restoring.setVisibility(View.GONE);
        }
        else {
            tv_restore.setVisibility(View.INVISIBLE);
            tv_restoring.setVisibility(View.GONE);
        }

        me_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress i is scaled by 100 to milliseconds, multiplying before dividing to keep
                // precision: i=7 with a duration of 1999 ms gives 13993/100 = 139, where dividing
                // first would give 7*19 = 133.
                int a = (i) * NeeoUtils.getDurationInMilisecond(cursorData._localUrl) / 100;

                // Only user drags (fromUser true) seek the player; programmatic setProgress calls
                // only update the time text.
                if (b)
                    NeeoMediaPlayer.getInstance().updateSeekbar(cursorData.iD + "", a, i, cursorData._localUrl);

                me_audio_length.setText("" + NeeoUtils.getTimeString(a));
                NeeoLogger.LogError("response_duration", "" + NeeoUtils.getTimeString(a));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ivMeAudioCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                NeeoLogger.LogError("OutgoingAudioMessageViewHolder", ":::" + cursorData.isFileSent);
                // Click actions follow the same state groups as the icons: cancel the upload by
                // row id text, requeue the upload, or toggle play and stop. Unlike the icon logic,
                // they do not require a non-empty _localUrl.
                if (cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
                    FileUploadService.cancelCurrentUploadRequest(context, "" + cursorData.iD, false);
                } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                    // The id is an int, so quoting it into the where clause needs no escaping.
                    String where = "_id='" + String.valueOf(cursorData.iD) + "'";
                    ContentValues values = new ContentValues();
                    values.put("isfrom_me", "0");
                    values.put("upload_progress", 0);
                    // Resets isfrom_me to "0" and upload_progress to 0 on this row before starting
                    // FileUploadService; the intent carries no extras, so the updated row is all
                    // the service is given.
                    context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, where, null);
                    Intent service = new Intent(context, FileUploadService.class);
                    context.startService(service);
                } else {
                    try {
                        id = String.valueOf(cursorData.iD);
                        if (!NeeoMediaPlayer.getInstance().isPlaying(id)) {
                            NeeoMediaPlayer.getInstance().play(cursorData._localUrl, id);
                        } else {
                            NeeoMediaPlayer.getInstance().stop(id);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        tv_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Any exception from the provider update or the service start is printed and
                    // the click is otherwise ignored.
                    restoreFile(cursorData.iD);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // The two progress views are disabled in both modes, and the else branch below never
        // re-enables them.
        NeeoUtils.enableViewFocus(audio_upload_progress, false);
        NeeoUtils.enableViewFocus(audio_upload_progress_percentage, false);


        // Multi-select removes the icon's click listener; outside it, the listener set earlier in
        // this same bind stays in place.
        if (currentSelectedId > 0) {
            //on multi selected mode
            ivMeAudioCancel.setOnClickListener(null);
            NeeoUtils.enableViewFocus(me_audio_layout, false);
            NeeoUtils.enableViewFocus(progressContainer, false);
            NeeoUtils.enableViewFocus(me_seekbar, false);
            NeeoUtils.enableViewFocus(ivMeAudioCancel, false);
            NeeoUtils.enableViewFocus(me_audio_type, false);
            NeeoUtils.enableViewFocus(audio_upload_progress, false);
            NeeoUtils.enableViewFocus(audio_upload_progress_percentage, false);
            NeeoUtils.enableViewFocus(tv_restore, false);
        } else {
            NeeoUtils.enableViewFocus(me_audio_layout, true);
            NeeoUtils.enableViewFocus(progressContainer, true);
            NeeoUtils.enableViewFocus(me_seekbar, true);
            NeeoUtils.enableViewFocus(ivMeAudioCancel, true);
            NeeoUtils.enableViewFocus(me_audio_type, true);
            NeeoUtils.enableViewFocus(tv_restore, true);
        }
    }

    /**
     * Sets the row's is_back_up column to 0, then starts DownloadBackUpService.
     * ContextCompat.startForegroundService uses startForegroundService on API 26 and later and
     * startService before that.
     */
    private void restoreFile(int id){
        String where = "_id='" + String.valueOf(id) + "'";
        ContentValues values = new ContentValues();
        values.put("is_back_up", 0);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, where, null);

        Intent serviceIntent = new Intent(context, DownloadBackUpService.class);
        ContextCompat.startForegroundService(context, serviceIntent);
    }
}
