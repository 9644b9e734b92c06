/*
 * Drives a paged post feed and the actions on single posts. init reads the category, user ids and
 * jump position from a Bundle. reloadPosts and loadMorePosts set the paging fields and then write
 * userId into userNameRequest, which the switchMap built in the constructor turns into a
 * loadPostList call using those fields. isLoading blocks overlapping loads, and nothing in this
 * class clears it, so it stays set until setLoading(false) is called. The other methods pass
 * likes, reports, removals, comment toggles, unfollows and translation state to the repositories
 * or the DAO.
 */
package com.zenvinex.neeopost.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.database.entities.PostTranslation;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.utilities.AbsentLiveData;
import com.zenvinex.neeopost.utilities.DescriptionDisplayState;
import com.zenvinex.neeopost.utilities.DescriptionTranslationState;
import com.zenvinex.neeopost.utilities.LoadingModel;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.List;

import javax.inject.Inject;

public class NPPostViewModel extends ViewModel {
    String TAG = "NPPostViewModel";
    NPPostRepository postRepository;
    FollowRequestRepository followRequestRepository;

    private String hashTag;
    private String userId;

    private String otherUserId;
    /**
     * Every value written here makes the switchMap start a new loadPostList call. The value is the
     * current userId as text.
     */
    final MutableLiveData<String> userNameRequest = new MutableLiveData<String>();
    final MutableLiveData<String> otherUserNameRequest = new MutableLiveData<String>();

    LiveData<Resource<List<NPPostWithMedia>>> postList;
    LiveData<Resource<List<NPPostWithMedia>>> personalPostList;
    public MutableLiveData<LoadingModel> mPD = new MutableLiveData<>();

    /**
     * A PostTypes value. It is read each time a load starts, with GLOBAL_POST used when nothing is
     * set, and it picks which server total getServerPostCount reports.
     */
    private MutableLiveData<Integer> postCategory = new MutableLiveData<Integer>();
    public MutableLiveData<Integer> innerRecyclerViewScrollState = new MutableLiveData<Integer>();


    /**
     * Page size sent with every load request.
     */
    int itemPerPage = 15;
    /**
     * Set only by reloadPosts and sent unchanged with later page requests, so all pages after one
     * reload share the same time value.
     */
    String fromDateTime;
    /**
     * Offset of the next page: 0 after a reload, or whatever loadMorePosts receives.
     */
    int skipCount;
    boolean isLoading;
    /**
     * Field injection runs after the constructor, so postDao is still null while the constructor
     * runs and is available only afterwards.
     */
    @Inject
    NPPostDao postDao;
    public boolean moveToStart = true;
    /**
     * -1 means no position to jump to. init sets it from the Bundle, and a value above 0 also
     * clears moveToStart.
     */
    public int positionToJump = -1;
    public Parcelable globalState;
    public Parcelable followingState;
    /**
     * Passed to every loadPostList call. It starts true, is turned off by the first reloadPosts
     * and is turned off immediately for hashtag feeds.
     */
    public boolean loadFromCache=true;
    public boolean isFirsTimeDataLoaded=false;


    @Inject
    public NPPostViewModel(NPPostRepository postRepository, FollowRequestRepository followRequestRepository,Gson gson) {
        this.postRepository = postRepository;
        this.followRequestRepository = followRequestRepository;

        // switchMap follows only the LiveData from the latest trigger. Paging fields are read when
        // the trigger fires, not when it was queued, so callers must set skipCount, fromDateTime
        // and the category before writing userNameRequest.
        postList = Transformations.switchMap(userNameRequest, userName -> {
            if (userNameRequest == null) {
                return AbsentLiveData.create();
            } else {
                // With no category set, the load falls back to the global feed.
                int cate = postCategory.getValue() != null ? postCategory.getValue() : PostTypes.GLOBAL_POST.getValue();

                // The last id argument is the hashtag for HASH_TAG_POST and otherUserId for every
                // other category, even when otherUserId is empty.
                return postRepository.loadPostList(userNameRequest.getValue(), itemPerPage, skipCount, fromDateTime, cate,cate==PostTypes.HASH_TAG_POST.getValue()?hashTag:otherUserId,loadFromCache,isFirsTimeDataLoaded);
            }
        });
    }

