/*
 * Holds the likes list for one post and forwards follow, unfollow, cancel-request and notification
 * calls to the repositories. reloadLikes records the user id and pushes the post id into
 * userNameRequest. Its switchMap turns each new value into a fresh repository query, exposed
 * through getLikeList. An isLoading flag blocks repeat reloads until setLoading(false) clears it.
 */
package com.zenvinex.neeopost.ui.likes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

public class NPLikeViewModel extends ViewModel {
    /**
     * Carries the post id as a decimal string; each new value set here starts a new likes query.
     */
    final MutableLiveData<String> userNameRequest = new MutableLiveData<>();

    NPPostRepository postRepository;
    FollowRequestRepository followRequestRepository;
    LiveData<Resource<List<NPLike>>> likeList;
    boolean isLoading;
    String otherUid;

    @Inject
    public NPLikeViewModel(NPPostRepository postRepository, FollowRequestRepository followRequestRepository,
            Gson gson) {
        this.postRepository = postRepository;
        this.followRequestRepository = followRequestRepository;
        // The mapping parses the value with Long.parseLong, so a non-numeric id throws, and it
        // reads otherUid as it stands at each emission.
        likeList = Transformations.switchMap(userNameRequest,
                input -> {
                    if (userNameRequest == null) {
                        return AbsentLiveData.create();
                    } else {
                        return postRepository.loadPostLikes(Long.parseLong(userNameRequest.getValue()), otherUid);
                    }
                });
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * otherUid is assigned before setValue because setting the value can run the switchMap, which
     * reads otherUid. While isLoading is true the call does nothing, and within this class only
     * setLoading sets it back to false.
     */
    public void reloadLikes(String postId, String uid) {
        if (!isLoading) {
            isLoading = true;
            this.otherUid = uid;
            userNameRequest.setValue(postId);
        }
    }

    public LiveData<Resource<List<NPLike>>> getLikeList() {
        return likeList;
    }

    public LiveData<Resource<FollowingResponseModel>> sendFollowRequest(String username, String follower) {
        return followRequestRepository.sendFollowRequest(username, follower);
    }

    public LiveData<Resource<Integer>> sendUnFollowRequest(String username, String follower) {
        return followRequestRepository.sendUnFollowRequest(username, follower);
    }

    /**
     * Maps to the repository's private-request cancellation, passing both arguments through in the
     * same order.
     */
    public LiveData<Resource<Integer>> cancelRequest(String username, String follower) {
        return followRequestRepository.cancelPrivateFriendRequest(username, follower);
    }

    public void sendNotification(String username, long postId, int notificationType, String notificationText,
            boolean isViewed,
            String createdBy, String createdAt) {
        postRepository.sendNotification(username, postId, notificationType, notificationText, isViewed,
                createdBy,
                createdAt);
    }

}
