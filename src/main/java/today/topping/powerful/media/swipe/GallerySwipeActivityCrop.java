/*
 * Lets the user page through picked media in a swipe viewer, rotate or delete items, and return
 * the final list to the caller. A custom action bar holds done, crop, rotate and trash icons,
 * whose clicks go to onClick and whose presses get feedback from one shared touch listener. A
 * rotation animates the page and then its thumbnail, while a background thread writes a rotated
 * JPEG into the Neeo/Cache/Images directory and puts it into localUris in place of the original
 * entry. That cache directory is wiped on each onCreate, and deleting the last item closes the
 * screen.
 */
package today.topping.powerful.media.swipe;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class GallerySwipeActivityCrop extends GallerySwipeActivityAdd implements View.OnClickListener{
	public static final int REQUEST_CODE_CROP_IMAGE = 1111;
	
	ImageView menuDone;
	ImageView menuRotate;
	ImageView menuCrop;
	ImageView menuDelete;
	TextView title;
	
	/**
	 * Kept across recreation through the "PATH" key of the saved state.
	 */
	String cropImagePath;
	
	/**
	 * Darkens an action icon while pressed and clears it on release or cancel; returning false
	 * leaves the event unconsumed, so the click listener still fires.
	 */
	View.OnTouchListener listener = new View.OnTouchListener() {
		
		@SuppressWarnings("deprecation")
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				v.setBackgroundColor(getResources().getColor(R.color.semi_transparent_black));
				break;
				
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				v.setBackgroundColor(Color.TRANSPARENT);
				break;
			}
			return false;
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flag is already in place while the superclass builds
		// its views.
		makeImageSquare = true;
		
		super.onCreate(savedInstanceState);
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowCustomEnabled(true);
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.START);
		RelativeLayout actionBarCustomView = (RelativeLayout)getLayoutInflater().inflate(com.zenvinex.neeopost.R.layout.layout_actionbar, null);
		menuDone = (ImageView)actionBarCustomView.findViewById(com.zenvinex.neeopost.R.id.menu_done);
		menuCrop = (ImageView)actionBarCustomView.findViewById(com.zenvinex.neeopost.R.id.menu_crop);
		menuRotate = (ImageView)actionBarCustomView.findViewById(com.zenvinex.neeopost.R.id.menu_rotate);
		menuDelete = (ImageView)actionBarCustomView.findViewById(com.zenvinex.neeopost.R.id.menu_trash);
		title = (TextView)actionBarCustomView.findViewById(com.zenvinex.neeopost.R.id.actionbar_title);
		actionBar.setCustomView(actionBarCustomView, lp);
		
		isRotating = false;
		// Clears rotated images saved by earlier sessions; saveImage recreates the directory when
		// it is needed.
		DeleteRecursive(new File(Environment.getExternalStorageDirectory(), "Neeo/Cache/Images"));
		
		// Only warns: more than nine items are still shown, and the done button checks limit
		// separately.
		if (localUris.size() > 9) {
			Toast.makeText(this, getResources().getString(R.string.gallery_error), Toast.LENGTH_LONG).show();
		}
		
		menuDone.setOnClickListener(this);
		menuCrop.setOnClickListener(this);
		menuRotate.setOnClickListener(this);
		menuDelete.setOnClickListener(this);
		menuDone.setOnTouchListener(listener);
		menuCrop.setOnTouchListener(listener);
		menuRotate.setOnTouchListener(listener);
		menuDelete.setOnTouchListener(listener);
		// The custom title view is assigned above, so updateCount's null check passes here.
		updateCount();
	}
	
	/**
	 * True while a rotate animation runs; the rotate case ignores taps meanwhile so turns don't
	 * overlap.
	 */
	boolean isRotating;
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (cropImagePath != null) {
			outState.putString("PATH", cropImagePath);
		}
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState.getString("PATH") != null) {
			cropImagePath = savedInstanceState.getString("PATH");
		}
	}
	
	MenuItem cropMenu;
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		updateMenus();
		return true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		notifyDataSetChanged();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = super.onOptionsItemSelected(item);
		
		return result;
	}
	
	private void delTempFile(String filename) {
		File dir = new File(android.os.Environment.getExternalStorageDirectory(), "Neeo/Cache/Images");
		File file = new File(dir.getPath(), filename);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * Writes the bitmap into the cache directory under filename and returns its path, or the empty
	 * string if writing fails. An existing file of that name is returned as it is without
	 * rewriting, so a name built from source and angle works as a cache key.
	 */
	private String saveImage(Bitmap bitmap, Bitmap.CompressFormat format, int quality, String filename)  {
        File externalStorage = android.os.Environment.getExternalStorageDirectory();
        File dir = new File(externalStorage, "Neeo/Cache/Images");
        if(!dir.exists()) {
            dir.mkdirs();
        }
        File imageFile = new File(dir.getPath(), filename);
        if (imageFile.exists()) {
        	return imageFile.getPath();
        }
        
        String path = "";
        FileOutputStream fileOutputStream = null;
        
        try {
            fileOutputStream = new FileOutputStream(imageFile);
            bitmap.compress(format, quality, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Path is set only once compress, flush and close complete without throwing; on a
            // failure the stream is closed and the partial file deleted.
            path = imageFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            if (fileOutputStream != null) {
                try { fileOutputStream.close(); } catch (Exception ignored) {}
            }
            imageFile.delete();
        }
        
        return path;
	}
	
	/**
	 * Builds a cache file name from the source name with its dots removed plus the angle, e.g.
	 * "photo.jpg" and 450 give "photojpg_90.jpg"; angles under 360 are used unchanged.
	 */
	public String getImageNameFromPath(String path, int rot) {
		File f = new File(path);
		String imageSubName;
		if (rot >= 360) {
			imageSubName = "_" + (rot%360);
		} else {
			imageSubName = "_" + rot;
		}
		String imageName = "" + f.getName().replace(".", "") + imageSubName + ".jpg";
		return imageName;
	}
	
	/**
	 * Deletes the children before the directory itself, since a directory must be empty to be
	 * removed.
	 */
	void DeleteRecursive(File fileOrDirectory) {
	    if (fileOrDirectory.isDirectory())
	        for (File child : fileOrDirectory.listFiles())
	            DeleteRecursive(child);

	    fileOrDirectory.delete();
	}
	
	public void updateMenus() {
		// The icons are null until onCreate inflates the action bar.
		if(menuRotate == null)
			return;
		
		if(((MediaFile)getItemAtIdx(currentIdx)).getFileType() == MediaFile.FILE_TYPE_VIDEO){
			menuRotate.setVisibility(View.GONE);
			menuCrop.setVisibility(View.GONE);
		}else{
			menuRotate.setVisibility(View.VISIBLE);
			menuCrop.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected void updateCount() {
		if(title != null){
			// currentIdx is zero-based, so the first of five pages reads "1/5".
			title.setText((currentIdx + 1) + "/" + pagerAdapter.getCount());
		}
	}

	@Override
    public void onClick(View v) {
		switch(v.getId()){
		case com.zenvinex.neeopost.R.id.menu_done:
			// Stops here when the selection exceeds limit; otherwise the caller receives the list
			// under "images_upload".
			if(localUris.size() > limit){
				startAlertLimit();
				return;
			}
			
			Intent resultIntent = new Intent();
			ArrayList<MediaFile> returnUrl = new ArrayList<MediaFile>(localUris);
			resultIntent.putParcelableArrayListExtra("images_upload", returnUrl);
			setResult(RESULT_OK, resultIntent);
			finish();
		
			break;
			
		case com.zenvinex.neeopost.R.id.menu_rotate:
			if(isRotating) return;
			
			ImageView cropper = (ImageView)((GallerySwipeActivity.ImagePagerAdapter)pager.getAdapter()).getViewAtPosition(currentIdx).findViewById(org.linusu.R.id.image);
			Bitmap croppeddBitmap = ((BitmapDrawable) cropper.getDrawable()).getBitmap();
			if (croppeddBitmap == null) return;
			
			// The thumbnail's tag holds the source path used to name the rotated file; the index
			// and entry are captured now because currentIdx can change before the thread and
			// animation finish.
			final String filePath = wrapperThumbs.getChildAt(currentIdx).getTag().toString();
			final int rotIdx = currentIdx;
			final MediaFile original = localUris.get(currentIdx);
			// Cumulative angle including this turn, read before rotationBy changes the view: a
			// view already at 90 gives 180.
			final float rot = cropper.getRotation() + 90;
			cropper.animate().setDuration(700).setListener(new Animator.AnimatorListener() {
				
				@Override
				public void onAnimationStart(Animator animation) {
					isRotating = true;
				}
				
				@Override
				public void onAnimationRepeat(Animator animation) {}
				
				@Override
				public void onAnimationEnd(Animator animation) {
					isRotating = false;
					// The thumbnail turns only after the animation ends, using the index of the
					// rotated page.
					View thumbView = wrapperThumbs.getChildAt(rotIdx);
					if(thumbView != null){
						float rotation = thumbView.getRotation();
						rotation += 90;
						thumbView.setRotation(rotation);
					}
				}
				
				@Override
				public void onAnimationCancel(Animator animation) {}
			}).rotationBy(90).start();
			
			Matrix matrix = new Matrix();
			matrix.postRotate(rot);
			// Rotates the displayed bitmap by the cumulative angle; true asks for filtering during
			// the transform.
			final Bitmap bitmap = Bitmap.createBitmap(croppeddBitmap, 0, 0, croppeddBitmap.getWidth(), croppeddBitmap.getHeight(), matrix, true);
			
			// save the rotated image in the background and replace the rotated entry with it
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Locks localUris for the save and swap. indexOf finds the captured entry, so
					// if it was deleted meanwhile idx is -1 and nothing is replaced; a failed save
					// (empty path) also keeps the original.
					synchronized(localUris){
						String imagePath = saveImage(bitmap, Bitmap.CompressFormat.JPEG, 100, 
							getImageNameFromPath(filePath, (int)rot));
						int idx = localUris.indexOf(original);
						if (imagePath.length() > 0 && idx >= 0) {
							localUris.removeElementAt(idx);
							localUris.add(idx, new MediaFile(imagePath, imagePath, MediaFile.FILE_TYPE_IMAGE));
						}
					}
				}
			}).start();
			
			break;
			
		case com.zenvinex.neeopost.R.id.menu_trash:
			// removeThumbnail gets the same index before currentIdx is clamped.
			MediaFile removedFile = localUris.remove(currentIdx);
			removeThumbnail(currentIdx);

			// Removing the last of three pages (index 2) leaves index 1; removing the only page
			// gives -1, reset to 0 before finish.
			if(currentIdx >= localUris.size()){
				currentIdx--;
			}
			if(currentIdx < 0){
				currentIdx = 0;
			}
			
			// A fresh adapter rebuilds the pages from the shortened list.
			pagerAdapter = new ImagePagerAdapter();
			pager.setAdapter(pagerAdapter);
			pager.setCurrentItem(currentIdx);
			updateCount();
			updateThumbSelected();
			
			if(localUris.size() == 0){
				finish();
			}else{
				updateMenus();
			}
			
			//delete the file in cache if it's a video
			if(removedFile.getFileType() == MediaFile.FILE_TYPE_VIDEO && removedFile.isCachedFile()){
				try{
					File file = new File(removedFile.getFilePath());
					if(file.exists()){
						file.delete();
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			
			break;
		default:
			break;
		}
    }
}
