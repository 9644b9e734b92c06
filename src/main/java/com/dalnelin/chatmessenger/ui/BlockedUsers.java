package com.dalnelin.chatmessenger.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.dashboard.setting.settingoptions.NeeoAppSettingOptionsActivity;

/**
 * The blocked users list of the first settings screens. The list now lives in the settings
 * options screen (its blocked contacts page, index 5), so this opens that page and closes.
 */
public class BlockedUsers extends AppCompatActivity {

    private static final int BLOCKED_CONTACTS_INDEX = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, NeeoAppSettingOptionsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", BLOCKED_CONTACTS_INDEX);
        bundle.putString("title", getString(R.string.txt_blocked_contacts));
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
