/*
 * Pairs a jid with an isNearByMe flag, both set by the only constructor.
 */
package com.zenvinex.neeopost.models;

public class MessageSentEvent {

    public String jid;
    public boolean isNearByMe;

    public MessageSentEvent(String jid, boolean isNearByMe) {
        this.jid = jid;
        this.isNearByMe = isNearByMe;
    }
}
