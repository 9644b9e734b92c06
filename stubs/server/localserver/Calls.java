package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stands in for the backend's call service: placing a call (pushnotification-voice) gives the
 * caller the meeting server and a call id and rings each callee by a push; adding people to a call
 * (incoming-call-push-notification-voice) rings them too; declining
 * (declined-push-notification-voice) tells the other side, as the generic push
 * (generic-push-notification) does for the call's other events; and Pushy's device registration
 * (api.pushy.me/register, devices/auth), which gives a device its push token; the missed-call
 * records (McrService.svc): the SIP server tells of a call that no one answered (missedCall, the
 * SIP side that the host plays), the callee's device is pushed, and it fetches and flushes its
 * records (mcrDetails, read by com.dalnelin.chatmessenger.ui.PushReceiver). A push can't reach a device from here:
 * each is printed on this console ("Push to NUMBER: {json}", the FCM data payload that
 * com.dalnelin.chatmessenger.fcm.NeeoPushReceiver reads) for the device's side to deliver. Written
 * from com.dalnelin.webrtccalling.WebRtcRepository and its request models
 * (WebRtcConnectionInputBodyModel, NeeoAddMoreParticipantsModel, WebRtcDeclineCallModel).
 */
public final class Calls {

    /** The meeting server that the calls are placed on (the media engine's stand-in reaches none). */
    static final String MEETING_HOST = "meet.chatservice.example";
    static final String MEETING_PORT = "443";

    /** Calls by id: the caller, the type and everyone rung. */
    private static final Map<String, Call> CALLS = new LinkedHashMap<>();

    /** The missed calls of each user, as the device fetches them: {callerID, time (GMT)}. */
    private static final Map<String, List<Map<String, String>>> MISSED = new LinkedHashMap<>();

    /** Pushy's devices: the auth key of each token. */
    private static final Map<String, String> PUSHY_DEVICES = new LinkedHashMap<>();

    private Calls() {
    }

    private static final class Call {
        String caller;
        String type;
        final List<String> members = new ArrayList<>();
        final List<String> declined = new ArrayList<>();
    }

    public static void register(Http.Router router) {
        router.post("/api/pushnotification-voice", Calls::placeCall);
        router.post("/api/incoming-call-push-notification-voice", Calls::addToCall);
        router.post("/api/declined-push-notification-voice", Calls::declineCall);
        router.post("/api/generic-push-notification", Calls::genericPush);
        router.add("POST", "api.pushy.me", "/register", Calls::pushyRegister);
        router.add("POST", "api.pushy.me", "/devices/auth", Calls::pushyAuth);
        router.post("/Service/McrService.svc/missedCall", Calls::missedCall);
        router.post("/Service/McrService.svc/mcrDetails", Calls::missedCallRecords);
    }

    /**
     * The SIP server's word of an unanswered call, {userID (the callee), callerID}: the record is
     * kept and the callee is pushed (pnid 3, the missed-call push that Pushy hands to PushReceiver).
     */
    private static synchronized Http.Reply missedCall(Http.Call call) {
        JsonObject body = call.jsonObject();
        String callee = Account.string(body, "userID");
        String caller = Account.string(body, "callerID");
        if (Users.get(callee) == null || caller.isEmpty()) {
            return Http.Reply.json(404, Http.api(404, "No such user", null));
        }
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        Map<String, String> record = new LinkedHashMap<>();
        record.put("callerID", caller);
        record.put("time", gmt.format(new Date()));
        MISSED.computeIfAbsent(callee, k -> new ArrayList<>()).add(record);
        Users.User from = Users.get(caller);
        Map<String, String> push = new LinkedHashMap<>();
        push.put("pnid", "3");
        push.put("callerID", caller);
        push.put("alert", "Missed call from " + (from == null || from.name.isEmpty() ? caller : from.name));
        push(callee, push);
        return Http.Reply.json(Http.apiOk(true));
    }

    /** mcrDetails, {userID, flush}: {mcr: [{callerID, time}]}, the user's missed calls; flush "1" empties them. */
    private static synchronized Http.Reply missedCallRecords(Http.Call call) {
        JsonObject body = call.jsonObject();
        String user = Account.string(body, "userID");
        List<Map<String, String>> records = new ArrayList<>(MISSED.getOrDefault(user, new ArrayList<>()));
        if ("1".equals(Account.string(body, "flush"))) {
            MISSED.remove(user);
        }
        System.out.println("Missed calls of " + user + ": " + records.size());
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("mcr", records);
        return Http.Reply.json(response);
    }

    /**
     * Pushy's device registration, as its SDK (me.pushy.sdk.Pushy.register) posts it: {sdk, app,
     * appId, platform, androidId}; answers the device's token and auth key, which the app then
     * saves with the backend (ActivationService DeviceToken, Pns 1).
     */
    private static Http.Reply pushyRegister(Http.Call call) {
        String token = Users.randomHex(11);
        String auth = Users.randomHex(32);
        PUSHY_DEVICES.put(token, auth);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("token", token);
        response.put("auth", auth);
        return Http.Reply.json(response);
    }

    /** Pushy's check of a registered device's credentials, {sdk, auth, token, androidId}: {success}. */
    private static Http.Reply pushyAuth(Http.Call call) {
        JsonObject body = call.jsonObject();
        String auth = PUSHY_DEVICES.get(Account.string(body, "token"));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("success", auth != null && auth.equals(Account.string(body, "auth")));
        return Http.Reply.json(response);
    }

