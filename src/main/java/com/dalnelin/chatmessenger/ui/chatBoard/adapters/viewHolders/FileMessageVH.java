/*
 * Binds one chat row that carries a document attachment and shows either the outgoing or the
 * incoming layout, chosen by messageDirection (1 selects outgoing). bind draws the whole row from
 * a CursorData, takes current upload or download progress from the view model, and wires taps that
 * cancel, restart, restore, open or translate. bindWithPayloads later applies partial changes
 * keyed by Bundle names. Both paths go through the same state handlers, which turn string and int
 * state codes into view visibilities. The cursorData and messageDirection fields set by bind are
 * shared state that the payload path and the click listeners read later, so payload updates assume
 * an earlier full bind.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.widget.ImageViewCompat;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoFileMessageLayoutBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class FileMessageVH extends CommonInfoVH {
    /**
     * Upload progress for this row, filled during bind and shown by handleUploadingStatus only
     * when isFileSent is "2".
     */
    int percentage;
    /**
     * Download progress for this row, read by handleDownloadingStatus when isDownloading is "110";
     * bind changes it only when the current download event matches this row, otherwise the value
     * from an earlier bind stays.
     */
    int frndPercentage;
    NeeoFileMessageLayoutBinding binding;
    /**
     * Direction of the last fully bound message, 1 meaning outgoing; bindWithPayloads branches on
     * this field and does not re-read it from the data it is given.
     */
    int messageDirection;

    public FileMessageVH(NeeoFileMessageLayoutBinding binding, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(binding.getRoot(), neeoChatMessagesViewModel);
        this.binding = binding;
    }

    @Override
    public void bind(List<CursorData> data, int position) {
        // The click listeners below read the cursorData field when tapped, so they always act on
        // the row bound last, not on a copy taken at bind time.
        super.bind(data, position);
        cursorData = data.get(position);
        messageDirection = cursorData.messageDirection;
        handleMessageState(messageDirection);
        if (messageDirection == 1) {
            ProgressUpdateEvent event = neeoChatMessagesViewModel.getCurrentUploadItemProgress();
            // rowId is a string, so the numeric iD is turned into text for the match; for example,
            // iD 42 is compared with "42". percentage takes the progress of the upload in flight when it is
            // this row and is 0 otherwise, and handleUploadingStatus reads it for state "2".
            if (event != null && event.rowId.equals("" + cursorData.iD)) {
                percentage = event.progress;
            } else {
                percentage = 0;
            }
            // The bar is first hidden and made indeterminate as a baseline; handleUploadingStatus,
            // called after, decides whether it shows, so this order must stay.
            binding.progressBarDoc.setVisibility(View.INVISIBLE);
            binding.progressBarDoc.setIndeterminate();
            loadOutgoingFileIcons();

            // Translation is offered only on incoming rows; hiding it here stops a holder last
            // bound to an incoming row from still showing it.
            binding.translationLayout.setVisibility(View.GONE);
            // handle uploading progress
            handleUploadingStatus(cursorData);

            //handle backup state
            handleBackupState(cursorData);
            //Show file size
            binding.meDocSize.setVisibility(View.VISIBLE);
            binding.meDocSize.setText(cursorData._fileSize);
            binding.meDocName.setText(cursorData.fileName);

            binding.ivDocCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every click handler here first asks the inherited showReturn and does
                    // nothing when it returns true.
                    if(showReturn()){
                        return;
                    }
                    // Uses the same state groups as handleUploadingStatus: while the cross shows
                    // (0, 2, 3) a tap cancels the upload by row id, and while the upload icon
                    // shows (100, 4) it starts the upload again; any other state ignores the tap.
                    if (cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
                        neeoChatMessagesViewModel.cancelCurrentUploadRequest("" + cursorData.iD);
                    } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                        neeoChatMessagesViewModel.startMediaUpload(String.valueOf(cursorData.iD));
                    }
                }
            });
            binding.outgoingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(showReturn()){
                        return;
                    }
                    openDocument(cursorData._localUrl, cursorData._messageType);
                }
            });
            binding.restore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(showReturn()){
                        return;
                    }
                    // An exception from restoreFile is printed and swallowed, so a failed restore
                    // leaves the row as it was.
                    try {
                        neeoChatMessagesViewModel.restoreFile(cursorData.iD);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Focus of the outgoing views follows whether any message is currently selected in the
            // view model.
            OutgoingEnableFocus();
        } else {
            ProgressUpdateEvent event = neeoChatMessagesViewModel.getCurrentDownloadItemProgress();
            // Unlike the outgoing branch there is no else here, so a row with no matching download
            // event keeps frndPercentage from its previous bind.
            if (event != null && event.rowId.equals("" + cursorData.iD)) {
                frndPercentage = event.progress;
            }
            binding.progressBarDocFrnd.setVisibility(View.INVISIBLE);
            binding.progressBarDocFrnd.setIndeterminate();
            binding.frndDocName.setText(cursorData.fileName);
            binding.frndDocSize.setText(cursorData._fileSize);
            loadIconIncoming();
            loadTranslationIcon();
            handleTranslationState();
            // When the file already exists on disk, loadImageFromLocalUrl hides all download
            // controls and returns true, so download state is drawn only for files not yet
            // present; for example a row with isDownloading "100" whose local file exists shows no
            // download icon.
            if (!loadImageFromLocalUrl(cursorData)) {
                handleDownloadingStatus(cursorData);
            }
            // Runs whether or not the file was found, so the restoring indicator reflects
            // is_backup in both cases.
            handleFrndBackUpStatus(cursorData);

            binding.ivDocCancelFrnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(showReturn()){
                        return;
                    }
                    // Cancel is keyed by the row id while a new download is keyed by the packet
                    // id; every state other than 0 and 110 starts a download, including 100 and
                    // 112 where the download icon shows.
                    if (cursorData.isDownloading.equalsIgnoreCase("0") || cursorData.isDownloading.equalsIgnoreCase("110")) {
                        neeoChatMessagesViewModel.cancelCurrentDownloadRequest("" + cursorData.iD);
                    } else {
                        neeoChatMessagesViewModel.startMediaDownload(cursorData._packetID);
                    }
                }
            });
            binding.incomingLayout.requestFocus();
            binding.incomingLayout.setOnClickListener(view -> {
                if(showReturn()){
                    return;
                }
                // Only a finished download, isDownloading "1", opens the document; other states
                // ignore the tap.
                if (!NeeoUtils.isEmpty(cursorData.isDownloading) && cursorData.isDownloading.equals("1")) {
                    openDocument(cursorData._localUrl, cursorData._messageType);
                }
            });
            enableIncomingViewfocus();
        }
    }

    @Override
    public void bindWithPayloads(CursorData data, List<Object> payloads, int position) {
        // The field is replaced first because handleTranslationState and the click listeners read
        // cursorData, not the data argument.
        cursorData = data;
        if (!payloads.isEmpty()) {
            // messageDirection still holds the value from the last full bind, so a payload for a
            // row whose direction changed would take the old branch.
            if (messageDirection == 1) {
                // Every payload bundle is read here, and super.bindWithPayloads gets the bundle
                // being read, since it reads only the first of its list.
                for (Object payload : payloads) {
                Bundle bundle = (Bundle) payload;
                for (String key : bundle.keySet()) {
                    NeeoLogger.LogError(TAG, "bind with payload" + key);
                    // Progress is applied only while the upload is in state "2"; the percentage
                    // field is not updated here, so a later full bind takes progress from the view
                    // model event instead.
                    if (key.equals("UPLOAD_PROGRESS")) {
                        int progress = bundle.getInt("UPLOAD_PROGRESS");
                        if (cursorData.isFileSent.equalsIgnoreCase("2")) {
                            binding.docUploadProgressPercentage.setProgress(progress);
                            // Visibility is set only when it differs from the wanted value, so
                            // repeated progress payloads do not reset views already in place.
                            if (binding.docUploadProgressPercentage.getVisibility() != View.VISIBLE) {
                                binding.docUploadProgressPercentage.setVisibility(View.VISIBLE);
                            }
                            if (binding.progressBarDoc.getVisibility() != View.GONE) {
                                binding.progressBarDoc.setVisibility(View.GONE);
                            }
                        }
                    } else if (key.equals("UPLOADING_STATUS")) {
                        handleUploadingStatus(data);

                    } else if (key.equals("IS_BACKUP")) {
                        handleBackupState(data);

                    } else if (key.equals("DELIVERY_STATE") || key.equals("ITEM_SELECTION") || key.equals("COLOR") || bundle.containsKey("COMMENT_COUNT")) {
                        super.bindWithPayloads(data, Collections.singletonList(payload), position);
                        if (key.equals("ITEM_SELECTION")) {
                            // A selected row gets handleClickStates(false) and an unselected one
                            // true, so the argument is the inverse of selection.
                            if (neeoChatMessagesViewModel.getSelectedMessagesIds().contains("" + cursorData.iD)) {
                                handleClickStates(false);
                            } else {
                                handleClickStates(true);
                            }
                        }
                    }
                }
                }
            } else {
                NeeoLogger.LogError(TAG, "bindwithPayload");
                for (Object payload : payloads) {
                Bundle bundle = (Bundle) payload;
                for (String key : bundle.keySet()) {
                    if (key.equals("DOWNLOAD_PROGRESS")) {
                        int progress = bundle.getInt("DOWNLOAD_PROGRESS");

                        // Progress is applied only while the download is in state "110"; other
                        // states drop the value.
                        if (data.isDownloading.equalsIgnoreCase("110")) {
                            binding.docFrndUploadProgressPercentage.setProgress(progress);
                            if (binding.progressBarDocFrnd.getVisibility() != View.INVISIBLE) {
                                binding.progressBarDocFrnd.setVisibility(View.INVISIBLE);
                            }
                            if (binding.docFrndUploadProgressPercentage.getVisibility() != View.VISIBLE) {
                                binding.docFrndUploadProgressPercentage.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (key.equals("LOCAL_URL")) {
                        // The return value is ignored here, so when the file is absent the
                        // download controls keep their current state.
                        loadImageFromLocalUrl(data);
                    } else if (key.equals("DOWNLOADING_STATUS")) {
                        // The translation icon depends on isDownloading being "1", so a download
                        // status change must redraw it too.
                        handleDownloadingStatus(data);
                        handleTranslationState();
                    } else if (key.equals("IS_BACKUP")) {
                        handleFrndBackUpStatus(data);
                    } else if (key.equals("AUD_TRANSLATION")) {
                        handleTranslationState();
                    } else if (key.equals("ITEM_SELECTION") || key.equals("COLOR") || bundle.containsKey("COMMENT_COUNT")) {
                        super.bindWithPayloads(data, Collections.singletonList(payload), position);
                        if (key.equals("ITEM_SELECTION")) {
                            if (neeoChatMessagesViewModel.getSelectedMessagesIds().contains("" + cursorData.iD)) {
                                handleClickStates(false);
                            } else {
                                handleClickStates(true);
                            }
                        }
                    } else if (key.equalsIgnoreCase("UNREAD_MESSAGES")) {
                        super.bindWithPayloads(data, Collections.singletonList(payload), position);
                    }
                }
                }
            }
        } else {
            // With no payloads, super receives the empty list.
            super.bindWithPayloads(data, payloads, position);
        }
    }

    /**
     * Receives the message direction: 1 shows the outgoing layout and any other value the incoming
     * one.
     */
    private void handleMessageState(int messageType) {
        if (messageType == 1) {
            binding.outgoingLayout.setVisibility(View.VISIBLE);
            binding.incomingLayout.setVisibility(View.GONE);
        } else {
            binding.outgoingLayout.setVisibility(View.GONE);
            binding.incomingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the icon by the first matching check in the order doc, pdf, ppt, excel; any other type
     * leaves the image the view already had.
     */
    private void loadOutgoingFileIcons() {
        if (NeeoUtils.isDocMessage(cursorData._messageType)) {
            binding.ivDocLogo.setImageResource(R.drawable.neeo_ic_doc);
        } else if (NeeoUtils.isPdfMessage(cursorData._messageType)) {
            binding.ivDocLogo.setImageResource(R.drawable.neeo_ic_pdf);
        } else if (NeeoUtils.isPPTMessage(cursorData._messageType)) {
            binding.ivDocLogo.setImageResource(R.drawable.neeo_ic_ppt);
        } else if (NeeoUtils.isExcelMessage(cursorData._messageType)) {
            binding.ivDocLogo.setImageResource(R.drawable.neeo_ic_exel);
        }
    }

    /**
     * Maps isFileSent to the outgoing controls: empty hides all and keeps the cross's space; 0 and
     * 3 show the cross with an indeterminate bar; 2 shows the cross with the stored percentage;
     * 100 and 4 show the upload icon; any other value hides all. The trailing check then handles
     * "1".
     */
    public void handleUploadingStatus(CursorData cursorData) {

        if (TextUtils.isEmpty(cursorData.isFileSent)) {
            binding.docUploadProgressPercentage.setVisibility(View.GONE);
            binding.ivDocCancel.setVisibility(View.INVISIBLE);
            binding.progressBarDoc.setVisibility(View.GONE);
        } else if (cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
            NeeoLogger.LogError(TAG, "rowId1: " + cursorData.iD + " isFileSent: " + cursorData.isFileSent);
            binding.ivDocCancel.setVisibility(View.VISIBLE);
            binding.ivDocCancel.setImageResource(R.drawable.neeo_ic_cross);
            if (cursorData.isFileSent.equalsIgnoreCase("2")) {
                binding.docUploadProgressPercentage.setProgress(percentage);
                binding.docUploadProgressPercentage.setVisibility(View.VISIBLE);
                binding.progressBarDoc.setVisibility(View.GONE);
            } else {
                NeeoLogger.LogError(TAG, "Visible Pending Progress");
                binding.progressBarDoc.setVisibility(View.VISIBLE);
                binding.docUploadProgressPercentage.setVisibility(View.GONE);
                binding.docUploadProgressPercentage.resetProgress();
            }

        } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
            binding.docUploadProgressPercentage.setVisibility(View.GONE);
            binding.progressBarDoc.setVisibility(View.GONE);
            binding.ivDocCancel.setImageResource(R.drawable.neeo_ic_upload);
            binding.ivDocCancel.setVisibility(View.VISIBLE);
        } else {
            binding.docUploadProgressPercentage.resetProgress();
            binding.progressBarDoc.setVisibility(View.GONE);
            binding.ivDocCancel.setVisibility(View.GONE);

        }
        // "1" first falls into the last else, which sets the cross GONE; this check then makes it
        // INVISIBLE so it keeps its space, matching the empty case.
        if ("1".equalsIgnoreCase(cursorData.isFileSent)) {
            binding.docUploadProgressPercentage.setVisibility(View.GONE);
            binding.ivDocCancel.setVisibility(View.INVISIBLE);
            binding.progressBarDoc.setVisibility(View.GONE);
        }
    }

    /**
     * Outgoing backup codes: 0 shows the restoring indicator, 2 shows the restore button, anything
     * else hides both; restore uses INVISIBLE so its space is kept.
     */
    public void handleBackupState(CursorData data) {
        if (data.is_backup == 0) {
            binding.restoring.setVisibility(View.VISIBLE);
            binding.restore.setVisibility(View.INVISIBLE);
        } else if (data.is_backup == 2) {
            binding.restore.setVisibility(View.VISIBLE);
            binding.restoring.setVisibility(View.GONE);
        } else {
            binding.restore.setVisibility(View.INVISIBLE);
            binding.restoring.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a local document in another app through a chooser; an empty path returns at once, and
     * types other than pdf, doc, ppt and excel fall through without action.
     */
    private void openDocument(String localUrl, String _messageType) {
        if (TextUtils.isEmpty(localUrl)) {
            return;
        }
        if (localUrl.contains("file://")) {
            localUrl = localUrl.split("://")[1];
        }
        if (NeeoUtils.isPdfMessage(_messageType)
                || NeeoUtils.isDocMessage(_messageType)
                || NeeoUtils.isPPTMessage(_messageType)
                || NeeoUtils.isExcelMessage(_messageType)) {
            // Reflective call on StrictMode; failures are only logged
            try {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);

            if (NeeoUtils.isPdfMessage(_messageType)) {
                // FileProvider turns the path into a content URI under the app's authority string;
                // getUriForFile throws IllegalArgumentException when the path lies outside the
                // directories the provider is configured to share.
                Uri uri = FileProvider.getUriForFile(context, context.getResources().getString(R.string.file_provider_authority), new File(localUrl));
                intent.setDataAndType(uri, "application/pdf");
            } else if (NeeoUtils.isDocMessage(_messageType)) {
                Uri uri = FileProvider.getUriForFile(context, context.getResources().getString(R.string.file_provider_authority), new File(localUrl));
                intent.setDataAndType(uri, "application/msword");
            } else if (NeeoUtils.isPPTMessage(_messageType)) {
                Uri uri = FileProvider.getUriForFile(context, context.getResources().getString(R.string.file_provider_authority), new File(localUrl));
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (NeeoUtils.isExcelMessage(_messageType)) {
                Uri uri = FileProvider.getUriForFile(context, context.getResources().getString(R.string.file_provider_authority), new File(localUrl));
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            }
            // setFlags replaces all flags, so it must come before addFlags, or the read grant that
            // lets the chosen app open the content URI would be wiped.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent intent1 = Intent.createChooser(intent, "Open File");
            try {
                // When no app can handle the chooser the exception is swallowed and nothing
                // happens.
                context.startActivity(intent1);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    /**
     * With at least one message selected, the outgoing layout, cancel and restore views get false
     * from NeeoUtils.enableViewFocus; with none selected they get true.
     */
    private void OutgoingEnableFocus() {
        int selectedListSize = neeoChatMessagesViewModel.getSelectedMessagesIds().size();
        if (selectedListSize > 0) {
            NeeoUtils.enableViewFocus(binding.outgoingLayout, false);
            NeeoUtils.enableViewFocus(binding.ivDocCancel, false);
            NeeoUtils.enableViewFocus(binding.restore, false);
        } else {
            NeeoUtils.enableViewFocus(binding.outgoingLayout, true);
            NeeoUtils.enableViewFocus(binding.ivDocCancel, true);
            NeeoUtils.enableViewFocus(binding.restore, true);
        }
    }

    /**
     * Same type order as the outgoing icon; unmatched types keep the previous image.
     */
    private void loadIconIncoming() {
        if (NeeoUtils.isDocMessage(cursorData._messageType)) {
            binding.ivDocFrndLogo.setImageResource(R.drawable.neeo_ic_doc);
        } else if (NeeoUtils.isPdfMessage(cursorData._messageType)) {
            binding.ivDocFrndLogo.setImageResource(R.drawable.neeo_ic_pdf);
        } else if (NeeoUtils.isPPTMessage(cursorData._messageType)) {
            binding.ivDocFrndLogo.setImageResource(R.drawable.neeo_ic_ppt);
        } else if (NeeoUtils.isExcelMessage(cursorData._messageType)) {
            binding.ivDocFrndLogo.setImageResource(R.drawable.neeo_ic_exel);
        }
    }

    /**
     * Returns true only when _localUrl names an existing file, after hiding progress and cancel
     * views. A null _localUrl makes contains throw, the exception is printed, f stays null and the
     * check below returns false.
     */
    public boolean loadImageFromLocalUrl(CursorData cursorData) {
        File f = null;
        try {
            if (cursorData._localUrl.contains("file://")) {
                String[] separated = cursorData._localUrl.split("://");
                f = new File(separated[1]);
            } else {
                f = new File(cursorData._localUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also covers an empty url, for which no File lookup is trusted and the method returns
        // false.
        if (TextUtils.isEmpty(cursorData._localUrl) || f == null || !f.exists()) {
            return false;
        }
        // All three controls are set GONE, not INVISIBLE, so a present file frees their space.
        binding.docFrndUploadProgressPercentage.setVisibility(View.GONE);
        binding.ivDocCancelFrnd.setVisibility(View.GONE);
        binding.progressBarDocFrnd.setVisibility(View.GONE);
        binding.frndDocName.setText(cursorData.fileName);
        return true;
    }

    /**
     * Maps isDownloading to the incoming controls: 0 shows the cross with an indeterminate bar,
     * 110 the cross with frndPercentage, 100 and 112 the download icon; empty and any other value,
     * such as "1", leave the views as they were.
     */
    public void handleDownloadingStatus(CursorData cursorData) {
        if (!TextUtils.isEmpty(cursorData.isDownloading)) {
            if (cursorData.isDownloading.equalsIgnoreCase("0") || cursorData.isDownloading.equalsIgnoreCase("110")) {
                binding.ivDocCancelFrnd.setVisibility(View.VISIBLE);
                binding.ivDocCancelFrnd.setImageResource(R.drawable.neeo_ic_cross);
                if (cursorData.isDownloading.equalsIgnoreCase("110")) {
                    binding.docFrndUploadProgressPercentage.setProgress(frndPercentage);
                    binding.progressBarDocFrnd.setVisibility(View.INVISIBLE);
                    binding.docFrndUploadProgressPercentage.setVisibility(View.VISIBLE);
                } else {
                    binding.docFrndUploadProgressPercentage.setVisibility(View.INVISIBLE);
                    binding.progressBarDocFrnd.setVisibility(View.VISIBLE);
                    binding.docFrndUploadProgressPercentage.resetProgress();
                }
            } else if (cursorData.isDownloading.equalsIgnoreCase("100") || cursorData.isDownloading.equalsIgnoreCase("112")) {
                binding.docFrndUploadProgressPercentage.setVisibility(View.INVISIBLE);
                binding.progressBarDocFrnd.setVisibility(View.INVISIBLE);
                binding.docFrndUploadProgressPercentage.resetProgress();
                binding.ivDocCancelFrnd.setImageResource(R.drawable.neeo_ic_download);
                binding.ivDocCancelFrnd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Incoming rows only show the restoring indicator, at is_backup 0; every other code hides it.
     */
    public void handleFrndBackUpStatus(CursorData data) {
        if (data.is_backup == 0) {
            binding.frndRestoring.setVisibility(View.VISIBLE);
        } else {
            binding.frndRestoring.setVisibility(View.GONE);
        }
    }

    /**
     * Same selection rule as the outgoing version, applied to the incoming layout and its cancel
     * view.
     */
    private void enableIncomingViewfocus() {
        int selectedListSize = neeoChatMessagesViewModel.getSelectedMessagesIds().size();
        if (selectedListSize > 0) {
            NeeoUtils.enableViewFocus(binding.incomingLayout, false);
            NeeoUtils.enableViewFocus(binding.ivDocCancelFrnd, false);
        } else {
            NeeoUtils.enableViewFocus(binding.incomingLayout, true);
            NeeoUtils.enableViewFocus(binding.ivDocCancelFrnd, true);
        }
    }

    /**
     * Sets both directions' views at once, since one of the two layouts is hidden and changing it
     * does no harm to what shows.
     */
    private void handleClickStates(boolean isSelect) {
        NeeoUtils.enableViewFocus(binding.incomingLayout, isSelect);
        NeeoUtils.enableViewFocus(binding.ivDocCancelFrnd, isSelect);

        NeeoUtils.enableViewFocus(binding.outgoingLayout, isSelect);
        NeeoUtils.enableViewFocus(binding.ivDocCancel, isSelect);
        NeeoUtils.enableViewFocus(binding.restore, isSelect);
    }

    /**
     * The translation row shows only for attachment file messages; its tap acts only once the
     * download is finished ("1"), and translation state 1 ignores the tap.
     */
    private void loadTranslationIcon() {
        binding.translationLayout.setVisibility(View.GONE);
        if (NeeoUtils.isAttachmentFileMessage(cursorData._messageType)) {
            binding.translationLayout.setVisibility(View.VISIBLE);
            binding.translateIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(showReturn()){
                        return;
                    }
                    if (!NeeoUtils.isEmpty(cursorData.isDownloading) && cursorData.isDownloading.equals("1")) {
                        // State 2 with a translated path opens that file only when its language
                        // matches currentLanguageCode and it exists on disk; otherwise a new
                        // request is sent, provided document translation is enabled.
                        if (cursorData.audio_translation_state == 2 && cursorData.chatMessageTranslation != null && cursorData.chatMessageTranslation.length() > 0) {
                            if (!NeeoUtils.isEmpty(cursorData.audio_trn_language_code) && cursorData.audio_trn_language_code.equalsIgnoreCase(currentLanguageCode) && new File(cursorData.chatMessageTranslation).exists()) {
                                openDocument(cursorData.chatMessageTranslation, cursorData._messageType);

                            } else {
                                // With translation disabled only a toast is shown and the icon
                                // stays as it was.
                                if (!neeoChatMessagesViewModel.isDocTranslationEnabled()) {
                                    neeoChatMessagesViewModel.setToastMessage(context.getString(R.string.txt_enabled_doc_translation) + "");
                                    return;
                                }
                                neeoChatMessagesViewModel.sendDocumentTranslationRequest(cursorData.iD);
                                binding.translateIcon.setVisibility(View.GONE);
                                // The icon is swapped for the spinner at once, before any state
                                // update arrives through payloads.
                                binding.progressBar.setVisibility(View.VISIBLE);
                            }
                        } else if (cursorData.audio_translation_state == 3 || cursorData.audio_translation_state == 0) {
                            if (!neeoChatMessagesViewModel.isDocTranslationEnabled()) {
                                neeoChatMessagesViewModel.setToastMessage(context.getString(R.string.txt_enabled_doc_translation) + "");
                                return;
                            }
                            neeoChatMessagesViewModel.sendDocumentTranslationRequest(cursorData.iD);
                            binding.translateIcon.setVisibility(View.GONE);
                            binding.progressBar.setVisibility(View.VISIBLE);
                        }
                        else if (cursorData.audio_translation_state == 4) {
                            // In state 4 the chatMessageTranslation field holds text that is shown
                            // as the toast, not a file path.
                            neeoChatMessagesViewModel.setToastMessage(cursorData.chatMessageTranslation + "");
                        }
                    }
                }
            });
        } else {
            binding.translationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the translate icon from audio_translation_state once the download is "1": 1 shows the
     * spinner; 2 shows the translate icon tinted doc_color when the translated file for the
     * current language exists and red otherwise; 3 and 4 red; 0 the translated icon; other values
     * the translate icon in doc_color.
     */
    private void handleTranslationState() {
        if (!NeeoUtils.isEmpty(cursorData.isDownloading) && cursorData.isDownloading.equals("1")) {
            if (cursorData.audio_translation_state == 1) {
                NeeoLogger.LogError("response", "translating state");
                binding.translateIcon.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
            } else if (cursorData.audio_translation_state == 2) {
                binding.progressBar.setVisibility(View.GONE);
                binding.translateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.neeo_ic_translate_doc));
                // The file check needs the language match first, so a translation made for another
                // language is tinted red even when its file exists.
                if (!NeeoUtils.isEmpty(cursorData.audio_trn_language_code) && cursorData.audio_trn_language_code.equalsIgnoreCase(currentLanguageCode) && cursorData.chatMessageTranslation != null && new File(cursorData.chatMessageTranslation).exists()) {
                    binding.translateIcon.setVisibility(View.VISIBLE);
                    ImageViewCompat.setImageTintList(binding.translateIcon, ColorStateList.valueOf(context.getResources().getColor(R.color.doc_color)));
                    binding.translateIcon.setTag("open_file");
                } else {
                    binding.translateIcon.setVisibility(View.VISIBLE);
                    ImageViewCompat.setImageTintList(binding.translateIcon, ColorStateList.valueOf(context.getResources().getColor(R.color.red)));
                    binding.translateIcon.setTag("open_file");
                }
                binding.translateIcon.setEnabled(true);
                binding.translateIcon.setClickable(true);

            } else if (cursorData.audio_translation_state == 3 || cursorData.audio_translation_state == 4) {
                NeeoLogger.LogError("response", "Failed Called");
                binding.translateIcon.setVisibility(View.VISIBLE);
                binding.translateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.neeo_ic_translate_doc));
                ImageViewCompat.setImageTintList(binding.translateIcon, ColorStateList.valueOf(context.getResources().getColor(R.color.red)));
                binding.translateIcon.setTag("call_request");
                binding.translateIcon.setEnabled(true);
                binding.translateIcon.setClickable(true);
                binding.progressBar.setVisibility(View.GONE);
            } else if (cursorData.audio_translation_state == 0) {
                NeeoLogger.LogError("response", "Failed Called");
                binding.translateIcon.setVisibility(View.VISIBLE);
                binding.translateIcon.setImageDrawable(context.getDrawable(R.drawable.neeo_ic_translated_doc));
                ImageViewCompat.setImageTintList(binding.translateIcon, ColorStateList.valueOf(context.getResources().getColor(R.color.attactment_text_color)));

                binding.translateIcon.setEnabled(true);
                binding.translateIcon.setClickable(true);
                binding.translateIcon.setTag("call_request");
                binding.progressBar.setVisibility(View.GONE);
            } else {
                NeeoLogger.LogError("response", "Failed Called else");
                binding.translateIcon.setEnabled(true);
                binding.translateIcon.setClickable(true);
                binding.translateIcon.setVisibility(View.VISIBLE);
                binding.translateIcon.setImageDrawable(context.getDrawable(R.drawable.neeo_ic_translate_doc));
                ImageViewCompat.setImageTintList(binding.translateIcon, ColorStateList.valueOf(context.getResources().getColor(R.color.doc_color)));
                binding.translateIcon.setTag("call_request");
                binding.progressBar.setVisibility(View.GONE);
            }
        } else {
            // Before the download finishes the icon still shows but is disabled and not clickable,
            // and any spinner is hidden.
            NeeoLogger.LogError("response", "else");
            binding.progressBar.setVisibility(View.GONE);
            binding.translateIcon.setVisibility(View.VISIBLE);
            binding.translateIcon.setImageDrawable(context.getDrawable(R.drawable.neeo_ic_translated_doc));
            ImageViewCompat.setImageTintList(binding.translateIcon, ColorStateList.valueOf(context.getResources().getColor(R.color.attactment_text_color)));
            binding.translateIcon.setEnabled(false);
            binding.translateIcon.setClickable(false);

        }

    }
}
