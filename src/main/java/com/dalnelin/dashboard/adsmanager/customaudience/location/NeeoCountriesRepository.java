/*
 * Wraps one asynchronous call to the country endpoint in a LiveData that first holds a loading
 * Resource and is then set once to a success or an error Resource. The web service and string
 * lookup come from BaseRepository, built from the injected constructor arguments.
 */
package com.dalnelin.dashboard.adsmanager.customaudience.location;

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
import com.zenvinex.neeopost.network.responseentity.NeeoCountryModel;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the countries an ad audience can include or exclude.
 */
public class NeeoCountriesRepository extends BaseRepository {

    @Inject
    public NeeoCountriesRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, appExecutors, context, webServices);
    }

    /**
     * Starts as loading, then gives the country list or an error.
     */
    public LiveData<Resource<List<NeeoCountryModel>>> getCountries() {
        MutableLiveData<Resource<List<NeeoCountryModel>>> data = new MutableLiveData<>();
        // Loading is set before the call is enqueued, so observers see it first. setValue also
        // requires the calling thread to be the main thread.
        data.setValue(Resource.loading(null));
        getWebServices().getCountries().enqueue(new Callback<WebResponse<List<NeeoCountryModel>>>() {
            @Override
            public void onResponse(@NonNull Call<WebResponse<List<NeeoCountryModel>>> call, @NonNull Response<WebResponse<List<NeeoCountryModel>>> response) {
                // Success needs a 2xx status, a body and a code of 1. A 200 reply whose code is 0
                // becomes an error carrying the server's message.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                    data.setValue(Resource.success(response.body().getData()));
                } else if (response.body() != null) {
                    data.setValue(Resource.error(response.body().getMessage(), null));
                } else {
                    // With no parsed body, for example on an HTTP error status, the HTTP status
                    // message is reported.
                    data.setValue(Resource.error(response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WebResponse<List<NeeoCountryModel>>> call, @NonNull Throwable t) {
                // Network or parsing failures give the app's generic message string; the Throwable
                // itself is not passed on.
                data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
            }
        });
        // A new LiveData is returned on each call, with no caching; it may still be loading when
        // the caller gets it.
        return data;
    }
}
