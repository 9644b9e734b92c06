/*
 * Pages through the media of a single post in a ViewPager, one page per URL in listData, where
 * typeList marks each page as an image (1) or a video (2). instantiateItem inflates each page,
 * loads images with Glide and only reveals the video view for videos. Live pages are kept in a
 * position-indexed SparseArray that destroyItem prunes. One shared ExoPlayer moves between pages:
 * playIfVideoAtPosition detaches it from the page in lastPlayedPost and attaches it to the
 * requested one, and stopLastPlayed detaches and resets it. typeList and createdDate are read by
 * the same index as listData, so each must cover every position it reaches.
 */
package com.zenvinex.neeopost.ui.home.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.utilities.ExoChacheDataSourceFactory;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NPSinglePostPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> listData;
    /**
     * Creation timestamps read only for image pages; the date part is expected before a 'T'.
     */
    List<String > createdDate;
    private List<Integer> typeList;
    /**
     * Supplied by the caller and shared by all pages; this adapter stops and re-prepares it but
     * does not release it.
     */
    private ExoPlayer player;
    /**
     * Maps position to page view for the pages the ViewPager currently holds, so playback can find
     * a page's PlayerView.
     */
    private SparseArray instantiatedViewsSparsedArray;
    String TAG = "NPSinglePostPagerAdapter";
    /**
     * -1 means no page currently owns the player.
     */
    private int lastPlayedPost = -1;
    private MediaSource mediaSource;
    /**
     * evictor and simpleCache are assigned by CacheDataSourceFactory.createDataSource.
     */
    private LeastRecentlyUsedCacheEvictor evictor;
    private SimpleCache simpleCache;
    String scaledUrl;

    public NPSinglePostPagerAdapter(Context context, List<String> list, List<Integer> typeList, ExoPlayer player, List<String> createdDate) {
        this.context = context;
        this.listData = list;
        this.typeList = typeList;
        this.player = player;
        instantiatedViewsSparsedArray = new SparseArray<>();
        this.createdDate = createdDate;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == o;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Once the entry is gone, playback calls for this position find no view and skip it.
        instantiatedViewsSparsedArray.remove(position);
        NPLogger.LogError(TAG,"removing..."+position);
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = null;
        view = LayoutInflater.from(context).inflate(R.layout.np_single_post_pager_item,null);
        // The tag holds the position as a string, e.g. "3".
        view.setTag(""+position);
        ImageView imageView = view.findViewById(R.id.imageView);
        PlayerView videoView = view.findViewById(R.id.videoView);

        SharedPreferences sharedPreferences = context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        int deviceWidth = sharedPreferences.getInt("device_width", 0);

        int type = typeList.get(position);
        String url;


        if(type == 1){
            imageView.setVisibility(View.VISIBLE);
            NeeoPostUtils.getScaledImageSize(deviceWidth);
            url = listData.get(position);


            String dateString = createdDate.get(position);

            // For example "2020-05-01T10:15:00" splits into "2020-05-01" and the time; a string
            // without 'T' is kept whole. The parsed day only selects a log message: days strictly
            // before the fixed date log the day itself, others a fixed text. A parse failure is
            // printed and the image still loads.
            String[] noTimeDate = dateString.split("T");

            SimpleDateFormat dfDate  = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date1 = dfDate.parse(noTimeDate[0]);
                Date date2 = dfDate.parse("2020-04-30");
                if(date1.compareTo(date2)<=0 && date1.compareTo(date2) != 0){
                    NPLogger.LogError(TAG,noTimeDate[0]);
                }else{
                    NPLogger.LogError(TAG,"date 1 is greater than 2");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // DATA caches the original downloaded bytes on disk, and the placeholder also stands
            // in when loading fails.
            Glide.with(context).load(url).placeholder(R.drawable.ic_place_holder).error(R.drawable.ic_place_holder).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
        }else if(type == 2){
            NPLogger.LogError(TAG,position+"preparing video"+listData.get(position));
            videoView.setVisibility(View.VISIBLE);
        }

        // Recording the page here is what lets the playback methods find it later.
        instantiatedViewsSparsedArray.put(position,view);
        container.addView(view);

        return view;
    }

    /**
     * Hides the last playing page's view, detaches the player and resets it with stop(true).
     * lastPlayedPost returns to -1 only if that page is still instantiated and a player exists, so
     * a destroyed page leaves the old index in place. Exceptions are printed and swallowed.
     */
    public void stopLastPlayed(){
        try {
            if(lastPlayedPost > -1) {
                View view = (View) instantiatedViewsSparsedArray.get(lastPlayedPost);
                if (view != null) {
                    PlayerView playerView = view.findViewById(R.id.videoView);
                    playerView.setVisibility(View.INVISIBLE);
                    playerView.setPlayer(null);
                    if (player != null) {
                        player.stop(true);
                        lastPlayedPost = -1;
                    }
                }
                NPLogger.LogError(TAG,"reset last"+lastPlayedPost);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Takes the page now shown; -1 is ignored, and an index past typeList's end throws before the
     * try block. A non-video page stops playback, and the page already playing is left as is, so
     * repeated calls for it do not restart the video.
     */
    public void playIfVideoAtPosition(int pos) {
        if (pos == -1) return;
        int type = typeList.get(pos);
        if (type != 2) {
            NPLogger.LogError(TAG, "Not video" + pos);
            stopLastPlayed();
            return;
        }
        if (lastPlayedPost == pos) {
            NPLogger.LogError(TAG, "last play pos" + pos);
            return;
        }
        try {
            // The previous page is only hidden and detached here; the player itself is reset
            // further down, just before it is bound to the new page.
            if (lastPlayedPost > -1) {
                View view = (View) instantiatedViewsSparsedArray.get(lastPlayedPost);
                if (view != null) {
                    PlayerView playerView = view.findViewById(R.id.videoView);
                    playerView.setVisibility(View.INVISIBLE);
                    playerView.setPlayer(null);
                }

                NPLogger.LogError(TAG, "reset last" + pos);
            }

            NPLogger.LogError(TAG, instantiatedViewsSparsedArray.size() + "Play at" + pos);
            View view = (View) instantiatedViewsSparsedArray.get(pos);
            if (view != null) {
                NPLogger.LogError(TAG, "Playing at --------" + pos);
                PlayerView playerView = view.findViewById(R.id.videoView);
                if (playerView != null) {
                    playerView.setVisibility(View.VISIBLE);
                    lastPlayedPost = pos;
                    // stop(true) clears the previous media and position, and playWhenReady makes
                    // playback start as soon as preparation finishes.
                    player.stop(true);
                    playerView.setPlayer(player);
                    player.setPlayWhenReady(true);
                    Uri dataToBePlayed = Uri.parse(listData.get(pos));
                    // The sizes passed are 100L * 1024 * 1024 = 104857600 and 5L * 1024 * 1024 =
                    // 5242880 bytes.
                    mediaSource = new ExtractorMediaSource( Uri.parse(String.valueOf(dataToBePlayed)),new ExoChacheDataSourceFactory(context, 100L * 1024 * 1024, 5L * 1024 * 1024), new DefaultExtractorsFactory(), null, null);
                    // Both true flags reset position and state, so the new video starts from its
                    // beginning.
                    player.prepare(mediaSource, true, true);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an uncached HTTP source with a fixed user-agent string, unlike the cached factory
     * used in playIfVideoAtPosition.
     */
    private MediaSource buildMediaSource(Uri dataToBePlayed) {
        return new ExtractorMediaSource.Factory(new DefaultHttpDataSourceFactory("exoplayer-codelab")).
                createMediaSource(dataToBePlayed);
    }

    /**
     * Produces data sources that read through a disk cache: reads try the cache first, fall back
     * to the network through the default factory, and write downloaded data back in pieces of at
     * most maxFileSize bytes.
     */
    public class CacheDataSourceFactory implements DataSource.Factory {
        private final Context context;
        private final DefaultDataSourceFactory defaultDatasourceFactory;
        private final long maxFileSize, maxCacheSize;

        CacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize) {
            super();
            this.context = context;
            this.maxCacheSize = maxCacheSize;
            this.maxFileSize = maxFileSize;

                // The user agent is built from the app name, and one bandwidth meter is shared by
                // the default and HTTP factories.
                String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                defaultDatasourceFactory = new DefaultDataSourceFactory(context, bandwidthMeter,
                        new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));

            }
            @Override
        public DataSource createDataSource() {
                // Each call builds a new LRU evictor capped at maxCacheSize and a cache in the
                // "media" folder under the app cache directory, storing both in the outer
                // adapter's fields.
                evictor = new LeastRecentlyUsedCacheEvictor(maxCacheSize);
                simpleCache = new SimpleCache(new File(context.getCacheDir(), "media"), evictor);
                // FileDataSource reads cached files. FLAG_BLOCK_ON_CACHE waits when another reader
                // holds the needed span instead of bypassing the cache, and
                // FLAG_IGNORE_CACHE_ON_ERROR reads from upstream for the rest of the request after
                // a cache error; no event listener is attached.
                return new CacheDataSource(simpleCache, defaultDatasourceFactory.createDataSource(),
                        new FileDataSource(), new CacheDataSink(simpleCache, maxFileSize),
                        CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                        null);
            }
    }
}
