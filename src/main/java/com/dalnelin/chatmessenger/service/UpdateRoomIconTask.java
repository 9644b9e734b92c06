/*
 * Writes a room's icon value into the room_icon_link column through the contacts content provider,
 * on a background thread, matching the row by room_jid.
 */
package com.dalnelin.chatmessenger.service;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.AsyncTask;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class UpdateRoomIconTask extends AsyncTask<Void, Void, Void> {
    String roomJid;
    String iconTs;
    ContentResolver resolver;
    String TAG = "UpdateRoomIconTask";

    public UpdateRoomIconTask(ContentResolver resolver, String roomJid, String iconTs) {
        this.iconTs = iconTs;
        this.resolver = resolver;
        this.roomJid = roomJid;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        ContentValues cv = new ContentValues();
        cv.put("room_icon_link", iconTs);

        // updated is the number of rows changed; any count other than exactly one, including zero
        // when no room has this JID, is logged as a failure, and nothing is returned to the
        // caller.
        int updated = resolver.update(NeeoContactsProvider.ROOM_CONTENT_URI, cv, "room_jid = ?", new String[]{roomJid});
        if (updated == 1) {
            NeeoLogger.LogDebug(TAG, "Update Success !");
        } else NeeoLogger.LogDebug(TAG, "Update Failed !");
        return null;
    }
}
