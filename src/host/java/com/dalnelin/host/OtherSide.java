/*
 * Plays a second chat user against the backend and the XMPP server, outside the app under test. A
 * number is registered over HTTP with the code read from the backend's log, which yields the XMPP
 * login; connect() must then run before any send method, since those use the connection it
 * creates. Incoming messages pile up in a shared thread-safe list that await() polls. The send
 * methods build chat stanzas with Jive properties and a chat-markers element, and return the
 * stanza id so a later marker can refer to it.
 */
package com.dalnelin.host;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.jiveproperties.JivePropertiesManager;
import org.jxmpp.jid.impl.JidCreate;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntConsumer;
import java.util.function.Predicate;

/** The other side of a chat, outside the app: registered through the backend's registration endpoints, on prosody as a plain Smack client. */
public class OtherSide {

    /**
     * Used both as the XMPP domain to log in to and as the suffix of every bare JID built by
     * jid().
     */
    static final String DOMAIN = "chat.messenger.example";
    public final String user;
    /**
     * Not chosen by the caller: register() derives it as the MD5 hex of number, device id and app
     * id.
     */
    final String password;
    /**
     * Null until connect() runs; every send method dereferences it.
     */
    public XMPPTCPConnection connection;
    /**
     * Copy-on-write because Smack's listener thread appends while await() iterates on the caller's
     * thread.
     */
    public final List<Message> received = new CopyOnWriteArrayList<>();

    OtherSide(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public String jid() {
        return user + "@" + DOMAIN;
    }

    /** Registers the full number (country code first) with the backend as the app would. */
    public static OtherSide register(String fullNumber, String backendLog, IntConsumer idle) throws Exception {
        // Device and app ids come from the number, so the same number always gives the same
        // password. The four posts run in the backend's registration order, and the code sent by
        // the second one is read back from its log before verification.
        String device = "dev" + fullNumber;
        String app = "app" + fullNumber;
        post("/api/DeviceBlockCheckerV2", "{\"username\":\"" + fullNumber + "\",\"device_id\":\"" + device + "\"}");
        post("/api/sendcodetosmsv2", "{\"username\":\"" + fullNumber + "\"}");
        String code = smsCode(idle, backendLog, fullNumber);
        post("/api/verifycode", "{\"username\":\"" + fullNumber + "\",\"otp\":\"" + code + "\"}");
        post("/api/registeruserV2", "{\"ph\":\"" + fullNumber + "\",\"firebaseIdToken\":\"other\",\"client\":{\"DVenID\":\""
                + device + "\",\"AppID\":\"" + app + "\",\"DM\":\"smack\",\"OsVer\":\"1\",\"AppVer\":\"1\"}}");
        // For example, "12025553332" gives the MD5 of "12025553332dev12025553332app12025553332".
        return new OtherSide(fullNumber, md5(fullNumber + device + app));
    }

    /** The name on the profile, as the profile setup saves it. */
    public void profile(String name) throws Exception {
        post("/api/SavePathV2", "{\"uID\":\"" + user + "\",\"name\":\"" + name + "\"}");
    }

    public static String post(String path, String json) throws Exception {
        return request("POST", path, null, json);
    }

    /** A request straight to the backend, as the other side's app sends it: the session token if given, a JSON body if given. */
    public static String request(String method, String path, String token, String json) throws Exception {
        // The host, with its port if it has one, comes from the neeo.server system property;
        // NO_PROXY sends the request directly.
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + System.getProperty("neeo.server") + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        // A status of 400 or more is not thrown but read from the error stream, so callers get the
        // error body as the result; a null error stream yields "".
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("   other: " + status + " " + method + " " + path + " " + body);
        return body;
    }

    public void connect() throws Exception {
        connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(user, password)
                .setXmppDomain(DOMAIN)
                .setHostAddress(InetAddress.getLoopbackAddress())
                .setPort(5222)
                .setResource("mobile")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .build());
        // Registered before connect(), so no message that arrives right after login is missed. The
        // cast holds because the MESSAGE filter lets only messages through.
        connection.addAsyncStanzaListener(stanza -> {
            received.add((Message) stanza);
            System.out.println("   other got: " + stanza.toXML());
        }, StanzaTypeFilter.MESSAGE);
        // Loopback on 5222 with security disabled means a plain-text connection to a local server.
        connection.connect().login();
        System.out.println("   other logged in as " + connection.getUser());
    }

    /** A text in the app's form: a chat message, msg_type 1, sent_time, markable. */
    public String sendText(String to, String text) throws Exception {
        Message m = new Message(JidCreate.entityBareFrom(to), Message.Type.chat);
        m.setBody(text);
        JivePropertiesManager.addProperty(m, "msg_type", "1");
        JivePropertiesManager.addProperty(m, "sent_time", System.currentTimeMillis());
        m.addExtension(new StandardExtensionElement("markable", "urn:xmpp:chat-markers:0"));
        connection.sendStanza(m);
        System.out.println("   other sent: " + m.toXML());
        // The id lets the caller match markers or replies to this message.
        return m.getStanzaId();
    }

