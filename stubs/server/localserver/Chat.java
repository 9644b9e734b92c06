package localserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stands in for what the chat board's keyboards fetch: the sticker lists (stickerlistV2, the
 * default category the app stores at start; stickerlist, the categories whose name holds the text
 * searched, all for an empty one; stickerlistV3, the stickers of an emoji) and the GIF service the
 * app calls by its own host (api.giphy.com, v1/gifs/search and trending, in its JSON form: data[]
 * .images.fixed_height / fixed_height_small_still .url). The service can't be had here: this one
 * holds a few GIFs of its own, each with a few words, and a search finds those that carry a word
 * typed. The pictures (PNG stickers, GIFs) are drawn here and served from their URLs. Written from
 * NeeoRemoteStickerRepository, NeeoStickerCategoryModel / NeeoStickerModel and NeeoGifRepository.
 * Also the identity pool that gives the chat's media uploads (FileUploadService, through
 * AmazonServiceUtils.getS3ClientForPrivateBucket) their S3 credentials.
 */
public final class Chat {

    private static final String STICKERS = "http://stickers.messenger.example/stickers/";
    private static final String GIFS = "https://media.giphy.com/media/";

    /** The GIFs held: id, its words, its colour. */
    private static final String[][] GIF_WORDS = {
            {"cat01", "cat kitten cute", "ff9933"},
            {"dog01", "dog puppy cute", "996633"},
            {"hello01", "hello hi wave", "3399ff"},
            {"happy01", "happy dance party", "ff33cc"},
            {"thanks01", "thanks thumbs up ok", "33cc66"},
    };

    /** Sticker categories: id (a number, as the app reads it), name, version, then each sticker's name and the emoji it stands for. */
    private static final String[][] CATEGORIES = {
            {"101", "Cats", "1", "cat-smile", "1f63a", "cat-heart", "1f63b", "cat-cry", "1f63f"},
            {"102", "Faces", "1", "face-smile", "1f600", "face-wink", "1f609", "face-love", "1f60d"},
    };

    private Chat() {
    }

    public static void register(Http.Router router) {
        router.get("/api/stickerlistV2", call -> Http.Reply.json(Http.ok(category(CATEGORIES[0]))));
        router.get("/api/stickerlist", Chat::stickerList);
        router.get("/api/stickerlistV3", Chat::stickersOfEmoji);
        router.add("GET", "stickers.messenger.example", "/stickers/{category}/{name}", Chat::sticker);
        router.add("GET", "api.giphy.com", "/v1/gifs/search", call -> Http.Reply.json(gifs(call.query("q"))));
        router.add("GET", "api.giphy.com", "/v1/gifs/trending", call -> Http.Reply.json(gifs(null)));
        router.add("GET", "media.giphy.com", "/media/{id}/{file}", Chat::gif);
        router.add("POST", "cognito-identity.ap-southeast-1.amazonaws.com", "/", Chat::identity);
    }

    /**
     * The identity pool that media uploads take their S3 credentials from (Cognito's GetId and
     * GetCredentialsForIdentity, by the X-Amz-Target header): each pool gets one identity, its
     * credentials local ones for the file store, which takes any signature.
     */
    private static Http.Reply identity(Http.Call call) {
        String target = String.valueOf(call.header("X-Amz-Target"));
        String pool = Account.string(call.jsonObject(), "IdentityPoolId");
        Map<String, Object> reply = new LinkedHashMap<>();
        if (target.endsWith(".GetId")) {
            reply.put("IdentityId", "ap-southeast-1:" + java.util.UUID.nameUUIDFromBytes(pool.getBytes()));
        } else if (target.endsWith(".GetCredentialsForIdentity")) {
            Map<String, Object> credentials = new LinkedHashMap<>();
            credentials.put("AccessKeyId", "local-upload");
            credentials.put("SecretKey", "local-upload-secret");
            credentials.put("SessionToken", "local-session");
            credentials.put("Expiration", System.currentTimeMillis() / 1000 + 3600);
            reply.put("IdentityId", Account.string(call.jsonObject(), "IdentityId"));
            reply.put("Credentials", credentials);
        } else {
            return Http.Reply.status(400, "unknown target " + target);
        }
        return Http.Reply.json(reply);
    }

