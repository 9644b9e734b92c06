/*
 * Stores contacts through NeeoContactsProvider as the sync does and reads them back. A second
 * insert for a jid that is already stored replaces the row instead of adding one. An insert that
 * lacks any of NeeoContactsConstants.getRequiredColumns() is refused with
 * IllegalArgumentException.
 */
package com.dalnelin.chatmessenger.datacontainers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider.NeeoContactsConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Contacts that the sync stores reach the app through the provider that the manifest registers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NeeoContactsProviderTest {

    /**
     * Puts an empty string in every required column so the insert passes the provider's check,
     * then sets the jid and the name under test.
     */
    private ContentValues contact(String jid, String name) {
        ContentValues values = new ContentValues();
        for (String column : NeeoContactsConstants.getRequiredColumns()) {
            values.put(column, "");
        }
        values.put(NeeoContactsConstants.CONTACT_JID, jid);
        values.put(NeeoContactsConstants.CONTACT_NAME, name);
        return values;
    }

    @Test
    public void storedContactIsReadBackAndOneJidKeepsOneRow() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri first = resolver.insert(NeeoContactsProvider.CONTENT_URI, contact("ann@chat", "Ann"));
        resolver.insert(NeeoContactsProvider.CONTENT_URI, contact("bob@chat", "Bob"));
        // Inserting ann@chat again returns a URI that differs from the first one, yet the count
        // below stays 2.
        Uri again = resolver.insert(NeeoContactsProvider.CONTENT_URI, contact("ann@chat", "Ann B"));
        assertTrue(!first.equals(again));

        try (Cursor cursor = resolver.query(NeeoContactsProvider.CONTENT_URI,
                new String[]{NeeoContactsConstants.CONTACT_NAME}, null, null,
                NeeoContactsConstants.CONTACT_NAME)) {
            // Two rows for three inserts. Sorted by name, "Ann B" comes before "Bob", so the first
            // row shows that the later values for ann@chat were kept.
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Ann B", cursor.getString(0));
        }
        // The URI returned by the second insert addresses exactly that one row.
        try (Cursor cursor = resolver.query(again, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void contactWithoutRequiredColumnIsRefused() {
        ContentValues values = contact("ann@chat", "Ann");
        // Only the jid is taken out, and that alone makes the insert throw.
        values.remove(NeeoContactsConstants.CONTACT_JID);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(NeeoContactsProvider.CONTENT_URI, values);
    }
}
