/*
 * Declares an empty class with no fields or methods.
 */
package com.dalnelin.chatmessenger.contactsyncmanager;

public class ContactSyncEventManager {
}
