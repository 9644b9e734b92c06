/*
 * Shows an incoming document message (Word, PDF, PowerPoint or Excel) and controls its download.
 * bindData picks an icon from the message type and resolves the local path. It then shows one of
 * three states: the file is present and its name opens it, a download is running and the button
 * cancels it, or the file is missing and the button starts a download. Cancelling goes through
 * FileDownloadService. Starting marks the row in the chat content provider and launches that
 * service. The progress ring reads a static progress event on FileUploadService, matched by row
 * id.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.service.FileDownloadService;
import com.dalnelin.chatmessenger.service.FileUploadService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.lang.reflect.Method;

public class IncomingFileMessageViewHolder extends IncomingBaseViewHolder {
    RelativeLayout friend_file_layout;
    ImageView ivDocLogo;
    ImageView ivDocFrndLogo;
    TextView frnd_doc_name;
    TextView frnd_doc_size;
    ImageView ivDocCancel;
    CircularProgressBar progressBarDoc;
    CircularProgressBar doc_upload_progress_percentage;
    TextView tv_restoring;
    /**
     * Progress for this row, between binds. It is reset to zero on each bind unless the shared
     * event names this row.
     */
    int percentage;
    CursorData cursorData;


    public IncomingFileMessageViewHolder(View view) {
        super(view);

        friend_file_layout = view.findViewById(R.id.frnd_file_layout);
        frnd_doc_name = view.findViewById(R.id.frnd_doc_name);
        frnd_doc_size = view.findViewById(R.id.frnd_doc_size);
        ivDocCancel = view.findViewById(R.id.ivDocCancelFrnd);
        ivDocLogo = view.findViewById(R.id.ivDocLogo);
        ivDocFrndLogo = view.findViewById(R.id.ivDocFrndLogo);
        progressBarDoc = view.findViewById(R.id.progressBarDocFrnd);
        doc_upload_progress_percentage = view.findViewById(R.id.doc_frnd_upload_progress_percentage);
        // The document name is styled as a blue underlined link because tapping it opens the file
        // once it is stored locally.
        frnd_doc_name.setTextColor(Color.parseColor("#007bff"));
        frnd_doc_name.setPaintFlags(frnd_doc_name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_restoring = view.findViewById(R.id.restoring);


        // The spinner is set to indeterminate once here. It is shown only while a download waits
        // in state "0".
        progressBarDoc.setIndeterminate();
    }

    public void bindData(final Cursor cursor, int currentSelectedId) {
        final CursorData cursorData = new CursorData(cursor);
        super.bindData(cursorData, cursor, currentSelectedId);

        // Progress comes from a static event shared with the upload service and is used only when
        // its row id matches. With no match, percentage starts again at zero.
        ProgressUpdateEvent progressUpdateEvent = FileUploadService.fileUploadPercentage;
        // The row id is compared as a string, so iD 42 matches the rowId "42".
        if (progressUpdateEvent != null && progressUpdateEvent.rowId.equals("" + cursorData.iD)) {
            percentage = progressUpdateEvent.progress;
        } else {
            percentage = 0;
        }
        frnd_doc_size.setVisibility(View.VISIBLE);

        // An empty size uses INVISIBLE rather than GONE, so the size line keeps its space in the
        // layout.
        if (!TextUtils.isEmpty(cursorData._fileSize)) {
            frnd_doc_size.setText(cursorData._fileSize);
        } else {
            frnd_doc_size.setVisibility(View.INVISIBLE);
        }

        // If no type check matches, the icon keeps whatever image it already had.
        if (NeeoUtils.isDocMessage(cursorData._messageType)) {
            ivDocFrndLogo.setImageResource(R.drawable.ic_doc_attachment);
        } else if (NeeoUtils.isPdfMessage(cursorData._messageType)) {
            ivDocFrndLogo.setImageResource(R.drawable.ic_pdf_attachment);
        } else if (NeeoUtils.isPPTMessage(cursorData._messageType)) {
            ivDocFrndLogo.setImageResource(R.drawable.ic_ppt_attachment);
        } else if (NeeoUtils.isExcelMessage(cursorData._messageType)) {
            ivDocFrndLogo.setImageResource(R.drawable.ic_excel_attachment);
        }

        File file = null;
        try {
            if (cursorData._localUrl.contains("file://")) {
                String fPath[] = cursorData._localUrl.split("://");
                file = new File(fPath[1]);
            } else {
                file = new File(cursorData._localUrl);
            }
        } catch (Exception ex) {

        }

        //documnet download handling ...
        frnd_doc_name.setText(cursorData.fileName);
        // The listener is cleared first so a recycled row cannot open another row's file. It is
        // set again only when the local file exists.
        frnd_doc_name.setOnClickListener(null);
        // An existing local file takes priority over any isDownloading value, so the progress
        // views and cancel button are hidden.
        if (!TextUtils.isEmpty(cursorData._localUrl) && file != null && file.exists()) {
            doc_upload_progress_percentage.setVisibility(View.GONE);
            ivDocCancel.setVisibility(View.GONE);
            progressBarDoc.setVisibility(View.GONE);

            frnd_doc_name.setText(cursorData.fileName);
            frnd_doc_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDocument(cursorData._localUrl, cursorData._messageType);

                }
            });

        } else if (!TextUtils.isEmpty(cursorData.isDownloading)) {

            // States "0" and "110" show a cancel icon. "110" fills the ring with the matched
            // percentage, and "0" shows the indeterminate spinner with the ring reset. States
            // "100" and "112" hide both progress views and show a download icon.
            if (cursorData.isDownloading.equalsIgnoreCase("0") || cursorData.isDownloading.equalsIgnoreCase("110")) {

                ivDocCancel.setVisibility(View.VISIBLE);
                ivDocCancel.setImageResource(R.drawable.audio_cancel);

                if (cursorData.isDownloading.equalsIgnoreCase("110")) {

                    doc_upload_progress_percentage.setProgress(percentage);
                    progressBarDoc.setVisibility(View.INVISIBLE);
                    doc_upload_progress_percentage.setVisibility(View.VISIBLE);
                } else {

                    doc_upload_progress_percentage.setVisibility(View.INVISIBLE);
                    progressBarDoc.setVisibility(View.VISIBLE);
                    doc_upload_progress_percentage.resetProgress();
                }


            } else if (cursorData.isDownloading.equalsIgnoreCase("100") || cursorData.isDownloading.equalsIgnoreCase("112")) {

                doc_upload_progress_percentage.setVisibility(View.INVISIBLE);
                progressBarDoc.setVisibility(View.INVISIBLE);
                doc_upload_progress_percentage.resetProgress();
                ivDocCancel.setImageResource(R.drawable.download_video);
                ivDocCancel.setVisibility(View.VISIBLE);
            }
        }

        // A backup flag of 0 shows the restoring label.
        if (cursorData.is_backup == 0) {
            tv_restoring.setVisibility(View.VISIBLE);
        } else {

            tv_restoring.setVisibility(View.GONE);
        }

        // In states "0" and "110" a tap cancels the download for this row id. Any other state
        // queues the row again. A null isDownloading also queues the row again.
        ivDocCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equalsIgnoreCase(cursorData.isDownloading)
                        || "110".equalsIgnoreCase(cursorData.isDownloading)) {
                    FileDownloadService.cancelCurrentDownloadRequest(context, cursorData.iD + "", false);
                } else {
                    downloadingStarted(cursorData._packetID);
                }
            }
        });


        // Focus follows the same rule as the row layout: a positive id turns it off for the
        // layout, name and button, and otherwise turns it on.
        if (currentSelectedId > 0) {
            NeeoUtils.enableViewFocus(friend_file_layout, false);
            NeeoUtils.enableViewFocus(frnd_doc_name,false);
            NeeoUtils.enableViewFocus(ivDocCancel,false);
        } else {
            NeeoUtils.enableViewFocus(friend_file_layout, true);
            NeeoUtils.enableViewFocus(frnd_doc_name,true);
            NeeoUtils.enableViewFocus(ivDocCancel,true);
        }
    }

    /**
     * Does nothing for an empty path or a type other than the four document kinds. The MIME type
     * sent to the viewer comes from the same type checks as the icon.
     */
    private void openDocument(String localUrl, String _messageType) {
        if (TextUtils.isEmpty(localUrl))
            return;

        if (NeeoUtils.isPdfMessage(_messageType) || NeeoUtils.isDocMessage(_messageType)
                || NeeoUtils.isPPTMessage(_messageType) || NeeoUtils.isExcelMessage(_messageType)) {
            // allow handing a file:// uri to other apps
            try {
                // The StrictMode method is looked up by reflection because it is not part of the
                // public SDK. If the lookup or call fails, the error is printed and opening goes
                // on.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (NeeoUtils.isPdfMessage(_messageType)) {
                intent.setDataAndType(Uri.fromFile(new File(localUrl)), "application/pdf");
            } else if (NeeoUtils.isDocMessage(_messageType)) {
                intent.setDataAndType(Uri.fromFile(new File(localUrl)), "application/msword");
            } else if (NeeoUtils.isPPTMessage(_messageType)) {
                intent.setDataAndType(Uri.fromFile(new File(localUrl)), "application/vnd.ms-powerpoint");
            } else if (NeeoUtils.isExcelMessage(_messageType)) {
                intent.setDataAndType(Uri.fromFile(new File(localUrl)), "application/vnd.ms-excel");
            }
            // NO_HISTORY keeps the viewer activity out of the back stack once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            // A chooser lets the user pick a viewer app. If no app can handle the intent,
            // ActivityNotFoundException is swallowed and nothing happens.
            Intent i = Intent.createChooser(intent, "Open File");
            try {
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
            }
        }

    }

    /**
     * Sets is_downloading to "0" on every row whose pid matches, then starts FileDownloadService
     * with no extras. The packet id is escaped with sqlEscapeString, so quotes inside it stay
     * inside the SQL literal. Once the row is rebound with the new value, it shows the spinner
     * state.
     */
    private void downloadingStarted(String packetId) {
        ContentValues values = new ContentValues();
        values.put("is_downloading", "0");
        String selection = "pid=" + DatabaseUtils.sqlEscapeString(packetId);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, selection, null);
        Intent downloader = new Intent(context, FileDownloadService.class);
        context.startService(downloader);
    }


}
