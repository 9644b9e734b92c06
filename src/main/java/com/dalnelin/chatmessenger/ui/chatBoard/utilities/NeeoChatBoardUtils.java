/*
 * Static helpers for the chat board screen. They set the window wallpaper from a drawable or a
 * photo file, show dialogs and the soft keyboard, and launch pickers for camera, gallery, audio,
 * documents, location and new contacts, each with its own request code. handleActivityResult turns
 * the picker results back into offline messages through DBUtils, several of them on new background
 * threads, using the jid, group flag, nearby flag and user name read from NeeoChatBoardViewModel
 * on the calling thread. Other helpers fill the reply preview bar, flash a highlight on a message
 * row, and mark messages read or deleted through content provider updates and XMPPService intents.
 * One static field, sHighlightAnimator, holds the running highlight animator and is shared across
 * calls to startAlphaAnimation.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.dalnelin.camera.NeeoCameraActivity;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaData;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.models.ReplyMessageInfo;
import com.dalnelin.chatmessenger.service.SmackImplementaion;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ImageLoadingUtils;
import com.dalnelin.chatmessenger.ui.PreviewBackGroundActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.camera.CameraActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatBoardViewModel;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatboardFragmentBinding;
import com.dalnelin.chatmessenger.ui.maps.MapsActivity;
import com.dalnelin.chatmessenger.utils.DBUtils;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.ScalingUtilities;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.dalnelin.dashboard.chats.sendmediapreview.SendMediaPreviewActivity;
import com.dalnelin.utils.LocalAudioFile;
import com.dalnelin.utils.LocalDocumentFile;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.NormalFile;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.MediaStoreFile;
import droidninja.filepicker.utils.Orientation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.jivesoftware.smack.packet.Message;

import today.topping.powerful.media.swipe.GallerySwipeActivityCrop;

/**
 * Every member is static, so the only state kept between calls is the highlight animator field.
 */
public class NeeoChatBoardUtils {

    /**
     * handleActivityResult matches these 2001–2007 codes. The pickers below also use the literal
     * codes 41, 1112, 201 and 1024, so a new code must not collide with any of these values.
     */
    public static final int ADD_CONTACT_REQUEST_CODE = 2005;
    public static final int AUDIO_REQUEST_CODE = 2004;
    public static final int BACKGROUND_REQUEST_CODE = 2002;
    public static final int CAPTURE_MEDIA_REQUEST_CODE = 2001;
    public static final int STOP_ALL_LIVE_LOCATION = 2007;
    public static final int STOP_LOCATION = 2006;
    public static final String TAG = "NeeoChatBoardUtils";
    public static final int UPLOAD_REQUEST_CODE = 2003;

    /**
     * Resolves the resource id, decodes it as a bitmap, crops it to the full physical display size
     * and sets it as the window background. Any exception is only printed, and the window keeps
     * whatever background it had before.
     */
    public static void setWindowBackground(Activity activity, int resourceId) {

        try {
            int resId = resourceId;
            // Ids listed in Constants.oldAssetsIds are swapped for the default chat board
            // drawable, so a stored selection of one of those ids still produces a background.
            if (hasOldBgId(resId))
                resId = R.drawable.bg_chat_board_main;

            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // getRealMetrics overwrites the values from getMetrics. The real size includes the
            // system bar areas, so the cropped wallpaper spans the whole screen height and not
            // just the app area.
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int displayHeight = metrics.heightPixels;
            int displayWidth = metrics.widthPixels;

            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
            if (bitmap == null) {
                // a wallpaper that is a drawable of shapes, not a picture, is the background as it is
                activity.getWindow().setBackgroundDrawableResource(resId);
                return;
            }
            // The bitmap is scaled to exactly the display width and height with CROP logic before
            // it is wrapped in a BitmapDrawable, so the window does not stretch it to fit.
            bitmap = ScalingUtilities.createScaledBitmap(bitmap, displayWidth, displayHeight, ScalingUtilities.ScalingLogic.CROP);
            Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
            activity.getWindow().setBackgroundDrawable(drawable);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Linear scan of Constants.oldAssetsIds that returns true on the first match. An empty array
     * yields false. Despite the parameter name, the value compared is a drawable resource id.
     */
    public static boolean hasOldBgId(int selectedColor) {

        for (int i = 0; i < Constants.oldAssetsIds.length; i++) {
            if (selectedColor == Constants.oldAssetsIds[i])
                return true;
        }
        return false;
    }


    /**
     * Loads a wallpaper from a photo file path, undoes its EXIF rotation, crops it to the display
     * and sets it. When decoding fails, it falls back to the default drawable through the resource
     * overload. Each of the two stages catches its own exceptions, so a failure while reading EXIF
     * still lets a decoded but unrotated bitmap through.
     */
    public static void setWindowBackground(Activity activity, String mCurrentPhotoPath) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile((new File(mCurrentPhotoPath)).getPath());

            // If decodeFile returned null and the EXIF tag asks for a rotation, rotateImage
            // throws. The catch then leaves bitmap null, which later selects the default drawable.
            ExifInterface ei = new ExifInterface(mCurrentPhotoPath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            // Only the three pure rotations are corrected. Mirrored orientations,
            // ORIENTATION_NORMAL and ORIENTATION_UNDEFINED leave the bitmap as decoded.
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            content.invalidate();
            if (bitmap != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                int displayHeight = metrics.heightPixels;
                int displayWidth = metrics.widthPixels;

                bitmap = ScalingUtilities.createScaledBitmap(bitmap, displayWidth, displayHeight, ScalingUtilities.ScalingLogic.CROP);
                Drawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
                activity.getWindow().setBackgroundDrawable(drawable);


            } else
                setWindowBackground(activity, R.drawable.bg_chat_board_main);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the DATA column of the given content URI and returns the first row's path.
     * Exceptions from a null cursor, a missing column or an empty result are not caught here and
     * reach the caller. The finally block closes the cursor on every path.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Returns a new bitmap rotated about the origin, with filtering on. For 90 or 270 degrees the
     * size swaps, so a 4000×3000 source becomes 3000×4000. The source bitmap is not recycled here.
     */
    public static Bitmap rotateImage(Bitmap bitmap, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The listener gets the tapped index as which: 0 for the built-in backgrounds entry and 1 for
     * the gallery entry, in the order of the values array.
     */
    public static void showBackgroundSelectionDialog(Activity context, DialogInterface.OnClickListener clickListener) {

        CharSequence[] values = {context.getResources().getString(R.string.txt_neeo_background), context.getResources().getString(R.string.txt_from_gallery)};

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(context.getResources().getString(R.string.txt_change_background))
                .setItems(values, clickListener);
        dialog.show();

    }

    /**
     * The cancel button only dismisses the dialog, and the positive button runs the caller's
     * listener. Because the dialog is cancelable, back or an outside tap closes it without calling
     * that listener.
     */
    public static void showConfirmationDialog(final Activity mContext, String title, String message, String positiveBtnTxt,
                                              final DialogInterface.OnClickListener dialogClickListener) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setNegativeButton(mContext.getString(R.string.txt_cancel), (dialog, which) -> dialog.dismiss());
        alertDialog.setPositiveButton(positiveBtnTxt, dialogClickListener);
        alertDialog.setCancelable(true);
        alertDialog.show();// Showing Alert Message

    }


    /**
     * Looks up the platform's status_bar_height dimen by name and returns its pixel size. It
     * returns 0 when the identifier is not found.
     */
    public static int getStatusBarHeight(Context mContext) {

        int result = 0;
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Hides the keyboard using the focused view's window token. With no focused view, a new
     * unattached View stands in so the call never receives a null view.
     */
    public static void hideKeyboard(Activity activity) {

        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View focusView = activity.getCurrentFocus();
        if (focusView == null)
            focusView = new View(activity);
        inputMethodManager.hideSoftInputFromWindow(
                focusView.getWindowToken(), 0);

    }

    public static void hideKeyboard(Activity activity, View view) {

        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * The keyboard is requested only when the view actually takes focus. SHOW_IMPLICIT lets the
     * system decline to show it.
     */
    public static void showKeyboard(View view, Activity mContext) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager)
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Result code 1112 is handled in handleActivityResult, which reads the recorded file from the
     * "videoPath" extra.
     */
    public static void startVideoRecording(Fragment fragment) {

        Intent cameraIntent = new Intent(fragment.getActivity(), CameraActivity.class);
        fragment.startActivityForResult(cameraIntent, 1112);
    }

    /**
     * Result code 201 is handled in handleActivityResult, which reads the chosen place from the
     * "LOCATION" string extra.
     */
    public static void startLocationPicker(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), MapsActivity.class);
        fragment.startActivityForResult(intent, 201);
    }

    /**
     * Lets the user pick up to 10 images or videos, in portrait, without GIFs or the in-picker
     * camera. Result code 41 is handled in handleActivityResult, which reads the "SELECTED_PHOTOS"
     * list.
     */
    public static void startGalleryPicker(Fragment fragment) {

        FilePickerBuilder.getInstance().setMaxCount(10)
                .setActivityTheme(R.style.AppTheme)
                .setActivityTitle(fragment.getActivity().getString(R.string.txt_select_media))
                .enableVideoPicker(true)
                .enableCameraSupport(false)
                .showGifs(false)
                .showFolderView(true)
                .enableSelectAll(true)
                .enableImagePicker(true)
                .withOrientation(Orientation.PORTRAIT_ONLY)
                .pickPhoto(fragment, 41);

    }

    /**
     * The chosen audio URI comes back under AUDIO_REQUEST_CODE and is sent through sendAudioFile
     * with the love-or-dislike flag set to false.
     */
    public static void startAudioPicker(Fragment fragment) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        fragment.startActivityForResult(Intent.createChooser(intent, "Select Audio File"), AUDIO_REQUEST_CODE);

    }

    /**
     * Lets the user pick up to 5 office or PDF files by suffix. Result code 1024 is handled in
     * handleActivityResult, which reads the "ResultPickFILE" list of NormalFile.
     */
    public static void startDocumentPicker(Fragment fragment) {

        String[] suffixes = {"xlsx", "xls", "doc", "docx", "ppt", "pptx", "pdf"};
        Intent in = new Intent(fragment.getActivity(), NormalFilePickActivity.class);
        in.putExtra("MaxNumber", 5);
        in.putExtra("TITLE", fragment.getString(R.string.txt_done));
        in.putExtra("Suffix", suffixes);
        fragment.startActivityForResult(in, 1024);

    }

    public static void startExternalDocumentPicker(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        String[] mimeTypes = {"application/xlsx", "application/xls", "application/doc", "application/docx",
                "application/ppt", "application/pptx", "application/pdf"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        fragment.startActivityForResult(Intent.createChooser(intent, ""), 1024);
    }

    /**
     * Switches ContactSyncManagerV2 into single-contact mode before the contacts editor opens; the
     * ADD_CONTACT_REQUEST_CODE branch resets it if handling the result throws. The jid goes into
     * the phone field unchanged. finishActivityOnSaveCompleted asks the editor to return here once
     * the contact is saved.
     */
    public static void startAddToContactIntentWithName(Fragment fragment, String contactName, String jid) {
        ContactSyncManagerV2.getInstance().setSingleContact(true);
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, contactName);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, jid);

        if (Integer.valueOf(Build.VERSION.SDK_INT) > 14)
            intent.putExtra("finishActivityOnSaveCompleted", true);

        fragment.startActivityForResult(intent, ADD_CONTACT_REQUEST_CODE);
    }

