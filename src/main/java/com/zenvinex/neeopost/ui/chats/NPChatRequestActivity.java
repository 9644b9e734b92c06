/*
 * Hosts the chat requests list in a fragment container under a toolbar whose up arrow acts as
 * back.
 */
package com.zenvinex.neeopost.ui.chats;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityChatRequestBinding;
import com.zenvinex.neeopost.ui.NPBaseActivity;

/**
 * The chat requests of people nearby on a screen of their own.
 */
public class NPChatRequestActivity extends NPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChatRequestBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_request);
        binding.toolbar.setTitle(getString(R.string.txt_chats));
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The arrow calls onBackPressed, so going up closes this screen the same way the back key
        // does.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // After a recreation the fragment manager restores the fragment it already had, so adding
        // it only on a first start avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new NPChatsFragment())
                    .commit();
        }
    }
}
