package com.dalnelin.host;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.CompoundButton;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.google.gson.Gson;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.jiveproperties.JivePropertiesManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings, backups, translation and contacts, from the launcher: a new
 * install registers 2025553501 and reaches the dashboard; then the settings tab's screens
 * (notifications, calls, nearby and the private account, chat wallpaper, about, blocking someone
 * found by search and unblocking them), contacts (choose a contact, search, a user's profile, the
 * chat, contact details, invite a friend), Bob's (OtherSide) post caption on the Global wall, a
 * document and a voice message from him translated, and the chat backup to Drive: the device's
 * Google account picked in Android's account chooser, the backup uploaded on Wi-Fi, then the
 * works that the daily schedule and the restart after boot enqueued run it again. Each job prints
 * what it shows; a job that fails fails the run at its end. -Djobs=NAME runs only the jobs whose
 * names hold NAME.
 * SettingsRestoreRun then installs the app anew with the same number and restores the backup.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsRun {

    static final String PHONE = "2025553501";
    static final String ME = "1" + PHONE + "@" + OtherSide.DOMAIN;
    static final String OTHER = "12025553502";
    static final String GOOGLE_ACCOUNT = "sam.settings@gmail.com";

    interface Job {
        void run() throws Exception;
    }

    private final List<String> failed = new ArrayList<>();
    private Screens s;

    /** Runs one job; a job that throws is printed and the run fails at its end. */
    void job(String name, Job job) {
        if (System.getProperty("jobs") != null && !name.contains(System.getProperty("jobs"))) {
            return;
        }
        System.out.println("## " + name);
        try {
            job.run();
        } catch (Throwable e) {
            System.out.println("   FAILED " + name + ": " + e);
            e.printStackTrace(System.out);
            failed.add(name);
        }
    }

    @Test
    public void settings() throws Exception {
        if (System.getProperty("backend.log") == null) {
            return;
        }
        OtherSide bob = OtherSide.register(OTHER, System.getProperty("backend.log"), new Screens()::idle);
        bob.profile("Bob Block");
        Screens.contactOnTheDevice("Bob Block", "+" + OTHER);
        Screens.contactOnTheDevice("Dan Dial", "+12025553503");
        s = LauncherRun.register(PHONE, "Sam Settings", false);
        job("settings", this::settingsJob);
        // the contacts first: the blocked list names people as the address book's contacts that
        // the app loads when a contacts screen first opens ("Unknown" for anyone else)
        job("contacts", this::contactsJob);
        job("blocked users", this::blockJob);
        job("post translation", () -> postTranslationJob(bob));
        job("translation", () -> translationJob(bob));
        job("backup", this::backupJob);
        if (!failed.isEmpty()) {
            throw new AssertionError("failed: " + failed);
        }
    }

    // ---- the settings tab ----

    void settingsJob() throws Exception {
        toSettings();
        s.tap("Notifications");
        s.tap("directMessageToggle");
        s.tap("postLikesToggle");
        boolean muted = checked("directMessageToggle");
        s.back();
        s.tap("Notifications");
        expect(checked("directMessageToggle") == muted, "the direct messages' setting kept");
        s.back();
        s.tap("Call settings");
        s.tap("mobileNetworkCall");
        System.out.println("   call setting stored: "
                + new Gson().toJson(NeeoAppSetting.getConnectivityModel(RuntimeEnvironment.getApplication())));
        s.back();
        s.tap("Call settings");
        expect(checked("mobileNetworkCall") && !checked("wificall"), "mobile data alone ticked when opened again");
        s.tap("bothConnection");
        s.back();
        s.tap("Nearby settings");
        boolean wasPrivate = checked("accountSwitch");
        s.tap("accountSwitch");
        expect(checked("accountSwitch") != wasPrivate, "the private account switched");
        String stored = get("http://svc-utility.chatservice.example/api/setting/1" + PHONE);
        System.out.println("   backend settings: " + stored);
        s.back();
        s.tap("Chat settings");
        s.tap("Wallpaper");
        s.tap("textView_neeoBackground");
        item(1);
        menu("tick");
        Object wallpaper = prefs().getAll().get("backgroundImage");
        System.out.println("   wallpaper stored: " + wallpaper);
        expect(wallpaper != null, "a wallpaper stored");
        toSettings();
        s.type("Search settings", "About");
        s.tap("About us");
        // the list takes no tap in its first second (against double taps), as a person reads it first
        Thread.sleep(1000);
        s.tap("About the app");
        expect(s.top().getClass().getSimpleName().equals("AboutApplicationActivity"), "About the app open");
    }

    void blockJob() throws Exception {
        toDashboard();
        search();
        s.type("neeo_search_et", "Bob");
        expect(s.until(() -> s.find("Bob Block") != null, 20), "Bob found");
        s.show();
        s.tap("Bob Block");
        menu("profile_action_block");
        toSettings();
        s.tap("Blocked contacts");
        expect(s.until(() -> s.find("unblockBtn") != null, 10), "Bob listed as blocked");
        expect(s.find("Bob Block") != null, "Bob listed by his name in the address book");
        s.tap("unblockBtn");
        expect(s.until(() -> s.find("unblockBtn") == null, 10), "Bob unblocked");
        s.show();
    }

    // ---- contacts ----

    void contactsJob() throws Exception {
        toDashboard();
        s.tap("navigation_chats");
        s.tap("fab");
        s.back();
        search();
        s.type("neeo_search_et", "Bob");
        expect(s.until(() -> s.find("Bob Block") != null, 20), "Bob found");
        s.tap("Bob Block");
        s.tap("profile_btn_action_message");
        s.tap("layoutNameAndSeen");
        toSettings();
        s.tap("Invite a friend");
        expect(s.until(() -> s.find("Dan Dial") != null, 10), "a contact who has no account offered an invitation");
        s.tap("button_invite");
    }

    // ---- translation ----

    /** Bob's picture post with a caption in Spanish, on the home tab's Global wall: its "See translation". */
    void postTranslationJob(OtherSide bob) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3399cc);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, jpeg);
        http("PUT", "http://s3.amazonaws.com/YOUR_S3_BUCKET_NAME/flowers.jpg", jpeg.toByteArray());
        OtherSide.post("/api/createpostV2", "{\"username\":\"" + bob.user + "\",\"description\":\"Mercado de flores hoy\","
                + "\"isAllowComment\":1,\"isViewStatus\":0,\"mediaXml\":[{\"mediaPath\":\"https://cdn.example/flowers.jpg\","
                + "\"fileName\":\"flowers.jpg\",\"type\":\"1\",\"width\":64,\"height\":48,\"size\":" + jpeg.size() + "}]}");
        toDashboard();
        s.tap("navigation_home");
        s.tap("Global");
        // the wall loaded before Bob posted: the person pulls it down to refresh it
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) s.find("fragment_home_swipe");
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        System.out.println("   pull to refresh");
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        expect(s.until(() -> description().contains("Mercado de flores hoy"), 20), "Bob's post on the Global wall");
        s.show();
        s.tap("video_item_translate");
        expect(s.until(() -> description().contains("[en] Mercado de flores hoy"), 20), "the caption translated");
        s.show();
        s.tap("video_item_translate");
        expect(s.until(() -> !description().contains("[en]"), 10), "the original caption again");
    }

    /** The caption of the post in sight on the home tab. */
    private String description() {
        View text = s.find("video_description");
        return text == null ? "" : ((android.widget.TextView) text).getText().toString();
    }

    void translationJob(OtherSide bob) throws Exception {
        toSettings();
        s.tap("Chat settings");
        View row = s.find("Document translation");
        while (!(row instanceof android.view.ViewGroup) || find(row, CompoundButton.class) == null) {
            row = (View) row.getParent();
        }
        CompoundButton on = find(row, CompoundButton.class);
        if (!on.isChecked()) {
            on.performClick();
            s.follow();
        }
        expect(on.isChecked(), "document translation on");
        String url = "http://s3.amazonaws.com/chat-files/" + OTHER + "-notes.txt";
        put(url, "hello\nsee you tomorrow");
        bob.connect();
        Message m = new Message(JidCreate.entityBareFrom(ME), Message.Type.chat);
        m.setBody("notes.txt");
        JivePropertiesManager.addProperty(m, "msg_type", "102");
        JivePropertiesManager.addProperty(m, "server_media_url", url);
        JivePropertiesManager.addProperty(m, "file_name", "notes.txt");
        JivePropertiesManager.addProperty(m, "file_size", "22");
        JivePropertiesManager.addProperty(m, "sent_time", System.currentTimeMillis());
        bob.connection.sendStanza(m);
        toDashboard();
        s.tap("navigation_chats");
        expect(s.until(() -> s.find("Bob Block") != null, 30), "Bob's chat listed");
        s.tap("Bob Block");
        expect(s.until(() -> s.find("translateIcon") != null, 20), "the document's translate button");
        s.tap("translateIcon");
        String[] translated = new String[1];
        s.until(() -> (translated[0] = translatedDocument()) != null, 20);
        System.out.println("   translated document: " + translated[0]);
        expect(translated[0] != null && translated[0].contains("["), "the document translated");
        // a voice message (two seconds of 16 kHz speech, as the recorder leaves it) from Bob, translated from its row
        String voice = "http://s3.amazonaws.com/chat-files/" + OTHER + "-voice.amr";
        http("PUT", voice, new String(new char[64000]));
        Message audio = new Message(JidCreate.entityBareFrom(ME), Message.Type.chat);
        audio.setBody("voice.amr");
        JivePropertiesManager.addProperty(audio, "msg_type", "19");
        JivePropertiesManager.addProperty(audio, "server_media_url", voice);
        JivePropertiesManager.addProperty(audio, "file_name", "voice.amr");
        JivePropertiesManager.addProperty(audio, "file_size", "64000");
        JivePropertiesManager.addProperty(audio, "duration", "00:02");
        JivePropertiesManager.addProperty(audio, "sent_time", System.currentTimeMillis());
        bob.connection.sendStanza(audio);
        expect(s.until(() -> s.find("audio_message_translate_iv") != null, 30), "the voice message's translate button");
        s.tap("audio_message_translate_iv");
        String[] text = new String[1];
        s.until(() -> (text[0] = column("msg_type = '19' AND translation_state = '2'", "tr_message")) != null, 30);
        System.out.println("   voice message translated: " + text[0]);
        s.show();
        expect(text[0] != null && !text[0].isEmpty(), "the voice message translated");
    }

    private static String column(String where, String column) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(NeeoChatProvider.CONTENT_URI,
                new String[]{column}, where, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static String translatedDocument() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(NeeoChatProvider.CONTENT_URI,
                new String[]{"tr_message"}, "msg_type = '102'", null, null)) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).isFile()) {
                    return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8).replace("\n", " / ");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    // ---- backup ----

    void backupJob() throws Exception {
        toSettings();
        s.tap("Chat settings");
        scroll("chatSettingRecyclerView", 7);
        s.tap("Chat backup");
        Account google = googleAccount(s.top());
        s.tap("googleAccount");
        s.tap("daily");
        s.tap("backupEmailAdd");
        pickAccount(google);
        s.tap("startBackUp");
        onWifi();
        expect(s.until(() -> !prefs().getString("upload_back_up_time", "").isEmpty(), 60), "the backup uploaded");
        s.show();
        System.out.println("   backend backup: " + get("http://svc-utility.chatservice.example/api/utility/getremotedevicebackupsettings/1" + PHONE));
        stoppedBySelf();
        // The daily schedule and the restart after boot: the app's work is enqueued with WorkManager
        Context app = RuntimeEnvironment.getApplication();
        printWork(app);
        System.out.println("   the phone restarts: boot completed");
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        s.idle(1000);
        // When their time comes the device runs the enqueued works (the day's, then the one an hour
        // after boot), each by its worker as WorkManager does; the first run only arms the next
        long uploads = uploads();
        for (androidx.work.WorkInfo info : printWork(app)) {
            if (info.getState() == androidx.work.WorkInfo.State.ENQUEUED) {
                androidx.work.WorkerParameters params = new androidx.work.WorkerParameters(info.getId(), androidx.work.Data.EMPTY,
                        info.getTags(), new androidx.work.WorkerParameters.RuntimeExtras(), 1,
                        java.util.concurrent.Executors.newSingleThreadExecutor(), null, null, null, null);
                System.out.println("   run work " + info.getId() + ": "
                        + new com.dalnelin.BackUpOperations.WorkerManager.UploadBackUpManager(app, params).doWork());
                s.idle(500);
            }
        }
        onWifi();
        expect(s.until(() -> uploads() > uploads, 60), "the work after boot uploaded the backup to Drive again");
        stoppedBySelf();
        System.out.println("   backend backup: " + get("http://svc-utility.chatservice.example/api/utility/getremotedevicebackupsettings/1" + PHONE));
    }

    /** The upload service stopped itself when done: Android destroys it then. */
    void stoppedBySelf() throws Exception {
        java.lang.reflect.Field field = HostContextShadow.class.getDeclaredField("running");
        field.setAccessible(true);
        java.util.Map<?, ?> running = (java.util.Map<?, ?>) field.get(null);
        s.until(() -> {
            Object upload = running.get("com.dalnelin.BackUpOperations.UploadBackUpService");
            return upload == null || shadowOf(((org.robolectric.android.controller.ServiceController<?>) upload).get()).isStoppedBySelf();
        }, 20);
        Object upload = running.remove("com.dalnelin.BackUpOperations.UploadBackUpService");
        if (upload != null) {
            System.out.println("   the upload service stopped itself");
            ((org.robolectric.android.controller.ServiceController<?>) upload).destroy();
        }
    }

    /** The backup's uploads to Drive so far, as the backend's console lists its requests. */
    static long uploads() {
        try {
            return Files.readAllLines(new File(System.getProperty("backend.log")).toPath()).stream()
                    .filter(line -> line.contains("PATCH") && line.contains("/upload/drive/")).count();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<androidx.work.WorkInfo> printWork(Context app) throws Exception {
        List<androidx.work.WorkInfo> infos = androidx.work.WorkManager.getInstance(app)
                .getWorkInfosByTag(com.dalnelin.BackUpOperations.WorkerManager.UploadBackUpManager.class.getName()).get();
        for (androidx.work.WorkInfo info : infos) {
            System.out.println("   work " + info.getId() + " " + info.getState() + ", runs " + info.getRunAttemptCount());
        }
        return infos;
    }

    /**
     * The device's Google account, as Android's account authenticator holds it: a plain stand-in,
     * no real sign-in; its token is what Drive's stand-in asks for. (Robolectric keeps accounts for
     * each context's AccountManager: they are put where the screen looks.)
     */
    static Account googleAccount(Context context) {
        AccountManager accounts = AccountManager.get(context);
        Account google = new Account(GOOGLE_ACCOUNT, "com.google");
        shadowOf(accounts).addAuthenticator("com.google");
        shadowOf(accounts).addAccount(google);
        // a token of its own for each place, as the authenticator hands a new one after the last is invalidated
        accounts.setAuthToken(google, "oauth2:https://www.googleapis.com/auth/drive.file", "local-drive-token-" + Integer.toHexString(context.hashCode()));
        return google;
    }

    /**
     * The device is on Wi-Fi, which the upload waits for: Android's sticky connectivity broadcast
     * says so to the upload service (which finds the device's Google account where it looks too).
     */
    void onWifi() throws Exception {
        java.lang.reflect.Field field = HostContextShadow.class.getDeclaredField("running");
        field.setAccessible(true);
        Object upload = ((java.util.Map<?, ?>) field.get(null)).get("com.dalnelin.BackUpOperations.UploadBackUpService");
        expect(upload != null, "the upload service started");
        android.app.Service service = ((org.robolectric.android.controller.ServiceController<?>) upload).get();
        googleAccount(service);
        wifi(service);
        s.idle(500);
    }

    /** The device on Wi-Fi, as each context's ConnectivityManager sees it, and Android's sticky broadcast of it. */
    static void wifi(Context... contexts) {
        for (Context context : contexts) {
            for (Context each : new Context[]{context, RuntimeEnvironment.getApplication()}) {
                shadowOf((android.net.ConnectivityManager) each.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                        org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
            }
        }
        System.out.println("   on Wi-Fi");
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Android's account chooser (another app): the person picks the account; its result goes back to the screen. */
    private void pickAccount(Account account) throws Exception {
        Intent chooser = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
        System.out.println("   pick " + account.name + " in the account chooser");
        shadowOf(s.top()).receiveResult(chooser, Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type));
        s.follow();
    }

    // ---- the person's ways around ----

    void toDashboard() throws Exception {
        while (!s.top().getClass().getSimpleName().equals("NeeoDashboardActivity")) {
            s.back();
        }
    }

    /**
     * The user search. No screen of the dashboard leads to it (only NeeoHomeFragment's search bar
     * opens it, and that fragment now shows only a hashtag's posts, its bars hidden; the chats
     * tab's and the contacts' searches filter their own lists), so the run opens it as that
     * fragment did, and says so.
     */
    void search() throws Exception {
        System.out.println("   (opened directly) the user search");
        s.top().startActivity(new Intent(s.top(), com.dalnelin.dashboard.search.NeeoSearchActivity.class));
        s.follow();
    }

    /** Scrolls the list with that id name until its item at that position shows. */
    void scroll(String listId, int position) throws Exception {
        System.out.println("   scroll " + listId + " to " + position);
        ((androidx.recyclerview.widget.RecyclerView) s.find(listId)).scrollToPosition(position);
        s.idle(300);
        s.show();
    }

    void toSettings() throws Exception {
        toDashboard();
        s.tap("navigation_settings");
        if (((android.widget.TextView) s.find("Search settings")).length() > 0) {
            s.type("Search settings", "");
        }
    }

    /** Taps the item at that position of the list or grid on the screen on top. */
    void item(int position) throws Exception {
        android.widget.AdapterView<?> list = find(s.top().getWindow().getDecorView(), android.widget.AdapterView.class);
        System.out.println("   tap item " + position + " of " + list.getClass().getSimpleName());
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        s.follow();
    }

    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    boolean checked(String id) {
        return ((CompoundButton) s.find(id)).isChecked();
    }

    /** Picks the item of the options menu of the screen on top, in its toolbar or action bar. */
    void menu(String idName) throws Exception {
        System.out.println("   menu \"" + idName + "\"");
        Activity a = s.top();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        androidx.appcompat.widget.Toolbar bar = find(a.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class);
        if (bar != null && bar.getMenu().findItem(id) != null) {
            bar.getMenu().performIdentifierAction(id, 0);
        } else {
            shadowOf(a).clickMenuItem(id);
        }
        s.follow();
        s.show();
    }

    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("neeo_messanger", Context.MODE_PRIVATE);
    }

    static void expect(boolean condition, String what) {
        System.out.println("   " + (condition ? "ok: " : "NOT: ") + what);
        if (!condition) {
            throw new IllegalStateException("not so: " + what);
        }
    }

    static String get(String url) throws Exception {
        return http("GET", url, (String) null);
    }

    static String put(String url, String text) throws Exception {
        return http("PUT", url, text);
    }

    static String http(String method, String url, String body) throws Exception {
        return http(method, url, body == null ? null : body.getBytes(StandardCharsets.UTF_8));
    }

    /** A request through the backend as the proxy, as another client sends it. */
    static String http(String method, String url, byte[] body) throws Exception {
        String[] server = System.getProperty("neeo.server").split(":");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(
                new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server[0], Integer.parseInt(server[1]))));
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body);
        }
        int code = c.getResponseCode();
        try (java.io.InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
