package com.dalnelin.chatmessenger.configurations;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;

import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

/**
 * The XMPP account settings, read from the default shared preferences that the app writes after
 * registration (account_jabberID, account_jabberPW, account_customserver, account_port,
 * account_prio) and kept up to date when they change. A server the preferences do not name comes
 * from CONSTANTS; CONSTANTS.LOCAL_SERVER, when set, replaces it.
 */
public class NeeoConfiguration implements OnSharedPreferenceChangeListener {

    private static final String TAG = "NeeoConfiguration";

    public static final String JID = "account_jabberID";
    public static final String PASSWORD = "account_jabberPW";
    public static final String CUSTOM_SERVER = "account_customserver";
    public static final String PORT = "account_port";
    public static final String PRIORITY = "account_prio";
    public static final String CONN_STARTUP = "connstartup";

    /** The resource the message info screens expect on one-to-one delivery records. */
    private static final String DEFAULT_RESOURCE = "mobile";

    public String password;
    public String ressource;
    public int port;
    public int priority;
    /** Go online when the app or the device starts. */
    public boolean autoConnect;
    /**
     * Set when the account settings change: an online session must log in again to use them.
     * The service clears it when it connects.
     */
    public boolean reconnect_required = false;
    /**
     * Set when the presence settings change: they must be sent again. The service clears it when
     * it sends the presence.
     */
    public boolean presence_required = false;
    public String statusMessage;

    public String userName;
    public String server;
    public String customServer;
    public String jabberID;

    private final SharedPreferences prefs;

    public NeeoConfiguration(SharedPreferences _prefs) {
        prefs = _prefs;
        prefs.registerOnSharedPreferenceChangeListener(this);
        loadPrefs(prefs);
    }

    @Override
    protected void finalize() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        NeeoLogger.LogInfo(TAG, "onSharedPreferenceChanged(): " + key);
        loadPrefs(sharedPreferences);
        if (JID.equals(key) || PASSWORD.equals(key) || CUSTOM_SERVER.equals(key) || PORT.equals(key)) {
            reconnect_required = true;
        }
        if (PRIORITY.equals(key)) {
            presence_required = true;
        }
    }

    private void loadPrefs(SharedPreferences prefs) {
        this.jabberID = prefs.getString(JID, "");
        this.password = prefs.getString(PASSWORD, "");
        this.customServer = prefs.getString(CUSTOM_SERVER, "");
        this.ressource = DEFAULT_RESOURCE;
        this.port = getIntPref(prefs, PORT, Integer.parseInt(CONSTANTS.PORT));
        this.priority = validatePriority(getIntPref(prefs, PRIORITY, 0));
        this.autoConnect = prefs.getBoolean(CONN_STARTUP, false);
        this.statusMessage = "";

        String[] parts = splitJid(jabberID);
        this.userName = parts[0];
        this.server = parts[1].length() > 0 ? parts[1] : CONSTANTS.NEEO_DOMAIN;
        if (CONSTANTS.LOCAL_SERVER != null) {
            customServer = CONSTANTS.LOCAL_SERVER.split(":")[0];
        } else if (customServer.length() == 0) {
            customServer = CONSTANTS.NEEO_SERVER_IP;
        }
    }

    /**
     * The port and priority are stored with putInt by the app, but settings screens store text;
     * both forms are read.
     */
    private static int getIntPref(SharedPreferences prefs, String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            try {
                return Integer.parseInt(prefs.getString(key, String.valueOf(defaultValue)));
            } catch (NumberFormatException nfe) {
                return defaultValue;
            }
        }
    }

    /** XMPP priorities lie between -128 and 127. */
    private static int validatePriority(int priority) {
        if (priority > 127) {
            return 127;
        } else if (priority < -128) {
            return -128;
        }
        return priority;
    }

    /** "user@server/resource" as user and server; a missing part is "". */
    private static String[] splitJid(String jid) {
        String bare = jid;
        int slash = bare.indexOf('/');
        if (slash >= 0) {
            bare = bare.substring(0, slash);
        }
        int at = bare.indexOf('@');
        if (at < 0) {
            return new String[]{bare, ""};
        }
        return new String[]{bare.substring(0, at), bare.substring(at + 1)};
    }
}
