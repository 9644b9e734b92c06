// Stand-in for org.jitsi.meet.sdk.JitsiMeetConferenceOptions (Jitsi Meet SDK, not served by the
// registry): the options of a conference to join, made by its Builder.
package org.jitsi.meet.sdk;

import android.os.Bundle;

import java.net.URL;

/**
 * Only carries the builder's values to the view, which reads just the room. The real options go to
 * the conference itself, and the real Builder has more setters, such as setSubject and setToken.
 */
public class JitsiMeetConferenceOptions {

    private final URL mServerURL;
    private final String mRoom;
    private final Boolean mAudioOnly;
    private final Boolean mVideoMuted;
    private final JitsiMeetUserInfo mUserInfo;
    private final Bundle mFeatureFlags;

    private JitsiMeetConferenceOptions(Builder builder) {
        mServerURL = builder.mServerURL;
        mRoom = builder.mRoom;
        mAudioOnly = builder.mAudioOnly;
        mVideoMuted = builder.mVideoMuted;
        mUserInfo = builder.mUserInfo;
        mFeatureFlags = new Bundle(builder.mFeatureFlags);
    }

    String getRoom() {
        return mRoom;
    }

    public static class Builder {

        private URL mServerURL;
        private String mRoom;
        private Boolean mAudioOnly;
        private Boolean mVideoMuted;
        private JitsiMeetUserInfo mUserInfo;
        private final Bundle mFeatureFlags = new Bundle();

        public Builder setServerURL(URL serverURL) {
            mServerURL = serverURL;
            return this;
        }

        public Builder setRoom(String room) {
            mRoom = room;
            return this;
        }

        public Builder setAudioOnly(boolean audioOnly) {
            mAudioOnly = audioOnly;
            return this;
        }

        public Builder setVideoMuted(boolean videoMuted) {
            mVideoMuted = videoMuted;
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            mUserInfo = userInfo;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            mFeatureFlags.putBoolean(flag, value);
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            return new JitsiMeetConferenceOptions(this);
        }
    }
}
