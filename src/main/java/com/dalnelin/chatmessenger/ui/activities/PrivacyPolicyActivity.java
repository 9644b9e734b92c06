/*
 * Loads a web page into a WebView, taking the address from the launching intent's "url" extra and
 * the heading from its "title" extra. A cancelable loading dialog covers the first load. A
 * WebViewClient keeps followed links inside the same view and closes the dialog once a page
 * finishes. setStatusBarColor and getStatusBarColor together give a white status bar with dark
 * icons. The empty setViewModel, initialize and setBinding overrides meet the base class's
 * contract without doing any work.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;

public class PrivacyPolicyActivity extends BaseActivity {

    private WebView webViewTermsPolicy;
    private ProgressDialog progressDialog;
    /**
     * Both fields are filled from the intent extras in onCreate. The empty defaults matter only
     * until then.
     */
    String url = "", toolbarTitle="";

    private Toolbar toolbar;
    private ActionBar actionBar;
    ImageView imageView;
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);

        webViewTermsPolicy = (WebView) findViewById(R.id.webView_termsPolicy);

        imageView = findViewById(R.id.backBtn);
        title = findViewById(R.id.title);

        // The launching intent must carry extras holding "url" and "title". Both are read once and
        // are not reread on later intents.
        url = getIntent().getExtras().getString("url");
        toolbarTitle = getIntent().getExtras().getString("title");
        // title is the TextView in this layout, not the window title, so the heading appears in
        // the custom bar.
        title.setText(toolbarTitle);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.txt_loading));
        // The dialog is cancelable, so the user can close it before the page ends. onPageFinished
        // guards against a dialog that is already gone.
        progressDialog.setCancelable(true);
        // The dialog is shown before the client is set and the load starts, so it covers the whole
        // first load.
        progressDialog.show();

        WebViewClient webViewClient = new WebViewClient() {

            //If you will not use this method url links are open in new browser not in webview
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps every navigation in this WebView. The same
                // client therefore handles each new page, and its onPageFinished runs again each
                // time.
                view.loadUrl(url);
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            public void onPageFinished(WebView view, String url) {
                try {
                    // The dialog may already be dismissed, either by the user or by an earlier
                    // page finishing. The isShowing check keeps a repeated call harmless.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };


        //Setting the Client to our WebView
        webViewTermsPolicy.setWebViewClient(webViewClient);
        webViewTermsPolicy.getSettings().setJavaScriptEnabled(true);
        // The load is started only after the client and settings are in place, so the first page
        // already uses them.
        webViewTermsPolicy.loadUrl(url);

    }

    @Override
    protected void setViewModel() {

    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar home item finishes without calling setResult.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back, from the device or from the backBtn image, returns RESULT_OK. The toolbar
        // home item finishes without setting a result, so the caller then sees RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void setBinding() {

    }

    @Override
    protected void setStatusBarColor() {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.white);
    }

}
