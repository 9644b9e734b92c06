// Stand-in for org.jitsi.meet.sdk.JitsiMeetUserInfo (Jitsi Meet SDK, not served by the registry):
// who joins the conference.
package org.jitsi.meet.sdk;

public class JitsiMeetUserInfo {

    private String mDisplayName;

    public JitsiMeetUserInfo() {
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }
}
