/*
 * Shows a screen that downloads a PDF from a fixed remote address and displays its pages in a
 * swipeable pager. onCreate binds the views, sets up a WebView and a back button, and creates a
 * RemotePDFViewPager with this activity as its DownloadFile listener. The listener callbacks then
 * drive the screen: onProgressUpdate moves the download bar, onSuccess builds a PDFPagerAdapter
 * from the saved file and attaches it, and onFailure hides both bars and shows a toast. onDestroy
 * closes that adapter when one was created.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

public class WebViewActivity extends Activity implements DownloadFile.Listener {
    private PDFViewPager pdfViewPager;
    private ProgressBar progress;
    private WebView webView;
    TextView tvHeaderName;
    RemotePDFViewPager remotePDFViewPager;
    PDFPagerAdapter adapter;

    private ProgressBar progressBar;

    String url  = "";
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        setContentView(R.layout.activity_privacy);
        try {


            pdfViewPager = (PDFViewPager) findViewById(R.id.pdfViewPager);
            this.webView = ((WebView) findViewById(R.id.webView1));
            this.progress = ((ProgressBar) findViewById(R.id.progress_privacy));
            progressBar = findViewById(R.id.progressBar);
            this.tvHeaderName = ((TextView) findViewById(R.id.tvHeaderName));
            // JavaScript and built-in zoom are enabled on the WebView, and its client hides the
            // percentage bar once a page finishes loading.
            this.webView.getSettings().setJavaScriptEnabled(true);
            // The percentage bar starts determinate at 1 out of 100.
            this.progress.setIndeterminate(false);
            this.progress.setMax(100);
            this.progress.setProgress(1);
            this.webView.getSettings().setBuiltInZoomControls(true);
            this.webView.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView paramAnonymousWebView, String paramAnonymousString) {
                    WebViewActivity.this.progress.setVisibility(View.GONE);
                }
            });
            findViewById(R.id.ibSetBack).setOnClickListener(new View.OnClickListener() {
                public void onClick(View paramAnonymousView) {
                    WebViewActivity.this.finish();
                }

            });
            url = " http://www.pdf995.com/samples/pdf.pdf";
            // The activity is passed both as context and as listener, so the three callbacks below
            // run on it.
            remotePDFViewPager =
                    new RemotePDFViewPager(this, url, this);




        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSuccess(String url, String destinationPath) {
        // destinationPath is the local file the download was saved to; the adapter reads pages
        // from it and is kept in a field so onDestroy can close it.
        adapter= new PDFPagerAdapter(this, destinationPath);
        pdfViewPager.setAdapter(adapter);
        progress.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        // Both bars are hidden so the screen stops showing progress after a failed download.
        progress.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, "Unable to load document", Toast.LENGTH_LONG).show();
    }

    /**
     * Inside this method "progress" is the int argument, not the ProgressBar field; total scales it
     * to the bar's range.
     */
    @Override
    public void onProgressUpdate(int progress, int total) {
        NeeoLogger.LogInfo("File download>",progress + "");

        // The total check avoids dividing by zero when the size is unknown; the long cast keeps
        // progress times max from overflowing int, e.g. 512 of 2048 with max 100 gives
        // 512*100/2048 = 25.
        if (total > 0) {
            progressBar.setProgress((int) (progress * (long) progressBar.getMax() / total));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the adapter only exists once the download has finished
        if (adapter != null) {
            adapter.close();
        }
    }
}
