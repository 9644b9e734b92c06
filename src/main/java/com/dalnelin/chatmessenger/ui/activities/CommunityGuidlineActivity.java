/*
 * Shows a web page in a WebView under a toolbar with an up button, covering it with a cancelable
 * loading dialog until the first page finishes. Every link tapped inside the page loads in the
 * same WebView rather than leaving the screen.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnelin.chatmessenger.ui.R;

public class CommunityGuidlineActivity extends AppCompatActivity {
    private ActionBar actionBar;
    private ProgressDialog progressDialog;
    private Toolbar toolbar;
    private WebView webViewTermsPolicy;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        this.toolbar = findViewById(R.id.toolbar_termsPolicy);
        this.webViewTermsPolicy = findViewById(R.id.webView_termsPolicy);
        setSupportActionBar(this.toolbar);
        this.actionBar = getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle(getResources().getString(R.string.txt_communtiy_guidline));
        this.actionBar.setDisplayShowCustomEnabled(true);
        this.actionBar.show();
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage(getResources().getString(R.string.txt_loading));
        this.progressDialog.setCancelable(true);
        this.progressDialog.show();
        // The dialog is dismissed only while it is still showing, so later page loads from links
        // or redirects leave it alone; errors while dismissing are logged.
        this.webViewTermsPolicy.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            public void onPageFinished(WebView webView, String url) {
                try {
                    if (CommunityGuidlineActivity.this.progressDialog != null && CommunityGuidlineActivity.this.progressDialog.isShowing()) {
                        CommunityGuidlineActivity.this.progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Loading the URL here and returning true keeps all navigation inside this WebView.
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        // Set before loadUrl so scripts on the first page already run.
        this.webViewTermsPolicy.getSettings().setJavaScriptEnabled(true);
        this.webViewTermsPolicy.loadUrl("https://www.chatapp.example/community-guidelines.html");
    }

    /**
     * The up button just finishes the activity; other items get the default handling.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
