// Stand-in for com.google.firebase.storage.FirebaseStorage (Cloud Storage for Firebase, not served
// by the registry). Files put through it are stored, and read back, under the app's files dir
// (files/firebase-storage/<path>); all buckets share that one folder of this app.
package com.google.firebase.storage;

import android.content.Context;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage sDefault;

    private final String mBucket;
    private long mMaxUploadRetryTimeMillis;
    private long mMaxOperationRetryTimeMillis;
    private long mMaxDownloadRetryTimeMillis;

    private FirebaseStorage(String bucket) {
        mBucket = bucket;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (sDefault == null) {
            sDefault = new FirebaseStorage("");
        }
        return sDefault;
    }

    public static FirebaseStorage getInstance(String url) {
        String bucket = url == null ? "" : url.replaceFirst("^gs://", "");
        return new FirebaseStorage(bucket);
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public void setMaxUploadRetryTimeMillis(long maxUploadRetryTimeMillis) {
        mMaxUploadRetryTimeMillis = maxUploadRetryTimeMillis;
    }

    public void setMaxOperationRetryTimeMillis(long maxOperationRetryTimeMillis) {
        mMaxOperationRetryTimeMillis = maxOperationRetryTimeMillis;
    }

    public void setMaxDownloadRetryTimeMillis(long maxDownloadRetryTimeMillis) {
        mMaxDownloadRetryTimeMillis = maxDownloadRetryTimeMillis;
    }

    String getBucket() {
        return mBucket;
    }

    /**
     * The folder that holds the stored files: files/firebase-storage in the app's data.
     */
    static File getRootDir() {
        Context context = getApplicationContext();
        File root = new File(context.getFilesDir(), "firebase-storage");
        root.mkdirs();
        return root;
    }

    static Context getApplicationContext() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application != null) {
                return (Context) application;
            }
        } catch (ReflectiveOperationException ignored) {
            // falls through to the error below
        }
        throw new IllegalStateException("FirebaseStorage needs a running application");
    }
}
