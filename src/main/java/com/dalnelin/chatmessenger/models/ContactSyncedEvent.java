/*
 * Event object with no fields and an empty constructor.
 */
package com.dalnelin.chatmessenger.models;

public class ContactSyncedEvent {

    public ContactSyncedEvent() {

    }
}
