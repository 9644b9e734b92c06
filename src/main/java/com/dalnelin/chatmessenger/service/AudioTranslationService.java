/*
 * Turns incoming audio messages into translated text in the background. The first step is a
 * speech-to-text web call on each audio file, and a second web call then translates the
 * transcript. onHandleIntent reads every matching row from NeeoChatProvider into IdPath objects
 * and closes the cursor. It then runs translateAudioFile on each one, which passes the first
 * transcript to getTranslatedText. The translation_state column tracks the work: rows are picked
 * up while it is 1, set to 2 with the translated text on success, and set to 3 on failure. The
 * preferences loaded in onCreate supply the target language.
 */
package com.dalnelin.chatmessenger.service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Base64;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.Alternative;
import com.dalnelin.chatmessenger.models.IdPath;
import com.dalnelin.chatmessenger.models.SpeechToTextResult;
import com.dalnelin.chatmessenger.models.TextTranslationRequest;
import com.dalnelin.chatmessenger.models.Transcript;
import com.dalnelin.chatmessenger.retrofitnetwork.AudioReq;
import com.dalnelin.chatmessenger.retrofitnetwork.ConfigReq;
import com.dalnelin.chatmessenger.retrofitnetwork.SpeechRequest;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.customui.imageprocessing.imageprocessors.NativeImageProcessor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AudioTranslationService extends IntentService {

    private String TAG = "AudioTranslationService";

    /**
     * With redelivery on, the system restarts the service with the same intent if the process dies
     * mid-run. Because the work is driven by the database query, a rerun picks up any rows still
     * in state 1.
     */
    public AudioTranslationService() {
        super(AudioTranslationService.class.getName());
        setIntentRedelivery(true);
    }

    public AudioTranslationService(String name) {
        super(name);
        setIntentRedelivery(true);
    }


    /**
     * Reads the whole file into one array sized from file.length(). The caller's 10 MB check runs
     * first, which keeps the int cast in range.
     */
    private static byte[] readBytesFromFile(String filePath) {

        FileInputStream fileInputStream = null;

        byte[] bytesArray = null;

        try {

            File file = new File(filePath);
            bytesArray = new byte[(int) file.length()];

            //read file into bytes[]
            fileInputStream = new FileInputStream(file);
            // A single read call fills the array. On IOException the trace is printed, and
            // whatever array was already allocated is still returned.
            fileInputStream.read(bytesArray);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bytesArray;

    }

    /**
     * Assigned in onCreate, which runs before onHandleIntent, so the worker methods can read it
     * directly.
     */
    SharedPreferences prefrences;

    @Override
    public void onCreate() {
        super.onCreate();
        prefrences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        NeeoLogger.LogError(TAG, "AudioTranslationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NeeoLogger.LogError(TAG, "AudioTranslation");

        try {

            List<IdPath> idsPath = new ArrayList<>();

            // Selects incoming messages (from_me = 0) whose download has finished (is_downloading
            // '1') and that are waiting for translation (translation_state '1').
            Cursor cur = getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, "translation_state='1' AND from_me = 0 AND is_downloading = '1'", null, null);

            while (cur.moveToNext()) {

                int logMessageId = cur.getInt(cur.getColumnIndex("_id"));

                String localMediaUrl = cur.getString(cur.getColumnIndex("local_media_url"));

                String audiolanguagecode = cur.getString(cur.getColumnIndex("langcode"));


                IdPath idPath = new IdPath(logMessageId + "", localMediaUrl, audiolanguagecode);

                idsPath.add(idPath);

                NeeoLogger.LogError(TAG, logMessageId + ",\n" + localMediaUrl);
            }

            // All ids and paths are copied out and the cursor is closed before any network call,
            // so no cursor stays open during the slow uploads.
            cur.close();

            for (IdPath idPath : idsPath) {
                // Rows with a null or empty local path are skipped without any update, so they
                // keep state 1 and match again on the next run.
                if (idPath.getPath() != null && idPath.getPath().length() > 0) {
                    translateAudioFile(idPath.getId(), idPath.getPath(), idPath.getLangCode());
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void translateAudioFile(String idv, final String path, String langCode) {

        try {

            NeeoLogger.LogError(TAG, "translateAudioFile");

            File file = new File(path);

            // A missing file returns without touching the row, which leaves it in state 1.
            if (!file.exists()) {
                NeeoLogger.LogError(TAG, "File not found");
                return;
            }

            // The limit is 1024 * 1024 * 10 = 10,485,760 bytes. For example, a 12 MB recording is
            // marked state 3 and never uploaded.
            if (file.length() > (1024 * 1024 * 10)) {
                updateUploadStatusInDb(idv, 3);
                return;
            }

            byte[] bytesArray = readBytesFromFile(path);

            // NO_WRAP leaves out line breaks, so the audio content is one continuous string in the
            // request body.
            String base64String = Base64.encodeToString(bytesArray, Base64.NO_WRAP);


            SpeechRequest speechRequest = new SpeechRequest();

            ConfigReq configReq = new ConfigReq();

            // The language code is only set when the row has a non-empty langcode. Otherwise the
            // config is sent without one.
            if (langCode != null && langCode.length() > 0) {
                configReq.setLanguageCode(langCode);
            }

            // The request describes the audio as 16-bit linear PCM, mono, at 16000 Hz.
            configReq.setEncoding("LINEAR16");
            configReq.setAudio_channel_count(1);
            configReq.setSampleRateHertz(new Float(16000.0));
            speechRequest.setConfig(configReq);


            // Build the audio data.

            AudioReq audioReq = new AudioReq();

            audioReq.setContent(base64String);

            speechRequest.setAudio(audioReq);

            // This is a synchronous call, which is acceptable here because onHandleIntent runs on
            // the IntentService worker thread.
            Call<SpeechToTextResult> call = WebServicesFactory.createService(WebServices.class).translateAudio(speechRequest, NativeImageProcessor.getEncryptedkey());

            Response<SpeechToTextResult> response = null;

            try {
                // If the network call throws, the method returns without writing a state, so the
                // row stays at 1 and is tried again on a later run.
                response = call.execute();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }


            // A transcript is only read from a successful 200 response that has a body. Any other
            // response marks the row 3.
            if (response != null && response.isSuccessful() && response.code() == 200 && response.body() != null) {

                SpeechToTextResult jsonData = response.body();

                if (jsonData.getResults() != null && jsonData.getResults().size() > 0) {


                    // Only the first result's first alternative is used. Its transcript goes on to
                    // the text translation step.
                    Alternative alternative = jsonData.getResults().get(0);


                    if (alternative.getAlternatives() != null && alternative.getAlternatives().size() > 0) {

                        Transcript obj = alternative.getAlternatives().get(0);


                        if (obj != null) {
                            NeeoLogger.LogError(TAG, obj.getTranscript());

                            getTranslatedText(idv, obj.getTranscript());

                        }

                        NeeoLogger.LogError(TAG, obj.getTranscript() + "");


                    } else {
                        // The result had no alternatives, so the row is marked failed (3).
                        updateUploadStatusInDb(idv, 3);
                    }


                } else {
                    // The response had no results at all, so the row is marked failed (3).
                    updateUploadStatusInDb(idv, 3);
                }


            } else {
                updateUploadStatusInDb(idv, 3);
                NeeoLogger.LogError("error", response.message() + "");
            }


        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }


    private void getTranslatedText(String idv, String message) {


        try {

            getCountryCode();

            // The target language comes from the saved preference and falls back to "en" when none
            // has been chosen.
            String languagecode = prefrences.getString(Constants.translationLanguagecodeSelected, "en");

            TextTranslationRequest textTranslationRequest = new TextTranslationRequest(languagecode, message, false);

            Call<ResponseBody> call = WebServicesFactory.createService(WebServices.class).translateText(textTranslationRequest);

            Response<ResponseBody> response = call.execute();

            String translatedMessage = null;

            if (response != null && response.isSuccessful() && response.code() == 200 && response.body() != null) {

                String data1 = response.body().string();

                JSONObject jsonObject1 = new JSONObject(data1);

                // Expects the JSON shape data.message.translations[]. If any of those keys is
                // missing, a JSONException is thrown and caught below, which marks the row 3 with
                // the original transcript.
                JSONArray jsonArray = jsonObject1.getJSONObject("data").getJSONObject("message").getJSONArray("translations");

                if (jsonArray != null && jsonArray.length() > 0) {
                    // Only the first translation's translatedText is kept.
                    translatedMessage = jsonArray.getJSONObject(0).getString("translatedText");
                }

                if (translatedMessage != null) {
                    // On success, state 2 stores the translated text together with the language it
                    // was translated into.
                    updateUploadStatusInDb(idv, 2, translatedMessage, languagecode);
                    NeeoLogger.LogError("Translation : ", "Available : " + translatedMessage);
                } else {
                    // No translation was found, so the untranslated transcript is stored with
                    // state 3 and the target language is still recorded.
                    updateUploadStatusInDb(idv, 3, message, languagecode);
                }

            } else {
                // After a failed HTTP call only the state and the raw transcript are written, and
                // audio_langcode is left unchanged.
                updateUploadStatusInDb(idv, 3, message);
            }

        } catch (Exception e) {
            e.printStackTrace();
            updateUploadStatusInDb(idv, 3, message);
        }

    }


    public String getCountryCode() {

        // Returns an empty string when the preference has never been set.
        return prefrences.getString(Constants.countrynamecodechina, "");
    }

    /**
     * The three overloads match the row by _id and write progressively more columns: the state
     * alone, then the message text as well, then the language code as well.
     */
    private void updateUploadStatusInDb(String rowid, int status) {
        String selection = "_id='" + rowid + "'";
        ContentValues values = new ContentValues();
        values.put("translation_state", status);


        getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, selection, null);
    }

    private void updateUploadStatusInDb(String rowid, int status, String trmessage) {
        String selection = "_id='" + rowid + "'";
        ContentValues values = new ContentValues();
        values.put("translation_state", status);
        values.put("tr_message", trmessage);


        getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, selection, null);
    }

    private void updateUploadStatusInDb(String rowid, int status, String trmessage, String langcode) {
        String selection = "_id='" + rowid + "'";
        ContentValues values = new ContentValues();
        values.put("translation_state", status);
        values.put("tr_message", trmessage);
        values.put("audio_langcode", langcode);


        getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, selection, null);
    }
}
