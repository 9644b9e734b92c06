/*
 * Lets UI code call the roster binder of the XMPP service. Commands (connect, disconnect, roster
 * edits, status from configuration, callback registration) are forwarded, and a failed binder call
 * is only logged. Queries turn a failure into OFFLINE, "" or false. The connection state arrives
 * as an int and is mapped to ChatConnectionState here.
 */
package com.dalnelin.chatmessenger.ui;

import android.os.RemoteException;

import com.dalnelin.chatmessenger.service.IXMPPRosterService;
import com.dalnelin.chatmessenger.utils.ChatConnectionState;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

/**
 * Wraps the roster binder of XMPPService: connection state, connect and disconnect, roster items
 * and the callback that reports connection changes. A RemoteException (the service died) is
 * logged; questions then answer as if offline.
 */
public class XMPPRosterServiceAdapter {

    private static final String TAG = "XMPPRosterServiceAdapter";

    /**
     * Binder from the bound service; the adapter holds no other state.
     */
    private final IXMPPRosterService xmppServiceStub;

    public XMPPRosterServiceAdapter(IXMPPRosterService xmppServiceStub) {
        NeeoLogger.LogInfo(TAG, "New XMPPRosterServiceAdapter created");
        this.xmppServiceStub = xmppServiceStub;
    }

    /**
     * Commands return nothing, so after a binder failure the caller cannot tell that the command
     * never reached the service.
     */
    public void setStatusFromConfig() {
        try {
            xmppServiceStub.setStatusFromConfig();
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "setStatusFromConfig: " + e.getMessage());
        }
    }

    public void addRosterItem(String user, String alias, String group) {
        try {
            xmppServiceStub.addRosterItem(user, alias, group);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "addRosterItem: " + e.getMessage());
        }
    }

    public void removeRosterItem(String user) {
        try {
            xmppServiceStub.removeRosterItem(user);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "removeRosterItem: " + e.getMessage());
        }
    }

    public void disconnect() {
        try {
            xmppServiceStub.disconnect();
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "disconnect: " + e.getMessage());
        }
    }

    public void connect() {
        try {
            xmppServiceStub.connect();
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "connect: " + e.getMessage());
        }
    }

    /**
     * The service reports the state as an ordinal of ChatConnectionState.
     */
    public ChatConnectionState getConnectionState() {
        try {
            int state = xmppServiceStub.getConnectionState();
            ChatConnectionState[] states = ChatConnectionState.values();
            // Numbers outside the enum, such as -1 or values().length, fall through to OFFLINE, as
            // does a binder failure; state 0 maps to the first constant.
            if (state >= 0 && state < states.length) {
                return states[state];
            }
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "getConnectionState: " + e.getMessage());
        }
        return ChatConnectionState.OFFLINE;
    }

    /**
     * The last connection message of the service (for example the reason of a failed login).
     */
    public String getConnectionStateString() {
        try {
            return xmppServiceStub.getConnectionStateString();
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "getConnectionStateString: " + e.getMessage());
            // Gives "" rather than null on failure, so callers can show or compare the message
            // without a null check.
            return "";
        }
    }

    /**
     * Gives false for a dead binder, which matches the OFFLINE answer of getConnectionState.
     */
    public boolean isAuthenticated() {
        try {
            return xmppServiceStub.isAuthenticated();
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "isAuthenticated: " + e.getMessage());
            return false;
        }
    }

    /**
     * The callback goes to the service's registerRosterCallback, and unregisterUICallback removes
     * it through unregisterRosterCallback. A failure is only logged, so the caller is not told
     * that the callback was not registered.
     */
    public void registerUICallback(ConnectionStateCallback uiCallback) {
        try {
            xmppServiceStub.registerRosterCallback(uiCallback);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "registerUICallback: " + e.getMessage());
        }
    }

    public void unregisterUICallback(ConnectionStateCallback uiCallback) {
        try {
            xmppServiceStub.unregisterRosterCallback(uiCallback);
        } catch (RemoteException e) {
            NeeoLogger.LogError(TAG, "unregisterUICallback: " + e.getMessage());
        }
    }
}
