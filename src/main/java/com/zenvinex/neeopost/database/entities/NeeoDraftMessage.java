/*
 * Room entity holding one unsent chat draft per jid, because jid is the primary key.
 */
package com.zenvinex.neeopost.database.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class NeeoDraftMessage {

    @PrimaryKey
    @NonNull
    public String jid;
    public String message;
    public int replyId;
}
