/*
 * Seven connection states, from offline through online to reconnecting.
 */
package com.dalnelin.chatmessenger.utils;

public enum ChatConnectionState {
    OFFLINE,
    CONNECTING,
    ONLINE,
    DISCONNECTING,
    DISCONNECTED,
    RECONNECT_NETWORK,
    RECONNECT_DELAYED
}
