/*
 * Looks up a given user's mutual users that can be tagged, filtered by a query, and publishes the
 * page as LiveData. A loading Resource comes first, then one success or error Resource set from
 * the Retrofit callback. Errors carry the server's message, the HTTP status message or a generic
 * string, in that order of preference.
 */
package com.dalnelin.dashboard.social.tag;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.Resource;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.zenvinex.neeopost.network.responseentity.UserModel;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the mutual friends of a user that can be tagged in a post, filtered by name, one page at
 * a time.
 */
public class NeeoTagPeopleRepository extends BaseRepository {

    @Inject
    public NeeoTagPeopleRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, appExecutors, context, webServices);
    }

    /**
     * Starts as loading, then gives the page of users or an error.
     */
    public LiveData<Resource<List<UserModel>>> searchMutualUsers(String uid, int skipItem, int pageSize, String query) {
        // A new LiveData per request; the synchronous setValue requires the main thread.
        MutableLiveData<Resource<List<UserModel>>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        // The user id here is the argument, not the saved one; skip and page size are ints.
        getWebServices().searchMutualUsers(uid, skipItem, pageSize, query).enqueue(new Callback<WebResponse<List<UserModel>>>() {
            @Override
            public void onResponse(@NonNull Call<WebResponse<List<UserModel>>> call, @NonNull Response<WebResponse<List<UserModel>>> response) {
                // A 2xx body with code 1 is success; other codes in a 2xx body report the server
                // message, and Retrofit gives non-2xx replies a null body, which lands in the last
                // branch.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                    data.setValue(Resource.success(response.body().getData()));
                } else if (response.body() != null) {
                    data.setValue(Resource.error(response.body().getMessage(), null));
                } else {
                    data.setValue(Resource.error(response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WebResponse<List<UserModel>>> call, @NonNull Throwable t) {
                // With no reply at all, the user sees the generic text.
                data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
            }
        });
        return data;
    }
}
