package com.dalnelin.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.chatmessenger.service.LocationUpdateService;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.dashboard.mapbox.NeeoNearByMapActivity;
import com.dalnelin.videostreaming.models.StreamConstant;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.geojson.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * From the launcher: nearby people and places on the map, live location in a
 * chat, live streams. The device's GPS is the host's location manager, given
 * positions by the run; the other people are OtherSide accounts.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NearbyRun {

    /** Where the person stands (Washington), the cafe of the backend's places beside it. */
    static final double LAT = 38.8977;
    static final double LNG = -77.0365;

    /** The nearby tab's map, people and places near the person, search, a place's details. */
    @Test
    public void nearby() throws Exception {
        OtherSide bea = other("12025553521", "Bea Nearby");
        OtherSide.request("PUT", "/api/gps/" + bea.user, null, "{\"latitude\":38.8985,\"longitude\":-77.0350}");
        OtherSide cal = other("12025553522", "Cal Faraway");
        OtherSide.request("PUT", "/api/gps/" + cal.user, null, "{\"latitude\":39.2904,\"longitude\":-76.6122}");

        Screens screens = LauncherRun.register("2025553511", "Ann Mapper", false);
        screens.tap("navigation_nearby");
        NeeoNearByMapActivity map = (NeeoNearByMapActivity) screens.top();
        moveTo(LAT, LNG);
        check(screens.until(() -> screens.find("etSearch") != null, 20), "the map shows its search bar after the first fix");
        screens.idle(3000);
        screens.show();

        // people and places: the radio buttons over the map
        screens.tap("typeBoth");
        screens.idle(3000);

        // the person searches the map by name and the result lists the cafe
        map.findViewById(com.dalnelin.chatmessenger.ui.R.id.etSearch).requestFocus();
        screens.type("etSearch", "lafayette");
        check(screens.until(() -> screens.find("Lafayette Cafe") != null, 15), "the search shows Lafayette Cafe");
        screens.show();
        screens.back();

        // a finger on the map where Cal would be (far away): nothing; on Bea's pin: her card
        System.out.println("   tap the map at Cal's place");
        map.onMapClick(Point.fromLngLat(-76.6122, 39.2904));
        screens.idle(2000);
        check(screens.find("Cal Faraway") == null, "Cal, far away, is not on the map");
        System.out.println("   tap the map at Bea");
        map.onMapClick(Point.fromLngLat(-77.0350, 38.8985));
        screens.idle(3000);
        showDialogs(screens);
        check(screens.find("Bea Nearby") != null, "Bea, nearby, is on the map");
        screens.tap("followBtn");
        check(screens.until(() -> get("/api/getnbmfollowers/" + bea.user).contains("12025553511"), 15), "Bea has Ann as a follower");
        screens.tap("closeBtn");

        // the cafe: its details, hours by day (the bar chart)
        System.out.println("   tap the map at the cafe");
        map.onMapClick(Point.fromLngLat(-77.0368, 38.8990));
        screens.idle(3000);
        showDialogs(screens);
        screens.show();
        check(screens.find("800 Connecticut Ave, Washington") != null && screens.find("1/2") != null, "the cafe's details and its two pictures show");
        screens.tap("ivToggleHours");
        screens.tap("btnMonday");
        showDialogs(screens);
        screens.tap("btnFriday");
        showDialogs(screens);
    }

    /**
     * In the chat with Bea, the person shares the live location for 15 minutes from the
     * attach menu; Bea gets the message and her map (the LiveLocation node she watches) follows
     * the device as it moves; stopping the share ends it.
     */
    @Test
    public void liveLocation() throws Exception {
        OtherSide bea = other("12025553523", "Bea Watcher");
        Screens.contactOnTheDevice("Bea Watcher", "+12025553523");
        Screens screens = LauncherRun.register("2025553512", "Ann Sharer", false);
        bea.connect();
        moveTo(LAT, LNG);
        // "New message": Bea from the address book
        screens.tap("navigation_chats");
        screens.tap("fab");
        check(screens.until(() -> screens.find("Bea Watcher") != null, 20), "Bea is among the contacts");
        screens.tap("Bea Watcher");

        // Bea's map: what she sees of Ann's share
        String node = "12025553512_" + bea.user;
        java.util.List<Object> seen = watch(FirebaseDatabase.getInstance().getReference().child(CONSTANTS.LIVE_LOCATION_END_POINT).child(node), "Bea's map");

        screens.type("chat_text_field", "Hi Bea");
        screens.tap("chat_send_button");
        check(bea.await(m -> "Hi Bea".equals(m.getBody()), screens::idle, 20) != null, "Bea gets the text");
        screens.tap("send_file");
        screens.tap("Locations");
        moveTo(LAT, LNG);
        check(screens.until(() -> screens.find("Lafayette Cafe") != null, 15), "the places near the device list the cafe");
        screens.tap("sendLocationTvShareLiveLocation");
        screens.tap("minutes15");
        screens.type("chat_text_field", "On my way");
        screens.tap("sendButton");
        check(bea.await(m -> "203".equals(String.valueOf(org.jivesoftware.smackx.jiveproperties.JivePropertiesManager.getProperty(m, "msg_type"))),
                screens::idle, 20) != null, "Bea gets the live location message");
        check(screens.until(() -> LocationUpdateService.liveLocationList.containsKey(node), 10), "the device shares its location with Bea");
        // what the person sees: the bubble of the running share, with "Stop sharing"
        check(screens.until(() -> screens.find("stopSharing") != null, 20), "the bubble offers to stop sharing");

        // the device moves: Bea's map follows
        moveTo(LAT + 0.0020, LNG + 0.0030);
        check(screens.until(() -> seen.toString().contains(String.valueOf(LAT + 0.0020)), 20), "Bea's map shows the new position");
        screens.show();

        // the person stops sharing
        screens.tap("stopSharing");
        screens.follow();
        check(screens.until(() -> !LocationUpdateService.liveLocationList.containsKey(node) && seen.contains("ended"), 20),
                "the share ended, and Bea's map with it");
        screens.show();
    }

    /**
     * Bea goes live (her app's calls: livenew and the video engine); the person opens the
     * live streams, joins hers (Bea's viewers show her), tries a gift and reports the stream.
     */
    @Test
    public void liveStream() throws Exception {
        OtherSide bea = other("12025553524", "Bea Streamer");
        String channel = bea.user + "_" + System.currentTimeMillis();
        JsonObject stream = JsonParser.parseString(OtherSide.post("/api/livenew",
                "{\"channelName\":\"" + channel + "\",\"username\":\"" + bea.user + "\"}")).getAsJsonObject().getAsJsonObject("data");

        Screens screens = LauncherRun.register("2025553513", "Ann Viewer", false);
        // Bea's app: the engine joins as broadcaster and the stream's state is live
        RtcEngine host = RtcEngine.create(RuntimeEnvironment.getApplication(), "app", new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                System.out.println("   [Bea] viewer joined " + uid);
            }
        });
        host.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        host.setClientRole(Constants.CLIENT_ROLE_BROADCASTER, null);
        host.joinChannel(stream.get("publisherToken").getAsString(), channel, bea.user, 531);
        FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT).child(bea.user).child(StreamConstant.STREAM_STATE_NODE).setValue(1);

        // the home tab's "Live": the streams of others
        screens.tap("navigation_home");
        screens.tap("live");
        check(screens.until(() -> screens.find("Bea Streamer") != null, 20), "the list shows Bea's stream");
        screens.tap("Bea Streamer");
        screens.idle(3000);
        screens.show();
        java.util.List<Object> viewers = watch(FirebaseDatabase.getInstance().getReference().child(StreamConstant.DB_ROOT)
                .child(bea.user).child(channel).child(StreamConstant.ACTIVE_USR_NODE), "Bea's viewers");
        check(screens.until(() -> viewers.toString().contains("12025553513"), 15), "Bea's viewers sheet lists Ann");

        // a gift: the rose costs coins, and Ann holds none (buying coins ends unpaid), so it is
        // refused and the recharge sheet shows; Bea's stream lists no gift
        screens.tap("gift_icon");
        showDialogs(screens);
        screens.tap("Rose");
        screens.tap("tv_send");
        check("Could not send the gift".equals(ShadowToast.getTextOfLatestToast()), "the gift is refused for want of coins");
        check(screens.find("btn_recharge") != null, "the recharge sheet shows");
        check(get("/api/streamgifts?channelId=" + stream.get("id").getAsString()).contains("\"data\":[]"), "Bea's stream lists no gift");
        backOnDialogs(screens);

        // the stream's menu: report it
        screens.tap("menu");
        showDialogs(screens);
        screens.tap("lt_streaming_option_item");
        showDialogs(screens);
        screens.tap("cbOptionViolence");
        screens.tap("btnSubmit");
        check(screens.until(() -> backendSays("stream report: "), 15), "the backend got the report");
    }

    // ------------------------------------------------------------------------------------------

    /** Another person, registered through the backend with a name on the profile. */
    private static OtherSide other(String fullNumber, String name) throws Exception {
        OtherSide other = OtherSide.register(fullNumber, System.getProperty("backend.log"), NearbyRun::sleep);
        other.profile(name);
        return other;
    }

    /** What the other person's app sees at that database node, each value as it comes ("ended" once gone). */
    static java.util.List<Object> watch(DatabaseReference node, String who) {
        java.util.List<Object> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
        node.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                System.out.println("   [" + who + "] " + snapshot.getValue());
                seen.add(snapshot.exists() ? snapshot.getValue() : "ended");
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return seen;
    }

    /** The person presses back on each sheet that shows, the one on top first. */
    static void backOnDialogs(Screens screens) throws Exception {
        java.util.List<android.app.Dialog> shown = new java.util.ArrayList<>(ShadowDialog.getShownDialogs());
        java.util.Collections.reverse(shown);
        for (android.app.Dialog dialog : shown) {
            if (dialog.isShowing()) {
                System.out.println("   back");
                dialog.onBackPressed();
                screens.idle(500);
            }
        }
        screens.follow();
    }

    /** A GET straight to the backend (the other person's app asking). */
    static String get(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + System.getProperty("neeo.server") + path).openConnection(Proxy.NO_PROXY);
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the backend's console printed a line with that text. */
    static boolean backendSays(String text) {
        try {
            return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(System.getProperty("backend.log"))), StandardCharsets.UTF_8).contains(text);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's GPS reports a position (the host's location manager is given it). */
    static void moveTo(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // the device's geocoder knows the country there
        Address address = new Address(java.util.Locale.US);
        address.setCountryName("United States");
        address.setLatitude(lat);
        address.setLongitude(lng);
        shadowOf(new Geocoder(RuntimeEnvironment.getApplication())).setFromLocation(java.util.Collections.singletonList(address));
        shadowOf(manager).simulateLocation(location);
        System.out.println("   GPS at " + lat + "," + lng);
    }

    /** Prints the dialogs (bottom sheets) that the screen's fragments show, with their texts. */
    static void showDialogs(Screens screens) {
        if (screens.top() instanceof FragmentActivity) {
            showDialogs(((FragmentActivity) screens.top()).getSupportFragmentManager());
        }
    }

    private static void showDialogs(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                System.out.println("== dialog " + f.getClass().getName());
                print(((DialogFragment) f).getDialog().getWindow().getDecorView(), 2);
            }
            showDialogs(f.getChildFragmentManager());
        }
    }

    private static void print(View view, int depth) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
            System.out.println("   ".repeat(Math.min(depth, 8)) + view.getClass().getSimpleName() + id + " \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }

    static void check(boolean holds, String what) {
        System.out.println("CHECK " + what + ": " + holds);
        if (!holds) {
            throw new AssertionError(what);
        }
    }

    private static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
