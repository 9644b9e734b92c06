/*
 * Holds the edit-profile screen's state: a request model filled from a UserModel, and a
 * MediatorLiveData that relays the result of sending that request through NeeoUserRepository.
 * updateUserRequest should run before updateUser, because updateUser sends whatever the request
 * model holds at that moment. The current user comes straight from the repository's LiveData.
 */
package com.dalnelin.dashboard.editprofile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.dashboard.profile.NeeoUserRepository;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.requestentity.UpdateUserModel;
import com.zenvinex.neeopost.network.responseentity.UserModel;

import javax.inject.Inject;

public class EditProfileViewModel extends BaseViewModel {

    private final NeeoUserRepository userRepository;

    /**
     * A single request object serves every update; getUpdateUserModel also exposes it, so any
     * change made through it goes into the next update.
     */
    private final UpdateUserModel mUpdateUserModel = new UpdateUserModel();

    private final MediatorLiveData<Resource<UserModel>> mUpdateUserResponse = new MediatorLiveData<>();

    @Inject
    public EditProfileViewModel(EditProfileRepository editProfileRepository, NeeoUserRepository userRepository) {
        super(editProfileRepository);
        this.userRepository = userRepository;
    }

    void updateUser() {
        LiveData<Resource<UserModel>> updateUserResponseSource = userRepository.updateUser(mUpdateUserModel);
        // Each emission is forwarded. On SUCCESS or ERROR the source is removed, so a finished
        // request stops feeding the response, while any other status keeps it attached.
        mUpdateUserResponse.addSource(updateUserResponseSource, usersResource -> {
            mUpdateUserResponse.postValue(usersResource);
            if (usersResource!=null && (usersResource.status == Status.SUCCESS || usersResource.status == Status.ERROR)) {
                mUpdateUserResponse.removeSource(updateUserResponseSource);
            }
        });
    }

    void updateUserRequest(UserModel userModel) {
        // The username is stored as the UID.
        mUpdateUserModel.setUID(userModel.getUsername());
        mUpdateUserModel.setName(userModel.getName());
        mUpdateUserModel.setGender(userModel.getGender());
        mUpdateUserModel.setDob(userModel.getDob());
        mUpdateUserModel.setEmail(userModel.getEmail());
        mUpdateUserModel.setDescription(userModel.getDescription());
    }

    public UpdateUserModel getUpdateUserModel() {
        return mUpdateUserModel;
    }

    public MediatorLiveData<Resource<UserModel>> getUpdateUserResponse() {
        return mUpdateUserResponse;
    }

    public LiveData<UserModel> getUser() {
        return userRepository.getUserMLD();
    }
}
