/*
 * Holds the notification-screen state and passes follow, unfollow and notification calls on to the
 * repositories. userName is the trigger: each setValue re-runs a switchMap that asks
 * postRepository for one page using the current createdAt, skipCount and a page size of 25. The
 * activity writes skipCount and createdAt directly, and neither is observed, so only a userName
 * change starts a fetch.
 */
package com.zenvinex.neeopost.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.models.NeeoPostNotificationList;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import javax.inject.Inject;

public class NotificationViewModel extends ViewModel {


    /**
     * Notifications are fetched through postRepository, while sendNotification goes through
     * npPostRepository; both are injected as NPPostRepository.
     */
    NPPostRepository postRepository;
    FollowRequestRepository followRequestRepository;
    NPPostRepository npPostRepository;
    LiveData<Resource<NeeoPostNotificationList>> notificationsList;
    /**
     * Posted by the activity: true when the list is empty, watched by the screen's empty-view
     * helper.
     */
    MutableLiveData<Boolean> mLEmptyView = new MutableLiveData<>();
    MutableLiveData<String> userName = new MutableLiveData<>();
    MutableLiveData<String> createdAt = new MutableLiveData<>();
    /**
     * Number of items to skip on the next fetch, which is the count already loaded; the activity
     * resets it to 0 on refresh.
     */
    int skipCount;
    int pageSize = 25;

    @Inject
    public NotificationViewModel(NPPostRepository postRepository, FollowRequestRepository followRequestRepository,
                                 NPPostRepository npPostRepository) {
        this.postRepository = postRepository;
        this.followRequestRepository = followRequestRepository;
        this.npPostRepository = npPostRepository;
        // Built in the constructor so that getNotificationsList hands every caller the same
        // LiveData.
        syncNotifications();
    }

    private void syncNotifications() {
        notificationsList = Transformations.switchMap(userName, input -> {
            // A null user name yields AbsentLiveData and no request; an empty string is not null
            // and still triggers a fetch.
            if (input == null) {
                return AbsentLiveData.create();
            } else {
                // Reads userName.getValue() instead of input, which holds the same value while the
                // switchMap callback is running.
                return postRepository.getAllNotifications(userName.getValue(), createdAt.getValue(), skipCount, pageSize);
            }
        });
    }

    /**
     * A one-off query with explicit arguments that does not touch the switchMap state or
     * skipCount.
     */
    public LiveData<Resource<NeeoPostNotificationList>> getAllNotifications(String userName, String createdAt, int sKip, int skipSize) {
        return postRepository.getAllNotifications(userName, createdAt, sKip, skipSize);
    }

    public LiveData<Resource<FollowingResponseModel>> sendFollowRequest(String requestedBy, String followedTo){
        return followRequestRepository.sendFollowRequest(requestedBy, followedTo);
    }

    public void sendNotification(String postCreatedBy, long npPostId, int notificationType, String notificationText, boolean IsNotificationViewed, String notifiedTo, String createdAt){
        npPostRepository.sendNotification(postCreatedBy, npPostId, notificationType, notificationText, IsNotificationViewed, notifiedTo, createdAt);
    }

    public LiveData<Resource<Integer>> sendUnFollowRequest(String unFollowBy, String unFollowedTo) {
        return followRequestRepository.sendUnFollowRequest(unFollowBy, unFollowedTo);
    }

    /**
     * Rebuilds the switchMap only if it is null; otherwise the LiveData built in the constructor
     * is returned.
     */
    public LiveData<Resource<NeeoPostNotificationList>> getNotificationsList() {

        if (notificationsList == null) {
            syncNotifications();
        }

        return notificationsList;
    }
}
