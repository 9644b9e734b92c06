package com.zenvinex.neeopost.utilities;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

/**
 * Data sources for progressive playback that read through the app's video cache. Writes are split
 * into cache files of at most maxFileSize bytes. The cache itself, and so its size, is the one of
 * ExoCache: a cache folder can be held by one instance only.
 */
public class ExoChacheDataSourceFactory implements DataSource.Factory {

    private final Context context;
    private final DefaultDataSourceFactory defaultDatasourceFactory;
    private final long maxFileSize;

    public ExoChacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize) {
        this.context = context.getApplicationContext();
        this.maxFileSize = maxFileSize;
        defaultDatasourceFactory = ExoCache.getUpstreamFactory(context);
    }

    @Override
    public DataSource createDataSource() {
        SimpleCache simpleCache = ExoCache.getInstance(context);
        return new CacheDataSource(simpleCache, defaultDatasourceFactory.createDataSource(),
                new FileDataSource(), new CacheDataSink(simpleCache, maxFileSize),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }
}
