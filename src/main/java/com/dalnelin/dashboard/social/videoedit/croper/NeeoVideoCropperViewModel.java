/*
 * Holds the single media file the cropper edits, so the file outlives the activity across
 * configuration changes while the activity reads and updates its video model.
 */
package com.dalnelin.dashboard.social.videoedit.croper;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;

import javax.inject.Inject;

public class NeeoVideoCropperViewModel extends BaseViewModel {
    @Inject
    public NeeoVideoCropperViewModel() {
        super(null);
    }
    /**
     * Null until the activity calls setSocialMediaFile from initialize.
     */
    private NeeoSocialMediaFile mSocialMediaFile;

    public NeeoSocialMediaFile getSocialMediaFile() {
        return mSocialMediaFile;
    }

    public void setSocialMediaFile(NeeoSocialMediaFile mSocialMediaFile) {
        this.mSocialMediaFile = mSocialMediaFile;
    }
}
