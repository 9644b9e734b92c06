package localserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the backend's user store: the registered users (keyed by the phone number the app
 * sends as username/uID, country code first and no "+"), their session tokens, profile, address
 * book, blocks and settings, kept in memory. Shared by the areas; the account area fills it.
 */
public final class Users {

    /** Where the app's XMPP accounts live; the same domain the app writes into account_jabberID. */
    public static final String XMPP_DOMAIN = "chat.messenger.example";

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, User> USERS = new ConcurrentHashMap<>();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    /** Uploaded files (profile pictures, covers, ...) go under this folder. */
    static File dataDir;

    private Users() {
    }

    public static final class User {
        public final String username;
        /** MD5 of phone + device id + app id: the XMPP password the app logs in with (PREF_md5). */
        public String password;
        public String deviceId;
        public String appId;
        public String deviceModel;
        public String osVersion;
        public String appVersion;
        public String apiToken;
        public String jwt;
        public long tokenExpiry;
        public String deviceToken;
        public int pushSource;

        public String name = "";
        public String description;
        public String avatarUrl;
        public String coverUrl;
        public String gender;
        public String dob;
        public String email;
        public String country;
        public String city;
        /** When the profile (name, picture) last changed, in milliseconds: contacts compare it. */
        public long profileTime;
        public long lastSeen;

        /** The numbers of the user's address book, as the last contact sync sent them. */
        public final Set<String> contacts = new LinkedHashSet<>();
        /** Contacts that registered after the user's sync, waiting until the app acknowledges them. */
        public final Map<String, String> joinedContacts = new LinkedHashMap<>();
        public final Set<String> blocked = new LinkedHashSet<>();
        public final Set<String> followers = new LinkedHashSet<>();
        public final Set<String> following = new LinkedHashSet<>();
        /** Who asked to follow this (private) user and waits for an answer. */
        public final Set<String> followRequests = new LinkedHashSet<>();
        public int posts;
        public boolean isPrivate;
        public boolean nearByChat;

        User(String username) {
            this.username = username;
        }
    }

    public static User get(String username) {
        return username == null ? null : USERS.get(username);
    }

    public static List<User> all() {
        return new ArrayList<>(USERS.values());
    }

    static User create(String username) {
        return USERS.computeIfAbsent(username, User::new);
    }

    /** A new session token (the "token" header) and JWT for the user; the old ones stop working. */
    static void issueTokens(User user) {
        if (user.apiToken != null) {
            TOKENS.remove(user.apiToken);
        }
        user.apiToken = randomHex(24);
        user.tokenExpiry = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1);
        user.jwt = Account.jwt(user);
        TOKENS.put(user.apiToken, user.username);
    }

    /** The user a "token" header names, or null when the token is unknown or has expired. */
    public static User byToken(String token) {
        String username = token == null ? null : TOKENS.get(token);
        User user = get(username);
        if (user == null || System.currentTimeMillis() > user.tokenExpiry) {
            return null;
        }
        return user;
    }

    /**
     * A request without a "token" header passes (most of the app's clients send none); one with a
     * token passes while the token is current, and marks its user as seen. A refused token is
     * answered 401, on which the app refreshes it (TokenAuthenticator).
     */
    static boolean tokenAccepted(Http.Call call) {
        String token = call.header("token");
        if (token == null || token.isEmpty()) {
            return true;
        }
        User user = byToken(token);
        if (user == null) {
            return false;
        }
        user.lastSeen = System.currentTimeMillis();
        return true;
    }

    /** The user's profile in the form of the app's UserModel, as seen by viewer (may be null). */
    public static Map<String, Object> userModel(User user, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("username", user.username);
        m.put("name", user.name);
        m.put("description", user.description);
        m.put("AvatarUrl", user.avatarUrl);
        m.put("resizeAvatarUrl", user.avatarUrl);
        m.put("coverPhotoURL", user.coverUrl);
        m.put("gender", user.gender);
        m.put("dob", user.dob);
        m.put("email", user.email);
        m.put("country", user.country);
        m.put("city", user.city);
        m.put("NumberOfPosts", user.posts);
        m.put("NumberOfFollowers", user.followers.size());
        m.put("NumberOfFollowings", user.following.size());
        m.put("followStatus", Follow.status(user, viewer));
        m.put("isPrivate", user.isPrivate);
        m.put("nearByChat", user.nearByChat);
        return m;
    }

    /**
     * Creates (or sets the password of) the user's XMPP account with the command that the system
     * property xmpp.register names, e.g. -Dxmpp.register="bash stubs/server/xmpp.sh register"; the
     * local part and the password are appended.
     */
    static boolean registerXmpp(String localPart, String password) {
        String command = System.getProperty("xmpp.register");
        if (command == null || command.trim().isEmpty()) {
            System.out.println("XMPP account " + localPart + "@" + XMPP_DOMAIN
                    + " NOT created: no -Dxmpp.register command given");
            return false;
        }
        List<String> args = new ArrayList<>(Arrays.asList(command.trim().split("\\s+")));
        args.add(localPart);
        args.add(password);
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            StringBuilder out = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    out.append(line).append('\n');
                }
            }
            boolean done = process.waitFor(60, TimeUnit.SECONDS) && process.exitValue() == 0;
            System.out.println("XMPP account " + localPart + "@" + XMPP_DOMAIN + (done ? " created" : " NOT created")
                    + (out.length() > 0 ? ": " + out.toString().trim() : ""));
            return done;
        } catch (Exception e) {
            System.out.println("XMPP account " + localPart + "@" + XMPP_DOMAIN + " NOT created: " + e);
            return false;
        }
    }

    /** The same hex MD5 the app computes (Constants.computeMD5Hash). */
    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format("%02x", x & 0xFF));
        }
        return hex.toString();
    }

    static int randomInt(int bound) {
        return RANDOM.nextInt(bound);
    }
}
