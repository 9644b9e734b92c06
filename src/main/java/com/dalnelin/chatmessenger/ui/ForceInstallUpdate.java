/*
 * Builds a full-screen message and one button in code, without a layout file. The button opens the
 * app's store listing, first through the market: scheme and, when no app handles that, through the
 * store's web page.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when the server no longer accepts this version of the app: the only way on is the store
 * page of the app. Back leaves the app; the chat service was already stopped by the caller.
 */
public class ForceInstallUpdate extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 24 dp turned into pixels by the screen density, e.g. 72 px at density 3.0. It serves as
        // the outer padding and as the gap above the button.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setText(R.string.txt_update_if_you_want_dialog_content);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        message.setGravity(Gravity.CENTER);
        root.addView(message);

        Button update = new Button(this);
        update.setText(R.string.txt_update_app_update_button);
        // The button is the screen's only action; the activity never finishes by itself.
        update.setOnClickListener(v -> openStore());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = padding;
        root.addView(update, params);
        setContentView(root);
    }

    private void openStore() {
        String appPackageName = getPackageName();
        try {
            // A market: URI is handled by an installed store app. When none is installed,
            // startActivity throws ActivityNotFoundException and the catch opens the same listing
            // in a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and the activities below it in the task that share
        // its affinity, so Back cannot reveal a chat screen.
        finishAffinity();
    }
}
