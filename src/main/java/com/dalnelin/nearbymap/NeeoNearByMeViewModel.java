package com.dalnelin.nearbymap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import javax.inject.Inject;

/**
 * State of the nearby profile dialog: the other user's number, avatar and profile, the follow
 * state (1 following, 2 requested, 3 not following) and the result of the last follow action.
 */
public class NeeoNearByMeViewModel extends BaseViewModel {

    public MutableLiveData<String> otherUserNumber = new MutableLiveData<>();
    public MutableLiveData<Integer> currentState = new MutableLiveData<>(3);
    private final MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    private final MutableLiveData<Integer> sendRequest = new MutableLiveData<>();
    private final LiveData<UserModel> userModel;
    private final LiveData<Resource<Integer>> requestResult;

    @Inject
    public NeeoNearByMeViewModel(NeeoNearByMeRepository repository) {
        super(repository);
        userModel = Transformations.switchMap(otherUserNumber, number -> {
            if (number == null || number.isEmpty()) {
                return AbsentLiveData.create();
            }
            return repository.loadUserInfo(number);
        });
        // The action follows the state at the time of the tap: 1 unfollows, 2 withdraws the
        // pending request, anything else sends a follow request.
        requestResult = Transformations.switchMap(sendRequest, state -> {
            String number = otherUserNumber.getValue();
            if (state == null || number == null) {
                return AbsentLiveData.create();
            }
            switch (state) {
                case 1:
                    return repository.sendUnFollowRequest(number);
                case 2:
                    return repository.cancelPrivateFriendRequest(number);
                default:
                    return repository.sendFollowRequest(number);
            }
        });
    }

    public void setOtherUserNumber(String number) {
        otherUserNumber.setValue(number);
    }

    public void setAvatarUrl(String url) {
        avatarUrl.setValue(url);
    }

    public LiveData<String> getAvatarUrl() {
        return avatarUrl;
    }

    public LiveData<UserModel> getUserModel() {
        return userModel;
    }

    public void setCurrentState(int state) {
        currentState.setValue(state);
    }

    public LiveData<Integer> getCurrentState() {
        return currentState;
    }

    public LiveData<Resource<Integer>> getRequestResult() {
        return requestResult;
    }

    /**
     * Starts the follow action that matches the current state.
     */
    public void setSendRequest() {
        sendRequest.setValue(currentState.getValue());
    }

    public String getUserNumber() {
        return otherUserNumber.getValue();
    }

    public String getUserName() {
        UserModel model = userModel.getValue();
        return model == null ? null : model.getName();
    }
}
