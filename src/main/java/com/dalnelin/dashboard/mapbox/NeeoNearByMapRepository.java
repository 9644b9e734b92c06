/*
 * Turns server calls for the nearby map into LiveData. Each lookup creates a fresh MutableLiveData
 * holding a loading Resource, enqueues its Retrofit call and returns at once; the shared callback
 * builder later sets one success or error Resource on it. The location upload instead moves to the
 * network executor for a blocking geocoder lookup, enqueues its own call from there, and only logs
 * the outcome. Web services, the saved user id, context, executors and string lookup come from the
 * base repository.
 */
package com.dalnelin.dashboard.mapbox;

import android.content.SharedPreferences;
import android.location.Address;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.models.LocationRequest;
import com.dalnelin.chatmessenger.models.NearbyRequest;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.mapbox.models.NeeoNearByResponse;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.Resource;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Map data of the nearby screen: users and places around a point (by type, or matching a search
 * text), and the upload of the user's own position.
 */
public class NeeoNearByMapRepository extends BaseRepository {

    private static final String TAG = "NeeoNearByMapRepository";

    @Inject
    public NeeoNearByMapRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp neeoBaseApp, NeeoWebServices neeoWebServices) {
        super(preferences, appExecutors, neeoBaseApp, neeoWebServices);
    }

    /**
     * Users or places of the request's type within its radius. Starts as loading.
     */
    public LiveData<Resource<NeeoNearByResponse>> getNearByUsersByType(NearbyRequest request) {
        // A new LiveData per call, so each caller sees only the outcome of its own request.
        MutableLiveData<Resource<NeeoNearByResponse>> data = new MutableLiveData<>();
        // setValue needs the main thread, so these lookups must be called from it.
        data.setValue(Resource.loading(null));
        // The request's fields go out in the order id, latitude, longitude, type, radius.
        getWebServices().getNearByUsersByType(request.getUid(), request.getLatitude(), request.getLongitude(),
                request.getIsType(), request.getRadius()).enqueue(callback(data));
        return data;
    }

    /**
     * Users and places around the point whose name matches the search text. Starts as loading.
     */
    public LiveData<Resource<NeeoNearByResponse>> getNearByUsersBySearch(String searchText, double latitude, double longitude, String type) {
        MutableLiveData<Resource<NeeoNearByResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        // The user id is the saved one, and the coordinates are sent as text: 24.5 becomes "24.5".
        getWebServices().getNearByUsersBySearch(getSavedUserId(), String.valueOf(latitude), String.valueOf(longitude),
                type, searchText).enqueue(callback(data));
        return data;
    }

    /**
     * Shared by both lookups; the returned callback writes only to the LiveData it was given, and
     * its setValue calls rely on Retrofit delivering callbacks on the main thread.
     */
    private Callback<WebResponse<NeeoNearByResponse>> callback(MutableLiveData<Resource<NeeoNearByResponse>> data) {
        return new Callback<WebResponse<NeeoNearByResponse>>() {
            @Override
            public void onResponse(@NonNull Call<WebResponse<NeeoNearByResponse>> call, @NonNull Response<WebResponse<NeeoNearByResponse>> response) {
                // Success needs an HTTP 2xx, a body and a server code of 1; a 200 with code 0 goes
                // to the next branch and shows the server's message.
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                    data.setValue(Resource.success(response.body().getData()));
                } else if (response.body() != null) {
                    // Retrofit leaves body null for non-2xx replies, so this branch is reached
                    // only for a 2xx reply whose code is not 1.
                    data.setValue(Resource.error(response.body().getMessage(), null));
                } else {
                    // HTTP errors and empty bodies fall back to the HTTP status message.
                    data.setValue(Resource.error(response.message(), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WebResponse<NeeoNearByResponse>> call, @NonNull Throwable t) {
                // Network or parsing failures show one generic text, and the throwable is dropped.
                data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
            }
        };
    }

    /**
     * Sends the position, with its city and country when the geocoder finds them. The lookup runs
     * off the main thread; the result is not reported back.
     */
    public void updateLocationOnServer(double latitude, double longitude) {
        getAppExecutors().networkIO().execute(() -> {
            // Geocoding can block, hence the executor; a null address means only the coordinates
            // are sent.
            Address address = CommonUtils.getAddressFromLatLng(getContext(), latitude, longitude);
            LocationRequest locationRequest;
            if (address != null) {
                locationRequest = new LocationRequest(latitude, longitude, address.getLocality(), address.getCountryName());
            } else {
                locationRequest = new LocationRequest(latitude, longitude);
            }
            // enqueue returns at once, so the executor thread is freed before the reply arrives.
            WebServicesFactory.createService(WebServices.class).sendCurrentLocation(getSavedUserId(), locationRequest).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Any reply, error codes included, is only logged with its status code.
                    NeeoLogger.LogError(TAG, "location updated " + response.code());
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    NeeoLogger.LogError(TAG, "location update failed " + t.getMessage());
                }
            });
        });
    }
}
