/*
 * Static helpers used across screens. They cover bitmap work (reading the EXIF angle, rotating,
 * mirroring and cropping to a circle), Glide loads and preloads of profile images, a media volume
 * flag kept in shared preferences, and small view helpers for empty states, bold text and hiding
 * the keyboard. Profile image URLs are built from a shared key inside an S3 bucket path. The
 * profile loaders add a non-empty timestamp as a ts query parameter, so a changed timestamp gives
 * a new URL. getCircleBitmap and getThumbnailUrl are also used by the notification code to build
 * large icons.
 */
package com.zenvinex.neeopost.utilities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding;

import java.io.File;

public class NPUtils {
    public static String TAG = "NPUtils";

    /**
     * Maps the three EXIF rotation tags to 270, 180 and 90 degrees; any other tag value gives
     * 0 degrees.
     */
    public static int getImageAngle(String absPath) {
        int rotate = 90;
        // stays 90 when the EXIF data cannot be read
        int orientation = rotate;
        try {
            ExifInterface exif = new ExifInterface(absPath);
            // UNDEFINED is the default for a missing tag, and it falls through to the default
            // case. A photo with no orientation tag therefore gives 0.
            orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Log.e("Orientation", String.valueOf(orientation));
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                default:
                    rotate = 0;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            rotate = orientation;
        }
        return rotate;
    }

