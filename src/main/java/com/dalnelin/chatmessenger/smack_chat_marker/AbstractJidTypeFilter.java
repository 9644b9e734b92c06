/*
 * Base for Smack stanza filters that take one JID from a stanza and check what kind of JID it is.
 */
package com.dalnelin.chatmessenger.smack_chat_marker;

import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;
import org.jxmpp.jid.Jid;

public abstract class AbstractJidTypeFilter implements StanzaFilter {

    protected final JidType jidType;

    protected AbstractJidTypeFilter(JidType jidType) {
        super();
        this.jidType = jidType;
    }

    /**
     * Subclasses choose which address of the stanza to check; a null result makes accept reject
     * the stanza.
     */
    protected abstract Jid getJidToInspect(Stanza stanza);

    protected enum JidType {

        entityFull,

        entityBare,

        domainFull,

        domainBare,

        any,
    }
}
