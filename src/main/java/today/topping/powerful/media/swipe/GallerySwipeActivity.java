/*
 * Base screen for a swipeable full-screen image gallery with a thumbnail strip below it.
 * Subclasses own the item list and expose it through getCnt, getItemAtIdx and getIdxByItem; the
 * inner pager adapter pulls counts and items from these and loads each page through the shared
 * image loader. currentIdx is the state both parts share: the page-change listener sets it, and
 * updateCount and updateThumbSelected read it for the "n/total" title and the highlighted
 * thumbnail. Thumbnails are matched to pages by child position, so subclasses add them with
 * addThumbnail in item order and call notifyDataSetChanged after filling their list.
 */
package today.topping.powerful.media.swipe;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.melranix.dev.scaleimageview.ScaleImageView;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;
import today.topping.powerful.value.RequestUtils;

public abstract class GallerySwipeActivity extends AppCompatActivity {

	static final String TAG = "SelectActivity";

	/**
	 * Compared with RequestUtils.TYPE_PICTURE in instantiateItem; only that value inflates a page
	 * layout.
	 */
	protected int type;
	
	/**
	 * Index of the page on screen, kept in step with the pager by the page-change listener.
	 */
	protected int currentIdx = 0;
		
	protected ImageLoader imageLoader;
	private SharedPreferences mPrefs;

	private DisplayImageOptions options;

