/*
 * Gives the channel screens one place for channel data, backed by a Retrofit web service and by
 * content-provider tables for chats, recents and rooms. Server calls return LiveData at once and
 * fill it later from a background coroutine. Each reply is wrapped as a Resource: success with the
 * payload, or an error with one generic message string. Local reads run synchronously on the
 * caller's thread, and the methods that call setValue must be called on the main thread. The
 * pending-value handlers and shared helpers (preferences, context, web services) come from
 * BaseRepository.
 */
package com.dalnelin.channel.data.repository

import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnelin.baseclasses.BaseRepository
import com.dalnelin.channel.data.model.ChannelInfoResponseModel
import com.dalnelin.channel.data.model.ChannelRemovedSubscriberModel
import com.dalnelin.channel.data.model.CheckChannelDiscussionStateResponseModel
import com.dalnelin.channel.data.model.CreateChannelRequestModel
import com.dalnelin.channel.data.model.CreateChannelResponseModel
import com.dalnelin.channel.data.model.NeeoChannelDetailInfoModel
import com.dalnelin.channel.data.model.NeeoChannelRemoveSubscriberRequestModel
import com.dalnelin.channel.data.model.NeeoChannelRemoveSubscriberResponseModel
import com.dalnelin.channel.data.model.NeeoChannelSubscriberModel
import com.dalnelin.channel.data.model.SyncChannelDiscussionRequestModel
import com.dalnelin.channel.data.model.SyncChannelDiscussionResponseModel
import com.dalnelin.channel.data.model.UpdateChannelTypeRequestModel
import com.dalnelin.channel.data.model.UpdateChannelTypeResponseModel
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse
import com.dalnelin.chatmessenger.service.RoomDetails
import com.dalnelin.chatmessenger.ui.Constants
import com.dalnelin.chatmessenger.ui.R
import com.dalnelin.chatmessenger.utils.NeeoLogger
import com.dalnelin.chatmessenger.utils.NeeoUtils
import com.dalnelin.groupdetail.NeeoGroupRecordModel
import com.zenvinex.neeopost.AppExecutors
import com.zenvinex.neeopost.NeeoBaseApp
import com.zenvinex.neeopost.network.Resource
import com.zenvinex.neeopost.utilities.NPUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * One injected instance holds the user's identity, derived once from preferences, and the content
 * resolver used by every local query and update.
 */
