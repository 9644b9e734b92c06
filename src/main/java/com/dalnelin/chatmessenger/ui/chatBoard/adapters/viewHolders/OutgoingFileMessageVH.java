/*
 * Binds an outgoing document message row: a format icon, the file name and size, upload progress
 * or a retry button, and backup/restore labels. Tapping the row opens the file in an outside
 * viewer. bind fills every view from the row's CursorData, while bindWithPayloads applies partial
 * updates named by Bundle keys without a full rebind. Both paths share handleUploadingStatus and
 * handleBackupState. bind must set the percentage field before handleUploadingStatus reads it for
 * status "2".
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.customViews.CircularProgressBar;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

public class OutgoingFileMessageVH extends OutgoingBaseMessageViewHolder {

    TextView tv_restore, tv_restoring;
    TextView documentName, documentSize;
    RelativeLayout outgoing_file_layout;
    ImageView cancelDocument, documentLogo;
    CircularProgressBar uploadingProgress;
    CircularProgressBar pendingProgress;
    /**
     * Percentage drawn while isFileSent is "2". bind sets it from the view model's progress event,
     * and it is 0 whenever that event belongs to another row or there is none.
     */
    int percentage;

    public OutgoingFileMessageVH(View v, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(v, neeoChatMessagesViewModel);
        outgoing_file_layout = v.findViewById(R.id.outgoing_file_layout);
        documentName = v.findViewById(R.id.me_doc_name);
        documentSize = v.findViewById(R.id.me_doc_size);
        cancelDocument = v.findViewById(R.id.ivDocCancel);
        documentLogo = v.findViewById(R.id.ivDocLogo);
        pendingProgress = v.findViewById(R.id.progressBarDoc);
        uploadingProgress = v.findViewById(R.id.doc_upload_progress_percentage);
        cancelDocument.setTag(R.drawable.cancel_icon);
        // Blue, underlined text marks the name as tappable, because clicking it opens the document
        // just like the surrounding layout.
        documentName.setTextColor(Color.parseColor("#007bff"));
        documentName.setPaintFlags(documentName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_restore = v.findViewById(R.id.restore);
        tv_restoring = v.findViewById(R.id.restoring);
        // Both controls start hidden until handleUploadingStatus chooses which ones a status
        // needs. The pending bar spins without a value.
        cancelDocument.setVisibility(View.INVISIBLE);
        pendingProgress.setVisibility(View.INVISIBLE);
        pendingProgress.setIndeterminate();

    }

    @Override
    public void bind(List<CursorData> adapterMessages, int position) {
        super.bind(adapterMessages, position);
        cursorData = adapterMessages.get(position);
        ProgressUpdateEvent currentUploadItemProgress = neeoChatMessagesViewModel.getCurrentUploadItemProgress();
        // Example: an event with rowId "42" and progress 60 gives percentage 60 only when this
        // row's iD is 42. Any other row gets 0, so a reused holder never draws another row's
        // progress.
        if (currentUploadItemProgress != null && currentUploadItemProgress.rowId.equals("" + cursorData.iD)) {
            percentage = currentUploadItemProgress.progress;
        } else {
            percentage = 0;
        }
        // The icon is picked by testing doc, pdf, ppt and then excel. A type that matches none
        // leaves the image as it was.
        if (NeeoUtils.isDocMessage(cursorData._messageType))
            documentLogo.setImageResource(R.drawable.neeo_ic_doc);
        else if (NeeoUtils.isPdfMessage(cursorData._messageType))
            documentLogo.setImageResource(R.drawable.neeo_ic_pdf);
        else if (NeeoUtils.isPPTMessage(cursorData._messageType))
            documentLogo.setImageResource(R.drawable.neeo_ic_ppt);
        else if (NeeoUtils.isExcelMessage(cursorData._messageType))
            documentLogo.setImageResource(R.drawable.neeo_ic_exel);


        // Must run after percentage is set above, since status "2" draws that value.
        handleUploadingStatus(cursorData);
        handleBackupState(cursorData);
        documentSize.setVisibility(View.VISIBLE);
        documentName.setText(cursorData.fileName);
        documentSize.setText(cursorData._fileSize);


        // The listener reads the cursorData field at click time, so it acts on whatever data was
        // bound last, including data stored by bindWithPayloads.
        cancelDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pending or uploading codes cancel the upload for this row id. Retry codes start
                // it again. "1" and unknown codes make the click do nothing.
                if (cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
                    neeoChatMessagesViewModel.cancelCurrentUploadRequest(cursorData.iD + "");
                } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
                    neeoChatMessagesViewModel.startMediaUpload(String.valueOf(cursorData.iD));
                }
            }
        });

        outgoing_file_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDocument(cursorData._localUrl, cursorData._messageType);
            }
        });
        documentName.setOnClickListener(view -> openDocument(cursorData._localUrl, cursorData._messageType));
        tv_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failing restore is printed and swallowed so the click handler does not throw.
                try {
                    neeoChatMessagesViewModel.restoreFile(cursorData.iD);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        /* Disabling Views while messages are selected */
        if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
            // While any message is selected, taps on the document do not open, cancel or restore
            // it. The ITEM_SELECTION payload repeats this check.
            NeeoUtils.enableViewFocus(outgoing_file_layout, false);
            NeeoUtils.enableViewFocus(documentName, false);
            NeeoUtils.enableViewFocus(cancelDocument, false);
            NeeoUtils.enableViewFocus(tv_restore, false);
        } else {
            NeeoUtils.enableViewFocus(outgoing_file_layout, true);
            NeeoUtils.enableViewFocus(documentName, true);
            NeeoUtils.enableViewFocus(cancelDocument, true);
            NeeoUtils.enableViewFocus(tv_restore, true);

        }
    }


    /*
    File Uploading Status
    0, 3 : Pending (indeterminate progress, cancel button)
    1 : Sent
    2 : Uploading (percentage progress, cancel button)
    4, 100 : Upload can be retried (upload button)
    */
    public void handleUploadingStatus(CursorData cursorData) {
        // TextUtils.isEmpty also covers null, so a missing status hides every upload control.
        // INVISIBLE keeps the cancel button's space in the layout.
        if (TextUtils.isEmpty(cursorData.isFileSent)) {
            uploadingProgress.setVisibility(View.GONE);
            cancelDocument.setVisibility(View.INVISIBLE);
            pendingProgress.setVisibility(View.GONE);
        } else if (cursorData.isFileSent.equalsIgnoreCase("0") || cursorData.isFileSent.equalsIgnoreCase("2") || cursorData.isFileSent.equalsIgnoreCase("3")) {
            // Logged at error level on every bind of a pending or uploading row.
            NeeoLogger.LogError(TAG, "rowId1: " + cursorData.iD + " isFileSent: " + cursorData.isFileSent);
            cancelDocument.setVisibility(View.VISIBLE);
            cancelDocument.setImageResource(R.drawable.neeo_ic_cross);
            // Only "2" shows the determinate ring at the current percentage. "0" and "3" show the
            // spinner and clear the ring so it restarts from zero.
            if (cursorData.isFileSent.equalsIgnoreCase("2")) {
                uploadingProgress.setProgress(percentage);
                uploadingProgress.setVisibility(View.VISIBLE);
                pendingProgress.setVisibility(View.GONE);
            } else {
                pendingProgress.setVisibility(View.VISIBLE);
                uploadingProgress.setVisibility(View.GONE);
                uploadingProgress.resetProgress();
            }
        } else if (cursorData.isFileSent.equalsIgnoreCase("100") || cursorData.isFileSent.equalsIgnoreCase("4")) {
            // Retry codes reuse the same button with the upload icon. Its click handler then calls
            // startMediaUpload instead of cancelling.
            uploadingProgress.setVisibility(View.GONE);
            pendingProgress.setVisibility(View.GONE);
            cancelDocument.setImageResource(R.drawable.neeo_ic_upload);
            cancelDocument.setVisibility(View.VISIBLE);
        } else {
            // Any other code removes the cancel button with GONE, freeing its space.
            uploadingProgress.resetProgress();
            pendingProgress.setVisibility(View.GONE);
            cancelDocument.setVisibility(View.GONE);
        }
        // "1" first falls into the else branch above, then is overridden here. The final state for
        // a sent file keeps the cancel button INVISIBLE rather than GONE.
        if ("1".equalsIgnoreCase(cursorData.isFileSent)) {
            uploadingProgress.setVisibility(View.GONE);
            cancelDocument.setVisibility(View.INVISIBLE);
            pendingProgress.setVisibility(View.GONE);
        }

    }

    public void handleBackupState(CursorData cursorData) {

        // is_backup 0 shows the restoring label, and 2 shows the restore button. Every other value
        // hides both.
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

    @Override
    public void bindWithPayloads(CursorData cursorData, List<Object> payloads, int position) {

        // Updating the field means click listeners registered in bind act on this newer data.
        this.cursorData = cursorData;

        if (!payloads.isEmpty()) {
            // Only the first payload is read, and it must be a Bundle, otherwise the cast throws.
            // Its keys are handled in the Bundle's own iteration order.
            Bundle b = (Bundle) payloads.get(0);
            for (String key : b.keySet()) {
                NeeoLogger.LogError(TAG, "bind with payload" + key);
                if (key.equals("UPLOAD_PROGRESS")) {
                    int progress = b.getInt("UPLOAD_PROGRESS");
                    // Progress is ignored unless the status is "2", so a late event cannot draw a
                    // ring on a pending, sent or failed row.
                    if (this.cursorData.isFileSent.equalsIgnoreCase("2")) {
                        uploadingProgress.setProgress(progress);
                        // Visibility is changed only when it differs, avoiding a needless relayout
                        // on every progress tick.
                        if (uploadingProgress.getVisibility() != View.VISIBLE) {
                            uploadingProgress.setVisibility(View.VISIBLE);
                        }
                        if (pendingProgress.getVisibility() != View.GONE)
                            pendingProgress.setVisibility(View.GONE);
                    }

                } else if (key.equals("UPLOADING_STATUS")) {
                    // This path does not update the percentage field, so status "2" here draws the
                    // value saved by the last full bind.
                    handleUploadingStatus(cursorData);
                } else if (key.equals("IS_BACKUP")) {
                    handleBackupState(cursorData);

                } else if (key.equals("DELIVERY_STATE")) {
                    // Delivery ticks belong to the base holder, which receives the whole payload
                    // list.
                    super.bindWithPayloads(cursorData, payloads, position);
                } else if (key.equals("ITEM_SELECTION")) {
                    // The row is highlighted as selected, and the document's own views
                    // are switched off while messages are selected, as in bind.
                    bindMainLayout(cursorData);
                    boolean enable = neeoChatMessagesViewModel.getSelectedMessagesIds().isEmpty();
                    NeeoUtils.enableViewFocus(outgoing_file_layout, enable);
                    NeeoUtils.enableViewFocus(documentName, enable);
                    NeeoUtils.enableViewFocus(cancelDocument, enable);
                    NeeoUtils.enableViewFocus(tv_restore, enable);
                }
            }

        }
    }

    private void openDocument(String url, String type) {
        // A null or empty path does nothing.
        if (TextUtils.isEmpty(url))
            return;

        // Types outside the four document formats are ignored, so tapping them opens nothing.
        if (NeeoUtils.isPdfMessage(type) || NeeoUtils.isDocMessage(type) || NeeoUtils.isPPTMessage(type) || NeeoUtils.isExcelMessage(type)) {

            // Allow passing a file:// Uri to other apps
            try {
                // The StrictMode method is looked up by name and invoked statically with a null
                // receiver. If the lookup or call fails, the error is printed and the intent is
                // still sent.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The MIME type follows the same type checks as the icon, so the chooser lists apps
            // for that format.
            if (NeeoUtils.isPdfMessage(type))
                intent.setDataAndType(Uri.fromFile(new File(url)), "application/pdf");
            else if (NeeoUtils.isDocMessage(type))
                intent.setDataAndType(Uri.fromFile(new File(url)), "application/msword");
            else if (NeeoUtils.isPPTMessage(type))
                intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.ms-powerpoint");
            else if (NeeoUtils.isExcelMessage(type))
                intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.ms-excel");
            // setFlags replaces any earlier flags. NO_HISTORY keeps the viewer out of the back
            // stack once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // The chooser, titled "Open File", asks which app to use each time.
            Intent j = Intent.createChooser(intent, "Open File");
            try {
                // With no app able to view the file, the exception is swallowed and the tap has no
                // visible effect.
                context.startActivity(j);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
