/*
 * Turns Bluetooth headset broadcasts into four callbacks that a subclass implements: headset
 * connected or disconnected, and SCO audio connected or disconnected. start() registers one
 * receiver for both broadcast actions and sets mIsStarted; stop() unregisters it and clears the
 * flag. Each may be called again without effect, so the pair keeps the receiver registered at most
 * once. isHeadsetConnected() reads the profile state directly; start() uses it for its return
 * value and to fire onHeadsetConnected() for a headset that was already linked.
 */
package com.dalnelin.calling.main;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

/**
 * Watches a Bluetooth headset during a call: connect and disconnect of the headset, and of its
 * SCO audio link. Between start() and stop() the matching callbacks are called on the main
 * thread; start() reports an already connected headset at once.
 */
public abstract class BluetoothHeadsetUtils {

    private static final String TAG = "BluetoothHeadsetUtils";

    private final Context mContext;
    /**
     * Guards start() and stop(), so the receiver is registered at most once and is only
     * unregistered while it is registered.
     */
    private boolean mIsStarted;

    /**
     * Intermediate states such as connecting or disconnecting match neither branch and fire no
     * callback.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // A broadcast without the extra counts as disconnected, so it calls
                // onHeadsetDisconnected().
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    onHeadsetConnected();
                } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    onHeadsetDisconnected();
                }
            } else if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
                // A missing SCO state is likewise taken as disconnected; states other than
                // connected and disconnected are ignored.
                int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
                if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    onScoAudioConnected();
                } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                    onScoAudioDisconnected();
                }
            }
        }
    };

    public BluetoothHeadsetUtils(Context context) {
        mContext = context;
    }

    /**
     * Starts listening. Returns true when a headset is connected right now.
     */
    public boolean start() {
        // A second start() neither registers again nor repeats onHeadsetConnected(); it only
        // reports the current state.
        if (mIsStarted) {
            return isHeadsetConnected();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        // No handler is passed, so onReceive, and with it every callback, runs on the main thread.
        mContext.registerReceiver(mReceiver, filter);
        mIsStarted = true;
        // Checked only after the receiver is registered, so no connect broadcast can fall between
        // the check and the start of listening.
        boolean connected = isHeadsetConnected();
        if (connected) {
            onHeadsetConnected();
        }
        return connected;
    }

    public void stop() {
        if (!mIsStarted) {
            return;
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver it does not hold; the
        // error is logged and the flag is still cleared.
        try {
            mContext.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            NeeoLogger.LogError(TAG, "receiver was not registered");
        }
        mIsStarted = false;
    }

    private boolean isHeadsetConnected() {
        try {
            // No adapter means the device has no Bluetooth, and a disabled adapter also counts as
            // not connected.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null && adapter.isEnabled()
                    && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            // Without the Bluetooth permission the state cannot be read; treat it as not connected.
            NeeoLogger.LogError(TAG, "no bluetooth permission");
            return false;
        }
    }

    public abstract void onHeadsetConnected();

    public abstract void onHeadsetDisconnected();

    public abstract void onScoAudioConnected();

    public abstract void onScoAudioDisconnected();
}