    /** A picture: put to the media store (S3 through the backend), then the app's image message (msg_type 2). */
    public String sendImage(String to, String name) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(120, 80, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, jpeg);
        String url = "http://npuserdata-prod.s3.amazonaws.com/" + name;
        // neeo.server must be host:port here, or server[1] fails; the PUT goes to the media URL
        // through that address as an HTTP proxy.
        String[] server = System.getProperty("neeo.server").split(":");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(
                new Proxy(Proxy.Type.HTTP, new java.net.InetSocketAddress(server[0], Integer.parseInt(server[1]))));
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "image/jpeg");
        try (OutputStream out = c.getOutputStream()) {
            out.write(jpeg.toByteArray());
        }
        // The status is only printed, not checked, so the image message is sent even if the upload
        // failed. The body is read out, and disconnect() runs in finally, even when reading
        // throws.
        int status;
        try {
            status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            if (in != null) {
                try (InputStream body = in) {
                    body.readAllBytes();
                }
            }
        } finally {
            c.disconnect();
        }
        System.out.println("   other: " + status + " PUT " + url);
        Message m = new Message(JidCreate.entityBareFrom(to), Message.Type.chat);
        m.setBody("~$%#35$92%^50~");
        JivePropertiesManager.addProperty(m, "msg_type", "2");
        // Values are the JPEG's byte count followed by " B", and the width and height the bitmap
        // was created with.
        JivePropertiesManager.addProperty(m, "file_size", jpeg.size() + " B");
        JivePropertiesManager.addProperty(m, "file_width", "120");
        JivePropertiesManager.addProperty(m, "file_height", "80");
        JivePropertiesManager.addProperty(m, "server_media_url", url);
        JivePropertiesManager.addProperty(m, "thumbnail", thumbnail(jpeg.toByteArray()));
        JivePropertiesManager.addProperty(m, "file_name", name);
        JivePropertiesManager.addProperty(m, "sent_time", System.currentTimeMillis());
        m.addExtension(new StandardExtensionElement("markable", "urn:xmpp:chat-markers:0"));
        connection.sendStanza(m);
        System.out.println("   other sent: " + m.toXML());
        return m.getStanzaId();
    }

    /**
     * Puts an element named by marker in the chat-markers namespace, with id pointing to an
     * earlier message, for example the id from sendText.
     */
    public void sendMarker(String to, String marker, String id) throws Exception {
        Message m = new Message(JidCreate.entityBareFrom(to), Message.Type.chat);
        m.addExtension(StandardExtensionElement.builder(marker, "urn:xmpp:chat-markers:0").addAttribute("id", id).build());
        connection.sendStanza(m);
        System.out.println("   other sent: " + m.toXML());
    }

    /**
     * Sends no body, only the chat-state element named by state.
     */
    public void sendChatState(String to, String state) throws Exception {
        Message m = new Message(JidCreate.entityBareFrom(to), Message.Type.chat);
        m.addExtension(new StandardExtensionElement(state, "http://jabber.org/protocol/chatstates"));
        connection.sendStanza(m);
        System.out.println("   other sent: " + m.toXML());
    }

    public Message await(Predicate<Message> p, IntConsumer idle, int seconds) {
        // Polls seconds × 10 times with idle(100) in between; for instance 20 seconds gives 200
        // checks. Each pass rescans the whole list, so a message that arrived earlier also
        // matches, and the first match in arrival order wins. On timeout it returns null.
        for (int n = 0; n < seconds * 10; n++) {
            for (Message m : received) {
                if (p.test(m)) {
                    return m;
                }
            }
            idle.accept(100);
        }
        return null;
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // b & 0xFF turns the signed byte into 0–255, and %02x pads it, so every byte gives two
        // lowercase hex digits, 32 characters in all.
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }

    static String smsCode(IntConsumer idle, String backendLog, String phone) throws Exception {
        // At most 200 passes, each followed by idle(100) when nothing matched, before the
        // exception.
        for (int n = 0; n < 200; n++) {
            String code = null;
            // The whole log is reread each pass, and the last matching line is kept, so a code
            // sent again replaces an earlier one.
            for (String line : Files.readAllLines(Paths.get(backendLog))) {
                if (line.startsWith("SMS code for ") && line.contains(phone)) {
                    // The code is the text after the line's last space.
                    code = line.substring(line.lastIndexOf(' ') + 1).trim();
                }
            }
            if (code != null) {
                System.out.println("   SMS code " + code);
                return code;
            }
            idle.accept(100);
        }
        throw new IllegalStateException("no code for " + phone);
    }

    /** A picture's thumbnail as the app sends it in a message: base64 of the gzip of its base64. */
    static String thumbnail(byte[] jpeg) throws java.io.IOException {
        // The JPEG bytes are Base64-encoded, the Base64 text is gzipped, and the gzip output is
        // Base64-encoded again; closing the stream in try-with-resources finishes the gzip trailer
        // before it is read.
        java.io.ByteArrayOutputStream gz = new java.io.ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream zip = new java.util.zip.GZIPOutputStream(gz)) {
            zip.write(java.util.Base64.getEncoder().encode(jpeg));
        }
        return java.util.Base64.getEncoder().encodeToString(gz.toByteArray());
    }
}
