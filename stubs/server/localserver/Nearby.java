package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the backend's nearby service: the positions the app sends (gps), the people and
 * places around a point (getmapDetails by type and zoom level, serachinmap by name, the older
 * getnearbyusersbylocation), a place's details with its media and popular times (placesinfo, the
 * bar chart by day), its media likes and comments, place follows, and the nearby friend requests
 * (sent, listed, accepted, rejected). Google's Places web API (autocomplete, details, nearby and
 * text search) is answered from the same places, when a request reaches this server, and its
 * Static Maps with a plain picture of the size asked.
 * The places are the backend's own: DATA_DIR/places.json, a JSON array of {username (the place
 * id, a number), name, latitude, longitude, address, phone, url, hours, mediaXml: [{mediaPath,
 * thumbnail, type}] (pictures on places.example, which this server makes as plain placeholders),
 * popularTime: {Monday: [{hour, value}], ...}}, read again when it changes;
 * stubs/server/data/places.json ships with the backend and the start command copies it there.
 * Written from com.dalnelin.dashboard.mapbox, com.dalnelin.nearbyPlaces,
 * com.dalnelin.chatmessenger.ui.NearbyMapActivity and the friend requests of
 * com.dalnelin.chatmessenger.ui (NearByUserProfile, FriendRequestsFragment).
 */
public final class Nearby {

    /** Each user's last position (latitude, longitude) as the app sent it. */
    private static final Map<String, double[]> POSITIONS = new LinkedHashMap<>();
    /** The places of DATA_DIR/places.json by username (id), and when that file was read. */
    private static final Map<String, JsonObject> PLACES = new LinkedHashMap<>();
    private static long placesRead;
    /**
     * Place id -> users following it; "placeId/mediaId" -> users liking it, and its comments (the
     * app has no call that posts one).
     */
    private static final Map<String, Set<String>> PLACE_FOLLOWERS = new LinkedHashMap<>();
    private static final Map<String, Set<String>> MEDIA_LIKES = new LinkedHashMap<>();
    private static final Map<String, List<Map<String, Object>>> MEDIA_COMMENTS = new LinkedHashMap<>();
    /** Receiver -> senders of pending friend requests. */
    private static final Map<String, Set<String>> FRIEND_REQUESTS = new LinkedHashMap<>();

    private Nearby() {
    }

    public static void register(Http.Router router) {
        router.put("/api/gps/{uid}", Nearby::savePosition);
        router.get("/api/getmapDetails/{uid}", Nearby::mapDetails);
        router.get("/api/serachinmap/{uid}", Nearby::searchInMap);
        router.get("/api/getnearbyusersbylocation/{uid}", Nearby::nearbyUsers);
        router.get("/api/placesinfo", Nearby::placeInfo);
        router.get("/api/nearbyPlaceBarChartByDay/{uid}", Nearby::barChart);
        router.get("/api/nearbyPlaceMediaLikes/{uid}", Nearby::mediaLikes);
        router.get("/api/nearbyPlaceMediaComments/{uid}", Nearby::mediaComments);
        router.post("/api/nearbyPlaceMediaLike/{uid}", call -> like(call, true));
        router.delete("/api/nearbyPlaceUnlike/{uid}", call -> like(call, false));
        router.post("/api/nearbyPlaceFollow/{uid}/{placeId}", call -> followPlace(call, true));
        router.delete("/api/nearbyPlaceUnfollow/{uid}/{placeId}", call -> followPlace(call, false));
        router.post("/api/v1/near-by-me/friend-request", Nearby::sendFriendRequest);
        router.put("/api/v1/near-by-me/{uid}/friend-request/{senderId}/accept", call -> answerFriendRequest(call, true));
        router.put("/api/v1/near-by-me/{uid}/friend-request/{senderId}/reject", call -> answerFriendRequest(call, false));
        router.get("/api/v1/near-by-me/{uid}/friend-request-details", Nearby::friendRequests);
        router.add("GET", "maps.googleapis.com", "/maps/api/place/nearbysearch/json", call -> googleSearch(call, false));
        router.add("GET", "maps.googleapis.com", "/maps/api/place/textsearch/json", call -> googleSearch(call, true));
        router.add("GET", "maps.googleapis.com", "/maps/api/place/autocomplete/json", Nearby::googleAutocomplete);
        router.add("GET", "maps.googleapis.com", "/maps/api/place/details/json", Nearby::googleDetails);
        router.add("GET", "maps.googleapis.com", "/maps/api/staticmap", Nearby::staticMap);
        router.add("GET", "places.example", "/{name}", Nearby::placePicture);
    }

