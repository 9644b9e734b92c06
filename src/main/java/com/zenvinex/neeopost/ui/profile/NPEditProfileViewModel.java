package com.zenvinex.neeopost.ui.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.repository.AllFriendsRepository;
import com.zenvinex.neeopost.ui.createPost.UpdatePost.UpdatePostDtoModel;

import javax.inject.Inject;

/**
 * Sends the user's new name and description to the server.
 */
public class NPEditProfileViewModel extends ViewModel {

    private final AllFriendsRepository allFriendsRepository;

    @Inject
    public NPEditProfileViewModel(AllFriendsRepository allFriendsRepository) {
        this.allFriendsRepository = allFriendsRepository;
    }

    /**
     * The result holds 1 when the profile was updated.
     */
    public LiveData<Resource<Integer>> updateProfile(String username, String name, String description) {
        UpdatePostDtoModel profile = new UpdatePostDtoModel();
        profile.setUsername(username);
        profile.setName(name);
        profile.setDescriptoin(description);
        return allFriendsRepository.updateProfile(profile);
    }
}
