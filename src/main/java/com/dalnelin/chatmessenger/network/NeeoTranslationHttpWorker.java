package com.dalnelin.chatmessenger.network;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET for the translation calls: returns the body of the answer as text. The body of
 * an error answer is returned too, so the caller can read the service's error JSON.
 */
public class NeeoTranslationHttpWorker {
    private static final String TAG = "NeeoTranslationHttpWorker";
    private static final int TIMEOUT_MILLIS = 30 * 1000;

    public String getData(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                NeeoLogger.LogError(TAG, "empty answer " + code);
                return "";
            }
            StringBuilder sb = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
            } finally {
                reader.close();
            }
            return sb.toString();
        } finally {
            connection.disconnect();
        }
    }
}
