/*
 * Holds what the post-description step needs while the user fills it in: the chosen gallery media,
 * a friend list and a profile image URL. Each value is stored by its setter and returned unchanged
 * by its getter. Nothing is loaded, copied or checked here, so every getter returns null until its
 * setter has run.
 */
package com.zenvinex.neeopost.ui.createPost.postDescriptions;

import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.List;

import javax.inject.Inject;

public class PostDescriptionViewModel extends ViewModel {
    private List<LocalMediaFile> postImages;
    private List<FriendRequestsResponse> friendList;
    private String Location;
    private String profileImages;
    @Inject
    public PostDescriptionViewModel()
    {

    }

    public void setPostImages(List<LocalMediaFile> postImages) {
        this.postImages=postImages;
    }
    public List<LocalMediaFile>  getPostImages() {
        return postImages;
    }
    public void setLocation(String location) {
        this.Location=location;
    }
    public void setFriendList(List<FriendRequestsResponse> friendList) {
        this.friendList=friendList;
    }
    public List<FriendRequestsResponse> getFriendList(){
        return friendList;
    }


    public void setProfileImagesUrl(String profileImages) {
        this.profileImages=profileImages;
    }
    public String getProfileImagesUrl() {
        return profileImages;
    }

}
