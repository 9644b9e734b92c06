/*
 * Checks how NeeoChatsRepository moves a chat between the main and archived lists, and that
 * clearing one conversation deletes only that chat's messages. setUp builds the repository on a
 * plain Application's content resolver with inline executors and null for its last two arguments.
 * Recent-chat rows are written through SmackImplementaion.addOfflineChatMessageInRecentDB. Raw
 * message rows go straight into NeeoChatProvider.CONTENT_URI. The helpers read loadChats(filter,
 * archived) right after each change, with archived 0 for the main list and 1 for the archived one.
 */
package com.dalnelin.dashboard.chats;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;

import com.dalnelin.chatmessenger.service.SmackImplementaion;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.ui.RecentChat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Archiving a chat moves it from the chats list to the archived list and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NeeoChatsRepositoryArchiveTest {

    private ContentResolver resolver;
    private NeeoChatsRepository repository;

    @Before
    public void setUp() {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Tasks run on the calling thread, so loadChats already holds its list when getValue() is
        // read.
        Executor direct = Runnable::run;
        repository = new NeeoChatsRepository(resolver, new AppExecutors(direct, direct, direct), null, null);
    }

    /**
     * Names come out in loadChats order, so comparing toString() checks both membership and order.
     */
    private List<String> names(String filter, int archived) {
        List<String> names = new ArrayList<>();
        for (RecentChat chat : repository.loadChats(filter, archived).getValue()) {
            names.add(chat.contactName);
        }
        return names;
    }

    /**
     * Only the unfiltered main list is searched. A missing name fails the test with that name
     * instead of returning a bogus id.
     */
    private long idOf(String name) {
        for (RecentChat chat : repository.loadChats("", 0).getValue()) {
            if (name.equals(chat.contactName)) {
                return chat.id;
            }
        }
        throw new AssertionError(name + " not in the chats list");
    }

    @Test
    public void archivedChatLeavesTheMainListAndComesBack() {
        // Bob's last message is at 100 and Ann's at 200, so the newest chat, Ann, comes first.
        SmackImplementaion.addOfflineChatMessageInRecentDB(resolver, "", "", 0, "222@chat.test", "hi", 100L, "p1", false, "Bob");
        SmackImplementaion.addOfflineChatMessageInRecentDB(resolver, "", "", 0, "333@chat.test", "yo", 200L, "p2", false, "Ann");
        assertEquals("[Ann, Bob]", names("", 0).toString());

        long bob = idOf("Bob");
        // The id comes from the main list, so it must be read before archiving.
        repository.archiveChat(bob);
        assertEquals("[Ann]", names("", 0).toString());
        assertEquals("[Bob]", names("", 1).toString());
        // The "bo" filter still applies inside the archived list and finds nothing for Bob in the
        // main one.
        assertEquals("[Bob]", names("bo", 1).toString());
        assertEquals("[]", names("bo", 0).toString());

        // A new message at 300 for an archived chat updates it but leaves it archived.
        SmackImplementaion.addOfflineChatMessageInRecentDB(resolver, "", "", 0, "222@chat.test", "again", 300L, "p3", false, "Bob");
        assertEquals("[Bob]", names("", 1).toString());

        repository.unArchiveChat(bob);
        // After unarchiving, Bob comes first because his message at 300 is now newer than Ann's at
        // 200.
        assertEquals("[Bob, Ann]", names("", 0).toString());
        assertEquals("[]", names("", 1).toString());
    }

    /**
     * Only rows with msg_type "1" are counted by messagesOf, so the helper writes that type.
     */
    private void message(String jid, String pid) {
        ContentValues values = new ContentValues();
        values.put("jid", jid);
        values.put("pid", pid);
        values.put("date", 100L);
        values.put("from_me", 0);
        values.put("message", "text " + pid);
        values.put("tr_message", "");
        values.put("msg_type", "1");
        values.put("read", 0);
        values.put("is_nearby_me", 0);
        resolver.insert(NeeoChatProvider.CONTENT_URI, values);
    }

    /**
     * Counts one chat's rows by exact jid. try-with-resources closes the cursor even when getCount
     * throws.
     */
    private int messagesOf(String jid) {
        try (Cursor cursor = resolver.query(NeeoChatProvider.CONTENT_URI, new String[]{"_id"},
                "jid = ? AND msg_type = '1'", new String[]{jid}, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void clearingAChatLeavesTheMessagesOfOtherChats() {
        // The two jids differ only where one has '_' and the other '1'. If the clear matched jids
        // with a SQL LIKE pattern, the underscore would match the '1' and delete the other chat's
        // message too.
        message("team_a@chat.test", "p1");
        message("team1a@chat.test", "p2");
        // Only contactJid is set, and that is the field this clear is expected to select messages
        // by.
        RecentChat chat = new RecentChat();
        chat.contactJid = "team_a@chat.test";

        repository.clearConversation(chat, false);

        assertEquals(0, messagesOf("team_a@chat.test"));
        assertEquals(1, messagesOf("team1a@chat.test"));
    }
}
