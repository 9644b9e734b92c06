/*
 * Checks the shared EligibleForChatMarkerFilter instance against messages built by one helper that
 * sets a stanza id and, optionally, a chat-state extension. Together the cases pin the rule: a
 * message needs an id, and only a missing state or the active state passes.
 */
package com.dalnelin.chatmessenger.smack_chat_marker.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.junit.Test;

/** Read and delivered markers are sent only for messages that someone really wrote. */
public class EligibleForChatMarkerFilterTest {

    /**
     * Builds a bare message with the id set as given, even when null; a null state adds no
     * extension, so each argument can be varied on its own.
     */
    private Message message(String id, ChatState state) {
        Message message = new Message();
        message.setStanzaId(id);
        if (state != null) {
            message.addExtension(new ChatStateExtension(state));
        }
        return message;
    }

    @Test
    public void identifiedMessagesWithoutStateOrActiveGetMarkers() {
        assertTrue(EligibleForChatMarkerFilter.INSTANCE.accept(message("m1", null)));
        assertTrue(EligibleForChatMarkerFilter.INSTANCE.accept(message("m2", ChatState.active)));
    }

    @Test
    public void typingNoticesAndMessagesWithoutIdGetNone() {
        assertFalse(EligibleForChatMarkerFilter.INSTANCE.accept(message("m3", ChatState.composing)));
        // Both arguments are null here, so a missing state, which is accepted above, does not
        // rescue a message that has no id.
        assertFalse(EligibleForChatMarkerFilter.INSTANCE.accept(message(null, null)));
    }
}
