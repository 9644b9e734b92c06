/*
 * Lets the user enter a group title and optionally attach a square-cropped group photo, then
 * passes both to SelectContactsForGroup. Tapping the photo opens showImageSelectionDialog, which
 * starts a camera capture (CAPTURE_FROM_CAMERA) or a gallery pick (PICK_FROM_CAMERA).
 * onActivityResult routes either result to doCrop or doCropForLollipop, and the crop result
 * (PIC_CROP) fills bundleWithImage and shows a circular preview. mImageCaptureUri is the shared
 * state that carries the current image location between these steps, and it is cleared once a crop
 * result is handled or the crop chooser is cancelled. isAvatarAvailable decides whether the dialog
 * offers a remove option.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.models.CropOption;
import com.dalnelin.chatmessenger.utils.GraphicsUtil;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CreateGroupActivity extends Activity {

	/**
	 * Group title; its trimmed text must be non-empty before the Next menu item moves on.
	 */
	EditText groupTitleEditText;
	ImageView groupPhoto;
	ImageView editPhoto;
	ImageView addPhoto;
	/**
	 * Location of the image being processed: the camera output file, then the picked content URI,
	 * then (on the Lollipop path) the crop output file; null once a crop result has been handled.
	 */
	Uri mImageCaptureUri;
	/**
	 * Extras handed to the next screen as "image_bundle": "image_path" and the "data" bitmap after
	 * a crop, or empty when no photo was set or it was removed.
	 */
	private Bundle bundleWithImage;
	private ImageLoadingUtils utils;
	TextView textCount;
	TextWatcher mTextEditorWatcher;
	/**
	 * True once the user picks take or choose photo, even before any result returns; adds the
	 * remove entry at index 2 of the dialog.
	 */
	Boolean isAvatarAvailable = false;
	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult.
	 */
	public static int CAPTURE_FROM_CAMERA = 0;
	public static int PICK_FROM_CAMERA = 1;
	public static int PIC_CROP = 2;
	boolean isAPICurrentVersionLollipop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creategroup);
		groupTitleEditText = (EditText) findViewById(R.id.groupTitle);
		groupPhoto = (ImageView) findViewById(R.id.toBeReplaced);
		addPhoto = (ImageView) findViewById(R.id.footerIconAdd);
		editPhoto = (ImageView) findViewById(R.id.footerIconEdit);
		textCount = (TextView) findViewById(R.id.textCount);
		// Any release newer than KitKat takes the Lollipop crop path and the Lollipop handling of
		// the crop result.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {

			isAPICurrentVersionLollipop = true;
		} else {
			isAPICurrentVersionLollipop = false;
		}

		bundleWithImage = new Bundle();
		utils = new ImageLoadingUtils(this);
		groupPhoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showImageSelectionDialog();
			}
		});

		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setTitle(getString(R.string.new_group));
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME
				| ActionBar.DISPLAY_HOME_AS_UP
				| ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_TITLE
				| ActionBar.DISPLAY_SHOW_CUSTOM);

		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.show();

		TextWatcher textEditorWatcher = new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Shows how many of 25 characters remain; typing "Team" shows 21.
				int counter = 25 - s.length();
				textCount.setText(String.valueOf(counter));

			}

			public void afterTextChanged(Editable s) {

			};
		};
		groupTitleEditText.addTextChangedListener(textEditorWatcher);

	}

	/**
	 * Builds and shows the photo options dialog. Item indexes are fixed: 0 take photo, 1 choose
	 * existing, 2 remove, and 2 exists only when a photo is set. Both branches build the same
	 * dialog, but when external storage is removable it must also be mounted, otherwise only a
	 * toast is shown.
	 */
	protected void showImageSelectionDialog() {
		if (Environment.isExternalStorageRemovable()) {
			String state = Environment.getExternalStorageState();
			// We can read and write the media
			if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(state)) {

				final ArrayList<String> listOption = new ArrayList<String>();

				if (isAvatarAvailable) {

					listOption
							.add(getResources()
									.getString(
											R.string.profile_pic_set_diaglot_take_photo));
					listOption
							.add(getResources()
									.getString(
											R.string.profile_pic_set_diaglot_choose_existing));
					listOption
							.add(getResources()
									.getString(
											R.string.group_photo_remove));
				} else {
					listOption
							.add(getResources()
									.getString(
											R.string.profile_pic_set_diaglot_take_photo));
					listOption
							.add(getResources()
									.getString(
											R.string.profile_pic_set_diaglot_choose_existing));

				}
				String[] items = listOption.toArray(new String[listOption
						.size()]);

				AlertDialog.Builder ab = new AlertDialog.Builder(this);
				ab.setTitle(getResources().getString(
						R.string.profile_pic_set_diaglot_title));
				ab.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int choice) {

						// Choose existing: the gallery pick is sent straight to the first activity
						// that resolves it, skipping the system chooser.
						if (choice == 1) {
							isAvatarAvailable = true;
							Intent photoPickerIntent = new Intent();
							photoPickerIntent.setAction(Intent.ACTION_PICK);
							photoPickerIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

							PackageManager packageManager = getPackageManager();
							List<ResolveInfo> listCam = packageManager
									.queryIntentActivities(photoPickerIntent, 0);
							ResolveInfo res = listCam.get(0);
							String packageName = res.activityInfo.packageName;

							Intent intent = new Intent(photoPickerIntent);
							intent.setComponent(new ComponentName(
									res.activityInfo.packageName,
									res.activityInfo.name));
							intent.setPackage(packageName);
							startActivityForResult(intent,
									PICK_FROM_CAMERA);
						} else if (choice == 0) {
							isAvatarAvailable = true;
							Intent intent = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);

							// Camera output goes to the file from NeeoUtils.getProfilePicPath,
							// which doCrop later crops from and writes back to.
							mImageCaptureUri = Uri.fromFile(NeeoUtils
									.getProfilePicPath());

							intent.putExtra(MediaStore.EXTRA_OUTPUT,
									mImageCaptureUri);

							try {
								intent.putExtra("return-data", true);

								startActivityForResult(intent,
										CAPTURE_FROM_CAMERA);
							} catch (ActivityNotFoundException e) {
								e.printStackTrace();
							}
						} else if (choice == 2) {
							isAvatarAvailable = false;
							groupPhoto.setImageDrawable(null);
							editPhoto.setVisibility(View.INVISIBLE);

							addPhoto.setVisibility(View.VISIBLE);
							addPhoto.bringToFront();
							bundleWithImage = new Bundle();

						}
					}
				});

				ab.show();

			} else {

				Toast.makeText(
						CreateGroupActivity.this,
						getResources().getString(R.string.un_mounted),
						Toast.LENGTH_SHORT).show();
			}
		} else {

			// Non-removable storage: the same dialog is shown without checking the mount state.
			final ArrayList<String> listOption = new ArrayList<String>();

			if (isAvatarAvailable) {

				listOption.add(getResources().getString(
						R.string.profile_pic_set_diaglot_take_photo));
				listOption.add(getResources().getString(
						R.string.profile_pic_set_diaglot_choose_existing));
				listOption.add(getResources().getString(
						R.string.group_photo_remove));
			} else {
				listOption.add(getResources().getString(
						R.string.profile_pic_set_diaglot_take_photo));
				listOption.add(getResources().getString(
						R.string.profile_pic_set_diaglot_choose_existing));

			}
			String[] items = listOption.toArray(new String[listOption.size()]);

			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setTitle(getResources().getString(
					R.string.profile_pic_set_diaglot_title));
			ab.setItems(items, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int choice) {

					if (choice == 1) {
						isAvatarAvailable = true;
						Intent photoPickerIntent = new Intent();
						photoPickerIntent.setAction(Intent.ACTION_PICK);
						photoPickerIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
						PackageManager packageManager = getPackageManager();
						List<ResolveInfo> listCam = packageManager
								.queryIntentActivities(photoPickerIntent, 0);
						ResolveInfo res = listCam.get(0);
						String packageName = res.activityInfo.packageName;

						Intent intent = new Intent(photoPickerIntent);
						intent.setComponent(new ComponentName(
								res.activityInfo.packageName,
								res.activityInfo.name));
						intent.setPackage(packageName);
						startActivityForResult(intent, PICK_FROM_CAMERA);
					} else if (choice == 0) {
						isAvatarAvailable = true;
						Intent intent = new Intent(
								MediaStore.ACTION_IMAGE_CAPTURE);

						mImageCaptureUri = Uri.fromFile(NeeoUtils
								.getProfilePicPath());

						intent.putExtra(MediaStore.EXTRA_OUTPUT,
								mImageCaptureUri);

						try {
							intent.putExtra("return-data", true);

							startActivityForResult(intent, CAPTURE_FROM_CAMERA);
						} catch (ActivityNotFoundException e) {
							e.printStackTrace();
						}
					} else if (choice == 2) {
						isAvatarAvailable = false;
						groupPhoto.setImageDrawable(null);
						editPhoto.setVisibility(View.INVISIBLE);

						addPhoto.setVisibility(View.VISIBLE);
						addPhoto.bringToFront();
						bundleWithImage = new Bundle();

					}
				}
			});

			ab.show();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.create_group_menu, menu);
		return true;

	}

	/**
	 * Only RESULT_OK is acted on; cancelled captures, picks and crops are ignored. Capture leads
	 * to doCrop, pick to one of the crop methods, and PIC_CROP to storing the cropped image.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {

			if (requestCode == CAPTURE_FROM_CAMERA) {

				
				doCrop();
			}

			else if (requestCode == PICK_FROM_CAMERA) {
				if (data != null) {
					// The picked image's content URI becomes the crop input.
					mImageCaptureUri = data.getData();
					if(isAPICurrentVersionLollipop)
					{

						doCropForLollipop();
					}
					else
					{
						
						doCrop();
					}

				}

			} else if (requestCode == PIC_CROP) {

				if (data != null) {
					// Lollipop path: the crop app wrote to the file that doCropForLollipop stored
					// in mImageCaptureUri, so the bitmap is decoded from that URI rather than
					// taken from the result extras.
					if(isAPICurrentVersionLollipop) {
		                
						try {

						    // The stored path is the URI string form, such as a "file:" URI, not a
						    // bare file-system path.
						    String photoPath = mImageCaptureUri.toString();
						    InputStream imageStream = this.getContentResolver().openInputStream(mImageCaptureUri);
						    Bitmap selectedImage;
						    try {
						        selectedImage = BitmapFactory.decodeStream(imageStream);
						    } finally {
						        imageStream.close();
						    }
							Bitmap image = GraphicsUtil.getCircleBitmap(selectedImage);
							
							bundleWithImage.putString("image_path", photoPath);
							// The bundle gets the decoded square bitmap, while only the preview is
							// made circular.
							bundleWithImage.putParcelable("data", selectedImage);
							groupPhoto.setImageBitmap(GraphicsUtil.getCircleBitmap(image));
							editPhoto.setVisibility(View.VISIBLE);
							addPhoto.setVisibility(View.INVISIBLE);
							editPhoto.bringToFront();
							if (mImageCaptureUri != null) {
								// The temporary crop file is deleted and the URI cleared so the
								// next selection starts fresh.
								File fdelete = new File(mImageCaptureUri.getPath());
								if (fdelete.exists()) {
									fdelete.delete();
								}
								mImageCaptureUri = null;
							}
						} catch (Exception e) {

							
						}


				  }else{
					// Older path: the crop app returns the bitmap under "data" because doCrop
					// asked for return-data; if no extras come back, the bitmap is decoded from
					// the file at mImageCaptureUri.
					Bundle extras = data.getExtras();
					if (extras == null) {
						extras = new Bundle();
						extras.putParcelable("data", BitmapFactory.decodeFile(mImageCaptureUri.getPath()));
					}
					// The result extras replace the bundle entirely, so it holds whatever the crop
					// app returned plus "image_path".
					bundleWithImage = extras;
					bundleWithImage.putString("image_path",
							mImageCaptureUri.getPath());
					Bitmap selectedImage = (Bitmap) extras.getParcelable("data");
					groupPhoto.setImageBitmap(GraphicsUtil
							.getCircleBitmap(selectedImage));
					editPhoto.setVisibility(View.VISIBLE);
					addPhoto.setVisibility(View.INVISIBLE);
					editPhoto.bringToFront();
					if (mImageCaptureUri != null) {
						File fdelete = new File(mImageCaptureUri.getPath());
						if (fdelete.exists()) {
							fdelete.delete();
						}
						mImageCaptureUri = null;

					}
				  }

				}
			}

		}
	}
	
	/**
	 * Sends mImageCaptureUri to the crop action for a 300 by 300, 1:1 crop written to the
	 * NeeoUtils.getProfilePicPath file. mImageCaptureUri is then pointed at that output file,
	 * which the PIC_CROP handler reads and deletes.
	 */
	private void doCropForLollipop() {
		String filePath = ImageUtils.getRealPathFromURI(CreateGroupActivity.this, mImageCaptureUri);
		File file = NeeoUtils.getProfilePicPath();

		Intent intent = new Intent("com.android.camera.action.CROP");

		intent.setData(mImageCaptureUri);

		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("scale", true);
		intent.putExtra("noFaceDetection", true);

		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		mImageCaptureUri = Uri.fromFile(file);
		startActivityForResult(intent, PIC_CROP);
	}

	/**
	 * Finds the activities that handle the crop action for images. With none it shows a toast and
	 * stops. With one it starts it directly. With several it offers a chooser whose choice is
	 * started with PIC_CROP. Each request asks for a 300 by 300, 1:1 crop returned as data.
	 */
	private void doCrop() {

		final ArrayList<CropOption> cropOptions = new ArrayList<CropOption>();
		Intent intent = new Intent("com.android.camera.action.CROP");

		intent.setType("image/*");

		intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
		// The query runs before setData, so it matches on the image MIME type alone.
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(
				intent, 0);

		int size = list.size();
		if (size == 0) {
			Toast.makeText(this, "Can not find image crop app",
					Toast.LENGTH_SHORT).show();
			return;

		} else {
			intent.setData(mImageCaptureUri);
			intent.putExtra("outputX", 300);
			intent.putExtra("outputY", 300);
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);

			intent.putExtra("crop", "true");
			intent.putExtra("scale", true);
			intent.putExtra("return-data", true);

			if (size == 1) {
				Intent i = new Intent(intent);

				ResolveInfo res = list.get(0);

				i.setComponent(new ComponentName(res.activityInfo.packageName,
						res.activityInfo.name));

				startActivityForResult(i, PIC_CROP);
			} else {

				for (ResolveInfo res : list) {
					final CropOption co = new CropOption();

					co.title = getPackageManager().getApplicationLabel(
							res.activityInfo.applicationInfo);
					co.icon = getPackageManager().getApplicationIcon(
							res.activityInfo.applicationInfo);
					co.appIntent = new Intent(intent);

					co.appIntent.setComponent(new ComponentName(
							res.activityInfo.packageName,
							res.activityInfo.name));

					// On Lollipop and later every crop app is listed. Earlier, an app labelled
					// "Photos" is left out.
					if(isAPICurrentVersionLollipop)
					{
						cropOptions.add(co);	
					}
					
					if (!isAPICurrentVersionLollipop && !co.title.equals("Photos")) {
						cropOptions.add(co);
					}
				
				}

				CropOptionAdapter adapter = new CropOptionAdapter(
						getApplicationContext(), cropOptions);

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getResources().getString(
						R.string.choose_crop_app));
				builder.setAdapter(adapter,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int item) {
								startActivityForResult(
										cropOptions.get(item).appIntent,
										PIC_CROP);
							}
						});
				// Cancelling the chooser deletes the image file and clears the URI, just as a
				// finished crop does.
				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						if (mImageCaptureUri != null) {
							File fdelete = new File(mImageCaptureUri.getPath());
							if (fdelete.exists()) {
								fdelete.delete();
							}
							mImageCaptureUri = null;

						}
					}
				});

				AlertDialog alert = builder.create();

				alert.show();

			}
		}

	}
	
	

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
		case android.R.id.home:
			 
			finish();
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);

			return true;
		case R.id.next_choose_contacts:
			if (groupTitleEditText.getText().toString().trim().length() != 0
					&& groupTitleEditText.getText().toString().trim().length() > 0) {
				// Passes the untrimmed title and the current image bundle, which may be empty.
				// This screen stays on the back stack.
				Intent createGroupIntent = new Intent(this,
						SelectContactsForGroup.class);
				createGroupIntent.putExtra("GROUP_TITLE", groupTitleEditText
						.getText().toString());

				createGroupIntent.putExtra("image_bundle", bundleWithImage);
				startActivity(createGroupIntent);
			} else {
				Toast.makeText(this, "Group title cannot be empty !",
						Toast.LENGTH_SHORT).show();
			}

			return true;

		default:
			break;
		}

		return super.onOptionsItemSelected(menuItem);
	}

}
