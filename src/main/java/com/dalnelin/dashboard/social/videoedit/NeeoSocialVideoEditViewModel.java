/*
 * Holds the media file being edited and the preview's playback parameters for the edit activity,
 * which writes trim, speed and rotation into the file's video model and reads them back.
 */
package com.dalnelin.dashboard.social.videoedit;

import android.content.Intent;

import com.google.android.exoplayer2.PlaybackParameters;
import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.models.NeeoSocialMediaFile;
import com.zenvinex.neeopost.models.NeeoSocialVideoModel;

import javax.inject.Inject;

public class NeeoSocialVideoEditViewModel extends BaseViewModel {
    private NeeoSocialMediaFile mSocialMediaFile;
    private PlaybackParameters playbackParams;

    @Inject
    public NeeoSocialVideoEditViewModel() {
        super(null);
    }

    public NeeoSocialMediaFile getSocialMediaFile() {
        return mSocialMediaFile;
    }

    public void setSocialMediaFile(NeeoSocialMediaFile mSocialMediaFile) {
        this.mSocialMediaFile = mSocialMediaFile;
    }

    void handleIntent(Intent intent) {
        // The file is null when the intent lacks the extra, and in that case nothing else is done.
        mSocialMediaFile = intent.getParcelableExtra(NeeoSocialVideoEditActivity.DATA);
        if (mSocialMediaFile == null) {
            return;
        }
        // A missing video model is created here so callers can set trim, speed and rotation
        // without a null check.
        if (mSocialMediaFile.getVideoModel() == null) {
            mSocialMediaFile.setVideoModel(new NeeoSocialVideoModel());
        }
    }

    public PlaybackParameters getPlaybackParams() {
        return playbackParams;
    }

    public void setPlaybackParams(PlaybackParameters playbackParams) {
        this.playbackParams = playbackParams;
    }
}
