/*
 * Wraps MediaStore queries for local music files and office documents in cold RxJava Observables.
 * Each query runs only when subscribed, on the subscribing thread since no scheduler is set, and
 * emits the whole list once before completing. Rows are mapped straight into LocalAudioFile or
 * LocalDocumentFile objects, with every column read as a string. When the content resolver returns
 * a null cursor the callable returns null, which RxJava 3 reports to subscribers as a
 * NullPointerException error rather than as an item.
 */
package com.dalnelin.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class CustomObservableFunctions {

    public static Observable<List<LocalAudioFile>> getLocalAudioFiles(Context context) {
        return Observable.fromCallable(() -> {

            List<LocalAudioFile> temp = new ArrayList<>();

            // The order of these columns fixes the indexes 0 to 6 read below, and the values go to
            // LocalAudioFile in that order, so adding or moving a column shifts every argument.
            String[] proj = {MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.DATE_MODIFIED,
            };

            // Keeps only rows flagged as music that have a non-zero duration; the null sort order
            // leaves rows in the provider's default order.
            String selection = MediaStore.Audio.Media.IS_MUSIC + " != 0 AND " + MediaStore.Audio.Media.DURATION + " != 0";
            Cursor audioCursor = context.getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    proj, selection, null,
                    null);
            if (audioCursor != null) {

                // moveToNext starts before the first row, so an empty result yields an empty list;
                // duration and date modified are read as strings like the rest.
                while (audioCursor.moveToNext()) {
                    LocalAudioFile localAudioFile = new LocalAudioFile(
                            audioCursor.getString(0)
                            , audioCursor.getString(1)
                            , audioCursor.getString(2)
                            , audioCursor.getString(3)
                            , audioCursor.getString(4)
                            , audioCursor.getString(5)
                            , audioCursor.getString(6)
                    );
                    temp.add(localAudioFile);
                }
                audioCursor.close();

                return temp;
            } else {
                return null;
            }
        });

    }

    public static Observable<List<LocalDocumentFile>> getLocalDocumentFiles(Context context) {
        return Observable.fromCallable(() -> {

            List<LocalDocumentFile> temp = new ArrayList<>();
            // The seven MIME types for pdf, Word, Excel and PowerPoint extensions fill the seven
            // placeholders of the selection in order, and a match on any one of them includes the
            // row.
            String typeAll = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
            String type1 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx");
            String type2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls");
            String type3 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx");
            String type4 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");
            String type5 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx");
            // Queries the Files collection of the external volume with a null projection, so all
            // columns come back and each one is found by name with getColumnIndex.
            Uri externalUri = MediaStore.Files.getContentUri("external");
            String selection = "mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=?";
            String[] selectionArg = {typeAll, type, type1, type2, type3, type4, type5};
            Cursor allDocumentCursor = context.getContentResolver().query(externalUri, null, selection,
                    selectionArg, null);

            if (allDocumentCursor != null) {

                while (allDocumentCursor.moveToNext()) {
                    LocalDocumentFile localDocumentFile = new LocalDocumentFile(
                            allDocumentCursor.getString(allDocumentCursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                            , allDocumentCursor.getString(allDocumentCursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE))
                            , allDocumentCursor.getString(allDocumentCursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                            , allDocumentCursor.getString(allDocumentCursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED))
                            , allDocumentCursor.getString(allDocumentCursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
                            , allDocumentCursor.getString(allDocumentCursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                    );
                    temp.add(localDocumentFile);
                }
                allDocumentCursor.close();
            } else {
                return null;
            }
            return temp;
        });
    }

    public static Observable<List<LocalDocumentFile>> getLocalDocumentFilesAndroid11(Context context) {
        return Observable.fromCallable(() -> {

            List<LocalDocumentFile> temp = new ArrayList<>();
            String typeAll = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
            String type1 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx");
            String type2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls");
            String type3 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx");
            String type4 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");
            String type5 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx");
            // Same query and mapping as getLocalDocumentFiles, but limited to the Downloads
            // collection of the primary external volume; MediaStore.Downloads exists only from API
            // 29, so this must not run on older devices.
            Uri externalUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            String selection = "mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=? OR mime_type=?";
            String[] selectionArg = {typeAll, type, type1, type2, type3, type4, type5};
            Cursor allDocumentCursor = context.getContentResolver().query(externalUri, null, selection,
                    selectionArg, null);

            if (allDocumentCursor != null) {

                while (allDocumentCursor.moveToNext()) {
                    LocalDocumentFile localDocumentFile = new LocalDocumentFile(
                            allDocumentCursor.getString(allDocumentCursor.getColumnIndex(MediaStore.Downloads._ID))
                            , allDocumentCursor.getString(allDocumentCursor.getColumnIndex(MediaStore.Downloads.TITLE))
                            , allDocumentCursor.getString(allDocumentCursor.getColumnIndex(MediaStore.Downloads.DATA))
                            , allDocumentCursor.getString(allDocumentCursor.getColumnIndex(MediaStore.Downloads.DATE_MODIFIED))
                            , allDocumentCursor.getString(allDocumentCursor.getColumnIndex(MediaStore.Downloads.MIME_TYPE))
                            , allDocumentCursor.getString(allDocumentCursor.getColumnIndex(MediaStore.Downloads.SIZE))
                    );
                    temp.add(localDocumentFile);
                }
                allDocumentCursor.close();
            } else {
                return null;
            }
            return temp;
        });
    }

}
