/*
 * Binds an outgoing document message, showing a type-specific logo, the file name and size, an
 * upload state and a backup-restore state. The upload state comes from the row's isFileSent
 * string, combined with a progress event held statically by FileUploadService. That event applies
 * only when its row id matches this row. Click handlers are created anew on each bind. They cancel
 * or retry uploads by updating the chat provider and starting FileUploadService, open the local
 * file in another app by MIME type, or mark the row for restore and start DownloadBackUpService in
 * the foreground.
 */
package com.dalnelin.chatmessenger.ui.viewHolders;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnelin.BackUpOperations.DownloadBackUpService;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.service.FileUploadService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.lang.reflect.Method;

public class OutgoingFileMessageViewHolder extends OutgoingBaseViewHolder
{
    RelativeLayout outgoing_file_layout;
    TextView documentName, documentSize;
    ImageView cancelDocument, documentLogo;
    CircularProgressBar pendingProgress, uploadingProgress;
    CursorData cursorData;
    /**
     * This is a field. When the progress event belongs to another row, it is reset to 0 for this
     * bind.
     */
    int percentage;
    TextView tv_restoring;
    TextView tv_restore;

    /**
     * The cancel button starts hidden and the pending spinner is made indeterminate here once,
     * since bindData only changes their visibility and icon. The file name is drawn in a link
     * color and underlined to show it can be tapped.
     */
    public OutgoingFileMessageViewHolder(View openView)
    {
        super(openView);
        outgoing_file_layout = (RelativeLayout) openView.findViewById(R.id.outgoing_file_layout);

        documentName = (TextView) openView.findViewById(R.id.me_doc_name);
        documentSize = (TextView) openView.findViewById(R.id.me_doc_size);

        cancelDocument = (ImageView) openView.findViewById(R.id.ivDocCancel);
        documentLogo = (ImageView) openView.findViewById(R.id.ivDocLogo);

        pendingProgress = (CircularProgressBar) openView.findViewById(R.id.progressBarDoc);
        uploadingProgress = (CircularProgressBar) openView.findViewById(R.id.doc_upload_progress_percentage);

        cancelDocument.setTag(R.drawable.cancel_icon);
        documentName.setTextColor(Color.parseColor("#007bff"));
        documentName.setPaintFlags(documentName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        tv_restore = (TextView) openView.findViewById(R.id.restore);
        tv_restoring = (TextView) openView.findViewById(R.id.restoring);

        cancelDocument.setVisibility(View.INVISIBLE);
        pendingProgress.setVisibility(View.INVISIBLE);
        pendingProgress.setIndeterminate();
    }

    /**
     * The local cursorData shadows the field. The click listeners below capture this local copy,
     * so they act on the row's state as it was at bind time.
     */
    public void bindData(Cursor cursor, int currentSelectedId)
    {
        CursorData cursorData = new CursorData(cursor);
        super.bindData(cursorData, cursor, currentSelectedId);

        ProgressUpdateEvent progressUpdateEvent = FileUploadService.fileUploadPercentage;

        // For example, an event with rowId "42" applies only to the row whose iD is 42; every
        // other row shows 0.
        if (progressUpdateEvent != null && progressUpdateEvent.rowId.equals(cursorData.iD + ""))
        {
            percentage = progressUpdateEvent.progress;
        }
        else
        {
            percentage = 0;
        }

        // Types other than these four keep the logo from the previous binding.
        if (NeeoUtils.isDocMessage(cursorData._messageType))
        {
            documentLogo.setImageResource(R.drawable.ic_doc_attachment);
        }
        else if (NeeoUtils.isPdfMessage(cursorData._messageType))
        {
            documentLogo.setImageResource(R.drawable.ic_pdf_attachment);
        }
        else if (NeeoUtils.isPPTMessage(cursorData._messageType))
        {
            documentLogo.setImageResource(R.drawable.ic_ppt_attachment);
        }
        else if (NeeoUtils.isExcelMessage(cursorData._messageType))
        {
            documentLogo.setImageResource(R.drawable.ic_excel_attachment);
        }

        NeeoLogger.LogError(TAG, "rowId0: " + cursorData.iD + " isFileSent: " + cursorData.isFileSent);

        // Upload states work as follows. Empty hides all the controls. "0" and "3" show a cancel
        // icon with the indeterminate spinner, while "2" shows the percentage ring instead. "100"
        // and "4" show an upload icon that retries when tapped.
        if (TextUtils.isEmpty(cursorData.isFileSent))
        {
            uploadingProgress.setVisibility(View.GONE);
            cancelDocument.setVisibility(View.INVISIBLE);
            pendingProgress.setVisibility(View.GONE);
        }
        else if (cursorData.isFileSent.equalsIgnoreCase("0") ||
                cursorData.isFileSent.equalsIgnoreCase("2")
                || cursorData.isFileSent.equalsIgnoreCase("3"))
        {
            NeeoLogger.LogError(TAG, "rowId1: " + cursorData.iD + " isFileSent: " + cursorData.isFileSent);
            cancelDocument.setVisibility(View.VISIBLE);
            cancelDocument.setImageResource(R.drawable.audio_cancel);

            if (cursorData.isFileSent.equalsIgnoreCase("2"))
            {
                uploadingProgress.setProgress(percentage);
                uploadingProgress.setVisibility(View.VISIBLE);
                pendingProgress.setVisibility(View.GONE);
            }
            else
            {
                pendingProgress.setVisibility(View.VISIBLE);
                uploadingProgress.setVisibility(View.GONE);
                uploadingProgress.resetProgress();
            }
        }
        else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4"))
        {
            uploadingProgress.setVisibility(View.GONE);
            pendingProgress.setVisibility(View.GONE);
            cancelDocument.setImageResource(R.drawable.upload);
            cancelDocument.setVisibility(View.VISIBLE);
        }
        else
        {
            NeeoLogger.LogError(TAG, "rowId2: " + cursorData.iD + " isFileSent: " + cursorData.isFileSent);
            uploadingProgress.resetProgress();
            pendingProgress.setVisibility(View.GONE);
            cancelDocument.setVisibility(View.GONE);
        }

        // "1" falls into the last branch above, which does not change uploadingProgress
        // visibility. This block hides it along with the other controls.
        if ("1".equalsIgnoreCase(cursorData.isFileSent))
        {
            uploadingProgress.setVisibility(View.GONE);
            cancelDocument.setVisibility(View.INVISIBLE);
            pendingProgress.setVisibility(View.GONE);
        }

        documentSize.setVisibility(View.VISIBLE);

        documentName.setText(cursorData.fileName);
        documentSize.setText(cursorData._fileSize);

        // is_backup 0 shows the in-progress label, 2 offers the restore action, and any other
        // value hides both. The restore view uses INVISIBLE, so it keeps its space in the layout.
        if (cursorData.is_backup == 0)
        {
            tv_restoring.setVisibility(View.VISIBLE);
            tv_restore.setVisibility(View.INVISIBLE);
        }
        else if (cursorData.is_backup == 2)
        {
            tv_restore.setVisibility(View.VISIBLE);
            tv_restoring.setVisibility(View.GONE);
        }
        else
        {
            tv_restore.setVisibility(View.INVISIBLE);
            tv_restoring.setVisibility(View.GONE);
        }

        cancelDocument.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // isFileSent is read from the copy captured at bind time, so these checks match
                // the icon this bind chose.
                if (cursorData.isFileSent.equalsIgnoreCase("0") ||
                        cursorData.isFileSent.equalsIgnoreCase("2")
                        || cursorData.isFileSent.equalsIgnoreCase("3"))
                {
                    FileUploadService.cancelCurrentUploadRequest(context, cursorData.iD + "", false);
                }
                else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4"))
                {
                    // For iD 42 the selection becomes _id='42'.
                    String where_condition = "_id="
                            + "'" + String.valueOf(cursorData.iD) + "'";

                    // The update runs through the ContentResolver before the service starts. The
                    // service can therefore read isfrom_me "0" and upload_progress 0 for this row.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("isfrom_me", "0");
                    contentValues.put("upload_progress", 0);

                    context.getContentResolver().update(NeeoChatProvider.CONTENT_URI,
                            contentValues, where_condition, null);

                    Intent upload_service_intent = new Intent(context, FileUploadService.class);
                    context.startService(upload_service_intent);
                }
            }
        });

        outgoing_file_layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openDocument(cursorData._localUrl, cursorData._messageType);
            }
        });

        tv_restore.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    restoreFile(cursorData.iD);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });


        // While a selection is active all four tappable parts lose focus; otherwise all four are
        // enabled.
        if (currentSelectedId > 0)
        {
            NeeoUtils.enableViewFocus(outgoing_file_layout, false);
            NeeoUtils.enableViewFocus(documentName, false);
            NeeoUtils.enableViewFocus(cancelDocument, false);
            NeeoUtils.enableViewFocus(tv_restore, false);
        }
        else
        {
            NeeoUtils.enableViewFocus(outgoing_file_layout, true);
            NeeoUtils.enableViewFocus(documentName, true);
            NeeoUtils.enableViewFocus(cancelDocument, true);
            NeeoUtils.enableViewFocus(tv_restore, true);
        }
    }

    /**
     * Does nothing for an empty path or for any type other than PDF, Word, PowerPoint and Excel.
     */
    private void openDocument(String localUrl, String messageType)
    {
        if (TextUtils.isEmpty(localUrl))
            return;

        if (NeeoUtils.isPdfMessage(messageType) || NeeoUtils.isDocMessage(messageType) ||
                NeeoUtils.isPPTMessage(messageType) || NeeoUtils.isExcelMessage(messageType))
        {
            // allow passing file:// uris to other apps
            try
            {
                // Looks up and calls a StrictMode method by reflection. If the lookup or the call
                // throws, the error is printed and opening continues anyway.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Each type maps to one MIME type, and the chooser titled "Open File" lets the user
            // pick the viewer.
            if (NeeoUtils.isPdfMessage(messageType))
                intent.setDataAndType(Uri.fromFile(new File(localUrl)), "application/pdf");

            else if (NeeoUtils.isDocMessage(messageType))
                intent.setDataAndType(Uri.fromFile(new File(localUrl)), "application/msword");

            else if (NeeoUtils.isPPTMessage(messageType))
                intent.setDataAndType(Uri.fromFile(new File(localUrl)), "application/vnd.ms-powerpoint");

            else if (NeeoUtils.isExcelMessage(messageType))
                intent.setDataAndType(Uri.fromFile(new File(localUrl)), "application/vnd.ms-excel");

            // NO_HISTORY keeps the viewer activity off the back stack once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            Intent intentChooser = Intent.createChooser(intent, "Open File");

            // If no app can handle the chooser, the exception is swallowed and nothing is shown.
            try
            {
                context.startActivity(intentChooser);
            }
            catch (ActivityNotFoundException e)
            {
            }
        }
    }

    /**
     * Setting is_back_up to 0 makes the next bind show the restoring label. The download service
     * is then launched through startForegroundService.
     */
    private void restoreFile(int rowId)
    {
        String where_condition = "_id="
                + "'" + String.valueOf(rowId) + "'";
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_back_up", 0);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, contentValues, where_condition, null);
        Intent resotreIntent = new Intent(context, DownloadBackUpService.class);
        ContextCompat.startForegroundService(context, resotreIntent);
    }
}