    /** {from_user, to_users: [{phone_number}], type audio|video, is_NearByme, is_Prod}. */
    private static Http.Reply placeCall(Http.Call call) {
        JsonObject body = call.jsonObject();
        String caller = Account.string(body, "from_user");
        if (Users.get(caller) == null) {
            return Http.Reply.json(404, Http.api(404, "No such user", null));
        }
        Call c = new Call();
        c.caller = caller;
        c.type = Account.string(body, "type").isEmpty() ? "audio" : Account.string(body, "type");
        if (body.has("to_users") && body.get("to_users").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("to_users")) {
                String number = e.isJsonObject() ? Account.string(e.getAsJsonObject(), "phone_number") : e.getAsString();
                if (!number.isEmpty() && !number.equals(caller) && !c.members.contains(number)) {
                    c.members.add(number);
                }
            }
        }
        if (c.members.isEmpty()) {
            return Http.Reply.json(400, Http.api(400, "No one to call", null));
        }
        // The callee's app takes the part before "_" as the time the call started
        String id = System.currentTimeMillis() + "_" + Users.randomHex(6);
        CALLS.put(id, c);
        String nearby = Account.string(body, "is_NearByme");
        for (String member : c.members) {
            ring(c, id, member, nearby.isEmpty() ? "none" : nearby);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("fqdn", MEETING_HOST);
        response.put("port", MEETING_PORT);
        response.put("call_id", id);
        response.put("from_user_timezone", TimeZone.getDefault().getID());
        return Http.Reply.json(Http.apiOk(response));
    }

    /** {fromUser, dialer (the call id), is_fqdn, call_type, to_users: [{phone_number}]}. */
    private static Http.Reply addToCall(Http.Call call) {
        JsonObject body = call.jsonObject();
        Call c = CALLS.get(Account.string(body, "dialer"));
        if (c == null) {
            return Http.Reply.json(404, Http.api(404, "No such call", null));
        }
        List<String> added = new ArrayList<>();
        if (body.has("to_users") && body.get("to_users").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("to_users")) {
                String number = e.isJsonObject() ? Account.string(e.getAsJsonObject(), "phone_number") : e.getAsString();
                if (!number.isEmpty() && !number.equals(c.caller) && !c.members.contains(number)) {
                    c.members.add(number);
                    added.add(number);
                }
            }
        }
        for (String member : added) {
            ring(c, Account.string(body, "dialer"), member, "none");
        }
        return Http.Reply.json(Http.apiOk(added));
    }

    /** {dialer (the call id), to_users (the other side), from_user (who declines), isNearby, is_Prod}. */
    private static Http.Reply declineCall(Http.Call call) {
        JsonObject body = call.jsonObject();
        String id = Account.string(body, "dialer");
        Call c = CALLS.get(id);
        if (c == null) {
            return Http.Reply.json(404, Http.api(404, "No such call", null));
        }
        String by = Account.string(body, "from_user");
        c.declined.add(by);
        Map<String, String> push = new LinkedHashMap<>();
        push.put("pnid", "9");
        push.put("alert", "none");
        push.put("callerID", id);
        push.put("fromUser", by);
        for (String other : Account.string(body, "to_users").split(",")) {
            if (!other.trim().isEmpty()) {
                push(other.trim(), push);
            }
        }
        return Http.Reply.json(Http.apiOk(true));
    }

    /**
     * {pnid, dialer, fromUser, from_user, is_Mcc, isNearby, ..., to_users: [{phone_number}]}: the
     * call's other pushes (a decline, pnid 9, and the call's events): the fields as they are, pushed
     * to each user named.
     */
    private static Http.Reply genericPush(Http.Call call) {
        JsonObject body = call.jsonObject();
        Map<String, String> push = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                push.put(e.getKey(), e.getValue().getAsString());
            }
        }
        List<String> to = new ArrayList<>();
        if (body.has("to_users") && body.get("to_users").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("to_users")) {
                String number = e.isJsonObject() ? Account.string(e.getAsJsonObject(), "phone_number") : e.getAsString();
                if (Users.get(number) != null) {
                    to.add(number);
                }
            }
        }
        if (to.isEmpty() || !push.containsKey("pnid")) {
            return Http.Reply.json(400, Http.api(400, "No one to push to", null));
        }
        Call c = CALLS.get(Account.string(body, "dialer"));
        if (c != null && "9".equals(push.get("pnid"))) {
            c.declined.add(Account.string(body, "fromUser"));
        }
        for (String number : to) {
            push(number, push);
        }
        return Http.Reply.json(Http.apiOk(to));
    }

    /** The incoming-call push (pnid 2) for one callee. */
    private static void ring(Call c, String id, String member, String nearby) {
        Users.User caller = Users.get(c.caller);
        StringBuilder toUsers = new StringBuilder();
        for (String m : c.members) {
            toUsers.append(m).append(',');
        }
        Map<String, String> push = new LinkedHashMap<>();
        push.put("pnid", "2");
        push.put("alert", (caller == null || caller.name.isEmpty() ? c.caller : caller.name) + " is calling");
        push.put("callType", c.type);
        push.put("srvFQDN", MEETING_HOST + ":" + MEETING_PORT);
        push.put("callerID", id);
        push.put("fromUser", c.caller);
        push.put("isNearByMe", nearby);
        push.put("toUsers", toUsers.toString());
        push.put("toUsertimezone", TimeZone.getDefault().getID());
        push(member, push);
    }

    /** Sends a push to the user's device: printed, with the token the device registered. */
    static void push(String number, Map<String, String> data) {
        Users.User user = Users.get(number);
        System.out.println("Push to " + number + " (token " + (user == null ? null : user.deviceToken) + "): " + Http.GSON.toJson(data));
    }
}
