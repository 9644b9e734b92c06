// Stand-in for es.voghdev.pdfviewpager.library.RemotePDFViewPager (PdfViewPager, not served by the
// registry): a PDFViewPager that first downloads its PDF, on a worker thread, into the app's
// cache dir, and reports progress and the outcome to the listener on the main thread.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RemotePDFViewPager extends PDFViewPager {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public RemotePDFViewPager(Context context, final String pdfUrl, final DownloadFile.Listener listener) {
        super(context);
        final File destination = new File(context.getCacheDir(), fileName(pdfUrl));
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(pdfUrl, destination, listener);
            }
        }, "RemotePDFViewPager").start();
    }

    private static String fileName(String pdfUrl) {
        String name = Uri.parse(pdfUrl).getLastPathSegment();
        return name == null || name.isEmpty() ? "download.pdf" : name;
    }

    private void download(final String pdfUrl, final File destination, final DownloadFile.Listener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(pdfUrl).openConnection();
            final int total = connection.getContentLength();
            int done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    final int progress = done;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgressUpdate(progress, total);
                        }
                    });
                }
            }
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(pdfUrl, destination.getAbsolutePath());
                }
            });
        } catch (final IOException | RuntimeException e) {
            destination.delete();
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(e);
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
