/*
 * Holds the state of a channel-creation screen: form fields, a selectable contact list and the
 * server calls for creating a channel. Each server call is started by writing a value into a
 * private request LiveData. A switchMap then turns that value into a repository call and exposes
 * its result as a public response LiveData. A channel JID is created at construction and used in
 * both the create request and the contact query. Selected contacts are kept in a private list, and
 * that list is republished through mSelectedSubscribers after every change.
 */
package com.dalnelin.channel.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.google.android.exoplayer2.util.SystemClock
import com.dalnelin.baseclasses.BaseViewModel
import com.dalnelin.channel.data.model.ChannelInfoResponseModel
import com.dalnelin.channel.data.model.CreateChannelRequestModel
import com.dalnelin.channel.data.model.CreateChannelResponseModel
import com.dalnelin.channel.data.repository.NeeoChannelRepository
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactRepository
import com.zenvinex.neeopost.network.Resource
import com.zenvinex.neeopost.network.Status
import com.zenvinex.neeopost.utilities.AbsentLiveData
import java.security.SecureRandom
import java.util.UUID
import javax.inject.Inject
import org.apache.commons.lang3.RandomStringUtils

class NeeoCreateChannelViewModel @Inject constructor(
    private val mChannelRepository: NeeoChannelRepository,
    private val mChooseContactRepository: NeeoChooseContactRepository
) : BaseViewModel() {

    /**
     * Read and overwritten by shouldPreventDoubleClick. It starts at zero, so a first click is
     * blocked only if elapsedRealtime reads under 500 ms.
     */
    private var mLastClickTime: Long = 0
    private var mIsChannelIconExist: Boolean = false

    var mImageUri: Uri? = null
    var mChannelTitle: String = ""
    var mChannelDescription: String = ""
    var mChannelName: String = ""
    var mChannelLink: String = ""
    var mImagePathToUpload: String = ""
    var mIsPublicChannel: Boolean = true

    var mIsChannelNameAvailable: Boolean = false
    var mIsAddMoreSubscribers = false

    val mIsPermissionAllow = SingleLiveEvent<Boolean>()

    private val mSelectedSubscribersList = arrayListOf<NeeoChooseContactModel>()

    private val mCheckChannelNameAvailabilityRequest = MutableLiveData<String>()

    private val mCreateChannelRequest = MutableLiveData<CreateChannelRequestModel>()
    private val mChannelInfoRequest = MutableLiveData<String>()

    private val _filteredContact = MutableLiveData<String>()
    private val mFilteredContact: LiveData<String> get() = _filteredContact

    private val _channelJid = MutableLiveData<String>()
    val mChannelJid: LiveData<String>
        get() = _channelJid

    private val _selectedSubscribers = MutableLiveData<List<NeeoChooseContactModel>>()
    val mSelectedSubscribers: LiveData<List<NeeoChooseContactModel>>
        get() = _selectedSubscribers

    private val _status = MutableLiveData<Status>()
    val mStatus: LiveData<Status>
        get() = _status


    /**
     * Each new name replaces the previous repository LiveData, so only the latest request's result
     * reaches observers. A null value yields AbsentLiveData instead of a server call.
     */
    val mChannelNameAvailabilityResponse: LiveData<Resource<Boolean>> =
        mCheckChannelNameAvailabilityRequest.switchMap {
            if (it == null) {
                AbsentLiveData.create()
            } else {
                mChannelRepository.checkChannelNameAvailabilityOnServer(it)
            }
        }

    val mContactList: LiveData<List<NeeoChooseContactModel>> =
        mFilteredContact.switchMap {
            if (it == null) {
                AbsentLiveData.create()
            } else {
                // The JID is read when the filter changes. A later setChannelJid does not refresh
                // this list until the filter is set again.
                mChooseContactRepository.getUsersListV2(it, mChannelJid.value)
            }
        }

    val mCreateChannelResponse: LiveData<Resource<CreateChannelResponseModel>> =
        mCreateChannelRequest.switchMap {
            if (it == null) {
                AbsentLiveData.create()
            } else {
                mChannelRepository.createChannelOnServer(it)
            }
        }

    val mChannelInfoResponse: LiveData<Resource<ChannelInfoResponseModel>> =
        mChannelInfoRequest.switchMap {
            if (it == null) {
                AbsentLiveData.create()
            } else {
                mChannelRepository.fetchChannelInfoFromServer(it)
            }
        }

    init {
        // Default JID: a random UUID with hyphens removed, which leaves 32 hex characters.
        // setChannelJid replaces it.
        _channelJid.value = UUID.randomUUID().toString().replace("-", "")
    }

    fun getIsFirstTimeChannelCreated(): Boolean =
        mChannelRepository.getIsFirstTimeChannelCreated()


    fun setIsFirstTimeChannelCreated() {
        mChannelRepository.setIsFirstTimeChannelCreated()
    }

    fun setChannelIconExist(isChannelIconExist: Boolean) {
        this.mIsChannelIconExist = isChannelIconExist
    }

    fun getIsChannelIconExist(): Boolean = mIsChannelIconExist


    fun checkChannelNameAvailability(channelName: String) {
        // The name is stored so that createChannelRequest sends the same name that was checked.
        mChannelName = channelName
        mCheckChannelNameAvailabilityRequest.value = channelName
    }

    fun setChannelJid(channelJid: String) {
        _channelJid.value = channelJid
    }

    fun getFilteredContact(): LiveData<String> {
        return mFilteredContact
    }

    fun setFilteredContact(filteredContact: String) {
        _filteredContact.value = filteredContact
    }

    fun loadContactsList() {
        // An empty string is non-null, so it still passes through the switchMap to getUsersListV2.
        _filteredContact.value = ""
    }

    fun handleClickItems(position: Int) {
        // mContactList must already hold a value and position must be in range, otherwise this
        // throws. The same model object toggles its flag and its membership in the selected list,
        // so removal depends on that model's equality.
        if (mContactList.value!![position].isSelected) {
            mContactList.value!![position].isSelected(false)
            mSelectedSubscribersList.remove(mContactList.value!![position])
        } else {
            mContactList.value!![position].isSelected(true)
            mSelectedSubscribersList.add(mContactList.value!![position])
        }
        // Publishes the same list instance each time rather than a copy.
        _selectedSubscribers.value = mSelectedSubscribersList
    }

    fun clearSelectedList() {
        mSelectedSubscribersList.clear()
        // Emits null rather than an empty list, so observers must handle null.
        _selectedSubscribers.value = null
    }

    fun createChannelRequest() {
        // Snapshots the fields at call time. The name, link and description must be set first,
        // either through checkChannelNameAvailability or through
        // generateUuidAndLinkForPrivateChannel.
        val body = CreateChannelRequestModel(
            mChannelName,
            mChannelJid.value,
            mChannelLink,
            mChannelDescription,
            mIsPublicChannel
        )
        mCreateChannelRequest.value = body
    }

    fun getChannelInfo(channelName: String) {
        mChannelInfoRequest.value = channelName
    }

    fun setStatus(status: Status) {
        _status.value = status
    }

    fun generateUuidAndLinkForPrivateChannel() {
        // The private channel's name doubles as its invite link, so it must not be guessable
        mChannelName = RandomStringUtils.random(12, 0, 0, true, true, null, SecureRandom()).toString().replace("-", "")
        mChannelLink = "https://channel.example/$mChannelName"
    }

    fun shouldPreventDoubleClick(): Boolean {
        // Example: last click at 10,000 ms and now 10,300 ms gives 300 < 500, so the click is
        // blocked. The timestamp is updated even when a click is blocked, so steady rapid tapping
        // keeps every tap blocked.
        val preventDoubleClick = SystemClock.DEFAULT.elapsedRealtime() - mLastClickTime < 500
        mLastClickTime = SystemClock.DEFAULT.elapsedRealtime()
        return preventDoubleClick
    }

}
