package localserver;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

/**
 * Stands in for the time server that the app asks over NTP (ServerDateManager: NTPUDPClient on
 * port 123): an SNTP server on loopback that answers each request with this machine's clock.
 * Port 123 needs root; when it can't be had (or another backend serves it), time is not served.
 */
final class Time {

    /** Seconds from 1900 (NTP's epoch) to 1970. */
    private static final long EPOCH_OFFSET = 2208988800L;

    private Time() {
    }

    static void start() {
        DatagramSocket socket;
        try {
            socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 123));
        } catch (SocketException e) {
            System.out.println("NTP not served on port 123: " + e.getMessage());
            return;
        }
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[48];
            while (true) {
                try {
                    DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                    socket.receive(request);
                    byte[] reply = new byte[48];
                    reply[0] = 0x24; // no leap warning, version 4, mode 4 (server)
                    reply[1] = 1; // stratum 1
                    // the request's transmit time comes back as the originate time
                    System.arraycopy(buffer, 40, reply, 24, 8);
                    long now = System.currentTimeMillis();
                    timestamp(reply, 16, now);
                    timestamp(reply, 32, now);
                    timestamp(reply, 40, now);
                    socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
                } catch (Exception e) {
                    System.out.println("NTP: " + e);
                }
            }
        }, "ntp");
        thread.setDaemon(true);
        thread.start();
    }

    /** Writes the time as NTP's 32-bit seconds since 1900 and 32-bit fraction. */
    private static void timestamp(byte[] packet, int at, long millis) {
        long seconds = millis / 1000 + EPOCH_OFFSET;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            packet[at + i] = (byte) (seconds >>> (24 - 8 * i));
            packet[at + 4 + i] = (byte) (fraction >>> (24 - 8 * i));
        }
    }
}
