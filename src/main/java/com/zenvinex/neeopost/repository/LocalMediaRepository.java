/*
 * Loads the device's gallery media files and albums through GalleryBucketUtils and hands them back
 * as LiveData. The query runs on the networkIO executor and its result is set on the main thread.
 * loadAllMedia keeps the full media list in the shared mediaFiles field and uses the
 * isLoadingMedia flag so repeated calls during or after a load do not start another query.
 * loadAllAlbums keeps nothing and queries again on every call.
 */
package com.zenvinex.neeopost.repository;

import android.content.ContentResolver;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Bucket;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.GalleryBucketUtils;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalMediaRepository {

    String TAG = "LocalMediaRepository";
    /**
     * Shared holder for the full media list; it is created empty in the constructor and is filled
     * only by the load started in loadAllMedia.
     */
    MutableLiveData<List<LocalMediaFile>> mediaFiles;
    ContentResolver contentResolver;
    AppExecutors appExecutors;
    Context context;
    /**
     * Set on the calling thread when a load starts and cleared on the main thread once the result
     * is stored.
     */
    boolean isLoadingMedia;

    private static final int   TOKEN_ALBUM_QUERY    = 0;
    private static final int   TOKEN_MEDIA_QUERY    = 1;

    @Inject
    public LocalMediaRepository(ContentResolver contentResolver, AppExecutors appExecutors, NeeoBaseApp context) {
        this.contentResolver = contentResolver;
        this.appExecutors = appExecutors;
        this.context = context;
        mediaFiles = new MutableLiveData<>();
    }

    /**
     * Returns one of three things: the shared LiveData when a load is already running, a new
     * LiveData already holding the cached list when one exists, or the shared LiveData after
     * starting a fresh load.
     */
    public LiveData<List<LocalMediaFile>> loadAllMedia() {
        if(isLoadingMedia) {
            return mediaFiles;
        }
        // Only a non-empty list counts as cached; if the first load returns zero files, the next
        // call queries the gallery again.
        if(mediaFiles.getValue() != null && mediaFiles.getValue().size() > 0) {
            // A separate LiveData is returned here instead of mediaFiles, though it holds the same
            // list reference.
            MutableLiveData<List<LocalMediaFile>> result = new MutableLiveData<>();
            result.setValue(mediaFiles.getValue());
            return result;
        }
        isLoadingMedia = true;
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                List<LocalMediaFile> albumsList = GalleryBucketUtils.getAllMedia(context);
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        mediaFiles.setValue(albumsList);
                        // The flag is cleared after the value is set, on the main thread, so a
                        // caller reaching the check above in between still gets mediaFiles, which
                        // already holds the result.
                        isLoadingMedia = false;
                    }
                });
            }
        });
        return mediaFiles;
    }

    /**
     * Each call makes its own LiveData and runs a new bucket query; nothing is stored on the
     * repository.
     */
    public LiveData<List<Bucket>> loadAllAlbums() {
        MediatorLiveData<List<Bucket>> mediatorLiveData = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                List<Bucket> albumsList = GalleryBucketUtils.getMediaBuckets(context);
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        mediatorLiveData.setValue(albumsList);
                    }
                });

            }
        });
        return mediatorLiveData;
    }




}
