/*
 * Builds AWS S3 pre-signed URLs and uploads local files through them. Each upload method first
 * sets the SDK's signing clock offset from ServerDateManager and sets a three-day expiry from that
 * manager's timestamp. It then signs a PUT with a canned ACL and sends the file with a Retrofit
 * call that blocks the calling thread. getFilePath signs a GET for reading a private object, and
 * getFileNameFromUrl takes the last path segment of a media URL. The SDK time offset is
 * process-wide, so each call resets it for every S3 client in the app.
 */
package com.dalnelin.chatmessenger.utils;

import android.content.Context;

import com.amazonaws.HttpMethod;
import com.amazonaws.SDKGlobalConfiguration;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.Headers;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.zenvinex.neeopost.ui.createPost.ProgressRequestBody;
import com.zenvinex.neeopost.utilities.AmazonServiceUtils;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.io.File;
import java.net.URL;
import java.util.Calendar;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class FileUploadUtil {

    public static String TAG = "FileUploadUtil";

    public static Response<ResponseBody> uploadFileToAmzone(final Context activity, String bucketName, final String mil, File file, String filePath) throws Exception {

        // Turns the server clock delta from milliseconds into whole seconds, e.g. 5400 ms becomes
        // 5, because the SDK offset is given in seconds; without it, signatures made on a device
        // with a skewed clock can be rejected.
        long timeOffset = (int) ServerDateManager.getInstance(activity).getDeltaInMillis() / 1000;

        SDKGlobalConfiguration.setGlobalTimeOffset((int) timeOffset);

        long originTime = ServerDateManager.getInstance(activity).getRealTimeStampIfChange();
        Calendar expirationTime = Calendar.getInstance();
        expirationTime.setTimeInMillis(originTime);
        // The expiry is counted from the timestamp ServerDateManager returns rather than from
        // Calendar's own current time, e.g. an origin of Monday 10:00 gives Thursday 10:00.
        expirationTime.add(Calendar.DATE, 3);
        NPLogger.LogError("NetworkUtil", file.getName() + "...filename");
        // Set the pre-signed URL to expire after three days.
        // Generate the pre-signed URL.
        GeneratePresignedUrlRequest generatePresignedUrlRequest =
                new GeneratePresignedUrlRequest(bucketName, filePath)
                        .withMethod(HttpMethod.PUT)
                        .withExpiration(expirationTime.getTime());
        // The ACL is added to the pre-signed request, so the PUT request that uses this URL stores
        // the object as publicly readable.
        generatePresignedUrlRequest.addRequestParameter(
                Headers.S3_CANNED_ACL,
                CannedAccessControlList.PublicRead.toString());

        AmazonS3Client amazonS3Client = new AmazonServiceUtils().getS3Client(activity);
        // Pins this client to ap-south-1 before signing, so the URL points at that region's
        // endpoint.
        amazonS3Client.setRegion(Region.getRegion("ap-south-1"));

        // Signing happens locally in the SDK; no network request is made until the Retrofit call
        // below.
        URL url = amazonS3Client.generatePresignedUrl(generatePresignedUrlRequest);
        // Log without the signed query part
        NPLogger.LogError(TAG, url.getHost() + url.getPath());

        // Progress percentages are only logged here; use uploadFileToAmazon to receive them in a
        // caller callback.
        ProgressRequestBody body = new ProgressRequestBody(file, mil, percentage -> NPLogger.LogError(TAG, percentage + "...percentage "));

        Call<ResponseBody> responseBodyCall = WebServicesFactory.createService(WebServices.class).uploadingObjectsToS3(url.toString(), body);
        // execute() blocks the calling thread, so on Android this must not run on the main thread;
        // HTTP error statuses come back in the Response, while transport failures throw.
        return responseBodyCall.execute();
    }

    /**
     * Same flow as uploadFileToAmzone but stores the object with a private ACL and uses the
     * private-bucket client, whose region is left as that client sets it.
     */
    public static Response<ResponseBody> uploadFileToAmazonePrivateBucket(final Context activity, String bucketName, final String mil, File file, String filePath) throws Exception {

        long timeOffset = (int) ServerDateManager.getInstance(activity).getDeltaInMillis() / 1000;

        SDKGlobalConfiguration.setGlobalTimeOffset((int) timeOffset);

        long originTime = ServerDateManager.getInstance(activity).getRealTimeStampIfChange();
        Calendar expirationTime = Calendar.getInstance();
        expirationTime.setTimeInMillis(originTime);
        expirationTime.add(Calendar.DATE, 3);
        NPLogger.LogError("NetworkUtil", file.getName() + "...filename");
        // Set the pre-signed URL to expire after three days.
        // Generate the pre-signed URL.
        GeneratePresignedUrlRequest generatePresignedUrlRequest =
                new GeneratePresignedUrlRequest(bucketName, filePath)
                        .withMethod(HttpMethod.PUT)
                        .withExpiration(expirationTime.getTime());
        generatePresignedUrlRequest.addRequestParameter(
                Headers.S3_CANNED_ACL,
                CannedAccessControlList.Private.toString());

        AmazonS3Client amazonS3Client = new AmazonServiceUtils().getS3ClientForPrivateBucket(activity);

        URL url = amazonS3Client.generatePresignedUrl(generatePresignedUrlRequest);
        // Log without the signed query part
        NPLogger.LogError(TAG, url.getHost() + url.getPath());

        ProgressRequestBody body = new ProgressRequestBody(file, mil, percentage -> NPLogger.LogError(TAG, percentage + "...percentage "));

        Call<ResponseBody> responseBodyCall = WebServicesFactory.createService(WebServices.class).uploadingObjectsToS3(url.toString(), body);
        return responseBodyCall.execute();
    }

    /**
     * Returns a read URL for the object at filePath in the hard-coded bucket, valid for three
     * days; it makes no network call, so it succeeds even if the object does not exist.
     */
    public static String getFilePath(final Context activity, String filePath) {

        long timeOffset = (int) ServerDateManager.getInstance(activity).getDeltaInMillis() / 1000;

        SDKGlobalConfiguration.setGlobalTimeOffset((int) timeOffset);

        long originTime = ServerDateManager.getInstance(activity).getRealTimeStampIfChange();
        Calendar expirationTime = Calendar.getInstance();
        expirationTime.setTimeInMillis(originTime);
        expirationTime.add(Calendar.DATE, 3);

        // Generate the pre-signed URL.
        GeneratePresignedUrlRequest generatePresignedUrlRequest =
                new GeneratePresignedUrlRequest("npuserdata-prod", filePath)
                        .withMethod(HttpMethod.GET)
                        .withExpiration(expirationTime.getTime());
        generatePresignedUrlRequest.addRequestParameter(
                Headers.S3_CANNED_ACL,
                CannedAccessControlList.Private.toString());

        AmazonS3Client amazonS3Client = new AmazonServiceUtils().getS3ClientForPrivateBucket(activity);

        URL url = amazonS3Client.generatePresignedUrl(generatePresignedUrlRequest);

        return url.toString();
    }

    /**
     * Same PUT flow with a public-read ACL as uploadFileToAmzone, but upload progress goes to the
     * caller's uploadCallbacks instead of the log.
     */
    public static Response<ResponseBody> uploadFileToAmazon(final Context activity, String bucketName, final String mil, File file, String filePath, ProgressRequestBody.UploadCallbacks uploadCallbacks) throws Exception {

        long timeOffset = (int) ServerDateManager.getInstance(activity).getDeltaInMillis() / 1000;

        SDKGlobalConfiguration.setGlobalTimeOffset((int) timeOffset);

        long originTime = ServerDateManager.getInstance(activity).getRealTimeStampIfChange();
        Calendar expirationTime = Calendar.getInstance();
        expirationTime.setTimeInMillis(originTime);
        expirationTime.add(Calendar.DATE, 3);
        NPLogger.LogError("NetworkUtil", file.getName() + "...filename");
        // Set the pre-signed URL to expire after three days.
        // Generate the pre-signed URL.
        GeneratePresignedUrlRequest generatePresignedUrlRequest =
                new GeneratePresignedUrlRequest(bucketName, filePath)
                        .withMethod(HttpMethod.PUT)
                        .withExpiration(expirationTime.getTime());
        generatePresignedUrlRequest.addRequestParameter(
                Headers.S3_CANNED_ACL,
                CannedAccessControlList.PublicRead.toString());

        AmazonS3Client amazonS3Client = new AmazonServiceUtils().getS3Client(activity);
        amazonS3Client.setRegion(Region.getRegion("ap-south-1"));

        URL url = amazonS3Client.generatePresignedUrl(generatePresignedUrlRequest);
        // Log without the signed query part
        NPLogger.LogError(TAG, url.getHost() + url.getPath());

        ProgressRequestBody body = new ProgressRequestBody(file, mil, uploadCallbacks);

        Call<ResponseBody> responseBodyCall = WebServicesFactory.createService(WebServices.class).uploadingObjectsToS3(url.toString(), body);
        return responseBodyCall.execute();
    }

    public static String getFileNameFromUrl(String mediaURL) {
        String filename;
        if (mediaURL.contains("npuserdata-prod")) {
            String[] url = mediaURL.split("\\?");
            NeeoLogger.LogError("fileName", url[0]);
            String[] strings = url[0].split("/");
            filename = strings[strings.length - 1];
        } else {
            String[] strings = mediaURL.split("/");
            filename = strings[strings.length - 1];
        }
        return filename;
    }

}
