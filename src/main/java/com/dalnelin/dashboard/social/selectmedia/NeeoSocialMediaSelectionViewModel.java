/*
 * View model for the media selection sheet. It adds to MediaViewModel a mode flag and a map of
 * chosen files, converted to NeeoSocialMediaFile and keyed by each file's id.
 */
package com.dalnelin.dashboard.social.selectmedia;

import com.dalnelin.media.MediaRepository;
import com.dalnelin.media.MediaViewModel;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.HashMap;

import javax.inject.Inject;

public class NeeoSocialMediaSelectionViewModel extends MediaViewModel {

    private HashMap<Integer, NeeoSocialMediaFile> mSelectedFiles = new HashMap<>();
    boolean isMultiple;

    @Inject
    public NeeoSocialMediaSelectionViewModel(MediaRepository repository, AppExecutors executors) {
        super(repository);
    }


    public HashMap<Integer, NeeoSocialMediaFile> getSelectedFiles() {
        return mSelectedFiles;
    }

    /**
     * Null input is ignored. The type is IMAGE only when it equals IMAGE_TYPE exactly, otherwise
     * VIDEO, and a file whose id is already in the map replaces the earlier entry.
     */
    public void insertMediaFile(LocalMediaFile mediaFile) {
        if (null == mediaFile) return;
        NeeoSocialMediaFile newMediaFile = new NeeoSocialMediaFile();
        newMediaFile.set_ID(mediaFile.getId());
        newMediaFile.setLocalPath(mediaFile.getMediaPath());
        newMediaFile.setMediaType(mediaFile.getMediaType().equals(LocalMediaFile.IMAGE_TYPE)
                ? NeeoSocialMediaFile.MediaType.IMAGE : NeeoSocialMediaFile.MediaType.VIDEO);

        this.getSelectedFiles().put(newMediaFile.get_ID(), newMediaFile);
    }
}
