/*
 * Drives the forward-message screen. It reads the item ids, images and text to forward from the
 * launching intent, serves the group and contact lists for two tabs, and builds a combined
 * chat-and-contact list that can be searched. Search text goes into groups, contacts or
 * filterChat, and switchMap turns each new value into a fresh query. An empty filterChat rebuilds
 * the merged list and refills recentChats, othersContacts and jids. Any other text filters those
 * cached lists, so it finds nothing until a merge has filled them. initExtra must run before
 * getBundleExtra so the intent's images and text are passed on.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.models.ForwardChat;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.models.ModelType;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.dashboard.chats.NeeoChatsRepository;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactRepository;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class ForwardMessageViewModel extends AndroidViewModel {


    String TAG = ForwardMessageViewModel.class.getSimpleName();
    private LiveData<List<RecentChat>> loadGroups;
    private LiveData<List<NeeoChooseContactModel>> contactsUserList;
    private LiveData<List<ForwardChat>> chatsToForward;
    /**
     * Within this class only clearSearch writes it, setting it to an empty string.
     */
    public MutableLiveData<String> filterString=new MutableLiveData<>();
    /**
     * Read from the Selection_Mode extra, or -1 when that extra is absent.
     */
    int selectionMode;
    /**
     * Starts at 0, so searchQuery feeds the groups query until the tab index changes.
     */
    public MutableLiveData<Integer> currentIndex = new MutableLiveData<>(0);
    public MutableLiveData<String> groups=new MutableLiveData<>();
    public MutableLiveData<String> contacts=new MutableLiveData<>();
    /**
     * Filled from the Row_IDs extra and forwarded by insertForwardMessage.
     */
    public MutableLiveData<List<String>> rowIds = new MutableLiveData<>();
    /**
     * Filled from the Row_Child_IDs extra and forwarded through the repository's multimedia
     * forward call.
     */
    public MutableLiveData<List<String>> childRowIds = new MutableLiveData<>();

    Application application;
    AppExecutors appExecutors;
    NeeoChatsRepository chatsRepository;
    NeeoChooseContactRepository contactRepository;
    SingleLiveEvent<String> toastMessage=new SingleLiveEvent<>();
    /**
     * Every new value re-runs the chatsToForward switchMap.
     */
    private MutableLiveData<String> filterChat = new MutableLiveData<>();
    /**
     * Results of the last merge. They stay null until getMergedList's callbacks build them, and
     * getFilteredList searches them.
     */
    List<ForwardChat> recentChats = null;
    List<ForwardChat> othersContacts = null;
    /**
     * Jids of all recent chats from the last merge, the excluded account included. removeDuplicate
     * drops contacts whose jid appears here.
     */
    List<String> jids = new ArrayList<>();

    @Inject
    public ForwardMessageViewModel(Application application, NeeoChatsRepository chatsRepository,
                                   NeeoChooseContactRepository contactRepository, AppExecutors executors) {
        super(application);
        this.application=application;
        this.appExecutors=executors;
        // Each new groups value starts a group recent-chat query for that text. switchMap then
        // stops following the previous query's LiveData.
        loadGroups = Transformations.switchMap(groups, (Function1<String, LiveData<List<RecentChat>>>) input -> {
            if (groups == null) {
                return AbsentLiveData.create();
            } else {

                return chatsRepository.loadGroupRecentChat(groups.getValue());
            }
        });

        // The tab's search text is the first argument and the second is empty. getMergedList calls
        // the same method with two nulls to get every contact.
        contactsUserList = Transformations.switchMap(contacts, (Function1<String, LiveData<List<NeeoChooseContactModel>>>) query ->{
            if (contacts == null) {
                return AbsentLiveData.create();
            }else {
                return contactRepository.getUsersListV2(contacts.getValue(),"");
            }
        });

        chatsToForward = Transformations.switchMap(filterChat, (Function1<String, LiveData<List<ForwardChat>>>) query -> {
            if (filterChat == null) {
                return AbsentLiveData.create();
            } else {

                // Null or empty text rebuilds the merged list from the database, while other text
                // searches the cached lists.
                if(TextUtils.isEmpty(filterChat.getValue()))
                    return getMergedList();
                else
                    return getFilteredList(filterChat.getValue());
            }
        });
        // The switchMap lambdas above use the constructor parameters of the same names, so their
        // queries do not depend on these assignments.
        this.chatsRepository=chatsRepository;
        this.contactRepository=contactRepository;
    }

    /**
     * Each extra overwrites state only when present. A missing Row_IDs therefore leaves rowIds
     * unchanged, which is null on a first call.
     */
    public void initExtra(Intent intent) {
        selectionMode = intent.getIntExtra("Selection_Mode", -1);
        if (intent.hasExtra("Row_IDs")) {
            rowIds.setValue(intent.getStringArrayListExtra("Row_IDs"));
        }
        if (intent.hasExtra("Row_Child_IDs")) {
            childRowIds.setValue(intent.getStringArrayListExtra("Row_Child_IDs"));
        }

        // getBundleExtra passes these paths on only when the list is non-empty.
        if(intent.hasExtra("External_Images_Path")){
            filePath=  intent.getStringArrayListExtra("External_Images_Path");
        }

        if(intent.hasExtra("External_txt")){
            external_text= intent.getStringExtra("External_txt");
        }


    }

    public void clearSearch() {
        filterString.setValue("");
    }

    public void setFilterChat(String filterString) {
        filterChat.setValue(filterString);
    }
    /**
     * Groups come first at index 0, in the same order as the titles and as searchQuery's index
     * check.
     */
    public List<Fragment> getFragmentList(){
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(NeeoForwardMessageGroup.getInstance());
        fragments.add(NeeoForwardMessageContacts.getInstance());
        return fragments;
    }

    public List<String> getFragmentsTitle(){
        List<String> titles=new ArrayList<>();
        titles.add(application.getResources().getString(R.string.txt_groups));
        titles.add(application.getResources().getString(R.string.txt_contacts));
        return titles;
    }
    public LiveData<List<RecentChat>> getLoadGroups() {

        return loadGroups;
    }
    public LiveData<List<NeeoChooseContactModel>> loadContacts() {
        return contactsUserList;
    }

    public String getUpdatedName(String jid){
       return chatsRepository.getUpdatedName(jid);
    }

    /**
     * One query is updated per call, and the other tab keeps its last search text.
     */
    public void searchQuery(String filterString){
        // tab 0 is the groups tab
        if(currentIndex.getValue()==0){
            groups.setValue(filterString);
        }else{
            contacts.setValue(filterString);
        }
    }

    public boolean isUserBlocked(String jid){
      return   contactRepository.isUserIsblocked(jid);
    }

    /**
     * Both id lists can be forwarded in one call, each to toJid under the same messageKey. A null
     * or empty list is skipped, so with neither set nothing is written.
     */
    public void insertForwardMessage(String toJid,String messageKey,boolean isMuc) {

        if (rowIds.getValue()!=null && rowIds.getValue().size()>0) {
            List<String> rowIdList = rowIds.getValue();
            chatsRepository.insertForwardMessage(rowIdList,toJid,messageKey,isMuc);
        }

        if (childRowIds.getValue()!=null && childRowIds.getValue().size()>0) {
            List<String> rowIdList = childRowIds.getValue();
            chatsRepository.insertMultiMediaForwardMessage(rowIdList,toJid,messageKey,isMuc);
        }
    }

    /**
     * Both sources write into the same mergedList. Chats go to the front, and contacts go after
     * the entries already there. Each source detaches after it is first used, so later database
     * changes are not merged.
     */
    private LiveData<List<ForwardChat>> getMergedList() {
        MediatorLiveData<List<ForwardChat>> liveData = new MediatorLiveData();
        List<ForwardChat> mergedList=new ArrayList<>();
         // Resetting the shared caches keeps rows from an earlier merge out of this rebuild.
         // mergedList itself is new for each call.
         recentChats = null;
         othersContacts = null;
         jids.clear();


        // Loads all recent chats, with empty search text and 0 as the second argument.
        LiveData<List<RecentChat>> chatsFromDb=chatsRepository.loadChats("",0);
        liveData.addSource(chatsFromDb,chats->{


            if(chats!=null){
                NeeoLogger.LogError(TAG,"List Size"+mergedList.size()+":"+chats.size());

                // The conversion runs on the disk executor. Removing the source is posted to the
                // main thread, because MediatorLiveData sources must be changed there.
                appExecutors.diskIO().execute(()-> {
                    recentChats = new ArrayList<>();
                    for (RecentChat recentChat : chats) {
                        ForwardChat chat = new ForwardChat();
                        chat.chat = recentChat;
                        chat.type = ModelType.TYPE_CHAT;
                        // The jid is recorded before the exclusion check, so a contact entry for
                        // the excluded account is removed as a duplicate too.
                        jids.add(recentChat.contactJid);

                        // this account is never offered as a forward target
                        if (!chat.chat.contactJid.equalsIgnoreCase("000000000000@chat.example")) {
                            recentChats.add(chat);
                        }
                    }

                    mergedList.addAll(0, recentChats);
                    if ( recentChats != null)
                    {
                        removeDuplicate(mergedList);
                        // Posting a copy means later in-place edits to mergedList do not alter a
                        // list that observers already hold.
                        liveData.postValue(new ArrayList<>(mergedList));
                    }
                });

                appExecutors.mainThread().execute(()-> {
                    liveData.removeSource(chatsFromDb);
                });


            }

        });
        LiveData<List<NeeoChooseContactModel>> contactListLiveDataFuture = contactRepository.getUsersListV2(null,null);
        liveData.addSource(contactListLiveDataFuture,contactList->{
            appExecutors.diskIO().execute(()-> {
                if(contactList==null){
                    NeeoLogger.LogError(TAG,"CList Size"+".."+"null");
                }else{
                    NeeoLogger.LogError(TAG,"CList Size"+".."+"not null"+contactList.size());
                }

                // Contacts merge only when the list is non-empty and no initial contact sync is
                // pending. Otherwise the source stays attached and the next emission tries again.
                if(contactList!=null && contactList.size()>0 && !ContactSyncManagerV2.getInstance().shouldInitialSync()){
                    NeeoLogger.LogError(TAG,"CList Size"+mergedList.size()+":"+contactList.size());
                    othersContacts = new ArrayList<>();
                    for (NeeoChooseContactModel contact : contactList) {
                        ForwardChat chat = new ForwardChat();
                        chat.contact = contact;
                        chat.type = ModelType.TYPE_CONTACT;
                        othersContacts.add(chat);

                    }

                    // Example: with 3 entries, contacts are inserted at index 3; with an empty
                    // list, at index 0.
                    int addPosition=mergedList.size();
                    mergedList.addAll(addPosition, othersContacts);

                    // This posts only if the chat callback has already built recentChats. For
                    // example, if 5 contacts arrive first they wait in mergedList. When 3 chats
                    // arrive later, they are added ahead of them, duplicates are removed, and the
                    // chat callback posts up to 8 entries.
                    if ( recentChats != null && othersContacts!=null)
                    {
                        removeDuplicate(mergedList);
                        liveData.postValue(new ArrayList<>(mergedList));
                    }

                    appExecutors.mainThread().execute(()-> {
                        liveData.removeSource(contactListLiveDataFuture);
                    });



                }
            });

        });

        return liveData;
    }

    /**
     * Removes each contact entry whose jid is in jids. Chat entries are never removed.
     */
    private void removeDuplicate(List<ForwardChat> list){
        for (int i=0;i<list.size();i++){
            ForwardChat forwardChat = list.get(i);
            if (forwardChat.type==ModelType.TYPE_CONTACT)
            {
                if (jids.contains(forwardChat.contact.getContactJid()))
                {list.remove(forwardChat);
                // Stepping back makes the loop check the element that shifted into slot i. With
                // [chat, duplicate contact, contact], removing index 1 sets i to 0, so the next
                // pass checks the last contact at index 1.
                i--;}
            }

        }
    }

    /**
     * The result is built on the disk executor from the cached lists rather than the database.
     * Matching is a case-insensitive substring test.
     */
    private LiveData<List<ForwardChat>> getFilteredList(String query) {
        MediatorLiveData<List<ForwardChat>> liveData = new MediatorLiveData<>();
        appExecutors.diskIO().execute(()-> {
            List<ForwardChat> filteredList = new ArrayList<>();

            if (recentChats != null) {
                for (ForwardChat chat : recentChats) {
                    // Groups match on their stored contactName. One-to-one chats match on the name
                    // the repository returns for the part of the jid before '@', so user@host is
                    // looked up as user.
                    String strNeeoId = chat.chat.contactName;
                    if (!chat.chat.isMuc) {
                        strNeeoId = getUpdatedName(chat.chat.contactJid.split("@")[0]);
                    }
                    if (strNeeoId.toLowerCase().contains(query.toLowerCase()))
                        filteredList.add(chat);
                }
            }

            if (othersContacts != null) {
                for (ForwardChat contact : othersContacts) {
                    if (contact.contact.getContactName().toLowerCase().contains(query.toLowerCase()))
                        filteredList.add(contact);
                }
            }
            // Matching chats come before matching contacts, and contacts already present as chats
            // are dropped.
            removeDuplicate(filteredList);
            liveData.postValue(filteredList);
        });

        return liveData;
    }


    public LiveData<List<ForwardChat>> getChatsToForward(){
        return chatsToForward;
    }

    private ArrayList<String> filePath;
    private String external_text;
    /**
     * A blocked one-to-one target posts the unblock toast and returns null, while group targets
     * skip the block check. IS_NEAR_BY_ME is always false. The image paths are added only when
     * non-empty, but External_txt is always put and is null when initExtra found no text.
     */
    public Bundle getBundleExtra(boolean isMucChat, String jid, String name,int isChannel) {

        if (!isMucChat && isUserBlocked(jid)) {
            toastMessage.setValue(application.getResources().getString(R.string.txt_unblock_message));
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MUC_CHAT", isMucChat);
        bundle.putString("JID", jid);
        bundle.putBoolean("IS_NEAR_BY_ME", false);
        bundle.putString("NAME", name);
        bundle.putInt("IS_CHANNEL", isChannel);
        if(filePath!=null && filePath.size()>0)
        bundle.putStringArrayList("External_Images_Path",filePath);
        bundle.putString("External_txt",external_text);
        return bundle;
    }
}
