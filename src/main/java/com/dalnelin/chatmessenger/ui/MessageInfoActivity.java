/*
 * Shows a message next to its translation, read from the "original" and "translation" intent
 * extras, under a toolbar title. The back button and the home menu item both close the screen.
 */
package com.dalnelin.chatmessenger.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class MessageInfoActivity extends AppCompatActivity {

    Toolbar toolbar;
    String url = "";
    TextView toolbarText,tvHeaderName;
    ImageView backBtn;
    TextView tvOriginalMsg, tvTransMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_info);
        toolbar = findViewById(R.id.language_activity_toolbar);
        toolbarText = findViewById(R.id.title);
        backBtn=findViewById(R.id.backBtn);
        toolbarText.setText(getResources().getString(R.string.txt_message_info));
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If the intent carries no extras, getExtras returns null, the exception is caught, and
        // both text views keep their layout text.
        try {
            tvOriginalMsg = findViewById(R.id.tvOriginalMsg);
            tvTransMsg = findViewById(R.id.tvTransMsg);

            Bundle extras = getIntent().getExtras();
            String original = extras.getString("original");
            String translation = extras.getString("translation");
            tvOriginalMsg.setText(original);
            tvTransMsg.setText(translation);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: { // ---to back----
                // Closes with a slide-right animation, which the back button above does not apply.
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