	protected LinearLayout wrapperThumbs;
	private View bottomAdd;
	ImageButton thumbnailAdd;
	protected ViewPager pager;
	protected ImagePagerAdapter pagerAdapter;
	protected boolean makeImageSquare;
 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_activity);
		mPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);

		// Reuses the app-wide loader from the media Constants, which creates it on first use.
		if( imageLoader == null )
			imageLoader = today.topping.powerful.media.Constants.getImageLoader( this );

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setIcon(R.drawable.actionbar_neeo_icon);

		Bundle extras = getIntent().getExtras();
		assert extras != null;

		// A saved position wins over the intent's IMAGE_POSITION, which defaults to 0.
		if (savedInstanceState != null) {
			currentIdx = savedInstanceState.getInt(today.topping.powerful.media.Constants.Extra.IMAGE_POSITION);
		} else {
			currentIdx = extras.getInt(today.topping.powerful.media.Constants.Extra.IMAGE_POSITION, 0);
		}

		// Pages and thumbnails share these options: the target view is cleared before each load,
		// files are cached on disk, EXIF orientation is applied and images fade in over 300 ms.
		options = new DisplayImageOptions.Builder()
			.resetViewBeforeLoading(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.considerExifParams(true)
			.displayer(new FadeInBitmapDisplayer(300))
			.build();

		wrapperThumbs = (LinearLayout) findViewById(R.id.wrapper_selected); 
		bottomAdd = findViewById( R.id.bottomAdd );
		thumbnailAdd = (ImageButton)findViewById( R.id.btnAdd );
 		
		pager = (ViewPager) findViewById(R.id.pager);
		// The adapter is created before subclasses have loaded their items, so the pager reads the
		// count again only when notifyDataSetChanged is called.
		pager.setAdapter(pagerAdapter = new ImagePagerAdapter());

		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int pos) {
				
				currentIdx = pos;
				updateCount();
				updateThumbSelected();
				
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) { }
			@Override
			public void onPageScrollStateChanged(int state) { }

		});

		pager.setCurrentItem(currentIdx);

		// Refresh the thumbnail selection once the thumbnails have been laid out
		pager.postDelayed(new Runnable() {

			    @Override
			    public void run() {
			    	updateThumbSelected();
			    }
		    }, TimeUnit.SECONDS.toMillis(1));

	}
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		boolean r = false;

		if (item.getItemId() == android.R.id.home ) {
			finish();
			r = true;
		} else {
			r = super.onOptionsItemSelected( item );
		}
		
		return r;
	}
	
	public abstract int getCnt();
	public abstract int getIdxByItem(Object item);
	public abstract Object getItemAtIdx(int idx);
	public abstract void startVideo(View imageLayout);
	
	
       public abstract void chkinOrOut(int cindex);


	protected void notifyDataSetChanged() {
		pagerAdapter.notifyDataSetChanged();
	}

	@Override
	public void onSaveInstanceState( Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the pager's own current item, which onCreate reads back under the same key.
		outState.putInt(today.topping.powerful.media.Constants.Extra.IMAGE_POSITION, pager.getCurrentItem());
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	protected void updateCount() {
		// For example currentIdx 2 with 5 items gives the title "3/5".
		setTitle(new StringBuilder( String.valueOf(currentIdx + 1)).append( "/" ).append( pagerAdapter.getCount()).toString() );
	}
	
	/**
	 * Shows the marker on the thumbnail whose child position equals currentIdx and hides it on all
	 * others; children without a selectedView are skipped.
	 */
	protected void updateThumbSelected() {
		
		for( int i = 0; i < wrapperThumbs.getChildCount(); i++ ) {
			View v = wrapperThumbs.getChildAt( i );
			if( v == null )
				continue;
			View selectedView = v.findViewById( R.id.selectedView );
			if( selectedView == null )
				continue;
			if( currentIdx != i ) {
				selectedView.setVisibility( View.INVISIBLE );
			} else {
				selectedView.setVisibility( View.VISIBLE );
				// With bottomAdd scrolled to 0 and 1000 px wide, a thumbnail at left 950 meets 900
				// < 950 and one at left 50 meets 100 > 50, so each scrolls the strip to its own
				// left edge, while one at left 500 leaves it in place.
				int sx = bottomAdd.getScrollX();
				int w = bottomAdd.getWidth();
				int l = v.getLeft();
				// Scroll the thumbnail strip when the selected thumbnail is near or past an edge
				if( sx + w * 0.9 < l || sx + w * 0.1 > l ) {
					bottomAdd.scrollTo( l, bottomAdd.getScrollY());
				}
			}			
		}			
		
	}

	/**
	 * GONE also frees the button's space in the layout, unlike INVISIBLE.
	 */
	protected void showThumbNailAdd( boolean show ) {
		if( show ) 
			thumbnailAdd.setVisibility( View.VISIBLE );
		else
			thumbnailAdd.setVisibility( View.GONE );
	}
	
	protected int getType() {
		return type;
	}


    /**
     * Turns each item from the subclass into a page view and records it by position in
     * referenceMap for getViewAtPosition.
     */
    public class ImagePagerAdapter extends PagerAdapter {

		private LayoutInflater inflater = getLayoutInflater();
        private final Hashtable<Integer, View> referenceMap = new Hashtable<Integer,View>();

		ImagePagerAdapter() {
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			return getCnt();
		}

		@Override
		public Object instantiateItem(ViewGroup view, final int position) {
			View imageLayout = null; 
			
			if( type == RequestUtils.TYPE_PICTURE ) {
				imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
			}
			
			ScaleImageView imageView = (ScaleImageView) imageLayout.findViewById(R.id.image);
			final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
			final View showAfterLoaded = imageLayout.findViewById(R.id.showAfterLoaded);

			final Object item = getItemAtIdx(position);
			
			String uri = "456546";
			
			// The item's string form goes through getUriWithScheme; the literal above is used only
			// when there is no item.
			if( item != null ) {
				uri  = getUriWithScheme( item.toString() );
			}
			

			imageLayout.forceLayout();
			

			imageLoader.displayImage(uri, imageView, options, new SimpleImageLoadingListener() {
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					spinner.setVisibility(View.VISIBLE);
				}
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					String message = null;
	        		switch (failReason.getType()) {
					case IO_ERROR:
						message = "Cannot connect to the service. Please check your network status.";
						break;
					case DECODING_ERROR:
					message = "Image can't be decoded";
						break;
					case NETWORK_DENIED:
					message = "Downloads are denied";
						break;
					case OUT_OF_MEMORY:
	            		message = "Out Of Memory error";
						break;
					case UNKNOWN:
	            		message = "Media not found, refresh your image gallery.";
						break;
					default:
						break;
					}
	        		
	        		// The pager also builds neighbouring pages off screen, so a failure shows a
	        		// toast only when it belongs to the page being viewed.
	        		if( pager.getCurrentItem() == position )
	        			Toast.makeText(GallerySwipeActivity.this, message, Toast.LENGTH_SHORT).show();
	        		
					spinner.setVisibility(View.GONE);
				}
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					spinner.setVisibility(View.GONE);
					if( showAfterLoaded != null )
						showAfterLoaded.setVisibility( View.VISIBLE );
				}
			});

			
			view.addView(imageLayout, 0);
			// The tag lets getItemPosition find this page's item after the list changes.
			imageLayout.setTag( item );
			if( showAfterLoaded != null )
				showAfterLoaded.setTag( item );
			
			referenceMap.put(position, imageLayout);

			// A missing item closes the gallery and returns null instead of the page view.
			if( item == null ) {
				finish();
				imageLayout = null;
			}
			
			return imageLayout;
		}

	    public View getViewAtPosition( int i ) {
	        return referenceMap.get( i );
	    }
	    
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}
		@Override
		public int getItemPosition(Object object) {
			
			// Looks the tagged item up in the subclass's current list; a negative index becomes
			// POSITION_NONE, which makes the pager drop that page on the next
			// notifyDataSetChanged, while a found index moves the page there.
			int idx = getIdxByItem( ((View)object).getTag());

			if( idx < 0 ) {
				idx = POSITION_NONE;
			}

			return idx;
		}
		

        
	}

	public String getUriWithScheme( String imagePath ) {
		
		if( ! imagePath.contains("file://") )
			imagePath = "file://"+(new File( imagePath )).getAbsolutePath();
		return imagePath;
	}
	
	/**
	 * Appends one thumbnail to the end of the strip, so call order sets thumbnail order. The click
	 * handler looks up the original url, not the rewritten URI, and jumps to its page without the
	 * scroll animation.
	 */
	protected void addThumbnail( final String url ) {
		
		String revisedUriWithScheme = getUriWithScheme(url).replace("pmedia://", "pthumb://");
		
		LayoutInflater inflater = LayoutInflater.from(this);
		View imageLayout = inflater.inflate(R.layout.item_thumbnail_btn_full, wrapperThumbs, false);
		ImageButton imageView = (ImageButton) imageLayout.findViewById(R.id.image);

		imageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int idx = getIdxByItem( url );
				pager.setCurrentItem(idx,false);
			}
		});		

		imageView.forceLayout();

		
		final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);

		imageLoader.displayImage( revisedUriWithScheme, imageView, options, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				spinner.setVisibility(View.VISIBLE);
			}
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				spinner.setVisibility(View.GONE);
			}
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				spinner.setVisibility(View.GONE);
			}
		});
		
		
		wrapperThumbs.addView(imageLayout);
	}

	/**
	 * Callers remove the matching item from their list as well, so thumbnail positions keep lining
	 * up with pages.
	 */
	protected void removeThumbnail( int idx ) {

    	wrapperThumbs.removeViewAt(idx);

    }
    
}
