/*
 * View model that owns the XMPP service connection for the archived-chats screen and leaves group
 * chats through it. The connection callbacks create or drop a service adapter. leaveGroup reads
 * room details from the content resolver on the network executor, calls the adapter, and reports
 * through a progress flag and a one-shot toast message that the repository localizes.
 */
package com.dalnelin.dashboard.chats;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.NeeoDashboardRepository;
import com.zenvinex.neeopost.AppExecutors;

import java.util.ArrayList;

import javax.inject.Inject;

public class ArchivedChatsViewModel extends BaseViewModel {
    @Inject
    public ArchivedChatsViewModel(NeeoDashboardRepository dashboardRepository,
                                  AppExecutors executors,
                                  ContentResolver contentResolver) {
        // The contact JID is the user's phone number with the chat domain appended.
        this.contactJid = dashboardRepository.getMyPhoneNumber() + "@chat.messenger.example";
        this.dashboardRepository = dashboardRepository;
        this.executors = executors;
        this.contentResolver = contentResolver;
    }

    private XMPPChatServiceAdapter chatServiceAdapter;
    String TAG = "ArchivedChatsViewModel";
    private final MutableLiveData<Boolean> showProgress = new MutableLiveData<>();
    /**
     * One-shot event, so a toast is not shown again when an observer resubscribes.
     */
    private final SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();
    private String contactJid;
    private NeeoDashboardRepository dashboardRepository;
    private AppExecutors executors;
    private ContentResolver contentResolver;

    /**
     * The activity passes this same object to both bindService and unbindService; unbinding needs
     * the object that was used to bind.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // Wraps the binder in the AIDL stub interface for this user's JID; leaveGroup needs
            // this adapter.
            chatServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(service), contactJid);
            NeeoLogger.LogError(TAG, "Service Connected");

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            // Cleared so that leaveGroup falls back to the not-connected message.
            chatServiceAdapter = null;
            NeeoLogger.LogError(TAG, "Service DisConnected");
        }
    };

    public String getContactJid() {
        return contactJid;
    }

    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    public LiveData<Boolean> getProgress() {
        return showProgress;
    }

    public LiveData<String> getToast() {
        return toastMessage;
    }

    public void leaveGroup(final String roomJid){
        // Without a connected service no progress is shown; the toast uses message type 0, and its
        // second argument is true when the room has a non-empty channel link.
        if (chatServiceAdapter==null){
            //update message
            toastMessage.postValue(dashboardRepository.getLocalizeRoomLeftMessage(0,!RoomDetails.getChannelLink(contentResolver,dashboardRepository.getContext(),roomJid).isEmpty()));
            return;
        }
        // setValue runs on the calling thread, so leaveGroup must be called from the main thread.
        showProgress.setValue(true);
        // Captured locally so the background task keeps using this adapter even if a disconnect
        // clears the field in the meantime.
        final XMPPChatServiceAdapter adapter = chatServiceAdapter;
        executors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> details = RoomDetails.getRoomDetails(contentResolver, roomJid);
                // Empty room details end the task like the not-connected case: progress off and
                // message type 0.
                if (details.size() < 1) {
                    showProgress.postValue(false);
                    toastMessage.postValue(dashboardRepository.getLocalizeRoomLeftMessage(0,!RoomDetails.getChannelLink(contentResolver,dashboardRepository.getContext(),roomJid).isEmpty()));
                    return;
                }

                // Positions 1 to 3 hold the user name, server and domain; position 0 is not read.
                String userName = details.get(1);
                String currentServer = details.get(2);
                String currentDomain = details.get(3);
                String response_left = adapter.leaveGroup(roomJid,currentDomain,currentServer,userName,false);
                int message_type = 0;
                // Example: "_LEFT" maps to 1 because case is ignored, "0" maps to 2, and null or
                // any other reply stays 0.
                if (response_left != null && response_left.equalsIgnoreCase("_left"))
                    message_type = 1;
                else if (response_left != null && response_left.equalsIgnoreCase("0"))
                    message_type = 2;

                // postValue because this runs on the network executor, not the main thread.
                showProgress.postValue(false);
                toastMessage.postValue(dashboardRepository.getLocalizeRoomLeftMessage(message_type,!RoomDetails.getChannelLink(contentResolver,dashboardRepository.getContext(),roomJid).isEmpty()));

            }
        });
    }
}
