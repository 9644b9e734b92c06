/*
 * Fetches nearby places from the web service and exposes each request as its own LiveData of
 * Resource: either success with the result list, or error with a message. Both methods build a
 * fresh MutableLiveData, enqueue an asynchronous Retrofit call and return the LiveData at once.
 * That LiveData stays empty until a callback sets it exactly once. The two callbacks sort
 * responses the same way, and only the request differs.
 */
package com.dalnelin.dashboard.social.location;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.BaseResponseNearbyPlaces;
import com.zenvinex.neeopost.network.responseentity.NearbyPlacesResultsItem;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeeoLocationSearchRepository extends BaseRepository {

    /**
     * Dependencies go straight to BaseRepository, which supplies the getWebServices() and
     * getResourceString() calls used below.
     */
    @Inject
    public NeeoLocationSearchRepository(SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp app, NeeoWebServices webServices) {
        super(sharedPreferences, appExecutors, app, webServices);
    }

    /**
     * latlng is passed through unchanged; the view model builds it as latitude,longitude, such as
     * "12.5,77.25". Calling this twice sends two requests and returns two separate LiveData
     * objects, with nothing cached.
     */
    LiveData<Resource<List<NearbyPlacesResultsItem>>> getNearbyPlaces(String latlng) {
        MutableLiveData<Resource<List<NearbyPlacesResultsItem>>> data = new MutableLiveData<>();
        // The call also sends the device's default language code, for example "en".
        getWebServices().getNearByLocations(latlng, "1000", NeeoPostConstants.LOCATION_API, Locale.getDefault().getLanguage())
                .enqueue(new Callback<BaseResponseNearbyPlaces>() {
                    @Override
                    public void onResponse(Call<BaseResponseNearbyPlaces> call, Response<BaseResponseNearbyPlaces> response) {
                        // Success needs all of these: an HTTP 200, a body, and a status that reads
                        // OK in any letter case. Any other 2xx code, such as 204, falls through to
                        // the error branch with the HTTP message.
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                                        data.setValue(Resource.success(response.body().getResults()));
                                    } else
                                        data.setValue(Resource.error(response.body().getStatus(), null));
                                } else {
                                    // When the HTTP call succeeds but the body is empty, the HTTP
                                    // status message becomes the error text.
                                    data.setValue(Resource.error(response.message(), null));
                                }
                            } else {
                                data.setValue(Resource.error(response.message(), null));
                            }
                        } else {
                            data.setValue(Resource.error(response.message(), null));
                        }
                    }


                    @Override
                    public void onFailure(Call<BaseResponseNearbyPlaces> call, Throwable throwable) {
                        // Network or conversion failures carry no server text, so a fixed string
                        // resource is shown and the throwable is dropped.
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        return data;
    }

    /**
     * This follows the same flow as getNearbyPlaces with a free-text query added, but unlike it,
     * no language code is sent.
     */
    LiveData<Resource<List<NearbyPlacesResultsItem>>> getNearbyPlacesWithSearch(String query, String latlng) {
        MutableLiveData<Resource<List<NearbyPlacesResultsItem>>> data = new MutableLiveData<>();
        getWebServices().getNearByLocationsWithQuery(query, latlng, "1000", NeeoPostConstants.LOCATION_API)
                .enqueue(new Callback<BaseResponseNearbyPlaces>() {
                    @Override
                    public void onResponse(Call<BaseResponseNearbyPlaces> call, Response<BaseResponseNearbyPlaces> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    if (response.body().getStatus().equalsIgnoreCase("OK")) {
                                        data.setValue(Resource.success(response.body().getResults()));
                                    } else
                                        data.setValue(Resource.error(response.body().getStatus(), null));
                                } else {
                                    data.setValue(Resource.error(response.message(), null));
                                }
                            } else {
                                data.setValue(Resource.error(response.message(), null));
                            }
                        } else {
                            data.setValue(Resource.error(response.message(), null));
                        }
                    }


                    @Override
                    public void onFailure(Call<BaseResponseNearbyPlaces> call, Throwable throwable) {
                        // setValue here, as in every callback above, must run on the main thread,
                        // so both methods rely on Retrofit delivering its callbacks there.
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        return data;
    }
}
