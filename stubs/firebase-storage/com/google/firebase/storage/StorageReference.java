// Stand-in for com.google.firebase.storage.StorageReference (Cloud Storage for Firebase, not
// served by the registry): a path under the local storage folder of FirebaseStorage.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.UUID;

public class StorageReference {

    private final FirebaseStorage mStorage;
    private final String mPath;

    StorageReference(FirebaseStorage storage, String path) {
        mStorage = storage;
        mPath = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder path = new StringBuilder(mPath);
        for (String part : pathString.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            if (path.length() > 0) {
                path.append('/');
            }
            path.append(part);
        }
        return new StorageReference(mStorage, path.toString());
    }

    public String getPath() {
        return "/" + mPath;
    }

    public String getName() {
        return mPath.substring(mPath.lastIndexOf('/') + 1);
    }

    public String getBucket() {
        return mStorage.getBucket();
    }

    /**
     * Copies the file at uri into local storage under this path, on a worker thread.
     */
    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask(this, uri);
        task.start();
        return task;
    }

    /**
     * A file: uri of the stored file, with the alt=media and token query parameters of a download
     * url; fails when nothing is stored under this path.
     */
    public Task<Uri> getDownloadUrl() {
        File file = getFile();
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + getPath()));
        }
        Uri url = Uri.fromFile(file).buildUpon()
                .appendQueryParameter("alt", "media")
                .appendQueryParameter("token", UUID.nameUUIDFromBytes(
                        (mPath + file.lastModified()).getBytes()).toString())
                .build();
        return Tasks.forResult(url);
    }

    File getFile() {
        return new File(FirebaseStorage.getRootDir(), mPath);
    }

    @Override
    public String toString() {
        return "gs://" + mStorage.getBucket() + getPath();
    }
}
