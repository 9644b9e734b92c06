/*
 * Turns the stored room row for one channel into a detail model and publishes it through LiveData,
 * filling in a subscriber list parsed from the row's comma-separated participant string. Each row
 * field is copied into the model, then the channel link, member type and discussion mode are
 * fetched from the repository, which also receives the raw participant string in mParticipants.
 * Subscribers get their name and timestamp either from the repository's own-user fields or from
 * per-user lookups, and the own user is placed first in the list.
 */
package com.dalnelin.channel.data.repository

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CancellationException

import com.dalnelin.channel.data.model.NeeoChannelDetailInfoModel
import com.dalnelin.channel.data.model.NeeoChannelSubscriberModel
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider
import com.dalnelin.chatmessenger.service.RoomDetails
import com.dalnelin.chatmessenger.utils.NeeoLogger
import com.dalnelin.chatmessenger.utils.NeeoUtils
import com.zenvinex.neeopost.NeeoPostConstants
import com.zenvinex.neeopost.utilities.NPUtils

private const val TAG = "NeeoChannelRepository"

/**
 * Reads the stored room row for channelJid and posts a detail model with its subscriber list.
 * Nothing is posted when the query returns null, finds no row, or any step throws, because the
 * catch below only prints the trace; cancellation is passed on to the caller.
 */
