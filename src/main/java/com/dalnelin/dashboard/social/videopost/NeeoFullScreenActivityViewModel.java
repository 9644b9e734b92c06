/*
 * Holds the state of a full-screen post viewer. init reads the launch Bundle into the selected
 * category, view mode, hashtag and post id and keeps that Bundle as inputBundle, which reset later
 * rewrites with the current category and mode. Tab, drawer, view-mode, reload and refresh signals
 * go out through LiveData. Reporting, follow actions, not-interested, media views and single-post
 * refresh are handed to the injected repositories, and downloads go through the system
 * DownloadManager, whose last request id is kept to answer isDownloadActive.
 */
package com.dalnelin.dashboard.social.videopost;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.home.PostViewMode;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoFullScreenActivityViewModel extends ViewModel {
    String TAG = "NeeoFullScreenActivityViewModel";
    public PostTypes selectedPostCategory;
    public PostViewMode postViewMode;
    /**
     * Assigned only by syncSinglePostWithDbRefresh; getRefreshedPostLiveData returns null before
     * the first call, and each call swaps in a new LiveData, so observers must fetch it again
     * afterwards.
     */
    private LiveData<NPPost> mRefreshedPostLiveData;
    private MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    public MutableLiveData<Boolean> tabsVisibility = new MutableLiveData<>();
    public MutableLiveData<Boolean> isTabActive = new MutableLiveData<>();
    private MutableLiveData<Boolean> forceReload = new MutableLiveData<>();
    public boolean isPaused;
    private final MutableLiveData<Boolean> mIsPostRefreshedLiveData = new MutableLiveData<>();
    public Bundle inputBundle;
    public long postId;
    public boolean isVolumeEnabled;
    public String hashTag;
    public PostTypes profilePostCategory;
    public int profileRandomCatId;
    private SingleLiveEvent<PostViewMode> viewModeEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> isDrawerOpened = new SingleLiveEvent<>();
    NeeoFullScreenPostRepository repository;
    public NPPostWithMedia postForAction = null;
    /**
     * -1 means no random category is held; init asks the repository only while it is still -1, so
     * repeated init calls reuse the id obtained.
     */
    public int fullScrnRandomCatId = -1;
    public String userId;
    /**
     * Id from the last DownloadManager enqueue; -1 until then, which isDownloadActive treats as no
     * download.
     */
    long activeDownloadId = -1;
    long currentPauseVideoId = -1;
    private final NPPostRepository mNpPostRepository;

    FollowRequestRepository followRequestRepository;

    @Inject
    public NeeoFullScreenActivityViewModel(NeeoFullScreenPostRepository repository, FollowRequestRepository followRequestRepository, NPPostRepository postRepository) {
        // Read once here and sent with the report, not-interested, refresh and media-view calls
        // below.
        userId = repository.getMyPhoneNumber();
        this.repository = repository;
        this.followRequestRepository = followRequestRepository;
        this.mNpPostRepository = postRepository;
        NeeoLogger.LogError(TAG, "oncreated");
    }

    public void init(Bundle bundle) {
        if (bundle != null) {
            // Missing keys fall back to post id -1, category value 0, mode value 1 and profile
            // category value 3, each mapped through its enum's getByValue.
            postId = bundle.getLong("PostId", -1);
            selectedPostCategory = PostTypes.getByValue(bundle.getInt("Category", 0));
            postViewMode = PostViewMode.getByValue(bundle.getInt("Mode", 1));
            profilePostCategory = PostTypes.getByValue(bundle.getInt("ProfilePostCategory", 3));
            hashTag = bundle.getString("hashTag", "");
            // init only hides the tabs; without HideTabs, tabsVisibility keeps whatever value it
            // already had.
            if (bundle.getBoolean("HideTabs", false)) {
                tabsVisibility.setValue(false);
            }
            inputBundle = bundle;

            // A random category is fetched only for OTHER_POSTS opened from a hashtag, other-user
            // or tag profile category, and only while fullScrnRandomCatId is still -1.
            if (selectedPostCategory == PostTypes.OTHER_POSTS) {
                if ((profilePostCategory == PostTypes.HASH_TAG_POST ||
                        profilePostCategory == PostTypes.OTHER_USER_POST ||
                        profilePostCategory == PostTypes.TAG_POST) && fullScrnRandomCatId == -1) {
                    fullScrnRandomCatId = repository.getRandomCategory();
                    NeeoLogger.LogError(TAG, "onCreated+++:" + fullScrnRandomCatId);
                }
            }
            // Written back on every init, as -1 when nothing was fetched, so anything that later
            // reads inputBundle sees the same id.
            inputBundle.putInt("FullScrnCateId",fullScrnRandomCatId);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Only ids above 1000 are removed when the view model is cleared; -1 and smaller ids stay
        // in the repository.
        if (fullScrnRandomCatId > 1000) {
            repository.removeCategoryById(fullScrnRandomCatId);
            NeeoLogger.LogError(TAG, "onCleared---:" + fullScrnRandomCatId);
        }
    }

    public LiveData<PostViewMode> getViewMode() {
        return viewModeEvent;
    }

    public void changeViewMode(PostViewMode selectedItem) {
        // Picking the current mode returns early, so no reset and no event happen; otherwise the
        // mode is stored before reset because reset writes this.postViewMode into the Bundle.
        if (this.postViewMode == selectedItem) {
            return;
        }
        this.postViewMode = selectedItem;
        reset(selectedItem);
        viewModeEvent.setValue(selectedItem);
    }

    /**
     * Builds a launch Bundle with no post id, position 0, the global video category and video
     * mode, then runs it through init like any other Bundle.
     */
    public void defaultInit() {
        Bundle bundle = new Bundle();
        bundle.putLong("PostId", -1);
        bundle.putInt("Position", 0);
        bundle.putInt("Category", PostTypes.GLOBAL_VIDEO_POST.getValue());
        bundle.putInt("Mode", PostViewMode.VIDEO.getValue());
        init(bundle);
    }

    /**
     * Maps the current category to its counterpart for the given mode and stores it in both
     * inputBundle and selectedPostCategory; inputBundle must already be set by init. Example:
     * switching to image mode from GLOBAL_VIDEO_POST gives GLOBAL_POST, while any other category,
     * OTHER_POSTS included, gives FOLLOWING_POST.
     */
    public void reset(PostViewMode postViewMode) {

        if (postViewMode == PostViewMode.IMGAE) {
            if (this.selectedPostCategory == PostTypes.GLOBAL_VIDEO_POST) {
                inputBundle.putInt("Category", PostTypes.GLOBAL_POST.getValue());
            } else {
                inputBundle.putInt("Category", PostTypes.FOLLOWING_POST.getValue());
            }
        } else {
            if (this.selectedPostCategory == PostTypes.GLOBAL_POST) {
                inputBundle.putInt("Category", PostTypes.GLOBAL_VIDEO_POST.getValue());
            } else {
                inputBundle.putInt("Category", PostTypes.FOLLOWING_VIDEO_POST.getValue());
            }

        }
        this.selectedPostCategory = PostTypes.getByValue(inputBundle.getInt("Category", 0));
        inputBundle.putInt("Mode", this.postViewMode.getValue());
    }

    public boolean isSelected(PostTypes type) {
        if (selectedPostCategory == type) {
            return true;
        }
        return false;
    }

    public LiveData<Integer> getSelectedTab() {
        return selectedTab;
    }

    public LiveData<Boolean> getTabsVisibility() {
        return tabsVisibility;
    }

    /**
     * Tab 0 selects the following feed and tab 1 the global feed, each in the variant matching
     * postViewMode; in video mode tab 1 leaves OTHER_POSTS unchanged. Any other index changes no
     * category but is still published.
     */
    public void setSelectedTab(int tabIndex) {
        switch (tabIndex) {
            case 0:
                if (postViewMode == PostViewMode.VIDEO) {
                    selectedPostCategory = PostTypes.FOLLOWING_VIDEO_POST;
                } else {
                    selectedPostCategory = PostTypes.FOLLOWING_POST;
                }
                break;
            case 1:
                if (postViewMode == PostViewMode.VIDEO) {
                    if (selectedPostCategory != PostTypes.OTHER_POSTS)
                        selectedPostCategory = PostTypes.GLOBAL_VIDEO_POST;
                } else {
                    selectedPostCategory = PostTypes.GLOBAL_POST;
                }

                break;
        }
        selectedTab.setValue(tabIndex);
    }

    public SingleLiveEvent<Boolean> getIsDrawerOpened() {
        return isDrawerOpened;
    }

    public void setIsDrawerOpened(boolean opened) {
        this.isDrawerOpened.setValue(opened);
    }

    public LiveData<Resource<Integer>> reportPost(long postId) {
        return repository.reportSpecificPost(postId, userId);
    }

    /**
     * Queries DownloadManager for the saved id and counts paused, pending or running as active.
     * Successful, failed or unknown statuses, an empty cursor, no download yet or any exception
     * all give false.
     */
    public boolean isDownloadActive(Context context) {
        if (activeDownloadId > 0) {
            try {
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query = new DownloadManager.Query();
                Cursor c = manager.query(query.setFilterById(activeDownloadId));
                boolean status = false;
                if (c != null && c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    int status1 = c.getInt(columnIndex);
                    switch (status1) {
                        case DownloadManager.STATUS_PAUSED:
                        case DownloadManager.STATUS_PENDING:
                        case DownloadManager.STATUS_RUNNING:
                            status = true;
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                        case DownloadManager.STATUS_FAILED:
                        default:
                            status = false;
                    }

                }
                if (c != null && !c.isClosed()) {
                    c.close();
                }
                return status;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Each call enqueues a new request and overwrites activeDownloadId, so isDownloadActive
     * reports on the latest download only.
     */
    public void downloadMedia(Context context, String url, int mediaType) {

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        String name = "";
        // media type 1 is an image, anything else is saved as a video
        if (mediaType == 1) {
            name = NeeoUtils.uniqueImageNameGenerator();
        } else {
            name = NeeoUtils.uniqueVideoNameGenerator("mp4");
        }
        // The file lands in the public Downloads directory under a generated unique name, and the
        // system notification stays visible after completion.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.activeDownloadId = downloadManager.enqueue(request);
    }

    /**
     * Follow actions pass both phone numbers straight to the follow repository and return its
     * LiveData of the result.
     */
    LiveData<Resource<FollowingResponseModel>> sendFollowRequest(String ownerNumber, String targetUserPhoneNumber) {
        return followRequestRepository.sendFollowRequest(ownerNumber, targetUserPhoneNumber);
    }

    LiveData<Resource<Integer>> sendUnFollowRequest(String ownerNumber, String targetUserPhoneNumber) {
        return followRequestRepository.sendUnFollowRequest(ownerNumber, targetUserPhoneNumber);
    }

    LiveData<Resource<Integer>> cancelPrivateFriendRequest(String ownerNumber, String targetUserPhoneNumber) {
        return followRequestRepository.cancelPrivateFriendRequest(ownerNumber, targetUserPhoneNumber);
    }

    public void updateFollowStatus(int status, String targetUserPhoneNumber) {
        repository.updateFollowStatus(status, targetUserPhoneNumber);
    }

    public LiveData<Boolean> getForceReload() {
        return forceReload;
    }

    public void setForceReload(boolean forceReload) {
        this.forceReload.setValue(forceReload);
    }

    public LiveData<Resource<Integer>> applyNotInterestedPost(long postId) {
        return repository.applyNotInterestedPostAPI(postId, userId);
    }

    public MutableLiveData<Boolean> getIsPostRefreshedLiveData() {
        return mIsPostRefreshedLiveData;
    }

    public void setIsPostRefreshed(boolean isPostRefreshed) {
        this.mIsPostRefreshedLiveData.setValue(isPostRefreshed);
    }

    public LiveData<NPPost> getRefreshedPostLiveData() {
        return mRefreshedPostLiveData;
    }

    /**
     * Maps the repository's resource stream to the bare post: SUCCESS emissions yield
     * resource.data, while null resources or any other status emit null.
     */
    public void syncSinglePostWithDbRefresh(long postId) {
        final LiveData<Resource<NPPost>> source = mNpPostRepository.loadSinglePostWithDbRefresh(postId, userId);
        mRefreshedPostLiveData = Transformations.map(source, (Function1<Resource<NPPost>, NPPost>) resource -> {
            if (resource != null && resource.status == Status.SUCCESS) {
                return resource.data;
            } else {
                return null;
            }
        });

    }

    public void addMediaView(NPPostMedia media) {
        // Sends the media's own post and media ids together with the current user id.
        repository.addMediaView(media.postId, media.mediaId, userId);
    }
}
