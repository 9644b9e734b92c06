/*
 * Chooses a chat background image and applies it to an activity window or to a view, reading the
 * choice from the app's private shared preferences. Each of the three preference-driven entry
 * points checks sources in the same order. A stored drawable resource id wins. Otherwise a stored
 * image URI is decoded and turned upright from its EXIF orientation, using getRealPathFromURI and
 * rotateImage. Otherwise a default drawable is used. The chosen bitmap goes to
 * ScalingUtilities.createScaledBitmap with CROP logic, sized to the full display for the window
 * and fragment variants and to the view's own size for setViewBackground.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.ScalingUtilities;

public class DbUtils {

    /**
     * Runs the query with no selection arguments and no sort order, so where must be a complete
     * selection string; the returned cursor, which may be null, belongs to the caller, who must
     * close it.
     */
    public static Cursor returnCursorFromMessageDeliveryInfo(ContentResolver cr, String[] projection, String where, Uri MESSAGE_DELIVERY_INFO_URI) {

        return cr.query(MESSAGE_DELIVERY_INFO_URI, projection, where, null,
                null);
    }

    /**
     * Applies the preferred background to the whole activity window through setBackgroundDrawable
     * rather than to a single view.
     */
    public static void setInfoBackground(Activity act , ContentResolver cr, Resources res) {

        SharedPreferences preferences = act.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // -1 means no built-in resource was chosen; any other value is used directly as a drawable
        // resource id.
        int image_no = preferences.getInt(Constants.backgroundImage, -1);

        // An empty string means no custom image; otherwise it holds a URI string that is parsed
        // back with Uri.parse.
        String custom_image_path = preferences.getString(Constants.customBackgroundImage, "");

        if(image_no != -1) {
            act.getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
            setBackgroundFromResourceId(image_no, act, res);
        } else if(!TextUtils.isEmpty(custom_image_path)) {

            Uri uriIN = Uri.parse(custom_image_path);
            Bitmap mBitmap = null;
            try {
                // The bitmap is decoded first, so if the path lookup or EXIF read below throws,
                // the catch keeps the unrotated bitmap and it is still applied; only a failed
                // decode leaves mBitmap null and sends control to the default drawable.
                mBitmap = MediaStore.Images.Media.getBitmap(cr, uriIN);
                // EXIF tags are read from a file path, so the content URI is first resolved to a
                // file path through the MediaStore DATA column.
                String imagePath = getRealPathFromURI(act, Uri.parse(custom_image_path));
                ExifInterface imageExif = new ExifInterface(imagePath);
                // A missing orientation tag yields ORIENTATION_UNDEFINED, which lands in default
                // and leaves the bitmap as decoded.
                int imageOri = imageExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                switch (imageOri) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        mBitmap = rotateImage(mBitmap, 90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        mBitmap = rotateImage(mBitmap, 180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        mBitmap = rotateImage(mBitmap, 270);
                    // Reached from the 270 case by fall-through; it only breaks, so the 270
                    // rotation is applied once and nothing more.
                    case ExifInterface.ORIENTATION_NORMAL:
                    default:
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            act.getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
            if(mBitmap != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // getRealMetrics overwrites the values from getMetrics with the full display size,
                // without subtracting system decorations, so the scaled image targets the whole
                // screen.
                act.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                int height = metrics.heightPixels;
                int width = metrics.widthPixels;
                Bitmap scaledBitmap = ScalingUtilities.createScaledBitmap(mBitmap, width, height, ScalingUtilities.ScalingLogic.CROP);
                BitmapDrawable ob = new BitmapDrawable(res, scaledBitmap);
                act.getWindow().setBackgroundDrawable(ob);
            } else {
                // Reached when the custom URI could not be decoded, so the default drawable takes
                // its place.
                setBackgroundFromResourceId(R.drawable.bg_chat_board_main, act, res);
            }

        } else {
            act.getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
            setBackgroundFromResourceId(R.drawable.bg_chat_board_main, act, res);
        }


    }


    /**
     * Decodes the resource at full size, hands it with the real display size to the CROP scaler
     * and sets it on the window; any exception here is caught and printed, and the window keeps
     * its previous background.
     */
    public static void setBackgroundFromResourceId(int resourceId, Activity act, Resources res) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            act.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            Bitmap bitmap = BitmapFactory.decodeResource(res,
                    resourceId);
            Bitmap scaledBitmap = ScalingUtilities.createScaledBitmap(bitmap, width, height, ScalingUtilities.ScalingLogic.CROP);
            BitmapDrawable ob = new BitmapDrawable(res, scaledBitmap);
            act.getWindow().setBackgroundDrawable(ob);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries only the DATA column of the content URI and returns its value from the first row;
     * the finally block closes the cursor whether the lookup returns or throws, and exceptions
     * still reach the caller.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = { MediaStore.Images.Media.DATA };
            cursor = context.getContentResolver().query(contentUri,  proj, null, null, null);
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
     * Method which returns a bitmap image which is rotated using matrix
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // createBitmap shifts the rotated result back to the origin, so width and height swap for
        // 90 and 270: a 400 by 300 source rotated 90 becomes 300 by 400; true requests filtering
        // while transforming.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }


    /**
     * Same source order as setInfoBackground, but the result is set on the given view while still
     * being scaled to the full real display size rather than to the view.
     */
    public static void setFragmentBackGroud(Activity act , ContentResolver cr, Resources res, View v) {
        SharedPreferences preferences = act.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int image_no = preferences.getInt(Constants.backgroundImage, -1);
        String custom_image_path = preferences.getString(Constants.customBackgroundImage, "");

        if(image_no != -1) {
            setBackgroundofFragmentFromResource(image_no, act, res, v);
        } else if(!TextUtils.isEmpty(custom_image_path)) {
            Uri uriIN = Uri.parse(custom_image_path);
            Bitmap mBitmap = null;
            try {
                // As in setInfoBackground, a decode failure leaves mBitmap null, while a later
                // path or EXIF failure keeps the unrotated bitmap.
                mBitmap = MediaStore.Images.Media.getBitmap(cr, uriIN);
                String imagePath = getRealPathFromURI(act, Uri.parse(custom_image_path));
                ExifInterface imageExif = new ExifInterface(imagePath);
                int imageOri = imageExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                switch (imageOri) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        mBitmap = rotateImage(mBitmap, 90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        mBitmap = rotateImage(mBitmap, 180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        mBitmap = rotateImage(mBitmap, 270);
                    case ExifInterface.ORIENTATION_NORMAL:
                    default:
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            act.getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
            if(mBitmap != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                act.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                int height = metrics.heightPixels;
                int width = metrics.widthPixels;
                Bitmap scaledBitmap = ScalingUtilities.createScaledBitmap(mBitmap, width, height, ScalingUtilities.ScalingLogic.CROP);
                BitmapDrawable drawable = new BitmapDrawable(res, scaledBitmap);
                v.setBackground(drawable);
            } else {
                setBackgroundofFragmentFromResource(R.drawable.bg_chat_board_main, act, res, v);
            }
        } else {
            act.getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
            setBackgroundofFragmentFromResource(R.drawable.bg_chat_board_main, act, res, v);
        }
    }


    /**
     * View counterpart of setBackgroundFromResourceId, scaled to the real display size; exceptions
     * are caught and printed, leaving the view's background as it was.
     */
    public static void setBackgroundofFragmentFromResource(int resourceId, Activity act, Resources res, View v) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            act.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            Bitmap bitmap = BitmapFactory.decodeResource(res,
                    resourceId);
            Bitmap scaledBitmap = ScalingUtilities.createScaledBitmap(bitmap, width, height, ScalingUtilities.ScalingLogic.CROP);
            BitmapDrawable ob = new BitmapDrawable(res, scaledBitmap);
            v.setBackground(ob);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same source order again, but the bitmap is scaled to the view's own size, so the result
     * depends on layout: before the view is laid out, getWidth and getHeight both return 0.
     */
    public static void setViewBackground(Activity act , ContentResolver cr, Resources res, View v) {
        SharedPreferences preferences = act.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int image_no = preferences.getInt(Constants.backgroundImage, -1);
        String custom_image_path = preferences.getString(Constants.customBackgroundImage, "");

        if(image_no != -1) {
            setBackgroundOfViewFromResource(image_no, act, res, v);
        } else if(!TextUtils.isEmpty(custom_image_path)) {
            Uri uriIN = Uri.parse(custom_image_path);
            Bitmap mBitmap = null;
            try {
                mBitmap = MediaStore.Images.Media.getBitmap(cr, uriIN);
                String imagePath = getRealPathFromURI(act, Uri.parse(custom_image_path));
                ExifInterface imageExif = new ExifInterface(imagePath);
                int imageOri = imageExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                switch (imageOri) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        mBitmap = rotateImage(mBitmap, 90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        mBitmap = rotateImage(mBitmap, 180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        mBitmap = rotateImage(mBitmap, 270);
                    case ExifInterface.ORIENTATION_NORMAL:
                    default:
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            act.getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
            if(mBitmap != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                act.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                // The target size comes from the view, not from the display metrics fetched just
                // above.
                int height = v.getHeight();
                int width = v.getWidth();
                Bitmap scaledBitmap = ScalingUtilities.createScaledBitmap(mBitmap, width, height, ScalingUtilities.ScalingLogic.CROP);
                BitmapDrawable drawable = new BitmapDrawable(res, scaledBitmap);
                v.setBackground(drawable);
            } else {
                setBackgroundOfViewFromResource(R.drawable.bg_chat_board_main, act, res, v);
            }
        } else {
            act.getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
            setBackgroundOfViewFromResource(R.drawable.bg_chat_board_main, act, res, v);
        }
    }

    /**
     * Resource counterpart for setViewBackground, sized to the view's current width and height;
     * exceptions are caught and printed, leaving the background unchanged.
     */
    public static void setBackgroundOfViewFromResource(int resourceId, Activity act, Resources res, View v) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            act.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int height = v.getHeight();
            int width = v.getWidth();
            Bitmap bitmap = BitmapFactory.decodeResource(res,
                    resourceId);
            Bitmap scaledBitmap = ScalingUtilities.createScaledBitmap(bitmap, width, height, ScalingUtilities.ScalingLogic.CROP);
            BitmapDrawable ob = new BitmapDrawable(res, scaledBitmap);
            v.setBackground(ob);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
