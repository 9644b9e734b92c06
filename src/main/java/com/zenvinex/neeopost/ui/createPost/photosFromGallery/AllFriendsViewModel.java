/*
 * Holds the friend list for one user id. reloadPosts posts the id, and the switchMap built in the
 * constructor turns each id into the repository's getFriendsList LiveData, which callers observe
 * through getPostList. The selected-friends list and the loading flag are plain fields kept
 * alongside it.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.repository.AllFriendsRepository;
import com.zenvinex.neeopost.ui.createPost.postDescriptions.FriendRequestsResponse;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

public class AllFriendsViewModel extends ViewModel {

    final MutableLiveData<String> uid = new MutableLiveData<>();
    AllFriendsRepository allFriendsRepository;
    List<FriendRequestsResponse> selectedFriendList;
    boolean isLoading;
    LiveData<Resource<List<FriendRequestsResponse>>> friendList;

    @Inject
    public AllFriendsViewModel(AllFriendsRepository allFriendsRepository) {
        // switchMap drops the previous source when a new id arrives, so observers only see results
        // for the latest id. Nothing loads until reloadPosts is called and getPostList has an
        // active observer.
        friendList = Transformations.switchMap(uid, input -> {
            if (uid == null) {
                return AbsentLiveData.create();
            } else {
                return allFriendsRepository.getFriendsList(uid.getValue());
            }
        });
    }

    public List<FriendRequestsResponse> getSelectedFriendList() {
        return selectedFriendList;
    }

    public void setSelectedFriendList(List<FriendRequestsResponse> selectedFriendList) {
        this.selectedFriendList = selectedFriendList;
    }

    public void reloadPosts(String uid) {
        // setValue must run on the main thread.
        this.uid.setValue(uid);
    }

    public LiveData<Resource<List<FriendRequestsResponse>>> getPostList() {
        return friendList;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

}
