/*
 * Renders one chat-board row for a voice message, choosing an incoming or outgoing layout from the
 * row's direction and keeping the other layout hidden. A full bind sets up the waveform, duration
 * text, click listeners and seek listeners. Payload binds then redraw only the parts named by the
 * keys of the first Bundle, such as upload or download progress, playback progress or translation
 * state. Playback goes through the shared NeeoMediaPlayer singleton, keyed by the row id as a
 * string. The `isPlayAble` flag, set only once a playable local file is known, decides whether
 * seek-bar moves are acted on.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.ui.InfoPackage.Models.NeeoMediaPlayerModel;
import com.dalnelin.chatmessenger.ui.NeeoMediaPlayer;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.ChatBoardInteractionListener;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatBoardAdaptorAudioMessageItemBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * A single holder serves both directions; each bind shows one of outAudioMessageMain or
 * inAudioMessageMain and sets the other to GONE.
 */
public class NeeoAudioMessageVH extends CommonInfoVH implements View.OnFocusChangeListener {
    /**
     * Compared against CursorData.messageDirection. These are compile-time constants, so the
     * switch statements can use them as case labels.
     */
    private final int AUDIO_MESSAGE_INCOMING = 0;
    private final int AUDIO_MESSAGE_OUTGOING = 1;
    /**
     * Asked whether voice recording or text-to-speech is in progress before playback starts;
     * isTTSPlaying checks it for null first.
     */
    ChatBoardInteractionListener chatBoardInteractionListener;
    private NeeoChatBoardAdaptorAudioMessageItemBinding binding;
    /**
     * Gates both seek-bar listeners. It is cleared at the start of every full bind and set again
     * only when an outgoing message has a sent status or an incoming file is found on disk.
     */
    private boolean isPlayAble = false;

    public NeeoAudioMessageVH(NeeoChatBoardAdaptorAudioMessageItemBinding mBinding, NeeoChatMessagesViewModel viewModel,
                              ChatBoardInteractionListener chatBoardInteractionListener
    ) {
        super(mBinding.getRoot(), viewModel);
        this.binding = mBinding;
        this.chatBoardInteractionListener = chatBoardInteractionListener;
        // Both layouts start hidden; bind later reveals the one that matches the message
        // direction.
        binding.outAudioMessageMain.setVisibility(View.GONE);
        binding.inAudioMessageMain.setVisibility(View.GONE);

        // Lets onFocusChange turn focus on the row into a click.
        binding.mainLayout.setOnFocusChangeListener(this);
        initOutGoingAudioMessage();
        initIncomingAudioMessage();
    }

    /**
     * Default look of the outgoing layout before any data: cross icon, hidden translation views
     * and an indeterminate progress indicator.
     */
    private void initOutGoingAudioMessage() {
        binding.inAudioMessageDummyProgress.setVisibility(View.GONE);
        binding.outAudioActionIv.setImageResource(R.drawable.neeo_ic_cross);
        binding.outAudioMessageUploadProgressPercentage.setVisibility(View.INVISIBLE);
        binding.audioTranslationProgress.setVisibility(View.GONE);
        binding.audioMessageTranslateIv.setVisibility(View.GONE);
        binding.rootTranslation.setVisibility(View.GONE);
        binding.outAudioMessageUploadProgressPercentage.setIndeterminate();
    }

    /**
     * Default look of the incoming layout: cross icon on a black circle, with the waveform and
     * progress hidden until a file or download state is known.
     */
    private void initIncomingAudioMessage() {
        binding.inAudioActionIv.setImageResource(R.drawable.neeo_ic_cross);
        binding.inAudioActionIv.setBackgroundResource(R.drawable.neeo_round_black);
        binding.inAudioMessageUploadProgressPercentage.setVisibility(View.INVISIBLE);
        binding.inAudioMessageSoundVisualizerBarView.setVisibility(View.INVISIBLE);
        binding.inAudioMessageDummyProgress.setVisibility(View.INVISIBLE);
        binding.audioTranslationProgress.setVisibility(View.GONE);
        binding.audioMessageTranslateIv.setVisibility(View.GONE);
        binding.rootTranslation.setVisibility(View.GONE);
        binding.inAudioMessageUploadProgressPercentage.setIndeterminate();
    }

