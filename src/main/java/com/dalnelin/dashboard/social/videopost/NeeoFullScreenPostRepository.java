/*
 * Loads pages of posts for full-screen feeds by combining a local post database with remote
 * web-service calls, and also reports posts, marks posts as not interesting and records media
 * views. Each load method returns a LiveData of Resource. It first carries cached rows or a
 * loading state. When the Retrofit call completes, the page is written into an integer category
 * through the DAO on a background executor, the whole category is read back and sorted with a
 * comparator, and the result is posted as success. A first page (skip count 0) clears its category
 * before inserting, while later pages append to it. Server totals are kept in public counter
 * fields. A one-time flag shared by the trending and general feed loaders wipes all stored
 * categories, posts and media on the first non-empty first page this singleton stores.
 */
package com.dalnelin.dashboard.social.videopost;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.home.PostViewMode;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.CategoryWithPosts;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.models.NPWallPost;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.WebResponse;
import com.zenvinex.neeopost.network.requestentity.MediaViewRequest;
import com.zenvinex.neeopost.utilities.AdsPostComparator;
import com.zenvinex.neeopost.utilities.PostComparator;
import com.zenvinex.neeopost.utilities.ServerPostComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Repository handling the work of neeo  posts.
 */
@Singleton
public class NeeoFullScreenPostRepository {

    String TAG = "NeeoFullScreenPostRepository";

    private final AppExecutors appExecutors;

    private final NPPostDao postDao;

    Application application;
    private SharedPreferences preferences;

    NPWebService npWebService;

    /**
     * Latest total post counts reported by the server, one per feed kind, each starting at 100
     * until a response overwrites it. loadTrendingPostList writes the global wall counter too, and
     * the profile, hashtag and full-screen loaders all share totalOtherWallPostCount.
     */
    public int totalGlobalWallPostCount = 100;
    public int totalFollowingWallPostCount = 100;
    public int totalGlobalImagePostCount = 100;
    public int totalFollowingImagePostCount = 100;
    public int totalOtherWallPostCount = 100;//Self Post Also managed by this

    /**
     * One-time switch read and cleared by loadTrendingPostList and loadPostList. The first time
     * either stores a non-empty first page, it also deletes every category, post and media row
     * before categories are re-added. After that it stays false, so later first pages clear only
     * their own category.
     */
    private boolean removeAllPreviousPostOnRefresh = true;

    /**
     * Seed for getRandomCategory; the ids handed out start at 100001.
     */
    private int randomCatAutoIncrementId = 100000;

    /**
     * All collaborators are injected. Because the class is a Singleton, one instance, with its
     * counters and wipe flag, is shared by every caller.
     */
    @Inject
    public NeeoFullScreenPostRepository(AppExecutors appExecutors,
                                        NPPostDao postDao,
                                        Application application, NPWebService npWebService, SharedPreferences preferences) {

        this.appExecutors = appExecutors;
        this.postDao = postDao;
        this.application = application;
        this.preferences = preferences;
        this.npWebService = npWebService;

    }

    public int getRandomCategory() {
        // Pre-increments, so successive calls return 100001, 100002 and so on; the sequence lives
        // in this instance only.
        return ++randomCatAutoIncrementId;
    }

    public void removeCategoryById(int cat) {
        // The deletes run on the disk executor after this method returns, so a caller reading the
        // category right away may still see its rows.
        appExecutors.diskIO().execute(() -> {
            // Drops the category row first, then the posts filed under that id.
            postDao._removeCategory(cat);
            postDao._removePostsWithCategory(cat);
        });
    }


