/*
 * Uploads the media of a new post in the background and then creates the post through the web
 * service. onHandleIntent turns the JSON extra into a CreatePostMainModel, processFiles uploads
 * every file not yet marked uploaded (videos may be re-encoded first and get a thumbnail, images
 * are scaled first) and writes the server path, name, size and dimensions back into the model, and
 * createPost sends the post only when every entry is marked uploaded. One foreground notification,
 * shared through mBuilder, mNotificationmanager, notificationId and count, shows progress, while
 * each failure path ends in notifyUploadFailed. Callback-based work (Firebase tasks, the video
 * composer) is made blocking by polling a flag every 50 ms on the worker thread.
 */
package com.zenvinex.neeopost.ui.createPost.Services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amazonaws.HttpMethod;
import com.amazonaws.SDKGlobalConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalnelin.customui.MediaRetrieverUtils;
import com.dalnelin.customui.videoprocessing.VideoProcessUtils;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.WebResponse;
import com.zenvinex.neeopost.ui.createPost.ProgressRequestBody;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.CreatePostMainModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.CreatePostModel.CreatePostModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.CreatePostModel.MediaXml;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.UploadingFileModels;
import com.zenvinex.neeopost.utilities.AmazonServiceUtils;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NeeoPostNofiticationUtils;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Runs each upload request on the IntentService worker thread, so the blocking waits and
 * synchronous Retrofit calls below never run on the main thread.
 */
public class UploadPostIntentService extends IntentService {

    /**
     * Action sent through LocalBroadcastManager after the server confirms the post, so only
     * receivers inside this process get it.
     */
    private static final  String POST_CREATED_BROADCAST="com.zenvinex.neeopost.broadcast.newPost";

    public UploadPostIntentService() {
        // The name passed to IntentService is used for its worker thread.
        super(UploadPostIntentService.class.getName());
        // Built in the constructor because the field is final and is used from onCreate onward.
        logger = NPLogger.newInstance(true,getClass().getSimpleName());
    }


    /**
     * Filled by AndroidInjection.inject in onCreate; used by the Cloud Storage upload path.
     */
    @Inject
    FirebaseStorage storage;
    /**
     * Used for both the S3 PUT upload and the final createPost call.
     */
    @Inject
    NPWebService npWebService;
    /**
     * Shared by startForeground and every progress update, so updates replace the foreground
     * notification instead of adding new ones.
     */
    private final int notificationId=11001;
    /**
     * Written by the composer listener and polled by processVideo: -1 pending, 1 completed, 2
     * canceled, 0 failed; volatile so the polling loop sees the listener's write.
     */
    volatile int result=-1;
    /**
     * Set per request in onHandleIntent and read later by notifyUploadFailed and the progress
     * callbacks for the file total.
     */
    private CreatePostMainModel postData;
    Handler handler;
    /**
     * Number of main files whose upload reached 100 percent, shown as "count/total" in the
     * notification text.
     */
    int count=0;
    /**
     * Fixed destination passed to processFiles and getUploadedFileUrl; with this value every
     * switch on it takes the Amazon S3 branch.
     */
    private final UploadLocation uploadLocation = UploadLocation.AMAZON;
    AmazonS3Client amazonS3Client;

    AmazonServiceUtils amazonServiceUtils;
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotificationmanager;

    private final NPLogger logger;

