/*
 * Writes a channel type into the is_channel column of the recent-contacts row whose rcontact_jid
 * equals the given jid, through the repository's content resolver.
 */
package com.dalnelin.channel.data.repository

import android.content.ContentValues
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider
import com.dalnelin.chatmessenger.utils.NeeoLogger

suspend fun loadUpdateChannelType(
    type: Int,
    repository: NeeoChannelRepository,
    channelJid: String
) {
    //Let's update the type in DB
    val contentValues = ContentValues()
    contentValues.put("is_channel", type)
    val rowEdited = repository.mContentResolver.update(
        NeeoContactsProvider.RECENT_CONTENT_URI,
        contentValues,
        "rcontact_jid = ?",
        arrayOf(channelJid)
    )
    // Only an update of exactly one row is logged; zero or several matched rows pass silently and
    // the function returns normally.
    if (rowEdited == 1) {
        NeeoLogger.LogDebug(
            "NeeoChannelRepository",
            "Updated Successfully! Channel Type: $type"
        )
    }
}
