/*
 * Calls SettingUpRepository.updateChatMessageInChannelRecentDB directly and reads the resulting
 * rows back from the recents content URI. The recents helper fixes a four-column projection sorted
 * by contact jid, so tests read name, last message, channel flag and group flag by index 0 to 3.
 */
package com.dalnelin.gettingready;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Getting ready stores the user's groups and channels from the server as rows in the recents provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingUpRepositoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Callers must close the returned cursor; both tests use try-with-resources.
     */
    private Cursor recents() {
        return context.getContentResolver().query(NeeoContactsProvider.RECENT_CONTENT_URI,
                new String[]{"rcontact_name", "rlast_message", "is_channel", "rgroup_chat"},
                null, null, "rcontact_jid");
    }

    @Test
    public void channelIsStoredOnceAndLaterMessagesUpdateItsRow() {
        // Two calls share the same room jid; the second must update the first row, not add
        // another.
        SettingUpRepository.updateChatMessageInChannelRecentDB(context, "15550100@chat", "News",
                1, "news@rooms.chat", "hello", 1000L, "p1", 1, 0);
        SettingUpRepository.updateChatMessageInChannelRecentDB(context, "15550100@chat", "News",
                1, "news@rooms.chat", "second", 2000L, "p2", 0, 1);

        // A single row holding the room title and the newer message "second".
        try (Cursor c = recents()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("News", c.getString(0));
            assertEquals("second", c.getString(1));
            assertEquals(1, c.getInt(2));
            // rgroup_chat is read as text and compared with "1".
            assertEquals("1", c.getString(3));
        }
    }

    @Test
    public void rowWithoutRoomTitleIsNamedAfterTheNumber() {
        // With an empty room jid and title, the stored name is a plus followed by the part of the
        // jid before the @, so 15550123@chat gives +15550123.
        SettingUpRepository.updateChatMessageInChannelRecentDB(context, "", "",
                0, "15550123@chat", "hi", 1000L, "p1", 0, 0);
        try (Cursor c = recents()) {
            c.moveToFirst();
            assertEquals("+15550123", c.getString(0));
        }
    }
}
