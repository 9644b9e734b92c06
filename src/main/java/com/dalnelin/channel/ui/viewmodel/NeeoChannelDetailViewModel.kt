/*
 * Holds the state behind a channel's detail screen and runs its actions: adding and removing
 * subscribers, exiting or deleting the channel, clearing its conversation, and browsing, deleting
 * or forwarding its media, files, links and audio. Setting the channel JID drives most of it,
 * since mInfoModelLiveData, and through it mServerInfoLiveData, reload from the repository each
 * time that value is set. mResourceList reloads each time the tab state is set. Membership and
 * exit calls go through an XMPP chat-service adapter that exists only while a service is bound
 * through serviceConnection. Slow work runs on IO coroutines and reports back through LiveData and
 * single-shot events with postValue.
 */
package com.dalnelin.channel.ui.viewmodel

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.dalnelin.baseclasses.BaseViewModel
import com.dalnelin.channel.data.model.NeeoChannelDetailInfoModel
import com.dalnelin.channel.data.model.NeeoChannelRemoveSubscriberRequestModel
import com.dalnelin.channel.data.model.NeeoChannelSubscriberModel
import com.dalnelin.channel.data.repository.NeeoChannelRepository
import com.dalnelin.chatmessenger.models.MediaFile
import com.dalnelin.chatmessenger.service.IXMPPChatService
import com.dalnelin.chatmessenger.service.RoomDetails
import com.dalnelin.chatmessenger.ui.NeeoMediaPlayer
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageActivity
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatMessagesRepository
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent
import com.dalnelin.chatmessenger.utils.DBUtils
import com.dalnelin.chatmessenger.utils.NeeoLogger
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetailRepository
import com.dalnelin.groupdetail.NeeoProgressDialogModel
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.utilities.AbsentLiveData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

/**
 * Built by injection: the application supplies string resources and the content resolver, and the
 * three repositories supply channel, message and media data.
 */
