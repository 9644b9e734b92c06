/*
 * Collects a new group's or channel's members, title and optional icon, then creates it on a
 * background thread. createGroup reads the selected contacts and uploads the icon when one is
 * flagged. It then saves the icon path through a web call and asks the bound chat service to
 * create the room, reporting progress, toasts and a proceed event through LiveData. The chat
 * service is reached only through serviceConnection, so the activity must bind with it. Until
 * onServiceConnected runs, mServiceAdapter is null and creation is reported as not created.
 */
package com.dalnelin.creategroup;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.chatmessenger.models.ProfileInfoRequest;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.XMPPChatServiceAdapter;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.FileUploadUtil;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;
import com.zenvinex.neeopost.AppExecutors;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class NeeoCreateGroupViewModel extends AndroidViewModel {
    private static final String TAG = "NeeoCreateGroupViewMode";
    private MutableLiveData<List<NeeoChooseContactModel>> selectedItems = new MutableLiveData<>();
    private MutableLiveData<String> toastMessage = new MutableLiveData<>();
    /**
     * Read once in the constructor; it is empty when no phone number is stored, and contactJid
     * then holds only the domain part.
     */
    String selfNumber = "";
    public String contactJid = "";
    private XMPPChatServiceAdapter mServiceAdapter;
    private SingleLiveEvent<Boolean> showProgressDialog = new SingleLiveEvent<>();
    private boolean isGroupIconExist = false;
    /**
     * Empty until createGroup runs; a value already set is reused instead of generating a new id.
     */
    public String roomJid = "";
    public String channelLink="";
    private List<String> contactListJid = new ArrayList<>();
    private SingleLiveEvent<Boolean> startNextActivity = new SingleLiveEvent<>();
    public String grouptitle;
    public Uri imageUri;
    public String imagePathToUpload = "";
    /**
     * Any value above 0 selects the channel wording in toasts and is passed on to the service; 0
     * gives the group wording.
     */
    private int isChannel = 0;
    private Uri groupIconUri;
    Application application;
    AppExecutors appExecutors;

    @Inject
    public NeeoCreateGroupViewModel(Application application, SharedPreferences sharedPreferences, AppExecutors appExecutors) {
        super(application);
        this.selfNumber = sharedPreferences.getString(Constants.phonenumber, "");
        this.contactJid = selfNumber + "@chat.messenger.example";
        this.appExecutors = appExecutors;
        this.application = application;
    }

    /**
     * setValue must run on the main thread, unlike the postValue calls inside createGroup.
     */
    public void setSelectedItems(List<NeeoChooseContactModel > items) {
        selectedItems.setValue(items);
    }

    public void setChannel(int isChannel) {
        this.isChannel=isChannel;
    }

    public LiveData<List<NeeoChooseContactModel>> getSelectedList() {
        return selectedItems;
    }

    public void setToastMessage(String message) {
        toastMessage.setValue(message);
    }

    public LiveData<String> getToastMessage() {
        return toastMessage;
    }

    /**
     * createGroup can reach the chat service only if the activity binds with this connection.
     */
    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    public void createGroup() {
        // All of the work, including the blocking upload and web call, runs on the network
        // executor; results reach the UI only through postValue, which may be called off the main
        // thread.
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                showProgressDialog.postValue(true);
                // Because roomJid persists in the field, a second call after a failure keeps the
                // same id; otherwise a 36-character UUID loses its four dashes to give a
                // 32-character id.
                if (TextUtils.isEmpty(roomJid)) {
                    roomJid = UUID.randomUUID().toString();
                    roomJid = roomJid.replace("-", "");
                }

                // setSelectedItems must have been called first, or getValue() is null here.
                // contactListJid is cleared first, so each call lists the selected members once.
                contactListJid.clear();
                for (int i = 0; i < selectedItems.getValue().size(); i++) {
                    NeeoChooseContactModel neeoChooseContactModel = selectedItems.getValue().get(i);
                    contactListJid.add(neeoChooseContactModel.getContactJid().trim());
                }

                // isAmazonSuccess means the icon step passed, which is automatic when there is no
                // icon; isImageUploaded separates the two success cases so that only an uploaded
                // icon leads to the profile-path call.
                boolean isAmazonSuccess = false;
                boolean isImageUploaded = false;
                if (isGroupIconExist) {
                    File file = new File(imagePathToUpload);
                    try {
                        // Uploads the file at imagePathToUpload under the room id plus .jpg, where
                        // split("@")[0] keeps the text before any @. Any exception, such as a
                        // missing file, leaves both flags false and ends in the not-created toast.
                        Response<ResponseBody> response = FileUploadUtil.uploadFileToAmzone(application, "media.example", "image/jpeg", file, roomJid.split("@")[0] + ".jpg");
                        // Only HTTP 200 counts: a 201, for example, passes isSuccessful but still
                        // fails this test.
                        if (response.isSuccessful() && response.code() == 200) {
                            isAmazonSuccess = true;
                            isImageUploaded = true;
                            // The local icon is deleted only after a confirmed upload; a failed
                            // upload leaves it in place.
                            removeTempFile();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    isAmazonSuccess = true;
                }
                if (isAmazonSuccess) {
                    if (isImageUploaded) {
                        String uploadfileName = roomJid + ".jpg";

                        ProfileInfoRequest profileInfoRequest = new ProfileInfoRequest();
                        profileInfoRequest.setuID(selfNumber);
                        profileInfoRequest.setgID(roomJid);
                        profileInfoRequest.setFileName(uploadfileName);
                        profileInfoRequest.setFilePath("https://s3.amazonaws.com/media.example/" + uploadfileName);
                        profileInfoRequest.setFileType("5");

                        Response<WebResponse<Object>> sendGroupProfilePathResponse = null;
                        try {
                            // execute() blocks until the server answers, which is why this must
                            // stay on the network executor; an IOException leaves the response
                            // null, and that is handled as a failure below.
                            sendGroupProfilePathResponse = WebServicesFactory
                                    .createService(WebServices.class)
                                    .saveProfileInfo(profileInfoRequest)
                                    .execute();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The service is asked to create the group only after the icon path is
                        // saved; a failed or unreachable save skips creation and shows the
                        // not-created toast.
                        if (sendGroupProfilePathResponse != null && sendGroupProfilePathResponse.isSuccessful()) {
                            NeeoLogger.LogError(TAG, contactListJid.toString()+"..."+grouptitle+"..."+contactJid+"..."+1+"..."+roomJid);

                                // mServiceAdapter exists only after onServiceConnected; before
                                // that the result is null, the not-created message. The 1 here
                                // marks a group whose icon was uploaded.
                                String result = mServiceAdapter == null ? null : mServiceAdapter.createGroup(contactListJid, contactJid, grouptitle, roomJid, 1, false,isChannel,channelLink);
                                showProgressDialog.postValue(false);

                                // Service result "0" shows the no-internet text, and "2" shows the
                                // created text and fires startNextActivity; any other value,
                                // including null, shows the not-created text.
                                if (result != null && result.equalsIgnoreCase("0")) {
                                    toastMessage.postValue(application.getResources().getString(R.string.txt_no_internet));

                                } else if (result != null && result.equalsIgnoreCase("2")) {
                                    if(isChannel>0) {
                                        toastMessage.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_channel_created));
                                    }else{
                                        toastMessage.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_created));
                                    }
                                    startNextActivity.postValue(true);
                                } else {
                                    if(isChannel>0) {
                                    toastMessage.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_channel_not_created));
                                    }else{
                                        toastMessage.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_not_created));
                                    }
                                }

                        } else {
                            showProgressDialog.postValue(false);
                            if(isChannel>0) {
                                toastMessage.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_channel_not_created));
                            }else{
                                toastMessage.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_not_created));
                            }
                        }

                    } else {
                        // Logs the same fields as the icon branch, but with 0 in place of 1 to
                        // match the flag passed below.
                        NeeoLogger.LogError(TAG, contactListJid.toString()+"..."+grouptitle+"..."+contactJid+"..."+0+"..."+roomJid);
                        // With no icon uploaded, creation goes straight to the service with 0 as
                        // the flag; the result handling mirrors the icon branch.
                        String result = mServiceAdapter == null ? null : mServiceAdapter.createGroup(contactListJid, contactJid, grouptitle, roomJid, 0, false,isChannel,channelLink);
                        showProgressDialog.postValue(false);

                        if (result != null && result.equalsIgnoreCase("0")) {
                            toastMessage.postValue(application.getResources().getString(R.string.txt_no_internet));
                        } else if (result != null && result.equalsIgnoreCase("2")) {
                            if(isChannel>0){
                                toastMessage.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_channel_created));
                            }else {
                                toastMessage.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_created));
                            }
                            startNextActivity.postValue(true);
                        } else {
                            if(isChannel>0) {
                                toastMessage.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_channel_not_created));
                            }else{
                                toastMessage.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_not_created));
                            }
                        }
                    }
                } else {
                    // Reached only when an icon was flagged and its upload failed or threw an
                    // exception.
                    showProgressDialog.postValue(false);
                    if(isChannel>0) {
                        toastMessage.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_channel_not_created));
                    }else{
                        toastMessage.postValue(application.getResources().getString(com.zenvinex.neeopost.R.string.txt_group_not_created));
                    }
                }
            }
        });
    }

    public SingleLiveEvent<Boolean> getShowProgressDialog() {
        return showProgressDialog;
    }

    /**
     * On connect, the adapter is built with this user's own jid and that jid's notifications are
     * cleared; on disconnect, mServiceAdapter is not cleared.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            IXMPPChatService iXMPPChatService = IXMPPChatService.Stub.asInterface(service);
            mServiceAdapter = new XMPPChatServiceAdapter(iXMPPChatService, contactJid);
            mServiceAdapter.clearNotifications(contactJid);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    public void setGrouptitle(String title) {
        this.grouptitle = title;
    }

    public String getGrouptitle() {
        return grouptitle;
    }

    public void setGroupIconExist(boolean isGroupIconExist) {
        this.isGroupIconExist = isGroupIconExist;
    }

    public void setGroupIconUri(Uri groupIconUri) {
        this.groupIconUri = groupIconUri;
    }

    public SingleLiveEvent<Boolean> getStartNextActivity() {
        return startNextActivity;
    }

    /**
     * Deletes the file behind groupIconUri, not the one at imagePathToUpload, then clears the Uri
     * so a second call does nothing. Errors, such as a Uri with a null path, are printed and then
     * ignored.
     */
    public void removeTempFile() {
        try {
            if (groupIconUri != null) {
                File file = new File(groupIconUri.getPath());
                if (file.exists()) {
                    file.delete();
                }
                groupIconUri = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setSelectedItems must come first; before that, getValue() is null and this throws a
     * NullPointerException.
     */
    public Integer getListSize() {
        return selectedItems.getValue().size();
    }
}
