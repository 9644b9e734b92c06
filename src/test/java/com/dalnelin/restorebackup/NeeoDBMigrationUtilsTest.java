/*
 * Checks NeeoDBMigrationUtils against rows whose JIDs use old domains. One test writes a room
 * through the app's contacts provider and runs updateRoomContent. It then reads back the room JID,
 * the admin, the comma-separated participants and a null creator. The other test runs the SQL
 * strings from updateJidInChatTableQuery and updateRoomAdminInChatTable on an in-memory table.
 * That table holds one single chat and one group chat, so the effect of each query on each column
 * can be seen on its own.
 */
package com.dalnelin.restorebackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Migration on a new install moves stored JIDs from the old chat domain to the new one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NeeoDBMigrationUtilsTest {

    @Test
    public void roomRowsMoveEveryMemberToTheNewDomain() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues room = new ContentValues();
        // Gives every column listed by getRequiredRoomColumns an empty string first; the JID
        // columns below then overwrite theirs.
        for (String column : NeeoContactsProvider.NeeoContactsConstants.getRequiredRoomColumns()) {
            room.put(column, "");
        }
        room.put("room_jid", "team@rooms.legacy-chat.example");
        room.put("room_admin", "1@legacy-chat.example");
        room.put("room_participants", "1@legacy-chat.example,2@legacy-chat.example");
        // A null creator checks that the migration keeps a missing value null instead of writing a
        // string into it.
        room.putNull("room_creator");
        resolver.insert(NeeoContactsProvider.ROOM_CONTENT_URI, room);

        NeeoDBMigrationUtils.updateRoomContent(RuntimeEnvironment.getApplication());

        try (Cursor c = resolver.query(NeeoContactsProvider.ROOM_CONTENT_URI,
                new String[]{"room_jid", "room_admin", "room_participants", "room_creator"},
                null, null, null)) {
            // Only one room was inserted, so the first row is the migrated one.
            c.moveToFirst();
            assertEquals("team@conference.messenger.chatservice.example", c.getString(0));
            assertEquals("1@chat.messenger.example", c.getString(1));
            assertEquals("1@chat.messenger.example,2@chat.messenger.example", c.getString(2));
            assertNull(c.getString(3));
        }
    }

    @Test
    public void chatDomainQueryRewritesOnlyTheChosenKindOfChat() {
        // Passing null opens an in-memory database, so the query strings are tested without going
        // through the provider.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("create table nchats (jid text, group_chat text, room_admin text)");
        db.execSQL("insert into nchats values ('15550100@old.example', '0', null)");
        db.execSQL("insert into nchats values ('team@rooms.old.example', '1', '15550100@old.example')");

        // With group_chat '0' only the single chat's jid changes; the room row's jid is expected
        // to stay on its old domain.
        db.execSQL(NeeoDBMigrationUtils.updateJidInChatTableQuery("@new.example", "0"));
        db.execSQL(NeeoDBMigrationUtils.updateRoomAdminInChatTable("@new.example"));

        // Ordering by group_chat puts the single chat ('0') first and the room ('1') second.
        try (Cursor c = db.rawQuery("select jid, room_admin from nchats order by group_chat", null)) {
            c.moveToFirst();
            assertEquals("15550100@new.example", c.getString(0));
            c.moveToNext();
            assertEquals("team@rooms.old.example", c.getString(0));
            assertEquals("15550100@new.example", c.getString(1));
        }
        db.close();
    }
}
