package com.dalnelin.chatmessenger.contactsyncmanager;

/**
 * Callbacks that bracket one contact sync run.
 */
public interface ContactSyncLoaderCallBacks {

    /*Called when syncing starts*/
    void onStartSyncing();

    /*Called when syncing has finished*/
    void onCompleteSyncing();
}
