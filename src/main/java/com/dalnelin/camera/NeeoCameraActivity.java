/*
 * Hosts the camera screen's fragment container and turns each volume-down press into an app-local
 * broadcast that the camera fragment treats as a shutter press. The key is consumed so the system
 * volume is left unchanged. Every other key gets the default handling.
 */
package com.dalnelin.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class NeeoCameraActivity extends AppCompatActivity
{
    FrameLayout container;
    String TAG = "NeeoCameraActivity";
    final int FLAGS_FULLSCREEN = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    /**
     * The fragment's receiver filters on this action and reads the key code from KEY_EVENT_EXTRA,
     * so both sides must use these constants.
     */
    public static final String KEY_EVENT_ACTION = "key_event_action";
    public static final String KEY_EVENT_EXTRA = "key_event_extra";
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.neeo_camera_activity);
        container = findViewById(R.id.fragment_container);
        NeeoLogger.LogError(TAG, "onCreate");
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
    }
    
    
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        
        switch (keyCode) {
            
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Forward volume-down presses to the camera fragment as a shutter trigger
                Intent intent = new Intent(KEY_EVENT_ACTION);
                intent.putExtra(KEY_EVENT_EXTRA, keyCode);
                // Local broadcasts stay inside this app process, and they only reach a receiver
                // that is currently registered, which the fragment does between onViewCreated and
                // onDestroyView.
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                // Returning true marks the key as handled, so the press does not also lower the
                // volume.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
        
    }
}
