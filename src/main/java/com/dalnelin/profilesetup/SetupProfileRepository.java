/*
 * Performs the network and preference work behind profile setup: uploading the cropped profile
 * image, checking for a server-side backup and storing backup details. Each network method returns
 * a new MutableLiveData that already holds a loading value and later switches it to success or
 * error, and the view model and activity observe that value. The phone number stored in
 * preferences keys both the upload and the backup check.
 */
package com.dalnelin.profilesetup;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.BackUpOperations.BackUpModels.DownloadBackUpDetailfromServer;
import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.FileUploadUtil;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.Resource;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class SetupProfileRepository extends BaseRepository {

    @Inject
    public SetupProfileRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, appExecutors, context, webServices);
    }

    /**
     * The loading value is set with setValue on the calling thread, so callers must be on the main
     * thread, while the worker thread reports with postValue. Example: an empty stored phone
     * number uploads the object under the name .jpg.
     */
    LiveData<Resource<Response<ResponseBody>>> uploadImageToS3(File in) {
        MutableLiveData<Resource<Response<ResponseBody>>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        appExecutors.networkIO().execute(() -> {
            try {
                Response<ResponseBody> response = FileUploadUtil.uploadFileToAmzone(getContext(), "profile.app.example", "image/jpeg", in, getPreferences().getString(Constants.phonenumber, "") + ".jpg");
                // Only HTTP 200 counts as success; another 2xx code such as 204 becomes an error
                // that still carries the response.
                if (response.isSuccessful() && response.code() == 200) {
                    data.postValue(Resource.success(response));
                } else {
                    data.postValue(Resource.error(response.message(), response));
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Concatenating with an empty string means a null exception message arrives as the
                // text null rather than as a null reference.
                data.postValue(Resource.error(e.getLocalizedMessage() + "", null));
            }
        });
        return data;
    }

    /**
     * Returns an empty string when no phone number has been stored.
     */
    String getPhoneNumber() {
        return getPreferences().getString(Constants.phonenumber, "");

    }


    LiveData<Resource<DownloadBackUpDetailfromServer>> checkBackup() {
        MutableLiveData<Resource<DownloadBackUpDetailfromServer>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        // Retrofit on Android runs these callbacks on the main thread, which is why setValue is
        // used. Success needs all four conditions (HTTP success, status 200, a non-null body and
        // body code 1), and even then the data can be null.
        getWebServices().checkBackupExistence(getPhoneNumber()).enqueue(new Callback<WebResponse<DownloadBackUpDetailfromServer>>() {
            @Override
            public void onResponse(Call<WebResponse<DownloadBackUpDetailfromServer>> call, Response<WebResponse<DownloadBackUpDetailfromServer>> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 1) {
                                data.setValue(Resource.success(response.body().getData()));
                            } else {

                                data.setValue(Resource.error(response.body().getMessage(), null));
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
            public void onFailure(Call<WebResponse<DownloadBackUpDetailfromServer>> call, Throwable t) {
                t.printStackTrace();
                // Transport failures show a generic localized string instead of the exception
                // text.
                data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
            }


        });

        return data;
    }
    void saveBackupInfo(String accountID,String driveFileKey , String size,String uploadBackUpTime) {
        // All four backup fields are written through one editor; apply saves them asynchronously
        // and returns at once.
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putString(CONSTANTS.DRIVE_EMAIL,accountID);
        edit.putString(CONSTANTS.DRIVE_FILE_KEY,driveFileKey);
        edit.putString(CONSTANTS.UPLOAD_BACK_UP_SIZE,size);
        edit.putString(CONSTANTS.UPLOAD_BACK_UP_TIME, uploadBackUpTime);
        edit.apply();
    }
}
