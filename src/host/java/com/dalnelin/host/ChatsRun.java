/*
 * Drives the app's chat screens end to end inside a Robolectric host test, with "the other" and
 * "the third" as separate XMPP clients that receive what the app sends and answer as a device
 * would. chats() runs its steps in a fixed order, and each step starts from the screen the
 * previous one left. The steps share the fields set up front: screens, the two OtherSide clients,
 * the person's jid and the other's jid. check() records a failure and lets later steps carry on,
 * and chats() throws once at the end with every failed name. Messages the app sends are seen in
 * other.received, and seen holds how many carried a body, so checkSent() can wait for exactly the
 * next one.
 */
package com.dalnelin.host;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.dashboard.NeeoDashboardActivity;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.jiveproperties.JivePropertiesManager;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Chats from the launcher: the person registers with the other side in the address
 * book, opens the chat with it from "New message" and chats one to one, sends and
 * receives media through the preview's crop, editor, trimmer and video editor, opens the
 * chat camera, uses the keyboards, forwards and shares, archives the
 * chat, reads the providers and the message info, one to one and in a group
 * with Bob and Carol. The others are OtherSide, plain Smack clients registered through
 * the backend.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatsRun {

    /**
     * The person's number without the leading country digit; LauncherRun.register gets it bare,
     * and chats() adds "1" to build the jid.
     */
    static final String ME = "2025553101";
    /**
     * The other's number in the same bare form; it gets "1" for its account and "+1" for the
     * device contact.
     */
    static final String OTHER = "2025553102";
    static final String OTHER_NAME = "Bob Other";
    static final String THIRD_NAME = "Carol Third";

    /**
     * These are set once in chats() before any step runs; every step and helper reads them, so
     * they must not be used from a second test instance.
     */
    private Screens screens;
    private OtherSide other;
    private OtherSide third;
    private String me;
    /**
     * The other's jid as OtherSide reports it; the provider queries in providers() and media()
     * filter on it.
     */
    private String otherJid;
    /** How many messages with a body the other had when the last one sent was checked. */
    private int seen;

    @Test
    public void chats() throws Exception {
        // With no backend.log property, the whole test returns at once and counts as passed;
        // backendLog is also handed to OtherSide.register.
        String backendLog = System.getProperty("backend.log");
        if (backendLog == null) {
            return;
        }
        SocialRun.camerasOfTheDevice();
        // The other is registered, named and put in the device's contacts before the person
        // registers. The third is created the same way through GroupsRun.person, so both already
        // exist when the app is set up.
        other = OtherSide.register("1" + OTHER, backendLog, ms -> sleep(ms));
        other.profile(OTHER_NAME);
        Screens.contactOnTheDevice(OTHER_NAME, "+1" + OTHER);
        third = GroupsRun.person("12025553103", THIRD_NAME);
        screens = LauncherRun.register(ME, "Ann Chats", false);
        me = "1" + ME + "@" + OtherSide.DOMAIN;
        otherJid = other.jid();
        // The other connects only after its jid is read; from here on other.received gathers what
        // the app sends to it.
        other.connect();
        oneToOne();
        media();
        camera();
        keyboards();
        forwardAndShare();
        archive();
        providers();
        messageInfo();
        groupMessageInfo();
        // Because check() never throws, one run reports every failed step, and only here does the
        // test fail, with the whole list.
        if (!failed.isEmpty()) {
            throw new AssertionError("failed: " + failed);
        }
    }

    /** "New message", the contact, a text each way, ticks, typing, a deleted message. */
    private void oneToOne() throws Exception {
        step("Chat one to one");
        screens.tap("navigation_chats");
        screens.tap("fab");
        screens.until(() -> screens.find(OTHER_NAME) != null, 20);
        screens.tap(OTHER_NAME);
        check("the chat board opens", screens.top() instanceof NeeoChatBoardActivity);
        if (screens.find("okay_Text") != null) {
            screens.tap("okay_Text");
        }
        // Tapping send while the field is empty must send nothing; after a short idle the other
        // still holds no message with a body, which holds only because no earlier message has been
        // sent.
        screens.tap("chat_send_button");
        screens.idle(1500);
        check("an empty message is not sent", bodies() == 0);
        Message got = send("Hi, this is the app");
        check("the text reached the other in the app's form", got != null && got.toXML().toString().contains("msg_type"));
        // The read column is captured before each marker, so the waits below look for any change
        // of value instead of a fixed code for delivered or read.
        String sent = column(got.getStanzaId(), "read");
        other.sendMarker(me, "received", got.getStanzaId());
        // The received marker comes from the other's own client. The tick has moved once the app's
        // chat provider row, keyed by the stanza id as pid, shows a new read value within 10
        // seconds.
        check("delivered moves the ticks (" + sent + ")", screens.until(() -> !sent.equals(column(got.getStanzaId(), "read")), 10));
        String delivered = column(got.getStanzaId(), "read");
        other.sendMarker(me, "read", got.getStanzaId());
        check("read moves the ticks (" + delivered + ")", screens.until(() -> !delivered.equals(column(got.getStanzaId(), "read")), 10));
        System.out.println("   read column now " + column(got.getStanzaId(), "read"));
        screens.show();
        String reply = "A reply from the other side";
        other.sendText(me, reply);
        check("the reply shows on the board", screens.until(() -> screens.find(reply) != null, 20));
        other.sendChatState(me, "composing");
        // The typing state is looked for as the substring "typing" anywhere in the shown texts,
        // since it has no id of its own to find.
        check("the other's typing shows", screens.until(() -> texts(screens.top().getWindow().getDecorView()).contains("typing"), 10));
        screens.show();
        send("This one goes away");
        screens.until(() -> screens.find("This one goes away") != null, 10);
        // hold() starts the board's action mode on that message; the Delete item lives in the
        // action mode's overflow, and deleteForEveryOne then sends a delete the other can see.
        hold("This one goes away");
        menuItem("Delete");
        screens.tap("deleteForEveryOne");
        check("the deleted message left the board", screens.until(() -> screens.find("This one goes away") == null, 10));
        // Waits up to 10 seconds, with screens::idle as the wait callback, for a stanza whose XML
        // contains deleteMessage.
        check("the other got the delete", other.await(m -> m.toXML().toString().contains("deleteMessage"), screens::idle, 10) != null);
    }

    /** Media sent from the board reach the other; a picture received downloads and opens. */
    private void media() throws Exception {
        step("Media");
        // Resets the count of body messages, so the first checkSent below waits for the message
        // after those already received.
        seen = bodies();
        gpsAt(24.8607, 67.0011);
        Screens.photoInGallery("beach.jpg");
        screens.tap("send_file");
        // Waits until the picker has at least two items, so that position 1, the one tapped next,
        // exists. row() also needs its view holder bound.
        screens.until(() -> items("image_select_recyclerview") > 1, 10);
        row("image_select_recyclerview", 1);
        screens.tap("media_btn_select");
        step("The preview's crop and editor on the picture");
        // The preview's file path before the crop. Each edit must return a different path, and
        // that is how each round trip is told apart.
        String picked = previewed();
        overflowItem("Crop");
        check("the cropper opens", screens.top() instanceof com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity);
        screens.tap("done");
        String cropped = previewed();
        // The crop counts only if the path changed and the new file is not empty; an unchanged
        // path would mean the preview never took the cropper's result.
        check("the cropped picture comes back to the preview (" + cropped + ")", !picked.equals(cropped) && new java.io.File(cropped).length() > 0);
        overflowItem("Edit");
        check("the editor opens", screens.top() instanceof com.dalnelin.dashboard.chats.imageeditor.NeeoImageEditorActivity);
        // The text tool is tapped twice: once to open it, and once more after typing to close it.
        screens.tap("text");
        screens.type("et_text", "Beach day");
        screens.tap("text");
        screens.tap("filter");
        check("the editor offers its filters (" + items("layoutFilter") + ")", items("layoutFilter") > 1);
        // The strip swiped left as a finger does, so the fourth filter (Mono) is in sight.
        ((androidx.recyclerview.widget.RecyclerView) onPage("layoutFilter")).scrollBy(200, 0);
        // Position 4 of the filter strip is tapped after the scroll above, since row() needs its
        // view holder to be bound.
        row("layoutFilter", 4);
        screens.tap("filter");
        screens.tap("done");
        String edited = previewed();
        check("the edited picture comes back to the preview (" + edited + ")", !cropped.equals(edited) && new java.io.File(edited).length() > 0);
        // Compares one pixel at (10,10) before and after. For a grey pixel such as 0x7f7f7f, red
        // equals blue, while the cropped original must have red unlike blue, so a filter that
        // changed nothing fails.
        int was = android.graphics.BitmapFactory.decodeFile(cropped).getPixel(10, 10);
        int now = android.graphics.BitmapFactory.decodeFile(edited).getPixel(10, 10);
        check(String.format("the picture comes back in the filter Mono: grey %06x where it was %06x", now & 0xffffff, was & 0xffffff),
                android.graphics.Color.red(now) == android.graphics.Color.blue(now) && android.graphics.Color.red(was) != android.graphics.Color.blue(was));
        // The idle and the show give the preview time to settle before send is tapped.
        screens.idle(2000);
        screens.show();
        screens.tap("neeo_media_preview_send_message");
        checkSent("an image");
        // The thumbnail property is MIME base64 wrapping gzip. The gzip holds base64 again, and
        // that inner text is the JPEG, so it is decoded, unzipped, then decoded once more before
        // the bitmap is read.
        byte[] zipped = java.util.Base64.getMimeDecoder().decode(String.valueOf(JivePropertiesManager.getProperty(last(), "thumbnail")));
        byte[] jpeg = java.util.Base64.getMimeDecoder().decode(new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(zipped)).readAllBytes());
        int thumb = android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(2, 2);
        // A difference below 8 between red and blue is allowed, because JPEG compression of a grey
        // picture leaves small channel differences.
        check(String.format("the other's thumbnail of it is grey too (%06x)", thumb & 0xffffff),
                Math.abs(android.graphics.Color.red(thumb) - android.graphics.Color.blue(thumb)) < 8);

        videoInGallery("clip.mp4");
        screens.tap("send_file");
        screens.until(() -> items("image_select_recyclerview") > 1, 10);
        row("image_select_recyclerview", 1);
        screens.tap("media_btn_select");
        step("The preview's trimmer and video editor on the video");
        picked = previewed();
        // The flag that stops the watcher thread; it is set after the video is sent, so the
        // trimmer, the editor and the send copy are all covered while it runs.
        java.util.concurrent.atomic.AtomicBoolean sent = new java.util.concurrent.atomic.AtomicBoolean();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Watches the folders of the trimmed video, the edited video and the chat's video copies,
        // so each new file there gets decoder metadata before the app reads it.
        decoderReadsVideosIn(sent, new java.io.File(com.zenvinex.neeopost.NeeoStorageUtils.getTrimmedVideoPath(app)).getParentFile(),
                new java.io.File(com.zenvinex.neeopost.NeeoStorageUtils.getEditedVideoPath(app)).getParentFile(),
                com.zenvinex.neeopost.NeeoStorageUtils.getVideoChatDirectory(app));
        overflowItem("Crop");
        check("the trimmer opens", screens.top() instanceof com.dalnelin.dashboard.chats.videotrimmer.NeeoVideoTrimmerActivity);
        // "00:03" matches the 3000 ms duration that decoderReads gives every video source, so the
        // whole clip is selected at first.
        check("the whole video is selected", screens.until(() -> shows("00:03"), 10));
        // Drags the end handle to 60 percent of the bar's width. Afterwards the end time should no
        // longer read 00:03, which proves the selection shrank.
        dragEnd("trimer", 0.6f);
        screens.show();
        check("the end moves to the drop (" + texts(screens.find("tvEndTime")) + ")", !shows("00:03"));
        screens.tap("done");
        String trimmed = previewed();
        check("the trimmed video comes back to the preview (" + trimmed + ")", !picked.equals(trimmed) && new java.io.File(trimmed).length() > 0);
        overflowItem("Edit");
        check("the video editor opens", screens.top() instanceof com.dalnelin.dashboard.chats.videoeditor.NeeoVideoEditorActivity);
        screens.tap("text");
        screens.type("et_text", "Waves");
        screens.tap("text");
        screens.tap("done");
        String editedVideo = previewed();
        check("the edited video comes back to the preview (" + editedVideo + ")", !trimmed.equals(editedVideo) && new java.io.File(editedVideo).length() > 0);
        screens.tap("neeo_media_preview_send_message");
        checkSent("a video");
        // The watcher thread stops here, on its next pass.
        sent.set(true);
        // The duration property must be present and not "0". Both checks read last(), the newest
        // message with a body the other received.
        check("with its length", last() != null && !"0".equals(String.valueOf(JivePropertiesManager.getProperty(last(), "duration"))));
        check("the video came with the app's video type (20)", last() != null
                && "20".equals(String.valueOf(JivePropertiesManager.getProperty(last(), "msg_type"))));

        screens.tap("send_file");
        // More than three items are needed, so that positions 2 and 3, both tapped before
        // media_btn_select, exist.
        screens.until(() -> items("image_select_recyclerview") > 3, 10);
        row("image_select_recyclerview", 2);
        row("image_select_recyclerview", 3);
        screens.tap("media_btn_select");
        screens.tap("neeo_media_preview_send_message");
        checkSent("two pictures at once");
        check("they came as one message of the app's grouped media type (120)", last() != null
                && "120".equals(String.valueOf(JivePropertiesManager.getProperty(last(), "msg_type"))));

        // A one-second WAV placed in the audio collection; onDevice also marks it as music with a
        // duration, so the audio list can show it.
        onDevice(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.wav", "audio/x-wav", wav());
        screens.tap("send_file");
        screens.tap("Audio files");
        screens.until(() -> items("recyclerView") > 0, 10);
        row("recyclerView", 0);
        // tapOnPage is used because the attachment sheet's pages beside the one shown carry the
        // same ids; screens.tap might hit a page out of sight.
        tapOnPage("media_btn_select");
        checkSent("an audio file");

        onDevice(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, "notes.pdf", "application/pdf",
                "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".getBytes());
        screens.tap("send_file");
        screens.tap("Files");
        screens.until(() -> items("recyclerView") > 0, 10);
        row("recyclerView", 0);
        tapOnPage("media_btn_select");
        checkSent("a document");

        screens.tap("send_file");
        screens.tap("Contacts");
        // The contacts page's first shown tvName is tapped, then btnSelect, both on the page that
        // shows.
        tapOnPage("tvName");
        tapOnPage("btnSelect");
        checkSent("a contact");

        screens.tap("send_file");
        screens.tap("Locations");
        // A fresh GPS fix, close to the earlier one, is reported before the locations page asks
        // for it.
        gpsAt(24.8608, 67.0012);
        screens.idle(1000);
        screens.tap("Send your current location");
        if (screens.find("Send your current location") != null) {
            // no fix at the first tap: the fragment asks again; the person taps once more
            screens.idle(2000);
            screens.tap("Send your current location");
        }
        checkSent("a location");
        // Prints the person's own outgoing rows for this chat, one per message sent so far, for
        // the log only.
        dump(RuntimeEnvironment.getApplication().getContentResolver(), com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider.CONTENT_URI,
                "jid = ? AND from_me = 1", otherJid, "pid", "msg_type", "message", "delivery_status", "read");
        // A sheet that is still open after the location is closed, so the following taps reach the
        // board.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (sheet != null && sheet.isShowing()) {
            System.out.println("   close the sheet");
            sheet.dismiss();
            screens.follow();
        }

        // The other sends a picture under a name made unique by the clock. Its stanza id is the
        // pid of the app's row, so local_media_url appears there once the download ends.
        String picture = other.sendImage(me, "other-" + System.currentTimeMillis() + ".jpg");
        check("the picture received downloads", screens.until(() -> {
            String local = column(picture, "local_media_url");
            return local != null && !local.isEmpty();
        }, 20));
        // Waits until the thumbnail is clickable, since tapping it before would not open the
        // viewer.
        screens.until(() -> screens.find("incoming_image") != null && screens.find("incoming_image").isClickable(), 10);
        openNewestReceived();
        check("the picture opens in its viewer", !(screens.top() instanceof NeeoChatBoardActivity));
        screens.back();

        step("A video received from the other");
        String video = sendVideo("other-" + System.currentTimeMillis() + ".mp4");
        check("the video received downloads", screens.until(() -> {
            String local = column(video, "local_media_url");
            return local != null && !local.isEmpty();
        }, 20));
        String local = column(video, "local_media_url");
        System.out.println("   downloaded to " + local);
        decoderReads(local.replace("file://", ""));
        // Up to 30 seconds for the board to rebind the row with a duration label and a clickable
        // thumbnail.
        screens.until(() -> lastOnBoard("frnd_vid_duration") != null && lastOnBoard("incoming_image").isClickable(), 30);
        screens.show();
        check("the board shows it as a video", lastOnBoard("frnd_vid_duration") != null);
        openNewestReceived();
        check("the video opens in its player (" + screens.top().getClass().getSimpleName() + ")", !(screens.top() instanceof NeeoChatBoardActivity));
        screens.back();
    }

    /** The other sends a video as the app does: the file put where the app uploads, then the message of the app's video type (20) with its thumbnail. */
    private String sendVideo(String name) throws Exception {
        // The same 32 bytes that videoInGallery writes; file_size below is derived from their
        // length, giving "32 B".
        byte[] mp4 = java.nio.ByteBuffer.allocate(32).putInt(24).put("ftyp".getBytes()).put("isom".getBytes()).putInt(512)
                .put("isommp41".getBytes()).putInt(8).put("free".getBytes()).array();
        String url = "http://npuserdata-prod.s3.amazonaws.com/" + name;
        // neeo.server holds "host:port". The PUT goes through it as an HTTP proxy, so the file
        // lands wherever the app will later download the URL from.
        String[] server = System.getProperty("neeo.server").split(":");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection(
                new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress(server[0], Integer.parseInt(server[1]))));
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "video/mp4");
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(mp4);
        }
        System.out.println("   other: " + c.getResponseCode() + " PUT " + url);
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(120, 90, android.graphics.Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xff228844);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, jpeg);
        // The message is addressed to the person's bare jid. Every field the app reads (type,
        // size, dimensions, duration, URL, thumbnail, name, time) travels as a Jive property.
        Message m = new Message(JidCreate.entityBareFrom(me), Message.Type.chat);
        m.setBody("~$%#35$92%^65~");
        JivePropertiesManager.addProperty(m, "msg_type", "20");
        JivePropertiesManager.addProperty(m, "file_size", mp4.length + " B");
        JivePropertiesManager.addProperty(m, "file_width", "320");
        JivePropertiesManager.addProperty(m, "file_height", "240");
        JivePropertiesManager.addProperty(m, "duration", "3");
        JivePropertiesManager.addProperty(m, "server_media_url", url);
        // The frame is a 120 by 90 green picture compressed at JPEG quality 80;
        // OtherSide.thumbnail turns it into the property's encoded form.
        JivePropertiesManager.addProperty(m, "thumbnail", OtherSide.thumbnail(jpeg.toByteArray()));
        JivePropertiesManager.addProperty(m, "file_name", name);
        JivePropertiesManager.addProperty(m, "sent_time", System.currentTimeMillis());
        // The markable extension lets the app send chat markers back for this message, as for the
        // other's text messages.
        m.addExtension(new org.jivesoftware.smack.packet.StandardExtensionElement("markable", "urn:xmpp:chat-markers:0"));
        other.connection.sendStanza(m);
        System.out.println("   other sent: " + m.toXML());
        // The stanza id, which the app stores as the message's pid; callers poll the chat provider
        // with it.
        return m.getStanzaId();
    }

    /**
     * Taps the newest received picture or video on the board. Its row may still be bound to the
     * message as it was before its download: tapped again once a second, as a person does, until
     * the board has rebound it and the viewer opens.
     */
    private void openNewestReceived() throws Exception {
        // At most 10 tries. The loop ends early once the board is no longer on top, which means
        // the viewer opened.
        for (int i = 0; i < 10 && screens.top() instanceof NeeoChatBoardActivity; i++) {
            if (i > 0) {
                // From the second try on, it waits a real second and then runs the looper briefly,
                // giving the board a chance to rebind the row.
                Thread.sleep(1000);
                screens.idle(100);
            }
            System.out.println("   tap the newest \"incoming_image\"");
            View thumbnail = lastOnBoard("incoming_image");
            // Climbs from the image to its nearest clickable ancestor, since the click listener
            // may sit on the row's container.
            while (!thumbnail.isClickable() && thumbnail.getParent() instanceof View) {
                thumbnail = (View) thumbnail.getParent();
            }
            thumbnail.performClick();
            screens.follow();
        }
        screens.show();
    }

    /** The last view with that id name on the board (the newest message's). */
    private View lastOnBoard(String id) {
        java.util.List<View> all = new java.util.ArrayList<>();
        // collect finds views in depth-first order over shown views, so the last one found is the
        // lowest on the board, which is the newest message.
        collect(screens.top().getWindow().getDecorView(), id, all);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** The chat camera from the board's camera button opens with its controls over the preview, then back. */
    private void camera() throws Exception {
        step("The chat camera");
        screens.tap("img_camera");
        com.otaliastudios.cameraview.CameraView camera = (com.otaliastudios.cameraview.CameraView) screens.find("camera");
        // camera is checked for null first; only then is isOpened polled for up to 10 seconds.
        check("the camera opens", camera != null && screens.until(camera::isOpened, 10));
        // The shutter is not tapped: its snapshot needs the preview's OpenGL surface (see SocialRun);
        // the preview stays OpenGL since the long press records with takeVideoSnapshot, which a
        // texture or surface preview refuses (IllegalStateException in Camera1Engine).
        android.graphics.Rect screen = new android.graphics.Rect();
        screens.top().getWindow().getDecorView().getGlobalVisibleRect(screen);
        // The preview must be exactly the screen's width and taller than three quarters of its
        // height. On a 1080 by 1920 window, the height must exceed 1440.
        check("the preview fills the screen", camera != null && camera.getWidth() == screen.width() && camera.getHeight() > screen.height() * 3 / 4);
        // Converts 48 dp to pixels from the screen's width in pixels and in dp. For example, 1080
        // px over 360 dp gives 3 px per dp, so each control must be at least 144 by 144 px.
        int tapSize = Math.round(48 * screen.width() / (float) RuntimeEnvironment.getApplication().getResources().getConfiguration().screenWidthDp);
        for (String control : new String[]{"switch_flash", "photo_view_button", "camera_capture_button", "camera_switch_button"}) {
            View view = screens.find(control);
            android.graphics.Rect at = new android.graphics.Rect();
            // Each control must exist, have a visible rectangle, lie wholly inside the screen and
            // be at least a tap's size in both directions.
            check(control + " in sight at a tap's size", view != null && view.getGlobalVisibleRect(at) && screen.contains(at)
                    && at.width() >= tapSize && at.height() >= tapSize);
        }
        screens.back();
        check("back on the board", screens.top() instanceof NeeoChatBoardActivity);
    }

    /** An emoji typed, a sticker and GIFs (trending, and one found by a word) from the panel. */
    private void keyboards() throws Exception {
        step("Keyboards");
        // The text carries two emoji, written as surrogate pairs; send() waits until the other
        // receives that exact body.
        check("a text with emoji reached the other", send("Hello \uD83D\uDE00\uD83D\uDC4D") != null);
        // Recounted after the emoji text, so the sticker's checkSent waits for the message after
        // it.
        seen = bodies();
        screens.tap("imageView_emoji");
        check("the panel shows stickers", screens.until(() -> items("recyclerViewGif") > 0, 15));
        screens.show();
        row("recyclerViewGif", 0);
        checkSent("a sticker");
        System.out.println("   tap the GIF tab");
        ((com.google.android.material.tabs.TabLayout) screens.find("tab_layout")).getTabAt(1).view.performClick();
        screens.follow();
        check("the GIF tab shows GIFs", screens.until(() -> items("recyclerViewGif") > 0, 15));
        screens.show();
        row("recyclerViewGif", 0);
        checkSent("a trending GIF");
        screens.tap("ivSearch");
        screens.type("et_search", "zebra");
        // A word no GIF carries must bring up tvNotFound; the next search then replaces the word
        // in the same field.
        check("a word that no GIF carries finds none, and says so", screens.until(() -> screens.find("tvNotFound") != null, 15));
        screens.show();
        screens.type("et_search", "kitten");
        // Exactly one result is expected for the second word, and the check after sending expects
        // "cat01" in the stanza.
        check("the search finds the GIF with that word", screens.until(() -> items("recyclerView") == 1, 15));
        screens.show();
        row("recyclerView", 0);
        checkSent("the GIF found");
        check("the GIF found is the cat", last() != null && last().toXML().toString().contains("cat01"));
        // Backs out of the search if it is still open, so the next step starts on the board.
        if (screens.find("et_search") != null) {
            screens.back();
        }
    }

    /** Back to the chat with the other, from its row in the chats tab if the board is not on top. */
    private void openChat() throws Exception {
        // Does nothing when the board is already on top; otherwise it backs out to the dashboard
        // and opens the other's row on the chats tab.
        if (screens.top() instanceof NeeoChatBoardActivity) {
            return;
        }
        while (!(screens.top() instanceof NeeoDashboardActivity)) {
            screens.back();
        }
        screens.tap("navigation_chats");
        screens.tap(OTHER_NAME);
    }

    /** A message forwarded to another chat; a picture shared into a chat from another app. */
    private void forwardAndShare() throws Exception {
        step("Forward and share");
        openChat();
        String reply = "Forward this one";
        other.sendText(me, reply);
        screens.until(() -> screens.find(reply) != null, 20);
        seen = bodies();
        // forward() holds the message by its text, so the reply must be on the board; the first
        // forward goes back to the same chat.
        forward(reply, OTHER_NAME);
        checkSent("the forwarded message");
        check("the forwarded text is the one held", last() != null && reply.equals(last().getBody()));
        forward(reply, THIRD_NAME);
        // Forwarding to the third, who has no chat yet, is checked on the third's own client,
        // allowing up to 30 seconds.
        check("the text forwarded to a contact with no chat yet reached her",
                third.await(m -> reply.equals(m.getBody()), screens::idle, 30) != null);
        openChat();
        android.net.Uri photo = Screens.photoInGallery("shared.jpg");
        System.out.println("   another app shares shared.jpg (ACTION_SEND image/jpeg)");
        // The share intent names the sharing activity by class, so it resolves without going
        // through the system chooser.
        android.content.Intent share = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(android.content.Intent.EXTRA_STREAM, photo)
                .setClassName(RuntimeEnvironment.getApplication(), "com.dalnelin.externalsharing.chat.NeeoExternalMediaChatSharingActivity");
        screens.top().startActivity(share);
        screens.follow();
        screens.show();
        screens.until(() -> screens.find(OTHER_NAME) != null, 10);
        if (screens.find(OTHER_NAME) != null) {
            screens.tap(OTHER_NAME);
        }
        // Tries the preview's send, then send, then fab, and taps only the first one found, since
        // the screen reached depends on the sharing flow.
        for (String send : new String[]{"neeo_media_preview_send_message", "send", "fab"}) {
            if (screens.find(send) != null) {
                screens.tap(send);
                break;
            }
        }
        checkSent("the shared picture");
        // Backs out until the board or the dashboard is on top, whichever comes first.
        while (!(screens.top() instanceof NeeoChatBoardActivity) && !(screens.top() instanceof NeeoDashboardActivity)) {
            screens.back();
        }
        // Only prints how many activities take shared text; nothing is checked on it.
        System.out.println("   text from another app: SEND text/plain resolves to "
                + RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(
                        new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain"), 0).size() + " activities");
    }

    /** The message with that text held, Forward, the row of that name tapped and Yes. */
    private void forward(String text, String to) throws Exception {
        hold(text);
        menuItem("Forward");
        screens.until(() -> screens.find(to) != null, 10);
        screens.tap(to);
        // Waits up to 5 seconds for the dialog's positive button, button1, which confirms the
        // forward.
        screens.until(() -> screens.find("button1") != null, 5);
        screens.tap("button1");
    }

    /** The chat archived, found under archived chats, unarchived. */
    private void archive() throws Exception {
        step("Archive");
        // Archiving starts from the dashboard's chats tab, where a long press opens the row's
        // popup menu.
        while (!(screens.top() instanceof NeeoDashboardActivity)) {
            screens.back();
        }
        screens.tap("navigation_chats");
        screens.until(() -> screens.find(OTHER_NAME) != null, 10);
        screens.longPress(OTHER_NAME);
        popupItem("Archive chat");
        check("the archived chat left the chats tab", screens.until(() -> screens.find(OTHER_NAME) == null, 10));
        screens.show();
        // Archived chats sits in the dashboard's options menu; overflowItem falls back to the
        // action bar's overflow when the shadow options menu has no such title.
        overflowItem("Archived chats");
        check("archived chats shows it", screens.until(() -> screens.find(OTHER_NAME) != null, 10));
        screens.longPress(OTHER_NAME);
        popupItem("Unarchive chat");
        check("the unarchived chat left the archived list", screens.until(() -> screens.find(OTHER_NAME) == null, 10));
        // Back from the archived list must show the chat again on the chats tab.
        screens.back();
        check("the chat is back in the chats tab", screens.until(() -> screens.find(OTHER_NAME) != null, 10));
        screens.show();
    }

    /** What the providers serve for the chat, the calls and the contacts. */
    private void providers() {
        step("Providers");
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // dump returns the row count, so exactly one recent-chat row for the other's jid is
        // expected.
        check("the recent chats provider has the chat", dump(resolver, com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider.RECENT_CONTENT_URI,
                "rcontact_jid = ?", otherJid, "rcontact_jid", "rlast_message", "rarchive_status") == 1);
        // More than 10 rows are expected for the chat, since every step so far has added messages
        // to it.
        check("the chat provider has its messages", dump(resolver, com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider.CONTENT_URI,
                "jid = ?", otherJid, "pid", "from_me", "message", "msg_type", "read") > 10);
        // The delivery-info rows are only printed; the LIKE with a trailing % matches group_jid
        // values that begin with the other's jid.
        dump(resolver, com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, "group_jid LIKE ?", otherJid + "%",
                "message_packet_id", "delivery_time", "read_time");
        // The address book that the chats use is ContactSyncManagerV2's: the app account's raw
        // contacts in the device's contacts provider. The contacts provider's own table is written
        // only by the older sync (NeeoContactSync) and its screens, so it is shown, not checked.
        android.accounts.Account account = com.dalnelin.components.contactsyncv2.utils.ContactSyncConstants.getAccount();
        // The account's name and type go in as query parameters, which limits Data rows to that
        // account's raw contacts; data1 must contain the other's number.
        check("the app account's contacts hold Bob", dump(resolver, android.provider.ContactsContract.Data.CONTENT_URI.buildUpon()
                .appendQueryParameter(android.provider.ContactsContract.RawContacts.ACCOUNT_NAME, account.name)
                .appendQueryParameter(android.provider.ContactsContract.RawContacts.ACCOUNT_TYPE, account.type).build(),
                "data1 LIKE ?", "%" + OTHER + "%", "raw_contact_id", "mimetype", "data1") > 0);
        dump(resolver, com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider.CONTENT_URI,
                "contact_jid LIKE ?", "%" + OTHER + "%", "contact_jid", "contact_name");
        // A null where and a null argument list every call row, and passing no columns prints
        // every column.
        dump(resolver, com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider.ALL_CALLS_CONTENT_URI, null, null);
    }

    /** The info of a message read by the other shows when it was delivered and read. */
    private void messageInfo() throws Exception {
        step("Message info");
        openChat();
        Message got = send("Read me");
        // Both markers are sent back to back; the idle gives the app time to store the delivered
        // and read times before the info is opened.
        other.sendMarker(me, "received", got.getStanzaId());
        other.sendMarker(me, "read", got.getStanzaId());
        screens.idle(2000);
        hold("Read me");
        menuItem("Info");
        String shown = texts(screens.top().getWindow().getDecorView());
        System.out.println("   info shows: " + shown);
        check("message info opens", !(screens.top() instanceof NeeoChatBoardActivity));
        // Both words are matched in lower case, so a capitalised "Read" or "Delivered" label also
        // counts.
        check("message info shows the delivered and read times", shown.toLowerCase().contains("read") && shown.toLowerCase().contains("deliver"));
        screens.back();
    }

    /**
     * Message info in a group: a group with Bob and Carol made from the create-group screens; Bob marks
     * the message delivered and read, Carol only delivered, each as the app does it (a chat marker
     * to the author with the room in "group_jid"); the info lists each of them with the time.
     */
    private void groupMessageInfo() throws Exception {
        step("Group message info");
        while (!(screens.top() instanceof NeeoDashboardActivity)) {
            screens.back();
        }
        screens.tap("navigation_chats");
        GroupsRun.menu(screens, "create_group");
        // Waits for the third's row to load, then ticks both members before doneBtn leads to the
        // title.
        screens.until(() -> screens.find(THIRD_NAME) != null, 20);
        screens.tap(OTHER_NAME);
        screens.tap(THIRD_NAME);
        screens.tap("doneBtn");
        screens.type("groupTitle", "Info group");
        screens.tap("create_group");
        screens.until(() -> !screens.top().getClass().getSimpleName().equals("NeeoCreateGroupActivity"), 20);
        screens.follow();
        // The invitation is recognised by its room_jid property, whose value is the room the
        // members join next.
        Message invite = other.await(m -> JivePropertiesManager.getProperty(m, "room_jid") != null, screens::idle, 15);
        check("Bob is invited to the group", invite != null);
        String room = (String) JivePropertiesManager.getProperty(invite, "room_jid");
        // Each member joins the room under its own user name; without joining, a member's client
        // would get no groupchat message from it.
        for (OtherSide member : new OtherSide[]{other, third}) {
            MultiUserChatManager.getInstanceFor(member.connection).getMultiUserChat(JidCreate.entityBareFrom(room))
                    .join(Resourcepart.from(member.user));
        }
        // If creation left the chats list on top instead of the chat, back is pressed and the
        // group is opened by its title.
        if (screens.find("chat_text_field") == null) {
            screens.back();
            screens.tap("Info group");
        }
        if (screens.find("okay_Text") != null) {
            screens.tap("okay_Text");
        }
        screens.type("chat_text_field", "Hello both");
        screens.tap("chat_send_button");
        // Only a groupchat message with exactly this body counts, so an earlier chat message with
        // the same text cannot match.
        Message got = other.await(m -> m.getType() == Message.Type.groupchat && "Hello both".equals(m.getBody()), screens::idle, 15);
        check("the group message reached Bob", got != null);
        // The other marks the message both received and read; the third marks it only received.
        // The info screen must then list the other under Read and the third under Delivered.
        groupMarker(other, "received", got.getStanzaId(), room);
        groupMarker(other, "read", got.getStanzaId(), room);
        groupMarker(third, "received", got.getStanzaId(), room);
        screens.idle(2000);
        dump(RuntimeEnvironment.getApplication().getContentResolver(), com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider.CONTENT_URI_DELIVERY_INFO,
                "message_packet_id = ?", got.getStanzaId(), "group_jid", "from_jid", "delivery_time", "read_time");
        hold("Hello both");
        menuItem("Info");
        // The info screen is ready when the third's name shows, since the third is listed last,
        // under Delivered.
        screens.until(() -> texts(screens.top().getWindow().getDecorView()).contains(THIRD_NAME), 10);
        String shown = texts(screens.top().getWindow().getDecorView());
        System.out.println("   info shows: " + shown);
        check("the group message info opens", !(screens.top() instanceof NeeoChatBoardActivity));
        // Shown texts are joined with '|'. A string like "|Read|Bob Other|10:42 AM|Delivered|Carol
        // Third|10:42 AM|" matches: the name follows each label, and a time with a digit, a colon
        // and two digits follows each name.
        check("the info lists Bob as read and Carol as delivered, with their times",
                shown.matches("(?s).*\\|Read\\|" + OTHER_NAME + "\\|[^|]*\\d:\\d\\d[^|]*\\|Delivered\\|(.*\\|)?" + THIRD_NAME + "\\|[^|]*\\d:\\d\\d.*"));
        screens.back();
    }

    /** A marker of a group message from a member, in the app's form: to the author, the room in "group_jid". */
    private void groupMarker(OtherSide member, String marker, String id, String room) throws Exception {
        // Sent as a one-to-one chat to the author, not into the room; group_jid tells the app
        // which room's message the marker is about.
        Message m = new Message(JidCreate.entityBareFrom(me), Message.Type.chat);
        m.addExtension(org.jivesoftware.smack.packet.StandardExtensionElement.builder(marker, "urn:xmpp:chat-markers:0").addAttribute("id", id).build());
        JivePropertiesManager.addProperty(m, "group_jid", room);
        member.connection.sendStanza(m);
        System.out.println("   " + member.user + " sent: " + m.toXML());
    }

    /** Waits for the other to get the next message with a body; says what it was. */
    private void checkSent(String what) {
        // A message counts only if the body count has grown past seen and it is the newest body
        // message, so a late stanza for an earlier send is not taken for this one.
        Message got = other.await(m -> bodies() > seen && m == last(), screens::idle, 30);
        // seen is updated even when the wait timed out, so a miss does not shift the next
        // checkSent onto this message.
        seen = bodies();
        System.out.println("   other has: " + (got == null ? null : got.toXML()));
        check(what + " reached the other", got != null);
    }

    // The person's helpers

    private Message last() {
        // Walks everything received and keeps the last message with a body; it is null when none
        // has one.
        Message found = null;
        for (Message m : other.received) {
            found = m.getBody() != null ? m : found;
        }
        return found;
    }

    /** A file on the device's shared storage, with its row in the media store, as another app leaves it. */
    private static void onDevice(android.net.Uri collection, String name, String mime, byte[] data) throws Exception {
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(android.provider.MediaStore.MediaColumns.TITLE, name);
        values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, mime);
        // The row is inserted first, then the bytes are written through its URI. Size, and for
        // audio the music flag and a 1000 ms duration, are filled in by a second update.
        android.net.Uri uri = resolver.insert(collection, values);
        try (java.io.OutputStream out = resolver.openOutputStream(uri)) {
            out.write(data);
        }
        android.content.ContentValues indexed = new android.content.ContentValues();
        indexed.put(android.provider.MediaStore.MediaColumns.SIZE, data.length);
        if (mime.startsWith("audio")) {
            indexed.put(android.provider.MediaStore.Audio.Media.IS_MUSIC, 1);
            indexed.put(android.provider.MediaStore.Audio.Media.DURATION, 1000);
        }
        resolver.update(uri, indexed, null, null);
    }

    /**
     * A short video in the gallery as the camera app leaves it: a file that starts as an MP4 does,
     * its media store row, and what Android's media retriever reads from it (duration, size, a frame).
     */
    private static void videoInGallery(String name) throws Exception {
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        // The video goes under Movies, and BUCKET_ID is that folder name's hash, so it is grouped
        // with that folder in the gallery.
        values.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_MOVIES);
        android.net.Uri video = resolver.insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        java.nio.ByteBuffer box = java.nio.ByteBuffer.allocate(32);
        box.putInt(24).put("ftyp".getBytes()).put("isom".getBytes()).putInt(512).put("isommp41".getBytes()).putInt(8).put("free".getBytes());
        try (java.io.OutputStream out = resolver.openOutputStream(video)) {
            out.write(box.array());
        }
        android.content.ContentValues indexed = new android.content.ContentValues();
        indexed.put(android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE, android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        indexed.put(android.provider.MediaStore.MediaColumns.BUCKET_ID, android.os.Environment.DIRECTORY_MOVIES.hashCode());
        indexed.put(android.provider.MediaStore.MediaColumns.SIZE, box.capacity());
        indexed.put(android.provider.MediaStore.Video.Media.DURATION, 3000);
        // DATE_MODIFIED is in seconds, and one second is added, so the clip's time is ahead of
        // anything modified up to now.
        indexed.put(android.provider.MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000 + 1);
        resolver.update(video, indexed, null, null);
        String path;
        // The DATA column gives the file path behind the content URI. Both the path and the URI
        // string get decoder metadata, whichever form the app reads.
        try (android.database.Cursor c = resolver.query(video, new String[]{android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            path = c.getString(0);
        }
        decoderReads(path, video.toString());
        System.out.println("   a video in the gallery: " + path);
    }

    /** What Android's media retriever reads from the video at each of those sources: duration, size, a frame. */
    private static void decoderReads(String... sources) {
        // Every source gets a 3000 ms, 320 by 240 video/mp4 description and the same orange frame.
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(320, 240, android.graphics.Bitmap.Config.ARGB_8888);
        frame.eraseColor(android.graphics.Color.rgb(200, 120, 40));
        for (String source : sources) {
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
            // Frames are registered at times -1, 0, 1 and 1,500,000 microseconds, covering the
            // time values a reader may ask for.
            for (long us : new long[]{-1, 0, 1, 1500000}) {
                org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(source, us, frame);
            }
        }
    }

    /** The trimmer's and editor's outputs (the stand-in composer copies the video) and the app's copy of the video it sends are the same video to the decoder: each new file of those folders is read as one. */
    private static void decoderReadsVideosIn(java.util.concurrent.atomic.AtomicBoolean until, java.io.File... folders) {
        // Used only by the watcher thread, so each file's metadata is added once, however many
        // passes see it.
        java.util.Set<String> known = new java.util.HashSet<>();
        Thread watch = new Thread(() -> {
            while (!until.get()) {
                for (java.io.File folder : folders) {
                    // listFiles returns null for a folder that does not exist yet; the loop then
                    // treats it as empty until the folder appears.
                    java.io.File[] files = folder.listFiles();
                    for (java.io.File f : files != null ? files : new java.io.File[0]) {
                        if (known.add(f.getPath())) {
                            System.out.println("   the decoder reads " + f.getName());
                            decoderReads(f.getPath());
                        }
                    }
                }
                // Polls every 20 ms until the flag is set. The thread is a daemon, so it never
                // keeps the JVM running after the test.
                sleep(20);
            }
        });
        watch.setDaemon(true);
        watch.start();
    }

    /** Drags the end handle of the range bar with that id to that share of its width. */
    private void dragEnd(String id, float to) {
        View bar = screens.find(id);
        float y = bar.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        System.out.println("   drag the end of " + id + " to " + to);
        // Four events: down near the right edge, where the end handle sits, a move halfway to the
        // target, a move to the target, and up there. With a 1000 px bar and 0.6: down at 996,
        // then 800, 600 and up at 600.
        for (float[] e : new float[][]{{android.view.MotionEvent.ACTION_DOWN, bar.getWidth() - 4}, {android.view.MotionEvent.ACTION_MOVE, bar.getWidth() * (to + 1) / 2},
                {android.view.MotionEvent.ACTION_MOVE, bar.getWidth() * to}, {android.view.MotionEvent.ACTION_UP, bar.getWidth() * to}}) {
            // Event times step by 50 ms per event, so the bar sees a drag rather than a jump.
            android.view.MotionEvent event = android.view.MotionEvent.obtain(t, t += 50, (int) e[0], e[1], y, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
        screens.idle(500);
    }

    /** One second of a 440 Hz tone, 8 kHz 16-bit mono WAV. */
    private static byte[] wav() {
        // 44 header bytes plus 16000 data bytes: 8000 samples of 2 bytes each. The RIFF size 36 +
        // 16000 counts everything after its own field.
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + 16000).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // Format 1 (PCM) and 1 channel, at 8000 samples a second, 16000 bytes a second (8000 times
        // 2), a block align of 2 and 16 bits.
        b.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(16000);
        for (int i = 0; i < 8000; i++) {
            // Sample i is 8000 times the sine of 2π·440·i/8000, well below the 16-bit limit of
            // 32767, so no value overflows the short.
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        }
        return b.array();
    }

    /** The view with that id name on the page of the attachment sheet (or screen) that shows, not on a page beside it. */
    private View onPage(String id) {
        // A showing dialog, such as the attachment sheet, is searched before the activity's
        // window, since it sits on top of it.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View root = d != null && d.isShowing() ? d.getWindow().getDecorView() : screens.top().getWindow().getDecorView();
        java.util.List<View> all = new java.util.ArrayList<>();
        collect(root, id, all);
        for (View v : all) {
            // Returns the first match with a visible rectangle on screen. Otherwise it returns the
            // first match found, or null when there is none.
            if (v.getGlobalVisibleRect(new android.graphics.Rect())) {
                return v;
            }
        }
        return all.isEmpty() ? null : all.get(0);
    }

    private static void collect(View v, String id, java.util.List<View> into) {
        // A hidden view's whole subtree is skipped, so views on gone or invisible pages never
        // match.
        if (!v.isShown()) {
            return;
        }
        try {
            // Ids of zero or less are skipped, which covers views with no id (NO_ID is -1). A
            // positive id is matched by its resource entry name, without the package or type.
            if (v.getId() > 0 && id.equals(v.getResources().getResourceEntryName(v.getId()))) {
                into.add(v);
            }
        } catch (android.content.res.Resources.NotFoundException generatedId) {
            // a view id made at run time names no resource
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, into);
            }
        }
    }

    private void tapOnPage(String id) throws Exception {
        System.out.println("   tap \"" + id + "\" (on the page that shows)");
        View v = onPage(id);
        // Climbs to the nearest clickable ancestor, since a found label is often inside the
        // clickable row.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        screens.follow();
        screens.show();
    }

    private int items(String recycler) {
        View v = onPage(recycler);
        // Gives 0 when the view is missing, is not a RecyclerView or has no adapter yet, so the
        // polling waits above keep waiting.
        return v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null
                ? ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() : 0;
    }

    /** Taps the row (or grid cell) at that position of the list. */
    private void row(String recycler, int position) throws Exception {
        System.out.println("   tap item " + position + " of " + recycler);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) onPage(recycler);
        // findViewHolderForAdapterPosition finds only bound rows, so the position must be laid
        // out, which is why callers wait for the item count or scroll first.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        screens.follow();
        screens.show();
    }

    /** Opens the overflow of the bar on top (the action mode's) and taps the item with that title. */
    private void menuItem(String title) throws Exception {
        System.out.println("   menu \"" + title + "\"");
        // The overflow button is found by a class-name substring among shown views, since it
        // carries no id in the app's resources.
        View overflow = byClass(screens.top().getWindow().getDecorView(), "OverflowMenuButton");
        overflow.performClick();
        screens.idle(500);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView list = (android.widget.ListView) byClass(popup.getContentView(), "ListView");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof android.view.MenuItem && title.contentEquals(((android.view.MenuItem) item).getTitle())) {
                // getChildAt takes an index among the visible children, so the adapter position is
                // offset by the first visible position.
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getAdapter().getItemId(i));
                screens.follow();
                screens.show();
                return;
            }
        }
        throw new IllegalStateException("no menu item " + title);
    }

    /** Holds a finger on the message (the board reads touches, not long clicks), then lifts it. */
    private void hold(String text) throws Exception {
        System.out.println("   hold \"" + text + "\"");
        View v = screens.find(text);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        Activity a = screens.top();
        // The down event goes through the activity, as a finger does. The 900 ms idle is longer
        // than Android's default long-press timeout of 500 ms, so the board sees a hold before the
        // up.
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        screens.idle(900);
        // The up keeps the down's start time and the same point, so it ends the gesture the down
        // began.
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        screens.idle(300);
        screens.show();
    }

    /** Taps the item of the popup menu on top, by its title. */
    private void popupItem(String title) throws Exception {
        System.out.println("   popup \"" + title + "\"");
        // The popup menu is the one most recently shown, which the preceding long press opened.
        // Only visible items with that title are clicked.
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        android.view.Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible() && title.contentEquals(menu.getItem(i).getTitle())) {
                org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(i));
                screens.follow();
                return;
            }
        }
        throw new IllegalStateException("no popup item " + title);
    }

    /** The file that the chat's media preview on top shows now. */
    private String previewed() throws Exception {
        // getViewModel is not public, so it is reached by reflection on the preview activity; the
        // top activity must be that preview, or invoke fails.
        java.lang.reflect.Method model = com.dalnelin.dashboard.chats.sendmediapreview.SendMediaPreviewActivity.class.getDeclaredMethod("getViewModel");
        model.setAccessible(true);
        String path = ((com.dalnelin.dashboard.chats.media.NeeoChatMediaViewModel) model.invoke(screens.top())).getMediaFile().getFilePath();
        System.out.println("   the preview shows " + path);
        return path.replace("file://", "");
    }

    private boolean shows(String text) {
        return texts(screens.top().getWindow().getDecorView()).contains(text);
    }

    /** Taps the item of the screen's options menu, as from its overflow. */
    private void overflowItem(String title) throws Exception {
        System.out.println("   options menu \"" + title + "\"");
        Activity a = screens.top();
        // Reads the options menu the shadow activity holds. When it is null or lacks the title,
        // menuItem looks in the action bar's overflow popup instead.
        android.view.Menu menu = org.robolectric.Shadows.shadowOf(a).getOptionsMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                a.onOptionsItemSelected(menu.getItem(i));
                screens.follow();
                return;
            }
        }
        menuItem(title);
    }

    static int dump(android.content.ContentResolver resolver, android.net.Uri uri, String where, String arg, String... columns) {
        // One selection argument at most. It prints the named columns, or every column when none
        // are named, with "?" for a missing column, and returns the row count, or -1 when the
        // query gives no cursor.
        try (android.database.Cursor c = resolver.query(uri, null, where, arg == null ? null : new String[]{arg}, null)) {
            System.out.println("   provider " + uri + ": " + (c == null ? "null" : c.getCount() + " rows"));
            while (c != null && c.moveToNext()) {
                StringBuilder b = new StringBuilder("      ");
                for (String col : columns.length > 0 ? columns : c.getColumnNames()) {
                    int i = c.getColumnIndex(col);
                    b.append(col).append('=').append(i < 0 ? "?" : c.getString(i)).append("  ");
                }
                System.out.println(b);
            }
            return c == null ? -1 : c.getCount();
        }
    }

    /** The device's GPS reports a position; the person has let the app use it (settings, location). */
    private static void gpsAt(double lat, double lng) {
        // The permissions are granted first, so the app's location requests succeed. The fix then
        // arrives as a GPS location with 5 m accuracy and the current times.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        org.robolectric.Shadows.shadowOf(manager).simulateLocation(location);
        System.out.println("   GPS at " + lat + "," + lng);
    }

    static View byClass(View v, String name) {
        // Returns the first shown view, depth first, whose class name contains the given text, or
        // null; hidden views can still have matching children.
        if (v.getClass().getName().contains(name) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byClass(((ViewGroup) v).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Message send(String text) throws Exception {
        screens.type("chat_text_field", text);
        screens.tap("chat_send_button");
        // Types the text, taps send, and waits up to 20 seconds for a message with exactly that
        // body; it returns null on a timeout.
        return other.await(m -> text.equals(m.getBody()), screens::idle, 20);
    }

    private int bodies() {
        int n = 0;
        for (Message m : other.received) {
            n += m.getBody() != null ? 1 : 0;
        }
        return n;
    }

    /** A column of the message's row in the chat provider. */
    static String column(String pid, String name) {
        // Looks the message up by pid, the stanza id, and returns that one column, or null when
        // there is no row yet.
        try (android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider.CONTENT_URI, new String[]{name}, "pid = ?", new String[]{pid}, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // Shown TextViews, and their subclasses such as buttons and fields, are written in tree
        // order, each followed by '|'. The regex in groupMessageInfo relies on that separator.
        if (v.isShown() && v instanceof android.widget.TextView) {
            b.append(((android.widget.TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    private static void step(String what) {
        System.out.println("## " + what);
    }

    /**
     * Names of failed checks in the order they failed; chats() throws once at the end if the list
     * is not empty.
     */
    private final java.util.List<String> failed = new java.util.ArrayList<>();

    /** A step that failed is printed and fails the run at its end; the steps after it still run. */
    private void check(String what, boolean holds) {
        System.out.println("CHECK " + what + ": " + (holds ? "yes" : "NO"));
        if (!holds) {
            failed.add(what);
        }
    }

    private static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is set again, so callers such as the watcher loop can still see
            // the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
