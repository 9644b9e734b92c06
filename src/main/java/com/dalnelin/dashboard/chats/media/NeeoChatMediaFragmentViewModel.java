/*
 * Holds the single MediaFile a media page shows; it stays null until setMediaFile is called and
 * has no other state.
 */
package com.dalnelin.dashboard.chats.media;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.chatmessenger.models.MediaFile;

import javax.inject.Inject;

public class NeeoChatMediaFragmentViewModel extends BaseViewModel {

    private MediaFile mediaFile;

    @Inject
    public NeeoChatMediaFragmentViewModel() {
        super();
    }

    public void setMediaFile(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }
}
