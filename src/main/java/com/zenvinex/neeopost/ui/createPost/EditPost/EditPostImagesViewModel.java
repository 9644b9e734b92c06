/*
 * Holds the LocalMediaFile list in a ViewModel, so it lives as long as the ViewModel does; the
 * setter stores the reference, and the getter returns that same object, or null until it is set.
 */
package com.zenvinex.neeopost.ui.createPost.EditPost;

import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.List;

import javax.inject.Inject;

public class EditPostImagesViewModel extends ViewModel {

    private List<LocalMediaFile> localMediaFiles;

    @Inject
    public EditPostImagesViewModel() {

    }

    public void setLocalMediaFiles(List<LocalMediaFile> localMediaFiles) {
        this.localMediaFiles = localMediaFiles;
    }

    public List<LocalMediaFile> getLocalMediaFiles() {
        return localMediaFiles;
    }
}
