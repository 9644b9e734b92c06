/*
 * reloadPost puts a user id into userRequest, and the switchMap moves pendingList onto the
 * repository's pending-request LiveData for that id. Accepting and cancelling go straight to the
 * repository and return its LiveData as it is; they do not touch userRequest, so the list does not
 * reload by itself. mLEmptyView is never set in this class; the screen that owns it sets it.
 */
package com.zenvinex.neeopost.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels.FollowingDetailObject;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

/**
 * The pending private follow requests of the user, and accepting or rejecting one of them.
 */
public class PrivateRequestViewModel extends ViewModel {

    /**
     * True while the empty view should show.
     */
    public final MutableLiveData<Boolean> mLEmptyView = new MutableLiveData<>();

    /**
     * Carries the user's id. Each new value loads the requests again.
     */
    private final MutableLiveData<String> userRequest = new MutableLiveData<>();

    private final FollowRequestRepository followRequestRepository;

    private final LiveData<Resource<List<FollowingDetailObject>>> pendingList;

    @Inject
    public PrivateRequestViewModel(FollowRequestRepository followRequestRepository) {
        this.followRequestRepository = followRequestRepository;
        // switchMap stops listening to the previous repository LiveData when a new id arrives, so
        // a late answer for an older load is not passed on.
        pendingList = Transformations.switchMap(userRequest, uid -> {
            if (uid == null) {
                // No id means no request; observers see an AbsentLiveData instead.
                return AbsentLiveData.create();
            }
            return followRequestRepository.getPendingList(uid);
        });
    }

    public void reloadPost(String uid) {
        // setValue must be called on the main thread.
        userRequest.setValue(uid);
    }

    public LiveData<Resource<List<FollowingDetailObject>>> getPendingList() {
        return pendingList;
    }

    public LiveData<Resource<Integer>> acceptFriendRequest(String username, String senderName) {
        // Each call returns the repository's LiveData for that answer; the view model keeps no
        // reference to it, so the caller has to observe it to learn the result.
        return followRequestRepository.acceptFriendRequest(username, senderName);
    }

    public LiveData<Resource<Integer>> cancelPrivateFriendRequest(String username, String senderName) {
        return followRequestRepository.cancelPrivateFriendRequest(username, senderName);
    }
}
