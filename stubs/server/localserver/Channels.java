package localserver;

import com.google.gson.JsonObject;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.disco.ServiceDiscoveryManager;
import org.jivesoftware.smackx.disco.packet.DiscoverInfo;
import org.jxmpp.jid.impl.JidCreate;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the backend's channel service: a channel's name (the last part of its link on the
 * channel host) is checked for availability and taken when the channel is created, with the room
 * (groupId) the app creates for it on the group-chat service; the channel's info by name; its type
 * (public or private); whether its subscribers may discuss; the subscribers an owner removed.
 * Joining by link (channel/join) adds the participant and answers what the app needs to join the
 * room; the room's title is read from the group-chat service (its disco#info name), where the app
 * set it, through an XMPP account of this backend. The creator is the user of the request's token.
 * Written from com.dalnelin.channel.data.repository.NeeoChannelRepository, its models, and
 * com.dalnelin.dashboard.NeeoDashboardViewModel.joinChannelWithInfo.
 */
public final class Channels {

    static final String LINK_HOST = "https://channel.example/";
    static final String ROOMS = "conference.messenger.chatservice.example";

    private static final class Channel {
        String groupId;
        String name;
        String description;
        boolean isPublic;
        String admin;
        long created;
        long updated;
        boolean discussion;
        final Set<String> participants = new LinkedHashSet<>();
        final Set<String> removed = new LinkedHashSet<>();
    }

    /** Channels by their room (groupId). */
    private static final Map<String, Channel> CHANNELS = new LinkedHashMap<>();
    private static XMPPTCPConnection xmpp;

    private Channels() {
    }

    public static void register(Http.Router router) {
        router.get("/api/channel/nameavailability", Channels::nameAvailability);
        router.post("/api/channel/create", Channels::create);
        router.get("/api/getChannelInfo", Channels::info);
        router.put("/api/channel/updatetype", Channels::updateType);
        router.get("/api/channel/join", Channels::join);
        router.delete("/api/channel/removeuser", Channels::removeUser);
        router.get("/api/channel/removedmembers", Channels::removedMembers);
        router.delete("/api/channel/deleteMemberFromRemovedList", Channels::deleteRemoved);
        router.get("/api/channel/checkDisscussion", Channels::checkDiscussion);
        router.get("/api/channel/disscussionAllowed", Channels::allowDiscussion);
    }

    private static synchronized Channel byName(String name) {
        for (Channel c : CHANNELS.values()) {
            if (c.name.equalsIgnoreCase(name)) {
                return c;
            }
        }
        return null;
    }

    private static synchronized Channel byGroup(String groupId) {
        return groupId == null ? null : CHANNELS.get(groupId.split("@")[0]);
    }

    /** channelName: true while no channel has it. */
    private static Http.Reply nameAvailability(Http.Call call) {
        String name = call.query("channelName");
        return Http.Reply.json(Http.ok(name != null && !name.isEmpty() && byName(name) == null));
    }

    /** {channelName, groupId, url, description, isPublic}: the channel, owned by the token's user. */
    private static Http.Reply create(Http.Call call) {
        JsonObject body = call.jsonObject();
        Users.User creator = Users.byToken(call.header("token"));
        String name = Account.string(body, "channelName");
        String groupId = Account.string(body, "groupId");
        if (creator == null) {
            return Http.Reply.json(401, Http.failed(401, "Unauthorized"));
        }
        if (name.isEmpty() || groupId.isEmpty() || byName(name) != null) {
            return Http.Reply.json(Http.failed(0, "The channel name is taken"));
        }
        Channel c = new Channel();
        c.groupId = groupId;
        c.name = name;
        c.description = Account.string(body, "description");
        c.isPublic = body.has("isPublic") && body.get("isPublic").getAsBoolean();
        c.admin = creator.username;
        c.created = System.currentTimeMillis();
        c.updated = c.created;
        synchronized (Channels.class) {
            CHANNELS.put(groupId, c);
        }
        Map<String, Object> m = model(c);
        m.put("room_id", groupId + "@" + ROOMS);
        return Http.Reply.json(Http.ok(m));
    }

