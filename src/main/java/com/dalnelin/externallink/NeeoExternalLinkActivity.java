/*
 * Shows a web page inside the app, taking a title for the action bar and a URL for an embedded
 * WebView from the launching intent. setBinding inflates the layout, initialize sets up the
 * toolbar and starts loading, and a WebViewClient hides the progress bar once the page finishes.
 * The toolbar home button closes the screen.
 */
package com.dalnelin.externallink;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityExternalLinkBinding;

public class NeeoExternalLinkActivity extends BaseActivity {

    /**
     * Intent extra keys; both must be present before anything is shown or loaded.
     */
    public static final String CONTENT_TITLE = "content_title";
    public static final String CONTENT_LINK = "content_link";
    private ActivityExternalLinkBinding binding;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_external_link);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Reads binding, so setBinding must have run before initialize; otherwise this throws on
        // null.
        setSupportActionBar((Toolbar) binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().show();
        // If either extra is missing, the title is left as is, no URL loads and this class never
        // hides the progress bar.
        if (getIntent() != null && getIntent().hasExtra(CONTENT_TITLE) && getIntent().hasExtra(CONTENT_LINK)) {
            getSupportActionBar().setTitle(getIntent().getStringExtra(CONTENT_TITLE));
            loadWebView(getIntent().getStringExtra(CONTENT_LINK));
        }
    }

    private void loadWebView(String link){
        WebViewClient webViewClient = new WebViewClient() {

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                binding.externalLinkContent.progressBar.setVisibility(View.INVISIBLE);
            }

            // Loading the URL in this same view and returning true keeps followed links inside
            // this screen instead of handing them to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;

            }
        };

        binding.externalLinkContent.webview.setWebViewClient(webViewClient);
        binding.externalLinkContent.webview.getSettings().setJavaScriptEnabled(true);
        binding.externalLinkContent.webview.loadUrl(link);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar up arrow ends this activity rather than navigating to a parent screen.
        if (i == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setViewModel() {

    }
}
