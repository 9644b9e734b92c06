/*
 * Runs the chat connection inside an Android service and hands it to the screens through two
 * binder stubs. onCreate builds both stubs, then the SmackImplementaion, then registers a callback
 * that turns incoming messages into notifications and roster or connection events into broadcasts
 * to the registered ConnectionStateCallbacks. Start commands, and the roster stub's connect,
 * disconnect and status calls, pass their work to NEEOXMPPTCPConnection.AsyncGo. Every start
 * action except disconnect connects if needed, does its own step, then flushes pending messages
 * and calls hideForeground. onDestroy clears the started flag and unregisters callbacks before it
 * queues the final disconnect.
 */
package com.dalnelin.chatmessenger.service;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.dalnelin.chatmessenger.exceptions.NeeoException;
import com.dalnelin.chatmessenger.ui.ConnectionStateCallback;
import com.dalnelin.chatmessenger.utils.ChatConnectionState;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.List;

/**
 * The chat service. It owns the SmackImplementaion connection and offers it to the screens
 * through two binders: IXMPPChatService when it is bound with an intent that carries a JID as its
 * data, IXMPPRosterService otherwise. Started with an action, it:
 * <ul>
 * <li>"reconnect" (push or boot): goes online in the foreground, sends what is pending;</li>
 * <li>"rejoin": joins the room in the "GID" extra again;</li>
 * <li>"Sync": sends the pending outgoing rows, connecting first when needed;</li>
 * <li>"MarkRead": sends a read marker for "MessageId" to "ToJid" ("ParentPacketId" for a
 * discussion reply);</li>
 * <li>"deleteMessage": tells "ToJid" that the messages in "MessageId" were deleted;</li>
 * <li>"disconnect": goes offline and stops.</li>
 * </ul>
 * Incoming messages are announced through GenericService's notifications; connection changes
 * go to the registered ConnectionStateCallbacks as ChatConnectionState ordinals.
 */
public class XMPPService extends GenericService {
    private static final String TAG = "XMPPService";

    /** True from onCreate to onDestroy; the push and boot receivers start the service only when false. */
    public static boolean IS_SERVICE_STARTED = false;

    /**
     * Assigned in onCreate after both stubs exist; the stubs read this field when they are called,
     * not when they are built, so they use the instance created here.
     */
    private SmackImplementaion mSmackable;
    /**
     * beginBroadcast may not be nested on a RemoteCallbackList, so both broadcast helpers lock on
     * this list.
     */
    private final RemoteCallbackList<ConnectionStateCallback> mRosterCallbacks = new RemoteCallbackList<>();
    private IXMPPRosterService.Stub mService2RosterConnection;
    private IXMPPChatService.Stub mServiceChatConnection;

