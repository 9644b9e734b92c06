// Stand-in for com.google.firebase.storage.OnProgressListener (Cloud Storage for Firebase, not
// served by the registry): told how far an upload has got.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {

    void onProgress(ProgressT snapshot);
}
