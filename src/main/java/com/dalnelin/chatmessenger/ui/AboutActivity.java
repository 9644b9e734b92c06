/*
 * Shows the company's about page in a WebView under a title and back button. A progress dialog
 * opens before loading and closes when a page finishes or when the activity is destroyed. Followed
 * links stay inside the same WebView.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class AboutActivity extends AppCompatActivity {
    Toolbar toolbar;
    ImageView imageView;
    private WebView webViewAboutUsCompany;
    private ProgressDialog progressDialog;
    TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Requests dark status-bar icons, suited to a light status bar background.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        imageView=findViewById(R.id.backBtn);
        title =findViewById(R.id.title);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setText(getResources().getString(R.string.txt_about_company));
        webViewAboutUsCompany = findViewById(R.id.webView_about);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.policy_loading));
        // Cancelable, so the back key can close the dialog early; otherwise onPageFinished or
        // onDestroy dismisses it.
        progressDialog.setCancelable(true);
        progressDialog.show();
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                try {
                    // onPageFinished fires for every page, including links followed later, so the
                    // isShowing check keeps repeat calls harmless.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each clicked link in this same WebView instead of handing it to another
                // app; returning true tells the WebView the load is already handled.
                view.loadUrl(url);
                return true;
            }
        };

        webViewAboutUsCompany.setWebViewClient(webViewClient);
        WebSettings webSettings = webViewAboutUsCompany.getSettings();
        // Enabled before loadUrl so scripts on the first page run.
        webSettings.setJavaScriptEnabled(true);
        webViewAboutUsCompany.loadUrl("https://api.chatapp.example:3012/about-us");

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating a menu, so the options menu has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // Called right after finish, so the closing uses the slide-right animation instead
                // of the default.
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog is not left attached to the window of a destroyed activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
