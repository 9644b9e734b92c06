/*
 * Response wrapper for post-image uploads: setReturnValue and getUploadPostsFile share one
 * returnValue array, and toString prints that array's reference rather than its elements.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.UploadPostImagesModel;

public class UploadPostImagesModel {

    private UploadFileResponse[] returnValue;

    public UploadFileResponse[] getUploadPostsFile() {
        return returnValue;
    }

    public void setReturnValue(UploadFileResponse[] returnValue) {
        this.returnValue = returnValue;
    }

    @Override
    public String toString() {
        return "ClassPojo [returnValue = " + returnValue + "]";
    }
}
