/*
 * Checks that the SIP service reports the engine's registration progress through two app
 * broadcasts: SIP_STATUS, which carries an integer status, and a service-state event, which
 * carries a started flag. setUp clears the engine singleton and registers receivers that append
 * each extra to a list in arrival order. startService optionally stores an account, starts the
 * service and runs the main looper, so the tests can compare the full sequence of reported values.
 * Two further tests check that the contact screen requests an avatar over HTTPS and that the
 * invite screen reports a missing number.
 */
package com.dalnelin.calling.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.dalnelin.chatmessenger.ui.ContactDetail_Activity;
import com.dalnelin.chatmessenger.ui.InviteContact_Activity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.testsupport.HttpsProxy;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.events.NgnRegistrationEventTypes;
import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The SIP engine's registration events reach the app as SIP_STATUS broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoSipNativeServiceTest {

    private Application app;
    /**
     * Extras are kept in the order delivered. A missing status extra is recorded as -1 and a
     * missing started extra as false.
     */
    private final List<Integer> statuses = new ArrayList<>();
    private final List<Boolean> serviceStates = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The engine is cleared before the receivers are registered, so the service under test
        // builds a fresh engine for this application.
        resetEngine();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(intent.getIntExtra("sipstatus", -1));
            }
        }, new IntentFilter("com.dalnelin.chatmessenger.ui.SIP_STATUS"), Context.RECEIVER_NOT_EXPORTED);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                serviceStates.add(intent.getBooleanExtra("started", false));
            }
        }, new IntentFilter(NeeoSipNativeService.ACTION_STATE_EVENT), Context.RECEIVER_NOT_EXPORTED);
    }

    @After
    public void tearDown() throws Exception {
        resetEngine();
    }

    /** The engine is a singleton bound to one application; each test has its own. */
    private static void resetEngine() throws Exception {
        // Sets the private static sInstance field to null by reflection, so the next lookup
        // creates a new engine.
        Field instance = NgnEngine.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private ServiceController<NeeoSipNativeService> startService(boolean withAccount) {
        if (withAccount) {
            // The identity and realm are stored before the service starts, so registration has an
            // account to use.
            INgnConfigurationService configuration = NeeoSipEngine.getInstance().getConfigurationService();
            configuration.putString(NgnConfigurationEntry.IDENTITY_IMPI, "15550001");
            configuration.putString(NgnConfigurationEntry.NETWORK_REALM, "sip.chat.example");
        }
        Intent start = new Intent(app, NeeoSipNativeService.class).putExtra("autostarted", true);
        ServiceController<NeeoSipNativeService> service = Robolectric.buildService(NeeoSipNativeService.class, start).create().startCommand(0, 1);
        // Runs main-looper work that falls due within one second, which delivers the broadcasts
        // posted by the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return service;
    }

    @Test
    public void autostartRegistersAndReportsTryingThenRegistered() {
        startService(true);
        assertTrue(NeeoSipEngine.getInstance().isStarted());
        // Expects status 1 and then 0, plus exactly one started=true state event.
        assertEquals(List.of(1, 0), statuses);
        assertEquals(List.of(true), serviceStates);
    }

    @Test
    public void secondStartReportsEachEventOnce() {
        // A second start command with id 2 and no extras, followed by a manual REGISTRATION_OK,
        // must add exactly one 0. The restart itself must report nothing new.
        startService(true).withIntent(new Intent(app, NeeoSipNativeService.class)).startCommand(0, 2);
        NeeoSipEngine.getInstance().broadcastRegistrationEvent(NgnRegistrationEventTypes.REGISTRATION_OK, (short) 200, "OK");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1, 0, 0), statuses);
    }

    @Test
    public void registrationWithoutAccountEndsNotRegistered() {
        startService(false);
        // Without an identity or realm, the sequence ends in 2 instead of 0.
        assertEquals(List.of(1, 2), statuses);
    }

    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    public void contactDetailsFetchTheAvatarByHttps() throws Exception {
        // HttpsProxy records each URL requested of it in asked. Conscrypt is not installed as a
        // security provider for this test.
        try (HttpsProxy avatars = new HttpsProxy("")) {
            Robolectric.buildActivity(ContactDetail_Activity.class, new Intent(app, ContactDetail_Activity.class)
                    .putExtra("NAME", "Bob").putExtra("JID", "15550002@chat.messenger.example")).setup();
            String avatar = "https://filestore.example//GetAvatar.ashx?uid=15550002&dim=0 ";
            // The avatar is fetched off the test thread, so this polls up to 100 times at 50 ms
            // each, about 5 seconds in all, before asserting.
            for (int i = 0; i < 100 && !avatars.asked.contains(avatar); i++) {
                Thread.sleep(50);
            }
            // On failure, the message lists every URL the proxy saw.
            assertTrue(avatars.asked.toString(), avatars.asked.contains(avatar));
        }
    }

    @Test
    public void invitationWithoutANumberIsToldAsNotSent() {
        InviteContact_Activity invite = Robolectric.buildActivity(InviteContact_Activity.class).setup().get();
        // Clicks send with no number entered. Idling the main looper then lets the posted toast
        // appear.
        invite.findViewById(R.id.sendinvitationLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(invite.getString(R.string.invitation_not_sent), ShadowToast.getTextOfLatestToast());
    }
}