suspend fun loadChannelGeneralInfo(
    channelJid: String, repository: NeeoChannelRepository,
    neeoChannelDetailInfoModelLiveData: MutableLiveData<NeeoChannelDetailInfoModel>
) {
    // A null sort order leaves row order to the provider's default, which decides the result
    // because only the last row read is kept.
    val order: String? = null
    // The placeholder is bound to channelJid through the selection arguments, so the id is not
    // spliced into the SQL text.
    val selection = "room_jid=?"
    try {

        repository.mContentResolver.query(
            NeeoContactsProvider.ROOM_CONTENT_URI, null, selection, arrayOf(channelJid), order
        )
            .apply {
                // The query can return null, in which case the block is skipped and nothing is
                // posted; use closes the cursor on every exit, exceptions included.
                this?.use {
                    // An empty cursor fails moveToFirst, so no model is built and the LiveData
                    // keeps whatever value it held before.
                    if (it.moveToFirst()) {
                        // Every row is read, but only the last one is published.
                        lateinit var channelDetailInfoModel: NeeoChannelDetailInfoModel
                        do {
                            channelDetailInfoModel = NeeoChannelDetailInfoModel().apply {
                                this.channelJid = channelJid
                                channelAdmin = it.getString(it.getColumnIndex("room_admin"))
                                channelTitle = it.getString(it.getColumnIndex("room_title"))
                                val participantList =
                                    it.getString(it.getColumnIndex("room_participants")).trim { c -> c <= ' ' }
                                this.channelParticipants =
                                    participantList.toString()
                                channelCreatedDate = it.getString(it.getColumnIndex("room_date"))
                                channelIconTimeStamp =
                                    it.getString(it.getColumnIndex("room_icon_link"))
                                channelLink = RoomDetails.getChannelLink(
                                    repository.mContentResolver,
                                    repository.context,
                                    channelJid
                                )
                                // These lookups run once per row with the same channelJid; the !!
                                // below turns a null discussion mode into an exception, so no
                                // model is posted.
                                channelMemberType = repository.getChannelMemberType(channelJid)
                                isDiscussionOn =
                                    repository.getChannelDiscussionMode(channelJid)!!
                            }
                        } while (it.moveToNext())
                        // With no participants the model is still posted, with a count of zero and
                        // an empty list rather than null.
                        if (channelDetailInfoModel.channelParticipants == null || channelDetailInfoModel.channelParticipants!!.isEmpty()) {
                            channelDetailInfoModel.subscribersCount = 0
                            channelDetailInfoModel.subscribersList =
                                ArrayList<NeeoChannelSubscriberModel>()
                            neeoChannelDetailInfoModelLiveData.postValue(
                                channelDetailInfoModel
                            )
                        } else {
                            // The repository keeps the trimmed string with its trailing separator
                            // intact, unlike the shortened copy that is split below.
                            repository.mParticipants = channelDetailInfoModel.channelParticipants!!
                            NeeoLogger.LogError(
                                TAG,
                                "${channelDetailInfoModel.channelParticipants}....already participants"
                            )
                            val dbModelList =
                                ArrayList<NeeoChannelSubscriberModel>()
                            // The participant list ends with a separator, which is dropped here.
                            val output = channelDetailInfoModel.channelParticipants!!.substring(
                                0, channelDetailInfoModel.channelParticipants!!.length -
                                        1
                            )
                            NeeoLogger.LogError(TAG, "$output.....participants")
                            // Worked example: "alice@host,bob@host," loses its final comma,
                            // becomes "alice@host,bob@host", and splits into two entries whose
                            // jids are alice and bob.
                            val roomDetails =
                                channelDetailInfoModel.channelParticipants!!.substring(
                                    0, channelDetailInfoModel.channelParticipants!!.length -
                                            1
                                )
                            // Splitting keeps empty pieces between doubled commas, so "a@h,,b@h"
                            // yields three entries and a subscriber count of three.
                            val lines =
                                roomDetails.split(",").toTypedArray()
                            val length = lines.size
                            for (i in 0 until length) {
                                val neeoChannelSubscriberModel =
                                    NeeoChannelSubscriberModel().apply {
                                        // The subscriber jid is the trimmed local part before the
                                        // first @; an entry with no @ keeps its whole trimmed
                                        // text.
                                        jid = lines[i].split("@").toTypedArray()
                                            .get(
                                                0
                                            ).trim { it <= ' ' }
                                    }

                                NeeoLogger.LogError(TAG, "${lines[i]}....")
                                // Own-user detection compares the full trimmed entry, domain
                                // included, with mSelfJid, ignoring case.
                                if (repository.mSelfJid.equals(lines[i].trim { it <= ' ' }, true)) {
                                    NeeoLogger.LogError(TAG, "${repository.mSelfName}...mSelfName")
                                    neeoChannelSubscriberModel.name =
                                        repository.mSelfName.trim { it <= ' ' }
                                    // For the own user the name comes from mSelfName and the
                                    // timestamp from the stored profile image update time, not
                                    // from a contact lookup.
                                    neeoChannelSubscriberModel.timeStamp =
                                        repository.getString(
                                            NeeoPostConstants.profile_image_updated_time
                                        )
                                } else {
                                    // Other users are looked up by local part only; a null name
                                    // throws at the !!, so no model is posted.
                                    neeoChannelSubscriberModel.name =
                                        repository.getUserName(
                                            lines[i].split("@").toTypedArray()
                                                .get(
                                                    0
                                                )
                                        )!!.trim { it <= ' ' }
                                    NeeoLogger.LogError(
                                        TAG,
                                        "${repository.getUserName(lines[i])}...otherName"
                                    )
                                    neeoChannelSubscriberModel.timeStamp =
                                        NeeoUtils.getUpdatedTS(
                                            neeoChannelSubscriberModel.jid,
                                            repository.context
                                        )
                                }
                                NeeoLogger.LogError(
                                    TAG,
                                    "${channelDetailInfoModel.channelAdmin}.....${lines[i].trim { it <= ' ' }}......channelAdmin"
                                )
                                // Admin status compares only the local parts of the entry and of
                                // channelAdmin, ignoring case, so an admin listed under another
                                // domain still gets status 1.
                                if (lines[i].split("@").toTypedArray()
                                        .get(
                                            0
                                        ).trim { it <= ' ' }
                                        .equals(
                                            channelDetailInfoModel.channelAdmin!!.split("@").toTypedArray().get(
                                                0
                                            ).trim { it <= ' ' }, true
                                        )
                                ) {
                                    neeoChannelSubscriberModel.status = 1
                                }
                                if (lines[i].equals(
                                        repository.mSelfJid, true
                                    ) && lines[i].equals(
                                        channelDetailInfoModel.channelAdmin!!.trim { it <= ' ' }, true
                                    )
                                ) {
                                    neeoChannelSubscriberModel.status = 1
                                }
                                // The thumbnail URL is built from the local-part jid, not the full
                                // entry.
                                neeoChannelSubscriberModel.avatarUrl =
                                    NPUtils.getThumbnailUrl(
                                        neeoChannelSubscriberModel.jid
                                    )

                                // The own user is inserted at index 0 so it heads the list;
                                // everyone else keeps the order of the participant string.
                                if (repository.mSelfJid.equals(lines[i].trim { it <= ' ' }, true)) {
                                    dbModelList.add(0, neeoChannelSubscriberModel)
                                } else {
                                    dbModelList.add(neeoChannelSubscriberModel)
                                }

                            }
                            NeeoLogger.LogError(
                                TAG,
                                "${lines.size}...length"
                            )
                            // The count equals the number of split entries, which matches the list
                            // size because every entry is added.
                            channelDetailInfoModel.subscribersCount = lines.size
                            channelDetailInfoModel.subscribersList = dbModelList
                            neeoChannelDetailInfoModelLiveData.postValue(
                                channelDetailInfoModel
                            )
                        }
                    }
                    this.close()
                }
            }
    } catch (t: Throwable) {
        // Rethrowing cancellation lets the coroutine stop normally; every other throwable is only
        // printed.
        if (t is CancellationException) throw t
        t.printStackTrace()
    }
}