    @Override
    public void onCreate() {
        super.onCreate();
        IS_SERVICE_STARTED = true;
        // The stub builders only create anonymous classes here; mSmackable is still null, which is
        // fine because no stub method runs until a client binds.
        createServiceRosterStub();
        createServiceChatStub();
        mSmackable = new SmackImplementaion(mConfig, getContentResolver(), this);
        mSmackable.registerCallback(new XMPPServiceCallback() {
            @Override
            public void newMessage(String msgId, String from, boolean isFromGroup, int status, int msgType, String txt,
                    String dateTime) {
                // status is 1 for a nearby chat
                notifyClient(from, "", txt, true, true, isFromGroup ? 1 : 0, status, true);
            }

            @Override
            public void onRosterLoaded(boolean loadedSuccess) {
                broadcastRosterLoaded(loadedSuccess);
            }

            @Override
            public void messageError(String msgId, String fromJid, boolean isGroupChat, int errorCode, int statusCode,
                    String errMessage) {
                // Send failures are only logged; no notification or broadcast follows.
                NeeoLogger.LogError(TAG, "message " + msgId + " to " + fromJid + " failed: " + errMessage);
            }

            @Override
            public void connectionStateChanged() {
                // The new state is read from mSmackable at the moment of the event rather than
                // passed in by the callback.
                broadcastConnectionState(mSmackable.getConnectionState());
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        // Android calls onBind once per distinct Intent as compared by filterEquals, which
        // includes the data URI. Each JID therefore triggers its own onBind, and every one of
        // those calls gets the same chat stub.
        if (intent != null && intent.getData() != null) {
            return mServiceChatConnection;
        }
        return mService2RosterConnection;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // After the process is killed, START_STICKY restarts the service with a null intent. The
        // action is then null, no branch matches, and the run connects and sends the pending
        // messages.
        final String action = intent != null ? intent.getAction() : null;
        NeeoLogger.LogInfo(TAG, "onStartCommand " + action);
        // disconnect is handled before the generic path so it never tries to log in first;
        // START_NOT_STICKY keeps the system from recreating the service after stopSelf.
        if ("disconnect".equals(action)) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    mSmackable.disconnect();
                    stopSelf();
                }
            });
            return START_NOT_STICKY;
        }
        if ("reconnect".equals(action)) {
            // A service started from a push or after boot must show itself at once.
            showForeground();
        }
        // A non-null action implies a non-null intent, so work is read only inside the action
        // branches, where it cannot be null.
        final Intent work = intent;
        runInBackground(new Runnable() {
            @Override
            public void run() {
                // A failed login skips the action and the flush but still calls hideForeground, so
                // a "reconnect" start leaves the foreground state in either case.
                if (!connectIfNeeded()) {
                    hideForeground();
                    return;
                }
                // "Sync" and "reconnect" have no branch of their own; they do only the login above
                // and the flush below.
                if ("rejoin".equals(action)) {
                    mSmackable.rejoinRoom(work.getStringExtra("GID"));
                } else if ("MarkRead".equals(action)) {
                    mSmackable.sendReadMarker(work.getStringExtra("MessageId"), work.getStringExtra("ParentPacketId"),
                            work.getStringExtra("ToJid"));
                } else if ("deleteMessage".equals(action)) {
                    mSmackable.sendDeleteMarker(work.getStringExtra("MessageId"), work.getStringExtra("ToJid"));
                }
                // Runs after each action, so a read or delete marker goes out before the queued
                // rows are sent.
                mSmackable.sendOfflineMessages();
                hideForeground();
            }
        });
        // A null intent on restart is handled above, so a sticky restart is safe.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cleared first so the push and boot receivers can start the service again while this
        // instance tears down.
        IS_SERVICE_STARTED = false;
        // Dropping the callback and killing the list before disconnecting stops the disconnect's
        // state changes from being reported through this service.
        mSmackable.unRegisterCallback();
        mRosterCallbacks.kill();
        // The runnable keeps its own reference because it may run after super.onDestroy has
        // returned.
        final SmackImplementaion smackable = mSmackable;
        runInBackground(new Runnable() {
            @Override
            public void run() {
                smackable.disconnect();
            }
        });
        super.onDestroy();
    }

    /** Logs in when the account is set up and the connection is not online; true when online. */
    private boolean connectIfNeeded() {
        // When already authenticated, returns at once and leaves mConfig untouched.
        if (mSmackable.isAuthenticated()) {
            return true;
        }
        try {
            // The flag is cleared before every login attempt, whether the attempt then succeeds or
            // fails.
            mConfig.reconnect_required = false;
            return mSmackable.doConnect(false);
        } catch (NeeoException e) {
            NeeoLogger.LogError(TAG, "connect: " + e.getMessage());
            return false;
        }
    }

    private static void runInBackground(Runnable runnable) {
        NEEOXMPPTCPConnection.AsyncGo(runnable);
    }

    /**
     * Runs on whichever thread SmackImplementaion reports from; the lock keeps it from overlapping
     * broadcastRosterLoaded.
     */
    private void broadcastConnectionState(ChatConnectionState state) {
        synchronized (mRosterCallbacks) {
            int count = mRosterCallbacks.beginBroadcast();
            for (int i = 0; i < count; i++) {
                try {
                    // Only the ordinal crosses the binder, so receivers must map it back through
                    // ChatConnectionState.values() in the same enum order.
                    mRosterCallbacks.getBroadcastItem(i).connectionStateChanged(state.ordinal());
                } catch (RemoteException e) {
                    // A dead or failing receiver is only logged, and the loop still reaches the
                    // rest.
                    NeeoLogger.LogError(TAG, "callback " + e.getMessage());
                }
            }
            // Must follow every beginBroadcast, or the next broadcast throws
            // IllegalStateException.
            mRosterCallbacks.finishBroadcast();
        }
    }

    private void broadcastRosterLoaded(boolean loaded) {
        synchronized (mRosterCallbacks) {
            int count = mRosterCallbacks.beginBroadcast();
            for (int i = 0; i < count; i++) {
                try {
                    mRosterCallbacks.getBroadcastItem(i).onRosterLoadedResult(loaded);
                } catch (RemoteException e) {
                    NeeoLogger.LogError(TAG, "callback " + e.getMessage());
                }
            }
            mRosterCallbacks.finishBroadcast();
        }
    }

    private void createServiceRosterStub() {
        mService2RosterConnection = new IXMPPRosterService.Stub() {
            @Override
            public int getConnectionState() {
                // Same ordinal encoding as the broadcasts, read on demand.
                return mSmackable.getConnectionState().ordinal();
            }

            @Override
            public String getConnectionStateString() {
                String error = mSmackable.getLastError();
                String state = mSmackable.getConnectionState().name();
                // Appends the last error when one is set, for example state ONLINE with error "x"
                // gives "ONLINE: x"; with no error it is the enum name alone.
                return error != null ? state + ": " + error : state;
            }

            @Override
            public boolean isAuthenticated() {
                return mSmackable.isAuthenticated();
            }

            @Override
            public void setStatusFromConfig() {
                // Returns to the caller at once; the result is not reported back.
                runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        mSmackable.setStatusFromConfig();
                    }
                });
            }

            @Override
            public void connect() {
                runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        // Pending messages are flushed only when the login succeeds.
                        if (connectIfNeeded()) {
                            mSmackable.sendOfflineMessages();
                        }
                    }
                });
            }

            @Override
            public void disconnect() {
                runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        mSmackable.disconnect();
                    }
                });
            }

            // NeeoException is logged and swallowed, so the caller sees success either way.
            @Override
            public void addRosterItem(String user, String alias, String group) throws RemoteException {
                try {
                    mSmackable.addRosterItem(user, alias, group);
                } catch (NeeoException e) {
                    NeeoLogger.LogError(TAG, "addRosterItem " + e.getMessage());
                }
            }

            @Override
            public void removeRosterItem(String user) throws RemoteException {
                try {
                    mSmackable.removeRosterItem(user);
                } catch (NeeoException e) {
                    NeeoLogger.LogError(TAG, "removeRosterItem " + e.getMessage());
                }
            }

            @Override
            public void registerRosterCallback(ConnectionStateCallback callback) {
                // Null callbacks are ignored rather than passed to the list.
                if (callback != null) {
                    mRosterCallbacks.register(callback);
                }
            }

            @Override
            public void unregisterRosterCallback(ConnectionStateCallback callback) {
                if (callback != null) {
                    mRosterCallbacks.unregister(callback);
                }
            }
        };
    }

    private void createServiceChatStub() {
        mServiceChatConnection = new IXMPPChatService.Stub() {
            @Override
            public void clearNotifications(String jid) {
                // Both the visible notification and its unread counter for the JID are reset.
                clearNotification(jid);
                resetNotificationCounter(jid);
            }

            @Override
            public boolean isServiceAuthenticated() {
                // Asks SmackImplementaion directly, while isConnected compares the state with
                // ONLINE, so the two answers can differ.
                return mSmackable.isAuthenticated();
            }

            @Override
            public boolean isConnected() {
                return mSmackable.getConnectionState() == ChatConnectionState.ONLINE;
            }

            // The chat stub calls SmackImplementaion on the calling binder thread instead of
            // through runInBackground, and it returns that call's result unchanged.
            @Override
            public String sendMessage(String user, String message, int msgType) {
                return mSmackable.sendMessage(user, message, msgType);
            }

            @Override
            public String sendChatStateChange(String jid, int state) {
                return mSmackable.sendChatStateChange(jid, state);
            }

            @Override
            public void destroyGroup(String roomJID) {
                mSmackable.destroyGroup(roomJID);
            }

            @Override
            public String createGroup(List<String> participants, String userJid, String title, String roomJID, int hasImage,
                    boolean isNearby, int isChannel, String channelLink) {
                return mSmackable.createGroup(participants, userJid, title, roomJID, hasImage, isNearby, isChannel, channelLink);
            }

            @Override
            public String addMembers(String roomJID, String participants, List<String> newMembers, String admin,
                    boolean isNearby, int memberType, String channelLink) {
                return mSmackable.addMembers(roomJID, participants, newMembers, admin, isNearby, memberType, channelLink);
            }

            @Override
            public String removeMember(String roomJID, String memberJID, boolean isChannel) {
                return mSmackable.removeMember(roomJID, memberJID, isChannel);
            }

            @Override
            public String leaveGroup(String roomJID, String participants, String title, String admin, boolean isChannel) {
                return mSmackable.leaveGroup(roomJID, participants, title, admin, isChannel);
            }

            @Override
            public String changeGroupTitle(String roomJID, String title, boolean isChannel) {
                return mSmackable.changeGroupTitle(roomJID, title, isChannel);
            }

            @Override
            public String changeIcon(String roomJID, String iconLink, boolean isChannel) {
                return mSmackable.changeIcon(roomJID, iconLink, isChannel);
            }

            @Override
            public String removeIcon(String roomJID, String iconLink, boolean isChannel) {
                return mSmackable.removeIcon(roomJID, iconLink, isChannel);
            }

            @Override
            public void updateChannelInfo(String roomJID, String key, String info) {
                mSmackable.updateChannelInfo(roomJID, key, info);
            }

            @Override
            public String joinByLink(String roomJID, String participants, List<String> newMembers, String admin,
                    String title, String creator, String createDate, String channelName, int memberType) {
                return mSmackable.joinByLink(roomJID, participants, newMembers, admin, title, creator, createDate,
                        channelName, memberType);
            }

            // The capitalised binder name maps to blockUser.
            @Override
            public String BlockUser(List<String> users, boolean block) {
                return mSmackable.blockUser(users, block);
            }

            @Override
            public String getBlockedUsers() {
                return mSmackable.getBlockedUsers();
            }

            @Override
            public String getLastActivityTime(String userJID) {
                return mSmackable.getLastActivityTime(userJID);
            }
        };
    }
}
