/*
 * Same names as ChatConnectionState but a separate type; valueOf(name()) maps between them.
 */
package com.dalnelin.chatmessenger.utils;

public enum ConnectionState {
    OFFLINE,
    CONNECTING,
    ONLINE,
    DISCONNECTING,
    DISCONNECTED,
    RECONNECT_NETWORK,
    RECONNECT_DELAYED
}