@Singleton
class NeeoChannelRepository @Inject constructor(
    mWebServices: NeeoWebServices,
    mPreferences: SharedPreferences,
    mAppExecutors: AppExecutors,
    mApplication: Application,
    val mContentResolver: ContentResolver,
) : BaseRepository(mPreferences, mAppExecutors, mApplication as NeeoBaseApp, mWebServices) {
    /**
     * The user's chat address: the stored phone number with characters at or below space trimmed
     * from both ends, plus a fixed host suffix. For example, " 12345 " becomes "12345" followed by
     * that suffix. It is compared against room admin data in getIsAdmin.
     */
    val mSelfJid: String
    var mParticipants: String
    val mSelfName: String

    init {
        // Both values are read once here and are not refreshed later, so a change to the phone
        // number or edited name preference is only seen by a new instance. The !! cannot fail for
        // a missing key, because an empty default is passed.
        mSelfJid = preferences.getString(
            Constants.phonenumber,
            ""
        )!!.trim { it <= ' ' } + "@chat.messenger.example"
        mSelfName = preferences.getString(Constants.editedName, "")!!
        mParticipants = ""
    }

    /**
     * Reads the same phone-number key through the base class on each access, without the trimming
     * and suffix applied to mSelfJid.
     */
    val selfUid: String get() = getString(Constants.phonenumber)

    /**
     * Flag for whether the user has created a channel before. Nothing shown here clears it, so
     * once set it stays true.
     */
    fun getIsFirstTimeChannelCreated(): Boolean {
        return getBoolean("is_first_time_channel_created")
    }

    fun setIsFirstTimeChannelCreated() {
        insertBoolean("is_first_time_channel_created", true)
    }

    /**
     * Unlike most server calls here, no loading state is posted first, so observers get nothing
     * until the request ends. The Retrofit call uses execute(), which blocks, so it runs on the IO
     * dispatcher. The scope is created ad hoc and is not tied to any lifecycle, so the request
     * runs to the end even if nobody observes the result.
     */
    fun checkChannelNameAvailabilityOnServer(channelName: String): LiveData<Resource<Boolean>> {
        val result: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val serviceResult: Response<WebResponse<Boolean>> = webServices.channelNameAvailabilityAPI(channelName).execute()
                // Success needs three checks in order: an HTTP 2xx with a body, a server code of
                // exactly 1, and non-null data. A failure at any step, or any exception, gives the
                // same generic error, so callers cannot tell which step failed.
                if (serviceResult.isSuccessful && serviceResult.body() != null) {
                    if (serviceResult.body()!!.code == 1) {
                        if (serviceResult.body()!!.data != null) {
                            result.postValue(Resource.success(serviceResult.body()!!.data))
                        } else {
                            result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                        }
                    } else {
                        result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                    }
                } else {
                    result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                e.printStackTrace()
            }
        }
        return result
    }

    fun createChannelOnServer(createChannelRequest: CreateChannelRequestModel): LiveData<Resource<CreateChannelResponseModel>> {
        val result: MutableLiveData<Resource<CreateChannelResponseModel>> =
            MutableLiveData()
        // The loading value is posted from the caller's thread before the coroutine starts.
        // postValue keeps only the latest pending value, so if the request ends before the main
        // thread dispatches it, observers may see only the final result.
        result.postValue(Resource.loading(null))
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val serviceResult: Response<WebResponse<CreateChannelResponseModel>> =
                    webServices.createChannelAPI(createChannelRequest).execute()
                if (serviceResult.isSuccessful && serviceResult.body() != null) {
                    if (serviceResult.body()!!.code == 1) {
                        if (serviceResult.body()!!.data != null) {
                            result.postValue(Resource.success(serviceResult.body()!!.data))
                        } else {
                            result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                        }
                    } else {
                        result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                    }
                } else {
                    result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Same three-step reply check as the other server calls. No loading value is posted first.
     */
    fun fetchChannelInfoFromServer(channelName: String): LiveData<Resource<ChannelInfoResponseModel>> {
        val result: MutableLiveData<Resource<ChannelInfoResponseModel>> =
            MutableLiveData()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val serviceResult: Response<WebResponse<ChannelInfoResponseModel>> =
                    webServices.getChannelInfoAPI(channelName).execute()
                if (serviceResult.isSuccessful && serviceResult.body() != null) {
                    if (serviceResult.body()!!.code == 1) {
                        if (serviceResult.body()!!.data != null) {
                            result.postValue(Resource.success(serviceResult.body()!!.data))
                        } else {
                            result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                        }
                    } else {
                        result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                    }
                } else {
                    result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Runs on the Default dispatcher and hands the live data and this repository to
     * loadChannelGeneralInfo. The value arrives whenever that helper sets it, and may never arrive
     * if it does not.
     */
    fun getChannelGeneralInfo(channelJid: String): MutableLiveData<NeeoChannelDetailInfoModel> {
        val result: MutableLiveData<NeeoChannelDetailInfoModel> = MutableLiveData()
        CoroutineScope(Dispatchers.Default).launch {
            loadChannelGeneralInfo(channelJid, this@NeeoChannelRepository, result)
        }
        return result
    }

    /**
     * Looks up a display name in synced contacts by the part of the address before the first "@".
     * For example, "12345@host" is looked up as "12345". An empty or null-like input skips the
     * lookup and returns "".
     */
    fun getUserName(jid: String): String {
        var userName = ""
        if (!TextUtils.isEmpty(jid)) {
            NeeoLogger.LogError(TAG, jid)
            userName = ContactSyncManager.getInstance(context as Application).getNeeoUserName(
                jid.split("@").toTypedArray()[0]
            )
        }

        return userName
    }

    /**
     * Depends on getCurrentChannelStatus setting its value synchronously, so the value can be read
     * right away. Status 2 (channel left) always yields false without asking the room table.
     * Otherwise admin rights are checked against mSelfJid. setValue means this must run on the
     * main thread.
     */
    fun getIsAdmin(channelJid: String?): MutableLiveData<Boolean> {
        val isAdminLiveData: MutableLiveData<Boolean> = MutableLiveData()
        val currentChannelStatusLiveData = getCurrentChannelStatus(channelJid)
        val isChannelActive = currentChannelStatusLiveData.value
        // status 2 means the channel has been left
        if (isChannelActive != null && isChannelActive == 2) {
            isAdminLiveData.value = false
        } else {
            isAdminLiveData.value = RoomDetails.amIAdmin(mContentResolver, channelJid, mSelfJid)
        }
        return isAdminLiveData
    }

    /**
     * Maps the room-left flag to a status. A flag of 1 gives 2 (left), and any other result gives
     * 1, so the value is never null. It is set with setValue before returning, so this must also
     * be called on the main thread.
     */
    fun getCurrentChannelStatus(jid: String?): MutableLiveData<Int> {
        val channelStatusLiveData: MutableLiveData<Int> = MutableLiveData()
        val roomLeft = RoomDetails.roomLeft(mContentResolver, jid)
        if (roomLeft == 1) {
            channelStatusLiveData.value = 2
        } else {
            channelStatusLiveData.value = 1
        }
        return channelStatusLiveData
    }

    /**
     * Queries the rooms table by exact room address and keeps the participants string from the
     * last matching row. It returns "" when nothing matches or any step throws. For example, a
     * missing room_participants column makes getColumnIndex return -1; the read then throws,
     * runCatching catches it, and "" comes back.
     */
    fun getChannelParticipantsList(channelJid: String): String {
        var participantStr = ""
        val selection = "room_jid = ?"
        runCatching {
            val cursor = mContentResolver.query(
                NeeoContactsProvider.ROOM_CONTENT_URI,
                null, selection, arrayOf(channelJid), null
            )
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // Characters at or below space are trimmed from both ends, so padding in
                        // the stored value does not reach callers.
                        participantStr = cursor.getString(
                            cursor.getColumnIndex("room_participants")
                        ).trim { it <= ' ' }
                    } while (cursor.moveToNext())
                }
            } finally {
                // Runs whether or not the reads above throw.
                cursor?.close()
            }
        }.onFailure {
            it.printStackTrace()
        }
        return participantStr
    }

    /**
     * Delivery rows store the sender with a "/mobile" resource, so it is appended before matching.
     * For example, "12345@host" is matched as "12345@host/mobile", together with the channel
     * address.
     */
    fun deleteChannelDeliveryRecord(jid: String, channelJid: String) {
        val where = "from_jid = ? AND group_jid = ?"
        mContentResolver.delete(
            NeeoChatProvider.CONTENT_URI_DELIVERY_INFO,
            where,
            arrayOf("$jid/mobile", channelJid)
        )
    }

    /**
     * Removes the channel's row from recents and its chat rows. Both use LIKE with the bare
     * address as the pattern, so no wildcards are added around it. The two deletes are
     * independent, and the method returns nothing.
     */
    fun deleteChannel(channelJid: String) {
        val rwhere = "rcontact_jid LIKE ?"
        mContentResolver.delete(
            NeeoContactsProvider.RECENT_CONTENT_URI,
            rwhere,
            arrayOf(channelJid)
        )
        val cwhere = "jid LIKE ?"
        mContentResolver.delete(
            NeeoChatProvider.CONTENT_URI,
            cwhere,
            arrayOf(channelJid)
        )
    }

    /**
     * Runs three provider writes in order on the caller's thread. First it deletes chat rows for
     * the channel. Then it blanks the message and sets from_me to "50" on any chat rows that still
     * match the same selection. Last it clears the recents preview. setValue means this runs on
     * the main thread, and the result is always true because write counts are not checked.
     */
    fun clearChannelConversation(channelJid: String): MutableLiveData<Boolean> {
        val conversationClearedLiveData: MutableLiveData<Boolean> = MutableLiveData()

        // delete channel chats from DB
        val where = "jid = ?"
        mContentResolver.delete(
            NeeoChatProvider.CONTENT_URI,
            where,
            arrayOf(channelJid)
        )

        // mark the channel chat record as cleared
        val chatValues = ContentValues()
        // from_me is written as the string "50", not as a sender flag, for rows that match after
        // the delete.
        chatValues.put("message", "")
        chatValues.put("from_me", "50")
        mContentResolver.update(
            NeeoChatProvider.CONTENT_URI, chatValues, "jid = ?",
            arrayOf<String>(channelJid)
        )

        // clear the last message of the channel's recent record
        val values = ContentValues()
        // Only the last-message preview is cleared, so the channel keeps its place in recents.
        values.put("rlast_message", "")
        mContentResolver.update(
            NeeoContactsProvider.RECENT_CONTENT_URI, values,
            "rcontact_jid = ?", arrayOf<String>(channelJid)
        )

        conversationClearedLiveData.setValue(true)
        return conversationClearedLiveData
    }

    /**
     * Same three-step reply check as the other server calls. No loading value is posted first, and
     * an error carries no data.
     */
    fun removeSubscriberFromChannelOnServer(removeSubscriberRequest: NeeoChannelRemoveSubscriberRequestModel): LiveData<Resource<NeeoChannelRemoveSubscriberResponseModel>> {
        val result: MutableLiveData<Resource<NeeoChannelRemoveSubscriberResponseModel>> =
            MutableLiveData()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val serviceResult: Response<WebResponse<NeeoChannelRemoveSubscriberResponseModel>> =
                    webServices.removeSubscriberFromChannelAPI(removeSubscriberRequest).execute()
                if (serviceResult.isSuccessful && serviceResult.body() != null) {
                    if (serviceResult.body()!!.code == 1) {
                        if (serviceResult.body()!!.data != null) {
                            result.postValue(Resource.success(serviceResult.body()!!.data))
                        } else {
                            result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                        }
                    } else {
                        result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                    }
                } else {
                    result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Passes the live data and channel address to loadRemoveImagePath on the IO dispatcher and
     * returns at once. The raw WebResponse is delivered without the Resource wrapping used
     * elsewhere.
     */
    fun removeImagePathApi(channelJid: String?): MutableLiveData<WebResponse<Any>> {
        val serviceResult: MutableLiveData<WebResponse<Any>> = MutableLiveData()
        CoroutineScope(Dispatchers.IO).launch {
            loadRemoveImagePath(channelJid, serviceResult)
        }
        return serviceResult
    }

    /**
     * Reads only the participants and admin columns for the room. If several rows match, the last
     * one wins. When nothing matches or the query throws, the fresh model comes back with its
     * default fields. If the read throws, the cursor is not reached by close().
     */
    fun getCurrentParticipantsList(jid: String): NeeoGroupRecordModel {
        val neeoCreateRoomRecord = NeeoGroupRecordModel()
        val selection = "room_jid = ?"
        val projection = arrayOf<String>(
            "room_participants",
            "room_admin"
        )
        runCatching {
            val cursor = mContentResolver.query(
                NeeoContactsProvider.ROOM_CONTENT_URI,
                projection, selection, arrayOf(jid), null
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    neeoCreateRoomRecord.participants = cursor.getString(
                        cursor.getColumnIndex("room_participants")
                    )
                    neeoCreateRoomRecord.groupAdmin = cursor.getString(
                        cursor.getColumnIndex("room_admin")
                    )
                } while (cursor.moveToNext())
            }
            cursor?.close()
        }.onFailure {
            it.printStackTrace()
        }
        return neeoCreateRoomRecord
    }

    /**
     * Same loading-then-result pattern as channel creation. Only the server outcome is reported,
     * and the local type is changed separately through updateChannelTypeInDB.
     */
    fun updateChannelTypeOnServer(updateChannelRequest: UpdateChannelTypeRequestModel): LiveData<Resource<UpdateChannelTypeResponseModel>> {
        val result: MutableLiveData<Resource<UpdateChannelTypeResponseModel>> =
            MutableLiveData()
        result.postValue(Resource.loading(null))
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val serviceResult: Response<WebResponse<UpdateChannelTypeResponseModel>> =
                    webServices.updateChannelTypeAPI(updateChannelRequest).execute()
                if (serviceResult.isSuccessful && serviceResult.body() != null) {
                    if (serviceResult.body()!!.code == 1) {
                        if (serviceResult.body()!!.data != null) {
                            result.postValue(Resource.success(serviceResult.body()!!.data))
                        } else {
                            result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                        }
                    } else {
                        result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                    }
                } else {
                    result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Fire-and-forget. No result or completion signal reaches the caller, so a read right after
     * may still see the old type.
     */
    fun updateChannelTypeInDB(channelJid: String, type: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            loadUpdateChannelType(type, this@NeeoChannelRepository, channelJid)
        }
    }

    /**
     * Reads is_channel from the channel's recents row and returns 1 when there is no row or the
     * read fails. If several rows match, the last one decides.
     */
    fun getChannelMemberType(channelJid: String): Int {
        val selection = "rcontact_jid = ?"
        var channelMemberType = 1
        runCatching {
            val cursor = mContentResolver.query(
                NeeoContactsProvider.RECENT_CONTENT_URI,
                null, selection, arrayOf(channelJid), null
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    channelMemberType = cursor.getInt(
                        cursor.getColumnIndex("is_channel")
                    )
                } while (cursor.moveToNext())
            }
            cursor?.close()
        }.onFailure {
            it.printStackTrace()
        }
        return channelMemberType
    }

    /**
     * The server list is mapped into subscriber models inside the coroutine. Any exception in that
     * mapping is caught by the same handler and turns the result into the generic error. An empty
     * list from the server gives an empty success list.
     */
    fun fetchRemovedSubscribersListFromServer(channelJid: String): LiveData<Resource<List<NeeoChannelSubscriberModel>>> {
        val result: MutableLiveData<Resource<List<NeeoChannelSubscriberModel>>> =
            MutableLiveData()
        result.postValue(Resource.loading(null))
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val serviceResult: Response<WebResponse<List<ChannelRemovedSubscriberModel>>> =
                    webServices.getChannelRemovedSubscribersAPI(channelJid).execute()
                if (serviceResult.isSuccessful && serviceResult.body() != null) {
                    if (serviceResult.body()!!.code == 1) {
                        if (serviceResult.body()!!.data != null) {
                            result.postValue(Resource.success(getSyncedRemovedSubscribersList(serviceResult.body()!!.data)))
                        } else {
                            result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                        }
                    } else {
                        result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                    }
                } else {
                    result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Builds one model per server entry, in server order. The jid comes from participant; the name
     * comes from a local contact lookup; the timestamp comes from NeeoUtils.getUpdatedTS; the
     * avatar comes from NPUtils.getThumbnailUrl. A null participant, timestamp or avatar throws at
     * its !!, and the caller turns that into an error for the whole list.
     */
    private fun getSyncedRemovedSubscribersList(removedSubscribers: List<ChannelRemovedSubscriberModel>): List<NeeoChannelSubscriberModel> {
        val removedSubscribersList: MutableList<NeeoChannelSubscriberModel> = ArrayList()
        val size: Int = removedSubscribers.size
        for (i in 0 until size) {
            val removedSubscriber = NeeoChannelSubscriberModel()
            removedSubscriber.jid = removedSubscribers[i].participant
            NeeoLogger.LogError(TAG, removedSubscribers[i].participant + "username")
            removedSubscriber.name =
                getUserName(removedSubscribers[i].participant!!)
            NeeoLogger.LogError(
                TAG,
                getUserName(removedSubscribers[i].participant!!).toString() + "...name"
            )
            removedSubscriber.timeStamp =
                NeeoUtils.getUpdatedTS(removedSubscriber.jid, context)
            NeeoLogger.LogError(
                TAG,
                getUserName(removedSubscriber.timeStamp!!).toString() + "...timeStamp"
            )
            removedSubscriber.avatarUrl =
                NPUtils.getThumbnailUrl(removedSubscriber.jid)
            NeeoLogger.LogError(
                TAG,
                getUserName(removedSubscriber.avatarUrl!!).toString() + "...url"
            )
            removedSubscribersList.add(removedSubscriber)
        }
        return removedSubscribersList
    }

    /**
     * Reports only whether the server accepted the request. A Boolean false payload still counts
     * as success, because only null data is treated as an error.
     */
    fun removeSubscriberFromRemovedListOnServer(removeSubscriberRequest: NeeoChannelRemoveSubscriberRequestModel): LiveData<Resource<Boolean>> {
        val result: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        result.postValue(Resource.loading(null))
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val serviceResult: Response<WebResponse<Boolean>> =
                    webServices.removeSubscriberFromRemovedListAPI(removeSubscriberRequest).execute()
                if (serviceResult.isSuccessful && serviceResult.body() != null) {
                    if (serviceResult.body()!!.code == 1) {
                        if (serviceResult.body()!!.data != null) {
                            result.postValue(Resource.success(serviceResult.body()!!.data))
                        } else {
                            result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                        }
                    } else {
                        result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                    }
                } else {
                    result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * The request model is unpacked into its group id and discussion flag as two separate API
     * arguments. The local mode is updated separately through updateChannelDiscussionModeInDB.
     */
    fun syncChannelDiscussionOnServer(request: SyncChannelDiscussionRequestModel): LiveData<Resource<SyncChannelDiscussionResponseModel>> {
        val result: MutableLiveData<Resource<SyncChannelDiscussionResponseModel>> =
            MutableLiveData()
        result.postValue(Resource.loading(null))
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val serviceResult: Response<WebResponse<SyncChannelDiscussionResponseModel>> =
                    webServices.syncChannelDiscussionAPI(request.groupId, request.isDiscussionOn).execute()
                if (serviceResult.isSuccessful && serviceResult.body() != null) {
                    if (serviceResult.body()!!.code == 1) {
                        if (serviceResult.body()!!.data != null) {
                            result.postValue(Resource.success(serviceResult.body()!!.data))
                        } else {
                            result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                        }
                    } else {
                        result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                    }
                } else {
                    result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                }
            } catch (e: Exception) {
                result.postValue(Resource.error(context.applicationContext.getString(R.string.txt_something), null))
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Fire-and-forget on the Default dispatcher. Callers cannot wait for the write, so
     * getChannelDiscussionMode may briefly return the old value.
     */
    fun updateChannelDiscussionModeInDB(channelJid: String, isDiscussionOn: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            loadUpdateChannelDiscussionMode(isDiscussionOn, this@NeeoChannelRepository, channelJid)
        }
    }

    /**
     * Reads rchannel_discussion_status from the channel's recents row. It returns 0 when there is
     * no row or the read fails, unlike getChannelMemberType, whose default is 1.
     */
    fun getChannelDiscussionMode(channelJid: String): Int {
        val selection = "rcontact_jid = ?"
        var channelDiscussionMode = 0
        runCatching {
            val cursor = mContentResolver.query(
                NeeoContactsProvider.RECENT_CONTENT_URI,
                null, selection, arrayOf(channelJid), null
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    channelDiscussionMode = cursor.getInt(
                        cursor.getColumnIndex("rchannel_discussion_status")
                    )
                } while (cursor.moveToNext())
            }
            cursor?.close()
        }.onFailure {
            it.printStackTrace()
        }
        return channelDiscussionMode
    }

    /**
     * Uses safe calls in place of !!, with the same outcomes. A null body has already been ruled
     * out by the first check, and null data still leads to the error branch.
     */
    fun checkChannelDiscussionStateOnServer(channelJid: String): LiveData<Resource<CheckChannelDiscussionStateResponseModel>> {
        val result: MutableLiveData<Resource<CheckChannelDiscussionStateResponseModel>> =
            MutableLiveData()
        result.postValue(Resource.loading(null))
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val serviceResult: Response<WebResponse<CheckChannelDiscussionStateResponseModel>> =
                    webServices.checkChannelDiscussionStateAPI(channelJid).execute()
                if (serviceResult.isSuccessful && serviceResult.body() != null) {
                    if (serviceResult.body()?.code == 1) {
                        if (serviceResult.body()?.data != null) {
                            result.postValue(Resource.success(serviceResult.body()?.data))
                        } else {
                            result.postValue(
                                Resource.error(
                                    context.applicationContext.getString(R.string.txt_something),
                                    null
                                )
                            )
                        }
                    } else {
                        result.postValue(
                            Resource.error(
                                context.applicationContext.getString(R.string.txt_something),
                                null
                            )
                        )
                    }
                } else {
                    result.postValue(
                        Resource.error(
                            context.applicationContext.getString(R.string.txt_something),
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                result.postValue(
                    Resource.error(
                        context.applicationContext.getString(R.string.txt_something),
                        null
                    )
                )
                e.printStackTrace()
            }
        }
        return result
    }

    companion object {
        /**
         * Log tag for the error-level logging of names and lookups in this repository.
         */
        private const val TAG = "NeeoChannelRepository"
    }
}
