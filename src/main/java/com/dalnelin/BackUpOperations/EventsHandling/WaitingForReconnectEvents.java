/*
 * Holds one boolean, isConnect, supplied through its only constructor.
 */
package com.dalnelin.BackUpOperations.EventsHandling;

public class WaitingForReconnectEvents {
    public boolean isConnect;

    public WaitingForReconnectEvents(boolean isConnect) {
        this.isConnect = isConnect;
    }
}
