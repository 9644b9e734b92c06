package com.dalnelin.host;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.service.notification.StatusBarNotification;

import androidx.viewpager.widget.ViewPager;

import com.dalnelin.calling.main.NeeoSipEngine;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ContactDetail_Activity;
import com.dalnelin.chatmessenger.ui.InCallAudioScreen;
import com.dalnelin.chatmessenger.ui.InCallScreenDialog;
import com.dalnelin.chatmessenger.ui.InviteContact_Activity;
import com.dalnelin.chatmessenger.ui.SelectContactsToInvite;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.doubango.ngn.events.NgnEventArgs;
import org.doubango.ngn.events.NgnInviteEventArgs;
import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.model.NgnHistoryEvent;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnInviteSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SIP engine and Pushy, from the launcher, on a device in China (country code
 * 86, which takes its pushes from Pushy): the dashboard registers the device with Pushy and saves
 * the token with the backend, whose pushes for the person then go to that token. The SIP server
 * (played here) tells the backend of Bob's unanswered call; its push through Pushy's receiver
 * (PushReceiver, as Pushy hands over a push that is not a ring) shows the missed-call notification
 * and fetches the missed-call records into the call history; its tap opens the SIP home screen, which starts the engine; the
 * engine's native service, once started, has the screen configure the SIP identity and register,
 * and the engine stand-in's registration events reach the service, which tells the app the SIP
 * status (1 in progress, 0 registered). Then the SIP calls: the home screen's contact sync
 * marks Bob as an app user, his row on the contacts tab opens his details, whose Call starts the
 * engine's outgoing call (in progress on the in-call screen, hung up: terminating, terminated);
 * the SIP server's INVITE, which the engine stand-in plays, opens the incoming-call screen over
 * the home screen: answered (in call) and hung up, then another declined (missed). Each ends in
 * the engine's history and on the calls tab. Dan, who has not the app, from all contacts: his
 * invitation sent; then from the settings tab's "Invite friends".
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "en-rCN")
public class SipRun {

    static final String ME = "2025553341";
    static final String BOB = "12025553342";
    static final String DAN = "12025553349";

