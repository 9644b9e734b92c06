/*
 * Wraps backend and place-lookup calls behind LiveData so screens can observe friend requests,
 * place suggestions, follow lists and profile updates. Each public method creates its own
 * MediatorLiveData, enqueues an asynchronous Retrofit call and returns the holder at once; the
 * holder stays empty until the callback sets a success or error Resource. Backend replies count as
 * success only when the body, its data and a code of 1 are all present. The two place lookups
 * instead parse raw JSON on the networkIO executor and hand the result back through
 * appExecutors.mainThread() before calling setValue. Error messages are read from string resources
 * through the shared Application.
 */
package com.zenvinex.neeopost.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.WebResponse;
import com.zenvinex.neeopost.ui.createPost.UpdatePost.UpdatePostDtoModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.LocationPickerModel;
import com.zenvinex.neeopost.ui.createPost.postDescriptions.FriendRequestsResponse;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels.FollowingDetailMainModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class AllFriendsRepository {
    String TAG = "AllFriendsRepository";
    private final NPWebService webService;
    private final AppExecutors appExecutors;

    /**
     * Used only to read localized error messages through getString.
     */
    Application application;

    /**
     * AllFriendsRepository_Factory calls this constructor with the same argument order.
     */
    @Inject
    public AllFriendsRepository(NPWebService webService, AppExecutors appExecutors,Application application) {
        this.webService = webService;
        this.appExecutors = appExecutors;
        this.application=application;
    }

    /**
     * Fetches the friend requests for uid. An empty list is reported as an error with the
     * no-friend-found message and null data, not as an empty success, so observers must check the
     * status rather than the list size.
     */
    public LiveData<Resource<List<FriendRequestsResponse>>> getFriendsList(String uid) {
        final MediatorLiveData<Resource<List<FriendRequestsResponse>>> result = new MediatorLiveData<>();
        webService.getAllFriendRequest(uid).enqueue(new Callback<WebResponse<List<FriendRequestsResponse>>>() {
            @Override
            public void onResponse(Call<WebResponse<List<FriendRequestsResponse>>> call, Response<WebResponse<List<FriendRequestsResponse>>> response) {
                // Retrofit leaves body() null for a non-2xx status, so HTTP errors, a missing data
                // field and any code other than 1 all land in the went-wrong branch.
                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                    List<FriendRequestsResponse> friendRequestsResponseList = response.body().getData();

                    if (friendRequestsResponseList.size() > 0) {
                        result.setValue(Resource.success(friendRequestsResponseList));
                    } else {
                        result.setValue(Resource.error(application.getString(R.string.txt_no_friend_found), null));
                    }
                    // Logs the size for empty lists as well as non-empty ones.
                    Log.e(TAG, friendRequestsResponseList.size() + "...list size");
                } else {
                    result.setValue(Resource.error(application.getString(R.string.txt_went_wrong), null));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<List<FriendRequestsResponse>>> call, Throwable t) {
                // Transport failures, and bodies Retrofit cannot convert, get their own
                // failed-to-get-friends message, distinct from the went-wrong message used for a
                // bad envelope.
                result.setValue(Resource.error(application.getString(R.string.txt_failed_get_friends), null));
            }
        });

        return result;
    }


    /**
     * Turns a free-text location query into place suggestions by parsing the raw body's
     * "predictions" array by hand. Each prediction becomes one LocationPickerModel, in response
     * order.
     */
    public LiveData<Resource<List<LocationPickerModel>>> getLocations(String location) {
        final MediatorLiveData<Resource<List<LocationPickerModel>>> result = new MediatorLiveData<>();
        webService.getPlaces(location, NeeoPostConstants.LOCATION_API).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response != null) {
                        // The body is read and parsed on networkIO. ResponseBody.string() consumes
                        // the whole stream and can be read only once, so this is the single place
                        // that reads it.
                        appExecutors.networkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                List<LocationPickerModel> itemList = new ArrayList<>();
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().string());
                                    JSONArray jsonArray = jsonObject.getJSONArray("predictions");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject data = jsonArray.getJSONObject(i);

                                        LocationPickerModel item = new LocationPickerModel();
                                        String description = data.getString("description");
                                        // The split does not trim. For "Main Street, Springfield,
                                        // USA" the parts are "Main Street", " Springfield" and "
                                        // USA": the description becomes "Main Street", the country
                                        // becomes " Springfield" with its leading space, and the
                                        // third part is dropped. A description without a comma
                                        // fills both fields with the whole string.
                                        String[] parts = description.split(",");
                                        if (parts.length > 1) {
                                            item.setDescription(parts[0]);
                                            item.setCountry(parts[1]);
                                        } else {
                                            item.setDescription(description);
                                            item.setCountry(description);
                                        }
                                        itemList.add(item);
                                    }
                                    // The list is built on networkIO, so it is handed to
                                    // mainThread() before setValue, because LiveData.setValue must
                                    // run on the main thread.
                                    appExecutors.mainThread().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.setValue(Resource.success(itemList));
                                        }
                                    });

                                } catch (Exception e) {
                                    // Any failure discards the entries already parsed and posts
                                    // one error instead of a partial list. Failures include an
                                    // unreadable or null body, a missing "predictions" array, or
                                    // an entry without "description".
                                    e.printStackTrace();
                                    appExecutors.mainThread().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.setValue(Resource.error(application.getString(R.string.txt_failed_execute), null));
                                        }
                                    });
                                }
                            }
                        });

                    }
                } else {
                    // For a non-2xx status, the error is set directly in the callback without the
                    // executor hop.
                    result.setValue(Resource.error(application.getString(R.string.txt_failed_execute), null));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                result.setValue(Resource.error(application.getString(R.string.txt_failed_execute), null));
            }
        });

        return result;
    }


    /**
     * Looks up places near loc and parses the "results" array. Each result's "vicinity" goes into
     * the description and its "name" into the country field.
     */
    public LiveData<Resource<List<LocationPickerModel>>> getNearByLocation(String loc) {
        final MediatorLiveData<Resource<List<LocationPickerModel>>> result = new MediatorLiveData<>();
        webService.getNearByLocations(loc, "1000", NeeoPostConstants.LOCATION_API).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    if (response != null) {
                        appExecutors.networkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                List<LocationPickerModel> itemList = new ArrayList<>();
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().string());
                                    JSONArray jsonArray = jsonObject.getJSONArray("results");

                                    Log.e(TAG, jsonArray.length() + "...object size");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject data = jsonArray.getJSONObject(i);
                                        LocationPickerModel item = new LocationPickerModel();
                                        // getString throws when "vicinity" or "name" is missing,
                                        // so a single incomplete result sends the whole lookup to
                                        // the catch block and the observer gets the
                                        // failed-location error with no list. The appended "" does
                                        // not change either value.
                                        Log.e(TAG, data.getString("vicinity") + "...." + data.getString("name"));
                                        item.setDescription(data.getString("vicinity") + "");
                                        item.setCountry(data.getString("name") + "");
                                        itemList.add(item);
                                    }
                                    appExecutors.mainThread().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.setValue(Resource.success(itemList));
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    appExecutors.mainThread().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            result.setValue(Resource.error(application.getString(R.string.txt_failed_location), null));
                                        }
                                    });
                                }
                            }
                        });
                    }
                } else {
                    // Uses the same failed-location message as parse errors and transport
                    // failures, so observers cannot tell these cases apart; unlike getLocations,
                    // this branch posts through mainThread().
                    appExecutors.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            result.setValue(Resource.error(application.getString(R.string.txt_failed_location), null));
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                result.setValue(Resource.error(application.getString(R.string.txt_failed_location), null));


            }
        });

        return result;
    }

    /**
     * Fetches one page of the accounts in userId's following list. skipcount and pageSize go to
     * the web service unchanged, so the caller does the paging arithmetic. A success carries the
     * whole FollowingDetailMainModel.
     */
    public LiveData<Resource<FollowingDetailMainModel>> getFollowingList(final String userId, int skipcount, int pageSize) {

        final MediatorLiveData<Resource<FollowingDetailMainModel>> result = new MediatorLiveData<>();
        webService.getFollowingDetails(userId, skipcount, pageSize).enqueue(new Callback<WebResponse<FollowingDetailMainModel>>() {
            @Override
            public void onResponse(Call<WebResponse<FollowingDetailMainModel>> call, Response<WebResponse<FollowingDetailMainModel>> response) {

                // Same envelope rule as the other backend calls: a body, non-null data and code 1
                // are all required.
                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {

                    try {

                        final FollowingDetailMainModel followingDetailMainModel = response.body().getData();
                        // The data is already parsed by Retrofit, yet setValue is still routed
                        // through mainThread(). The surrounding try only guards reading the data
                        // and this hand-off.
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                result.setValue(Resource.success(followingDetailMainModel));

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                result.setValue(Resource.error(application.getString(R.string.txt_failed_get_following), null));
                            }
                        });

                    }
                } else {
                    result.setValue(Resource.error(application.getString(R.string.txt_failed_get_following), null));
                }


            }

            @Override
            public void onFailure(Call<WebResponse<FollowingDetailMainModel>> call, Throwable t) {
                result.setValue(Resource.error(application.getString(R.string.txt_failed_get_following), null));
            }
        });
        return result;
    }

    /**
     * Same flow as getFollowingList against the follower endpoint. Every error path uses the
     * failed-to-get-follower message.
     */
    public LiveData<Resource<FollowingDetailMainModel>> getFollowerList(final String userId, int skipCount, int pageSize) {
        final MediatorLiveData<Resource<FollowingDetailMainModel>> result = new MediatorLiveData<>();
        webService.getFollowerDetail(userId,skipCount,pageSize).enqueue(new Callback<WebResponse<FollowingDetailMainModel>>() {
            @Override
            public void onResponse(Call<WebResponse<FollowingDetailMainModel>> call, Response<WebResponse<FollowingDetailMainModel>> response) {

                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {

                    try {

                        final FollowingDetailMainModel followingDetailMainModel = response.body().getData();
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                result.setValue(Resource.success(followingDetailMainModel));

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                result.setValue(Resource.error(application.getString(R.string.txt_failed_get_follower), null));
                            }
                        });

                    }
                } else {
                    result.setValue(Resource.error(application.getString(R.string.txt_failed_get_follower), null));
                }

            }

            @Override
            public void onFailure(Call<WebResponse<FollowingDetailMainModel>> call, Throwable t) {
                result.setValue(Resource.error(application.getString(R.string.txt_failed_get_follower), null));

            }
        });

        return result;
    }

    /**
     * Sends the update DTO and maps the Boolean result onto an Integer Resource. true gives
     * success(1). false, a missing body or data, or a code other than 1 gives an error carrying
     * -1, so observers can check the data as well as the status.
     */
    public LiveData<Resource<Integer>> updateProfile(UpdatePostDtoModel updateProfileResponseModel) {

        final MediatorLiveData<Resource<Integer>> result = new MediatorLiveData<>();
        webService.updateProfile(updateProfileResponseModel).enqueue(new Callback<WebResponse<Boolean>>() {
            @Override
            public void onResponse(Call<WebResponse<Boolean>> call, Response<WebResponse<Boolean>> response) {

                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                    if (response.body().getData()) {
                        result.setValue(Resource.success(1));

                    } else {
                        result.setValue(Resource.error(application.getString(R.string.txt_something), -1));

                    }
                } else {
                    result.setValue(Resource.error(application.getString(R.string.txt_something), -1));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Boolean>> call, Throwable t) {
                // Transport failures use a literal message rather than a string resource, still
                // with -1 as data.
                result.setValue(Resource.error("SomeThing Wrong! to proceed this Request", -1));
            }
        });
        return result;

    }



    /**
     * Like getFollowingList, but also passes otherUserId to the service; its error paths reuse the
     * failed-to-get-follower message.
     */
    public LiveData<Resource<FollowingDetailMainModel>> getOtherFollowingList(final String userId, String otherUserId, int skipcount, int pageSize) {

        final MediatorLiveData<Resource<FollowingDetailMainModel>> result = new MediatorLiveData<>();
        webService.getOtherFollowingDetails(userId,otherUserId, skipcount, pageSize).enqueue(new Callback<WebResponse<FollowingDetailMainModel>>() {
            @Override
            public void onResponse(Call<WebResponse<FollowingDetailMainModel>> call, Response<WebResponse<FollowingDetailMainModel>> response) {

                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {

                    try {

                        final FollowingDetailMainModel followingDetailMainModel = response.body().getData();
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                result.setValue(Resource.success(followingDetailMainModel));

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                result.setValue(Resource.error(application.getString(R.string.txt_failed_get_follower), null));
                            }
                        });

                    }
                } else {
                    result.setValue(Resource.error(application.getString(R.string.txt_failed_get_follower), null));
                }


            }

            @Override
            public void onFailure(Call<WebResponse<FollowingDetailMainModel>> call, Throwable t) {
                result.setValue(Resource.error(application.getString(R.string.txt_failed_get_follower), null));
            }
        });
        return result;
    }

    /**
     * Follower counterpart of getOtherFollowingList, taking the same four arguments and reporting
     * errors with the same message.
     */
    public LiveData<Resource<FollowingDetailMainModel>> getOtherFollowerList(final String userId,String otherUserId, int skipCount, int pageSize) {
        final MediatorLiveData<Resource<FollowingDetailMainModel>> result = new MediatorLiveData<>();
        webService.getOtherFollowerDetails(userId,otherUserId,skipCount,pageSize).enqueue(new Callback<WebResponse<FollowingDetailMainModel>>() {
            @Override
            public void onResponse(Call<WebResponse<FollowingDetailMainModel>> call, Response<WebResponse<FollowingDetailMainModel>> response) {

                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {

                    try {

                        final FollowingDetailMainModel followingDetailMainModel = response.body().getData();
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                result.setValue(Resource.success(followingDetailMainModel));

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                result.setValue(Resource.error(application.getString(R.string.txt_failed_get_follower), null));
                            }
                        });

                    }
                } else {
                    result.setValue(Resource.error(application.getString(R.string.txt_failed_get_follower), null));
                }

            }

            @Override
            public void onFailure(Call<WebResponse<FollowingDetailMainModel>> call, Throwable t) {
                result.setValue(Resource.error(application.getString(R.string.txt_failed_get_follower), null));

            }
        });

        return result;
    }

}
