package com.dalnelin.entities;

import java.util.ArrayList;

/**
 * Holds the list of per-contact results of a contact sync.
 */
public class ContactSyncResponseMainObject
{
    /**
     * The list starts empty, so a fresh object never returns null here. The setter, however, can
     * replace the list with null.
     */
    private ArrayList<ContactSyncResponseSubObject> SyncUpContactsResult = new ArrayList<>();

    public ArrayList<ContactSyncResponseSubObject> getSyncUpContactsResult()
    {
        return SyncUpContactsResult;
    }

    public void setSyncUpContactsResult(ArrayList<ContactSyncResponseSubObject> syncUpContactsResult)
    {
        SyncUpContactsResult = syncUpContactsResult;
    }

}
