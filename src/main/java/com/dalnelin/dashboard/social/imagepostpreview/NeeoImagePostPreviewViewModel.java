/*
 * Holds the NeeoSocialMediaFile for the preview screen, read from the launching intent and shared
 * with the activity through the getter.
 */
package com.dalnelin.dashboard.social.imagepostpreview;

import android.content.Intent;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;

import javax.inject.Inject;

public class NeeoImagePostPreviewViewModel extends BaseViewModel {


    private NeeoSocialMediaFile mSocialMediaFile;

    @Inject
    public NeeoImagePostPreviewViewModel() {
        super(null);
    }

    /**
     * Reads the parcelable under the activity's DATA key. The getter returns null until this runs,
     * or when the key is absent.
     */
    void handleIntent(Intent intent)
    {
        mSocialMediaFile = intent.getParcelableExtra(NeeoImagePostPreviewActivity.DATA);
    }

    public NeeoSocialMediaFile getSocialMediaFile() {
        return mSocialMediaFile;
    }
}
