package com.dalnelin.chatmessenger.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Image helpers: file paths of picked images, round avatars, the gzip form of image thumbnails
 * and upright pictures before upload.
 */
public class ImageUtils {

    private static final String TAG = "ImageUtils";

    private final Context context;

    public ImageUtils(Context context) {
        this.context = context;
    }

    /**
     * The file path behind a content or file uri: the media store's data column when it has one,
     * otherwise the uri's own path.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            return contentUri.getPath();
        }
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (columnIndex >= 0 && cursor.getString(columnIndex) != null) {
                    return cursor.getString(columnIndex);
                }
            }
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "getRealPathFromURI " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contentUri.getPath();
    }

    /**
     * Reverses NeeoUtils.getGZIPString: Base64 decodes the text, gunzips it and returns what was
     * zipped as a string (for image thumbnails, their Base64 text). Null or undecodable input
     * comes back as it is.
     */
    public static String decompressBitmapFromGzip(String compressed) {
        if (compressed == null) {
            return null;
        }
        try {
            byte[] data = Base64.decode(compressed, Base64.DEFAULT);
            GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(data));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = gis.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            gis.close();
            return out.toString();
        } catch (Exception e) {
            NeeoLogger.LogError(TAG, "decompressBitmapFromGzip " + e.getMessage());
            return compressed;
        }
    }

    /**
     * The app's cache folder for images; created when missing.
     */
    public static File getCacheDirectory(Context context) {
        File cacheDir = new File(context.getCacheDir(), "images");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        return GraphicsUtil.getCircleBitmap(bitmap);
    }

    /**
     * Turns the picture behind the uri upright: when its EXIF data says it is rotated, the file is
     * rewritten rotated, with the orientation reset to normal. Other files are left untouched.
     */
    public static void normalizeImageForUri(Context context, Uri uri) {
        String path = getRealPathFromURI(context, uri);
        if (path == null || !new File(path).exists()) {
            return;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            FileOutputStream out = new FileOutputStream(path);
            try {
                rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            ExifInterface rewritten = new ExifInterface(path);
            rewritten.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            rewritten.saveAttributes();
        } catch (IOException e) {
            NeeoLogger.LogError(TAG, "normalizeImageForUri " + e.getMessage());
        }
    }
}
