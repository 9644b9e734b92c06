/*
 * Fetches the per-day ad price and reports it as a LiveData of Resource that starts as loading and
 * later holds success or error. Each perDayAdCost call sends a new request through the injected
 * NeeoWebServices and returns a new LiveData, so callers keep the one they got;
 * NeeoScheduleAdViewModel calls it once in its constructor.
 */
package com.dalnelin.dashboard.adsmanager.postad.schedule;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.PromotionResponse;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoPerDayAdCostModel;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeeoScheduleAdRepository extends BaseRepository{
    @Inject
    public NeeoScheduleAdRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, appExecutors, context, webServices);
    }

    public LiveData<Resource<NeeoPerDayAdCostModel>> perDayAdCost() {
        MutableLiveData<Resource<NeeoPerDayAdCostModel>> data = new MutableLiveData<>();
        // setValue must run on the main thread, so perDayAdCost has to be called there; Retrofit
        // on Android also delivers enqueue callbacks on the main thread, which the setValue calls
        // below depend on.
        data.setValue(Resource.loading(null));
        getWebServices().perDayAdCost(" https://api.example:3012/api/perdaycost").enqueue(new Callback<PromotionResponse<NeeoPerDayAdCostModel>>() {
            @Override
            public void onResponse(Call<PromotionResponse<NeeoPerDayAdCostModel>> call, Response<PromotionResponse<NeeoPerDayAdCostModel>> response) {
                // Success needs a 2xx response whose code is exactly 200, a body, a body status
                // code of 200 and non-null data. Any other 2xx code falls to the default error,
                // and a failing body status reports the body's own message.
                if (response.isSuccessful()) {
                    switch (response.code()) {
                        case 200:
                            if (response.body() != null) {
                                if (response.body().getStatus().getCode() == 200 && response.body().getData() != null)
                                    data.setValue(Resource.success(response.body().getData()));
                                else
                                    data.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                            } else
                                data.setValue(Resource.error(response.message(), null));
                            break;

                        case 400:
                        default:
                            data.setValue(Resource.error(response.message(), null));
                            break;
                    }
                } else
                    data.setValue(Resource.error(response.message(), null));
            }

            @Override
            public void onFailure(Call<PromotionResponse<NeeoPerDayAdCostModel>> call, Throwable t) {
                // Transport failures such as a missing network report a generic string resource
                // rather than the exception's message.
                data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
            }
        });
        return data;
    }
}
