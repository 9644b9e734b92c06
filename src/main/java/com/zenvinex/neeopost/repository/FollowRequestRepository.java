/*
 * Runs the follow-related web calls (follow, unfollow, cancel or accept a pending request, pending
 * list, profile lookup) and turns each asynchronous Retrofit reply into a LiveData of Resource.
 * Each public method creates its own MediatorLiveData, enqueues one call on NPWebService and
 * returns the LiveData at once, so the value arrives later from the callback. A success Resource
 * is emitted only when the body exists, its code is 1 and its data is non-null. Most other
 * outcomes, including network failure, become an error Resource whose message is a localized
 * string read through the injected Application. Calls share no state besides the injected service,
 * executors and Application.
 */
package com.zenvinex.neeopost.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.amazonaws.services.s3.AmazonS3Client;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.WebResponse;
import com.zenvinex.neeopost.network.requestentity.FollowFieldsRequest;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels.FollowingDetailObject;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;
import com.zenvinex.neeopost.ui.profile.UserProfileInfoModel;
import com.zenvinex.neeopost.utilities.AmazonServiceUtils;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance is shared through the singleton scope, but the returned LiveData objects are not
 * kept, so every call sends a fresh request.
 */
@Singleton
public class FollowRequestRepository {
    public String TAG = "FollowRequestRepository";

    private final NPWebService webService;
    private final AppExecutors appExecutors;
    Application application;
    AmazonS3Client amazonS3Client;
    AmazonServiceUtils amazonServiceUtils;

    @Inject
    public FollowRequestRepository(NPWebService webService, AppExecutors appExecutors, Application context) {
        this.webService = webService;
        this.appExecutors = appExecutors;
        this.application = context;
    }

