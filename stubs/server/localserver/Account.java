package localserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the backend's account service (registration and the tokens): country detection
 * (the geolocation service the app asks), the device check, the SMS code (sent by printing it on
 * this console), its check and the custom token for Firebase sign-in, registering the user (which
 * creates the XMPP account), session token and JWT refresh, the device (push) token, the user
 * check, the app version status and the welcome message. Written from the app's callers:
 * com.dalnelin.registrationandverification.RegistrationRepository, regv2,
 * com.zenvinex.neeopost.network.TokenAuthenticator, com.dalnelin.dashboard.NeeoDashboardRepository.
 */
public final class Account {

    /** A code is good for ten minutes; five wrong codes in a row block the number. */
    private static final long CODE_LIFETIME = TimeUnit.MINUTES.toMillis(10);
    private static final int WRONG_CODE_LIMIT = 5;
    /** The device check tells the app to verify by the code this server sends (its custom mode). */
    private static final int AUTH_MODE_SERVER_CODE = 1;

    private static final Map<String, Verification> VERIFICATIONS = new ConcurrentHashMap<>();
    private static final byte[] JWT_KEY = Users.randomHex(32).getBytes(StandardCharsets.US_ASCII);

    private Account() {
    }

    /** One number's way through verification, from the device check to registration. */
    private static final class Verification {
        String deviceId;
        String code;
        long codeExpiry;
        int wrongCodes;
        boolean blocked;
        String customToken;
    }

    public static void register(Http.Router router) {
        router.add("GET", "www.geoplugin.net", "/json.gp", Account::detectCountry);
        router.post("/api/DeviceBlockCheckerV2", Account::checkDevice);
        router.post("/api/sendcodetosmsv2", Account::sendCode);
        router.post("/api/verifycode", Account::verifyCode);
        router.post("/api/registeruserV2", Account::registerUser);
        router.post("/api/refreshJWTV2", Account::refreshToken);
        router.post("/api/customtokeninfcm", Account::customToken);
        router.get("/api/getuserdevicetoken/{uid}", Account::deviceToken);
        router.post("/Service/ActivationService.svc/DeviceToken", Account::saveDeviceToken);
        router.post("/Service/NeeoActivationService.svc/DeviceToken", Account::saveDeviceToken);
        router.post("/api/verifyuser", Account::verifyUser);
        router.get("/api/getappversionstatusV2", Account::versionStatus);
        router.get("/api/getappversionstatus/{versionName}/android", Account::versionStatus);
        router.get("/api/getwelcomemessage", Account::welcomeMessage);
        router.open("/api/DeviceBlockCheckerV2", "/api/sendcodetosmsv2", "/api/verifycode", "/api/registeruserV2",
                "/api/refreshJWTV2");
    }

    /**
     * The geolocation answer (ResponseDetectCountry). The app comes from loopback, which has no
     * place, so the country is this machine's: -Dcountry=XX, else the default locale's.
     */
    private static Http.Reply detectCountry(Http.Call call) {
        String iso = System.getProperty("country", Locale.getDefault().getCountry());
        if (iso == null || iso.isEmpty()) {
            iso = "US";
        }
        Locale locale = new Locale("", iso.toUpperCase(Locale.ROOT));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("geoplugin_request", "127.0.0.1");
        m.put("geoplugin_status", 200);
        m.put("geoplugin_countryCode", locale.getCountry());
        m.put("geoplugin_countryName", locale.getDisplayCountry(Locale.ENGLISH));
        try {
            Currency currency = Currency.getInstance(locale);
            m.put("geoplugin_currencyCode", currency.getCurrencyCode());
            m.put("geoplugin_currencySymbol", currency.getSymbol(locale));
            m.put("geoplugin_currencySymbol_UTF8", currency.getSymbol(locale));
        } catch (IllegalArgumentException e) {
            // a region without a currency of its own
        }
        m.put("geoplugin_timezone", java.util.TimeZone.getDefault().getID());
        return Http.Reply.json(m);
    }

