/*
 * Shows the app's label, the about text and the installed version name and code as a small
 * centered HTML page in the WebView of the shared about layout. The page is built in code and
 * loaded straight into the WebView, and the back button closes the screen.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

/**
 * "About the app": the app's name, what it offers and the installed version, on the same page
 * layout as "about the company".
 */
public class AboutApplicationActivity extends AppCompatActivity {

    private static final String TAG = "AboutApplicationActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText(R.string.txt_about_neeo);

        // These defaults stay if the package lookup fails, so the version line then reads " (0)".
        String versionName = "";
        long versionCode = 0;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            NeeoLogger.LogError(TAG, "package info: " + e.getMessage());
        }
        // Each piece is escaped before it goes into the markup, so a label or string holding < or
        // & shows as text and not as tags.
        String page = "<html><body style=\"text-align:center;padding:24px\">"
                + "<h2>" + Html.escapeHtml(getApplicationInfo().loadLabel(getPackageManager())) + "</h2>"
                + "<p>" + Html.escapeHtml(getString(R.string.abouttab_neeo)) + "</p>"
                + "<p>" + Html.escapeHtml(versionName + " (" + versionCode + ")") + "</p>"
                + "</body></html>";
        WebView webView = findViewById(R.id.webView_about);
        // The page is loaded from the string itself, with no base url.
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }
}
