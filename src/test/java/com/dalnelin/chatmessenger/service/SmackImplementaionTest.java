/*
 * Tests one-to-one XMPP chat against a LocalXmppSession: sending, receiving, chat markers, going
 * offline and the connection settings. Each test calls session.smack and then checks two things.
 * It checks the rows that the chat and recent-chat providers hold, looked up by packet id through
 * chatRow. It also checks the stanzas the session captured, through lastSent() and sent. Incoming
 * stanzas are built by fromBob and textFromBob and fed in with session.receive. The "read" column
 * holds the delivery state; in these tests 0 is pending, 1 sent, 2 received, 3 failed and 4 read.
 */
package com.dalnelin.chatmessenger.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.smack_chat_marker.element.ChatMarkersElements;
import com.dalnelin.testsupport.LocalXmppSession;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.XMPPError;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jivesoftware.smackx.jiveproperties.JivePropertiesManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/** One to one chat over XMPP, local side: rows in the chat provider and the stanzas. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmackImplementaionTest {

    /**
     * Bob's bare JID; incoming stanzas come from the full JID with "/mobile", yet rows are
     * expected to store this bare form.
     */
    static final String BOB = "222@" + LocalXmppSession.DOMAIN;

    /**
     * A new session per test; setOnline, receive, lastSent and sent come from it.
     */
    private LocalXmppSession session;
    private ContentResolver resolver;

    @Before
    public void setUp() throws Exception {
        session = new LocalXmppSession();
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * Also used by LocationUpdateServiceTest. It fails the test if no row has this pid, and
     * otherwise copies every column of the first match into ContentValues.
     */
    static ContentValues chatRow(ContentResolver resolver, String pid) {
        try (Cursor cursor = resolver.query(NeeoChatProvider.CONTENT_URI, null, "pid = ?",
                new String[]{pid}, null)) {
            assertTrue("no row " + pid, cursor.moveToFirst());
            ContentValues values = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, values);
            return values;
        }
    }

    /**
     * Builds a chat-type stanza from Bob's phone resource to this user. A null extension gives a
     * plain stanza, which the error test then retypes.
     */
    static Message fromBob(ExtensionElement extension) throws Exception {
        Message message = new Message(JidCreate.from(LocalXmppSession.ME + "@" + LocalXmppSession.DOMAIN),
                Message.Type.chat);
        message.setFrom(JidCreate.from(BOB + "/mobile"));
        if (extension != null) {
            message.addExtension(extension);
        }
        return message;
    }

    /**
     * A markable text with a fixed stanza id and msg_type "1", so that repeating the id models a
     * duplicate delivery.
     */
    static Message textFromBob(String id, String body) throws Exception {
        Message message = fromBob(ChatMarkersElements.MarkableExtension.INSTANCE);
        message.setStanzaId(id);
        message.setBody(body);
        JivePropertiesManager.addProperty(message, "msg_type", "1");
        return message;
    }

    private int state(String pid) {
        return chatRow(resolver, pid).getAsInteger("read");
    }

    @Test
    public void textIsSentMarkedAnsweredTypedAndDeleted() throws Exception {
        // The returned pid serves as both the row's pid and the outgoing stanza id.
        String pid = session.smack.sendMessage(BOB, "hello", 0);
        ContentValues mine = chatRow(resolver, pid);
        assertEquals(1, (int) mine.getAsInteger("from_me"));
        assertEquals("1", mine.getAsString("msg_type"));
        assertEquals(1, state(pid));
        Message out = session.lastSent();
        assertEquals(pid, out.getStanzaId());
        assertEquals("hello", out.getBody());
        assertEquals(Message.Type.chat, out.getType());
        assertEquals(BOB, out.getTo().toString());
        assertNotNull(ChatMarkersElements.MarkableExtension.from(out));
        assertEquals("1", JivePropertiesManager.getProperty(out, "msg_type"));

        // Markers raise the state step by step: received gives 2, and read gives 4.
        session.receive(fromBob(new ChatMarkersElements.ReceivedExtension(pid)));
        assertEquals(2, state(pid));
        session.receive(fromBob(new ChatMarkersElements.ReadExtension(pid)));
        assertEquals(4, state(pid));

        session.receive(textFromBob("bob-1", "hi back"));
        ContentValues theirs = chatRow(resolver, "bob-1");
        assertEquals(0, (int) theirs.getAsInteger("from_me"));
        assertEquals(BOB, theirs.getAsString("jid"));
        assertEquals("hi back", theirs.getAsString("message"));
        // An incoming markable text is expected to be answered with a received marker carrying its
        // id.
        assertEquals("bob-1", ChatMarkersElements.ReceivedExtension.from(session.lastSent()).getId());
        try (Cursor recent = resolver.query(NeeoContactsProvider.RECENT_CONTENT_URI,
                new String[]{"rlast_message"}, "rcontact_jid = ?", new String[]{BOB}, null)) {
            assertTrue(recent.moveToFirst());
            assertEquals("hi back", recent.getString(0));
        }

        assertEquals("1", session.smack.sendChatStateChange(BOB, ChatState.composing.ordinal()));
        ChatStateExtension typing = (ChatStateExtension) session.lastSent()
                .getExtension(ChatStateExtension.NAMESPACE);
        assertEquals(ChatState.composing, typing.getChatState());

        session.smack.sendReadMarker("bob-1", "", BOB);
        assertEquals("bob-1", ChatMarkersElements.ReadExtension.from(session.lastSent()).getId());
        assertEquals(BOB, session.lastSent().getTo().toString());
        // The delete marker id keeps its trailing comma and goes out unchanged.
        session.smack.sendDeleteMarker(pid + ",", BOB);
        assertEquals(pid + ",", ChatMarkersElements.DeleteMessageExtension.from(session.lastSent()).getId());

        // An incoming delete does not remove the row; it changes msg_type to "202" and
        // reply_packet_type to "1".
        session.receive(fromBob(new ChatMarkersElements.DeleteMessageExtension("bob-1,")));
        assertEquals("202", chatRow(resolver, "bob-1").getAsString("msg_type"));
        assertEquals("1", chatRow(resolver, "bob-1").getAsString("reply_packet_type"));
    }

    @Test
    public void textWrittenOfflineStaysPendingUntilOnline() throws Exception {
        // While offline, the message is stored with state 0 and no stanza is sent.
        session.setOnline(false);
        String pid = session.smack.sendMessage(BOB, "later", 0);
        assertEquals(0, state(pid));
        assertTrue(session.sent.isEmpty());
        assertEquals("0", session.smack.sendChatStateChange(BOB, ChatState.composing.ordinal()));

        session.setOnline(true);
        // Flushing sends each pending row once and raises it to 1; the second flush finds nothing
        // pending, so the count stays at 1.
        session.smack.sendOfflineMessages();
        assertEquals(1, state(pid));
        assertEquals(1, session.sent.size());
        session.smack.sendOfflineMessages();
        assertEquals(1, session.sent.size());
    }

    @Test
    public void aDiscussionReplySentLaterLeavesTheChatsLastPacket() throws Exception {
        session.setOnline(false);
        String pid = session.smack.sendMessage(BOB, "later", 0);
        // The reply passes the first message's pid as its final argument; after both are flushed,
        // the recent-chat row's rlast_pid is still that first pid.
        SmackImplementaion.sendOfflineMessage(resolver, RuntimeEnvironment.getApplication(), BOB, "a reply", 0, 0,
                false, "", 0, pid);
        session.setOnline(true);
        session.smack.sendOfflineMessages();
        assertEquals(2, session.sent.size());
        try (Cursor recent = resolver.query(NeeoContactsProvider.RECENT_CONTENT_URI,
                new String[]{"rlast_pid"}, "rcontact_jid = ?", new String[]{BOB}, null)) {
            assertTrue(recent.moveToFirst());
            assertEquals(pid, recent.getString(0));
        }
    }

    @Test
    public void deliveryStateOnlyRisesAndReadCoversEarlierMessages() throws Exception {
        String first = session.smack.sendMessage(BOB, "one", 0);
        String second = session.smack.sendMessage(BOB, "two", 0);
        // A read marker for the second message also moves the earlier one to 4, and a later
        // received marker (2) doesn't lower it.
        session.receive(fromBob(new ChatMarkersElements.ReadExtension(second)));
        assertEquals(4, state(first));
        assertEquals(4, state(second));
        session.receive(fromBob(new ChatMarkersElements.ReceivedExtension(first)));
        assertEquals(4, state(first));

        String failed = session.smack.sendMessage(BOB, "three", 0);
        Message error = fromBob(null);
        error.setType(Message.Type.error);
        error.setStanzaId(failed);
        error.setError(XMPPError.getBuilder(XMPPError.Condition.service_unavailable));
        // An error stanza with the same id marks the message failed (3), and a later received
        // marker leaves it failed.
        session.receive(error);
        assertEquals(3, state(failed));
        session.receive(fromBob(new ChatMarkersElements.ReceivedExtension(failed)));
        assertEquals(3, state(failed));
    }

    @Test
    public void theSameIncomingMessageIsStoredOnce() throws Exception {
        // The same stanza id arrives twice, but only one row is expected.
        session.receive(textFromBob("bob-2", "once"));
        session.receive(textFromBob("bob-2", "once"));
        try (Cursor cursor = resolver.query(NeeoChatProvider.CONTENT_URI, null, "pid = ?",
                new String[]{"bob-2"}, null)) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void theConnectionIsRefusedWithoutTls() throws Exception {
        // buildConfiguration is private, so it is reached by reflection and run on the session's
        // own instance.
        Method build = SmackImplementaion.class.getDeclaredMethod("buildConfiguration");
        build.setAccessible(true);
        ConnectionConfiguration config = (ConnectionConfiguration) build.invoke(session.smack);
        assertEquals(ConnectionConfiguration.SecurityMode.required, config.getSecurityMode());
    }
}
