package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the backend's profile and user-settings service: saving the profile (name,
 * picture path, details) and reading it back, the picture's removal, group pictures' paths, the
 * stream cover, last seen, the user settings (nearby, privacy), blocking, the remote backup
 * settings, and the file store the pictures are put to (the S3-style PUT of the app's
 * FileUploadUtil, kept under DATA_DIR/files) with the avatar lookup by uid (GetAvatar.ashx).
 * Written from com.dalnelin.profilesetup, com.dalnelin.dashboard.profile.NeeoUserRepository,
 * NeeoDashboardRepository, NeeoChatBoardRepository and the backup code's calls.
 */
public final class Profile {

    /** A user is online while a request with their session token came within this time. */
    private static final long ONLINE_WINDOW = TimeUnit.MINUTES.toMillis(2);

    /** The fileType of a cover picture or video; "1" is the profile picture, "5" a group's. */
    private static final String FILE_TYPE_COVER = "7";

    private static final Map<String, JsonObject> SETTINGS = new LinkedHashMap<>();
    private static final Map<String, JsonObject> BACKUPS = new LinkedHashMap<>();
    private static final Map<String, Map<String, Object>> COVERS = new LinkedHashMap<>();
    /** Group picture paths by group id (SavePath with a gID). */
    static final Map<String, String> GROUP_PICTURES = new LinkedHashMap<>();

    private Profile() {
    }

    public static void register(Http.Router router) {
        router.post("/api/SavePathV2", Profile::saveProfile);
        router.post("/api/SavePath", Profile::savePath);
        router.post("/api/DeletePath", Profile::deletePath);
        router.get("/api/getuserpostprofileinfo/{username}", Profile::profileInfo);
        router.post("/api/setcover", Profile::setCover);
        router.get("/api/getcover/{uid}", Profile::getCover);
        router.get("/api/userlastseen/{uid}", Profile::lastSeen);
        router.put("/api/updatesetting/{uid}", Profile::saveSettings);
        router.get("/api/setting/{uid}", Profile::settings);
        router.post("/api/blockuser", Profile::blockUsers);
        router.post("/api/block", Profile::blockCalls);
        router.delete("/api/unblock", Profile::blockCalls);
        router.get("/api/getremotedevicebackupsettings/{username}", Profile::backup);
        router.get("/api/utility/getremotedevicebackupsettings/{username}", Profile::backup);
        router.post("/api/upsertremotedevicebackupsettings", Profile::saveBackup);
        router.add("PUT", ".amazonaws.com", "/{**}", Profile::putObject);
        router.add("GET", ".amazonaws.com", "/{**}", Profile::getObject);
        router.put("/api/v1/profile/createuserprofile", Profile::uploadPicture);
        router.get("/GetAvatar.ashx", Profile::avatar);
    }

