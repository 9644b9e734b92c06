/*
 * Singleton repository that reads the device's media through MediaStore and ContentResolver. Each
 * query runs on the diskIO executor and returns a new LiveData that receives one posted result.
 * Bucket and full-list loads go through GalleryBucketUtils. The paged getMedia queries the
 * external files table directly. It sorts by modification date, starts at an offset and returns up
 * to PAGE_SIZE existing files. The result is wrapped in a Resource that carries the skip count.
 */
package com.dalnelin.media;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Bucket;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.GalleryBucketUtils;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaRepository extends BaseRepository {

    public static final int LOAD_THRESHOLD = 100;
    /**
     * Maximum number of files collected by one paged getMedia call. Rows that are skipped do not
     * count toward it.
     */
    public static final int PAGE_SIZE = 200;
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());

    @Inject
    public MediaRepository(SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices neeoWebServices) {
        super(sharedPreferences, appExecutors, context, neeoWebServices);
    }

    /**
     * Content URI of the "external" volume's files table, which holds both images and videos.
     */
    public static Uri getFileUri() {
        return MediaStore.Files.getContentUri("external");
    }

    /**
     * Each call starts a new background load and returns a new LiveData. Observers get the bucket
     * list once it has been posted.
     */
    LiveData<List<Bucket>> getImageBuckets() {
        MutableLiveData<List<Bucket>> buckets = new MutableLiveData<>();

        getAppExecutors().diskIO().execute(() -> {
            List<Bucket> allBuckets = GalleryBucketUtils.getImageBuckets(getContext());
            buckets.postValue(allBuckets);
        });

        return buckets;
    }

    LiveData<List<Bucket>> getAllBuckets() {
        MutableLiveData<List<Bucket>> buckets = new MutableLiveData<>();

        getAppExecutors().diskIO().execute(() -> {
            List<Bucket> allBuckets = GalleryBucketUtils.getMediaBuckets(getContext());
            buckets.postValue(allBuckets);
        });

        return buckets;
    }

    /**
     * Posts the image list as returned by GalleryBucketUtils, without re-sorting it.
     */
    LiveData<List<LocalMediaFile>> getAllImages() {
        MutableLiveData<List<LocalMediaFile>> imagesFiles = new MutableLiveData<>();

        getAppExecutors().diskIO().execute(() -> {
            List<LocalMediaFile> allImages = GalleryBucketUtils.getAllImagesFile(getContext());
            imagesFiles.postValue(allImages);
        });

        return imagesFiles;
    }

    LiveData<List<LocalMediaFile>> getMedia() {
        MutableLiveData<List<LocalMediaFile>> imagesFiles = new MutableLiveData<>();

        getAppExecutors().diskIO().execute(() -> {
            List<LocalMediaFile> allMedia = GalleryBucketUtils.getAllMedia(getContext());

            // Compares t1 against file to sort by date, newest first. A null date would make
            // compareTo throw.
            Collections.sort(allMedia, (file, t1) -> (t1).getDate().compareTo(file.getDate()));

            // The value is posted from the main thread executor, so observers still get it
            // asynchronously.
            getAppExecutors().mainThread().execute(() -> imagesFiles.postValue(allMedia));

        });

        return imagesFiles;
    }

    /**
     * Returns one page of images, or of images and videos. Rows are ordered by DATE_MODIFIED,
     * newest first. The page starts at row offset and can be limited to one bucket. requiredBucket
     * -1 means all buckets.
     */
    LiveData<Resource<BaseMediaModel>> getMedia(int offset, int requiredBucket, boolean imageOnly) {
        logger.logv("getMedia Called with params, " +
                "Position : " + offset + " requiredBucket : " + requiredBucket + " imageOnly : " + imageOnly);
        MutableLiveData<Resource<BaseMediaModel>> imagesFiles = new MutableLiveData<>();

        getAppExecutors().diskIO().execute(() -> {

            BaseMediaModel baseMediaModel = new BaseMediaModel();
            List<LocalMediaFile> allMedia = new ArrayList<>();
            String projection[] = new String[]{
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.BUCKET_ID,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Video.Media.DURATION
            };

            String selection = "";
            if (imageOnly) {
                // imageOnly narrows the filter to image rows. Otherwise both image and video rows
                // match.
                selection = " ( " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " ) ";
            } else {
                selection = " ( " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
                        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        + " ) ";
            }

            // -1 means no bucket filter
            if (requiredBucket != -1)
                selection += " AND " + MediaStore.MediaColumns.BUCKET_ID + " = " + requiredBucket;

            Uri queryUri = MediaRepository.getFileUri();

            ContentResolver contentResolver = getContext().getContentResolver();

            // The sort order defines what offset means. Offset 200 is the 201st most recently
            // modified matching row.
            Cursor cursor = contentResolver.query(queryUri, projection, selection, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");

            // If the query returns a null cursor, nothing is ever posted to this LiveData.
            if (cursor != null) {

                int count = 0;
                int skippedCount = 0;
                try {
                // moveToPosition fails when offset is at or beyond the row count. The loop is then
                // skipped and an empty success page is posted.
                boolean moved = cursor.moveToPosition(offset);

                if (moved) {
                    // Steps back one row so the first moveToNext lands on the offset row itself.
                    cursor.moveToPrevious();
                    while (cursor.moveToNext()) {

                        int idColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                        int bucketColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
                        int filePathColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        int mimeTypeColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
                        int videoDurationColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);

                        // A row missing any projected column is skipped and counted neither as
                        // loaded nor as skipped.
                        if (idColumnIndex == -1 || bucketColumnIndex == -1 || filePathColumnIndex == -1
                                || mimeTypeColumnIndex == -1 || videoDurationColumnIndex == -1) {

                            continue;
                        }

                        int id = cursor.getInt(idColumnIndex);
                        int bucketId = cursor.getInt(bucketColumnIndex);
                        String filePath = cursor.getString(filePathColumnIndex);
                        int mimeType = cursor.getInt(mimeTypeColumnIndex);
                        String videoDuration = cursor.getString(videoDurationColumnIndex);

                        // A null path or a file absent from disk adds to skippedCount, not count.
                        // The rows consumed equal count plus lastSkipped. Example: 200 files with
                        // 5 missing among them consume 205 rows.
                        if (filePath == null || !(new File(filePath).exists())) {
                            skippedCount++;
                            continue;
                        }

                        // Only video rows carry a duration. Every other matched row is stored as
                        // an image.
                        if (mimeType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                            LocalMediaFile localMediaFile = new LocalMediaFile(bucketId, filePath,
                                    LocalMediaFile.VIDEO_TYPE, filePath, id, "");
                            localMediaFile.setVideoDuration(videoDuration);
                            allMedia.add(localMediaFile);
                        } else {
                            allMedia.add(new LocalMediaFile(bucketId, filePath, LocalMediaFile.IMAGE_TYPE, filePath, id, ""));
                        }

                        count++;

                        // Stops once PAGE_SIZE files are collected, leaving the remaining rows for
                        // a later offset.
                        if (count == PAGE_SIZE)
                            break;
                    }
                }

                } catch (RuntimeException e) {
                    // A failed read still answers, so the caller's pending load is cleared.
                    imagesFiles.postValue(Resource.error(e.getMessage(), null));
                    // Returns without posting success, so an observer sees only the error for this
                    // call.
                    return;
                } finally {
                    // Closes the cursor on the success path, the error path and the early return
                    // alike.
                    cursor.close();
                }

                baseMediaModel.setLastSkipped(skippedCount);
                baseMediaModel.setFiles(allMedia);

                // Posts the page together with its skip count as a success.
                imagesFiles.postValue(Resource.success(baseMediaModel));
            }

        });

        return imagesFiles;
    }

}
