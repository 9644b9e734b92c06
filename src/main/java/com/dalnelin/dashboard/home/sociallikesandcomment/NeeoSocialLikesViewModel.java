/*
 * View model behind the likes sheet. Setting a post id switches likesList to the repository's like
 * list for that post, so observers of likesList follow whichever post was set last. The follow,
 * unfollow and cancel calls each return a fresh LiveData from FollowRequestRepository, built from
 * the user id read from SharedPreferences at construction and the other user's id. A
 * SingleLiveEvent carries toast messages back to the sheet.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoSocialLikesViewModel extends ViewModel {

    /**
     * Input of the switchMap: each value set here replaces the like list source.
     */
    MutableLiveData<Long> postId = new MutableLiveData<>();

    LiveData<Resource<List<NPLike>>> likesList;
    SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    int windowHeight;

    FollowRequestRepository followRequestRepository;

    String uid;


    @Inject
    public NeeoSocialLikesViewModel(NPPostRepository npPostRepository, FollowRequestRepository followRequestRepository, SharedPreferences sharedPreferences) {
        // On each new postId value, the repository's like list for that id and the user's own uid
        // becomes the current source, and the previous source is dropped.
        likesList = Transformations.switchMap(postId, (Function1<Long, LiveData<Resource<List<NPLike>>>>) id -> {
            if (postId == null) {
                return AbsentLiveData.create();
            }
            return npPostRepository.loadPostLikes(postId.getValue(), npPostRepository.getSelfUid());
        });

        this.followRequestRepository = followRequestRepository;
        // Read once when the view model is built, so a later change to this preference is not
        // picked up by this instance.
        this.uid = sharedPreferences.getString(Constants.phonenumber, "");
    }

    public void setPostId(Bundle bundle) {
        // Bundle.getLong returns 0 when "PostId" is absent, so an argument bundle without it still
        // sets 0 and triggers a load for id 0.
        postId.setValue(bundle.getLong("PostId"));
    }

    public LiveData<Resource<List<NPLike>>> getLikesList() {
        return likesList;
    }

    public void setToastMessage(String msg) {
        toastMessage.setValue(msg);
    }

    public SingleLiveEvent<String> getToastMessage() {
        return toastMessage;
    }

    public LiveData<Resource<FollowingResponseModel>> sendFollowRequest(String friendUid) {
        return followRequestRepository.sendFollowRequest(uid, friendUid);
    }

    public LiveData<Resource<Integer>> sendUnFollowRequest(String friendUid) {
        return followRequestRepository.sendUnFollowRequest(uid, friendUid);
    }

    public LiveData<Resource<Integer>> cancelRequest(String friendUid) {
        // The arguments go in the order friend id then own id, the reverse of the two calls above.
        return followRequestRepository.cancelPrivateFriendRequest(friendUid, uid);
    }
}
