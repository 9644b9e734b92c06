package com.dalnelin.chatmessenger.linphone.activity;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.webrtccalling.NeeoIncomingCallRecord;
import com.dalnelin.webrtccalling.WebRtcDeclineCallModel;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declines an incoming WebRTC call: the hang-up and decline actions of the call notifications
 * start it with the call's extras ("number", "dial", "isMuc", "isNearByMe"), and the push receiver
 * starts it with busy=true for a call that comes in during another one. It tells the server the
 * call was declined; unless busy, it also stops the ringing services and clears their
 * notification, and a ringing one-to-one call goes to the call history as missed. Without the
 * caller's number in the extras, the stored incoming call record is used. It stops itself when
 * the server has answered.
 */
public class NeeoCallDeclineService extends Service {
    private static final String TAG = "NeeoCallDeclineService";

    @Inject
    NeeoWebServices webServices;
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        boolean busy = extras.getBoolean("busy", false);
        if (!busy) {
            stopService(new Intent(this, NeeoWebRtcService.class));
            stopService(new Intent(this, WebRtcCallingForgroundService.class));
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(NeeoWebRtcService.NOTIFICATION_ID);
            }
        }

        String number = extras.getString("number");
        boolean isMuc = extras.getBoolean("isMuc", false);
        String isNearByMe = extras.getString("isNearByMe");
        if (number == null) {
            NeeoIncomingCallRecord record = readIncomingCallRecord();
            if (record != null) {
                number = record.number;
                isMuc = record.isMucCall;
            }
        }
        if (number == null) {
            NeeoLogger.LogError(TAG, "no caller to decline");
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        // A one-to-one call declined while it rings (the ring notification's decline) stays in
        // the call history as missed, as the incoming-call screen's decline keeps it
        if (!busy && extras.getBoolean("incomingCall", false) && !isMuc
                && !sharedPreferences.getBoolean("is_picked_call", false)) {
            NeeoUtils.insertCallDetailsInDB(getApplicationContext(), "0", extras.getString("name"), number, "00:00",
                    String.valueOf(System.currentTimeMillis()), extras.getBoolean("isVideoCall") ? "1" : "2",
                    isNearByMe != null && !isNearByMe.equalsIgnoreCase("none"));
        }

        WebRtcDeclineCallModel model = new WebRtcDeclineCallModel();
        model.dialer = extras.getString("dial", "");
        model.toUser = number;
        model.fromName = sharedPreferences.getString(Constants.phonenumber, "");
        model.isNearby = isNearByMe != null ? isNearByMe : "none";
        model.isMuc = String.valueOf(isMuc);
        model.isProd = true;

        webServices.declineCallWebService(model).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                NeeoLogger.LogError(TAG, "decline sent: " + response.code());
                if (response.body() != null) {
                    response.body().close();
                }
                stopSelf(startId);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                NeeoLogger.LogError(TAG, "decline failed: " + t.getMessage());
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    private NeeoIncomingCallRecord readIncomingCallRecord() {
        String json = sharedPreferences.getString("incoming_call_record", null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, NeeoIncomingCallRecord.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
