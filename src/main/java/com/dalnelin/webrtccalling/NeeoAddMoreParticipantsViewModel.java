/*
 * Keeps the contact search state for the add-participants screen. Each new value in filterString
 * makes switchMap drop the previous query and start repository.getUsersListV2 with the new text,
 * exposed through getNeeoContactList. loadNeeoUserList triggers a first query by setting an empty
 * string. init must run before the adapter binds, since it fills isMuc and the numbers the adapter
 * reads.
 */
package com.dalnelin.webrtccalling;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoAddMoreParticipantsViewModel extends ViewModel {

    public MutableLiveData<String> filterString = new MutableLiveData<>();
    private final LiveData<List<NeeoRoomDetailModel>> neeoContactList;
    boolean isMuc = false;
    String sourceNumber;
    String destinationNumber;
    List<NeeoCallDestinationNumber> destinationNumberList;

    @Inject
    public NeeoAddMoreParticipantsViewModel(WebRtcRepository repository) {
        neeoContactList = Transformations.switchMap(filterString,
                (Function1<String, LiveData<List<NeeoRoomDetailModel>>>) query -> {
            if (filterString == null)
                return AbsentLiveData.create();
            else
                return repository.getUsersListV2(filterString.getValue());
        });

    }

    public MutableLiveData<String> getFilterString() {
        return filterString;
    }

    public void loadNeeoUserList() {
        filterString.setValue("");
    }

    public void setFilterString(String filterString) {
        this.filterString.setValue(filterString);
    }

    public LiveData<List<NeeoRoomDetailModel>> getNeeoContactList() {
        return neeoContactList;
    }

    /**
     * Reads only the keys that are present, so fields keep their defaults (isMuc false, numbers
     * null) when a key is missing. The destinationList entry must hold a List of
     * NeeoCallDestinationNumber.
     */
    public void init(Bundle extras) {
        if (extras.containsKey("source")) {
            sourceNumber = extras.getString("source");
        }
        if (extras.containsKey("destination")) {
            destinationNumber = extras.getString("destination");
        }
        if (extras.containsKey("isMuc")) {
            isMuc = extras.getBoolean("isMuc");
        }
        if (extras.containsKey("destinationList")) {
            destinationNumberList =(List<NeeoCallDestinationNumber>)extras.getSerializable("destinationList");
        }
    }
}