    /**
     * SavePathV2 (UpdateUserModel): stores the fields sent (filePath is the cover's for fileType
     * 7, else the picture's) and answers the whole UserModel.
     */
    private static Http.Reply saveProfile(Http.Call call) {
        JsonObject body = call.jsonObject();
        Users.User user = Users.get(Account.string(body, "uID"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        if (body.has("name") && !body.get("name").isJsonNull()) {
            user.name = body.get("name").getAsString();
        }
        String path = Account.string(body, "filePath");
        if (!path.isEmpty() && FILE_TYPE_COVER.equals(Account.string(body, "fileType"))) {
            user.coverUrl = path;
        } else if (!path.isEmpty()) {
            user.avatarUrl = path;
        }
        user.description = keep(body, "description", user.description);
        user.gender = keep(body, "gender", user.gender);
        user.dob = keep(body, "dob", user.dob);
        user.email = keep(body, "email", user.email);
        user.profileTime = System.currentTimeMillis();
        return Http.Reply.json(Http.ok(Users.userModel(user, user.username)));
    }

    /**
     * SavePath (ProfileInfoRequest {uID, gID, fileName, filePath, fileType, profileName}): a
     * group's picture when gID is given, else the user's picture and name.
     */
    private static Http.Reply savePath(Http.Call call) {
        JsonObject body = call.jsonObject();
        String gid = Account.string(body, "gID");
        String path = Account.string(body, "filePath");
        if (!gid.isEmpty()) {
            GROUP_PICTURES.put(gid, path);
            return Http.Reply.json(Http.ok(true));
        }
        Users.User user = Users.get(Account.string(body, "uID"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        if (!path.isEmpty()) {
            user.avatarUrl = path;
        }
        user.name = keep(body, "profileName", user.name);
        user.profileTime = System.currentTimeMillis();
        return Http.Reply.json(Http.ok(true));
    }

    /** DeletePath: removes the group's or the user's picture. */
    private static Http.Reply deletePath(Http.Call call) {
        JsonObject body = call.jsonObject();
        String gid = Account.string(body, "gID");
        if (!gid.isEmpty()) {
            return Http.Reply.json(GROUP_PICTURES.remove(gid) != null ? Http.ok(true) : Http.failed(0, "No picture"));
        }
        Users.User user = Users.get(Account.string(body, "uID"));
        if (user == null || user.avatarUrl == null) {
            return Http.Reply.json(Http.failed(0, "No picture"));
        }
        user.avatarUrl = null;
        user.profileTime = System.currentTimeMillis();
        return Http.Reply.json(Http.ok(true));
    }

    /** getuserpostprofileinfo/{username}?usernameSelf: the profile as the asking user sees it. */
    private static Http.Reply profileInfo(Http.Call call) {
        Users.User user = Users.get(call.path("username"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        return Http.Reply.json(Http.ok(Users.userModel(user, call.query("usernameSelf"))));
    }

    /** setcover (StreamCover {username, ts, coverUrl}). */
    private static Http.Reply setCover(Http.Call call) {
        JsonObject body = call.jsonObject();
        String username = Account.string(body, "username");
        if (Users.get(username) == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        Map<String, Object> cover = new LinkedHashMap<>();
        cover.put("username", username);
        cover.put("ts", Account.string(body, "ts").isEmpty() ? String.valueOf(System.currentTimeMillis()) : Account.string(body, "ts"));
        cover.put("coverUrl", Account.string(body, "coverUrl"));
        COVERS.put(username, cover);
        Users.get(username).coverUrl = Account.string(body, "coverUrl");
        return Http.Reply.json(Http.ok(true));
    }

    private static Http.Reply getCover(Http.Call call) {
        Map<String, Object> cover = COVERS.get(call.path("uid"));
        return Http.Reply.json(cover != null ? Http.ok(cover) : Http.failed(0, "No cover"));
    }

    /** userlastseen/{uid}: online while the user's app called lately, else when it last did. */
    private static Http.Reply lastSeen(Http.Call call) {
        Users.User user = Users.get(call.path("uid"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_online", System.currentTimeMillis() - user.lastSeen < ONLINE_WINDOW);
        data.put("last_seen", user.lastSeen);
        return Http.Reply.json(Http.ok(data));
    }

    /** updatesetting/{uid} (NearbyAccountRequest): the user's nearby and privacy settings. */
    private static Http.Reply saveSettings(Http.Call call) {
        Users.User user = Users.get(call.path("uid"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        JsonObject body = call.jsonObject();
        JsonObject stored = SETTINGS.computeIfAbsent(user.username, k -> defaultSettings(user));
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            stored.add(e.getKey(), e.getValue());
        }
        // the response's tone is a number; the request sends it as text
        try {
            stored.addProperty("notificationTone", Integer.parseInt(Account.string(stored, "notificationTone")));
        } catch (NumberFormatException e) {
            stored.addProperty("notificationTone", 0);
        }
        stored.addProperty("username", user.username);
        user.isPrivate = stored.get("isPrivateAccount").getAsBoolean();
        user.nearByChat = stored.get("isNearByChat").getAsBoolean();
        return Http.Reply.json(Http.ok(true));
    }

    /** setting/{uid}: the stored settings, or the ones every new user starts with. */
    private static Http.Reply settings(Http.Call call) {
        Users.User user = Users.get(call.path("uid"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        return Http.Reply.json(Http.ok(SETTINGS.computeIfAbsent(user.username, k -> defaultSettings(user))));
    }

    private static JsonObject defaultSettings(Users.User user) {
        JsonObject o = new JsonObject();
        o.addProperty("username", user.username);
        o.addProperty("enabled", false);
        o.addProperty("notificationTone", 0);
        o.addProperty("notificationOn", true);
        o.addProperty("showInfo", true);
        o.addProperty("showProfileImage", true);
        o.addProperty("isPrivateAccount", user.isPrivate);
        o.addProperty("isContactEnable", true);
        o.addProperty("isNearByChat", user.nearByChat);
        return o;
    }

    /** blockuser (BlockUserRequest {from_user, is_Block, to_users: [{phone_number}]}). */
    private static Http.Reply blockUsers(Http.Call call) {
        JsonObject body = call.jsonObject();
        Users.User user = Users.get(Account.string(body, "from_user"));
        if (user == null) {
            return Http.Reply.json(Http.api(404, "No such user", null));
        }
        boolean block = body.has("is_Block") && body.get("is_Block").getAsBoolean();
        if (body.has("to_users") && body.get("to_users").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("to_users")) {
                String number = Account.string(e.getAsJsonObject(), "phone_number");
                if (block) {
                    user.blocked.add(number);
                } else {
                    user.blocked.remove(number);
                }
            }
        }
        return Http.Reply.json(Http.apiOk(body));
    }

    /** block / unblock ?sourceNumber&destinationNumber: the same block list, for calls. */
    private static Http.Reply blockCalls(Http.Call call) {
        Users.User user = Users.get(call.query("sourceNumber"));
        String other = call.query("destinationNumber");
        if (user == null || other == null) {
            return Http.Reply.json(404, Http.failed(0, "No such user"));
        }
        if ("POST".equals(call.method)) {
            user.blocked.add(other);
        } else {
            user.blocked.remove(other);
        }
        return Http.Reply.json(Http.ok(true));
    }

    /** getremotedevicebackupsettings: the last backup's details, status false when none. */
    private static Http.Reply backup(Http.Call call) {
        String username = call.path("username");
        JsonObject stored = BACKUPS.get(username);
        if (stored == null) {
            stored = new JsonObject();
            stored.addProperty("username", username);
            stored.addProperty("status", false);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("returnValue", stored);
        return Http.Reply.json(Http.ok(data));
    }

    /** upsertremotedevicebackupsettings (UploadBackupDetailToServer). */
    private static Http.Reply saveBackup(Http.Call call) {
        JsonObject body = call.jsonObject();
        String username = Account.string(body, "username");
        if (Users.get(username) == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        // a backup is stored: the new install's check finds it (status true)
        body.addProperty("status", true);
        BACKUPS.put(username, body);
        return Http.Reply.json(Http.ok(true));
    }

    /** An S3-style PUT (pre-signed URL): the object is kept as bucket/key under DATA_DIR/files. */
    private static Http.Reply putObject(Http.Call call) throws Exception {
        File file = objectFile(call.host, call.path("**"));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), call.body);
        System.out.println("Stored " + file + " (" + call.body.length + " bytes)");
        return Http.Reply.status(200, "");
    }

    private static Http.Reply getObject(Http.Call call) throws Exception {
        File file = objectFile(call.host, call.path("**"));
        if (!file.isFile()) {
            return Http.Reply.status(404, "NoSuchKey");
        }
        return Http.Reply.bytes(contentType(file.getName()), Files.readAllBytes(file.toPath()));
    }

    /**
     * createuserprofile?userName (header uid): the name, and the picture when a multipart part
     * "file" comes with it; answers "true" as the older profile screen reads it.
     */
    private static Http.Reply uploadPicture(Http.Call call) throws Exception {
        Users.User user = Users.get(call.header("uid"));
        if (user == null) {
            return Http.Reply.status(404, "false");
        }
        if (call.query("userName") != null) {
            user.name = call.query("userName");
        }
        for (Http.Part part : call.parts()) {
            if ("file".equals(part.name)) {
                File file = uploadedPicture(user.username);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), part.data);
                user.avatarUrl = "http://" + call.host + "//GetAvatar.ashx?uid=" + user.username;
            }
        }
        user.profileTime = System.currentTimeMillis();
        return Http.Reply.status(200, "true");
    }

    private static File uploadedPicture(String username) {
        return new File(new File(new File(Users.dataDir, "files"), "avatars"), username + ".jpg");
    }

    /** GetAvatar.ashx?uid: the picture a user saved, when it was put to this server's store. */
    private static Http.Reply avatar(Http.Call call) throws Exception {
        Users.User user = Users.get(call.query("uid"));
        File file = user == null || user.avatarUrl == null ? null : fileOfUrl(user.avatarUrl);
        if (user != null && user.avatarUrl != null && user.avatarUrl.contains("GetAvatar.ashx")) {
            file = uploadedPicture(user.username);
        }
        if (file == null || !file.isFile()) {
            return Http.Reply.status(404, "No picture");
        }
        return Http.Reply.bytes(contentType(file.getName()), Files.readAllBytes(file.toPath()));
    }

    /** bucket.s3[.region].amazonaws.com/key and s3[.region].amazonaws.com/bucket/key name one file. */
    private static File objectFile(String host, String rawPath) {
        String bucket = null;
        int s3 = host.indexOf(".s3");
        if (s3 > 0) {
            bucket = host.substring(0, s3);
        }
        List<String> parts = new ArrayList<>();
        for (String p : rawPath.split("/")) {
            String d = Http.decode(p);
            if (!d.isEmpty() && !d.equals("..") && !d.equals(".")) {
                parts.add(d.replace(File.separatorChar, '_'));
            }
        }
        if (bucket == null && !parts.isEmpty()) {
            bucket = parts.remove(0);
        }
        File dir = new File(new File(Users.dataDir, "files"), bucket == null ? "_" : bucket);
        return new File(dir, String.join(File.separator, parts));
    }

    static File fileOfUrl(String url) {
        try {
            java.net.URI uri = new java.net.URI(url);
            if (uri.getHost() == null || !uri.getHost().toLowerCase(Locale.ROOT).endsWith(".amazonaws.com")) {
                return null;
            }
            return objectFile(uri.getHost().toLowerCase(Locale.ROOT), uri.getRawPath());
        } catch (Exception e) {
            return null;
        }
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static String keep(JsonObject body, String name, String old) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : old;
    }
}
