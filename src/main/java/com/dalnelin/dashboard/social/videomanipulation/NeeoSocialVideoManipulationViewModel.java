/*
 * Extends the shared video edit view model with intent reading and a duration check. handleIntent
 * stores the file from the DATA extra. isVideoTrimmerShow reads the file's duration from its
 * metadata and reports whether the video is long enough to trim.
 */
package com.dalnelin.dashboard.social.videomanipulation;

import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.dalnelin.dashboard.social.videoedit.NeeoSocialVideoEditViewModel;

import javax.inject.Inject;

public class NeeoSocialVideoManipulationViewModel extends NeeoSocialVideoEditViewModel {
    @Inject
    public NeeoSocialVideoManipulationViewModel() {
    }

    public void handleIntent(Intent intent) {
        // Stores null when the extra is absent; the activity only calls this after confirming the
        // extra exists.
        setSocialMediaFile(intent.getParcelableExtra(NeeoSocialVideoManipulationActivity.DATA));
    }

    public static final long MIN_VIDE0_LENGTH = 5000;

    public boolean isVideoTrimmerShow() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String time;
        try {
            // If setDataSource throws, the finally block still releases the retriever and the
            // exception reaches the caller.
            retriever.setDataSource(getSocialMediaFile().getLocalPath());
            time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } finally {
            try {
                // A failure to release is only logged, so it cannot replace the result.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // A missing (null) or non-numeric duration makes parseLong throw, and the method then
            // returns false.
            long timeInmillisec = Long.parseLong(time);
            // The comparison is strict: a 5000 ms clip gives false and a 5001 ms clip gives true.
            return timeInmillisec > MIN_VIDE0_LENGTH;
        } catch (Exception e) {

        }
        return false;
    }
}
