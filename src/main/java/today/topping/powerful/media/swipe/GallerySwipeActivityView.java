/*
 * Shows a read-only swipe gallery over the URI strings passed in the intent, with an optional menu
 * item that saves the current picture to the device media store. onCreate reads the extras and
 * fills medias before calling super.onCreate, then adds thumbnails, hides the add button and
 * re-marks the selected thumbnail on every layout pass. The save item calls startDownload, which
 * checks connectivity, locks the orientation, shows a progress dialog and runs DownloadTask. The
 * task holds a partial wake lock from onPreExecute until onPostExecute or onCancelled, and both of
 * those release it and unlock the orientation.
 */
package today.topping.powerful.media.swipe;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import today.topping.powerful.media.Constants;
import today.topping.powerful.value.RequestUtils;

public class GallerySwipeActivityView extends GallerySwipeActivity {

	/**
	 * URI strings backing getCnt, getItemAtIdx and getIdxByItem, in the order they were passed.
	 */
	private Vector<String> medias = new Vector<String>();
	private ProgressDialog mProgressDialog;
	/**
	 * Defaults to true when the extra is missing; when false, the save menu is never inflated.
	 */
	private boolean isDownloadable;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Intent localIntent = getIntent();
		Bundle localBundle = localIntent.getExtras();

		isDownloadable = localBundle.getBoolean("downloadable", true);
		ArrayList<String> uris = localBundle.getStringArrayList("com.nostra13.example.universalimageloader.IMAGES");
		// Filled before super.onCreate so getCnt and getItemAtIdx already reflect the passed list
		// while the parent sets itself up.
		medias.addAll(uris);

		super.onCreate(savedInstanceState);

		for (String uri : uris)
			if (!TextUtils.isEmpty(uri))
				addThumbnail(uri);

		notifyDataSetChanged();
		updateCount();

		pager.setCurrentItem(currentIdx);
		// Viewing mode offers no way to add items.
		findViewById(R.id.btnAdd).setVisibility(View.GONE);

		final ViewTreeObserver vto = findViewById(android.R.id.content)

		.getViewTreeObserver();

		// The listener stays registered, so updateThumbSelected runs after every global layout,
		// not just the first.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				updateThumbSelected();
			}
		});

	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if(isDownloadable) getMenuInflater().inflate(R.menu.album_selector_friend, menu);
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean ret = true;
		switch (item.getItemId()) {
		case R.id.menu_save:
			// The current item's string form is used directly as the URL to load.
			startDownload(getItemAtIdx(currentIdx).toString());
			break;
		default:
			ret = super.onOptionsItemSelected(item);
			break;

		}
		return ret;

	}

	@Override
	public int getCnt() {
		return medias.size();
	}

	@Override
	public Object getItemAtIdx(int idx) {
		return medias.get(idx);
	}

	@Override
	public int getIdxByItem(Object item) {
		// Matches by string equality and returns -1 when the URI is absent.
		return medias.indexOf(item);
	}

	@Override
	public String getUriWithScheme(String uri) {

		String tmp = super.getUriWithScheme(uri);

		// videos are shown by their thumbnails
		if (this.getType() == RequestUtils.TYPE_VIDEO) {

			tmp = tmp.replace("pmedia://", "pthumb://");
		}

		return tmp;

	}

	public void startDownload(String url) {
		// When offline, only an alert is shown and no task starts; the OK button's listener does
		// nothing beyond the dialog closing itself.
		if (!Constants.isOnline(this)) {
			NeeoLogger.LogError("SelectActivity", "failed");
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

			// Setting Dialog Title
			alertDialog.setTitle("No available connection")

			// Setting Dialog Message
			.setMessage("Check your network status and try again.")

			.setCancelable(true)

			.setPositiveButton("Ok",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {

						}
					});

			// showing Alert Message
			AlertDialog dialog = alertDialog.create();
			dialog.show();

		} else {

			// Keeps the activity from being recreated by rotation while the task runs;
			// onPostExecute or onCancelled unlocks it.
			Constants.lockOrientation(this);

			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setMessage("Downloading...");
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			// A null number format hides the "x/y" counter text under the bar.
			mProgressDialog.setProgressNumberFormat(null);
			mProgressDialog.setCancelable(true);

			// show the dialog
			mProgressDialog.show();

			final DownloadTask downloadTask = new DownloadTask(this);
			downloadTask.execute(url);

			// Cancelling the dialog cancels the task, so onCancelled runs in place of
			// onPostExecute; the cancel itself has already dismissed the dialog.
			mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					downloadTask.cancel(true);
				}
			});
		}

	}

	/**
	 * Returns null on success or an error text, which onPostExecute turns into a toast.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, String> {

		private Context context;
		private PowerManager.WakeLock mWakeLock;

		public DownloadTask(Context context) {

			this.context = context;

		}

		@Override
		protected String doInBackground(String... medias) {

			String err = null;

			// Only type 0 is written to the media store. Other types report an error.
			if (type == RequestUtils.TYPE_PICTURE) {

				// Loads the bitmap synchronously, which is allowed here because doInBackground
				// runs off the main thread.
				Bitmap bitmap = imageLoader.loadImageSync(medias[0]);
				String defaultFormat = SimpleDateFormat.getDateTimeInstance().format(
						new Date());

				// insertImage returns the new row's URI string or null; the title embeds the
				// source URL, and the description is the current date and time in the default
				// format.
				String path = MediaStore.Images.Media.insertImage(

				getContentResolver(),

				bitmap,

				"powerful_" + medias[0] + ".jpg",

				defaultFormat.toString());

				if (path == null) {
					err = "can not be saved.";

				} else {

					ContentValues values = new ContentValues();
					values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

					// update returns the number of changed rows, so 0 means the DATE_TAKEN stamp
					// was not applied and the save counts as failed.
					int res = getContentResolver().update(Uri.parse(path), values, null, null);

					if (0 == res) 
						err = "can not be saved.";
				}
			} else {
				// Any type other than the picture type is reported as a failure without loading
				// anything.
				err = "can not be saved.";
			}

			return err;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// take CPU lock to prevent CPU from going off if the user
			// presses the power button during download
			PowerManager pm = (PowerManager) context

			.getSystemService(Context.POWER_SERVICE);

			// A partial wake lock keeps the CPU running with the screen off. onPostExecute or
			// onCancelled releases it.
			mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,

			getClass().getName());

			mWakeLock.acquire();
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
			// if we get here, length is known, now set indeterminate to false

			mProgressDialog.setIndeterminate(false);

			mProgressDialog.setProgress(progress[0]);
		}

		@Override
		protected void onCancelled() {

			// Releases the wake lock taken in onPreExecute; the dialog needs no dismiss here
			// because cancelling it is what triggered this.
			mWakeLock.release();

			Constants.unlockOrientation(GallerySwipeActivityView.this);
		}

		@Override
		protected void onPostExecute(String result) {

			mWakeLock.release();

			mProgressDialog.dismiss();

			Constants.unlockOrientation(GallerySwipeActivityView.this);

			// A null result means the picture was saved; any text is shown as a download error.
			if (result != null)
				Toast.makeText(context, "Download error: " + result,

				Toast.LENGTH_LONG).show();

			else
				Toast.makeText(context, "File downloaded",

				Toast.LENGTH_SHORT).show();

		}

	}

	@Override
	public void startVideo(View v) {

	}

	@Override
	public void chkinOrOut(int status) {
		
		
		
	}

}
