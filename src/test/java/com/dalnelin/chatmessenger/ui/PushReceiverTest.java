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
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import localserver.Tunnel;

/** Pushy's missed-call push has the app fetch its missed-call records into the call history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushReceiverTest {

    @Test
    public void missedCallPushStoresTheRecordsInTheHistory() throws Exception {
        // the records service's answer, from a responder on loopback that the app reaches by https only,
        // through the backend's tunnel as its proxy, whose authority the device trusts
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer records = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        records.createContext("/", exchange -> {
            asked.add(exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            byte[] body = "{\"mcr\":[{\"callerID\":\"15550002\",\"time\":\"2026-01-02 03:04:05\"}]}".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        records.start();
        int tunnel;
        try (ServerSocket free = new ServerSocket(0)) {
            tunnel = free.getLocalPort();
        }
        File dir = Files.createTempDirectory("tunnel").toFile();
        Tunnel.start(tunnel, records.getAddress().getPort(), dir);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(dir, Tunnel.TRUSTSTORE))) {
            trust.load(in, "changeit".toCharArray());
        }
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trust);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trustManagers.getTrustManagers(), null);
        SSLSocketFactory deviceDefault = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel));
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
            HttpsURLConnection.setDefaultSSLSocketFactory(deviceDefault);
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }

        assertEquals("mcr.example/Service/McrService.svc/mcrDetails {\"userID\":\"15550001\",\"flush\":\"1\"}", asked.get(0));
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
