package com.zenvinex.neeopost;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import com.zenvinex.neeopost.cropper.BitmapUtils;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

/**
 * Helpers of the social feed: unit conversions, screen sizes, bitmaps and files of posts.
 */
public class NeeoPostUtils {

    private static final String TAG = "NeeoPostUtils";

    /**
     * Folder the post editor writes its crops into (see EditPostImagesActivity).
     */
    private static final String CROPPED_IMAGES_DIR = "Neeo/Cache/NeeoPost";

    private static final int SCALED_IMAGE_QUALITY = 90;

    public static float convertDpToPixel(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertPixelsToDp(float px, Context context) {
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Formats a duration in milliseconds as mm:ss, or h:mm:ss from one hour on.
     */
    public static String getTimeString(long millis) {
        long hours = millis / (1000 * 60 * 60);
        long minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (millis % (1000 * 60)) / 1000;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The "ts" query value of an avatar URL, e.g. "...GetAvatar.ashx?uid=1&ts=1600000000" gives
     * "1600000000". Empty when the URL has none.
     */
    public static String getUserProfileTS(String avatarUrl) {
        if (TextUtils.isEmpty(avatarUrl)) {
            return "";
        }
        try {
            String ts = Uri.parse(avatarUrl).getQueryParameter("ts");
            return ts == null ? "" : ts;
        } catch (UnsupportedOperationException e) {
            return "";
        }
    }

    /**
     * Decodes the image at path, sampled down by powers of two until it is no more than twice
     * the requested size. Null when the file can't be decoded.
     */
    public static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * A file name no other upload uses: a random UUID with the extension of the given path.
     */
    public static String getUniqueName(String path) {
        String extension = getFileExtension(path);
        String name = System.currentTimeMillis() + "_" + UUID.randomUUID().toString();
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    /**
     * Width and height of the image at path, read from its header alone.
     */
    public static Size getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Size(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /**
     * The extension of the path, lower case and without the dot; null when it has none.
     */
    public static String getFileExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        if (TextUtils.isEmpty(extension)) {
            int dot = path.lastIndexOf('.');
            if (dot < 0 || dot == path.length() - 1 || path.indexOf('/', dot) >= 0) {
                return null;
            }
            extension = path.substring(dot + 1);
        }
        return extension.toLowerCase(Locale.US);
    }

    public static boolean checkLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Deletes the loose files left at the top of the app's Neeo folder. Sub-folders, which hold
     * media still in use, are kept.
     */
    public static void removeAllFilesFromRootDirectory(Context context) {
        File baseStore = context.getExternalFilesDir(null);
        if (baseStore == null) {
            return;
        }
        File[] files = new File(baseStore, NeeoPostConstants.BASE_DIR).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && !file.delete()) {
                NPLogger.LogError(TAG, "could not delete " + file.getPath());
            }
        }
    }

    /**
     * Width of the images the feed shows for a device of the given width: the full width, or
     * 1080 when the device width is not known yet.
     */
    public static int getScaledImageSize(int deviceWidth) {
        return deviceWidth > 0 ? deviceWidth : 1080;
    }

    /**
     * Writes a copy of the image at path, scaled down to fit within width x height, as a JPEG in
     * the social images folder and returns the copy's path. If the image can't be decoded or
     * written, the original path is returned.
     */
    public static String getScaledBitmap(Context context, int width, int height, String path) {
        Bitmap bitmap = decodeSampledBitmapFromResource(path, width, height);
        if (bitmap == null) {
            return path;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        Bitmap scaled = bitmap;
        if (scale < 1f) {
            scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        String outputPath = NeeoStorageUtils.getSocialImagesPath(context);
        try {
            BitmapUtils.writeBitmapToFile(scaled, new File(outputPath), SCALED_IMAGE_QUALITY);
            return outputPath;
        } catch (IOException e) {
            NPLogger.LogError(TAG, "scaling failed " + e.getMessage());
            return path;
        } finally {
            if (scaled != bitmap) {
                scaled.recycle();
            }
            bitmap.recycle();
        }
    }

    /**
     * Height of the system navigation bar, 0 when the device has none.
     */
    public static int getNavBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Diagonal of the display in inches, from its real size and density.
     */
    public static double getDeviceSizeInInch(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }

    /**
     * Height of the app's bottom navigation bar: the Material bottom navigation height, 56dp when
     * the library's dimension can't be found.
     */
    public static int getBottomNavHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("design_bottom_navigation_height", "dimen", activity.getPackageName());
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return (int) convertDpToPixel(56, activity);
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /**
     * Deletes the folder of crops the post editor leaves behind.
     */
    public static void deleteCroppedImagesDirectory() {
        deleteRecursive(new File(Environment.getExternalStorageDirectory(), CROPPED_IMAGES_DIR));
    }

    private static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        if (fileOrDirectory.exists() && !fileOrDirectory.delete()) {
            NPLogger.LogError(TAG, "could not delete " + fileOrDirectory.getPath());
        }
    }
}
