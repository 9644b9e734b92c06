// Stand-in for org.doubango.ngn.sip.NgnSipSession (the doubango/IMSDroid NGN SIP engine, not
// served by the registry): the base of SIP sessions, each with its own id.
package org.doubango.ngn.sip;

import java.util.concurrent.atomic.AtomicLong;

public abstract class NgnSipSession {

    public enum ConnectionState {
        NONE,
        CONNECTING,
        CONNECTED,
        TERMINATING,
        TERMINATED
    }

    private static final AtomicLong sNextId = new AtomicLong(1);

    private final long mId = sNextId.getAndIncrement();
    private String mRemotePartyUri;

    public long getId() {
        return mId;
    }

    public String getRemotePartyUri() {
        return mRemotePartyUri;
    }

    public void setRemotePartyUri(String uri) {
        mRemotePartyUri = uri;
    }
}