    /**
     * Loads the global trending video feed into category cat. A refresh returns only stored rows.
     * Otherwise the caller first gets cached rows (first page) or a null loading state (later
     * pages). The server page is then stored, and the whole category is re-read and sorted with
     * AdsPostComparator.
     */
    public LiveData<Resource<List<NPPostWithMedia>>> loadTrendingPostList(String username, int ps, int skipCount, String DateTime, int cat, boolean refresh, List<NPPostWithMedia> olderPosts) {

        MediatorLiveData<Resource<List<NPPostWithMedia>>> result = new MediatorLiveData<>();

        NeeoLogger.LogError(TAG, "userName: " + username + " ps:" + ps + " skc:" + skipCount + " dateT:" + DateTime + " cat" + cat + " refresh" + refresh + " removed :" + removeAllPreviousPostOnRefresh);
        // Refresh path makes no network call: it returns category cat sorted with
        // AdsPostComparator as success, or an empty list if the DAO finds no category row.
        if(refresh) {
            List<NPPostWithMedia> finalPosts = new ArrayList<>();
            // The DAO returns a list of category wrappers and only the first entry's posts are
            // used; the sort reorders that list in place before it is copied.
            List<CategoryWithPosts> catWithPostList  = postDao._loadCategoryWithPosts(cat);
            if(catWithPostList.size() > 0) {
                Collections.sort(catWithPostList.get(0).posts, new AdsPostComparator());
                finalPosts.addAll(catWithPostList.get(0).posts);
            }
            result.postValue(Resource.success(finalPosts));
            return result;
        }

        // First page: the cached category is posted as loading data, so the screen has content
        // while the request runs.
        if(skipCount == 0){
            List<NPPostWithMedia> finalPosts = new ArrayList<>();
            List<CategoryWithPosts> catWithPostList  = postDao._loadCategoryWithPosts(cat);
            if(catWithPostList.size() > 0) {
                Collections.sort(catWithPostList.get(0).posts, new AdsPostComparator());
                finalPosts.addAll(catWithPostList.get(0).posts);
            }
            result.postValue(Resource.loading(finalPosts));
        } else {
            // setValue delivers at once and must be called on the main thread, unlike the
            // postValue used on the first-page branch, which is queued for the main thread.
            result.setValue(Resource.loading(null));
        }

        Call<WebResponse<NPWallPost>> getRecentPosts  = npWebService.getGlobalTrendingVideoPost(username,ps,skipCount);

        getRecentPosts.enqueue(new Callback<WebResponse<NPWallPost>>() {
            @Override
            public void onResponse(Call<WebResponse<NPWallPost>> call, Response<WebResponse<NPWallPost>> response) {

                // A response is usable only when HTTP succeeded and both the body and its data are
                // present; anything else becomes the loading-error message with null data.
                if(response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<NPPost> posts = response.body().getData().posts;
                    // The showAdd flag and the posts list are captured once per response and used
                    // later by the runnable below.
                    boolean showAds = response.body().getData().showAdd;
                    // Trending totals overwrite the same counter that the global video feed in
                    // loadPostList uses.
                    totalGlobalWallPostCount  = response.body().getData().totalCountPost;
                    // An empty or missing posts list is reported as the no-post error, and the
                    // database is left unchanged.
                    if(posts!= null && posts.size() > 0) {
                        // Database work moves off the Retrofit callback; the result is then
                        // delivered with postValue because this runnable is not on the main
                        // thread.
                        appExecutors.networkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                // we store all posts from list.
                                if (skipCount == 0) {
                                    // we dont want a duplicate.
                                    postDao._removePostsWithCategory(cat);
                                    // The category clear above keeps a re-fetched first page from
                                    // duplicating rows. The flag is flipped before the deletes
                                    // run, so the full wipe of random categories, categories,
                                    // posts and media happens once per repository instance.
                                    if (removeAllPreviousPostOnRefresh) {
                                        removeAllPreviousPostOnRefresh = false;
                                        postDao._removeAllRandomCategory(999L);
                                        postDao.removeAllCategories();
                                        postDao.removeAllPosts();
                                        postDao.removeAllMedia();
                                    }
                                    // addCategories runs on every first page, after any deletes
                                    // above and before the inserts.
                                    postDao.addCategories();
                                }
                                // Each page picks its insert variant from that response's showAdd,
                                // so pages in one category can be stored with different variants.
                                if (showAds){
                                    postDao.insertPostsWithdummyAdd(posts,cat);
                                } else {
                                    postDao.insertPosts(posts,cat);
                                }

                                // The reply is the whole stored category, not just this page.
                                // After page two arrives, the list holds pages one and two
                                // together, sorted with AdsPostComparator.
                                List<NPPostWithMedia> finalPosts = new ArrayList<>();
                                List<CategoryWithPosts> catWithPostList = postDao._loadCategoryWithPosts(cat);
                                if(catWithPostList.size() > 0) {
                                    Collections.sort(catWithPostList.get(0).posts, new AdsPostComparator());
                                    finalPosts.addAll(catWithPostList.get(0).posts);
                                }
                                result.postValue(Resource.success(finalPosts));
                            }
                        });
                    } else {
                        // Empty result: this error replaces any loading value, including the
                        // cached list posted for the first page.
                        result.postValue(Resource.error(application.getString(R.string.txt_no_post), null));
                    }
                } else {
                    result.postValue(Resource.error(application.getString(R.string.txt_error_loading_post), null));
                }

            }

