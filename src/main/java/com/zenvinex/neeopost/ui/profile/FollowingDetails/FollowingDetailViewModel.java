/*
 * Holds the state for the follower and following screens and passes each request to one of three
 * repositories. The list getters send a skip count and the fixed page size of 25 to the repository
 * and return whatever LiveData it gives back, so a caller must observe the object returned by each
 * call. The reload methods only store the given uids in their matching holders and start no
 * request themselves.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.repository.AllFriendsRepository;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels.FollowingDetailMainModel;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels.FollowingDetailObject;

import java.util.List;

import javax.inject.Inject;

public class FollowingDetailViewModel extends ViewModel {

    LiveData<Resource<List<FollowingDetailObject>>> followerList;
    LiveData<Resource<List<FollowingDetailObject>>> otherFollowerList;
    final MutableLiveData<String> followingUid = new MutableLiveData<>();
    MutableLiveData<String> otherUserFollowerUid = new MutableLiveData<>();
    LiveData<Resource<FollowingDetailMainModel>> followingList, otherFollowingList;
    MutableLiveData<Boolean> mLEmptyView = new MutableLiveData<>();
    AllFriendsRepository allFriendsRepository;
    MutableLiveData<Boolean> mFollowerEmptyView = new MutableLiveData<>();
    FollowRequestRepository followRequestRepository;
    MutableLiveData<String> followerUid = new MutableLiveData<>();
    MutableLiveData<String> otherFollowingUidSelf = new MutableLiveData<>();
    MutableLiveData<String> otherfollowingUidOther = new MutableLiveData<>();
    MutableLiveData<String> otherFollowerUidSelf = new MutableLiveData<>();
    MutableLiveData<String> otherFollowerUidOther = new MutableLiveData<>();
    /**
     * Both skip counts start at 0 and are not changed in this class, so each request asks for the
     * first 25 entries unless another class updates these fields.
     */
    int skipCountFollower = 0;
    int skipCountFollowing = 0;
    int pageSize = 25;
    NPPostRepository npPostRepository;

    @Inject
    public FollowingDetailViewModel(AllFriendsRepository allFriendsRepository,
                                    FollowRequestRepository followRequestRepository,
                                    NPPostRepository npPostRepository) {
        this.allFriendsRepository = allFriendsRepository;
        this.followRequestRepository = followRequestRepository;
        this.npPostRepository = npPostRepository;
    }

    /**
     * Stores the viewer's uid and the other user's uid in the two holders used for another user's
     * follower list.
     */
    public void reloadOtherFollowers(String uid, String otherFollowerUid) {
        otherFollowerUidSelf.setValue(uid);
        otherFollowerUidOther.setValue(otherFollowerUid);
    }

    /**
     * Another user's followers share skipCountFollower with the viewer's own follower list.
     */
    public LiveData<Resource<FollowingDetailMainModel>> getOtherFollowerList(String uid, String otherFollowerUid) {
        return allFriendsRepository.getOtherFollowerList(uid, otherFollowerUid, skipCountFollower, pageSize);
    }

    public void reloadFollower(String uid) {
        followerUid.setValue(uid);
    }

    /**
     * Another user's following list shares skipCountFollowing with the viewer's own following
     * list.
     */
    public LiveData<Resource<FollowingDetailMainModel>> getOtherFollowingList(String uid, String otherFollowingUid) {
        return allFriendsRepository.getOtherFollowingList(uid, otherFollowingUid, skipCountFollowing, pageSize);
    }

    public LiveData<Resource<FollowingDetailMainModel>> getFollowerList(String uid) {
        return allFriendsRepository.getFollowerList(uid, skipCountFollower, pageSize);
    }


    public LiveData<Resource<FollowingDetailMainModel>> getFollowingList(String uid) {
        return allFriendsRepository.getFollowingList(uid, skipCountFollowing, pageSize);
    }

    /**
     * Forwards the unfollow call to the follow-request repository and returns its LiveData result
     * unchanged.
     */
    public LiveData<Resource<Integer>> sendUnFollowRequest(String self, String other) {
        return followRequestRepository.sendUnFollowRequest(self, other);
    }

    public LiveData<Resource<FollowingResponseModel>> sendFollowRequest(String self, String other) {
        return followRequestRepository.sendFollowRequest(self, other);
    }

    /**
     * Forwards all fields to the post repository and returns nothing, so the caller gets no result
     * or error from this call.
     */
    public void sendNotification(String self, long nid, int msgId, String type, boolean read, String other, String cAt) {
        npPostRepository.sendNotification(self, nid, msgId, type, read, other, cAt);
    }


}
