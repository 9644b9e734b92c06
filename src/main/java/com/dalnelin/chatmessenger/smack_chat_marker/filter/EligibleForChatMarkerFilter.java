/*
 * Decides whether a message may get a chat marker. It must have a stanza id. If it carries a
 * chat-state extension, that state must be active. Stanzas with an id and no chat-state extension
 * pass.
 */
package com.dalnelin.chatmessenger.smack_chat_marker.filter;

import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.chatstates.ChatState;

/**
 * Filters the message that is only eligible to set chat marker on them.
 *
 */
public final class EligibleForChatMarkerFilter extends StanzaExtensionFilter {

    public static final EligibleForChatMarkerFilter INSTANCE = new EligibleForChatMarkerFilter("http://jabber.org/protocol/chatstates");

    private EligibleForChatMarkerFilter(String namespace) {
        super(namespace);
    }

    @Override
    public boolean accept(Stanza stanza) {
        if (!stanza.hasStanzaIdSet()) {
            return false;
        }
        // The parent check is true only when an extension in the chat-states namespace is present,
        // so the lookup below finds it.
        if (super.accept(stanza)) {
            ExtensionElement chatStateElement = stanza.getExtension("http://jabber.org/protocol/chatstates");
            String chatState = chatStateElement.getElementName();
            try {
                // valueOf throws for any element name that is not a ChatState constant, and the
                // catch turns that into a rejection.
                return (ChatState.valueOf(chatState) == ChatState.active);
            } catch (Exception e) {
                return false;
            }

        }
        return true;
    }
}
