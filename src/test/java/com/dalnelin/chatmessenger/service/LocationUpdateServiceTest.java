/*
 * Tests the live location service under Robolectric: sharing a location, setting its expiry,
 * writing each fix to Firebase, and ending shares that have expired. Shares reach the service as
 * start intents, delivered through a ServiceController built once per test. The service keeps
 * shares in a static map, LocationUpdateService.liveLocationList, keyed by a node name such as
 * "111_222"; the tests read and seed this map directly. The map is cleared before and after each
 * test so entries don't leak between tests. Firebase reads and the expiry timer both run on the
 * paused main looper, so the tests idle that looper before asserting.
 */
package com.dalnelin.chatmessenger.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.dalnelin.chatmessenger.models.NeeoLiveLocationModel;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** A shared live location is kept per chat node with its expiry, written on each fix and dropped once expired. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class LocationUpdateServiceTest {

    /**
     * Created but not started in setUp; each share() delivers a new start command to the same
     * service instance.
     */
    private ServiceController<LocationUpdateService> controller;

    @Before
    public void setUp() {
        // "111" is the user's own number, which the tests expect as the first half of every node
        // key, as in "111_222".
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE)
                .edit().putString(Constants.phonenumber, "111").commit();
        LocationUpdateService.liveLocationList.clear();
        // Stands for the meta-data that the Play services library's manifest adds to the app's.
        Context app = RuntimeEnvironment.getApplication();
        // Adds the Play services version meta-data, so availability checks made while the service
        // is created find a version.
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // Only create() is called here; onStartCommand runs later, once per share() call.
        controller = Robolectric.buildService(LocationUpdateService.class).create();
    }

    @After
    public void tearDown() {
        LocationUpdateService.liveLocationList.clear();
    }

    /**
     * Delivers a one-to-one share (isMuc 0) for contact 222 through startCommand with flags 0 and
     * start id 1, as the system would on startService.
     */
    private void share(String packetId, String tillDuration) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationUpdateService.class);
        intent.putExtra("packetId", packetId);
        intent.putExtra("tillDuration", tillDuration);
        intent.putExtra("isMuc", 0);
        intent.putExtra("key", "222@chat.example");
        intent.putExtra("location", "24.86,67.01");
        intent.putExtra("name", "Ann");
        intent.putExtra("avatar", "");
        controller.withIntent(intent).startCommand(0, 1);
    }

    /**
     * Share length in milliseconds, computed as expiry minus start; a "15" choice should give
     * about 15 * 60000 = 900,000.
     */
    private long sharedFor(String node) {
        NeeoLiveLocationModel model = LocationUpdateService.liveLocationList.get(node);
        return Long.parseLong(model.getTillValidLocation()) - Long.parseLong(model.getStartTime());
    }

    /**
     * Allows 2 seconds of slack, because the service reads the clock at a slightly different
     * moment than the expected value is built.
     */
    private static void assertAbout(long expected, long actual) {
        assertTrue("expected about " + expected + " but was " + actual, Math.abs(expected - actual) < 2000);
    }

    @Test
    public void aLiveLocationSentInAChatStartsSharingForItsPacket() {
        Context app = RuntimeEnvironment.getApplication();
        // Sending a live location in a chat is expected to store the chat row with its caption and
        // to start the service for the row's packet with a "15" duration.
        SmackImplementaion.sendOfflineLiveLocationMessage(app.getContentResolver(), app, "222@chat.example", "24.86,67.01",
                0, false, "Ann", "On my way", "15", "Bob", 0, "");
        // Robolectric records the started service intent instead of running it, so the test
        // delivers that same intent through the controller below.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(LocationUpdateService.class.getName(), started.getComponent().getClassName());
        assertEquals("On my way", SmackImplementaionTest.chatRow(app.getContentResolver(), started.getStringExtra("packetId")).getAsString("message_caption"));
        controller.withIntent(started).startCommand(0, 1);
        assertEquals(started.getStringExtra("packetId"), LocationUpdateService.liveLocationList.get("111_222").getPacketId());
        assertAbout(15 * 60000L, sharedFor("111_222"));
    }

    @Test
    public void durationChoiceSetsExpiryAndSharingAgainReplacesTheEntry() {
        // The duration codes map as follows: "15" gives 15 minutes, "1" gives 60 minutes, and "8"
        // gives 480 minutes, so a small code counts hours while 15 counts minutes.
        share("p1", "15");
        assertEquals(1, LocationUpdateService.liveLocationList.size());
        assertAbout(15 * 60000L, sharedFor("111_222"));

        // A second share for the same contact lands on the same node key, so it replaces the entry
        // (size stays 1) and takes the new packet id.
        share("p2", "1");
        assertEquals(1, LocationUpdateService.liveLocationList.size());
        assertEquals("p2", LocationUpdateService.liveLocationList.get("111_222").getPacketId());
        assertAbout(60 * 60000L, sharedFor("111_222"));

        share("p3", "8");
        assertAbout(480 * 60000L, sharedFor("111_222"));
    }

    /**
     * Reads one live-location node once. The listener is called back on the main looper, so the
     * looper is idled before returning. The result stays null if no callback arrives, and a
     * cancelled read also leaves it null.
     */
    private DataSnapshot node(String key) {
        final DataSnapshot[] read = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference().child(CONSTANTS.LIVE_LOCATION_END_POINT).child(key)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        read[0] = snapshot;
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return read[0];
    }

    @Test
    public void eachFixIsWrittenAndAnExpiredShareIsRemoved() {
        share("p1", "15");
        long past = System.currentTimeMillis() - 1000;
        // The entry's timestamps are both in the past and it sits under a second contact's key, so
        // the next fix should treat it as expired.
        NeeoLiveLocationModel expired = new NeeoLiveLocationModel("1,1", past + "", (past - 60000) + "", "old", 0);
        LocationUpdateService.liveLocationList.put("111_333", expired);

        Location fix = new Location("gps");
        fix.setLatitude(24.9);
        fix.setLongitude(67.1);
        // A fix is delivered straight to the listener method; idling the looper then lets the
        // resulting Firebase writes and removals finish.
        controller.get().onLocationChanged(fix);
        shadowOf(Looper.getMainLooper()).idle();

        DataSnapshot active = node("111_222");
        assertNotNull(active);
        assertTrue(active.exists());
        // The position is written as a "lat,lng" string built from the fix.
        assertEquals("24.9,67.1", active.child("latLng").getValue());
        assertTrue(LocationUpdateService.liveLocationList.containsKey("111_222"));

        // The expired share is expected to be gone from the map and from Firebase, while the
        // active share stays.
        assertFalse(LocationUpdateService.liveLocationList.containsKey("111_333"));
        assertFalse(node("111_333").exists());
    }

    @Test
    public void aShareEndsAtItsExpiryWithoutANewFix() {
        share("p1", "15");
        // Advances the paused main looper's clock by the full 15 minutes with no fix arriving, so
        // the share has to end through a scheduled task rather than on a location update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertFalse(LocationUpdateService.liveLocationList.containsKey("111_222"));
    }
}
