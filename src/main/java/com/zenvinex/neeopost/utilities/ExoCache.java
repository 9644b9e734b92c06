package com.zenvinex.neeopost.utilities;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

/**
 * The one video cache of the app. A SimpleCache folder may be held by only one instance, so every
 * player and the pre-cacher take theirs from here. The oldest media goes first once the cache
 * passes MAX_CACHE_SIZE.
 */
public class ExoCache {

    private static final String CACHE_FOLDER = "exo_media_cache";

    private static final long MAX_CACHE_SIZE = 200L * 1024 * 1024;

    private static final long MAX_CACHE_FILE_SIZE = 5L * 1024 * 1024;

    private static SimpleCache sSimpleCache;

    private ExoCache() {
    }

    public static synchronized SimpleCache getInstance(Context context) {
        if (sSimpleCache == null) {
            Context appContext = context.getApplicationContext();
            sSimpleCache = new SimpleCache(new File(appContext.getCacheDir(), CACHE_FOLDER),
                    new LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE), new ExoDatabaseProvider(appContext));
        }
        return sSimpleCache;
    }

    static DefaultDataSourceFactory getUpstreamFactory(Context context) {
        Context appContext = context.getApplicationContext();
        String appName = String.valueOf(appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()));
        return new DefaultDataSourceFactory(appContext, Util.getUserAgent(appContext, appName));
    }

    /**
     * Data sources that read through the cache and fill it from the network; after a cache
     * error they read the network directly.
     */
    public static CacheDataSourceFactory getDefaultCacheDataSourceFactory(Context context, SimpleCache cache) {
        return new CacheDataSourceFactory(cache, getUpstreamFactory(context),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    /**
     * One data source over the cache, for writing media into it ahead of playback.
     */
    public static CacheDataSource getCacheDataSource(Context context, SimpleCache cache) {
        return new CacheDataSource(cache, getUpstreamFactory(context).createDataSource(),
                new FileDataSource(), new CacheDataSink(cache, MAX_CACHE_FILE_SIZE),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }

    /**
     * Whether any part of the media at url is in the cache. Media is cached under its URL.
     */
    public static boolean isMediaPartiallyCached(Context context, SimpleCache cache, String url) {
        if (cache == null || TextUtils.isEmpty(url)) {
            return false;
        }
        return !cache.getCachedSpans(url).isEmpty();
    }
}
