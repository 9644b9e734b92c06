/*
 * Shows an incoming document message (Word, PDF, PowerPoint or Excel) on top of the base incoming
 * row: icon, name, size, download controls, a restoring label and tap-to-open. bind first takes
 * the view model's current download progress if it belongs to this row. It then looks for the file
 * on disk, and only when none exists does it show download state from the isDownloading code. The
 * button next to the name either cancels the running download by row id or starts one by packet
 * id, using the same codes. bindWithPayloads updates progress, local file, download status, backup
 * flag and selection without a full rebind. Opening a document sends an ACTION_VIEW chooser with a
 * file Uri and a MIME type chosen from the message type.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class IncomingFileMessageVH extends IncomingBaseMessageViewHolder {

    ConstraintLayout friend_file_layout;
    TextView frnd_doc_name, frnd_doc_size, tv_restoring;
    ImageView ivDocCancel, ivDocLogo, ivDocFrndLogo;
    /**
     * progressBarDoc is the indeterminate spinner, and doc_upload_progress_percentage is the
     * percentage ring.
     */
    CircularProgressBar progressBarDoc, doc_upload_progress_percentage;
    /**
     * The last known download progress for this row; 0 when the view model's current download
     * belongs to another row.
     */
    int percentage;

    public IncomingFileMessageVH(@NonNull View itemView, NeeoChatMessagesViewModel viewModel) {
        super(itemView, viewModel);

        friend_file_layout = itemView.findViewById(R.id.incoming_layout);
        frnd_doc_name = itemView.findViewById(R.id.frnd_doc_name);
        frnd_doc_size = itemView.findViewById(R.id.frnd_doc_size);

        ivDocCancel = itemView.findViewById(R.id.ivDocCancelFrnd);
        ivDocLogo = itemView.findViewById(R.id.ivDocLogo);
        ivDocFrndLogo = itemView.findViewById(R.id.ivDocFrndLogo);
        progressBarDoc = itemView.findViewById(R.id.progressBarDocFrnd);
        doc_upload_progress_percentage = itemView.findViewById(R.id.doc_frnd_upload_progress_percentage);
        // The document name is styled once, as blue underlined link text.
        frnd_doc_name.setTextColor(Color.parseColor("#007bff"));
        frnd_doc_name.setPaintFlags(frnd_doc_name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        tv_restoring = itemView.findViewById(R.id.restoring);
        // The spinner is only ever indeterminate; real percentages go to the ring instead.
        progressBarDoc.setIndeterminate();
    }

    @Override
    public void bind(List<CursorData> dataList, int position) {
        super.bind(dataList, position);
        cursorData = dataList.get(position);

        ProgressUpdateEvent downloadProgress = neeoChatMessagesViewModel.getCurrentDownloadItemProgress();
        // rowId is a string, so it is compared with the iD turned into text, e.g. "42" matches iD
        // 42.
        if(downloadProgress != null && downloadProgress.rowId.equals(""+cursorData.iD)){
            this.percentage = downloadProgress.progress;
        } else {
            this.percentage = 0;
        }

        frnd_doc_size.setVisibility(View.VISIBLE);
        // An empty or null size hides the text but keeps its space (INVISIBLE), so the layout does
        // not shift.
        if (!TextUtils.isEmpty(cursorData._fileSize)) {
            frnd_doc_size.setText(cursorData._fileSize);
        } else {
            frnd_doc_size.setVisibility(View.INVISIBLE);
        }

        // The icon comes from the message type; a type matching none of the four leaves the icon
        // the view already shows.
        if (NeeoUtils.isDocMessage(cursorData._messageType)) {
            ivDocFrndLogo.setImageResource(R.drawable.neeo_ic_doc);
        } else if (NeeoUtils.isPdfMessage(cursorData._messageType)) {
            ivDocFrndLogo.setImageResource(R.drawable.neeo_ic_pdf);
        } else if (NeeoUtils.isPPTMessage(cursorData._messageType)) {
            ivDocFrndLogo.setImageResource(R.drawable.neeo_ic_ppt);
        } else if (NeeoUtils.isExcelMessage(cursorData._messageType)) {
            ivDocFrndLogo.setImageResource(R.drawable.neeo_ic_exel);
        }

        // When the file is already on disk, the download controls are hidden and the download
        // status is not applied.
        if (!loadImageFromLocalUrl(cursorData)) {
            handleDownloadingStatus(cursorData);
        }

        handleBackupStatus(cursorData);
        ivDocCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "0" and "110" are the codes for which the cross icon is shown; tapping then
                // cancels by row id, and any other code starts a download by packet id.
                if (cursorData.isDownloading.equalsIgnoreCase("0") || cursorData.isDownloading.equalsIgnoreCase("110")) {
                    neeoChatMessagesViewModel.cancelCurrentDownloadRequest(cursorData.iD+"");
                } else {
                    neeoChatMessagesViewModel.startMediaDownload(cursorData._packetID);
                }
            }
        });

        // While any message is selected, the document's own views cannot take focus.
        if(neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0){
            NeeoUtils.enableViewFocus(friend_file_layout, false);
            NeeoUtils.enableViewFocus(frnd_doc_name, false);
            NeeoUtils.enableViewFocus(ivDocCancel, false);
        } else {
            NeeoUtils.enableViewFocus(friend_file_layout, true);
            NeeoUtils.enableViewFocus(frnd_doc_name, true);
            NeeoUtils.enableViewFocus(ivDocCancel, true);
        }
    }

    /**
     * Returns true only when a local file exists, and in that case also hides the download
     * controls and makes the name open the file.
     */
    public boolean loadImageFromLocalUrl(CursorData cursorData) {
        File file = null;
        try {
            if (cursorData._localUrl.contains("file://")) {
                String fpath[] = cursorData._localUrl.split("://");
                file = new File(fpath[1]);
            } else {
                file = new File(cursorData._localUrl);
            }
        } catch (Exception ignored) {

        }

        // A null or empty URL, a failed parse or a missing file all lead to the not-downloaded
        // result.
        if (TextUtils.isEmpty(cursorData._localUrl) || file == null || !file.exists()) {
            frnd_doc_name.setText(cursorData.fileName);
            // The listener is cleared so a recycled row cannot open another message's file.
            frnd_doc_name.setOnClickListener(null);
            return false;
        }
        doc_upload_progress_percentage.setVisibility(View.GONE);
        ivDocCancel.setVisibility(View.GONE);
        progressBarDoc.setVisibility(View.GONE);

        frnd_doc_name.setText(cursorData.fileName);
        frnd_doc_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDocument(cursorData._localUrl, cursorData._messageType);
            }
        });
        return true;
    }

    /**
     * Code "0" shows the spinner with a cross, "110" shows the percentage ring at the stored
     * progress with a cross, and "100" or "112" show the download icon; empty or other codes leave
     * the views unchanged.
     */
    public void handleDownloadingStatus(CursorData cursorData) {
        if (!TextUtils.isEmpty(cursorData.isDownloading)) {
            if (cursorData.isDownloading.equalsIgnoreCase("0") || cursorData.isDownloading.equalsIgnoreCase("110")) {
                ivDocCancel.setVisibility(View.VISIBLE);
                ivDocCancel.setImageResource(R.drawable.neeo_ic_cross);
                if (cursorData.isDownloading.equalsIgnoreCase("110")) {
                    doc_upload_progress_percentage.setProgress(percentage);
                    progressBarDoc.setVisibility(View.INVISIBLE);
                    doc_upload_progress_percentage.setVisibility(View.VISIBLE);
                } else {
                    doc_upload_progress_percentage.setVisibility(View.INVISIBLE);
                    progressBarDoc.setVisibility(View.VISIBLE);
                    // Resetting keeps an old percentage from appearing when the ring is shown
                    // again.
                    doc_upload_progress_percentage.resetProgress();
                }
            } else if (cursorData.isDownloading.equalsIgnoreCase("100") || cursorData.isDownloading.equalsIgnoreCase("112")) {
                doc_upload_progress_percentage.setVisibility(View.INVISIBLE);
                progressBarDoc.setVisibility(View.INVISIBLE);
                doc_upload_progress_percentage.resetProgress();
                ivDocCancel.setImageResource(R.drawable.neeo_ic_download);
                ivDocCancel.setVisibility(View.VISIBLE);
            }
        }
    }

    public void handleBackupStatus(CursorData cursorData) {
        // A backup flag of 0 shows the restoring label; any other value hides it.
        if (cursorData.is_backup == 0) {
            tv_restoring.setVisibility(View.VISIBLE);
        } else {
            tv_restoring.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindWithPayloads(CursorData dataList, List<Object> payloads, int position) {
        // Payloads are handled here without calling the base version, so the base COLOR and
        // UNREAD_MESSAGES keys do nothing for this holder.
        this.cursorData = dataList;
        NeeoLogger.LogError(TAG, "bind with payload");
        if (!payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key.equals("DOWNLOAD_PROGRESS")) {
                    int progress = bundle.getInt("DOWNLOAD_PROGRESS");
                    // Progress is applied only while the code is "110", and visibility is changed
                    // only when it differs, as these updates may arrive often.
                    if (dataList.isDownloading.equalsIgnoreCase("110")) {
                        doc_upload_progress_percentage.setProgress(progress);
                        if (progressBarDoc.getVisibility() != View.INVISIBLE) {
                            progressBarDoc.setVisibility(View.INVISIBLE);
                        }
                        if (doc_upload_progress_percentage.getVisibility() != View.VISIBLE) {
                            doc_upload_progress_percentage.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (key.equals("LOCAL_URL")) {
                    // Once a download finishes and the file exists, this hides the controls and
                    // makes the name open the file.
                    loadImageFromLocalUrl(dataList);
                } else if (key.equals("DOWNLOADING_STATUS")) {
                    handleDownloadingStatus(dataList);
                } else if (key.equals("IS_BACKUP")) {
                    handleBackupStatus(dataList);
                } else if (key.equals("ITEM_SELECTION")) {
                    // The row is highlighted as selected, and the document's own views lose focus
                    // while messages are selected, as in bind.
                    bindMainLayout(dataList);
                    boolean enable = neeoChatMessagesViewModel.getSelectedMessagesIds().isEmpty();
                    NeeoUtils.enableViewFocus(friend_file_layout, enable);
                    NeeoUtils.enableViewFocus(frnd_doc_name, enable);
                    NeeoUtils.enableViewFocus(ivDocCancel, enable);
                }
            }
        }
    }

    /**
     * Does nothing for an empty path or for a message type other than the four document types.
     */
    private void openDocument(String path, String messageType) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (NeeoUtils.isPdfMessage(messageType) ||
                NeeoUtils.isDocMessage(messageType) ||
                NeeoUtils.isPPTMessage(messageType) ||
                NeeoUtils.isExcelMessage(messageType)) {

            // Allows passing a file:// Uri to other apps
            try {
                // The method is looked up by reflection, so a failure to find or call it is only
                // printed and the file is still opened.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same scheme stripping as in loadImageFromLocalUrl, so the File gets a plain path.
            if (path.contains("file://")) {
                path = path.split("://")[1];
            }
            File file = new File(path);
            Intent target = new Intent(Intent.ACTION_VIEW);
            if (NeeoUtils.isPdfMessage(messageType)) {
                target.setDataAndType(Uri.fromFile(file), "application/pdf");
            } else if (NeeoUtils.isDocMessage(messageType)) {
                target.setDataAndType(Uri.fromFile(file), "application/msword");
            } else if (NeeoUtils.isPPTMessage(messageType)) {
                target.setDataAndType(Uri.fromFile(file), "application/vnd.ms-powerpoint");
            } else if (NeeoUtils.isExcelMessage(messageType)) {
                target.setDataAndType(Uri.fromFile(file), "application/vnd.ms-excel");
            }

            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
            target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // A chooser titled "Open File" is shown; if no app can handle it, the
            // ActivityNotFoundException is ignored and nothing opens.
            Intent intent = Intent.createChooser(target, "Open File");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }
}
