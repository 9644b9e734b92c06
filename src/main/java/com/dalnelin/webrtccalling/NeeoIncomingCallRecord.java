/*
 * Plain holder for an incoming call's caller details and call-type flags.
 */
package com.dalnelin.webrtccalling;

public class NeeoIncomingCallRecord {
    public String name;
    public String number;
    public boolean isVideoCall;
    public boolean isNearByMe;
    public boolean isMucCall;
}
