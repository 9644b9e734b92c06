/*
 * Backs the group detail screen. One group JID, held in groupJid, drives the group info and the
 * caller's admin flag through switchMap, while currentStatus picks which kind of shared content
 * (media, files, links or audio) is loaded for that group. Membership changes, exit and delete go
 * through an XMPPChatServiceAdapter that exists only while the bound chat service is connected via
 * serviceConnection. Their outcomes go back to the UI as LiveData and single events, with a shared
 * progress model. Network work runs on the networkIO executor, and posting the same JID again
 * afterwards is how the data reloads. A separate selection state tracks picked media items so they
 * can be opened, deleted or forwarded.
 */
package com.dalnelin.groupdetail;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.NeeoMediaPlayer;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage.ForwardMessageActivity;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatMessagesRepository;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.DBUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetailRepository;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class NeeoGroupDetailViewModel extends ViewModel {

    AppExecutors appExecutors;
    /**
     * Every value set or posted here, even the same JID again, reruns both switchMaps, so the
     * group info and admin flag reload; the content list reads this value only when currentStatus
     * changes.
     */
    MutableLiveData<String> groupJid=new MutableLiveData<>();
    LiveData<NeeoGroupDetailInfoModel> infoModelLiveData;
    private static final String TAG = "NeeoGroupDetailViewMode";
    /**
     * Starts at 2, so the media list is loaded first once resourceList is observed.
     */
    public  MutableLiveData<Integer>currentStatus=new MutableLiveData<>(2);
    private LiveData<List<MediaFile>> resourceList =new MutableLiveData<>();
    public MutableLiveData<List<NeeoGroupParticipantsModel>> participantModel=new MutableLiveData<>();
    private SingleLiveEvent<Boolean>openAddParticipantsAct=new SingleLiveEvent<>();
    public SingleLiveEvent<List<NeeoChooseContactModel>>selectedList=new SingleLiveEvent<>();
    /**
     * Trimmed, de-duplicated JIDs from the last contact pick; each setSelectedList call rebuilds
     * it as a new list, and addMoreParticipants sends it.
     */
    public List<String>newMembers=new ArrayList<>();
    private SingleLiveEvent<NeeoProgressDialogModel>showProgress =new SingleLiveEvent<>();
    private SingleLiveEvent<String>result=new SingleLiveEvent<>();
    private SingleLiveEvent<String>removeMemberResult=new SingleLiveEvent<>();
    public SingleLiveEvent<String>toastMessage=new SingleLiveEvent<>();

    /**
     * One instance is reused both to show and to hide the progress dialog; only its status flag
     * and title change between calls.
     */
    NeeoProgressDialogModel model=new NeeoProgressDialogModel();
    private XMPPChatServiceAdapter chatServiceAdapter;
    public String selfContactJid;
    Application application;
    /**
     * Set true once the group has been destroyed because the caller was its last member.
     */
    MutableLiveData<Boolean>destroyGroup=new MutableLiveData<>(false);
    private LiveData<Boolean>isIAdmin;
    private final SingleLiveEvent<Intent> startActivityAction = new SingleLiveEvent<>();
    private boolean mIsSelectionMode = false;
    MutableLiveData<Boolean> clearConversation = new MutableLiveData<>();
    /**
     * Kept in step with the two id lists below: each media item added or removed here also changes
     * the child-id list when it has a parent and the message-id list otherwise.
     */
    private final List<MediaFile> mSelectedResourceList;
    private final List<String> mSelectedMessagesIds;
    private final List<String> mSelectedMessagesChildIds;
    NeeoGroupDetailRepository repository;
    private final NeeoChatMessagesRepository mChatMessagesRepository;


    /**
     * The derived LiveData are wired once here, and none of them loads anything until it is
     * observed.
     */
    @Inject
    public NeeoGroupDetailViewModel(NeeoGroupDetailRepository repository, NeeoContactDetailRepository contactDetailRepository, SharedPreferences preferences, AppExecutors appExecutors, Application application,NeeoChatMessagesRepository chatMessagesRepository) {
            this.repository=repository;
            mChatMessagesRepository = chatMessagesRepository;
            this.application = application;
            // Fetches general info for the JID currently held, read through groupJid.getValue() at
            // the time the switch runs.
            this.infoModelLiveData= Transformations.switchMap(groupJid, s -> {
                if (groupJid == null){
                    return AbsentLiveData.create();
                }
                else {
                    return repository.getGroupGeneralInfo(groupJid.getValue());
                }
            });
        // 2: media, 3: files, 4: links, 5: audio
        this.resourceList= Transformations.switchMap(currentStatus, input -> {
            // The group JID is read at the moment the status changes, so the group must be set
            // before a status is chosen; setting the same status again reloads the list.
            switch (input)
            {
                case 2: return contactDetailRepository.loadMediaFiles(groupJid.getValue(), false);
                case 3: return contactDetailRepository.loadFiles(groupJid.getValue(), false);
                case 4: return contactDetailRepository.loadLinks(groupJid.getValue(), false);
                case 5: return contactDetailRepository.loadAudioFiles(groupJid.getValue(), false);
            }
            // Any status outside 2 to 5 yields an empty source that never emits.
            return AbsentLiveData.create();
        });
        // The own JID is the stored phone number plus the XMPP domain; with no stored number it is
        // just "@chat.messenger.example".
        selfContactJid = preferences.getString(Constants.phonenumber, "");
        selfContactJid = selfContactJid + "@chat.messenger.example";
        this.appExecutors=appExecutors;
        // Admin check for the own JID in the current group. getSelectedContactJid,
        // getCurrentParticipantName and the exit/delete paths read its value directly, so it must
        // be observed and loaded before they run.
        this.isIAdmin= Transformations.switchMap(groupJid, input -> {
            if (groupJid == null){
                return AbsentLiveData.create();
            }
            else {
                return repository.isIAdmin(groupJid.getValue(),selfContactJid);
            }
        });
        mSelectedResourceList = new ArrayList<>();
        mSelectedMessagesIds = new ArrayList<>();
        mSelectedMessagesChildIds = new ArrayList<>();
    }

    public LiveData<NeeoGroupDetailInfoModel> getGroupParticipants(){
        return infoModelLiveData;
    }
    /**
     * Setting the JID also copies the repository's current group status into currentGroupStatus at
     * once via getValue; existOrDeleteGroup later uses it to choose between exit and delete.
     */
    public void setGroupJid(String jid){
        this.groupJid.setValue(jid);
        currentGroupStatus.setValue(repository.getCurrentGroupStatus(groupJid.getValue()).getValue());
    }

    /**
     * Re-sets the same value on the calling thread so the info and admin switchMaps fetch again.
     */
    public void reloadGroupInfo(){
        if(groupJid != null){
            groupJid.setValue(groupJid.getValue());
        }
    }

    public MutableLiveData<String> getGroupJid(){
        return this.groupJid;
    }


    public void setCurrentStatus(int status){
        this.currentStatus.setValue(status);
    }

    public MutableLiveData<Integer> getCurrentStatus(){
        return currentStatus;
    }

    public LiveData<List<MediaFile>> loadMediaResource(){
        return resourceList;
    }
    public void setParticipantModel(List<NeeoGroupParticipantsModel> list){

        this.participantModel.setValue(list);
    }
    public LiveData<List<NeeoGroupParticipantsModel>>getParticipantModel(){
        return participantModel;
    }

    public void setOpenAddParticipantsAct(boolean state){
        openAddParticipantsAct.setValue(state);

    }

    public SingleLiveEvent<Boolean> getOpenAddParticipantsAct(){
        return openAddParticipantsAct;
    }


    /**
     * Example: picks " a@x" and "a@x" give newMembers with a single "a@x". The selection is
     * published first, and the add request then starts immediately.
     */
    public void setSelectedList(List<NeeoChooseContactModel>list){
            newMembers=new ArrayList<>();
            NeeoLogger.LogError(TAG,list.size()+"....new Participant Countl");
        selectedList.setValue(list);
        NeeoLogger.LogError(TAG,selectedList.getValue().size()+".....selected list size");
        for(int i=0;i<selectedList.getValue().size();i++)
        {
            if(!newMembers.contains(selectedList.getValue().get(i).getContactJid().trim()))
            {
                NeeoLogger.LogError(TAG,selectedList.getValue().get(i).getContactJid());
                newMembers.add(selectedList.getValue().get(i).getContactJid().trim());
            }
        }
        NeeoLogger.LogError(TAG,list.size()+"...list size");
        addMoreParticipants();
    }

    public MutableLiveData<List<NeeoChooseContactModel>>getSelectedList(){

        return selectedList;
    }

    public SingleLiveEvent<NeeoProgressDialogModel> getShowProgress(){

        return showProgress;
    }


    /**
     * Needs a connected chatServiceAdapter and a loaded infoModelLiveData, because the background
     * task passes the current participants and admin to addMembers. The raw result string is
     * posted to result. Afterwards the progress is hidden and the JID is re-posted so the group
     * info reloads with the new members.
     */
    public MutableLiveData<String> addMoreParticipants(){
        model.setStatus(true);


        model.setProgressTitle(application.getResources().getString(R.string.txt_add_group_participant));
        showProgress.setValue(model);

            for (int i = 0; i < newMembers.size(); i++) {
                NeeoLogger.LogError(TAG, newMembers.get(i) + "....newPart");
            }
        appExecutors.networkIO().execute(() -> {
             result.postValue(chatServiceAdapter.addMembers(groupJid.getValue(),infoModelLiveData.getValue().groupParticipants,newMembers,infoModelLiveData.getValue().getGroupAdmin(),false,0,""));
             model.setStatus(false);
             setGroupJid();
             showProgress.postValue(model);


        });

        return result;
    }


    /**
     * The adapter is created with the own JID when the service binds and cleared on disconnect, so
     * every call through chatServiceAdapter depends on the binding being live.
     */
    private ServiceConnection serviceConnection=new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                NeeoLogger.LogError(TAG,selfContactJid);
                chatServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(iBinder), selfContactJid);
                // Notifications for the own JID are cleared each time the binding is made.
                chatServiceAdapter.clearNotifications(selfContactJid);
                NeeoLogger.LogError(TAG, "Service Connected");
                if (chatServiceAdapter.isServiceAuthenticated()) {

                    NeeoLogger.LogError(TAG, "Authentication Success");
                }else {
                    NeeoLogger.LogError(TAG, "Authentication Failed");
                }
            }


        @Override
        public void onServiceDisconnected(ComponentName name) {
            chatServiceAdapter = null;
            NeeoLogger.LogError(TAG, "Service DisConnected");
        }
    };

    public ServiceConnection getServiceConnection(){
        return this.serviceConnection;
    }

    public MutableLiveData<String> getResult(){

        return result;
    }
    public void setToastMessage(String mesage){
        toastMessage.setValue(mesage);
    }

    public SingleLiveEvent<String> getToastMessage(){
        return toastMessage;
    }

    /**
     * position is one-based into participantModel: position 3 removes the entry at index 2. The
     * progress dialog is shown on the calling thread. The service call, local cleanup and result
     * posting happen on the network executor, and the service's raw result string goes to
     * removeMemberResult. The returned value is the shared result event, not the removal outcome.
     */
    public MutableLiveData<String> removeMember(int position){
        model.setStatus(true);
        model.setProgressTitle(application.getResources().getString(R.string.txt_remove_participants));
        showProgress.setValue(model);
        NeeoLogger.LogError(TAG,participantModel.getValue().get(position-1).getJid()+" jid");
        appExecutors.networkIO().execute(() -> {
            NeeoLogger.LogError(TAG, groupJid.getValue() + "...groupjid" + participantModel.getValue().get(position - 1).getJid() + "@chat.messenger.example");
            // The stored participant JID has no domain, so the domain is appended before the
            // request.
            String result = chatServiceAdapter.removeMember(groupJid.getValue(),participantModel.getValue().get(position - 1).getJid() + "@chat.messenger.example",false);
            // Only a result of "7" removes the member locally: their delivery records are deleted
            // and a copy of the participant list without the member is published.
            if (result!=null&&result.equalsIgnoreCase("7")){
                deleteDeliveryRecord(participantModel.getValue().get(position - 1).getJid() + "@chat.messenger.example",groupJid.getValue());
                List<NeeoGroupParticipantsModel> updatedParticipants = new ArrayList<>(participantModel.getValue());
                updatedParticipants.remove((position-1));
                participantModel.postValue(updatedParticipants);
            }
            // A successful removal also re-posts the JID so the group info is fetched again.
            if (result!=null&&result.equalsIgnoreCase("7")){
                setGroupJid();
            }
            removeMemberResult.postValue(result);
            model.setStatus(false);
            showProgress.postValue(model);
        });



        return result;
    }

    /**
     * Uses postValue so it can be called from the network executor; re-posting the unchanged JID
     * is what triggers the reload of info and admin status. Does nothing before a JID is set.
     */
    public void setGroupJid(){
        if(groupJid.getValue() != null){
            groupJid.postValue(groupJid.getValue());
            NeeoLogger.LogError(TAG,groupJid.getValue()+"....room_jid");
        }
    }

    MutableLiveData<Boolean> clearConversationResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> clearConversationResult(){
        return clearConversationResult;
    }

    /**
     * Uses the same one-based position as removeMember.
     */
    public String getTitle(int position){
        return participantModel.getValue().get(position-1).getName();

    }

    public void setRemoveMemberResult(String result){
        removeMemberResult.setValue(result);
    }

    public SingleLiveEvent<String> getRemoveMemberResult(){
        return removeMemberResult;
    }

    private SingleLiveEvent<Integer> currentGroupStatus=new SingleLiveEvent<>();



    /**
     * Removes, through the repository, the delivery records kept for one member in this group.
     */
    public void deleteDeliveryRecord(String senderJid,String groupJid){
        repository.deleteDeliveryRecord(senderJid,groupJid);
    }

    public void setCurrentGroupStatus(int status){
        this.currentGroupStatus.setValue(status);
    }

    public MutableLiveData<Integer> getCurrentGroupStatus(){
        return this.currentGroupStatus;
    }

    /**
     * The position offset depends on admin status: for an admin, position 1 maps to index 0; for
     * others, position 1 maps to index 1. The domain is appended to the stored JID.
     */
    public String getSelectedContactJid(int position){
        if (isIAdmin.getValue()) {
            return participantModel.getValue().get(position-1).getJid() + "@chat.messenger.example";
        }else {
            return participantModel.getValue().get(position).getJid() + "@chat.messenger.example";

        }
    }

    /**
     * Uses the same admin-dependent offset as getSelectedContactJid.
     */
    public String getCurrentParticipantName(int position){
        if (isIAdmin.getValue()) {
            return participantModel.getValue().get(position-1).getName();
        }else {
            return participantModel.getValue().get(position).getName();

        }
    }

    public LiveData<Boolean>isIAdmin(){
        return this.isIAdmin;
    }
    /**
     * Reads the repository result synchronously through getValue and reports only success; a false
     * result leaves clearConversationResult unchanged.
     */
    public  void setClearConversation(){
       if( (Boolean)repository.clearConversation(groupJid.getValue()).getValue()){
           clearConversationResult.setValue(true);
       }

    }
    /**
     * Carries the outcome code of the last exit or delete: the service's leave status, or "22"
     * after a local delete.
     */
    private MutableLiveData<String>exitOrDeleteGroup=new MutableLiveData<>();

    /**
     * Status 1 means the caller is still a member, so the group is left through the service on the
     * network executor. Any other non-null status deletes the group locally on the calling thread.
     * Nothing happens until setGroupJid has loaded a status.
     */
    public void existOrDeleteGroup(){
        if(currentGroupStatus.getValue()==null){
            return;
        }
        if(currentGroupStatus.getValue()==1){
            NeeoLogger.LogError(TAG,"exit Group");
            appExecutors.networkIO().execute(() ->
            {
                // The adapter is read once into a local, so the checks and calls below all use the
                // same instance. With no adapter the status stays null and the could-not-exit
                // message is shown.
                XMPPChatServiceAdapter adapter = chatServiceAdapter;
                if (adapter != null && isIAdmin.getValue()) {

                    // The participant list is a string of JIDs, so counting "@" gives the member
                    // count: exactly one means the admin is the only member left, and the group is
                    // destroyed before leaving.
                    if (StringUtils.countMatches(repository.getAlreadyParticpantsList(groupJid.getValue()), "@") == 1) {
                        //it means only one person remain in the group. So the group should be destroyed

                        adapter.destroyGroup(groupJid.getValue());
                        destroyGroup.postValue(true);
                    }
                }
                String status = adapter == null ? null : adapter.leaveGroup(groupJid.getValue(),repository.getAlreadyParticpantsList(groupJid.getValue()),infoModelLiveData.getValue().groupTitle,infoModelLiveData.getValue().groupAdmin,false);
                // "_left" means success, so the own delivery records for this group are removed;
                // "0" maps to the no-internet message and "22" to the group-deleted message.
                if (status!=null&&status.equalsIgnoreCase("_left")) {

                    repository.deleteDeliveryRecord(selfContactJid,groupJid.getValue());
                    toastMessage.postValue(application.getResources().getString(R.string.txt_group_exit_successfully));
                }
                else if(status!=null&&status.equalsIgnoreCase("0")){
                    toastMessage.postValue(application.getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_no_internet));
                }
                else if(status!=null&&status.equalsIgnoreCase("22")){
                    toastMessage.postValue(application.getResources().getString(R.string.txt_group_deleted));
                }
                else {
                    toastMessage.postValue(application.getResources().getString(R.string.txt_could_not_exit));
                }
                exitOrDeleteGroup.postValue(status);
            });

        }
        else{
            NeeoLogger.LogError(TAG,"Delete Group");
            // Same last-member check as the exit path, but it runs on the calling thread and uses
            // the adapter field directly.
            if (isIAdmin.getValue()) {

                if (StringUtils.countMatches(repository.getAlreadyParticpantsList(groupJid.getValue()), "@") == 1) {
                    //it means only one person remain in the group. So the group should be destroyed

                    chatServiceAdapter.destroyGroup(groupJid.getValue());
                    destroyGroup.postValue(true);
                }
            }
            repository.deleteGroup(groupJid.getValue());
            toastMessage.postValue(application.getResources().getString(R.string.txt_group_deleted));
            // "22" is posted so observers handle a local delete the same way as a leave that
            // reports the group as deleted.
            exitOrDeleteGroup.postValue("22");
        }
    }


    public MutableLiveData<String>getExitOrDeleteGroup(){
        return exitOrDeleteGroup;
    }

    public boolean isSelectionMode() {
        return mIsSelectionMode;
    }

    public void setIsSelectionMode(boolean isSelectionMode) {
        this.mIsSelectionMode = isSelectionMode;
    }


    public List<MediaFile> getSelectedResourceList() {
        return mSelectedResourceList;
    }

    public List<String> getSelectedMessagesIds() {
        return mSelectedMessagesIds;
    }

    /**
     * Empties all three selection lists together so they stay in step.
     */
    public void clearSelectedResourceList(){
        if(mSelectedResourceList != null && mSelectedResourceList.size() > 0){
            mSelectedResourceList.clear();
        }

        if(mSelectedMessagesIds != null && mSelectedMessagesIds.size() > 0){
            mSelectedMessagesIds.clear();
        }

        if(mSelectedMessagesChildIds != null && mSelectedMessagesChildIds.size() > 0){
            mSelectedMessagesChildIds.clear();
        }


    }

    /**
     * Example: an item with id 40 and parentId 12 adds "40" to the child-id list; with parentId -1
     * it goes to the message-id list.
     */
    public void addItemInSelectedResourceList(MediaFile mediaFile){
        if(mSelectedResourceList != null){
            mSelectedResourceList.add(mediaFile);
        }

        if(mSelectedMessagesIds != null && mSelectedMessagesChildIds != null){

            if(mediaFile.getParentId() > -1){
                mSelectedMessagesChildIds.add(String.valueOf(mediaFile.getId()));
            }
            else {
                mSelectedMessagesIds.add(String.valueOf(mediaFile.getId()));
            }

        }
    }

    /**
     * Removes the first entry equal to the item, and removes the id string from the list chosen by
     * the same parentId rule used when it was added.
     */
    public void removeItemFromSelectedResourceList(MediaFile mediaFile){
        if(mSelectedResourceList != null){
            mSelectedResourceList.remove(mediaFile);
        }

        if(mSelectedMessagesIds != null && mSelectedMessagesChildIds != null){

            if(mediaFile.getParentId() > -1){
                mSelectedMessagesChildIds.remove(String.valueOf(mediaFile.getId()));
            }
            else {
                mSelectedMessagesIds.remove(String.valueOf(mediaFile.getId()));
            }}
    }

    /**
     * The intent is not started here. It is emitted through startActivityAction for the observing
     * screen to launch, with CLEAR_TOP so any activities above an existing chat screen instance
     * are removed.
     */
    public void viewSelectedMessage(Activity activity, String contactJid, String profileName,boolean isGroupChat,boolean isBroadcast,long rowId){
        Intent intent = NeeoChatBoardActivity.openChatIntent(activity, contactJid, profileName,isGroupChat,isBroadcast,rowId,0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityAction.setValue(intent);
    }

    /**
     * Playback is stopped first when the player is playing its current item. The selected ids are
     * checked against the group's last received packet id; if that message is among those deleted,
     * the group's last-message timestamp is recomputed. Any exception is caught and printed, so a
     * failure skips the toast and the reload.
     */
    public void deleteSelectedMessage(){
        List<MediaFile> mediaFileList = getSelectedResourceList();

        if(NeeoMediaPlayer.getInstance().getCurrentItem() != null && NeeoMediaPlayer.getInstance().isPlaying(NeeoMediaPlayer.getInstance().getCurrentItem().getRowId())){
            NeeoMediaPlayer.getInstance().stopMediaPlayer();
        }

        if (mediaFileList != null && mediaFileList.size() > 0 && getCurrentStatus().getValue() != null) {

            try {
                long messageId = DBUtils.getLastReceivedPacketId(application, groupJid.getValue(), false);
                boolean isLastMessageDeleted = false;

                if (messageId > -1) {
                    for(MediaFile mediaFile : mediaFileList){
                        if (mediaFile.getId() == messageId) {
                            NeeoLogger.LogError(TAG, "id found: " + mediaFile.getId() + " : " + messageId);
                            isLastMessageDeleted = true;
                            break;
                        }
                    }

                }

                DBUtils.deleteMessagesFromDetailSection(application, mediaFileList, true);

                toastMessage.setValue(application.getResources().getString(R.string.txt_message_deleted));

                if (isLastMessageDeleted) {
                    mChatMessagesRepository.updateGroupLastMessageTimeStamp(application, groupJid.getValue());
                }

                // Re-setting the same status reruns the content switchMap, so the list reloads
                // without the deleted items.
                setCurrentStatus(getCurrentStatus().getValue());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes selection mode 3 and copies of both id lists, so later changes to the selection do
     * not alter the forwarded ids.
     */
    public void forwardSelectedMessage(Activity activity){
        Intent forwardMsgIntent = new Intent(activity, ForwardMessageActivity.class);
        forwardMsgIntent.putExtra("Selection_Mode", 3);
        forwardMsgIntent.putStringArrayListExtra("Row_IDs", new ArrayList<>(mSelectedMessagesIds));
        forwardMsgIntent.putStringArrayListExtra("Row_Child_IDs", new ArrayList<>(mSelectedMessagesChildIds));
        startActivityAction.setValue(forwardMsgIntent);
    }

    /**
     * Uses the first selected item only: a child item returns its parent's id, any other item
     * returns its own id. Needs at least one selected item.
     */
    public long getRowId(){
        if(mSelectedResourceList.get(0).getParentId() > -1){
            return mSelectedResourceList.get(0).getParentId();
        }
        return mSelectedResourceList.get(0).getId();
    }

    public LiveData<Intent> getStartActivityAction() {
        return startActivityAction;
    }


}
