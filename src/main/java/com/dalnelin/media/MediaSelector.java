/*
 * Callback for media selection. Both methods default to doing nothing, so implementers override
 * only the one they need.
 */
package com.dalnelin.media;

import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.List;

public interface MediaSelector {

    default void onMediaFileSelected(LocalMediaFile resultPath) {

    }

    default void onMultiFilesSelection(List<LocalMediaFile> files) {

    }
}
