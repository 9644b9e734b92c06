/*
 * Sends a finished ad model to the ad service and reports the outcome as a LiveData of Resource
 * states. postAd returns at once with LOADING already set. Retrofit's enqueue runs the call in the
 * background, and its callback replaces that value with SUCCESS carrying the response data or
 * ERROR carrying a message.
 */
package com.dalnelin.dashboard.adsmanager.postad.finalize;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.PromotionResponse;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.requestentity.NeeoAdModel;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeeoFinalizeAdRepository extends BaseRepository {

    @Inject
    public NeeoFinalizeAdRepository(SharedPreferences sharedPreferences,
                                    AppExecutors appExecutors,
                                    NeeoBaseApp context,
                                    NeeoWebServices webServices) {
        super(sharedPreferences, appExecutors, context, webServices);
    }

    /**
     * A new LiveData is created for each call, so results of separate posts never share one
     * stream.
     */
    public LiveData<Resource<JsonObject>> postAd(NeeoAdModel neeoAdModel) {
        MutableLiveData<Resource<JsonObject>> mutableLiveData = new MutableLiveData<>();

        // setValue is used here and in the callbacks because Retrofit on Android delivers
        // callbacks on the main thread by default.
        mutableLiveData.setValue(Resource.loading(null));

        getWebServices()
                .postAd(" https://api.ads.example:3012/api/createpromotionimage", neeoAdModel)
                .enqueue(new Callback<PromotionResponse<JsonObject>>() {
                    @Override
                    public void onResponse(Call<PromotionResponse<JsonObject>> call, Response<PromotionResponse<JsonObject>> response) {

                        // SUCCESS needs an HTTP 200, a non-null body, a status code of 200 inside
                        // the body, and non-null data. When the body exists, failures use its
                        // status message; otherwise they use the HTTP reason phrase. For example,
                        // HTTP 200 with body status 400 and message X becomes ERROR with X.
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    if (response.body().getStatus().getCode() == 200) {

                                        if (response.body().getData() != null)
                                            mutableLiveData.setValue(Resource.success(response.body().getData()));
                                        else
                                            mutableLiveData.setValue(Resource.error(response.body().getStatus().getMessage(), null));

                                    } else
                                        mutableLiveData.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                                } else
                                    mutableLiveData.setValue(Resource.error(response.message(), null));

                            } else
                                mutableLiveData.setValue(Resource.error(response.message(), null));
                        } else
                            mutableLiveData.setValue(Resource.error(response.message(), null));
                    }

                    @Override
                    public void onFailure(Call<PromotionResponse<JsonObject>> call, Throwable t) {
                        // Transport failures, such as no connection, map to a generic localized
                        // message instead of the exception text.
                        mutableLiveData.setValue(Resource.error(getResourceString(R.string.txt_something), null));

                    }
                });

        return mutableLiveData;
    }
}
