/*
 * Holds the state of a screen that edits a group or channel: its id, title, icon timestamp and
 * several flags, all as LiveData the view observes. Icon removal, icon upload, title change and
 * leaving or deleting the group each run on the networkIO executor and report back by posting to
 * the toast, progress and result LiveData. Chat-service work goes through an adapter created only
 * when serviceConnection is bound. initValues must run before any operation, since they all read
 * groupJid. Icon removal takes two steps: setRemoveGroupIcon(true) starts the repository call, and
 * the view then passes that call's result to removeGroupIconXMPP.
 */
package com.dalnelin.groupdetail;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.models.ProfileInfoRequest;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.FileUploadUtil;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.utilities.AbsentLiveData;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

public class NeeoEditGroupViewModel extends ViewModel {
    private static final String TAG = "NeeoEditGroupViewModel";
    AppExecutors appExecutors;
    NeeoGroupDetailRepository repository;
    private Application application;
    private SharedPreferences sharedPreferences;
    /**
     * Derived from removeGroupIcon in the constructor; it makes a repository call only when
     * removeGroupIcon becomes true while the result is observed.
     */
    private LiveData<WebResponse<Object>> removeGroupiconReponse;

    ContentResolver contentResolver;

    /**
     * Set in the constructor to the stored phone number plus a fixed chat domain; with no stored
     * number it is just the "@" and the domain.
     */
    String selfContactJid = "";
    private XMPPChatServiceAdapter chatServiceAdapter;

    /**
     * Holds a full "id@domain" jid; network calls use only the part before the first "@", so
     * "g42@conf" becomes "g42".
     */
    private MutableLiveData<String> groupJid = new MutableLiveData<>();
    private MutableLiveData<String> groupTitle = new MutableLiveData<>();
    private MutableLiveData<String> iconTimeStamp = new MutableLiveData<>();
    private MutableLiveData<Boolean> isProfilePicExist = new MutableLiveData<>(false);
    private SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    private SingleLiveEvent<String> showToast = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> progressBar = new SingleLiveEvent<>();
    private MutableLiveData<Boolean> isRemoveGroupIcon = new MutableLiveData<>(false);
    /**
     * Starts with no value so the switchMap makes no removal call until the view sets it.
     */
    private MutableLiveData<Boolean> removeGroupIcon = new MutableLiveData<>();

    private MutableLiveData<Boolean> changeGroupIcon = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> existAndDelete = new MutableLiveData<>();
    /**
     * Set by the caller before changeGroupIcon, which normalizes this uri and then uploads the
     * file at imagePathToUpload.
     */
    Uri imageUri;
    /**
     * Plain-field copy of isGroupTitleUpdate, set from the worker thread when a title change
     * succeeds, so the screen can read it without observing.
     */
    boolean isGroupTitleUpdated = false;
    private MutableLiveData<Boolean> isGroupTitleUpdate = new MutableLiveData<>(false);
    String imagePathToUpload = "";
    /**
     * Chooses channel or group wording in success toasts; a null value is treated as a group.
     */
    private MutableLiveData<Boolean> mIsChannel = new MutableLiveData<>();

    public MutableLiveData<Boolean> getExistAndDelete() {
        return existAndDelete;
    }

    public MutableLiveData<Boolean> getIsRemoveGroupIcon() {
        return isRemoveGroupIcon;
    }

    public void setIsRemoveGroupIcon(boolean isRemove) {
        this.isRemoveGroupIcon.setValue(isRemove);
    }

    public MutableLiveData<Boolean> getIsGroupTitleUpdate() {
        return isGroupTitleUpdate;
    }

    public MutableLiveData<Boolean> getRemoveGroupIcon() {
        return removeGroupIcon;
    }

    public void setRemoveGroupIcon(boolean isRemove) {
        this.removeGroupIcon.setValue(isRemove);
    }

