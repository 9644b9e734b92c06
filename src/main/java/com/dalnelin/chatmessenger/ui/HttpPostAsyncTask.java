/*
 * Runs one POST per task. onPreExecute shows a dialog the user cannot cancel, on the main thread;
 * doInBackground sends the request on a worker thread; onPostExecute closes the dialog on the main
 * thread and picks the listener callback by whether the result is null. errorMessage is the state
 * carried from the worker thread to the main thread. As with any AsyncTask, an instance can be
 * executed only once.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a JSON body to the URL given to execute() while a progress dialog with the caller's title
 * and message is shown. The reply body goes to the listener's onDataArrived; a failed request
 * (no connection, an HTTP error) goes to onErrorOccured with the reason.
 */
public class HttpPostAsyncTask extends AsyncTask<String, Void, String> {

    private static final String TAG = "HttpPostAsyncTask";
    /**
     * Applied to both connecting and reading, so a request can wait about 30 s in each phase.
     */
    private static final int TIMEOUT_MS = 30000;

    private final Context context;
    private final DataListener listener;
    private final String title;
    private final String message;
    private final JSONObject postData;
    /** Value of the Authorization header, or null when the service needs none. */
    private final String authorization;
    private ProgressDialog progressDialog;
    /**
     * Set only on the failing paths of doInBackground, and read by onPostExecute when the result
     * is null.
     */
    private String errorMessage;

    public HttpPostAsyncTask(Context context, DataListener listener, String title, String message,
                             JSONObject postData) {
        this(context, listener, title, message, postData, null);
    }

    public HttpPostAsyncTask(Context context, DataListener listener, String title, String message,
                             JSONObject postData, String authorization) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.message = message;
        this.postData = postData;
        this.authorization = authorization;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A dialog needs an activity window. With any other context, or an activity that is
        // finishing, no dialog is shown and progressDialog stays null, which onPostExecute checks.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            // execute() must be given at least one URL; only the first is used.
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            if (authorization != null) {
                connection.setRequestProperty("Authorization", authorization);
            }
            // A null postData is sent as the empty JSON object "{}".
            byte[] body = (postData != null ? postData.toString() : "{}").getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // Any status outside 200–299, e.g. 404, sets errorMessage to "HTTP 404 " followed by
            // the error body and returns null.
            if (status < 200 || status >= 300) {
                errorMessage = "HTTP " + status + " " + read(connection.getErrorStream());
                return null;
            }
            // A 2xx reply with an empty body returns "" rather than null, so it still reaches
            // onDataArrived.
            return read(connection.getInputStream());
        } catch (IOException e) {
            NeeoLogger.LogError(TAG, "request failed: " + e.getMessage());
            // Some IOExceptions carry no message; toString still gives the exception class, so the
            // listener gets a non-null reason here.
            errorMessage = e.getMessage() != null ? e.getMessage() : e.toString();
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, including the HTTP error and exception returns.
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already gone with its activity.
                NeeoLogger.LogError(TAG, "dismiss: " + e.getMessage());
            }
        }
        // The dialog is closed before this check, so a task with no listener still removes its
        // dialog.
        if (listener == null) {
            return;
        }
        if (result != null) {
            listener.onDataArrived(result);
        } else {
            listener.onErrorOccured(errorMessage);
        }
    }

    private static String read(InputStream in) throws IOException {
        // getErrorStream can return null when the server sent no body; the error text then ends
        // after the status code.
        if (in == null) {
            return "";
        }
        // The stream passed in is closed even when reading fails.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
