/*
 * Binds an incoming audio row, either a voice message or an audio file. bind does the full setup:
 * it restores the live download percentage from the view model, picks icons by message type, and
 * shows play controls when the local file exists (loadAudioFromUrl) or download controls otherwise
 * (handleDownloadingStatus), along with the restoring label and click handlers. bindWithPayloads
 * changes only the parts named by keys in a Bundle payload and relies on views that a full bind
 * has already set up. Playback goes through the shared NeeoMediaPlayer, keyed by the row's id
 * string, and seek bar positions 0 to 100 are mapped to milliseconds of the file. While any
 * messages are selected, the controls lose focus.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.ui.InfoPackage.Models.NeeoMediaPlayerModel;
import com.dalnelin.chatmessenger.ui.NeeoMediaPlayer;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

public class IncomingAudioMessageVH extends IncomingBaseMessageViewHolder {

    SeekBar frnd_seekbar;
    TextView frnd_audio_length;
    ImageView frnd_audio_type;
    ImageView ivFrndAudioCancel;
    TextView frnd_file_size;
    CircularProgressBar pendingProgress;
    CircularProgressBar audio_frnd_download_progress_percentage;
    RelativeLayout translation_progress;
    /**
     * The id string last passed to the player by the action button.
     */
    String id;
    ImageView me_audio_type;
    TextView tv_restoring;

    /**
     * Last download percentage seen for this row. It is reset to 0 when no running download
     * belongs to this row.
     */
    int percentage;

    /**
     * Finds the row's views once; the pending bar is made indeterminate here because it is only
     * ever used as a spinner.
     */
    public IncomingAudioMessageVH(View itemView, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(itemView, neeoChatMessagesViewModel);
        frnd_seekbar = itemView.findViewById(R.id.seekbar);
        frnd_audio_length = itemView.findViewById(R.id.frnd_audio_length);
        frnd_audio_type = itemView.findViewById(R.id.frnd_audio_type);
        ivFrndAudioCancel = itemView.findViewById(R.id.ivFrndAudioCancel);
        frnd_file_size = itemView.findViewById(R.id.frnd_file_size);
        pendingProgress = itemView.findViewById(R.id.progressBar1);
        audio_frnd_download_progress_percentage = itemView.findViewById(R.id.audio_frnd_download_progress_percentage);
        this.translation_progress = itemView.findViewById(R.id.translation_progress);
        this.me_audio_type = itemView.findViewById(R.id.me_audio_type);
        this.tv_restoring = itemView.findViewById(R.id.restoring);
        pendingProgress.setIndeterminate();
    }

    @Override
    public void bind(final List<CursorData> dataList, final int position) {
        super.bind(dataList, position);
        // The click lambdas read this field when they fire, not when they are created, so after
        // recycling they act on the message bound last.
        cursorData = dataList.get(position);

        /* Check if an item is being downloaded then set its progress */
        ProgressUpdateEvent progress = neeoChatMessagesViewModel.getCurrentDownloadItemProgress();
        // The running download is matched by comparing its rowId with cursorData.iD as a string:
        // rowId "42" against 42 restores that percentage, and any other row gets 0.
        if (progress != null && progress.rowId.equals(cursorData.iD + ""))
            percentage = progress.progress;
        else
            percentage = 0;


        translation_progress.setVisibility(View.INVISIBLE);
        frnd_audio_length.setText(NeeoUtils.getDuration(cursorData._localUrl));

        // Types "18" and "21" get the file icon and no translation handling; every other type is
        // treated as a voice message with translation icons.
        switch (cursorData._messageType) {
            case "18":
            case "21":
                frnd_audio_type.setImageResource(R.drawable.audio_file_icon);
                frnd_audio_type.setForeground(null);
                me_audio_type.setImageResource(R.drawable.audio_file_icon);
                break;
            default:
                me_audio_type.setImageResource(R.drawable.audio_msg_icon);
                frnd_audio_type.setTag(position);
                handleTranslationStatus(cursorData);
                break;
        }
        frnd_file_size.setText(cursorData._fileSize);
        ivFrndAudioCancel.setVisibility(View.VISIBLE);
        // Download controls are set up only when no playable local file is found.
        if (!loadAudioFromUrl(cursorData)) {
            handleDownloadingStatus(cursorData);
        }

        handleBackupStatus(cursorData);

        // The type icon acts only when isDownloading is "1". State 2 with a translation speaks it
        // if its language matches the current one, and otherwise asks for a new translation. State
        // 3 asks again, and other states do nothing.
        frnd_audio_type.setOnClickListener(view -> {

            if (!NeeoUtils.isEmpty(cursorData.isDownloading) && cursorData.isDownloading.equals("1")) {
                if (cursorData.audio_translation_state == 2 && cursorData.chatMessageTranslation != null && cursorData.chatMessageTranslation.length() > 0) {
                    if (!NeeoUtils.isEmpty(cursorData.audio_trn_language_code) && cursorData.audio_trn_language_code.equalsIgnoreCase(currentLanguageCode)) {
                        neeoChatMessagesViewModel.setTextToSpeak(cursorData.chatMessageTranslation);
                    } else {
                        neeoChatMessagesViewModel.sendTranslationRequest(cursorData.iD);
                    }
                } else if (cursorData.audio_translation_state == 3) {
                    neeoChatMessagesViewModel.sendTranslationRequest(cursorData.iD);
                }
            }
        });


        // The action depends on isDownloading: "100" and "112" queue the download again, "0" and
        // "110" cancel it, and any other value toggles playback.
        ivFrndAudioCancel.setOnClickListener(view -> {
            if (cursorData.isDownloading.equalsIgnoreCase("100") || cursorData.isDownloading.equalsIgnoreCase("112")) {
                /* Enqueue download item again */
                neeoChatMessagesViewModel.startMediaDownload(cursorData._packetID);
            } else if (cursorData.isDownloading.equalsIgnoreCase("0") || cursorData.isDownloading.equalsIgnoreCase("110")) {
                /* Cancel the running/pending/queue item*/
                neeoChatMessagesViewModel.cancelCurrentDownloadRequest(cursorData.iD + "");
            } else {
                // Playback does not start when checkStoragePermission returns false.
                if (!neeoChatMessagesViewModel.checkStoragePermission())
                    return;
                id = String.valueOf(cursorData.iD);
                try {
                    // Plays when the player is not playing this id and stops it otherwise; an
                    // IOException from play is printed and dropped.
                    if (!NeeoMediaPlayer.getInstance().isPlaying(id)) {
                        NeeoMediaPlayer.getInstance().play(cursorData._localUrl, id);
                    } else {
                        NeeoMediaPlayer.getInstance().stop(id);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // While messages are selected, the action button loses its click handler and all three
        // controls lose focus; each bind sets the handler again when the selection is empty.
        if (this.neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
            ivFrndAudioCancel.setOnClickListener(null);
            NeeoUtils.enableViewFocus(frnd_seekbar, false);
            NeeoUtils.enableViewFocus(ivFrndAudioCancel, false);
            NeeoUtils.enableViewFocus(frnd_audio_type, false);
        } else {
            NeeoUtils.enableViewFocus(frnd_seekbar, true);
            NeeoUtils.enableViewFocus(ivFrndAudioCancel, true);
            NeeoUtils.enableViewFocus(frnd_audio_type, true);
        }
    }

    /**
     * Translation icons apply only when isDownloading is "1". State 1 shows the empty icon with
     * the progress spinner. State 2 uses the normal icon when the translation language matches and
     * the red one otherwise, and state 3 always uses the red one; both add the press effect. In
     * every other case the icon is plain and has no effect.
     */
    public void handleTranslationStatus(CursorData cursorData) {
        if (!NeeoUtils.isEmpty(cursorData.isDownloading) && cursorData.isDownloading.equals("1")) {
            if (cursorData.audio_translation_state == 1) {
                frnd_audio_type.setImageResource(R.drawable.audio_msg_icon_empty);
                translation_progress.setVisibility(View.VISIBLE);
                frnd_audio_type.setForeground(null);
            } else if (cursorData.audio_translation_state == 2) {
                if (!NeeoUtils.isEmpty(cursorData.audio_trn_language_code) && cursorData.audio_trn_language_code.equalsIgnoreCase(currentLanguageCode)) {
                    frnd_audio_type.setImageResource(R.drawable.audio_msg);
                } else {
                    frnd_audio_type.setImageResource(R.drawable.audio_msg_icon_red);
                }
                frnd_audio_type.setForeground(ContextCompat.getDrawable(context, R.drawable.btn_audio_play_effect));
                translation_progress.setVisibility(View.INVISIBLE);
            } else if (cursorData.audio_translation_state == 3) {
                frnd_audio_type.setImageResource(R.drawable.audio_msg_icon_red);
                frnd_audio_type.setForeground(ContextCompat.getDrawable(context, R.drawable.btn_audio_play_effect));
                translation_progress.setVisibility(View.INVISIBLE);
            } else {
                frnd_audio_type.setImageResource(R.drawable.audio_msg_icon);
                frnd_audio_type.setForeground(null);
                translation_progress.setVisibility(View.INVISIBLE);
            }
        } else {
            frnd_audio_type.setImageResource(R.drawable.audio_msg_icon);
            frnd_audio_type.setForeground(null);
        }
    }

    public boolean loadAudioFromUrl(CursorData cursorData) {
        File file = null;
        try {
            if (!TextUtils.isEmpty(cursorData._localUrl) && cursorData._localUrl.contains("file://")) {
                String videoOne[] = cursorData._localUrl.split("://");
                file = new File(videoOne[1]);
            } else
                file = new File(cursorData._localUrl);
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(cursorData._localUrl) && file != null && file.exists()) {
            ivFrndAudioCancel.setImageResource(R.drawable.play_icon);
            // The icon shows pause only while the player is playing this row.
            if (NeeoMediaPlayer.getInstance().isPlaying("" + cursorData.iD)) {
                ivFrndAudioCancel.setImageResource(R.drawable.pause_audio);
            } else {
                ivFrndAudioCancel.setImageResource(R.drawable.play_icon);
            }
            // The seek bar takes its position from the player's stored model, so a recycled row
            // shows the right position; without a model it starts at 0.
            if (NeeoMediaPlayer.getInstance().isExist("" + cursorData.iD)) {
                NeeoMediaPlayerModel neeoMediaPlayerModel = NeeoMediaPlayer.getInstance().getValue("" + cursorData.iD);
                if (neeoMediaPlayerModel != null) {
                    frnd_seekbar.setProgress(neeoMediaPlayerModel.getCurrentProgress());
                } else {
                    frnd_seekbar.setProgress(0);
                }
            } else {
                frnd_seekbar.setProgress(0);
            }
            frnd_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Maps the 0 to 100 bar to milliseconds: a 60000 ms file at progress 25 gives
                    // 15000. Only drags by the user seek the player; changes made in code just
                    // update the time label.
                    int cureentPostion = (((NeeoUtils.getDurationInMilisecond(cursorData._localUrl) * progress) / 100));
                    NeeoLogger.LogError("response_seekbar", "" + progress);
                    if (fromUser) {
                        NeeoLogger.LogError("response_duration", "" + cureentPostion + ",,," + NeeoUtils.getDuration(cursorData._localUrl));
                        NeeoMediaPlayer.getInstance().updateSeekbar("" + cursorData.iD, cureentPostion, progress, cursorData._localUrl);
                    }
                    frnd_audio_length.setText("" + NeeoUtils.getTimeString(cureentPostion));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // With the file present, neither download indicator is shown.
            audio_frnd_download_progress_percentage.setVisibility(View.INVISIBLE);
            pendingProgress.setVisibility(View.INVISIBLE);
            return true;
        }
        return false;
    }

    /**
     * An empty status leaves all controls as they are. "110" shows the cancel icon with the
     * percentage ring at the stored percentage, and "0" shows the cancel icon with the spinner and
     * resets the ring. "100" and "112" show the download icon with no indicators, and any other
     * value shows the play icon.
     */
    public void handleDownloadingStatus(CursorData cursorData) {
        if (!TextUtils.isEmpty(cursorData.isDownloading)) {
            if (cursorData.isDownloading.equalsIgnoreCase("110") || cursorData.isDownloading.equalsIgnoreCase("0")) {
                ivFrndAudioCancel.setImageResource(R.drawable.audio_cancel);
                if (cursorData.isDownloading.equalsIgnoreCase("110")) {
                    pendingProgress.setVisibility(View.INVISIBLE);
                    audio_frnd_download_progress_percentage.setProgress(percentage);
                    audio_frnd_download_progress_percentage.setVisibility(View.VISIBLE);
                } else {
                    audio_frnd_download_progress_percentage.setVisibility(View.INVISIBLE);
                    audio_frnd_download_progress_percentage.resetProgress();
                    pendingProgress.setVisibility(View.VISIBLE);
                }
            } else if (cursorData.isDownloading.equalsIgnoreCase("100") || cursorData.isDownloading.equalsIgnoreCase("112")) {
                audio_frnd_download_progress_percentage.setVisibility(View.INVISIBLE);
                audio_frnd_download_progress_percentage.resetProgress();
                pendingProgress.setVisibility(View.INVISIBLE);
                ivFrndAudioCancel.setImageResource(R.drawable.audio_download);
            } else {
                audio_frnd_download_progress_percentage.setVisibility(View.INVISIBLE);
                pendingProgress.setVisibility(View.INVISIBLE);
                ivFrndAudioCancel.setImageResource(R.drawable.play_icon);
                NeeoLogger.LogError("IncomingAudioMessageViewHolder", "else called");
            }
        }
    }

    public void handleBackupStatus(CursorData cursorData) {
        // A value of 0 shows the restoring label; any other value hides it.
        if (cursorData.is_backup == 0) {
            tv_restoring.setVisibility(View.VISIBLE);
        } else {
            tv_restoring.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int position) {
        this.cursorData = cursorData;
        NeeoLogger.LogError(TAG, "bind with payload");
        if (!payloads.isEmpty()) {
            Bundle chatitem = (Bundle) payloads.get(0);
            Set<String> keys = chatitem.keySet();
            for (String key : keys) {
                if (key.equals("AUD_PROGRESS")) {
                    // Audio progress is applied only while the player holds an entry for this row;
                    // otherwise the bar goes back to 0.
                    if (NeeoMediaPlayer.getInstance().isExist("" + cursorData.iD)) {
                        int progress = chatitem.getInt("AUD_PROGRESS", 0);
                        frnd_seekbar.setProgress(progress);
                    } else {
                        frnd_seekbar.setProgress(0);
                    }
                } else if (key.equals("DOWNLOAD_PROGRESS")) {
                    final int downloadPercentage = chatitem.getInt("DOWNLOAD_PROGRESS");
                    // Download percentage is applied only while the status is "110". The
                    // visibility checks skip calls when nothing would change.
                    if (cursorData.isDownloading.equalsIgnoreCase("110")) {
                        audio_frnd_download_progress_percentage.setProgress(downloadPercentage);
                        if (pendingProgress.getVisibility() != View.INVISIBLE)
                            pendingProgress.setVisibility(View.INVISIBLE);

                        if (audio_frnd_download_progress_percentage.getVisibility() != View.VISIBLE)
                            audio_frnd_download_progress_percentage.setVisibility(View.VISIBLE);
                    }
                } else if (key.equals("LOCAL_URL")) {
                    // Refreshes the play controls after the file path changes; if the file is
                    // still missing, the download controls stay as they were.
                    loadAudioFromUrl(cursorData);
                } else if (key.equals("DOWNLOADING_STATUS")) {
                    // A status change can also change the translation icon, which depends on
                    // isDownloading, so both are refreshed for voice messages.
                    handleDownloadingStatus(cursorData);
                    if (!"18".equals(cursorData._messageType) && !"21".equals(cursorData._messageType))
                        handleTranslationStatus(this.cursorData);
                } else if (key.equals("IS_BACKUP")) {
                    handleBackupStatus(cursorData);
                } else if (key.equals("AUD_TRANSLATION")) {
                    handleTranslationStatus(cursorData);
                } else if (key.equals("ITEM_SELECTION")) {
                    // The row is highlighted as selected, and its controls lose focus while
                    // messages are selected, as in bind.
                    bindMainLayout(cursorData);
                    // Controls regain focus only when no messages are selected.
                    boolean enable = neeoChatMessagesViewModel.getSelectedMessagesIds().isEmpty();
                    NeeoUtils.enableViewFocus(frnd_seekbar, enable);
                    NeeoUtils.enableViewFocus(ivFrndAudioCancel, enable);
                    NeeoUtils.enableViewFocus(frnd_audio_type, enable);
                }
            }
        }
    }

}
