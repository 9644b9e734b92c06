/*
 * Backs a channel-editing screen by keeping the channel's jid, title, type, icon and discussion
 * flags in LiveData and turning edits into calls to a bound chat service or to the repository.
 * initValues must run first, because nearly every method reads mChannelJid with !! and sends only
 * its part before "@" as the server group id. Title, icon, exit and the propagation of type and
 * discussion changes go through mChatServiceAdapter, which exists only between onServiceConnected
 * and onServiceDisconnected of serviceConnection. Server requests for type, discussion sync,
 * discussion state and removed subscribers work by setting a request LiveData, whose switchMap
 * asks the repository for the response LiveData that the screen observes.
 */
package com.dalnelin.channel.ui.viewmodel

import android.app.Application
import android.content.ComponentName
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.google.gson.Gson
import com.dalnelin.baseclasses.BaseViewModel
import com.dalnelin.channel.data.model.CheckChannelDiscussionStateResponseModel
import com.dalnelin.channel.data.model.NeeoChannelRemoveSubscriberRequestModel
import com.dalnelin.channel.data.model.NeeoChannelSubscriberModel
import com.dalnelin.channel.data.model.SyncChannelDiscussionRequestModel
import com.dalnelin.channel.data.model.SyncChannelDiscussionResponseModel
import com.dalnelin.channel.data.model.UpdateChannelTypeRequestModel
import com.dalnelin.channel.data.model.UpdateChannelTypeResponseModel
import com.dalnelin.channel.data.model.UpdateDiscussionInfo
import com.dalnelin.channel.data.model.UpdateTypeInfo
import com.dalnelin.channel.data.repository.NeeoChannelRepository
import com.dalnelin.channel.util.ChannelMemberType
import com.dalnelin.channel.util.ChannelType
import com.dalnelin.chatmessenger.models.ProfileInfoRequest
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory
import com.dalnelin.chatmessenger.service.IXMPPChatService
import com.dalnelin.chatmessenger.service.RoomDetails
import com.dalnelin.chatmessenger.ui.Constants
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent
import com.dalnelin.chatmessenger.utils.FileUploadUtil
import com.dalnelin.chatmessenger.utils.ImageUtils
import com.dalnelin.chatmessenger.utils.NeeoLogger
import com.zenvinex.neeopost.R
import com.zenvinex.neeopost.network.Resource
import com.zenvinex.neeopost.utilities.AbsentLiveData
import com.zenvinex.neeopost.utilities.LoadingModel
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import retrofit2.Response

/**
 * Gets the Application, used for string resources, and the repository, used for server, database
 * and stored-string access, through constructor injection.
 */
