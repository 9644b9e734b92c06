/*
 * Shows the user's profile screen (name, description and avatar) and handles changing or removing
 * the avatar. onCreateView binds the views, loads the current avatar thumbnail and wires three
 * click handlers: edit name, edit description, and the photo button. The photo button opens a
 * choice dialog that leads to one of three paths: a gallery pick, a camera capture, or
 * removePhoto. Pick and capture results come back through onActivityResult, go through a crop
 * activity, and end in cachephoto on a background thread, which writes the bitmap to the cache
 * directory and posts it to the server. Preferences hold the phone number, name, description,
 * avatar flag and image timestamp that these steps read and update.
 */
package com.dalnelin.chatmessenger.ui;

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
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnelin.chatmessenger.models.CropOption;
import com.dalnelin.chatmessenger.models.ProfileInfoRequest;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.activities.AddDescriptionActivity;
import com.dalnelin.chatmessenger.ui.activities.AddPhotosNearbyActivity;
import com.dalnelin.chatmessenger.ui.adapters.NearByImagesAdapter;
import com.dalnelin.chatmessenger.ui.dialogs.ProfilePhotoCustomDialog;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment implements NearByImagesAdapter.CallBackListernerGallery {
    FloatingActionButton floatingActionButton;
    /**
     * Left uninitialised, so it is 0, which keeps the request codes 0, 1 and 2 distinct for
     * onActivityResult; all codes are static and non-final, so any reassignment affects every
     * instance.
     */
    public static int CAPTURE_FROM_CAMERA;
    public static int PICK_FROM_CAMERA = 1;
    public static int PIC_CROP = 2;
    public static int EDIT_NAME = 3;
    ImageView editnameImageview, profileImageview;
    TextView editedName;
    SharedPreferences.Editor editor;
    SharedPreferences mSharedPrefs;
    /**
     * Chooses both the crop path for picked images and where the crop result is read from; it is
     * set to true on each photo-button tap before the choice dialog opens.
     */
    boolean isAPICurrentVersionLollipop;
    /**
     * Shared across the flow: the camera path sets it to the file-provider URI, the gallery path
     * replaces it with the picked URI, and the crop paths read it as their input.
     */
    Uri mImageCaptureUri, mImageCaptureUriAfterCrop;
    ProgressDialog progressDialog;
    String urlProfile;
    /**
     * Passed to the photo-choice dialog when it is built; removePhoto sets it to false after a
     * successful response, and cachephoto sets it to true after a POST attempt.
     */
    Boolean isAvatarAvailable = true;
    private Map<Integer, List<String>> images = new HashMap<>();
    private ProfilePhotoCustomDialog profilePhotoCustomDialog;
    String TAG = ProfileFragment.class.getSimpleName();
    private FragmentManager fragmentManager;
    NearByImagesAdapter.CallBackListernerGallery callBackListernerGallery;
    /**
     * One timestamp shared by the name and description click handlers, so a tap on either one
     * blocks taps on both for the next second.
     */
    long currentTime = 0;
    ImageUtils imguils;
    private Activity context;
    TextView textViewAddDescription, textViewDescription;
    CardView cardViewDescription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_profile, container, false);
        // Private preferences are the source for the phone number, name, description, avatar flag
        // and image timestamp used across the fragment.
        mSharedPrefs = getActivity().getSharedPreferences(Constants.prefs_name,
                Activity.MODE_PRIVATE);
        setHasOptionsMenu(true);
        fragmentManager = getChildFragmentManager();
        profileImageview = (ImageView) v.findViewById(R.id.profileImageview);
        imguils = new ImageUtils(getActivity());
        editnameImageview = (ImageView) v.findViewById(R.id.editname_Imageview);
        editedName = (TextView) v.findViewById(R.id.profilenameEdittext);
        floatingActionButton = (FloatingActionButton) v.findViewById(R.id.fab_image);
        textViewAddDescription = (TextView) v.findViewById(R.id.textView_addDescription);
        textViewDescription = (TextView) v.findViewById(R.id.textView_description);
        cardViewDescription = (CardView) v.findViewById(R.id.cardView_description);

        int imposeWidthDPImage = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.cricle_profilepic).getWidth();
        // Built from the stored phone number, which falls back to an empty string; it is used
        // later only as the source of the cache file name in cachephoto.
        urlProfile = "http://fstore.chatapp.example//GetAvatar.ashx?uid=" + mSharedPrefs.getString(Constants.phonenumber, "");
        NeeoLogger.LogError(TAG, urlProfile + "..profile");
        if (mSharedPrefs.getBoolean(Constants.profilepicstatus, false)) {
            isAvatarAvailable = true;
        } else {
            isAvatarAvailable = false;
        }
        // Passes the stored update timestamp along with the thumbnail URL, so the value that
        // refreshImageCache writes reaches the next load; any failure is only printed and leaves
        // the view as it was.
        try {
            NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(mSharedPrefs.getString(Constants.phonenumber, "")), mSharedPrefs.getString(NeeoPostConstants.profile_image_updated_time, ""), profileImageview, null, R.drawable.user_dummy_image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean b = mSharedPrefs.getBoolean(Constants.profilepicstatus, false);
        // Starts the debounce window at view creation, so taps in the first second after the view
        // is built are ignored.
        currentTime = System.currentTimeMillis();
        editnameImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects a tap within 1000 ms of the last accepted one, e.g. if the last tap was
                // at t=5000 ms, a tap at t=5600 gives 600 < 1000 and returns, while a tap at
                // t=6100 is accepted and moves the window.
                if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                // The network is checked before the editor opens, and a toast is shown instead
                // when there is no connection.
                if (!Constants.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), getResources().getString(R.string.txt_no_internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent in = new Intent(getActivity(), EditName_Activity.class);
                startActivity(in);
                getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.fadeout);
            }
        });

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When NeeoUtils reports the camera permission missing, the tap does nothing
                // further here; this fragment is passed in along with the activity.
                if (!NeeoUtils.checkCameraPermission(getActivity(),ProfileFragment.this)) {
                    return;
                }

                isAPICurrentVersionLollipop = true;
                // Only removable storage has its mount state checked; if it is not mounted, a
                // toast appears in place of the dialog.
                if (Environment.isExternalStorageRemovable()) {
                    final String state = Environment.getExternalStorageState();
                    if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(state)) {
                        // A new dialog is built on each tap and stored in the field so the
                        // listener below can dismiss that same instance.
                        profilePhotoCustomDialog = ProfilePhotoCustomDialog.newInstance(isAvatarAvailable);
                        profilePhotoCustomDialog.setDialogClickListener(new ProfilePhotoCustomDialog.PhotoDialogClickListener() {
                            @Override
                            public void choicePhotoAction(int choice) {
                                profilePhotoCustomDialog.dismiss();
                                // Choice 1 is the gallery: the pick intent is bound explicitly to
                                // the first activity that resolves it, and nothing happens if none
                                // resolve.
                                if (choice == 1) {
                                    Intent photoPickerIntent = new Intent();
                                    photoPickerIntent.setAction(Intent.ACTION_PICK);
                                    photoPickerIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    PackageManager packageManager = getActivity().getPackageManager();
                                    List<ResolveInfo> activities = packageManager.queryIntentActivities(photoPickerIntent, 0);
                                    if (activities != null && activities.size() > 0) {
                                        ResolveInfo info = activities.get(0);
                                        final String packageNeed = info.activityInfo.packageName;
                                        final Intent intent = new Intent(photoPickerIntent);
                                        intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                                        intent.setPackage(packageNeed);
                                        // The result comes back with request code
                                        // PICK_FROM_CAMERA, which onActivityResult sends on to the
                                        // crop step.
                                        startActivityForResult(intent, PICK_FROM_CAMERA);
                                    }
                                } else if (choice == 0) {
                                    // create an instance of Intent
                                    final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // The camera writes the full image to the profile picture file
                                    // through a file-provider URI, which is stored in
                                    // mImageCaptureUri for the crop step.
                                    final File photo = NeeoUtils.getProfilePicPath();
                                    mImageCaptureUri = FileProvider.getUriForFile(getActivity(), getString(R.string.file_provider_authority), photo);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
                                    try {
                                        intent.putExtra("return-data", true);
                                        // An ActivityNotFoundException when no camera app exists
                                        // is only printed, so the user sees no response.
                                        startActivityForResult(intent, CAPTURE_FROM_CAMERA);
                                    } catch (ActivityNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                } else if (choice == 2) {
                                    // Choice 2 removes the avatar through the server call in
                                    // removePhoto.
                                    NeeoLogger.LogError("response_remove", "remoce");
                                    removePhoto();
                                }
                            }
                        });
                        profilePhotoCustomDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                        // It is shown through the child fragment manager, so it is tied to this
                        // fragment's lifecycle.
                        profilePhotoCustomDialog.show(getChildFragmentManager(), "");
                    } else {
                        // for un-mount
                        Toast.makeText(getActivity(), getResources().getString(R.string.txt_un_mounted), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Same dialog and same three choices as above, used when external storage is
                    // not removable, so no mount check applies.
                    profilePhotoCustomDialog = ProfilePhotoCustomDialog.newInstance(isAvatarAvailable);
                    profilePhotoCustomDialog.setDialogClickListener(new ProfilePhotoCustomDialog.PhotoDialogClickListener() {
                        @Override
                        public void choicePhotoAction(int choice) {
                            profilePhotoCustomDialog.dismiss();
                            if (choice == 1) {
                                Intent photoPickerIntent = new Intent();
                                photoPickerIntent.setAction(Intent.ACTION_PICK);
                                photoPickerIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                PackageManager packageManager = getActivity().getPackageManager();
                                List<ResolveInfo> activities = packageManager.queryIntentActivities(photoPickerIntent, 0);
                                if (activities != null && activities.size() > 0) {
                                    ResolveInfo info = activities.get(0);
                                    final String packageNeed = info.activityInfo.packageName;
                                    final Intent intent = new Intent(photoPickerIntent);
                                    intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                                    intent.setPackage(packageNeed);
                                    startActivityForResult(intent, PICK_FROM_CAMERA);
                                }
                            } else if (choice == 0) {
                                // create an instance of Intent
                                final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                final File photo = NeeoUtils.getProfilePicPath();
                                mImageCaptureUri = FileProvider.getUriForFile(getActivity(),
                                        getString(R.string.file_provider_authority),
                                        photo);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
                                try {
                                    intent.putExtra(
                                            "return-data", true);
                                    startActivityForResult(intent, CAPTURE_FROM_CAMERA);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }

                            } else if (choice == 2) {
                                // Removing Profile photo
                                removePhoto();
                            }
                        }
                    });
                    profilePhotoCustomDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                    profilePhotoCustomDialog.show(getChildFragmentManager(), "");
                }
            }
        });
        // The debounce timestamp is reset once more, so the description card has the same
        // one-second start window as the name icon.
        currentTime = System.currentTimeMillis();
        cardViewDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                if (!Constants.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), getResources().getString(R.string.txt_no_internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same debounce and network guard as the name editor, then the description editor
                // opens with the same transition.
                Intent in = new Intent(getActivity(), AddDescriptionActivity.class);
                startActivity(in);
                getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.fadeout);
            }
        });
        return v;
    }

    public void removePhoto() {
        // Relies on progressDialog, which onViewCreated creates, so this must not run before the
        // view exists.
        progressDialog.show();

        ProfileInfoRequest request = new ProfileInfoRequest();
        request.setuID(mSharedPrefs.getString(Constants.phonenumber, ""));
        // The request carries the stored phone number as the user id and the file type string that
        // the service expects.
        request.setFileType("1");
        WebServices service = WebServicesFactory.createService(WebServices.class);

        Call<WebResponse<Object>> profileInfoResponseCall = service.removeImage(request);

        profileInfoResponseCall.enqueue(new Callback<WebResponse<Object>>() {
            @Override
            public void onResponse(Call<WebResponse<Object>> call, Response<WebResponse<Object>> response) {
                dismissDialog(progressDialog);
                // Only a body with code 1 counts as success; any other response leaves the avatar,
                // flag and preferences unchanged, and the dialog is already dismissed.
                if (response.body() == null || response.body().getCode() != 1) {
                    return;
                }
                if (getActivity() != null) {
                    // Glide is cleared only while attached to an activity, so no pending load can
                    // refill the view after it is blanked.
                    GlideApp.with(getActivity()).clear(profileImageview);
                }
                isAvatarAvailable = false;
                profileImageview.setImageDrawable(null);
                // Assigns the shared editor field, which refreshImageCache needs; false is written
                // to the avatar flag so the next onCreateView starts with isAvatarAvailable false.
                editor = mSharedPrefs.edit();
                editor.putBoolean(Constants.profilepicstatus, false);
                editor.putString("NO", "NO");
                editor.commit();
                // Stamps a new image time without preloading, so later thumbnail loads get a fresh
                // timestamp.
                refreshImageCache(false);
            }

            @Override
            public void onFailure(Call<WebResponse<Object>> call, Throwable t) {
                // On a network failure the dialog is closed and the error is only printed; the UI
                // and preferences stay unchanged.
                dismissDialog(progressDialog);
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NeeoLogger.LogError("VIEW PAGER FRAGMENT", " ProfileFragment Created");
        // The progress dialog is created here, after the view exists, and removePhoto depends on
        // it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getResources().getString(R.string.txt_wait));
    }

    @Override
    public void onAttach(Activity activity) {
        // The activity is stored before the superclass call runs.
        context = activity;
        super.onAttach(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results of any request are ignored, which leaves mImageCaptureUri at
        // whatever the last path set.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // With CAPTURE_FROM_CAMERA equal to 0, a camera result goes straight to the crop chooser
        // using the file-provider URI set before capture.
        if (requestCode == CAPTURE_FROM_CAMERA) {
            doCrop();
        } else if (requestCode == PICK_FROM_CAMERA && data != null) {
            // The picked image's content URI replaces the stored URI, so the crop works on the
            // gallery item.
            mImageCaptureUri = data.getData();
            if (isAPICurrentVersionLollipop) {
                doCropForLollipop();
            } else {
                doCrop();
            }
        } else if (requestCode == PIC_CROP && data != null) {
            // When the flag is true, the crop output is read from mImageCaptureUri; otherwise the
            // null resource is skipped by try-with-resources and the bitmap comes from the "data"
            // extra.
            try (InputStream cropStream = isAPICurrentVersionLollipop
                    ? getActivity().getContentResolver().openInputStream(mImageCaptureUri) : null) {
                final Bitmap photo = cropStream != null
                        ? BitmapFactory.decodeStream(cropStream) : (Bitmap) data.getParcelableExtra("data");
                // The view shows the cropped bitmap right away, while the upload runs separately
                // and does not hold up the display.
                profileImageview.setImageBitmap(photo);
                // cachephoto uploads over the network, which the main thread may not do
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        cachephoto(photo);
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void doCropForLollipop() {
        String currentImageFile = null;
        // Resolves the content URI to a file path; the crop is told to write its output to that
        // same file, which is why onActivityResult reads the result back from mImageCaptureUri.
        currentImageFile = ImageUtils.getRealPathFromURI(getActivity(), mImageCaptureUri);
        final File file = new File(currentImageFile);
        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setData(mImageCaptureUri);
        // Requests a 250 by 250 output at a 1:1 aspect ratio, scaled, with face detection off.
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("output", Uri.fromFile(file));
        startActivityForResult(intent, PIC_CROP);
    }

    private void doCrop() {
        final ArrayList<CropOption> cropOptions = new ArrayList<CropOption>();

        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");
        // Grants read and write on the URI so the crop app can open the file-provider or content
        // URI it receives.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("output", mImageCaptureUri);

        final List<ResolveInfo> list = getActivity().getPackageManager().queryIntentActivities(intent, 0);

        final int size = list.size();

        // When no app answers the crop action, a toast is shown and the image is not shown or
        // uploaded.
        if (size == 0) {

            Toast.makeText(getActivity(), "Can not find image crop app", Toast.LENGTH_SHORT).show();

            return;
        } else {
            // The concrete URI and crop extras are set only after the query, which used the type
            // alone; each per-app intent below copies these extras.
            intent.setData(mImageCaptureUri);

            intent.putExtra("outputX", 250);
            intent.putExtra("outputY", 250);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);

            intent.putExtra("crop", "true");
            intent.putExtra("scale", true);

            // Asks for the bitmap in the "data" extra, which onActivityResult reads when the flag
            // is false.
            intent.putExtra("return-data", true);

            // With exactly one crop app, it is launched directly, without a chooser.
            if (size == 1) {
                Intent i = new Intent(intent);
                ResolveInfo res = list.get(0);

                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));

                startActivityForResult(i, PIC_CROP);
            } else {
                // Builds one option per crop app, each with its label, icon and a copy of the
                // intent bound to that app.
                for (ResolveInfo res : list) {
                    final CropOption co = new CropOption();

                    co.title = getActivity().getPackageManager().getApplicationLabel(res.activityInfo.applicationInfo);
                    co.icon = getActivity().getPackageManager().getApplicationIcon(res.activityInfo.applicationInfo);
                    co.appIntent = new Intent(intent);

                    co.appIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                    // When the flag is true, every app is listed; when false, apps whose label
                    // equals "Photos" are left out.
                    if (isAPICurrentVersionLollipop) {
                        cropOptions.add(co);
                    }
                    if (!isAPICurrentVersionLollipop && !co.title.equals("Photos")) {
                        cropOptions.add(co);
                    }
                }

                final CropOptionAdapter adapter = new CropOptionAdapter(getActivity(), cropOptions);

                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getResources().getString(R.string.choose_crop_app));
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // The tapped row's index picks the option at the same position, since the
                        // adapter is built from the same list.
                        startActivityForResult(cropOptions.get(item).appIntent, PIC_CROP);

                    }
                });

                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // On cancel, the file at the URI's string form is deleted if it exists,
                        // and the URI is cleared.
                        if (mImageCaptureUri != null) {
                            File file = new File(mImageCaptureUri.toString());
                            if (file.exists()) {
                                file.delete();
                            }
                            mImageCaptureUri = null;
                        }

                    }
                });

                final AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    private void cachephoto(Bitmap bitmap) {
        try {
            // The cache file name is the hash code of urlProfile, so each upload for the same
            // phone number overwrites the same file.
            String filename = String.valueOf(urlProfile.hashCode());
            File f = new File(ImageUtils.getCacheDirectory(getActivity()), filename);
            // The map is created empty here, so the lookup returns null and the file is written
            // and uploaded on each call.
            Map<String, Bitmap> mImageCache = new HashMap<>();
            Bitmap b = mImageCache.get(f.getPath());
            if (b == null) {
                // write to sdcard
                writeFile(bitmap, f);
                if (Constants.isNetworkAvailable(getActivity())) {
                    NeeoLogger.LogDebug("DP Alert", "About to send it to sever ;) ");
                    JSONObject param = new JSONObject();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, stream);
                    byte[] bitmapByte = stream.toByteArray();
                    // The PNG bytes are Base64-encoded so they fit in the JSON string field
                    // fileData, next to the phone number and stored name.
                    String encodedImage = Base64.encodeToString(bitmapByte, Base64.DEFAULT);
                    try {
                        param.put("fileData", encodedImage);
                        param.put("userID", mSharedPrefs.getString(Constants.phonenumber, ""));
                        param.put("name", mSharedPrefs.getString(Constants.editedName, ""));
                        DefaultHttpClient httpClient = new DefaultHttpClient();
                        // Runs a blocking POST, which is why cachephoto is started on its own
                        // thread in onActivityResult.
                        HttpPost httpPost = new HttpPost("https://nsvc-fstore.chatapp.example/Service/FileSharingService.svc/UpdateProfileInformation");

                        StringEntity se = new StringEntity(param.toString());
                        se.setContentType("application/json;charset=utf-8");
                        BasicHeader ct = new BasicHeader("Content-Type", "application/json;charset=utf-8");
                        se.setContentEncoding(ct);
                        httpPost.setEntity(se);
                        HttpResponse httpResponse = httpClient.execute(httpPost);
                        // The status code is only logged; it is not checked before the avatar flag
                        // is set.
                        int statusCode = httpResponse.getStatusLine().getStatusCode();
                        NeeoLogger.LogError("Response Code", "" + statusCode);
                        // Set after any completed POST, whatever its status, and it is written
                        // from the background thread.
                        isAvatarAvailable = true;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("Network Error", "NNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNN");
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void writeFile(Bitmap bitmap, File f) {
        FileOutputStream fos = null;
        try {
            try {
                // Opening the file replaces any earlier contents; PNG ignores the quality
                // argument, so 0 still writes full quality.
                fos = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, fos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            // The stream is closed whenever it was opened, even if compress threw, and close
            // errors are ignored.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Name and description are reloaded on each resume, so values stored while another screen
        // was in front show on return.
        editedName.setText(mSharedPrefs.getString(Constants.editedName, ""));
        textViewDescription.setText(mSharedPrefs.getString(Constants.profileDescription, ""));
        // The label changes based on whether the trimmed description has any characters, e.g. a
        // description of only spaces counts as empty and shows the add prompt.
        if (textViewDescription.getText().toString().trim().length() > 0) {
            textViewAddDescription.setText(getString(R.string.txt_description));
        } else {
            textViewAddDescription.setText(getString(R.string.txt_add_description));
        }
        super.onResume();
    }

    public void refreshImageCache(boolean preload) {
        // Uses the shared editor field, which must already be assigned, and in the shown code only
        // removePhoto assigns it; the millisecond time becomes the new image timestamp.
        String system_time = System.currentTimeMillis() + "";
        editor.putString(NeeoPostConstants.profile_image_updated_time, system_time).commit();
        // refresh image_caching
        if (preload) {
            // When preload is true, both the full image and the thumbnail are fetched ahead for
            // the same timestamp.
            NPUtils.preloadProfileImageInCache(getActivity(), mSharedPrefs.getString(Constants.phonenumber, ""), system_time);
            NPUtils.preloadProfileThumbImageInCache(getActivity(), mSharedPrefs.getString(Constants.phonenumber, ""), system_time);
        }
    }

    @Override
    public void callGalleryImages() {
        // Implements the adapter callback by opening the nearby photos screen.
        startActivity(new Intent(getActivity(), AddPhotosNearbyActivity.class));
    }

    private void dismissDialog(ProgressDialog progressDialog) {
        try {
            // Dismiss errors are caught and printed, so closing an already-gone dialog does not
            // crash the response callbacks.
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
