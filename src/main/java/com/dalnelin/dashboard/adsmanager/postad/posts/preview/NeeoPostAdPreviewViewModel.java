/*
 * Holds the post shown by the preview dialog, read once from the fragment arguments.
 */
package com.dalnelin.dashboard.adsmanager.postad.posts.preview;

import android.os.Bundle;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.database.entities.NPPost;

import javax.inject.Inject;

public class NeeoPostAdPreviewViewModel extends BaseViewModel {
    
    @Inject
    public NeeoPostAdPreviewViewModel() {
    }
    
    private NPPost post;

    public void setPost(NPPost post) {
        this.post = post;
    }
    
    public NPPost getPost() {
        return post;
    }
    
    /**
     * Reads the Parcelable under the dialog's DATA key; getPost returns null until this or setPost
     * runs.
     */
    public void handleArgument(Bundle arguments) {
        setPost(arguments.getParcelable(NeeoPostAdPreviewDialog.DATA));
    }
    
}
