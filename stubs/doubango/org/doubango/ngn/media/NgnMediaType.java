// Stand-in for org.doubango.ngn.media.NgnMediaType (the doubango/IMSDroid NGN SIP engine, a
// native stack not served by the registry): what a session carries.
package org.doubango.ngn.media;

public enum NgnMediaType {
    None,
    Audio,
    Video,
    AudioVideo;

    public static boolean isAudioVideoType(NgnMediaType type) {
        return type == Audio || type == Video || type == AudioVideo;
    }
}
