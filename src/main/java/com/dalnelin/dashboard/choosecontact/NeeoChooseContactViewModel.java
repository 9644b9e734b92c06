/*
 * Keeps the contact picker's UI state in LiveData and turns a filter string into a contact list.
 * Each value set on contactList, either empty from loadContacts or a search term, switches
 * usersList over to a fresh LiveData from the repository. The remaining fields are flags that the
 * activity observes, plus a one-shot toast event.
 */
package com.dalnelin.dashboard.choosecontact;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

public class NeeoChooseContactViewModel extends ViewModel {
    /**
     * Holds the filter string, not contacts. It has no initial value, so usersList emits nothing
     * until this is first set.
     */
    private final MutableLiveData<String> contactList = new MutableLiveData<>();
    private LiveData<List<NeeoChooseContactModel>> usersList;
    public MutableLiveData<Boolean> isPermissionAllowed = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isForCall = new MutableLiveData<>(false);
    public SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();

    @Inject
    public NeeoChooseContactViewModel(final NeeoChooseContactRepository repository) {
        usersList = Transformations.switchMap(contactList,
                input -> {
                    if (contactList == null) {
                        return AbsentLiveData.create();
                    } else {
                        // switchMap drops the previous source, so only the latest query's results
                        // reach observers.
                        return repository.getUsersListV2(contactList.getValue(), "");
                    }
                });
    }


    public void loadContacts() {
        // Setting a value makes the switchMap reload the list
        contactList.setValue("");
    }

     public void  loadSearchContactsList(String value){
        // An empty value gives the same full list as loadContacts. setValue has to be called on
        // the main thread.
        contactList.setValue(value);
     }

    public LiveData<List<NeeoChooseContactModel>> getUsersList() {
        return usersList;
    }

    public LiveData<String> getFilterString() {
        return contactList;
    }


    public NeeoChooseContactModel getClickitem(int position) {
        // Relies on a list having already been delivered; before that, getValue is null and this
        // call throws, as it does for an out-of-range position.
        return usersList.getValue().get(position);
    }

    public void initExtra(Intent intent) {


        // isForCall stays false unless the intent carries this extra.
        if (intent.hasExtra(Constants.IS_FOR_CALL)){
            isForCall.setValue(intent.getExtras().getBoolean(Constants.IS_FOR_CALL));
        }



    }

    public void setShowLoading(Boolean bol){
        showLoading.setValue(bol);
    }

    public MutableLiveData<Boolean> getShowLoading() {
        return showLoading;
    }
}
