// Stand-in for org.doubango.ngn.utils.NgnConfigurationEntry (the doubango/IMSDroid NGN SIP engine,
// not served by the registry): the keys of the engine's settings, and the defaults the app uses.
package org.doubango.ngn.utils;

public final class NgnConfigurationEntry {

    private NgnConfigurationEntry() {
    }

    public static final String GENERAL_AUTOSTART = "GENERAL_AUTOSTART";
    public static final String GENERAL_ENUM_DOMAIN = "GENERAL_ENUM_DOMAIN";

    public static final String IDENTITY_DISPLAY_NAME = "IDENTITY_DISPLAY_NAME";
    public static final String IDENTITY_IMPU = "IDENTITY_IMPU";
    public static final String IDENTITY_IMPI = "IDENTITY_IMPI";
    public static final String IDENTITY_PASSWORD = "IDENTITY_PASSWORD";

    public static final String NETWORK_REALM = "NETWORK_REALM";
    public static final String NETWORK_USE_EARLY_IMS = "NETWORK_USE_EARLY_IMS";
    public static final String NETWORK_USE_WIFI = "NETWORK_USE_WIFI";
    public static final String NETWORK_USE_3G = "NETWORK_USE_3G";
    public static final String NETWORK_PCSCF_DISCOVERY = "NETWORK_PCSCF_DISCOVERY";
    public static final String NETWORK_USE_SIGCOMP = "NETWORK_USE_SIGCOMP";
    public static final String NETWORK_IP_VERSION = "NETWORK_IP_VERSION";
    public static final String NETWORK_PCSCF_HOST = "NETWORK_PCSCF_HOST";
    public static final String NETWORK_PCSCF_PORT = "NETWORK_PCSCF_PORT";
    public static final String NETWORK_TRANSPORT = "NETWORK_TRANSPORT";

    public static final String MEDIA_CODECS = "MEDIA_CODECS";

    public static final String QOS_USE_SESSION_TIMERS = "QOS_USE_SESSION_TIMERS";
    public static final String QOS_USE_ZERO_VIDEO_ARTIFACTS = "QOS_USE_ZERO_VIDEO_ARTIFACTS";
    public static final String QOS_SIP_CALLS_TIMEOUT = "QOS_SIP_CALLS_TIMEOUT";
    public static final String QOS_REFRESHER = "QOS_REFRESHER";
    public static final String QOS_PRECOND_STRENGTH = "QOS_PRECOND_STRENGTH";
    public static final String QOS_PRECOND_TYPE = "QOS_PRECOND_TYPE";
    public static final String QOS_PREF_VIDEO_SIZE = "QOS_PREF_VIDEO_SIZE";

    public static final String NATT_USE_ICE = "NATT_USE_ICE";
    public static final String NATT_HACK_AOR = "NATT_HACK_AOR";
    public static final String NATT_USE_STUN_FOR_SIP = "NATT_USE_STUN_FOR_SIP";
    public static final String NATT_USE_STUN_FOR_ICE = "NATT_USE_STUN_FOR_ICE";
    public static final String NATT_USE_TURN_FOR_ICE = "NATT_USE_TURN_FOR_ICE";
    public static final String NATT_STUN_DISCO = "NATT_STUN_DISCO";
    public static final String NATT_STUN_SERVER = "NATT_STUN_SERVER";
    public static final String NATT_STUN_PORT = "NATT_STUN_PORT";
    public static final String NATT_STUN_USERNAME = "NATT_STUN_USERNAME";
    public static final String NATT_STUN_PASSWORD = "NATT_STUN_PASSWORD";

    public static final String DEFAULT_NETWORK_REALM = "doubango.org";
    /** The codecs the engine offers, one bit each. */
    public static final int DEFAULT_MEDIA_CODECS = 0x00000001 | 0x00000002 | 0x00000004 | 0x00000010
            | 0x00000100 | 0x00010000 | 0x00100000 | 0x01000000;
    public static final String DEFAULT_QOS_PRECOND_STRENGTH = "None";
    public static final String DEFAULT_QOS_PRECOND_TYPE = "Segmented";
    public static final String DEFAULT_QOS_PREF_VIDEO_SIZE = "cif";
}
