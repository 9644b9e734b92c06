/*
 * Mutable holder of a contact's id, name, number and jid, all as public fields.
 */
package com.dalnelin.chatmessenger.models;

public class NeeoContact {
    public int id;
    public String name;
    public String number;
    public String jid;
}
