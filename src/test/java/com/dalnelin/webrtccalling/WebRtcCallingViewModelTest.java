/*
 * Robolectric tests for WebRTC calling. They check that the caller's hang-up of a group call
 * pushes one notice naming each chosen member, that the group call sheet lists room participants
 * without the caller's own number, and that the call notification asks for the caller's avatar
 * over HTTPS. The first two tests store the caller's number in shared preferences and build the
 * repository over a CannedServer stub of NeeoWebServices. They also use AppExecutors whose three
 * executors run each task inline. The server records request paths and bodies in arrival order,
 * and the assertions read them back by index.
 */
package com.dalnelin.webrtccalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcCallingForgroundService;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.testsupport.CannedServer;
import com.dalnelin.testsupport.HttpsProxy;
import com.dalnelin.testsupport.LiveDataWait;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.dalnelin.webrtccalling.voipgenericpush.NeeoVoipGenericPushModel;
import com.dalnelin.webrtccalling.voipgenericpush.NeeoVoipGenericUserList;
import com.google.gson.Gson;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.network.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/** The caller's hang-up of its own group call, which names no one number. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class WebRtcCallingViewModelTest {

    @Test
    public void callersGroupCallHangUpTellsEveryMember() throws Exception {
        // commit() writes synchronously, so the caller's number is in place before the view model
        // or repository reads it.
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        prefs.edit().putString(Constants.phonenumber, "15550001").commit();
        // Running each submitted task at once on the calling thread makes repository work finish
        // inside the call that handed it over.
        Executor sync = Runnable::run;
        AppExecutors executors = new AppExecutors(sync, sync, sync);
        CannedServer server = new CannedServer();
        WebRtcCallingViewModel viewModel = new WebRtcCallingViewModel(app, executors,
                new WebRtcRepository(server.create(NeeoWebServices.class), app.getContentResolver(), prefs,
                        executors, app), prefs);

        // as the group call sheet starts it: members chosen, no number
        Intent intent = new Intent().putExtra("isMuc", true).putExtra("callType", true)
                .putExtra("activeUser", new ArrayList<>(Arrays.asList(
                        new NeeoCallDestinationNumber("15550002"), new NeeoCallDestinationNumber("15550003"))));
        // init reads the group flag, the call type and the chosen members from the extras; no
        // destination number is given.
        viewModel.init(intent);
        viewModel.setWebRtcSourceDest();
        // The wait accepts any credential value; it only makes sure the call is set up before the
        // decline.
        LiveDataWait.until(viewModel.getWebCrend(), credential -> true);
        // This marks where the decline's traffic begins. If setup made two requests, before is 2
        // and the push must be bodies.get(2).
        int before = server.bodies.size();

        // Setting declineCall is what starts the hang-up; the decline web-service LiveData then
        // reports its result.
        viewModel.declineCall.setValue(true);
        assertTrue(LiveDataWait.until(viewModel.getDeclineCallWebService(), declined -> true));
        // the members' push is sent in the background, its result unread
        long end = System.currentTimeMillis() + 5000;
        // The loop polls every 10 ms and stops as soon as one more body arrives or five seconds
        // pass, so a missing push fails the assertions instead of hanging the test.
        while (server.bodies.size() == before && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Exactly one new request is allowed, so one push covers all members rather than one push
        // per member.
        assertEquals(before + 1, server.bodies.size());
        assertEquals("/api/generic-push-notification", server.paths.get(before));
        NeeoVoipGenericPushModel push = new Gson().fromJson(server.bodies.get(before), NeeoVoipGenericPushModel.class);
        assertEquals("1001", push.getPnid());
        List<String> to = new ArrayList<>();
        for (NeeoVoipGenericUserList user : push.getUserListList()) {
            to.add(user.getPhoneNumber());
        }
        // Both chosen members must appear in the order the intent listed them, and the caller's
        // own number 15550001 must not appear.
        assertEquals(Arrays.asList("15550002", "15550003"), to);
    }

    @Test
    public void groupCallSheetListsEveryMemberButOneself() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        prefs.edit().putString(Constants.phonenumber, "15550001").commit();
        Executor sync = Runnable::run;
        WebRtcRepository repository = new WebRtcRepository(new CannedServer().create(NeeoWebServices.class),
                app.getContentResolver(), prefs, new AppExecutors(sync, sync, sync), app);
        ContentValues room = new ContentValues();
        // Each required room column is set to an empty string so the provider accepts the row; jid
        // and participants are then overwritten.
        for (String column : NeeoContactsProvider.NeeoContactsConstants.getRequiredRoomColumns()) {
            room.put(column, "");
        }
        room.put("room_jid", "team@conference.messenger.chatservice.example");
        // a member's number may hold one's own: 215550001 is not 15550001
        room.put("room_participants", "15550001@chat.messenger.example,215550001@chat.messenger.example,15550003@chat.messenger.example,");
        app.getContentResolver().insert(NeeoContactsProvider.ROOM_CONTENT_URI, room);

        List<String> numbers = new ArrayList<>();
        for (NeeoRoomDetailModel member : LiveDataWait.until(repository.loadGroupParticipants(
                "team@conference.messenger.chatservice.example"), members -> true).data) {
            numbers.add(member.getNumber());
        }
        // Traced: 15550001 is dropped by exact match, 215550001 and 15550003 are kept in order,
        // and the trailing comma yields no extra member.
        assertEquals(Arrays.asList("215550001", "15550003"), numbers);

        // a group left by all the others keeps " " as its members: no one to call
        room.put("room_jid", "gone@conference.messenger.chatservice.example");
        room.put("room_participants", " ");
        app.getContentResolver().insert(NeeoContactsProvider.ROOM_CONTENT_URI, room);
        // A room whose participants are a single space gives ERROR, not an empty success.
        assertEquals(Status.ERROR, LiveDataWait.until(repository.loadGroupParticipants(
                "gone@conference.messenger.chatservice.example"), members -> true).status);
    }

    /**
     * Turning Conscrypt off makes Robolectric use the JVM's own TLS provider for this test.
     */
    @Test
    @ConscryptMode(ConscryptMode.Mode.OFF)
    public void callNotificationAsksTheCallersAvatarByHttps() throws Exception {
        // try-with-resources closes the proxy after the test. Its asked list holds each URL
        // requested through it, in order.
        try (HttpsProxy avatars = new HttpsProxy("")) {
            // get() returns the service instance without running its lifecycle, and getUsrIcon is
            // called directly with the caller's number.
            Robolectric.buildService(WebRtcCallingForgroundService.class).get().getUsrIcon("15550002");
            // The first request must be the HTTPS avatar address, with the caller's number as the
            // uid query value.
            assertEquals("https://files.example//GetAvatar.ashx?uid=15550002 ", avatars.asked.get(0));
        }
    }
}
