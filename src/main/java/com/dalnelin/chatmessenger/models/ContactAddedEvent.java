/*
 * Event object carrying one name, which is set through the constructor.
 */
package com.dalnelin.chatmessenger.models;

public class ContactAddedEvent {

    public ContactAddedEvent(String name) {
        this.name = name;
    }

    public String name;
}
