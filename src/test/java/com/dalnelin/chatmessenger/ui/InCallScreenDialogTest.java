/*
 * Drives the SIP incoming-call screens under Robolectric, with a fake contacts provider registered
 * for the contacts authority. ringingCall configures and starts the engine singleton, registers it
 * and takes an incoming audio session from a fixed SIP address. The dialog is then launched with
 * that session's id as a string extra. The tests click decline, accept and hold, advancing the
 * main looper by a second so posted work runs, then read the recent-calls provider or the session
 * itself. tearDown clears the engine's static instance after each test, so the next test builds a
 * fresh one.
 */
package com.dalnelin.chatmessenger.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.dalnelin.calling.main.NeeoSipEngine;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.host.DeviceContacts;
import com.dalnelin.host.Screens;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The incoming SIP call screen names a caller from the device's contacts and logs the caller's number. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class InCallScreenDialogTest {

    @After
    public void tearDown() {
        // the engine is a singleton bound to one application
        ReflectionHelpers.setStaticField(NgnEngine.class, "sInstance", null);
    }

    @Test
    public void contactsCallShowsItsNameAndDeclinedLogsItsNumber() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the fake provider under the real contacts authority so the screen's name
        // lookup reads from it; this must come before the contact is added.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        // The contact's number is the user part of the SIP address that ringingCall uses, so the
        // lookup can match it to a name.
        Screens.contactOnTheDevice("Bob Gray", "12025553342");
        // The session must exist before the dialog is built, because the dialog is given only its
        // id.
        NgnAVSession session = ringingCall(app);

        // as BaseActivity.onIncommingCall starts it for the SIP service
        InCallScreenDialog dialog = Robolectric.buildActivity(InCallScreenDialog.class,
                new Intent(app, InCallScreenDialog.class).putExtra("id", Long.toString(session.getId()))).setup().get();
        assertEquals("Bob Gray", ((TextView) dialog.findViewById(R.id.incoming_caller_name)).getText().toString());

        dialog.findViewById(R.id.declineCall).performClick();
        // The work that decline triggers is posted to the main looper; idling one second of looper
        // time lets it reach the provider before the query.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Projects exactly three columns, so the expected string joins name, number and status in
        // that order.
        try (Cursor recents = app.getContentResolver().query(NeeoCallProvider.RECENT_CALLS_CONTENT_URI,
                new String[]{"rcall_name", "rcall_number", "rcall_status"}, null, null, null)) {
            recents.moveToFirst();
            // Status 0 is the value stored for this declined incoming call, the same value
            // PushReceiverTest expects for an incoming record.
            assertEquals("Bob Gray 12025553342 0", recents.getString(0) + " " + recents.getString(1) + " " + recents.getString(2));
        }
    }

    @Test
    public void answeredCallIsHeldOnTheInCallScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        // No contact is added here, because this test only follows the call past the dialog.
        NgnAVSession session = ringingCall(app);
        InCallScreenDialog dialog = Robolectric.buildActivity(InCallScreenDialog.class,
                new Intent(app, InCallScreenDialog.class).putExtra("id", Long.toString(session.getId()))).setup().get();

        dialog.findViewById(R.id.acceptCall).performClick();
        // The activity that accept started is taken from the dialog's shadow and built from that
        // same intent, since Robolectric does not launch it on its own.
        InCallAudioScreen screen = Robolectric.buildActivity(InCallAudioScreen.class,
                shadowOf(dialog).getNextStartedActivity()).setup().get();
        // Lets the call screen's posted start-up work run before hold is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // in call, the hold button's event comes while the call's timers run
        screen.findViewById(R.id.hold).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Hold is checked on the same session object that ringingCall returned, and the screen
        // must still be open afterwards.
        assertTrue(session.isLocalHeld());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void pushedCallScreenOpensWhenItsSavedRingtoneIsGone() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        // Saves a ringtone URI that no provider in this test serves, so the outer screen must open
        // without a playable ringtone.
        app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit()
                .putString(Constants.call_ringtone_path, "content://media/external/audio/media/404").commit();

        // This outer dialog gets only a bare number in its intent and no SIP session.
        InCallScreenOuterDialog dialog = Robolectric.buildActivity(InCallScreenOuterDialog.class,
                new Intent(app, InCallScreenOuterDialog.class).putExtra("NUMBER", "12025553342")).setup().get();
        // With the contacts provider empty, the name field shows the number with a leading plus
        // added.
        assertEquals("+12025553342", ((TextView) dialog.findViewById(R.id.incoming_caller_name)).getText().toString());
    }

    /** The SIP engine registered, and Bob's call coming in. */
    private static NgnAVSession ringingCall(Application app) {
        NgnEngine engine = NeeoSipEngine.getInstance();
        // Identity and realm go into the configuration before start, and start comes before
        // register.
        engine.getConfigurationService().putString(NgnConfigurationEntry.IDENTITY_IMPI, "15550001");
        engine.getConfigurationService().putString(NgnConfigurationEntry.NETWORK_REALM, "sip.chat.example");
        engine.start();
        // The idle that follows runs whatever registration posted to the main looper before any
        // session is taken.
        engine.getSipService().register(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Creates the ringing incoming audio session from the caller's SIP address; the screens
        // are launched with its id.
        return NgnAVSession.takeIncomingSession("sip:12025553342@sip.chat.example", NgnMediaType.Audio);
    }
}