    @Override
    public void onCreate() {
        // Injection must come before super.onCreate and before any use of storage or npWebService.
        AndroidInjection.inject(this);
        super.onCreate();
        logger.logd("onCreate()");
        // onCreate runs on the main thread, so this handler posts to the main looper; createPost
        // uses it for Toasts and the broadcast.
        handler = new Handler(Looper.myLooper());
       amazonServiceUtils= new AmazonServiceUtils();
        // One S3 client per service instance, used only to sign the PUT URLs in
        // uploadFileToS3Bucket.
        amazonS3Client = amazonServiceUtils.getS3Client(this,"ap-south-1");

        mNotificationmanager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // On Android O and later the channel must exist before the foreground notification is
        // posted on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            NeeoPostNofiticationUtils.createGeneralChannel(notificationManager);
        }
        // startForeGround both creates mBuilder and promotes the service to the foreground, so it
        // runs once per service instance.
        if (mBuilder == null) {
            try {
                startForeGround();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Resets the shared notification to "uploading" with zero progress before any request is
        // handled.
        mBuilder.setContentText(getString(R.string.txt_uploading_inprogress));
        mBuilder.setProgress(100, 0, false);
        mNotificationmanager.notify(notificationId, mBuilder.build());

    }



    @Override
    protected void onHandleIntent(Intent intent) {
        logger.logd("onHandleIntent()");
        Bundle bundle = intent.getExtras();
        // The extra holds the JSON of a CreatePostMainModel stored under DATA by the caller.
        String donePostData = bundle.getString(DATA);
        postData = new Gson().fromJson(donePostData, new TypeToken<CreatePostMainModel>() {
        }.getType());
        logger.logv("On handle started " + donePostData);
        // A model with a null or empty file list is ignored: nothing is uploaded and no post is
        // created.
        if (postData.getUploadingFileModels() != null && postData.getUploadingFileModels().size() > 0) {
            try {
                processFiles(postData, uploadLocation);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(UploadPostIntentService.this, getString(R.string.txt_failed_to_upload_post), Toast.LENGTH_SHORT).show();
                notifyUploadFailed();
            }
        }
    }

    /**
     * Extra key for the JSON post model read in onHandleIntent.
     */
    public static final String DATA = "postData";

    /**
     * Entry i of getUploadingFileModels and entry i of getNeeoSocialMediaFiles describe the same
     * item; entries already marked uploaded are skipped, and a failed upload only leaves its flag
     * false, so createPost decides the outcome after the loop.
     */
    private void processFiles(CreatePostMainModel postData, UploadLocation uploadLocation) throws Exception {

        for (int i = 0; i < postData.getUploadingFileModels().size(); i++) {
            if (!this.postData.getUploadingFileModels().get(i).isUploaded()) {
                UploadingFileModels uploadingFileModels = postData.getUploadingFileModels().get(i);
                NeeoSocialMediaFile neeoSocialMediaFile=postData.getNeeoSocialMediaFiles().get(i);
                boolean isFileUploaded = false;
                File file;
                // Media type "3" takes the video path (re-encode, mp4 upload, thumbnail); every
                // other type takes the image path.
                if (uploadingFileModels.getMediaType().equalsIgnoreCase("3")) {

                    logger.logv("video File");
                    file = new File(uploadingFileModels.getLocalPath());
                    // The remote name comes from the original path before any re-encoding, so a
                    // processed video is still stored under this name.
                    String fileName = NeeoPostUtils.getUniqueName(file.getAbsolutePath());
                    boolean isFileModified = false;
                    if (postData.getNeeoSocialMediaFiles() != null && postData.getNeeoSocialMediaFiles().size() > i) {
                            // Re-encoding only runs when both lists point at the same local file
                            // and a video model is present; on success the upload switches to the
                            // new file and isFileModified makes upload progress fill the 50 to 100
                            // range.
                            if (uploadingFileModels.getLocalPath().equals(neeoSocialMediaFile.getLocalPath()) && neeoSocialMediaFile.getVideoModel() != null) {
                                String modifiedPath = processVideo(neeoSocialMediaFile,
                                        neeoSocialMediaFile.getLocalPath());
                                if (modifiedPath != null) {
                                    neeoSocialMediaFile.setLocalPath(modifiedPath);
                                    file=new File(modifiedPath);
                                    logger.logv("Processed file "+file.length());
                                   isFileModified=true;
                                } else {
                                    isFileModified = false;
                                }
                            }
                    }
                    switch (uploadLocation){
                        case GOOGLE:
                            isFileUploaded = uploadFileToGoogleCloudStorage(file, fileName, false, isFileModified);
                            break;
                        case AMAZON:
                            isFileUploaded = uploadFileToS3Bucket("video/mp4", file, false, fileName, isFileModified);
                            break;
                    }

                    // When the video upload fails, the thumbnail step is skipped and the entry
                    // stays not uploaded.
                    if (!isFileUploaded) {
                        notifyUploadFailed();
                    }else{
                        // The thumbnail is a frame taken at duration 1 from the file that was just
                        // uploaded, so it matches a re-encoded video too.
                        String thumbnailPath=NeeoStorageUtils.getThumbNailPath(this,
                                MediaRetrieverUtils.getLocalThumbnailFrameAtDuration(this,file.getAbsolutePath(),1));
                        File thumbnail= new File(thumbnailPath);
                        // Without a thumbnail file on disk the entry is left not uploaded, which
                        // later blocks post creation.
                        if (thumbnail.exists()){
                            neeoSocialMediaFile.setThumbnailPath(thumbnailPath);
                        Size imageSize=NeeoPostUtils.getImageSize(thumbnailPath);
                            boolean isThumbnailUploaded=false;
                            switch (uploadLocation){
                                case GOOGLE:
                                    isThumbnailUploaded=uploadFileToGoogleCloudStorage(thumbnail,thumbnail.getName(),true,isFileModified);
                                    break;
                                case AMAZON:
                                    // Thumbnails pass isThumbnail true so they change neither
                                    // count nor the progress bar.
                                    isThumbnailUploaded=uploadFileToS3Bucket("image/jpeg",thumbnail,true,thumbnail.getName(),false);
                                    break;
                            }

                            // The entry is recorded only after both video and thumbnail are up;
                            // its width and height come from the thumbnail image and its size from
                            // the uploaded video file.
                            if (isThumbnailUploaded){
                                this.postData.getUploadingFileModels().get(i).setUploaded(true);
                                this.postData.getUploadingFileModels().get(i).setServerPath(getUploadedFileUrl(fileName,uploadLocation));
                                this.postData.getUploadingFileModels().get(i).setFilename(fileName);
                                this.postData.getUploadingFileModels().get(i).setThumbnail(getUploadedFileUrl(thumbnail.getName(),uploadLocation));
                                this.postData.getUploadingFileModels().get(i).height=imageSize.getHeight();
                                this.postData.getUploadingFileModels().get(i).width=imageSize.getWidth();
                                this.postData.getUploadingFileModels().get(i).size=file.length();
                                logger.logv("uploaded file "+this.postData.getUploadingFileModels().get(i).getServerPath());
                                logger.logv("uploaded file thumbnail"+this.postData.getUploadingFileModels().get(i).getThumbnail());
                            }else {
                                this.postData.getUploadingFileModels().get(i).setUploaded(false);
                            }
                        }else {
                            this.postData.getUploadingFileModels().get(i).setUploaded(false);
                        }
                    }

                } else {
                    // Images go through getScaledBitmap with 500 by 500 first, and the file at the
                    // returned path is what gets uploaded.
                    file = new File(NeeoPostUtils.getScaledBitmap(this,500, 500, uploadingFileModels.getLocalPath()));
                    // The old local copy is deleted only when it was marked modified, before its
                    // path is replaced by the scaled file's path.
                    if (neeoSocialMediaFile.isModified()){
                        deleteLocalFile(neeoSocialMediaFile.getLocalPath(),
                                "deleted old image File ");
                    }
                    neeoSocialMediaFile.setLocalPath(file.getPath());
                        // Unlike videos, the remote name and dimensions come from the scaled file.
                        String fileName = NeeoPostUtils.getUniqueName(file.getAbsolutePath());
                        Size imageSize = NeeoPostUtils.getImageSize(file.getAbsolutePath());
                    switch (uploadLocation) {
                        case GOOGLE:
                            isFileUploaded = uploadFileToGoogleCloudStorage(file, fileName, false, false);
                            break;
                        case AMAZON:
                            isFileUploaded = uploadFileToS3Bucket("image/jpeg",file,false,fileName,false);
                            break;
                    }
                    // On success the entry gets its name, server URL, dimensions and byte size for
                    // the MediaXml built in createPost.
                    if (isFileUploaded) {
                        this.postData.getUploadingFileModels().get(i).setUploaded(true);
                        this.postData.getUploadingFileModels().get(i).setFilename(fileName);
                        this.postData.getUploadingFileModels().get(i).setServerPath(getUploadedFileUrl(fileName, uploadLocation));
                        this.postData.getUploadingFileModels().get(i).height = imageSize.getHeight();
                        this.postData.getUploadingFileModels().get(i).width = imageSize.getWidth();
                        this.postData.getUploadingFileModels().get(i).size = file.length();
                        logger.logv("uploaded file " + this.postData.getUploadingFileModels().get(i).getServerPath());
                    } else {
                        this.postData.getUploadingFileModels().get(i).setUploaded(false);
                    }
                }
            }
        }

        // Called even when some uploads failed; createPost checks the flags and reports failure
        // itself.
        createPost(postData);

    }

    /**
     * Builds and sends the post only when every entry is marked uploaded; otherwise, or on an
     * empty list, or on a rejected response, it shows the failure notification.
     */
    private void createPost(CreatePostMainModel postData) throws IOException {
        boolean allUploaded = true;
        for (int i = 0; i < postData.getUploadingFileModels().size(); i++) {
            if (!this.postData.getUploadingFileModels().get(i).isUploaded()) {
                allUploaded = false;
            }
        }

        if (allUploaded) {
            logger.logv("allUploaded");
            CreatePostModel createPostModel = new CreatePostModel();
            createPostModel.setUsername(this.postData.getUsername());
            createPostModel.setDescription(this.postData.getDescription());
            createPostModel.setTags(this.postData.getTags());
            createPostModel.setIsAllowComment(this.postData.getIsAllowComment());
            createPostModel.setIsViewStatus(this.postData.getIsViewStatus());
            createPostModel.setDownload(this.postData.isAllowDownload());
            createPostModel.setLatitude(this.postData.getLatitude());
            createPostModel.setLongitude(this.postData.getLongitude());
            createPostModel.setHashTag(this.postData.getHashTag());
            createPostModel.setHashTagXml(this.postData.getHashTagXml());
            logger.logv(this.postData.getLocation()+"...location");
            createPostModel.setLocation(this.postData.getLocation());
            // MediaXml type is "2" for video entries (which also carry a thumbnail URL) and "1"
            // for the rest, so one image plus one video gives types "1" then "2".
            if (this.postData.getUploadingFileModels().size() > 0) {
                MediaXml[] mediaXml = new MediaXml[this.postData.getUploadingFileModels().size()];
                logger.logv(this.postData.getUploadingFileModels().size()+"...size");
                for (int i = 0; i < this.postData.getUploadingFileModels().size(); i++) {
                    mediaXml[i] = new MediaXml();
                    UploadingFileModels file = this.postData.getUploadingFileModels().get(i);
                    mediaXml[i].setMediaPath(file.getServerPath());
                    mediaXml[i].setFileName(file.getFilename());
                    mediaXml[i].width=file.width;
                    mediaXml[i].height=file.height;
                    mediaXml[i].size=file.size;
                    if (file.getMediaType().equalsIgnoreCase("3")) {
                        mediaXml[i].setThumbnail(file.getThumbnail());
                        mediaXml[i].setType("2");
                        logger.logv(file.getServerPath()+"..."+file.getThumbnail());
                    }else {
                        mediaXml[i].setType("1");
                    }
                }
                createPostModel.setMediaXml(mediaXml);
                // Synchronous call on the worker thread; an IOException propagates to the catch in
                // onHandleIntent.
                Response<WebResponse<Boolean>> result = npWebService.createPost(createPostModel).execute();
                WebResponse<Boolean> webResponse = result.body();
                // The server accepts only when code is 1 and data is present; whether data is true
                // or false is handled on the main thread.
                if (webResponse != null && webResponse.getCode() == 1 && webResponse.getData() != null) {
                    // Toasts, file cleanup and the broadcast run on the main looper through the
                    // handler created in onCreate.
                    handler.post(() -> {
                                try {
                                    Boolean isCreated = webResponse.getData();
                                    if (isCreated) {
                                        // Modified entries lose their local file and, for videos,
                                        // the thumbnail; unmodified images lose their local path,
                                        // which processFiles set to the scaled copy; unmodified
                                        // videos lose only the thumbnail, keeping the source
                                        // video.
                                        for (NeeoSocialMediaFile neeoSocialMediaFile:postData.getNeeoSocialMediaFiles()){
                                            if (neeoSocialMediaFile.isModified()){
                                                deleteLocalFile(neeoSocialMediaFile.getLocalPath(),"file deleted Successfully ");
                                                if (neeoSocialMediaFile.getMediaType()== NeeoSocialMediaFile.MediaType.VIDEO){
                                                    deleteLocalFile(neeoSocialMediaFile.getThumbnailPath(),"thumbnail deleted Successfully ");
                                                }
                                            }else {
                                                if (neeoSocialMediaFile.getMediaType()== NeeoSocialMediaFile.MediaType.IMAGE){
                                                    deleteLocalFile(neeoSocialMediaFile.getLocalPath(),"image file deleted Successfully ");
                                                }else if(neeoSocialMediaFile.getMediaType()== NeeoSocialMediaFile.MediaType.VIDEO){
                                                  deleteLocalFile(neeoSocialMediaFile.getThumbnailPath(),"thumbnail deleted Successfully ");
                                                }
                                            }
                                        }
                                        Toast.makeText(UploadPostIntentService.this, getString(R.string.txt_post_created), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent();
                                        intent.setAction(POST_CREATED_BROADCAST);
                                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                                    } else {
                                        Toast.makeText(UploadPostIntentService.this, getString(R.string.txt_failed_create), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception exception) {
                                    // Any exception during cleanup or notification falls back to
                                    // the failure notification.
                                    notifyUploadFailed();
                                }
                            }
                            );
                } else {
                    notifyUploadFailed();

                }
            } else {
                notifyUploadFailed();
            }
        } else {
            notifyUploadFailed();
        }
    }

    /**
     * Amazon URLs are the CDN prefix plus the name, so "a.jpg" becomes the prefix followed by
     * "a.jpg"; Google URLs come from a blocking Firebase lookup; any other value yields an empty
     * string.
     */
    private String getUploadedFileUrl(String fileName, UploadLocation uploadLocation) {
        String serverLocation = "";
        switch (uploadLocation){
            case GOOGLE:
                serverLocation=getUploadedFileUrl(fileName);
                break;
            case AMAZON:
                serverLocation="https://cdn.example/"+fileName;
                break;
        }
        return serverLocation;
    }

    /**
     * Asks Firebase Storage for the object's download URL and blocks the calling thread until the
     * task completes.
     */
    private String getUploadedFileUrl(String fileName) {
        StorageReference storageRef = FirebaseStorage.getInstance("gs://YOUR_FIREBASE_STORAGE_BUCKET").getReference().child(fileName);
        Task<Uri> urlTask;
        AtomicBoolean isDone = new AtomicBoolean(false);
        urlTask = storageRef.getDownloadUrl();
        urlTask.addOnCompleteListener(task -> {
            // isComplete is true on success and on failure, so either outcome ends the wait below.
            isDone.set(task.isComplete());
        });
        // Block the worker thread until the download url is resolved
        while (!isDone.get()) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (urlTask.getResult()==null){
            return "";
        }else {
            StringBuilder stringBuilder = new StringBuilder(((Uri) urlTask.getResult()).toString());
            // Cuts the URL at its last '&', dropping the final query parameter, so "a?p=1&q=2"
            // becomes "a?p=1".
            stringBuilder.delete(stringBuilder.lastIndexOf("&"), stringBuilder.length());
            return stringBuilder.toString();
        }
    }

    /**
     * Posts a failure notification that opens the dashboard activity with the model's return-back
     * list as JSON in "selectedPost"; any exception inside is only printed.
     */
    private void notifyUploadFailed() {
        try {
            logger.logd("notifyUploadFailed()");
            Intent resultIntent = new Intent(this, Class.forName("com.dalnelin.dashboard.NeeoDashboardActivity"));
            String json = new Gson().toJson(postData.getReturnBackList());
            resultIntent.putExtra("selectedPost", json);
            // Same request code and target as the foreground notification's intent, so
            // FLAG_UPDATE_CURRENT replaces that PendingIntent's extras with these.
            int requestID = 2020;
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            throwNotification(getString(R.string.txt_try_again),resultPendingIntent);
        }catch (Exception exception){
            exception.printStackTrace();
        }

    }

    /**
     * Creates the shared builder and starts the service in the foreground; the dashboard class is
     * loaded by name, which is why ClassNotFoundException can be thrown.
     */
    private void startForeGround() throws ClassNotFoundException {
        String channelId = NeeoPostNofiticationUtils.NOTIFICATION_CHANNEL_NEEO_POST;
        mBuilder =
                new NotificationCompat.Builder(this, channelId);
        mBuilder.setSmallIcon(R.drawable.ic_app_notification);
        mBuilder.setContentTitle(getString(R.string.txt_neeo_post));
        mBuilder.setContentText(getString(R.string.txt_uploading_inprogress));
        Class<?> aClass = Class.forName("com.dalnelin.dashboard.NeeoDashboardActivity");
        Intent resultIntent = new Intent(this, aClass);
        int requestID = 2020;
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, requestID, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mBuilder.setContentIntent(resultPendingIntent);
        mBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
        mBuilder.setProgress(100, 0, false);
        mBuilder.setAutoCancel(false);
        // Asks for the foreground notification to be shown at once rather than after the
        // platform's possible delay.
        mBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        startForeground(notificationId, mBuilder.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.logv("onDestroy");
        // Removes the progress notification when the service stops; the failure notification uses
        // id 1200 and so stays.
        this.stopForeground(true);
    }

    /**
     * Re-encodes a video with the item's processing options and blocks until the composer reports
     * an end state, returning the output path or null.
     */
    private String processVideo(NeeoSocialMediaFile neeoSocialVideoFile,String srcPath) {
        result=-1;
        String destinationPath = NeeoStorageUtils.getSocialVideoPath(this);
        // With no destination path, null makes the caller upload the original file.
        if (destinationPath == null) {
            return null;
        }
        File file = new File(destinationPath);
        logger.logv("Video Processing request-------------------------------");
        String outputPath = file.getAbsolutePath();
        VideoProcessUtils.processVideo(this, neeoSocialVideoFile.getVideoModel().getProcessingOptions(), srcPath, outputPath, new Mp4Composer.Listener() {
            @Override
            public void onProgress(double progress) {
                // Composer progress runs 0 to 1 and fills the first half of the bar, so 0.4 shows
                // 20; the upload then fills 50 to 100.
                int calculatedProgress=(int) (((float)progress)*(50));
                mBuilder.setProgress(100, calculatedProgress, false);
                mNotificationmanager.notify(notificationId, mBuilder.build());
                logger.logv("compression process "+progress +" calclated "+calculatedProgress);
            }

            @Override
            public void onCompleted() {
                result = 1;
            }

            @Override
            public void onCanceled() {
                result = 2;
            }

            @Override
            public void onFailed(Exception exception) {
                result = 0;
                exception.printStackTrace();
            }
        });

        // Wait until the composer reports completion, cancellation or failure
        while (result<0){
           try {
               Thread.sleep(50);
           }catch (Exception e){
                e.printStackTrace();
           }
        }

        // Only a completed encode marks the item modified (so cleanup deletes it later) and
        // returns the new path; canceled or failed gives null.
        if (result==1){
            neeoSocialVideoFile.setModified(true);
            return file.getAbsolutePath();
        }else {
            return  null;
        }
    }

    /**
     * Uses its own builder and id 1200 so it neither replaces the progress notification nor
     * disappears when stopForeground removes that one.
     */
    private void throwNotification(String text, PendingIntent pendingIntent){
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NeeoPostNofiticationUtils.NOTIFICATION_CHANNEL_NEEO_POST);
        NotificationManager mNotificationmanager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            NeeoPostNofiticationUtils.createGeneralChannel(notificationManager);
        }
        mBuilder.setSmallIcon(R.drawable.ic_app_notification);
        mBuilder.setColor(ContextCompat.getColor(this,R.color.colorPrimary));
        mBuilder.setContentTitle(getString(R.string.txt_upload_failed));
        mBuilder.setContentText(text);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setAutoCancel(true);
        Notification notification = mBuilder.build();
        notification.flags|=Notification.FLAG_AUTO_CANCEL;
        mNotificationmanager.notify(1200, mBuilder.build());
    }

    /**
     * Signs a PUT URL for the object name, uploads the file body to it through Retrofit with
     * progress callbacks, and counts only HTTP 200 as success.
     */
    private boolean uploadFileToS3Bucket(String mediaType,File file,boolean isThumbnail,String filename,boolean isVideoRecoded) throws IOException {
        // Gives the SDK the server clock offset in seconds so signing uses server-corrected time;
        // a delta of 90000 ms gives 90.
        SDKGlobalConfiguration.setGlobalTimeOffset((int) ServerDateManager.getInstance(getApplicationContext()).getDeltaInMillis() / 1000);
        long realTimeStampIfChange = ServerDateManager.getInstance(getApplicationContext()).getRealTimeStampIfChange();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(realTimeStampIfChange);
        // The signed URL expires three days after the server-adjusted timestamp.
        calendar.add(java.util.Calendar.DAY_OF_MONTH, 3);
        logger.logv(file.getName() + "...filename");
        GeneratePresignedUrlRequest generatePresignedUrlRequest =
                new GeneratePresignedUrlRequest("YOUR_S3_BUCKET_NAME",filename)
                        .withMethod(HttpMethod.PUT)
                        .withExpiration(calendar.getTime());
        // The public-read ACL parameter is part of the signed request, so the PUT must match it.
        generatePresignedUrlRequest.addRequestParameter(
                "x-amz-acl",
                CannedAccessControlList.PublicRead.toString());

        URL url = amazonS3Client.generatePresignedUrl(generatePresignedUrlRequest);
        logger.logv(url.getHost() + url.getPath());
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, mediaType, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                // Thumbnail uploads skip all notification updates.
                if (!isThumbnail) {
                    logger.logv(percentage + "...percentage " + count);
                    // At 100 percent count rises by one unless it already equals the total, so
                    // with three files the text reads "0/3" during the first upload and "1/3" once
                    // it finishes.
                    if (percentage == 100) {
                        if (count != postData.getUploadingFileModels().size()) {
                            logger.logv(count + "....current count");
                            mBuilder.setContentText(++count + "/" + (postData.getUploadingFileModels().size()));
                        }
                    } else {
                        mBuilder.setContentText(count + "/" + (postData.getUploadingFileModels().size()));
                    }
                    int calculatedProgress=percentage;
                    // A re-encoded video's upload fills the second half, so 40 percent shows 70.
                    if (isVideoRecoded){
                        calculatedProgress= (int) ((((float)percentage)/100)*(50))+50;
                    }
                    mBuilder.setProgress(100, calculatedProgress, false);
                    mNotificationmanager.notify(notificationId, mBuilder.build());
                }

            }
        });
        // Synchronous PUT to the full signed URL; an IOException propagates to the caller.
        Response<ResponseBody> response = npWebService.uploadingObjects3(url.toString(), progressRequestBody).execute();
        if (response.body() != null) {
            logger.logv(response.body().string());
        }
        return response != null && response.isSuccessful() && response.code()==HttpURLConnection.HTTP_OK;
    }

