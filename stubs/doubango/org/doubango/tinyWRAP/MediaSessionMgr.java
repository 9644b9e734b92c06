// Stand-in for org.doubango.tinyWRAP.MediaSessionMgr (tinyWRAP, the native binding of the doubango
// media stack; not served by the registry): defaults for NAT traversal of new media sessions.
// There is no native stack here, so the values are only kept.
package org.doubango.tinyWRAP;

public class MediaSessionMgr {

    private static boolean sIceEnabled;
    private static boolean sIceStunEnabled;
    private static boolean sIceTurnEnabled;
    private static boolean sStunEnabled;
    private static String sStunServer;
    private static int sStunPort;
    private static String sStunUsername;
    private static String sStunPassword;

    public static boolean defaultsSetIceEnabled(boolean enabled) {
        sIceEnabled = enabled;
        return true;
    }

    public static boolean defaultsSetIceStunEnabled(boolean enabled) {
        sIceStunEnabled = enabled;
        return true;
    }

    public static boolean defaultsSetIceTurnEnabled(boolean enabled) {
        sIceTurnEnabled = enabled;
        return true;
    }

    public static boolean defaultsSetStunEnabled(boolean enabled) {
        sStunEnabled = enabled;
        return true;
    }

    public static boolean defaultsSetStunServer(String server, int port) {
        sStunServer = server;
        sStunPort = port;
        return true;
    }

    public static boolean defaultsSetStunCred(String username, String password) {
        sStunUsername = username;
        sStunPassword = password;
        return true;
    }
}
