/*
 * Reads and maintains the synced contacts table, looking contacts up by the modified number
 * column. It provides a name-sorted listing, inserts that keep existing rows, updates per number,
 * and a timestamp sweep that removes rows not stamped in the latest sync. getLocalDeviceHashMap
 * turns the full list into a map keyed by modified number.
 */
package com.zenvinex.neeopost.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenvinex.neeopost.network.responseentity.contactsync.Contact;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@Dao
public abstract class NeeoContactsDao {

    NPLogger logger = NPLogger.newInstance(true,getClass().getSimpleName());
    @Query("SELECT  * FROM Contacts ORDER BY display_name COLLATE NOCASE ASC")
    public abstract List<Contact> contactList();

    @Query("SELECT  * FROM Contacts WHERE (isNeeoUser = :isNeeouser) ORDER BY display_name COLLATE NOCASE ASC")
    public abstract List<Contact> loadNeeoContacts(boolean isNeeouser);

    /**
     * Removes every row whose last_updated_millis differs from the given value. Rows stamped with
     * that same value through updateTimeStamp or updateContactMillisWithName survive. For example,
     * stamping 500 and then calling this with 500 deletes every row still holding an older stamp.
     */
    @Query("DELETE  FROM Contacts where last_updated_millis !=:millis")
    public abstract void deleteContactMillis(long millis);

    @Query("DELETE  FROM Contacts where (contact_id_2 =:contactId)")
    public abstract void deleteContactById(String contactId);

    @Query("UPDATE Contacts SET last_updated_millis=:lastSyncMillis, display_name=:displayName, contact_id=:contactId WHERE (contacts_modified_number==:modifiedNumber)")
    public abstract void updateContactMillisWithName(long lastSyncMillis, String displayName, String modifiedNumber, String contactId);

    @Query("UPDATE Contacts SET last_updated_millis=:lastSyncMillis WHERE (contacts_modified_number==:modifiedNumber)")
    public abstract void updateTimeStamp(long lastSyncMillis, String modifiedNumber);

    @Query("UPDATE Contacts SET contact_id=:contactId WHERE (contacts_modified_number==:modifiedNumber)")
    public abstract void updateContactId(String modifiedNumber, String contactId);

    /**
     * IGNORE keeps the stored row when an inserted contact conflicts with it, so these inserts
     * never overwrite existing data.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertContacts(Collection<Contact> contacts);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertContact(Contact contact);

    @Query("SELECT * FROM Contacts WHERE (contacts_modified_number=:modifiedNumber ) LIMIT 1")
    public abstract Contact checkIfContactExist(String modifiedNumber);
    @Query("SELECT * FROM Contacts WHERE (contacts_modified_number=:cName) ORDER BY display_name COLLATE NOCASE ASC  LIMIT 1")
    public abstract Contact getContactByModifiedNumber(String cName);

    /**
     * cName is used as a LIKE pattern exactly as given, so callers must add any % wildcards.
     * SQLite's LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM Contacts WHERE (isNeeoUser=:isRegistered) and (display_name LIKE :cName or contacts_modified_number LIKE :cName) ORDER BY display_name COLLATE NOCASE ASC")
    public abstract LiveData<List<Contact>> findContacts(final boolean isRegistered , final String cName);

    @Query("DELETE FROM Contacts")
    public abstract void clearTable();



    public boolean isContactSynced(String modifiedNumber) {
        Contact contactObj = checkIfContactExist(modifiedNumber);
        return (contactObj != null);
    }


    public HashMap<String, Contact> getLocalDeviceHashMap() {

        List<Contact> contactListLocalDevice = contactList();
        HashMap<String,Contact> localContacts = new HashMap < > ();
        // Contacts that share a modified number collapse into one entry, and the one later in
        // display-name order wins.
        for (Contact contact : contactListLocalDevice) {
            localContacts.put(contact.getModifiedNumber(),contact);
        }
        return localContacts;
    }
}
