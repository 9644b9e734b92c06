package com.dalnelin.chatmessenger.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.widget.ImageView;

import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image helpers for chats and profiles: shows remote pictures through the application's image
 * loader, reads the EXIF rotation of a photo, and writes scaled, upright JPEG copies of photos
 * before they are uploaded.
 */
public class ImageLoadingUtils {

    private static final String TAG = "ImageLoadingUtils";
    /** Longest side of the copy made by getNewScaledimage. */
    private static final int MAX_UPLOAD_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private final Context context;

    public ImageLoadingUtils(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Loads the picture at uri into the view with the caller's options (placeholders, caching).
     */
    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(uri, imageView, options);
    }

    /**
     * The rotation in degrees (0, 90, 180 or 270) that the photo's EXIF orientation asks for.
     */
    public static int getImageAngle(String absPath) {
        try {
            ExifInterface exif = new ExifInterface(absPath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            NeeoLogger.LogError(TAG, "getImageAngle: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Decodes the file at full size; null when it is no picture.
     */
    public static Bitmap decodeBitmapFromPath(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * Writes an upright copy of the photo that fits in maxWidth x maxHeight to the sent images
     * folder (the message keeps it as its local file) and returns its path; the original path
     * when the photo can't be read or written.
     */
    public static String getScaledBitmap(Context context, int maxWidth, int maxHeight, String filePath) {
        return writeScaledCopy(filePath, maxWidth, maxHeight, sentImagesDir());
    }

    /**
     * Writes an upright copy of a chat photo, at most MAX_UPLOAD_SIDE on its longest side, to the
     * images folder and returns its path; the original path when the photo can't be read or
     * written.
     */
    public static String getNewScaledimage(String filePath, String jid) {
        NeeoLogger.LogDebug(TAG, "scaling image for " + jid);
        return writeScaledCopy(filePath, MAX_UPLOAD_SIDE, MAX_UPLOAD_SIDE, sentImagesDir());
    }

    private static File sentImagesDir() {
        return new File(Environment.getExternalStorageDirectory(), CONSTANTS.IMAGES_DIR + "/Sent");
    }

    private static String writeScaledCopy(String filePath, int maxWidth, int maxHeight, File dir) {
        Bitmap bitmap = decodeScaledBitmap(filePath, maxWidth, maxHeight);
        if (bitmap == null) {
            return filePath;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            NeeoLogger.LogError(TAG, "can't create " + dir);
            return filePath;
        }
        File out = new File(dir, "IMG-" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            NeeoLogger.LogError(TAG, "writeScaledCopy: " + e.getMessage());
            return filePath;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Decodes the photo upright and no larger than maxWidth x maxHeight (the sides are compared
     * after the rotation).
     */
    private static Bitmap decodeScaledBitmap(String filePath, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int angle = getImageAngle(filePath);
        boolean sideways = angle == 90 || angle == 270;
        int width = sideways ? bounds.outHeight : bounds.outWidth;
        int height = sideways ? bounds.outWidth : bounds.outHeight;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (width / (options.inSampleSize * 2) >= maxWidth && height / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(filePath, options);
        if (decoded == null) {
            return null;
        }
        int decodedWidth = sideways ? decoded.getHeight() : decoded.getWidth();
        int decodedHeight = sideways ? decoded.getWidth() : decoded.getHeight();
        float scale = Math.min(1f, Math.min((float) maxWidth / decodedWidth, (float) maxHeight / decodedHeight));
        if (angle == 0 && scale == 1f) {
            return decoded;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        matrix.postScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        if (result != decoded) {
            decoded.recycle();
        }
        return result;
    }
}
