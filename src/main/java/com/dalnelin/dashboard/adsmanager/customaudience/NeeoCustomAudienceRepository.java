/*
 * Turns five remote custom-audience operations into LiveData streams of Resource values that a
 * view model can observe: listing the current user's audiences, creating, updating, estimating
 * reach and deleting. Each method builds a fresh MutableLiveData, sets it to loading at once,
 * enqueues a Retrofit call through the inherited web services, and returns the LiveData before any
 * reply arrives. Both callbacks write with setValue, which LiveData allows only on the main
 * thread, so the methods must be called there and rely on Retrofit delivering callbacks there.
 * Every reply passes the same chain of checks, and calls share nothing except the inherited
 * services and user data.
 */
package com.dalnelin.dashboard.adsmanager.customaudience;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.PromotionResponse;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;
import com.zenvinex.neeopost.network.responseentity.NeeoReachModel;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseRepository to reach its web services, user data and string resources; the injected
 * constructor just passes all four dependencies up.
 */
public class NeeoCustomAudienceRepository extends BaseRepository {

    @Inject
    public NeeoCustomAudienceRepository(SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(sharedPreferences, appExecutors, context, webServices);
    }

    public LiveData<Resource<List<NeeoCustomAudienceModel>>> getCustomAudienceList(){
        // A new LiveData per call means each caller observes only its own request; nothing is
        // cached or reused, so calling twice starts two requests.
        MutableLiveData<Resource<List<NeeoCustomAudienceModel>>> data = new MutableLiveData<>();
        // Loading is set before enqueue, so an observer attached to the returned LiveData sees a
        // pending state before any callback can run.
        data.setValue(Resource.loading(null));
        // The username from getUserData at call time is appended as the final path segment, which
        // scopes the list to that user.
        getWebServices().getCustomAudienceList("https://api.ads-service.example:3012/api/customaudiencelist/"+getUserData().getUsername()).enqueue(
                new Callback<PromotionResponse<List<NeeoCustomAudienceModel>>>() {
                    @Override
                    public void onResponse(@NonNull Call<PromotionResponse<List<NeeoCustomAudienceModel>>> call,
                                           @NonNull Response<PromotionResponse<List<NeeoCustomAudienceModel>>> response) {
                        // Four nested checks decide the outcome. isSuccessful is true for any 2xx
                        // code, so the extra code() test narrows it: an HTTP 204 passes the first
                        // test, fails the second, and becomes an error carrying
                        // response.message().
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    // The body is an envelope with its own status. An HTTP 200
                                    // whose envelope status is, say, 400, or whose data is null,
                                    // is reported as an error using the envelope's message.
                                    if (response.body().getStatus().getCode() == 200 && response.body().getData() != null) {
                                        data.setValue(Resource.success(response.body().getData()));
                                    }else {
                                        data.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                                    }
                                } else {
                                    // A 200 with no parsed body falls back to the HTTP reason
                                    // phrase.
                                    data.setValue(Resource.error(response.message(), null));
                                }
                            } else {
                                data.setValue(Resource.error(response.message(), null));
                            }
                        } else {
                            // For a non-2xx reply such as 500, only the status line's message is
                            // used; the error body is not read, so any server-side explanation is
                            // dropped.
                            data.setValue(Resource.error(response.message(), null));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PromotionResponse<List<NeeoCustomAudienceModel>>> call, @NonNull Throwable t) {
                        // onFailure covers cases with no usable HTTP response, such as network
                        // errors or a body the converter cannot parse. The Throwable is discarded,
                        // and the user gets the generic localized text from
                        // R.string.txt_something.
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        // Returned while still holding loading; the callback later replaces that value with
        // exactly one success or error.
        return data;
    }

    /**
     * Sends the whole model as the request body. On success the LiveData carries the model from
     * the reply's data field rather than the argument, so any values the server fills in come from
     * the reply.
     */
    public LiveData<Resource<NeeoCustomAudienceModel>> creatCustomAudience(NeeoCustomAudienceModel model){
        MutableLiveData<Resource<NeeoCustomAudienceModel>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        getWebServices().createCustomAudience("https://api.ads-service.example:3012/api/createcustomaudience", model).enqueue(
                new Callback<PromotionResponse<NeeoCustomAudienceModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<PromotionResponse<NeeoCustomAudienceModel>> call,
                                           @NonNull Response<PromotionResponse<NeeoCustomAudienceModel>> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    if (response.body().getStatus().getCode() == 200 && response.body().getData() != null) {
                                        data.setValue(Resource.success(response.body().getData()));
                                    }else {
                                        data.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                                    }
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
                    public void onFailure(@NonNull Call<PromotionResponse<NeeoCustomAudienceModel>> call, @NonNull Throwable t) {
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        return data;
    }

    public LiveData<Resource<NeeoCustomAudienceModel>> updateCustomAudience(NeeoCustomAudienceModel model){
        MutableLiveData<Resource<NeeoCustomAudienceModel>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        // The model's custom audience id selects the audience in the path, and the same model also
        // travels as the body, so the id must be set before calling; a null id would be
        // concatenated as the text null.
        getWebServices().updateCustomAudience("https://api.ads-service.example:3012/api/updatecustomaudience/"+model.getCustomAudienceId(),model).enqueue(
                new Callback<PromotionResponse<NeeoCustomAudienceModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<PromotionResponse<NeeoCustomAudienceModel>> call,
                                           @NonNull Response<PromotionResponse<NeeoCustomAudienceModel>> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    if (response.body().getStatus().getCode() == 200 && response.body().getData() != null) {
                                        data.setValue(Resource.success(response.body().getData()));
                                    }else {
                                        data.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                                    }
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
                    public void onFailure(@NonNull Call<PromotionResponse<NeeoCustomAudienceModel>> call, @NonNull Throwable t) {
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        return data;
    }

    /**
     * Sends the model and yields a NeeoReachModel on success instead of an audience, so its
     * LiveData type differs from the create and update calls.
     */
    public LiveData<Resource<NeeoReachModel>> findReach(NeeoCustomAudienceModel model){
        MutableLiveData<Resource<NeeoReachModel>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        getWebServices().findAudienceReach("https://api.ads-service.example:3012/api/totalreach",model).enqueue(
                new Callback<PromotionResponse<NeeoReachModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<PromotionResponse<NeeoReachModel>> call,
                                           @NonNull Response<PromotionResponse<NeeoReachModel>> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    // Reach results use the same acceptance rule: a reply with
                                    // envelope status 200 but null data still becomes an error
                                    // with the envelope's message.
                                    if (response.body().getStatus().getCode() == 200 && response.body().getData() != null) {
                                        data.setValue(Resource.success(response.body().getData()));
                                    }else {
                                        data.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                                    }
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
                    public void onFailure(@NonNull Call<PromotionResponse<NeeoReachModel>> call, @NonNull Throwable t) {
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        return data;
    }

    /**
     * Only the model's custom audience id is used, and it goes in the path. No body is sent, so
     * the model's other fields have no effect.
     */
    public LiveData<Resource<Boolean>> deleteCustomAudience(NeeoCustomAudienceModel model){
        MutableLiveData<Resource<Boolean>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        getWebServices().deleteCustomAudience("https://api.ads-service.example:3012/api/deletecustomaudience/"+model.getCustomAudienceId()).enqueue(
                new Callback<PromotionResponse<Boolean>>() {
                    @Override
                    public void onResponse(@NonNull Call<PromotionResponse<Boolean>> call,
                                           @NonNull Response<PromotionResponse<Boolean>> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    // Success needs only a non-null Boolean, not a true one: data
                                    // false with status 200 becomes success(false), so observers
                                    // must read the value itself.
                                    if (response.body().getStatus().getCode() == 200 && response.body().getData() != null) {
                                        data.setValue(Resource.success(response.body().getData()));
                                    }else {
                                        data.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                                    }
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
                    public void onFailure(@NonNull Call<PromotionResponse<Boolean>> call, @NonNull Throwable t) {
                        // Uses the same generic failure text as the other four calls, so a failed
                        // delete cannot be told apart from any other network failure by its
                        // message.
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        return data;
    }
}
