package localserver;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the backend's translation service, a plain stand-in: no translation engine is
 * served, so a "translation" is the text marked with the language asked for ("[es] text"); a text
 * already in that language comes back as it is. Text (translatetext, read as
 * data.message.translations[0].translatedText) and documents (translatefile: the document the
 * message points to, from this server's file store, each text line marked the same way, stored
 * as a new file whose URL the app downloads), and the speech service that audio messages go to
 * first (speech:recognize, over https through the tunnel): no recogniser is served either, so the
 * transcript names what was heard, a voice message of the audio's length (LINEAR16 at the rate
 * the request gives). Written from AudioTranslationService,
 * NPPostRepository (post descriptions) and DocumenttranslationService.
 */
public final class Translation {

    /** Where translated documents are put, in the file store's S3 form. */
    private static final String DOCUMENTS = "http://s3.amazonaws.com/translated-documents/";

    private Translation() {
    }

    public static void register(Http.Router router) {
        router.post("/api/translatetext", Translation::translateText);
        router.post("/api/translatefile", Translation::translateFile);
        router.add("POST", "speech.googleapis.com", "/v1/speech:recognize", Translation::recognize);
    }

    /** speech:recognize ({config: {sampleRateHertz, ...}, audio: {content}}): results[0].alternatives[0].transcript. */
    private static Http.Reply recognize(Http.Call call) {
        JsonObject body = call.jsonObject();
        JsonObject config = body.has("config") ? body.getAsJsonObject("config") : new JsonObject();
        JsonObject audio = body.has("audio") ? body.getAsJsonObject("audio") : new JsonObject();
        byte[] pcm = java.util.Base64.getDecoder().decode(Account.string(audio, "content"));
        if (pcm.length == 0) {
            return Http.Reply.json(new LinkedHashMap<>());
        }
        double rate = config.has("sampleRateHertz") ? config.get("sampleRateHertz").getAsDouble() : 16000;
        long seconds = Math.max(1, Math.round(pcm.length / (2 * rate)));
        Map<String, Object> alternative = new LinkedHashMap<>();
        alternative.put("transcript", "voice message of " + seconds + " seconds");
        alternative.put("confidence", 1.0);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("alternatives", List.of(alternative));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("results", List.of(result));
        return Http.Reply.json(reply);
    }

    static String translate(String text, String source, String target) {
        if (text == null || text.isEmpty() || target == null || target.isEmpty()
                || target.equalsIgnoreCase(source) || text.startsWith("[" + target + "] ")) {
            return text;
        }
        return "[" + target.toLowerCase(Locale.ROOT) + "] " + text;
    }

    /** translatetext ({sLCode, tLCode, text}). */
    private static Http.Reply translateText(Http.Call call) {
        JsonObject body = call.jsonObject();
        String target = Account.string(body, "tLCode");
        String text = Account.string(body, "text");
        if (target.isEmpty()) {
            return Http.Reply.json(Http.failed(0, "No target language"));
        }
        Map<String, Object> translation = new LinkedHashMap<>();
        translation.put("translatedText", translate(text, Account.string(body, "sLCode"), target));
        translation.put("detectedSourceLanguage", Account.string(body, "sLCode").isEmpty() ? "und" : Account.string(body, "sLCode"));
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("translations", List.of(translation));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", message);
        return Http.Reply.json(Http.ok(data));
    }

    /**
     * translatefile ({serverUrl, targetLan, type}): the document must be in this server's file
     * store; the translated copy keeps its name's extension and is answered as
     * {bucketName, fileName, url}.
     */
    private static Http.Reply translateFile(Http.Call call) throws Exception {
        JsonObject body = call.jsonObject();
        String target = Account.string(body, "targetLan");
        File source = Profile.fileOfUrl(Account.string(body, "serverUrl"));
        if (source == null || !source.isFile() || target.isEmpty()) {
            Map<String, Object> reply = Http.failed(500, "The document could not be read");
            reply.put("code", 500);
            return Http.Reply.json(reply);
        }
        String name = source.getName();
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String fileName = Users.randomHex(8) + "-" + target + extension;
        String url = DOCUMENTS + fileName;
        File translated = Profile.fileOfUrl(url);
        translated.getParentFile().mkdirs();
        if (isText(extension)) {
            StringBuilder out = new StringBuilder();
            for (String line : Files.readAllLines(source.toPath(), StandardCharsets.UTF_8)) {
                out.append(translate(line, null, target)).append('\n');
            }
            Files.write(translated.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } else {
            // a document of another kind is handed back as it is
            Files.copy(source.toPath(), translated.toPath());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bucketName", "translated-documents");
        data.put("fileName", fileName);
        data.put("url", url);
        return Http.Reply.json(Http.ok(data));
    }

    private static boolean isText(String extension) {
        String e = extension.toLowerCase(Locale.ROOT);
        return e.equals(".txt") || e.equals(".csv") || e.equals(".md") || e.equals(".html");
    }
}
