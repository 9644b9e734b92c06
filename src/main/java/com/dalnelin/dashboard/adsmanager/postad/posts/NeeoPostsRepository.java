/*
 * Wraps one asynchronous call for a page of a user's posts in a LiveData that first holds a
 * loading Resource and is then set once to a success or an error Resource. The paging values are
 * passed straight to the web service, and BaseRepository supplies that service and the string
 * lookup from the injected constructor arguments.
 */
package com.dalnelin.dashboard.adsmanager.postad.posts;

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
import com.zenvinex.neeopost.network.WebResponse;
import com.zenvinex.neeopost.models.NPWallPost;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a user's own posts, one page at a time, to pick the post an ad promotes.
 */
public class NeeoPostsRepository extends BaseRepository {

    @Inject
    public NeeoPostsRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, appExecutors, context, webServices);
    }

    /**
     * Starts as loading, then gives the page of posts or an error.
     */
    public LiveData<Resource<NPWallPost>> loadSelfPostList(String username, String otherUsername, int pageSize, int skipItem) {
        MutableLiveData<Resource<NPWallPost>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        // The service takes otherUsername last, after pageSize and skipItem, which is not the
        // order of this method's parameters.
        getWebServices().getSelfPost(username, pageSize, skipItem, otherUsername).enqueue(new Callback<WebResponse<NPWallPost>>() {
            @Override
            public void onResponse(@NonNull Call<WebResponse<NPWallPost>> call, @NonNull Response<WebResponse<NPWallPost>> response) {
                // Unlike the country call, no status code is checked here: a 2xx reply whose body
                // has non-null data counts as success.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data.setValue(Resource.success(response.body().getData()));
                } else if (response.body() != null) {
                    data.setValue(Resource.error(response.body().getMessage(), null));
                } else {
                    // With no parsed body, the HTTP status message is reported.
                    data.setValue(Resource.error(response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WebResponse<NPWallPost>> call, @NonNull Throwable t) {
                // Transport failures give the app's generic message string, not the Throwable's
                // text.
                data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
            }
        });
        // A new LiveData is returned on each call and may still be loading when the caller
        // observes it.
        return data;
    }
}
