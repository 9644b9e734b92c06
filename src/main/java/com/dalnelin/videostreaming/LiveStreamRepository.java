/*
 * Mediates between the live-stream screens and the web service and preferences. Each network
 * method starts an asynchronous Retrofit call and hands back a LiveData that is filled when the
 * callback runs. Results are wrapped in Resource or reported through a separate Status LiveData
 * supplied by the caller. A success needs a successful HTTP response, a non-null body, and code 1;
 * most methods also require non-null data. The stream cover is cached as JSON in
 * SharedPreferences, so after the first successful fetch getStreamCover answers from disk.
 * totalStreamSize is the only mutable state shared across calls.
 */
package com.dalnelin.videostreaming;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dalnelin.chatmessenger.models.LiveStreamListResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.nearbymap.NeeoFollowingResponseModel;
import com.dalnelin.videostreaming.models.LiveStreamObject;
import com.dalnelin.videostreaming.models.StreamCover;
import com.dalnelin.videostreaming.models.StreamingGiftModel;
import com.dalnelin.videostreaming.models.StreamingGiftRequestModel;
import com.dalnelin.videostreaming.models.StreamingReportRequestModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.requestentity.FollowFieldsRequest;
import com.zenvinex.neeopost.network.requestentity.LiveStreamTokenRequest;
import com.zenvinex.neeopost.network.responseentity.LiveStreamTokenResponse;
import com.zenvinex.neeopost.ui.sticker.model.NPStickerGiftedResponseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.RandomStringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scoped as a singleton, so every injector shares the same cached Gson, preferences and
 * totalStreamSize.
 */
@Singleton
public class LiveStreamRepository {

    public static final String TAG = "LiveStreamRepository";
    NeeoWebServices webService;
    SharedPreferences sharedPreferences;
    Application application;
    /**
     * Overwritten with totalSize by each successful list response, whatever page or category was
     * requested, and left unchanged on failure.
     */
    public int totalStreamSize;
    Gson gson = new Gson();

    @Inject
    public LiveStreamRepository(NeeoWebServices webService, SharedPreferences sharedPreferences, Application application) {
        this.webService = webService;
        this.sharedPreferences = sharedPreferences;
        this.application = application;
    }

    /**
     * The result starts in loading state and later moves to success or error. It is never left
     * empty, because both the response path and the failure path set a value.
     */
    public LiveData<Resource<LiveStreamTokenResponse>> getStreamToken(String userName) {

        MediatorLiveData<Resource<LiveStreamTokenResponse>> result = new MediatorLiveData<>();

        result.setValue(Resource.loading(null));
        // The stream name is the user name plus eight random alphanumerics. For example, user42
        // becomes user42_ followed by eight random characters, so repeated sessions by one user
        // get distinct names.
        String streamName = userName + "_" + RandomStringUtils.randomAlphanumeric(8);
        webService.getLiveStreamToken(new LiveStreamTokenRequest(streamName, userName)).enqueue(new Callback<WebResponse<LiveStreamTokenResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<LiveStreamTokenResponse>> call, Response<WebResponse<LiveStreamTokenResponse>> response) {
                // Data is checked before code, but all four conditions must hold. A body with code
                // 1 and null data still counts as an error.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                    result.setValue(Resource.success(response.body().getData()));

                } else {
                    result.setValue(Resource.error("Error in getting token", null));

                }
            }

