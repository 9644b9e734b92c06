/*
 * A first-run profile setup screen: the user types a display name of up to 20 characters and can
 * pick, capture, crop or remove a profile photo, which is previewed as a circle. Continue sends
 * either the name alone or, on a background thread, uploads the cropped image file and then saves
 * the name with the image path. A save that succeeds stores profile flags in shared preferences,
 * records an image update time and asks the server whether a backup exists. That answer opens
 * either the backup restore screen or the setup screen and finishes this activity. Photo state
 * moves through mImageCaptureUri, mImageCaptureUriAfterCrop and imagetosendtoserver. It follows
 * the result codes in onActivityResult: a capture or pick leads to a crop, and a decoded crop
 * enables the image upload.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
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
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.dalnelin.BackUpOperations.BackUpModels.DownloadBackUpDetailfromServer;
import com.dalnelin.BackUpOperations.DownloadBackUpMainScreen;
import com.dalnelin.chatmessenger.models.CropOption;
import com.dalnelin.chatmessenger.models.ProfileInfoRequest;
import com.dalnelin.chatmessenger.models.PromotionDataRequest;
import com.dalnelin.chatmessenger.models.PromotionResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.CropOptionAdapter;
import com.dalnelin.chatmessenger.ui.ImageLoadingUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.dialogs.ProfilePhotoCustomDialog;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.FileUploadUtil;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.ui.createPost.UpdatePost.UpdatePostDtoModel;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileStartActivity extends AppCompatActivity {

    private ImageView imageViewProfilePhoto;
    private ImageView imageViewAddPhoto;
    /**
     * The name input. onCreate caps it at 20 characters, and its keyboard Done action submits
     * through the continue button so the same empty-name check runs.
     */
    private EditText editTextProfileName;
    private Button buttonContinue;
    private SharedPreferences sharedPreferences;
    /**
     * Created once in onCreate and reused by most callbacks to write preferences. The remove-photo
     * choice replaces it with a fresh edit() before committing.
     */
    private SharedPreferences.Editor editor;
    /**
     * Built once in onCreate and shown before any profile save. Failure paths and checkBackup's
     * response dismiss it.
     */
    ProgressDialog progressDialog;

    private FragmentManager fragmentManager;
    /**
     * Kept in a field so the choice listener can dismiss the dialog that invoked it.
     */
    private ProfilePhotoCustomDialog profilePhotoCustomDialog;
    private ImageLoadingUtils utils;
    /**
     * Request code for the gallery pick started from the photo dialog. onActivityResult sends its
     * result to doCropForLollipop.
     */
    public static int PICK_FROM_CAMERA = 1;

    /**
     * Request code shared by both crop launches. Its result is decoded from the file
     * mImageCaptureUri points to.
     */
    public static int PIC_CROP = 2;

    /**
     * The image currently being worked on. It is the camera's target file, then a picked content
     * URI, then the crop output file. Readers call getPath() on it to reach the file.
     */
    Uri mImageCaptureUri;

    /**
     * Set only after a crop result decodes. saveProfileInfo needs it non-null to upload an image,
     * and a successful upload deletes its file and clears it.
     */
    Uri mImageCaptureUriAfterCrop;

    /**
     * Request code for the camera capture. It has no initializer, so it starts as 0, apart from
     * PICK_FROM_CAMERA (1) and PIC_CROP (2).
     */
    public static int CAPTURE_FROM_CAMERA;

    private String TAG = "ProfileStartActivity";
    /**
     * The avatar address for this user. sendDataToServer uses it as the key to evict the image
     * from the image loader's memory and disk caches.
     */
    private String imageUrl = "";
    /**
     * Passed to the photo dialog. It becomes true once a crop is decoded and false when the user
     * removes the photo.
     */
    Boolean isAvatarAvailable=false;
    /**
     * Set to true on every add-photo tap before the dialog opens. doCrop reads it to decide
     * whether to filter the list of crop apps.
     */
    boolean isAPICurrentVersionLollipop;
    String url;

    /**
     * The decoded cropped bitmap. Null means Continue saves the name only, as after the remove
     * choice.
     */
    Bitmap imagetosendtoserver;
    ImageUtils imguils;

    RelativeLayout outerLayout;
    EditText profileName;
    RelativeLayout profilepicLayout;
    ImageView profilepicbackgroundImageview;
    MenuItem tickButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_profile_start);
        imageViewProfilePhoto = (ImageView) findViewById(R.id.imageView_profilePhoto);
        imageViewAddPhoto = (ImageView) findViewById(R.id.imageView_addPhoto);
        editTextProfileName = (EditText) findViewById(R.id.editText_profileName);
        buttonContinue = (Button) findViewById(R.id.button_continue);
        // On Done, the keyboard is hidden and the continue button's click is run, so typing a name
        // and pressing Done saves exactly like tapping Continue.
        editTextProfileName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    buttonContinue.performClick();
                    return true;
                }
                return false;
            }
        });

        // The stored phone number in this private preferences file is the user id for every
        // request below. A missing number becomes an empty string.
        sharedPreferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Builds the avatar address from the phone number. With no stored number, the uid part is
        // empty.
        imageUrl = "http://avatars.example//GetAvatar.ashx?uid=" + sharedPreferences.getString(Constants.phonenumber, "");

        NeeoLogger.LogError(TAG, imageUrl + "...");

        // Shows any existing profile picture, with the placeholder icon as fallback.
        // DiskCacheStrategy.NONE skips Glide's disk cache so an older copy is not shown.
        NPUtils.loadProfileImage(sharedPreferences.getString(Constants.phonenumber, ""), null,
                imageViewProfilePhoto, DiskCacheStrategy.NONE, R.drawable.user_notification_icon, null);

        // The device language becomes the selected translation language. It is written together
        // with the translation-enabled and first-installation flags in one apply().
        String CURentLangugae = Locale.getDefault().getLanguage();
        NeeoLogger.LogError("ProfileStartActivity", "CURENT LANGUALGE " + CURentLangugae);
        editor.putString(Constants.translationLanguagecodeSelected, CURentLangugae);
        imguils = new ImageUtils(getApplicationContext());

        editor.putBoolean(Constants.isTranslationEnabled, true);

        editor.putBoolean(Constants.firstInstallation, true);
        // apply() persists asynchronously. Later reads through sharedPreferences already see the
        // new values.
        editor.apply();
        fragmentManager = getSupportFragmentManager();

        url="http://avatars.example//GetAvatar.ashx?uid=" + sharedPreferences.getString(Constants.phonenumber, "");

        utils = new ImageLoadingUtils(this);
        // The photo flow and hideKeyboard hide the cursor, so a tap on the field shows it again.
        editTextProfileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editTextProfileName.setCursorVisible(true);
            }
        });
        // LengthFilter truncates typed or pasted text to 20 characters. For example, a
        // 25-character paste keeps its first 20.
        editTextProfileName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        imageViewAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the camera permission check fails, the tap does nothing more.
                // onRequestPermissionsResult clicks this view again once every permission under
                // request code 111 is granted.
                if(!NeeoUtils.checkCameraPermission(ProfileStartActivity.this,ProfileStartActivity.this)){
                    return;
                }
                editTextProfileName.setCursorVisible(false);
                hideKeyboard();

                // Because this is set before the dialog on every tap, the camera-then-doCrop path
                // lists all crop apps without the Photos filter.
                isAPICurrentVersionLollipop=true;


                // On removable storage the dialog opens only when the storage is mounted, and
                // otherwise a toast explains why. Non-removable storage goes straight to the same
                // dialog in the else branch.
                if(Environment.isExternalStorageRemovable())
                {
                    if(Environment.getExternalStorageState().equalsIgnoreCase( Environment.MEDIA_MOUNTED))
                    {



                        // The current avatar flag is handed to the dialog each time it is created,
                        // so a fresh dialog reflects the latest photo state.
                        profilePhotoCustomDialog = ProfilePhotoCustomDialog.newInstance(isAvatarAvailable);
                        profilePhotoCustomDialog.setDialogClickListener(new ProfilePhotoCustomDialog.PhotoDialogClickListener() {
                            @Override
                            public void choicePhotoAction(int id) {
                                try{
                                    if(ProfileStartActivity.this.profilePhotoCustomDialog!=null && !ProfileStartActivity.this.isFinishing())
                                    ProfileStartActivity.this.profilePhotoCustomDialog.dismiss();


                                    if (id==1)
                                    {
                                        Intent intent = new Intent ();
                                        intent.setAction( Intent.ACTION_PICK) ;
                                        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        // Gallery apps are resolved and the first match is
                                        // targeted explicitly, so no chooser appears. If no app
                                        // handles ACTION_PICK, nothing is launched.
                                        List<ResolveInfo> list = getPackageManager().queryIntentActivities( intent, 0 );
                                        if (list != null && list.size() > 0) {
                                            ResolveInfo res = list.get(0);
                                            String packageName = res.activityInfo.packageName;
                                            Intent i = new Intent(intent);
                                            i.setComponent( new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                                            i.setPackage( packageName );
                                            startActivityForResult( i, ProfileStartActivity.PICK_FROM_CAMERA );

                                        }

                                    }else if(id==0)
                                    {
                                        Intent intent = new Intent ( MediaStore.ACTION_IMAGE_CAPTURE ) ;

                                        File file = NeeoUtils.getProfilePicPath();
                                        mImageCaptureUri = Uri.fromFile( file) ;

                                        Uri outputUri =  FileProvider.getUriForFile(ProfileStartActivity.this, ProfileStartActivity.this.getString(R.string.file_provider_authority),
                                                file);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT,outputUri);
                                        try
                                        {
                                             // The capture result is read from the output file,
                                             // not from the returned intent, since the
                                             // CAPTURE_FROM_CAMERA branch of onActivityResult
                                             // ignores data.
                                             intent.putExtra("return-data" , true );
                                                // Without a camera app this throws
                                                // ActivityNotFoundException. The exception is only
                                                // printed, so the dialog closes with no further
                                                // effect.
                                                startActivityForResult( intent , ProfileStartActivity.CAPTURE_FROM_CAMERA) ;
                                        }catch (ActivityNotFoundException e){
                                            e.printStackTrace() ;
                                        }

                                    }else if(id==2){
                                        // Removing the photo resets the avatar flag, empties the
                                        // app cache and shows the placeholder. It then
                                        // synchronously commits profilepicstatus false and drops
                                        // the bitmap, so Continue takes the name-only path in
                                        // saveProfileInfo.
                                        isAvatarAvailable=false;
                                        NeeoUtils.emptyApplicationCache(getApplicationContext());
                                        imageViewProfilePhoto.setImageDrawable(getResources().getDrawable(R.drawable.user_notification_icon));
                                        imageViewProfilePhoto.setImageResource(R.drawable.user_notification_icon);
                                        imageViewProfilePhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                                        editor = sharedPreferences.edit();
                                        editor.putBoolean(Constants.profilepicstatus, false);
                                        editor.commit();
                                        imagetosendtoserver=null;

                                    }
                                }catch (Exception e){

                                }

                            }

                        });

                        // The dialog has no title bar and an empty fragment tag. Each tap creates
                        // and shows a new instance.
                        profilePhotoCustomDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                        profilePhotoCustomDialog.show(fragmentManager, "");
                    }
                        else
                    {
                        // Removable storage that is not mounted cannot hold the capture file, so
                        // only a toast is shown.
                        Toast.makeText(ProfileStartActivity.this, ProfileStartActivity.this.getResources().getString(R.string.txt_un_mounted),
                                Toast.LENGTH_SHORT).show();

                    }



                }
                else
                {


                    // Same dialog and choice handling as the removable-storage branch. Here the
                    // remove choice sets only the image resource.
                    profilePhotoCustomDialog = ProfilePhotoCustomDialog.newInstance(isAvatarAvailable);
                    profilePhotoCustomDialog.setDialogClickListener(new ProfilePhotoCustomDialog.PhotoDialogClickListener() {
                        @Override
                        public void choicePhotoAction(int id) {
                            try{
                                if(ProfileStartActivity.this.profilePhotoCustomDialog!=null && !ProfileStartActivity.this.isFinishing())
                                ProfileStartActivity.this.profilePhotoCustomDialog.dismiss();


                                if (id==1)
                                {
                                    Intent intent = new Intent ();
                                    intent.setAction( Intent.ACTION_PICK) ;
                                    intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    List<ResolveInfo> list = getPackageManager().queryIntentActivities( intent, 0 );
                                    if (list != null && list.size() > 0) {
                                        ResolveInfo res = list.get(0);
                                        String packageName = res.activityInfo.packageName;
                                        Intent i = new Intent(intent);
                                        i.setComponent( new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                                        i.setPackage( packageName );
                                        startActivityForResult( i, ProfileStartActivity.PICK_FROM_CAMERA );

                                    }

                                }else if(id==0)
                                {
                                    Intent intent = new Intent ( MediaStore.ACTION_IMAGE_CAPTURE ) ;

                                    File file = NeeoUtils.getProfilePicPath();
                                    mImageCaptureUri = Uri.fromFile( file) ;

                                    // Same FileProvider handoff as above. The authority string
                                    // must match the provider declared for the app, or
                                    // getUriForFile throws and the catch-all handler swallows it.
                                    Uri outputUri =  FileProvider.getUriForFile(ProfileStartActivity.this, ProfileStartActivity.this.getString(R.string.file_provider_authority), file);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT,outputUri);
                                    try
                                    {
                                        intent.putExtra("return-data" , true );
                                        startActivityForResult( intent , ProfileStartActivity.CAPTURE_FROM_CAMERA) ;
                                    }catch (ActivityNotFoundException e){
                                        e.printStackTrace() ;
                                    }

                                }else if(id==2){
                                    isAvatarAvailable=false;
                                    NeeoUtils.emptyApplicationCache(getApplicationContext());
                                    imageViewProfilePhoto.setImageResource(R.drawable.user_notification_icon);
                                    imageViewProfilePhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                                    editor = sharedPreferences.edit();
                                    editor.putBoolean(Constants.profilepicstatus, false);
                                    editor.commit();
                                    imagetosendtoserver=null;

                                }
                            }catch (Exception e){

                            }

                        }

                    });

                    profilePhotoCustomDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                    profilePhotoCustomDialog.show(fragmentManager, "");



                }
            }
        });
        // The title and message are set once here. Every later show() reuses this dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getResources().getString(R.string.txt_wait));
        progressDialog.setMessage(getResources().getString(R.string.txt_updating_profile));
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is checked after trimming, so a name of only spaces, such as "   ",
                // trims to "" and gets the empty-name toast instead of a save.
                if (!editTextProfileName.getText().toString().trim().isEmpty() || editTextProfileName.getText().toString().trim().length() > 0) {
                    // The cropped bitmap is passed along when one exists. saveProfileInfo also
                    // needs mImageCaptureUriAfterCrop before it will upload.
                    if(imagetosendtoserver!=null)
                    {
                        saveProfileInfo(imagetosendtoserver);
                    }
                    else
                    {
                        saveProfileInfo(null);
                    }

                } else {
                    Toast.makeText(ProfileStartActivity.this, getString(R.string.txt_empty_name), Toast.LENGTH_SHORT).show();
                }

            }
        });

        getProfileInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NeeoLogger.LogError(TAG,"onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        NeeoLogger.LogError(TAG,"onStop");


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        try {
            switch (requestCode) {
                // Request 111 re-runs the add-photo click only when every requested permission was
                // granted. A denial returns early, and an empty permissions array, as from a
                // cancelled request, does nothing.
                case 111: {
                    if (permissions.length > 0) {
                        for (int i = 0; i < permissions.length; i++)
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                                return;
                        imageViewAddPhoto.performClick();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so backing out of the camera, gallery or crop
        // keeps the previous photo state.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The captured image is already in the file behind mImageCaptureUri, so doCrop crops it in
        // place.
        if (requestCode == CAPTURE_FROM_CAMERA) {
            doCrop();
        } else if (requestCode == PICK_FROM_CAMERA && data != null) {
            // The gallery returns a content URI. doCropForLollipop uses it as the crop input and
            // then points mImageCaptureUri at the app's own output file.
            mImageCaptureUri = data.getData();
            doCropForLollipop();
        } else if (requestCode == PIC_CROP && mImageCaptureUri != null) {
            // Both crops leave the cropped picture in mImageCaptureUri's file, which continue
            // uploads.
            Bitmap photo = BitmapFactory.decodeFile(mImageCaptureUri.getPath());
            // If decoding fails, photo is null and nothing changes, so an earlier crop stays
            // selected.
            if (photo != null) {
                // A decoded crop arms the image upload. It records the file, the bitmap and the
                // avatar flag, and previews a circular version.
                mImageCaptureUriAfterCrop = mImageCaptureUri;
                imagetosendtoserver = photo;
                isAvatarAvailable = true;
                imageViewProfilePhoto.setImageBitmap(getCircleBitmap(photo));
            }
        }
    }


    /**
     * Runs only when a network is available. A response with code 1 and a non-empty description
     * caches that description under profileDescription, and failures are ignored.
     */
    private void getProfileInfo() {
        if (Constants.isNetworkAvailable(this)) {

            WebServicesFactory.createService(WebServices.class).getProfileInfo(sharedPreferences.getString(Constants.phonenumber, "")).enqueue(new Callback<WebResponse<UpdatePostDtoModel>>() {
                @Override
                public void onResponse(Call<WebResponse<UpdatePostDtoModel>> call, Response<WebResponse<UpdatePostDtoModel>> response) {
                    if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                        UpdatePostDtoModel updatePostDtoModel = response.body().getData();
                        if(updatePostDtoModel.getDescriptoin()!=null && updatePostDtoModel.getDescriptoin().length()>0){
                            // This uses its own editor and a synchronous commit rather than the
                            // shared editor field.
                            sharedPreferences.edit().putString(Constants.profileDescription, ""+updatePostDtoModel.getDescriptoin()).commit();
                        }
                    }
                }

                @Override
                public void onFailure(Call<WebResponse<UpdatePostDtoModel>> call, Throwable t) {

                }
            });

        }
    }

    /**
     * A promotion payload from a successful response is stored as a Gson JSON string under
     * promotionData. Any exception while handling the response is only printed.
     */
    private void fetchPromotionData() {
        if (Constants.isNetworkAvailable(this)) {

            WebServicesFactory.createService(WebServices.class).getPromotionByUserId(sharedPreferences.getString(Constants.phonenumber, "")).enqueue(new Callback<PromotionResponse>() {
                @Override
                public void onResponse(Call<PromotionResponse> call, Response<PromotionResponse> response) {
                    try {
                        if (response != null && response.body() != null && response.isSuccessful()) {
                            PromotionDataRequest promotionDataRequest = response.body().getReturnValue();
                            if (promotionDataRequest != null) {
                                Gson gson = new Gson();
                                String promotionData = gson.toJson(promotionDataRequest);
                                editor.putString(Constants.promotionData, promotionData);
                                editor.commit();
                            }
                            // This log line is written for any successful response body, even when
                            // the return value was null and nothing was stored.
                            NeeoLogger.LogDebug("ProfileStartActivity", "Promotion Data Received");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<PromotionResponse> call, Throwable t) {
                    NeeoLogger.LogDebug("ProfileStartActivity", "Promotion Data Not Received");
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the activity goes back, so it does not stay open over the
        // previous screen.
        hideKeyboard();
        super.onBackPressed();
    }


    private void saveProfileInfo(final Bitmap bitmap) {
        // When offline, a toast is shown and the method returns before the progress dialog is ever
        // displayed.
        if (!Constants.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), getString(R.string.txt_no_internet), Toast.LENGTH_SHORT).show();
            return;
        }



        // Name-only save: either no bitmap was cropped or the crop file was already consumed. For
        // example, after a successful upload clears mImageCaptureUriAfterCrop, a retry saves just
        // the name.
        if (bitmap == null || mImageCaptureUriAfterCrop == null) {
            progressDialog.show();
            saveNameOnly(sharedPreferences.getString(Constants.phonenumber, ""), editTextProfileName.getText().toString().trim());

            return;
        }
        progressDialog.show();

// uploadFileToAmzone returns a completed Response, so it runs on a plain thread and the follow-up
// work is posted back with runOnUiThread.
new Thread(new Runnable() {
    @Override
    public void run() {
        try{
            final File file = new File(mImageCaptureUriAfterCrop.getPath());
            // The object name is the phone number plus ".jpg", so every upload for a user uses the
            // same name. For example, 15550001 gives "15550001.jpg".
            Response<ResponseBody> responseDriveBackup = FileUploadUtil.uploadFileToAmzone(getApplicationContext(), "profile-images.example", "image/jpeg", file, sharedPreferences.getString(Constants.phonenumber, "") + ".jpg");
            final boolean isPictureSaved;
            // Success needs both isSuccessful() and exactly 200. Only then is the local crop file
            // deleted and its URI cleared, so a failed upload keeps the file for another try.
            if (responseDriveBackup.isSuccessful() && responseDriveBackup.code() == 200) {
                NeeoLogger.LogError(TAG, "Profile picture uploaded successfully");
                if (mImageCaptureUriAfterCrop != null) {
                    final File file1 = new File(mImageCaptureUriAfterCrop.getPath());
                    if (file1.exists())
                        file1.delete();
                    mImageCaptureUriAfterCrop = null;
                }
                isPictureSaved = true;
            }
            else{
                isPictureSaved = false;
            }
            ProfileStartActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ProfileStartActivity.this == null) {
                        return;
                    }

                    // A failed upload only dismisses the dialog, with no toast. The name is not
                    // saved, and the user stays on this screen.
                    if (!isPictureSaved) {

                        if (ProfileStartActivity.this != null && progressDialog != null)
                            progressDialog.dismiss();
                        return;

                    }
                    // The same phone-number-based name used for the upload is sent to the server,
                    // so the stored path matches the uploaded object.
                    String imagename = sharedPreferences.getString(Constants.phonenumber, "") + ".jpg";
                    ProfileInfoRequest profileInfoRequest = new ProfileInfoRequest();
                    profileInfoRequest.setuID(sharedPreferences.getString(Constants.phonenumber, ""));

                    profileInfoRequest.setFileName(imagename);
                    // The public path is built from the same bucket passed to the upload. Changing
                    // one requires changing the other.
                    profileInfoRequest.setFilePath("https://s3.amazonaws.com/profile-images.example/" + imagename);
                    // The request also carries the fixed file type "1" and the trimmed name from
                    // the field.
                    profileInfoRequest.setFileType("1");

                    profileInfoRequest.setProfileName(editTextProfileName.getText().toString().trim());

                    saveNameAndImagePath(profileInfoRequest);


                }
            });

        }
        catch (Exception ex){
            ex.printStackTrace();
            // Any exception during the upload attempt lands here. The dialog is closed through
            // dismissDialog so a failed dismiss is only logged.
            dismissDialog(progressDialog);
        }
    }
}).start();

    }


    /**
     * A response with code 1 stores profilepicstatus and the trimmed name, then hands off to
     * checkBackup, which keeps the dialog up until its own reply. Other outcomes dismiss the
     * dialog and toast the server's message or a generic error.
     */
    private void saveNameAndImagePath(ProfileInfoRequest profileInfoRequest) {

        WebServicesFactory.createService(WebServices.class).saveProfileInfo(profileInfoRequest).enqueue(new Callback<WebResponse<Object>>() {
            @Override
            public void onResponse(Call<WebResponse<Object>> call, Response<WebResponse<Object>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                    editor.putBoolean(Constants.profilepicstatus, true);
                    editor.putString(Constants.editedName, editTextProfileName.getText().toString().trim());
                    editor.commit();

                    checkBackup();

                } else {
                    dismissDialog(progressDialog);
                    if (response.body() != null && response.body().getErrorMessage() != null) {
                        // The server's own error text is preferred. The generic string is used
                        // only when the body or its message is missing.
                        Toast.makeText(ProfileStartActivity.this, "" + response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ProfileStartActivity.this, "" + getResources().getString(R.string.an_error_occured), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Object>> call, Throwable t) {
                t.printStackTrace();
                dismissDialog(progressDialog);
                // Network failures show a connect-failure toast with the throwable's message
                // appended.
                Toast.makeText(ProfileStartActivity.this, "" + getResources().getString(R.string.txt_failed_to_connect) + " : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Saves the name without an image path. Success and failure are handled exactly as in
     * saveNameAndImagePath, so this path also ends in checkBackup.
     */
    private void saveNameOnly(String mobilenumber, String nameedit) {
        WebServicesFactory.createService(WebServices.class).saveName(mobilenumber, nameedit).enqueue(new Callback<WebResponse<Object>>() {
            @Override
            public void onResponse(Call<WebResponse<Object>> call, Response<WebResponse<Object>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                    editor.putBoolean(Constants.profilepicstatus, true);
                    editor.putString(Constants.editedName, editTextProfileName.getText().toString().trim());
                    editor.commit();

                    checkBackup();

                } else {
                    dismissDialog(progressDialog);
                    if (response.body() != null && response.body().getErrorMessage() != null) {
                        Toast.makeText(ProfileStartActivity.this, "" + response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ProfileStartActivity.this, "" + getResources().getString(R.string.an_error_occured), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Object>> call, Throwable t) {
                t.printStackTrace();
                dismissDialog(progressDialog);
                Toast.makeText(ProfileStartActivity.this, "" + getResources().getString(R.string.txt_failed_to_connect) + " : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //check for back up
    private void checkBackup() {
        // The current time in milliseconds is stored as the profile image update time and passed
        // to preloadProfileImageInCache together with the phone number.
        String currentTime = System.currentTimeMillis()+"";
        editor.putString(NeeoPostConstants.profile_image_updated_time,currentTime).commit();
        NPUtils.preloadProfileImageInCache(ProfileStartActivity.this,sharedPreferences.getString(Constants.phonenumber, ""),currentTime);
        WebServicesFactory.createService(WebServices.class).checkBackupExistence(sharedPreferences.getString(Constants.phonenumber, "")).enqueue(new Callback<WebResponse<DownloadBackUpDetailfromServer>>() {
            @Override
            public void onResponse(Call<WebResponse<DownloadBackUpDetailfromServer>> call, Response<WebResponse<DownloadBackUpDetailfromServer>> response) {
                // The dialog is dismissed on every response before routing, so it cannot outlive
                // the finish() calls below.
                dismissDialog(progressDialog);
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1 && response.body().getData() != null)
                {
                    DownloadBackUpDetailfromServer downloadBackUpDetailfromServer=response.body().getData();
                    // A reported existing backup saves its account id, file id, size and time for
                    // the restore flow, then opens the restore screen. Any other answer opens the
                    // setup screen with ALLOW_BACKUP false.
                    if(downloadBackUpDetailfromServer.getReturnValue().isStatus())
                    {
                        editor.putString(CONSTANTS.DRIVE_EMAIL,downloadBackUpDetailfromServer.getReturnValue().getAccountId());
                        editor.putString(CONSTANTS.DRIVE_FILE_KEY,downloadBackUpDetailfromServer.getReturnValue().getDriveFileId());
                        editor.putString(CONSTANTS.UPLOAD_BACK_UP_SIZE,downloadBackUpDetailfromServer.getReturnValue().getSize());
                        editor.putString(CONSTANTS.UPLOAD_BACK_UP_TIME,downloadBackUpDetailfromServer.getReturnValue().getTime());
                        editor.commit();
                        Intent intent = new Intent(ProfileStartActivity.this, DownloadBackUpMainScreen.class);
                        startActivity(intent);
                        // finish() removes this screen from the back stack, so Back from the next
                        // screen does not return to profile setup.
                        finish();
                    }
                    else
                    {
                        Intent intent = new Intent(ProfileStartActivity.this, SettingUpNeeoActivity.class);
                        intent.putExtra(CONSTANTS.ALLOW_BACKUP,false);
                        startActivity(intent);
                        finish();
                    }
                }
                else
                {
                    Intent intent = new Intent(ProfileStartActivity.this, SettingUpNeeoActivity.class);
                    intent.putExtra(CONSTANTS.ALLOW_BACKUP,false);
                    startActivity(intent);
                    finish();
                }

            }

            @Override
            public void onFailure(Call<WebResponse<DownloadBackUpDetailfromServer>> call, Throwable t) {
                t.printStackTrace();
                // The activity stays open after a failed backup check. Continue then saves the
                // name again, and with the crop file already deleted, that retry is name-only.
                dismissDialog(progressDialog);
                Toast.makeText(ProfileStartActivity.this, "" + getResources().getString(R.string.txt_failed_to_connect) + " : " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }




    /**
     * Saves through changeProfileImage. Without a cropped file it sends the uid map and the name.
     * With one it adds a multipart "file" part typed image/jpeg. A case-insensitive "true" body
     * means success.
     */
    private void sendDataToServer(final Bitmap bitmap) {


        if (Constants.isNetworkAvailable(getApplicationContext())) {


            String nameedit = editTextProfileName.getText().toString();

            progressDialog.show();
            if (bitmap == null || mImageCaptureUriAfterCrop == null) {
                Map<String, String> strings = new HashMap<>();
                strings.put("uid", sharedPreferences.getString(Constants.phonenumber, ""));
                WebServicesFactory.createService(WebServices.class).changeProfileImage(strings,nameedit ).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.isSuccessful() && response.code() == 200) {
                            try {
                                // string() reads the whole body once. An IOException here is only
                                // printed, leaving the dialog showing.
                                String value = response.body().string();
                                NeeoLogger.LogError(TAG, value + ".....value");

                                if (value != null && value.equalsIgnoreCase("true")) {
                                    // On "true", the crop file is deleted and the URI cleared, so
                                    // a later save cannot send the same file again.
                                    if (mImageCaptureUriAfterCrop != null) {
                                        final File file2 = new File(mImageCaptureUriAfterCrop.getPath());
                                        if (file2.exists())
                                            file2.delete();
                                        mImageCaptureUriAfterCrop = null;
                                    }
                                    editor.putBoolean(Constants.profilepicstatus, true);
                                    editor.putString(Constants.editedName,editTextProfileName.getText().toString().trim());
                                    editor.commit();
                                    // Evicting imageUrl from the image loader's memory and disk
                                    // caches forces the next load of that address to fetch the new
                                    // picture.
                                    MemoryCacheUtils.removeFromCache(imageUrl, ImageLoader.getInstance().getMemoryCache());
                                    DiskCacheUtils.removeFromCache(imageUrl, ImageLoader.getInstance().getDiskCache());

                                } else {
                                    try {

                                            progressDialog.dismiss();
                                            Toast.makeText(ProfileStartActivity.this, getResources().getString(R.string.txt_an_error_occurred), Toast.LENGTH_LONG).show();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(ProfileStartActivity.this, getResources().getString(R.string.txt_an_error_occurred), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        progressDialog.dismiss();
                        t.printStackTrace();
                        Toast.makeText(ProfileStartActivity.this, getResources().getString(R.string.txt_an_error_occurred), Toast.LENGTH_LONG).show();
                    }
                });

                return;

            }

            Map<String, String> strings = new HashMap<>();
            strings.put("uid", sharedPreferences.getString(Constants.phonenumber, ""));

            File file1 = new File(mImageCaptureUriAfterCrop.getPath());



            // The part is named "file" and uses the local file's name. The whole file is streamed
            // as the request body.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file1.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file1));
            WebServicesFactory.createService(WebServices.class).changeProfileImage(strings, filePart, nameedit).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        try {
                            String value = response.body().string();
                            NeeoLogger.LogError(TAG, value + ".....value");
                            if (value != null && value.equalsIgnoreCase("true")) {
                                if (mImageCaptureUriAfterCrop != null) {
                                    final File file2 = new File(mImageCaptureUriAfterCrop.getPath());
                                    if (file2.exists())
                                        file2.delete();
                                    mImageCaptureUriAfterCrop = null;
                                }
                                editor.putBoolean(Constants.profilepicstatus, true);
                                editor.putString(Constants.editedName,editTextProfileName.getText().toString().trim());
                                editor.commit();
                                MemoryCacheUtils.removeFromCache(imageUrl, ImageLoader.getInstance().getMemoryCache());
                                DiskCacheUtils.removeFromCache(imageUrl, ImageLoader.getInstance().getDiskCache());

                            } else {
                                try {

                                        progressDialog.dismiss();
                                        Toast.makeText(ProfileStartActivity.this, getResources().getString(R.string.txt_an_error_occurred), Toast.LENGTH_LONG).show();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(ProfileStartActivity.this, getResources().getString(R.string.txt_an_error_occurred), Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(ProfileStartActivity.this, getResources().getString(R.string.txt_an_error_occurred), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.txt_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    public void hideKeyboard() {
        editTextProfileName.setCursorVisible(false);
        InputMethodManager imm = (InputMethodManager) ProfileStartActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the name field's window token rather than the focused view, so it also works when
        // nothing has focus. Flag 0 hides the keyboard unconditionally.
        imm.hideSoftInputFromWindow(editTextProfileName.getWindowToken(), 0);
    }


    /**
     * Clips the image to an oval of the same size. The oval is drawn first, then the bitmap is
     * drawn with SRC_IN, which keeps only the pixels inside the oval and leaves the corners
     * transparent.
     */
    public Bitmap getRoundedShape(Bitmap bitmapimg) {

        int targetHeight = bitmapimg.getHeight();
        int targetWidth = bitmapimg.getWidth();

        Bitmap targetBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(targetBitmap);
        Paint paint = new Paint();
        Rect drawnRect = new Rect(0, 0, targetWidth, targetHeight);
        RectF rect = new RectF(drawnRect);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        canvas.drawARGB(0, 0, 0, 0);

        // The oval's colour does not matter. SRC_IN replaces it with the image and keeps only its
        // coverage.
        paint.setColor(Color.RED);

        canvas.drawOval(rect, paint);

        // These colour and stroke settings come after the oval is drawn, so they do not change the
        // oval mask.
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmapimg, drawnRect, drawnRect, paint);


        return targetBitmap;
    }

    /**
     * Makes a square whose side is the shorter dimension and clips it to a circle with the same
     * SRC_IN masking as getRoundedShape. For example, a 400x300 image gives 300x300.
     */
    public Bitmap getCircleBitmap(Bitmap bitmapimg) {
        int targetHeight = 0;
        int targetWidth = 0;
        if (bitmapimg.getHeight() < bitmapimg.getWidth()) {
            targetHeight = bitmapimg.getHeight();
            targetWidth = bitmapimg.getHeight();
        } else if (bitmapimg.getHeight() > bitmapimg.getWidth()) {
            targetHeight = bitmapimg.getWidth();
            targetWidth = bitmapimg.getWidth();
        } else if (bitmapimg.getHeight() == bitmapimg.getWidth()) {
            targetHeight = bitmapimg.getHeight();
            targetWidth = bitmapimg.getWidth();
        }

        Bitmap targetBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(targetBitmap);
        Paint paint = new Paint();
        Rect drawnRect = new Rect(0, 0, targetWidth, targetHeight);
        RectF rect = new RectF(drawnRect);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(Color.RED);

        canvas.drawOval(rect, paint);

        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Using drawnRect as both source and destination copies the top-left square of the image
        // unscaled. In the 400x300 example, that is columns 0 to 299, not a centred square.
        canvas.drawBitmap(bitmapimg, drawnRect, drawnRect, paint);


        return targetBitmap;
    }

    /**
     * Requests a 300x300, 1:1 crop of mImageCaptureUri, written to a new profile picture file that
     * mImageCaptureUri then names.
     */
    private void doCropForLollipop() {
        // The app's profile picture file becomes the crop output. mImageCaptureUri is switched to
        // it so the PIC_CROP result is decoded from there.
        File mediaStorageDir = NeeoUtils.getProfilePicPath();

        // This crop action is handled by whichever installed app declares it. The intent is
        // launched implicitly, with no chooser handling here.
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setData(mImageCaptureUri);
        // Requests a 300x300 output with 1:1 aspect and scaling allowed. Face detection is turned
        // off.
        cropIntent.putExtra("outputX", 300);
        cropIntent.putExtra("outputY", 300);
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("noFaceDetection", true);
        // the cropped image goes to the app's own file, not over the picked one
        cropIntent.putExtra("output",    Uri.fromFile(mediaStorageDir));
        mImageCaptureUri = Uri.fromFile(mediaStorageDir);

        startActivityForResult(cropIntent, ProfileStartActivity.PIC_CROP);
    }
    private void doCrop() {
        // Collects the crop handlers for the chooser. Each entry holds the app's label, its icon
        // and an explicit copy of the crop intent.
        final ArrayList<CropOption> cropOptions = new ArrayList<>();

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                mImageCaptureUri);

        // Handlers are looked up for the crop action with an image MIME type and the capture file
        // as output. With none, a toast is shown and the captured file stays as it is.
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);

        int size = list.size();

        if (size == 0) {

            Toast.makeText(this, "Can not find image crop app", Toast.LENGTH_SHORT).show();

            return;
        } else {

            intent.setData(mImageCaptureUri);
            // Crop parameters for the camera path: 250x250 with 1:1 aspect and return-data. The
            // output extra points back at the captured file, so the crop overwrites it.
            intent.putExtra("outputX", 250);
            intent.putExtra("outputY", 250);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("crop", "true");
            intent.putExtra("scale", true);

            intent.putExtra("return-data", true);

            // A single handler is launched directly. With several, a dialog lets the user pick
            // one.
            if (size == 1) {
                Intent i = new Intent(intent);
                ResolveInfo res = (ResolveInfo) list.get(0);

                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));

                startActivityForResult(i, PIC_CROP);
            } else {
                for (ResolveInfo res : list) {
                    final CropOption co = new CropOption();

                    co.title = getPackageManager().getApplicationLabel(res.activityInfo.applicationInfo);
                    co.icon = getPackageManager().getApplicationIcon(res.activityInfo.applicationInfo);
                    co.appIntent = new Intent(intent);

                    co.appIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                    // Every add-photo tap sets this flag, so in that flow all handlers are listed
                    // and the Photos exclusion in the else branch does not run.
                    if (isAPICurrentVersionLollipop)
                        cropOptions.add(co);
                    else {
                        // the Photos app is left out of the choices here
                        if (!co.title.equals("Photos")) {
                            cropOptions.add(co);
                        }
                    }

                }

                CropOptionAdapter adapter = new CropOptionAdapter(
                        getApplicationContext(), cropOptions);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.choose_crop_app));
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // The clicked index matches cropOptions because the adapter shows that
                        // same list in order.
                        startActivityForResult(cropOptions.get(item).appIntent, PIC_CROP);
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {

                        // Cancelling the chooser deletes the captured file and clears the URI. Any
                        // later PIC_CROP result then fails the null check in onActivityResult.
                        if (mImageCaptureUri != null) {
                            File file = new File(mImageCaptureUri.getPath());
                            if (file.exists())
                                file.delete();
                            mImageCaptureUri = null;
                        }
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }


        }

    }

    private void dismissDialog(ProgressDialog progressDialog)
    {
        try {
            // If the activity's window is already gone, dismiss() can throw. Here that is logged
            // rather than crashing the callback.
            progressDialog.dismiss();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the JSON body to the URL given as the first execute() argument on a background thread.
     * It returns the HTTP status code as a string, or null when the request throws.
     */
    public class AsyncHttpPost extends AsyncTask<String, String, String> {

        /**
         * Sent as a UTF-8 string entity with content type application/json.
         */
        private JSONObject mData;
        ProgressDialog ringProgressDialog;

        public AsyncHttpPost(JSONObject data) {
            mData = data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows an indeterminate progress dialog that the user can cancel while the post runs.
            ringProgressDialog = ProgressDialog.show(ProfileStartActivity.this, getResources().getString(R.string.txt_wait), getResources().getString(R.string.txt_updating_profile), true);
            ringProgressDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... params) {

            String responseValue;

            try {
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost(params[0]);

                StringEntity se = new StringEntity(mData.toString(), "UTF-8");
                se.setContentType("application/json;charset=utf-8");
                httppost.setEntity(se);

                // Only the status line is read. The response entity is not consumed.
                responseValue = String.valueOf(httpClient.execute(httppost).getStatusLine().getStatusCode());

            } catch (Exception e) {
                e.printStackTrace();
                responseValue = null;
            }
            return responseValue;
        }

        @Override
        protected void onPostExecute(String result) {

            // Only a null result, meaning the request threw, shows the error toast. Any status
            // code string, success or not, takes the else branch and stores the flags.
            if (result == null) {
                Toast.makeText(ProfileStartActivity.this, getResources().getString(R.string.txt_an_error_occurred), Toast.LENGTH_LONG).show();
            } else {
                editor.putBoolean(Constants.profilepicstatus, true);
                editor.putString(Constants.editedName, profileName.getText().toString().trim());
                editor.commit();
            }
        }

    }
}
