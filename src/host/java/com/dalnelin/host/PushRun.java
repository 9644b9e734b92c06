package com.dalnelin.host;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Pushes for messages, from the launcher: Bob is an app user in the address book. The
 * push for a new message (pnid 1, as the backend sends it while the chat connection may be down)
 * reaches the app's FCM service, which (re)starts the chat service; Bob's message arrives and
 * shows its notification, whose Reply action sends the typed answer to Bob; once the contacts have
 * been synced, the next one shows Bob's name, and swiping it away reaches the app's delete receiver. (The incoming-call push and its notification's actions
 * are in CallsRun.)
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushRun {

    static final String ME = "2025553331";

    @Test
    public void messagePush() throws Exception {
        if (System.getProperty("backend.log") == null) {
            return;
        }
        OtherSide bob = GroupsRun.person("12025553332", "Bob Gray");
        Screens screens = LauncherRun.register(ME, "Ann Green", false);
        String me = "1" + ME + "@" + OtherSide.DOMAIN;

        // Bob writes; the push for the message reaches the app, the message shows as a notification
        CallsRun.deliver("{\"pnid\":\"1\",\"alert\":\"Bob Gray: new message\",\"senderID\":\"" + bob.user + "\"}");
        bob.sendText(me, "are you there?");
        Notification message = GroupsRun.check(notification(screens, "are you there?"), "the message's notification");

        // Its Reply action, with the answer typed into the notification
        Notification.Action reply = null;
        for (Notification.Action a : message.actions == null ? new Notification.Action[0] : message.actions) {
            if (a.getRemoteInputs() != null) {
                reply = a;
            }
        }
        GroupsRun.check(reply, "the Reply action");
        System.out.println("   reply \"yes, here\" from the notification");
        Intent typed = new Intent();
        Bundle results = new Bundle();
        results.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "yes, here");
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), typed, results);
        reply.actionIntent.send(RuntimeEnvironment.getApplication(), 0, typed);
        GroupsRun.check(bob.await(m -> "yes, here".equals(m.getBody()), screens::idle, 20), "the reply at Bob");

        // The title is the sender's name from the synced contacts, which a new install has once the
        // person opens a screen of contacts (here the new message's list); before that, the number
        screens.tap("navigation_chats");
        CallsRun.tapOnScreen(screens, "fab");
        screens.until(() -> screens.find("Bob Gray") != null, 20);
        CallsRun.home(screens);

        // The next message's notification, under Bob's name, swiped away
        bob.sendText(me, "see you later");
        Notification next = GroupsRun.check(notification(screens, "see you later"), "the next notification");
        GroupsRun.check("Bob Gray".equals(String.valueOf(next.extras.getCharSequence(Notification.EXTRA_TITLE))) ? "" : null,
                "Bob's name as the title");
        System.out.println("   swipe the notification away");
        GroupsRun.check(next.deleteIntent, "the notification's delete intent").send();
        screens.idle(1000);
        screens.follow();
    }

    /** The notification whose text shows the message, after printing each notification. */
    static Notification notification(Screens screens, String text) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] found = new Notification[1];
        screens.until(() -> {
            for (StatusBarNotification n : nm.getActiveNotifications()) {
                CharSequence body = n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
                if (body != null && body.toString().contains(text)) {
                    found[0] = n.getNotification();
                }
            }
            return found[0] != null;
        }, 20);
        for (StatusBarNotification n : nm.getActiveNotifications()) {
            Notification notification = n.getNotification();
            System.out.println("   notification " + n.getId() + " \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\" actions=" + (notification.actions == null ? 0 : notification.actions.length));
        }
        return found[0];
    }
}