            @Override
            public void onFailure(Call<WebResponse<LiveStreamTokenResponse>> call, Throwable t) {

                t.printStackTrace();
                result.setValue(Resource.error("Error in getting token", null));

            }
        });
        return result;
    }

    /**
     * Returns the value stored under Constants.phonenumber, or an empty string when nothing is
     * stored.
     */
    public String getSavedUserId() {
        return sharedPreferences.getString(Constants.phonenumber, "");
    }


    /**
     * Returns null when the key is missing or holds an empty string, so callers must treat null as
     * no cached cover.
     */
    public StreamCover getCover() {

        String json = sharedPreferences.getString(Constants.KEY_STREAM_COVER, null);
        if (!TextUtils.isEmpty(json))
            return gson.fromJson(json, StreamCover.class);

        return null;

    }


    /**
     * A null cover is ignored and leaves any previously cached cover in place. commit writes
     * synchronously on the calling thread before returning.
     */
    public void saveCover(StreamCover cover) {
        if (cover != null) {
            String json = gson.toJson(cover);
            sharedPreferences.edit().putString(Constants.KEY_STREAM_COVER, json).commit();
        }
    }


    /**
     * Returns a new LiveData on every call, carrying the merged list for this page. Loading and
     * error states go to mStatus instead. Passing null for liveStreamObjects marks a first load.
     * Only then is LOADING posted up front and ERROR posted on failure, so a failed later page
     * leaves the status untouched.
     */
    public LiveData<List<LiveStreamObject>> getLiveStreamList(List<LiveStreamObject> liveStreamObjects, MutableLiveData<Status> mStatus, String category, int pageSize, int PageNo) {

        NeeoLogger.LogError(TAG, "Load Streams" + "ps:" + pageSize + " pn:" + PageNo);
        MediatorLiveData<List<LiveStreamObject>> listMediatorLiveData = new MediatorLiveData<>();

        if (liveStreamObjects == null) {
            mStatus.postValue(Status.LOADING);
        }
        webService.getActiveLiveStreams(category, pageSize, PageNo).enqueue(new Callback<WebResponse<LiveStreamListResponse>>() {
            @Override
            public void onResponse(Call<WebResponse<LiveStreamListResponse>> call, Response<WebResponse<LiveStreamListResponse>> response) {

                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                    LiveStreamListResponse liveStreamListResponse = response.body().getData();

                    totalStreamSize = liveStreamListResponse.totalSize;

                    // If the response has no channels, the list LiveData never receives a value,
                    // but SUCCESS is still posted below.
                    if (liveStreamListResponse.channels != null) {

                        List<LiveStreamObject> list = new ArrayList<>();
                        // Page 0 always replaces the list. A later page appends to the existing
                        // items. For example, PageNo 2 with 20 existing items and 10 new channels
                        // posts 30 items, while PageNo 0 posts only the 10.
                        if (PageNo > 0 && liveStreamObjects != null && liveStreamObjects.size() > 0) {
                            list.addAll(liveStreamObjects);
                        }
                        list.addAll(liveStreamListResponse.channels);

                        listMediatorLiveData.postValue(list);

                    }
                    mStatus.postValue(Status.SUCCESS);
                } else {
                    // A failed response for a later page is silent. The caller keeps its current
                    // list and status.
                    if (liveStreamObjects == null) {
                        mStatus.postValue(Status.ERROR);
                    }
                }

            }

            @Override
            public void onFailure(Call<WebResponse<LiveStreamListResponse>> call, Throwable t) {
                if (liveStreamObjects == null) {
                    mStatus.postValue(Status.ERROR);
                }
            }
        });


        return listMediatorLiveData;
    }


    /**
     * The result stays empty until the callback runs, then holds success with the gift list or an
     * error carrying the generic string resource.
     */
    public LiveData<Resource<ArrayList<StreamingGiftModel>>> getLivestreamGiftsFromServer(String channelName) {

        MutableLiveData<Resource<ArrayList<StreamingGiftModel>>> mutableLiveData = new MutableLiveData<>();
        webService.getLivestreamGiftsAPI(channelName).enqueue(new Callback<WebResponse<ArrayList<StreamingGiftModel>>>() {
            @Override
            public void onResponse(Call<WebResponse<ArrayList<StreamingGiftModel>>> call, Response<WebResponse<ArrayList<StreamingGiftModel>>> response) {


                // The try also covers building the success value, so an exception there is
                // reported as an error rather than propagating out of the callback.
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                        mutableLiveData.postValue(Resource.success(response.body().getData()));
                    } else {
                        mutableLiveData.postValue(Resource.error(application.getString(R.string.txt_something), null));
                    }
                } catch (Exception e) {
                    mutableLiveData.postValue(Resource.error(application.getString(R.string.txt_something), null));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<WebResponse<ArrayList<StreamingGiftModel>>> call, Throwable t) {
                mutableLiveData.postValue(Resource.error(application.getString(R.string.txt_something), null));
                t.printStackTrace();
            }
        });

        return mutableLiveData;
    }

    /**
     * The outcome is ignored in both callbacks, so the caller gets no signal of success or
     * failure.
     */
    public void endHostStream(LiveStreamObject liveStreamObject) {

        webService.endStream(liveStreamObject).enqueue(new Callback<WebResponse<Object>>() {
            @Override
            public void onResponse(Call<WebResponse<Object>> call, Response<WebResponse<Object>> response) {

            }

            @Override
            public void onFailure(Call<WebResponse<Object>> call, Throwable t) {

            }
        });

    }

    /**
     * A cached cover is delivered immediately with setValue and no request is made. Only when the
     * cache is empty is the server asked, and then the value arrives later through postValue.
     */
    public LiveData<StreamCover> getStreamCover(String userName) {


        MediatorLiveData<StreamCover> result = new MediatorLiveData<>();

        StreamCover streamCover = getCover();

        if (streamCover != null) {
            result.setValue(streamCover);
        } else {
            webService.getStreamCover(userName).enqueue(new Callback<WebResponse<StreamCover>>() {
                @Override
                public void onResponse(Call<WebResponse<StreamCover>> call, Response<WebResponse<StreamCover>> response) {


                    // A response whose cover URL is empty is treated like a failure and posts
                    // null.
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1 && response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().coverUrl)) {

                        StreamCover streamCover = response.body().getData();
                        // Stamps the cover with the current epoch milliseconds as a string before
                        // it is posted and cached.
                        streamCover.ts = System.currentTimeMillis() + "";
                        result.postValue(streamCover);
                        // Caching here means later calls take the cached branch above and never
                        // refetch, even with a different userName.
                        saveCover(streamCover);

                    } else {
                        result.postValue(null);
                    }
                }

                @Override
                public void onFailure(Call<WebResponse<StreamCover>> call, Throwable t) {
                    result.postValue(null);
                }
            });
        }

        return result;
    }

    /**
     * Sends the cover without updating the local cache. The only feedback is a log line when code
     * is 1.
     */
    public void saveCoverOnServer(StreamCover streamCover) {

        webService.setStreamCover(streamCover).enqueue(new Callback<WebResponse<Object>>() {
            @Override
            public void onResponse(Call<WebResponse<Object>> call, Response<WebResponse<Object>> response) {

                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                    NeeoLogger.LogError(TAG, "Cover Saved Successfully");
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Object>> call, Throwable t) {

            }
        });

    }

    /**
     * userId is sent as the username being followed and userName as the follower. The outcome is
     * only logged, and callers receive nothing.
     */
    public void sendFollowRequestToHost(String userId, String userName) {
        FollowFieldsRequest followFieldsRequest = new FollowFieldsRequest();

        followFieldsRequest.setUsername(userId);
        followFieldsRequest.setFollower(userName);

        webService.sendFollowRequest(followFieldsRequest).enqueue(new Callback<WebResponse<NeeoFollowingResponseModel>>() {
            @Override
            public void onResponse(Call<WebResponse<NeeoFollowingResponseModel>> call, Response<WebResponse<NeeoFollowingResponseModel>> response) {

                // Unlike the other handlers, isSuccessful is not checked here. A non-null body
                // with data and code 1 is what counts as sent.
                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                    NeeoLogger.LogError(TAG, "Request Send Successfully");

                } else {
                    NeeoLogger.LogError(TAG, "Request Send Failed");
                }
            }

            @Override
            public void onFailure(Call<WebResponse<NeeoFollowingResponseModel>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Same result pattern as the gift list: success wraps the server data, while failure and
     * exceptions post the generic error string.
     */
    public LiveData<Resource<NPStickerGiftedResponseModel>> postStickerOnServer(StreamingGiftRequestModel stickerRequestModel) {
        MutableLiveData<Resource<NPStickerGiftedResponseModel>> mutableLiveData = new MutableLiveData<>();
        webService.postLiveStreamGiftAPI(stickerRequestModel).enqueue(new Callback<WebResponse<NPStickerGiftedResponseModel>>() {
            @Override
            public void onResponse(Call<WebResponse<NPStickerGiftedResponseModel>> call, Response<WebResponse<NPStickerGiftedResponseModel>> response) {

                try {
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                        mutableLiveData.postValue(Resource.success(response.body().getData()));
                    } else {
                        mutableLiveData.postValue(Resource.error(application.getString(R.string.txt_something), null));
                    }
                } catch (Exception e) {
                    mutableLiveData.postValue(Resource.error(application.getString(R.string.txt_something), null));
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<WebResponse<NPStickerGiftedResponseModel>> call, Throwable t) {

                mutableLiveData.postValue(Resource.error(application.getString(R.string.txt_something), null));
                t.printStackTrace();
            }
        });

        return mutableLiveData;
    }

    /**
     * Posts success or error once the report call completes.
     */
    public LiveData<Resource<String>> reportStreamOnServer(StreamingReportRequestModel streamingReportRequestModel) {
        MutableLiveData<Resource<String>> mutableLiveData = new MutableLiveData<>();
        webService.reportLiveStreamAPI(streamingReportRequestModel).enqueue(new Callback<WebResponse<String>>() {
            @Override
            public void onResponse(Call<WebResponse<String>> call, Response<WebResponse<String>> response) {

                try {
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                        // The success value is a fixed localized message from the resources, not
                        // the server's returned string. Non-null data is still required to reach
                        // this branch.
                        mutableLiveData.postValue(Resource.success(application.getString(com.zenvinex.neeopost.R.string.txt_report_stream)));
                    } else {

                        mutableLiveData.postValue(Resource.error(application.getString(R.string.txt_something), null));
                    }
                } catch (Exception e) {
                    mutableLiveData.postValue(Resource.error(application.getString(R.string.txt_something), null));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<WebResponse<String>> call, Throwable t) {
                mutableLiveData.postValue(Resource.error(application.getString(R.string.txt_something), null));
                t.printStackTrace();
            }
        });

        return mutableLiveData;
    }
}
