package com.zenvinex.neeopost.ui.chats;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.repository.NearbyRecentChatRepository;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

/**
 * The nearby chats that are still requests: people nearby who wrote first and whose chat has not
 * been accepted (request status 0).
 */
public class NPChatsViewModel extends ViewModel {

    static final int REQUEST_PENDING = 0;

    /**
     * Each new value reloads the list.
     */
    private final MutableLiveData<Integer> requestStatus = new MutableLiveData<>();

    private final LiveData<List<RecentChat>> chatRequests;

    @Inject
    public NPChatsViewModel(NearbyRecentChatRepository nearbyRecentChatRepository) {
        chatRequests = Transformations.switchMap(requestStatus, status -> {
            if (status == null) {
                return AbsentLiveData.create();
            }
            return nearbyRecentChatRepository.loadChats(status);
        });
    }

    public void loadChatRequests() {
        requestStatus.setValue(REQUEST_PENDING);
    }

    public LiveData<List<RecentChat>> getChatRequests() {
        return chatRequests;
    }
}
