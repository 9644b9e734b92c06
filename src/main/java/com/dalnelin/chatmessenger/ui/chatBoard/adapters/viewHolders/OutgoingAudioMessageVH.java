/*
 * Binds an outgoing audio message row in the chat list: it shows the audio icon, file size and
 * duration, and drives one button whose action depends on the message's isFileSent value.
 * Depending on that value, the button cancels an upload, restarts it, or plays and stops the file
 * through the shared NeeoMediaPlayer singleton. bind does a full refresh after the base class has
 * set the date header, time and delivery tick. bindWithPayloads applies partial updates named by
 * the keys of a Bundle. handleUploadingStatus and handleBackupState serve both paths, so full and
 * partial binds draw the same state, and bind must fill percentage before calling
 * handleUploadingStatus because that method reads it.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.ui.InfoPackage.Models.NeeoMediaPlayerModel;
import com.dalnelin.chatmessenger.ui.NeeoMediaPlayer;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public class OutgoingAudioMessageVH extends OutgoingBaseMessageViewHolder {

    SeekBar me_seekbar;
    TextView me_file_size, me_audio_length, tv_restore, tv_restoring;
    ImageView me_audio_type, me_play_button, ivMeAudioCancel;
    View me_audio_layout;
    /**
     * audio_upload_progress is made an indeterminate spinner in the constructor, while
     * audio_upload_progress_percentage shows a determinate percentage; handleUploadingStatus never
     * makes both visible at once.
     */
    CircularProgressBar audio_upload_progress, audio_upload_progress_percentage;
    View progressContainer;
    /**
     * Last upload percentage seen for this row. It is reset on each bind and only set when the
     * view model's current upload belongs to the bound message.
     */
    int percentage;
    /**
     * Message id as a string, set on each play or stop tap; it is the key passed to
     * NeeoMediaPlayer for this row.
     */
    String id;

    public OutgoingAudioMessageVH(View itemView, NeeoChatMessagesViewModel mvm) {
        super(itemView, mvm);
        audio_upload_progress = (CircularProgressBar) itemView.findViewById(R.id.pendingProgress);
        ivMeAudioCancel = itemView.findViewById(R.id.ivMeAudioCancel);
        audio_upload_progress_percentage = (CircularProgressBar) itemView.findViewById(R.id.audio_upload_progress_percentage);
        progressContainer = itemView.findViewById(R.id.audio_upload_progress_container);
        me_file_size = (TextView) itemView.findViewById(R.id.me_file_size);
        me_seekbar = (SeekBar) itemView.findViewById(R.id.seekbar);
        me_audio_length = (TextView) itemView.findViewById(R.id.me_audio_length);
        me_audio_type = (ImageView) itemView.findViewById(R.id.me_audio_type);
        me_audio_layout = itemView.findViewById(R.id.me_audio_layout);
        me_play_button = (ImageView) itemView.findViewById(R.id.me_play_button);
        tv_restore = (TextView) itemView.findViewById(R.id.restore);
        tv_restoring = (TextView) itemView.findViewById(R.id.restoring);
        // Done once per holder; later binds only change the spinner's visibility.
        audio_upload_progress.setIndeterminate();
    }

    @Override
    public void bind(final List<CursorData> list, final int position) {

        super.bind(list, position);
        cursorData = list.get(position);
        ProgressUpdateEvent progress = neeoChatMessagesViewModel.getCurrentUploadItemProgress();
        percentage = 0;
        // The view model tracks one current upload and keys it by a string rowId, so the numeric
        // iD is turned into text to compare, e.g. iD 57 matches rowId "57".
        if (progress != null && progress.rowId.equals("" + cursorData.iD)) {
            percentage = progress.progress;
        }

        // Types "18" and "21" get audio_file_icon; every other type, including null-free values
        // not listed, gets audio_msg_icon.
        switch (cursorData._messageType) {
            case "18":
            case "21":
                me_audio_type.setImageResource(R.drawable.audio_file_icon);

                break;
            default:
                me_audio_type.setImageResource(R.drawable.audio_msg_icon);
                break;

        }
        me_file_size.setText(cursorData._fileSize);
        // The duration label is computed from the local file path on each bind.
        me_audio_length.setText(NeeoUtils.getDuration(cursorData._localUrl));
        // Must follow the percentage lookup above, because handleUploadingStatus draws that field
        // into the percentage bar.
        handleUploadingStatus(cursorData);
        handleBackupState(cursorData);

        // A new listener is set on every bind; it reads the holder's cursorData field, so it
        // always acts on the message bound most recently, and its ms counter starts at 0 for each
        // bind.
        me_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int ms = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean b) {
                // Treats progress as a percent of the file length, e.g. a 90000 ms file at
                // progress 40 gives ms = 90000 * 40 / 100 = 36000.
                ms = ((NeeoUtils.getDurationInMilisecond(cursorData._localUrl) * progress)) / 100;
                // b is true only for user drags, so only those move the player and the label;
                // setProgress calls made by bindWithPayloads only reach the log line and do not
                // feed back into playback.
                if (b) {
                    me_audio_length.setText(NeeoUtils.getTimeString(ms) + "");
                    NeeoMediaPlayer.getInstance().updateSeekbar("" + cursorData.iD, ms, progress, cursorData._localUrl);
                }
                NeeoLogger.LogError("response_duration", NeeoUtils.getTimeString(ms) + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ivMeAudioCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NeeoLogger.LogError("OutgoingAudioMessageViewHolder", ":::" + cursorData.isFileSent);
                // The three branches match the icons chosen by handleUploadingStatus: "0", "2" or
                // "3" shows the cancel icon and cancels, "100" or "4" shows the upload icon and
                // restarts the upload, and any other value toggles playback.
                if (cursorData.isFileSent.equalsIgnoreCase("0")
                        || cursorData.isFileSent.equalsIgnoreCase("2")
                        || cursorData.isFileSent.equalsIgnoreCase("3")
                ) {
                    neeoChatMessagesViewModel.cancelCurrentUploadRequest("" + cursorData.iD);
                } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                    neeoChatMessagesViewModel.startMediaUpload(cursorData.iD + "");
                } else {
                    // If the view model reports no storage permission, the tap does nothing
                    // further.
                    if (!neeoChatMessagesViewModel.checkStoragePermission())
                        return;
                    id = String.valueOf(cursorData.iD);
                    try {
                        // Plays the local file when this id is not playing and stops it otherwise;
                        // an IOException from the player is only printed.
                        if(!NeeoMediaPlayer.getInstance().isPlaying(id)) {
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

        tv_restore.setOnClickListener(view -> {
            try {
                // Any exception from the restore request is only printed, so a failed restore
                // leaves the row as it was.
                neeoChatMessagesViewModel.restoreFile(cursorData.iD);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Both progress bars are passed false on every bind, and neither branch below passes true
        // for them again.
        NeeoUtils.enableViewFocus(audio_upload_progress, false);
        NeeoUtils.enableViewFocus(audio_upload_progress_percentage, false);

        // While any message is selected, the cancel and play listener is removed and the row's
        // audio controls are disabled.
        if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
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

    @Override
    public void bindWithPayloads(CursorData item, List<Object> payloads, int position) {
        // Payload binds do not run bind, so the field is refreshed here for the listeners and
        // handlers that read it.
        cursorData = item;
        if (!payloads.isEmpty()) {
            // Only the first payload Bundle is read, and every key it holds is handled in turn.
            Bundle bundle = (Bundle) payloads.get(0);
            final Set<String> bundleKey = bundle.keySet();
            for (String b : bundleKey) {
                if (b.equals("AUD_PROGRESS")) {
                    // When the player has no entry for this id, the seekbar returns to 0, so a
                    // stopped track or a reused row shows no old position.
                    if (NeeoMediaPlayer.getInstance().isExist("" + cursorData.iD)) {
                        int progress = bundle.getInt("AUD_PROGRESS", 0);
                        me_audio_length.setText(NeeoUtils.getTimeString(NeeoMediaPlayer.getInstance().getCurrentTime()) + "");
                        me_seekbar.setProgress(progress);
                    } else {
                        me_seekbar.setProgress(0);
                    }


                } else if (b.equals("UPLOAD_PROGRESS")) {
                    int progress = bundle.getInt("UPLOAD_PROGRESS");
                    // The percentage is drawn only while isFileSent is "2"; the spinner is swapped
                    // for the percentage bar, and visibility is changed only when it differs.
                    if (this.cursorData.isFileSent.equalsIgnoreCase("2")) {
                        if (audio_upload_progress.getVisibility() != View.INVISIBLE) {
                            audio_upload_progress.setVisibility(View.INVISIBLE);
                        }
                        if (audio_upload_progress_percentage.getVisibility() != View.VISIBLE) {
                            audio_upload_progress_percentage.setVisibility(View.VISIBLE);
                        }
                        audio_upload_progress_percentage.setProgress(progress);
                    }

                } else if (b.equals("UPLOADING_STATUS")) {
                    handleUploadingStatus(cursorData);

                } else if (b.equals("IS_BACKUP")) {
                    handleBackupState(cursorData);

                } else if (b.equals("DELIVERY_STATE")) {
                    // The base class reads the same Bundle again and redraws the delivery tick.
                    super.bindWithPayloads(item, payloads, position);

                } else if (b.equals("ITEM_SELECTION")) {
                    // The row is highlighted as selected, and the audio row's own controls
                    // are switched off while messages are selected, as in bind.
                    bindMainLayout(item);
                    boolean enable = neeoChatMessagesViewModel.getSelectedMessagesIds().isEmpty();
                    NeeoUtils.enableViewFocus(me_audio_layout, enable);
                    NeeoUtils.enableViewFocus(progressContainer, enable);
                    NeeoUtils.enableViewFocus(me_seekbar, enable);
                    NeeoUtils.enableViewFocus(ivMeAudioCancel, enable);
                    NeeoUtils.enableViewFocus(me_audio_type, enable);
                    NeeoUtils.enableViewFocus(tv_restore, enable);
                }

            }
        }
    }

    /**
     * is_backup 0 shows the restoring label, 2 shows the restore action, and any other value hides
     * both; tv_restore keeps its space when hidden, while tv_restoring collapses.
     */
    public void handleBackupState(CursorData cursorData) {
        if (cursorData.is_backup == 0) {
            tv_restoring.setVisibility(View.VISIBLE);
            tv_restore.setVisibility(View.INVISIBLE);
        } else if (cursorData.is_backup == 2) {
            tv_restore.setVisibility(View.VISIBLE);
            tv_restoring.setVisibility(View.GONE);
        } else {
            tv_restore.setVisibility(View.INVISIBLE);
            tv_restoring.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the button icon, the progress views and the seekbar from isFileSent; when _localUrl is
     * empty, only the button's visibility is set.
     */
    public void handleUploadingStatus(CursorData cursorData) {
        //init cancel upload
        ivMeAudioCancel.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(cursorData._localUrl)) {
            if (cursorData.isFileSent.equalsIgnoreCase("0")
                    || cursorData.isFileSent.equalsIgnoreCase("2")
                    || cursorData.isFileSent.equalsIgnoreCase("3")
            ) {
                ivMeAudioCancel.setImageResource(R.drawable.audio_cancel);
                // "2" shows the determinate bar filled from percentage, while "0" and "3" show the
                // spinner.
                if (cursorData.isFileSent.equalsIgnoreCase("2")) {
                    audio_upload_progress.setVisibility(View.INVISIBLE);
                    audio_upload_progress_percentage.setVisibility(View.VISIBLE);
                    audio_upload_progress_percentage.setProgress(percentage);
                } else {
                    audio_upload_progress.setVisibility(View.VISIBLE);
                    audio_upload_progress_percentage.setVisibility(View.GONE);
                    // Of the values tested here, only "0" can reach this line, so a "0" row resets
                    // the percentage bar while a "3" row leaves it as it was.
                    if (cursorData.isFileSent.equalsIgnoreCase("100")
                            || cursorData.isFileSent.equalsIgnoreCase("0")
                            || cursorData.isFileSent.equalsIgnoreCase("4")
                    ) {
                        audio_upload_progress_percentage.resetProgress();
                    }
                }
            } else if (cursorData.isFileSent.equalsIgnoreCase("100")
                    || cursorData.isFileSent.equalsIgnoreCase("4")
            ) {

                // "100" or "4" hides both bars and shows the upload icon that the click handler
                // turns into a restart.
                audio_upload_progress.setVisibility(View.INVISIBLE);
                audio_upload_progress_percentage.setVisibility(View.INVISIBLE);
                ivMeAudioCancel.setImageResource(R.drawable.upload);
            } else {

                // Every other value is drawn as sent: both bars are hidden, and the icon follows
                // whether the player is playing this id.
                audio_upload_progress.setVisibility(View.INVISIBLE);
                audio_upload_progress_percentage.setVisibility(View.INVISIBLE);
                audio_upload_progress_percentage.resetProgress();
                if (NeeoMediaPlayer.getInstance().isPlaying("" + cursorData.iD)) {
                    ivMeAudioCancel.setImageResource(R.drawable.pause_audio);
                } else {
                    ivMeAudioCancel.setImageResource(R.drawable.play_icon);
                }

                // The seekbar is restored from the player's saved model for this id and falls back
                // to 0, so a reused row does not keep another message's position.
                if (NeeoMediaPlayer.getInstance().isExist("" + cursorData.iD)) {
                    NeeoMediaPlayerModel neeoMediaPlayerModel = NeeoMediaPlayer.getInstance().getValue("" + cursorData.iD);
                    if (neeoMediaPlayerModel != null) {
                        me_seekbar.setProgress(neeoMediaPlayerModel.getCurrentProgress());
                    } else {
                        me_seekbar.setProgress(0);
                    }
                } else {
                    me_seekbar.setProgress(0);
                }
            }
        }
    }
}
