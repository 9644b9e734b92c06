/*
 * Loads the current user's ads and deletes an ad by promotion id, both through NeeoWebServices
 * over Retrofit. Each method returns a new LiveData set to loading at once, which its enqueued
 * callback later replaces with success or error. Success needs three things: an HTTP 200, a body
 * whose own status code is 200, and non-null data. Every other outcome becomes an error carrying a
 * message.
 */
package com.dalnelin.dashboard.adsmanager.manager;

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

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeeoAdsManagerRepository extends BaseRepository {
    @Inject
    public NeeoAdsManagerRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, appExecutors, context, webServices);
    }

    /**
     * The request URL is built by appending the stored user's username to the list endpoint.
     */
    public LiveData<Resource<List<NeeoAdModel>>> getAdsList(){
        MutableLiveData<Resource<List<NeeoAdModel>>> result = new MutableLiveData<>();
        // Loading is set synchronously so an observer attached right after the return sees it
        // before any result.
        result.setValue(Resource.loading(null));
        // enqueue runs the call asynchronously. On Android, Retrofit delivers the callbacks on the
        // main thread, where setValue is allowed.
        getWebServices().getAdsList("https://api.adsapp.example:3012/api/promotionlistbyuser/"+this.getUserData().getUsername()).enqueue(new Callback<PromotionResponse<List<NeeoAdModel>>>() {
            @Override
            public void onResponse(Call<PromotionResponse<List<NeeoAdModel>>> call, Response<PromotionResponse<List<NeeoAdModel>>> response) {
                if (response.isSuccessful()){
                    // isSuccessful accepts any 2xx status, but only exactly 200 goes further. A
                    // 201, for example, becomes an error with the HTTP reason message.
                    if (response.code()==200){
                        if (response.body()!=null){
                            // The server's own status is checked as well. For example, an HTTP 200
                            // whose body status is 404 yields an error carrying the body's
                            // message.
                            if (response.body().getStatus().getCode()==200 && response.body().getData()!=null){
                                result.setValue(Resource.success(response.body().getData()));
                            }else {
                                result.setValue(Resource.error(response.body().getStatus().getMessage(),null));
                            }
                        }else {
                            result.setValue(Resource.error(response.message(),null));
                        }
                    }else {
                        result.setValue(Resource.error(response.message(),null));
                    }
                }else {
                    result.setValue(Resource.error(response.message(),null));
                }
            }

            @Override
            public void onFailure(Call<PromotionResponse<List<NeeoAdModel>>> call, Throwable t) {
                // Network or parse failures report a generic string resource. The Throwable itself
                // is dropped.
                result.setValue(Resource.error(getResourceString(R.string.txt_something),null));
            }
        });
        // Returned before the request finishes, so callers see only the loading state at first.
        return result;
    }

    /**
     * Uses the same success rules as getAdsList. This means a body with status 200 but null data
     * is still reported as an error.
     */
    public LiveData<Resource<JsonObject>> deletePromotionByID(NeeoAdModel model){
        MutableLiveData<Resource<JsonObject>> result = new MutableLiveData<>();
        result.setValue(Resource.loading(null));
        getWebServices().deletePromotionByID(model.getPromotionId()).enqueue(new Callback<PromotionResponse<JsonObject>>() {
            @Override
            public void onResponse(Call<PromotionResponse<JsonObject>> call, Response<PromotionResponse<JsonObject>> response) {
                if (response.isSuccessful()){
                    if (response.code()==200){
                        if (response.body()!=null){
                            if (response.body().getStatus().getCode()==200 && response.body().getData()!=null){
                                result.setValue(Resource.success(response.body().getData()));
                            }else {
                                result.setValue(Resource.error(response.body().getStatus().getMessage(),null));
                            }
                        }else {
                            result.setValue(Resource.error(response.message(),null));
                        }
                    }else {
                        result.setValue(Resource.error(response.message(),null));
                    }
                }else {
                    result.setValue(Resource.error(response.message(),null));
                }
            }

            @Override
            public void onFailure(Call<PromotionResponse<JsonObject>> call, Throwable t) {
                result.setValue(Resource.error(getResourceString(R.string.txt_something),null));
            }
        });
        return result;
    }

}
