/*
 * Chat board helpers that each touch a different store and share only the three injected
 * collaborators. They cover a disk-thread reset of post translation state, a network presence
 * lookup delivered as LiveData, and timestamp formatting. They also read a group icon timestamp
 * from room details and assign per-participant colours, saved to the room row through the contacts
 * provider. No call order is required between them.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.repository;

import android.app.Application;
import android.content.ContentValues;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.UserStatusResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.utilities.DescriptionTranslationState;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeeoChatBoardRepository {
    String TAG = NeeoChatBoardRepository.class.getSimpleName();

    NeeoWebServices webServices;
    NPPostDao postDao;
    AppExecutors appExecutors;

    @Inject
    public NeeoChatBoardRepository(AppExecutors appExecutors, NeeoWebServices webServices, NPPostDao postDao) {
        this.appExecutors = appExecutors;
        this.webServices = webServices;
        this.postDao = postDao;
    }

    /**
     * Queued on the disk executor so the caller never blocks; with no DAO injected the task does
     * nothing.
     */
    public void resetAllPostTranslationStatus() {
        appExecutors.diskIO().execute(() -> {
            if (postDao != null)
                postDao.updateTranslationStatus(DescriptionTranslationState.NOTE_AVAILABLE.getValue());
        });
    }

    /**
     * Returns the LiveData at once; the Retrofit callback, which runs on the main thread on
     * Android, later sets "online" or the last-seen value as text. A null body, a code other than
     * 1, null data or a failed call leaves it without a value.
     */
    public LiveData<String> getUserOnlineStatus(String jid) {
        final MediatorLiveData<String> result = new MediatorLiveData<>();
        webServices.getUserOnlineStatus(jid).enqueue(new Callback<WebResponse<UserStatusResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<UserStatusResponse>> call, Response<WebResponse<UserStatusResponse>> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getCode() == 1&&response.body().getData()!=null) {
                        UserStatusResponse statusResponse = response.body().getData();
                        if (statusResponse.isIs_online()) {
                            result.setValue("online");

                        } else {
                            result.setValue(statusResponse.getLast_seen() + "");

                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<WebResponse<UserStatusResponse>> call, Throwable t) {

            }
        });

        return result;
    }

    /**
     * A non-numeric lastSeen, such as "online" from getUserOnlineStatus, throws in parseLong and
     * yields an empty string.
     */
    public String getTimeStamp(String lastSeen, Application application) {
        try {
            return ContactSyncManager.getInstance(application).getTimeStamp(Long.parseLong(lastSeen));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Returns entry 4 of the room details; a missing room or a shorter list throws, and the result
     * becomes an empty string.
     */
    public String getGroupIconTimeStamp(String jid, Application application) {
        try {
            return RoomDetails.getRoomDetails(application.getContentResolver(), jid).get(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Example: "a@x,b@x,c" with colours c1 and c2 gives "a_c1,b_c2"; "c" lacks "@" and is skipped
     * without using a colour. Returns null for a single entry, an empty colour array, no "@"
     * entries, or when no room row matched the jid.
     */
    public String attachColorsToGroup(String jid, String participants, Application application) {
        StringBuilder sb=new StringBuilder("");
        String participantList[] = participants.split(",");
        String colorsList = null;
        if (participantList.length > 1) {
            List<String> colors = Arrays.asList(application.getResources().getStringArray(R.array.groups_colors));
            if(colors.size()<1){
                return null;
            }



            // i walks every entry, while k advances only for entries that were used.
            for (int i = 0, k = 0; i < participantList.length; i++) {
                if (participantList[i].contains("@")) {

                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(participantList[i].split("@")[0] + "_" + colors.get(k));

                    k++;
                    if (k >= colors.size()) {
                        //reset the color in cyclic order
                        k = 0;
                    }
                }
            }

            colorsList=sb.toString();
            NeeoLogger.LogError(TAG, "" + colorsList);

            if (colorsList != null && colorsList.length() > 0) {
                ContentValues values = new ContentValues();
                values.put("participants_colors", colorsList);

                // Updates the room row matched by jid; only a positive row count returns the list,
                // otherwise the colours are dropped and null is returned.
                int count = application.getContentResolver().update(NeeoContactsProvider.ROOM_CONTENT_URI, values, "room_jid = ?", new String[]{jid});

                if (count > 0) {
                    return colorsList;
                }

            }
        }
        return null;
    }
}
