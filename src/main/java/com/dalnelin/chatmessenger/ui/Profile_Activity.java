/*
 * Lets the user set a display name and a profile picture and then upload both. Tapping the picture
 * area opens a choice dialog, and taking a photo or picking one from the gallery starts an
 * external activity. Its result in onActivityResult leads to doCrop or doCropForLollipop, and the
 * crop result is shown as a circle and kept in imagetosendtoserver. The tick menu item calls
 * sendDataToServer, which builds a JSON body and hands it to AsyncHttpPost; a 2xx reply stores the
 * picture flag and name in shared preferences and opens SettingUpNeeo. mImageCaptureUri and
 * isAPICurrentVersionLollipop carry state from the picture click through the crop request to the
 * crop result, so they must be set in that order.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalnelin.chatmessenger.models.CropOption;
import com.dalnelin.chatmessenger.utils.GraphicsUtil;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class Profile_Activity extends Activity{
	
	/**
	 * Preferences file that holds the phone number used as user id, the translation settings, the
	 * picture flag and the edited name.
	 */
	SharedPreferences mSharedPrefs;
	/**
	 * Shared editor. It is created in onCreate, replaced in the remove-picture branches, and
	 * reused by AsyncHttpPost after a successful upload.
	 */
	SharedPreferences.Editor editor;
	RelativeLayout profilepicLayout;
	ImageView profileImageview, profilepicfooterImageview, profilepicbackgroundImageview;
	EditText profileName;
	RelativeLayout outerLayout;
	/**
	 * Set on every tap of the picture area, never at creation, so it stays false until the first
	 * tap. It picks the crop route and how the crop result is read.
	 */
	boolean isAPICurrentVersionLollipop;
	/**
	 * Request codes for startActivityForResult: 0 is a camera capture, 1 is a gallery pick despite
	 * its name, and 2 is a crop. onActivityResult branches on these values, so they must stay
	 * distinct.
	 */
	public static int CAPTURE_FROM_CAMERA = 0;
	public static int PICK_FROM_CAMERA = 1;
	public static int PIC_CROP = 2;
	/**
	 * mImageCaptureUri points at the image being cropped. It is the camera output file, the picked
	 * gallery item, or the crop output file once doCropForLollipop has run. It is set to null
	 * after its file is deleted.
	 */
	Uri mImageCaptureUri, mImageCaptureUriAfterCrop;
	/**
	 * Square, uncircled bitmap from the last crop, uploaded when the tick is pressed. It is null
	 * when no new picture was chosen or the picture was removed.
	 */
	Bitmap imagetosendtoserver;
	ImageUtils imguils;
	String url;
	/**
	 * Decides whether the dialog offers the third "remove" entry. It becomes true after a crop
	 * result is shown and false after removal.
	 */
	Boolean isAvatarAvailable = false; 
	/**
	 * Assigned in onCreateOptionsMenu. The name TextWatcher enables or disables it.
	 */
	MenuItem tickButton;
	private ImageLoadingUtils utils;
	/**
	 * Placeholder image. It is visible while no avatar is set and hidden once a cropped picture is
	 * shown.
	 */
	ImageView staticImageView;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile_);
		
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.actionbar_neeo_icon);
		actionBar.setTitle(getResources().getString(R.string.profile));
		actionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO|ActionBar.DISPLAY_SHOW_HOME|ActionBar.DISPLAY_SHOW_TITLE|ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.show();
		
		// Runs on every creation: it stores the device's current language code as the chosen
		// translation language and turns translation on, overwriting earlier values.
		mSharedPrefs = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
		editor = mSharedPrefs.edit();

		String languageToLoad  = Locale.getDefault().getLanguage();
		
		NeeoLogger.LogError("ProfileActicity", "CURENT LANGUALGE "+languageToLoad);
		
		editor.putString(Constants.translationLanguagecodeSelected, languageToLoad);
		
		imguils=new ImageUtils(getApplicationContext());
		editor.putBoolean(Constants.isTranslationEnabled, true);
		editor.commit();

		// The decoded placeholder drawable is used only for its pixel width, which becomes the dim
		// parameter of the avatar request URL. The user id in that URL is the stored phone number,
		// or an empty string if none is stored.
		Bitmap image = BitmapFactory.decodeResource(this.getResources(), R.drawable.cricle_profilepic);
		int targetWidth = image.getWidth();
		url = "http://fstore.app.example//GetAvatar.ashx?uid=" + mSharedPrefs.getString(Constants.phonenumber, "") + "&dim=" + targetWidth;
		
		profilepicLayout = (RelativeLayout) findViewById(R.id.frnd_pic_layout);

		profileImageview = (ImageView) findViewById(R.id.profileImageview);

		profilepicfooterImageview = (ImageView) findViewById(R.id.profilepicturefooterImageview);
		
		profilepicbackgroundImageview = (ImageView) findViewById(R.id.profilepicbackgroundImageview);
		
		staticImageView = (ImageView) findViewById(R.id.staticprofileImageview);
		
		utils = new ImageLoadingUtils(this);
		
		profileName = (EditText) findViewById(R.id.profilenameEdittext);
		
		outerLayout = (RelativeLayout) findViewById(R.id.outerLayout);
		
		profileName.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}
			
			// Uses the trimmed text, so a name of only spaces, such as "   ", keeps the tick
			// disabled and grey.
			@Override
			public void afterTextChanged(Editable s) {
  
				if(profileName.getText().toString().trim().length() >0){
					 tickButton.setEnabled(true);
					 tickButton.setIcon(getResources().getDrawable(R.drawable.white_tick));
				} else {
					 tickButton.setEnabled(false);
					 tickButton.setIcon(getResources().getDrawable(R.drawable.grey_tick));
				}
			}
		});
		
		// Treats a root-to-layout height gap of at most 100 px as "keyboard closed" and hides the
		// cursor then. For example, a root of 1920 and a layout of 1800 give 120, which leaves the
		// cursor alone.
		outerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { 
		    @Override
		    public void onGlobalLayout() {
		        // A small height difference means the soft keyboard is closed
		        int heightDiff = outerLayout.getRootView().getHeight() - outerLayout.getHeight();
		        if (heightDiff <= 100) { 
		        	profileName.setCursorVisible(false);
		        }
		    }
		});
		
		outerLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyboard();
			}
		});
		
		// The cursor is hidden by hideKeyboard, by the layout listener and by picture taps, so a
		// tap on the field shows it again.
		profileName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				profileName.setCursorVisible(true);
			}
		});
		
		// Caps the name at 20 characters as it is typed or pasted.
		profileName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		
		profilepicLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				profileName.setCursorVisible(false);
				
				hideKeyboard();
				
				// Only the API level above KitKat is checked; a later crop result depends on this
				// value.
				if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT){
					isAPICurrentVersionLollipop = true;
				} else {
					isAPICurrentVersionLollipop = false;
				}
				
				// With removable storage, the dialog appears only when that storage is mounted;
				// otherwise a toast is shown. With non-removable storage, the same dialog appears
				// directly.
				if(Environment.isExternalStorageRemovable()){
					String state = Environment.getExternalStorageState();
					if(state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)){
						ArrayList<String> listOption = new ArrayList<String>();
						
						// The item order matters: the click handler maps index 0 to take photo, 1
						// to choose existing and 2 to remove. Remove is added only when an avatar
						// is set.
						if(isAvatarAvailable){
							listOption.add(getResources().getString(R.string.profile_pic_set_diaglot_take_photo));
							listOption.add(getResources().getString(R.string.profile_pic_set_diaglot_choose_existing));
							listOption.add(getResources().getString(R.string.group_photo_remove));
						}else{
							listOption.add(getResources().getString(R.string.profile_pic_set_diaglot_take_photo));
							listOption.add(getResources().getString(R.string.profile_pic_set_diaglot_choose_existing));
						}
						
						String[] items = listOption.toArray(new String[listOption.size()]);

						AlertDialog.Builder ab=new AlertDialog.Builder(Profile_Activity.this);//this is the context
						ab.setTitle(getResources().getString(R.string.profile_pic_set_diaglot_title));
						ab.setItems(items,new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int choice) {
								// Choice 1 queries the activities that can pick from external
								// images and launches the first one explicitly. Its result arrives
								// with request code PICK_FROM_CAMERA.
								if (choice == 1)
								{
									Intent photoPickerIntent = new Intent();
									photoPickerIntent.setAction(Intent.ACTION_PICK);
									photoPickerIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
									final PackageManager packageManager = getPackageManager(); 
									final List<ResolveInfo> listCam = packageManager.queryIntentActivities(photoPickerIntent, 0);
									final ResolveInfo res = (ResolveInfo) listCam.get(0); 
									String packageName = res.activityInfo.packageName;
									final Intent intent2 = new Intent(photoPickerIntent); 
									intent2.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
									intent2.setPackage(packageName);  
									startActivityForResult(intent2, PICK_FROM_CAMERA);
								}

								else if (choice == 0)
								{
									// The camera is told to write to the profile-picture file.
									// mImageCaptureUri keeps that file so doCrop can pass it on
									// after the result comes back.
									Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
									mImageCaptureUri = Uri.fromFile(NeeoUtils.getProfilePicPath());
									intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
									try {
										intent.putExtra("return-data", true);
										startActivityForResult(intent, CAPTURE_FROM_CAMERA);
									} catch (ActivityNotFoundException e) {
										e.printStackTrace();
									}
								}
								
								else if(choice == 2)
								{
									// Removal clears the picture on screen, empties the
									// application cache and saves profilepicstatus as false at
									// once. An upload saves that flag only after the server
									// replies with success.
									isAvatarAvailable = false;
									NeeoUtils.emptyApplicationCache(Profile_Activity.this);
									staticImageView.setVisibility(View.VISIBLE);
									profileImageview.setImageDrawable(null);
									profilepicfooterImageview.setImageBitmap(BitmapFactory.decodeResource(getResources(), 
											R.drawable.add_profilepic));
									profilepicfooterImageview.bringToFront();
									imagetosendtoserver = null;
									editor = mSharedPrefs.edit();
									editor.putBoolean(Constants.profilepicstatus, false);
									editor.commit();				
								}
							}
						});
						ab.show();
					}else{
						Toast.makeText(Profile_Activity.this, getResources().getString(R.string.un_mounted), Toast.LENGTH_SHORT).show();
					}
				} else { 
					// Same dialog as the mounted-storage branch above, built for storage that
					// cannot be removed.
					ArrayList<String> listOption = new ArrayList<String>();
					
					if(isAvatarAvailable){
						listOption.add(getResources().getString(R.string.profile_pic_set_diaglot_take_photo));
						listOption.add(getResources().getString(R.string.profile_pic_set_diaglot_choose_existing));
						listOption.add(getResources().getString(R.string.group_photo_remove));
					}else{
						listOption.add(getResources().getString(R.string.profile_pic_set_diaglot_take_photo));
						listOption.add(getResources().getString(R.string.profile_pic_set_diaglot_choose_existing));
					}
					
					String[] items = listOption.toArray(new String[listOption.size()]);

					AlertDialog.Builder ab=new AlertDialog.Builder(Profile_Activity.this);//this is the context
					ab.setTitle(getResources().getString(R.string.profile_pic_set_diaglot_title));
					ab.setItems(items,new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int choice) {
							if (choice == 1)
							{
								// Same explicit gallery launch as the branch above; see choice 1
								// there.
								Intent photoPickerIntent = new Intent();
								photoPickerIntent.setAction(Intent.ACTION_PICK);
								photoPickerIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
								final PackageManager packageManager = getPackageManager(); 
								final List<ResolveInfo> listCam = packageManager.queryIntentActivities(photoPickerIntent, 0);
								final ResolveInfo res = (ResolveInfo) listCam.get(0); 
								String packageName = res.activityInfo.packageName;
								final Intent intent2 = new Intent(photoPickerIntent); 
								intent2.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
								intent2.setPackage(packageName);  
								startActivityForResult(intent2, PICK_FROM_CAMERA);
							}

							else if (choice == 0)
							{
								Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
								mImageCaptureUri = Uri.fromFile(NeeoUtils.getProfilePicPath());
								intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
								try {
									intent.putExtra("return-data", true);
									startActivityForResult(intent, CAPTURE_FROM_CAMERA);
								} catch (ActivityNotFoundException e) {
									e.printStackTrace();
								}
							}
							
							else if(choice == 2)
							{
								// Same removal as above, except that it clears the cache through
								// the application context.
								isAvatarAvailable = false;
								NeeoUtils.emptyApplicationCache(getApplicationContext());
								staticImageView.setVisibility(View.VISIBLE);
								profileImageview.setImageDrawable(null);
								profilepicfooterImageview.setImageBitmap(BitmapFactory.decodeResource(getResources(), 
										R.drawable.add_profilepic));
								profilepicfooterImageview.bringToFront();
								editor = mSharedPrefs.edit();
								editor.putBoolean(Constants.profilepicstatus, false);
								editor.commit();		
								imagetosendtoserver = null;
							}
						}
					});
					ab.show();
				}
			}
		});
	}
	 
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only successful results are handled; a cancelled capture, pick or crop leaves every
		// field as it was.
		if (resultCode == RESULT_OK)
		{
			if (resultCode == RESULT_OK)
			{
				// A camera result always goes to doCrop, whatever the API level, because the
				// captured file is already in mImageCaptureUri.
				if (requestCode == CAPTURE_FROM_CAMERA) {
					doCrop();
				}  else if(requestCode == PICK_FROM_CAMERA){
					if(data != null){
						// The picked item's content URI replaces mImageCaptureUri before cropping.
						mImageCaptureUri = data.getData();
						
						if(isAPICurrentVersionLollipop){
							doCropForLollipop();
						}else {
							doCrop();
						}
					}

				} else if (requestCode == PIC_CROP) {
					if (data != null) {
						
						// On the newer-API route, the cropped image is read from the file in
						// mImageCaptureUri, which doCropForLollipop pointed at its output. The
						// older route reads the bitmap the crop returned in the "data" extra.
						if(isAPICurrentVersionLollipop){

							Bitmap photo;
							try {
								InputStream cropStream = getContentResolver().openInputStream(mImageCaptureUri);
								try {
									photo = BitmapFactory.decodeStream(cropStream);
								} finally {
									try { cropStream.close(); } catch (IOException ignored) { }
								}
								
								// The circled copy is used only for display; the square photo is
								// what gets uploaded.
								Bitmap image = GraphicsUtil.getCircleBitmap(photo);
								profileImageview.setImageBitmap(image);
								imagetosendtoserver = photo;
								profilepicfooterImageview.setImageBitmap(BitmapFactory.decodeResource(getResources(), 
										R.drawable.edit_profilepic));
								profilepicfooterImageview.bringToFront();
								staticImageView.setVisibility(View.GONE);
								isAvatarAvailable = true;
								profilepicbackgroundImageview.bringToFront();
								
								// Deletes the file behind mImageCaptureUri once its bitmap is in
								// memory and clears the URI, so a later tap starts fresh.
								if(mImageCaptureUri != null){
									File fdelete = new File(mImageCaptureUri.getPath());
									if (fdelete.exists()) {
										fdelete.delete();
									} 
									mImageCaptureUri = null;
								}
								
							} catch (FileNotFoundException e) {
								e.printStackTrace();
								Toast.makeText(Profile_Activity.this,getResources().getString(R.string.an_error_occured), Toast.LENGTH_LONG).show();
							}
						}else {
							Bundle extras = data.getExtras();
							if (extras != null) {
								// The bitmap comes back inline because doCrop asks for
								// return-data.
								Bitmap photo = extras.getParcelable("data");
								Bitmap image = GraphicsUtil.getCircleBitmap(photo);
								profileImageview.setImageBitmap(image);
								imagetosendtoserver = photo;
								profilepicfooterImageview.setImageBitmap(BitmapFactory.decodeResource(getResources(), 
										R.drawable.edit_profilepic));
								profilepicfooterImageview.bringToFront();
								staticImageView.setVisibility(View.GONE);
								isAvatarAvailable = true;
								profilepicbackgroundImageview.bringToFront();
								
								if(mImageCaptureUri != null){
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
		}
	}
	
	/**
	 * Asks for a 300x300, 1:1 crop written to the profile-picture file. It then repoints
	 * mImageCaptureUri at that file, since the PIC_CROP branch of onActivityResult decodes from
	 * it.
	 */
	private void doCropForLollipop(){

        String filePath= ImageUtils.getRealPathFromURI(this, mImageCaptureUri);

        File file = NeeoUtils.getProfilePicPath();

        Intent intent=new Intent("com.android.camera.action.CROP");
        intent.setData(mImageCaptureUri);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("output", Uri.fromFile(file));
        mImageCaptureUri = Uri.fromFile(file);

        startActivityForResult(intent, PIC_CROP);
		
	}

	/**
	 * Finds crop handlers for image types. With none, it shows a toast; with one, it launches it
	 * directly; with several, it offers a chooser. Every launched crop is 250x250, square, and
	 * returns its bitmap inline, with request code PIC_CROP.
	 */
	private void doCrop() {  

		final ArrayList<CropOption> cropOptions = new ArrayList<CropOption>();

		Intent intent = new Intent("com.android.camera.action.CROP",null);
		intent.setType("image/*");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
		List<ResolveInfo> list = getPackageManager().queryIntentActivities( intent, 0 );
		int size = list.size();
		if (size == 0) {
			Toast.makeText(this, "Can not find image crop app", Toast.LENGTH_SHORT).show();
		} else {
			intent.setData(mImageCaptureUri);
			intent.putExtra("outputX", 250);
			intent.putExtra("outputY", 250);			
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("crop", "true");
			intent.putExtra("scale", true);
			intent.putExtra("return-data", true);
			if (size == 1) {
				Intent i = new Intent(intent);
				ResolveInfo res = (ResolveInfo) list.get(0);
				i.setComponent(new ComponentName(res.activityInfo.packageName,res.activityInfo.name));
				startActivityForResult(i, PIC_CROP);
			} else {
				// Each handler becomes a CropOption with its label, icon and an explicit intent.
				// The two checks below exclude each other, so every option is added once at most.
				for (ResolveInfo res : list) {
					final CropOption co = new CropOption();
					co.title = getPackageManager().getApplicationLabel( res.activityInfo.applicationInfo);
					co.icon = getPackageManager().getApplicationIcon( res.activityInfo.applicationInfo);
					co.appIntent = new Intent(intent);
					co.appIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));

					if(isAPICurrentVersionLollipop){
						cropOptions.add(co);
					}

					// On the older route, any handler labeled exactly "Photos" is left out of the
					// chooser.
					if(!isAPICurrentVersionLollipop && !co.title.equals("Photos")){
						cropOptions.add(co);
					} 
				}
				CropOptionAdapter adapter = new CropOptionAdapter(getApplicationContext(),
						cropOptions); 
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getResources().getString(R.string.choose_crop_app));
				builder.setAdapter( adapter, new DialogInterface.OnClickListener() {
					public void onClick( DialogInterface dialog, int item ) {
						startActivityForResult( cropOptions.get(item).appIntent, PIC_CROP);
					}
				});
				// Cancelling the chooser deletes the pending image file and clears
				// mImageCaptureUri, as a finished crop would.
				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel( DialogInterface dialog ) {
						if (mImageCaptureUri != null ) {
							File fdelete = new File(mImageCaptureUri.getPath());
							if (fdelete.exists()) {
								fdelete.delete();
							} 
							mImageCaptureUri = null;
						}
					}
				} );
				AlertDialog alert = builder.create();
				alert.show();
			}
		}
	}

	@Override
	public void onBackPressed() {
        // Hides the soft keyboard before the activity's default back handling runs.
        hideKeyboard();
		super.onBackPressed();

		
	}
	
	/**
	 * Draws a filled oval the size of the whole bitmap, then draws the bitmap with SRC_IN, so only
	 * pixels inside the oval survive. A non-square input gives an ellipse; for example, 300x200
	 * gives a 300x200 ellipse. The blue colour and stroke settings come after the oval is drawn.
	 */
	public Bitmap getRoundedShape(Bitmap scaleBitmapImage) {
        int targetWidth = scaleBitmapImage.getWidth();
        int targetHeight = scaleBitmapImage.getHeight();
        Bitmap targetBitmap = Bitmap.createBitmap(targetWidth, targetHeight,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, targetWidth, targetHeight);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.RED);
        canvas.drawOval(rectF, paint);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaleBitmapImage, rect, rect, paint);
        return targetBitmap;
       
    }
	
	/**
	 * Uses the shorter side as the size of a square output; for example, 300x200 becomes 200x200.
	 * Because the same rect is the source and the destination, the circle is cut from the top-left
	 * square of the input, not from its centre.
	 */
	public Bitmap getCircleBitmap(Bitmap bitmap) {
        final int width;
        final int height;
        if (bitmap.getHeight() < bitmap.getWidth()) {
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        } else if (bitmap.getHeight() > bitmap.getWidth()) {
            width = bitmap.getWidth();
            height = bitmap.getWidth();
        } else if (bitmap.getHeight() == bitmap.getWidth()) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        } else{
            width = 0;
            height = 0;
        }

        final Bitmap circleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, width, height);
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.RED);
        canvas.drawOval(rectF, paint);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        // SRC_IN keeps source pixels only where the oval was already drawn, leaving the corners
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        
        return circleBitmap;
   }

	
	/**
	 * Builds the JSON body with userID, the stored phone number (or an empty string), and name,
	 * the untrimmed text. fileData is added only when a new photo exists. Without a network, it
	 * only shows a toast and nothing is posted.
	 */
	private void sendDataToServer(Bitmap photo)
	{
		if (Constants.isNetworkAvailable(getApplicationContext())) 
		{
			String Name = profileName.getText().toString();
			
			NeeoLogger.LogDebug("DP Alert", "About to send it to sever ;) ");

			JSONObject postdata = new JSONObject();
			
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			
			if (photo != null) {
				// PNG is lossless, so the quality argument of 0 does not lower quality. The bytes
				// are then Base64-encoded into the fileData string.
				photo.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
			
				byte[] byteArray = byteArrayOutputStream .toByteArray();
				String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
				
				try {

					postdata.put("fileData", encoded);
					postdata.put("userID", mSharedPrefs.getString(Constants.phonenumber, ""));
					postdata.put("name", Name);
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else  { 

				try {

					postdata.put("userID", mSharedPrefs.getString(Constants.phonenumber, ""));
					postdata.put("name", Name);

				} catch (Exception e) {
					e.printStackTrace();
				}

			} 
 
			AsyncHttpPost asyncHttpPost = new AsyncHttpPost(postdata);
			asyncHttpPost.execute("https://nsvc-fstore.app.example/Service/FileSharingService.svc/UpdateProfileInformation");
		}
		else
		{
			Toast.makeText(getApplicationContext(), "No internet", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.profile_, menu);
		// Keeps the tick item so the name TextWatcher can enable it and change its icon.
		tickButton = menu.findItem(R.id.tick);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean value = false;
		
		int id = item.getItemId();
		if (id == R.id.tick) {

			hideKeyboard();
			value = true;

			// Both branches pass the current value of imagetosendtoserver. Null means only the
			// name is sent.
			if(imagetosendtoserver != null){
				sendDataToServer(imagetosendtoserver);
			}else{
				sendDataToServer(null);
			}
		} else {
			value=super.onOptionsItemSelected(item);
		}
		
		return value;
	}
	
	/**
	 * Posts the JSON to the URL given to execute and reports only the HTTP status. A progress
	 * dialog is shown from start to finish.
	 */
	public class AsyncHttpPost extends AsyncTask<String, String, String> {

		private JSONObject mData = null;
		ProgressDialog ringProgressDialog;

		public AsyncHttpPost(JSONObject data) {
			mData = data;
		}

		protected void onPreExecute() {
			super.onPreExecute();
			ringProgressDialog = ProgressDialog.show(Profile_Activity.this, getResources().getString(R.string.wait),
					getResources().getString(R.string.updating_profile), true);
			// The progress dialog can be cancelled by the user, but that does not stop the
			// request.
			ringProgressDialog.setCancelable(true);
		}

		@Override
		protected String doInBackground(String... params) {

			String str_response = null;
			
			try {
				DefaultHttpClient httpClient = new DefaultHttpClient();
				HttpPost httpPost = new HttpPost(params[0]);
				StringEntity se = new StringEntity(mData.toString(), "UTF-8");
				se.setContentType("application/json;charset=utf-8");
				httpPost.setEntity(se);
				HttpResponse httpResponse = httpClient.execute(httpPost);
				int statusCode = httpResponse.getStatusLine().getStatusCode();
				
				// The status code becomes a string, such as "200"; any exception leaves null.
				str_response = String.valueOf(statusCode);

			} catch (Exception e) {
				e.printStackTrace();
			}

			return str_response;
		}

		protected void onPostExecute(String result) {
			// Any status starting with "2" counts as success, such as "200" or "204". A null
			// result or "404" shows an error and leaves the user on this screen.
			if (result == null || !result.startsWith("2")) {

				Toast.makeText(Profile_Activity.this,getResources().getString(R.string.an_error_occured), Toast.LENGTH_LONG).show();
				ringProgressDialog.dismiss();
			} else {

				// The picture flag and the trimmed name are saved only after the server accepts
				// them. The activity then opens SettingUpNeeo and finishes.
				editor.putBoolean(Constants.profilepicstatus, isAvatarAvailable);
				editor.putString(Constants.editedName, profileName.getText().toString().trim());
				editor.commit();
				ringProgressDialog.dismiss();
				
				Intent intent = new Intent(Profile_Activity.this,SettingUpNeeo.class);
				startActivity(intent);
				finish();
				
				
			}
		}
	}
	 
   /**
    * Hides the cursor and then the soft keyboard, using the name field's window token.
    */
   public void hideKeyboard(){
		profileName.setCursorVisible(false);
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(profileName.getWindowToken(), 0);	
	}
	
}
