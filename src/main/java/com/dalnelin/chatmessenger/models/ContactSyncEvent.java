/*
 * Event object carrying an integer type and a flag; the one-argument constructor leaves
 * isBeforeServerSync false.
 */
package com.dalnelin.chatmessenger.models;

public class ContactSyncEvent {

    public int type;
    public boolean isBeforeServerSync;
    public ContactSyncEvent(int type)
    {
        this.type = type;
    }

    public ContactSyncEvent(int type, boolean isBeforeServerSync) {
        this.type = type;
        this.isBeforeServerSync = isBeforeServerSync;
    }
}