    /**
     * The superclass binds the shared row parts first. The translation views are hidden here and
     * shown again only by handleTranslationStatus, so a recycled holder does not keep a previous
     * row's translation UI.
     */
    @Override
    public void bind(List<CursorData> dataList, int position) {
        super.bind(dataList, position);
        isPlayAble = false;
        binding.audioTranslationProgress.setVisibility(View.GONE);
        binding.audioMessageTranslateIv.setVisibility(View.GONE);
        binding.rootTranslation.setVisibility(View.GONE);

        cursorData = dataList.get(position);
        // Any direction other than 0 or 1 gets only the superclass bind and leaves both audio
        // layouts as they were.
        switch (cursorData.messageDirection) {
            case AUDIO_MESSAGE_INCOMING:
                bindIncomingAudioMessage(dataList, position);
                break;

            case AUDIO_MESSAGE_OUTGOING:
                bindOutGoingAudioMessage(dataList, position);
                break;
        }
    }

    /**
     * Runs the superclass payload bind and then the direction-specific one. For some keys the
     * outgoing handler calls the superclass again.
     */
    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int position) {
        super.bindWithPayloads(cursorData, payloads, position);
        // Stored before dispatch so the click listeners, which read the field at click time, and
        // the this.cursorData checks inside the handlers see the updated row.
        this.cursorData = cursorData;
        switch (this.cursorData.messageDirection) {
            case AUDIO_MESSAGE_INCOMING:
                bindIncomingAudioMessageWithPayLoad(cursorData, payloads, position);
                break;

            case AUDIO_MESSAGE_OUTGOING:
                bindOutGoingAudioMessageWithPayLoad(cursorData, payloads, position);
                break;
        }
    }

    /**
     * The parameters are not used; the row is read from the cursorData field that bind set just
     * before.
     */
    private void bindOutGoingAudioMessage(List<CursorData> dataList, int position) {
        binding.inAudioMessageMain.setVisibility(View.GONE);
        binding.outAudioMessageMain.setVisibility(View.VISIBLE);

        // The waveform view is reset before a new file is loaded, so a recycled view does not mix
        // two recordings.
        binding.outAudioMessageSoundVisualizerBarView.reset();
        binding.outAudioMessageSoundVisualizerBarView.setWaveform(new File(cursorData._localUrl));

        binding.outAudioMessageInfo.setText(NeeoUtils.getDuration(cursorData._localUrl));
        // The listener reads the cursorData field when clicked, so status changes applied later by
        // payload binds take effect without rebinding.
        binding.outAudioActionIv.setOnClickListener(view -> {
            // isFileSent codes: "0", "2" and "3" cancel the current upload; "100" and "4" start an
            // upload; any other value toggles playback.
            if (!cursorData.isFileSent.equalsIgnoreCase("0") && !cursorData.isFileSent.equalsIgnoreCase("2") && !cursorData.isFileSent.equalsIgnoreCase("3")) {
                if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                    neeoChatMessagesViewModel.startMediaUpload("" + cursorData.iD);
                } else {
                    // Playback stops here if the view model reports that storage permission is not
                    // granted.
                    if (!neeoChatMessagesViewModel.checkStoragePermission())
                        return;

                    try {
                        // Tapping a row that is already playing stops it. Otherwise playback
                        // starts only when neither text-to-speech nor voice recording is active.
                        if (!NeeoMediaPlayer.getInstance().isPlaying(String.valueOf(cursorData.iD))) {
                            if (!isTTSPlaying() && !chatBoardInteractionListener.isVoiceRecording())
                                NeeoMediaPlayer.getInstance().play(cursorData._localUrl, String.valueOf(cursorData.iD));
                            else {
                                // If both are active, the recording message wins because it is
                                // checked first.
                                if (chatBoardInteractionListener.isVoiceRecording()) {
                                    neeoChatMessagesViewModel.setToastMessage(context.getString(R.string.txt_audio_recording));
                                } else {
                                    neeoChatMessagesViewModel.setToastMessage(context.getString(R.string.txt_audio_playing));
                                }
                            }
                        } else {
                            NeeoMediaPlayer.getInstance().stop(String.valueOf(cursorData.iD));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                neeoChatMessagesViewModel.cancelCurrentUploadRequest("" + cursorData.iD);
            }
        });
        // The seek bar doubles as the waveform. Dragging it moves playback only for the item the
        // player is currently holding.
        binding.outAudioMessageSoundVisualizerBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignored until handleOutGoingAudioMessageEvents has marked the message as sent
                // and playable.
                if (!isPlayAble)
                    return;

                // Progress is a percentage of the clip length. For a 25% thumb on an 8000 ms clip:
                // 25 * 8000 / 100 = 2000 ms. The multiplication comes before the division so
                // integer division does not truncate the percentage to zero.
                int milliSec = progress * NeeoUtils.getDurationInMilisecond(cursorData._localUrl) / 100;
                // Programmatic setProgress calls arrive with fromUser false and only fall through
                // to the log line, so redraws from payloads never seek the player.
                if (fromUser && NeeoMediaPlayer.getInstance().getCurrentItemID().equalsIgnoreCase("" + cursorData.iD)) {
                    binding.outAudioMessageInfo.setText(NeeoUtils.getTimeString(milliSec) + "");
                    binding.outAudioMessageSoundVisualizerBarView.setProgress(progress);
                    NeeoMediaPlayer.getInstance().updateSeekbar("" + cursorData.iD, milliSec, progress, cursorData._localUrl);

                }
                String value = "" + NeeoUtils.getTimeString(milliSec);
                NeeoLogger.LogError("response_duration", value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Sets the action icon, progress indicator and play/pause state from the current upload
        // status.
        handleOutGoingAudioMessageEvents(cursorData);
    }

    /**
     * Only the first payload is read, as a Bundle; each of its keys picks a partial redraw.
     */
    private void bindOutGoingAudioMessageWithPayLoad(CursorData cursorData, List<Object> payloads, int position) {
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                switch (key) {
                    // A backup change and an upload status change both re-run the full status
                    // rendering.
                    case "IS_BACKUP":
                    case "UPLOADING_STATUS": {
                        handleOutGoingAudioMessageEvents(cursorData);
                        break;
                    }

                    case "ITEM_SELECTION":
                    case "DELIVERY_STATE":
                    case "COLOR": {
                        // This re-invokes the superclass with the whole payload list, after
                        // bindWithPayloads has already called it once.
                        super.bindWithPayloads(cursorData, payloads, position);
                        break;
                    }

                    // Playback ticks update the elapsed time and waveform only if the player still
                    // tracks this row; otherwise the waveform returns to zero.
                    case "AUD_PROGRESS": {
                        if (NeeoMediaPlayer.getInstance().isExist("" + cursorData.iD)) {
                            int audProgressPercentage = bundle.getInt("AUD_PROGRESS", 0);
                            binding.outAudioMessageInfo.setText(NeeoUtils.getTimeString(NeeoMediaPlayer.getInstance().getCurrentTime()) + "");
                            binding.outAudioMessageSoundVisualizerBarView.setProgress(audProgressPercentage);
                        } else {
                            binding.outAudioMessageSoundVisualizerBarView.setProgress(0);
                        }
                        break;
                    }

                    // Upload percentages are shown only while the status is "2" (uploading). The
                    // indicator is reset the first time it becomes visible so it does not start
                    // from a stale value.
                    case "UPLOAD_PROGRESS": {
                        int progressPrecentage = bundle.getInt("UPLOAD_PROGRESS");
                        if (this.cursorData.isFileSent.equalsIgnoreCase("2")) {
                            if (binding.outAudioMessageUploadProgressPercentage.getVisibility() != View.VISIBLE) {
                                binding.outAudioMessageUploadProgressPercentage.setVisibility(View.VISIBLE);
                                binding.outAudioMessageUploadProgressPercentage.resetProgress();
                            }
                            binding.outAudioMessageUploadProgressPercentage.setProgress(progressPrecentage);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Maps isFileSent to the outgoing action icon and progress indicator, and marks the row
     * playable when the status is none of the upload codes.
     */
    private void handleOutGoingAudioMessageEvents(CursorData cursorData) {
        int downloadProgress = 0;
        // The view model tracks progress for a single active upload. The value is used only when
        // its rowId matches this row, so another message's percentage is never shown here.
        final ProgressUpdateEvent mediaUploadingProgress = neeoChatMessagesViewModel.getCurrentUploadItemProgress();
        if (mediaUploadingProgress != null && mediaUploadingProgress.rowId.equals("" + cursorData.iD))
            downloadProgress = mediaUploadingProgress.progress;

        // With no local file, the layout keeps whatever icon and progress state it already had.
        if (TextUtils.isEmpty(cursorData._localUrl))
            return;


        // For "3" neither inner branch sets an icon; only the progress indicator is hidden. "100"
        // in the inner check can never match inside this branch.
        if (cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
            if (cursorData.isFileSent.equalsIgnoreCase("2")) {
                binding.outAudioActionIv.setImageResource(R.drawable.neeo_ic_cross);
                // While uploading, the indicator switches to determinate and starts from the last
                // known percentage, or 0 if no matching progress exists.
                binding.outAudioMessageUploadProgressPercentage.setIndeterminate(false);
                binding.outAudioMessageUploadProgressPercentage.resetProgress();
                binding.outAudioMessageUploadProgressPercentage.setVisibility(View.VISIBLE);
                binding.outAudioMessageUploadProgressPercentage.setProgress(downloadProgress);
            } else {
                binding.outAudioMessageUploadProgressPercentage.setVisibility(View.GONE);
                if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                    binding.outAudioActionIv.setImageResource(R.drawable.neeo_ic_upload);
                    binding.outAudioMessageUploadProgressPercentage.setIndeterminate(true);
                    binding.outAudioMessageUploadProgressPercentage.resetProgress();
                    binding.outAudioMessageUploadProgressPercentage.setVisibility(View.INVISIBLE);
                }
            }
        } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
            binding.outAudioMessageUploadProgressPercentage.resetProgress();
            binding.outAudioMessageUploadProgressPercentage.setVisibility(View.INVISIBLE);
            binding.outAudioActionIv.setImageResource(R.drawable.neeo_ic_upload);
        } else {
            // Any status outside 0, 2, 3, 4 and 100 is treated as sent, which enables seeking and
            // the play/pause toggle.
            isPlayAble = true;
            binding.outAudioActionIv.setVisibility(View.VISIBLE);
            binding.outAudioMessageUploadProgressPercentage.setVisibility(View.INVISIBLE);
            binding.outAudioMessageUploadProgressPercentage.resetProgress();

            // The icon mirrors the shared player's state for this row id, so a row scrolled back
            // into view shows pause while its clip is still playing.
            if (NeeoMediaPlayer.getInstance().isPlaying("" + cursorData.iD)) {
                binding.outAudioActionIv.setBackgroundResource(R.drawable.neeo_round_black);
                binding.outAudioActionIv.setImageResource(R.drawable.icon_pause);
            } else {
                binding.outAudioActionIv.setBackgroundResource(R.drawable.neeo_round_black);
                binding.outAudioActionIv.setImageResource(R.drawable.icon_play);
            }
            // The saved progress is restored from the player's per-item model when there is one;
            // otherwise the waveform shows 0.
            if (NeeoMediaPlayer.getInstance().isExist("" + cursorData.iD)) {
                NeeoMediaPlayerModel value = NeeoMediaPlayer.getInstance().getValue("" + cursorData.iD);
                if (value != null) {
                    binding.outAudioMessageSoundVisualizerBarView.setProgress(value.getCurrentProgress());
                } else {
                    binding.outAudioMessageSoundVisualizerBarView.setProgress(0);
                }
            } else {
                binding.outAudioMessageSoundVisualizerBarView.setProgress(0);
            }
        }
    }

    /**
     * Shows the incoming layout and resets the placeholder and waveform visibility before the file
     * check decides which one to show.
     */
    private void bindIncomingAudioMessage(List<CursorData> dataList, int position) {
        binding.outAudioMessageMain.setVisibility(View.GONE);
        binding.inAudioActionIv.setBackgroundResource(R.drawable.neeo_round_black);
        binding.inAudioMessageMain.setVisibility(View.VISIBLE);

        binding.inAudioMessageDummyProgress.setVisibility(View.GONE);
        binding.inAudioMessageSoundVisualizerBarView.setVisibility(View.INVISIBLE);

        cursorData = dataList.get(position);
        // Translation UI is drawn before the listeners are attached and is refreshed later by the
        // DOWNLOADING_STATUS and AUD_TRANSLATION payloads.
        handleTranslationStatus(cursorData);
        binding.audioMessageTranslateIv.setOnClickListener(view -> {
            // Translation actions apply only when isDownloading is exactly "1". The same condition
            // in handleTranslationStatus decides which icon is shown.
            if (!NeeoUtils.isEmpty(cursorData.isDownloading) && cursorData.isDownloading.equals("1")) {
                // State 2 with non-empty text means a finished translation. State 1 (in progress)
                // and other states do nothing on click.
                if (cursorData.audio_translation_state == 2 && cursorData.chatMessageTranslation != null && cursorData.chatMessageTranslation.length() > 0) {
                    // If the stored translation's language matches the current language, the text
                    // is read aloud. Otherwise a new translation is requested, provided
                    // translation is enabled.
                    if (!NeeoUtils.isEmpty(cursorData.audio_trn_language_code) && cursorData.audio_trn_language_code.equalsIgnoreCase(currentLanguageCode)) {
                        neeoChatMessagesViewModel.setTextToSpeak(cursorData.chatMessageTranslation);
                    } else {
                        if (!neeoChatMessagesViewModel.isTranslationEnabled()) {
                            neeoChatMessagesViewModel.setToastMessage(context.getString(R.string.txt_enabled_translation) + "");
                            return;
                        }
                        neeoChatMessagesViewModel.sendTranslationRequest(cursorData.iD);
                    }
                } else if (cursorData.audio_translation_state == 3 || cursorData.audio_translation_state == 0) {
                    // States 0 and 3 request a translation, but only after showing a toast when
                    // translation is turned off.
                    if (!neeoChatMessagesViewModel.isTranslationEnabled()) {
                        neeoChatMessagesViewModel.setToastMessage(context.getString(R.string.txt_enabled_translation) + "");
                        return;
                    }

                    neeoChatMessagesViewModel.sendTranslationRequest(cursorData.iD);
                }
            }
        });
        // Download codes: "100" and "112" start a download by packet id; "0" and "110" cancel the
        // active download; any other value toggles playback as on the outgoing side.
        binding.inAudioActionIv.setOnClickListener(view -> {
            if (cursorData.isDownloading.equalsIgnoreCase("100") || cursorData.isDownloading.equalsIgnoreCase("112")) {
                neeoChatMessagesViewModel.startMediaDownload(cursorData._packetID);
            } else {
                if (cursorData.isDownloading.equalsIgnoreCase("0") || cursorData.isDownloading.equalsIgnoreCase("110")) {
                    neeoChatMessagesViewModel.cancelCurrentDownloadRequest("" + cursorData.iD);
                } else {
                    if (!neeoChatMessagesViewModel.checkStoragePermission())
                        return;

                    try {
                        if (!NeeoMediaPlayer.getInstance().isPlaying(String.valueOf(cursorData.iD))) {
                            if (!isTTSPlaying() && !chatBoardInteractionListener.isVoiceRecording())
                                NeeoMediaPlayer.getInstance().play(cursorData._localUrl, String.valueOf(cursorData.iD));
                            else {
                                if (chatBoardInteractionListener.isVoiceRecording()) {
                                    neeoChatMessagesViewModel.setToastMessage(context.getString(R.string.txt_audio_recording));
                                } else {
                                    neeoChatMessagesViewModel.setToastMessage(context.getString(R.string.txt_audio_playing));
                                }
                            }
                        } else {
                            NeeoMediaPlayer.getInstance().stop(String.valueOf(cursorData.iD));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // If the file is not on disk yet, the icon and progress are drawn from the download status
        // instead.
        if (!loadAudioFromUrl(cursorData))
            handleDownloadingStatus(cursorData);
    }

    /**
     * Handles the same first-Bundle scheme as the outgoing side, with incoming-specific keys.
     */
    private void bindIncomingAudioMessageWithPayLoad(CursorData cursorData, List<Object> payloads, int position) {
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                // Playback ticks update the elapsed time only while the player holds this row's
                // id; otherwise the waveform resets to zero.
                if (key.equals("AUD_PROGRESS")) {
                    if (NeeoMediaPlayer.getInstance().isExist("" + cursorData.iD)) {
                        int audProgressPercentage = bundle.getInt("AUD_PROGRESS", 0);
                        binding.inAudioMessageInfo.setVisibility(View.VISIBLE);
                        binding.inAudioMessageInfo.setText(NeeoUtils.getTimeString(NeeoMediaPlayer.getInstance().getCurrentTime()) + "");
                        binding.inAudioMessageSoundVisualizerBarView.setProgress(audProgressPercentage);
                    } else {
                        binding.inAudioMessageSoundVisualizerBarView.setProgress(0);
                    }
                } else if (key.equals("DOWNLOAD_PROGRESS")) {
                    int progressPercentage = bundle.getInt("DOWNLOAD_PROGRESS");
                    // Download percentages are applied only while the status is "110"
                    // (downloading). The indicator is made visible if an earlier state had hidden
                    // it.
                    if (cursorData.isDownloading.equalsIgnoreCase("110")) {
                        binding.inAudioMessageUploadProgressPercentage.setProgress(progressPercentage);
                        if (binding.inAudioMessageUploadProgressPercentage.getVisibility() != View.VISIBLE)
                            binding.inAudioMessageUploadProgressPercentage.setVisibility(View.VISIBLE);
                    }
                } else if (key.equals("LOCAL_URL")) {
                    // A new local path arrives once a download finishes. Its boolean result is
                    // ignored here, so a still-missing file leaves the placeholder shown.
                    loadAudioFromUrl(cursorData);
                } else if (key.equals("DOWNLOADING_STATUS")) {
                    handleDownloadingStatus(cursorData);
                    // The status change can enable translation, which depends on isDownloading
                    // being "1". this.cursorData is the same object that bindWithPayloads just
                    // stored.
                    handleTranslationStatus(this.cursorData);
                } else if (key.equals("IS_BACKUP")) {
                    // nothing to update for incoming messages
                } else if (key.equals("AUD_TRANSLATION")) {
                    handleTranslationStatus(cursorData);
                } else if (key.equals("COLOR") || key.equals("ITEM_SELECTION")) {
                    // Selection and colour changes are left to the superclass, which repeats its
                    // earlier call for this payload.
                    super.bindWithPayloads(cursorData, payloads, position);
                } else if (key.equalsIgnoreCase("UNREAD_MESSAGES")) {
                    super.bindWithPayloads(cursorData, payloads, position);
                }
            }
        }
    }

    /**
     * Returns true and fully sets up playback UI when the local file exists. Otherwise it shows
     * the placeholder progress and returns false, leaving the status icons to
     * handleDownloadingStatus.
     */
    private boolean loadAudioFromUrl(CursorData cursorData) {
        File file = null;
        try {
            if (!TextUtils.isEmpty(cursorData._localUrl) && cursorData._localUrl.contains("file://")) {
                String[] separated = cursorData._localUrl.split("://");
                file = new File(separated[1]);
            } else {
                file = new File(cursorData._localUrl);
            }
        } catch (Exception e) {
            file = null;
        }

        // An empty path, a failed parse and a file missing from disk all lead to the same
        // placeholder state.
        if (TextUtils.isEmpty(cursorData._localUrl) || file == null || !file.exists()) {
            binding.inAudioMessageDummyProgress.setVisibility(View.VISIBLE);
            return false;
        }

        // Only a file confirmed on disk enables seeking for incoming messages.
        isPlayAble = true;
        binding.inAudioMessageSoundVisualizerBarView.reset();
        binding.inAudioMessageInfo.setVisibility(View.VISIBLE);
        binding.inAudioMessageInfo.setText(NeeoUtils.getDuration(file.getAbsolutePath()));
        binding.inAudioMessageDummyProgress.setVisibility(View.GONE);
        binding.inAudioMessageSoundVisualizerBarView.setVisibility(View.VISIBLE);

        binding.inAudioMessageSoundVisualizerBarView.setWaveform(file);
        binding.inAudioActionIv.setVisibility(View.VISIBLE);
        binding.inAudioMessageUploadProgressPercentage.setVisibility(View.GONE);

        // Once loaded, the incoming action button uses the primary-colour circle instead of the
        // black one set in bind, and shows pause or play to match the player.
        if (NeeoMediaPlayer.getInstance().isPlaying("" + cursorData.iD)) {
            binding.inAudioActionIv.setBackgroundResource(R.drawable.neeo_round_color_primary);
            binding.inAudioActionIv.setImageResource(R.drawable.icon_pause);
        } else {
            binding.inAudioActionIv.setBackgroundResource(R.drawable.neeo_round_color_primary);
            binding.inAudioActionIv.setImageResource(R.drawable.icon_play);
        }
        // Resumes the waveform at the player's saved progress for this row, or 0 when the player
        // has no entry for it.
        if (NeeoMediaPlayer.getInstance().isExist("" + cursorData.iD)) {
            NeeoMediaPlayerModel value = NeeoMediaPlayer.getInstance().getValue("" + cursorData.iD);
            if (value != null) {
                binding.inAudioMessageSoundVisualizerBarView.setProgress(value.getCurrentProgress());
            } else {
                binding.inAudioMessageSoundVisualizerBarView.setProgress(0);
            }
        } else {
            binding.inAudioMessageSoundVisualizerBarView.setProgress(0);
        }
        // The listener captures the cursorData parameter of this call; a later call to
        // loadAudioFromUrl attaches a new listener.
        binding.inAudioMessageSoundVisualizerBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!isPlayAble)
                    return;

                // The same percentage-to-milliseconds conversion as the outgoing seek bar: 50% of
                // 6000 ms gives 3000 ms.
                int milliSec = progress * NeeoUtils.getDurationInMilisecond(cursorData._localUrl) / 100;
                NeeoLogger.LogError("response_seekbar", progress + "");
                // Only a user drag on the item the player currently holds moves playback. Progress
                // set from code is logged and otherwise ignored.
                if (fromUser && NeeoMediaPlayer.getInstance().getCurrentItemID().equalsIgnoreCase("" + cursorData.iD)) {
                    binding.inAudioMessageSoundVisualizerBarView.setProgress(progress);
                    binding.inAudioMessageInfo.setText(NeeoUtils.getTimeString(milliSec) + "");
                    String value = "" + milliSec + ",,," + NeeoUtils.getDuration(cursorData._localUrl);
                    NeeoLogger.LogError("response_duration", value);
                    NeeoMediaPlayer.getInstance().updateSeekbar("" + cursorData.iD, milliSec, progress, cursorData._localUrl);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return true;
    }

    /**
     * Draws the incoming icon and progress for a file that is not yet on disk. It always starts by
     * showing the placeholder and progress and hiding the duration.
     */
    private void handleDownloadingStatus(final CursorData cursorData) {
        binding.inAudioMessageDummyProgress.setVisibility(View.VISIBLE);
        binding.inAudioMessageUploadProgressPercentage.setVisibility(View.VISIBLE);
        binding.inAudioMessageInfo.setVisibility(View.INVISIBLE);

        // With no status, the row stays in that default "loading" look.
        if (TextUtils.isEmpty(cursorData.isDownloading))
            return;


        // "110" means downloading and "0" means not yet downloaded. Only "110" shows a determinate
        // percentage, taken from the view model when its rowId matches this row.
        if (cursorData.isDownloading.equalsIgnoreCase("110") || cursorData.isDownloading.equalsIgnoreCase("0")) {
            if (cursorData.isDownloading.equalsIgnoreCase("110")) {
                final ProgressUpdateEvent mediaDownloadingProgress = neeoChatMessagesViewModel.getCurrentDownloadItemProgress();
                int downloadProgress = 0;
                if (mediaDownloadingProgress != null && mediaDownloadingProgress.rowId.equals("" + cursorData.iD))
                    downloadProgress = mediaDownloadingProgress.progress;

                binding.inAudioActionIv.setImageResource(R.drawable.neeo_ic_cross);
                binding.inAudioMessageUploadProgressPercentage.setIndeterminate(false);
                binding.inAudioMessageUploadProgressPercentage.resetProgress();
                binding.inAudioMessageUploadProgressPercentage.setProgress(downloadProgress);
                binding.inAudioMessageUploadProgressPercentage.setVisibility(View.VISIBLE);
            } else {
                binding.inAudioActionIv.setImageResource(R.drawable.neeo_ic_download);
                binding.inAudioMessageUploadProgressPercentage.setVisibility(View.INVISIBLE);
                binding.inAudioMessageUploadProgressPercentage.resetProgress();
            }
        } else if (cursorData.isDownloading.equalsIgnoreCase("112") || cursorData.isDownloading.equalsIgnoreCase("100")) {
            binding.inAudioActionIv.setImageResource(R.drawable.neeo_ic_download);
            binding.inAudioMessageUploadProgressPercentage.setVisibility(View.INVISIBLE);
            binding.inAudioMessageUploadProgressPercentage.resetProgress();
        } else {
            // Any other status is treated as downloaded: the play icon and duration are shown,
            // while the progress indicator stays hidden.
            binding.inAudioMessageUploadProgressPercentage.setVisibility(View.INVISIBLE);
            binding.inAudioActionIv.setImageResource(R.drawable.icon_play);
            binding.inAudioMessageInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decides whether the translate button, its spinner or neither is shown. The button itself
     * always becomes visible; only its icon and the spinner change.
     */
    private void handleTranslationStatus(final CursorData cursorData) {
        // Translation states are read only for downloaded audio ("1"). Every other download status
        // gets the plain translate icon.
        if (!NeeoUtils.isEmpty(cursorData.isDownloading) && cursorData.isDownloading.equals("1")) {
            binding.rootTranslation.setVisibility(View.VISIBLE);
            // State 1 shows the spinner in place of the button, matching the click handler doing
            // nothing in that state.
            if (cursorData.audio_translation_state == 1) {
                binding.audioTranslationProgress.setVisibility(View.VISIBLE);
                binding.audioMessageTranslateIv.setVisibility(View.GONE);
            } else if (cursorData.audio_translation_state == 2) {
                binding.audioTranslationProgress.setVisibility(View.GONE);
                // A completed translation gets the done icon only if its language matches
                // currentLanguageCode. A translation in another language shows the same icon as a
                // failed one, since a click will request it again.
                if (!NeeoUtils.isEmpty(cursorData.audio_trn_language_code) && cursorData.audio_trn_language_code.equalsIgnoreCase(currentLanguageCode)) {
                    binding.audioMessageTranslateIv.setVisibility(View.VISIBLE);
                    binding.audioMessageTranslateIv.setImageResource(R.drawable.neeo_translate_done);
                } else {
                    binding.audioMessageTranslateIv.setVisibility(View.VISIBLE);
                    binding.audioMessageTranslateIv.setImageResource(R.drawable.neeo_red_translation_languages);
                }
            } else if (cursorData.audio_translation_state == 3) {
                binding.audioMessageTranslateIv.setVisibility(View.VISIBLE);
                binding.audioTranslationProgress.setVisibility(View.GONE);
                binding.audioMessageTranslateIv.setImageResource(R.drawable.neeo_red_translation_languages);
            } else if (cursorData.audio_translation_state == 0) {
                binding.rootTranslation.setVisibility(View.VISIBLE);
                binding.audioTranslationProgress.setVisibility(View.GONE);
                binding.audioMessageTranslateIv.setVisibility(View.VISIBLE);
                // State 0, not yet translated, shows the document icon, which also appears in the
                // non-downloaded branch below.
                binding.audioMessageTranslateIv.setImageDrawable(context.getDrawable(R.drawable.neeo_ic_translated_doc));
            }
        } else {
            // Audio that is not downloaded still shows the translate button, but the click handler
            // ignores it until the status is "1".
            binding.rootTranslation.setVisibility(View.VISIBLE);
            binding.audioTranslationProgress.setVisibility(View.GONE);
            binding.audioMessageTranslateIv.setVisibility(View.VISIBLE);
            binding.audioMessageTranslateIv.setImageDrawable(context.getDrawable(R.drawable.neeo_ic_translated_doc));
        }
    }

    /**
     * Converts focus into a click on the main layout. This serves navigation by focus, such as
     * with a directional pad.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        NeeoLogger.LogVerbose(v.getId());
        // Only the ConstraintLayout receiving focus triggers a click. Losing focus, or focus on
        // another view type, only logs the view id.
        if (v instanceof ConstraintLayout && hasFocus) {
            binding.mainLayout.performClick();
        }
    }

    /**
     * Returns false when no listener is attached, so playback is not blocked by a missing
     * listener.
     */
    boolean isTTSPlaying() {
        return chatBoardInteractionListener != null && chatBoardInteractionListener.isTextToSpeechInProgress();
    }
}
