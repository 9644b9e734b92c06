/*
 * Sends and receives stanzas over a LocalXmppSession, so chat markers from other members update
 * the stored message rows. It then reads them back through NeeoMessageInfoRepository, the way the
 * one-to-one and group info screens do. A delivered marker sets a delivered time, and a read
 * marker sets a seen time. In a group, the row's read state moves on only once every other member
 * has read it. Another test wraps NeeoChatProvider to check that every info query closes its
 * cursor. The last test drives NeeoMessageInfoActivity to open a document through a content URI.
 */
package com.dalnelin.chatmessenger.messageinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupMessageInfoModel;
import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoMessageInfoModel;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.service.SmackImplementaion;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.smack_chat_marker.element.ChatMarkersElements;
import com.dalnelin.testsupport.LocalXmppSession;
import com.dalnelin.testsupport.FileProviderRoots;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.jiveproperties.JivePropertiesManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The delivered and read times that markers store, as the message info screens read them.
 * The real Application runs: the member names and avatars come from its contact sync manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoMessageInfoRepositoryTest {

    private static final String DOMAIN = LocalXmppSession.DOMAIN;
    /**
     * The group jid sits on the conference subdomain of the session's domain, and markers name it
     * in their group_jid property.
     */
    private static final String ROOM = "room1@conference." + DOMAIN;

    private LocalXmppSession session;
    private ContentResolver resolver;
    private NeeoMessageInfoRepository repository;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        session = new LocalXmppSession();
        resolver = app.getContentResolver();
        // The repository is built with the default preferences; its resolver and application are
        // then set by hand on its fields, so both must be assigned before any query.
        repository = new NeeoMessageInfoRepository(PreferenceManager.getDefaultSharedPreferences(app));
        repository.contentResolver = resolver;
        repository.application = app;
    }

    /**
     * Builds a chat stanza addressed to this user and sent from another member's "/mobile"
     * resource, carrying one marker extension. For group markers, a group_jid property names the
     * room.
     */
    private Message marker(String from, ExtensionElement extension, String groupJid) throws Exception {
        Message message = new Message(JidCreate.from(LocalXmppSession.ME + "@" + DOMAIN), Message.Type.chat);
        message.setFrom(JidCreate.from(from + "@" + DOMAIN + "/mobile"));
        message.addExtension(extension);
        if (groupJid != null) {
            JivePropertiesManager.addProperty(message, "group_jid", groupJid);
        }
        return message;
    }

    /**
     * Reads the read column of the one row with this pid; the row must exist, or moveToFirst fails
     * and getInt throws.
     */
    private int state(String pid) {
        try (Cursor cursor = resolver.query(NeeoChatProvider.CONTENT_URI, new String[]{"read"}, "pid = ?",
                new String[]{pid}, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void oneToOneMessageShowsWhenItWasDeliveredAndRead() throws Exception {
        // The pid returned by sendMessage is the stanza id that the markers below refer to.
        String pid = session.smack.sendMessage("222@" + DOMAIN, "hello", 0);
        session.receive(marker("222", new ChatMarkersElements.ReceivedExtension(pid), null));
        NeeoMessageInfoModel delivered = repository.getMessageDetails(pid, "222@" + DOMAIN).getValue();
        // The model uses "-1" for a time not yet known, so after the received marker only the
        // delivered time is filled in.
        assertNotEquals("-1", delivered.deliveredTime);
        assertEquals("-1", delivered.seenTime);

        session.receive(marker("222", new ChatMarkersElements.ReadExtension(pid), null));
        NeeoMessageInfoModel read = repository.getMessageDetails(pid, "222@" + DOMAIN).getValue();
        // A later read marker fills in the seen time and leaves the earlier delivered time as it
        // was.
        assertEquals(delivered.deliveredTime, read.deliveredTime);
        assertNotEquals("-1", read.seenTime);
    }

    @Test
    public void groupMessageIsReadOnlyWhenEveryOtherMemberReadIt() throws Exception {
        // The room lists three members, and 111 is this user and the sender, so 222 and 333 are
        // the members whose markers count.
        RoomDetails.addRoomDetails(resolver, ROOM, "111@" + DOMAIN, "111@" + DOMAIN, "Team",
                "111@" + DOMAIN + ",222@" + DOMAIN + ",333@" + DOMAIN, "", RoomDetails.ROOM_JOINED, "", "");
        SmackImplementaion.addOfflineChatMessageToDB(resolver, 1, "111@" + DOMAIN, "Team", 1, "111", ROOM,
                "to all", 1, 1000L, "g1", "", "", "", "", "", "", "", "9", "", "", "", "", "", "", false, 0, "");

        // 222 reads and 333 only receives. The row's read state becomes 2, one member shows as
        // seen, and one as delivered with a time.
        session.receive(marker("222", new ChatMarkersElements.ReadExtension("g1"), ROOM));
        session.receive(marker("333", new ChatMarkersElements.ReceivedExtension("g1"), ROOM));
        assertEquals(2, state("g1"));
        assertEquals(1, repository.getMessageSeenList("g1", ROOM).getValue().size());
        java.util.List<NeeoGroupMessageInfoModel> deliveredOnly = repository.getMessageDeliveryList("g1", ROOM).getValue();
        assertEquals(1, deliveredOnly.size());
        assertNotNull(deliveredOnly.get(0).time);

        // Once 333 also reads, the state becomes 4, both members are on the seen list, and the
        // delivered-only list is empty because each has moved to seen.
        session.receive(marker("333", new ChatMarkersElements.ReadExtension("g1"), ROOM));
        assertEquals(4, state("g1"));
        assertEquals(2, repository.getMessageSeenList("g1", ROOM).getValue().size());
        assertEquals(0, repository.getMessageDeliveryList("g1", ROOM).getValue().size());
    }

    /** The info screens repeat these queries on every marker: each closes its cursor. */
    @Test
    public void infoQueriesCloseTheirCursors() throws Exception {
        // Registers TrackingProvider under the chat provider's authority, so the repository's
        // queries reach it instead of the plain provider.
        Robolectric.setupContentProvider(TrackingProvider.class, NeeoChatProvider.AUTHORITY);
        String pid = session.smack.sendMessage("222@" + DOMAIN, "hello", 0);
        session.receive(marker("222", new ChatMarkersElements.ReceivedExtension(pid), null));
        // Cursors from the send and the marker are dropped, so the count below covers only the
        // three repository calls, one cursor each.
        TrackingProvider.cursors.clear();
        repository.getMessageDetails(pid, "222@" + DOMAIN);
        repository.getMessageDeliveryList(pid, "222@" + DOMAIN + "/mobile");
        repository.getMessageSeenList(pid, "222@" + DOMAIN + "/mobile");
        assertEquals(3, TrackingProvider.cursors.size());
        for (Cursor cursor : TrackingProvider.cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    /** Tapping a document's header on its info screen, one to one and in a group, opens it in a viewer. */
    @Test
    public void documentInfoOpensTheFileThroughTheProviderWithAReadGrant() {
        Application app = RuntimeEnvironment.getApplication();
        FileProviderRoots.forget();
        String pdf = new File(app.getExternalFilesDir(null), "notes.pdf").getPath();
        // Both document info screens, one to one and group, are opened with the same extras and
        // must behave alike.
        for (NeeoFragmentMessageInfoEnum index : new NeeoFragmentMessageInfoEnum[]{
                NeeoFragmentMessageInfoEnum.FILEMESSAGEINFO, NeeoFragmentMessageInfoEnum.GROUPDOCUMENTMESSAGEINFO}) {
            Intent open = new Intent(app, NeeoMessageInfoActivity.class).putExtra("index", index)
                    .putExtra("packetId", "d1").putExtra("jid", "222@" + DOMAIN).putExtra("time", "10:00")
                    .putExtra("status", 2).putExtra("filetype", "100").putExtra("fileName", "notes.pdf")
                    .putExtra("fileSize", "1 KB").putExtra("path", pdf);
            NeeoMessageInfoActivity screen = Robolectric.buildActivity(NeeoMessageInfoActivity.class, open).setup().get();
            // Idling the main looper lets work that the screen posted during setup finish before
            // the header is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.headerView).performClick();

            // The started intent wraps the viewer intent in EXTRA_INTENT, as a chooser does. The
            // viewer gets a content URI, not the raw file path, plus a read grant.
            Intent viewer = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(index.name(), "content", viewer.getData().getScheme());
            assertTrue(index.name(), (viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    /**
     * Keeps every cursor that the provider hands out in a static list. The list is shared across
     * instances and tests, so callers clear it before they count.
     */
    public static class TrackingProvider extends NeeoChatProvider {
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            Cursor cursor = super.query(uri, projection, selection, args, order);
            cursors.add(cursor);
            return cursor;
        }
    }
}
