/*
 * Holds gallery-picker state for the fragment. Two Boolean triggers drive switchMap chains that
 * ask the repository for albums and for all media. The current file, bucket and page are kept here
 * as well. Callers must fire loadAlbums or loadMedia and observe the matching getter before
 * reading values, because switchMap results fill only while observed. performFilter then builds a
 * filtered list from the loaded media on a background executor and publishes it on the main
 * thread.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.repository.LocalMediaRepository;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This view model us for handling fragment the
 * allows the user to choose the video/image
 * from gallery.
 */
public class PhotoFromGalleryViewModel extends ViewModel {
    private static final String TAG = "GalleryViewModel";
    /**
     * Each setValue on this trigger makes the albums chain query the repository again.
     */
    private MutableLiveData<Boolean> shouldLoadAlbums = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldLoadAllMedia = new MutableLiveData<>();
    private MutableLiveData<Integer> currentSelectedPage = new MutableLiveData<>();
    public LiveData<List<Bucket>> albumsNames;
    private LiveData<List<LocalMediaFile>> allMediaFiles;
    /**
     * Written only by performFilter, always from the main-thread executor.
     */
    private MutableLiveData<List<LocalMediaFile>> filteredMediaList;

    LocalMediaRepository localMediaRepository;
    AppExecutors appExecutors;
    public LocalMediaFile currentSelectedFile;
    public Bucket currentSelectedBucket;


    @Inject
    public PhotoFromGalleryViewModel(AppExecutors appExecutors, LocalMediaRepository localMediaRepository) {
        this.appExecutors = appExecutors;

        // Placeholders, replaced below by the switchMap results before the constructor returns.
        albumsNames = AbsentLiveData.create();
        allMediaFiles = AbsentLiveData.create();
        filteredMediaList = new MutableLiveData<>();

        this.localMediaRepository = localMediaRepository;

        // switchMap drops the previous repository LiveData whenever the trigger emits, so calling
        // loadAlbums twice swaps in a new query instead of adding a second source.
        albumsNames = Transformations.switchMap(shouldLoadAlbums, (Function1<Boolean, LiveData<List<Bucket>>>) show -> {
            if (shouldLoadAlbums == null) {
                return AbsentLiveData.create();
            } else {
                return localMediaRepository.loadAllAlbums();
            }
        });

        allMediaFiles = Transformations.switchMap(shouldLoadAllMedia, (Function1<Boolean, LiveData<List<LocalMediaFile>>>) showMedia -> {
            if (shouldLoadAllMedia == null) {
                return AbsentLiveData.create();
            } else {
                return localMediaRepository.loadAllMedia();
            }
        });

    }

    public void loadAlbums() {
        shouldLoadAlbums.setValue(true);
        Log.e(TAG, "loadAlbums");
    }

    public void loadMedia() {
        shouldLoadAllMedia.setValue(true);
    }

    public LiveData<List<Bucket>> getAllAlbums() {
        return albumsNames;
    }

    public LiveData<List<LocalMediaFile>> getAllMediaFiles() {
        return allMediaFiles;
    }

    public LiveData<List<LocalMediaFile>> getFilteredMediaFiles() {
        return filteredMediaList;
    }

    public void performFilter(int bucketId) {
        Log.e(TAG, bucketId + "...id");
        // The scan runs on the networkIO executor to keep it off the UI thread; results come back
        // through mainThread because setValue may only be called on the main thread.
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // -9999 skips the scan and republishes the full media list unchanged.
                if (bucketId == -9999) {
                    appExecutors.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            filteredMediaList.setValue(allMediaFiles.getValue());
                        }
                    });
                } else {
                    List<LocalMediaFile> mediaFiles = new ArrayList<>();
                    // Requires allMediaFiles to already hold a list, which happens only after
                    // loadMedia with an active observer; the value is read here from the
                    // background thread. Example: bucketId 5 over files with bucket ids 5, 7, 5
                    // gives a list of two.
                    for (LocalMediaFile localMediaFile : allMediaFiles.getValue()) {
                        Log.e(TAG, bucketId + "....mediaId" + localMediaFile.getBucketId());
                        if (bucketId == localMediaFile.getBucketId()) {
                            mediaFiles.add(localMediaFile);
                        }
                    }

                    Log.e(TAG, "performFiltration");
                    appExecutors.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            filteredMediaList.setValue(mediaFiles);
                            Log.e(TAG, "performFiltration size"+mediaFiles.size());
                        }
                    });
                }
            }
        });

    }


    public LocalMediaFile getCurrentSelected() {
        return currentSelectedFile;
    }

    public void setSelected(LocalMediaFile currentSelectedFile) {
        // The argument must be non-null because its bucket id is read for logging before it is
        // stored.
        Log.d(TAG, currentSelectedFile.getBucketId() + "...viewModel");
        this.currentSelectedFile = currentSelectedFile;
    }

    public void setCurrentSelectedBucket(Bucket currentSelectedBucket) {
        this.currentSelectedBucket = currentSelectedBucket;
    }

    public Bucket getCurrentSelectedBucket() {
        return currentSelectedBucket;
    }

    /**
     * Linear scan of the loaded albums: the first bucket with a matching id becomes current, and
     * if none matches the previous selection stays. Albums must already be loaded and observed.
     */
    public void setSelectedBucket(int id) {
        List<Bucket> buckets = getAllAlbums().getValue();
        // fixme use more efficient algorithm.
        // iterate the list
        for (int i = 0; i < buckets.size(); i++) {
            if (buckets.get(i).id == id) {
                setCurrentSelectedBucket(buckets.get(i));
                break;
            }
        }
    }

    public LiveData<Integer> getCurrentSelectedPage() {
        return currentSelectedPage;
    }

    public void setCurrentSelectedPage(Integer currentSelectedPage) {
        // setValue must run on the main thread.
        this.currentSelectedPage.setValue(currentSelectedPage);
    }
}
