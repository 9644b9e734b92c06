/*
 * Builds file and folder locations for the app's media, and copies or writes a few files. Most
 * helpers get a folder under the app's external files area through makeTempDirectory. The rest use
 * makeSaveDirectory, which prefers the first external media folder. The path-returning helpers
 * name files by the current millisecond and delete any file already at that name. The caller then
 * writes to an empty path. getWallpaperPath chains getRealPathFromURI and copyFile to keep a fixed
 * copy of a picked image.
 */
package com.zenvinex.neeopost;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class NeeoStorageUtils {
    private static final String IMAGE = "Neeo Images";
    private static final String VIDEO = "Neeo Videos";
    private static final String AUDIO = "Neeo Audio";
    private static final String DOCUMENTS = "Neeo Documents";
    private static final String CAMERA = "Neeo Camera";
    private static final String TEMP_CHAT_IMAGE = "Chat Images";
    private static final String TEMP_CHAT_VIDEO = "Chat Videos";
    private static final String TEMP_EDITED_VIDEO = "Edited Videos";
    private static final String TEMP_TRIMMED_VIDEO = "Trimmed Video";
    private static final String TEMP_EDITED_IMAGE = "Edited Images";
    private static final String TEMP_CROPPED_IMAGE = "Cropped Images";
    private static final String TEMP_SOCIAL_IMAGE = "Social Images";
    private static final String TEMP_SOCIAL_VIDEO = "Social Videos";
    private static final String TEMP_PROFILE_PICTURE = "Profile Pictures";
    private static final String TEMP_CAMERA = "CAMERA";
    private static final String TEMP_DOCUMENTS = "Neeo Documents";
    private static final String TEMP_AUDIO_RECORDINGS = "Recordings";
    private static final String TEMP_WALLPAPER_PICTURE = ".Wallpaper Picture";
    private static final String TEMP_BACKUP = "Backup";
    private static final String Thumbnails = "Cache/Thumbnails";

    /**
     * Returns <base>/Neeo/<directoryName>, where base is the first external media folder, or the
     * external files folder when the device reports none. If mkdirs fails, the internal files
     * folder itself is returned, not a subfolder, so callers' files land directly there.
     */
    public static File makeSaveDirectory(Context context, String directoryName) {
        final File[] files = context.getExternalMediaDirs();
        File baseStore = files.length > 0 ? files[0] : context.getExternalFilesDir(null);
        File directory = new File(baseStore+"/Neeo", directoryName);
        if (!(directory.exists())) {
            boolean success = directory.mkdirs();
            if (!success)
                return context.getFilesDir();
        }
        return directory;
    }

    /**
     * Same layout and fallback as makeSaveDirectory, but always rooted at
     * getExternalFilesDir(null), never at the external media folders.
     */
    public static File makeTempDirectory(Context context, String directoryName) {
        File baseStore = context.getExternalFilesDir(null);
        File directory = new File(baseStore+"/Neeo", directoryName);
        if (!(directory.exists())) {
            boolean success = directory.mkdirs();
            if (!success)
                return context.getFilesDir();
        }
        return directory;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 and returns its path. The name joins the
     * millisecond time and a random UUID, so each call gets a new file.
     */
    public static String getThumbNailPath(Context context, Bitmap mBitmap){
        File directory = makeTempDirectory(context, Thumbnails);
        File file = new File(directory.getPath(), System.currentTimeMillis()+ "_" + UUID.randomUUID().toString() + ".jpg");
        if (file.exists())
            return file.getPath();
        else {
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
                fOut.close();
                return file.getPath();
            } catch (Exception e) {
                e.printStackTrace();
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (IOException ignored) {
                    }
                }
                file.delete();
                return "";
            }
        }
    }

    /**
     * Always the same Avatar.jpg. Any earlier one is deleted so the caller writes a fresh picture.
     */
    public static File getProfilePicPath(Context context) {
        File directory = makeTempDirectory(context, TEMP_PROFILE_PICTURE);
        File file = new File(directory, "Avatar.jpg");
        if (file.exists())
            file.delete();
        return file;
    }

    /**
     * Takes a content URI string and resolves it to a file path through MediaStore. It copies that
     * file over the single ChatWallpaper.jpg in a dot-prefixed folder and returns the copy's path.
     */
    public static String getWallpaperPath(Context context, String wallpaperPath){
        String path = null;
        File directory = makeTempDirectory(context, TEMP_WALLPAPER_PICTURE);
        File file = new File(directory, "ChatWallpaper.jpg");
        try {
            path = NeeoStorageUtils.getRealPathFromURI(context, Uri.parse(wallpaperPath));
            File parentfile = new File(path);
            return NeeoStorageUtils.copyFile(parentfile, file);
        } catch (Exception e) {
            e.printStackTrace();
            return  path;
        }
    }

    public static String getEditedImagePath(Context context) {
        File directory = makeTempDirectory(context, TEMP_EDITED_IMAGE);
        File file = new File(directory, System.currentTimeMillis()+".jpg");
        // A file already exists here only when an earlier call in the same millisecond used the
        // name. Deleting it leaves the returned path empty for the caller to write.
        if (file.exists())
            file.delete();
        return file.getPath();
    }

    public static String getChatImages(Context context) {
        File directory = makeTempDirectory(context, TEMP_CHAT_IMAGE);
        File file = new File(directory, System.currentTimeMillis()+".jpg");
        if (file.exists())
            file.delete();
        return file.getPath();
    }

    public static File getCameraPath(Context context) {
        return makeSaveDirectory(context, CAMERA);
    }

    public static String getSocialImagesPath(Context context) {
        File directory = makeTempDirectory(context, TEMP_SOCIAL_IMAGE);
        File file = new File(directory, System.currentTimeMillis()+".jpg");
        if (file.exists())
            file.delete();
        return file.getPath();
    }

    /**
     * The argument is appended directly after the timestamp with no separator. A caller passing
     * ".png" gets "<millis>.png".
     */
    public static String getSocialFilePath(Context context, String path) {
        File directory = makeTempDirectory(context, TEMP_SOCIAL_IMAGE);
        File file = new File(directory, System.currentTimeMillis()+path);
        if (file.exists())
            file.delete();
        return file.getPath();
    }

    /**
     * The extension goes after an added dot. Passing "mp4" yields "<millis>.mp4", while passing
     * ".mp4" would yield two dots.
     */
    public static String getChatVideoPath(Context context, String extension) {
        File directory = makeTempDirectory(context, TEMP_CHAT_VIDEO);
        File file = new File(directory, System.currentTimeMillis()+"."+extension);
        if (file.exists())
            file.delete();
        return file.getPath();
    }

    public static String getCroppedImagePath(Context context) {
        File directory = makeTempDirectory(context, TEMP_CROPPED_IMAGE);
        File file = new File(directory, System.currentTimeMillis()+".jpg");
        if (file.exists())
            file.delete();
        return file.getPath();
    }

    public static String getEditedVideoPath(Context context) {
        File directory = makeTempDirectory(context, TEMP_EDITED_VIDEO);
        File file = new File(directory, System.currentTimeMillis()+".mp4");
        if (file.exists())
            file.delete();
        return file.getPath();
    }

    public static String getSocialVideoPath(Context context) {
        File directory = makeTempDirectory(context, TEMP_SOCIAL_VIDEO);
        File file = new File(directory, System.currentTimeMillis()+".mp4");
        if (file.exists())
            file.delete();
        return file.getPath();
    }

    public static String getTrimmedVideoPath(Context context) {
        File directory = makeTempDirectory(context, TEMP_TRIMMED_VIDEO);
        File file = new File(directory, System.currentTimeMillis()+".mp4");
        if (file.exists())
            file.delete();
        return file.getPath();
    }

    public static String getRecordingPath(Context context, String extension){
        File directory = makeTempDirectory(context, TEMP_AUDIO_RECORDINGS);
        File file = new File(directory, System.currentTimeMillis()+"."+extension);
        if (file.exists())
            file.delete();
        return file.getPath();
    }

    /**
     * The argument is used as the whole file name. TEMP_DOCUMENTS and DOCUMENTS hold the same
     * text, so this and saveDocument resolve to one folder.
     */
    public static String saveDocumentPath(Context context, String extension) {
        File directory = makeSaveDirectory(context, TEMP_DOCUMENTS);
        File file = new File(directory, extension);
        return file.getPath();
    }

    public static File getBackUpDirectory(Context context) {
        return makeTempDirectory(context, TEMP_BACKUP);
    }

    public static File getRecordingDirectory(Context context) {
        return makeTempDirectory(context, TEMP_AUDIO_RECORDINGS);
    }

    public static File getVideoChatDirectory(Context context) {
        return makeTempDirectory(context, TEMP_CHAT_VIDEO);
    }

    /**
     * Despite the parameter name, the argument is the full file name, not a suffix. The returned
     * Uri is parsed from the plain path string, with no file scheme added.
     */
    public static Uri saveAudioFile(Context context, String extension) {
        File directory = makeSaveDirectory(context, AUDIO);
        File file = new File(directory, extension);
        if (file.exists())
            file.delete();
        return Uri.parse(file.toString());
    }

    public static Uri saveVideoFile(Context context, String extension) {
        File directory = makeSaveDirectory(context, VIDEO);
        File file = new File(directory,extension);
        if (file.exists())
            file.delete();
        return Uri.parse(file.toString());
    }

    public static Uri saveImageFile(Context context, String extension) {
        File directory = makeSaveDirectory(context, IMAGE);
        File file = new File(directory,extension);
        if (file.exists())
            file.delete();
        return Uri.parse(file.toString());
    }

    public static Uri saveDocument(Context context, String fileName){
        File directory = makeSaveDirectory(context, DOCUMENTS);
        File file = new File(directory,fileName);
        if (file.exists())
            file.delete();
        return Uri.parse(file.toString());
    }

    /**
     * Asks the content resolver for the MediaStore DATA column of the URI and reads it from the
     * first row. The cursor is closed in finally whether or not the read succeeds.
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
     * Streams the source into the destination in 1 KB chunks, truncating any existing destination,
     * and returns the destination path. I/O errors propagate to the caller.
     */
    public static String copyFile(File fromFile, File toFile) throws IOException {
        InputStream is = new FileInputStream(fromFile);
        OutputStream os = null;
        try {
            os = new FileOutputStream(toFile);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        } finally {
            // The input is closed first. The nested finally still closes the output if closing the
            // input throws.
            try {
                is.close();
            } finally {
                if (os != null) {
                    os.close();
                }
            }
        }
        return toFile.getPath();
    }

    /**
     * True only for SDK levels above Q (API 29), that is API 30 and newer.
     */
    public static boolean isGreaterThanAndroid10(){
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q);
    }
}