    private Uri photoUri;
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();

    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    /**
     * On connect, wraps the binder in an adapter tied to selfContactJid and clears its
     * notifications; the authentication result is only logged and the adapter is kept either way.
     * On disconnect the adapter is set back to null.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            NeeoLogger.LogError(TAG, selfContactJid);
            chatServiceAdapter = new XMPPChatServiceAdapter(IXMPPChatService.Stub.asInterface(iBinder), selfContactJid);
            chatServiceAdapter.clearNotifications(selfContactJid);
            NeeoLogger.LogError(TAG, "Service Connected");
            if (chatServiceAdapter.isServiceAuthenticated()) {
                NeeoLogger.LogError(TAG, "Authentication Success");
            } else {
                NeeoLogger.LogError(TAG, "Authentication Failed");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            chatServiceAdapter = null;
            NeeoLogger.LogError(TAG, "Service DisConnected");
        }
    };

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void initValues(String gJid, String gTitle, String icTs, boolean isChannel) {
        groupJid.setValue(gJid);
        groupTitle.setValue(gTitle);
        iconTimeStamp.setValue(icTs);
        mIsChannel.setValue(isChannel);
    }

    @Inject
    public NeeoEditGroupViewModel(AppExecutors appExecutors,
                                  SharedPreferences sharedPreferences, NeeoGroupDetailRepository repository,
                                  Application application,
                                  ContentResolver contentResolver) {
        this.appExecutors = appExecutors;
        this.repository = repository;
        this.application = application;
        this.sharedPreferences = sharedPreferences;
        this.contentResolver = contentResolver;
        selfContactJid = sharedPreferences.getString(Constants.phonenumber, "") + "@chat.messenger.example";

        // A true value asks the repository to remove the icon for the bare group id; false yields
        // AbsentLiveData, which drops the previous call's result. groupJid must already be set
        // when true arrives.
        removeGroupiconReponse = Transformations.switchMap(removeGroupIcon,
                (Function1<Boolean, LiveData<WebResponse<Object>>>) removeIcon -> {
            if (removeIcon) {
                return repository.removePathApi(getGroupJid().getValue().split("@")[0]);
            } else {
                return AbsentLiveData.create();
            }
        });
    }

    public MutableLiveData<String> getGroupJid() {
        return groupJid;
    }

    public MutableLiveData<String> getGroupTitle() {
        return groupTitle;
    }

    public MutableLiveData<String> getIconTimeStamp() {
        return iconTimeStamp;
    }

    public void setIsProfilePicExist(boolean isit) {
        this.isProfilePicExist.setValue(isit);
    }

    public MutableLiveData<Boolean> getIsProfilePicExist() {
        return isProfilePicExist;
    }

    public void setShowDialog(boolean isit) {
        this.showDialog.setValue(isit);
    }

    public SingleLiveEvent<Boolean> getShowDialog() {
        return showDialog;
    }

    public void setShowToast(String message) {
        this.showToast.setValue(message);
    }

    public MutableLiveData<String> getToastMessage() {
        return showToast;
    }

    /**
     * Asks the chat service to remove the icon only when the web call returned code 1; otherwise
     * response stays "" and ends in the "not removed" toast. Service reply "0" means no connection
     * and "13" means removed; a null reply also ends in the "not removed" toast.
     */
    public void removeGroupIconXMPP(final WebResponse<Object> webResponse) {
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                String response = "";
                String timeStamp = System.currentTimeMillis() + "";
                if (webResponse != null && webResponse.getCode() == 1) {
                    response = chatServiceAdapter.removeIcon(groupJid.getValue(), timeStamp, false);
                }
                // Hidden before branching, so every outcome clears the progress indicator.
                progressBar.postValue(false);
                if (response != null && response.equalsIgnoreCase("0")) {
                    showToast.postValue(application.getResources().getString(R.string.txt_no_internet));
                } else if (response != null && response.equalsIgnoreCase("13")) {
                    isProfilePicExist.postValue(false);
                    isRemoveGroupIcon.postValue(true);
                    if (mIsChannel.getValue() != null && mIsChannel.getValue()) {
                        showToast.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_channel_icon_remove));
                    } else {
                        showToast.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_icon_remove));
                    }
                    // Records this group's jid under RECENT_ROOM_JID_TO_UPDATE; commit writes at
                    // once, which is acceptable here because the code runs off the main thread.
                    sharedPreferences.edit().putString(Constants.RECENT_ROOM_JID_TO_UPDATE, groupJid.getValue()).commit();
                } else {
                    showToast.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_icon_not_removed));
                }
            }
        });
    }

    public SingleLiveEvent<Boolean> getProgressBar() {
        return progressBar;
    }

    public LiveData<WebResponse<Object>> removeGroupIconResponse() {
        return this.removeGroupiconReponse;
    }

    public void setProgressBar(boolean disable_enable) {
        this.progressBar.setValue(disable_enable);
    }

    public void setGroupIconUri(Uri filePathUri) {
        this.photoUri = filePathUri;
    }

    /**
     * Returns changeGroupIcon right away; its value is posted later by the worker. The steps are:
     * upload the image as "<id>.jpg", save profile info through the web service after an HTTP 200,
     * then, if the body code is 1, ask the chat service to change the icon. Reply "11" means
     * success and "0" means no connection.
     */
    public MutableLiveData<Boolean> changeGroupIcon() {
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                Response<WebResponse<Object>> webResponse = null;
                File profileFile = null;

                // Runs before the file at imagePathToUpload is opened for upload.
                ImageUtils.normalizeImageForUri(application, imageUri);
                profileFile = new File(imagePathToUpload);

                Response<?> response = null;
                // Upload exceptions are only printed; response stays null, isSuccessful becomes
                // false, and the generic error toast is shown.
                try {
                    response = FileUploadUtil.uploadFileToAmzone(application, "profile.example",
                            "image/jpeg", profileFile, groupJid.getValue().split("@")[0] + ".jpg");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean isSuccessful = response != null && response.isSuccessful();

                String response1 = "";

                if (isSuccessful && response.code() == 200) {
                    String uID = sharedPreferences.getString(Constants.phonenumber, "");
                    String fileName = groupJid.getValue().split("@")[0] + ".jpg";

                    ProfileInfoRequest setProfile = new ProfileInfoRequest();
                    setProfile.setuID(uID);
                    setProfile.setgID(groupJid.getValue().split("@")[0]);
                    setProfile.setFileName(fileName);
                    setProfile.setFilePath("https://s3.amazonaws.com/profile.example/" + fileName);
                    setProfile.setFileType("5");

                    try {
                        Response<WebResponse<Object>> webResponse1 = WebServicesFactory.createService(WebServices.class).saveProfileInfo(setProfile).execute();
                        webResponse = webResponse1;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // String concatenation, not addition: a millisecond value of 123 gives
                    // "1232000".
                    String timeStamp = System.currentTimeMillis() + "" + "2000";
                    if (webResponse != null && webResponse.body() != null && webResponse.body().getCode() == 1) {
                        response1 = chatServiceAdapter.changeIcon(groupJid.getValue(), timeStamp, false);
                        // Logs the resized-image address built from the jid and timestamp; it has
                        // no effect on the result.
                        NeeoLogger.LogError(TAG, "https://s3.ap-south-1.amazonaws.com/profile.example-resized/150-" + groupJid.getValue() + ".jpg?ts=" + timeStamp + ".......response image");
                        if (response1 != null && response1.equalsIgnoreCase("11")) {
                        }
                    }
                    NeeoLogger.LogError(TAG, "Profile picture uploaded successfully");
                    // Set to true whenever the upload itself succeeded. If the profile save or
                    // icon change failed, response1 stays "" and the flow reaches the "not
                    // updated" toast instead of the generic error.
                    isSuccessful = true;
                } else {
                    isSuccessful = false;
                }
                // Hidden before the early return, so the failure path also clears progress.
                progressBar.postValue(false);
                if (!isSuccessful) {
                    showToast.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_an_error_occured));
                    return;
                }
                if (response1 != null && response1.equalsIgnoreCase("0")) {
                    showToast.postValue(application.getResources().getString(R.string.txt_no_internet));
                } else if (response1 != null && response1.equalsIgnoreCase("11")) {
                    isProfilePicExist.postValue(true);
                    changeGroupIcon.postValue(true);
                    sharedPreferences.edit().putString(Constants.RECENT_ROOM_JID_TO_UPDATE,
                            groupJid.getValue()).commit();
                    if (mIsChannel.getValue() != null && mIsChannel.getValue()) {
                        showToast.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_channel_icon_updated));
                    } else {
                        showToast.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_icon_updated));
                    }
                } else {
                    changeGroupIcon.postValue(false);
                    showToast.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_icon_not_updated));
                }
            }
        });
        return changeGroupIcon;
    }

    public MutableLiveData<Boolean> getChangeGroupIcon() {
        return changeGroupIcon;
    }

    /**
     * The adapter is copied to a local variable so a disconnect during the call cannot null it
     * between the check and the use. A missing adapter gives a null reply and the "not changed"
     * toast. Reply "5" means the title was changed.
     */
    public void updateGroupTitle(final String groupTitle) {
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                progressBar.postValue(true);
                XMPPChatServiceAdapter adapter = chatServiceAdapter;
                String response = adapter == null ? null : adapter.changeGroupTitle(groupJid.getValue(), groupTitle, false);
                progressBar.postValue(false);
                if (response != null && response.equalsIgnoreCase("5")) {
                    if (mIsChannel.getValue() != null && mIsChannel.getValue()) {
                        showToast.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_channel_title_change));
                    } else {
                        showToast.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_title_change));
                    }
                    // Needs the outer-class qualifier because the parameter groupTitle hides the
                    // field.
                    NeeoEditGroupViewModel.this.groupTitle.postValue(groupTitle);
                    isGroupTitleUpdate.postValue(true);
                    isGroupTitleUpdated = true;
                } else {
                    showToast.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_title_not_changed));
                }
            }
        });
    }

    /**
     * Shows progress with setValue, so it must be called on the main thread; every branch below
     * posts false.
     */
    public void deleteAndExitGroup() {
        progressBar.setValue(true);
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // Read on the worker thread because the repository lookup runs synchronously here.
                NeeoGroupRecordModel participantList = repository.getCurrentParticipantsList(groupJid.getValue());
                // The group is destroyed first only if this user is admin and the participants
                // string holds exactly one "@". For example, "a@x" counts 1 and is destroyed,
                // while "a@x,b@x" counts 2 and is skipped.
                XMPPChatServiceAdapter adapter = chatServiceAdapter;
                // destroy group
                if (adapter != null && RoomDetails.amIAdmin(contentResolver, groupJid.getValue(), selfContactJid)
                        && StringUtils.countMatches(participantList.getParticipants(),
                        "@") == 1) {

                    adapter.destroyGroup(groupJid.getValue());
                }

                // Leaving is attempted even after a destroy; only the reply "_left" removes local
                // data.
                String response = adapter == null ? null : adapter.leaveGroup(groupJid.getValue(), participantList.getParticipants(),
                        groupTitle.getValue(), participantList.groupAdmin, false);
                if (response != null && response.equalsIgnoreCase("_left")) {
                    // Local cleanup order: the delivery record, then the exit, then the group row;
                    // existAndDelete is posted only after all three.
                    repository.deleteDeliveryRecord(selfContactJid, groupJid.getValue());
                    repository.exitGroup(groupJid.getValue());
                    repository.deleteGroup(groupJid.getValue());
                    showToast.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_deleted));
                    progressBar.postValue(false);
                    existAndDelete.postValue(true);
                } else if (response != null && response.equalsIgnoreCase("0")) {
                    showToast.postValue(application.getResources().getString(R.string.txt_no_internet));
                    progressBar.postValue(false);
                } else {
                    showToast.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_could_not_exit));
                    progressBar.postValue(false);
                }
            }
        });
    }

    /**
     * Changes only the plain flag, not the isGroupTitleUpdate LiveData.
     */
    public void setIsGroupTitleUpdated(boolean isIt) {
        this.isGroupTitleUpdated = isIt;
    }

    public Boolean getIsGroupTitleUpdated() {
        return isGroupTitleUpdated;
    }

    /**
     * Returns null until initValues has been called.
     */
    public Boolean getIsChannel() {
        return mIsChannel.getValue();
    }
}