    /**
     * A null bundle leaves all state unchanged. Missing strings become "", and a missing category
     * becomes GLOBAL_POST.
     */
    public void init(Bundle bundle) {
        if (bundle != null) {
            this.userId = bundle.getString("userId", "");
            this.otherUserId = bundle.getString("otherUserId", "");
            this.hashTag = bundle.getString("hashTag", "");
            int category = bundle.getInt("category", PostTypes.GLOBAL_POST.getValue());
            // For wall-type categories the post total goes into the repository's shared counter,
            // -1 when absent. Only a position above 0 turns moveToStart off, so position 0 still
            // starts at the top.
            if (category == PostTypes.OTHER_USER_POST.getValue() || category == PostTypes.SELF_POST.getValue()||category == PostTypes.TAG_POST.getValue()|| category == PostTypes.PRIVATE_POST.getValue()|| category == PostTypes.HASH_TAG_POST.getValue()) {

                postRepository.totalOtherUserWallPostCount = bundle.getInt("postCount", -1);
                positionToJump = bundle.getInt("position", -1);
                if (positionToJump > 0) {
                    moveToStart = false;
                }
            }
            if (category==PostTypes.HASH_TAG_POST.getValue())
            {
                loadFromCache=false;
            }
            // Set last, after the other fields. The value is written with LiveData.setValue, which
            // must be called on the main thread.
            setPostCategory(category);
        }
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public LiveData<Integer> getPostGategory() {
        return postCategory;
    }

    public void setPostCategory(int postCategory) {
        this.postCategory.setValue(postCategory);
    }

    /**
     * Global and following feeds each have their own counter. Every other category shares
     * totalOtherUserWallPostCount, which also holds the value init copied from the Bundle.
     */
    public int getServerPostCount() {
        if (postCategory.getValue() == PostTypes.GLOBAL_POST.getValue()) {
            return postRepository.totalGlobalWallPostCount;
        } else if (postCategory.getValue() == PostTypes.FOLLOWING_POST.getValue()) {
            return postRepository.totalFollowingWallPostCount;
        } else {
            return postRepository.totalOtherUserWallPostCount;
        }
    }
    /**
     * Follows the same mapping as getServerPostCount, so the counter that is lowered is the one
     * that count reads. The counters live on the repository, so the change is seen by everything
     * that uses that repository instance.
     */
    public void decrimentServerCount() {
        if (postCategory.getValue() == PostTypes.GLOBAL_POST.getValue()) {
            postRepository.totalGlobalWallPostCount--;
        } else if (postCategory.getValue() == PostTypes.FOLLOWING_POST.getValue()) {
            postRepository.totalFollowingWallPostCount--;
        } else {
            postRepository.totalOtherUserWallPostCount--;
        }
    }
    public int getItemPerPage() {
        return itemPerPage;
    }

    public void setItemPerPage(int itemPerPage) {
        this.itemPerPage = itemPerPage;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    /**
     * Ignored while a load is running. It sets a new time cutoff, with the "T" separator of the
     * timestamp replaced by a space, resets skipCount to 0, and only then fires the trigger. An
     * unset userId is sent as the text "null". The cache flag is cleared after the trigger, so
     * later loads skip the cache.
     */
    public void reloadPosts() {

        if (!isLoading) {
            NPLogger.LogError(TAG,"Reloading...");
            isLoading = true;
            fromDateTime = PostCreationDate.getCurrentTime(2).replace("T", " ");
            this.skipCount = 0;
            this.userNameRequest.setValue("" + userId);
            if (loadFromCache)
                loadFromCache=false;

        }
    }

    /**
     * Continues with the same fromDateTime. For example, after 15 posts, loadMorePosts(15) asks
     * for posts 16 to 30 at the default page size.
     */
    public void loadMorePosts(int skipCount) {
        if (!isLoading) {
            isLoading = true;
            this.skipCount = skipCount;
            this.userNameRequest.setValue("" + userId);
        }
    }
    public void reloadOtherUserPosts(String userName) {
        otherUserNameRequest.setValue(userName);
    }

    public LiveData<Resource<List<NPPostWithMedia>>> getPostList() {
        return postList;
    }

    public LiveData<Resource<List<NPPostWithMedia>>> getPersonalPostList() {
        return personalPostList;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Fetches one post for the current userId.
     */
    public LiveData<Resource<NPPost>> getPostById(long postId) {
        return postRepository.loadSinglePost(postId, userId);
    }

    public LiveData<List<NPPostWithMedia>> getSelfPostFromDb(boolean isFromSelfTable) {
        return postRepository.loadSelfPostFromDb(userId, isFromSelfTable);
    }

    public LiveData<Resource<Integer>> removePost(long postId) {
        return postRepository.removePost(postId);
    }

    public LiveData<Resource<Boolean>> commentToggle(long postId) {
        return postRepository.setCommentToggle(postId);
    }


    /**
     * Writes the comment flag straight to the local database through the DAO, without going
     * through the repository.
     */
    public void updatePostsWithCommentToggle(long postId, int isCommentAllow) {
        postDao.updateCommentToggle(postId, isCommentAllow);
    }

    public LiveData<Resource<Integer>> reportPost(long postId) {
        return postRepository.reportSpecificPost(postId, userId);
    }

    public LiveData<Resource<Integer>> sendUnFollowRequest(String otherUserName) {
        return followRequestRepository.sendUnFollowRequest(this.userId, otherUserName);
    }

    /**
     * Removes the stored posts of the named user from the local database only.
     */
    public void removePostsUnFollowUser(String otherUserName) {
        postDao.removePostsUnFollowUser(otherUserName);
    }

    public void sendNotification(long postId, int notificationType, String notificationText, boolean isViewed, String createdBy, String createdAt) {
        postRepository.sendNotification(userId, postId, notificationType, notificationText, isViewed, createdBy, createdAt);
    }

    public LiveData<Resource<NPPost>> getPostInfo(long postId) {
        return postRepository.loadPostInfo(postId, userId);
    }

    public String getString(String key) {
        return postRepository.getString(key);
    }

    /**
     * Flips the like state in place on the given object, so anything holding it sees the change at
     * once. For example, a liked post with 10 likes becomes unliked with 9, and an NPLike with
     * isLike false is sent. Both the id and the count are cast to int, which keeps only their low
     * 32 bits.
     */
    public void updateLikeAndCount(NPPostWithMedia npPostWithMedia) {


        NPLike like = new NPLike();
        if (npPostWithMedia.post.likedByUser) {
            like.isLike = false;
            npPostWithMedia.post.setLikedByUser(false);
            npPostWithMedia.post.totalLikeCounts = npPostWithMedia.post.totalLikeCounts - 1;
        } else {
            like.isLike = true;
            npPostWithMedia.post.setLikedByUser(true);
            npPostWithMedia.post.totalLikeCounts = npPostWithMedia.post.totalLikeCounts + 1;
        }
        like.postId = npPostWithMedia.post.postId;
        like.syncStatus = 1;
        like.likedBy = userId;
        like.name = userId;
        like.likeType = 1;
        like.likedOn = PostCreationDate.getCurrentTime();


        postRepository.updateLikeAndCount((int) npPostWithMedia.post.postId, (int) npPostWithMedia.post.totalLikeCounts, like);
    }

    public void deletePostRecord(long postId) {
        postRepository.deletePostRecord(postId);
    }

    public LiveData<String> translateDescription(NPPostWithMedia post) {
        return postRepository.translateDescription(post);
    }

    /**
     * Switches the display back to the original text and saves it. It reports AVAILABLE so the
     * caller knows the translation is still there to show again.
     */
    public Bundle handleTranslatedState(PostTranslation postTranslation) {
        postTranslation.displayType = DescriptionDisplayState.ORIGINAL.getValue();
        postRepository.updatePostDescription(postTranslation);
        Bundle bundle = new Bundle();
        bundle.putInt("tstate", DescriptionTranslationState.AVAILABLE.getValue());
        return bundle;

    }

    /**
     * If a translation already exists it is shown; otherwise the original stays on screen and the
     * status becomes TRANSLATING. The returned state is TRANSLATING in both cases.
     */
    public Bundle handleOriginalState(PostTranslation postTranslation) {
        if (postTranslation.translationStatus == DescriptionTranslationState.AVAILABLE.getValue()) {
            postTranslation.displayType = DescriptionDisplayState.TRANSLATED.getValue();
        } else {
            postTranslation.displayType = DescriptionDisplayState.ORIGINAL.getValue();
            postTranslation.translationStatus = DescriptionTranslationState.TRANSLATING.getValue();
        }
        postRepository.updatePostDescription(postTranslation);
        Bundle bundle = new Bundle();
        bundle.putInt("tstate", DescriptionTranslationState.TRANSLATING.getValue());
        return bundle;
    }

    /**
     * Stores the translated text, shows it and marks the translation available, all in one saved
     * update.
     */
    public Bundle handleTranslated(PostTranslation postTranslation, String result) {
        postTranslation.translatedDescription = result;
        postTranslation.displayType = DescriptionDisplayState.TRANSLATED.getValue();
        postTranslation.translationStatus = DescriptionTranslationState.AVAILABLE.getValue();
        postRepository.updatePostDescription(postTranslation);
        Bundle bundle = new Bundle();
        bundle.putInt("tstate", DescriptionTranslationState.AVAILABLE.getValue());
        return bundle;
    }

    /**
     * Only the status changes and is saved. The display type stays as it was, so the original text
     * remains shown.
     */
    public Bundle handleNotAvailable(PostTranslation postTranslation) {
        postTranslation.translationStatus = DescriptionTranslationState.NOTE_AVAILABLE.getValue();
        postRepository.updatePostDescription(postTranslation);
        Bundle bundle = new Bundle();
        bundle.putInt("tstate", DescriptionTranslationState.NOTE_AVAILABLE.getValue());
        return bundle;


    }
}
