/*
 * Backs the app's settings screens with LiveData streams that a UI observes: a filtered contact
 * list from the call repository, the chat-setting menu entries, the blocked-user list, and
 * notification rows read from stored settings. The first three are switchMap transformations that
 * rerun a repository or builder call whenever their trigger field receives a value through the
 * matching setter. The chat service is reached through a ServiceConnection whose callbacks create
 * or clear the adapter that unblockUser uses on a background executor. Unblock progress and
 * results come back through the progress and response streams, and isLanguageChanged compares the
 * stored translation language with a cached copy.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatBoardRepository;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.calls.NeeoCallInfomationRepository;
import com.dalnelin.dashboard.calls.devicecontacts.NeeoDeviceContactsModel;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoDirectMessageNotifcationModel;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoIncomingCallNotificationModel;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoNearByMeNotificationModel;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoAppSettingMenuOptionViewModel extends AndroidViewModel {
    private static final String TAG = "NeeoAppSettingMenuOptio";
    /**
     * Trigger for contactList: each value set here, including the empty string from the
     * no-argument setter, starts a new repository query.
     */
    MutableLiveData<String> filterString = new MutableLiveData<>();
    /**
     * Filled by setExtra from the bundle's "index" entry; it stays null until setExtra is called.
     */
    private MutableLiveData<Integer> fragmentIndex = new MutableLiveData<>();
    private MutableLiveData<String> fragmentTitle = new MutableLiveData<>();
    private MutableLiveData<String> loadNotificationList = new MutableLiveData<>();
    private MutableLiveData<String> loadChatSettingList = new MutableLiveData<>();
    private MutableLiveData<String> unblockUserResult = new MutableLiveData<>();
    private MutableLiveData<String> toastMessage = new MutableLiveData<>();
    private MutableLiveData<HashMap<String,String>> unblockUserResponse = new MutableLiveData<>();
    /**
     * True is set on the calling thread when an unblock starts; false is posted from the worker
     * thread when it ends.
     */
    private MutableLiveData<Boolean> showProgressDialog = new MutableLiveData<>();
    /**
     * Trigger for blockedUserList; any value set here, true or false, reloads the list.
     */
    private MutableLiveData<Boolean> loadBlockedContactList = new MutableLiveData<>();
    Application application;
    NeeoCallInfomationRepository repository;
    /**
     * Assigned by the members injector after the constructor returns, so it is still null inside
     * the constructor and only later method calls may use it.
     */
    @Inject
    AppExecutors appExecutors;
    LiveData<List<NeeoDeviceContactsModel>> contactList;
    private LiveData<List<NeeoNotificationSettingModel>> chatSettingResourceList;
    private LiveData<List<NeeoBlockedUserModel>> blockedUserList;
    /**
     * Created when the service connects and set back to null when it disconnects; written by the
     * connection callbacks on the main thread and read on the network thread by unblockUser.
     */
    private XMPPChatServiceAdapter chatServiceAdapter;
    NeeoChatBoardRepository neeoChatsRepository;
    /**
     * Translation language code cached at construction; isLanguageChanged compares against it and
     * refreshes it.
     */
    public  String lastSelectedLanguage;
    @Inject
    public NeeoAppSettingMenuOptionViewModel(Application application, NeeoCallInfomationRepository repository,
                                             NeeoChatBoardRepository neeoChatsRepository) {
        super(application);
        this.application = application;
        this.repository = repository;
        this.neeoChatsRepository=neeoChatsRepository;
        lastSelectedLanguage=getTranslationLanguageCode();
        // switchMap runs this lambda only while contactList has an active observer, once per new
        // filter value.
        contactList = Transformations.switchMap(filterString, (Function1<String, LiveData<List<NeeoDeviceContactsModel>>>) input -> {
            if (filterString == null && fragmentIndex.getValue() != 0) {
                return AbsentLiveData.create();
            } else {
                // Queries with the filter's current value, which is the same string that triggered
                // the switch.
                return repository.loadNeeoUsersV2(filterString.getValue(),false);
            }
        });
        chatSettingResourceList = Transformations.switchMap(loadChatSettingList, (Function1<String, LiveData<List<NeeoNotificationSettingModel>>>) input -> {
            if (loadChatSettingList == null)
                return AbsentLiveData.create();
            else {
                // Builds a fresh eight-entry list each time a value arrives, so the observer gets
                // a new LiveData on every trigger.
                return loadChatSettingResource();
            }
        });

        blockedUserList = Transformations.switchMap(loadBlockedContactList, (Function1<Boolean, LiveData<List<NeeoBlockedUserModel>>>) input -> {
            if (loadBlockedContactList == null)
                return AbsentLiveData.create();
            else {
                // The Boolean input itself is not read; each trigger simply asks the repository
                // for a new blocked-user LiveData.
                return repository.getBlockedUserList();
            }
        });
    }

    public void setLoadBlockedContactList(Boolean flag) {
        // Uses setValue, so it must be called on the main thread.
        loadBlockedContactList.setValue(flag);
    }

    public void setLoadChatSettingList() {
        loadChatSettingList.setValue("");
    }

    public LiveData<List<NeeoDeviceContactsModel>> getNonNeeoUserList() {
        return contactList;
    }

    /**
     * Resets the filter to the empty string, which reruns the contact query with that empty
     * filter.
     */
    public void setFilterString() {
        filterString.setValue("");
    }

    public String getFilterString() {
        return filterString.getValue();
    }

    public void setFilterString(String filterString) {
        this.filterString.setValue(filterString);
    }

    /**
     * A missing "index" key gives 0 from getInt and a missing "title" gives null; both setValue
     * calls need the main thread.
     */
    public void setExtra(Bundle bundle) {
        fragmentIndex.setValue(bundle.getInt("index"));
        fragmentTitle.setValue(bundle.getString("title"));
    }

    public MutableLiveData<Integer> getFragmentIndex() {
        return fragmentIndex;
    }

    public MutableLiveData<String> getFragmentTitle() {
        return fragmentTitle;
    }

    public void setLoadNotificationList() {
        loadNotificationList.setValue("");
    }

    /**
     * Each call returns a new LiveData that is filled once from the network executor, so observers
     * see the list only after the stored settings are read. The ten rows come in a fixed order:
     * pause-all with an empty section label, then mute, vibrate and ringtone for incoming calls,
     * the same three for direct messages, and the three near-by entries. Ringtone rows use the
     * four-argument constructor with false and the stored ringtone value. appExecutors must
     * already be injected before this is called.
     */
    public MutableLiveData<List<NeeoNotificationAdapterModel>> loadNotificationList() {
        MediatorLiveData<List<NeeoNotificationAdapterModel>> result = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                List<NeeoNotificationAdapterModel> list = new ArrayList<>();
                    NeeoIncomingCallNotificationModel callSetting = NeeoAppSetting.getCallSetting(application);
                    NeeoDirectMessageNotifcationModel directMessageSetting = NeeoAppSetting.getDirectMessageSetting(application);
                    NeeoNearByMeNotificationModel nearBySetting = NeeoAppSetting.getNearBySetting(application);
                    list.add(new NeeoNotificationAdapterModel(application.getResources().getString(R.string.txt_pause_all_not), "", NeeoAppSetting.isAllNotificationPause(application)));
                    list.add(new NeeoNotificationAdapterModel(application.getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_mute), application.getResources().getString(R.string.txt_incoming_call), callSetting.isMute));
                    list.add(new NeeoNotificationAdapterModel(application.getResources().getString(R.string.txt_vibrate), application.getResources().getString(R.string.txt_incoming_call), callSetting.vibrate));
                    list.add(new NeeoNotificationAdapterModel(application.getResources().getString(R.string.txt_ringtone), application.getResources().getString(R.string.txt_incoming_call), false, callSetting.ringtone));

                    list.add(new NeeoNotificationAdapterModel(application.getResources().getString(com.dalnelin.chatmessenger.ui.R.string.txt_mute), application.getResources().getString(R.string.txt_direct_message_noti), directMessageSetting.isMute));
                    list.add(new NeeoNotificationAdapterModel(application.getResources().getString(R.string.txt_vibrate), application.getResources().getString(R.string.txt_direct_message_noti), directMessageSetting.vibrate));
                    list.add(new NeeoNotificationAdapterModel(application.getResources().getString(R.string.txt_ringtone), application.getResources().getString(R.string.txt_direct_message_noti), false, directMessageSetting.ringtone));

                    list.add(new NeeoNotificationAdapterModel(application.getResources().getString(R.string.txt_nearby_chats), application.getResources().getString(R.string.txt_nearbyme), nearBySetting.nearbymechatMessage));
                    list.add(new NeeoNotificationAdapterModel(application.getResources().getString(R.string.txt_near_by_audiocall), application.getResources().getString(R.string.txt_nearbyme), nearBySetting.nearByMeAudioCall));
                    list.add(new NeeoNotificationAdapterModel(application.getResources().getString(R.string.txt_near_by_video_call), application.getResources().getString(R.string.txt_nearbyme), nearBySetting.nearByMeVideoCall));
                    // postValue because this runs on the network executor; setValue would throw
                    // off the main thread.
                    result.postValue(list);
            }
        });

        return result;
    }

    /**
     * Builds the chat-setting menu synchronously with ids 0 to 7 in display order; entries 2 and 3
     * pass an extra true to the five-argument constructor. It uses setValue, so it must run on the
     * main thread, as it does when called from the chatSettingResourceList switchMap.
     */
    public MutableLiveData<List<NeeoNotificationSettingModel>> loadChatSettingResource() {
        MutableLiveData<List<NeeoNotificationSettingModel>> data = new MutableLiveData<>();
        List<NeeoNotificationSettingModel> list = new ArrayList<>();
        list.add(new NeeoNotificationSettingModel(0, com.dalnelin.chatmessenger.ui.R.drawable.ic_translation, application.getString(R.string.txt_translation_language), application.getString(R.string.txt_translation_langu_title)));
        list.add(new NeeoNotificationSettingModel(1, com.dalnelin.chatmessenger.ui.R.drawable.ic_wallpaper, application.getString(R.string.txt_wallpaper), application.getString(R.string.txt_wallpaper_description)));
        list.add(new NeeoNotificationSettingModel(2, com.dalnelin.chatmessenger.ui.R.drawable.ic_settings_ticks, application.getString(R.string.txt_read_receipt), application.getString(R.string.txt_read_receipt_info), true));
        list.add(new NeeoNotificationSettingModel(3, com.dalnelin.chatmessenger.ui.R.drawable.ic_document_translation, application.getString(R.string.txt_doc_translate), application.getString(R.string.txt_doc_translate_info), true));
        list.add(new NeeoNotificationSettingModel(4, com.dalnelin.chatmessenger.ui.R.drawable.ic_font_size, application.getString(R.string.txt_font_size), application.getString(R.string.txt_font_size_description)));
        list.add(new NeeoNotificationSettingModel(5, com.dalnelin.chatmessenger.ui.R.drawable.ic_media_settings, application.getString(R.string.txt_media_settin), application.getString(R.string.txt_media_setting_description)));
        list.add(new NeeoNotificationSettingModel(6, com.dalnelin.chatmessenger.ui.R.drawable.ic_view_media, application.getString(R.string.txt_view_media), application.getString(R.string.txt_view_media_description)));
        list.add(new NeeoNotificationSettingModel(7, com.dalnelin.chatmessenger.ui.R.drawable.backup, application.getString(R.string.txt_chat_backup), application.getString(R.string.txt_neeo_backup)));
        data.setValue(list);
        return data;
    }

    public LiveData<List<NeeoNotificationSettingModel>> getChatSettingResourceList() {
        return chatSettingResourceList;
    }

    public LiveData<List<NeeoBlockedUserModel>> getBlockedUserList() {
        return blockedUserList;
    }

    public String getSelfJid() {
        return repository.getSelfJid();
    }

    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    /**
     * Handed out through getServiceConnection for a service bind; the platform invokes both
     * callbacks on the main thread.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            NeeoLogger.LogError(TAG, repository.getSelfJid());
            // Wraps the raw binder in the AIDL interface and then the adapter, keyed by the user's
            // own JID, and clears that JID's notifications. Authentication is only logged; a
            // failed check leaves the adapter in place, so unblockUser still calls it.
            chatServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(service), repository.getSelfJid());
            chatServiceAdapter.clearNotifications(repository.getSelfJid());
            NeeoLogger.LogError(TAG, "Service Connected");
            if (chatServiceAdapter.isServiceAuthenticated())
                NeeoLogger.LogError(TAG, "Authentication Success");
            else
                NeeoLogger.LogError(TAG, "Authentication Failed");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With the adapter null, later unblockUser calls skip the service and only hide the
            // progress dialog.
            chatServiceAdapter = null;
            NeeoLogger.LogError(TAG, "Service DisConnected");
        }
    };

    /**
     * The progress dialog is raised on the calling thread before the background work starts, so
     * this must be called on the main thread. The service call and the response post happen only
     * while chatServiceAdapter is non-null; the dialog is hidden in either case.
     */
    public void unblockUser(String Number) {
        // The adapter call takes a list, so the single JID is wrapped in one.
        List<String> list = new ArrayList<>();
        showProgressDialog.setValue(true);
        // The number is turned into the user's JID on the chat server.
        list.add(Number + "@chat.messenger.example");
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // Reads the field once so the null check and the call use the same reference even
                // if a disconnect nulls the field meanwhile.
                XMPPChatServiceAdapter adapter = chatServiceAdapter;
                if (adapter != null) {
                    String result = adapter.BlockUser(list, true);
                    // The response pairs the service's result string under "message" with the
                    // original, unsuffixed number under "number", letting an observer match it to
                    // the number it sent.
                    HashMap<String,String> hashMap=new HashMap<>();
                    hashMap.put("message",result);
                    hashMap.put("number",Number);
                    unblockUserResponse.postValue(hashMap);
                    showProgressDialog.postValue(false);
                } else {
                    showProgressDialog.postValue(false);
                }
            }
        });
    }

    public MutableLiveData<String> getUnblockUserResult() {
        return unblockUserResult;
    }

    public void setToastMessage(String message) {
        toastMessage.setValue(message);
    }

    public MutableLiveData<String> getToastMessage() {
        return toastMessage;
    }

    public MutableLiveData<HashMap<String, String>> getUnblockUserResponse() {
        return unblockUserResponse;
    }

    /**
     * Lets the UI raise or hide the dialog directly; setValue needs the main thread.
     */
    public void setShowProgressDialog(boolean flag) {
        showProgressDialog.setValue(flag);
    }

    public MutableLiveData<Boolean> getShowProgressDialog() {
        return showProgressDialog;
    }

    public String getSelfNumber() {
        return repository.getSelfNumber();
    }

    /**
     * Read from the repository on every call, never from the cached lastSelectedLanguage.
     */
    public String getTranslationLanguageCode()
    {
        return  repository.getTranslationLanguageCode();
    }

    /**
     * Worked case: cached "en" and repository now "fr" sets the cache to "fr", calls
     * resetAllPostTranslationStatus on the chat repository and returns true; an immediate second
     * call then returns false. The repository is read twice when the code differs.
     */
    public boolean isLanguageChanged()
    {
      if(!lastSelectedLanguage.equals(getTranslationLanguageCode()))
      {
          lastSelectedLanguage=getTranslationLanguageCode();
          neeoChatsRepository.resetAllPostTranslationStatus();
          return true;
      }
      else {
          return false;
      }
    }


}