            @Override
            public void onFailure(Call<WebResponse<NPWallPost>> call, Throwable t) {
                // On network failure the stack trace is printed and the error is posted; stored
                // rows are left as they were.
                t.printStackTrace();
                result.postValue(Resource.error(application.getString(R.string.txt_error_loading_post), null));
            }
        });

        return result;
    }

    /**
     * Loads a general feed for category cat, choosing the endpoint from its PostTypes value. It
     * follows the same cached-then-network sequence as loadTrendingPostList, but sorts with
     * PostComparator and passes DateTime to the server.
     */
    public LiveData<Resource<List<NPPostWithMedia>>> loadPostList(String username, int ps, int skipCount, String DateTime, int cat, boolean refresh) {


        MediatorLiveData<Resource<List<NPPostWithMedia>>> result = new MediatorLiveData<>();

        NeeoLogger.LogError(TAG, "userName: " + username + " ps:" + ps + " skc:" + skipCount + " dateT:" + DateTime + " cat" + cat + " refresh" + refresh + " removed :" + removeAllPreviousPostOnRefresh);
        // Refresh reads only the local category and returns it as success without contacting the
        // server.
        if(refresh) {
            List<NPPostWithMedia> finalPosts = new ArrayList<>();
            List<CategoryWithPosts> catWithPostList  = postDao._loadCategoryWithPosts(cat);
            if(catWithPostList.size() > 0) {
                Collections.sort(catWithPostList.get(0).posts, new PostComparator());
                finalPosts.addAll(catWithPostList.get(0).posts);
            }
            result.postValue(Resource.success(finalPosts));
            return result;
        }

        // The first page posts cached rows as loading data; later pages start from a null loading
        // state.
        if(skipCount == 0){
            List<NPPostWithMedia> finalPosts = new ArrayList<>();
            List<CategoryWithPosts> catWithPostList  = postDao._loadCategoryWithPosts(cat);
            if(catWithPostList.size() > 0) {
                Collections.sort(catWithPostList.get(0).posts, new PostComparator());
                finalPosts.addAll(catWithPostList.get(0).posts);
            }
            result.postValue(Resource.loading(finalPosts));
        } else {
            result.setValue(Resource.loading(null));
        }

        Call<WebResponse<NPWallPost>> getRecentPosts = null;
        // Four PostTypes values have their own endpoints; any other cat falls back to the global
        // video endpoint, but its rows are still stored under cat.
        if(cat == PostTypes.GLOBAL_VIDEO_POST.getValue()) {
            getRecentPosts = npWebService.getGlobalVideoPost(username,ps,skipCount,DateTime);
        } else if(cat == PostTypes.FOLLOWING_VIDEO_POST.getValue()) {
            getRecentPosts = npWebService.getFollowingVideoPost(username,ps,skipCount,DateTime);
        } else if(cat == PostTypes.GLOBAL_POST.getValue()) {
            getRecentPosts = npWebService.getGlobalImagePost(username,ps,skipCount,DateTime);
        } else if(cat == PostTypes.FOLLOWING_POST.getValue()) {
            getRecentPosts = npWebService.getFollowingImagePost(username,ps,skipCount,DateTime);
        } else {
            getRecentPosts = npWebService.getGlobalVideoPost(username,ps,skipCount,DateTime);
        }

        getRecentPosts.enqueue(new Callback<WebResponse<NPWallPost>>() {
            @Override
            public void onResponse(Call<WebResponse<NPWallPost>> call, Response<WebResponse<NPWallPost>> response) {

                if(response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<NPPost> posts = response.body().getData().posts;
                    boolean showAds = response.body().getData().showAdd;
                    // The server total goes to the counter that matches cat, and
                    // totalOtherWallPostCount takes every other value.
                    if(cat == PostTypes.GLOBAL_VIDEO_POST.getValue()) {
                        totalGlobalWallPostCount  = response.body().getData().totalCountPost;
                    } else if(cat == PostTypes.FOLLOWING_VIDEO_POST.getValue()) {
                        totalFollowingWallPostCount  = response.body().getData().totalCountPost;
                    } else if(cat == PostTypes.GLOBAL_POST.getValue()) {
                        totalGlobalImagePostCount  = response.body().getData().totalCountPost;
                    } else if(cat == PostTypes.FOLLOWING_POST.getValue()) {
                        totalFollowingImagePostCount  = response.body().getData().totalCountPost;
                    } else {
                        totalOtherWallPostCount  = response.body().getData().totalCountPost;
                    }

                    if(posts!= null && posts.size() > 0) {
                        appExecutors.networkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                // we store all posts from list.
                                if (skipCount == 0) {
                                    // we dont want a duplicate.
                                    postDao._removePostsWithCategory(cat);
                                    // As in the trending loader, this shared flag makes the first
                                    // non-empty first page of either loader wipe all stored data
                                    // before categories are re-added.
                                    if (removeAllPreviousPostOnRefresh) {
                                        removeAllPreviousPostOnRefresh = false;
                                        postDao._removeAllRandomCategory(999L);
                                        postDao.removeAllCategories();
                                        postDao.removeAllPosts();
                                        postDao.removeAllMedia();
                                    }
                                    postDao.addCategories();
                                }

                                // Only the two video categories are sorted with
                                // ServerPostComparator before storing and may use the ad insert;
                                // image categories ignore showAds and are inserted in the order
                                // received.
                                if(cat == PostTypes.GLOBAL_VIDEO_POST.getValue() || cat == PostTypes.FOLLOWING_VIDEO_POST.getValue()) {
                                    // Sort with Server provided post rank
                                    Collections.sort(posts, new ServerPostComparator());
                                    if (showAds){
                                        postDao.insertPostsWithdummyAdd(posts,cat);
                                    } else {
                                        postDao.insertPosts(posts,cat);
                                    }
                                } else {
                                    postDao.insertPosts(posts,cat);
                                }

                                // The reply is the full stored category re-sorted with
                                // PostComparator, so the server-rank sort above affects only the
                                // order of insertion.
                                List<NPPostWithMedia> finalPosts = new ArrayList<>();
                                List<CategoryWithPosts> catWithPostList = postDao._loadCategoryWithPosts(cat);
                                if(catWithPostList.size() > 0) {
                                    Collections.sort(catWithPostList.get(0).posts, new PostComparator());
                                    finalPosts.addAll(catWithPostList.get(0).posts);
                                }
                                result.postValue(Resource.success(finalPosts));
                            }
                        });
                    } else {
                        // Retrofit on Android runs callbacks on the main thread, which is what
                        // allows setValue here; stored data stays untouched.
                        result.setValue(Resource.error(application.getString(R.string.txt_no_post), null));
                    }
                } else {
                    result.setValue(Resource.error(application.getString(R.string.txt_error_loading_post), null));
                }

            }

            @Override
            public void onFailure(Call<WebResponse<NPWallPost>> call, Throwable t) {
                t.printStackTrace();
                result.setValue(Resource.error(application.getString(R.string.txt_error_loading_post), null));
            }
        });

        return result;
    }

    /**
     * Loads a profile list (self, other user, private or tag posts) or a hashtag list for display
     * in category cat. profilePostCategory picks the source and endpoint, mode picks video or
     * image, and profileUserName is the account whose posts are requested.
     */
    public LiveData<Resource<List<NPPostWithMedia>>> loadProfilePostList(String username, int ps, int skipCount, String DateTime, int cat, int profilePostCategory, PostViewMode mode, boolean refresh, String profileUserName) {
        MediatorLiveData<Resource<List<NPPostWithMedia>>> result = new MediatorLiveData<>();
        // mode is dereferenced in this log call, so callers must pass a non-null mode.
        NeeoLogger.LogError(TAG, "OTHER Post userName: " + username + " ps:" + ps + " skc:" + skipCount + " dateT:" + DateTime + " cat" + cat + " refresh" + refresh + " pcat" + profilePostCategory + " Vmode" + mode.getValue() + " serverc" + totalOtherWallPostCount);
        if(refresh) {
            List<NPPostWithMedia> finalPosts = new ArrayList<>();
            // Hashtag lists are stored under profilePostCategory itself; every other refresh reads
            // category cat.
            List<CategoryWithPosts> catWithPostList  = postDao._loadCategoryWithPosts(profilePostCategory == PostTypes.HASH_TAG_POST.getValue() ? profilePostCategory : cat);
            if(catWithPostList.size() > 0) {
                Collections.sort(catWithPostList.get(0).posts, new PostComparator());
                finalPosts.addAll(catWithPostList.get(0).posts);
            }
            result.postValue(Resource.success(finalPosts));
            return result;

        }

        // A first page of a non-hashtag list is served only from the local profilePostCategory
        // rows, with no network call. Those rows are filtered by mode, copied into cat and
        // returned as success.
        if(skipCount == 0 && (profilePostCategory != PostTypes.HASH_TAG_POST.getValue())){
            // Load based on profilecategory from local db and return
            List<NPPostWithMedia> finalPosts = new ArrayList<>();
            List<CategoryWithPosts> catWithPostList  = postDao._loadCategoryWithPosts(profilePostCategory);
            if(catWithPostList.size() > 0) {
                Collections.sort(catWithPostList.get(0).posts, new PostComparator());
                finalPosts.addAll(catWithPostList.get(0).posts);

            }
            // In VIDEO mode a post is kept if any media entry has type 2; in other modes, if any
            // has type 1; posts with null media are dropped. For example, posts with media types
            // [1], [2] and [1,2] keep two posts in VIDEO mode and two in the others.
            List<NPPostWithMedia> tempPosts =new ArrayList<>();
            for (NPPostWithMedia post : finalPosts) {
                if(mode == PostViewMode.VIDEO) {
                    if(hasVideo(post.media)) {
                        tempPosts.add(post);
                    }
                } else {
                    if(hasImage(post.media)) {
                        tempPosts.add(post);
                    }
                }
            }

            // No server total is fetched on this path, so the shared counter is set to 1000.
            totalOtherWallPostCount = 1000; // cross check this
            // The copy into cat runs later on the disk executor, after cat is cleared. The caller
            // receives the filtered in-memory list, not a re-read of cat.
            appExecutors.diskIO().execute(() -> {
                postDao._removePostsWithCategory(cat);
                postDao.insertPostsCat(tempPosts,cat);
            });
            result.postValue(Resource.success(tempPosts));
            NeeoLogger.LogError( TAG,"Return rresukt.....");
            return result;
        } else {
            // Hashtag first pages and all later pages reach the server, starting from a null
            // loading state.
            result.setValue(Resource.loading(null));
        }

        Call<WebResponse<NPWallPost>> getRecentPosts = null;
        // SELF_POST and OTHER_USER_POST use the same other-user endpoints. An unmatched category
        // uses the other-user video endpoint whatever the mode.
        if(profilePostCategory == PostTypes.SELF_POST.getValue()) {
            if(mode == PostViewMode.VIDEO) {
                 getRecentPosts = npWebService.getOtherUserVideoPost(profileUserName,ps,skipCount);
            } else {
                getRecentPosts = npWebService.getOtherUserImagePost(profileUserName,ps,skipCount);
            }
        } else if(profilePostCategory == PostTypes.OTHER_USER_POST.getValue()) {
            if(mode == PostViewMode.VIDEO) {
                getRecentPosts = npWebService.getOtherUserVideoPost(profileUserName,ps,skipCount);
            } else {
                getRecentPosts = npWebService.getOtherUserImagePost(profileUserName,ps,skipCount);
            }
        } else if(profilePostCategory == PostTypes.PRIVATE_POST.getValue()) {
            if(mode == PostViewMode.VIDEO) {
                getRecentPosts = npWebService.getUserPrivateVideoPost(profileUserName, ps, skipCount);
            } else {
                getRecentPosts = npWebService.getUserPrivateImagePost(profileUserName, ps, skipCount);
            }
        } else if(profilePostCategory == PostTypes.TAG_POST.getValue()) {
            if(mode == PostViewMode.VIDEO) {
                getRecentPosts = npWebService.getUserTagVideoPost(profileUserName,ps,skipCount);
            } else {
                getRecentPosts = npWebService.getUserTagImagePost(profileUserName,ps,skipCount);
            }
        } else {
            getRecentPosts = npWebService.getOtherUserVideoPost(profileUserName,ps,skipCount);
        }

        getRecentPosts.enqueue(new Callback<WebResponse<NPWallPost>>() {
            @Override
            public void onResponse(Call<WebResponse<NPWallPost>> call, Response<WebResponse<NPWallPost>> response) {

                if(response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<NPPost> posts = response.body().getData().posts;

                    // Overwrites the shared other-wall counter, which is also set by the local
                    // first-page path and by the hashtag and full-screen loaders.
                    totalOtherWallPostCount  = response.body().getData().totalCountPost;

                    if(posts!= null && posts.size() > 0) {
                        appExecutors.networkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                // we store all posts from list.
                                if (skipCount == 0) {
                                    // we dont want a duplicate.
                                    if(profilePostCategory == PostTypes.HASH_TAG_POST.getValue()) {
                                        // Only hashtag lists reach the network with skip count 0,
                                        // because non-hashtag first pages returned earlier. That
                                        // category is cleared and categories are re-added before
                                        // inserting.
                                        postDao._removePostsWithCategory(profilePostCategory);
                                        postDao.addCategories();
                                    }
                                }

                                // Rows go to profilePostCategory for hashtags and to cat
                                // otherwise, which matches where the refresh path reads them.
                                if(profilePostCategory == PostTypes.HASH_TAG_POST.getValue()) {
                                    postDao.insertPosts(posts, profilePostCategory);
                                } else {
                                    postDao.insertPosts(posts, cat);
                                }

                                List<NPPostWithMedia> finalPosts = new ArrayList<>();
                                List<CategoryWithPosts> catWithPostList;

                                if(profilePostCategory == PostTypes.HASH_TAG_POST.getValue()) {
                                    catWithPostList  = postDao._loadCategoryWithPosts(profilePostCategory);
                                } else {
                                    catWithPostList  = postDao._loadCategoryWithPosts(cat);
                                }

                                if(catWithPostList.size() > 0) {
                                    Collections.sort(catWithPostList.get(0).posts, new PostComparator());
                                    finalPosts.addAll(catWithPostList.get(0).posts);
                                }
                                // This success carries the server total alongside the full re-read
                                // category.
                                result.postValue(Resource.success(finalPosts,response.body().getData().totalCountPost));
                            }
                        });
                    } else {
                        result.setValue(Resource.error(application.getString(R.string.txt_no_post), null));
                    }
                } else {
                    result.setValue(Resource.error(application.getString(R.string.txt_error_loading_post), null));
                }

            }

            @Override
            public void onFailure(Call<WebResponse<NPWallPost>> call, Throwable t) {
                t.printStackTrace();
                result.setValue(Resource.error(application.getString(R.string.txt_error_loading_post), null));
            }
        });

        return result;
    }

    /**
     * Loads posts for one hashtag, video or image by mode, and stores them under hashTagCateId.
     * Unlike the profile loader, every non-refresh call goes to the server, including the first
     * page.
     */
    public LiveData<Resource<List<NPPostWithMedia>>> loadHashTagPostList(String username, int ps, int skipCount, String DateTime, int cat, PostViewMode mode, boolean refresh, String profileUserName, String hashTag, int hashTagCateId) {
        MediatorLiveData<Resource<List<NPPostWithMedia>>> result = new MediatorLiveData<>();
        NeeoLogger.LogError(TAG, "HashTag Post userName: " + username + " ps:" + ps + " skc:" + skipCount + " dateT:" + DateTime + " refresh" + refresh + " Vmode" + mode.getValue() + " serverc" + totalOtherWallPostCount);
        // Refresh returns the rows stored under hashTagCateId, sorted with PostComparator.
        if(refresh) {
            List<NPPostWithMedia> finalPosts = new ArrayList<>();
            List<CategoryWithPosts> catWithPostList  = postDao._loadCategoryWithPosts(hashTagCateId);
            if(catWithPostList.size() > 0) {
                Collections.sort(catWithPostList.get(0).posts, new PostComparator());
                finalPosts.addAll(catWithPostList.get(0).posts);
            }
            result.postValue(Resource.success(finalPosts));
            return result;
        }

        // Loading starts with null data even on the first page, so cached hashtag rows are not
        // shown while the request runs.
        result.setValue(Resource.loading(null));

        Call<WebResponse<NPWallPost>> getRecentPosts = null;
        if(mode == PostViewMode.VIDEO) {
            getRecentPosts = npWebService.getOtherUserHashTagVideoPost(profileUserName,ps,skipCount,hashTag);
        } else {
            getRecentPosts = npWebService.getOtherUserHashTagImagePost(profileUserName,ps,skipCount,hashTag);
        }

        getRecentPosts.enqueue(new Callback<WebResponse<NPWallPost>>() {
            @Override
            public void onResponse(Call<WebResponse<NPWallPost>> call, Response<WebResponse<NPWallPost>> response) {

                if(response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<NPPost> posts = response.body().getData().posts;

                    totalOtherWallPostCount  = response.body().getData().totalCountPost;

                    if(posts!= null && posts.size() > 0) {
                        appExecutors.networkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                // we store all posts from list.
                                if (skipCount == 0) {
                                    // we dont want a duplicate.
                                    postDao._removePostsWithCategory(hashTagCateId);
                                    // On a first page, after the category is cleared,
                                    // addCategories is called once with no arguments and once with
                                    // hashTagCateId and a label, before the inserts.
                                    postDao.addCategories();
                                    postDao.addCategories(hashTagCateId, "Random Posts");
                                }

                                // Each page is appended under hashTagCateId, so the re-read below
                                // returns every stored page of this hashtag.
                                postDao.insertPosts(posts, hashTagCateId);

                                List<NPPostWithMedia> finalPosts = new ArrayList<>();
                                List<CategoryWithPosts> catWithPostList;

                                catWithPostList  = postDao._loadCategoryWithPosts(hashTagCateId);

                                if(catWithPostList.size() > 0) {
                                    Collections.sort(catWithPostList.get(0).posts, new PostComparator());
                                    finalPosts.addAll(catWithPostList.get(0).posts);
                                }
                                result.postValue(Resource.success(finalPosts,response.body().getData().totalCountPost));
                            }
                        });
                    } else {
                        result.setValue(Resource.error(application.getString(R.string.txt_no_post), null));
                    }
                } else {
                    result.setValue(Resource.error(application.getString(R.string.txt_error_loading_post), null));
                }

            }

            @Override
            public void onFailure(Call<WebResponse<NPWallPost>> call, Throwable t) {
                t.printStackTrace();
                result.setValue(Resource.error(application.getString(R.string.txt_error_loading_post), null));
            }
        });

        return result;
    }

    /**
     * Full-screen variant of the profile and tag loader. randomPostCat holds rows already stored
     * elsewhere, and fullscreenCatId is the category this screen reads and writes. The first page
     * is served by copying filtered rows from the former into the latter.
     */
    public LiveData<Resource<List<NPPostWithMedia>>> loadProfileAndTagsPostList(String username, int ps, int skipCount, String DateTime, int cat, int profilePostCategory, PostViewMode mode, boolean refresh, String profileUserName,int fullscreenCatId, int randomPostCat) {

        MediatorLiveData<Resource<List<NPPostWithMedia>>> result = new MediatorLiveData<>();
        NeeoLogger.LogError(TAG, "OTHER Post userName: " + username + " ps:" + ps + " skc:" + skipCount + " dateT:" + DateTime + " cat" + cat + " refresh" + refresh + " pcat" + profilePostCategory + " Vmode" + mode.getValue() + " serverc" + totalOtherWallPostCount+" randomcat"+randomPostCat);

        if(refresh) {
            List<NPPostWithMedia> finalPosts = new ArrayList<>();
            // Refresh reads fullscreenCatId, the category that earlier pages were written to.
            List<CategoryWithPosts> catWithPostList  = postDao._loadCategoryWithPosts(fullscreenCatId);
            if(catWithPostList.size() > 0) {
                Collections.sort(catWithPostList.get(0).posts, new PostComparator());
                finalPosts.addAll(catWithPostList.get(0).posts);
            }

            result.postValue(Resource.success(finalPosts));
            return result;

        }

        // Unlike loadProfilePostList, every first page is served locally, whatever
        // profilePostCategory is.
        if(skipCount == 0){
            // Load based on profilecategory from local db and return
            List<NPPostWithMedia> finalPosts = new ArrayList<>();
            List<CategoryWithPosts> catWithPostList  = postDao._loadCategoryWithPosts(randomPostCat);
            if(catWithPostList.size() > 0) {
                Collections.sort(catWithPostList.get(0).posts, new PostComparator());
                finalPosts.addAll(catWithPostList.get(0).posts);

            }

            List<NPPostWithMedia> tempPosts =new ArrayList<>();
            for (NPPostWithMedia post : finalPosts) {
                if(mode == PostViewMode.VIDEO) {
                    if(hasVideo(post.media)) {
                        tempPosts.add(post);
                    }
                } else {
                    if(hasImage(post.media)) {
                        tempPosts.add(post);
                    }
                }
            }

            totalOtherWallPostCount = 1000; // cross check this
            // On the disk executor, fullscreenCatId is cleared, registered with its label and
            // filled with the filtered posts. The caller gets tempPosts at once, before these
            // writes finish.
            appExecutors.diskIO().execute(() -> {
                postDao._removePostsWithCategory(fullscreenCatId);
                postDao.addCategories(fullscreenCatId, "Random fullscreen Posts");
                postDao.insertPostsCat(tempPosts,fullscreenCatId);
            });

            result.postValue(Resource.success(tempPosts));
            NeeoLogger.LogError( TAG,"Return rresukt.....");
            return result;
        } else {
            result.setValue(Resource.loading(null));
        }

        Call<WebResponse<NPWallPost>> getRecentPosts = null;
        // Only OTHER_USER_POST and TAG_POST have their own endpoints; any other value uses the
        // other-user video endpoint regardless of mode.
        if(profilePostCategory == PostTypes.OTHER_USER_POST.getValue()) {
            if(mode == PostViewMode.VIDEO) {
                getRecentPosts = npWebService.getOtherUserVideoPost(profileUserName,ps,skipCount);
            } else {
                getRecentPosts = npWebService.getOtherUserImagePost(profileUserName,ps,skipCount);
            }
        } else if(profilePostCategory == PostTypes.TAG_POST.getValue()) {
            if(mode == PostViewMode.VIDEO) {
                getRecentPosts = npWebService.getUserTagVideoPost(profileUserName,ps,skipCount);
            } else {
                getRecentPosts = npWebService.getUserTagImagePost(profileUserName,ps,skipCount);
            }
        } else {
            getRecentPosts = npWebService.getOtherUserVideoPost(profileUserName,ps,skipCount);
        }


        getRecentPosts.enqueue(new Callback<WebResponse<NPWallPost>>() {
            @Override
            public void onResponse(Call<WebResponse<NPWallPost>> call, Response<WebResponse<NPWallPost>> response) {

                if(response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<NPPost> posts = response.body().getData().posts;

                    totalOtherWallPostCount  = response.body().getData().totalCountPost;

                    if(posts!= null && posts.size() > 0) {
                        appExecutors.networkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                // we store all posts from list.
                                if (skipCount == 0) {
                                    // we dont want a duplicate.
                                    postDao._removePostsWithCategory(fullscreenCatId);
                                    postDao.addCategories(fullscreenCatId, "Random fullscreen Posts");

                                }

                                // Pages fetched from the server are appended under
                                // fullscreenCatId, after the rows copied in by the first-page
                                // path.
                                postDao.insertPosts(posts, fullscreenCatId);

                                List<NPPostWithMedia> finalPosts = new ArrayList<>();
                                List<CategoryWithPosts> catWithPostList;

                                catWithPostList  = postDao._loadCategoryWithPosts(fullscreenCatId);

                                if(catWithPostList.size() > 0) {
                                    Collections.sort(catWithPostList.get(0).posts, new PostComparator());
                                    finalPosts.addAll(catWithPostList.get(0).posts);
                                }
                                // The full category is returned together with the server total
                                // from this response.
                                result.postValue(Resource.success(finalPosts,response.body().getData().totalCountPost));
                            }
                        });
                    } else {
                        result.setValue(Resource.error(application.getString(R.string.txt_no_post), null));
                    }
                } else {
                    result.setValue(Resource.error(application.getString(R.string.txt_error_loading_post), null));
                }

            }

            @Override
            public void onFailure(Call<WebResponse<NPWallPost>> call, Throwable t) {
                t.printStackTrace();
                result.setValue(Resource.error(application.getString(R.string.txt_error_loading_post), null));
            }
        });

        return result;
    }

    /**
     * Reports a post to the server. The LiveData gets success(1) only when the body has code 1 and
     * data true; every other case, including HTTP and network failures, yields an error whose data
     * is 2.
     */
    public LiveData<Resource<Integer>> reportSpecificPost(long postId, String reason) {
        MediatorLiveData<Resource<Integer>> result = new MediatorLiveData<>();

        // The post id is sent as its decimal string; for example, 42 becomes "42".
        npWebService.reportSpecificPost(postId+"", reason).enqueue(new Callback<WebResponse<Boolean>>() {
            @Override
            public void onResponse(Call<WebResponse<Boolean>> call, Response<WebResponse<Boolean>> response) {
                // Results go through the main-thread executor, so setValue runs on the main thread
                // whatever thread delivered the callback.
                appExecutors.mainThread().execute(()-> {
                    if(response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                        // The try block guards unboxing the Boolean data; any exception there maps
                        // to the same error result.
                        try {
                            if(response.body().getData()) {
                                result.setValue(Resource.success(1));
                            } else {
                                result.setValue(Resource.error(application.getString(com.zenvinex.neeopost.R.string.txt_an_error_occurred), 2));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            result.setValue(Resource.error(application.getString(com.zenvinex.neeopost.R.string.txt_an_error_occurred), 2));
                        }
                    } else {
                        result.setValue(Resource.error(application.getString(com.zenvinex.neeopost.R.string.txt_an_error_occurred), 2));
                    }
                });
            }

            @Override
            public void onFailure(Call<WebResponse<Boolean>> call, Throwable t) {
                appExecutors.mainThread().execute(()-> {
                    result.setValue(Resource.error(application.getString(com.zenvinex.neeopost.R.string.txt_an_error_occurred), 2));
                });
            }
        });

        return result;
    }

    // UTIL METHOD
    boolean hasVideo(List<NPPostMedia> media) {
        // Returns true at the first media entry with type 2; a null or empty list gives false.
        if(media == null) {
            return false;
        }
        for (int i=0;i<media.size(); i++) {
            if(media.get(i).type == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasVideo but matching type 1; the first-page filters use it for every mode
     * other than VIDEO.
     */
    boolean hasImage(List<NPPostMedia> media) {
        if(media == null) {
            return false;
        }
        for (int i=0;i<media.size(); i++) {
            if(media.get(i).type == 1) {
                return true;
            }
        }
        return false;
    }

    // if found then we are making it as first element in our list
    void removePostById(List<NPPostWithMedia> listData, long postId) {
        // Looks up the stored post with postId. If it exists, the first entry in listData with the
        // same postId is removed and the stored copy is inserted at index 0, which moves it to the
        // front. If the id is not stored, listData is left unchanged even if it holds that post.
        NPPostWithMedia postData = postDao.loadSinglePostByIdWithMedia(postId);
        if(postData != null) {
            for(NPPostWithMedia mData : listData) {
                if(mData.post.postId == postData.post.postId) {
                    // Breaking right after remove stops the for-each iterator before it advances
                    // over the changed list, which could otherwise throw
                    // ConcurrentModificationException.
                    listData.remove(mData);
                    break;
                }
            }
            listData.add(0,postData);
        }
    }

    public String getMyPhoneNumber() {
        // Returns an empty string when the preference is unset.
        return preferences.getString(Constants.phonenumber, "");
    }

    public List<String> getOptionMenuItems(NPPost post) {
        List<String> items = new ArrayList<>();
        // Menu labels are built in order: report first, unless the post's username equals the
        // stored phone number, then download when the post allows it. post.username must be
        // non-null because equals is called on it. With no stored number, a non-empty username
        // never equals the empty string, so report is shown.
        if(!post.username.equals(getMyPhoneNumber())) { // if self post report should not be there
            items.add(application.getString(R.string.txt_report));
        }

        if(post.isDownload) {
            items.add(application.getString(com.zenvinex.neeopost.R.string.txt_download));
        }
        return items;
    }

    public void updateFollowStatus(int status, String userName) {
       // Runs the DAO update directly on the caller's thread, unlike removeCategoryById, which
       // uses the disk executor.
       postDao._updatePostFollowStatus(status, userName);
    }

    public LiveData<Resource<Integer>> applyNotInterestedPostAPI(long postId, String infoType) {
        MediatorLiveData<Resource<Integer>> result = new MediatorLiveData<>();

        // Same result mapping as reportSpecificPost: success(1) on code 1 with data true,
        // otherwise an error carrying 2. The third endpoint argument is fixed to true.
        npWebService.applyNotInterestedPost(postId+"", infoType, true).enqueue(new Callback<WebResponse<Boolean>>() {
            @Override
            public void onResponse(Call<WebResponse<Boolean>> call, Response<WebResponse<Boolean>> response) {
                appExecutors.mainThread().execute(()-> {
                    if(response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                        try {
                            if(response.body().getData()) {
                                result.setValue(Resource.success(1));
                            } else {
                                result.setValue(Resource.error(application.getString(com.zenvinex.neeopost.R.string.txt_an_error_occurred), 2));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            result.setValue(Resource.error(application.getString(com.zenvinex.neeopost.R.string.txt_an_error_occurred), 2));
                        }
                    } else {
                        result.setValue(Resource.error(application.getString(com.zenvinex.neeopost.R.string.txt_an_error_occurred), 2));
                    }
                });
            }

            @Override
            public void onFailure(Call<WebResponse<Boolean>> call, Throwable t) {
                appExecutors.mainThread().execute(()-> {
                    result.setValue(Resource.error(application.getString(com.zenvinex.neeopost.R.string.txt_an_error_occurred), 2));
                });
            }
        });

        return result;
    }

    public void addMediaView(long postId, long mediaId, String username) {
        // Fire-and-forget: the response body is ignored and failures are only printed, so the
        // caller gets no result either way.
        npWebService.addMediaView(new MediaViewRequest(postId,mediaId,username)).enqueue(new Callback<WebResponse<Object>>() {
            @Override
            public void onResponse(Call<WebResponse<Object>> call, Response<WebResponse<Object>> response) {

            }

            @Override
            public void onFailure(Call<WebResponse<Object>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
