package com.dalnelin.chatmessenger.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import com.dalnelin.calling.main.NeeoSipEngine;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.sip.NgnAVSession;

/**
 * Base of the first home screens. It remembers the newest of its screens that is alive, so the
 * SIP service can show an incoming call over the running app, and other parts can tell whether
 * the app is open at all.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";

    /** The newest screen that is alive, null when none is. */
    public static BaseActivity latestInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        latestInstance = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        latestInstance = this;
    }

    @Override
    protected void onDestroy() {
        if (latestInstance == this) {
            latestInstance = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the incoming call screen for the session over the running app. Without a live screen
     * nothing is opened here: the service's call notification leads to the call.
     */
    public static void onIncommingCall(NgnAVSession avSession) {
        BaseActivity activity = latestInstance;
        if (activity == null || avSession == null) {
            NeeoLogger.LogError(TAG, "incoming call without a running screen");
            return;
        }
        Intent intent = new Intent(activity, InCallScreenDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", Long.toString(avSession.getId()));
        activity.startActivity(intent);
    }

    /** The app's SIP engine (a NeeoSipEngine), shared by every screen. */
    protected NgnEngine getEngine() {
        return NeeoSipEngine.getInstance();
    }

    /**
     * Opens the incoming call screen for the SIP session with the given id over this screen. A
     * missing id opens nothing.
     */
    public void showCallAlert(String sessionId) {
        if (sessionId == null) {
            NeeoLogger.LogError(TAG, "call alert without a session id");
            return;
        }
        Intent intent = new Intent(this, InCallScreenDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", sessionId);
        startActivity(intent);
    }
}
