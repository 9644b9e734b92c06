/*
 * Stores a channel's discussion status in the recent-chat row whose rcontact_jid equals
 * channelJid, writing the given Int unchanged. A debug line is logged only when exactly one row
 * changes; zero or several matching rows pass without any log or error.
 */
package com.dalnelin.channel.data.repository

import android.content.ContentValues

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider
import com.dalnelin.chatmessenger.utils.NeeoLogger

private const val TAG = "NeeoChannelRepository"

suspend fun loadUpdateChannelDiscussionMode(
    isDiscussionOn: Int,
    repository: NeeoChannelRepository,
    channelJid: String
) {
    val contentValues = ContentValues()
    contentValues.put("rchannel_discussion_status", isDiscussionOn)
    val update = repository.mContentResolver.update(
        NeeoContactsProvider.RECENT_CONTENT_URI, contentValues,
        "rcontact_jid = ?",
        arrayOf(channelJid)
    )
    if (update == 1) {
        NeeoLogger.LogDebug(TAG, "Updated Successfully! Is Discussion On: $isDiscussionOn")
    }
}
