package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts the notification sound settings (SoundSettingsFragment) as a screen of its own.
 */
public class SoundSettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, new SoundSettingsFragment())
                    .commit();
        }
    }
}
