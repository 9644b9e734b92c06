/*
 * Holds the chat-list state for the dashboard chat screens and turns search text into repository
 * queries. Setting filterString or nearbyFilterString makes a switchMap ask NeeoChatsRepository
 * for a fresh LiveData list, and unreadChatCount is derived from chatList by counting chats with
 * unread messages. Changes such as archiving, deleting or adding a contact call the repository,
 * then reset the matching filter to an empty string so the list reloads. One-shot SingleLiveEvents
 * carry toasts, exit-group and add-contact requests to the UI. A set of selected nearby chats
 * backs batch deletion on the disk executor.
 */
package com.dalnelin.dashboard.chats;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class NeeoChatsViewModel extends ViewModel {

    String TAG = "RecentChatViewModel";

    LiveData<List<RecentChat>> chatList;
    LiveData<List<RecentChat>> nearbyChatList;
    LiveData<Integer> chatRequestCount;
    LiveData<Integer> unreadChatCount;
    LiveData<List<RecentChat>> chatRequestList;

    /**
     * Setting any value, even the same empty string again, re-runs the chatList switchMap while
     * chatList is observed; this is how loadRecentChats forces a reload.
     */
    private final MutableLiveData<String> filterString = new MutableLiveData<>();
    private final MutableLiveData<String> nearbyFilterString = new MutableLiveData<>();

    /**
     * Set by loadChatsRequest and by filterChat on tab 2.
     */
    private final MutableLiveData<String> requestFilterString = new MutableLiveData<>();

    private final NeeoChatsRepository chatRepository;
    private final AppExecutors appExecutors;

    private final SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> exitGroupEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<RecentChat> addContactEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> cancelSearchEvent = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> clearSearchVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fabVisibility = new MutableLiveData<>();

    /**
     * These events start at false, so an observer attaching early sees a defined value.
     */
    private final SingleLiveEvent<Boolean> actionModeObserver = new SingleLiveEvent<>(false);
    private final SingleLiveEvent<Boolean> chatAdaptorCheckObserver = new SingleLiveEvent<>(false);
    private final SingleLiveEvent<Boolean> topUiObserver = new SingleLiveEvent<>(false);


    String searchString;
    /**
     * Passed to every chatList query and read only when the switchMap runs, so it must be set
     * before the filter string changes.
     */
    int archiveState;
    /**
     * Package-private and defaults to 0, so filterChat targets the normal chat list unless another
     * class sets it. 1 selects nearby, 2 selects requests, and other values are ignored.
     */
    int selectedTab;

    /**
     * Selection for nearby batch delete: addOrDeleteItem toggles it, and
     * deleteSelectedNearByChatItems copies it before its background loop.
     */
    private final HashSet<RecentChat> nearByChatitemsToDelete = new HashSet<>();


    public void setArchiveState(int archiveState){
        this.archiveState = archiveState;
    }



    @Inject
    public NeeoChatsViewModel(NeeoChatsRepository chatRepository,
                              AppExecutors appExecutors) {

        this.chatRepository = chatRepository;

        this.appExecutors = appExecutors;


        // Non-empty filter text runs filterChats, but only once chatList already holds a value;
        // the first load and any empty filter use loadChats. For example, typing "ab" before
        // anything has loaded still calls loadChats("ab", archiveState).
        chatList = Transformations.switchMap(filterString, input -> {
            if (filterString == null) {

                return AbsentLiveData.create();
            } else {

                if (!TextUtils.isEmpty(filterString.getValue()) && chatList.getValue()!=null)
                {
                    return chatRepository.filterChats(filterString.getValue(),archiveState);
                }
                else
                {
                    return chatRepository.loadChats(filterString.getValue(),archiveState);
                }

            }
        });



        // Nearby chats pass a fixed second argument of 1, whereas chatList passes archiveState.
        nearbyChatList = Transformations.switchMap(nearbyFilterString, input -> {
            if (nearbyFilterString == null) {
                return AbsentLiveData.create();
            } else {
                return chatRepository.loadNearbyChats(nearbyFilterString.getValue(),1);
            }
        });

        // Shares the nearby trigger, so each loadNearbyChats call or nearby search also
        // re-requests the request count; the filter text itself is ignored.
        chatRequestCount = Transformations.switchMap(nearbyFilterString, input -> {
            if (nearbyFilterString == null) {
                return AbsentLiveData.create();
            } else {
                return chatRepository.getChatRequestCounts();
            }
        });


        // Counts chats, not messages: three chats with unread counts 5, 0 and 2 give 2. A null or
        // empty list gives 0.
        unreadChatCount = Transformations.map(chatList,input->{
            if(input==null || input.size()==0) {
                return 0;
            }
            else {

                int counter = 0;
                for (RecentChat chatItem : input)
                    if (chatItem.unReadCount > 0)
                        counter = counter + 1;

                return counter;
            }
        });


        // The button starts visible, so isFabVisible is true before any scroll.
        fabVisibility.setValue(true);

    }

    /**
     * Archives by chat id, reloads the normal list and posts the repository's success text as a
     * toast. loadRecentChats uses setValue, so callers must be on the main thread.
     */
    public void archiveChat(RecentChat recentChat){
        chatRepository.archiveChat(recentChat.id);
        loadRecentChats();

        toastMessage.postValue(chatRepository.getArchiveSuccessfullyString());

    }

    public void unArchiveChat(RecentChat recentChat){
        chatRepository.unArchiveChat(recentChat.id);
        loadRecentChats();
    }


    /**
     * An empty string means no filter, which makes chatList use loadChats.
     */
    public void loadRecentChats() {


        filterString.setValue("");

    }

    public void loadNearbyChats() {

        nearbyFilterString.setValue("");

    }

    public void loadChatsRequest() {

        requestFilterString.setValue("");

    }


    /**
     * Also records the query in searchString, so getSearchString returns the last search whatever
     * the tab.
     */
    public void filterChat(String query) {


        searchString = query;

        switch (selectedTab) {
            case 0:
                filterString.setValue(query);
                break;

            case 1:

                nearbyFilterString.setValue(query);
                break;

            case 2:

                requestFilterString.setValue(query);
                break;
        }

    }

    /**
     * Only records the query; unlike filterChat it triggers no reload.
     */
    public void searchChat(String query){

        searchString = query;
    }

    public void clearSearch(){

        searchString = "";
    }
    public String getSearchString() {
        return searchString;
    }


    public String getMyPhoneNumber()
    {
        return chatRepository.getMyPhoneNumber();
    }


    public String getRoomJidToUpdate() {

        return chatRepository.getRoomJidToUpdate();
    }

    public void resetRoomJidToUpdate() {
        chatRepository.resetRoomJidToUpdate();
    }

    public void showToast(String message) {

        toastMessage.setValue(message);
    }

    public LiveData<String> getToast() {

        return toastMessage;
    }

    public LiveData<String> exitGroupEvent() {

        return exitGroupEvent;
    }

    public LiveData<RecentChat> addContactEvent() {

        return addContactEvent;

    }

    public String getUpdatedName(String contactJid)
    {
        return chatRepository.getUpdatedName(contactJid);
    }

    public String getUpdatedTS(String contactJid)
    {
        return chatRepository.getUpdatedTS(contactJid);
    }


    public LiveData<Boolean> getClearSearchVisibility() {

        return clearSearchVisibility;
    }

    public LiveData<Boolean> getCancelSearchEvent() {

        return cancelSearchEvent;

    }



    /**
     * Both nearby types pass true to deleteNearbyResent, every other type passes false.
     * Nearby-recent and normal deletions reload chatList, while request deletions reset
     * requestFilterString.
     */
    public void deleteChat(String jid, long chatId, ChatType type) {

        if (type == ChatType.NEARBY_RECENT) {

            chatRepository.deleteNearbyResent(jid, chatId, true);
            loadRecentChats();

        } else if (type == ChatType.NEARBY_REQUEST) {

            chatRepository.deleteNearbyResent(jid, chatId, true);
            loadChatsRequest();


        } else {

            chatRepository.deleteNearbyResent(jid, chatId, false);
            loadRecentChats();
        }

    }



    public void clearConversation(RecentChat recentChat, boolean fromNearby) {

        chatRepository.clearConversation(recentChat, fromNearby);

    }

    public void addToContact(RecentChat recentChat) {

        addContactEvent.setValue(recentChat);

    }

    public void exitGroup(RecentChat recentChat) {

        exitGroupEvent.setValue(recentChat.contactJid);

    }



    /**
     * Requires addToContact to have set addContactEvent first, because the phone number is read
     * from that event's chat.
     */
    public Intent getAddContactIntent() {

        // Creates a new Intent to insert a contact
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        // Sets the MIME type to match the Contacts Provider

        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);


        // Takes the JID part before '@' and prefixes '+', so a JID whose local part is 123 gives
        // "+123".
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, "+" + addContactEvent.getValue().contactJid.split("@")[0]);

        // If Android version is greater than ICS
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Add extra to finish this activity on save completed
            intent.putExtra("finishActivityOnSaveCompleted", true);
        }

        return intent;
    }


    /**
     * Stores the picked contact against the chat captured by the last addToContact, then reloads
     * so the new name shows.
     */
    public void addContactToDb(Uri contactUri) {

        chatRepository.addContact(contactUri, addContactEvent.getValue());
        loadRecentChats();

    }


    /**
     * Non-empty text shows the clear button and filters; empty or null text hides it and filters
     * with an empty string, which reloads the unfiltered list.
     */
    public void onSearchTextChanged(String text) {
        if (!TextUtils.isEmpty(text) && text.length() > 0) {
            clearSearchVisibility.setValue(true);

            filterChat(text);

        } else {
            clearSearchVisibility.setValue(false);

            filterChat("");

        }
    }


    /**
     * Fires the cancel event only while the clear button is shown, so an idle search box emits
     * nothing.
     */
    public void clearActiveSearch() {


        if (clearSearchVisibility.getValue() != null && clearSearchVisibility.getValue() == true) {

            cancelSearchEvent.setValue(true);


        }
    }






    public LiveData<Boolean> getFabVisibilty() {

        return fabVisibility;

    }


    public void setFabVisibility(boolean state) {
        fabVisibility.setValue(state);
    }


    /**
     * An unset value counts as hidden.
     */
    public boolean isFabVisible() {

        if (fabVisibility.getValue() != null) {
            return fabVisibility.getValue();
        } else
            return false;

    }




    public SingleLiveEvent<Boolean> getActionModeObserver() {
        return actionModeObserver;
    }


    public SingleLiveEvent<Boolean> getChatAdaptorCheckObserver() {
        return chatAdaptorCheckObserver;
    }


    public SingleLiveEvent<Boolean> getTopUiObserver() {
        return topUiObserver;
    }


    public HashSet<RecentChat> getNearByChatitemsToDelete() {

        return nearByChatitemsToDelete;
    }



    /**
     * Copies the selection so the background loop walks a snapshot while the UI may keep toggling
     * the live set. Deletes run on diskIO; then, on the main thread, where setValue must run,
     * action mode ends and nearby chats reload.
     */
    public void deleteSelectedNearByChatItems() {
        if (nearByChatitemsToDelete.isEmpty()) {
            return;
        }


        final HashSet<RecentChat> itemsToDelete = new HashSet<>(nearByChatitemsToDelete);
        appExecutors.diskIO().execute(() -> {
            for (RecentChat recentChat : itemsToDelete) {
                chatRepository.deleteNearbyResent(recentChat.contactJid, recentChat.id, true);
            }
            appExecutors.mainThread().execute(() -> {
                actionModeObserver.setValue(false);
                loadNearbyChats();
            });
        });


    }



    /**
     * Toggles membership, relying on RecentChat's equals and hashCode to find the same chat again.
     */
    public void addOrDeleteItem(RecentChat recentChat) {
        if (!getNearByChatitemsToDelete().contains(recentChat)) {
            getNearByChatitemsToDelete().add(recentChat);
        } else {
            getNearByChatitemsToDelete().remove(recentChat);
        }

    }




}
