/*
 * View model that turns a filter string and a room JID into a live contact list from
 * NeeoChooseContactRepository. Each new filter value makes the switchMap query the repository
 * again with the current room JID and swap to the new LiveData.
 */
package com.dalnelin.groupdetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactRepository;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class AddNewParticipantsViewModel extends ViewModel {
    private MutableLiveData<String> filterString = new MutableLiveData<>();
    private LiveData<List<NeeoChooseContactModel>> usersList;
    /**
     * Read only when the filter changes, so a later setRoomJid does not reload the list by itself.
     */
    private MutableLiveData<String> roomJid = new MutableLiveData<>();


    @Inject
    public AddNewParticipantsViewModel(NeeoChooseContactRepository contactRepository) {
        // switchMap drops the previous repository LiveData whenever filterString emits and
        // observes the new one instead.
        usersList = Transformations.switchMap(filterString, new Function1<String, LiveData<List<NeeoChooseContactModel>>>() {
            @Override
            public LiveData<List<NeeoChooseContactModel>> invoke(String input) {
                if (filterString == null)
                    return AbsentLiveData.create();
                else
                    return contactRepository.getUsersListV2(filterString.getValue(),roomJid.getValue());
            }
        });
    }

    public void setRoomJid(String string){
        roomJid.setValue(string);
    }

    public MutableLiveData<String> getRoomJid(){
        return roomJid;
    }

    public void loadContactList() {
        // Emitting "" triggers the first query with an empty filter. Like any LiveData setValue,
        // this must run on the main thread.
        filterString.setValue("");
    }

    public LiveData<List<NeeoChooseContactModel>> getUsersList() {
        return usersList;
    }


}
