/*
 * Sync states the observers and adapter compare against; every constant passes an empty reason
 * string.
 */
package com.dalnelin.components.contactsyncv2.utils;

public enum ContactSyncStatus {
    ACCOUNT_SYNCED(""), DEVICE_SYNCED(""), ACCOUNT_SYNCING(""), DEVICE_SYNCING(""), PERMISSION(""), ERROR("");
    String reason;

    ContactSyncStatus(String reason) {
        this.reason = reason;
    }
}
