/*
 * Runs the promotion-package network calls and reports each outcome through a StateLiveData held
 * by this repository. Each request method builds a WebServices through WebServicesFactory,
 * enqueues a Retrofit call and returns its LiveData field at once. The callback later posts
 * success or error into that same field. The fields live as long as the repository, so repeated
 * calls and the observer getters share one LiveData per operation. Every error state carries a new
 * Throwable with the same generic message rather than the cause.
 */
package com.dalnelin.chatmessenger.Repository;

import com.google.gson.Gson;
import com.dalnelin.chatmessenger.ViewModel.PromotionPackageViewModel;
import com.dalnelin.chatmessenger.models.CounteriesItem;
import com.dalnelin.chatmessenger.models.CounteriesItemResponse;
import com.dalnelin.chatmessenger.models.NearbyPromotionAddedItem;
import com.dalnelin.chatmessenger.models.NearbyUserBalancePromotionResponse;
import com.dalnelin.chatmessenger.models.NearbyUserPromotionRequest;
import com.dalnelin.chatmessenger.models.NearbyUserPromotionResponse;
import com.dalnelin.chatmessenger.models.PromotionDeleteResponse;
import com.dalnelin.chatmessenger.models.PromotionPackageItem;
import com.dalnelin.chatmessenger.models.PromotionPackageResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionalPackageRepository {
    ArrayList<PromotionPackageItem> promotionPackageItemArrayList = new ArrayList<>();
    StateLiveData<List<PromotionPackageItem>> mutableLiveData = new StateLiveData<>();
    /**
     * Replaced wholesale by the list from the latest countries response, not appended to.
     */
    ArrayList<CounteriesItem> counteriesItems = new ArrayList<>();
    StateLiveData<List<CounteriesItem>> counteriesLiveData = new StateLiveData<>();
    /**
     * Replaced by the list from the latest user-promotion response.
     */
    ArrayList<NearbyPromotionAddedItem> promotionAddedItems = new ArrayList<>();
    StateLiveData<List<NearbyPromotionAddedItem>> promotionLiveData = new StateLiveData<>();
    /**
     * Each LiveData below is created once and reused by every call of its method, so an observer
     * sees results of later calls as well as its own.
     */
    StateLiveData<Double> mutableLiveDataValue = new StateLiveData<>();
    StateLiveData<Integer> mutableLiveDeleteValue = new StateLiveData<>();
    StateLiveData<Integer> mutableLivePauseValue = new StateLiveData<>();
    StateLiveData<Integer> mutableLiveResumeValue = new StateLiveData<>();
    /**
     * Target of getPromotionData.
     */
    StateLiveData<PromotionPackageResponse> promotionList = new StateLiveData<>();
    /**
     * Written by createUserPromotion and read without a request through getCurrentUserPromotion.
     */
    StateLiveData<NearbyUserPromotionResponse> nearbyUserPromotionList = new StateLiveData<>();
    /**
     * Last balance received; written only inside the getUserBalance callback.
     */
    double value = 0;
    /**
     * Shared by the delete, pause and resume callbacks; each overwrites it just before posting, so
     * it holds whichever response arrived last.
     */
    int valueD = 0;


    /**
     * Returns before the request finishes; callers observe promotionList to get the SUCCESS or
     * ERROR state when the callback posts it.
     */
    public StateLiveData<PromotionPackageResponse> getPromotionData() {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);


        Call<PromotionPackageResponse> call = webServices.getAllPromotionPackages();
        call.enqueue(new Callback<PromotionPackageResponse>() {
            @Override
            public void onResponse(Call<PromotionPackageResponse> call, Response<PromotionPackageResponse> response) {

                // Success needs HTTP 200 and a body; any other code, such as 204 or 500, goes to
                // the error branch.
                if (response.code() == 200 && response != null && response.body() != null) {
                    PromotionPackageResponse models = response.body();


                    // The whole response object is posted unchanged, with no unpacking.
                    promotionList.postSuccess(models);

                } else {

                    // The HTTP code and error body are not kept, so observers cannot tell failures
                    // apart.
                    Throwable error = new Throwable("something went wrong");
                    promotionList.postError(error);

                }


            }

            // Network and conversion failures also drop t and post the same generic error.
            @Override
            public void onFailure(Call<PromotionPackageResponse> call, Throwable t) {
                Throwable error = new Throwable("something went wrong");
                promotionList.postError(error);
            }
        });

        return promotionList;
    }


    /**
     * Same async pattern as getPromotionData, but it also stores the unpacked list in
     * counteriesItems before posting it.
     */
    public StateLiveData<List<CounteriesItem>> getCountriesData() {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);


        Call<CounteriesItemResponse> call = webServices.getCounteriesList();
        call.enqueue(new Callback<CounteriesItemResponse>() {
            @Override
            public void onResponse(Call<CounteriesItemResponse> call, Response<CounteriesItemResponse> response) {

                if (response.code() == 200 && response != null && response.body() != null) {
                    CounteriesItemResponse models = response.body();

                    // The cast requires getCounteriesItems to return an ArrayList; any other List
                    // type throws ClassCastException inside the callback.
                    counteriesItems = (ArrayList<CounteriesItem>) models.getCounteriesItems();

                    counteriesLiveData.postSuccess(counteriesItems);

                } else {

                    Throwable error = new Throwable("something went wrong");
                    counteriesLiveData.postError(error);

                }


            }

            @Override
            public void onFailure(Call<CounteriesItemResponse> call, Throwable t) {
                Throwable error = new Throwable("something went wrong");
                counteriesLiveData.postError(error);
            }
        });

        return counteriesLiveData;
    }

    /**
     * Asks for a raw ResponseBody and parses the JSON by hand. Only returnCode and, for code 1,
     * returnValue are read into a NearbyUserPromotionResponse.
     */
    public StateLiveData<NearbyUserPromotionResponse> createUserPromotion(NearbyUserPromotionRequest promotionRequest) {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);


        Call<ResponseBody> call = webServices.addUserPromotionPackage(promotionRequest);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.code() == 200 && response != null && response.body() != null) {
                    NearbyUserPromotionResponse model = new NearbyUserPromotionResponse();

                    try {
                        // string() reads the body stream, so the body can be read only once here.
                        String response1 = response.body().string();
                        JSONObject jsonObject = new JSONObject(response1);
                        // getInt throws JSONException when returnCode is missing or not numeric;
                        // the catch below turns that into an error post.
                        int returnCode = jsonObject.getInt("returnCode");
                        // returnCode 1 carries the list of added promotions
                        if (returnCode == 1) {
                            List<NearbyPromotionAddedItem> dataList = new ArrayList<>();
                            model.setReturnCode(returnCode);
                            // A missing returnValue, or one that is not an array, throws and ends
                            // in the error post. An empty array yields an empty list.
                            JSONArray jsonArray = jsonObject.getJSONArray("returnValue");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element is turned back into a JSON string and parsed by
                                // Gson on its own; a returnValue of 3 objects gives a dataList of
                                // 3 items in the same order.
                                NearbyPromotionAddedItem data = new Gson().fromJson(jsonArray.get(i).toString(), NearbyPromotionAddedItem.class);
                                dataList.add(data);
                            }
                            model.setReturnValue(dataList);


                        } else {

                            // Any code other than 1, for example 0, is still posted as success,
                            // with that code and a null returnValue, so observers must check the
                            // code.
                            model.setReturnCode(returnCode);
                            model.setReturnValue(null);

                        }
                    } catch (Exception f) {
                        // A parse error is printed and posted as an error.
                        f.printStackTrace();
                        nearbyUserPromotionList.postError(new Throwable("something went wrong"));
                        return;
                    }

                    // Posted as success only when parsing above completed.
                    nearbyUserPromotionList.postSuccess(model);

                } else {

                    // Reached for any non-200 code or an empty body.
                    Throwable error = new Throwable("something went wrong");
                    nearbyUserPromotionList.postError(error);

                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Throwable error = new Throwable("something went wrong");
                nearbyUserPromotionList.postError(error);
            }
        });

        return nearbyUserPromotionList;
    }

    /**
     * Sends no request; returns the LiveData that createUserPromotion fills, which keeps the last
     * posted state for new observers.
     */
    public StateLiveData<NearbyUserPromotionResponse> getCurrentUserPromotion() {
        return nearbyUserPromotionList;
    }


    /**
     * Unlike getPromotionData, no status code is checked: any response with a body is treated as
     * success.
     */
    public StateLiveData<List<NearbyPromotionAddedItem>> getUserPromotionData(String userId, String hasFeature) {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);


        Call<NearbyUserPromotionResponse> call = webServices.getUserPromotionPackages(userId, hasFeature);
        call.enqueue(new Callback<NearbyUserPromotionResponse>() {
            @Override
            public void onResponse(Call<NearbyUserPromotionResponse> call, Response<NearbyUserPromotionResponse> response) {
                // Diagnostic logs at error level under the tag "test".
                NeeoLogger.LogError("test", "inside response 1");

                if (response != null && response.body() != null) {
                    NeeoLogger.LogError("test", "inside response body 2");
                    NearbyUserPromotionResponse models = response.body();

                    // A null returnValue is posted as success with null data; a non-ArrayList list
                    // throws ClassCastException in the callback.
                    promotionAddedItems = (ArrayList<NearbyPromotionAddedItem>) models.getReturnValue();

                    promotionLiveData.postSuccess(promotionAddedItems);
                    NeeoLogger.LogError("test", "inside response body 2" + promotionLiveData.toString());

                } else {

                    Throwable error = new Throwable("something went wrong");
                    promotionLiveData.postError(error);
                }


            }

            @Override
            public void onFailure(Call<NearbyUserPromotionResponse> call, Throwable t) {
                // The failure message is logged here but not passed on to observers.
                NeeoLogger.LogError("errorR", "errorR" + t.getMessage());
                Throwable error = new Throwable("something went wrong");
                promotionLiveData.postError(error);
            }
        });

        return promotionLiveData;
    }


    /**
     * As with getUserPromotionData, any response with a body counts as success, whatever its HTTP
     * code.
     */
    public StateLiveData<Double> getUserBalance(String userId) {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);


        Call<NearbyUserBalancePromotionResponse> call = webServices.getUserBalanceAddsManager(userId);
        call.enqueue(new Callback<NearbyUserBalancePromotionResponse>() {
            @Override
            public void onResponse(Call<NearbyUserBalancePromotionResponse> call, Response<NearbyUserBalancePromotionResponse> response) {

                if (response != null && response.body() != null) {
                    NearbyUserBalancePromotionResponse models = response.body();

                    // Stored in the shared field before posting, so it reflects the most recent
                    // balance response.
                    value = models.getReturnValue();

                    mutableLiveDataValue.postSuccess(value);

                } else {

                    Throwable error = new Throwable("something went wrong");
                    mutableLiveDataValue.postError(error);
                }


            }

            @Override
            public void onFailure(Call<NearbyUserBalancePromotionResponse> call, Throwable t) {
                Throwable error = new Throwable("something went wrong");
                mutableLiveDataValue.postError(error);
            }
        });

        return mutableLiveDataValue;
    }

    /**
     * No request; returns the LiveData that getUserBalance fills, so observers get the latest
     * balance state.
     */
    public StateLiveData<Double> getUserBalanceForObserver() {

        return mutableLiveDataValue;
    }


    /**
     * Sends the ad id with a fixed true second argument and posts the integer returnValue from the
     * response.
     */
    public StateLiveData<Integer> deletePromotion(Integer adsId) {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);


        Call<PromotionDeleteResponse> call = webServices.deleteNearByMeUserPromotionPackage(adsId, true);
        call.enqueue(new Callback<PromotionDeleteResponse>() {
            @Override
            public void onResponse(Call<PromotionDeleteResponse> call, Response<PromotionDeleteResponse> response) {

                if (response != null && response.body() != null) {
                    PromotionDeleteResponse models = response.body();

                    valueD = models.getReturnValue();

                    // The number posted is the server's returnValue, not the ad id.
                    mutableLiveDeleteValue.postSuccess(valueD);

                } else {

                    Throwable error = new Throwable("something went wrong");
                    mutableLiveDeleteValue.postError(error);
                }


            }

            @Override
            public void onFailure(Call<PromotionDeleteResponse> call, Throwable t) {
                Throwable error = new Throwable("something went wrong");
                mutableLiveDeleteValue.postError(error);
            }
        });

        return mutableLiveDeleteValue;
    }

    /**
     * Same pattern as deletePromotion, with the pause endpoint and the pause LiveData.
     */
    public StateLiveData<Integer> pauseNearbyPromotion(Integer adsId) {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);


        Call<PromotionDeleteResponse> call = webServices.pauseNearByUserPromotion(adsId);
        call.enqueue(new Callback<PromotionDeleteResponse>() {
            @Override
            public void onResponse(Call<PromotionDeleteResponse> call, Response<PromotionDeleteResponse> response) {

                if (response != null && response.body() != null) {
                    PromotionDeleteResponse models = response.body();

                    // Overwrites the valueD shared with delete and resume.
                    valueD = models.getReturnValue();

                    mutableLivePauseValue.postSuccess(valueD);

                } else {

                    Throwable error = new Throwable("something went wrong");
                    mutableLivePauseValue.postError(error);
                }


            }

            @Override
            public void onFailure(Call<PromotionDeleteResponse> call, Throwable t) {
                Throwable error = new Throwable("something went wrong");
                mutableLivePauseValue.postError(error);
            }
        });

        return mutableLivePauseValue;
    }

    /**
     * PAUSE maps to the pause LiveData and RESUME to the resume LiveData. Any other status,
     * including null, maps to the delete LiveData.
     */
    public StateLiveData<Integer> getNearbyPromotionStates(PromotionPackageViewModel.PromotionStatus status) {
        if (status == PromotionPackageViewModel.PromotionStatus.PAUSE) {
            return mutableLivePauseValue;
        } else if (status == PromotionPackageViewModel.PromotionStatus.RESUME) {
            return mutableLiveResumeValue;
        } else {
            return mutableLiveDeleteValue;
        }
    }

    /**
     * Same pattern as pauseNearbyPromotion, with the resume endpoint and the resume LiveData.
     */
    public StateLiveData<Integer> resumeNearbyPromotion(Integer adsId) {
        WebServices webServices = WebServicesFactory.createService(WebServices.class);


        Call<PromotionDeleteResponse> call = webServices.resumeNearByUserPromotion(adsId);
        call.enqueue(new Callback<PromotionDeleteResponse>() {
            @Override
            public void onResponse(Call<PromotionDeleteResponse> call, Response<PromotionDeleteResponse> response) {

                if (response != null && response.body() != null) {
                    PromotionDeleteResponse models = response.body();

                    valueD = models.getReturnValue();

                    mutableLiveResumeValue.postSuccess(valueD);

                } else {

                    Throwable error = new Throwable("something went wrong");
                    mutableLiveResumeValue.postError(error);
                }


            }

            @Override
            public void onFailure(Call<PromotionDeleteResponse> call, Throwable t) {
                // Posts only to the resume LiveData; the pause and delete streams are not
                // affected.
                Throwable error = new Throwable("something went wrong");
                mutableLiveResumeValue.postError(error);
            }
        });

        return mutableLiveResumeValue;
    }


}
