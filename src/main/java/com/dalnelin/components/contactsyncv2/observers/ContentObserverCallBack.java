/*
 * Contract the observers call into: status decides whether onChange, the sync trigger, may run
 * now.
 */
package com.dalnelin.components.contactsyncv2.observers;

import com.dalnelin.components.contactsyncv2.utils.ContactSyncStatus;

public interface ContentObserverCallBack {
    void onChange();
    ContactSyncStatus status();
}
