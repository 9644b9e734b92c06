package localserver;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.security.auth.x500.X500Principal;

/**
 * Stands in for the TLS of the app's https hosts (the ads, promotion and other services the app
 * reaches by https URLs): the backend's port takes both kinds of proxy request. A plain request
 * goes on to the HTTP server; a CONNECT is answered, the tunnel's TLS is ended here with a
 * certificate for the host named, issued by this backend's own authority, and the request inside
 * goes on to the HTTP server too, its target made https://host/path. The authority's certificate is
 * written to DATA_DIR/truststore.p12 (PKCS12, password "changeit") for the app's JVM to trust
 * (-Djavax.net.ssl.trustStore), with the XMPP stand-in's certificate when NEEO_XMPP_DIR holds one.
 */
public final class Tunnel {

    public static final String TRUSTSTORE = "truststore.p12";
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final String CA_NAME = "CN=Backend stand-in authority";

    private static final Map<String, SSLContext> CONTEXTS = new ConcurrentHashMap<>();
    private static final ExecutorService THREADS = Executors.newCachedThreadPool();
    private static KeyPair caKeys;
    private static KeyPair hostKeys;
    private static X509Certificate ca;
    private static long serial = System.currentTimeMillis();

    private Tunnel() {
    }

    /** Listens on port (loopback) and hands each connection to the HTTP server on innerPort. */
    public static void start(int port, int innerPort, File dataDir) throws Exception {
        Security.addProvider(new BouncyCastleProvider());
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        caKeys = generator.generateKeyPair();
        hostKeys = generator.generateKeyPair();
        ca = certificate(CA_NAME, caKeys, null);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("ca", ca);
        // The XMPP stand-in's certificate (xmpp.sh makes it in NEEO_XMPP_DIR): the app requires TLS there
        String xmppDir = System.getenv("NEEO_XMPP_DIR");
        File xmpp = xmppDir == null ? null : new File(xmppDir, "xmpp.crt");
        if (xmpp != null && xmpp.isFile()) {
            try (InputStream in = new FileInputStream(xmpp)) {
                trust.setCertificateEntry("xmpp", CertificateFactory.getInstance("X.509").generateCertificate(in));
            }
        }
        try (FileOutputStream out = new FileOutputStream(new File(dataDir, TRUSTSTORE))) {
            trust.store(out, PASSWORD);
        }
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket client = server.accept();
                    THREADS.execute(() -> serve(client, innerPort));
                } catch (IOException e) {
                    System.out.println("Tunnel: " + e);
                    return;
                }
            }
        }, "tunnel");
        accept.start();
    }

    private static void serve(Socket client, int innerPort) {
        try (Socket c = client; Socket inner = new Socket(InetAddress.getLoopbackAddress(), innerPort)) {
            String line = readLine(c.getInputStream());
            if (line.startsWith("CONNECT ")) {
                String target = line.split(" ")[1];
                String host = target.contains(":") ? target.substring(0, target.lastIndexOf(':')) : target;
                while (!readLine(c.getInputStream()).isEmpty()) {
                    // the CONNECT's headers
                }
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                c.getOutputStream().flush();
                SSLSocket tls = (SSLSocket) context(host).getSocketFactory().createSocket(c, null, true);
                tls.setUseClientMode(false);
                pipe(tls, inner, absoluteHead(tls, host));
            } else {
                pipe(c, inner, (line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
        } catch (Exception e) {
            // the app closed the connection, or the handshake failed
        }
    }

    /**
     * The head of a tunnelled request with its target made absolute (https://host/path), as a plain
     * proxy request carries it: the HTTP server would read a path that starts with "//" as a host.
     * The connection closes after its answer, so each request through the tunnel comes on its own.
     */
    private static byte[] absoluteHead(Socket tls, String host) throws IOException {
        String[] request = readLine(tls.getInputStream()).split(" ", 3);
        String target = request[1].startsWith("/") ? "https://" + host + request[1] : request[1];
        StringBuilder head = new StringBuilder(request[0] + " " + target + " " + request[2] + "\r\n");
        for (String header = readLine(tls.getInputStream()); !header.isEmpty(); header = readLine(tls.getInputStream())) {
            if (!header.regionMatches(true, 0, "Connection:", 0, 11)) {
                head.append(header).append("\r\n");
            }
        }
        return head.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Copies both ways until either side ends; first goes to the HTTP server before the rest. */
    private static void pipe(Socket client, Socket inner, byte[] first) throws Exception {
        OutputStream toInner = inner.getOutputStream();
        toInner.write(first);
        THREADS.execute(() -> {
            try {
                copy(client.getInputStream(), toInner);
            } catch (IOException e) {
                // closed
            } finally {
                try {
                    inner.shutdownOutput();
                } catch (IOException e) {
                    // closed already
                }
            }
        });
        copy(inner.getInputStream(), client.getOutputStream());
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            out.flush();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** The TLS of one host: its certificate, issued by the authority, made the first time it is asked for. */
    private static SSLContext context(String host) {
        return CONTEXTS.computeIfAbsent(host, h -> {
            try {
                KeyStore keys = KeyStore.getInstance("PKCS12");
                keys.load(null, null);
                keys.setKeyEntry("host", hostKeys.getPrivate(), PASSWORD, new Certificate[] {certificate(h, hostKeys, caKeys), ca});
                KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                factory.init(keys, PASSWORD);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(factory.getKeyManagers(), null, null);
                return context;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The authority's own certificate (issuer null), or a host's, issued by the authority. */
    @SuppressWarnings("deprecation")
    private static synchronized X509Certificate certificate(String name, KeyPair keys, KeyPair issuer) throws Exception {
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        generator.setSerialNumber(BigInteger.valueOf(++serial));
        generator.setIssuerDN(new X500Principal(CA_NAME));
        generator.setSubjectDN(new X500Principal(issuer == null ? name : "CN=" + name));
        generator.setNotBefore(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)));
        generator.setNotAfter(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)));
        generator.setPublicKey(keys.getPublic());
        generator.setSignatureAlgorithm("SHA256WithRSAEncryption");
        if (issuer == null) {
            generator.addExtension(X509Extensions.BasicConstraints, true, new BasicConstraints(true));
        } else {
            generator.addExtension(X509Extensions.SubjectAlternativeName, false,
                    new GeneralNames(new GeneralName(GeneralName.dNSName, name)));
        }
        return generator.generate((issuer == null ? keys : issuer).getPrivate(), "BC");
    }
}
