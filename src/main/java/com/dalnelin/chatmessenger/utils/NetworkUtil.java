/*
 * Maps the device's active network to one of three int codes by asking the system
 * ConnectivityManager for its active NetworkInfo and checking that it is connected before reading
 * its type.
 */
package com.dalnelin.chatmessenger.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Which kind of network the device is on: TYPE_WIFI, TYPE_MOBILE, or TYPE_NOT_CONNECTED.
 */
public class NetworkUtil {

    public static final int TYPE_NOT_CONNECTED = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return TYPE_WIFI;
            }
            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return TYPE_MOBILE;
            }
        }
        // Also reached with no connectivity service, no active network, or a connected network of
        // any other type, such as ethernet.
        return TYPE_NOT_CONNECTED;
    }
}