    /** gps ({latitude, longitude, city, country}): the user's position, and city and country. */
    private static Http.Reply savePosition(Http.Call call) {
        Users.User user = Users.get(call.path("uid"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        JsonObject body = call.jsonObject();
        POSITIONS.put(user.username, new double[]{body.get("latitude").getAsDouble(), body.get("longitude").getAsDouble()});
        if (body.has("city") && !body.get("city").isJsonNull()) {
            user.city = body.get("city").getAsString();
        }
        if (body.has("country") && !body.get("country").isJsonNull()) {
            user.country = body.get("country").getAsString();
        }
        return Http.Reply.json(Http.ok(1));
    }

    /**
     * getmapDetails (latitude, longitude, isType 1 users, 2 places, 3 both, radius: the map's zoom
     * level): the users and places within about two map tiles of the point at that zoom.
     */
    private static Http.Reply mapDetails(Http.Call call) {
        double lat = number(call.query("latitude"));
        double lng = number(call.query("longitude"));
        double zoom = call.query("radius") == null ? 12 : number(call.query("radius"));
        double km = 2 * 40075 / Math.pow(2, zoom);
        String type = call.query("isType") == null ? "3" : call.query("isType");
        return Http.Reply.json(Http.ok(around(call.path("uid"), lat, lng, km, !"2".equals(type), !"1".equals(type), null)));
    }

    /** serachinmap (latitude, longitude, isType, searchText): users and places by name, nearest first. */
    private static Http.Reply searchInMap(Http.Call call) {
        String text = call.query("searchText") == null ? "" : call.query("searchText").toLowerCase(Locale.ROOT);
        String type = call.query("isType") == null ? "3" : call.query("isType");
        return Http.Reply.json(Http.ok(around(call.path("uid"), number(call.query("latitude")), number(call.query("longitude")),
                Double.MAX_VALUE, !"2".equals(type), !"1".equals(type), text)));
    }

    private static Map<String, Object> around(String viewer, double lat, double lng, double km, boolean users, boolean places, String text) {
        List<Map<String, Object>> userList = new ArrayList<>();
        List<Map<String, Object>> placeList = new ArrayList<>();
        if (users) {
            for (Map.Entry<String, double[]> e : POSITIONS.entrySet()) {
                Users.User user = Users.get(e.getKey());
                double[] at = e.getValue();
                if (user == null || user.username.equals(viewer) || user.blocked.contains(viewer)
                        || distanceKm(lat, lng, at[0], at[1]) > km || !matches(user.name, text)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("username", user.username);
                m.put("name", user.name);
                m.put("latitude", at[0]);
                m.put("longitude", at[1]);
                m.put("avatarUrl", user.avatarUrl);
                m.put("resizeAvatarUrl", user.avatarUrl);
                m.put("showProfileImage", user.avatarUrl != null);
                m.put("isPrivateAccount", user.isPrivate);
                m.put("isContactEnable", user.contacts.contains(viewer));
                m.put("isPlace", false);
                m.put("status", user.followers.contains(viewer) ? 1 : 0);
                m.put("timeStamp", String.valueOf(user.profileTime));
                userList.add(m);
            }
        }
        if (places) {
            for (JsonObject place : places()) {
                double pLat = place.get("latitude").getAsDouble();
                double pLng = place.get("longitude").getAsDouble();
                if (distanceKm(lat, lng, pLat, pLng) > km || !matches(string(place, "name"), text)) {
                    continue;
                }
                JsonObject m = place.deepCopy();
                m.remove("popularTime");
                m.addProperty("isPlace", true);
                m.addProperty("resizeAvatarUrl", string(place, "avatarUrl"));
                m.addProperty("showProfileImage", place.has("avatarUrl"));
                m.addProperty("phoneNo", string(place, "phone"));
                m.addProperty("websiteLink", string(place, "url"));
                placeList.add(Http.GSON.fromJson(m, Map.class));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("places", placeList);
        data.put("users", userList);
        return data;
    }

    /** getnearbyusersbylocation (latitude, longitude): the users within 10 km, in NearByWebResponse. */
    private static Http.Reply nearbyUsers(Http.Call call) {
        double lat = number(call.query("latitude"));
        double lng = number(call.query("longitude"));
        Users.User self = Users.get(call.path("uid"));
        if (self != null) {
            POSITIONS.put(self.username, new double[]{lat, lng});
        }
        List<Map<String, Object>> people = new ArrayList<>();
        for (Object o : (List<?>) around(call.path("uid"), lat, lng, 10, true, false, null).get("users")) {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) o;
            m.put("latitude", String.valueOf(m.get("latitude")));
            m.put("longitude", String.valueOf(m.get("longitude")));
            m.put("showInfo", true);
            people.add(m);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("isSuccess", true);
        reply.put("message", "success");
        reply.put("returnValue", people);
        return Http.Reply.json(reply);
    }

    /** placesinfo (username: the place id): name, address, phone, url, media and popular times. */
    private static Http.Reply placeInfo(Http.Call call) {
        JsonObject place = place(call.query("username"));
        if (place == null) {
            return Http.Reply.json(Http.api(404, "No such place", null));
        }
        JsonObject m = new JsonObject();
        m.addProperty("name", string(place, "name"));
        m.addProperty("resizeAvatarUrl", string(place, "avatarUrl"));
        m.addProperty("adrAddress", string(place, "address"));
        m.addProperty("phone", string(place, "phone"));
        m.addProperty("url", string(place, "url"));
        m.add("mediaXml", place.has("mediaXml") ? place.get("mediaXml") : new JsonArray());
        m.add("popularTime", place.has("popularTime") ? place.get("popularTime") : new JsonObject());
        return Http.Reply.json(Http.apiOk(m));
    }

    /** nearbyPlaceBarChartByDay (placeId, day): the place's popular times of that day. */
    private static Http.Reply barChart(Http.Call call) {
        JsonObject place = place(call.query("placeId"));
        String day = call.query("day");
        if (place == null || !place.has("popularTime") || !place.getAsJsonObject("popularTime").has(day)) {
            return Http.Reply.json(Http.failed(0, "No popular times"));
        }
        List<Map<String, Object>> hours = new ArrayList<>();
        for (JsonElement e : place.getAsJsonObject("popularTime").getAsJsonArray(day)) {
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("barChartHourId", hours.size() + 1);
            h.put("barChartHour", string(e.getAsJsonObject(), "hour"));
            h.put("barChartHourValue", e.getAsJsonObject().get("value").getAsInt());
            h.put("barChartHourDetail", day);
            hours.add(h);
        }
        Map<String, Object> chart = new LinkedHashMap<>();
        chart.put("barChartId", Long.parseLong(call.query("placeId")));
        chart.put("barChartHours", hours);
        return Http.Reply.json(Http.ok(chart));
    }

    /** nearbyPlaceMediaLikes (placeId, mediaId): the latest like of the media, as the app reads one. */
    private static Http.Reply mediaLikes(Http.Call call) {
        Set<String> likers = MEDIA_LIKES.get(call.query("placeId") + "/" + call.query("mediaId"));
        if (likers == null || likers.isEmpty()) {
            return Http.Reply.json(Http.failed(0, "No likes"));
        }
        String liker = new ArrayList<>(likers).get(likers.size() - 1);
        Users.User user = Users.get(liker);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mediaId", number(call.query("mediaId")));
        m.put("mediaLikeId", likers.size());
        m.put("mediaLikedBy", liker);
        m.put("mediaLikedByName", user == null ? liker : user.name);
        m.put("mediaLikeType", 1);
        m.put("mediaAvatarUrl", user == null ? null : user.avatarUrl);
        return Http.Reply.json(Http.ok(m));
    }

    /** nearbyPlaceMediaComments (placeId, mediaId): the first comment of the media with the others as replies. */
    private static Http.Reply mediaComments(Http.Call call) {
        List<Map<String, Object>> comments = MEDIA_COMMENTS.get(call.query("placeId") + "/" + call.query("mediaId"));
        if (comments == null || comments.isEmpty()) {
            return Http.Reply.json(Http.failed(0, "No comments"));
        }
        Map<String, Object> first = new LinkedHashMap<>(comments.get(0));
        first.put("mediaCommentReplies", comments.subList(1, comments.size()));
        return Http.Reply.json(Http.ok(first));
    }

    /** nearbyPlaceMediaLike / nearbyPlaceUnlike (placeId, mediaId): 1 when the like changed. */
    private static Http.Reply like(Http.Call call, boolean like) {
        Set<String> likers = MEDIA_LIKES.computeIfAbsent(call.query("placeId") + "/" + call.query("mediaId"), k -> new LinkedHashSet<>());
        boolean changed = like ? likers.add(call.path("uid")) : likers.remove(call.path("uid"));
        return Http.Reply.json(Http.ok(changed ? 1 : 0));
    }

    /** nearbyPlaceFollow / nearbyPlaceUnfollow: 1 when the place is (no longer) followed. */
    private static Http.Reply followPlace(Http.Call call, boolean follow) {
        if (place(call.path("placeId")) == null) {
            return Http.Reply.json(Http.failed(0, "No such place"));
        }
        Set<String> followers = PLACE_FOLLOWERS.computeIfAbsent(call.path("placeId"), k -> new LinkedHashSet<>());
        if (follow) {
            followers.add(call.path("uid"));
        } else {
            followers.remove(call.path("uid"));
        }
        return Http.Reply.json(Http.ok(1));
    }

    /** friend-request ({uId, friendUid}): uId asks friendUid. */
    private static Http.Reply sendFriendRequest(Http.Call call) {
        JsonObject body = call.jsonObject();
        String from = Account.string(body, "uId");
        String to = Account.string(body, "friendUid");
        if (Users.get(from) == null || Users.get(to) == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        FRIEND_REQUESTS.computeIfAbsent(to, k -> new LinkedHashSet<>()).add(from);
        return Http.Reply.json(Http.ok(1));
    }

    /** accept / reject: the request of senderId to uid ends; accepted, each follows the other. */
    private static Http.Reply answerFriendRequest(Http.Call call, boolean accept) {
        Users.User user = Users.get(call.path("uid"));
        Users.User sender = Users.get(call.path("senderId"));
        Set<String> pending = FRIEND_REQUESTS.get(call.path("uid"));
        if (user == null || sender == null || pending == null || !pending.remove(sender.username)) {
            return Http.Reply.json(Http.failed(0, "No such request"));
        }
        if (accept) {
            user.followers.add(sender.username);
            user.following.add(sender.username);
            sender.followers.add(user.username);
            sender.following.add(user.username);
        }
        return Http.Reply.json(Http.ok(1));
    }

    /** friend-request-details: the senders of the user's pending requests (PendingRequests). */
    private static Http.Reply friendRequests(Http.Call call) {
        List<Map<String, Object>> senders = new ArrayList<>();
        for (String from : FRIEND_REQUESTS.getOrDefault(call.path("uid"), new LinkedHashSet<>())) {
            Users.User user = Users.get(from);
            double[] at = POSITIONS.get(from);
            if (user != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Name", user.name);
                m.put("UId", user.username);
                m.put("Latitude", at == null ? null : String.valueOf(at[0]));
                m.put("Longitude", at == null ? null : String.valueOf(at[1]));
                m.put("ShowProfileImage", user.avatarUrl != null);
                m.put("IsPrivateAccount", user.isPrivate);
                m.put("AvatarUrl", user.avatarUrl);
                senders.add(m);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("PendingRequests", senders);
        return Http.Reply.json(reply);
    }

    /** Google's nearbysearch (location "lat,lng", radius metres) and textsearch (query). */
    private static Http.Reply googleSearch(Http.Call call, boolean byText) {
        String[] at = call.query("location") == null ? null : call.query("location").split(",");
        double radius = call.query("radius") == null ? 50000 : number(call.query("radius"));
        String text = byText && call.query("query") != null ? call.query("query").toLowerCase(Locale.ROOT) : null;
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonObject place : places()) {
            double lat = place.get("latitude").getAsDouble();
            double lng = place.get("longitude").getAsDouble();
            if ((at != null && distanceKm(number(at[0]), number(at[1]), lat, lng) * 1000 > radius) || !matches(string(place, "name"), text)) {
                continue;
            }
            results.add(googlePlace(place));
        }
        return Http.Reply.json(googleReply("results", results));
    }

    /** Google's autocomplete (input): the places whose name holds the input, as predictions. */
    private static Http.Reply googleAutocomplete(Http.Call call) {
        String input = call.query("input") == null ? "" : call.query("input").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> predictions = new ArrayList<>();
        for (JsonObject place : places()) {
            if (matches(string(place, "name"), input)) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("place_id", string(place, "username"));
                p.put("description", string(place, "name") + ", " + string(place, "address"));
                predictions.add(p);
            }
        }
        return Http.Reply.json(googleReply("predictions", predictions));
    }

    /** Google's details (placeid or place_id). */
    private static Http.Reply googleDetails(Http.Call call) {
        JsonObject place = place(call.query("placeid") != null ? call.query("placeid") : call.query("place_id"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", place == null ? "NOT_FOUND" : "OK");
        reply.put("result", place == null ? null : googlePlace(place));
        return Http.Reply.json(reply);
    }

    private static Map<String, Object> googlePlace(JsonObject place) {
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("lat", place.get("latitude").getAsDouble());
        location.put("lng", place.get("longitude").getAsDouble());
        Map<String, Object> geometry = new LinkedHashMap<>();
        geometry.put("location", location);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("place_id", string(place, "username"));
        m.put("name", string(place, "name"));
        m.put("formatted_address", string(place, "address"));
        m.put("vicinity", string(place, "address"));
        m.put("geometry", geometry);
        return m;
    }

    private static Map<String, Object> googleReply(String key, List<Map<String, Object>> items) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put(key, items);
        reply.put("status", items.isEmpty() ? "ZERO_RESULTS" : "OK");
        return reply;
    }

    /** A picture of a place's mediaXml (places.example/NAME): a plain placeholder of one colour, made here. */
    private static Http.Reply placePicture(Http.Call call) throws Exception {
        for (JsonObject place : places()) {
            if (place.has("mediaXml") && place.get("mediaXml").toString().contains("//places.example/" + call.path("name") + "\"")) {
                return Http.Reply.bytes("image/jpeg", picture(320, 240, 0x808080 | call.path("name").hashCode() & 0x7f7f7f));
            }
        }
        return Http.Reply.status(404, "No such picture");
    }

    /** Google's Static Maps (size "WxH", at most 640 each): a plain placeholder of the size asked, the colour of land on a map. */
    private static Http.Reply staticMap(Http.Call call) throws Exception {
        String[] size = call.query("size") == null ? new String[]{"480", "250"} : call.query("size").split("x");
        return Http.Reply.bytes("image/jpeg", picture(Math.min(640, (int) number(size[0])), Math.min(640, (int) number(size[1])), 0xe8e4d8));
    }

    private static byte[] picture(int width, int height, int rgb) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(Math.max(1, width), Math.max(1, height), java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private static JsonObject place(String id) {
        places();
        return id == null ? null : PLACES.get(id);
    }

    /** The places of DATA_DIR/places.json, read again when the file has changed. */
    private static List<JsonObject> places() {
        File file = new File(Users.dataDir, "places.json");
        if (file.lastModified() != placesRead) {
            PLACES.clear();
            placesRead = file.lastModified();
            if (file.isFile()) {
                try {
                    for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                        PLACES.put(string(e.getAsJsonObject(), "username"), e.getAsJsonObject());
                    }
                } catch (Exception e) {
                    System.out.println("places.json not read: " + e);
                }
            }
        }
        return new ArrayList<>(PLACES.values());
    }

    private static boolean matches(String name, String text) {
        return text == null || (name != null && name.toLowerCase(Locale.ROOT).contains(text));
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
