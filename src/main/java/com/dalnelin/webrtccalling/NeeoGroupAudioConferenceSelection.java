/*
 * Holds the state of the group call contact picker. setGroupJid sets the room id, and that loads
 * the room's participants from the repository into contactList; setFilterString runs a separate
 * filtered query into filterList. itemSelected flips a participant's isSelected flag, keeps
 * selectItems in step, caps the selection at three, and publishes the list through selectedList.
 * setStartCall posts the video flag and then the one-shot start event, which a screen observes to
 * place the call with getSelectedMembers.
 */
package com.dalnelin.webrtccalling;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoGroupAudioConferenceSelection extends ViewModel {
    private static final String TAG = "NeeoGroupAudioConferenc";
    /**
     * Room id; each value set here starts a new participant load through contactList.
     */
    private final MutableLiveData<String> roomJid = new MutableLiveData<>();
    private final SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    private final MutableLiveData<String> filterString = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<NeeoRoomDetailModel>>> selectedList = new MutableLiveData<>();
    /**
     * The one list of chosen participants; selectedList publishes this same instance and
     * getSelectItems hands it out.
     */
    private final ArrayList<NeeoRoomDetailModel> selectItems = new ArrayList<>();
    private final SingleLiveEvent<Boolean> startCall = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> isVideoCall = new MutableLiveData<Boolean>(false);
    private final LiveData<Resource<List<NeeoRoomDetailModel>>> contactList;
    private final LiveData<Resource<List<NeeoRoomDetailModel>>> filterList;
    Application application;

    @Inject
    public NeeoGroupAudioConferenceSelection(
            WebRtcRepository webRtcRepository, Application application) {

        // switchMap drops the previous query and observes a new repository load each time roomJid
        // changes; a null id gives an absent source.
        contactList = Transformations.switchMap(roomJid,
                (Function1<String, LiveData<Resource<List<NeeoRoomDetailModel>>>>) jid -> {
            if (jid == null) {
                return AbsentLiveData.create();
            }
            return webRtcRepository.loadGroupParticipants(
                    roomJid.getValue());
        });

        filterList = Transformations.switchMap(filterString,
                (Function1<String, LiveData<Resource<List<NeeoRoomDetailModel>>>>) filter -> {
            // A cleared search (null) emits nothing here: the sheet's observer takes no null, and
            // reloadList refills the list through getGroupParticipantsList.
            if (filter == null) {
                return new MutableLiveData<>();
            }
            return webRtcRepository.getFilterList(
                    filterString.getValue());
        });
        this.application = application;
    }

    /**
     * Setting roomJid to the value it already holds still makes switchMap run again, so the
     * participants are fetched afresh. Nothing happens before an id is set.
     */
    public void reloadList() {
        if (roomJid.getValue() == null)
            return;
        roomJid.setValue(roomJid.getValue());
    }

    public LiveData<Resource<List<NeeoRoomDetailModel>>> getGroupParticipantsList() {
        return contactList;
    }

    public void setToastMessage(String message) {
        toastMessage.setValue(message);
    }

    public LiveData<String> getToastMessage() {
        return toastMessage;
    }

    /**
     * The room id comes from the bundle's "jid" string.
     */
    public void setGroupJid(Bundle bundle) {
        NeeoLogger.LogError(TAG, bundle.getString("jid"));
        roomJid.setValue(bundle.getString("jid"));
    }

    public LiveData<Resource<List<NeeoRoomDetailModel>>> getFilterList() {
        return filterList;
    }

    public void setFilterString(String string) {
        filterString.setValue(string);
    }

    public MutableLiveData<String> getFilterString() {
        return filterString;
    }

    /**
     * position indexes the current participant list and toggles that entry. Example: with three
     * already selected, picking a fourth posts the max-allowed toast and changes nothing, while
     * deselecting one of them still works.
     */
    public void itemSelected(int position) {
        if (contactList != null) {
            if (contactList.getValue().data.get(position).isSelected) {
                contactList.getValue().data.get(position).isSelected = false;
                selectItems.remove(contactList.getValue().data.get(position));
            } else {
                // More than two already selected means three, which is the cap.
                if (selectItems.size() > 2) {
                    toastMessage.setValue(application.getResources().getString(R.string.txt_max_allow));
                    return;
                }
                contactList.getValue().data.get(position).isSelected = true;
                selectItems.add(contactList.getValue().data.get(position));
            }

            // Each change republishes the selection so observers can redraw the header and the
            // check icons.
            selectedList.setValue(Resource.success(selectItems));
        }
    }


    public MutableLiveData<Resource<List<NeeoRoomDetailModel>>> getSelectedList() {
        return selectedList;
    }

    /**
     * Only the phone number is copied into each destination. selectedList must have a value, which
     * means at least one itemSelected call that changed the selection.
     */
    public List<NeeoCallDestinationNumber> getSelectedMembers() {
        List<NeeoCallDestinationNumber> neeoCallDestinationNumbers = new ArrayList<>();

        for (NeeoRoomDetailModel roomDetailModel : selectedList.getValue().data) {
            NeeoCallDestinationNumber numberEntity = new NeeoCallDestinationNumber();
            numberEntity.phoneNumber = roomDetailModel.number;
            neeoCallDestinationNumbers.add(numberEntity);
        }
        return neeoCallDestinationNumbers;
    }

    /**
     * isVideoCall is set first so observers of startCall read the matching call type.
     */
    public void setStartCall(boolean event, boolean isVideo) {
        isVideoCall.setValue(isVideo);
        startCall.setValue(event);
    }

    public SingleLiveEvent<Boolean> getStartCall() {
        return startCall;
    }

    public ArrayList<NeeoRoomDetailModel> getSelectItems() {
        return selectItems;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        NeeoLogger.LogError(TAG, "onCleared");
    }
}