    @Test
    public void sipEngine() throws Exception {
        if (System.getProperty("backend.log") == null) {
            return;
        }
        OtherSide bob = GroupsRun.person(BOB, "Bob Gray");
        Screens.contactOnTheDevice("Dan Wu", "+" + DAN);
        int mark = CallsRun.backendLines();
        Screens screens = LauncherRun.register(ME, "Ann Green", false);
        Context app = RuntimeEnvironment.getApplication();

        // The device's Pushy token, saved with the backend, on the backend's next push for the person
        GroupsRun.check(screens.until(() -> backendLine(mark, "DeviceToken") != null, 20) ? backendLine(mark, "api.pushy.me/register") : null,
                "the registration with Pushy");
        System.out.println("   " + backendLine(mark, "DeviceToken"));
        OtherSide.post("/api/pushnotification-voice", "{\"from_user\":\"" + bob.user + "\",\"to_users\":[{\"phone_number\":\"86"
                + ME + "\"}],\"type\":\"audio\",\"is_NearByme\":\"none\",\"is_Prod\":true}");
        String push = GroupsRun.check(backendLine(mark, "Push to 86" + ME), "the push for the person");
        System.out.println("   " + push);
        GroupsRun.check(push.contains("(token null)") ? null : "", "the Pushy token on the push");
        List<Integer> statuses = new CopyOnWriteArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(intent.getIntExtra("sipstatus", -1));
                System.out.println("   SIP status " + intent.getIntExtra("sipstatus", -1));
            }
        }, new IntentFilter("com.dalnelin.chatmessenger.ui.SIP_STATUS"));

        // The app's bundled tone plays as on a device (Robolectric's media player knows no length for it)
        android.net.Uri tone = android.net.Uri.parse("android.resource://com.dalnelin.chatmessenger.ui/raw/missed_call_rtone");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo(3000, 0));

        // Bob's SIP call that no one answered: the SIP server (played here) tells the backend,
        // which keeps the record and pushes the person; Pushy hands the push to its receiver
        int before = CallsRun.backendLines();
        OtherSide.post("/Service/McrService.svc/missedCall", "{\"userID\":\"86" + ME + "\",\"callerID\":\"" + BOB + "\"}");
        Intent pushy = new Intent("pushy.me").setPackage(app.getPackageName());
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(CallsRun.push("86" + ME, before, screens)).getAsJsonObject().entrySet()) {
            pushy.putExtra(e.getKey(), e.getValue().getAsString());
        }
        app.sendBroadcast(pushy);
        ContentResolver resolver = app.getContentResolver();
        // the receiver fetches the person's missed calls (and flushes them) into the call history
        GroupsRun.check(screens.until(() -> backendLine(before, "Missed calls of 86" + ME + ": 1") != null
                && ChatsRun.dump(resolver, NeeoCallProvider.ALL_CALLS_CONTENT_URI, null, null) == 1, 20) ? "" : null,
                "Bob's missed call in the history");
        screens.idle(1000);
        Notification missed = null;
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification n : nm.getActiveNotifications()) {
            System.out.println("   notification " + n.getId() + " \"" + n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\" \"" + n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
            if (n.getId() == Constants.MISSED_CALL_NOTIFICATION_ID) {
                missed = n.getNotification();
            }
        }
        GroupsRun.check(missed, "the missed-call notification");

        // Its tap: the SIP home screen, the engine, the registration
        System.out.println("   tap notification");
        missed.contentIntent.send();
        screens.follow();
        GroupsRun.check(screens.until(() -> statuses.contains(0), 20) ? "" : null, "the SIP registration");
        screens.show();

        // The home screen's contacts tab lists the app's users among the device's contacts once the
        // home screen's contact sync has marked them (ncontacts); Bob's row opens his details
        GroupsRun.check(screens.until(() -> ChatsRun.dump(resolver, NeeoContactsProvider.CONTENT_URI, "isneeo_user = 1", null,
                "contact_name", "contact_jid") > 0, 20) ? "" : null, "Bob as an app user in ncontacts");
        System.out.println("   swipe to the contacts tab");
        ((ViewPager) screens.find("pager")).setCurrentItem(2);
        screens.idle(1000);
        screens.show();
        // the list was loaded before the sync marked Bob: the person looks at all contacts, then
        // at the app's users again, which reloads it
        CallsRun.tapOnScreen(screens, "allcontactsImageview");
        CallsRun.tapOnScreen(screens, "neoocontactsImageview");
        screens.until(() -> screens.find("Bob Gray") != null, 10);
        screens.show();
        screens.tap("Bob Gray");
        GroupsRun.check(screens.top() instanceof ContactDetail_Activity ? "" : null, "Bob's contact details");
        // the details ask the backend whether Bob takes calls, then the call button is enabled
        GroupsRun.check(screens.until(() -> screens.find("callLayout").isClickable(), 10) ? "" : null, "the call button enabled");

        // Outgoing SIP call: in progress on the in-call screen, the service's notification and
        // ringback; the person hangs up: terminating, terminated, and the screen closes
        List<String> events = new CopyOnWriteArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NgnInviteEventArgs args = intent.getParcelableExtra(NgnEventArgs.EXTRA_EMBEDDED);
                events.add(args.getEventType().name());
                System.out.println("   SIP call event " + args.getEventType() + " (session " + args.getSessionId() + ")");
            }
        }, new IntentFilter(NgnInviteEventArgs.ACTION_INVITE_EVENT));
        onWifi(screens.top());
        // The in-call screen's picture pulses without end (each zoom starts the other). Robolectric's
        // choreographer, unless paused, draws each frame at once and moves the clock on, so an
        // endless animation never lets the main looper go idle; paused, frames come at their time.
        ShadowChoreographer.setPaused(true);
        screens.tap("callLayout");
        GroupsRun.check(screens.top() instanceof InCallAudioScreen && events.contains("INPROGRESS") ? "" : null, "the outgoing call in progress");
        screens.idle(500);
        screens.show();
        System.out.println("   call notification \"" + callNotification() + "\"");
        screens.tap("endcall_image");
        screens.until(() -> events.contains("TERMINATED"), 5);
        screens.follow();
        GroupsRun.check(events.contains("TERMWAIT") && events.contains("TERMINATED") ? "" : null, "the call's terminating and terminated events");
        System.out.println("   call notification \"" + callNotification() + "\"");

        // Incoming SIP call: the SIP server's INVITE (played by the engine stand-in) makes the
        // service open the incoming-call screen over the home screen; answered, then hung up
        System.out.println("   INVITE from " + BOB);
        NgnAVSession incoming = GroupsRun.check(NgnAVSession.takeIncomingSession("sip:" + BOB + "@rtsip.chatservice.example", NgnMediaType.Audio),
                "the incoming session");
        screens.follow();
        GroupsRun.check(screens.top() instanceof InCallScreenDialog ? "" : null, "the incoming-call screen");
        // shown again once laid out (with the choreographer paused, a screen's first frame comes later)
        screens.idle(500);
        screens.show();
        System.out.println("   call notification \"" + callNotification() + "\"");
        screens.tap("acceptCall");
        GroupsRun.check(screens.top() instanceof InCallAudioScreen && incoming.getState() == NgnInviteSession.InviteState.INCALL
                ? "" : null, "the answered call in call");
        screens.idle(2000);
        screens.show();
        screens.tap("endcall_image");
        screens.until(() -> incoming.getState() == NgnInviteSession.InviteState.TERMINATED, 5);
        screens.follow();

        // Another INVITE, declined: a missed call
        System.out.println("   INVITE from " + BOB);
        NgnAVSession declined = GroupsRun.check(NgnAVSession.takeIncomingSession("sip:" + BOB + "@rtsip.chatservice.example", NgnMediaType.Audio),
                "the second incoming session");
        screens.follow();
        screens.tap("declineCall");
        screens.until(() -> declined.getState() == NgnInviteSession.InviteState.TERMINATED, 5);
        screens.follow();

        // The engine's history and the app's call history, shown on the home screen's calls tab
        for (NgnHistoryEvent e : NeeoSipEngine.getInstance().getHistoryService().getObservableEvents().getList()) {
            System.out.println("   engine history: " + e.getStatus() + " " + e.getMediaType());
        }
        GroupsRun.check(ChatsRun.dump(resolver, NeeoCallProvider.ALL_CALLS_CONTENT_URI, null, null) >= 4 ? "" : null, "the four calls in the history");
        System.out.println("   swipe to the calls tab");
        ((ViewPager) screens.find("pager")).setCurrentItem(1);
        screens.idle(1000);
        screens.show();

        // Dan, who has not the app, from all contacts on the contacts tab: his invitation sent
        System.out.println("   swipe to the contacts tab, all contacts");
        ((ViewPager) screens.find("pager")).setCurrentItem(2, false);
        screens.idle(1000);
        CallsRun.tapOnScreen(screens, "allcontactsImageview");
        screens.until(() -> screens.find("Dan Wu") != null, 10);
        screens.show();
        screens.tap("Dan Wu");
        GroupsRun.check(screens.top() instanceof InviteContact_Activity ? "" : null, "Dan's invitation screen");
        screens.show();
        screens.tap("Send invitation");
        GroupsRun.check(screens.until(() -> "Invitation sent".equals(ShadowToast.getTextOfLatestToast()), 20) ? "" : null, "the invitation sent");
        System.out.println("   " + backendLine(mark, "SMS invitation to"));
        screens.follow();

        // The settings tab's "Invite friends": Dan ticked and invited (the app's https request)
        System.out.println("   swipe to the settings tab");
        ((ViewPager) screens.find("pager")).setCurrentItem(4, false);
        screens.idle(1000);
        screens.tap("Invite friends");
        GroupsRun.check(screens.top() instanceof SelectContactsToInvite ? "" : null, "the invite-friends screen");
        screens.until(() -> screens.find("Dan Wu") != null, 10);
        screens.tap("Dan Wu");
        screens.show();
        System.out.println("   options menu \"invite_tick\"");
        int sent = ShadowToast.shownToastCount();
        android.app.Activity invite = screens.top();
        invite.onOptionsItemSelected(new RoboMenuItem(app.getResources().getIdentifier("invite_tick", "id", app.getPackageName())));
        GroupsRun.check(screens.until(() -> ShadowToast.shownToastCount() > sent && "Invitation sent".equals(ShadowToast.getTextOfLatestToast()), 20)
                ? "" : null, "the invitations sent");
        screens.follow();
        System.out.println("   on top: " + screens.top().getClass().getName());
    }

    /**
     * The device on Wi-Fi, as the screen's ConnectivityManager sees it, its network named as
     * Android names it (Robolectric's networks have no type name).
     */
    static void onWifi(Context context) {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        ShadowConnectivityManager connectivity = Shadow.extract(context.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setActiveNetworkInfo(wifi);
        System.out.println("   on Wi-Fi");
    }

    /** The text of the SIP service's call notification, null if none shows. */
    static CharSequence callNotification() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification n : nm.getActiveNotifications()) {
            if (n.getId() != Constants.MISSED_CALL_NOTIFICATION_ID) {
                return n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
            }
        }
        return null;
    }

    /** The first line of the backend's log after the given one that holds the text. */
    static String backendLine(int after, String text) {
        try {
            List<String> lines = Files.readAllLines(Paths.get(System.getProperty("backend.log")));
            for (int l = after; l < lines.size(); l++) {
                if (lines.get(l).contains(text)) {
                    return lines.get(l);
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
