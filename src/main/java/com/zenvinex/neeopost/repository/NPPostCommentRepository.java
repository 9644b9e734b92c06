/*
 * Sends comment edit and delete requests to NPWebService and reports each reply as a Resource
 * built with an explicit Status. Both methods return a new MutableLiveData at once and fill it
 * from the Retrofit callback. A reply counts only when it is an HTTP success with a body whose
 * code is 1; such a reply with data becomes SUCCESS, and one without data becomes LOADING carrying
 * the server message. Anything thrown while reading the reply, or a transport failure, becomes
 * ERROR with that throwable's message, which can itself be null.
 */
package com.zenvinex.neeopost.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvinex.neeopost.models.NPPostCommentEditDelete;
import com.zenvinex.neeopost.models.NPPostCommentEditDeleteStatus;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.WebResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class NPPostCommentRepository {

    private static final String TAG = "NPPostCommentRepository";
    private final NPWebService webService;

    @Inject
    public NPPostCommentRepository(NPWebService webService) {
        this.webService = webService;
    }

    /**
     * Sends the edited comment and emits one Resource per reply.
     */
    public LiveData<Resource<NPPostCommentEditDeleteStatus>> updateCommentOnServer(NPPostCommentEditDelete npPostCommentEditDelete) {
        MutableLiveData<Resource<NPPostCommentEditDeleteStatus>> result = new MutableLiveData<>();

        webService.updateCommentAPI(npPostCommentEditDelete).enqueue(new Callback<WebResponse<NPPostCommentEditDeleteStatus>>() {
            @Override
            public void onResponse(Call<WebResponse<NPPostCommentEditDeleteStatus>> call, Response<WebResponse<NPPostCommentEditDeleteStatus>> response) {
                try {
                    // isSuccessful() is checked as well as the body, so an HTTP error status is
                    // rejected even before the envelope code is read.
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                        if (response.body().getData() != null) {
                            // On success the message comes from the outer response envelope, not
                            // from the returned status object.
                            result.setValue(new Resource<>(Status.SUCCESS, response.body().getData(), response.body().getMessage()));
                        } else {
                            // A code-1 reply with no data is reported as LOADING rather than
                            // success or error, with the envelope message attached.
                            result.setValue(new Resource<>(Status.LOADING, null, response.body().getMessage()));
                        }
                    } else {
                        // The error here carries neither data nor a message, so observers get no
                        // text for a rejected reply.
                        result.setValue(new Resource<>(Status.ERROR, null, null));
                    }
                } catch (Exception e) {
                    result.setValue(new Resource<>(Status.ERROR, null, e.getMessage()));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WebResponse<NPPostCommentEditDeleteStatus>> call, Throwable t) {
                result.setValue(new Resource<>(Status.ERROR, null, t.getMessage()));
                t.printStackTrace();
            }
        });
        return result;
    }

    /**
     * Same flow as updateCommentOnServer, but it calls the remove endpoint with the same request
     * type.
     */
    public LiveData<Resource<NPPostCommentEditDeleteStatus>> removeCommentOnServer(NPPostCommentEditDelete npPostCommentEditDelete) {
        MutableLiveData<Resource<NPPostCommentEditDeleteStatus>> result = new MutableLiveData<>();

        webService.removeCommentAPI(npPostCommentEditDelete).enqueue(new Callback<WebResponse<NPPostCommentEditDeleteStatus>>() {
            @Override
            public void onResponse(Call<WebResponse<NPPostCommentEditDeleteStatus>> call, Response<WebResponse<NPPostCommentEditDeleteStatus>> response) {
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                        if (response.body().getData() != null) {
                            // Unlike the update path, the success message is read from the
                            // returned status object's own getMessage().
                            result.setValue(new Resource<>(Status.SUCCESS, response.body().getData(), response.body().getData().getMessage()));
                        } else {
                            result.setValue(new Resource<>(Status.LOADING, null, response.body().getMessage()));
                        }
                    } else {
                        result.setValue(new Resource<>(Status.ERROR, null, null));
                    }
                } catch (Exception e) {
                    result.setValue(new Resource<>(Status.ERROR, null, e.getMessage()));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WebResponse<NPPostCommentEditDeleteStatus>> call, Throwable t) {
                // t.getMessage() may be null, in which case the ERROR Resource carries no message.
                result.setValue(new Resource<>(Status.ERROR, null, t.getMessage()));
                t.printStackTrace();
            }
        });
        return result;
    }
}
