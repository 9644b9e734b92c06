/*
 * Runs a profile or cover media upload as background work, then tells the server about the new
 * file. enqueueWork packs a Model into the work's input Data, and doWork rebuilds the Model from
 * that Data. doWork then uploads the file and, only if that succeeds, sends a user update through
 * NeeoUserRepository. Progress goes to a foreground notification and to the work's progress Data
 * at the same time. The name of the WorkType is the unique work name, so at most one cover job and
 * one picture job exist at once, and a newer request replaces the older one.
 */
package com.dalnelin.dashboard.profile;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.databinding.BaseObservable;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ForegroundInfo;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.FileUploadUtil;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NotificationUtils;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.requestentity.UpdateUserModel;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.ui.createPost.ProgressRequestBody;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The three-argument constructor means the default WorkerFactory cannot build this worker, which
 * needs only Context and WorkerParameters, so it must be created through a factory that passes the
 * repository.
 */
public class NeeoUpdateProfileWorker extends Worker {

    public static final String BUCKET = "amazon_bucket";
    public static final String PATH = "path_of_file";
    public static final String CONTENT_TYPE = "content_type_of_upload";
    public static final String FILE_NAME = "name_of_amazon_file";
    public static final String TYPE = "type_of_profile_file";
    public static final String WORK_TYPE = "type_of_worker";
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    private final WorkerParameters workerParams;
    private final NeeoUserRepository userRepository;
    public static final String UNIQUE_WORK_NAME = "ProfileWork";
    public static final String PROGRESS = "PROGRESS";
    /**
     * Stays null until doWork rebuilds it from the input Data; getInfo and checkIfNeedToSendFail
     * read it, so both must run after that point.
     */
    private Model model;

    public NeeoUpdateProfileWorker(@NonNull Context appContext,
                                   @NonNull WorkerParameters params,
                                   NeeoUserRepository userRepository) {
        super(appContext, params);
        workerParams = params;
        this.userRepository = userRepository;
    }


