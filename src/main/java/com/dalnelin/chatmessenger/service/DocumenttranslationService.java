/*
 * Runs as an IntentService that translates received media messages queued in the chat content
 * provider. onHandleIntent selects rows waiting for translation, rejects files over 20 MB or 20
 * pages, and queues the rest in translationModels. translateDocumentApi then posts each queued row
 * to the translation web service and downloads the returned file, one row after another on the
 * worker thread. Every outcome is written back to the row through updateUploadStatusInDb, as
 * translation_state 2, 3 or 4, and through updateFileUrl. languageCode is read once per intent and
 * shared by every request and update in that pass.
 */
package com.dalnelin.chatmessenger.service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.neeodocumenttranslation.DocumentTranslationModel;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.RetrofitInterface;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.R;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DocumenttranslationService extends IntentService {
    private static final String TAG = "DocumenttranslationServ";
    /**
     * Target language for this pass, read from shared preferences with "en" as the default, sent
     * with each request and stored with each result.
     */
    String languageCode;
    List<DocumentTranslationRequestModel> translationList;
    /**
     * Rows that passed the size and page limits, rebuilt on every intent and consumed by
     * translateDocumentApi.
     */
    List<DocumentTranslationModel> translationModels;
    SharedPreferences sharedPreferences;

    public DocumenttranslationService() {
        super(DocumenttranslationService.class.getName());

        NeeoLogger.LogError(TAG, "DocumentTranslationService");
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        NeeoLogger.LogError(TAG, "HandleIntent..");
        // Both lists are recreated on each intent, so rows queued by an earlier intent are not
        // sent again.
        translationList = new ArrayList<>();
        translationModels = new ArrayList<>();
        sharedPreferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        languageCode = sharedPreferences.getString(Constants.translationLanguagecodeSelected, "en");
        // Picks rows with translation_state '1', from_me 0, is_downloading '1' and a msg_type from
        // 100 to 107.
        String selection = "translation_state='1' AND from_me = 0 AND is_downloading = '1' AND msg_type IN (100,101,102,103,104,105,106,107)";
        Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, selection, null, null);
        while (cursor.moveToNext()) {
            DocumentTranslationRequestModel model = new DocumentTranslationRequestModel();
            DocumentTranslationModel docModel = new DocumentTranslationModel();
            int rowID = cursor.getInt(cursor.getColumnIndex("_id"));
            String serverUrl = cursor.getString(cursor.getColumnIndex("server_media_url"));
            String mediaType = cursor.getString(cursor.getColumnIndex("msg_type"));
            String localMediaurl = cursor.getString(cursor.getColumnIndex("local_media_url"));
            docModel.setId(rowID);
            docModel.setMessageType(mediaType);
            docModel.setServerUrl(serverUrl);
            // Size in MB is read from the local copy, and the page count stays 1 unless the
            // message is a PDF.
            double fileSize = NeeoUtils.getFileSizeInMB(localMediaurl);
            int pageCount = 1;
            if (NeeoUtils.isPdfMessage(mediaType))
                pageCount = NeeoUtils.countPages(localMediaurl);
            NeeoLogger.LogError(TAG, "FILE SIze:Page Count" + (long) fileSize + ":" + pageCount);
            // The size limit is checked before the page limit, so a 25 MB, 30-page PDF gets only
            // the size message. The (long) cast truncates, so a 20.7 MB file is rejected because
            // 20.7 > 20, yet its message shows "20".
            if (fileSize > 20) {
                updateFileUrl(rowID + "", getString(R.string.txt_file_size_limit).replace("PLACEHOLDER", "" + (long) fileSize), languageCode);
                updateUploadStatusInDb(rowID + "", 4);
            } else if (pageCount > 20) {
                updateFileUrl(rowID + "", getString(R.string.txt_page_count_limit).replace("PLACEHOLDER", "" + pageCount), languageCode);
                updateUploadStatusInDb(rowID + "", 4);
            } else {
                // Only rows within both limits reach the translation step; rejected rows already
                // carry state 4 and a message.
                translationModels.add(docModel);
            }
        }

        // Runs only after the cursor has been fully read, so every request happens after selection
        // is complete.
        translateDocumentApi();
    }

    private void translateDocumentApi() {
        for (int i = 0; i < translationModels.size(); i++) {
            DocumentTranslationRequestModel translationRequestModel = new DocumentTranslationRequestModel();
            translationRequestModel.setServerUrl(translationModels.get(i).getServerUrl());
            translationRequestModel.setTargetLan(languageCode);
            // The request type is 1 for document messages and 2 for every other media type.
            if (NeeoUtils.isDocMessage(translationModels.get(i).getMessageType()))
                translationRequestModel.setType(1);
            else
                translationRequestModel.setType(2);
            try {
                // execute() is synchronous and blocks this worker thread until the server answers.
                Response<WebResponse<DocTranslationResponse>> response = WebServicesFactory.createService(NeeoWebServices.class).translateDocFile(translationRequestModel).execute();

                // A reply counts as success only with an HTTP success status, a body, code 1 and
                // non-null data.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                    DocTranslationResponse docTranslationResponse = response.body().getData();
                    // The local file gets a freshly generated name that keeps only the extension
                    // of the server's fileName.
                    String generatedFileName = NeeoUtils.uniqueDocNameGenerator(getFileExtention(docTranslationResponse.fileName));
                    boolean isTranslated = downloadDocFile(docTranslationResponse.url, translationModels.get(i).getId() + "", generatedFileName, languageCode);
                    // On success downloadFile has already set state 2 and the path, so only
                    // failure needs handling here.
                    if (!isTranslated)
                        updateUploadStatusInDb(translationModels.get(i).getId() + "", 3);

                } else {
                    NeeoLogger.LogError(TAG, "request Failed");
                    // A code 500 reply with an error message stores that message as tr_message
                    // with state 4, matching the limit rejections. Any other failure gets state 3
                    // and no message.
                    if (response.body() != null && response.body().getCode() == 500 && response.body().getErrorMessage() != null) {
                        NeeoLogger.LogError(TAG, "request Failed error");
                        updateFileUrl(translationModels.get(i).getId() + "", response.body().getErrorMessage(), languageCode);
                        updateUploadStatusInDb(translationModels.get(i).getId() + "", 4);
                    } else {
                        updateUploadStatusInDb(translationModels.get(i).getId() + "", 3);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                updateUploadStatusInDb(translationModels.get(i).getId() + "", 3);
            }
        }
    }

    /**
     * Writes model's translated text as UTF-8 to a .txt file in Neeo/DocumentTranslation on
     * external storage. The file is named after the source file, so "/x/report.pdf" becomes
     * "report.txt". On success it sets state 2 and stores the path; on IOException it sets state
     * 3.
     */
    private void createTranslatedTextFile(TranslatedDocumentResponseModel model, String filePath, int id) {
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
        File folder = new File(Environment.getExternalStorageDirectory() + "/Neeo/DocumentTranslation");
        if (!folder.exists())
            folder.mkdirs();
        // Expects the file name to contain a dot; without one, lastIndexOf returns -1 and
        // substring throws.
        File translatedDoc = new File(folder, fileName.substring(0, (fileName.lastIndexOf("."))) + ".txt");
        try {
            Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(translatedDoc.getAbsolutePath()), "UTF-8"));
            writer.write(model.getTranslationText());
            writer.close();
            NeeoLogger.LogError(TAG, "File Created Succssfully");
            updateUploadStatusInDb(id + "", 2);
            updateFileUrl(id + "", translatedDoc.getAbsolutePath(), languageCode);

        } catch (IOException e) {
            e.printStackTrace();
            updateUploadStatusInDb(id + "", 3);
        }
    }

    /**
     * Sets translation_state on the row whose _id equals rowId, passed as a quoted literal in the
     * selection.
     */
    private void updateUploadStatusInDb(String rowId, int status) {
        NeeoLogger.LogError(TAG, rowId + "...." + status);
        final String selection = "_id='" + rowId + "'";
        ContentValues values = new ContentValues();
        values.put("translation_state", status);

        getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, selection, null);
    }

    /**
     * tr_message holds either the saved file location or a user-facing error text, and
     * audio_langcode records the language it applies to.
     */
    private void updateFileUrl(String rowId, String filePath, String langCode) {
        NeeoLogger.LogError(TAG, filePath + "..path");

        final String selection = "_id='" + rowId + "'";
        ContentValues values = new ContentValues();
        values.put("tr_message", filePath);
        values.put("audio_langcode", langCode);

        getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, selection, null);
    }


    private boolean downloadDocFile(String url, String rowId, String fileName, String languageCode) {
        Log.e(TAG, "init download ");
        boolean isDownloaded = false;
        // No converter is added, so the call returns the raw ResponseBody stream.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://download.learn2crack.com/")
                .build();
        NeeoLogger.LogError(TAG, fileName + "...filname");
        NeeoLogger.LogError(TAG, "url:" + url);
        RetrofitInterface retrofitInterface = retrofit.create(RetrofitInterface.class);
        Call<ResponseBody> request = retrofitInterface.downloadFile(url);

            try {
                // Retrofit gives a null body for a non-2xx reply; downloadFile then throws on it,
                // and the catch below returns false.
                ResponseBody response = request.execute().body();
                isDownloaded = downloadFile(response, rowId, fileName, languageCode);
            } catch (Exception e) {
                e.printStackTrace();
                NeeoLogger.LogError(TAG, "" + e.getLocalizedMessage());
                isDownloaded = false;
            }
        return isDownloaded;
    }


    /**
     * Streams the body to the destination in 4 KB reads through an 8 KB buffer. On completion it
     * sets state 2, stores the destination, and returns true. IOExceptions propagate to
     * downloadDocFile, which turns them into false.
     */
    private boolean downloadFile(ResponseBody body, String rowId, String fileName, String languageCode) throws IOException {
        int count;
        byte data[] = new byte[1024 * 4];
        long fileSize = body.contentLength();
        InputStream bis = new BufferedInputStream(body.byteStream(), 1024 * 8);
        // The destination Uri comes from NeeoStorageUtils, and its string form is opened directly
        // as a file path.
        Uri uri = NeeoStorageUtils.saveDocument(DocumenttranslationService.this, fileName);
        OutputStream output = new FileOutputStream(uri.toString());
        long total = 0;
        long startTime = System.currentTimeMillis();
        int timeCount = 1;
        while ((count = bis.read(data)) != -1) {
            total += count;
            double current = Math.round(total / (Math.pow(1024, 2)));
            long progress = (total * 100) / fileSize;

            long currentTime = System.currentTimeMillis() - startTime;

            if (currentTime > 1000 * timeCount) {
                timeCount++;
            }
            output.write(data, 0, count);
        }

        // The output is flushed and closed before the database is updated, so the row is only
        // updated after the write has finished.
        output.flush();
        output.close();
        bis.close();
        updateUploadStatusInDb(rowId + "", 2);
        updateFileUrl(rowId + "", uri.toString(), languageCode);

        return true;
    }

    /**
     * Returns the text after the last dot, but only when that dot follows the last '/' or '\'.
     * "docs/report.pdf" gives "pdf", while "v1.2/readme" and "report" give "".
     */
    private String getFileExtention(String url) {
        String filename = "";
        int dot = url.lastIndexOf('.');
        int sep = Math.max(url.lastIndexOf('/'), url.lastIndexOf('\\'));

        if (dot > sep) {
            filename = url.substring(dot + 1);
        }
        return filename;
    }


}
