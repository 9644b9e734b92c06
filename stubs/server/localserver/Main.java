package localserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend (the web services its Retrofit interfaces NeeoWebServices,
 * WebServices and NPWebService and its few HttpURLConnection calls reach): one HTTP/1.1 server on
 * loopback that the app reaches as its HTTP proxy, so each request line carries the app's own URL.
 * Each area of the backend is a class beside this one with a static register(Router); state is
 * kept in memory, uploaded files under DATA_DIR. Unknown paths answer 404 and are printed.
 *
 * Usage: java -cp TEST_CLASS_PATH [-Dxmpp.register="bash stubs/server/xmpp.sh register"]
 * [-Dcountry=PK] [-Dapp.minVersion=1.0] [-Dapp.latestVersion=3.1] localserver.Main PORT DATA_DIR
 */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: localserver.Main PORT DATA_DIR");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Users.dataDir = new File(args[1]).getAbsoluteFile();
        Users.dataDir.mkdirs();

        Http.Router router = new Http.Router();
        // The areas, one line each
        Account.register(router);
        Profile.register(router);
        Contacts.register(router);
        Social.register(router);
        Follow.register(router);
        Wallet.register(router);
        Promotions.register(router);
        Nearby.register(router);
        Streams.register(router);
        Translation.register(router);
        Drive.register(router);
        Calls.register(router);
        Chat.register(router);
        Channels.register(router);
        Stripe.register(router);

        // The HTTP server on a port of its own; the port asked for takes http and https proxy requests (Tunnel)
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", router);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        Time.start();
        Tunnel.start(port, server.getAddress().getPort(), Users.dataDir);
        System.out.println("Backend stand-in on port " + port + ", files in " + Users.dataDir);
    }
}
