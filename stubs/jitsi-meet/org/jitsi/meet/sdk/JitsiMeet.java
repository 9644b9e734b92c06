// Stand-in for org.jitsi.meet.sdk.JitsiMeet (Jitsi Meet SDK, a React Native host program; not
// served by the registry). A plain stand-in: it keeps the default conference options.
package org.jitsi.meet.sdk;

public class JitsiMeet {

    private static JitsiMeetConferenceOptions sDefaultConferenceOptions;

    private JitsiMeet() {
    }

    public static void setDefaultConferenceOptions(JitsiMeetConferenceOptions options) {
        sDefaultConferenceOptions = options;
    }
}
