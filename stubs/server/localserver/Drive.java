package localserver;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the Google Drive v3 REST calls of the backup (the app's own Retrofit calls, over
 * https through the tunnel): a file's metadata is created (name, parents) and given an id, its
 * content is put by id (the upload PATCH) and handed back by id (alt=media). Files are kept under
 * DATA_DIR/files/drive; a call without an Authorization header is refused as Drive refuses it.
 * Written from UploadBackUpService, RestoreBackupRepository, DownloadBackUpMainScreen and
 * BackUpActivity.
 */
public final class Drive {

    private static final String HOST = "www.googleapis.com";
    private static final Map<String, Map<String, Object>> FILES = new LinkedHashMap<>();

    private Drive() {
    }

    public static void register(Http.Router router) {
        router.add("POST", HOST, "/drive/v3/files", Drive::create);
        router.add("PATCH", HOST, "/upload/drive/v3/files/{id}", Drive::upload);
        router.add("GET", HOST, "/drive/v3/files/{id}", Drive::download);
    }

    private static boolean signedIn(Http.Call call) {
        String auth = call.header("Authorization");
        return auth != null && auth.startsWith("Bearer ") && auth.length() > "Bearer ".length();
    }

    /** files ({name, parents}): the new file's {kind, id, name, mimeType}. */
    private static Http.Reply create(Http.Call call) {
        if (!signedIn(call)) {
            return Http.Reply.status(401, "Login Required");
        }
        JsonObject body = call.jsonObject();
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("kind", "drive#file");
        file.put("id", Users.randomHex(16));
        file.put("name", Account.string(body, "name"));
        file.put("mimeType", "application/octet-stream");
        FILES.put((String) file.get("id"), file);
        return Http.Reply.json(file);
    }

    /** upload/files/{id}: the file's content is the request body. */
    private static Http.Reply upload(Http.Call call) throws Exception {
        Map<String, Object> file = FILES.get(call.path("id"));
        if (!signedIn(call)) {
            return Http.Reply.status(401, "Login Required");
        }
        if (file == null) {
            return Http.Reply.status(404, "File not found: " + call.path("id"));
        }
        File content = content(call.path("id"));
        content.getParentFile().mkdirs();
        Files.write(content.toPath(), call.body);
        file.put("size", String.valueOf(call.body.length));
        return Http.Reply.json(file);
    }

    /** files/{id}?alt=media: the content put last. */
    private static Http.Reply download(Http.Call call) throws Exception {
        if (!signedIn(call)) {
            return Http.Reply.status(401, "Login Required");
        }
        File content = content(call.path("id"));
        if (!FILES.containsKey(call.path("id")) || !content.isFile()) {
            return Http.Reply.status(404, "File not found: " + call.path("id"));
        }
        if (!"media".equals(call.query("alt"))) {
            return Http.Reply.json(FILES.get(call.path("id")));
        }
        return Http.Reply.bytes("application/octet-stream", Files.readAllBytes(content.toPath()));
    }

    private static File content(String id) {
        return new File(new File(new File(Users.dataDir, "files"), "drive"), id.replaceAll("[^0-9a-zA-Z]", "_"));
    }
}
