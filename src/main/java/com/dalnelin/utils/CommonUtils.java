/*
 * Static helpers with no shared state: permission checks and the permission arrays to request on
 * each Android version, dialog builders, file deletion, file reading and PNG writing, text styling
 * with spans, reverse geocoding, time formatting and invite sharing. Most methods stand alone.
 * deleteFileOrDir hands directories to deleteDirectoryRec. asyncFileToBitmap does on a background
 * thread what fileToBitmap does inline, and reports to an ImageProcessListener instead of
 * returning a value. Several methods catch exceptions, print them and fall back to null, false, a
 * toast or nothing, so callers must check results rather than expect exceptions.
 */
package com.dalnelin.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.customui.imagecropper.ImageProcessListener;
import com.zenvinex.neeopost.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

public class CommonUtils {

    /**
     * Checks whether all the given permissions are granted
     *
     * @param context     context
     * @param permissions permissions to check
     */
    @SuppressLint("ObsoleteSdkInt")
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context or a null array skips the loop, so the method reports true, and an empty
        // array also gives true; the first denied permission ends the check with false.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true if the rationale should not be shown for any of the permissions
     *
     * @param activity    activity reference
     * @param permissions required permission
     */
    public static boolean shouldShowRationalPermission(Activity activity, String[] permissions) {
        // Returns true as soon as one permission has no rationale to show, as happens before the
        // first request or after the user chose not to be asked again; null inputs or an empty
        // array give false.
        if (activity != null && permissions != null) {
            for (String permission : permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * It will take to settings activity
     *
     * @param activity activity reference
     */
    public static void openSettings(Activity activity) {
        // Opens this app's details page in system settings, addressed by a package URI built from
        // the activity's package name; the outcome returns to the activity's onActivityResult
        // under request code 386.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivityForResult(intent, 386);
    }

    /**
     * Media permission
     */
    @SuppressLint("ObsoleteSdkInt")
    public static String[] getMediaPermissions() {

        // From API 33 (TIRAMISU) the per-type media permissions replace the storage ones; camera
        // is requested in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            return new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * Contacts permission
     */
    public static String[] getContactsPermissions() {
        return new String[]{
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
        };
    }

    /**
     * Location permission array
     */
    public static String[] getLocationPermission() {
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }

    /**
     * Storage permission array
     */
    public static String[] getStoragePermissions() {
        // Same API 33 split as getMediaPermissions, without the camera permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    /**
     * get alert dialog builder
     */
    public static AlertDialog.Builder getAlertDialog(Context context, String title, String message) {
        // The builder is returned unshown, so callers can add buttons before calling create() or
        // show().
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);

        return dialogBuilder;
    }

    /**
     * Get alert dialog with view
     */
    public static AlertDialog.Builder getAlertDialog(Context context, View view) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(view);

        return dialogBuilder;
    }

    /**
     * File delete function
     */
    public static Boolean deleteFile(String path) {
        // Returns false when nothing exists at path, otherwise the result of File.delete, which is
        // also false for a directory that still has entries.
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }


    /**
     * Colors the range from start (inclusive) to end (exclusive); both must lie within
     * 0..string.length() with start not above end, or setSpan throws.
     */
    public static SpannableString getSpannableString(String string, int color, int start, int end) {
        SpannableString ss1 = new SpannableString(string);
        ss1.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ss1;
    }

    /**
     * A missing path is ignored, and exceptions from FileUtils.forceDelete or the recursion are
     * printed and swallowed; nothing is returned, so a caller cannot tell whether the deletion
     * succeeded.
     */
    public static void deleteFileOrDir(File file) {
        try {
            if (file.exists()) {
                if (file.isDirectory()) {
                    deleteDirectoryRec(file);
                } else {
                    FileUtils.forceDelete(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first because a directory can only be removed once it is empty; listFiles
     * returns null for a plain file, so the recursion ends there with a direct delete. A child
     * that fails to delete leaves its parent non-empty, so the failure surfaces as false for path.
     */
    public static boolean deleteDirectoryRec(File path) {
        File[] c = path.listFiles();
        if (c != null) {

            for (File file : c) {
                deleteDirectoryRec(file);
            }
        }
        return path.delete();
    }

    public static Spanned getHtmlText(String title, String messageDetail) {
        // title and messageDetail go into the markup as they are, so any tags or entities in them
        // are parsed as HTML; the title is bold and the message follows on a new line.
        return Html.fromHtml("<b style=color:black;> " + title + "</b>" + "<br>" +
                messageDetail);
    }

    public static SpannableStringBuilder colorTextBold(String msg, int color) {

        // Styles only the first line: for "Ann\nhello" the first segment has length 3, so bold and
        // color cover characters 0 to 3, and a message without a newline is styled in full.
        // INCLUSIVE_INCLUSIVE lets text later inserted at the span edges take the style.
        String arr[] = msg.split("\n");
        int getLenght = arr[0].length();
        SpannableStringBuilder str = new SpannableStringBuilder(msg);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, getLenght, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color), 0, getLenght, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }

    public static SpannableStringBuilder colorCompleteTextBold(String msg, int color) {
        // Bold and color cover the whole message; with INCLUSIVE_INCLUSIVE, text later inserted at
        // either end of the builder is styled too.
        SpannableStringBuilder str = new SpannableStringBuilder(msg);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, msg.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(color), 0, msg.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }

    public static SpannableStringBuilder boldText(String msg) {
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end of the builder unbolded,
        // unlike colorCompleteTextBold.
        SpannableStringBuilder str = new SpannableStringBuilder(msg);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    public static SpannableStringBuilder colorTextWithOutRest(String msg, int color) {
        // Whole-text color with EXCLUSIVE_EXCLUSIVE, so text added later at the ends keeps its own
        // color; colorText below builds the same span.
        SpannableStringBuilder str = new SpannableStringBuilder(msg);
        str.setSpan(new ForegroundColorSpan(color), 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    public static SpannableStringBuilder colorText(String msg, int color) {
        SpannableStringBuilder str = new SpannableStringBuilder(msg);
        str.setSpan(new ForegroundColorSpan(color), 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Get address from latitude longitude
     *
     * @param context context
     * @param lat:    latitude
     * @param longti: longitude
     */

    public static Address getAddressFromLatLng(Context context, Double lat, Double longti) {
        // Geocoder.getFromLocation is synchronous, so this call blocks the calling thread until
        // the lookup ends.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            // Unboxing lat and longti happens inside the try, so a null coordinate, an
            // out-of-range value or a failed lookup is printed and yields null alike.
            addresses = geocoder.getFromLocation(lat, longti, 1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Only one result is requested; a null or empty list gives null.
        if (addresses == null || addresses.size() == 0) return null;
        return addresses.get(0);

    }


    public static String getMediaDuration(long total) {

        // Formats a millisecond count as minutes:seconds through a Date in UTC, with hours in
        // front from one hour on, so 125000 gives 02:05 and 3725000 gives 1:02:05.
        SimpleDateFormat format = new SimpleDateFormat(total >= TimeUnit.HOURS.toMillis(1) ? "H:mm:ss" : "mm:ss");
        // UTC keeps the local offset out of the result, since the millisecond count is treated as
        // a time after the epoch. H is the hour of the day, so from 24 hours on the hours wrap:
        // 90000000 ms (25 hours) shows 1:00:00.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timeStr = format.format(new Date(total));
        return timeStr;

    }


    public static String parseDocumentDate(long timestamp) {
        // Uses the default locale and time zone with a 12-hour clock and an AM/PM marker. The
        // replace turns the " - " separator into " at ", giving dd.MM.yyyy at hh:mm followed by
        // the marker; it replaces every hyphen, and the pattern itself holds only the one.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy - hh:mm aa");
        String date = simpleDateFormat.format(new Date(timestamp));
        return date.replace("-", "at");
    }

    public static byte[] read(File file) {

        // The buffer is sized from File.length() cast to int, so the file must be under 2 GB; a
        // missing file has length 0, so the method returns an empty array after printing the
        // FileNotFoundException.
        byte[] fileData = new byte[(int) file.length()];
        try {

            BufferedInputStream reader = new BufferedInputStream(
                    new FileInputStream(file));
            try {
                // A single read call fills the buffer; on an exception the array is still
                // returned, with zeros wherever nothing was read.
                reader.read(fileData, 0, fileData.length);
            } finally {
                reader.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileData;
    }

    public static Boolean fileToBitmap(Bitmap bitmap, String path) {
        try {
            // Writes the bitmap as PNG to path, replacing any existing file; the quality value 100
            // has no effect for PNG. Returns false when compression fails or on IOException,
            // including a path that cannot be opened.
            File file = new File(path);
            OutputStream output = new BufferedOutputStream(new FileOutputStream(file));
            try {
                boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                output.flush();
                return written;
            } finally {
                // Closing in finally releases the file even when flush throws; that IOException
                // then reaches the catch below and gives false.
                output.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs the write on the RxJava io scheduler and delivers the outcome on the Android main
     * thread. A failed compress becomes an IOException that reaches listener.onError, and success
     * reaches listener.onFinished through onComplete; onNext ignores the emitted value.
     */
    public static void asyncFileToBitmap(Bitmap bitmap, String path, ImageProcessListener listener) {
        Observable.fromCallable(
                () -> {
                    File file = new File(path);
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        OutputStream output = new BufferedOutputStream(fos);
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)) {
                            throw new IOException("The bitmap could not be written to " + path);
                        }
                        output.close();
                        output.flush();
                    } finally {
                        // Closing fos in finally releases the file even when compress fails and
                        // the exception is thrown.
                        fos.close();
                    }
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs on the main thread for failures from opening the file, compressing
                        // or closing.
                        listener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        NeeoLogger.LogVerbose("onComplete");
                        listener.onFinished();

                    }


                });
    }

    /**
     * Counts how often c occurs in str and returns that count, not an index: "a,b,c" with ','
     * gives 2, and an empty string gives 0.
     */
    public static int charPosition(String str, char c) {
        int position = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == c)
                position++;
        }

        return position;
    }

    public static void sendShareMessage(Context context) {
        try {
            // Needs an Activity: any other Context makes this cast throw, and that or any later
            // failure is caught, printed and shown as a short toast.
            ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from((Activity) context);
            builder.setType("text/plain");
            builder.getIntent().putExtra(Intent.EXTRA_TITLE, context.getString(R.string.txt_invite_title));
            builder.setText(context.getString(R.string.txt_invite_message) + " http://invite.example/");
            builder.startChooser();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, context.getString(com.dalnelin.chatmessenger.ui.R.string.txt_something), Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareInviteMessage(Context context) {
        // Builds one explicit ACTION_SEND text/plain intent, carrying the invite title and text,
        // per app that can receive shared text, leaving out this app's own package.
        List targetedShareIntents = new ArrayList();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        List resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        // When no activity handles text/plain at all, the method returns without showing anything;
        // the toast below appears only when every handler belongs to this app.
        if (!resInfo.isEmpty()) {
            for (Iterator iterator = resInfo.iterator(); iterator.hasNext(); ) {
                ResolveInfo info = (ResolveInfo) iterator.next();
                // Cloning the template keeps the base action and type while each copy gets its own
                // component.
                Intent targetedShare = (Intent) intent.clone();
                String packageName = info.activityInfo.packageName;
                String packName = context.getPackageName();
                // Skip this app itself as a share target
                if (!packageName.toLowerCase().equals(packName)) {

                    targetedShare.setComponent(new ComponentName(packageName, info.activityInfo.name));
                    targetedShare.setAction(Intent.ACTION_SEND);
                    targetedShare.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.txt_invite_title));
                    targetedShare.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.txt_invite_message) + " http://invite.example/");
                    targetedShare.setType("text/plain");
                    targetedShare.setPackage(packageName);
                    targetedShare.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    targetedShareIntents.add(targetedShare);
                }
            }
            if (!targetedShareIntents.isEmpty()) {
                // The last target becomes the chooser's main intent and the rest are added through
                // EXTRA_INITIAL_INTENTS, so each collected app is listed once.
                Intent chooserIntent = Intent.createChooser((Intent) targetedShareIntents.remove(targetedShareIntents.size() - 1), null);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, ((Parcelable[]) targetedShareIntents.toArray(new Parcelable[0])));
                context.startActivity(chooserIntent);
            } else {
                Toast.makeText(context, context.getString(com.dalnelin.chatmessenger.ui.R.string.txt_something), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Converts milliseconds to seconds
     *
     * @param millis milliseconds
     */
    public static long getSecs(long millis) {
        // Truncates toward zero: 1999 ms gives 1, and -1500 gives -1.
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }


}
