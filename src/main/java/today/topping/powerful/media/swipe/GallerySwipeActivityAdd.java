/*
 * Lets the user review a list of media files passed in the launching intent, remove the current
 * one, add more from the camera or an image picker, and hand the final list back to the caller.
 * onCreate fills localUris either from the intent extras on first launch or from the saved state
 * after recreation, then adds thumbnails and refreshes the pager through the parent's methods.
 * startAdding enforces the item limit and starts the camera (request 0) or the picker (request 1),
 * and onActivityResult appends what comes back. The done menu item and onDataArrived both return
 * the list under "images_upload" with RESULT_OK.
 */
package today.topping.powerful.media.swipe;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.DataListener;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;
import today.topping.powerful.value.RequestUtils;

public class GallerySwipeActivityAdd extends GallerySwipeActivity implements
		DataListener {

	private static final String TAG = "GallerySwipeActivityAddPhoto";

	/**
	 * Set only in the first-launch branch of onCreate and not written to the saved state, so it is
	 * null after a recreation.
	 */
	String recipientUid;
	SharedPreferences mSharedPrefs;
	/**
	 * Maximum item count checked by startAdding: with 5 items already present, a further add shows
	 * the limit alert instead of the source chooser.
	 */
	protected int limit = 5;

	/**
	 * Backs getCnt and getItemAtIdx; entries are appended together with their thumbnails and
	 * removed at the same index as them, so both stay in the same order.
	 */
	protected Vector<MediaFile> localUris = new Vector<MediaFile>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSharedPrefs = getSharedPreferences(Constants.prefs_name,
				Context.MODE_PRIVATE);
		Intent localIntent = getIntent();
		Bundle localBundle = localIntent.getExtras();

		assert localBundle != null;

		ArrayList<MediaFile> uris = null;
		// restore the list after a configuration change
		if (savedInstanceState == null) {
			uris = localBundle
					.getParcelableArrayList("com.nostra13.example.universalimageloader.IMAGES");

			recipientUid = localBundle.getString("id");
		} else {
			uris = savedInstanceState
					.getParcelableArrayList("com.nostra13.example.universalimageloader.IMAGES");
			// Restoring the pending camera file lets onActivityResult find the captured image when
			// the activity was recreated while the camera app was open.
			fileUri = savedInstanceState.getParcelable("fileUri");

		}
		// Logged before addAll, so at this point it reports the list as it stood before this
		// onCreate filled it.
		NeeoLogger.LogDebug(TAG, "size=" + localUris.size());
		localUris.addAll(uris);

		for (MediaFile uri : uris)
			if (!TextUtils.isEmpty(uri.getFilePath()))
				addThumbnail(uri.getFilePath());

		// The adapter is refreshed before setCurrentItem so the pager already has its pages when
		// it moves to currentIdx.
		notifyDataSetChanged();
		updateCount();
		updateThumbSelected();
		pager.setCurrentItem(currentIdx);

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.album_selector, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		NeeoLogger.LogDebug(TAG, "save... size=" + localUris.size());
		outState.putParcelableArrayList(
				"com.nostra13.example.universalimageloader.IMAGES", new ArrayList<MediaFile>(localUris));
		// Saved alongside the list so a capture started before recreation is not lost.
		outState.putParcelable("fileUri", fileUri);
	}

	@Override
	public int getCnt() {
		return localUris.size();
	}

	@Override
	public int getIdxByItem(Object item) {
		String str = item.toString();
		if (str.startsWith("vlocal://")) {
			str.replace("vlocal", "file");
		} else if (str.startsWith("vcontent://")) {
			str.replace("vcontent", "content");
		}

		// Looks up the MediaFile by equals against the stored objects and returns -1 when it is
		// absent.
		return localUris.indexOf(item);
	}

	@Override
	public Object getItemAtIdx(int idx) {
		return localUris.elementAt(idx);
	}
	
	@Override
	public String getUriWithScheme(String url){

		return super.getUriWithScheme(url);
		
	}
	

	@Override
	public boolean onOptionsItemSelected(MenuItem paramMenuItem) {

		boolean ret = true;
		switch (paramMenuItem.getItemId()) {
		case R.id.menu_trash:
			// The item and its thumbnail are removed at the same index to keep them aligned;
			// removing the last one finishes without setResult, so the caller sees the default
			// RESULT_CANCELED.
			localUris.remove(currentIdx);
			removeThumbnail(currentIdx);

			notifyDataSetChanged();

			if (localUris.size() == 0)
				finish();

			break;
		case R.id.menu_done:
			Intent backIntent = new Intent();
			// A new ArrayList is passed because the extra needs an ArrayList, not the Vector
			// itself.
			backIntent.putParcelableArrayListExtra("images_upload", new ArrayList<MediaFile>(localUris));

			setResult(RESULT_OK, backIntent);
			finish();
			break;
		default:
			ret = super.onOptionsItemSelected(paramMenuItem);
			break;
		}
		return ret;
	}

	public void startAdding(View v) {
		if (localUris.size() >= limit) {
			startAlertLimit();
		} else {
			CharSequence[] items = {
					getResources().getString(R.string.from_camera),
					getResources().getString(R.string.from_gallery) };
			AlertDialog.Builder build = new AlertDialog.Builder(this);
			// The title appends the photos or videos label depending on whether getType is the
			// picture type.
			build.setTitle(getResources()
					.getString(R.string.gallery_add)
					+ " "
					+ (getType() == RequestUtils.TYPE_PICTURE ? getResources().getString(
							R.string.gallery_add_photos) : getResources()
							.getString(R.string.gallery_add_videos)))
					.setItems(items, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Index 0 is the first dialog item, the camera; any other index opens
							// the gallery picker.
							if (which == 0) {
								startCameraPhoto();
							} else {
								startPickPhoto();
							}

						}
					});
			AlertDialog dialog = build.create();
			dialog.show();
		}

	}

	// capture photo from camera
	private void startCameraPhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
		// The current time in milliseconds makes each capture's temp file name distinct under the
		// external storage root.
		String imagePath = storagePath + "/temp" + System.currentTimeMillis();
		File imageFile = new File(imagePath);
		// Kept in a field because, with EXTRA_OUTPUT set, the camera writes to this file and the
		// result intent may carry no data.
		fileUri = Uri.fromFile(imageFile);

		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		startActivityForResult(intent, 0);
	}

	protected void startAlertLimit() {
		AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
		aBuilder.setTitle(getResources().getString(R.string.error_title))
				.setMessage(getResources().getString(R.string.gallery_error))
				.setNeutralButton(
						getResources().getString(R.string.positive_buton_text),
						null);

		AlertDialog alertDialog = aBuilder.create();
		alertDialog.show();
	}

	@SuppressLint("InlinedApi")
	private void startPickPhoto() {
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
		// Restricts the picker to images, even when the gallery type is video.
		photoPickerIntent.setType("image/*");
		this.startActivityForResult(Intent.createChooser(photoPickerIntent,
				"Select Picture"), 1);
	}

	private Uri fileUri;

	@SuppressLint("NewApi")
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 0:
			case 1:
				// Returns before updateCount when there is neither a result uri nor a pending
				// camera file.
				if(data == null && fileUri == null) return;
				// A uri in the result takes precedence; it is resolved to a file path, and an
				// empty path adds nothing, though the adapter is still notified.
				if (data != null && data.getData() != null) {// singleImage
					Uri orgUri = data.getData();
					NeeoLogger.LogDebug("", "IMAGE " + data.getDataString());

					if (!TextUtils.isEmpty(ImageUtils.getRealPathFromURI(this,
							orgUri))) {
						localUris.add(new MediaFile(ImageUtils.getRealPathFromURI(this, orgUri), ImageUtils.getRealPathFromURI(this, orgUri), MediaFile.FILE_TYPE_IMAGE));
						addThumbnail(ImageUtils.getRealPathFromURI(this, orgUri));
					}

					notifyDataSetChanged();

				} else if(fileUri != null) {
					// The camera case stores the file uri string as the path; clearing fileUri
					// afterwards stops a later result from adding the same file again.
					localUris.add(new MediaFile(fileUri.toString(), fileUri.toString(), MediaFile.FILE_TYPE_IMAGE));
					addThumbnail(fileUri.toString());
					notifyDataSetChanged();
					fileUri = null;
				}
				break;
			default:
				break;
			}
			// Runs only for RESULT_OK, so cancelled captures or picks leave the count display
			// untouched.
			updateCount();
		}

	}

	@Override
	public void startVideo(View v) {

	}

	@Override
	public void onDataArrived(String data) {
		// Ignores the data string and returns the current list exactly as the done menu item does.
		Intent backIntent = new Intent();
		backIntent.putParcelableArrayListExtra("images_upload", new ArrayList<MediaFile>(localUris));

		setResult(RESULT_OK, backIntent);
		finish();
	}

	@Override
	public void onErrorOccured(String errorMsg) {
		// Finishes without setResult, so the caller receives RESULT_CANCELED.
		Toast.makeText(getApplicationContext(), 
				getResources().getString(R.string.buddy_support_app_alert), Toast.LENGTH_LONG).show();
		this.finish();
		return;
	}

	@Override
	public void chkinOrOut(int status) {
		
	}

}
