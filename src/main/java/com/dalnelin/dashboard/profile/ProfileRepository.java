/*
 * Singleton data source for profile screens that answers each request with LiveData. It checks
 * locally whether a user is in the comma-separated blocked list kept in SharedPreferences, uploads
 * a file to an S3 bucket on the network executor, and makes Retrofit calls that fetch user info
 * and submit a profile report. All shared state comes from BaseRepository: the preferences,
 * executors, application context and web services passed through the constructor. Network results
 * are wrapped in Resource objects carrying a status, data and message, and each call returns a
 * fresh LiveData the caller must observe.
 */
package com.dalnelin.dashboard.profile;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.FileUploadUtil;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.models.NeeoReportProfile;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.responseentity.UserModel;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class ProfileRepository extends BaseRepository {

    @Inject
    public ProfileRepository(SharedPreferences preferences, AppExecutors executors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, executors, context, webServices);
    }


    /**
     * Returns LiveData already holding USER_BLOCKED or USER_NOT_BLOCKED. The value is set
     * synchronously with setValue, so this must be called on the main thread.
     */
    public MutableLiveData<Integer> checkIsUserBlock(String postAuthorUsername) {
        MutableLiveData<Integer> isUserBlocked = new MutableLiveData<>();
        // A missing preference defaults to an empty string, which goes straight to the not-blocked
        // branch.
        String blockedUsers = getPreferences().getString(Constants.BLOCKED_USERS_PREF_NAME, "");
        if (!blockedUsers.isEmpty()) {
            ArrayList<String> blockedUsersArray = new ArrayList<>();
            // Entries are split on commas without trimming, so a stored entry with a space beside
            // it never matches.
            String[] blockedUsersString = blockedUsers.split(",");
            for (String blockedUser : blockedUsersString) {
                blockedUsersArray.add(blockedUser);
            }
            String ofireUsername;
            if (postAuthorUsername.contains("@")) {
                ofireUsername = postAuthorUsername;
            } else {
                ofireUsername = postAuthorUsername + "@chat.messenger.example";
            }

            if (blockedUsersArray.contains(ofireUsername)) {
                isUserBlocked.setValue(Constants.USER_BLOCKED);
            } else {
                isUserBlocked.setValue(Constants.USER_NOT_BLOCKED);
            }
        }else{
            isUserBlocked.setValue(Constants.USER_NOT_BLOCKED);
        }
        return isUserBlocked;
    }

    /**
     * Sets loading at once, then runs the blocking upload on the network executor. The outcome is
     * reported with postValue because that code runs off the main thread.
     */
    LiveData<Resource<Response<ResponseBody>>> uploadToS3(File file, String bucketName, String folderName, String suffix) {
        MutableLiveData<Resource<Response<ResponseBody>>> result = new MutableLiveData<>();
        result.setValue(Resource.loading(null));
        getAppExecutors().networkIO().execute(() -> {
            try {
                // The object key is the stored phone number plus the suffix, so with no stored
                // number the key is just the suffix.
                Response<ResponseBody> response = FileUploadUtil.uploadFileToAmzone(getContext(), bucketName, folderName, file, getPreferences().getString(Constants.phonenumber, "") + suffix);
                if (response.isSuccessful()) {
                    // Only exactly 200 counts as success, so another 2xx code such as 204 is
                    // reported as an error that carries the response.
                    if (response.code() == 200) {
                        result.postValue(Resource.success(response));
                    } else {
                        result.postValue(Resource.error(response.message(), response));
                    }
                } else {
                    result.postValue(Resource.error(response.message(), response));
                }
            } catch (Exception error) {
                error.printStackTrace();
                // Appending "" turns a null message into the text "null" instead of passing null.
                result.postValue(Resource.error(error.getLocalizedMessage() + "", null));
            }
        });
        return result;
    }

    /**
     * No loading state is set, so the LiveData stays empty until the callback runs. Retrofit
     * delivers that callback on the main thread on Android, which is why setValue is safe to use.
     */
    LiveData<Resource<UserModel>> getUserInfo(String userId, String phoneNumber) {
        MutableLiveData<Resource<UserModel>> result = new MutableLiveData<>();
        getWebServices().getUserInfo(userId, phoneNumber).enqueue(new Callback<WebResponse<UserModel>>() {
            @Override
            public void onResponse(Call<WebResponse<UserModel>> call, Response<WebResponse<UserModel>> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            UserModel userModel = null;
                            // A body code of 1 with non-null data is the only success case,
                            // otherwise the server's own message is reported.
                            if (response.body().getCode() == 1 && response.body().getData() != null) {
                                userModel = response.body().getData();
                                result.setValue(Resource.success(userModel));
                            } else {
                                result.setValue(Resource.error(response.body().getMessage(), null));
                            }
                        } else {
                            result.setValue(Resource.error(response.message(), null));
                        }
                    } else {
                        result.setValue(Resource.error(response.message(), null));
                    }
                } else {
                    result.setValue(Resource.error(response.message(), null));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<UserModel>> call, Throwable t) {
                // A failure becomes a no-internet message when the device is offline and a generic
                // error otherwise.
                if (!Constants.isNetworkAvailable(getContext())) {
                    result.setValue(Resource.error(getContext().getString(R.string.txt_no_internet), null));
                } else {
                    result.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                }
            }
        });

        return result;
    }


    public LiveData<Resource<String>> reportProfileToServer(String description, String profileId) {
        MutableLiveData<Resource<String>> callbackResource = new MutableLiveData<>();
        NeeoReportProfile neeoReportProfile = new NeeoReportProfile();
        neeoReportProfile.setProfileUsername(profileId);
        // The reporter is identified by the stored phone number and the reported profile by
        // profileId.
        neeoReportProfile.setReportUsername(getMyPhoneNumber());
        neeoReportProfile.setMessage(description);
        getWebServices().reportProfile(neeoReportProfile).enqueue(new Callback<WebResponse<Boolean>>() {
            @Override
            public void onResponse(Call<WebResponse<Boolean>> call, Response<WebResponse<Boolean>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getCode() == 1) {
                    boolean reportStatus = response.body().getData();
                    // A server-side false still arrives with SUCCESS status, so callers must read
                    // the data string "true" or "false" to tell the outcomes apart.
                    if (reportStatus) {
                        callbackResource.setValue(new Resource<>(Status.SUCCESS, String.valueOf(true), "Reported Successfully!"));
                    } else {
                        callbackResource.setValue(new Resource<>(Status.SUCCESS, String.valueOf(false), "Report Unsuccessful!"));
                    }
                } else {
                    // HTTP errors, empty bodies and codes other than 1 all yield ERROR with no
                    // data.
                    callbackResource.setValue(new Resource<>(Status.ERROR, null, "Report Unsuccessful!"));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<Boolean>> call, Throwable throwable) {
                throwable.printStackTrace();
                callbackResource.setValue(new Resource<>(Status.ERROR, null, "Report Unsuccessful!"));
            }
        });
        return callbackResource;
    }

    /**
     * Returns an empty string if no phone number is stored.
     */
    public String getMyPhoneNumber(){
        return getPreferences().getString(Constants.phonenumber, "");
    }
}