    /**
     * Like the overload above, but with no name, and a leading "+" is added when missing, so
     * "12345" is stored as "+12345".
     */
    public static void startAddToContactIntent(Fragment fragment, String jid) {

        ContactSyncManagerV2.getInstance().setSingleContact(true);
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        String personPhone = jid;
        if (!personPhone.startsWith("+")) {
            personPhone = "+" + personPhone;
        }
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, personPhone);

        if (Integer.valueOf(Build.VERSION.SDK_INT) > 14)
            intent.putExtra("finishActivityOnSaveCompleted", true);

        fragment.startActivityForResult(intent, ADD_CONTACT_REQUEST_CODE);

    }

    /**
     * The result comes back under CAPTURE_MEDIA_REQUEST_CODE. handleActivityResult accepts a
     * single data URI, a clip-data list, or the view model's imageFileUri.
     */
    public static void startCamera(Fragment fragment, NeeoChatBoardViewModel neeoChatBoardViewModel) {

        Intent cameraIntent = new Intent(fragment.getContext(), NeeoCameraActivity.class);
        fragment.startActivityForResult(cameraIntent, CAPTURE_MEDIA_REQUEST_CODE);
    }

    /**
     * The "id" extra is the local part of the contact jid, so "12345@host" becomes "12345".
     * getValue must not be null here. Nothing is launched for an empty list.
     */
    public static void showSelectedMediaFiles(Fragment fragment, ArrayList<MediaFile> selectedPhotos, NeeoChatBoardViewModel neeoChatBoardViewModel) {
        int type = 0;
        Intent intent = new Intent(fragment.getActivity(), GallerySwipeActivityCrop.class);
        intent.putExtra("type", type);
        intent.putExtra("id", neeoChatBoardViewModel.getContactJid().getValue().split("@")[0]);
        if (selectedPhotos.size() > 0) {
            intent.putParcelableArrayListExtra("com.nostra13.example.universalimageloader.IMAGES", selectedPhotos);
            fragment.startActivityForResult(intent, UPLOAD_REQUEST_CODE);
        }
    }

    /**
     * Opens the send preview only for a non-empty list. Its result comes back under
     * UPLOAD_REQUEST_CODE with the "images_upload" list and an optional "Caption".
     */
    public static void showMediaPreview(Fragment fragment, ArrayList<MediaFile> mediamodels, NeeoChatBoardViewModel neeoChatBoardViewModel) {
        if (mediamodels.size() > 0) {
            fragment.startActivityForResult(SendMediaPreviewActivity.newIntent(fragment.getContext(), mediamodels, neeoChatBoardViewModel.getAvatarUrl().getValue(), neeoChatBoardViewModel.isMuc()), UPLOAD_REQUEST_CODE);
        }
    }

    /**
     * The extension check runs only when the URI path names an existing file. For example,
     * "clip.ogg" is rejected with a toast, while "CLIP.MP3" passes because the comparison ignores
     * case. A URI whose path is not a local file skips the check and is inserted as is. A null URI
     * does nothing.
     */
    public static void sendAudioFile(Context context, Uri contentUri, NeeoChatBoardViewModel viewModel, boolean isLoveOrDislike) {


        if (contentUri != null) {

            File file = new File(contentUri.getPath());
            if (file.exists()) {

                String extension = NeeoUtils.getFileExtention(file.getName());

                if (!extension.equalsIgnoreCase("m4a") && !extension.equalsIgnoreCase("mp3")
                        && !extension.equalsIgnoreCase("aac") && !extension.equalsIgnoreCase("wav")) {

                    viewModel.showToast(context.getString(R.string.txt_format_not_supported));
                    return;
                }
            }

            String jid = viewModel.getContactJid().getValue();
            // The LiveData values are read and unboxed on the calling thread, so a null value
            // throws here before any thread starts.
            int isMuc = viewModel.getIsMuc().getValue() ? 1 : 0;
            boolean isNearByMe = viewModel.getIsNearByMe().getValue();
            String currentUserJid = viewModel.getUserName();

            // getDiscussionFlag and getParentPacketId are read inside the worker thread, so they
            // reflect the view model at insert time. The jid and flags above were captured at call
            // time.
            new Thread(() -> {
                DBUtils.insertOfflineAudioMessage(context, contentUri, jid, isMuc, isNearByMe, currentUserJid, isLoveOrDislike, viewModel.getDiscussionFlag(), viewModel.getParentPacketId());
                viewModel.restoreNearByRecentChatIfDeleted();
            }).start();
        }
    }

    /**
     * Same checks and threading as the overload above, but it calls the DBUtils insert that takes
     * no love-or-dislike flag. handleAudiosSelected uses this one.
     */
    public static void sendAudioFile(Context context, Uri contentUri, NeeoChatBoardViewModel viewModel) {


        if (contentUri != null) {

            File file = new File(contentUri.getPath());
            if (file.exists()) {

                String extension = NeeoUtils.getFileExtention(file.getName());

                if (!extension.equalsIgnoreCase("m4a") && !extension.equalsIgnoreCase("mp3")
                        && !extension.equalsIgnoreCase("aac") && !extension.equalsIgnoreCase("wav")) {

                    viewModel.showToast(context.getString(R.string.txt_format_not_supported));
                    return;
                }
            }

            String jid = viewModel.getContactJid().getValue();
            int isMuc = viewModel.getIsMuc().getValue() ? 1 : 0;
            boolean isNearByMe = viewModel.getIsNearByMe().getValue();
            String currentUserJid = viewModel.getUserName();

            new Thread(() -> {
                DBUtils.insertOfflineAudioMessage(context, contentUri, jid, isMuc, isNearByMe, currentUserJid, viewModel.getDiscussionFlag(), viewModel.getParentPacketId());
                viewModel.restoreNearByRecentChatIfDeleted();
            }).start();
        }
    }

    /**
     * Rejects a video as too large only when it is both over 20 MiB and over two minutes. A 25 MiB
     * clip of 90 s passes this test, while 25 MiB at 150 s fails. It then requires a non-empty
     * file and a checkDuration result other than -1. A non-numeric duration makes Long.parseLong
     * throw to the caller.
     */
    public static boolean isValidVideoFile(Context context, String path, NeeoChatBoardViewModel viewModel) {

        File file = new File(path);

        String duration = NeeoUtils.getDuration(context, Uri.parse(file.getAbsolutePath()));
        // 120 * 1000 = 120000, assuming getDuration reports milliseconds.
        boolean isLong = Long.parseLong(duration) > (120 * 1000);
        // 20 * 1024 * 1024 = 20971520 bytes.
        if (file.length() > 20 * 1024 * 1024 && isLong) {

            viewModel.showToast(context.getString(R.string.txt_large_file));
            return false;

        }
        if (file.length() > 0 && NeeoUtils.checkDuration(Long.valueOf(duration)) != -1) {
            return true;
        } else {
            viewModel.showToast(context.getString(R.string.txt_format_not_supported));
            return false;
        }
    }

    /**
     * Inserts one offline file message per existing path on a single worker thread. Missing files
     * only raise a toast. restoreNearByRecentChatIfDeleted runs once per list entry, found or not.
     */
    public static void sendDocsFile(Context context, NeeoChatBoardViewModel viewModel, List<String> list) {

        String jid = viewModel.getContactJid().getValue();
        int isMuc = viewModel.getIsMuc().getValue() ? 1 : 0;
        boolean isNearByMe = viewModel.getIsNearByMe().getValue();
        String currentUserJid = viewModel.getUserName();

        new Thread(() -> {

            for (String docPath : list) {
                File file = new File(docPath);
                if (file.exists())
                    DBUtils.insertOfflineFileMessage(context, file, jid, isMuc, isNearByMe, currentUserJid, viewModel.getDiscussionFlag(), viewModel.getParentPacketId());
                else
                    viewModel.showToast(context.getString(R.string.txt_file_not_found));

                viewModel.restoreNearByRecentChatIfDeleted();
            }

        }).start();
    }

    public static void moveToLastPost(NeeoChatMessagesViewModel neeoChatMessagesViewModel) {


        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
        });

    }


    /**
     * Fills the reply bar above the input with the sender's name, a type label and, for visual
     * types, a thumbnail taken from the quoted CursorData. Any exception is printed, which can
     * leave the bar partly updated.
     */
    public static void displayReplyTemplate(Activity context, NeeoChatboardFragmentBinding neeoChatboardFragmentBinding,
                                            CursorData cursorData, String currentUserJid, boolean isLoveOrDislike,
                                            String currentUserName, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {

        try {
            String _contactJid = cursorData.fromJid;
            String _message = cursorData.chatMessageOriginal;
            String _thumbnailData = cursorData._thumbnail;
            String _messageType = cursorData._messageType;
            String _translatedMessage = cursorData.chatMessageTranslation;
            String _contactName = cursorData.fromName;
            String _localurl = cursorData._localUrl;
            String _serverurl = cursorData._serverUrl;
            String _videoThumbnail = cursorData.video_thumbnail;
            String _fileName = cursorData.fileName;

            int fromMe = cursorData.messageDirection;

            String packetId = cursorData._packetID;

            LinearLayout chatReplyLayout = neeoChatboardFragmentBinding.chatReplyLayout.findViewById(R.id.chat_reply_layout);

            NeeoLogger.LogError("Contact Jid", _contactJid + ":" + _contactName);

            TextView userName = neeoChatboardFragmentBinding.chatReplyLayout.findViewById(R.id.user_name);

            TextView messageText = neeoChatboardFragmentBinding.chatReplyLayout.findViewById(R.id.msg_type);
            ImageView thumbnail = neeoChatboardFragmentBinding.chatReplyLayout.findViewById(R.id.msg_thumbnail);
            View sideBar = neeoChatboardFragmentBinding.chatReplyLayout.findViewById(R.id.sidebar);

            // The reply bar views are reused for every reply. Hiding the thumbnail and clearing
            // the compound drawables first keeps the previous reply's icon or image from showing
            // through.
            thumbnail.setVisibility(View.GONE);
            messageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // A messageOrigORTrans value of 0 picks the original text, and any other value picks
            // the translation. It is used only by the final fallback branch.
            String bodyMsg = (cursorData.messageOrigORTrans == 0) ? _message : _translatedMessage;

            // Falls back to the raw fromName when the sync manager has no name for it or returns
            // an empty one.
            String contactName = ContactSyncManager.getInstance((context.getApplication())).getNeeoUserName(_contactName);
            if (contactName == null || contactName.isEmpty())
                contactName = _contactName;

            chatReplyLayout.setBackground(context.getDrawable(R.drawable.chat_reply_background_incoming));
            // For direction 1, a fromName containing "@" is cut to its local part with whitespace
            // removed. If currentUserJid contains that part minus its first two characters, "You"
            // is shown; otherwise the synced contact name is. For example, "ab12345@host" becomes
            // "ab12345", and "12345" is then looked up in currentUserJid.
            if (fromMe == 1) {
                String senderName = _contactName;
                if (senderName.contains("@")) {
                    senderName = _contactName.split("@")[0];
                    senderName = senderName.replaceAll("\\s", "");
                }

                if (senderName != null && senderName.length() > 2 && currentUserJid.contains(senderName.substring(2)))
                    senderName = context.getResources().getString(R.string.txt_you);
                else
                    senderName = contactName;

                userName.setText(senderName);

                sideBar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                userName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                messageText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

            } else {
                // For the other direction, the love-or-dislike mode shows the contact name and
                // normal chats show currentUserName, both in the friend reply color.
                if (isLoveOrDislike)
                    userName.setText(contactName);
                else
                    userName.setText(currentUserName);

                sideBar.setBackgroundColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
                userName.setTextColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
                messageText.setTextColor(ContextCompat.getColor(context, R.color.frnd_reply_color));
            }


            thumbnail.setVisibility(View.GONE);
            // CENTER_CROP is restored here because the sticker and contact branches switch the
            // same view to CENTER_INSIDE.
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Only the first item of a multi-media message is previewed. A fileType of 1 is
            // labelled as a photo and any other value as a video. A local file is preferred,
            // otherwise the embedded thumbnail is decoded under the key packetId plus media id.
            if (NeeoUtils.isMultiMediaMessage(_messageType)) {

                if (cursorData.mediaDataList != null && cursorData.mediaDataList.size() > 0) {

                    MediaData mediaData = cursorData.mediaDataList.get(0);
                    thumbnail.setVisibility(View.VISIBLE);
                    if (mediaData.fileType == 1) {
                        messageText.setText(context.getResources().getString(R.string.txt_photo_message));
                        if (!NeeoUtils.isEmpty(mediaData.localMediaPath)) {
                            Glide.with(context).load(Uri.fromFile(new File(mediaData.localMediaPath)))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbnail);

                        } else {
                            loadThumbnail(packetId + mediaData.id, mediaData.thumbnail, thumbnail);
                        }

                    } else {

                        messageText.setText(context.getResources().getString(R.string.txt_video));
                        if (!NeeoUtils.isEmpty(mediaData.localMediaPath)) {
                            Glide.with(context).load(Uri.fromFile(new File(mediaData.videoThumbnailPath)))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbnail);
                        } else {
                            loadThumbnail(packetId + mediaData.id, mediaData.thumbnail, thumbnail);
                        }
                    }
                }

            } else if (NeeoUtils.isImageMessage(_messageType)) {
                thumbnail.setVisibility(View.VISIBLE);
                messageText.setText(context.getResources().getString(R.string.txt_photo_message));
                // The local file is loaded through Glide when its path is set. Otherwise the
                // compressed thumbnail stored with the message is decoded by loadThumbnail.
                if (!NeeoUtils.isEmpty(_localurl)) {
                    Glide.with(context).load(Uri.fromFile(new File(_localurl)))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbnail);

                } else {
                    loadThumbnail(packetId, _thumbnailData, thumbnail);
                }

            } else if (NeeoUtils.isVideoMessage(_messageType)) {

                thumbnail.setVisibility(View.VISIBLE);
                messageText.setText(context.getResources().getString(R.string.txt_video));
                // When a local path exists, the stored video thumbnail file is shown rather than
                // the video itself. Otherwise the embedded thumbnail is decoded as for images.
                if (!NeeoUtils.isEmpty(_localurl)) {
                    Glide.with(context).load(Uri.fromFile(new File(_videoThumbnail)))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbnail);
                } else {
                    loadThumbnail(packetId, _thumbnailData, thumbnail);
                }

            } else if (NeeoUtils.isAudioRecordingMessage(_messageType)) {
                messageText.setText(context.getResources().getString(R.string.txt_voice_message));
                messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);

            } else if (NeeoUtils.isAudioFileMessage(_messageType)) {
                messageText.setText(context.getResources().getString(R.string.txt_audio));
                messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);

            } else if (NeeoUtils.isAttachmentFileMessage(_messageType)) {

                // Shows the attachment's file name when present, otherwise the generic document
                // label.
                if (_fileName != null && _fileName.length() > 0)
                    messageText.setText(_fileName);
                else
                    messageText.setText(context.getResources().getString(R.string.txt_document));

                messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);

            } else if (NeeoUtils.isLocationMessage(_messageType)) {
                messageText.setText(context.getString(R.string.txt_location));
                messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);

            } else if (NeeoUtils.isLiveLocationMessage(_messageType)) {
                messageText.setText(context.getString(R.string.txt_live_location));
                messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);

            } else if (NeeoUtils.isEmojiMessage(_messageType)) {

                messageText.setText(context.getString(R.string.txt_sticker));
                messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_sticker, 0, 0, 0);

                thumbnail.setVisibility(View.VISIBLE);
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // When NeeoUtils.drawableId returns 1, the sticker image comes from the server
                // URL. Any other result is used directly as an image resource. With no file name,
                // the server URL is used if present.
                if (!NeeoUtils.isEmpty(_fileName)) {

                    if (NeeoUtils.drawableId(_fileName) == 1) {

                        if (!NeeoUtils.isEmpty(_serverurl)) {
                            GlideApp.with(context).load(_serverurl).into(thumbnail);
                        }
                    } else {
                        thumbnail.setImageResource(NeeoUtils.drawableId(_fileName));
                    }
                } else if (!NeeoUtils.isEmpty(_serverurl)) {
                    GlideApp.with(context).load(_serverurl).into(thumbnail);
                }

            } else if (NeeoUtils.isGifMessage(_messageType)) {
                messageText.setText(context.getString(R.string.txt_gif));
                messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gif, 0, 0, 0);
                thumbnail.setVisibility(View.VISIBLE);
                if (!NeeoUtils.isEmpty(_serverurl)) {
                    // asBitmap makes Glide show only a still frame of the GIF in the small
                    // preview.
                    Glide.with(context).asBitmap().load(_serverurl).into(thumbnail);
                }
            } else if (NeeoUtils.isContactMessage(_messageType)) {
                messageText.setText("Contact name");
                messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_contact, 0, 0, 0);
                thumbnail.setVisibility(View.VISIBLE);
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                // The shared contact JSON is parsed once per packet id and kept in the view
                // model's cache. Later displays of the same reply skip the Gson parse.
                // NeeoUtils.removeKey runs on the message body before parsing.
                NeeoChatContactSharingModel neeoChatAudioRecording = neeoChatMessagesViewModel.getCachedContact().get(cursorData._packetID);
                if (neeoChatAudioRecording == null) {
                    String contact_json = NeeoUtils.removeKey(cursorData.chatMessageOriginal);
                    neeoChatAudioRecording = new Gson().fromJson
                            (contact_json, NeeoChatContactSharingModel.class);
                    neeoChatMessagesViewModel.getCachedContact().put(cursorData._packetID, neeoChatAudioRecording);
                }


                messageText.setText(" " + neeoChatAudioRecording.getContactName());

                // The avatar is requested by the local part of the shared contact's jid only when
                // a number is present. user_av_icon shows if the load fails.
                if (neeoChatAudioRecording != null && neeoChatAudioRecording.getContactNumber() != null && neeoChatAudioRecording.getContactNumber().length() > 0) {
                    GlideApp.with(thumbnail).load(NPUtils.getThumbnailUrl(neeoChatAudioRecording.getContactJid().split("@")[0])).error(R.drawable.user_av_icon).into(thumbnail);

                }


            } else {
                messageText.setText("" + bodyMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats the stored thumbnail as gzip-compressed Base64 text: it decompresses it,
     * Base64-decodes it and decodes the bytes as a bitmap. A null or undecodable value leaves the
     * ImageView unchanged, and exceptions are only printed.
     */
    public static void loadThumbnail(String packedId, String encryptedThumbnail, ImageView thumbnail) {

        try {

            Bitmap thumbnailBitmap = null;
            if (encryptedThumbnail != null) {

                String encodedImage = ImageUtils.decompressBitmapFromGzip(encryptedThumbnail);
                byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
                thumbnailBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            }

            if (thumbnailBitmap != null)
                thumbnail.setImageBitmap(thumbnailBitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The highlight animator currently running anywhere. Starting a highlight on another view
     * cancels it first, so at most one row fades at a time. onAnimationEnd clears it.
     */
    private static ObjectAnimator sHighlightAnimator;

    /**
     * Paints the view in colorPrimaryLight, then fades that background's alpha from 255 to 0 over
     * 2000 ms. It resets the view to transparent on end or cancel. Because Java passes references
     * by value, the new animator reaches the caller only through sHighlightAnimator.
     */
    public static void startAlphaAnimation(Context context, ObjectAnimator mHighlightAnimator, final View mHighlightView) {

        if (mHighlightView != null) {
            if (sHighlightAnimator != null && sHighlightAnimator != mHighlightAnimator) {
                // cancel runs before removeAllListeners so the old animator's own listener still
                // resets its view to transparent.
                sHighlightAnimator.cancel();
                sHighlightAnimator.removeAllListeners();
            }
            if (mHighlightAnimator != null) {
                if (mHighlightAnimator.isRunning()) {
                    mHighlightAnimator.cancel();
                }
                mHighlightAnimator.removeAllListeners();
            }

            mHighlightView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryLight));
            final Drawable backgroundDrawable = mHighlightView.getBackground();
            if (backgroundDrawable != null) {
                // The alpha property is set on the background Drawable rather than on the view, so
                // only the highlight color fades and the row content stays opaque.
                PropertyValuesHolder pvhA = PropertyValuesHolder.ofInt("alpha", 255, 0);
                mHighlightAnimator = ObjectAnimator.ofPropertyValuesHolder(backgroundDrawable, pvhA);
                mHighlightAnimator.setDuration(2000);
                mHighlightAnimator.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mHighlightView.setBackgroundColor(Color.TRANSPARENT);
                        // The field is cleared only if it still points at this animator, so a
                        // finished older animation cannot erase the reference to a newer one.
                        if (sHighlightAnimator == animation)
                            sHighlightAnimator = null;
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // A cancelled highlight jumps straight to transparent instead of staying
                        // partly faded.
                        mHighlightView.setBackgroundColor(Color.TRANSPARENT);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                sHighlightAnimator = mHighlightAnimator;
                mHighlightAnimator.start();
            } else {
                mHighlightView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Finds the newest incoming message of the chat, either top-level or within one thread when
     * parentPacketId is set. It then asks XMPPService to send a read marker for it, with its pid,
     * parent id and jid. Query errors are printed and the cursor is always closed.
     */
    public static void sendReadMarker(Context context, String contactJid, boolean isForLoveOrDIslike, final int index, String parentPacketId) {


        int isForLoveOrDIslikeStatus = isForLoveOrDIslike ? 1 : 0;
        Cursor c = null;
        try {
            // Only jid and parent id are bound arguments. The nearby flag, which is always 0 or 1
            // here, is concatenated into the selection.
            String selection = "jid=? AND from_me='0' AND is_nearby_me = '" + isForLoveOrDIslikeStatus + "' AND parent_packet_id IS NULL";
            String[] selectionArgs = new String[]{contactJid};

            if (!TextUtils.isEmpty(parentPacketId)) {
                selection = "jid=? AND from_me='0' AND is_nearby_me = '" + isForLoveOrDIslikeStatus + "' AND parent_packet_id =?";
                selectionArgs = new String[]{contactJid, parentPacketId};
            }


            // ContentResolver.query has no limit parameter, so "LIMIT 1" rides on the sort order
            // to return just the newest row.
            String sortorder = "date DESC LIMIT 1";

            NeeoLogger.LogError("response_query", sortorder);
            c = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, selection, selectionArgs, sortorder);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                String chatMessage = c.getString(c.getColumnIndex("message"));
                String messageId = c.getString(c.getColumnIndex("pid"));
                String jid = c.getString(c.getColumnIndex("jid"));

                c.getString(c.getColumnIndex("from_name"));

                Intent mIntent = new Intent(context, XMPPService.class);
                mIntent.setAction("MarkRead");
                mIntent.putExtra("MessageId", messageId);
                mIntent.putExtra("ParentPacketId", parentPacketId);
                mIntent.putExtra("ToJid", jid);
                context.startService(mIntent);

                NeeoLogger.LogError("SENDINGGGGGGG", " " + chatMessage + " : " + messageId + ": " + jid);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }


    }

    /**
     * Sets read = 1 on all unread incoming rows of the chat or thread. It then recounts unread
     * incoming rows across every chat, because that selection has no jid, and applies the total as
     * the launcher badge. Only the badge step catches exceptions; a failing update propagates.
     */
    public static void markAllRead(Context context, String contactJid, boolean isLoveOrDislike, String parentPacketId) {

        ContentValues cv = new ContentValues();
        String updateSelection = "jid = ? AND from_me = 0 AND read = 0 AND is_nearby_me = '" + (isLoveOrDislike ? 1 : 0) + "' AND parent_packet_id IS NULL";
        String[] selectionArgs = new String[]{contactJid};

        if (!TextUtils.isEmpty(parentPacketId)) {
            updateSelection = "jid = ? AND from_me = 0 AND read = 0 AND is_nearby_me = '" + (isLoveOrDislike ? 1 : 0) + "' AND parent_packet_id = ?";
            selectionArgs = new String[]{contactJid, parentPacketId};
        }

        cv.put("read", 1);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, cv, updateSelection, selectionArgs);

        try {
            int unreadCount = NeeoUtils.getUnreadCount(context.getContentResolver(), NeeoChatProvider.CONTENT_URI, "from_me = 0 AND read = 0", null);
            if (ShortcutBadger.isBadgeCounterSupported(context)) {
                ShortcutBadger.applyCount(context, unreadCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts rows in either direction dated after lastTime. In thread mode the parent message
     * itself is included through pid = parentPacketId. For example, with lastTime 1000 and rows
     * dated 900, 1200 and 1500, it returns 2. It returns 0 on no rows or on an exception.
     */
    public static int getUnViewedCount(Context context, String mJid, long lastTime, boolean isForLoveOrDIslike, String parentPacketId) {

        int isForLoveOrDIslikeStatus = isForLoveOrDIslike ? 1 : 0;
        int unViewedCount = 0;
        try {

            String selection = "jid=? AND is_nearby_me='" + isForLoveOrDIslikeStatus + "' AND date>'" + lastTime + "' AND parent_packet_id IS NULL";
            String[] selectionArgs = new String[]{mJid};


            if (!TextUtils.isEmpty(parentPacketId)) {
                selection = "jid=? AND is_nearby_me='" + isForLoveOrDIslikeStatus + "' AND date>'" + lastTime + "' AND (parent_packet_id =? OR pid =?)";
                selectionArgs = new String[]{mJid, parentPacketId, parentPacketId};
            }


            Cursor c = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, selection, selectionArgs, null);
            if (c != null && c.getCount() > 0) {
                unViewedCount = c.getCount();
            }
            if (c != null && !c.isClosed())
                c.close();


        } catch (Exception e) {
            e.printStackTrace();
        }
        return unViewedCount;
    }

    /**
     * Shows the tutorial layout full width without a title. The okay text and the back button both
     * dismiss it.
     */
    public static void showTranslationTutorialDialog(Context context) {

        Dialog mddialog = new Dialog(context);
        mddialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mddialog.setContentView(R.layout.translation_tutorial_dialog);
        mddialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mddialog.setCancelable(true);
        TextView okayText = mddialog.findViewById(R.id.okay_Text);
        okayText.setOnClickListener(v -> mddialog.dismiss());

        mddialog.show();
    }

    /**
     * Only the request code is switched on, and the result code is never passed in. Each branch
     * therefore guards on data, its extras or imageFileUri before use, and returns early when they
     * are missing.
     */
    public static void handleActivityResult(int requestCode, Intent data, Context context, NeeoChatBoardViewModel viewModel, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {

        switch (requestCode) {
            case NeeoChatBoardUtils.CAPTURE_MEDIA_REQUEST_CODE:
                NeeoLogger.LogError(TAG, "Activity result....");
                // Three sources are tried in order: a single data URI, a clip-data list sent
                // entirely as images, and the photo URI kept in the view model.
                if (data != null || viewModel.imageFileUri != null) {
                    if (data != null && data.getData() != null) {
                        NeeoLogger.LogDebug(TAG, "IMAGES " + data.getDataString());
                        String filePath = data.getData().toString();
                        MediaFile mediaFile;
                        // A "TYPE" extra of 2 marks a video, and anything else, including a
                        // missing extra, is treated as an image whose thumbnail is the file
                        // itself.
                        boolean isVideo = data.getIntExtra("TYPE", -1) == 2;
                        if (isVideo) {
                            String videoThumbnail = NeeoUtils.getThumbNailPath(context, filePath);
                            // A video whose thumbnail cannot be produced is dropped without a
                            // message.
                            if (videoThumbnail == null)
                                return;

                            mediaFile = new MediaFile(filePath, videoThumbnail, MediaFile.FILE_TYPE_VIDEO);

                        } else {

                            mediaFile = new MediaFile(filePath, filePath, MediaFile.FILE_TYPE_IMAGE);
                        }

                        ArrayList<MediaFile> mediaFiles = new ArrayList<>();
                        mediaFiles.add(mediaFile);
                        viewModel.setViewMediaAction(mediaFiles);
                    } else if (data != null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                        ArrayList<String> filePaths = new ArrayList<>();

                        for (int index = 0; index < data.getClipData().getItemCount(); index++) {
                            filePaths.add(data.getClipData().getItemAt(index).getUri().toString());
                        }
                        if (filePaths.size() > 0)
                            viewModel.setViewMediaAction(MediaFile.getFileListfromPath(filePaths, MediaFile.FILE_TYPE_IMAGE));

                    } else if (viewModel.imageFileUri != null) {
                        ArrayList<String> filePaths = new ArrayList<>();

                        filePaths.add(viewModel.imageFileUri.toString());

                        if (filePaths.size() > 0)
                            viewModel.setViewMediaAction(MediaFile.getFileListfromPath(filePaths, MediaFile.FILE_TYPE_IMAGE));

                        // The stored URI is cleared after use so a later camera result does not
                        // send the same photo again.
                        viewModel.imageFileUri = null;
                    }

                }
                break;
            case NeeoChatBoardUtils.BACKGROUND_REQUEST_CODE:
                if (data != null && data.getData() != null) {
                    // Hands the picked image to the preview screen with the chat jid and nearby
                    // flag. FLAG_ACTIVITY_NEW_TASK is added because the context passed in need not
                    // be an Activity.
                    Intent previewintent = new Intent(context, PreviewBackGroundActivity.class);
                    previewintent.putExtra("image_uri", data.getData().toString());
                    if (neeoChatMessagesViewModel.getChatJid().getValue() != null)
                        previewintent.putExtra("jid", neeoChatMessagesViewModel.getChatJid().getValue());

                    previewintent.putExtra("is_nearby_me", neeoChatMessagesViewModel.isNearByMe());
                    previewintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(previewintent);
                }
                break;
            case NeeoChatBoardUtils.UPLOAD_REQUEST_CODE:
                if (data == null)
                    return;

                // One returned file is sent as a single message. More files are split into chunks
                // of up to eight, each sent as a grouped message, all on one worker thread.
                ArrayList<MediaFile> files = data.getExtras().getParcelableArrayList("images_upload");
                if (files != null && files.size() >= 1) {
                    String caption = data.getStringExtra("Caption");
                    String jid = viewModel.getContactJid().getValue();
                    int isMuc = viewModel.getIsMuc().getValue() ? 1 : 0;
                    boolean isNearByMe = viewModel.getIsNearByMe().getValue();
                    String currentUserJid = viewModel.getUserName();

                    new Thread(() -> {

                        // The reply id is read on the worker thread. A null value means no reply,
                        // which is encoded as 0.
                        int replyMessageId = neeoChatMessagesViewModel.getReplyMessageId().getValue() == null ? 0 :
                                (int) neeoChatMessagesViewModel.getReplyMessageId().getValue();

                        if (files.size() == 1) {
                            NeeoLogger.LogError(TAG, files.get(0).getFilePath() + "..location");
                            sendIndividualFile(context, files.get(0), viewModel, neeoChatMessagesViewModel, replyMessageId, caption);

                            if (replyMessageId > 0)
                                neeoChatMessagesViewModel.setReplyMessageId(0);

                        } else {
                            int messages_count = 8;

                            // split the selection into groups of at most 8 files
                            AtomicInteger counter = new AtomicInteger();
                            // The counter runs in encounter order and each file's key is its
                            // position divided by 8. With 19 files the keys 0, 1 and 2 hold 8, 8
                            // and 3 files, and each chunk keeps its file order.
                            Collection<List<MediaFile>> groupedMessages = files.stream().collect(Collectors.groupingBy(it -> counter.getAndIncrement() / messages_count)).values();
                            List<List<MediaFile>> listList = new ArrayList<>(groupedMessages);

                            if (listList.size() > 0) {
                                for (int index = 0; index < listList.size(); index++) {
                                    List<MediaFile> mediaFileList = listList.get(index);

                                    // A chunk of one file, such as the ninth of 9 files, is sent
                                    // as a normal single message. The caption applies only to the
                                    // chunk at position 0.
                                    if (mediaFileList.size() == 1) {
                                        sendIndividualFile(context, mediaFileList.get(0), viewModel, neeoChatMessagesViewModel, replyMessageId, index == 0 ? caption : null);
                                    } else {

                                        ReplyMessageInfo replyMessageInfo = new ReplyMessageInfo();
                                        // Without a reply id, the empty ReplyMessageInfo is passed
                                        // on.
                                        if (replyMessageId > 0)
                                            replyMessageInfo = SmackImplementaion.getReplyMessageInfo(context.getContentResolver(), replyMessageId + "");

                                        // The parent's type string depends only on whether the
                                        // last file in the chunk has file type 2.
                                        String msgType = mediaFileList.get(mediaFileList.size() - 1).getFileType() == 2 ? "~$%#35$92%^65~" : "~$%#35$92%^50~";
                                        // A fresh Smack stanza id ties every item of the chunk to
                                        // its parent row.
                                        String packetId = (new Message()).getStanzaId();
                                        // After the loop, localPath holds the path of the last
                                        // item that was inserted. A final video that fails
                                        // validation leaves the earlier item's path in place.
                                        String localPath = null;
                                        for (int mediaIndex = 0; mediaIndex < mediaFileList.size(); mediaIndex++) {

                                            if (mediaFileList.get(mediaIndex).getFileType() == MediaFile.FILE_TYPE_VIDEO) {

                                                // Invalid videos are skipped with a toast, and the
                                                // rest of the chunk is still sent.
                                                if (isValidVideoFile(context, mediaFileList.get(mediaIndex).getFilePath(), viewModel)) {

                                                    localPath = DBUtils.insertOfflineGroupVideoMessage(context, packetId, mediaFileList.get(mediaIndex).getFilePath(), Integer.parseInt("0"), mediaFileList.get(mediaIndex).getFileType());
                                                }
                                            } else {

                                                localPath = mediaFileList.get(mediaIndex).getFilePath();
                                                int width = 0;
                                                int height = 0;
                                                try {
                                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                                    // inJustDecodeBounds reads only the image size
                                                    // without allocating pixels.
                                                    options.inJustDecodeBounds = true;
                                                    BitmapFactory.decodeFile(mediaFileList.get(mediaIndex).getFilePath(), options);
                                                    height = options.outHeight;
                                                    width = options.outWidth;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                int imageAngle = ImageLoadingUtils.getImageAngle(mediaFileList.get(mediaIndex).getFilePath());
                                                // The two branches pass width and height in opposite
                                                // order. A file stored as 4000 wide and 3000 high
                                                // with angle 90 is therefore recorded with its
                                                // dimensions swapped compared with an unrotated
                                                // file.
                                                if (imageAngle == 90 || imageAngle == 270) {
                                                    DBUtils.insertOfflineGroupImageMessage(context, packetId, mediaFileList.get(mediaIndex).getFilePath(), width, height, Integer.parseInt("0"), mediaFileList.get(mediaIndex).getFileType());

                                                } else {
                                                    DBUtils.insertOfflineGroupImageMessage(context, packetId, mediaFileList.get(mediaIndex).getFilePath(), height, width, Integer.parseInt("0"), mediaFileList.get(mediaIndex).getFileType());

                                                }
                                            }

                                        }
                                        String caption1 = index == 0 ? caption : null;
                                        // The parent row is inserted after its children so it
                                        // receives the last item's local path. Only the first
                                        // chunk carries the caption.
                                        String parentMessageId = DBUtils.insertOfflineParentMessage(context, packetId, msgType, jid, isMuc, isNearByMe, currentUserJid, replyMessageInfo, caption1, 0, false, "", localPath, viewModel.getDiscussionFlag(), viewModel.getParentPacketId());
                                        // Group rows are linked to the parent id returned by the
                                        // insert, and only then does uploadFile start on that
                                        // parent.
                                        DBUtils.updateGroupedMediaParentId(context, packetId, parentMessageId);
                                        DBUtils.uploadFile(context, parentMessageId);
                                    }

                                    // The reply target is attached only to the first chunk.
                                    // Resetting the local copy keeps later chunks from quoting it
                                    // too.
                                    if (replyMessageId > 0) {
                                        replyMessageId = 0;
                                        neeoChatMessagesViewModel.setReplyMessageId(0);
                                    }

                                }
                            }
                        }

                        viewModel.restoreNearByRecentChatIfDeleted();

                    }).start();


                }
                break;
            case 41: // gallery picker

                if (data == null)
                    return;

                ArrayList<MediaFile> docList = new ArrayList<>();

                // A MediaStoreFile of type 1 becomes an image and any other type becomes a video.
                // In both cases the file path doubles as the preview thumbnail path.
                ArrayList<MediaStoreFile> mediamodels = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                for (int mediaIndex = 0; mediaIndex < mediamodels.size(); mediaIndex++) {

                    if (mediamodels.get(mediaIndex).getType()
                            == 1) {
                        docList.add(new MediaFile(mediamodels.get(mediaIndex).getPath(), mediamodels.get(mediaIndex).getPath(), MediaFile.FILE_TYPE_IMAGE));

                    } else {
                        docList.add(new MediaFile(mediamodels.get(mediaIndex).getPath(), mediamodels.get(mediaIndex).getPath(), MediaFile.FILE_TYPE_VIDEO));

                    }
                }

                if (docList.size() > 0)
                    viewModel.setViewMediaAction(docList);
                break;
            case 1112: // video recording
                if (data != null && data.getExtras() != null) {
                    // The recorded file path comes from the "videoPath" extra. A video without a
                    // generated thumbnail is dropped, as in the camera branch.
                    String videoFilePath = data.getStringExtra("videoPath");
                    String videoThumbnail = NeeoUtils.getThumbNailPath(context, videoFilePath);
                    if (videoThumbnail == null)
                        return;

                    MediaFile mediaFile = new MediaFile(videoFilePath, videoThumbnail, MediaFile.FILE_TYPE_VIDEO, true);
                    ArrayList<MediaFile> mediaFiles = new ArrayList<>();
                    mediaFiles.add(mediaFile);
                    viewModel.setViewMediaAction(mediaFiles);
                }

                break;
            case 201: // location picker
                if (data == null)
                    return;

                // Unlike the file branches, the location row is inserted on the calling thread.
                String currentLocation = data.getStringExtra("LOCATION");
                DBUtils.insertOfflineLocationMessage(context, viewModel.getContactJid().getValue(), currentLocation, viewModel.getIsMuc().getValue() ? 1 : 0,
                        viewModel.getIsNearByMe().getValue(), viewModel.getUserName(), viewModel.getDiscussionFlag(), viewModel.getParentPacketId());
                viewModel.restoreNearByRecentChatIfDeleted();
                break;
            case 1024: // document picker
                if (data == null)
                    return;

                // Each picked document is inserted on one worker thread, and missing files get a
                // toast. A missing extra ends the branch with nothing sent.
                ArrayList<NormalFile> selectedDocsFile = data.getParcelableArrayListExtra("ResultPickFILE");
                if (selectedDocsFile == null)
                    return;

                String jid = viewModel.getContactJid().getValue();
                int isMuc = viewModel.getIsMuc().getValue() ? 1 : 0;
                boolean isNearByMe = viewModel.getIsNearByMe().getValue();
                String currentUserJid = viewModel.getUserName();

                new Thread(() -> {

                    for (NormalFile normalFile : selectedDocsFile) {
                        File file = new File(normalFile.getPath());
                        if (file.exists()) {

                            moveToLastPost(neeoChatMessagesViewModel);
                            DBUtils.insertOfflineFileMessage(context, file, jid, isMuc, isNearByMe, currentUserJid, viewModel.getDiscussionFlag(), viewModel.getParentPacketId());
                        } else {
                            viewModel.showToast(context.getString(R.string.txt_file_not_found));
                        }

                        viewModel.restoreNearByRecentChatIfDeleted();
                    }


                }).start();


                break;
            case AUDIO_REQUEST_CODE:
                if (data == null)
                    return;

                Uri contentUri = data.getData();
                // Picked audio goes through the same extension check and worker thread as other
                // audio, with the love-or-dislike flag off.
                sendAudioFile(context, contentUri, viewModel, false);
                break;
            case STOP_LOCATION:
                if (data == null)
                    return;

                // The packetId extra names the live-location message whose sharing the view model
                // should stop.
                Bundle bundle = data.getExtras();
                String packetid = bundle.getString("packetId");
                neeoChatMessagesViewModel.setStopLiveLocation(packetid);
                break;
            case ADD_CONTACT_REQUEST_CODE:
                try {

                    // Reads the saved contact's display name and passes the URI to the sync
                    // manager. In share mode it triggers a contact sync; otherwise it hands the
                    // name to the view model. Any exception, including one from a null data intent
                    // on cancel, turns single-contact mode off again.
                    Uri contct = data.getData();
                    Cursor cursors = context.getContentResolver().query(contct, null, null, null, null);
                    String name = "";
                    if (cursors.moveToFirst()) {
                        name = cursors.getString(cursors.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                    }
                    cursors.close();

                    ContactSyncManagerV2.getInstance().handleNewInsert(contct, true);
                    if (name != null && !neeoChatMessagesViewModel.getShouldShareContact().getValue()) {
                        viewModel.setInsertedUserName(name);
                    } else {
                        if (neeoChatMessagesViewModel.getShouldShareContact().getValue()) {

                            viewModel.getSyncContact().postValue(true);
                        }
                    }

                } catch (Exception e) {
                    ContactSyncManagerV2.getInstance().setSingleContact(false);
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Sends one image or video as an offline message on the calling thread, which is the worker
     * thread in the upload branch. Image bounds are read before the type check but used only for
     * images.
     */
    public static void sendIndividualFile(Context context, MediaFile mediaFile, NeeoChatBoardViewModel viewModel, NeeoChatMessagesViewModel neeoChatMessagesViewModel, int replyMessageId, String caption) {

        NeeoLogger.LogError(TAG, mediaFile.getFilePath() + "..location");
        String jid = viewModel.getContactJid().getValue();
        int isMuc = viewModel.getIsMuc().getValue() ? 1 : 0;
        boolean isNearByMe = viewModel.getIsNearByMe().getValue();
        String currentUserJid = viewModel.getUserName();
        int height = 0, width = 0;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mediaFile.getFilePath(), options);
            height = options.outHeight;
            width = options.outWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaFile.getFileType() == MediaFile.FILE_TYPE_VIDEO) {

            // A video that fails isValidVideoFile is not sent; the validation itself shows the
            // toast.
            if (isValidVideoFile(context, mediaFile.getFilePath(), viewModel)) {
                ReplyMessageInfo replyMessageInfo = new ReplyMessageInfo();
                if (replyMessageId > 0)
                    replyMessageInfo = SmackImplementaion.getReplyMessageInfo(context.getContentResolver(), replyMessageId + "");
                moveToLastPost(neeoChatMessagesViewModel);
                DBUtils.insertOfflineVideoMessage(context, mediaFile.getFilePath(), jid, isMuc, isNearByMe, currentUserJid, replyMessageInfo, caption,
                        viewModel.getDiscussionFlag(), viewModel.getParentPacketId());
                moveToLastPost(neeoChatMessagesViewModel);

            }

        } else {
            int imageAngle = ImageLoadingUtils.getImageAngle(mediaFile.getFilePath());
            ReplyMessageInfo replyMessageInfo = new ReplyMessageInfo();
            if (replyMessageId > 0)
                replyMessageInfo = SmackImplementaion.getReplyMessageInfo(context.getContentResolver(), replyMessageId + "");

            // The same width and height swap as the grouped path applies, keyed on an EXIF angle
            // of 90 or 270.
            if (imageAngle == 90 || imageAngle == 270) {
                DBUtils.insertOfflineImageMessage(context, mediaFile.getFilePath(), jid, isMuc, isNearByMe, currentUserJid, width, height, replyMessageInfo, caption,
                        viewModel.getDiscussionFlag(), viewModel.getParentPacketId());

            } else {
                DBUtils.insertOfflineImageMessage(context, mediaFile.getFilePath(), jid, isMuc, isNearByMe, currentUserJid, height, width, replyMessageInfo, caption,
                        viewModel.getDiscussionFlag(), viewModel.getParentPacketId());

            }
        }
    }

    /**
     * Does the same insert as the 201 result branch, for a location string supplied directly by
     * the caller.
     */
    public static void handleLocationSelected(Context context, NeeoChatBoardViewModel viewModel, String currentLocation) {

        DBUtils.insertOfflineLocationMessage(context, viewModel.getContactJid().getValue(), currentLocation, viewModel.getIsMuc().getValue() ? 1 : 0,
                viewModel.getIsNearByMe().getValue(), viewModel.getUserName(), viewModel.getDiscussionFlag(), viewModel.getParentPacketId());
        viewModel.restoreNearByRecentChatIfDeleted();

    }

    /**
     * A media type of "3" becomes a video with its duration parsed as a long, and a non-numeric
     * duration throws. Every other type becomes an image. The list reaches the preview action only
     * when non-empty.
     */
    public static void handleMediaSelected(NeeoChatBoardViewModel viewModel, List<LocalMediaFile> data) {

        ArrayList<MediaFile> mediaList = new ArrayList<>();

        for (LocalMediaFile mediaFile : data) {

            // media type "3" marks a video
            if (mediaFile.getMediaType().equalsIgnoreCase("3")) {
                mediaList.add(new MediaFile(mediaFile.getId(), mediaFile.getMediaPath(), mediaFile.getVideoThumbNail(), MediaFile.FILE_TYPE_VIDEO, Long.parseLong(mediaFile.getVideoDuration())));
            } else {
                mediaList.add(new MediaFile(mediaFile.getId(), mediaFile.getMediaPath(), mediaFile.getMediaPath(), MediaFile.FILE_TYPE_IMAGE));
            }
        }

        if (mediaList.size() > 0)
            viewModel.setViewMediaAction(mediaList);
    }

    /**
     * Each file goes through sendAudioFile separately, so every file gets its own extension check
     * and worker thread.
     */
    public static void handleAudiosSelected(Context context, NeeoChatBoardViewModel viewModel, List<LocalAudioFile> data) {

        for (LocalAudioFile audioFile : data) {
            Uri fileUri = Uri.fromFile(new File(audioFile.getDATA()));
            if (fileUri == null)
                continue;

            sendAudioFile(context, fileUri, viewModel);
        }

    }

    /**
     * Sends the documents on one worker thread, in the same way as the 1024 result branch.
     */
    public static void handleDocumentsSelected(Context context, NeeoChatBoardViewModel viewModel, NeeoChatMessagesViewModel neeoChatMessagesViewModel, List<LocalDocumentFile> data) {


        String jid = viewModel.getContactJid().getValue();
        int isMuc = viewModel.getIsMuc().getValue() ? 1 : 0;
        boolean isNearByMe = viewModel.getIsNearByMe().getValue();
        String currentUserJid = viewModel.getUserName();

        new Thread(() -> {

            for (LocalDocumentFile documentFile : data) {
                File file = new File(documentFile.getPATH());
                if (file.exists()) {

                    moveToLastPost(neeoChatMessagesViewModel);
                    DBUtils.insertOfflineFileMessage(context, file, jid, isMuc, isNearByMe, currentUserJid, viewModel.getDiscussionFlag(), viewModel.getParentPacketId());
                } else {
                    viewModel.showToast(context.getString(R.string.txt_file_not_found));
                }

                viewModel.restoreNearByRecentChatIfDeleted();
            }

        }).start();

    }

    /**
     * Sets msg_type to 202 on each deleted row and keeps its original type in reply_packet_type,
     * then marks that row's unread thread replies read. The recent-chat row whose last pid matches
     * gets the deleted marker. Finally XMPPService is asked to send the delete with the packetId
     * string exactly as passed.
     */
    public static void deleteForEveryOne(Context context, String to, String packetId, String messageType) {

        NeeoLogger.LogError(TAG, packetId + ".....packet id");
        String updateSelection = "";
        String ids[] = null;
        // A list arrives as comma-separated ids with a trailing comma: "p1,p2," is cut to "p1,p2"
        // and split into p1 and p2. Only p2, the last id, is matched against the recent-chat row.
        if (packetId.contains(",")) {
            // drop the trailing separator of the comma separated id list
            String packetIds = packetId.substring(0, packetId.length() - 1);
            ids = packetIds.split(",");
            NeeoLogger.LogError(TAG, packetIds + "...multiple packet");
            for (int index = 0; index < ids.length; index++) {

                ContentValues cv = new ContentValues();
                cv.put("msg_type", "202");
                cv.put("reply_packet_type", messageType);
                updateSelection = "pid=?";
                context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, cv, updateSelection, new String[]{ids[index]});
                deleteParentPacket(context, ids[index]);
            }

            ContentValues cv = new ContentValues();
            cv.put("rlast_message", "~$%#35$92%^90~");
            updateSelection = "rlast_pid=?";
            context.getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, cv, updateSelection, new String[]{ids[ids.length - 1]});

        } else {
            ContentValues cv = new ContentValues();
            cv.put("msg_type", "202");
            cv.put("reply_packet_type", messageType);
            updateSelection = "pid=?";
            context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, cv, updateSelection, new String[]{packetId});

            cv = new ContentValues();
            cv.put("rlast_message", "~$%#35$92%^90~");
            updateSelection = "rlast_pid=?";
            context.getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, cv, updateSelection, new String[]{packetId});

            deleteParentPacket(context, packetId);
        }

        Intent mIntent = new Intent(context, XMPPService.class);
        mIntent.setAction("deleteMessage");
        mIntent.putExtra("MessageId", packetId);
        mIntent.putExtra("ToJid", to);
        context.startService(mIntent);


    }

    /**
     * Marks unread incoming replies under this parent as read, which takes them out of the from_me
     * = 0 AND read = 0 unread count used by markAllRead.
     */
    public static void deleteParentPacket(Context context, String packetid) {
        ContentValues cv = new ContentValues();
        String updateSelection = "";
        cv.put("read", 1);
        updateSelection = "parent_packet_id = ? AND from_me = 0 AND read = 0";

        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, cv, updateSelection, new String[]{packetid});
    }

    /**
     * packetid must already be a parenthesised SQL list such as ('p1','p2'), because it is
     * concatenated into the selection with no bound arguments.
     */
    public static void updateParentPacket(Context context, String packetid) {
        ContentValues cv = new ContentValues();
        String updateSelection = "";
        cv.put("read", 1);
        updateSelection = "parent_packet_id IN " + packetid + "AND from_me = 0 AND read = 0";

        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, cv, updateSelection, null);
    }

    /**
     * Inserts a live-location message with its coordinates and the chat's contact name, then
     * restores the recent-chat entry, all on the calling thread.
     */
    public static void handleLiveLocation(Context context, NeeoChatBoardViewModel viewModel, String currentLocation, String latitude, String longitude) {

        DBUtils.insertOfflineLiveLocationMessage(context, viewModel.getContactJid().getValue(), currentLocation, viewModel.getIsMuc().getValue() ? 1 : 0,
                viewModel.getIsNearByMe().getValue(), viewModel.getUserName(), latitude, longitude, viewModel.getContactName().getValue(), viewModel.getDiscussionFlag(), viewModel.getParentPacketId());
        viewModel.restoreNearByRecentChatIfDeleted();

        NeeoLogger.LogError(TAG, viewModel.getContactName().getValue() + "...name");
    }


}
