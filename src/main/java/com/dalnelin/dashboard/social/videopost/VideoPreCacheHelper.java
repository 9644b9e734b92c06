/*
 * Warms caches ahead of playback. Video requests become ExoPlayer CacheWriter jobs that download
 * the start of a stream into the shared ExoCache, and thumbnails go through Glide's disk cache.
 * One process-wide instance owns a single-thread executor, so downloads run one at a time, in
 * submission order, off the caller's thread. shutdown drops the executor, and the next
 * preCacheVideo call creates a new one.
 */
package com.dalnelin.dashboard.social.videopost;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.utilities.ExoCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoPreCacheHelper {

    private static VideoPreCacheHelper instance;
    String TAG = "VideoPreCacheHelper";
    /**
     * 5 * 1024 * 1000 = 5,120,000 bytes, the cap on each prefetch.
     */
    long DEFAULT_LENGTH = 5 * 1024 * 1000; //5MB

    // Private constructor to prevent instantiation
    private VideoPreCacheHelper() {
    }

    // Public method to get the singleton instance
    public static synchronized VideoPreCacheHelper getInstance() {
        if (instance == null) {
            instance = new VideoPreCacheHelper();
        }
        return instance;
    }

    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    public void preCacheVideo(Context context, String videoUrl) {
        if (executorService == null)
            executorService = Executors.newSingleThreadExecutor();
        Runnable task = () -> {
            // Caches bytes from 0 up to DEFAULT_LENGTH; any exception is printed and swallowed, so
            // the caller is never told of a failure.
            Uri videoUri = Uri.parse(videoUrl);
            DataSpec dataSpec = new DataSpec(videoUri, 0, DEFAULT_LENGTH, null, 0);
            try {
                CacheWriter cacheWriter = new CacheWriter(
                        ExoCache.getCacheDataSource(context, ExoCache.getInstance(context)),
                        dataSpec,
                        null,
                        new CacheWriter.ProgressListener() {
                            @Override
                            public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
                            }
                        }
                );
                // cache() blocks this worker until the range is stored, and queued jobs wait until
                // it finishes.
                cacheWriter.cache();
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        executorService.submit(task);
    }

    public void preCacheVideo(Context context, String videoUrl, long sizeToCahce) {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }

        // Ensure sizeToCache is valid
        long maxSizeToCahce = DEFAULT_LENGTH;
        // Only sizes strictly between 0 and DEFAULT_LENGTH are kept; for example, 2,000,000 stays
        // 2,000,000, while 0, -1 or 8,000,000 become 5,120,000.
        if (sizeToCahce > 0 && sizeToCahce < DEFAULT_LENGTH)
            maxSizeToCahce = sizeToCahce;

        // The copy is needed because the lambda can only capture effectively final locals.
        final long sizeToCache = maxSizeToCahce;

        Runnable task = () -> {
            Uri videoUri = Uri.parse(videoUrl);

            // Use sizeToCache as upperBound
            DataSpec dataSpec = new DataSpec(videoUri, 0, sizeToCache, null, 0);
            try {
                // Create cache writer
                CacheWriter cacheWriter = new CacheWriter(
                        ExoCache.getCacheDataSource(context, ExoCache.getInstance(context)),
                        dataSpec,
                        null,
                        new CacheWriter.ProgressListener() {
                            @Override
                            public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
                            }
                        }
                );

                // Start caching
                cacheWriter.cache();
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        executorService.submit(task);
    }

    /**
     * Runs through Glide's own request pipeline, not the executor; ALL stores both the source data
     * and the decoded resource on disk.
     */
    public void preloadThumbnail(Context context, String thumbnailUrl) {
        GlideApp.with(context)
                .load(thumbnailUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }


    public void shutdown() {
        if (executorService != null) {
            // shutdown lets queued tasks finish but accepts no new ones, and nulling the field
            // makes the next preCacheVideo start a fresh executor.
            executorService.shutdown();
        }
        executorService = null;
    }

}
