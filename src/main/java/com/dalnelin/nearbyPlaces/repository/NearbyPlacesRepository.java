/*
 * Wraps each nearby-place web call in a LiveData of Resource so a screen can observe how the call
 * ends. Every method creates a new MutableLiveData, enqueues one asynchronous Retrofit call
 * through the inherited web services, and returns the LiveData at once. The callback later posts
 * SUCCESS, LOADING or ERROR into it. The place-details call reads an ApiResponse whose status code
 * must be 200, while the media, follow and chart calls read a WebResponse whose code must be 1.
 * Those other calls also send the user id that getCurrentUserId reads from shared preferences,
 * with numeric ids sent as decimal strings.
 */
package com.dalnelin.nearbyPlaces.repository;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesBarChartResponseModel;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesMediaCommentsModel;
import com.dalnelin.nearbyPlaces.ui.model.NearbyPlacesMediaLikesModel;
import com.dalnelin.nearbyPlaces.ui.model.api.NeeoPlacesDetails;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.ApiResponse;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no state of its own: preferences, executors, app context and web services go to
 * BaseRepository and are reached through its getters, getWebServices and getPreferences.
 */
public class NearbyPlacesRepository extends BaseRepository {

    private static final String TAG = "NearbyPlacesRepository";

    /**
     * Receives the four collaborators by injection; the matching factory supplies them from its
     * providers in this same order.
     */
    @Inject
    public NearbyPlacesRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, appExecutors, context, webServices);
    }

    /**
     * Fetches details for one place by its string id. Unlike the other methods, it posts LOADING
     * before the request and unpacks an ApiResponse whose status block decides success.
     */
    public LiveData<Resource<NeeoPlacesDetails>> fetchNearbyPlaceInfoFromAPI(final String placeId) {
        MutableLiveData<Resource<NeeoPlacesDetails>> data = new MutableLiveData<>();
        // postValue hands the value to the main thread. If the reply is posted before that
        // hand-off runs, LiveData keeps only the latest value, so an observer may never see this
        // LOADING state.
        data.postValue(Resource.loading(null));
        // enqueue does not block, so the method returns the LiveData before any reply arrives;
        // each call starts a separate request with its own LiveData.
        getWebServices().getNearbyPlaceInfo(placeId).enqueue(new Callback<ApiResponse<NeeoPlacesDetails>>() {
            @Override
            public void onResponse(Call<ApiResponse<NeeoPlacesDetails>> call, Response<ApiResponse<NeeoPlacesDetails>> response) {
                try {
                    // Example: HTTP 200 with status.code 404 fails this test, and the next branch
                    // posts status.message as the error text. If status itself is null, reading
                    // its code throws, and the catch below posts an error instead.
                    if (response.isSuccessful() && response.body() != null && response.body().status.code == 200) {
                        data.postValue(Resource.success(response.body().response));
                    } else if (response.body() != null) {
                        data.postValue(Resource.error(response.body().status.message, null));
                    } else {
                        data.postValue(Resource.error("", null));
                    }
                } catch (Exception e) {
                    // Turns any exception raised while unpacking the body into an error, so every
                    // path through onResponse posts a final state.
                    data.postValue(Resource.error("", null));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<NeeoPlacesDetails>> call, Throwable t) {
                // Network failures, timeouts and body conversion errors arrive here rather than in
                // onResponse, and all of them end as an error without a server message.
                data.postValue(Resource.error("", null));
                t.printStackTrace();
            }
        });
        return data;
    }

    /**
     * Fetches the likes on one media item of a place. No LOADING value is posted first, so the
     * LiveData holds no value until the callback runs.
     */
    public LiveData<Resource<List<NearbyPlacesMediaLikesModel>>> fetchNearbyPlaceMediaLikesAPI(final long placeId, final long mediaId) {
        MutableLiveData data = new MutableLiveData<>();
        // Both ids are sent through String.valueOf; for example, placeId 42 and mediaId 7 go out
        // as "42" and "7" after the current user id.
        getWebServices().getNearbyPlaceMediaLikes(getCurrentUserId(), String.valueOf(placeId), String.valueOf(mediaId)).enqueue(new Callback<WebResponse<NearbyPlacesMediaLikesModel>>() {
            @Override
            public void onResponse(Call<WebResponse<NearbyPlacesMediaLikesModel>> call, Response<WebResponse<NearbyPlacesMediaLikesModel>> response) {
                try {
                    // Success needs HTTP success, a non-null body and a server code of 1. Any
                    // other code, or an HTTP error with no body, ends in ERROR with a null
                    // message.
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                        if (response.body().getData() != null) {
                            data.postValue(new Resource<>(Status.SUCCESS, response.body().getData(), response.body().getMessage()));
                        } else {
                            // A successful reply that carries no data is posted as LOADING with
                            // the server message, so observers see neither SUCCESS nor ERROR for
                            // it.
                            data.postValue(new Resource<>(Status.LOADING, null, response.body().getMessage()));
                        }
                    } else {
                        data.postValue(new Resource<>(Status.ERROR, null, null));
                    }
                } catch (Exception e) {
                    // The exception message becomes the error text, whereas the place-details call
                    // keeps no exception message.
                    data.postValue(new Resource<>(Status.ERROR, null, e.getMessage()));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<WebResponse<NearbyPlacesMediaLikesModel>> call, Throwable t) {
                // The error text comes from the throwable, such as a timeout or connection
                // message.
                data.postValue(new Resource<>(Status.ERROR, null, t.getMessage()));
                t.printStackTrace();
            }
        });
        return data;
    }

    /**
     * Fetches the comments on one media item. The request shape and the rules for code 1, null
     * data and errors are the same as for the likes call.
     */
    public LiveData<Resource<List<NearbyPlacesMediaCommentsModel>>> fetchNearbyPlaceMediaCommentsAPI(final long placeId, final long mediaId) {
        MutableLiveData data = new MutableLiveData<>();
        getWebServices().getNearbyPlaceMediaComments(getCurrentUserId(), String.valueOf(placeId), String.valueOf(mediaId)).enqueue(new Callback<WebResponse<NearbyPlacesMediaCommentsModel>>() {
            @Override
            public void onResponse(Call<WebResponse<NearbyPlacesMediaCommentsModel>> call, Response<WebResponse<NearbyPlacesMediaCommentsModel>> response) {
                try {
                    // Same three-part test as the likes call: HTTP success, a body, and a server
                    // code of 1.
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                        if (response.body().getData() != null) {
                            data.postValue(new Resource<>(Status.SUCCESS, response.body().getData(), response.body().getMessage()));
                        } else {
                            data.postValue(new Resource<>(Status.LOADING, null, response.body().getMessage()));
                        }
                    } else {
                        data.postValue(new Resource<>(Status.ERROR, null, null));
                    }
                } catch (Exception e) {
                    data.postValue(new Resource<>(Status.ERROR, null, e.getMessage()));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<WebResponse<NearbyPlacesMediaCommentsModel>> call, Throwable t) {
                data.postValue(new Resource<>(Status.ERROR, null, t.getMessage()));
                t.printStackTrace();
            }
        });
        return data;
    }

    /**
     * Asks the server to record a like by the current user on one media item. The Integer the
     * server puts in data is passed on unchanged and is not read here.
     */
    public LiveData<Resource<Integer>> sendNearbyPlaceMediaLikeRequestAPI(final long placeId, final long mediaId) {
        MutableLiveData data = new MutableLiveData<>();
        getWebServices().sendNearbyPlaceMediaLikeRequest(getCurrentUserId(), String.valueOf(placeId), String.valueOf(mediaId)).enqueue(new Callback<WebResponse<Integer>>() {
            @Override
            public void onResponse(Call<WebResponse<Integer>> call, Response<WebResponse<Integer>> response) {
                try {
                    // Only code 1 with data counts as SUCCESS; code 1 without data becomes
                    // LOADING, and any other code becomes ERROR.
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                        if (response.body().getData() != null) {
                            data.postValue(new Resource<>(Status.SUCCESS, response.body().getData(), response.body().getMessage()));
                        } else {
                            data.postValue(new Resource<>(Status.LOADING, null, response.body().getMessage()));
                        }
                    } else {
                        data.postValue(new Resource<>(Status.ERROR, null, null));
                    }
                } catch (Exception e) {
                    data.postValue(new Resource<>(Status.ERROR, null, e.getMessage()));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<WebResponse<Integer>> call, Throwable t) {
                data.postValue(new Resource<>(Status.ERROR, null, t.getMessage()));
                t.printStackTrace();
            }
        });
        return data;
    }

    /**
     * Removes the current user's like from a media item. It takes the same arguments and handles
     * results the same way as the like request.
     */
    public LiveData<Resource<Integer>> sendNearbyPlaceMediaUnlikeRequestAPI(final long placeId, final long mediaId) {
        MutableLiveData data = new MutableLiveData<>();
        getWebServices().sendNearbyPlaceMediaUnlikeRequest(getCurrentUserId(), String.valueOf(placeId), String.valueOf(mediaId)).enqueue(new Callback<WebResponse<Integer>>() {
            @Override
            public void onResponse(Call<WebResponse<Integer>> call, Response<WebResponse<Integer>> response) {
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                        if (response.body().getData() != null) {
                            data.postValue(new Resource<>(Status.SUCCESS, response.body().getData(), response.body().getMessage()));
                        } else {
                            data.postValue(new Resource<>(Status.LOADING, null, response.body().getMessage()));
                        }
                    } else {
                        data.postValue(new Resource<>(Status.ERROR, null, null));
                    }
                } catch (Exception e) {
                    data.postValue(new Resource<>(Status.ERROR, null, e.getMessage()));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<WebResponse<Integer>> call, Throwable t) {
                data.postValue(new Resource<>(Status.ERROR, null, t.getMessage()));
                t.printStackTrace();
            }
        });
        return data;
    }

    /**
     * Follows a place for the current user. Only the place id is sent besides the user id, and
     * results follow the same code-1 rules.
     */
    public LiveData<Resource<Integer>> sendNearbyPlaceFollowRequestAPI(final long placeId) {
        MutableLiveData data = new MutableLiveData<>();
        getWebServices().sendNearbyPlaceFollowRequest(getCurrentUserId(), String.valueOf(placeId)).enqueue(new Callback<WebResponse<Integer>>() {
            @Override
            public void onResponse(Call<WebResponse<Integer>> call, Response<WebResponse<Integer>> response) {
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                        if (response.body().getData() != null) {
                            data.postValue(new Resource<>(Status.SUCCESS, response.body().getData(), response.body().getMessage()));
                        } else {
                            data.postValue(new Resource<>(Status.LOADING, null, response.body().getMessage()));
                        }
                    } else {
                        data.postValue(new Resource<>(Status.ERROR, null, null));
                    }
                } catch (Exception e) {
                    data.postValue(new Resource<>(Status.ERROR, null, e.getMessage()));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<WebResponse<Integer>> call, Throwable t) {
                data.postValue(new Resource<>(Status.ERROR, null, t.getMessage()));
                t.printStackTrace();
            }
        });
        return data;
    }

    /**
     * Reverses a follow for the current user, with result handling that matches the follow
     * request.
     */
    public LiveData<Resource<Integer>> sendNearbyPlaceUnFollowRequestAPI(final long placeId) {
        MutableLiveData data = new MutableLiveData<>();
        getWebServices().sendNearbyPlaceUnFollowRequest(getCurrentUserId(), String.valueOf(placeId)).enqueue(new Callback<WebResponse<Integer>>() {
            @Override
            public void onResponse(Call<WebResponse<Integer>> call, Response<WebResponse<Integer>> response) {
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                        if (response.body().getData() != null) {
                            data.postValue(new Resource<>(Status.SUCCESS, response.body().getData(), response.body().getMessage()));
                        } else {
                            data.postValue(new Resource<>(Status.LOADING, null, response.body().getMessage()));
                        }
                    } else {
                        data.postValue(new Resource<>(Status.ERROR, null, null));
                    }
                } catch (Exception e) {
                    data.postValue(new Resource<>(Status.ERROR, null, e.getMessage()));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<WebResponse<Integer>> call, Throwable t) {
                data.postValue(new Resource<>(Status.ERROR, null, t.getMessage()));
                t.printStackTrace();
            }
        });
        return data;
    }

    /**
     * Fetches bar chart data for a place on the given day. The day string goes to the server
     * unchanged, so its format is set by the server, not checked here.
     */
    public LiveData<Resource<NearbyPlacesBarChartResponseModel>> fetchNearbyPlaceBarChartByDayAPI(final long placeId, final String day) {
        MutableLiveData data = new MutableLiveData<>();
        getWebServices().getNearbyPlaceBarChartByDay(getCurrentUserId(), String.valueOf(placeId), day).enqueue(new Callback<WebResponse<NearbyPlacesBarChartResponseModel>>() {
            @Override
            public void onResponse(Call<WebResponse<NearbyPlacesBarChartResponseModel>> call, Response<WebResponse<NearbyPlacesBarChartResponseModel>> response) {
                try {
                    // As in the other WebResponse calls, a reply with a code other than 1 ends in
                    // ERROR even when the HTTP status is successful.
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                        if (response.body().getData() != null) {
                            data.postValue(new Resource<>(Status.SUCCESS, response.body().getData(), response.body().getMessage()));
                        } else {
                            data.postValue(new Resource<>(Status.LOADING, null, response.body().getMessage()));
                        }
                    } else {
                        data.postValue(new Resource<>(Status.ERROR, null, null));
                    }
                } catch (Exception e) {
                    data.postValue(new Resource<>(Status.ERROR, null, e.getMessage()));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<WebResponse<NearbyPlacesBarChartResponseModel>> call, Throwable t) {
                data.postValue(new Resource<>(Status.ERROR, null, t.getMessage()));
                t.printStackTrace();
            }
        });
        return data;
    }

    /**
     * Reads the stored value under Constants.phonenumber each time it is called, so a changed
     * preference applies from the next request onward without rebuilding the repository.
     */
    public String getCurrentUserId() {
        return getPreferences().getString(Constants.phonenumber, "");
    }
}
