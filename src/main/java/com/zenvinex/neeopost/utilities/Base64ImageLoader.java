/*
 * Turns base64 image strings, which may also be gzip-compressed text, into bitmaps and shows them
 * in ImageViews, either directly or rounded through Glide. One shared instance keeps an LRU memory
 * cache sized in kilobytes. The load methods show a cached bitmap at once. On a miss they start a
 * BitmapWorkerTask that decodes off the main thread, caches the result and delivers it.
 * pendingTasks remembers the latest task for each view so that a late result from an older request
 * is dropped.
 */
package com.zenvinex.neeopost.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.LruCache;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;

public class Base64ImageLoader {
    private LruCache<String, Bitmap> memoryCache;
    /**
     * Weak keys let a view's entry disappear once nothing else references the view. put replaces
     * any earlier task, so only the newest task per view is kept.
     */
    private final Map<ImageView, BitmapWorkerTask> pendingTasks = new WeakHashMap<>();

    Context  applicationContext;
    String  TAG = "Base64ImageLoader";
    private static  Base64ImageLoader  instance = null;
    private Base64ImageLoader(Context context){
        applicationContext = context;

        // The cache budget is one eleventh of the heap limit in kilobytes. For a 256 MB limit,
        // 262144 KB / 11 gives 23831 KB.
        final int memoryClass = (int) (Runtime.getRuntime().maxMemory()/ 1024 )/11;
        NPLogger.LogError(TAG,"Memory Size :"+memoryClass);

        memoryCache = new LruCache<String, Bitmap>(memoryClass) {

            // For example, a 200 by 200 ARGB_8888 bitmap is 160000 bytes, so it counts as 156
            // against the budget.
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return bitmap.getByteCount() / 1024;
            }
        };
    }
    /**
     * Synchronized so two threads cannot each build an instance. Only the first caller's context
     * is kept; later contexts are ignored.
     */
    public static synchronized Base64ImageLoader getInstance(Context context){
        if(instance == null){
            instance = new Base64ImageLoader(context);
        }
        return  instance;
    }

    /**
     * An existing entry is left in place, so the first bitmap stored under a key wins. The lookup
     * also marks that entry as recently used.
     */
    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (getBitmapFromMemCache(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return memoryCache.get(key);
    }

    public void clearCache(){
        memoryCache.evictAll();
    }

    /**
     * Call on the main thread, since it sets the view and starts an AsyncTask. On a hit, removing
     * the view's pending task makes any decode still running for that view discard its result.
     */
    public void loadBitmap(String key , String imageData, ImageView imageView) {
        final Bitmap bitmap = getBitmapFromMemCache(key);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            pendingTasks.remove(imageView);
            NPLogger.LogError(TAG,"image found key:"+key+":"+key.length());
        } else {
            NPLogger.LogError(TAG,"image not found key:"+key+":"+key.length());
            BitmapWorkerTask task = new BitmapWorkerTask(imageView,imageData);
            pendingTasks.put(imageView, task);
            task.execute(key);
        }
    }

    /**
     * Same flow as loadBitmap, but both paths draw through Glide with a center crop, corners of
     * radius 10 and no disk caching.
     */
    public void loadBitmapWithRoundCorner(String key , String imageData, ImageView imageView) {
        final Bitmap bitmap = getBitmapFromMemCache(key);
        if (bitmap != null) {
            GlideApp.with(imageView.getContext())
                    .load(bitmap)
                    .error(R.drawable.user_notification_icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new CenterCrop(),new RoundedCorners(10))
                    .into(imageView);
            pendingTasks.remove(imageView);
            NPLogger.LogError(TAG,"image found key:"+key+":"+key.length());
        } else {
            NPLogger.LogError(TAG,"image not found key:"+key+":"+key.length());
            BitmapWorkerTask task = new BitmapWorkerTask(imageView,imageData,true);
            pendingTasks.put(imageView, task);
            task.execute(key);
        }

    }

    /**
     * The caller's radius is used both on a hit and when the decoding task finishes on a miss.
     */
    public void loadBitmapWithRoundCorner(String key , String imageData, ImageView imageView,int radius) {
        final Bitmap bitmap = getBitmapFromMemCache(key);
        if (bitmap != null) {
            GlideApp.with(imageView.getContext())
                    .load(bitmap)
                    .error(R.drawable.user_notification_icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new CenterCrop(),new RoundedCorners(radius))
                    .into(imageView);
            pendingTasks.remove(imageView);
            NPLogger.LogError(TAG,"image found key:"+key+":"+key.length());
        } else {
            NPLogger.LogError(TAG,"image not found key:"+key+":"+key.length());
            BitmapWorkerTask task = new BitmapWorkerTask(imageView,imageData,true);
            // Set before execute, so the task uses this radius when it posts its result.
            task.radius = radius;
            pendingTasks.put(imageView, task);
            task.execute(key);
        }

    }


    /**
     * Base64-decodes the input, gunzips it and reads it as UTF-8 lines joined with no separator,
     * so any line breaks are lost. If a step throws, for instance on input that is not gzip data,
     * the input is returned unchanged. This lets plain base64 images through.
     */
    public static String decompressBitmapFromGzip(String compressString)
    {
        GZIPInputStream _in = null;
        try
        {
            String outStr = "";
            // Open the compressed data for reading
            byte[] decodedBytes = Base64.decode(compressString, Base64.DEFAULT);
            _in = new GZIPInputStream(new ByteArrayInputStream(decodedBytes));

            // Read the decompressed text line by line into a single string
            BufferedReader bf = new BufferedReader(new InputStreamReader(_in, "UTF-8"));

            String line;
            while ((line = bf.readLine()) != null) {
                outStr += line;
            }

            outStr=outStr.toString();

            System.out.println("Output String lenght : " + outStr.length());
            return outStr;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return compressString;
        }
        finally
        {
            if (_in != null) {
                try { _in.close(); } catch (IOException ignored) { }
            }
        }
    }
    /**
     * One decode job for one view. thumbnail holds the encoded text, and radius stays 10 unless
     * the caller changes it.
     */
    class BitmapWorkerTask extends AsyncTask<String, Void, Bitmap> {
        String thumbnail = "";
        private ImageView imageView = null;
        boolean shouldMakeRound = false;
        int radius = 10;

        public BitmapWorkerTask(ImageView imageView,String base64Image) {
            this.imageView = imageView;
            this.thumbnail = base64Image;
        }

        public BitmapWorkerTask(ImageView imageView,String base64Image,boolean shouldSetRound) {
            this.imageView = imageView;
            this.thumbnail = base64Image;
            this.shouldMakeRound = shouldSetRound;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                // Two decoding passes: the gzip helper first, then base64 into image bytes.
                byte[] decodedString = Base64.decode(decompressBitmapFromGzip(thumbnail), Base64.DEFAULT);
                // decodeByteArray returns null for unreadable bytes. LruCache.put then throws on
                // the null value, and the catch turns that into a null result.
                Bitmap bitmapImage =BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                addBitmapToMemoryCache(params[0],bitmapImage);
                return bitmapImage;
            }catch (Exception e){
                e.printStackTrace();
                return  null;

            }
        }
        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // Ignores the result when a newer request or a cache hit has replaced or removed this
            // task for the view; the bitmap stays cached anyway.
            if (pendingTasks.get(imageView) != this) return;
            pendingTasks.remove(imageView);

            if (imageView != null && result != null && !result.isRecycled()) {
                if(shouldMakeRound){
                    GlideApp.with(imageView.getContext())
                            .load(result)
                            .error(R.drawable.user_notification_icon)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .transform(new CenterCrop(),new RoundedCorners(radius))
                            .into(imageView);
                }else
                    imageView.setImageBitmap(result);
            }
        }

    }
}