    /** charName: the text searched; the categories whose name holds it. */
    private static Http.Reply stickerList(Http.Call call) {
        String text = call.query("charName") == null ? "" : call.query("charName").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            if (c[1].toLowerCase(Locale.ROOT).contains(text)) {
                found.add(category(c));
            }
        }
        return Http.Reply.json(Http.ok(found));
    }

    /** utfUniCode: an emoji's code point (hex, "U+" or "0x" before it or not); the stickers that stand for it. */
    private static Http.Reply stickersOfEmoji(Http.Call call) {
        String code = call.query("utfUniCode") == null ? "" : call.query("utfUniCode").toLowerCase(Locale.ROOT).replaceAll("^(u\\+|0x)", "");
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            for (int i = 3; i + 1 < c.length; i += 2) {
                if (c[i + 1].equals(code)) {
                    found.add(sticker(c[0], c[i]));
                }
            }
        }
        return Http.Reply.json(Http.ok(found));
    }

    private static Map<String, Object> category(String[] c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("categoryID", c[0]);
        m.put("name", c[1]);
        m.put("categoryVersion", c[2]);
        m.put("description", c[1] + " stickers");
        m.put("status", true);
        m.put("type", 1);
        m.put("thumbnail", STICKERS + c[0] + "/" + c[3] + ".png");
        List<Map<String, Object>> stickers = new ArrayList<>();
        for (int i = 3; i < c.length; i += 2) {
            stickers.add(sticker(c[0], c[i]));
        }
        m.put("mediaXml", stickers);
        return m;
    }

    private static Map<String, Object> sticker(String category, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("emojiMediaId", category + "-" + name);
        m.put("emojiFileName", name + ".png");
        m.put("emojiPath", STICKERS + category + "/" + name + ".png");
        m.put("thumbnail", STICKERS + category + "/" + name + ".png");
        m.put("type", 1);
        m.put("categoryID", category);
        return m;
    }

    /** The GIFs that carry a word of the query (all of them for trending or an empty query), in the service's form. */
    private static Map<String, Object> gifs(String query) {
        List<String> words = new ArrayList<>();
        for (String w : (query == null ? "" : query).toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) {
                words.add(w);
            }
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (String[] gif : GIF_WORDS) {
            boolean match = words.isEmpty();
            for (String w : words) {
                match |= (" " + gif[1] + " ").contains(" " + w + " ");
            }
            if (match) {
                Map<String, Object> images = new LinkedHashMap<>();
                images.put("fixed_height", Map.of("url", GIFS + gif[0] + "/200.gif"));
                images.put("fixed_height_small_still", Map.of("url", GIFS + gif[0] + "/100_s.gif"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", "gif");
                item.put("id", gif[0]);
                item.put("title", gif[1]);
                item.put("images", images);
                data.add(item);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", data);
        reply.put("pagination", Map.of("total_count", data.size(), "count", data.size(), "offset", 0));
        reply.put("meta", Map.of("status", 200, "msg", "OK"));
        return reply;
    }

    private static Http.Reply gif(Http.Call call) throws Exception {
        for (String[] gif : GIF_WORDS) {
            if (gif[0].equals(call.path("id"))) {
                return Http.Reply.bytes("image/gif", picture("gif", gif[1].split(" ")[0], Color.decode("#" + gif[2])));
            }
        }
        return Http.Reply.status(404, "no such GIF");
    }

    private static Http.Reply sticker(Http.Call call) throws Exception {
        String name = call.path("name").replaceFirst("\\.png$", "");
        for (String[] c : CATEGORIES) {
            for (int i = 3; i < c.length; i += 2) {
                if (c[0].equals(call.path("category")) && c[i].equals(name)) {
                    return Http.Reply.bytes("image/png", picture("png", name, new Color(name.hashCode() & 0xffffff)));
                }
            }
        }
        return Http.Reply.status(404, "no such sticker");
    }

    /** A square of the colour with the word on it. */
    private static byte[] picture(String format, String word, Color color) throws Exception {
        BufferedImage image = new BufferedImage(200, 200, "gif".equals(format) ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillOval(10, 10, 180, 180);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        g.drawString(word, 100 - g.getFontMetrics().stringWidth(word) / 2, 108);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }
}
