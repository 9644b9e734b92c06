/*
 * Loads a web page, by default the privacy policy, into a WebView under a title bar with a back
 * button. A cancelable progress dialog stays up until a page finishes loading.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy in a web view: the page given in the "url" extra, or the app's policy
 * page when none is given. Links open in the same view.
 */
public class PrivacyPolicayWebViewActivity extends AppCompatActivity {

    private static final String PRIVACY_POLICY_URL = "https://app.example/privacy-policy.html";

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        TextView title = findViewById(R.id.title);
        title.setText(R.string.txt_privacy_policy);
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());

        String url = getIntent().getStringExtra("url");
        // A missing or empty extra falls back to the built-in policy page.
        if (TextUtils.isEmpty(url)) {
            url = PRIVACY_POLICY_URL;
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.policy_loading));
        // Cancelable, so the back key can close the dialog while a slow page is still loading.
        progressDialog.setCancelable(true);
        progressDialog.show();

        WebView webView = findViewById(R.id.webView_termsPolicy);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismissed when the first page finishes; pages loaded later find the dialog
                // already closed.
                dismissProgress();
            }
        });
        webView.loadUrl(url);
    }

    private void dismissProgress() {
        // Guarded so that repeated calls from onPageFinished and onDestroy do nothing once the
        // dialog is gone or the screen is finishing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }
}
