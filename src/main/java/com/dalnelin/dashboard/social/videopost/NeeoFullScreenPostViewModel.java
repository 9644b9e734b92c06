/*
 * Holds the state behind a full-screen post feed and turns category requests into repository
 * queries. Pushing a value into postCategory drives the loading: a switchMap on it picks a
 * repository loader from the category and the profile sub-category. That loader reads the paging
 * fields skipCount, fromDateTime and shouldRefreshFromCache, so they must be set before the
 * category is pushed. init reads the launch arguments, loadVideoPosts starts a fresh page at
 * offset zero, and loadMoreVideoPosts continues from a given offset; both return early while
 * isLoading is true. Other members expose the loaded list, server totals, the option menu and
 * sticker events to the screen.
 */
package com.dalnelin.dashboard.social.videopost;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.util.SystemClock;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.SingleLiveEvent;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.home.PostViewMode;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.ui.sticker.model.NPStickerBundleDetailModel;
import com.zenvinex.neeopost.utilities.AbsentLiveData;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class NeeoFullScreenPostViewModel extends ViewModel {

    String TAG = "NeeoFullScreenPostViewModel";
    NeeoFullScreenPostRepository repository;
    private LiveData<Resource<List<NPPostWithMedia>>> postList;
    private MutableLiveData<Boolean> isLoading;
    private MutableLiveData<PostTypes> postCategory = new MutableLiveData<>();
    private final SingleLiveEvent<List<String>> showoptionMenu = new SingleLiveEvent<>();
    /**
     * -1 means there is no launched post to focus, and getTargetPosition then returns 0.
     */
    long postId = -1;
    int itemPerPage = 15;
    int visiblePosition = 0;
    int skipCount; // number of posts to skip when paging
    // reference time for pagination, set on each fresh load
    String fromDateTime;
    /**
     * The switchMap loaders read shouldRefreshFromCache; isFirstTimeLoaded lets refreshDataLocally
     * skip its first call.
     */
    boolean shouldRefreshFromCache, isFirstTimeLoaded;
    /**
     * Returned by getServerPostCount for every category that has no repository total.
     */
    public int otherPostServercount = 1000;
    int positionToPlay;
    /**
     * Passed to the trending loader in place of the current list data when postList holds no data
     * yet.
     */
    List<NPPostWithMedia> tempList;
    private String otherUserId;
    private NPStickerBundleDetailModel mStickerBundleDetail;
    String hashTag;
    int fullScrnPostCatId;
    int randomProfileCatId;


    private PostViewMode postViewMode;
    private PostTypes targetCategory;
    private PostTypes profilePostCategory;
    boolean moveToStart;
    private String userId;
    /**
     * Elapsed-realtime stamp of the previous shouldPreventDoubleClick call.
     */
    private long mLastClickTime = 0L;

    /**
     * Starts as null and is written with postValue, so triggers may come from any thread;
     * mTriggerStickerLiveData exposes it read-only.
     */
    private final SingleLiveEvent<Boolean> _triggerStickerLiveData = new SingleLiveEvent<>(null);
    private final LiveData<Boolean> mTriggerStickerLiveData = _triggerStickerLiveData;


    @Inject
    public NeeoFullScreenPostViewModel(NeeoFullScreenPostRepository repository) {
        this.repository = repository;
        moveToStart = true;
        isLoading = new MutableLiveData<>();
        isLoading.setValue(false);
        postViewMode = PostViewMode.VIDEO;
        // The function runs each time postCategory changes while postList is observed, and a null
        // category yields AbsentLiveData instead of a query. It reads the fields at that moment,
        // so callers must set skipCount, fromDateTime and the flags before pushing the category.
        postList = Transformations.switchMap(postCategory,
                (Function1<PostTypes, LiveData<Resource<List<NPPostWithMedia>>>>) input -> {
            if (input == null) {
                return AbsentLiveData.create();
            }
            // For other-user feeds the profile sub-category picks the loader: hashtag posts,
            // other-user or tag posts (which also take the random profile category), or any other
            // profile list.
            if (postCategory.getValue() == PostTypes.OTHER_POSTS) {
                if (profilePostCategory == PostTypes.HASH_TAG_POST) {
                    return repository.loadHashTagPostList(userId, itemPerPage, skipCount, fromDateTime, profilePostCategory.getValue(), postViewMode, shouldRefreshFromCache, otherUserId, hashTag, fullScrnPostCatId);
                } else if (profilePostCategory == PostTypes.OTHER_USER_POST || profilePostCategory == PostTypes.TAG_POST) {
                    return repository.loadProfileAndTagsPostList(userId, itemPerPage, skipCount, fromDateTime, postCategory.getValue().getValue(), profilePostCategory.getValue(), postViewMode, shouldRefreshFromCache, otherUserId, fullScrnPostCatId, randomProfileCatId);
                } else {
                    return repository.loadProfilePostList(userId, itemPerPage, skipCount, fromDateTime, postCategory.getValue().getValue(), profilePostCategory.getValue(), postViewMode, shouldRefreshFromCache, otherUserId);
                }

            }
            if (postCategory.getValue() == PostTypes.GLOBAL_VIDEO_POST) {
                // Trending loads receive the posts already shown, taken from the current result,
                // or tempList when nothing has loaded.
                if (postList.getValue() != null && postList.getValue().data != null) {
                    return repository.loadTrendingPostList(userId, itemPerPage, skipCount, fromDateTime, postCategory.getValue().getValue(), shouldRefreshFromCache, postList.getValue().data);
                } else {
                    return repository.loadTrendingPostList(userId, itemPerPage, skipCount, fromDateTime, postCategory.getValue().getValue(), shouldRefreshFromCache, tempList);
                }

            }
            // Every remaining category uses the plain paged loader.
            return repository.loadPostList(userId, itemPerPage, skipCount, fromDateTime, postCategory.getValue().getValue(), shouldRefreshFromCache);
        });


    }

    /**
     * Does nothing for a null bundle. Missing keys fall back to defaults: with no "PostId" or
     * "Position" both become -1, which turns off focusing and reordering. With "Late_init" true,
     * the first load is left to a later loadVideoPosts or reloadIfRequired call.
     */
    public void init(Bundle args) {

        if (args != null) {
            userId = repository.getMyPhoneNumber();
            otherUserId = args.getString("OtherUId", "");
            targetCategory = PostTypes.getByValue(args.getInt("Category", 0));
            profilePostCategory = PostTypes.getByValue(args.getInt("ProfilePostCategory", 3));
            postId = args.getLong("PostId", -1);
            positionToPlay = args.getInt("Position", -1);
            postViewMode = PostViewMode.getByValue(args.getInt("Mode", 1));
            hashTag = args.getString("hashTag", "");
            fullScrnPostCatId = args.getInt("FullScrnCateId", -1);
            randomProfileCatId = args.getInt("RandomCategory", -1);

            if (!args.getBoolean("Late_init", false))
                loadVideoPosts();
            NeeoLogger.LogError(TAG, "init viewmodel" + postId + " hashtag" + hashTag);

        }

    }

    /**
     * Starts a load only when the requested category is this screen's target and no result has
     * arrived yet, so returning to a loaded category does not fetch again.
     */
    public void reloadIfRequired(PostTypes postCategory) {
        if (postCategory != targetCategory)
            return;

        if (postList == null || postList.getValue() == null)
            loadVideoPosts();

    }

    public void bringTargetPositionToStart(List<NPPostMedia> postlist) {
        // Moves the launched item to the front. Index 0 is already first and -1 means none, so
        // only positive in-range indexes act; for example, [a, b, c] with positionToPlay 2 becomes
        // [c, a, b].
        if (positionToPlay > 0 && postlist != null && postlist.size() > positionToPlay) {
            NPPostMedia postToPlay = postlist.remove(positionToPlay);
            if (postToPlay != null)
                postlist.add(0, postToPlay);
        }

    }

    /**
     * Linear scan for the launched postId, returning 0 both when no post was given and when it is
     * absent; for example, postId 42 stored at index 3 gives 3.
     */
    public int getTargetPosition(List<NPPostWithMedia> postlist) {
        if (postId < 0)
            return 0;
        for (int i = 0; i < postlist.size(); i++) {
            if (postId == postlist.get(i).post.postId)
                return i;
        }
        return 0;
    }

    public boolean isFocused(PostTypes postCategory) {
        return (postCategory != targetCategory);
    }

    public PostTypes getCurrentCategory() {
        return targetCategory;
    }

    public PostTypes getProfilePostCategory() {
        return profilePostCategory;
    }

    public void loadVideoPosts() {
        // Drops the call while a load is in flight. Nothing here clears isLoading except
        // setLoading, so callers must reset it when results arrive, or every later load stays
        // blocked.
        if (isLoading.getValue() != null && isLoading.getValue())
            return;
        isLoading.setValue(true);
        // Current time with the 'T' separator replaced by a space
        fromDateTime = PostCreationDate.getCurrentTime(2).replace("T", " ");
        // A fresh load always restarts paging at offset zero from the new reference time.
        skipCount = 0;
        // With an active observer, the switchMap function runs inside this setValue, so it sees
        // shouldRefreshFromCache before the reset below.
        postCategory.setValue(targetCategory);
        // The cache flag is one-shot: it is cleared after the category push, so only the load
        // started here sees it.
        if (shouldRefreshFromCache) {
            shouldRefreshFromCache = false;
        }
    }

    /**
     * Keeps fromDateTime from the last fresh load, so the following pages stay anchored to the
     * same reference time; the given postId also replaces the focus id.
     */
    public void loadMoreVideoPosts(long postId, int skipCount) {
        if (isLoading.getValue() != null && isLoading.getValue())
            return;
        NeeoLogger.LogError(TAG, "reload.....");
        this.postId = postId;
        this.skipCount = skipCount;
        isLoading.setValue(true);
        postCategory.setValue(targetCategory);
    }

    public void refreshDataLocally() {
        // The first call only marks the screen as loaded. Later calls rerun the load with the
        // cache flag set, and only when a non-empty list is already shown.
        if (!isFirstTimeLoaded) {
            isFirstTimeLoaded = true;
            return;
        }
        if (postList.getValue() == null || postList.getValue().data == null || postList.getValue().data.size() <= 0)
            return;
        shouldRefreshFromCache = true;
        loadVideoPosts();
    }

    public void setLoading(boolean isLoading) {
        this.isLoading.setValue(isLoading);
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public boolean isLoading() {
        // Treats an unset value as not loading.
        return isLoading.getValue() == null ? false : isLoading.getValue();
    }

    public LiveData<Resource<List<NPPostWithMedia>>> getVideoPostList() {
        return postList;
    }

    public void setPostCategory(PostTypes postTypes) {
        postCategory.setValue(postTypes);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Repository totals exist only for the four wall categories. Every other category, including
     * profile and hashtag feeds, reports otherPostServercount, which starts at 1000.
     */
    public int getServerPostCount() {
        NeeoLogger.LogError(TAG, "T" + otherPostServercount);
        if (postCategory.getValue() == PostTypes.GLOBAL_VIDEO_POST) {
            return repository.totalGlobalWallPostCount;
        } else if (postCategory.getValue() == PostTypes.FOLLOWING_VIDEO_POST) {
            return repository.totalFollowingWallPostCount;
        } else if (postCategory.getValue() == PostTypes.GLOBAL_POST) {
            return repository.totalGlobalImagePostCount;
        } else if (postCategory.getValue() == PostTypes.FOLLOWING_POST) {
            return repository.totalFollowingImagePostCount;
        } else {
            return otherPostServercount;
        }
    }

    public SingleLiveEvent<List<String>> getMenuOption() {
        return showoptionMenu;
    }

    /**
     * The repository builds the items for this post, and SingleLiveEvent delivers the list as a
     * one-off event.
     */
    public void showOptionMenu(NPPost post) {
        List<String> menuOptions = repository.getOptionMenuItems(post);
        showoptionMenu.setValue(menuOptions);
    }

    public String getCurrentUserPhoneNumber() {
        return repository.getMyPhoneNumber();
    }

    /**
     * Walks the whole loaded list and keeps the createdDate whose formatted value compares
     * greatest; returns null when nothing is loaded or the list is empty.
     */
    public String getLastPostDate() {
        if (postList.getValue() == null || postList.getValue().data == null || postList.getValue().data.size() <= 0)
            return null;
        List<NPPostWithMedia> postWithMediaList = postList.getValue().data;
        String lastPostDate = postWithMediaList.get(0).post.createdDate;
        for (NPPostWithMedia post : postWithMediaList) {
            if (PostCreationDate.getformattedDatetime(lastPostDate).compareTo(PostCreationDate.getformattedDatetime(post.post.createdDate)) < 0)
                lastPostDate = post.post.createdDate;
        }
        return lastPostDate;
    }

    public Boolean shouldPreventDoubleClick() {
        // True when the previous call was under 1000 ms ago. The stamp is refreshed on every call,
        // blocked or not, so steady taps stay blocked: after a long pause, calls at 0, 600 and
        // 1300 ms give false, true, true, and a call at 2500 ms gives false.
        boolean preventClick = (SystemClock.DEFAULT.elapsedRealtime() - mLastClickTime < 1000);
        mLastClickTime = SystemClock.DEFAULT.elapsedRealtime();
        return preventClick;
    }

    public NPStickerBundleDetailModel getStickerBundleDetail() {
        return mStickerBundleDetail;
    }

    public void setStickerBundleModel(NPStickerBundleDetailModel bundle) {
        mStickerBundleDetail = bundle;
    }

    public LiveData<Boolean> getTriggerStickerLiveData() {
        return mTriggerStickerLiveData;
    }

    public void triggerStickerLiveData() {
        _triggerStickerLiveData.postValue(true);
    }

    public void clearStickerLiveData() {
        // Returns the value to null, its initial state.
        _triggerStickerLiveData.postValue(null);
    }


}
