/*
 * Logs finished calls through NeeoUtils.insertCallDetailsInDB and reads them back through the call
 * provider's two URIs. The recents table groups calls, and the all-calls table keeps one row per
 * call, linked to its recents row by rcall_recents_id. A direct insert into the all-calls URI is
 * checked for required columns. A delete by row URI applies its selection as well as the row id.
 */
package com.dalnelin.chatmessenger.datacontainers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.dalnelin.chatmessenger.utils.NeeoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The call provider, as a finished call is logged into it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NeeoCallProviderTest {

    private Application app;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
    }

    @Test
    public void repeatedCallsOfOneDayAreCountedAndEveryCallIsKept() {
        // The three calls are one minute apart, so they all fall on one day: the first two share
        // status "0" and the third has status "2".
        long noon = 1_700_000_000_000L;
        NeeoUtils.insertCallDetailsInDB(app, "0", "Ann", "333", "00:00", String.valueOf(noon), "2", false);
        NeeoUtils.insertCallDetailsInDB(app, "0", "Ann", "333", "00:00", String.valueOf(noon + 60_000), "2", false);
        NeeoUtils.insertCallDetailsInDB(app, "2", "Ann", "333", "01:10", String.valueOf(noon + 120_000), "2", false);

        // Sorting by _id lets the positions below follow insertion order.
        try (Cursor recents = resolver.query(NeeoCallProvider.RECENT_CALLS_CONTENT_URI,
                new String[]{"_id", "rcall_status", "rcall_status_count"}, null, null, "_id ASC")) {
            // Three recents rows come back, one per call; the row at position 1 carries status "0"
            // with a count of "2", so the two status "0" calls of the day are counted there. The
            // status "2" call has a count of "1".
            assertEquals(3, recents.getCount());
            recents.moveToPosition(1);
            assertEquals("0", recents.getString(1));
            assertEquals("2", recents.getString(2));
            recents.moveToLast();
            assertEquals("2", recents.getString(1));
            assertEquals("1", recents.getString(2));
            long lastRecent = recents.getLong(0);
            // The last all-calls row is the third call: it points at the last recents row and
            // keeps its own duration, so no call is lost to the grouping.
            try (Cursor all = resolver.query(NeeoCallProvider.ALL_CALLS_CONTENT_URI,
                    new String[]{"rcall_recents_id", "rcall_duration"}, null, null, "_id ASC")) {
                assertEquals(3, all.getCount());
                all.moveToLast();
                assertEquals(lastRecent, all.getLong(0));
                assertEquals("01:10", all.getString(1));
            }
        }
    }

    @Test
    public void incompleteRowsAreRefusedAndRowDeleteKeepsItsSelection() {
        ContentValues call = new ContentValues();
        call.put("rcall_name", "Ann");
        call.put("rcall_number", "333");
        call.put("rcall_timestamp", "1");
        call.put("rcall_status", "1");
        call.put("rcall_duration", "00:01");
        try {
            resolver.insert(NeeoCallProvider.ALL_CALLS_CONTENT_URI, call);
            throw new AssertionError("a call without its recents row was stored");
        } catch (IllegalArgumentException expected) {
            // rcall_recents_id is required
        }
        // With rcall_recents_id set, the same values are accepted; the row id "9" is not checked
        // against any recents row here.
        call.put("rcall_recents_id", "9");
        Uri row = resolver.insert(NeeoCallProvider.ALL_CALLS_CONTENT_URI, call);
        Uri byId = ContentUris.withAppendedId(NeeoCallProvider.ALL_CALLS_CONTENT_URI, ContentUris.parseId(row));
        // The row's status is "1", so the "0" selection deletes nothing even though the id
        // matches, and the "1" selection deletes the one row.
        assertEquals(0, resolver.delete(byId, "rcall_status = ?", new String[]{"0"}));
        assertEquals(1, resolver.delete(byId, "rcall_status = ?", new String[]{"1"}));
    }
}
