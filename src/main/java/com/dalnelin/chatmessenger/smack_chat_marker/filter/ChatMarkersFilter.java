/*
 * Matches any stanza that carries an extension in the chat-markers namespace; the private
 * constructor makes the shared INSTANCE the only way to use it.
 */
package com.dalnelin.chatmessenger.smack_chat_marker.filter;

import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.jivesoftware.smack.filter.StanzaFilter;

public final class ChatMarkersFilter extends StanzaExtensionFilter {

    public static final StanzaFilter INSTANCE = new ChatMarkersFilter("urn:xmpp:chat-markers:0");

    private ChatMarkersFilter(String namespace) {
        super(namespace);
    }
}
