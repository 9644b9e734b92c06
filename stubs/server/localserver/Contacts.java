package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the backend's contact service: the contact sync (the numbers of the address book
 * that belong to registered users come back as app users, the others do not), the contacts that
 * joined since (contactlist, and their acknowledgement), the profile timestamps of the contacts,
 * mutual friends, the search by name, the group list the getting-ready step loads, and the first
 * app's sync and capability check, and the invitation of a contact by SMS. Written from com.dalnelin.components.contactsyncv2.ContactSyncManagerV2,
 * com.dalnelin.chatmessenger.network.NeeoContactSync, com.dalnelin.chatmessenger.ui.ContactDetail_Activity,
 * com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager, com.dalnelin.chatmessenger.ui.InviteContact_Activity,
 * com.dalnelin.gettingready.SettingUpRepository, com.dalnelin.dashboard.search and
 * com.dalnelin.dashboard.social.tag.
 */
public final class Contacts {

    /**
     * Groups by id, each in the form the getting-ready step reads (name, subject, admin,
     * participants, creationDate, channelName, is_public, is_channel, isAllow); the group area
     * fills it.
     */
    public static final Map<String, JsonObject> GROUPS = new LinkedHashMap<>();

    private Contacts() {
    }

    public static void register(Http.Router router) {
        router.post("/api/contactsyncV2", Contacts::syncContacts);
        router.post("/api/syncupcontacts", Contacts::syncContactsV1);
        router.add("POST", "sync.chat.example", "/Service/SyncingService.svc/SyncUpContacts", Contacts::syncUpContacts);
        router.post("/api/capability/getcapability", Contacts::capabilities);
        router.get("/api/contactlist/{username}", Contacts::joinedContacts);
        router.post("/api/deleterequestedcontact", Contacts::acknowledgeJoined);
        router.get("/api/gettimestampuserprofile", Contacts::profileTimes);
        router.get("/api/getmutualfriendlist/{uid}", Contacts::mutualFriends);
        router.get("/api/findallusers/{searchText}", Contacts::search);
        router.get("/api/group/{uid}", Contacts::groups);
        router.post("/api/promotion/invitation", Contacts::invite);
    }

    /**
     * promotion/invitation ({uid, uname, contacts, lang}): an invitation to the app, sent by SMS
     * to the number in contacts in the name of the user uid; no SMS leaves here, so it is printed.
     */
    private static Http.Reply invite(Http.Call call) {
        JsonObject body = call.jsonObject();
        if (Users.get(Account.string(body, "uid")) == null || Account.string(body, "contacts").isEmpty()) {
            return Http.Reply.json(404, Http.api(404, "No such user", null));
        }
        System.out.println("SMS invitation to " + Account.string(body, "contacts") + " from " + Account.string(body, "uname")
                + " (" + Account.string(body, "uid") + ")");
        return Http.Reply.json(Http.apiOk(true));
    }

