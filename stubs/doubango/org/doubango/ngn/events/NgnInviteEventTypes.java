// Stand-in for org.doubango.ngn.events.NgnInviteEventTypes (the doubango/IMSDroid NGN SIP engine,
// not served by the registry): what happened to a call.
package org.doubango.ngn.events;

public enum NgnInviteEventTypes {
    INCOMING,
    INPROGRESS,
    RINGING,
    EARLY_MEDIA,
    CONNECTED,
    TERMWAIT,
    TERMINATED,
    LOCAL_HOLD_OK,
    LOCAL_HOLD_NOK,
    LOCAL_RESUME_OK,
    LOCAL_RESUME_NOK,
    MEDIA_UPDATED,
    REMOTE_DEVICE_INFO_CHANGED
}
