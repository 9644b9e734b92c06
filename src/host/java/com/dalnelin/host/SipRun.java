package com.dalnelin.host;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SIP engine (job 16) and Pushy (job 27), from the launcher, on a device in China (country code
 * 86, which takes its pushes from Pushy): the dashboard registers the device with Pushy and saves
 * the token with the backend, whose pushes for the person then go to that token. A push through
 * Pushy's receiver (PushReceiver, as Pushy hands over a push that is not a ring) shows the
 * missed-call notification; its tap opens the SIP home screen, which starts the engine; the
 * engine's native service, once started, has the screen configure the SIP identity and register,
 * and the engine stand-in's registration events reach the service, which tells the app the SIP
 * status (1 in progress, 0 registered).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "en-rCN")
public class SipRun {

    static final String ME = "2025553341";

    @Test
    public void sipEngine() throws Exception {
        if (System.getProperty("backend.log") == null) {
            return;
        }
        OtherSide bob = GroupsRun.person("12025553342", "Bob Gray");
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

        // Pushy's push for a call that ended unanswered
        System.out.println("   Pushy push: missed call from 12025553342");
        app.sendBroadcast(new Intent("pushy.me").setPackage(app.getPackageName())
                .putExtra("callerID", "12025553342").putExtra("pnid", "3").putExtra("alert", "Missed call from Bob"));
        screens.idle(1000);
        Notification missed = null;
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification n : nm.getActiveNotifications()) {
            System.out.println("   notification " + n.getId() + " \"" + n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\" \"" + n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
            if (n.getId() == 1111) {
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
