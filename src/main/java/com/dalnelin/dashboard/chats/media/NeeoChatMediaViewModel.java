/*
 * Holds the media list, the avatar URL and the current pager position for a chat media viewer,
 * first filled from the launching Intent and then edited in place as items are added, removed or
 * replaced. The list and the URL are LiveData for observers, while delete requests and bottom-bar
 * visibility go out through SingleLiveEvent fields. mPreviousItemPosition is the shared cursor:
 * getMediaFile, notifyItemRemoved and notifyItemChanged all act on the item it points at, so it
 * must be set before those calls do anything.
 */
package com.dalnelin.dashboard.chats.media;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.NeeoBaseApp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoChatMediaViewModel extends BaseViewModel {

    private final Context context;
    private final MutableLiveData<List<MediaFile>> mFilesObserver = new MutableLiveData<>();
    private final MutableLiveData<String> mAvatarUrl = new MutableLiveData<>();
    private final SingleLiveEvent<Boolean> deleteItemObserver = new SingleLiveEvent<>();
    private final SingleLiveEvent<Integer> onBottomMediaShowObserver = new SingleLiveEvent<>();
    private final NeeoLogger logger;
    /**
     * Index of the item being shown; -1 means no position has been set yet, and the methods that
     * read it treat -1 as nothing to act on.
     */
    private int mPreviousItemPosition = -1;

    @Inject
    public NeeoChatMediaViewModel(NeeoBaseApp context) {
        super(null);
        this.context = context;
        this.logger = NeeoLogger.newInstance(true, this.getClass().getSimpleName());
    }

    public void handleData(Intent intent) {
        if (intent == null) return;
        if (intent.hasExtra("media_files")) {
            ArrayList<MediaFile> files = intent.getParcelableArrayListExtra("media_files");
            mFilesObserver.setValue(files);
        }
        if (intent.hasExtra("AviUrl")) {
            mAvatarUrl.setValue(intent.getStringExtra("AviUrl"));
        }
        // The Intent position is taken only while the cursor is still -1, so a later handleData
        // call keeps whatever position has been set since.
        if (intent.hasExtra("position") && mPreviousItemPosition == -1)
            setPreviousItemPosition(intent.getIntExtra("position", 0));
    }

    public MutableLiveData<List<MediaFile>> getFilesObserver() {
        return mFilesObserver;
    }

    public MutableLiveData<String> getAvatarUrl() {
        return mAvatarUrl;
    }

    public void setPreviousItemPosition(int previousItemPosition) {
        this.mPreviousItemPosition = previousItemPosition;
    }

    public int getPreviousItemPosition() {
        return this.mPreviousItemPosition;
    }

    public void notifyListUpdated(List<MediaFile> list) {
        // A null or empty list is ignored and the old list stays published. The cursor is clamped
        // to the last index: with 3 items and a cursor at 5 it becomes 2.
        if (list != null && list.size() > 0) {
            if (mPreviousItemPosition >= list.size())
                mPreviousItemPosition = list.size() - 1;
            mFilesObserver.setValue(list);
        }
    }

    public void notifyItemAdded(MediaFile mediaFiles) {
        // Appends to the same list object the LiveData already holds and sets it again so
        // observers are notified; nothing happens before a list has been set.
        List<MediaFile> list = mFilesObserver.getValue();
        if (list != null) {
            list.add(mediaFiles);
            mFilesObserver.setValue(list);
        }
    }

    public void notifyItemRemoved(boolean b) {
        List<MediaFile> list = mFilesObserver.getValue();
        // Removes the item at the cursor, and when b is true also deletes its file on disk. The
        // cursor then steps back one unless it is already 0: removing index 2 leaves the cursor at
        // 1, while removing index 0 keeps it at 0, which is now the following item.
        if (list != null && mPreviousItemPosition != -1 && list.size() > 0) {
            MediaFile mediaFile = list.remove(mPreviousItemPosition);
            if (mediaFile != null && b)
                CommonUtils.deleteFile(mediaFile.getFilePath());
            logger.logv("new previous position inside chat media view model is " + mPreviousItemPosition);
            if (mPreviousItemPosition != 0)
                mPreviousItemPosition = (mPreviousItemPosition - 1);
            mFilesObserver.setValue(list);
        }
    }

    public MediaFile getMediaFile() {
        List<MediaFile> list = mFilesObserver.getValue();
        // Returns null when no list is set, no position is set, or the cursor is past the end of
        // the list.
        if (list != null && getPreviousItemPosition() != -1 && getPreviousItemPosition() < list.size()) {
            logger.logv("mPreviousItemPosition in getMediaFile : " + mPreviousItemPosition);
            return list.get(getPreviousItemPosition());
        }
        return null;
    }

    public void notifyItemChanged(String value) {
        logger.logv("notifyItemChanged with Path : " + value);
        List<MediaFile> list = mFilesObserver.getValue();
        // Changes the item at the cursor in place by giving it the new path, and for videos
        // rebuilds the thumbnail path from that path; the LiveData is not set again here.
        if (list != null && mPreviousItemPosition != -1) {
            logger.logv("mPreviousItemPosition in notifyItemChanged : " + mPreviousItemPosition);
            MediaFile mediaFile = list.get(mPreviousItemPosition);
            mediaFile.setFilePath(value);
            if (mediaFile.getFileType() == MediaFile.FILE_TYPE_VIDEO) {
                logger.logv("mediaFile in notifyItemChanged was video");
                mediaFile.setThumbnailPath(NeeoUtils.getThumbNailPath(context, value));
            }
        }
    }

    public SingleLiveEvent<Boolean> getDeleteItemObserver() {
        return deleteItemObserver;
    }

    /**
     * Publishes the given flag on the delete event for whoever observes getDeleteItemObserver.
     */
    public void setDeleteItemValue(boolean value) {
        this.deleteItemObserver.setValue(value);
    }

    public SingleLiveEvent<Integer> getOnBottomMediaShowObserver() {
        return onBottomMediaShowObserver;
    }

    public void setOnBottomMediaShowObserver(int viewVisibility) {
        this.onBottomMediaShowObserver.setValue(viewVisibility);
    }
}