class NeeoChannelDetailViewModel @Inject constructor(
    private val mApplication: Application,
    private val mChannelRepository: NeeoChannelRepository,
    private val mChatMessagesRepository: NeeoChatMessagesRepository,
    private val mContactDetailRepository: NeeoContactDetailRepository
) : BaseViewModel() {
    companion object {
        private const val TAG = "NeeoChannelDetailVM"
    }

    /**
     * Null until onServiceConnected runs, and null again after onServiceDisconnected;
     * addMoreParticipants and removeSubscriber use safe calls and get a null reply then, while
     * exitOrDeleteChannel assumes it is set.
     */
    private var mChatServiceAdapter: XMPPChatServiceAdapter? = null
    private val _channelMemberType = MutableLiveData<Int>()
    val mChannelMemberType: LiveData<Int> get() = _channelMemberType
    private val _channelType = MutableLiveData<String>()
    val mChannelType: LiveData<String> get() = _channelType
    /**
     * Setting this again, even to the same value, emits again, so the switchMap in
     * mInfoModelLiveData asks the repository once more; reloadChannelInfo and the add and remove
     * flows refresh the screen this way.
     */
    private val _channelJid = MutableLiveData<String>()
    val mChannelJid: LiveData<String> get() = _channelJid
    /**
     * Picks the resource tab that mResourceList loads: 0 media, 1 files, 2 links, 3 audio; it
     * starts at 0, so media is the first list requested.
     */
    private val _currentTabState = MutableLiveData(0)
    val mCurrentTabState: LiveData<Int> get() = _currentTabState
    private val _isSelectionMode = MutableLiveData(0)
    val mIsSelectionMode: LiveData<Int> get() = _isSelectionMode
    private val _clearConversationResult = MutableLiveData(false)
    val mClearConversationResult: LiveData<Boolean> get() = _clearConversationResult
    /**
     * A single-shot event, so an observer gets each status once; it starts at 0, and
     * exitOrDeleteChannel takes its exit path only when this holds 1.
     */
    private val _currentChannelStatus = SingleLiveEvent<Int>(0)
    val mCurrentChannelStatus: LiveData<Int> get() = _currentChannelStatus
    private val _exitOrDeleteChannel = MutableLiveData<String>()
    val mExitOrDeleteChannel: LiveData<String> get() = _exitOrDeleteChannel
    private val _isAdmin = MutableLiveData<Boolean>()
    val mIsAdmin: LiveData<Boolean> get() = _isAdmin
    private val _channelSubscribersList = MutableLiveData<List<NeeoChannelSubscriberModel>>()
    val mChannelSubscribersList: LiveData<List<NeeoChannelSubscriberModel>> get() = _channelSubscribersList
    var mSelectedList = SingleLiveEvent<List<NeeoChooseContactModel>>()
    val mStartActivityAction = SingleLiveEvent<Intent>()
    /**
     * One instance is reused: the add and remove flows set its status true before the work and
     * false after it, posting the same object through mShowProgress both times.
     */
    private var mProgressModel = NeeoProgressDialogModel()
    val mAddMemberResult = SingleLiveEvent<String>()
    val mRemoveMemberResult = SingleLiveEvent<String>()
    val mShowProgress = SingleLiveEvent<NeeoProgressDialogModel>()
    val mDestroyChannel = SingleLiveEvent<Boolean>()
    val mIsPermissionAllow = SingleLiveEvent<Boolean>()
    /**
     * Set by the screen before removeSubscriber runs; the position indexes both
     * mChannelSubscribersList and the info model's subscribersList, and this model supplies the
     * JID sent to the backend.
     */
    var mSubscriberToBeRemoved: NeeoChannelSubscriberModel? = null
    var mSubscriberToBeRemovedPosition: Int? = null
    /**
     * JIDs queued by setSelectedList for the next addMoreParticipants call; the list is emptied
     * after each add attempt finishes.
     */
    private var mNewMembers = mutableListOf<String>()
    /**
     * The selected items, with their ids split over the two lists below by parent id;
     * forwardSelectedMessage sends both id lists.
     */
    val mSelectedResourceList = mutableListOf<MediaFile>()
    private val mSelectedMessagesIds = mutableListOf<String>()
    private val mSelectedMessagesChildIds = mutableListOf<String>()
    /**
     * Read once from the repository when the view model is created.
     */
    var mSelfContactJid: String? = mChannelRepository.mSelfJid
    /**
     * Filled by setChannelJid; addMoreParticipants takes the piece after a fixed prefix, so the
     * link must contain that prefix.
     */
    var mChannelLink: String = ""

    fun setChannelMemberType(memberType: Int) {
        _channelMemberType.value = memberType
    }

    fun setChannelType(type: String) {
        _channelType.value = type
    }

    /**
     * Besides storing the JID, this resolves the channel's link and its current status; the status
     * LiveData from the repository must already hold a value, since it is read at once with !!.
     */
    fun setChannelJid(channelJid: String) {
        _channelJid.value = channelJid
        mChannelLink = RoomDetails.getChannelLink(mApplication.contentResolver, mApplication, channelJid)
        setCurrentChannelStatus(mChannelRepository.getCurrentChannelStatus(mChannelJid.value).value!!)
    }

    fun setIsAdmin(isAdmin: Boolean) {
        _isAdmin.value = isAdmin
    }

    /**
     * Uses postValue, so it may be called from any thread, but the value arrives on the main
     * thread later and a read of mCurrentChannelStatus right after can still give the old one.
     */
    fun setCurrentChannelStatus(currentStatus: Int) {
        _currentChannelStatus.postValue(currentStatus)
    }

    fun setCurrentTabState(state: Int) {
        _currentTabState.value = state
    }

    fun setIsSelectionMode(mode: Int) {
        _isSelectionMode.value = mode
    }

    /**
     * The fresh emission of the same JID makes mInfoModelLiveData load the channel info again.
     */
    fun reloadChannelInfo() {
        _channelJid.value = _channelJid.value
    }

    fun setSubscribersList(subscribersList: List<NeeoChannelSubscriberModel>) {
        _channelSubscribersList.value = subscribersList
    }

    /**
     * Records the picked contacts, queues the trimmed JID of each one, and starts adding them at
     * once.
     */
    fun setSelectedList(list: List<NeeoChooseContactModel>) {
        mSelectedList.value = list
        for (i in mSelectedList.value!!.indices) {
            if (!mNewMembers.contains(mSelectedList.value!![i].toString())) {
                mNewMembers.add(mSelectedList.value!![i].getContactJid().trim { it <= ' ' })
            }
        }
        addMoreParticipants()
    }

    /**
     * Shows progress, then on an IO coroutine asks the chat service to add mNewMembers, passing
     * the current participants and admin from the loaded info model, the member type, and the part
     * of mChannelLink after its prefix. The info model and member type must already be set, as
     * they are read with !!. The reply goes to mAddMemberResult, which is also returned so a
     * caller can observe it.
     */
    fun addMoreParticipants(): MutableLiveData<String> {
        mProgressModel.setStatus(true)
        mProgressModel.setProgressTitle(mApplication.resources.getString(R.string.txt_adding_channel_subscribers))
        mShowProgress.value = mProgressModel
        for (i in mNewMembers.indices) {
            NeeoLogger.LogError(TAG, mNewMembers[i] + "....new_participant")
        }
        CoroutineScope(Dispatchers.IO).launch {
            var response: String? = null
            run {
                response = mChatServiceAdapter?.addMembers(
                    mChannelJid.value,
                    mInfoModelLiveData.value!!.channelParticipants,
                    mNewMembers,
                    mInfoModelLiveData.value!!.channelAdmin,
                    false,
                    mChannelMemberType.value!!,
                    mChannelLink.split("https://channel.example/").toTypedArray()[1]
                )
            }
            mAddMemberResult.postValue(response)
            mProgressModel.setStatus(false)
            // Reposting the JID reloads the channel info so the added subscribers appear.
            if (mChannelJid.value != null) {
                _channelJid.postValue(mChannelJid.value)
            }
            mShowProgress.postValue(mProgressModel)
            // Emptying the queue keeps the next selection from sending the same JIDs again.
            if (mNewMembers.isNotEmpty()) {
                mNewMembers.clear()
            }
        }
        return mAddMemberResult
    }

    /**
     * With no status or a status other than 1 this deletes the channel locally, first destroying
     * the group when the user is admin and the participants string has exactly one '@', and
     * reports "22". With status 1 it leaves the group after the same destroy step for a lone admin
     * and picks a toast from the adapter's reply. The reply goes to mExitOrDeleteChannel in both
     * cases.
     */
    fun exitOrDeleteChannel() {
        CoroutineScope(Dispatchers.IO).launch {
            var response = ""
            if (mCurrentChannelStatus.value == null || mCurrentChannelStatus.value != 1) {
                NeeoLogger.LogError(TAG, "Delete Channel")
                if (mIsAdmin.value!! && StringUtils.countMatches(mChannelRepository.getChannelParticipantsList(mChannelJid.value.toString()), "@") == 1) {
                    mChatServiceAdapter!!.destroyGroup(mChannelJid.value)
                    mDestroyChannel.postValue(true)
                }
                mChannelRepository.deleteChannel(mChannelJid.value!!)
                mToast.postValue(mApplication.resources.getString(R.string.txt_channel_deleted))
                // The same value the exit branch below maps to the channel-deleted toast.
                response = "22"
            } else {
                NeeoLogger.LogError(TAG, "Exit Channel")
                if (mIsAdmin.value!!) {
                    if (StringUtils.countMatches(mChannelRepository.getChannelParticipantsList(mChannelJid.value!!), "@") == 1) {
                        mChatServiceAdapter!!.destroyGroup(mChannelJid.value)
                        mDestroyChannel.postValue(true)
                    }
                }
                // Leaving needs the info model loaded for the title and admin, and the adapter
                // must return a non-null reply.
                response = mChatServiceAdapter!!.leaveGroup(mChannelJid.value, mChannelRepository.getChannelParticipantsList(mChannelJid.value!!), mInfoModelLiveData.value!!.channelTitle, mInfoModelLiveData.value!!.channelAdmin, false)!!
                // A reply of "_left" also drops the user's delivery record for the channel; "0"
                // shows the no-internet toast; any reply not matched below shows the
                // could-not-exit toast.
                if (response.equals("_left", ignoreCase = true)) {
                    mChannelRepository.deleteChannelDeliveryRecord(mSelfContactJid!!, mChannelJid.value!!)
                    mToast.postValue(mApplication.resources.getString(R.string.txt_exit_channel_successfully))
                } else if (response.equals("0", ignoreCase = true)) {
                    mToast.postValue(mApplication.resources.getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet))
                } else if (response.equals("22", ignoreCase = true)) {
                    mToast.postValue(mApplication.resources.getString(R.string.txt_channel_deleted))
                } else {
                    mToast.postValue(mApplication.resources.getString(R.string.txt_could_not_exit_channel))
                }
            }
            _exitOrDeleteChannel.postValue(response)
        }
    }

    /**
     * The LiveData returned by the clear call must already hold a value, as it is read at once; a
     * false value leaves the result unchanged.
     */
    fun setClearConversation() {
        if (mChannelRepository.clearChannelConversation(mChannelJid.value!!).value!!) {
            _clearConversationResult.value = true
        }
    }

    /**
     * Reloads the channel's general info each time mChannelJid emits; a null JID gives an absent
     * source.
     */
    var mInfoModelLiveData: LiveData<NeeoChannelDetailInfoModel> = mChannelJid.switchMap { channelJid: String? -> if (channelJid == null) AbsentLiveData.create() else mChannelRepository.getChannelGeneralInfo(channelJid) }
    /** The channel's info on the backend (its description), asked once for each link, by the name the link ends with. */
    val mServerInfoLiveData = mInfoModelLiveData.map { it.channelLink.orEmpty() }.distinctUntilChanged().switchMap { link ->
        if (link.isEmpty()) AbsentLiveData.create() else mChannelRepository.fetchChannelInfoFromServer(link.substringAfterLast('/'))
    }
    /**
     * Loads the list for the current tab each time the tab state emits, reading mChannelJid at
     * that moment, so the JID should be set before this is observed. Any state outside 0 to 3
     * gives an absent source.
     */
    val mResourceList: LiveData<List<MediaFile>> = mCurrentTabState.switchMap { integer: Int? ->
        if (integer != null && integer == 0) {
            return@switchMap mContactDetailRepository.loadMediaFiles(mChannelJid.value, false)
        } else if (integer != null && integer == 1) {
            return@switchMap mContactDetailRepository.loadFiles(mChannelJid.value, false)
        } else if (integer != null && integer == 2) {
            return@switchMap mContactDetailRepository.loadLinks(mChannelJid.value, false)
        } else if (integer != null && integer == 3) {
            return@switchMap mContactDetailRepository.loadAudioFiles(mChannelJid.value, false)
        } else {
            return@switchMap AbsentLiveData.create<List<MediaFile>>()
        }
    }

    /**
     * Empties all three selection lists together so the items and their ids stay in step.
     */
    fun clearSelectedResourceList() {
        if (mSelectedResourceList.size > 0) {
            mSelectedResourceList.clear()
        }
        if (mSelectedMessagesIds.size > 0) {
            mSelectedMessagesIds.clear()
        }
        if (mSelectedMessagesChildIds.size > 0) {
            mSelectedMessagesChildIds.clear()
        }
    }

    /**
     * A parent id above -1 marks a child item, whose id goes to the child list; the rest go to the
     * message list. For example, an item with id 42 and parent id -1 is stored in
     * mSelectedMessagesIds as "42".
     */
    fun addItemInSelectedResourceList(mediaFile: MediaFile) {
        mSelectedResourceList.add(mediaFile)
        if (mediaFile.getParentId() > -1) {
            mSelectedMessagesChildIds.add(mediaFile.getId().toString())
        } else mSelectedMessagesIds.add(mediaFile.getId().toString())
    }

    /**
     * Mirrors addItemInSelectedResourceList with the same parent-id rule; the item itself is found
     * through MediaFile equality.
     */
    fun removeItemFromSelectedResourceList(mediaFile: MediaFile) {
        mSelectedResourceList.remove(mediaFile)
        if (mediaFile.getParentId() > -1) {
            mSelectedMessagesChildIds.remove(mediaFile.getId().toString())
        } else mSelectedMessagesIds.remove(mediaFile.getId().toString())
    }

    /**
     * Builds an intent that opens the chat at rowId with the current member type, which must be
     * set. FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing chat screen instead of
     * stacking a new one. The screen starts it by observing mStartActivityAction.
     */
    fun viewSelectedMessage(
        activity: Activity?,
        title: String?,
        jid: String?,
        isMuc: Boolean,
        isNearByMe: Boolean,
        rowId: Long
    ) {
        val newIntent = NeeoChatBoardActivity.openChatIntent(activity, title, jid, isMuc, isNearByMe, rowId, mChannelMemberType.value!!)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mStartActivityAction.value = newIntent
    }

    /**
     * Stops the player if it is playing its current item. It checks whether any selected item is
     * the last received packet before the delete, so the group's last-message timestamp can be
     * updated after it.
     */
    fun deleteSelectedMessage() {
        if (NeeoMediaPlayer.getInstance().getCurrentItem() != null && NeeoMediaPlayer.getInstance().isPlaying(NeeoMediaPlayer.getInstance().getCurrentItem()!!.getRowId())) {
            NeeoMediaPlayer.getInstance().stopMediaPlayer()
        }
        if (mSelectedResourceList.isNotEmpty() && mCurrentTabState.value != null) {
            try {
                var isLastReceivedMsg = false
                val lastReceivedPacketId = DBUtils.getLastReceivedPacketId(mApplication, mChannelJid.value, false)
                if (lastReceivedPacketId > -1) {
                    for (i in mSelectedResourceList) {
                        if (i.getId().toLong() == lastReceivedPacketId) {
                            isLastReceivedMsg = true
                            break
                        }
                    }
                }
                DBUtils.deleteMessagesFromDetailSection(mApplication, mSelectedResourceList, true)
                mToast.value = mApplication.resources.getString(R.string.txt_message_deleted)
                if (isLastReceivedMsg) {
                    mChatMessagesRepository.updateGroupLastMessageTimeStamp(mApplication, mChannelJid.value)
                }
                // re-emit the tab state so the resource list reloads
                _currentTabState.value = mCurrentTabState.value
            } catch (e: Exception) {
                // An exception skips the remaining steps and is only printed.
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes both id lists as string lists under fixed extra keys, with selection mode 3; the
     * screen starts the intent through mStartActivityAction.
     */
    fun forwardSelectedMessage(activity: Activity?) {
        val intent = Intent(activity, ForwardMessageActivity::class.java)
        intent.putExtra("Selection_Mode", 3)
        intent.putStringArrayListExtra("Row_IDs", ArrayList(mSelectedMessagesIds))
        intent.putStringArrayListExtra("Row_Child_IDs", ArrayList(mSelectedMessagesChildIds))
        mStartActivityAction.value = intent
    }

    /**
     * Uses the first selected item, so the selection must not be empty: an item with id 15 and
     * parent id 9 gives 9, and with parent id -1 gives 15.
     */
    fun getRowId(): Long {
        return if (mSelectedResourceList[0].getParentId() > -1) mSelectedResourceList[0].getParentId() else mSelectedResourceList[0].getId().toLong()
    }

    /**
     * Needs the subscriber position and model set and the subscriber list loaded. On IO it asks
     * the chat service to remove the member's full JID, the subscriber's jid plus a fixed domain
     * suffix. Only a reply of "7" then removes the subscriber on the backend, deletes their
     * delivery record, drops them from the info model's list, republishes that list and refreshes
     * the channel. The reply always goes to mRemoveMemberResult, and the progress is then hidden.
     */
    fun removeSubscriber() {
        mProgressModel.setStatus(true)
        mProgressModel.setProgressTitle(mApplication.resources.getString(R.string.txt_remove_participants))
        mShowProgress.value = mProgressModel
        NeeoLogger.LogError(TAG, "${mChannelSubscribersList.value!![mSubscriberToBeRemovedPosition!!].jid} jid")
        CoroutineScope(Dispatchers.IO).launch {
            var response: String? = null
            NeeoLogger.LogError(TAG, "${mChannelJid.value}...channelJid${mChannelSubscribersList.value!![mSubscriberToBeRemovedPosition!!].jid}@xmpp.example")
            run {
                response = mChatServiceAdapter?.removeMember(mChannelJid.value, "${mChannelSubscribersList.value!![mSubscriberToBeRemovedPosition!!].jid}@xmpp.example", false)
            }
            if (response.equals("7", ignoreCase = true)) {
                // The backend request takes the channel id as the part of the JID before '@'.
                mChannelRepository.removeSubscriberFromChannelOnServer(NeeoChannelRemoveSubscriberRequestModel(
                    mChannelJid.value!!.split("@".toRegex()).toTypedArray()[0], mSubscriberToBeRemoved!!.jid))
                mChannelRepository.deleteChannelDeliveryRecord("${mChannelSubscribersList.value!![mSubscriberToBeRemovedPosition!!].jid}@xmpp.example", mChannelJid.value!!)
                mInfoModelLiveData.value!!.subscribersList.removeAt(mSubscriberToBeRemovedPosition!!)
                _channelSubscribersList.postValue(mInfoModelLiveData.value!!.subscribersList)
            }
            if (response.equals("7", ignoreCase = true)) {
                // setChannelJid stores values with setValue, which must run on the main thread, so
                // the refresh runs in a main scope.
                MainScope().launch {
                    setChannelJid(mChannelJid.value!!)
                }
            }
            mRemoveMemberResult.postValue(response)
            mProgressModel.setStatus(false)
            mShowProgress.postValue(mProgressModel)
        }
    }

    /**
     * Creates the chat adapter once the service binds and clears the user's notifications at once;
     * authentication is only logged, so the adapter is kept either way.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            NeeoLogger.LogError(TAG, mSelfContactJid)
            mChatServiceAdapter = XMPPChatServiceAdapter(
                IXMPPChatService.Stub.asInterface(service), mSelfContactJid)
            mChatServiceAdapter!!.clearNotifications(mSelfContactJid)
            NeeoLogger.LogError(TAG, "Service Connected")
            if (mChatServiceAdapter!!.isServiceAuthenticated) {
                NeeoLogger.LogError(TAG, "Authentication Success")
            } else {
                NeeoLogger.LogError(TAG, "Authentication Failed")
            }
        }

        // With the adapter dropped, later calls see null until the service binds again.
        override fun onServiceDisconnected(name: ComponentName) {
            mChatServiceAdapter = null
            NeeoLogger.LogError(TAG, "Service DisConnected")
        }
    }

    /**
     * Exposed for binding the chat service; the adapter exists only between connect and
     * disconnect.
     */
    val serviceConnection: ServiceConnection get() = mServiceConnection
}
