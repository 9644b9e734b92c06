/*
 * Declares the Room queries for per-chat drafts keyed by jid. They save one or many drafts,
 * replacing any row with the same key, delete or read the draft for one jid, and rewrite only a
 * draft's message text.
 */
package com.zenvinex.neeopost.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenvinex.neeopost.database.entities.NeeoDraftMessage;

import java.util.List;

@Dao
public abstract class DraftMessageDao {
    String TAG = "DraftMessageDao";

    /**
     *
     * @param draftMessages: save draft message for chat
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertDraftMessages(List<NeeoDraftMessage> draftMessages);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertDraftMessage(NeeoDraftMessage draftMessages);

    @Query("DELETE FROM NeeoDraftMessage WHERE jid =:jid")
    public abstract void remove(String jid);

    /**
     * Package-private, so only code in this package can call it. A jid with no stored row leaves
     * the table unchanged.
     */
    @Query("UPDATE NeeoDraftMessage SET message = :neeoMsg WHERE jid =:jid")
    abstract void update(String neeoMsg, String jid);

    @Query("SELECT * FROM NeeoDraftMessage WHERE jid =:userJID")
    public abstract NeeoDraftMessage loadById(String userJID);
}
