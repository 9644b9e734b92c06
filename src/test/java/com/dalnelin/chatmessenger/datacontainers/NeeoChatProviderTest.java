/*
 * Inserts chat rows through NeeoChatProvider and reads them the way the chat screen does, through
 * NeeoChatMessagesRepository pages. It also covers the provider's query options: a per-jid URI
 * with a limit, a raw update statement passed in the URI, and a groupby parameter. The delivery
 * and media info side tables are covered too. Required columns and inserts into row URIs are
 * refused with IllegalArgumentException.
 */
package com.dalnelin.chatmessenger.datacontainers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatMessagesRepository;
import com.zenvinex.neeopost.AppExecutors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The chat provider, as the chat screen pages through it, and its side tables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NeeoChatProviderTest {

    /**
     * Every row in these tests belongs to this one chat partner, so pages and limits count only
     * these rows.
     */
    private static final String ANN = "333@chat.test";

    private Application app;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
    }

    /**
     * Inserts one received, unread row of msg_type "1" for ANN and returns its row URI. The nearby
     * flag and the optional parent packet id decide whether the chat page or a thread shows the
     * row.
     */
    private Uri message(String pid, long date, int nearby, String parentPid) {
        ContentValues values = new ContentValues();
        values.put("jid", ANN);
        values.put("pid", pid);
        values.put("date", date);
        values.put("from_me", 0);
        values.put("message", "text " + pid);
        values.put("tr_message", "");
        values.put("msg_type", "1");
        values.put("read", 0);
        values.put("is_nearby_me", nearby);
        if (parentPid != null) {
            values.put("parent_packet_id", parentPid);
        }
        return resolver.insert(NeeoChatProvider.CONTENT_URI, values);
    }

    /**
     * Reduces a page to strings: text rows (msg_type "1") appear by their pid, and every other
     * entry appears by its msg_type, so the expected lists read as plain strings.
     */
    private List<String> page(NeeoChatMessagesRepository repository, int size, String parentPid) {
        List<CursorData> list = repository.loadMessages(ANN, size, false, false, parentPid).getValue();
        List<String> ids = new ArrayList<>();
        for (CursorData data : list) {
            ids.add("1".equals(data._messageType) ? data._packetID : data._messageType);
        }
        return ids;
    }

    @Test
    public void chatScreenGetsTheNewestPageOldestFirstAndAThreadWithItsParent() {
        message("p1", 100, 0, null);
        message("p2", 200, 0, null);
        message("p3", 300, 0, null);
        message("n1", 350, 1, null);
        message("r1", 400, 0, "p2");
        // A direct executor runs the repository's work on the test thread, so getValue in page()
        // already holds the result when loadMessages returns.
        Executor direct = Runnable::run;
        NeeoChatMessagesRepository repository = new NeeoChatMessagesRepository(app,
                new AppExecutors(direct, direct, direct), null, null);

        // With a page size of 2, the newest two top-level messages come back oldest first (p2
        // before p3), after a leading non-text entry. n1 (nearby) and r1 (reply to p2) stay out of
        // the main chat page.
        List<String> page = page(repository, 2, null);
        assertEquals("[00, p2, p3]", page.toString());

        // Asking for the thread of p2 gives the same leading entry, the parent p2, a second
        // non-text entry and then the reply r1.
        assertEquals("[00, p2, 14-1-1, r1]", page(repository, 20, "p2").toString());
    }

    @Test
    public void lastRowsOfAChatAndRefusedRows() {
        for (int i = 1; i <= 5; i++) {
            message("m" + i, i, 0, null);
        }
        // Appending the jid and limit=2 returns the last two rows of the chat in ascending order:
        // m4 comes first and m5 second, with dates 1 to 5.
        Uri lastTwo = Uri.withAppendedPath(NeeoChatProvider.CONTENT_URI, ANN).buildUpon()
                .appendQueryParameter("limit", "2").build();
        try (Cursor cursor = resolver.query(lastTwo, null, null, null, null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("m4", cursor.getString(cursor.getColumnIndex("pid")));
        }

        // Has jid, date, from_me and tr_message but no message column, so the insert below must
        // throw.
        ContentValues noText = new ContentValues();
        noText.put("jid", ANN);
        noText.put("date", 1);
        noText.put("from_me", 1);
        noText.put("tr_message", "");
        try {
            resolver.insert(NeeoChatProvider.CONTENT_URI, noText);
            throw new AssertionError("a row without its message was stored");
        } catch (IllegalArgumentException expected) {
            // the message column is required
        }
        try {
            // The same values sent to a row URI ("/7") are refused as well: only the table URI
            // takes inserts.
            resolver.insert(Uri.withAppendedPath(NeeoChatProvider.CONTENT_URI, "7"), noText);
            throw new AssertionError("insert into a row URI was taken");
        } catch (IllegalArgumentException expected) {
            // only the table URI takes inserts
        }
    }

    @Test
    public void wholeStatementUpdateAndInfoTablesByRowAndGroup() {
        message("w1", 1, 0, null);
        message("w2", 2, 0, null);
        // With updateDb=true, the provider runs the SQL in the query parameter and binds the
        // update's selection args to it. It reports one changed row because only w2 matches.
        Uri statement = NeeoChatProvider.CONTENT_URI.buildUpon().appendQueryParameter("updateDb", "true")
                .appendQueryParameter("query", "UPDATE nchats SET read = 2 WHERE pid = ?").build();
        assertEquals(1, resolver.update(statement, null, null, new String[]{"w2"}));
        try (Cursor cursor = resolver.query(NeeoChatProvider.CONTENT_URI, new String[]{"pid"}, "read = 2", null, null)) {
            assertEquals(1, cursor.getCount());
        }

        for (String from : new String[]{"a@chat.test", "b@chat.test", "a@chat.test"}) {
            ContentValues delivery = new ContentValues();
            delivery.put("from_jid", from);
            delivery.put("message_packet_id", "w1");
            resolver.insert(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, delivery);
        }
        Uri grouped = NeeoChatProvider.CONTENT_URI_DELIVERY_INFO.buildUpon().appendQueryParameter("groupby", "from_jid").build();
        try (Cursor cursor = resolver.query(grouped, new String[]{"from_jid", "count(*)"}, null, null, "from_jid")) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(2, cursor.getInt(1));
        }

        ContentValues media = new ContentValues();
        media.put("pid", "w1");
        // A media row given only its pid starts with upload_state and download_state at 0, as the
        // query just below shows.
        Uri mediaRow = resolver.insert(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, media);
        try (Cursor cursor = resolver.query(mediaRow, new String[]{"upload_state", "download_state"}, null, null, null)) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
            assertEquals(0, cursor.getInt(1));
        }
        ContentValues uploaded = new ContentValues();
        uploaded.put("upload_state", 1);
        assertEquals(1, resolver.update(mediaRow, uploaded, null, null));
        // The delete uses the row id plus a selection on the state just written, so it removes the
        // row only because the update above took effect.
        assertEquals(1, resolver.delete(ContentUris.withAppendedId(NeeoChatProvider.CONTENT_URI_MEDIA_INFO,
                ContentUris.parseId(mediaRow)), "upload_state = ?", new String[]{"1"}));
    }
}
