// Stand-in for org.doubango.ngn.sip.NgnAVSession (the doubango/IMSDroid NGN SIP engine, a native
// SIP and media stack not served by the registry). A plain stand-in: a call goes through the
// states the real engine uses and each change reaches the app as the same broadcast
// (NgnInviteEventArgs.ACTION_INVITE_EVENT); no SIP message or media is sent, so an outgoing call
// stays in progress until it is hung up (terminating, then, a moment later, terminated); an
// answered call is in call a moment after the answer. Ended calls go into the history service.
// No SIP server exists here: the host calls takeIncomingSession in its place, as the real
// engine's stack does when an INVITE arrives.
package org.doubango.ngn.sip;

import android.content.Context;
import android.media.AudioManager;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.events.NgnInviteEventTypes;
import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.model.NgnHistoryAVCallEvent;
import org.doubango.ngn.model.NgnHistoryEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NgnAVSession extends NgnInviteSession {

    private static final Map<Long, NgnAVSession> sSessions = new ConcurrentHashMap<>();

    private final NgnSipStack mSipStack;
    private final boolean mOutgoing;
    private int mRefCount = 1;
    private Context mContext;
    private long mStartTime;
    private boolean mConnected;
    private boolean mLocalHeld;
    private boolean mMicrophoneMute;

    protected NgnAVSession(NgnSipStack sipStack, NgnMediaType mediaType, boolean outgoing) {
        super(mediaType);
        mSipStack = sipStack;
        mOutgoing = outgoing;
        mStartTime = System.currentTimeMillis();
    }

    public static NgnAVSession createOutgoingSession(NgnSipStack sipStack, NgnMediaType mediaType) {
        NgnAVSession session = new NgnAVSession(sipStack, mediaType, true);
        sSessions.put(session.getId(), session);
        return session;
    }

    /**
     * The network's INVITE for this device, which only a registered engine receives: makes the
     * incoming session from the caller's uri (state INCOMING) and broadcasts INCOMING. Null when
     * the engine is not registered.
     */
    public static NgnAVSession takeIncomingSession(String remoteUri, NgnMediaType mediaType) {
        NgnEngine engine = NgnEngine.getInstance();
        if (!engine.getSipService().isRegistered()) {
            return null;
        }
        NgnAVSession session = new NgnAVSession(engine.getSipService().getSipStack(), mediaType, false);
        session.setRemotePartyUri(remoteUri);
        sSessions.put(session.getId(), session);
        session.changeState(InviteState.INCOMING, NgnInviteEventTypes.INCOMING, "Incoming Call");
        return session;
    }

    public static NgnAVSession getSession(long id) {
        return sSessions.get(id);
    }

    public static boolean hasActiveSession() {
        for (NgnAVSession session : sSessions.values()) {
            if (session.isActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first session still in a call, other than the one with the given id; null if none.
     */
    public static NgnAVSession getFirstActiveCallAndNot(long id) {
        for (NgnAVSession session : sSessions.values()) {
            if (session.getId() != id && session.isActive()) {
                return session;
            }
        }
        return null;
    }

    public synchronized void incRef() {
        mRefCount++;
    }

    /**
     * Releases one reference; an ended session with none left is dropped.
     */
    public synchronized void decRef() {
        mRefCount--;
        if (mRefCount <= 0 && !isActive()) {
            sSessions.remove(getId());
        }
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public boolean makeCall(String remoteUri) {
        if (getState() != InviteState.NONE) {
            return false;
        }
        setRemotePartyUri(remoteUri);
        mStartTime = System.currentTimeMillis();
        changeState(InviteState.INPROGRESS, NgnInviteEventTypes.INPROGRESS, "Call In Progress");
        return true;
    }

    public boolean acceptCall() {
        if (getState() != InviteState.INCOMING) {
            return false;
        }
        // the answer goes out; the call is connected when the caller's side acknowledges it
        NgnEngine.getInstance().postSignalingStep(new Runnable() {
            @Override
            public void run() {
                if (getState() == InviteState.INCOMING) {
                    mConnected = true;
                    mStartTime = System.currentTimeMillis();
                    changeState(InviteState.INCALL, NgnInviteEventTypes.CONNECTED, "In Call");
                }
            }
        });
        return true;
    }

    public boolean hangUpCall() {
        if (!isActive()) {
            return false;
        }
        changeState(InviteState.TERMINATING, NgnInviteEventTypes.TERMWAIT, "Call Terminating");
        NgnHistoryEvent.StatusType status = mOutgoing ? NgnHistoryEvent.StatusType.Outgoing
                : mConnected ? NgnHistoryEvent.StatusType.Incoming : NgnHistoryEvent.StatusType.Missed;
        NgnEngine.getInstance().getHistoryService().addEvent(new NgnHistoryAVCallEvent(getMediaType(),
                getRemotePartyUri(), mStartTime, System.currentTimeMillis(), status));
        NgnEngine.getInstance().postSignalingStep(new Runnable() {
            @Override
            public void run() {
                changeState(InviteState.TERMINATED, NgnInviteEventTypes.TERMINATED, "Call Terminated");
                synchronized (NgnAVSession.this) {
                    if (mRefCount <= 0) {
                        sSessions.remove(getId());
                    }
                }
            }
        });
        return true;
    }

    public boolean holdCall() {
        if (!isActive()) {
            return false;
        }
        mLocalHeld = true;
        NgnEngine.getInstance().broadcastInviteEvent(this, NgnInviteEventTypes.LOCAL_HOLD_OK, "Call Held");
        return true;
    }

    public boolean resumeCall() {
        if (!isActive()) {
            return false;
        }
        mLocalHeld = false;
        NgnEngine.getInstance().broadcastInviteEvent(this, NgnInviteEventTypes.LOCAL_RESUME_OK, "Call Resumed");
        return true;
    }

    public boolean isLocalHeld() {
        return mLocalHeld;
    }

    public boolean isMicrophoneMute() {
        return mMicrophoneMute;
    }

    public void setMicrophoneMute(boolean mute) {
        mMicrophoneMute = mute;
    }

    public void setSpeakerphoneOn(boolean speakerOn) {
        Context context = mContext != null ? mContext : NgnEngine.getInstance().getContext();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(speakerOn);
        }
    }

    /**
     * Keeps the media path open while no voice is sent; there is no media path here.
     */
    public void pushBlankPacket() {
    }

    private void changeState(InviteState state, NgnInviteEventTypes event, String phrase) {
        setState(state);
        NgnEngine.getInstance().broadcastInviteEvent(this, event, phrase);
    }
}