    /**
     * Rotates first, then mirrors left to right for front-camera shots. createBitmap sizes the
     * result to the transformed bounds, so a 400x300 source rotated by 90 comes back 300x400.
     * Passing true smooths the resampling.
     */
    public static Bitmap rotateImage(Bitmap source, float angle, boolean isFrontCamera) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        if (isFrontCamera) {
            matrix.postScale(-1, 1, source.getWidth() / 2, source.getHeight() / 2);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Mirrors the bitmap left to right about its centre into a new bitmap of the same size.
     */
    public static Bitmap flipX(Bitmap inImage, float angle) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1, inImage.getWidth() / 2, inImage.getHeight() / 2);
        return Bitmap.createBitmap(inImage, 0, 0, inImage.getWidth(), inImage.getHeight(),
                matrix, true);
    }

    /**
     * Returns a new bitmap of the same size in which only the inscribed oval of the input is
     * visible and everything outside is transparent. A non-square input gives an ellipse: 200x100
     * gives an oval 200 wide and 100 tall, not a circle.
     */
    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        final Bitmap output;
        final Rect rect;
        final RectF rectF;

        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        // ARGB_8888 keeps an alpha channel, which the transparent corners need.
        output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        rect = new Rect(0, 0, w, h);
        rectF = new RectF(rect);

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        // Clears every pixel to fully transparent, so only what the oval later covers becomes
        // visible.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.RED);
        // The paint still has its default fill style here, so this draws a solid oval that serves
        // as the mask.
        canvas.drawOval(rectF, paint);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        // SRC_IN keeps source pixels only where the destination is already opaque, which is inside
        // the oval drawn above.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination rects are equal, so the bitmap is drawn without scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Returns len question marks joined by commas. For len 3 the result is "?,?,?", and the
     * builder is pre-sized to 2*3-1 = 5 chars. A len below 1 throws a RuntimeException instead of
     * returning an empty string.
     */
    public static String makePlaceholders(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }

    public static void loadProfileImage(String sharedKey, String timeStamp, ImageView img_view, final RequestListener<Drawable> requestListener) {
        // DiskCacheStrategy.ALL caches both the fetched data and the decoded result, and the
        // generic user icon serves as placeholder.
        loadProfileImage(sharedKey, timeStamp, img_view, DiskCacheStrategy.ALL, R.drawable.user_notification_icon, requestListener);
    }

    /**
     * Same as above with a placeholder chosen by the caller; a value of -1 or less loads without
     * one.
     */
    public static void loadProfileImage(String sharedKey, String timeStamp, ImageView img_view, int placeholder, final RequestListener<Drawable> requestListener) {
        loadProfileImage(sharedKey, timeStamp, img_view, DiskCacheStrategy.ALL, placeholder, requestListener);
    }

    /**
     * Loads a local file with Glide's default disk caching and no listener.
     */
    public static void loadProfileImage(ImageView img_view, File path, int placeholder) {
        GlideApp.with(img_view).load(path).placeholder(placeholder).into(img_view);
    }

    /**
     * Builds the full-size URL from sharedKey and, for a non-empty timeStamp, appends it as ts.
     * Glide keys its caches on the URL string, so a new timestamp fetches again while a repeated
     * one can be served from cache. A placeholder of -1 or less omits the placeholder. The four
     * branches differ only in these two choices.
     */
    public static void loadProfileImage(String sharedKey, String timeStamp, ImageView img_view, DiskCacheStrategy diskCacheStrategy, int placeholder, final RequestListener<Drawable> requestListener) {
        String baseUrl = "https://s3.ap-south-1.amazonaws.com/profile.app.example/" + sharedKey + ".jpg";
        String actualUrl;
        if (timeStamp != null && timeStamp.length() > 0) {
            actualUrl = baseUrl + "?ts=" + timeStamp;
            NPLogger.LogError(TAG, "actual: " + actualUrl);
            if (placeholder > -1) {
                GlideApp.with(img_view)
                        .load(actualUrl)
                        .placeholder(placeholder)
                        .diskCacheStrategy(diskCacheStrategy)
                        .listener(requestListener)
                        .into(img_view);
            } else {
                GlideApp.with(img_view)
                        .load(actualUrl)
                        .diskCacheStrategy(diskCacheStrategy)
                        .listener(requestListener)
                        .into(img_view);
            }
        } else {
            if (placeholder > -1) {
                GlideApp.with(img_view)
                        .load(baseUrl)
                        .placeholder(placeholder)
                        .diskCacheStrategy(diskCacheStrategy)
                        .listener(requestListener)
                        .into(img_view);
            } else {
                GlideApp.with(img_view)
                        .load(baseUrl)
                        .diskCacheStrategy(diskCacheStrategy)
                        .listener(requestListener)
                        .into(img_view);
            }
        }
    }

    /**
     * Warms Glide's cache for the URL that loadProfileImage would build from the same key and
     * timestamp; nothing is displayed.
     */
    public static void preloadProfileImageInCache(Context context, String sharedKey, String timeStamp) {
        String baseUrl = "https://s3.ap-south-1.amazonaws.com/profile.app.example/" + sharedKey + ".jpg";
        String actualUrl;
        if (timeStamp != null && !timeStamp.isEmpty()) {
            actualUrl = baseUrl + "?ts=" + timeStamp;
        } else {
            actualUrl = baseUrl;
        }

        GlideApp.with(context).load(actualUrl).preload();
    }

    /**
     * Same as above, for the 150-prefixed image in the resized bucket.
     */
    public static void preloadProfileThumbImageInCache(Context context, String sharedKey, String timeStamp) {
        String baseUrl = "https://s3.ap-south-1.amazonaws.com/profile.app.example-resized/150-" + sharedKey + ".jpg";
        String actualUrl;
        if (timeStamp != null && !timeStamp.isEmpty()) {
            actualUrl = baseUrl + "?ts=" + timeStamp;
        } else {
            actualUrl = baseUrl;
        }
        GlideApp.with(context).load(actualUrl).preload();
    }

    /**
     * Carries no ts parameter, so it matches only loads made with a null or empty timestamp.
     */
    public static String getImageUrl(String sharedKey) {
        return "https://s3.ap-south-1.amazonaws.com/profile.app.example/" + sharedKey + ".jpg";
    }

    /**
     * loadIconInBackground uses this URL for the sender's large icon.
     */
    public static String getThumbnailUrl(String sharedKey) {
        return "https://s3.ap-south-1.amazonaws.com/profile.app.example-resized/150-" + sharedKey + ".jpg";
    }

    /**
     * Takes a finished URL instead of a key. A non-empty timestamp is appended as ts, and the
     * final URL is logged after the request is started. Exceptions thrown while starting the
     * request are printed and swallowed.
     */
    public static void loadProfileThumbnail(String thumbnail_url, String timeStamp, ImageView img_view, final RequestListener<Drawable> requestListener, int placeholder) {
        try {
            if (timeStamp != null && timeStamp.length() > 0) {
                thumbnail_url += "?ts=" + timeStamp;
                GlideApp.with(img_view).load(thumbnail_url).placeholder(placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(requestListener)
                        .into(img_view);
            } else {
                GlideApp.with(img_view).load(thumbnail_url).placeholder(placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(requestListener)
                        .into(img_view);
            }
            NPLogger.LogError(TAG, thumbnail_url + "....groupurl");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant with no timestamp, no listener and full disk caching.
     */
    public static void loadProfileThumbnail(String thumbnail_url, ImageView img_view, int placeholder) {
        GlideApp.with(img_view).load(thumbnail_url).placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img_view);
    }

    public static void saveMediaVolumeState(Context context, boolean isActive) {
        // apply writes to disk asynchronously; isMediaVolumeActive reads the same key.
        context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE).edit()
                .putBoolean(NeeoPostConstants.prefs_media_volume, isActive).apply();
    }

    public static boolean isMediaVolumeActive(Context context) {
        // Returns false until saveMediaVolumeState has stored a value.
        return context.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE)
                .getBoolean(NeeoPostConstants.prefs_media_volume, false);
    }

    /**
     * Same timestamp and placeholder handling as loadProfileImage, but for a URL supplied by the
     * caller. The ts parameter is joined with "?", so profileUrl is expected to carry no query of
     * its own.
     */
    public static void loadUserProfileImage(String profileUrl, String timeStamp, ImageView img_view, DiskCacheStrategy diskCacheStrategy, int placeholder, final RequestListener<Drawable> requestListener) {

        String actualUrl;
        if (timeStamp != null && timeStamp.length() > 0) {
            actualUrl = profileUrl + "?ts=" + timeStamp;
            NPLogger.LogError(TAG, "actual: " + actualUrl);
            if (placeholder > -1) {
                GlideApp.with(img_view)
                        .load(actualUrl)
                        .placeholder(placeholder)
                        .diskCacheStrategy(diskCacheStrategy)
                        .listener(requestListener)
                        .into(img_view);
            } else {
                GlideApp.with(img_view)
                        .load(actualUrl)
                        .diskCacheStrategy(diskCacheStrategy)
                        .listener(requestListener)
                        .into(img_view);
            }
        } else {
            if (placeholder > -1) {
                GlideApp.with(img_view)
                        .load(profileUrl)
                        .placeholder(placeholder)
                        .diskCacheStrategy(diskCacheStrategy)
                        .listener(requestListener)
                        .into(img_view);
            } else {
                GlideApp.with(img_view)
                        .load(profileUrl)
                        .diskCacheStrategy(diskCacheStrategy)
                        .listener(requestListener)
                        .into(img_view);
            }
        }
    }

    public static void prepareEmptyView(LayoutEmptyViewScreenBinding emptyViewBinding, int icon_drawable, CharSequence description) {
        emptyViewBinding.ivIcon.setImageResource(icon_drawable);
        // Clears the description first, so repeated calls replace the old text instead of adding
        // to it.
        emptyViewBinding.tvDescriptin.setText("");
        emptyViewBinding.tvDescriptin.append(description);
    }

    /**
     * Bolds the whole string with a single span. EXCLUSIVE_EXCLUSIVE leaves text later inserted at
     * either end unbolded. A null mText throws when the builder is constructed.
     */
    public static SpannableStringBuilder boldText(String mText) {
        SpannableStringBuilder str = new SpannableStringBuilder(mText);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, mText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    public static void observeEmptyView(LiveData<Boolean> observable, LifecycleOwner lifecycleOwner, LayoutEmptyViewScreenBinding emptyViewBinding) {
        // The observer is bound to lifecycleOwner, so it stops receiving values when that owner is
        // destroyed. true shows the empty layout and false hides it with GONE.
        observable.observe(lifecycleOwner, empty -> {
            // A null value leaves the visibility as it was.
            if (empty == null) return;
            emptyViewBinding.root.setVisibility(empty ? View.VISIBLE : View.GONE);
        });
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        // With nothing focused, a throwaway View is created only to avoid a null dereference.
        if (v == null)
            v = new View(activity);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