class NeeoEditChannelDetailViewModel @Inject constructor(
    private val mApplication: Application,
    private val mChannelRepository: NeeoChannelRepository
) : BaseViewModel() {

    /**
     * Null until serviceConnection connects and again after it disconnects. Methods that use it
     * with !! throw outside that window, while updateChannelTypeInDb and
     * updateChannelDiscussionModeInDb skip the service call through ?. instead.
     */
    private var mChatServiceAdapter: XMPPChatServiceAdapter? = null

    /**
     * Source for mRemovedSubscribersListResponse, so each set starts a new removed-subscribers
     * fetch, even when the jid is the same.
     */
    private val _channelJid: MutableLiveData<String> = MutableLiveData()
    val mChannelJid: LiveData<String> = _channelJid

    private val _channelTitle: MutableLiveData<String> = MutableLiveData()
    val mChannelTitle: LiveData<String> = _channelTitle

    private val _channelType: MutableLiveData<ChannelType> = MutableLiveData()
    val mChannelType: LiveData<ChannelType> = _channelType

    private val _channelIconTimeStamp: MutableLiveData<String> = MutableLiveData()
    val mChannelIconTimeStamp: LiveData<String> = _channelIconTimeStamp

    private val _isChannelTitleUpdated: MutableLiveData<Boolean> = MutableLiveData(false)
    val mIsChannelTitleUpdated: LiveData<Boolean> = _isChannelTitleUpdated

    private val _isChannelIconExist: MutableLiveData<Boolean> = MutableLiveData(false)
    val mIsChannelIconExist: LiveData<Boolean> = _isChannelIconExist

    private val _isChannelIconUpdated: MutableLiveData<Boolean> = MutableLiveData(false)
    val mIsChannelIconUpdated: LiveData<Boolean> = _isChannelIconUpdated

    private val _isShowSelectionDialog: SingleLiveEvent<Boolean> = SingleLiveEvent(false)
    val mIsShowSelectionDialog: LiveData<Boolean> = _isShowSelectionDialog

    private val _isExitChannel: MutableLiveData<Boolean> = MutableLiveData(false)
    val mIsExitChannel: LiveData<Boolean> = _isExitChannel

    private val _removeChannelIcon: MutableLiveData<WebResponse<Any>> = MutableLiveData()
    private val mRemoveChannelIcon: LiveData<WebResponse<Any>> = _removeChannelIcon
    /**
     * Any non-null value in _removeChannelIcon starts removeImagePathApi for the jid's local part,
     * so "room1@host" gives "room1". The value itself is not passed on, and null switches the
     * result to AbsentLiveData.create().
     */
    val mRemoveChannelIconResponse: LiveData<WebResponse<Any>> =
        mRemoveChannelIcon.switchMap { input->
            input?.let {
                mChannelRepository.removeImagePathApi( mChannelJid.value!!.split( "@" )[0] )
            }?: AbsentLiveData.create()
        }

    private val _isChannelIconRemoved: MutableLiveData<Boolean> = MutableLiveData( false )
    val mIsChannelIconRemoved: LiveData<Boolean> = _isChannelIconRemoved

    private val _triggerChange: MutableLiveData<Boolean> = MutableLiveData( false )
    val mTriggerChange: LiveData<Boolean> = _triggerChange

    /**
     * Starts false and is set by initValues. setIsChannelDiscussionOn changes it only locally,
     * while the server side changes through syncDiscussion.
     */
    private val _isChannelDiscussionOn: MutableLiveData<Boolean> = MutableLiveData( false )
    val mIsChannelDiscussionOn : LiveData<Boolean> = _isChannelDiscussionOn

    private val mUpdateChannelTypeRequest: MutableLiveData<UpdateChannelTypeRequestModel> =
        MutableLiveData()
    /**
     * Each request set by updateChannelType starts one repository call. clearChangedChannelType
     * sets null, which switches the result to AbsentLiveData.create().
     */
    val mUpdateChannelTypeResponse: LiveData<Resource<UpdateChannelTypeResponseModel>> =
        mUpdateChannelTypeRequest.switchMap { request ->
            request?.let { mChannelRepository.updateChannelTypeOnServer( request ) }
                ?:AbsentLiveData.create()
        }

    private val mRemoveSubscriberFromRemovedListRequest: MutableLiveData<NeeoChannelRemoveSubscriberRequestModel> =
        MutableLiveData()
    val mRemovedSubscribersListResponse: LiveData<Resource<List<NeeoChannelSubscriberModel>>> =
        mChannelJid.switchMap { jid ->
            jid?.let {
                mChannelRepository.fetchRemovedSubscribersListFromServer(jid.split("@")[0])
            }?:AbsentLiveData.create()
        }
    val mRemoveSubscriberFromRemovedListResponse: LiveData<Resource<Boolean>> =
        mRemoveSubscriberFromRemovedListRequest.switchMap { request ->
            request?.let { mChannelRepository.removeSubscriberFromRemovedListOnServer( request ) }
                ?:AbsentLiveData.create()
        }
    /**
     * Must be set before removeSubscriberFromRemovedList is called, because that method reads its
     * jid with !!.
     */
    var mRemovedSubscriberToBeRemoved: NeeoChannelSubscriberModel? = null
    var mRemovedSubscriberToBeRemovedPosition: Int? = null

    private val mSyncChannelDiscussionRequest: MutableLiveData<SyncChannelDiscussionRequestModel> =
        MutableLiveData()
    /**
     * updateChannelDiscussionModeInDb reads the current value of this result instead of observing
     * it.
     */
    val mSyncChannelDiscussionResponse: LiveData< Resource<SyncChannelDiscussionResponseModel> > =
        mSyncChannelDiscussionRequest.switchMap { request ->
            request?.let { mChannelRepository.syncChannelDiscussionOnServer(request) }
                ?:AbsentLiveData.create()
        }

    val mIsPermissionAllow: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private val mCheckChannelDiscussionStateRequest: MutableLiveData<String> = MutableLiveData()
    /**
     * getChannelDiscussionStateFromServer feeds this the full jid. The split happens here, so the
     * repository gets only the part before "@".
     */
    val mCheckChannelDiscussionStateResponse: LiveData< Resource<CheckChannelDiscussionStateResponseModel> > =
        mCheckChannelDiscussionStateRequest.switchMap { request ->
            request?.let { mChannelRepository.checkChannelDiscussionStateOnServer( request.split("@")[0] ) }
                ?:AbsentLiveData.create()
        }

    /**
     * Read once from the repository when the view model is built. Later changes to the
     * repository's mSelfJid do not reach this var.
     */
    var mSelfContactJid = mChannelRepository.mSelfJid
    /**
     * Must hold the path of the image file before updateChannelIcon runs. That method normalizes
     * mImageUri separately.
     */
    var mImagePathToUpload = ""

    /**
     * channelType is compared with the localized txt_public and txt_private strings. Any other
     * text leaves mChannelType null, and a null channelType throws at the !!. Only isDiscussionOn
     * == 1 turns discussion on, so null, 0 and 2 all give false.
     */
    fun initValues(channelJid: String?, channelTitle: String?, iconTimeStamp: String?, channelType: String?, isDiscussionOn: Int?) {
        _channelJid.value = channelJid
        _channelTitle.value = channelTitle
        _channelIconTimeStamp.value = iconTimeStamp
        val type = when (channelType!!) {
            mApplication.resources.getString(R.string.txt_public) -> ChannelType.PUBLIC
            mApplication.resources.getString(R.string.txt_private) -> ChannelType.PRIVATE
            else -> null
        }
        _channelType.value = type
        setIsChannelDiscussionOn( isDiscussionOn == 1 )
    }

    fun setIsChannelIconExist(isChannelIconExist: Boolean) {
        _isChannelIconExist.value = isChannelIconExist
    }

    fun setShowSelectionDialog( showSelectionDialog: Boolean ){
        _isShowSelectionDialog.value = showSelectionDialog
    }

    /**
     * Bind with this connection before calling any method that uses the service. On connect it
     * wraps the binder together with the self jid and clears that jid's notifications. The
     * authentication check only decides which line gets logged.
     */
    val serviceConnection: ServiceConnection = object: ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            NeeoLogger.LogError("NeeoEditChannelDetailVM", mSelfContactJid)
            mChatServiceAdapter = XMPPChatServiceAdapter(
                IXMPPChatService.Stub.asInterface(service), mSelfContactJid
            )
            mChatServiceAdapter!!.clearNotifications(mSelfContactJid)

            NeeoLogger.LogError("NeeoEditChannelDetailVM", "Service Connected")
            if( mChatServiceAdapter!!.isServiceAuthenticated ) {
                NeeoLogger.LogError("NeeoEditChannelDetailVM", "Authentication Success")
            }
            else{
                NeeoLogger.LogError("NeeoEditChannelDetailVM", "Authentication Failed")
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mChatServiceAdapter = null
            NeeoLogger.LogError("NeeoEditChannelDetailVM", "Service DisConnected")
        }

    }


    /**
     * Runs on an IO coroutine and posts every result, because changeGroupTitle is called directly
     * on that thread. Only the reply "5", in any case, counts as success: the new title, the
     * updated LiveData flag and mIsChannelTitleUpdate are set then. Any other reply only posts the
     * not-changed toast.
     */
    fun updateChannelTitle( title: String ) {
        CoroutineScope(Dispatchers.IO).launch {
            mPD.postValue(LoadingModel(true, LoadingModel.LoadType.PD))
            val result: String = mChatServiceAdapter!!.changeGroupTitle(
                mChannelJid.value, title, false)

            mPD.postValue(LoadingModel(false, LoadingModel.LoadType.PD))
            when {
                result.equals("5", true) -> {
                    mToast.postValue(mApplication.resources.getString(R.string.txt_channel_title_change))
                    _channelTitle.postValue(title)
                    _isChannelTitleUpdated.postValue(true)
                    mIsChannelTitleUpdate = true
                }
                else -> mToast.postValue(mApplication.resources.getString(R.string.txt_channel_title_not_changed))
            }
        }
    }

    /**
     * The steps run in this order: normalize the image at mImageUri, upload the file at
     * mImagePathToUpload under the jid's local part plus ".jpg", save the profile info, then ask
     * the service to change the icon. A failed upload or one that is not 200 posts the error toast
     * and stops. If saveProfileInfo fails or its code is not 1, result stays empty and the flow
     * ends in the not-updated branch.
     */
    fun updateChannelIcon() {
        CoroutineScope(Dispatchers.IO).launch {
            mPD.postValue(LoadingModel(true, LoadingModel.LoadType.PD))

            ImageUtils.normalizeImageForUri(mApplication, mImageUri)

            val file = File(mImagePathToUpload)
            // Any exception from the upload becomes null, which makes isAmazonSuccess false below.
            val response = try {
                FileUploadUtil.uploadFileToAmzone(
                    mApplication,
                    "profile.media.example",
                    "image/jpeg",
                    file,
                    mChannelJid.value!!.split("@")[0] + ".jpg"
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }

            var result = ""
            val isAmazonSuccess = response != null && response.isSuccessful && response.code() == 200
            if (isAmazonSuccess) {
                val userId = mChannelRepository.selfUid
                val fileName = mChannelJid.value!!.split("@")[0] + ".jpg"
                val request = ProfileInfoRequest()
                request.uID = userId
                request.gID = mChannelJid.value!!.split("@")[0]
                request.fileName = fileName
                request.filePath =
                    "https://s3.amazonaws.com/profile.media.example/" + fileName
                request.fileType = "5"
                // An IOException becomes null here, so the changeIcon call is skipped and result
                // stays empty.
                val webResponse: Response<WebResponse<Any>>? = try {
                    WebServicesFactory.createService(WebServices::class.java)
                        .saveProfileInfo(request)
                        .execute()
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }

                // This is string concatenation, not addition: a clock reading of 1234 gives
                // "12342000".
                val timeStamp = System.currentTimeMillis().toString() + "2000"
                if (webResponse?.body() != null && webResponse.body()!!.getCode() == 1) {
                    result = mChatServiceAdapter!!.changeIcon(
                        mChannelJid.value,
                        timeStamp,
                        false
                    )
                    NeeoLogger.LogError(
                        "NeeoEditChannelDetailVM",
                        "https://s3.ap-south-1.amazonaws.com/profile.media.example-resized/150-" +
                                mChannelJid.value + ".jpg?ts=" + timeStamp + ".......response image"
                    )
                }
                NeeoLogger.LogError("NeeoEditChannelDetailVM", "Channel icon uploaded successfully")
            }

            mPD.postValue(LoadingModel(false, LoadingModel.LoadType.PD))
            // Runs after the loading model has been posted false, so the indicator state is reset
            // on the failure path too.
            if (!isAmazonSuccess) {
                mToast.postValue(mApplication.resources.getString(R.string.txt_an_error_occured))
                return@launch
            }
            when {
                result.equals("0", true) -> {
                    mToast.postValue(mApplication.resources.getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet))
                }
                result.equals("11", true) -> {
                    _isChannelIconExist.postValue(true)
                    _isChannelIconUpdated.postValue(true)
                    mChannelRepository.insertString( Constants.RECENT_ROOM_JID_TO_UPDATE,  mChannelJid.value )
                    mToast.postValue(mApplication.resources.getString(R.string.txt_channel_icon_updated))
                }
                else -> {
                    _isChannelIconUpdated.postValue(false)
                    mToast.postValue(mApplication.resources.getString(R.string.txt_group_icon_not_updated))
                }

            }

        }
    }

    /**
     * Takes the server's reply to the icon removal. Only code 1 leads to the service call
     * removeIcon; otherwise result stays empty and the not-removed toast is posted. The reply "13"
     * clears the icon-exists flag, sets the removed flag and stores the jid under
     * RECENT_ROOM_JID_TO_UPDATE.
     */
    fun removeChannelIconXMPP(webResponse: WebResponse<Any>) {
        CoroutineScope(Dispatchers.IO).launch {
            var result = ""
            // Unlike updateChannelIcon, the stamp here is the plain millisecond count with nothing
            // appended.
            val timeStamp = System.currentTimeMillis().toString() + ""
            if (webResponse.getCode() == 1) {
                result = mChatServiceAdapter!!.removeIcon(
                    mChannelJid.value, timeStamp, false
                )
            }
            mPD.postValue(LoadingModel(false, LoadingModel.LoadType.PD))
            when {
                result.equals("0", true) -> {
                    mToast.postValue(mApplication.resources.getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet))
                }
                result.equals("13", true) -> {
                    _isChannelIconExist.postValue(false)
                    _isChannelIconRemoved.postValue(true)
                    mToast.postValue(mApplication.resources.getString(R.string.txt_channel_icon_remove))
                    mChannelRepository.insertString( Constants.RECENT_ROOM_JID_TO_UPDATE,  mChannelJid.value )
                }
                else -> {
                    mToast.postValue(mApplication.resources.getString(R.string.txt_group_icon_not_removed))
                }
            }
        }
    }


    /**
     * The loading model is posted before the coroutine starts, and each branch below posts false
     * again once the service replies.
     */
    fun exitChannel(){
        mPD.postValue(LoadingModel(true, LoadingModel.LoadType.PD))
        CoroutineScope( Dispatchers.IO ).launch {
            val detail = mChannelRepository.getCurrentParticipantsList( mChannelJid.value!! )
            // The group is destroyed before leaving only when the self jid is admin and the
            // participant string holds exactly one "@", for example a single jid such as
            // "me@host". Otherwise the method only leaves.
            if( RoomDetails.amIAdmin(mChannelRepository.mContentResolver, mChannelJid.value, mSelfContactJid ) &&
                    StringUtils.countMatches( detail.participants, "@") == 1 ){
                mChatServiceAdapter!!.destroyGroup( mChannelJid.value )
            }
            val result = mChatServiceAdapter!!.leaveGroup(
                mChannelJid.value,
                detail.participants,
                mChannelTitle.value,
                detail.groupAdmin, false )

            // Only "_left", in any case, counts as having left: the delivery record for self and
            // channel is deleted and mIsExitChannel becomes true. A null result falls through to
            // the last branch.
            if( result != null && result.equals( "_left", true) ){
                mChannelRepository.deleteChannelDeliveryRecord(
                    mSelfContactJid!!, mChannelJid.value!! )
                mToast.postValue(mApplication.resources.getString(R.string.txt_exit_channel_successfully) )
                mPD.postValue(LoadingModel(false, LoadingModel.LoadType.PD))
                _isExitChannel.postValue( true )
            }
            else if( result != null && result.equals( "0", true) ) {
                mToast.postValue(mApplication.resources.getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet))
                mPD.postValue(LoadingModel(false, LoadingModel.LoadType.PD))
            }
            else {
                mToast.postValue(mApplication.resources.getString(R.string.txt_could_not_exit_channel) )
                mPD.postValue(LoadingModel(false, LoadingModel.LoadType.PD))
            }
        }
    }

    fun setChannelType(type: ChannelType){
        _channelType.value = type
    }

    /**
     * PUBLIC maps to true and PRIVATE to false. The request is keyed by the jid's local part, and
     * setting it starts the server call through mUpdateChannelTypeResponse.
     */
    fun updateChannelType( type: ChannelType ){
        val isPublic = when( type ){
            ChannelType.PUBLIC -> true
            ChannelType.PRIVATE -> false
        }
        val request = UpdateChannelTypeRequestModel(
            mChannelJid.value!!.split("@")[0], isPublic
        )
        mUpdateChannelTypeRequest.value = request
    }

    fun clearChangedChannelType(){
        mUpdateChannelTypeRequest.value = null
    }

    /**
     * Works from the current mChannelType: the owner member type goes to the local database, while
     * JSON with the matching subscriber type is sent through the service under "Type". When the
     * type is null, neither happens because updateTypeInfo stays empty.
     */
    fun updateChannelTypeInDb(){
        var updateTypeInfo: String = ""
        val gson = Gson()
        if( mChannelType.value == ChannelType.PUBLIC ){
            val subscriberType = ChannelMemberType.PUBLIC_SUBSCRIBER.value
            updateTypeInfo = gson.toJson(
                UpdateTypeInfo(
                    jid = mChannelJid.value!!,
                    type = subscriberType
                )
            )
            mChannelRepository.updateChannelTypeInDB( mChannelJid.value!!, ChannelMemberType.PUBLIC_OWNER.value )
        }
        else if( mChannelType.value == ChannelType.PRIVATE ) {
            val subscriberType = ChannelMemberType.PRIVATE_SUBSCRIBER.value
            updateTypeInfo = gson.toJson(
                UpdateTypeInfo(
                    jid = mChannelJid.value!!,
                    type = subscriberType
                )
            )
            mChannelRepository.updateChannelTypeInDB( mChannelJid.value!!, ChannelMemberType.PRIVATE_OWNER.value )
        }

        if( updateTypeInfo.isNotEmpty() ) {
            CoroutineScope( Dispatchers.IO ).launch{
                mChatServiceAdapter?.updateChannelInfo( mChannelJid.value!!, "Type", updateTypeInfo )
            }
        }
    }

    companion object{
        private const val TAG = "NeeoEditChannelDetailVM"
    }

    /**
     * The image that updateChannelIcon normalizes. Set it together with mImagePathToUpload.
     */
    var mImageUri: Uri? = null
    /**
     * Set only after the service accepts a title change. No shown method resets it.
     */
    var mIsChannelTitleUpdate = false

    fun setTriggerChange(isChanged: Boolean) {
        _triggerChange.value = isChanged
    }

    /**
     * Setting the request starts the removal through mRemoveSubscriberFromRemovedListResponse,
     * keyed by the channel's local part and the chosen subscriber's jid.
     */
    fun removeSubscriberFromRemovedList(){
        val request = NeeoChannelRemoveSubscriberRequestModel(
            groupId = mChannelJid.value!!.split( "@" )[0],
            participant = mRemovedSubscriberToBeRemoved!!.jid
        )
        mRemoveSubscriberFromRemovedListRequest.value = request
    }

    fun setIsChannelDiscussionOn( isDiscussionOn: Boolean ){
        _isChannelDiscussionOn.value = isDiscussionOn
    }

    /**
     * The request's switchMap starts the server sync. updateChannelDiscussionModeInDb later
     * applies the result of that sync locally.
     */
    fun syncDiscussion( isDiscussionOn: Boolean ){
        val request = SyncChannelDiscussionRequestModel(
            groupId = mChannelJid.value!!.split( "@" )[0],
            isDiscussionOn = isDiscussionOn
        )
        mSyncChannelDiscussionRequest.value =request
    }

    /**
     * Sets the same jid again. LiveData still notifies observers, so the removed-subscribers
     * switchMap fetches the list again.
     */
    fun reloadRemovedSubscribers(){
        _channelJid.value = mChannelJid.value
    }

    /**
     * Acts on whatever value mSyncChannelDiscussionResponse holds at the moment and does nothing
     * if it holds none. A response without data throws at the !!. isAllowed true stores 1 and
     * false stores 0 in the database, and the same value goes as JSON through the service under
     * "Discussion".
     */
    fun updateChannelDiscussionModeInDb() {
        val response = mSyncChannelDiscussionResponse.value
        response?.let{
            var updateDiscussionInfo = ""
            val gson = Gson()
            val isAllowed = response.data?.isAllowed!!
            if( isAllowed ){
                updateDiscussionInfo = gson.toJson(
                    UpdateDiscussionInfo(
                        jid = mChannelJid.value!!,
                        discussion = 1
                    )
                )
                mChannelRepository.updateChannelDiscussionModeInDB( mChannelJid.value!!, 1 )
            }
            else {
                updateDiscussionInfo = gson.toJson(
                    UpdateDiscussionInfo(
                        jid = mChannelJid.value!!,
                        discussion = 0
                    )
                )
                mChannelRepository.updateChannelDiscussionModeInDB( mChannelJid.value!!, 0 )
            }

            if( updateDiscussionInfo.isNotEmpty() ){
                CoroutineScope( Dispatchers.IO ).launch {
                    mChatServiceAdapter?.updateChannelInfo( mChannelJid.value!!, "Discussion", updateDiscussionInfo )
                }
            }
        }
    }

    /**
     * If no jid has been set, the request is null and the switchMap yields AbsentLiveData.create()
     * instead of a server call.
     */
    fun getChannelDiscussionStateFromServer() {
        mCheckChannelDiscussionStateRequest.value = mChannelJid.value
    }

}
