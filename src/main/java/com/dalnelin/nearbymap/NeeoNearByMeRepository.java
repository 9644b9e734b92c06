/*
 * Each call creates a new LiveData, enqueues a Retrofit request and returns the LiveData at once,
 * and the callback later sets one value. loadUserInfo gives the profile or null. The three follow
 * calls give a Resource with the server's integer or an error carrying a generic message. A reply
 * counts only when its body's code is 1 with data present, where data is checked only in the
 * follow calls. Every other reply and every network failure becomes the error or null result.
 * setValue relies on Retrofit delivering callbacks on the Android main thread, as it does by
 * default.
 */
package com.dalnelin.nearbymap;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.requestentity.FollowFieldsRequest;
import com.zenvinex.neeopost.network.responseentity.UserModel;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile and follow calls for another user seen nearby. Every request goes out as the signed-in
 * user (self first, then the other user; the profile call's path names the other user first). The
 * follow results carry the new state: 1 following, 2 requested; unfollow and cancel report 1 on
 * success.
 */
public class NeeoNearByMeRepository extends BaseRepository {

    /**
     * The dependencies go straight to BaseRepository, which supplies the web services, saved user
     * id and resource strings used here.
     */
    @Inject
    public NeeoNearByMeRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, appExecutors, context, webServices);
    }

    /**
     * The other user's profile as seen by the signed-in user; null when it cannot be loaded.
     */
    public LiveData<UserModel> loadUserInfo(String otherUserId) {
        MutableLiveData<UserModel> data = new MutableLiveData<>();
        getWebServices().getUserInfo(otherUserId, getSavedUserId()).enqueue(new Callback<WebResponse<UserModel>>() {
            @Override
            public void onResponse(@NonNull Call<WebResponse<UserModel>> call, @NonNull Response<WebResponse<UserModel>> response) {
                // Only this call checks isSuccessful. Its data can still be null when the code is
                // 1.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                    data.setValue(response.body().getData());
                } else {
                    // Null covers every failure, so observers cannot tell a missing profile from a
                    // network error.
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<WebResponse<UserModel>> call, @NonNull Throwable t) {
                t.printStackTrace();
                data.setValue(null);
            }
        });
        return data;
    }

    public LiveData<Resource<Integer>> sendFollowRequest(String otherUserId) {
        MutableLiveData<Resource<Integer>> data = new MutableLiveData<>();
        FollowFieldsRequest request = new FollowFieldsRequest();
        // The signed-in user is sent as the username and the other user as the follower.
        request.setUsername(getSavedUserId());
        request.setFollower(otherUserId);
        getWebServices().sendFollowRequest(request).enqueue(new Callback<WebResponse<NeeoFollowingResponseModel>>() {
            @Override
            public void onResponse(@NonNull Call<WebResponse<NeeoFollowingResponseModel>> call, @NonNull Response<WebResponse<NeeoFollowingResponseModel>> response) {
                // There is no isSuccessful check, but Retrofit's body() is null for a non-2xx
                // reply, so such a reply still reaches the error branch.
                if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                    // Only the status number is passed on, and any helping text in the reply is
                    // dropped.
                    data.setValue(Resource.success(response.body().getData().getStatus()));
                } else {
                    // Every kind of failure gets the same generic message and null data.
                    data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WebResponse<NeeoFollowingResponseModel>> call, @NonNull Throwable t) {
                t.printStackTrace();
                data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
            }
        });
        return data;
    }

    public LiveData<Resource<Integer>> sendUnFollowRequest(String otherUserId) {
        MutableLiveData<Resource<Integer>> data = new MutableLiveData<>();
        // This call shares the Integer callback with cancelPrivateFriendRequest, but each call
        // gets its own LiveData.
        getWebServices().sendUnFollowRequest(getSavedUserId(), otherUserId).enqueue(integerCallback(data));
        return data;
    }

    public LiveData<Resource<Integer>> cancelPrivateFriendRequest(String otherUserId) {
        MutableLiveData<Resource<Integer>> data = new MutableLiveData<>();
        getWebServices().removeFollowRequest(getSavedUserId(), otherUserId).enqueue(integerCallback(data));
        return data;
    }

    /**
     * Builds a callback for replies whose data is a plain Integer, writing into the LiveData
     * passed in.
     */
    private Callback<WebResponse<Integer>> integerCallback(MutableLiveData<Resource<Integer>> data) {
        return new Callback<WebResponse<Integer>>() {
            @Override
            public void onResponse(@NonNull Call<WebResponse<Integer>> call, @NonNull Response<WebResponse<Integer>> response) {
                // Code 1 with null data still counts as an error, so a success always carries a
                // number.
                if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                    data.setValue(Resource.success(response.body().getData()));
                } else {
                    data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WebResponse<Integer>> call, @NonNull Throwable t) {
                t.printStackTrace();
                data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
            }
        };
    }
}
