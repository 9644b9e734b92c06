// Stand-in for org.doubango.ngn.sip.NgnInviteSession (the doubango/IMSDroid NGN SIP engine, not
// served by the registry): a session made by an INVITE, with its call state.
package org.doubango.ngn.sip;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.model.NgnDeviceInfo;

public abstract class NgnInviteSession extends NgnSipSession {

    public enum InviteState {
        NONE,
        INCOMING,
        INPROGRESS,
        REMOTE_RINGING,
        EARLY_MEDIA,
        INCALL,
        TERMINATING,
        TERMINATED
    }

    private final NgnMediaType mMediaType;
    private final NgnDeviceInfo mRemoteDeviceInfo = new NgnDeviceInfo();
    private volatile InviteState mState = InviteState.NONE;

    protected NgnInviteSession(NgnMediaType mediaType) {
        mMediaType = mediaType;
    }

    public InviteState getState() {
        return mState;
    }

    protected void setState(InviteState state) {
        mState = state;
    }

    public NgnMediaType getMediaType() {
        return mMediaType;
    }

    public NgnDeviceInfo getRemoteDeviceInfo() {
        return mRemoteDeviceInfo;
    }

    /**
     * True while the session has started and not yet ended.
     */
    public boolean isActive() {
        return mState != InviteState.NONE && mState != InviteState.TERMINATING && mState != InviteState.TERMINATED;
    }
}