    /**
     * The caller must set the Model's WorkType before this call, because getWorkerData calls
     * toString on it and the type also names the unique work.
     */
    public static void enqueueWork(Context context, Model model) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build();
        // With LINEAR backoff each retry waits about 10 seconds times the attempt number, so
        // roughly 10 s, 20 s, then 30 s.
        OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(NeeoUpdateProfileWorker.class)
                .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10,
                        TimeUnit.SECONDS)
                .setConstraints(constraints)
                .setInputData(model.getWorkerData())
                .build();
        // This only warns the user; the work is still enqueued, and the CONNECTED constraint holds
        // it until a network is available.
        if (!Constants.isNetworkAvailable(context)) {
            Toast.makeText(context, context.getString(R.string.profile_updated_no_network), Toast.LENGTH_SHORT).show();
        }
        // REPLACE cancels any pending or running job of the same WorkType, so picking a new image
        // replaces an upload that has not finished.
        WorkManager
                .getInstance(context)
                .enqueueUniqueWork(model.getWorkType().toString(), ExistingWorkPolicy.REPLACE, uploadWorkRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Must come first, because the fail check, the notification title and the notification id
        // all read the model.
        model = new Model(workerParams.getInputData());
        // Caps the retries: a Result.retry() from a later step would otherwise repeat forever
        // under the backoff policy.
        if (checkIfNeedToSendFail()) {
            logger.logv("checkIfNeedToSendFail is true");
            return Result.failure();
        }
        // Promotes the work to a foreground service at 0% before the upload starts.
        setForegroundAsync(getInfo(0));
        logger.logv(model);
        // A failed upload skips the server update and retries the whole job.
        if (fileUploaded(
                getApplicationContext(),
                model.getAmazonBucket(),
                model.getContentType(),
                new File(model.getFilePath()),
                model.getFileName())) {
            logger.logv(" File Uploaded Successfully");
            if (userUpdated()) {
                logger.logv("Profile File Updated Successfully");
                switch (model.getProfileMediaType()) {
                    case COVER_IMAGE:
                    case COVER_VIDEO:
                        // These keys are among those that
                        // NeeoUserRepository.onSharedPreferenceChanged reacts to by reloading the
                        // user.
                        userRepository.insertString("cover_time_update", System.currentTimeMillis() + "");
                        break;
                    case PROFILE_IMAGE:
                        userRepository.insertString(NeeoPostConstants.profile_image_updated_time, System.currentTimeMillis() + "");
                        break;
                }
                return Result.success();
            } else {
                // On retry the next attempt uploads the file again before it retries the profile
                // update.
                return Result.retry();
            }
        }

        logger.logv("Profile File retry");
        return Result.retry();

    }

    /**
     * Blocks on the WorkInfo future; this is allowed because doWork runs on a background thread.
     * It returns true once the first entry for this unique name reports a run attempt count above
     * 3, that is 4 or more. A lookup failure is printed and counts as "keep going".
     */
    private boolean checkIfNeedToSendFail() {
        try {
            WorkManager wm = WorkManager.getInstance(getApplicationContext());
            List<WorkInfo> work = wm.getWorkInfosForUniqueWork(model.getWorkType().toString()).get();
            if (work.size() > 0) {
                WorkInfo work1 = work.get(0);
                if (work1 != null) {
                    if (work1.getRunAttemptCount() > 3) {
                        return true;
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Builds the update request from the stored user's username and the uploaded file name. The
     * file path is a fixed URL prefix followed by the file name: both cover types use a cover
     * folder and file type "7", and the profile image uses file type "1". When the response has
     * data, it is saved as the current user. An IOException leaves resp null, so the method
     * returns false.
     */
    private boolean userUpdated() {
        UpdateUserModel user = new UpdateUserModel();
        user.setUID(userRepository.getUserData().getUsername());
        switch (model.getProfileMediaType()) {
            case COVER_IMAGE:
            case COVER_VIDEO:
                user.setFileName(model.getFileName());
                user.setFilePath("https://s3.ap-south-1.amazonaws.com/profile.app.example/coverPhoto/" + model.getFileName());
                user.setFileType("7");
                break;
            case PROFILE_IMAGE:
                user.setFileName(model.getFileName());
                user.setFilePath("https://s3.ap-south-1.amazonaws.com/profile.app.example/" + model.getFileName());
                user.setFileType("1");
                break;
        }
        Response<WebResponse<UserModel>> resp = null;
        try {
            resp = userRepository.updateUserSync(user).execute();
            if (resp.body() != null) {
                if (resp.body().getData() != null) {
                    userRepository.insertUserData(resp.body().getData());
                }
            }
        } catch (IOException e) {
            logger.logv(e);
        }


        // Success needs a 2xx response with status 200 and a body whose data is non-null; anything
        // else makes doWork retry.
        return resp != null && resp.isSuccessful()
                && resp.code() == 200
                && resp.body() != null
                && resp.body().getData() != null;


    }


    /**
     * Any exception from the upload is logged and turned into a false result instead of failing
     * the work. The callback passes each reported percentage to getInfo, so the notification and
     * the progress Data follow the upload.
     */
    private Boolean fileUploaded(Context context,
                                 String amazonBucket,
                                 String contentType,
                                 File file,
                                 String amazonFileName
    ) {
        Response<ResponseBody> resp = null;

        try {

            resp = FileUploadUtil.uploadFileToAmazon(
                    context,
                    amazonBucket,
                    contentType,
                    file,
                    amazonFileName,
                    new ProgressRequestBody.UploadCallbacks() {
                        @Override
                        public void onProgressUpdate(int percentage) {
                            setForegroundAsync(getInfo(percentage));
                        }
                    }
            );

        } catch (Exception e) {
            logger.logv(e);
        }


        return resp != null && resp.isSuccessful()
                && resp.code() == 200
                && resp.body() != null;

    }


    /**
     * Builds the foreground notification for the current percentage. As a side effect it also
     * publishes the same percentage as progress Data under PROGRESS, so WorkInfo observers see it.
     */
    private ForegroundInfo getInfo(int percentage) {
        logger.logv("getinfo called in NeeoProfileUpdateWorker with percentage " + percentage);
        // Notification channels exist only from Android O onward, so the channel is set up only on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils.updateProfileChannel(getApplicationContext());
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NotificationUtils.NOTIFICATION_CHANNEL_UPDATE_PROFILE);
        switch (model.getWorkType()) {
            case UPDATE_COVER:
                builder.setContentTitle(getApplicationContext().getString(R.string.updating_profile_cover));
                break;
            case UPDATE_DP:
                builder.setContentTitle(getApplicationContext().getString(R.string.updating_profile_dp));
                break;
        }
        builder.setProgress(100, percentage, false);
        builder.setSmallIcon(com.dalnelin.chatmessenger.ui.R.mipmap.ic_launcher);
        builder.setOngoing(true);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        Data data = new Data.Builder()
                .putInt(PROGRESS, percentage)
                .build();
        setProgressAsync(data);
        // Each WorkType has its own notification id, so a cover upload and a picture upload can
        // show notifications at the same time without replacing each other.
        return new ForegroundInfo(model.getWorkType().notificationId, builder.build());
    }

    /**
     * Holds the upload parameters and moves them in and out of WorkManager Data. getWorkerData and
     * Model(Data) use the same key constants, so a round trip keeps every field.
     */
    public static class Model extends BaseObservable {
        private String contentType;
        private String filePath;
        private String amazonBucket;
        private String fileName;
        private ProfileMediaType profileMediaType;
        private WorkType workType;

        public Model() {
        }

        /**
         * Leaves workType unset; setWorkType must be called before getWorkerData or enqueueWork.
         */
        public Model(
                String contentType,
                String filePath,
                String amazonBucket,
                String fileName,
                ProfileMediaType profileMediaType) {
            this.contentType = contentType;
            this.filePath = filePath;
            this.amazonBucket = amazonBucket;
            this.fileName = fileName;
            this.profileMediaType = profileMediaType;
        }

        /**
         * Enum.valueOf throws if the stored type string is missing or not a constant name, so
         * input Data must come from getWorkerData.
         */
        public Model(Data input) {

            setFilePath(input.getString(PATH));
            setAmazonBucket(input.getString(BUCKET));
            setContentType(input.getString(CONTENT_TYPE));
            setFileName(input.getString(FILE_NAME));
            setProfileMediaType(ProfileMediaType.valueOf(input.getString(TYPE)));
            setWorkType(WorkType.valueOf(input.getString(WORK_TYPE)));

        }

        public Data getWorkerData() {
            Data.Builder builder = new Data.Builder();
            builder.putString(PATH, filePath);
            builder.putString(BUCKET, amazonBucket);
            builder.putString(CONTENT_TYPE, contentType);
            builder.putString(FILE_NAME, fileName);
            builder.putString(TYPE, profileMediaType.toString());
            builder.putString(WORK_TYPE, workType.toString());
            return builder.build();
        }

        public WorkType getWorkType() {
            return workType;
        }

        public void setWorkType(WorkType workType) {
            this.workType = workType;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getAmazonBucket() {
            return amazonBucket;
        }

        public void setAmazonBucket(String amazonBucket) {
            this.amazonBucket = amazonBucket;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public ProfileMediaType getProfileMediaType() {
            return profileMediaType;
        }

        public void setProfileMediaType(ProfileMediaType profileMediaType) {
            this.profileMediaType = profileMediaType;
        }
    }

    /**
     * The constant name serves as the unique work name, and notificationId is the id of its
     * foreground notification.
     */
    public enum WorkType {
        UPDATE_COVER(345), UPDATE_DP(346);
        int notificationId;

        WorkType(int notificationId) {
            this.notificationId = notificationId;
        }
    }
}
