/*
 * Holds the signed-in user and phone number as LiveData and reloads them whenever certain
 * preference keys change. It also wraps the user-info web calls: asynchronous calls report status
 * through Resource LiveData, and updateUserSync hands a raw Call to NeeoUpdateProfileWorker. The
 * worker writes timestamp keys after an upload, and those writes reach this class through
 * onSharedPreferenceChanged, which refreshes mUser. The class also looks up the cover upload's
 * WorkInfo and sends a join-channel request.
 */
package com.dalnelin.dashboard.profile;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.requestentity.UpdateUserModel;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as a preference listener in the constructor. SharedPreferences holds such
 * listeners weakly, so reloads keep arriving only while this singleton stays referenced.
 */
@Singleton
public class NeeoUserRepository extends BaseRepository implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Starts as an empty string, which isUserSignedIn reads as signed out.
     */
    private final MutableLiveData<String> mPhoneNumber = new MutableLiveData<>("");
    private final MutableLiveData<UserModel> mUser = new MutableLiveData<>();
    private final NeeoLogger logger = NeeoLogger.newInstance(false, getClass().getSimpleName());
    private final String TAG = NeeoUserRepository.class.getSimpleName();

    @Inject
    public NeeoUserRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        // setUserInfo calls LiveData.setValue, which must run on the main thread, so the
        // repository has to be created there.
        super(preferences, appExecutors, context, webServices);
        getPreferences().registerOnSharedPreferenceChangeListener(this);
        setUserInfo();
    }


    public void setPhoneNumber(String phone) {
        mPhoneNumber.setValue(phone);
    }

    public String getPhoneNumber() {
        return mPhoneNumber.getValue() != null ? mPhoneNumber.getValue() : "";
    }

    public MutableLiveData<String> getPhoneNumberMLD() {
        return mPhoneNumber;
    }

    public MutableLiveData<UserModel> getUserMLD() {
        return mUser;
    }

    /**
     * A null user is ignored, so the last user stays in place. A non-null user is posted on the
     * default EventBus and set on mUser, on the caller's thread.
     */
    public void setUser(UserModel user) {
        logger.logv("User set Successfully");
        if (user != null) {
            EventBus.getDefault().post(user);
            mUser.setValue(user);
        }
    }


    /**
     * Returns the Call without running it, so the caller chooses the thread; the profile worker
     * calls execute() on its background thread.
     */
    public Call<WebResponse<UserModel>> updateUserSync(UpdateUserModel model) {
        return getWebServices().saveUserInfoV2(model);
    }

    public void setupVideoVolume() {
        NPUtils.saveMediaVolumeState(getContext(), true);
    }

    /**
     * Returns LiveData that starts in the loading state and ends in success or error. Success
     * needs HTTP 200, a body whose code is 1 and non-null data, and that data is also saved
     * through insertUserData. Server failures carry the body's message or the HTTP message. A
     * network failure uses a generic string resource.
     */
    public LiveData<Resource<UserModel>> updateUser(UpdateUserModel model) {
        MutableLiveData<Resource<UserModel>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        getWebServices().saveUserInfoV2(model).enqueue(new Callback<WebResponse<UserModel>>() {
            @Override
            public void onResponse(Call<WebResponse<UserModel>> call, Response<WebResponse<UserModel>> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 1) {
                                if (response.body().getData() != null) {
                                    logger.logv("user Updated Successfully");
                                    insertUserData(response.body().getData());
                                    data.setValue(Resource.success(response.body().getData()));
                                } else {
                                    data.setValue(Resource.error(response.body().getMessage(), null));
                                }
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
            public void onFailure(Call<WebResponse<UserModel>> call, Throwable t) {
                data.setValue(Resource.error(getResourceString(R.string.txt_went_wrong), null));
            }
        });
        return data;
    }

    /**
     * Same checks as updateUser, with no loading state first, so the LiveData has no value until
     * the response arrives. The phone number is sent as both arguments.
     */
    public LiveData<Resource<UserModel>> getUserInfo() {
        MutableLiveData<Resource<UserModel>> data = new MutableLiveData<>();
        getWebServices().getUserInfo(getPhoneNumber(), getPhoneNumber()).enqueue(new Callback<WebResponse<UserModel>>() {
            @Override
            public void onResponse(Call<WebResponse<UserModel>> call, Response<WebResponse<UserModel>> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 1) {
                                if (response.body().getData() != null) {
                                    logger.logv("getUserInfo Called Successfully");
                                    insertUserData(response.body().getData());
                                    data.setValue(Resource.success(response.body().getData()));
                                } else {
                                    data.setValue(Resource.error(response.body().getMessage(), null));
                                }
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
            public void onFailure(Call<WebResponse<UserModel>> call, Throwable t) {
                data.setValue(Resource.error(getResourceString(R.string.txt_went_wrong), null));
            }
        });
        return data;
    }

    /**
     * Silent version of getUserInfo: only a fully successful response is saved, and every failure
     * is ignored.
     */
    public void refreshUser() {
        getWebServices().getUserInfo(getPhoneNumber(), getPhoneNumber()).enqueue(new Callback<WebResponse<UserModel>>() {
            @Override
            public void onResponse(Call<WebResponse<UserModel>> call, Response<WebResponse<UserModel>> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 1) {
                                if (response.body().getData() != null) {
                                    logger.logv("User Refreshed Successfully");
                                    insertUserData(response.body().getData());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WebResponse<UserModel>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Android can deliver a null key when preferences are cleared, and this guard skips that
        // case.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Keys are matched ignoring case. Two of them are the timestamps written by
        // NeeoUpdateProfileWorker, so a finished upload reloads mUser.
        if (key.equalsIgnoreCase("User_object")
                || key.equalsIgnoreCase("cover_time_update")
                || key.equalsIgnoreCase(NeeoPostConstants.profile_image_updated_time)) {
            logger.logv("onSharedPreferenceChanged triggered by " + key);
            setUserInfo();
        }
    }

    /**
     * Blocks on the WorkManager future, so it should not be called on the main thread. It returns
     * null when no cover work exists or the lookup throws, so callers must check for null.
     * Otherwise it follows the first entry by id and exposes its state and PROGRESS data.
     */
    public LiveData<WorkInfo> getUpdateUserCoverWorkerLiveData() {
        try {
            WorkManager workManager = WorkManager.getInstance(getContext());
            List<WorkInfo> workInfos = workManager.getWorkInfosForUniqueWork(NeeoUpdateProfileWorker.WorkType.UPDATE_COVER.toString()).get();
            if (workInfos != null) {
                if (workInfos.size() > 0) {
                    UUID id = workInfos.get(0).getId();
                    return WorkManager.getInstance(getContext()).getWorkInfoByIdLiveData(id);
                }
            }
        } catch (Exception e) {

        }
        return null;
    }

    private void setUserInfo() {
        setUser(getUserData());
        mPhoneNumber.setValue(getPreferences().getString(Constants.phonenumber, ""));
    }

    /**
     * Signed in means a non-empty phone number, which setUserInfo loads from preferences.
     */
    public Boolean isUserSignedIn() {
        return mPhoneNumber.getValue() != null && !mPhoneNumber.getValue().equalsIgnoreCase("");
    }

    /**
     * Runs the request on the network executor and uses postValue because the result is set off
     * the main thread. It succeeds only when the JSON "code" is 1 and a "data" object is present.
     * A missing field makes getInt or getJSONObject throw, and the catch turns that into the same
     * error message.
     */
    public LiveData<Resource<JSONObject>> joinChannelByLink(String userId, String link) {
        MediatorLiveData<Resource<JSONObject>> data = new MediatorLiveData<>();
        appExecutors.networkIO().execute(() -> {
            try {
                Response<ResponseBody> response = getWebServices().joinChannelByLink(userId, link).execute();
                if (response.isSuccessful() && response.body() != null) {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    int statusCode = jsonObject.getInt("code");
                    if (statusCode == 1
                            && jsonObject.getJSONObject("data") != null) {
                        data.postValue(Resource.success(jsonObject.getJSONObject("data")));
                    } else {
                        data.postValue(Resource.error("Could not join the channel!", null));
                    }
                } else {
                    data.postValue(Resource.error("Could not join the channel!", null));
                }
            } catch (Exception e) {
                e.printStackTrace();
                data.postValue(Resource.error("Could not join the channel!", null));
            }
        });

        return data;
    }

    /**
     * Updates the recent-chat row for jid in place. If no row matched, it inserts a new row
     * instead, so each jid keeps a single entry.
     */
    private void updateChatMessageInChannelRecentDB(String channelAdmin, String channelTitle, int is_admin, String jid, String message, long msgTimeStamp, String pid, int channel) {
        if (is_admin == 1) {
            Log.d("RecentsTimeEntery", "UPDATING : " + msgTimeStamp);
        }

        ContentValues recentValues = new ContentValues();
        recentValues.put("rlast_message", message);
        recentValues.put("rmessage_timestamp", msgTimeStamp);
        recentValues.put("rlast_pid", pid);
        recentValues.put("rgroup_chat", is_admin + "");
        recentValues.put("rroom_admin", channelAdmin);
        recentValues.put("rroom_title", channelTitle);
        int status = getContext().getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, recentValues, "rcontact_jid = ?", new String[]{jid});

        NeeoLogger.LogError(TAG, "STATUS> " + status);


        // No row was updated, so a display name is chosen for the new row. A matching contact
        // supplies its name and status. Otherwise the channel title is used when both admin and
        // title are non-empty. Failing both, the name is "+" plus the part of the jid before '@',
        // so "12345@host" gives "+12345".
        if (status == 0) {
            String[] projection = {"contact_name", "contact_jid", "contact_status"};

            Cursor cur = getContext().getContentResolver().query(NeeoContactsProvider.CONTENT_URI, projection, "contact_jid = ?", new String[]{jid}, null);

            String name = "";
            int contactStatus = 0;
            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                NeeoLogger.LogError(TAG, "INSERTED FROM CONTACTS " + cur.getCount());
                name = cur.getString(0);
                contactStatus = cur.getInt(2);
            } else {
                if (!TextUtils.isEmpty(channelAdmin) && !TextUtils.isEmpty(channelTitle)) {
                    NeeoLogger.LogError(TAG, "INSERTED FROM NEEO GROUP CHAT");
                    name = channelTitle;
                } else {
                    NeeoLogger.LogError(TAG, "INSERTED FROM UNKNOWN");
                    name = "+" + jid.split("@")[0];
                }
            }


            ContentValues recentOne = new ContentValues();
            recentOne.put("rcontact_name", name);
            recentOne.put("rcontact_jid", jid);
            recentOne.put("rlast_message", message);
            recentOne.put("rlast_pid", pid);
            recentOne.put("rmessage_timestamp", msgTimeStamp);
            recentOne.put("rcontact_status", contactStatus);
            recentOne.put("rgroup_chat", is_admin + "");
            recentOne.put("rroom_admin", channelAdmin);
            recentOne.put("rroom_title", channelTitle);
            recentOne.put("is_channel", channel);

            NeeoLogger.LogError(TAG, contactStatus + " BEFORE INSERT " + name);
            getContext().getContentResolver().insert(NeeoContactsProvider.RECENT_CONTENT_URI, recentOne);
        }
    }
}
