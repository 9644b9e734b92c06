/*
 * Holds the state behind the device-contacts screen. The current filter string is both the search
 * text and the trigger: each time it is set, the switchMap asks the repository for a fresh list
 * using that string and the current isNeeoUser flag, and exposes the result through getNeeoList.
 * Other fields carry loading, swipe, permission and toast state, plus a block-status check used
 * before a call. The user's own number is read once from preferences at construction.
 */
package com.dalnelin.dashboard.calls.devicecontacts;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.calls.NeeoCallInfomationRepository;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoDeviceContactsViewModel extends ViewModel {
    private static final String TAG = "NeeoDeviceContactsViewM";

    public MutableLiveData<Boolean> isNeeoUser= new MutableLiveData<>(true);

    private LiveData<List<NeeoDeviceContactsModel>> usersList = new MutableLiveData<>();

    private MutableLiveData<String> neeoUsers = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>(false);
    NeeoCallInfomationRepository repository;

    private SingleLiveEvent<Boolean> showSwipe=new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> isPermissionAllow=new SingleLiveEvent<>();

    public MutableLiveData<String> selfNumber=new MutableLiveData<>();
    private SingleLiveEvent<String> setToast=new SingleLiveEvent<>();

    @Inject
    public NeeoDeviceContactsViewModel(NeeoCallInfomationRepository repository, SharedPreferences prefs) {
        // The lambda runs only while getNeeoList has an active observer, and it reads isNeeoUser
        // at that moment, so the flag must be set before the filter.
        this.usersList =(LiveData<List<NeeoDeviceContactsModel>>) Transformations.switchMap(neeoUsers,(Function1<String, LiveData<List<NeeoDeviceContactsModel>>>) input -> {
            if(neeoUsers==null){
                return AbsentLiveData.create();
            }
            return  repository.loadNeeoUsersV2(neeoUsers.getValue(),isNeeoUser.getValue());
        });

        String phone_number = prefs.getString(Constants.phonenumber, "");

        // The stored phone number, or "" when none is saved, with a fixed suffix appended.
        selfNumber.setValue(phone_number + "chat.dev.example");
        this.repository=repository;
    }

    /**
     * Sets the flag first, then clears the filter. Clearing the filter both triggers the reload
     * with the new flag and removes any highlight in the list.
     */
    public void setIsNeeoUser(boolean isShow){
        isNeeoUser.setValue(isShow);
        loadUserList();
    }

    public void loadUserList(){
        // setValue dispatches even when the value is unchanged, so calling this again re-runs the
        // switchMap.
        neeoUsers.setValue("");

    }

    public LiveData<Boolean> getIsNeeoUser(){
        return  isNeeoUser;
    }

    public LiveData<List<NeeoDeviceContactsModel>> getNeeoList(){
        return this.usersList;
    }
    /**
     * This is the same value that drives the query, and the adapter reads it on every bind to
     * highlight matches.
     */
    public String getFilterString() {
        return this.neeoUsers.getValue();
    }
    public void loadUserList(String filterString){
        neeoUsers.setValue(filterString);

    }


    public void setShowSwipe(boolean show){
        showSwipe.setValue(show);
    }
    public MutableLiveData<Boolean> getShowSwipe(){
        return showSwipe;
    }

    public void setIsPermissionAllow(boolean show){
        isPermissionAllow.setValue(show);
    }
    public SingleLiveEvent<Boolean> getIsPermissionAllow(){
        return isPermissionAllow;
    }
    public void setSetToast(String message) {
        setToast.setValue(message);
    }
    public  SingleLiveEvent<String> getSetToast() {return setToast;}

    private SingleLiveEvent<NeeoDeviceCheckStatusModel> checkIsUserBlocked=new SingleLiveEvent<>();

    /**
     * Reads the repository LiveData's current value directly instead of observing it, wraps it
     * with the call type and publishes it on the shared event. The same event object is returned
     * on every call.
     */
    public SingleLiveEvent<NeeoDeviceCheckStatusModel> setCheckIsUserBlocked(String username,boolean isVideoCall){
        LiveData<Integer> statusLiveData=repository.checkIsUserBlock(username);
        NeeoLogger.LogError(TAG,statusLiveData.getValue()+"...value");
        NeeoDeviceCheckStatusModel model=new NeeoDeviceCheckStatusModel();
        model.setIsblocked(statusLiveData.getValue());
        model.setVideoCall(isVideoCall);
        checkIsUserBlocked.setValue(model);
        return checkIsUserBlocked;
    }


    public void setShowLoading(Boolean show){
        showLoading.setValue(show);
    }
    public MutableLiveData<Boolean> getShowLoading(){
        return showLoading;
    }


}
