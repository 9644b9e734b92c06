/*
 * Feeds push payloads into NeeoPushReceiver.onMessageReceived and checks what the pnid value turns
 * into. pnid "2" starts NeeoWebRtcService with the caller's details, pnid "1" starts XMPPService
 * with the "reconnect" action, and pnid "8" posts a notification. Stale calls, unknown pnids and a
 * user with no stored phone number start nothing. setUp stores a phone number and a package
 * version code before each test, and it empties Robolectric's started-service queue so each test
 * sees only its own starts.
 */
package com.dalnelin.chatmessenger.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** A push payload becomes the service start or notification that its pnid asks for. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoPushReceiverTest {

    private Application app;
    private ShadowApplication shadowApp;
    private NeeoPushReceiver receiver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        // an installed build has a version code; a push is dropped when it equals the stored
        // force-update code (0 when none is stored)
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 1;
        // The service is built and created before the phone number is stored; pushes go straight
        // to its onMessageReceived.
        receiver = Robolectric.buildService(NeeoPushReceiver.class).create().get();
        app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit()
                .putString(Constants.phonenumber, "15550001").commit();
        // Clearing after setup means getNextStartedService below returns only services started by
        // the test's own pushes.
        shadowApp.clearStartedServices();
    }

    /**
     * Turns alternating key, value arguments into the Bundle that a RemoteMessage wraps; an odd
     * count would index past the end.
     */
    private void push(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        receiver.onMessageReceived(new RemoteMessage(bundle));
    }

    /**
     * callerID starts with the call's start time in milliseconds, followed by "_" and the caller's
     * number. toUsers lists the signed-in number, so this device is a callee.
     */
    private void incomingCall(long startedAt) {
        push("pnid", "2", "alert", "Incoming call", "callType", "audio",
                "srvFQDN", "turn.chat.example:443", "callerID", startedAt + "_15550002",
                "fromUser", "15550002", "isNearByMe", "none", "toUsers", "15550001,");
    }

    @Test
    public void incomingCallPushStartsTheCallService() {
        incomingCall(System.currentTimeMillis());

        Intent started = shadowApp.getNextStartedService();
        assertNotNull(started);
        assertEquals(NeeoWebRtcService.class.getName(), started.getComponent().getClassName());
        assertEquals("15550002", started.getStringExtra("number"));
        // The server URL is srvFQDN with its port cut off: "turn.chat.example:443" becomes
        // "turn.chat.example". callType "audio" and a one-to-one payload give false for
        // isVideoCall and isMuc, against the default of true.
        assertEquals("turn.chat.example", started.getStringExtra("serverUrl"));
        assertFalse(started.getBooleanExtra("isVideoCall", true));
        assertFalse(started.getBooleanExtra("isMuc", true));
    }

    @Test
    public void staleCallUnknownPnidAndSignedOutUserAreDropped() {
        // A call whose callerID time is 61 seconds old starts nothing, and neither does an unknown
        // pnid "77"; one null check covers both pushes.
        incomingCall(System.currentTimeMillis() - 61_000);
        push("pnid", "77", "alert", "x");
        assertNull(shadowApp.getNextStartedService());

        // Storing an empty phone number stands for a signed-out user, so even a message push is
        // then ignored.
        app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit()
                .putString(Constants.phonenumber, "").commit();
        push("pnid", "1", "alert", "New message");
        assertNull(shadowApp.getNextStartedService());
    }

    @Test
    public void messagePushWakesTheChatServiceAndNearbyPushNotifies() {
        // The static flag is reset so the receiver sees the chat service as not running and starts
        // it.
        XMPPService.IS_SERVICE_STARTED = false;
        push("pnid", "1", "alert", "New message");
        Intent started = shadowApp.getNextStartedService();
        assertEquals(XMPPService.class.getName(), started.getComponent().getClassName());
        assertEquals("reconnect", started.getAction());

        // senderID names who is nearby. The notification is looked up by the id the receiver posts
        // under, and its title is the push's alert text.
        push("pnid", "8", "alert", "Someone is nearby", "senderID", "15550002");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1102);
        assertEquals("Someone is nearby", notification.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void missedCallNotificationIsShown() {
        // Called statically with the caller's name, an icon resource and the call type. The name
        // becomes the notification text under MISSED_CALL_NOTIFICATION_ID.
        NeeoPushReceiver.generateNotification(app, "Ann", com.dalnelin.chatmessenger.ui.R.drawable.callredarrow, "audio");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(Constants.MISSED_CALL_NOTIFICATION_ID);
        assertEquals("Ann", notification.extras.getString(Notification.EXTRA_TEXT));
        // Android 12 refuses a PendingIntent that names no mutability
        assertNotEquals(0, shadowOf(notification.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE);
    }
}
