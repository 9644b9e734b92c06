/*
 * Holds the state of the screen that picks contacts to add to a group: the search filter, the
 * loaded contacts, the running selection and a few UI events. Calling loadContacts or
 * loadSearchContactsList pushes a string into contactList. The switchMap turns each new value into
 * a new repository query, which also carries the current group jid. Taps arrive as list positions
 * in handleClickItems, which flips the tapped item's selection and then publishes the updated
 * selection and its size.
 */
package com.dalnelin.creategroup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactRepository;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class AddParticipantsViewModel extends AndroidViewModel {

    private String groupTitle;

    /**
     * Holds the search filter. loadContacts sets it to an empty string and loadSearchContactsList
     * sets it to the typed text, and every set starts a new query through usersList.
     */
    private MutableLiveData<String> contactList = new MutableLiveData<>();

    /**
     * Starts as an empty list, so an observer gets a non-null value before any tap. After the
     * first tap it holds the same list object as contactModels.
     */
    public MutableLiveData<List<NeeoChooseContactModel>> selectedList = new MutableLiveData<>(new ArrayList<>());

    Application application;

    private MutableLiveData< Integer> participantsCount = new MutableLiveData<>();

    private SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();

    private SingleLiveEvent<Boolean> isPermissionAllow = new SingleLiveEvent<>();

    /**
     * Read only when a query runs, so setGroupJid must be called before loadContacts for the jid
     * to reach the repository.
     */
    MutableLiveData<String> groupJid = new MutableLiveData<>();

    private MutableLiveData<Boolean> addNewParticipants = new MutableLiveData<>();


    private LiveData<List<NeeoChooseContactModel>> usersList;


    // keeping feasibility to select more than 1 contact
    List<NeeoChooseContactModel> contactModels;

    @Inject
    public AddParticipantsViewModel(@NonNull Application application, NeeoChooseContactRepository repository) {
        super(application);
        this.application = application;

        // switchMap drops the previous query's LiveData whenever contactList changes, so only the
        // latest filter's results reach usersList. It runs only while usersList has an active
        // observer.
        usersList = Transformations.switchMap(contactList,
                (Function1<String, LiveData<List<NeeoChooseContactModel>>>) contactListQuery ->
        {
            if (contactList == null) {
                return AbsentLiveData.create();
            } else {
                // The lambda reads the field values rather than its argument. With a filter of
                // "ab" and jid J, it calls getUsersListV2("ab", J).
                return repository.getUsersListV2(contactList.getValue(),groupJid.getValue());
            }
        });

        contactModels=new ArrayList<>();
    }

    public String getGroupTitle(){
        return groupTitle;
    }

    public void setGroupTitle(String text){
        groupTitle=text;
    }

    public void loadContacts() {
        contactList.setValue("");

    }


    public void loadSearchContactsList(String filterText) {
        contactList.setValue(filterText);

    }

    public LiveData<List<NeeoChooseContactModel>> getUsersList() {
        return usersList;
    }

    public LiveData<String> getFilterString(){
        return contactList;
    }


    /**
     * Requires usersList to have loaded and position to lie in its range; otherwise getValue() or
     * get(position) throws. Tapping positions 0 and 2 gives a count of 2, and tapping 0 again
     * drops the count to 1.
     */
    public void handleClickItems(int position) {
       if(usersList.getValue().get(position).getIsSelected()){
           usersList.getValue().get(position).isSelected(false);
           // List.remove(Object) finds the entry by equals, so the model's equality decides which
           // entry leaves the selection.
           contactModels.remove(usersList.getValue().get(position));
       }
       else {
           usersList.getValue().get(position).isSelected(true);
           contactModels.add(usersList.getValue().get(position));
       }

        participantsCount.setValue(contactModels.size());
       // Publishes the same mutable list each time, so observers see the current contents, not a
       // snapshot.
       selectedList.setValue(contactModels);

    }

    public LiveData<List<NeeoChooseContactModel>> getSelectedList(){
        return selectedList;
    }


    public MutableLiveData<Integer> getParticipantsCount(){
        return participantsCount;
    }


    /**
     * Getter for Toast Message
     *
     * @return error message to be shown as Toast message
     */
    public SingleLiveEvent<String> getToastMessage() {
        return toastMessage;
    }

    public void setGroupJid(String jid){
        this.groupJid.setValue(jid);
    }

    public void setAddNewParticipants(boolean value){
        this.addNewParticipants.setValue(value);
    }

    public MutableLiveData<Boolean> getAddNewParticipants(){
        return this.addNewParticipants;
    }

    public void setIsPermissionAllow(boolean result){
        this.isPermissionAllow.setValue(result);
    }

    public SingleLiveEvent<Boolean> getIsPermissionAllow() {
        return isPermissionAllow;
    }
}
