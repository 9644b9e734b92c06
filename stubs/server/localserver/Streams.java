package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's live-stream service: a host opens a stream (livenew gives its
 * channel, with the tokens the video engine joins with) and ends it (leavechannel); the active
 * streams of others are listed by page (channels); the gifts a stream's audience sent (streamgifts)
 * and the sending of one (sentlivegift), paid from the sender's coins; and reports of a stream
 * (reportStream), and the sticker catalogue the gifts are chosen from (stickers, also the posts'
 * gifts). Coins are bought through billing, which here always ends unpaid, so every user
 * holds none. Written from com.dalnelin.videostreaming
 * (LiveStreamRepository, StreamingViewModel, AudienceViewModel).
 */
public final class Streams {

    /** Active streams by channel name: id, channel, username, title, tokens, start time. */
    private static final Map<String, Map<String, Object>> STREAMS = new LinkedHashMap<>();
    /** Gifts sent in each stream (by its id): id, artistName (the sender), imageUrl, coins, category. */
    private static final Map<String, List<Map<String, Object>>> GIFTS = new LinkedHashMap<>();
    /** Reports as sent: channelName, username, hostUsername, reason. */
    private static final List<JsonObject> REPORTS = new ArrayList<>();
    private static long lastId;

    private Streams() {
    }

    public static void register(Http.Router router) {
        router.post("/api/livenew", Streams::start);
        router.put("/api/leavechannel", Streams::end);
        router.get("/api/channels/{uid}", Streams::list);
        router.get("/api/streamgifts", Streams::gifts);
        router.post("/api/sentlivegift", Streams::sendGift);
        router.get("/api/stickers/{username}", Streams::stickers);
        router.post("/api/reportStream", Streams::report);
    }

    /** livenew ({channelName, username}): the stream opens; the answer carries its tokens. */
    private static Http.Reply start(Http.Call call) {
        JsonObject body = call.jsonObject();
        Users.User host = Users.get(Account.string(body, "username"));
        String channel = Account.string(body, "channelName");
        if (host == null || channel.isEmpty()) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        STREAMS.values().removeIf(s -> host.username.equals(s.get("username")));
        Map<String, Object> stream = new LinkedHashMap<>();
        stream.put("id", ++lastId);
        stream.put("username", host.username);
        stream.put("channelName", channel);
        stream.put("title", host.name);
        stream.put("publisherToken", Users.randomHex(16));
        stream.put("subscriberToken", Users.randomHex(16));
        STREAMS.put(channel, stream);
        return Http.Reply.json(Http.ok(stream));
    }

    /** leavechannel (the LiveStreamObject: channel, username): the host's stream ends. */
    private static Http.Reply end(Http.Call call) {
        JsonObject body = call.jsonObject();
        Map<String, Object> stream = STREAMS.get(Account.string(body, "channel"));
        if (stream == null || !stream.get("username").equals(Account.string(body, "username"))) {
            return Http.Reply.json(Http.failed(0, "No such stream"));
        }
        STREAMS.remove(Account.string(body, "channel"));
        return Http.Reply.json(Http.ok(null));
    }

    /** channels/{uid} (pageSize, pageNo from 0): the active streams of others, newest first. */
    private static Http.Reply list(Http.Call call) {
        String viewer = call.path("uid");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> s : STREAMS.values()) {
            Users.User host = Users.get((String) s.get("username"));
            if (host == null || host.username.equals(viewer) || host.blocked.contains(viewer)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s.get("id"));
            m.put("channel", s.get("channelName"));
            m.put("username", host.username);
            m.put("subscriberToken", s.get("subscriberToken"));
            m.put("title", s.get("title"));
            m.put("hostId", s.get("id"));
            m.put("coverUrl", host.coverUrl);
            m.put("followStatus", host.followers.contains(viewer) ? 1 : 0);
            all.add(0, m);
        }
        int size = Math.max(1, (int) number(call.query("pageSize"), 20));
        int from = Math.min(all.size(), size * (int) number(call.query("pageNo"), 0));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("channels", all.subList(from, Math.min(all.size(), from + size)));
        page.put("pageSize", size);
        page.put("totalSize", all.size());
        return Http.Reply.json(Http.ok(page));
    }

    /** streamgifts (channelId: the stream's id): the gifts its audience sent, newest first. */
    private static Http.Reply gifts(Http.Call call) {
        List<Map<String, Object>> gifts = new ArrayList<>(GIFTS.getOrDefault(call.query("channelId"), new ArrayList<>()));
        Collections.reverse(gifts);
        return Http.Reply.json(Http.ok(gifts));
    }

    /** stickers/{username} (category): the stickers of the catalogue in that category. */
    private static Http.Reply stickers(Http.Call call) throws Exception {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sticker : catalogue()) {
            if (call.query("category") == null || call.query("category").equalsIgnoreCase(Account.string(sticker, "category"))) {
                found.add(sticker);
            }
        }
        return Http.Reply.json(Http.ok(found));
    }

    /**
     * The sticker catalogue: DATA_DIR/stickers.json, [{id, artistName, imageUrl, coins, category}]
     * (stubs/server/data/stickers.json, copied there by the start command).
     */
    private static List<JsonObject> catalogue() throws Exception {
        File file = new File(Users.dataDir, "stickers.json");
        List<JsonObject> stickers = new ArrayList<>();
        if (file.isFile()) {
            JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()
                    .forEach(e -> stickers.add(e.getAsJsonObject()));
        }
        return stickers;
    }

    /**
     * sentlivegift ({channelId, senderId, receiverId, stickerId, coins, imageUrl}): the gift costs
     * its sticker's coins in the catalogue, paid from the sender's coins; no one holds any (billing
     * ends unpaid), so one that costs coins is refused; a free one goes to the stream's host.
     */
    private static Http.Reply sendGift(Http.Call call) throws Exception {
        JsonObject body = call.jsonObject();
        Users.User sender = Users.get(Account.string(body, "senderId"));
        String channelId = Account.string(body, "channelId");
        JsonObject sticker = null;
        for (JsonObject s : catalogue()) {
            if (Account.string(s, "id").equals(Account.string(body, "stickerId"))) {
                sticker = s;
            }
        }
        long coins = sticker == null || !sticker.has("coins") ? 0 : sticker.get("coins").getAsLong();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("wallet", 0);
        if (sender == null || Users.get(Account.string(body, "receiverId")) == null || sticker == null) {
            result.put("status", false);
            result.put("message", sticker == null ? "No such sticker" : "No such user");
        } else if (coins > 0) {
            result.put("status", false);
            result.put("message", "Not enough coins");
        } else {
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("id", sticker.get("id").getAsLong());
            gift.put("artistName", sender.name);
            gift.put("imageUrl", Account.string(sticker, "imageUrl"));
            gift.put("coins", coins);
            gift.put("category", "sticker");
            GIFTS.computeIfAbsent(channelId, k -> new ArrayList<>()).add(gift);
            result.put("status", true);
            result.put("message", "Gift sent");
        }
        return Http.Reply.json(Http.ok(result));
    }

    /** reportStream ({channelName, username, hostUsername, reason}): kept for review. */
    private static Http.Reply report(Http.Call call) {
        JsonObject body = call.jsonObject();
        if (!STREAMS.containsKey(Account.string(body, "channelName"))) {
            return Http.Reply.json(Http.failed(0, "No such stream"));
        }
        REPORTS.add(body);
        System.out.println("stream report: " + body);
        return Http.Reply.json(Http.ok("Stream reported"));
    }

    private static double number(String s, double otherwise) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
