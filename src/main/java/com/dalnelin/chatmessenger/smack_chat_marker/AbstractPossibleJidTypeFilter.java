/*
 * Accepts a stanza when the JID chosen by the subclass can be viewed as the configured kind of
 * JID.
 */
package com.dalnelin.chatmessenger.smack_chat_marker;

import org.jivesoftware.smack.packet.Stanza;
import org.jxmpp.jid.Jid;

public abstract class AbstractPossibleJidTypeFilter extends AbstractJidTypeFilter {

    protected AbstractPossibleJidTypeFilter(JidType jidType) {
        super(jidType);
    }

    @Override
    public final boolean accept(Stanza packet) {
        Jid jid = getJidToInspect(packet);

        // A stanza with no JID to inspect is rejected whatever the configured type.
        if (jid == null) {
            return false;
        }

        // The entity and domain-full cases accept the stanza only when the matching conversion
        // gives a non-null JID.
        switch (jidType) {
            case entityFull:
                return jid.asEntityFullJidIfPossible() != null;
            case entityBare:
                return jid.asEntityBareJidIfPossible() != null;
            case domainFull:
                return jid.asDomainFullJidIfPossible() != null;
            // domainBare and any accept every non-null JID without a conversion check.
            case domainBare:
                // fallthrough
            case any:
                return true;
        }

        // Reached only if jidType holds a constant that none of the cases above handles.
        throw new AssertionError();
    }
}
