package com.dalnelin.host;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.fcm.NeeoPushReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Calls and their pushes, from the launcher: Bob and Carol are app users in the
 * address book. The person places an audio call from the calls tab and a video call from Bob's
 * chat; the backend gives the meeting server and call id and rings Bob by a push; the person hangs
 * up. Then Bob calls twice: each push that the backend made for the person's device reaches the
 * app's FCM service as FCM hands it over and shows the incoming-call notification; the person
 * declines the first from the notification (a missed call in the history) and answers the second
 * from the incoming-call screen, then hangs up. Then a group call from a new group's chat rings
 * Bob and Carol; its hang-up tells both. Then Bob calls the person and Carol as a group: the
 * incoming-call screen answers, the person hangs up; Bob's next group call the screen declines,
 * which tells Bob and Carol. The calls tab lists each call, each group call as one, and the call
 * info shows Bob's and the groups'.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallsRun {

    static final String ME = "2025554411";

    @Test
    public void calls() throws Exception {
        if (System.getProperty("backend.log") == null) {
            return;
        }
        OtherSide bob = GroupsRun.person("12025554412", "Bob Gray");
        OtherSide carol = GroupsRun.person("12025554413", "Carol White");
        Screens screens = LauncherRun.register(ME, "Ann Green", false);
        String me = "1" + ME;

        // An audio call from the calls tab: the contacts for a call, Bob's audio button
        screens.tap("navigation_calls");
        tapOnScreen(screens, "fab");
        screens.until(() -> screens.find("Bob Gray") != null, 20);
        int mark = backendLines();
        screens.tap("imageView_audio");
        GroupsRun.check(push(bob.user, mark, screens), "the ring for Bob");
        screens.tap("declineCall");
        System.out.println("   on top: " + screens.top().getClass().getName());
        home(screens);

        // A video call from Bob's chat: the chat menu's call, the video button
        screens.tap("navigation_chats");
        tapOnScreen(screens, "fab");
        screens.until(() -> screens.find("Bob Gray") != null, 20);
        screens.tap("Bob Gray");
        if (screens.find("okay_Text") != null) {
            screens.tap("okay_Text");
        }
        option(screens, "action_menu_call");
        mark = backendLines();
        screens.tap("video_call_layout");
        GroupsRun.check(push(bob.user, mark, screens), "the ring for Bob");
        screens.tap("declineCall");
        System.out.println("   on top: " + screens.top().getClass().getName());
        home(screens);

        // Bob calls (video): the push reaches the app; the person declines from the notification
        mark = backendLines();
        OtherSide.post("/api/pushnotification-voice", "{\"from_user\":\"" + bob.user + "\",\"to_users\":[{\"phone_number\":\""
                + me + "\"}],\"type\":\"video\",\"is_NearByme\":\"none\",\"is_Prod\":true}");
        deliver(GroupsRun.check(push(me, mark, screens), "the ring for the person"));
        screens.until(() -> ringing(false) != null, 10);
        Notification ring = GroupsRun.check(ringing(true), "the incoming-call notification");
        System.out.println("   tap notification action \"" + ring.actions[0].title + "\"");
        mark = backendLines();
        ring.actions[0].actionIntent.send();
        screens.follow();
        GroupsRun.check(push(bob.user, mark, screens), "the decline for Bob");

        // Bob calls (audio): the notification opens the incoming-call screen, which answers
        mark = backendLines();
        OtherSide.post("/api/pushnotification-voice", "{\"from_user\":\"" + bob.user + "\",\"to_users\":[{\"phone_number\":\""
                + me + "\"}],\"type\":\"audio\",\"is_NearByme\":\"none\",\"is_Prod\":true}");
        deliver(GroupsRun.check(push(me, mark, screens), "the ring for the person"));
        screens.until(() -> ringing(false) != null, 10);
        ring = GroupsRun.check(ringing(true), "the incoming-call notification");
        System.out.println("   tap notification");
        ring.contentIntent.send();
        screens.follow();
        screens.tap("answerCall");
        screens.tap("declineCall");
        System.out.println("   on top: " + screens.top().getClass().getName());
        home(screens);

        // A group call: a group with Bob and Carol made on the chats tab, its chat's call menu,
        // both members chosen, the audio call; the backend rings both, the person hangs up,
        // which tells both
        GroupsRun.createWeekend(screens);
        if (screens.find("chat_text_field") == null) {
            screens.back();
            screens.tap("Weekend");
        }
        if (screens.find("okay_Text") != null) {
            screens.tap("okay_Text");
        }
        option(screens, "group_menu_call");
        screens.until(() -> screens.find("Carol White") != null, 20);
        screens.show();
        screens.tap("Bob Gray");
        swipe(screens, "contactRecyclerView", true);
        screens.tap("Carol White");
        swipe(screens, "contactRecyclerView", false);
        mark = backendLines();
        screens.tap("audioCall");
        String groupRing = GroupsRun.check(push(bob.user, mark, screens), "the group ring for Bob");
        GroupsRun.check(push(carol.user, mark, screens), "the group ring for Carol");
        System.out.println("   group call rings " + JsonParser.parseString(groupRing).getAsJsonObject().get("toUsers"));
        screens.show();
        mark = backendLines();
        screens.tap("declineCall");
        GroupsRun.check(push(bob.user, mark, screens), "the group hang-up for Bob");
        GroupsRun.check(push(carol.user, mark, screens), "the group hang-up for Carol");
        System.out.println("   on top: " + screens.top().getClass().getName());
        home(screens);

        // Bob calls the group (audio), as the app's group call does: the person and Carol in
        // to_users; the ring reaches the app, whose incoming-call screen answers, then hangs up
        mark = backendLines();
        OtherSide.post("/api/pushnotification-voice", "{\"from_user\":\"" + bob.user + "\",\"to_users\":[{\"phone_number\":\""
                + me + "\"},{\"phone_number\":\"" + carol.user + "\"}],\"type\":\"audio\",\"is_NearByme\":\"none\",\"is_Prod\":true}");
        GroupsRun.check(push(carol.user, mark, screens), "Bob's group ring for Carol");
        deliver(GroupsRun.check(push(me, mark, screens), "Bob's group ring for the person"));
        screens.until(() -> ringing(false) != null, 10);
        ring = GroupsRun.check(ringing(true), "the incoming group-call notification");
        System.out.println("   tap notification");
        ring.contentIntent.send();
        screens.follow();
        screens.show();
        screens.tap("answerCall");
        screens.show();
        screens.tap("declineCall");
        System.out.println("   on top: " + screens.top().getClass().getName());
        home(screens);

        // Bob calls the group again: the incoming-call screen declines, which tells Bob and Carol
        mark = backendLines();
        OtherSide.post("/api/pushnotification-voice", "{\"from_user\":\"" + bob.user + "\",\"to_users\":[{\"phone_number\":\""
                + me + "\"},{\"phone_number\":\"" + carol.user + "\"}],\"type\":\"audio\",\"is_NearByme\":\"none\",\"is_Prod\":true}");
        deliver(GroupsRun.check(push(me, mark, screens), "Bob's group ring for the person"));
        screens.until(() -> ringing(false) != null, 10);
        GroupsRun.check(ringing(true), "the incoming group-call notification").contentIntent.send();
        screens.follow();
        mark = backendLines();
        screens.tap("declineCall");
        GroupsRun.check(push(bob.user, mark, screens), "the group decline for Bob");
        GroupsRun.check(push(carol.user, mark, screens), "the group decline for Carol");
        home(screens);

        // The call history: the calls tab, then the call info of Bob's row and of the group call's
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                NeeoCallProvider.RECENT_CALLS_CONTENT_URI, null, null, null, null);
        System.out.println("   call history rows: " + (c == null ? "no cursor" : c.getCount()));
        String incomingGroup = null;
        while (c != null && c.moveToNext()) {
            StringBuilder row = new StringBuilder("    ");
            for (int i = 0; i < c.getColumnCount(); i++) {
                row.append(' ').append(c.getColumnName(i)).append('=').append(c.getString(i));
            }
            System.out.println(row);
            if ("1".equals(c.getString(c.getColumnIndex("r_isgroupcall"))) && "1".equals(c.getString(c.getColumnIndex("rcall_status")))) {
                incomingGroup = c.getString(c.getColumnIndex("rcall_number"));
            }
        }
        GroupsRun.check(incomingGroup, "Bob's group call in the history, incoming, with the group flag");
        screens.tap("navigation_calls");
        screens.until(() -> screens.find("Bob Gray") != null, 10);
        screens.show();
        screens.tap("Bob Gray");
        screens.back();
        screens.tap("Bob Gray,Carol White");
        screens.back();
        screens.tap("Carol White,Bob Gray");
    }

    /**
     * Taps the view with that id name that shows within the window: of the dashboard's pages,
     * which all count as shown, the one on screen.
     */
    static void tapOnScreen(Screens screens, String id) throws Exception {
        System.out.println("   tap on screen \"" + id + "\"");
        int wanted = screens.top().getResources().getIdentifier(id, "id", screens.top().getPackageName());
        List<View> views = new ArrayList<>();
        collect(screens.top().getWindow().getDecorView(), wanted, views);
        for (View view : views) {
            Rect rect = new Rect();
            if (view.isShown() && view.getGlobalVisibleRect(rect)) {
                view.performClick();
                screens.follow();
                return;
            }
        }
        throw new IllegalStateException("no \"" + id + "\" on screen");
    }

    private static void collect(View view, int id, List<View> into) {
        if (view.getId() == id) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    /** Scrolls the list with that id name to its last or its first row, as the person swipes it. */
    static void swipe(Screens screens, String list, boolean toEnd) {
        System.out.println("   swipe \"" + list + "\" to its " + (toEnd ? "end" : "start"));
        RecyclerView view = (RecyclerView) screens.find(list);
        view.scrollToPosition(toEnd ? view.getAdapter().getItemCount() - 1 : 0);
        screens.idle(500);
    }

    /** Back to the dashboard, as the person presses back. */
    static void home(Screens screens) throws Exception {
        for (int i = 0; i < 4 && !screens.top().getClass().getSimpleName().equals("NeeoDashboardActivity"); i++) {
            screens.back();
        }
    }

    /** The screen's menu item with that id name (on its toolbar, as the person taps it). */
    static void option(Screens screens, String item) throws Exception {
        System.out.println("   option \"" + item + "\"");
        int id = screens.top().getResources().getIdentifier(item, "id", screens.top().getPackageName());
        List<View> toolbars = new ArrayList<>();
        collect(screens.top().getWindow().getDecorView(), Toolbar.class, toolbars);
        for (View view : toolbars) {
            MenuItem menuItem = ((Toolbar) view).getMenu().findItem(id);
            if (menuItem != null) {
                // at a person's pace: the chat screen takes no two taps within 300 ms of real time
                GroupsRun.sleep(400);
                boolean handled = ((Toolbar) view).getMenu().performIdentifierAction(id, 0);
                System.out.println("   (" + (menuItem.isVisible() ? "shown" : "hidden") + ", " + (handled ? "handled" : "not handled") + ")");
                screens.follow();
                GroupsRun.sleep(400);
                return;
            }
        }
        throw new IllegalStateException("no menu item \"" + item + "\" on " + screens.top().getClass().getName());
    }

    private static void collect(View view, Class<?> type, List<View> into) {
        if (type.isInstance(view)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    static int backendLines() throws Exception {
        return Files.readAllLines(Paths.get(System.getProperty("backend.log"))).size();
    }

    /** The first push that the backend printed for the number after the given line, as FCM's data. */
    static String push(String number, int after, Screens screens) throws Exception {
        String[] found = new String[1];
        screens.until(() -> {
            try {
                List<String> lines = Files.readAllLines(Paths.get(System.getProperty("backend.log")));
                for (int l = after; l < lines.size() && found[0] == null; l++) {
                    if (lines.get(l).startsWith("Push to " + number + " ")) {
                        found[0] = lines.get(l).substring(lines.get(l).indexOf("): ") + 3);
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return found[0] != null;
        }, 15);
        System.out.println("   push for " + number + ": " + found[0]);
        return found[0];
    }

    /** Hands the data to the app's FirebaseMessagingService, as FCM does on a device. */
    static void deliver(String json) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            bundle.putString(e.getKey(), e.getValue().getAsString());
        }
        bundle.putString("from", "local-fcm");
        // The app drops a ring a minute after the call's start by its server time, which follows
        // the looper's clock; here that clock runs ahead of the wall clock (Screens.idle), so the
        // device's server time is first set to the time server's (this machine's clock), as a sync does
        ServerDateManager.getInstance(RuntimeEnvironment.getApplication()).initServerDate(System.currentTimeMillis());
        Robolectric.buildService(NeeoPushReceiver.class).create().get().onMessageReceived(new RemoteMessage(bundle));
    }

    /** The incoming-call notification that shows, after printing each notification. */
    static Notification ringing(boolean print) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification ring = null;
        for (StatusBarNotification n : nm.getActiveNotifications()) {
            Notification notification = n.getNotification();
            if (print) {
                System.out.println("   notification " + n.getId() + " \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                        + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\" category=" + notification.category
                        + " actions=" + (notification.actions == null ? 0 : notification.actions.length));
            }
            if (Notification.CATEGORY_CALL.equals(notification.category)) {
                ring = notification;
            }
        }
        return ring;
    }
}
