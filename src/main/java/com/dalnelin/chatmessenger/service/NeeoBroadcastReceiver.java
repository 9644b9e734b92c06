/*
 * Keeps the last known network type in a static field and compares it with the current network on
 * each connectivity broadcast. initNetworkStatus seeds that field, and onReceive ignores shutdown.
 * When the default preference connstartup is true, onReceive starts a task whose onPostExecute
 * does the comparison on the main thread. Each receive overwrites the context and preference
 * fields that the task reads.
 */
package com.dalnelin.chatmessenger.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

/**
 * Listens for shutdown and connectivity changes and broadcasts the
 * resulting connection state.
 */

public class NeeoBroadcastReceiver extends BroadcastReceiver {

    private Context context;
    SharedPreferences sharePrefs;
    SharedPreferences.Editor mEditor;
    static final String TAG = "Network BroadcastReceiver";

    /**
     * -1 means no connected network; any other value is a ConnectivityManager network type. The
     * field is static because each broadcast may be handled by a new receiver instance.
     */
    private static int networkType = -1;

    /**
     * If this is not called first, the field starts at -1, so the first connected broadcast is
     * treated as a (re)connect.
     */
    public static void initNetworkStatus(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        networkType = -1;
        if (activeNetInfo != null) {
            NeeoLogger.LogDebug(TAG, "Init: ACTIVE NetworkInfo: " + activeNetInfo.toString());
            if (activeNetInfo.isConnected()) {
                networkType = activeNetInfo.getType();
            }
        }
        NeeoLogger.LogDebug(TAG, "initNetworkStatus -> " + networkType);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        sharePrefs = ctx.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        mEditor = sharePrefs.edit();
        context = ctx;
        NeeoLogger.LogError("Network Change", "-----------");
        NeeoLogger.LogDebug(TAG, "onReceive " + intent);
        if (intent.getAction().equals(Intent.ACTION_SHUTDOWN)) {
            NeeoLogger.LogDebug(TAG, "System shutdown, stopping NEEO.");
            return;
        }
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))
        {
            // Reads the default shared preferences file, not the Constants.prefs_name file opened
            // above.
            if (!PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("connstartup", false)) {
                return;
            }
            // The background step only returns an empty string, so the network check runs in
            // onPostExecute on the main thread.
            new DNSRefreshTask().execute();
        }
    }

    private class DNSRefreshTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected = (activeNetInfo != null && activeNetInfo.isConnected());
            boolean hadConnection = (networkType != -1);
            // For example, a stored Wi-Fi type with no connection now sends "disconnect" and
            // resets the type to -1. This message is not gated by the internetcallsbutton
            // preference.
            if (hadConnection && !connected) {
                NeeoLogger.LogDebug(TAG,  "we got disconnected");
                networkType = -1;
                sendConnectionStateMessage(context, "disconnect");
            } else if (connected && (activeNetInfo.getType() != networkType)) {
                if (sharePrefs.getBoolean("internetcallsbutton", true)) {
                    sendConnectionStateMessage(context, "connected");
                }
                NeeoLogger.LogDebug(TAG,"we got (re)connected: " + activeNetInfo.toString());
                networkType = activeNetInfo.getType();
            } else {
                // Same type as before: "connected" is sent again under the same preference and the
                // stored type is unchanged. With no network now and none before, nothing happens.
                if (connected && (activeNetInfo.getType() == networkType)) {
                    if (sharePrefs.getBoolean("internetcallsbutton", true)) {
                        sendConnectionStateMessage(context, "connected");
                    }
                    NeeoLogger.LogDebug(TAG,"we stay connected, sending a ping");
                }
            }
        }
    }

    /**
     * Broadcasts action com.dalnelin.chatmessenger.ui.CONNECT_SIP with the state in the "message"
     * extra.
     */
    static void sendConnectionStateMessage(Context context, String message) {
        final Intent i = new Intent("com.dalnelin.chatmessenger.ui.CONNECT_SIP");
        i.putExtra("message", message);
        context.sendBroadcast(i);
    }
}
