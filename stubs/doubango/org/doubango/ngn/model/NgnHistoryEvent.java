// Stand-in for org.doubango.ngn.model.NgnHistoryEvent (the doubango/IMSDroid NGN SIP engine, not
// served by the registry): one entry of the call history.
package org.doubango.ngn.model;

import org.doubango.ngn.media.NgnMediaType;

public abstract class NgnHistoryEvent {

    public enum StatusType {
        Outgoing,
        Incoming,
        Missed,
        Failed
    }

    private final NgnMediaType mMediaType;
    private final String mRemoteParty;
    private final long mStartTime;
    private final long mEndTime;
    private final StatusType mStatus;

    protected NgnHistoryEvent(NgnMediaType mediaType, String remoteParty, long startTime, long endTime, StatusType status) {
        mMediaType = mediaType;
        mRemoteParty = remoteParty;
        mStartTime = startTime;
        mEndTime = endTime;
        mStatus = status;
    }

    public NgnMediaType getMediaType() {
        return mMediaType;
    }

    public StatusType getStatus() {
        return mStatus;
    }
}
