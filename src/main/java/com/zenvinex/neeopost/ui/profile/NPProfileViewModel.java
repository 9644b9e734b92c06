/*
 * Serves a profile screen's post list and its follow actions. Posts flow through one LiveData:
 * reloadPosts, loadMorePosts and loadSelfPostFromDb each store paging state in fields and then set
 * userNameRequest. The switchMap built in the constructor then reads those fields to choose
 * between a local-database load and a paged load from the self-post repository. Only setLoading
 * clears isLoading, so the caller must call it after a page arrives or later loadMorePosts calls
 * are ignored. Follow, unfollow, profile-info and notification calls pass straight through to the
 * other two repositories.
 */
package com.zenvinex.neeopost.ui.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NPSelfPostResponse;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.repository.NPSelfPostRepository;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import javax.inject.Inject;

public class NPProfileViewModel extends ViewModel {
    //the LiveData holding the loaded post list
    LiveData<Resource<NPSelfPostResponse>> response;
    //the LiveData holding the requested user name
    final MutableLiveData<String> userNameRequest;
    NPSelfPostRepository selfPostRepository;
    FollowRequestRepository followRequestRepository;
    boolean isLoading;


    NPPostRepository postRepository;
    String otherUserName;
    /**
     * Passed to loadSelfPostList with itemPerPage; reloadPosts resets it to 0 and loadMorePosts
     * overwrites it with the caller's value.
     */
    int skipCount;
    public String mUID;
    public String mOtherUID;
    public String mFromNearyBY;

    public int getServerPostCount() {
        // Reads the count held on the repository itself, so decrimentServerCount changes what this
        // returns.
        return selfPostRepository.totalWallPostCount;
    }

    public void decrimentServerCount() {
        --selfPostRepository.totalWallPostCount;
    }

    int userFollowStatus;
    /**
     * Page size passed to every network load, 18 unless setItemPerPage changes it.
     */
    int itemPerPage = 18;
    /**
     * Null until reloadPosts sets it; loadMorePosts never changes it, so every later page reuses
     * the timestamp from the last reload.
     */
    String fromDateTime;
    /**
     * One-shot flag: set by loadSelfPostFromDb and cleared inside the switchMap once the database
     * branch is taken.
     */
    boolean loadFromLocalDb;

    public int getItemPerPage() {
        return itemPerPage;
    }

    public void setItemPerPage(int itemPerPage) {
        this.itemPerPage = itemPerPage;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    @Inject
    public NPProfileViewModel(NPSelfPostRepository selfPostRepository, FollowRequestRepository followRequestRepository, NPPostRepository postRepository) {
        userNameRequest = new MutableLiveData<>();
        this.selfPostRepository = selfPostRepository;
        this.followRequestRepository = followRequestRepository;
        this.postRepository = postRepository;
        // The fields are read when userNameRequest changes, not when a load method is called, so
        // each method must set them before calling setValue. Each new request replaces the
        // previous source, so observers only see the latest request's result.
        response = Transformations.switchMap(userNameRequest, input -> {
            if (userNameRequest == null) {
                return AbsentLiveData.create();
            } else {
                if (loadFromLocalDb) {
                    // Clearing the flag first means the next request goes back to the paged
                    // network load.
                    loadFromLocalDb = false;
                    return selfPostRepository.loadSelfPostFromDb(userNameRequest.getValue());
                }
                return selfPostRepository.loadSelfPostList(userNameRequest.getValue(),
                        otherUserName, itemPerPage, skipCount,
                        fromDateTime,
                        3);
            }
        });
    }


    public void reloadPosts(String userName, String otherUserName) {
        // Any "T" in the current-time string is replaced by a space before it is stored as the
        // paging timestamp.
        fromDateTime = PostCreationDate.getCurrentTime(2).replace("T", " ");
        // A reload always starts again from the first page.
        skipCount = 0;
        this.otherUserName = otherUserName;
        // setValue dispatches even when userName is unchanged, so repeating a reload still starts
        // a new load; it must be called on the main thread.
        userNameRequest.setValue(userName);
    }


    public void loadMorePosts(String userName, String otherPersonUid, int skipCount) {
        // While a page is in flight, calls are dropped rather than queued; the caller's skipCount
        // is lost in that case.
        if (!isLoading) {
            isLoading = true;
            this.skipCount = skipCount;
            // The other user's uid is stored in otherUserName and sent as that argument to
            // loadSelfPostList.
            this.otherUserName = otherPersonUid;
            userNameRequest.setValue(userName);
        }

    }

    public LiveData<Resource<NPSelfPostResponse>> getPostList() {
        return response;
    }

    /**
     * The only way to clear isLoading; without this call, loadMorePosts stays blocked after its
     * first request.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public LiveData<Resource<FollowingResponseModel>> sendFollowRequest(String userId, String followerId) {
        return followRequestRepository.sendFollowRequest(userId, followerId);
    }

    public LiveData<Resource<Integer>> sendUnFollowRequest(String userId, String followerId) {
        return followRequestRepository.sendUnFollowRequest(userId, followerId);
    }

    public LiveData<Resource<Integer>> cancelPrivateFriendRequest(String userId, String followerId) {
        return followRequestRepository.cancelPrivateFriendRequest(userId, followerId);
    }

    public void sendNotification(String username, long postId, int notificationType, String notificationText, boolean isViewed, String createdBy, String createdAt) {
        postRepository.sendNotification(username, postId, notificationType, notificationText, isViewed, createdBy, createdAt);
    }

    public LiveData<Resource<UserProfileInfoModel>> getUserProfileInfo(String mTargetUserId, String mSelfUserId) {
        return followRequestRepository.getUserProfile(mTargetUserId, mSelfUserId);
    }

    public void loadSelfPostFromDb(String userUid) {
        // The value set next reaches the database branch, which loads by this uid and skips paging
        // and fromDateTime.
        loadFromLocalDb = true;
        userNameRequest.setValue(userUid);
    }

    public int getUserFollowStatus() {
        return userFollowStatus;
    }

    public void setUserFollowStatus(int userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }
}
