/*
 * Keeps three lists (recent chats, group chats and contacts), each recomputed through `switchMap`
 * whenever its own filter string changes. A null filter yields an absent list, and any string,
 * even "", triggers a repository query. `searchContact` sends the typed text to the filter chosen
 * by `selectedTab`. `getBundleExtra` and `getIsUserBlocked` look up an item by position in that
 * tab's current list value. The position must therefore index the list the user sees. Paths and
 * text read from the launching intent are copied into every bundle built for the chat board.
 */
package com.dalnelin.chatmessenger.externalmediasharing;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.dashboard.chats.NeeoChatsRepository;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactRepository;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoExternalMediaViewModel extends ViewModel {

    private LiveData<List<RecentChat>> recentChatList;
    private LiveData<List<RecentChat>> groupRecentChatList;
    private LiveData<List<NeeoChooseContactModel>> contactsUserList;
    /**
     * Filter for the recent-chat list; a source that is never set leaves its `switchMap` result
     * without a value.
     */
    public MutableLiveData<String> filterString = new MutableLiveData<>();
    /**
     * Written by the activity on tab selection; 0, 1 and 2 select the chats, groups and contacts
     * lists.
     */
    public int selectedTab = 0;
    private MutableLiveData<String> groupChatFilterString = new MutableLiveData<>();
    public MutableLiveData<String> contactsSearchString = new MutableLiveData<>();
    /**
     * Last text passed to `searchContact`, kept whatever tab was active.
     */
    private String searchString;
    NeeoChatsRepository chatsRepository;
    NeeoChooseContactRepository chooseContactRepository;
    private  String external_text;
    private ArrayList<String> filePath;
    private Boolean isGroupChat;

    @Inject
    public NeeoExternalMediaViewModel(NeeoChatsRepository chatsRepository, NeeoChooseContactRepository chooseContactRepository) {

        // Each new filter value drops the previous repository source and observes a fresh
        // `loadChats` query; `getValue()` here equals `input`.
        recentChatList = Transformations.switchMap(filterString, (Function1<String, LiveData<List<RecentChat>>>) input -> {
            if (input == null) {
                return AbsentLiveData.create();
            } else {
                return chatsRepository.loadChats(filterString.getValue(), 0);
            }
        });

        this.chatsRepository = chatsRepository;
        this.chooseContactRepository = chooseContactRepository;

        groupRecentChatList = Transformations.switchMap(groupChatFilterString, (Function1<String, LiveData<List<RecentChat>>>) input -> {
            if (input == null) {
                return AbsentLiveData.create();
            } else {
                return chatsRepository.loadGroupRecentChat(groupChatFilterString.getValue());
            }
        });

        // Contacts are queried with the search text as the first argument; the second argument is
        // always "".
        contactsUserList = Transformations.switchMap(contactsSearchString, (Function1<String, LiveData<List<NeeoChooseContactModel>>>) input -> {
            if (input == null) {
                return AbsentLiveData.create();
            } else {
                return  chooseContactRepository.getUsersListV2(contactsSearchString.getValue(), "");
            }
        });

    }

    /**
     * Setting "" starts the first unfiltered query; until this or a search sets the filter, the
     * group list never gets a value.
     */
    public void loadGroupRecentChat() {
        groupChatFilterString.setValue("");
    }

    public void loadContactList() {
         contactsSearchString.setValue("");
    }

    public void loadRecentChat() {
        filterString.setValue("");
    }


    public LiveData<List<RecentChat>> getRecentChatList() {
        return recentChatList;
    }

    public String getSearchString() {
        return searchString;
    }

    public String getUpdatedName(String jid) {
        return chatsRepository.getUpdatedName(jid);
    }

    public String getUpdatedTS(String chatMessageId) {
        return chatsRepository.getUpdatedTS(chatMessageId);
    }


    /**
     * Each key is read only when present, so a missing extra keeps the field's earlier value,
     * which is null on a new instance.
     */
    public void setUpBundle(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (intent.hasExtra("External_Images_Path")) {
            filePath = bundle.getStringArrayList("External_Images_Path");
        }


        if (intent.hasExtra("External_txt")) {
            external_text = bundle.getString("External_txt");
        }

        // Derived from the tab at call time; a value of 2 leaves `isGroupChat` unchanged.
        if(selectedTab==0){
            isGroupChat = false;
        }else if(selectedTab==1){
            isGroupChat = true;
        }

    }

    public LiveData<List<RecentChat>> getGroupRecentChatList() {
        return groupRecentChatList;
    }

    public LiveData<List<NeeoChooseContactModel>> getContactsUserList() {
        return contactsUserList;
    }

    /**
     * Builds the extras for the chat board from the item at `pos` in the selected tab's list. For
     * example, with `selectedTab` 2 and `pos` 3, the JID and name come from contact 3 and
     * `IS_MUC_CHAT` is false. Any other tab value returns a bundle holding only the shared items
     * that are never added here, meaning an empty bundle.
     */
    public Bundle getBundleExtra(int pos) {
        Bundle bundle = new Bundle();

        switch (selectedTab) {
            case 0:
                bundle.putBoolean("IS_MUC_CHAT", recentChatList.getValue().get(pos).isMuc);
                bundle.putString("JID", recentChatList.getValue().get(pos).contactJid);
                bundle.putBoolean("IS_NEAR_BY_ME", false);
                bundle.putString("NAME", recentChatList.getValue().get(pos).contactName);
                // The path list is added only when it is non-empty, whereas `External_txt` is
                // always put, even when it is null.
                if(filePath!=null && filePath.size()>0){
                    bundle.putStringArrayList("External_Images_Path", filePath);
                }
                bundle.putString("External_txt", external_text );
                break;

            case 1:
                bundle.putBoolean("IS_MUC_CHAT", groupRecentChatList.getValue().get(pos).isMuc);
                bundle.putString("JID", groupRecentChatList.getValue().get(pos).contactJid);
                bundle.putBoolean("IS_NEAR_BY_ME", false);
                bundle.putString("NAME", groupRecentChatList.getValue().get(pos).contactName);
                if(filePath!=null && filePath.size()>0){
                    bundle.putStringArrayList("External_Images_Path", filePath);
                }
                bundle.putString("External_txt", external_text );
                break;

            case 2:
                bundle.putBoolean("IS_MUC_CHAT", false);
                bundle.putString("JID", contactsUserList.getValue().get(pos).getContactJid());
                bundle.putBoolean("IS_NEAR_BY_ME", false);
                bundle.putString("NAME", contactsUserList.getValue().get(pos).getContactName());
                if(filePath!=null && filePath.size()>0){
                    bundle.putStringArrayList("External_Images_Path", filePath);
                }
                bundle.putString("External_txt", external_text );
                break;
        }
        return bundle;
    }

    /**
     * Tabs 0 and 1 return inside the switch; any other value falls through to the contacts lookup.
     */
    public Boolean getIsUserBlocked(int pos) {
        switch (selectedTab) {
            case 0:
                return chooseContactRepository.isUserIsblocked(recentChatList.getValue().get(pos).contactJid);
            case 1:
                return chooseContactRepository.isUserIsblocked(groupRecentChatList.getValue().get(pos).contactJid);
        }
        // Contacts carry only a number, so the JID is built from it
        return chooseContactRepository.isUserIsblocked(contactsUserList.getValue().get(pos).getContactNumber() + "@chat.messenger.example");
    }


    /**
     * Only the selected tab's filter changes. For example, typing "an" on tab 1 requeries the
     * group list, while the chat and contact lists keep their earlier filters.
     */
    public void searchContact(String searchText) {
        switch (selectedTab) {
            case 0:
                filterString.setValue(searchText);
                break;
            case 1:
                groupChatFilterString.setValue(searchText);
                break;

            case 2:
                contactsSearchString.setValue(searchText);
                break;
        }
        searchString = searchText;
    }

    /**
     * Resets only the recent-chat filter; the group and contact filters keep their current text.
     */
    public void clearSearch() {
        filterString.setValue("");
    }

}