    /**
     * Uploads to Cloud Storage under fileName and blocks until the task completes, updating the
     * same progress notification as the S3 path.
     */
    private Boolean uploadFileToGoogleCloudStorage(File file, String fileName, boolean isThumbnail
            , boolean isCompressedVideo) {
        UploadTask uploadTask;
        StorageReference ref = storage.getReference().child(fileName);
        uploadTask = ref.putFile(Uri.fromFile(file));
        AtomicBoolean isDone = new AtomicBoolean(false);
        uploadTask.addOnProgressListener(taskSnapshot -> {
            if (!isThumbnail) {
                // Bytes sent over total bytes as a percentage; it equals 100.0 only once every
                // byte has been transferred.
                double progressPercent = ((100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount());
                logger.logv(progressPercent + "...percentage " + count);
                if (progressPercent == 100.0) {
                    if (count != postData.getUploadingFileModels().size()) {
                        logger.logv(count + "....current count");
                        mBuilder.setContentText(++count + "/" + (postData.getUploadingFileModels().size()));
                    }
                } else {
                    mBuilder.setContentText(count + "/" + (postData.getUploadingFileModels().size()));
                }
                // Rounded to the nearest whole percent, then mapped into 50 to 100 for compressed
                // videos, as on the S3 path.
                int calculatedProgress= (int) StrictMath.round(progressPercent);
                if (isCompressedVideo){
                    calculatedProgress= (int) (((float) progressPercent)/100*(50))+50;
                }
                mBuilder.setProgress(100, calculatedProgress, false);
                mNotificationmanager.notify(notificationId, mBuilder.build());
            }

        }).addOnCompleteListener(task -> {
            isDone.set(task.isComplete());
        });
        while (!isDone.get()) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The task is already complete here, so reading its result does not block.
        return uploadTask.getResult().getTask().isSuccessful();
    }

    /**
     * Deletes through NeeoPostUtils and logs the given message with the path.
     */
    private void deleteLocalFile(String filePath,String textToLog) {
        NeeoPostUtils.deleteFile(filePath);
        logger.logv(textToLog+filePath);
    }

    /**
     * Upload destinations chosen by uploadLocation.
     */
    private enum UploadLocation {GOOGLE,AMAZON}
}
