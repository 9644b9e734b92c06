/*
 * Holds the state of profile setup and relays repository work to observers. Each request method
 * asks a repository for a LiveData and attaches it as a source of one of three MediatorLiveData
 * fields, which repost every value. Callers must fill the package-visible mImagePath and request
 * before calling uploadImageToS3 and saveUserInfo, since those read them directly. The two sync
 * methods run on the network executor and record the current time through the base class's
 * insertString. syncProfileImage also preloads the profile image and keeps its URL in mProfileUrl.
 */
package com.dalnelin.profilesetup;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.BackUpOperations.BackUpModels.DownloadBackUpDetailfromServer;
import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.dashboard.profile.NeeoUserRepository;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.requestentity.UpdateUserModel;
import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SetupProfileViewModel extends BaseViewModel {

    private final SetupProfileRepository repository;
    private final NeeoUserRepository neeoUserRepository;
    private final AppExecutors mAppExecutors;
    /**
     * Read by uploadImageToS3; stays empty until a caller assigns a file path.
     */
    String mImagePath = "";
    Uri mCapturedImageUri = null;
    /**
     * Body sent by saveUserInfo; null until a caller sets it.
     */
    UpdateUserModel request;

    /**
     * Each mediator relays values with postValue, so repository updates may arrive from any
     * thread; if several are posted before the main thread runs, observers see only the last.
     */
    MediatorLiveData<Resource<Response<ResponseBody>>> mUploadFileResponse = new MediatorLiveData<>();
    MediatorLiveData<Resource<UserModel>> mSaveUserInfoResponse = new MediatorLiveData<>();
    MediatorLiveData<Resource<DownloadBackUpDetailfromServer>> mCheckBackResponse = new MediatorLiveData<>();

    SingleLiveEvent<String> mToastValue = new SingleLiveEvent<>();
    SingleLiveEvent<Boolean> mPD= new SingleLiveEvent<>();

    private String mProfileUrl = null;

    private boolean misProfilePictureAdded=false;

    @Inject
    public SetupProfileViewModel(SetupProfileRepository repository,
                                 NeeoUserRepository neeoUserRepository, AppExecutors mAppExecutors) {
        super(repository);
        this.repository = repository;
        this.neeoUserRepository = neeoUserRepository;
        this.mAppExecutors = mAppExecutors;
    }

    void uploadImageToS3() {
        LiveData<Resource<Response<ResponseBody>>> repositories = repository.uploadImageToS3(new File(mImagePath));
        // The source is never removed here, so every later value from this upload's LiveData keeps
        // flowing in, and each call adds one more source.
        mUploadFileResponse.addSource(repositories, mUploadFileResponse::postValue);
    }

    String getPhoneNumber() {
        return repository.getPhoneNumber();
    }

    void saveUserInfo() {
        LiveData<Resource<UserModel>> repositories = neeoUserRepository.updateUser(request);
        // LOADING values pass through; the first SUCCESS or ERROR is posted and then the source
        // detaches itself, so a later call can attach a fresh one.
        mSaveUserInfoResponse.addSource(repositories, response -> {
            mSaveUserInfoResponse.postValue(response);
            if (response != null &&
                    (response.status == Status.ERROR ||
                            response.status == Status.SUCCESS)) {
                mSaveUserInfoResponse.removeSource(repositories);
            }
        });

        // Runs right after the update is started, without waiting for its result.
        neeoUserRepository.setupVideoVolume();
    }

    void checkBackup() {
        LiveData<Resource<DownloadBackUpDetailfromServer>> repositories = repository.checkBackup();
        mCheckBackResponse.addSource(repositories, response -> {
            mCheckBackResponse.postValue(response);
            if (response != null &&
                    (response.status == Status.ERROR ||
                            response.status == Status.SUCCESS)) {
                mCheckBackResponse.removeSource(repositories);
            }
        });
    }
    void saveBackupInfo(String url, String token, String fileName, String folderId) {
        repository.saveBackupInfo(url, token, fileName, folderId);
    }
    public void syncProfileImage(){
        // Runs off the calling thread because loadImageSync below blocks until the image is
        // fetched.
        mAppExecutors.networkIO().execute(() -> {

            String imageUrl = NPUtils.getImageUrl(getPhoneNumber());
            String imgTS = getTimeStamp();
            if (imgTS.length() > 0) {
                updateProfileImageTimeStamp(imgTS);
                // The ts value is the current time in milliseconds, so each sync gives a distinct
                // URL; for a timestamp of 12345 the stored URL ends in ?ts=12345, and the same
                // value is saved under profile_image_updated_time.
                imageUrl += "?ts=" + imgTS;
                setProfileUrl(imageUrl);
            }
            try{
                ImageLoader.getInstance().loadImageSync(imageUrl);
            }catch (Exception e){
                e.printStackTrace();
            }

        });
    }
    private String getTimeStamp() {
        return "" + System.currentTimeMillis();
    }
    private void updateProfileImageTimeStamp(String imgTS) {
        insertString(NeeoPostConstants.profile_image_updated_time, imgTS);
    }

    public String getProfileUrl() {
        return mProfileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.mProfileUrl = profileUrl;
    }

    public boolean isProfilePictureAdded() {
        return misProfilePictureAdded;
    }

    public void setIsProfilePictureAdded(boolean isProfilePictureAdded) {
        this.misProfilePictureAdded = isProfilePictureAdded;
    }

    public void syncProfileCover(){
        // Only stores the current time in milliseconds under "cover_time_update"; no image is
        // loaded.
        mAppExecutors.networkIO().execute(this::updateProfileCoverTimeStamp);
    }

    private void updateProfileCoverTimeStamp() {
        insertString("cover_time_update", "" + System.currentTimeMillis());
    }
}
