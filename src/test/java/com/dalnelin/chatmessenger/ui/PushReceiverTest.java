/*
 * Feeds a missed-call push intent to PushReceiver and checks that records fetched over HTTPS end
 * up in the call provider. An HttpsProxy on loopback serves one canned JSON answer and records
 * each request as its URL followed by its body. The result arrives asynchronously, so the test
 * polls the all-calls table, sleeping 50 ms and idling the main looper each round, for at most 100
 * rounds (about five seconds). The responder is closed in a finally block.
 */
package com.dalnelin.chatmessenger.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;

import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.host.DeviceContacts;
import com.dalnelin.testsupport.HttpsProxy;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** Pushy's missed-call push has the app fetch its missed-call records into the call history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushReceiverTest {

    @Test
    public void missedCallPushStoresTheRecordsInTheHistory() throws Exception {
        // the records service's answer, from a responder on loopback that the app reaches by https
        HttpsProxy records = new HttpsProxy("{\"mcr\":[{\"callerID\":\"15550002\",\"time\":\"2026-01-02 03:04:05\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        // the device's address book, where the app looks up the caller's name
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 1;
        // Stores a screen state of 4, the user's own number and ringcallsbutton off; that number
        // comes back as userID in the request asserted below.
        app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit().putInt(Constants.screenstate, 4)
                .putString(Constants.phonenumber, "15550001").putBoolean("ringcallsbutton", false).commit();
        int rows = 0;
        try {
            // The caller id, a push id and the alert text travel as extras on an intent whose
            // action is the push service's name.
            new PushReceiver().onReceive(app, new Intent("pushy.me").putExtra("callerID", "15550002")
                    .putExtra("pnid", "3").putExtra("alert", "Missed call from 15550002"));
            // Stops as soon as one row appears or after 100 rounds, so a receiver that never
            // inserts fails on the row count instead of hanging the test.
            for (int i = 0; i < 100 && rows == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                try (Cursor c = app.getContentResolver().query(NeeoCallProvider.ALL_CALLS_CONTENT_URI, null, null, null, null)) {
                    rows = c.getCount();
                }
            }
        } finally {
            // Closing in finally frees the loopback responder even when the polling throws.
            records.close();
        }

        // The first and only request recorded must hit the records endpoint and send the user's
        // own number with flush set to 1.
        assertEquals("https://mcr.example/Service/McrService.svc/mcrDetails {\"userID\":\"15550001\",\"flush\":\"1\"}", records.asked.get(0));
        assertEquals(1, rows);
        try (Cursor c = app.getContentResolver().query(NeeoCallProvider.ALL_CALLS_CONTENT_URI, null, null, null, null)) {
            c.moveToFirst();
            // The stored number is the callerID from the served record.
            assertEquals("15550002", c.getString(c.getColumnIndexOrThrow("rcall_number")));
            // the record's GMT time, as an incoming call ("0") with no duration
            assertEquals("1767323045000", c.getString(c.getColumnIndexOrThrow("rcall_timestamp")));
            assertEquals("0", c.getString(c.getColumnIndexOrThrow("rcall_status")));
            assertEquals("00:00", c.getString(c.getColumnIndexOrThrow("rcall_duration")));
        }
    }
}