    /** DeviceBlockCheckerV2: a blocked number or device is refused (isBlock), others verify by code. */
    private static Http.Reply checkDevice(Http.Call call) {
        JsonObject body = call.jsonObject();
        String username = string(body, "username");
        if (username.isEmpty()) {
            return Http.Reply.json(Http.failed(-4, "The phone number is missing"));
        }
        Verification v = VERIFICATIONS.computeIfAbsent(username, k -> new Verification());
        String deviceId = string(body, "device_id");
        boolean blocked = v.blocked || isBlockedDevice(deviceId);
        if (!deviceId.isEmpty()) {
            v.deviceId = deviceId;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", blocked ? "This number is blocked" : "ok");
        data.put("isFailed", false);
        data.put("isBlock", blocked);
        data.put("authMode", AUTH_MODE_SERVER_CODE);
        return Http.Reply.json(Http.ok(data));
    }

    private static boolean isBlockedDevice(String deviceId) {
        if (deviceId.isEmpty()) {
            return false;
        }
        for (Verification v : VERIFICATIONS.values()) {
            if (v.blocked && deviceId.equals(v.deviceId)) {
                return true;
            }
        }
        return false;
    }

    /** sendcodetosmsv2: a new random six-digit code for the number, "sent" on this console. */
    private static Http.Reply sendCode(Http.Call call) {
        JsonObject body = call.jsonObject();
        String username = string(body, "username");
        if (!username.matches("\\d{6,15}")) {
            return Http.Reply.json(Http.failed(-4, "Invalid phone number"));
        }
        Verification v = VERIFICATIONS.computeIfAbsent(username, k -> new Verification());
        if (v.blocked) {
            return Http.Reply.json(Http.failed(-2, "NUMBER_BLOCKED"));
        }
        v.code = String.format("%06d", Users.randomInt(1000000));
        v.codeExpiry = System.currentTimeMillis() + CODE_LIFETIME;
        v.customToken = null;
        System.out.println("SMS code for " + username + ": " + v.code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", "The code was sent");
        data.put("isFailed", false);
        data.put("isBlock", false);
        data.put("authMode", AUTH_MODE_SERVER_CODE);
        return Http.Reply.json(Http.ok(data));
    }

    /** verifycode: the right code gives verified and a custom token; a wrong one verified false. */
    private static Http.Reply verifyCode(Http.Call call) {
        JsonObject body = call.jsonObject();
        String username = string(body, "username");
        String otp = string(body, "otp").trim();
        Verification v = VERIFICATIONS.get(username);
        if (v == null || v.code == null) {
            return Http.Reply.json(Http.failed(0, "No code was sent to this number"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (v.blocked || System.currentTimeMillis() > v.codeExpiry) {
            data.put("verified", false);
            Map<String, Object> reply = Http.ok(data);
            reply.put("message", v.blocked ? "NUMBER_BLOCKED" : "The code has expired");
            return Http.Reply.json(reply);
        }
        if (!v.code.equals(otp)) {
            v.wrongCodes++;
            if (v.wrongCodes >= WRONG_CODE_LIMIT) {
                v.blocked = true;
                System.out.println("Number " + username + " blocked after " + v.wrongCodes + " wrong codes");
            }
            data.put("verified", false);
            Map<String, Object> reply = Http.ok(data);
            reply.put("message", "Wrong code");
            return Http.Reply.json(reply);
        }
        v.wrongCodes = 0;
        v.code = null;
        v.customToken = "ct." + username + "." + Users.randomHex(16);
        data.put("verified", true);
        data.put("token", v.customToken);
        return Http.Reply.json(Http.ok(data));
    }

    /**
     * registeruserV2: only a number whose code was verified, signed in to Firebase (an ID token).
     * Creates the user or renews a returning one (keeping the profile), sets the XMPP password to
     * what the app logs in with: MD5(phone + device id + app id), and answers 201.
     */
    private static Http.Reply registerUser(Http.Call call) {
        JsonObject body = call.jsonObject();
        String ph = string(body, "ph");
        JsonObject client = body.has("client") && body.get("client").isJsonObject() ? body.getAsJsonObject("client") : new JsonObject();
        Verification v = VERIFICATIONS.get(ph);
        if (v == null || v.customToken == null) {
            return Http.Reply.json(403, Http.failed(0, "The number is not verified"));
        }
        if (string(body, "firebaseIdToken").isEmpty()) {
            return Http.Reply.json(403, Http.failed(0, "Not signed in"));
        }
        boolean isNew = Users.get(ph) == null;
        Users.User user = Users.create(ph);
        user.deviceId = string(client, "DVenID");
        user.appId = string(client, "AppID");
        user.deviceModel = string(client, "DM");
        user.osVersion = string(client, "OsVer");
        user.appVersion = string(client, "AppVer");
        user.password = Users.md5(ph + user.deviceId + user.appId);
        user.lastSeen = System.currentTimeMillis();
        Users.issueTokens(user);
        Users.registerXmpp(ph, user.password);
        if (isNew) {
            user.profileTime = user.lastSeen;
            // Those who have the new user in their address book hear of it on their next check
            for (Users.User other : Users.all()) {
                if (other != user && other.contacts.contains(ph)) {
                    other.joinedContacts.put(Users.randomHex(8), ph);
                }
            }
        }
        VERIFICATIONS.remove(ph);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("RegisterUser", true);
        data.put("UserName", user.name);
        data.put("JWTToken", user.jwt);
        data.put("token", user.apiToken);
        data.put("exp", user.tokenExpiry / 1000);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 1);
        reply.put("status", 201);
        reply.put("message", isNew ? "User registered" : "User registered again");
        reply.put("version", "2");
        reply.put("data", data);
        System.out.println((isNew ? "Registered " : "Registered again ") + ph);
        return Http.Reply.json(201, reply);
    }

    /**
     * refreshJWTV2: a new session token for a registered user. The app sends its XMPP password
     * (PREF_md5) as JWTToken, or its JWT, or nothing at all (the database migration).
     */
    private static Http.Reply refreshToken(Http.Call call) {
        JsonObject body = call.jsonObject();
        String username = string(body, "username");
        if (username.isEmpty()) {
            username = string(body, "uid");
        }
        Users.User user = Users.get(username);
        String proof = string(body, "JWTToken");
        if (user == null) {
            return Http.Reply.json(Http.api(404, "No such user", null));
        }
        if (!proof.isEmpty() && !proof.equals(user.password) && !proof.equals(user.jwt)) {
            return Http.Reply.json(Http.api(401, "Not allowed", null));
        }
        Users.issueTokens(user);
        return Http.Reply.json(Http.apiOk(tokenResponse(user)));
    }

    /** customtokeninfcm: a custom token for Firebase sign-in, for the holder of the session token. */
    private static Http.Reply customToken(Http.Call call) {
        JsonObject body = call.jsonObject();
        Users.User user = Users.byToken(call.header("token"));
        if (user == null || !user.username.equals(string(body, "uid"))) {
            return Http.Reply.json(Http.failed(0, "Not allowed"));
        }
        return Http.Reply.json(Http.ok("ct." + user.username + "." + Users.randomHex(16)));
    }

    /** getuserdevicetoken: the push token the server holds for the user. */
    private static Http.Reply deviceToken(Http.Call call) {
        Users.User user = Users.get(call.path("uid"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        Map<String, Object> data = tokenResponse(user);
        data.remove("token"); // another user's session token is theirs alone
        return Http.Reply.json(Http.ok(data));
    }

    /** ActivationService DeviceToken: {uID, opID, client: {DP, DVenID, DToken, Pns}}. */
    private static Http.Reply saveDeviceToken(Http.Call call) {
        JsonObject body = call.jsonObject();
        Users.User user = Users.get(string(body, "uID"));
        JsonObject client = body.has("client") && body.get("client").isJsonObject() ? body.getAsJsonObject("client") : new JsonObject();
        if (user == null) {
            return Http.Reply.json(404, Http.failed(0, "No such user"));
        }
        user.deviceToken = string(client, "DToken");
        try {
            user.pushSource = Integer.parseInt(string(client, "Pns"));
        } catch (NumberFormatException e) {
            user.pushSource = 0;
        }
        return Http.Reply.json(Http.ok(true));
    }

    /** verifyuser {userID, hash}: whether the hash is still the user's password (this device's). */
    private static Http.Reply verifyUser(Http.Call call) {
        JsonObject body = call.jsonObject();
        Users.User user = Users.get(string(body, "userID"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("VerifyUserResult", user != null && user.password != null && user.password.equals(string(body, "hash")));
        return Http.Reply.json(Http.ok(data));
    }

    /**
     * The app version status (ReturnResult): returnValue 0 forces an update (older than
     * -Dapp.minVersion), 1 is a supported version, current unless older than -Dapp.latestVersion.
     * Versions are dotted numbers, compared part by part.
     */
    private static Http.Reply versionStatus(Http.Call call) {
        String version = call.query("versionName") != null ? call.query("versionName") : call.path("versionName");
        version = version == null ? "" : version;
        String min = System.getProperty("app.minVersion", "");
        String latest = System.getProperty("app.latestVersion", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("returnValue", !min.isEmpty() && compareVersions(version, min) < 0 ? 0 : 1);
        data.put("isCurrent", latest.isEmpty() || compareVersions(version, latest) >= 0);
        return Http.Reply.json(Http.ok(data));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    /** getwelcomemessage?lnCode: the bot's first message, in the language asked for if known. */
    private static Http.Reply welcomeMessage(Http.Call call) {
        String language = call.query("lnCode") == null ? "en" : call.query("lnCode").toLowerCase(Locale.ROOT);
        Map<String, String> messages = new LinkedHashMap<>();
        messages.put("en", "Welcome! Chat, call and share with your contacts. Your messages stay between you and them.");
        messages.put("de", "Willkommen! Chatte, telefoniere und teile mit deinen Kontakten.");
        messages.put("fr", "Bienvenue ! Discutez, appelez et partagez avec vos contacts.");
        messages.put("es", "¡Bienvenido! Chatea, llama y comparte con tus contactos.");
        Map<String, Object> bot = new LinkedHashMap<>();
        bot.put("message", messages.getOrDefault(language, messages.get("en")));
        return Http.Reply.json(Http.apiOk(bot));
    }

    private static Map<String, Object> tokenResponse(Users.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", user.apiToken);
        m.put("deviceToken", user.deviceToken);
        m.put("exp", user.tokenExpiry / 1000);
        return m;
    }

    /** An HS256 JWT naming the user, signed with this run's key. */
    static String jwt(Users.User user) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(("{\"sub\":\"" + user.username + "\",\"exp\":" + user.tokenExpiry / 1000 + "}")
                .getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(JWT_KEY, "HmacSHA256"));
            return header + "." + payload + "." + b64.encodeToString(mac.doFinal((header + "." + payload).getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
