package com.dalnelin.testsupport;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import localserver.Tunnel;

/**
 * The device's https proxy: the backend's tunnel on loopback, whose authority the device trusts
 * (tests that use it run with Robolectric's ConscryptMode OFF), answering each request with one
 * fixed body. Only https is proxied: an http request goes to its own host, which isn't here. The
 * requests are kept as "https://host/path?query body" for checks, the path as sent ("//GetAvatar.ashx").
 */
public final class HttpsProxy implements AutoCloseable {
    public final List<String> asked = new CopyOnWriteArrayList<>();
    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final SSLSocketFactory deviceDefault = HttpsURLConnection.getDefaultSSLSocketFactory();

    public HttpsProxy(String answer) throws Exception {
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket request = server.accept()) {
                    answer(request, answer);
                } catch (IOException e) {
                    // closed
                }
            }
        }, "https-proxy").start();
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        File dir = Files.createTempDirectory("tunnel").toFile();
        Tunnel.start(port, server.getLocalPort(), dir);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(dir, Tunnel.TRUSTSTORE))) {
            trust.load(in, "changeit".toCharArray());
        }
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trust);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trustManagers.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
    }

    /** One request (ASCII headers and body) and its answer; the connection is closed after it. */
    private void answer(Socket request, String answer) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(request.getInputStream(), UTF_8));
        String target = in.readLine().split(" ")[1];
        int length = 0;
        for (String header = in.readLine(); !header.isEmpty(); header = in.readLine()) {
            String name = header.substring(0, header.indexOf(':')).trim().toLowerCase();
            String value = header.substring(header.indexOf(':') + 1).trim();
            length = name.equals("content-length") ? Integer.parseInt(value) : length;
        }
        char[] body = new char[length];
        for (int read = 0; read < length; ) {
            read += in.read(body, read, length - read);
        }
        asked.add(target + " " + new String(body));
        byte[] bytes = answer.getBytes(UTF_8);
        request.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(UTF_8));
        request.getOutputStream().write(bytes);
    }

    @Override
    public void close() throws IOException {
        server.close();
        HttpsURLConnection.setDefaultSSLSocketFactory(deviceDefault);
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }
}
