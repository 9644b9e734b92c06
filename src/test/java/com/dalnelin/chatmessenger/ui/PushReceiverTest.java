package com.dalnelin.chatmessenger.ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;

import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.host.DeviceContacts;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Pushy's missed-call push has the app fetch its missed-call records into the call history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class PushReceiverTest {

    @Test
    public void missedCallPushStoresTheRecordsInTheHistory() throws Exception {
        // the records service's answer, from a responder on loopback that the app reaches as its proxy
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer records = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        records.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            byte[] body = "{\"mcr\":[{\"callerID\":\"15550002\",\"time\":\"2026-01-02 03:04:05\"}]}".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        records.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(records.getAddress().getPort()));
        Application app = RuntimeEnvironment.getApplication();
        // the device's address book, where the app looks up the caller's name
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 1;
        app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit().putInt(Constants.screenstate, 4)
                .putString(Constants.phonenumber, "15550001").putBoolean("ringcallsbutton", false).commit();
        int rows = 0;
        try {
            new PushReceiver().onReceive(app, new Intent("pushy.me").putExtra("callerID", "15550002")
                    .putExtra("pnid", "3").putExtra("alert", "Missed call from 15550002"));
            for (int i = 0; i < 100 && rows == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                try (Cursor c = app.getContentResolver().query(NeeoCallProvider.ALL_CALLS_CONTENT_URI, null, null, null, null)) {
                    rows = c.getCount();
                }
            }
        } finally {
            records.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }

        assertEquals("http://mcr.example/Service/McrService.svc/mcrDetails {\"userID\":\"15550001\",\"flush\":\"1\"}", asked.get(0));
        assertEquals(1, rows);
        try (Cursor c = app.getContentResolver().query(NeeoCallProvider.ALL_CALLS_CONTENT_URI, null, null, null, null)) {
            c.moveToFirst();
            assertEquals("15550002", c.getString(c.getColumnIndexOrThrow("rcall_number")));
            // the record's GMT time, as an incoming call ("0") with no duration
            assertEquals("1767323045000", c.getString(c.getColumnIndexOrThrow("rcall_timestamp")));
            assertEquals("0", c.getString(c.getColumnIndexOrThrow("rcall_status")));
            assertEquals("00:00", c.getString(c.getColumnIndexOrThrow("rcall_duration")));
        }
    }
}
