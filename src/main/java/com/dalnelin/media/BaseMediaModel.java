/*
 * One page of local media files plus the number of rows dropped while building that page.
 */
package com.dalnelin.media;

import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.ArrayList;
import java.util.List;

public class BaseMediaModel {

    /**
     * Rows skipped because their file path was null or missing on disk. It is zero until set.
     */
    private int lastSkipped = 0;
    private final List<LocalMediaFile> files;

    public BaseMediaModel() {
        files = new ArrayList<>();
    }

    public int getLastSkipped() {
        return lastSkipped;
    }

    public void setLastSkipped(int lastSkipped) {
        this.lastSkipped = lastSkipped;
    }

    public List<LocalMediaFile> getFiles() {
        return files;
    }

    /**
     * Appends to the existing list instead of replacing it, since the list is final and created
     * empty. Calling it twice accumulates both lists.
     */
    public void setFiles(List<LocalMediaFile> files) {
        this.files.addAll(files);
    }


}
