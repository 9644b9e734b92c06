package com.dalnelin.host;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.jiveproperties.JivePropertiesManager;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import androidx.appcompat.widget.Toolbar;

/**
 * Groups, from the launcher: Bob, Carol and Dave are app users in the address book; the
 * person creates a group with Bob and Carol (a room on the group-chat service), Bob joins it from
 * the invitation, the person writes to it and reads Bob's answer, opens the group details, adds
 * Dave, renames the group, changes its photo and leaves it.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupsRun {

    static final String ME = "2025552201";

    @Test
    public void groups() throws Exception {
        if (System.getProperty("backend.log") == null) {
            return;
        }
        OtherSide bob = person("12025552202", "Bob Gray");
        OtherSide carol = person("12025552203", "Carol White");
        OtherSide dave = person("12025552204", "Dave Black");
        Screens screens = LauncherRun.register(ME, "Ann Green", false);
        createWeekend(screens);
        Message invite = bob.await(m -> JivePropertiesManager.getProperty(m, "room_jid") != null, screens::idle, 15);
        String room = (String) JivePropertiesManager.getProperty(check(invite, "Bob's invitation"), "room_jid");
        MultiUserChat bobRoom = MultiUserChatManager.getInstanceFor(bob.connection).getMultiUserChat(JidCreate.entityBareFrom(room));
        bobRoom.join(Resourcepart.from(bob.user));
        System.out.println("   Bob joined " + room + ", occupants " + bobRoom.getOccupants());

        // Writing to the group and reading Bob's answer
        if (screens.find("chat_text_field") == null) {
            screens.back();
            screens.tap("Weekend");
        }
        if (screens.find("okay_Text") != null) {
            screens.tap("okay_Text");
        }
        bob.received.clear();
        screens.type("chat_text_field", "hello group");
        screens.tap("chat_send_button");
        Message sent = check(bob.await(m -> m.getType() == Message.Type.groupchat && "hello group".equals(m.getBody()), screens::idle, 15),
                "the group message at Bob");
        Message reply = bobRoom.createMessage();
        reply.setBody("hi Ann, from Bob");
        JivePropertiesManager.addProperty(reply, "from_jid", bob.jid());
        JivePropertiesManager.addProperty(reply, "msg_type", JivePropertiesManager.getProperty(sent, "msg_type"));
        bobRoom.sendMessage(reply);
        check(screens.until(() -> screens.find("hi Ann, from Bob") != null, 15) ? "" : null, "Bob's answer on the chat board");
        screens.show();

        // Group details: the title bar, then a new participant from the members' header
        screens.tap("layoutNameAndSeen");
        screens.tap("Members");
        bob.received.clear();
        screens.tap("addGroupMembersParent");
        screens.until(() -> screens.find("Dave Black") != null, 10);
        screens.tap("Dave Black");
        screens.tap("doneBtn");
        screens.tap("Add");
        check(dave.await(m -> room.equals(JivePropertiesManager.getProperty(m, "room_jid")), screens::idle, 15), "Dave's invitation");

        // Edit: a new name, then a new photo from the gallery
        screens.tap("toolbar_contact_header");
        bob.received.clear();
        screens.type("groupTitle", "Weekend trip");
        screens.tap("doneBtn");
        check(bob.await(m -> m.getType() == Message.Type.groupchat, screens::idle, 15), "the new name at Bob");
        check(screens.until(() -> screens.find("Weekend trip") != null, 10) ? "" : null, "the new name on the details");
        screens.show();
        Screens.photoInGallery("group.jpg");
        bob.received.clear();
        screens.tap("toolbar_contact_header");
        screens.tap("photoSelection");
        screens.tap("Choose existing photo");
        screens.tap("adaptorGalleryImagesIv");
        screens.tap("menu_media_done");
        screens.tap("done");
        check(bob.await(m -> m.getType() == Message.Type.groupchat, screens::idle, 15), "the new photo at Bob");
        screens.show();

        // Leave, from the edit screen
        bob.received.clear();
        if (screens.find("exitGroup") == null) {
            screens.tap("toolbar_contact_header");
        }
        screens.tap("exitGroup");
        screens.tap("OK");
        check(bob.await(m -> m.getType() == Message.Type.groupchat, screens::idle, 15), "the leave at Bob");
        screens.follow();
        check(screens.top().getClass().getSimpleName().contains("GroupDetail") ? null : "", "the group's screens closed after leaving");
        System.out.println("   on top: " + screens.top().getClass().getName());
    }

    /** Another app user, in the device's address book, on XMPP. */
    static OtherSide person(String fullNumber, String name) throws Exception {
        OtherSide other = OtherSide.register(fullNumber, System.getProperty("backend.log"), GroupsRun::sleep);
        other.profile(name);
        other.connect();
        Screens.contactOnTheDevice(name, "+" + fullNumber);
        return other;
    }

    /** From the chats tab's menu: the group "Weekend" with Bob Gray and Carol White, its chat opened. */
    static void createWeekend(Screens screens) throws Exception {
        screens.tap("navigation_chats");
        menu(screens, "create_group");
        screens.until(() -> screens.find("Bob Gray") != null && screens.find("Carol White") != null, 20);
        check(screens.find("doneBtn").isEnabled() ? null : "", "Done disabled with nobody picked");
        screens.tap("Bob Gray");
        screens.tap("Carol White");
        screens.tap("doneBtn");
        check(screens.find("create_group").isEnabled() ? null : "", "Create disabled with no title");
        screens.type("groupTitle", "Weekend");
        screens.tap("create_group");
        screens.until(() -> !screens.top().getClass().getSimpleName().equals("NeeoCreateGroupActivity"), 20);
        screens.follow();
    }

    /** The toolbar's menu item with that id name, as the person taps it. */
    static void menu(Screens screens, String item) throws Exception {
        System.out.println("   menu \"" + item + "\"");
        Toolbar toolbar = (Toolbar) screens.find("toolbar");
        int id = screens.top().getResources().getIdentifier(item, "id", screens.top().getPackageName());
        toolbar.getMenu().performIdentifierAction(id, 0);
        screens.follow();
    }

    static <T> T check(T what, String name) {
        if (what == null) {
            throw new IllegalStateException("no " + name);
        }
        System.out.println("   got " + name + (what instanceof Message ? ": " + ((Message) what).toXML() : ""));
        return what;
    }

    static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