    private static Map<String, Object> model(Channel c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.groupId);
        m.put("group_id", c.groupId);
        m.put("username", c.admin);
        m.put("is_active", true);
        m.put("channel_name", c.name);
        m.put("is_public", c.isPublic);
        m.put("updateOn", String.valueOf(c.updated));
        m.put("createdOn", String.valueOf(c.created));
        m.put("description", c.description);
        return m;
    }

    /** channelName: the channel's info. */
    private static Http.Reply info(Http.Call call) {
        Channel c = byName(call.query("channelName"));
        return Http.Reply.json(c == null ? Http.failed(0, "No such channel") : Http.ok(model(c)));
    }

    /** {groupId, isPublic}: the channel becomes public or private. */
    private static Http.Reply updateType(Http.Call call) {
        JsonObject body = call.jsonObject();
        Channel c = byGroup(Account.string(body, "groupId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", c != null);
        m.put("message", c == null ? "No such channel" : "updated");
        if (c != null) {
            c.isPublic = body.has("isPublic") && body.get("isPublic").getAsBoolean();
            c.updated = System.currentTimeMillis();
        }
        return Http.Reply.json(c == null ? Http.failed(0, "No such channel") : Http.ok(m));
    }

    /** url (the channel's link), participant: joins; answers the room's members, owner, name and title. */
    private static Http.Reply join(Http.Call call) {
        String url = call.query("url") == null ? "" : call.query("url");
        String participant = call.query("participant");
        Channel c = byName(url.substring(url.lastIndexOf('/') + 1));
        if (c == null || participant == null || participant.isEmpty() || Users.get(participant) == null) {
            System.out.println("Channel join " + url + " by " + participant + ": no such channel or user");
            return Http.Reply.json(Http.failed(0, "No such channel"));
        }
        String subject = title(c.groupId);
        if (subject == null) {
            return Http.Reply.json(Http.failed(0, "The channel's room is not there"));
        }
        c.removed.remove(participant);
        if (!participant.equals(c.admin)) {
            c.participants.add(participant);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        System.out.println("Channel join " + url + " by " + participant + ": " + subject);
        data.put("participants", new ArrayList<>(c.participants));
        data.put("admin", c.admin);
        data.put("creatorId", c.admin + "@" + Users.XMPP_DOMAIN);
        data.put("channelName", c.name);
        data.put("subject", subject);
        data.put("groupId", c.groupId);
        data.put("creationDate", String.valueOf(c.created));
        data.put("isPublic", c.isPublic);
        return Http.Reply.json(Http.ok(data));
    }

    /** The room's name on the group-chat service, or null when the room isn't there. */
    private static synchronized String title(String groupId) {
        try {
            if (xmpp == null || !xmpp.isAuthenticated()) {
                String password = Users.randomHex(12);
                Users.registerXmpp("channels", password);
                xmpp = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                        .setUsernameAndPassword("channels", password)
                        .setXmppDomain(Users.XMPP_DOMAIN)
                        .setHostAddress(InetAddress.getLoopbackAddress())
                        .setPort(5222)
                        .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                        .build());
                xmpp.connect().login();
            }
            DiscoverInfo info = ServiceDiscoveryManager.getInstanceFor(xmpp)
                    .discoverInfo(JidCreate.entityBareFrom(groupId + "@" + ROOMS));
            for (DiscoverInfo.Identity identity : info.getIdentities()) {
                if ("conference".equals(identity.getCategory()) && identity.getName() != null) {
                    return identity.getName();
                }
            }
            return groupId;
        } catch (Exception e) {
            System.out.println("Channel room " + groupId + ": " + e);
            return null;
        }
    }

    /** {groupId, participant}: the owner removes a subscriber, who is listed as removed. */
    private static Http.Reply removeUser(Http.Call call) {
        JsonObject body = call.jsonObject();
        Channel c = byGroup(Account.string(body, "groupId"));
        String participant = Account.string(body, "participant").split("@")[0];
        if (c == null) {
            return Http.Reply.json(Http.failed(0, "No such channel"));
        }
        c.participants.remove(participant);
        c.removed.add(participant);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", true);
        m.put("groupId", c.groupId);
        m.put("participant", participant);
        return Http.Reply.json(Http.ok(m));
    }

    /** groupId: the subscribers removed from the channel. */
    private static Http.Reply removedMembers(Http.Call call) {
        Channel c = byGroup(call.query("groupId"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String participant : c == null ? new LinkedHashSet<String>() : c.removed) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.groupId + "-" + participant);
            m.put("groupId", c.groupId);
            m.put("participant", participant);
            list.add(m);
        }
        return Http.Reply.json(Http.ok(list));
    }

    /** {groupId, participant}: off the removed list, so they may join again. */
    private static Http.Reply deleteRemoved(Http.Call call) {
        JsonObject body = call.jsonObject();
        Channel c = byGroup(Account.string(body, "groupId"));
        return Http.Reply.json(Http.ok(c != null && c.removed.remove(Account.string(body, "participant").split("@")[0])));
    }

    /** groupId: whether subscribers may discuss. */
    private static Http.Reply checkDiscussion(Http.Call call) {
        Channel c = byGroup(call.query("groupId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isAlow", c != null && c.discussion);
        return Http.Reply.json(c == null ? Http.failed(0, "No such channel") : Http.ok(m));
    }

    /** groupId, isAllow: subscribers may (not) discuss. */
    private static Http.Reply allowDiscussion(Http.Call call) {
        Channel c = byGroup(call.query("groupId"));
        if (c == null) {
            return Http.Reply.json(Http.failed(0, "No such channel"));
        }
        c.discussion = "true".equals(String.valueOf(call.query("isAllow")).toLowerCase(Locale.ROOT));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", c.groupId);
        m.put("isAlow", c.discussion);
        return Http.Reply.json(Http.ok(m));
    }
}
