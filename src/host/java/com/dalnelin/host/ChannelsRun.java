package com.dalnelin.host;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import org.jivesoftware.smackx.jiveproperties.JivePropertiesManager;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.xdata.Form;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;


/**
 * Channels, from the launcher: Bob and Carol are app users in the address book. The
 * person creates a public channel (its name checked for availability, its link on the channel
 * host) with Bob as subscriber, opens its details and subscribers, and edits it (its type shown).
 * Then Carol owns a channel of her own (a room on the group-chat service and the backend's
 * channel), whose link the person opens: the app joins it; the person leaves it from its details
 * (Carol's room hears it) and then deletes it from the chats list.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChannelsRun {

    static final String ME = "2025552221";

    @Test
    public void channels() throws Exception {
        if (System.getProperty("backend.log") == null) {
            return;
        }
        OtherSide bob = GroupsRun.person("12025552222", "Bob Gray");
        OtherSide carol = GroupsRun.person("12025552223", "Carol White");
        Screens screens = LauncherRun.register(ME, "Ann Green", false);

        // A new channel from the chats tab's menu: the introduction, title and description
        screens.tap("navigation_chats");
        GroupsRun.menu(screens, "create_channel");
        screens.tap("btn_create_channel");
        screens.type("etChannelTitle", "Weekend news");
        screens.type("etDescription", "What is on this weekend");
        screens.tap("tvNext");
        // Public, with a name for its link: too short first, then one the backend finds free
        screens.type("et_public_link", "week");
        screens.idle(1000);
        screens.show();
        screens.type("et_public_link", "weekendnews");
        GroupsRun.check(screens.until(() -> screens.find("weekendnews is available") != null, 10) ? "" : null,
                "the name's availability");
        screens.tap("tv_next");
        // Subscribers from the address book, then create
        if (screens.find("btn_allow_permission") != null) {
            screens.tap("btn_allow_permission");
        }
        screens.until(() -> screens.find("Bob Gray") != null, 20);
        screens.tap("Bob Gray");
        screens.tap("tv_create");
        screens.until(() -> screens.top().getClass().getSimpleName().equals("NeeoDashboardActivity"), 20);
        screens.follow();
        GroupsRun.check(bob.await(m -> m.toXML().toString().contains("conference"), screens::idle, 15), "Bob's invitation");

        // The channel's details: from its chat's title bar; its subscribers; the edit screen
        screens.tap("Weekend news");
        if (screens.find("okay_Text") != null) {
            screens.tap("okay_Text");
        }
        screens.tap("layoutNameAndSeen");
        GroupsRun.check(screens.until(() -> screens.find("What is on this weekend") != null, 10) ? "" : null,
                "the description on the details");
        screens.show();
        screens.tap("tv_subscribers");
        screens.back();
        CallsRun.option(screens, "editChannel");
        screens.tap("tv_channel_type");
        screens.back();
        screens.type("et_channel_title", "Weekend news and more");
        screens.tap("tv_done");
        CallsRun.home(screens);

        // Carol's channel: its room on the group-chat service (a new one each run) and the backend's channel
        String roomId = "carolsdeals" + System.currentTimeMillis();
        MultiUserChat room = MultiUserChatManager.getInstanceFor(carol.connection)
                .getMultiUserChat(JidCreate.entityBareFrom(roomId + "@conference.messenger.chatservice.example"));
        room.create(Resourcepart.from(carol.user));
        Form form = room.getConfigurationForm().createAnswerForm();
        form.setAnswer("muc#roomconfig_roomname", "Carol's deals");
        form.setAnswer("muc#roomconfig_persistentroom", true);
        room.sendConfigurationForm(form);
        String token = OtherSide.post("/api/refreshJWTV2", "{\"username\":\"" + carol.user + "\",\"JWTToken\":\"" + carol.password + "\"}")
                .replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        OtherSide.request("POST", "/api/channel/create", token, "{\"channelName\":\"carolsdeals\",\"groupId\":\"" + roomId
                + "\",\"url\":\"https://channel.example/carolsdeals\",\"description\":\"Deals\",\"isPublic\":true}");

        // The person opens Carol's link (as from a message or a browser): the app joins the channel
        System.out.println("   open https://channel.example/carolsdeals");
        RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://channel.example/carolsdeals"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        screens.follow();
        screens.idle(3000);
        screens.follow();
        GroupsRun.check(screens.find("Carol's deals"), "Carol's channel");

        // Leave it, from its details
        if (screens.find("layoutNameAndSeen") == null) {
            screens.tap("Carol's deals");
        }
        screens.tap("layoutNameAndSeen");
        CallsRun.option(screens, "exitChannel");
        carol.received.clear();
        screens.tap("Exit");
        GroupsRun.check(carol.await(m -> "left".equals(JivePropertiesManager.getProperty(m, "muc_event")), screens::idle, 15),
                "Ann's leave in Carol's room");

        // Once left, the chats list offers to delete it
        CallsRun.home(screens);
        screens.longPress("Carol's deals");
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem delete = popup.getMenu().findItem(screens.top().getResources().getIdentifier("item_delete_group", "id",
                screens.top().getPackageName()));
        System.out.println("   popup \"" + delete.getTitle() + "\" (" + (delete.isVisible() ? "shown" : "hidden") + ")");
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(delete);
        GroupsRun.check(screens.until(() -> screens.find("Carol's deals") == null, 10) ? "" : null, "Carol's channel off the chats list");
        screens.show();
    }
}
