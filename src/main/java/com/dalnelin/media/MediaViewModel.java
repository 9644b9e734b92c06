/*
 * Holds the state of a media picker: the bucket list, a paged list of local media files, the
 * selected files and the paging counters. handleArguments must run first, because it sets
 * mMediaType, the multi-select flag and any preselected files. Then loadMedia or loadMediaV2 picks
 * a bucket query by mMediaType and calls loadFirstOrMore. That method asks the repository for a
 * page within selectBucketId, starting at skipItemCount plus itemCount, and appends new files to
 * localMediaLiveData. filter resets the counters and the list before loading another bucket, and
 * isLoadCallMade keeps page requests from overlapping.
 */
package com.dalnelin.media;

import android.os.Bundle;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.utils.CustomMediatorLiveData;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Bucket;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MediaViewModel extends BaseViewModel {


    private final MediaRepository repository;
    private boolean isMultiSelect;
    /**
     * Selected files keyed by file id; handleArguments seeds it and the fragment adds or removes
     * entries on each tap in multi-select mode.
     */
    public HashMap<Integer, LocalMediaFile> mSelectedMedia = new HashMap<>();
    /**
     * Adapter position of the single selected item in single-select mode, or -1 when none is
     * picked.
     */
    int mPreviousPosition = -1;
    /**
     * Stays -1 until handleArguments reads MEDIA_TYPE; the value 2 picks the image bucket query
     * and passes true as the third getMedia argument.
     */
    int mMediaType = -1;
    public final CustomMediatorLiveData<List<Bucket>> bucketLiveData = new CustomMediatorLiveData<>();
    public final CustomMediatorLiveData<List<LocalMediaFile>> localMediaLiveData = new CustomMediatorLiveData<>();

    /**
     * Maps bucket name to bucket so a popup menu title can be turned back into a bucket id; a
     * later bucket with the same name replaces an earlier one.
     */
    public HashMap<String, Bucket> mBuckets = new HashMap<>();
    /**
     * Size of the list last shown, set by the fragment's observer and added to skipItemCount to
     * get the next page's start offset.
     */
    private int itemCount = 0;
    //Increment this for each skip
    private int skipItemCount = 0;
    /**
     * -1 stands for all buckets, as used by loadMediaV2 and by the fragment's "All" menu entry.
     */
    private int selectBucketId = -1;
    /**
     * True while a page request is pending; the repository callback sets it back to false.
     */
    private boolean isLoadCallMade = false;


    @Inject
    public MediaViewModel(MediaRepository repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * Clearing first leaves only one repository query feeding bucketLiveData.
     */
    private void getImagesBucketsOnly() {
        bucketLiveData.clearSources();
        bucketLiveData.addSource(repository.getImageBuckets(), bucketLiveData::setValue);
    }

    private void getAllImages() {
        localMediaLiveData.clearSources();
        localMediaLiveData.addSource(repository.getAllImages(), localMediaLiveData::setValue);

    }

    private void getAllBuckets() {
        bucketLiveData.clearSources();
        bucketLiveData.addSource(repository.getAllBuckets(), bucketLiveData::setValue);
    }


    /**
     * Each call drops the previous source and observes a new repository query. For example, with
     * 60 files shown and 5 skipped, the next query starts at 65.
     */
    public void loadFirstOrMore() {
        if (isLoadCallMade())
            return;
        setLoadCallMade(true);
        localMediaLiveData.clearSources();
        localMediaLiveData.addSource(repository.getMedia(getSkipItemCount() + getItemCount(), getSelectBucketId(), mMediaType == 2), resource -> {
            List<LocalMediaFile> files;
            //Check old update
            boolean newMediaAvailable;
            List<LocalMediaFile> list = localMediaLiveData.getValue();
            if (list == null) {
                files = new ArrayList<>();
            } else {
                files = list;
            }
            if (resource.data != null) {
                // New files are appended only when the list is empty or the page's first id
                // differs from the current list's first id, so a repeated emission of the same
                // first page is not added twice. files may be the very list held by the LiveData,
                // so addAll changes it in place before setValue.
                newMediaAvailable = (files.size() == 0 || (resource.data.getFiles().size() > 0 && files.get(0).getId() != resource.data.getFiles().get(0).getId()));
                if (newMediaAvailable) {
                    files.addAll(resource.data.getFiles());
                    localMediaLiveData.setValue(files);
                    // Adds the result's last-skipped count to the offset used by the next request.
                    addSkipItemCount(resource.data.getLastSkipped());
                }
            }
            // Cleared even when nothing was added or data is null, so a later call can request
            // again.
            setLoadCallMade(false);
        });

    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public boolean isLoadCallMade() {
        return isLoadCallMade;
    }

    public void setLoadCallMade(boolean loadCallMade) {
        isLoadCallMade = loadCallMade;
    }

    public int getSelectBucketId() {
        return selectBucketId;
    }

    public void setSelectBucketId(int selectBucketId) {
        this.selectBucketId = selectBucketId;
    }


    /**
     * Switching bucket restarts paging from offset zero with an empty list; the guard must come
     * first or picking the same bucket would wipe the list.
     */
    public void filter(int bucketId) {
        //Ignore re select of the same album
        if (getSelectBucketId() == bucketId)
            return;

        setSkipItemCount(0);
        setItemCount(0);
        // Reset so the load below is not blocked by a request still pending for the old bucket.
        setLoadCallMade(false);
        setSelectBucketId(bucketId);
        clearCurrentMedia();
        loadFirstOrMore();
    }

    public void clearCurrentMedia() {
        localMediaLiveData.setValue(new ArrayList<>());
    }


    public int getSkipItemCount() {
        return skipItemCount;
    }

    public void setSkipItemCount(int skipItemCount) {
        this.skipItemCount = skipItemCount;
    }

    public void addSkipItemCount(int skipItemCount) {
        this.skipItemCount += skipItemCount;
    }

    /**
     * Keeps the current offsets and list, so a repeated call requests the next page rather than
     * the first.
     */
    public void loadMedia() {
        if (mMediaType == 2) {
            getImagesBucketsOnly();
        } else {
            getAllBuckets();
        }
        loadFirstOrMore();
    }

    /**
     * Unlike loadMedia, resets paging to all buckets with an empty list before loading.
     */
    public void loadMediaV2() {
        if (mMediaType == 2) {
            getImagesBucketsOnly();
        } else {
            getAllBuckets();
        }
        setSkipItemCount(0);
        setItemCount(0);
        setLoadCallMade(false);
        setSelectBucketId(-1);
        clearCurrentMedia();
        loadFirstOrMore();
    }

    /**
     * Keys missing from the bundle leave the defaults in place. Preselected files are stored by
     * id, so entries sharing an id collapse to the last one. A null list returns early, but that
     * is the final step, so nothing else is skipped.
     */
    public final void handleArguments(Bundle arguments) {
        if (arguments.containsKey(NeeoMediaFragment.MEDIA_TYPE)) {
            mMediaType = arguments.getInt(NeeoMediaFragment.MEDIA_TYPE, 2);
        }

        if (arguments.containsKey(NeeoMediaFragment.MEDIA_SELECT_TYPE)) {
            isMultiSelect = arguments.getBoolean(NeeoMediaFragment.MEDIA_SELECT_TYPE, false);

        }

        if (arguments.containsKey(NeeoMediaFragment.MEDIA_SELECT_LIST)) {
            ArrayList<LocalMediaFile> list = arguments.getParcelableArrayList(NeeoMediaFragment.MEDIA_SELECT_LIST);
            if (list == null)
                return;
            for (LocalMediaFile file : list) {
                mSelectedMedia.put(file.getId(), file);
            }

        }

    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

}
