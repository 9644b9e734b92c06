/*
 * Collects app-wide helpers for the media screens: key names for intent extras and saved state,
 * one lazily built image loader shared by all callers, screen orientation locking and a network
 * check. getImageLoader sets up the image loader library's global instance on its first call and
 * keeps it in a static field, so later calls with any activity return that same object.
 * lockOrientation pins the screen to the rotation that is current, and unlockOrientation hands the
 * choice back to the system, so the two are used as a pair.
 */
package today.topping.powerful.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class Constants {

    public static final double MAXIMUM_IMAGE_SIZE = 1024.0;
    public static String myUserId = "sampleuser2";
    protected static final String TAG = null;
    
    /**
     * Key names shared by the activities that pass these values in intents and bundles; the
     * gallery screens use IMAGES for the item list and IMAGE_POSITION for the starting or saved
     * page.
     */
    public static class Extra {

		public static final String TYPE = "type";
		public static final String LIMIT = "limit";
    	public static final String REMOVE_MODE = "renovemode";
		public static final String TOKEN = "token";
		public static final String TITLE = "title";
        public static final String IMAGES = "com.nostra13.example.universalimageloader.IMAGES";
        public static final String IMAGE_POSITION = "com.nostra13.example.universalimageloader.IMAGE_POSITION";
        public static final String ID = "id";
        public static final String ALBUMID = "album_id";
		public static final String DOWNLOADABLE = "downloadable";

    }


	public static ImageLoader imageLoader;

	/**
	 * Builds the loader only while the static field is null, from the application context, so the
	 * loader keeps no reference to the passed activity. The disk cache is capped at 100 files and
	 * 200*1024*1024 = 209,715,200 bytes, LIFO order loads the most recently requested images
	 * first, and RGB_565 decodes at 2 bytes per pixel instead of 4.
	 */
	public static ImageLoader getImageLoader(Activity ctx) {
		if (imageLoader == null) {
	        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(ctx.getApplicationContext())
			        .imageDownloader(new BaseImageDownloader(ctx.getApplicationContext()))
			        .threadPriority(Thread.NORM_PRIORITY - 2)
			        .denyCacheImageMultipleSizesInMemory()
			        .memoryCache(new WeakMemoryCache())
			        .diskCacheFileCount(100)
					.diskCacheFileNameGenerator(new Md5FileNameGenerator())
					.diskCacheSize(200*1024*1024)
					.tasksProcessingOrder(QueueProcessingType.LIFO)
			        .defaultDisplayImageOptions(
			        		new DisplayImageOptions.Builder()
									.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
									.bitmapConfig(Bitmap.Config.RGB_565)
			        		.build())
			.build();
	    ImageLoader.getInstance().init(config);
	    imageLoader = ImageLoader.getInstance();
		}

		return imageLoader;
	}
	

	
	public static void lockOrientation( Activity act ) {

		WindowManager windowManager = ( WindowManager )act.getSystemService( Context.WINDOW_SERVICE );
		Display display = windowManager.getDefaultDisplay();
		// getOrientation gives the same rotation constant as Display.getRotation, measured from
		// the device's natural orientation.
		int rotation = display.getOrientation();

		switch( rotation ) {
		case Surface.ROTATION_0: 
			act.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
			break;
		case Surface.ROTATION_90:
			act.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
			break;
		case Surface.ROTATION_180:
			act.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT );
			break;
		// Any value other than the three above, in practice ROTATION_270, locks to reverse
		// landscape.
		default:
			act.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE );
			break;
		}

	}

	public static void unlockOrientation( Activity act ) {
		act.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED );
	}
	
    public static boolean isOnline(Context ctx) {
        ConnectivityManager cm =
        		(ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network gives null and so false; a network that is still connecting already
        // counts as online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