    /**
     * Wraps both names in a FollowFieldsRequest body and emits the server's FollowingResponseModel
     * on success; error results carry null data and the send-request error text.
     */
    public LiveData<Resource<FollowingResponseModel>> sendFollowRequest(String username, String follower) {

        MediatorLiveData<Resource<FollowingResponseModel>> mediatorLiveData = new MediatorLiveData<Resource<FollowingResponseModel>>();

        FollowFieldsRequest request = new FollowFieldsRequest();
        request.setUsername(username);
        request.setFollower(follower);
        webService.sendFollowRequest(request).enqueue(new Callback<WebResponse<FollowingResponseModel>>() {
            @Override
            public void onResponse(Call<WebResponse<FollowingResponseModel>> call, Response<WebResponse<FollowingResponseModel>> response) {
                // The null check on the body comes first so that getData() and getCode() are never
                // called on a missing body.
                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                    // If reading the data throws, the stack trace is printed and no value is
                    // emitted, so observers keep whatever they had.
                    try {
                        FollowingResponseModel responseModel = response.body().getData();
                        mediatorLiveData.setValue(Resource.success(responseModel));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mediatorLiveData.setValue(Resource.<FollowingResponseModel>error(application.getString(R.string.txt_error_send_request), null));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<FollowingResponseModel>> call, Throwable t) {
                t.printStackTrace();
                mediatorLiveData.setValue(Resource.<FollowingResponseModel>error(application.getString(R.string.txt_error_send_request), null));
            }
        });

        return mediatorLiveData;
    }

    /**
     * The two names go as separate call arguments here rather than in a request object, and error
     * results carry -1 as their data.
     */
    public LiveData<Resource<Integer>> sendUnFollowRequest(String username, String follower) {
        MediatorLiveData<Resource<Integer>> mediatorLiveData = new MediatorLiveData<Resource<Integer>>();

        webService.sendUnFollowRequest(username, follower).enqueue(new Callback<WebResponse<Integer>>() {
            @Override
            public void onResponse(Call<WebResponse<Integer>> call, Response<WebResponse<Integer>> response) {
                if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                    try {
                        // Unboxing the Integer is safe because null data was ruled out above; any
                        // integer the server returns is emitted as success, without the status ==
                        // 1 check used by cancel and accept.
                        int status = response.body().getData();
                        mediatorLiveData.setValue(Resource.success(status));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mediatorLiveData.setValue(Resource.<Integer>error(application.getString(R.string.txt_error_send_request), -1));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Integer>> call, Throwable t) {
                t.printStackTrace();
                // A transport failure gives the same message and -1 data as a reply with a bad
                // code or missing data, so observers cannot tell the two apart.
                mediatorLiveData.setValue(Resource.<Integer>error(application.getString(R.string.txt_error_send_request), -1));
            }
        });

        return mediatorLiveData;
    }

    /**
     * Success needs both the envelope code and the returned status to be 1, and the emitted data
     * is then always the constant 1.
     */
    public LiveData<Resource<Integer>> cancelPrivateFriendRequest(String username, String senderName) {
        MediatorLiveData<Resource<Integer>> mediatorLiveData = new MediatorLiveData<Resource<Integer>>();

        // senderName is passed first and username second, the reverse of this method's own
        // parameter order.
        webService.removeFollowRequest(senderName, username).enqueue(new Callback<WebResponse<Integer>>() {
            @Override
            public void onResponse(Call<WebResponse<Integer>> call, Response<WebResponse<Integer>> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                    try {
                        int status = response.body().getData();
                        // Example: a reply with code 1 and data 0 passes the envelope check but
                        // lands here as an error with -1 data.
                        if (status == 1)
                            mediatorLiveData.setValue(Resource.success(1));
                        else
                            mediatorLiveData.setValue(Resource.<Integer>error(application.getString(R.string.txt_something), -1));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mediatorLiveData.setValue(Resource.<Integer>error(application.getString(R.string.txt_something), -1));
                    }
                } else {
                    mediatorLiveData.setValue(Resource.<Integer>error(application.getString(R.string.txt_something), -1));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Integer>> call, Throwable t) {
                // Unlike the other failure handlers, the throwable is not printed here, only
                // turned into an error Resource.
                mediatorLiveData.setValue(Resource.<Integer>error(application.getString(R.string.txt_something), -1));
            }
        });


        return mediatorLiveData;
    }

    /**
     * Unlike the methods above, every result here is set through the main-thread executor rather
     * than directly inside the callback.
     */
    public LiveData<Resource<List<FollowingDetailObject>>> getPendingList(String username) {
        MediatorLiveData<Resource<List<FollowingDetailObject>>> mediatorLiveData = new MediatorLiveData<Resource<List<FollowingDetailObject>>>();

        webService.getPendingFriendRequest(username).enqueue(new Callback<WebResponse<List<FollowingDetailObject>>>() {
            @Override
            public void onResponse(Call<WebResponse<List<FollowingDetailObject>>> call, Response<WebResponse<List<FollowingDetailObject>>> response) {
                // A non-null but empty list still passes this check and is emitted as a success
                // with zero entries.
                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                    try {
                        List<FollowingDetailObject> responseModel = response.body().getData();
                        // The lambda captures responseModel, which is effectively final, so the
                        // list read here is the one handed to observers.
                        appExecutors.mainThread().execute(() -> mediatorLiveData.setValue(Resource.success(responseModel)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                mediatorLiveData.setValue(Resource.<List<FollowingDetailObject>>error(application.getString(R.string.txt_something), null));
                            }
                        });
                    }
                } else {
                    appExecutors.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            mediatorLiveData.setValue(Resource.<List<FollowingDetailObject>>error(application.getString(R.string.txt_something), null));
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<WebResponse<List<FollowingDetailObject>>> call, Throwable t) {
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        mediatorLiveData.setValue(Resource.<List<FollowingDetailObject>>error(application.getString(R.string.txt_something), null));
                    }
                });
            }
        });

        return mediatorLiveData;
    }

    /**
     * Same result rules as cancelPrivateFriendRequest: code 1 and status 1 give success(1),
     * anything else gives an error with -1; here the names are passed in this method's own order.
     */
    public LiveData<Resource<Integer>> acceptFriendRequest(String username, String senderName) {
        MediatorLiveData<Resource<Integer>> mediatorLiveData = new MediatorLiveData<Resource<Integer>>();

        webService.acceptPrivateFriendRequest(username, senderName).enqueue(new Callback<WebResponse<Integer>>() {
            @Override
            public void onResponse(Call<WebResponse<Integer>> call, Response<WebResponse<Integer>> response) {
                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                    try {
                        int status = response.body().getData();
                        if (status == 1)
                            mediatorLiveData.setValue(Resource.success(1));
                        else
                            mediatorLiveData.setValue(Resource.<Integer>error(application.getString(R.string.txt_something), -1));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mediatorLiveData.setValue(Resource.<Integer>error(application.getString(R.string.txt_something), -1));
                    }
                } else {
                    mediatorLiveData.setValue(Resource.<Integer>error(application.getString(R.string.txt_something), -1));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Integer>> call, Throwable t) {
                mediatorLiveData.setValue(Resource.<Integer>error(application.getString(R.string.txt_something), -1));
            }
        });


        return mediatorLiveData;
    }


    /**
     * Asks the server for otherUsername's profile as seen by userName; a reply with code 1 but no
     * data is treated separately so the server's own error text can be shown.
     */
    public LiveData<Resource<UserProfileInfoModel>> getUserProfile(String otherUsername, String userName) {

        MediatorLiveData<Resource<UserProfileInfoModel>> mediatorLiveData = new MediatorLiveData<Resource<UserProfileInfoModel>>();

        webService.getUserProfileInfo(otherUsername, userName).enqueue(new Callback<WebResponse<UserProfileInfoModel>>() {
            @Override
            public void onResponse(Call<WebResponse<UserProfileInfoModel>> call, Response<WebResponse<UserProfileInfoModel>> response) {
                // Logs the raw Retrofit response on every reply, whatever its outcome.
                NPLogger.LogError("response", response.toString());
                if (response.body() != null && response.body().getCode() == 1) {
                    if (response.body().getData() != null) {

                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                // response.body() is read again inside the runnable; it is the
                                // same reply object the callback received.
                                mediatorLiveData.setValue(Resource.success(response.body().getData()));
                            }
                        });

                    } else {
                        // Prefers a non-empty server message; for example, a null or empty
                        // getErrorMessage() makes length() > 0 false, so the failed-info resource
                        // text is used.
                        String errMsg = (response.body().getErrorMessage() != null && response.body().getErrorMessage().length() > 0) ? response.body().getErrorMessage() : application.getString(R.string.txt_failed_get_info);
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                mediatorLiveData.setValue(Resource.<UserProfileInfoModel>error(errMsg, null));
                            }
                        });
                    }
                } else {
                    // A missing body or a code other than 1 is set directly, not through the
                    // main-thread executor used by the two branches above.
                    mediatorLiveData.setValue(Resource.<UserProfileInfoModel>error(application.getString(R.string.txt_failed_get_info), null));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<UserProfileInfoModel>> call, Throwable t) {
                mediatorLiveData.setValue(Resource.<UserProfileInfoModel>error(application.getString(R.string.txt_failed_get_info), null));
            }
        });

        return mediatorLiveData;
    }

}
