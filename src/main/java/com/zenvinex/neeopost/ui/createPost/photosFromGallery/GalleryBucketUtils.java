/*
 * Queries the MediaStore image and video tables to list folders (buckets) and media files for the
 * gallery picker. getMediaBuckets joins separate image and video bucket queries, each reduced to
 * one entry per bucket id, keeping image buckets first and appending video-only ones. getAllMedia
 * returns every image followed by every video longer than five seconds. Each part is ordered by
 * descending row id and keeps only paths for which NeeoPostUtils.getFileExtension is non-null and
 * the file exists. Every query runs on the calling thread, and a null cursor yields an empty list.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenvinex.neeopost.NeeoPostUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryBucketUtils {

   public static String TAG = "GalleryBucketUtils";
   final public static String[] CAMERA_BUCKET_NAMES = {"Camera", "100ANDRO", "100MEDIA"};

   public static List<Bucket> getMediaBuckets(Context activity) {

      // Example: image buckets A, C and video buckets B, C give A, C, B. The result is not one
      // name-sorted list, and a shared bucket keeps the entry from the image query.
      List<Bucket> videoBucket = getVideoBuckets(activity);
      List<Bucket> imageBucket = getImageBuckets(activity);

      for (Bucket bucket : videoBucket) {
         boolean isDuplicate = false;
         for (Bucket imgBucket : imageBucket) {
            if (bucket.id == imgBucket.id) {
               isDuplicate = true;
               break;
            }
         }
         if (!isDuplicate)
            imageBucket.add(bucket);
      }
      return imageBucket;
   }

   private static List<Bucket> getVideoBuckets(Context activity) {

      Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

      String[] proj = {MediaStore.Video.VideoColumns.BUCKET_ID,
              MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
              MediaStore.Video.Media.DATA
      };

      // Each row is one video, so a bucket repeats once per file. Sorting by name and keeping the
      // first row per id gives one entry per bucket.
      Cursor cur = activity.getContentResolver().query(uri, proj, null,
              null, MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME
                      + " ASC");

      List<Bucket> retv = new ArrayList<Bucket>();

      if (cur == null) {
         return retv;
      }

      // Get list of bucket ids

      List<String> ids = new ArrayList<String>();

      while (cur.moveToNext()) {

         int index0 = cur.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID);
         int index1 = cur.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME);

         // Video buckets never set image_id, so it stays -1, and isCameraBucket keeps its default
         // of false.
         Bucket bucket = new Bucket();
         bucket.id = cur.getInt(index0);
         bucket.name = cur.getString(index1);

         // Rows with no bucket name are skipped. Ids are compared as strings in a list, so each
         // check scans every id kept so far.
         if (bucket.name != null && !ids.contains("" + bucket.id)) {
            retv.add(bucket);
            ids.add("" + bucket.id);
         }

      }
      cur.close();
      return retv;
   }

   public static List<Bucket> getImageBuckets(Context activity) {

      Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

      String[] proj = {MediaStore.Images.ImageColumns.BUCKET_ID,
              MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
              MediaStore.Images.Media._ID};

      Cursor cur = activity.getContentResolver().query(uri, proj, null,
              null, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
                      + " ASC");

      List<Bucket> retv = new ArrayList<Bucket>();

      if (cur == null) {
         return retv;
      }

      // Get list of bucket ids

      List<String> ids = new ArrayList<String>();

      while (cur.moveToNext()) {

         int index0 = cur.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
         int index1 = cur.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
         int index2 = cur.getColumnIndex(MediaStore.Images.Media._ID);

         Bucket bucket = new Bucket();
         bucket.id = cur.getInt(index0);
         bucket.name = cur.getString(index1);
         // image_id comes from the first row seen for the bucket; rows within one name arrive in
         // whatever order the provider returns them.
         bucket.image_id = cur.getInt(index2);
         bucket.isCameraBucket = false;
         if (bucket.name != null && !ids.contains("" + bucket.id)) {
            retv.add(bucket);
            ids.add("" + bucket.id);
         }

      }
      cur.close();
      return retv;
   }

   public static List<LocalMediaFile> getAllMedia(Context activity) {
      List<LocalMediaFile> localMediaFiles = new ArrayList<>();
      // Images come before videos, so the combined list is not sorted by date across both types.
      localMediaFiles.addAll(getAllImagesFile(activity));
      localMediaFiles.addAll(getAllVideoFiles(activity));
      return localMediaFiles;
   }

   public static List<LocalMediaFile> getAllImagesFile(Context activity) {

      Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

      String[] proj = {MediaStore.Images.ImageColumns.BUCKET_ID,
              MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
              MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED};

      // Ordered by _ID descending, so rows with higher ids come first.
      Cursor cur = activity.getContentResolver().query(uri, proj, null,
              null, MediaStore.Images.Media._ID + " DESC");

      List<LocalMediaFile> retv = new ArrayList<LocalMediaFile>();
      if (cur == null) {
         return retv;
      }

      while (cur.moveToNext()) {

         int index0 = cur.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
         cur.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
         int index2 = cur.getColumnIndex(MediaStore.Images.Media.DATA);
         int indexId = cur.getColumnIndex(MediaStore.Images.Media._ID);
         int indexdate = cur.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
         int contentId = cur.getInt(indexId);
         // DATE_ADDED is kept as the raw string, unparsed.
         String date = cur.getString(indexdate);

         new Bucket();

         String data = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));

         LocalMediaFile localMediaFile = new LocalMediaFile(cur.getInt(index0), cur.getString(index2), LocalMediaFile.IMAGE_TYPE, data, contentId, "");
                  localMediaFile.setDate(date);
         // Rows for which getFileExtension returns null, or whose file no longer exists on disk,
         // are dropped even though the index still lists them.
         if(NeeoPostUtils.getFileExtension(localMediaFile.getMediaPath()) != null) {
            File file = new File(localMediaFile.getMediaPath());
            if (file.exists()) {
               cur.getString(index2);
               retv.add(localMediaFile);
            }
         }
      }
      cur.close();
      return retv;
   }


   private static List<LocalMediaFile> getAllVideoFiles(Context activity) {

      Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

      String[] proj = {
              MediaStore.Video.VideoColumns.BUCKET_ID,
              MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
              MediaStore.Video.Media.DATA,
              MediaStore.Video.Media._ID,
              MediaStore.Video.Media.DURATION,
              MediaStore.Video.Media.DATE_ADDED,
              MediaStore.Video.Media.DATA
      };
      // only videos longer than five seconds
      String minVideoLength = "5000";
      // DURATION is in milliseconds, and the comparison is strict, so a video of exactly 5000 ms
      // is left out.
      Cursor cur = activity.getContentResolver().query(uri,
              proj,
              MediaStore.Video.Media.DURATION + " > ?",
              new String[]{minVideoLength},
              MediaStore.Video.Media._ID + " DESC");


      List<LocalMediaFile> retv = new ArrayList<LocalMediaFile>();

      if (cur == null) {
         return retv;
      }

      while (cur.moveToNext()) {

         int index0 = cur.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID);
         cur.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME);
         int index2 = cur.getColumnIndex(MediaStore.Video.Media.DATA);
         // index2 and index3 both point to the DATA column, so videoUri is the same file path.
         int index3 = cur.getColumnIndex(MediaStore.Video.Media.DATA);
         int indexId = cur.getColumnIndex(MediaStore.Video.Media._ID);
         int duration_indexId = cur.getColumnIndex(MediaStore.Video.Media.DURATION);
         int indexdate = cur.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);

         String videoUri = cur.getString(index3);
         int contentId = cur.getInt(indexId);
         // Duration stays a string. CreatePostAdapter later parses it with Long.parseLong and
         // shows "0" when it is null or empty.
         String duration = cur.getString(duration_indexId);
         String date = cur.getString(indexdate);

         LocalMediaFile localMediaFile = new LocalMediaFile(cur.getInt(index0), cur.getString(index2), LocalMediaFile.VIDEO_TYPE, videoUri, contentId, "");
         localMediaFile.setVideoDuration(duration);
         localMediaFile.setDate(date);
         cur.getString(index2);

         // Applies the same extension and existence filter as for images.
         if(NeeoPostUtils.getFileExtension(localMediaFile.getMediaPath()) != null) {
            File file = new File(localMediaFile.getMediaPath());
            if (file.exists()) {
               retv.add(localMediaFile);
            }
         }
      }
      cur.close();

      return retv;
   }


}
