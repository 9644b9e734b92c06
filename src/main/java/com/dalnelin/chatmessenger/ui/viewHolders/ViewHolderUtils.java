package com.dalnelin.chatmessenger.ui.viewHolders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.DateFormat;
import android.util.Base64;
import android.widget.ImageView;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the chat message view holders: the time shown in a bubble, the day shown in
 * the date header, and the small thumbnail of a replied-to photo or video.
 */
public class ViewHolderUtils {

    private static final String TAG = "ViewHolderUtils";

    /**
     * Clock time of a message, e.g. "10:15 am", following the device's 12/24-hour setting.
     */
    public static String getTime(long timestampInMilliSeconds, Context context) {
        String timeFormat = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        String time = new SimpleDateFormat(timeFormat, Locale.getDefault()).format(new Date(timestampInMilliSeconds));
        return time.replace(" AM", " am").replace(" PM", " pm");
    }

    /**
     * Day header of a message: today, yesterday, the weekday within the last week, or the date.
     */
    public static String convertSimpleDayFormat(long timestampInMilliSeconds, Context context) {
        return NeeoUtils.convertSimpleDayFormat(timestampInMilliSeconds, context);
    }

    /**
     * Shows a thumbnail sent inside a message as Base64 text (plain or gzipped).
     */
    public static void loadThumbnailFromBase64(String base64Body, ImageView imageView) {
        try {
            String imageData = Base64ImageLoader.decompressBitmapFromGzip(base64Body);
            byte[] bytes = Base64.decode(imageData, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        } catch (IllegalArgumentException e) {
            NeeoLogger.LogError(TAG, "loadThumbnailFromBase64: " + e.getMessage());
        }
    }
}
