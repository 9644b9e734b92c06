/*
 * Both download methods wrap the caller's listener in their own. On success, the bitmap now shown
 * in the view is inserted into the MediaStore images, and then the caller's listener runs. In
 * download a failed save is ignored and the caller still gets onSuccess; in downloadAndSave the
 * save result decides between onSuccess and onFailure. Load failures pass straight through as
 * onFailure.
 */
package com.dalnelin.chatmessenger.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

/**
 * Shows a profile picture from its URL and saves it to the phone's gallery. Loading goes through
 * ImageDownloader (with its caches); saving takes the picture the view shows once it is loaded.
 */
public class ImageSaveToGallery {

    private static final String TAG = "ImageSaveToGallery";

    private final ImageDownloader imageDownloader;
    private final Context context;

    public ImageSaveToGallery(Context context) {
        this.context = context;
        // Each instance has its own ImageDownloader, but that class's caches and thread pool are
        // static and shared.
        this.imageDownloader = new ImageDownloader(context);
    }

    /**
     * Loads the picture into the view; with saveToGallery it is also saved once shown.
     */
    public void download(String url, final ImageView imageView, final ImageDownloader.OnImageLoadingListner listener,
                         final boolean saveToGallery) throws InterruptedException {
        imageDownloader.download(url, imageView, new ImageDownloader.OnImageLoadingListner() {
            @Override
            public void onSuccess() {
                if (saveToGallery) {
                    // Its result is ignored and no toast is shown.
                    save(imageView, context.getContentResolver(), false);
                }
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * Loads the picture into the view and saves it to the gallery; with showMessage the user is
     * told it was saved.
     */
    public void downloadAndSave(String url, final ImageView imageView, final Activity activity,
                                final ContentResolver contentResolver,
                                final ImageDownloader.OnImageLoadingListner listener,
                                final boolean showMessage) throws InterruptedException {
        imageDownloader.download(url, imageView, new ImageDownloader.OnImageLoadingListner() {
            @Override
            public void onSuccess() {
                // The toast needs showMessage, a non-null activity and one that is not finishing;
                // a null activity is accepted and only suppresses the message.
                boolean saved = save(imageView, contentResolver, showMessage && activity != null && !activity.isFinishing());
                if (listener != null) {
                    if (saved) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure();
                    }
                }
            }

            @Override
            public void onFailure() {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    private boolean save(ImageView imageView, ContentResolver contentResolver, boolean showMessage) {
        Drawable drawable = imageView.getDrawable();
        // A placeholder or any drawable that is not a BitmapDrawable, or one without a bitmap,
        // gives false and nothing is saved.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The title, which is also the description, is "IMG-" followed by the current time in
        // milliseconds.
        String title = "IMG-" + System.currentTimeMillis();
        // insertImage returns the new entry's URI as a string, or null when the insert failed.
        String uri = MediaStore.Images.Media.insertImage(contentResolver, bitmap, title, title);
        if (uri == null) {
            NeeoLogger.LogError(TAG, "picture not saved");
            return false;
        }
        if (showMessage) {
            // The toast uses the constructor's context, not the activity passed to
            // downloadAndSave.
            Toast.makeText(context, R.string.image_downloaded_, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
