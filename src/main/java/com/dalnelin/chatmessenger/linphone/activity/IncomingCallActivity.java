package com.dalnelin.chatmessenger.linphone.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.webrtccalling.WebRtCallingParentActivity;

/**
 * Entry for an incoming call: incoming calls are answered on the WebRTC call screen, so this
 * hands its extras to WebRtCallingParentActivity as an incoming call and closes.
 */
public class IncomingCallActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent callIntent = new Intent(this, WebRtCallingParentActivity.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            callIntent.putExtras(getIntent().getExtras());
        }
        callIntent.putExtra("incomingCall", true);
        startActivity(callIntent);
        finish();
    }
}