    /**
     * contactsyncV2 ({username, user_list: [{username, timestamp}]}): the numbers are added to the
     * user's address book; the answer lists those that are registered, with their profile time.
     */
    private static Http.Reply syncContacts(Http.Call call) {
        JsonObject body = call.jsonObject();
        Users.User user = Users.get(Account.string(body, "username"));
        if (user == null) {
            return Http.Reply.json(Http.api(404, "No such user", null));
        }
        List<Map<String, Object>> registered = new ArrayList<>();
        if (body.has("user_list") && body.get("user_list").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("user_list")) {
                String number = Account.string(e.getAsJsonObject(), "username");
                if (number.isEmpty()) {
                    continue;
                }
                user.contacts.add(number);
                Users.User other = Users.get(number);
                if (other != null && other != user) {
                    registered.add(timestamp(other));
                }
            }
        }
        return Http.Reply.json(Http.apiOk(registered));
    }

    /**
     * syncupcontacts, the older sync ({userId, contactList: [{contactPhoneNumber, ...}]}): every
     * number comes back with IsNeeoUser and IsAlreadySubscribed (already in the address book).
     */
    private static Http.Reply syncContactsV1(Http.Call call) {
        JsonObject body = call.jsonObject();
        Users.User user = Users.get(Account.string(body, "userId"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        List<Map<String, Object>> result = new ArrayList<>();
        if (body.has("contactList") && body.get("contactList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("contactList")) {
                String number = Account.string(e.getAsJsonObject(), "contactPhoneNumber");
                if (number.isEmpty()) {
                    continue;
                }
                Users.User other = Users.get(number);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("contactPhoneNumber", number);
                m.put("IsNeeoUser", other != null);
                m.put("IsAlreadySubscribed", user.contacts.contains(number) ? 1 : 0);
                m.put("avatarTimeStamp", other == null ? 0 : other.profileTime);
                result.add(m);
                user.contacts.add(number);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("returnValue", result);
        return Http.Reply.json(Http.ok(data));
    }

    /**
     * SyncingService.svc/SyncUpContacts, the first app's sync ({userID, contacts:
     * [{ContactPhoneNumber, AvatarTimeStamp}]}, read by NeeoContactSync): every number comes back
     * with IsNeeoUser, IsAlreadySubscribed and its profile time as AvatarState.
     */
    private static Http.Reply syncUpContacts(Http.Call call) {
        JsonObject body = call.jsonObject();
        Users.User user = Users.get(Account.string(body, "userID"));
        List<Map<String, Object>> result = new ArrayList<>();
        if (user != null && body.has("contacts") && body.get("contacts").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("contacts")) {
                String number = Account.string(e.getAsJsonObject(), "ContactPhoneNumber");
                Users.User other = Users.get(number);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("ContactPhoneNumber", number);
                m.put("IsNeeoUser", other != null);
                m.put("IsAlreadySubscribed", user.contacts.contains(number) ? 1 : 0);
                m.put("AvatarState", other == null ? 0 : (int) (other.profileTime / 1000));
                result.add(m);
                user.contacts.add(number);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("SyncUpContactsResult", result);
        return Http.Reply.json(reply);
    }

    /**
     * capability/getcapability ({uid, cap, contacts: [number]}, the older screens' check before a
     * call or a group): "cap" holds, for each number, each capability (models.AppCapabilities, in
     * lower case) at 1 if the number is a registered user, else 0.
     */
    private static Http.Reply capabilities(Http.Call call) {
        JsonObject body = call.jsonObject();
        Map<String, Object> cap = new LinkedHashMap<>();
        if (body.has("contacts") && body.get("contacts").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("contacts")) {
                int able = Users.get(e.getAsString()) != null ? 1 : 0;
                Map<String, Object> m = new LinkedHashMap<>();
                for (String name : new String[] {"vac", "vvc", "ash", "vsh", "psh", "gch", "tp"}) {
                    m.put(name, able);
                }
                cap.put(e.getAsString(), m);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("cap", cap);
        return Http.Reply.json(reply);
    }

    /** contactlist/{username}: contacts who registered after the user synced them, not yet acknowledged. */
    private static Http.Reply joinedContacts(Http.Call call) {
        Users.User user = Users.get(call.path("username"));
        if (user == null) {
            return Http.Reply.json(Http.api(404, "No such user", null));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> e : user.joinedContacts.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.getKey());
            m.put("username", e.getValue());
            list.add(m);
        }
        return Http.Reply.json(Http.apiOk(list));
    }

    /** deleterequestedcontact ({id_list: [{username, id}]}): those entries are acknowledged. */
    private static Http.Reply acknowledgeJoined(Http.Call call) {
        JsonObject body = call.jsonObject();
        int removed = 0;
        if (body.has("id_list") && body.get("id_list").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("id_list")) {
                String id = Account.string(e.getAsJsonObject(), "id");
                for (Users.User user : Users.all()) {
                    if (user.joinedContacts.remove(id) != null) {
                        removed++;
                    }
                }
            }
        }
        return Http.Reply.json(Http.apiOk(removed > 0));
    }

    /** gettimestampuserprofile?username: when each registered contact's profile last changed. */
    private static Http.Reply profileTimes(Http.Call call) {
        Users.User user = Users.get(call.query("username"));
        if (user == null) {
            return Http.Reply.json(Http.api(404, "No such user", null));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String number : user.contacts) {
            Users.User other = Users.get(number);
            if (other != null && other != user) {
                list.add(timestamp(other));
            }
        }
        return Http.Reply.json(Http.apiOk(list));
    }

    /**
     * getmutualfriendlist/{uid}?skipItem&pageSize&searchByName: registered users who have the
     * user in their address book and are in the user's, filtered by name, one page of them.
     */
    private static Http.Reply mutualFriends(Http.Call call) {
        Users.User user = Users.get(call.path("uid"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        String name = call.query("searchByName");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String number : user.contacts) {
            Users.User other = Users.get(number);
            if (other != null && other != user && other.contacts.contains(user.username) && matches(other, name)) {
                list.add(Users.userModel(other, user.username));
            }
        }
        return Http.Reply.json(Http.ok(page(list, call.query("skipItem"), call.query("pageSize"))));
    }

    /**
     * findallusers/{searchText}?skipItem&pageSize: registered users whose name holds the text or
     * whose number starts with it; the asker (the session token's user) and those who blocked them
     * are left out.
     */
    private static Http.Reply search(Http.Call call) {
        String text = call.path("searchText");
        Users.User asker = Users.byToken(call.header("token"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Users.User other : Users.all()) {
            if (other == asker || other.name == null || other.name.isEmpty()) {
                continue;
            }
            if (asker != null && other.blocked.contains(asker.username)) {
                continue;
            }
            if (matches(other, text) || other.username.startsWith(text.replace("+", ""))) {
                list.add(Users.userModel(other, asker == null ? null : asker.username));
            }
        }
        return Http.Reply.json(Http.ok(page(list, call.query("skipItem"), call.query("pageSize"))));
    }

    /** group/{uid}: the groups the user belongs to ({code, data: {returnValue: [...]}}). */
    private static Http.Reply groups(Http.Call call) {
        String uid = call.path("uid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject group : GROUPS.values()) {
            Set<String> members = new LinkedHashSet<>();
            if (group.has("participants") && group.get("participants").isJsonArray()) {
                for (JsonElement e : group.getAsJsonArray("participants")) {
                    members.add(e.getAsString().split("@")[0]);
                }
            }
            if (members.contains(uid) || uid.equals(Account.string(group, "admin").split("@")[0])) {
                list.add(group);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("returnValue", list);
        return Http.Reply.json(Http.ok(data));
    }

    private static Map<String, Object> timestamp(Users.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("username", user.username);
        m.put("timestamp", String.valueOf(user.profileTime));
        return m;
    }

    private static boolean matches(Users.User user, String text) {
        return text == null || text.isEmpty()
                || (user.name != null && user.name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)));
    }

    private static <T> List<T> page(List<T> list, String skip, String size) {
        int from = parse(skip, 0);
        int count = parse(size, list.size());
        if (from >= list.size() || count <= 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + count)));
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
