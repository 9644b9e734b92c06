/*
 * Builds ExoPlayer players and media sources. The player factories share an adaptive track
 * selector, a bandwidth meter and a load control that lets size limits win over time limits, and
 * differ in buffer durations or renderers; getIdExoInstance builds an IDExoPlayer from the
 * caller's id and the player. Media sources are progressive, read either directly or through
 * CacheDataSourceFactory, which routes reads through the SimpleCache from ExoCache. trimAutoVideo
 * prepares a given player with a clipped local file.
 */
package com.dalnelin.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.dalnelin.dashboard.social.videopost.IDExoPlayer;
import com.zenvinex.neeopost.utilities.ExoCache;

import io.agora.rtc.R;

import java.io.File;

public class ExoPlayerUtils {

    public static SimpleExoPlayer getExoInstance(Context context) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        // AdaptiveTrackSelection lets the selector switch between track variants according to the
        // bandwidth the meter measures.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, new AdaptiveTrackSelection.Factory());

        // With setPrioritizeTimeOverSizeThresholds(false), loading stops once the target buffer
        // size in bytes is reached, even if the minimum buffer duration has not been.
        return new SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter)
                .setLoadControl(new DefaultLoadControl.Builder()
                        .setPrioritizeTimeOverSizeThresholds(false).createDefaultLoadControl()).build();
    }

    public static IDExoPlayer getIdExoInstance(Context context, int id) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, new AdaptiveTrackSelection.Factory());

        // setBufferDurationsMs takes the minimum buffer, maximum buffer, buffer needed to start
        // playback and buffer needed to resume after a rebuffer, in milliseconds: loading keeps 10
        // to 50 s ahead, playback starts with 1.5 s and resumes after a stall with 4 s.
        SimpleExoPlayer exoPlayer= new SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter)
                .setLoadControl(new DefaultLoadControl.Builder()

                        .setBufferDurationsMs(10000, 50000, 1500, 4000)
                        .setPrioritizeTimeOverSizeThresholds(false).createDefaultLoadControl()).build();

        return new IDExoPlayer(id,exoPlayer);
    }

    public static IDExoPlayer getIdExoInstance(Context context, RenderersFactory renderersFactory, int id) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, new AdaptiveTrackSelection.Factory());

        // The caller's RenderersFactory decides which renderers the player builds; otherwise the
        // setup matches getExoInstance.
        SimpleExoPlayer exoPlayer= new SimpleExoPlayer.Builder(context,renderersFactory)
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter)
                .setLoadControl(new DefaultLoadControl.Builder()
                        .setPrioritizeTimeOverSizeThresholds(false).createDefaultLoadControl()).build();

        return new IDExoPlayer(id,exoPlayer);
    }

    /**
     * @param context        context
     * @param exoPlayer      player instance
     * @param video          video path
     * @param startDuration  start
     * @param endonDuration  end position
     * @param playWhenReady  auto play
     */
    public static void trimAutoVideo(Context context, SimpleExoPlayer exoPlayer, String video,
                                     long startDuration, long endonDuration, Boolean playWhenReady) {
        // The video string is wrapped in a file URI, so it must be a local file path.
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(
                new DefaultDataSourceFactory(context, "okhttp/4.2.1"))
                .createMediaSource(Uri.fromFile(new File(video)));
        // Both bounds are multiplied by 1000 before they become the clip's start and end
        // positions: 5 and 15 become 5000 and 15000.
        long startMs = startDuration * 1000;
        long endMs = endonDuration * 1000;
        ClippingMediaSource clippingSource = new ClippingMediaSource(videoSource, startMs, endMs);

        // prepare replaces whatever the player held before; playWhenReady is unboxed, so a null
        // Boolean throws NullPointerException.
        exoPlayer.prepare(clippingSource);
        exoPlayer.setPlayWhenReady(playWhenReady);
    }


    public static MediaSource getMediaSource(Context context, Uri mediaSourceUri) {
        // The sizes work out to 104857600 bytes (100 MiB) for the cache and 5242880 bytes (5 MiB),
        // the size at which the CacheDataSink starts a new cache file.
        return new ProgressiveMediaSource.Factory(new CacheDataSourceFactory(context, 100 * 1024 * 1024, 5 * 1024 * 1024), new DefaultExtractorsFactory())
                .createMediaSource(mediaSourceUri);
    }

    public static MediaSource getMediaSourceWithoutCache(Context context, Uri mediaSourceUri) {
        // No caching, so each playback reads from the source again; DefaultDataSourceFactory
        // resolves file, content, asset and http(s) URIs, sending the given string as the HTTP
        // user agent.
        return new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context, "okhttp/4.2.0"), new DefaultExtractorsFactory())
                .createMediaSource(mediaSourceUri);
    }

    /**
     * Supplies CacheDataSource instances that serve cached bytes from the SimpleCache, fetch
     * missing bytes through the upstream factory and write them back through a CacheDataSink.
     */
    private static class CacheDataSourceFactory implements DataSource.Factory {

        private final Context context;
        private final DefaultDataSourceFactory defaultDatasourceFactory;
        private final long maxFileSize, maxCacheSize;

        CacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize) {
            super();
            this.context = context;
            this.maxCacheSize = maxCacheSize;
            this.maxFileSize = maxFileSize;
            // Util.getUserAgent combines the app_name string with the Android and ExoPlayer
            // versions; the same bandwidth meter goes to both factories so network transfers are
            // measured.
            String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
            defaultDatasourceFactory = new DefaultDataSourceFactory(this.context,
                    bandwidthMeter,
                    new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
        }

        @Override
        public DataSource createDataSource() {
            // The cache comes from ExoCache.getInstance for every data source created.
            SimpleCache simpleCache = ExoCache.getInstance(context);
            // FLAG_BLOCK_ON_CACHE makes a read wait while another reader or writer holds the same
            // cached span, instead of bypassing the cache. FLAG_IGNORE_CACHE_ON_ERROR falls back
            // to the upstream source for the rest of the request when reading from the cache
            // fails. The null listener means no cache events are reported.
            return new CacheDataSource(simpleCache, defaultDatasourceFactory.createDataSource(),
                    new FileDataSource(), new CacheDataSink(simpleCache, maxFileSize),
                    CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null
            );
        }
    }
}
