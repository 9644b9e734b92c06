/*
 * Each download call first records the view's URL in waitingViews and serves a memory-cache hit at
 * once, on the calling thread. On a miss, one of three pool threads runs load, which tries the
 * cache file, then the network, and fills the memory cache. The result is posted to the main
 * thread and applied only if the view still waits for that URL. The memory cache, folder, pool and
 * waiting map are static and shared by every instance; the first constructor call fixes the
 * folder.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads avatars and group icons from their URL into an ImageView. Pictures are kept in memory
 * and in a folder of the app's cache, so a list that scrolls back does not fetch them again.
 * Each view is remembered with the URL it waits for; a recycled view that now waits for another
 * URL is left alone when an older download finishes.
 */
public class ImageDownloader {

    private static final String TAG = "ImageDownloader";
    private static final String CACHE_FOLDER = "avatars";
    private static final int CONNECT_TIMEOUT_MS = 15000;

    /**
     * The budget is one sixteenth of the maximum heap, in KiB, and sizeOf also counts in KiB. A
     * 200×200 ARGB_8888 bitmap is 160000 bytes, counted as 156.
     */
    private static final LruCache<String, Bitmap> memoryCache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 16)) {
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getByteCount() / 1024;
                }
            };
    /**
     * At most three downloads run at once; later ones wait in the pool's queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static File cacheDir;
    /** The URL each view waits for; weak keys, so views that are gone drop out. */
    private static final Map<ImageView, String> waitingViews =
            Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Told on the main thread whether the picture was shown.
     */
    public interface OnImageLoadingListner {
        void onSuccess();

        void onFailure();
    }

    public ImageDownloader(Context context) {
        // The class-wide lock lets only the first instance set the shared folder. The application
        // context is used, so the static field keeps no activity.
        synchronized (ImageDownloader.class) {
            if (cacheDir == null) {
                cacheDir = new File(context.getApplicationContext().getCacheDir(), CACHE_FOLDER);
            }
        }
    }

    public void download(final String url, final ImageView imageView, final OnImageLoadingListner listener)
            throws InterruptedException {
        // Removing the view's entry makes any pending download for it be dropped on arrival; the
        // caller gets onFailure at once.
        if (url == null || url.length() == 0) {
            waitingViews.remove(imageView);
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }
        // Recorded before the cache check, so an older download still pending for this view cannot
        // replace the picture shown from the cache.
        waitingViews.put(imageView, url);
        Bitmap cached = memoryCache.get(url);
        if (cached != null) {
            // On a hit, the view and the listener are set before download returns.
            imageView.setImageBitmap(cached);
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the main thread at delivery time. If the view was bound to
                        // another URL or cleared, neither the view nor the listener is touched.
                        if (!url.equals(waitingViews.get(imageView))) {
                            return;
                        }
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        } else if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
            }
        });
    }

    /**
     * Empties the memory and file caches (when the user clears the app's cache).
     */
    public static void clearlocalcache() {
        memoryCache.evictAll();
        File dir = cacheDir;
        if (dir != null && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Files that cannot be deleted are logged and skipped; the rest are still
                    // deleted.
                    if (!file.delete()) {
                        NeeoLogger.LogError(TAG, "can't delete " + file);
                    }
                }
            }
        }
    }

    private Bitmap load(String url) {
        File file = cacheFile(url);
        // A cache file that does not decode falls through to the network, and the download
        // overwrites it.
        if (file != null && file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap != null) {
                memoryCache.put(url, bitmap);
                return bitmap;
            }
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(CONNECT_TIMEOUT_MS);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                NeeoLogger.LogError(TAG, "HTTP " + connection.getResponseCode() + " for " + url);
                return null;
            }
            if (file != null) {
                try {
                    // The picture is written to the file and then decoded from it. A partly
                    // written file is deleted on IOException and an undecodable one after
                    // decoding, so later calls never serve either one.
                    saveStream(connection.getInputStream(), file);
                } catch (IOException e) {
                    file.delete();
                    throw e;
                }
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap == null) {
                    file.delete();
                } else {
                    memoryCache.put(url, bitmap);
                }
                return bitmap;
            }
            // With no usable folder, the picture is decoded straight from the network and kept
            // only in memory.
            Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            if (bitmap != null) {
                memoryCache.put(url, bitmap);
            }
            return bitmap;
        } catch (IOException | RuntimeException e) {
            NeeoLogger.LogError(TAG, "download failed for " + url + ": " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static File cacheFile(String url) {
        File dir = cacheDir;
        // null when the folder is missing and cannot be created; load then skips the file cache.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        // The name joins the URL's hash in hex with the URL's length, e.g. hash 255 and a
        // 40-character URL give "ff_40".
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    private static void saveStream(InputStream in, File file) throws IOException {
        // Both streams are closed even when copying fails; an existing file is overwritten.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
