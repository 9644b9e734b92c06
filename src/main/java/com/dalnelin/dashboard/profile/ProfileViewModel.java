/*
 * Holds the state behind a profile screen: a paged list of posts, tagged posts and private posts,
 * upload and save of profile media and details, the profile lookup, and following, blocking and
 * reporting another user. Each post list is a switchMap on a uid LiveData, so setting that uid
 * starts a repository fetch with the paging fields as they stand at that moment. Callers must
 * therefore write skipCount, category, otherUserName or fromDateTime before they set the uid.
 * One-shot requests (uploads, user save, profile lookup) feed a mediator that drops its source
 * once a SUCCESS or ERROR arrives. Blocking goes through the chat service adapter that the
 * ServiceConnection creates when the service binds.
 */
package com.dalnelin.dashboard.profile;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.requestentity.UpdateUserModel;
import com.zenvinex.neeopost.network.responseentity.NPSelfPostResponse;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.repository.NPSelfPostRepository;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ProfileViewModel extends BaseViewModel {
    private static final String TAG = "ProfileViewModel";
    public boolean isLoading;
    public String mUID;
    public String mOtherUID;
    public UserModel mUserModel;
    public String mFromNearyBY = "";
    /**
     * Public flags such as isLoading and the isReset fields are read and written by callers;
     * loadMorePosts only checks and sets isLoading and never clears it.
     */
    public Boolean shouldReloadPosts = true;
    public boolean isSelfProfile;
    public MutableLiveData<String> otherUserNumber;
    public SingleLiveEvent<Boolean> progressStatus;
    public MutableLiveData<Integer> isOtherUserIsBlocked;
    public int otherUserPostCategoryId = -1;
    public int userTagPostCategoryId = -1;
    public MutableLiveData<Integer> postCount;

    /**
     * Totals returned by getServerPostCount, one per list; each starts at 100 until a caller
     * writes the server's figure.
     */
    public int serverPostcount=100;
    public int serverTagPostCount=100;
    public int serverPrivatePostCount=100;
    NPSelfPostRepository selfPostRepository;
    FollowRequestRepository followRequestRepository;
    NPPostRepository postRepository;
    AppExecutors appExecutors;
    String mImagePath = "";
    String mBgCoverImgPath = "";
    String mBgCoverVidPath = "";
    String mServerVideoPath;
    Uri mCapturedImageUri = null;
    UpdateUserModel mUpdateUserModel;
    /**
     * All three upload methods report through this one mediator, so an observer sees the latest
     * status of whichever upload last emitted.
     */
    MediatorLiveData<Resource<Response<ResponseBody>>> mUploadFileResponse = new MediatorLiveData<>();
    final MediatorLiveData<Resource<UserModel>> mSaveUserInfoResponse = new MediatorLiveData<>();
    boolean loadFromLocalDb;
    private ProfileRepository repository;
    private final NeeoUserRepository userRepository;
    private final MediatorLiveData<Resource<UserModel>> userProfileResponse = new MediatorLiveData<>();
    /**
     * Declared as MutableLiveData but built as a MediatorLiveData; only setValue is used on it
     * here.
     */
    private final MutableLiveData<ProfileMediaType> mLDProfileMediaType = new MediatorLiveData<>();
    int skipCount;
    LiveData<Resource<NPSelfPostResponse>> response;
    final MutableLiveData<String> userNameRequest = new MutableLiveData<>();
    final MutableLiveData<String> userNamePrivatePost = new MutableLiveData<>(null);
    final MutableLiveData<String> userNameTagPost = new MutableLiveData<>(null);
    /**
     * Page size passed to every post, tag and private-post fetch.
     */
    int itemPerPage = 15;
    String otherUserName;
    String fromDateTime;
    int userFollowStatus;
    public String contactJid = "";
    private XMPPChatServiceAdapter chatServiceAdapter;
    private SingleLiveEvent<Boolean> blockUser;
    private MutableLiveData<String> blockResult;
    private LiveData<String> mReportProfileStatus;
    private MutableLiveData<Boolean> loadTag;
    private MutableLiveData<Boolean> loadPrivatePosts;
    public Boolean isReset=false;
    public Boolean isResetTags=false;
    public Boolean isResetPost=false;
    LiveData<Resource<NPSelfPostResponse>> hashTagResponse;
    int tagsSkipCount;
    int privatePostSkipCount;
    LiveData<Resource<NPSelfPostResponse>> privatePostResponse;
    private int category;
    private MutableLiveData<String> userNameTags;
    MutableLiveData<String> userNamePrivatePosts;
    HashMap<Integer, Long> itemsToDelete = new HashMap<>();
    /**
     * Bound by the caller through getServiceConnection; chatServiceAdapter exists only between
     * onServiceConnected and onServiceDisconnected.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The adapter and the notification clearing both use contactJid, read from preferences
            // in the constructor, plus the chat domain suffix.
            NeeoLogger.LogError(TAG, contactJid+ "@chat.messenger.example");
            chatServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(iBinder), contactJid + "@chat.messenger.example");
            chatServiceAdapter.clearNotifications(contactJid + "@chat.messenger.example");
            NeeoLogger.LogError(TAG, "Service Connected");

            if (chatServiceAdapter.isServiceAuthenticated()) {
                NeeoLogger.LogError(TAG, "Authentication Success");
            } else {
                NeeoLogger.LogError(TAG, "Authentication Failed");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared so blockUser sees null and skips the block call rather than using a dead
            // binder.
            chatServiceAdapter = null;
            NeeoLogger.LogError(TAG, "Service DisConnected");
        }
    };

    @Inject
    public ProfileViewModel(ProfileRepository repository, NPSelfPostRepository selfPostRepository, FollowRequestRepository followRequestRepository, NPPostRepository postRepository, SharedPreferences prefs, AppExecutors appExecutors, NeeoUserRepository userRepository) {
        // The constructor seeds every LiveData before the switchMaps are built, since the
        // switchMap lambdas read these fields when they run.
        super(repository);
        this.repository = repository;
        this.selfPostRepository = selfPostRepository;
        this.followRequestRepository = followRequestRepository;
        this.postRepository = postRepository;
        this.appExecutors = appExecutors;
        this.userRepository = userRepository;
        contactJid = prefs.getString(Constants.phonenumber, "");
        otherUserNumber = new MutableLiveData<>();
        blockUser = new SingleLiveEvent<>();
        isOtherUserIsBlocked = new MutableLiveData<>();
        progressStatus = new SingleLiveEvent<>();
        blockResult = new MutableLiveData<>();
        loadTag=new MutableLiveData<>(null);
        loadPrivatePosts=new MutableLiveData<>(null);
        tagsSkipCount = 0;
        privatePostSkipCount=0;
        userNameTags = new MutableLiveData<>();
        userNamePrivatePosts = new MutableLiveData<>();
        postCount = new MutableLiveData<>();
        // The two ids come from separate calls to the repository, and onCleared hands each one
        // back on its own.
        otherUserPostCategoryId = selfPostRepository.getUserProfilePostCategory();
        userTagPostCategoryId = selfPostRepository.getUserProfilePostCategory();
        // Runs on every setValue of userNameRequest, even with the same uid, because
        // MutableLiveData dispatches each set; the previous repository source is dropped.
        response = Transformations.switchMap(userNameRequest, input -> {
            if (userNameRequest == null) {
                return AbsentLiveData.create();
            } else {
                // loadFromLocalDb is a one-shot switch: the first emission after it is set reads
                // the local database and resets it, so the next one goes to the network.
                if (loadFromLocalDb) {
                    loadFromLocalDb = false;
                    return selfPostRepository.loadSelfPostFromDb(userNameRequest.getValue());
                } else {
                    // other users' posts are stored under this profile's own category id
                    int postCategory = category;
                    // Example: if category equals OTHER_USER_POST's value, the fetch uses
                    // otherUserPostCategoryId; any other category is passed through unchanged.
                    if (category == PostTypes.OTHER_USER_POST.getValue()) {
                        postCategory = otherUserPostCategoryId;
                    }
                    return selfPostRepository.loadSelfPostList(userNameRequest.getValue(), otherUserName, itemPerPage, skipCount, fromDateTime, postCategory);
                }
            }
        });

        // A null uid, which is the starting value, maps to an empty source, so no tag fetch runs
        // until a uid is set; tagsSkipCount is read at the time of that set.
        hashTagResponse = Transformations.switchMap(userNameTagPost, input -> {
            if (input == null) {
                return AbsentLiveData.create();
            } else {
                return selfPostRepository.getTagPosts(userNameTagPost.getValue(), itemPerPage, tagsSkipCount, userTagPostCategoryId);
            }
        });

        // Same pattern as the tag stream, but always fetched under PRIVATE_POST's category and
        // paged by privatePostSkipCount.
        privatePostResponse = Transformations.switchMap(userNamePrivatePost, input -> {
            if (input == null) {
                return AbsentLiveData.create();
            } else {
                return selfPostRepository.getPrivatePost(userNamePrivatePost.getValue(), itemPerPage, privatePostSkipCount, PostTypes.PRIVATE_POST.getValue());
            }
        });

        NeeoLogger.LogError(TAG, otherUserPostCategoryId + "...tag" + userTagPostCategoryId);
    }

    public XMPPChatServiceAdapter getChatServiceAdapter() {
        return chatServiceAdapter;
    }

    /**
     * Uploads the picked profile image as JPEG. The source is removed after SUCCESS or ERROR,
     * while earlier statuses such as loading are still forwarded.
     */
    void uploadImageToS3() {
        File file = new File(mImagePath);
        LiveData<Resource<Response<ResponseBody>>> res = repository.uploadToS3(file, "profile.media.example", "image/jpeg", ".jpg");
        mUploadFileResponse.addSource(res, responseResource -> {
            if (responseResource.status == Status.SUCCESS || responseResource.status == Status.ERROR) {
                mUploadFileResponse.removeSource(res);
            }
            mUploadFileResponse.postValue(responseResource);
        });
    }

    /**
     * Same flow as uploadImageToS3, but for the cover image path and the cover folder.
     */
    void uploadCoverImgToS3() {

        File file = new File(mBgCoverImgPath);
        LiveData<Resource<Response<ResponseBody>>> res = repository.uploadToS3(file, "profile.media.example/coverPhoto", "image/jpeg", ".jpg");
        mUploadFileResponse.addSource(res, responseResource -> {
            if (responseResource.status == Status.SUCCESS || responseResource.status == Status.ERROR) {
                mUploadFileResponse.removeSource(res);
            }
            mUploadFileResponse.postValue(responseResource);
        });
    }

    /**
     * Cover video variant: same folder as the cover image but sent as MP4; mBgCoverVidPath must be
     * set first.
     */
    void uploadCoverVidToS3() {
        File file = new File(mBgCoverVidPath);
        LiveData<Resource<Response<ResponseBody>>> res = repository.uploadToS3(file, "profile.media.example/coverPhoto", "video/mp4", ".mp4");
        mUploadFileResponse.addSource(res, responseResource -> {
            if (responseResource.status == Status.SUCCESS || responseResource.status == Status.ERROR) {
                mUploadFileResponse.removeSource(res);
            }
            mUploadFileResponse.postValue(responseResource);
        });
    }

    /**
     * Sends mUpdateUserModel, which must be filled first, and forwards each status until a final
     * SUCCESS or ERROR.
     */
    void saveUserInfo() {
        LiveData<Resource<UserModel>> res = userRepository.updateUser(mUpdateUserModel);
        mSaveUserInfoResponse.addSource(res, responseResource -> {
            if (responseResource.status == Status.SUCCESS || responseResource.status == Status.ERROR) {
                mSaveUserInfoResponse.removeSource(res);
            }
            mSaveUserInfoResponse.postValue(responseResource);
        });
    }

    /**
     * Only stored; it takes effect on the next emission of the main post stream and in
     * getServerPostCount.
     */
    public void setCategory(int category) {
        this.category = category;
        NeeoLogger.LogError(TAG, "category: "+category);
    }

    public int getCategory() {
        return category;
    }

    /**
     * Ignored while isLoading is true. A negative skipCount keeps the previous offset, so -1 means
     * fetch again from the last offset. The fields are written before userNameRequest is set,
     * because setting it runs the switchMap at once.
     */
    public void loadMorePosts(String uidKey, String other_number, int skipCount) {
        NeeoLogger.LogError(TAG, "loadPostPre");
        if (!isLoading) {
            NeeoLogger.LogError(TAG, "loadMorePost");
            isLoading = true;
            if (skipCount >= 0)
                this.skipCount = skipCount;
            this.otherUserName = other_number;
            userNameRequest.setValue(uidKey);

            // The private and tag streams are seeded with this uid only on the first call; later
            // pages of those lists go through their own loadMore methods.
            if (userNamePrivatePost.getValue() == null)
                userNamePrivatePost.setValue(uidKey);
            if (userNameTagPost.getValue() == null)
                userNameTagPost.setValue(uidKey);
        }
    }

    /**
     * Same guard as the overload, but it always takes skipCount and leaves otherUserName and the
     * other streams as they are.
     */
    public void loadMorePosts(String uidKey, int skipCount) {
        if (!isLoading) {
            isLoading = true;
            this.skipCount = skipCount;
            userNameRequest.setValue(uidKey);
        }
    }

    /**
     * Example: with category set to TAG_POST's value it returns serverTagPostCount; any category
     * other than tag or private falls back to serverPostcount.
     */
    public int getServerPostCount(){
        if (category == PostTypes.TAG_POST.getValue()){
            NeeoLogger.LogError(TAG, "TAG count" + serverTagPostCount);
            return serverTagPostCount;
        } else  if (category == PostTypes.PRIVATE_POST.getValue()){
            NeeoLogger.LogError(TAG, "Private count" + serverPrivatePostCount);
            return serverPrivatePostCount;
        }
        else {
            NeeoLogger.LogError(TAG, "Other count" + serverPostcount);
            return serverPostcount ;
        }
    }

    /**
     * Unlike the upload helpers, this posts the value before it removes the source, so the final
     * SUCCESS or ERROR still reaches observers.
     */
    public void getUserProfileInfo(String ofUID, String other_number) {
        LiveData<Resource<UserModel>> res = repository.getUserInfo(ofUID, other_number);
        userProfileResponse.addSource(res, responseResource -> {
            userProfileResponse.postValue(responseResource);
            if (responseResource.status == Status.ERROR || responseResource.status == Status.SUCCESS) {
                userProfileResponse.removeSource(res);
            }
        });
    }

    public LiveData<Resource<NPSelfPostResponse>> getPostList() {
        return response;
    }

    public LiveData<Resource<NPSelfPostResponse>> getTagList(){
        return hashTagResponse;
    }

    public LiveData<Resource<NPSelfPostResponse>> getPrivatePostResponse(){
        return privatePostResponse;
    }

    public void setLoadTag(boolean load){
        loadTag.setValue(load);
    }

    public void loadPrivatePosts(boolean loadPrivatePost){
        loadPrivatePosts.setValue(loadPrivatePost);
    }

    /**
     * Reuses the uid of the main stream. Call this only after loadMorePosts or reloadPosts has set
     * it, otherwise no tag fetch is made.
     */
    public void loadMoreTags(int skipCount){
        // The offset must be stored before the uid is set, because setting it runs the tag
        // switchMap, which reads tagsSkipCount.
        this.tagsSkipCount = skipCount;
        loadTag.setValue(true);
        userNameTagPost.setValue(userNameRequest.getValue());
    }

    public void loadMorePrivatePost(int skipCount){
        // If no uid has been set on the main stream yet, this sets null and the private-post
        // source becomes empty.
        this.privatePostSkipCount = skipCount;
        userNamePrivatePost.setValue(userNameRequest.getValue());
    }
    public void reloadPrivatePost(){

    }

    public int getTotalTagPost(){
       return selfPostRepository.totalTagsPostCount;
    }

    public  int getPrivatePostCount(){

        return selfPostRepository.totalPrivatePostCount;
    }

    public void reloadPosts(String uidKey, String other_number) {
        // Fixes the time window for the reload; the ISO-style 'T' separator is replaced with a
        // space before it is sent.
        fromDateTime = PostCreationDate.getCurrentTime(2).replace("T", " ");
        // The offset goes back to the first page before the uid triggers the fetch.
        skipCount = 0;
        this.otherUserName = other_number;
        userNameRequest.setValue(uidKey);
        // The private stream is always refetched on reload; the tag stream is seeded only if it
        // has never had a uid.
        userNamePrivatePost.setValue(uidKey);
        if (userNameTagPost.getValue() == null)
            userNameTagPost.setValue(uidKey);
    }

    public void setUserFollowStatus(int userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }

    public LiveData<Resource<FollowingResponseModel>> sendFollowRequest(String ofUID, String other_numb) {
        return followRequestRepository.sendFollowRequest(ofUID, other_numb);

    }

    public LiveData<Resource<Integer>> sendUnFollowRequest(String ofuid, String other_number) {
        return followRequestRepository.sendUnFollowRequest(ofuid, other_number);

    }

    public LiveData<Resource<Integer>> cancelPrivateFriendRequest(String ofuid, String other_number) {
        return followRequestRepository.cancelPrivateFriendRequest(ofuid, other_number);
    }

    public void sendNotification(String other_numb, long id, int clickAction, String message, boolean updateCount, String ofUID, String header) {
        postRepository.sendNotification(other_numb, id, clickAction, message, updateCount, ofUID, header);
    }

    /**
     * Fills userNameTags and userNamePrivatePosts from mUID, which a caller must set first.
     */
    public void setUserNameTags() {
        userNameTags.setValue(mUID);
        userNamePrivatePosts.setValue(mUID);
    }


    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    public void setBlockUser(boolean status) {
        blockUser.setValue(status);
    }

    public SingleLiveEvent<Boolean> getBlockUser() {
        return blockUser;
    }

    /**
     * This replaces the isOtherUserIsBlocked object with the repository's LiveData, so observers
     * must subscribe through getIsOtherUserIsBlocked after this call to see the lookup result.
     */
    public void setOtherObservableNumber(String number) {
        this.otherUserNumber.setValue(number);
        isOtherUserIsBlocked = repository.checkIsUserBlock(otherUserNumber.getValue());
    }

    public LiveData<Integer> getIsOtherUserIsBlocked() {
        return isOtherUserIsBlocked;
    }

    /**
     * Writes to whichever LiveData isOtherUserIsBlocked points to at the time, which is the
     * repository's after setOtherObservableNumber.
     */
    public void setBlockStatus(int status) {
        isOtherUserIsBlocked.setValue(status);
    }

    public SingleLiveEvent<Boolean> getProgressStatus() {
        return progressStatus;
    }

    /**
     * The address list and the progress flag are set on the calling thread, because setValue needs
     * the main thread. The block call runs on the network executor and reports back with
     * postValue.
     */
    public void blockUser() {
        final ArrayList<String> list = new ArrayList<>();
        list.add(otherUserNumber.getValue() + "@chat.messenger.example");
        progressStatus.setValue(true);
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                String result = null;
                if (chatServiceAdapter != null) {
                    NeeoLogger.LogError(TAG, list.toString() + blockUser.getValue() + " result");
                    // blockUser's current value is the block or unblock choice set earlier by
                    // setBlockUser.
                    result = chatServiceAdapter.BlockUser(list, blockUser.getValue());
                }

                // If the service is not bound, the progress flag is still cleared and a null
                // result is posted.
                progressStatus.postValue(false);
                blockResult.postValue(result);
            }
        });
    }

    public MutableLiveData<String> getBlockResult() {
        return blockResult;
    }

    public MediatorLiveData<Resource<UserModel>> getUserProfileResponse() {
        return userProfileResponse;
    }

    public void notifyCoverType(ProfileMediaType profileMediaType) {
        mLDProfileMediaType.setValue(profileMediaType);
    }
    public MutableLiveData<ProfileMediaType> getMLDProfileMediaType() {
        return mLDProfileMediaType;
    }

    public LiveData<UserModel> getUser() {
        return userRepository.getUserMLD();
    }

    /**
     * Releases the post categories this instance took in its constructor. Only ids above 1000 are
     * removed; lower ids are left in place.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (otherUserPostCategoryId > 1000) {
            selfPostRepository.removeCategoryById(otherUserPostCategoryId);
            NeeoLogger.LogError(TAG, "onCleared---:Other" + otherUserPostCategoryId);
        }
        if (userTagPostCategoryId > 1000) {
            selfPostRepository.removeCategoryById(userTagPostCategoryId);
            NeeoLogger.LogError(TAG, "onCleared---:Tag" + userTagPostCategoryId);
        }
    }

    public void updateFollowStatus(int status, String ofUID) {
        postRepository.updateFollowStatus(status, ofUID);
    }

    /**
     * Null until reportProfile has run, and each report makes a new object, so it must be fetched
     * again after every report.
     */
    public LiveData<String> getReportProfileStatus() {
        return mReportProfileStatus;
    }

    public void reportProfile(String reportedUserID) {
        // Maps the server reply to its message text; a null reply maps to null.
        mReportProfileStatus = Transformations.map(repository.reportProfileToServer(reportedUserID, otherUserNumber.getValue()), input -> {
            if (input != null)
                return input.message;
            return null;
        });
    }

}
