/*
 * Links the NPWebService REST calls, the NPPostDao cache and SharedPreferences for wall posts,
 * comments, likes, notifications, translations and gifts. Many loaders build a new LiveData and
 * often seed it with cached rows as a loading Resource. They then enqueue a Retrofit call, write a
 * good response into the DAO on the networkIO executor, read the rows back and publish success
 * through the mainThread executor. Delete, comment toggle and report calls only turn the server's
 * code and data into a success or error Resource and leave the cache alone. The public total-count
 * fields are overwritten by responses and are shared by every caller of the single instance.
 */
package com.zenvinex.neeopost.repository;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.CategoryWithPosts;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.database.entities.PostCategory;
import com.zenvinex.neeopost.database.entities.PostTranslation;
import com.zenvinex.neeopost.database.entities.TranslationStateFields;
import com.zenvinex.neeopost.database.entities.selfPost.NPSelfPostWithMedia;
import com.zenvinex.neeopost.models.NPCommentMap;
import com.zenvinex.neeopost.models.NPPostComments;
import com.zenvinex.neeopost.models.NPWallPost;
import com.zenvinex.neeopost.models.NeeoPostNotificationList;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.WebResponse;
import com.zenvinex.neeopost.network.requestentity.DescriptionTranslationRequest;
import com.zenvinex.neeopost.ui.gift.model.Gift;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.PostComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton scope means one instance per injector, so the public post totals and the DAO cache are
 * shared by every screen that uses this repository.
 */
@Singleton
public class NPPostRepository {

    String TAG = "NPPostRepository";
    private final AppExecutors appExecutors;
    private final NPPostDao postDao;
    private final NPWebService webService;
    Application application;
    /**
     * Read by getString, getCurrentLanguageCode and getSelfUid; each read falls back to a default
     * when the key is absent.
     */
    private SharedPreferences preferences;

    /**
     * Overwritten with totalCountPost whenever loadPostList gets a good global-category response.
     */
    public int totalGlobalWallPostCount;
    /**
     * Set by loadPostList for the following category and also by preLoadFollowingPosts, so
     * whichever response arrives last wins.
     */
    public int totalFollowingWallPostCount;

   public int totalSelfWallPostCount;

    /**
     * loadPostList writes this for every category except global and following, which includes
     * self, hashtag, tag and private posts.
     */
    public int totalOtherUserWallPostCount;

    /**
     * All collaborators come from dependency injection; nothing is loaded here, and the total
     * counts start at zero until a response sets them.
     */
    @Inject
    public NPPostRepository(NPWebService webService, AppExecutors appExecutors, NPPostDao postDao, Application application, SharedPreferences preferences) {
        this.webService = webService;
        this.appExecutors = appExecutors;
        this.postDao = postDao;
        this.application = application;
        this.preferences = preferences;

    }


    /**
     * Returns one LiveData per request that goes through up to three states. First comes a cached
     * loading or success value, and only when skipCount is 0. Then comes the server page, which is
     * merged into the category cache. Errors arrive as a Resource with null data. For example, a
     * first global page with cached rows emits loading(cached) and then success(all cached rows
     * after the insert). A self-post first page returns success(cached) at once and makes no
     * network call.
     */
    public LiveData<Resource<List<NPPostWithMedia>>> loadPostList(final String uid, int pageSize, final int skipCount, String datetime, final int category, String otheruser, boolean isInternetAvaoidable, boolean isFirstTime) {
        final MediatorLiveData<Resource<List<NPPostWithMedia>>> result = new MediatorLiveData<>();

        NPLogger.LogError(TAG, "Date Time :" + datetime + " cat " + category + " " + skipCount);
        NPLogger.LogError(TAG, category + ".....category");

        // Cache seeding happens only for the first page, so later pages emit nothing until the
        // server responds.
        if (skipCount == 0) {
            if (isInternetAvaoidable) {
                List<NPPostWithMedia> finalPosts = new ArrayList<NPPostWithMedia>();

                // This DAO read runs on the calling thread. Only the first CategoryWithPosts row
                // is used, sorted in place with PostComparator before its posts are copied out.
                List<CategoryWithPosts> listfromDb = postDao._loadCategoryWithPosts(category);
                if (listfromDb.size() > 0) {
                    Collections.sort(listfromDb.get(0).posts, new PostComparator());
                    finalPosts.addAll(listfromDb.get(0).posts);

                }

                // For these categories, or when isFirstTime is set, the cached list is final and
                // the method returns before any request is made. Global, following and hashtag
                // first pages go on to the network.
                if (category == PostTypes.SELF_POST.getValue() || category == PostTypes.OTHER_USER_POST.getValue() || isFirstTime || category == PostTypes.TAG_POST.getValue() || category == PostTypes.PRIVATE_POST.getValue()) {
                    result.setValue(Resource.success(finalPosts));
                    return result;

                } else {
                    result.setValue(Resource.loading(finalPosts));

                }

            } else {
                // When the isInternetAvaoidable flag is false no cache is read, and observers get
                // loading with null data until the request finishes.
                result.setValue(Resource.loading(null));
            }
            NPLogger.LogError(TAG, "setting data onlaoding" + isInternetAvaoidable);
        }

        Call<WebResponse<NPWallPost>> call;


        // Picks the endpoint by category. Only global and following pass datetime. Private and tag
        // calls take only uid, pageSize and skipCount.
        if (category == PostTypes.GLOBAL_POST.getValue()) {
            call = webService.getGlobalPost(uid, pageSize, skipCount, datetime);
        } else if (category == PostTypes.FOLLOWING_POST.getValue()) {
            call = webService.getFollowingPost(uid, pageSize, skipCount, datetime);
        } else if (category == PostTypes.SELF_POST.getValue()) {
            // The self category uses the other-user endpoint with the current uid in both the
            // target and viewer positions.
            call = webService.getOtherUserPost(uid, pageSize, skipCount, uid);
        } else if (category == PostTypes.HASH_TAG_POST.getValue()) {
            // For hashtags, the otheruser argument carries the tag value to the endpoint.
            call = webService.getHashTagPost(uid, pageSize, skipCount, otheruser);
        } else if (category == PostTypes.PRIVATE_POST.getValue()) {
            call = webService.getPrivatePosts(uid, pageSize, skipCount);
        } else if (category == PostTypes.TAG_POST.getValue()) {
            call = webService.getTagList(uid, pageSize, skipCount);
        } else {
            // Any category not matched above, such as other-user posts, fetches the wall of
            // otheruser as seen by uid.
            call = webService.getOtherUserPost(otheruser, pageSize, skipCount, uid);
        }

        call.enqueue(new Callback<WebResponse<NPWallPost>>() {
            @Override
            public void onResponse(Call<WebResponse<NPWallPost>> call, Response<WebResponse<NPWallPost>> response) {


                // A non-2xx code, a missing body or null data all collapse into the same error
                // message with null data.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<NPPost> posts = response.body().getData().posts;
                    // The total is stored per category before the posts are checked, so an empty
                    // page still updates the count.
                    if (category == PostTypes.GLOBAL_POST.getValue()) {
                        totalGlobalWallPostCount = response.body().getData().totalCountPost;
                    } else if (category == PostTypes.FOLLOWING_POST.getValue()) {
                        totalFollowingWallPostCount = response.body().getData().totalCountPost;
                    } else {
                        totalOtherUserWallPostCount = response.body().getData().totalCountPost;
                    }
                    if (posts != null && posts.size() > 0) {

                        // DAO writes move to the networkIO executor, and the result is read back
                        // from the database so the emitted list always matches the cache.
                        appExecutors.networkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                // On the first page the category's old rows are cleared before the
                                // insert. Later pages append to what is cached.
                                if (skipCount == 0) {
                                    postDao._removePostsWithCategory(category);
                                    postDao.addCategories();
                                }
                                postDao.insertPosts(posts, category);
                                final List<NPPostWithMedia> nPPostWithMedia = new ArrayList<NPPostWithMedia>();
                                // Re-reads the whole category, not just the new page. With
                                // skipCount 20, 20 rows already cached and 20 new distinct posts,
                                // the emitted list holds 40 posts in PostComparator order.
                                List<CategoryWithPosts> listfromDb = postDao._loadCategoryWithPosts(category);
                                if (listfromDb.size() > 0) {
                                    Collections.sort(listfromDb.get(0).posts, new PostComparator());
                                    nPPostWithMedia.addAll(listfromDb.get(0).posts);
                                }


                                // setValue must run on the main thread, so the success is handed
                                // back through the mainThread executor.
                                appExecutors.mainThread().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        result.setValue(Resource.success(nPPostWithMedia));

                                    }
                                });


                            }
                        });
                    } else {
                        // A good response with no posts counts as an error carrying txt_no_post.
                        // Paging callers can read this as the end of the list.
                        result.setValue(Resource.error(application.getString(R.string.txt_no_post), null));
                    }

                } else {
                    result.setValue(Resource.error(application.getString(R.string.txt_error_loading_post), null));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<NPWallPost>> call, Throwable t) {
                // Transport failures report the same message as a bad response, so observers
                // cannot tell them apart.
                result.setValue(Resource.error(application.getString(R.string.txt_error_loading_post), null));
            }
        });


        return result;

    }

    /**
     * Fetches a following-wall page in the background and returns nothing. A non-empty response
     * replaces the cached following category whatever skipCount is, and it also updates
     * totalFollowingWallPostCount.
     */
    public void preLoadFollowingPosts(String uid, int pageSize, final int skipCount, String datetime) {

        Call<WebResponse<NPWallPost>> call = webService.getFollowingPost(uid, pageSize, skipCount, datetime);
        call.enqueue(new Callback<WebResponse<NPWallPost>>() {
            @Override
            public void onResponse(Call<WebResponse<NPWallPost>> call, Response<WebResponse<NPWallPost>> response) {

                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<NPPost> posts = response.body().getData().posts;
                    totalFollowingWallPostCount = response.body().getData().totalCountPost;
                    if (posts != null && posts.size() > 0) {
                        appExecutors.networkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike loadPostList, the clear and re-add run on every non-empty
                                // response, so a later page passed here would replace the cache
                                // instead of being appended.
                                postDao._removePostsWithCategory(PostTypes.FOLLOWING_POST.getValue());
                                postDao.addCategories();
                                postDao.insertPosts(posts, PostTypes.FOLLOWING_POST.getValue());
                            }
                        });

                    }

                }
            }

            @Override
            public void onFailure(Call<WebResponse<NPWallPost>> call, Throwable t) {
                // Failures are only printed, and the cache stays as it was.
                t.printStackTrace();
            }
        });

    }

    /**
     * Seeds the category table with six fixed ids and names taken from PostTypes. It runs a
     * synchronous DAO read and insert on the caller's thread.
     */
    public void addCategories() {
        List<PostCategory> categoryFromDb = postDao._loadAllCategories();
        // Inserts whenever fewer than five category rows exist. With exactly four stored rows, for
        // example, all six are inserted again, and the outcome depends on the DAO's conflict
        // handling.
        if (categoryFromDb == null || categoryFromDb.size() == 0 || categoryFromDb.size() <= 4) {
            PostCategory category1 = new PostCategory();
            category1.categoryId = PostTypes.GLOBAL_POST.getValue();
            category1.categoryName = "Global";
            PostCategory category2 = new PostCategory();
            category2.categoryId = PostTypes.FOLLOWING_POST.getValue();
            category2.categoryName = "FOLLOWING";
            PostCategory category3 = new PostCategory();
            category3.categoryId = PostTypes.SELF_POST.getValue();
            category3.categoryName = "SELF";

            PostCategory category4 = new PostCategory();
            category4.categoryId = PostTypes.OTHER_USER_POST.getValue();
            category4.categoryName = "OTHERS";


            PostCategory category5 = new PostCategory();
            category5.categoryId = PostTypes.TAG_POST.getValue();
            category5.categoryName = "TAGS";

            PostCategory category6 = new PostCategory();
            category6.categoryId = PostTypes.PRIVATE_POST.getValue();
            category6.categoryName = "PRIVATE";

            List<PostCategory> list = new ArrayList<>();
            list.add(category1);
            list.add(category2);
            list.add(category3);
            list.add(category4);
            list.add(category5);
            list.add(category6);
            postDao._insertCategories(list);
        }

    }

    /**
     * Resolves a post in a fixed order: the general post table, then the self-post table converted
     * to NPPostWithMedia, and only then the server. The first source that yields a post emits
     * success, and the server path emits an error holding an empty NPPost.
     */
    public LiveData<Resource<NPPost>> loadSinglePost(final long postId, final String currentUid) {
        final MediatorLiveData<Resource<NPPost>> result = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {

                // Runs on networkIO because these DAO lookups block.
                NPPostWithMedia npPostwithMedia = postDao.loadSinglePostByIdWithMedia(postId);
                if (npPostwithMedia == null) {
                    NPSelfPostWithMedia selfPostwithMedia = postDao.loadSingleSelfPostByIdWithMedia(postId);

                    if (selfPostwithMedia != null) {
                        npPostwithMedia = NPSelfPostWithMedia.convertToNPPostWithMedia(selfPostwithMedia);
                    } else {
                        // The server path is taken only when neither table has the post.
                        // npPostwithMedia stays null, so the block below is skipped and the
                        // callback alone sets the value.
                        webService.getSinglePost("" + postId, currentUid).enqueue(new Callback<WebResponse<NPPost>>() {
                            @Override
                            public void onResponse(Call<WebResponse<NPPost>> call, Response<WebResponse<NPPost>> response) {

                                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                                    result.setValue(Resource.success(response.body().getData()));

                                } else {
                                    result.setValue(Resource.error("Error in loading post", new NPPost()));
                                }
                            }

                            @Override
                            public void onFailure(Call<WebResponse<NPPost>> call, Throwable t) {
                                t.printStackTrace();
                                result.setValue(Resource.error("Error in loading post", new NPPost()));
                            }
                        });
                    }

                }
                // Media is stored beside the post in the joined row, so it is copied onto the
                // NPPost before emitting, and observers get a single object.
                if (npPostwithMedia != null) {
                    final NPPost post = npPostwithMedia.post;
                    post.media = npPostwithMedia.media;
                    appExecutors.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            result.setValue(Resource.success(post));

                        }
                    });
                }
            }
        });

        return result;
    }


    /**
     * Always goes to the server. A good response is written over the cached row through updatePost
     * and then emitted. postValue is used because the callback's thread is not pinned here.
     */
    public LiveData<Resource<NPPost>> loadSinglePostWithDbRefresh(final long postId, final String currentUid) {
        final MutableLiveData<Resource<NPPost>> data = new MutableLiveData<Resource<NPPost>>();
        appExecutors.networkIO().execute(() -> {
            webService.getSinglePost("" + postId, currentUid).enqueue(new Callback<WebResponse<NPPost>>() {
                @Override
                public void onResponse(Call<WebResponse<NPPost>> call, Response<WebResponse<NPPost>> response) {
                    if(response.isSuccessful() && response.body()!=null && response.body().getData()!=null){
                        final NPPost resposeBack = response.body().getData();
                        // The DAO update happens before the value is posted, so observers that
                        // re-read the database see the refreshed row.
                        postDao.updatePost(resposeBack);
                        data.postValue(Resource.success(resposeBack));
                    }else {
                        data.postValue(Resource.error(application.getString(R.string.txt_something), null));
                    }

                }

                @Override
                public void onFailure(Call<WebResponse<NPPost>> call, Throwable t) {
                    t.printStackTrace();
                    // The error message here is the throwable's localized text, which may be null,
                    // not a fixed string.
                    data.postValue(Resource.error(t.getLocalizedMessage(),null));

                }
            });
        });

        return data;
    }


    /**
     * Emits the cached comments for a post at once as loading. It then replaces the comment table
     * with the server's comments and replies and emits success with the same NPCommentMap instance
     * rebuilt from the database.
     */
    public LiveData<Resource<NPCommentMap>> loadPostComment(final long postId) {
        final MediatorLiveData<Resource<NPCommentMap>> result = new MediatorLiveData<>();
        final NPCommentMap commentPostMap = new NPCommentMap();
        final Map<Long, List<NPComment>> commentHashMap = new HashMap<>();
        final List<NPComment> mainCommentList = new ArrayList<>();
        // The first DAO read runs on the calling thread, and the lists below are final because the
        // main-thread refill later reuses them.
        final List<NPComment> list = postDao.loadComments(postId);

        for (int i = 0; i < list.size(); i++) {
            NPComment comment = list.get(i);
            // Type 1 marks a top-level comment. Every other type is grouped under its
            // parentCommentId. For example, A(type 1), B(type 2, parent 7) and C(type 2, parent 7)
            // give main [A] and map {7: [B, C]}.
            if (comment.type == 1) {
                mainCommentList.add(comment);
            } else {
                if (commentHashMap.containsKey(comment.parentCommentId)) {
                    commentHashMap.get(comment.parentCommentId).add(comment);
                } else {
                    List<NPComment> childComment = new ArrayList<>();
                    childComment.add(comment);
                    commentHashMap.put(comment.parentCommentId, childComment);
                }

            }
        }

        commentPostMap.setMainCommentList(mainCommentList);
        commentPostMap.setChildCommentMap(commentHashMap);
        // The cached grouping is published as loading so the screen can draw before the request
        // returns.
        result.setValue(Resource.loading(commentPostMap));

        webService.getPostComments("" + postId).enqueue(new Callback<WebResponse<NPPostComments>>() {
            @Override
            public void onResponse(Call<WebResponse<NPPostComments>> call, Response<WebResponse<NPPostComments>> response) {
                // Success needs the body's code to equal 1 as well as non-null data. The HTTP
                // status is not checked.
                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                    final List<NPComment> postComments = response.body().getData().comment;
                    // Replies are appended to the comment list so that one insert loop stores
                    // both, and the type field separates them again on read.
                    postComments.addAll(response.body().getData().reply);
                    appExecutors.networkIO().execute(new Runnable() {
                        @Override
                        public void run() {
                            // The whole comment table is cleared, not just this post's rows,
                            // before the fresh server set is inserted one row at a time.
                            postDao.removeCommentTable();

                            for (NPComment comment : postComments) {
                                postDao.insertCommentOnly(comment);

                            }

                            // Reading back by postId applies the DAO's own selection and order, so
                            // the grouping below reflects stored rows rather than the raw
                            // response.
                            final List<NPComment> dta = postDao.loadComments(postId);
                            appExecutors.mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // The same list and map objects were already handed out in the
                                    // loading value, so they are emptied and refilled here on the
                                    // main thread, where observers read them.
                                    mainCommentList.clear();
                                    commentHashMap.clear();
                                    for (int i = 0; i < dta.size(); i++) {
                                        NPComment comment = dta.get(i);
                                        if (comment.type == 1) {
                                            mainCommentList.add(comment);
                                        } else {
                                            if (commentHashMap.containsKey(comment.parentCommentId)) {
                                                commentHashMap.get(comment.parentCommentId).add(comment);
                                            } else {
                                                List<NPComment> childComment = new ArrayList<>();
                                                childComment.add(comment);
                                                commentHashMap.put(comment.parentCommentId, childComment);
                                            }

                                        }
                                    }

                                    commentPostMap.setMainCommentList(mainCommentList);
                                    commentPostMap.setChildCommentMap(commentHashMap);
                                    // The success value carries the same NPCommentMap object as
                                    // the earlier loading value, now refilled.
                                    result.setValue(Resource.success(commentPostMap));


                                }
                            });


                        }
                    });

                } else {
                    // The error carries an empty NPCommentMap, not null, so observers can read its
                    // lists without a null check.
                    result.setValue(Resource.error("Error in loading comments", new NPCommentMap()));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<NPPostComments>> call, Throwable t) {
                result.setValue(Resource.error("Error in loading comments", new NPCommentMap()));
            }
        });

        return result;
    }


    /**
     * Reads the stored replies for comment cid on post postId from the database alone and emits
     * the raw list on the main thread, with no Resource wrapper.
     */
    public LiveData<List<NPComment>> loadPostCommentReply(final long postId, final long cid) {
        final MediatorLiveData<List<NPComment>> result = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                final List<NPComment> dta = postDao.loadCommentReply(postId, cid);
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        result.setValue(dta);

                    }
                });

            }
        });

        return result;
    }


    /**
     * Reads the same stored replies as loadPostCommentReply but wraps them. It posts loading and
     * then schedules success with the identical list, and it never contacts the server.
     */
    public LiveData<Resource<List<NPComment>>> loadCommentReply(final long postId, final long cid) {
        final MediatorLiveData<Resource<List<NPComment>>> result = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                final List<NPComment> dta = postDao.loadCommentReply(postId, cid);
                // postValue queues the loading state for the main thread, and the success follows
                // through a separate main-thread task carrying the same list.
                result.postValue(Resource.loading(dta));
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {

                        result.setValue(Resource.success(dta));

                    }
                });

            }
        });

        return result;
    }


    /**
     * Seeds loading with the cached likes, read on the calling thread. It then fetches likes from
     * the server, replaces the like table and emits success with the rows read back for this post.
     */
    public LiveData<Resource<List<NPLike>>> loadPostLikes(final long postId, String otherUid) {
        final MediatorLiveData<Resource<List<NPLike>>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(postDao.loadLikesOnly(postId)));
        webService.getPostLikes("" + postId, otherUid).enqueue(new Callback<WebResponse<List<NPLike>>>() {
            @Override
            public void onResponse(Call<WebResponse<List<NPLike>>> call, Response<WebResponse<List<NPLike>>> response) {

                if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                    final List<NPLike> postLikes = response.body().getData();
                    // A good response with no likes emits success with an empty list and leaves
                    // the cached likes in place.
                    if (postLikes != null && postLikes.size() > 0) {
                        appExecutors.networkIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The entire like table is cleared before inserting, so likes
                                // cached for other posts are dropped too.
                                postDao.removeLikeTable();
                                for (NPLike like : postLikes) {
                                    postDao.insertLikeOnly(like);

                                }

                                final List<NPLike> dta = postDao.loadLikesOnly(postId);
                                appExecutors.mainThread().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        result.setValue(Resource.success(dta));

                                    }
                                });

                            }
                        });

                    } else {
                        // This empty-list success is a new list, not the cached one shown during
                        // loading.
                        result.setValue(Resource.success(new ArrayList<NPLike>()));
                    }
                } else {
                    result.setValue(Resource.error("Error in loading likes", null));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<List<NPLike>>> call, Throwable t) {
                t.printStackTrace();
                result.setValue(Resource.error("Error in loading likes", null));
            }
        });

        return result;
    }


    /**
     * Converts self-table rows into the general NPPostWithMedia shape by copying chosen post
     * fields one by one. Any NPPost field not set here keeps its default from the NPPost
     * constructor.
     */
    private List<NPPostWithMedia> postWithMediaList(List<NPSelfPostWithMedia> dtalist) {
        List<NPPostWithMedia> npPostWithMediaList = new ArrayList<>();
        for (int i = 0; i < dtalist.size(); i++) {
            NPPostWithMedia wd = new NPPostWithMedia();
            NPPost np = new NPPost();
            np.setUsername(dtalist.get(i).post.username);
            np.setName(dtalist.get(i).post.name);
            np.setPostId(dtalist.get(i).post.postId);
            np.setDescription(dtalist.get(i).post.description);
            np.setLocation(dtalist.get(i).post.location);
            np.setTotalLikeCounts(dtalist.get(i).post.totalLikeCounts);
            np.setTotalCommentCounts(dtalist.get(i).post.totalCommentCounts);
            np.setCreatedDate(dtalist.get(i).post.createdDate);
            np.setLikedByUser(dtalist.get(i).post.likedByUser);
            np.setAvatarUrl(dtalist.get(i).post.AvatarUrl);
            np.setIsCommentAllow(dtalist.get(i).post.isCommentAllow);
            // Media is attached both to the NPPost and to the wrapper, matching the layout that
            // loadSinglePost builds for joined rows.
            np.setMedia(dtalist.get(i).media);
            wd.media = dtalist.get(i).media;
            wd.post = np;
            npPostWithMediaList.add(wd);
        }

        return npPostWithMediaList;
    }

    /**
     * Reads cached posts on networkIO. When fromSelfTableOnly is true it uses the self-post table
     * for uid and converts the rows. Otherwise it returns every row from loadPostsWithMedia and
     * ignores uid.
     */
    public LiveData<List<NPPostWithMedia>> loadSelfPostFromDb(final String uid, final boolean fromSelfTableOnly) {
        final MediatorLiveData<List<NPPostWithMedia>> result = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                List<NPPostWithMedia> dta;
                if (fromSelfTableOnly) {
                    List<NPSelfPostWithMedia> dtalist = postDao.loadSelfPostsWithMedia(uid);
                    dta = postWithMediaList(dtalist);
                } else {
                    dta = postDao.loadPostsWithMedia();
                }
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        result.setValue(dta);

                    }
                });

            }
        });

        return result;
    }

    /**
     * Asks the server to delete a post and changes nothing in the cache. Callers that want the
     * local row gone can use deletePostRecord.
     */
    public LiveData<Resource<Integer>> removePost(final long postId) {
        final MediatorLiveData<Resource<Integer>> result = new MediatorLiveData<>();
        webService.deleteUserPost(postId).enqueue(new Callback<WebResponse<Integer>>() {
            @Override
            public void onResponse(Call<WebResponse<Integer>> call, final Response<WebResponse<Integer>> response) {

                // The result is set through the mainThread executor, so setValue runs on the main
                // thread whichever thread the callback arrives on.
                appExecutors.mainThread().execute(() -> {
                    if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                        int dta = response.body().getData();
                        // Only a data value of exactly 1 counts as deleted. Any other number, such
                        // as 0, becomes an error.
                        if (dta == 1) {
                            result.setValue(Resource.success(dta));
                        } else {
                            // Every failure path carries 2 as the error data, so observers can
                            // match on that value and need not parse the message.
                            result.setValue(Resource.error("Failed to Delete Post", 2));
                        }
                    } else {
                        result.setValue(Resource.error("Failed to Delete Post", 2));
                    }


                });

            }

            @Override
            public void onFailure(Call<WebResponse<Integer>> call, Throwable t) {
                appExecutors.mainThread().execute(() -> result.setValue(Resource.error("Failed to Delete Post", 2)));


            }
        });


        return result;
    }

    /**
     * Flips the comment permission for a post on the server. The result is success(true) only when
     * the server returns true data with code 1, and every other case yields an error holding
     * false.
     */
    public LiveData<Resource<Boolean>> setCommentToggle(final long postId) {
        final MediatorLiveData<Resource<Boolean>> result = new MediatorLiveData<>();
        webService.setCommentToggle("" + postId).enqueue(new Callback<WebResponse<Boolean>>() {
            @Override
            public void onResponse(Call<WebResponse<Boolean>> call, final Response<WebResponse<Boolean>> response) {

                appExecutors.mainThread().execute(() -> {
                    if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                        boolean dta = response.body().getData();
                        // A false reply is treated as a failure, so a success value always carries
                        // true and the new allowed state is not reported.
                        if (dta) {
                            result.setValue(Resource.success(dta));
                        } else {
                            result.setValue(Resource.error("Failed to Toggle Comment", false));

                        }
                    } else {
                        result.setValue(Resource.error("Failed to Toggle Comment", false));
                    }


                });

            }

            @Override
            public void onFailure(Call<WebResponse<Boolean>> call, Throwable t) {
                appExecutors.mainThread().execute(() -> result.setValue(Resource.error("Failed to Toggle Comment", false)));


            }
        });


        return result;
    }

    /**
     * Reports a post for userName. The server's Boolean is mapped to success with 1, or to an
     * error with 2, the same codes removePost uses.
     */
    public LiveData<Resource<Integer>> reportSpecificPost(final long postId, String userName) {
        final MediatorLiveData<Resource<Integer>> result = new MediatorLiveData<>();
        webService.reportSpecificPost("" + postId,userName).enqueue(new Callback<WebResponse<Boolean>>() {
            @Override
            public void onResponse(Call<WebResponse<Boolean>> call, final Response<WebResponse<Boolean>> response) {

                appExecutors.mainThread().execute(() -> {
                    if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {
                        // The try block catches anything thrown while unboxing or reading the data
                        // and turns it into the same error value.
                        try {
                            if (response.body().getData()) {
                                result.setValue(Resource.success(1));
                            } else {
                                result.setValue(Resource.error("Failed to Report Post", 2));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            result.setValue(Resource.error("Failed to Report Post", 2));
                        }

                    } else {
                        result.setValue(Resource.error("Failed to Report Post", 2));
                    }


                });

            }

            @Override
            public void onFailure(Call<WebResponse<Boolean>> call, Throwable t) {
                appExecutors.mainThread().execute(() -> result.setValue(Resource.error("Failed to Report Post", 2)));
            }
        });


        return result;
    }

    /**
     * Sends a notification and does not report back. The outcome is only logged, and errors are
     * printed.
     */
    public void sendNotification(String postOwnerName, final long postId, int type, String msg, final boolean isSeen, String userName, String date) {
        webService.sendNotification(postOwnerName, postId, type, msg, isSeen, userName, date).enqueue(new Callback<WebResponse<String>>() {
            @Override
            public void onResponse(Call<WebResponse<String>> call, Response<WebResponse<String>> response) {

                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String responseBody = response.body().getData();
                        // Only a data value of "0" is logged as sent. Other values are ignored,
                        // and a null data value throws inside the try and is caught.
                        if (responseBody.equals("0")) {
                            NPLogger.LogError(TAG, "Notification Sent");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    NPLogger.LogError(TAG, "Notification Failed");

                }
            }

            @Override
            public void onFailure(Call<WebResponse<String>> call, Throwable t) {
                t.printStackTrace();

            }
        });

    }

    /**
     * Fetches one notification page. A page with an empty or missing list is reported as the "No
     * Record Found" error, the same as a failed call, so an end of paging looks like a failure.
     */
    public LiveData<Resource<NeeoPostNotificationList>> getAllNotifications(String uid, String updated_date, int pageIndex, int pageSize) {
        final MediatorLiveData<Resource<NeeoPostNotificationList>> result = new MediatorLiveData<>();
        webService.getAllNotifications(uid, updated_date, pageIndex, pageSize).enqueue(new Callback<WebResponse<NeeoPostNotificationList>>() {
            @Override
            public void onResponse(Call<WebResponse<NeeoPostNotificationList>> call, Response<WebResponse<NeeoPostNotificationList>> response) {

                if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                    NeeoPostNotificationList notificationsList = response.body().getData();
                    if (notificationsList.getNotificationsList() != null && notificationsList.getNotificationsList().size() > 0) {
                        result.setValue(Resource.success(notificationsList));

                    } else {
                        result.setValue(Resource.error("No Record Found", null));
                    }
                } else {
                    result.setValue(Resource.error("No Record Found", null));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<NeeoPostNotificationList>> call, Throwable t) {
                t.printStackTrace();
                result.setValue(Resource.error("No Record Found", null));
            }
        });

        return result;
    }

    /**
     * Fetches a post from the server only, without reading or writing the cache. It needs code 1
     * for success, and on any failure it emits an error holding an empty NPPost.
     */
    public LiveData<Resource<NPPost>> loadPostInfo(final long postId, final String currentUid) {
        final MediatorLiveData<Resource<NPPost>> result = new MediatorLiveData<>();

        webService.getSinglePost("" + postId, currentUid).enqueue(new Callback<WebResponse<NPPost>>() {
            @Override
            public void onResponse(Call<WebResponse<NPPost>> call, Response<WebResponse<NPPost>> response) {

                if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                    result.setValue(Resource.success(response.body().getData()));

                } else {
                    result.setValue(Resource.error("Error in loading post", new NPPost()));
                }
            }

            @Override
            public void onFailure(Call<WebResponse<NPPost>> call, Throwable t) {
                t.printStackTrace();
                result.setValue(Resource.error("Error in loading post", new NPPost()));
            }
        });


        return result;
    }

    /**
     * Returns the stored string for the key, or an empty string when the key is missing.
     */
    public String getString(String keyString) {
        return preferences.getString(keyString, "");
    }


    /**
     * Both DAO writes run on the caller's thread: the like row is stored, then the post's like
     * count and like flag are updated from likeData.
     */
    public void updateLikeAndCount(int postId, int likeCount, NPLike likeData) {
        postDao.insertLikeOnly(likeData);
        postDao.updatePostLikes(likeCount, postId, likeData.isLike);
    }


    /**
     * Removes only the local row; the server is not contacted.
     */
    public void deletePostRecord(long postId) {
        postDao.deletePostRecord(postId);
    }

    /**
     * Falls back to "en" when no translation language has been chosen.
     */
    public String getCurrentLanguageCode() {
        return preferences.getString("translationlanguagecodeselected", "en");
    }

    /**
     * Copies the translation state fields into a TranslationStateFields object so the DAO updates
     * those columns through updateTranslation. It runs on the caller's thread.
     */
    public void updatePostDescription(PostTranslation postTranslation) {

        TranslationStateFields translateFields = new TranslationStateFields();
        translateFields.descriptionId = postTranslation.descriptionId;
        translateFields.orgDescription = postTranslation.orgDescription;
        translateFields.displayType = postTranslation.displayType;
        translateFields.translationStatus = postTranslation.translationStatus;
        translateFields.translatedDescription = postTranslation.translatedDescription;
        postDao.updateTranslation(translateFields);

        // Logs the posts of category id 1 as JSON after the update. This is an extra synchronous
        // read.
        NPLogger.LogAsJson(TAG,postDao._loadCategoryWithPosts(1));

    }

    /**
     * Translates a post's description into the language from getCurrentLanguageCode. It emits the
     * translated text, or null on any HTTP, parsing or transport failure.
     */
    public LiveData<String> translateDescription(NPPostWithMedia npPostWithMedia) {
        final MediatorLiveData<String> returnString = new MediatorLiveData<>();

        // The request pairs the selected language code with the post's current description field.
        DescriptionTranslationRequest req = new DescriptionTranslationRequest(getCurrentLanguageCode(),
                npPostWithMedia.post.description);

        webService.translateText(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful() && response.code() == 200) {
                    try {
                        String responseString = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseString);
                        // Expects the body to have data.message.translations. A missing key makes
                        // JSONObject throw, which falls to the catch and then to the null post
                        // below.
                        JSONObject message = jsonObject.getJSONObject("data").getJSONObject("message");
                        JSONArray translationsArray = message.getJSONArray("translations");
                        if (translationsArray != null && translationsArray.length() > 0) {
                            JSONObject translationsObject = translationsArray.getJSONObject(0);
                            String translationString = translationsObject.getString("translatedText");
                            returnString.postValue(translationString);
                            // The early return stops the trailing null post from overwriting a
                            // translation that was just delivered.
                            return;
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Reached on a non-200 response, an empty translations array or a parse failure.
                // Observers get null in every one of these cases.
                returnString.postValue(null);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                returnString.postValue(null);

            }
        });


        return returnString;

    }

    /**
     * Reads the preference stored under NeeoPostConstants.phonenumber, or an empty string when it
     * is absent.
     */
    public String getSelfUid() {
        return preferences.getString(NeeoPostConstants.phonenumber, "");
    }

    /**
     * Updates the follow state on cached posts for uid on the caller's thread. The value is passed
     * through unchanged as isFollow.
     */
    public void updateFollowStatus(int isFollow, String uid) {
        postDao._updatePostFollowStatus(isFollow, uid);
    }

    /**
     * Fetches the gifts for a post from the server only. postValue is used here, so the value can
     * be set from any thread.
     */
    public LiveData<Resource<ArrayList<Gift>>> getPostGiftsFromServer(final long postId) {
       final MutableLiveData<Resource<ArrayList<Gift>>> result = new MutableLiveData<>();
        webService.getPostGiftAPI(postId).enqueue(new Callback<WebResponse<ArrayList<Gift>>>() {
            @Override
            public void onResponse(Call<WebResponse<ArrayList<Gift>>> call, Response<WebResponse<ArrayList<Gift>>> response) {
                try {
                    // Success needs a 2xx status, a body, code 1 and non-null data. Any other
                    // case, or any exception, emits txt_something with null data.
                    if(response.isSuccessful() && response.body()!=null && response.body().getCode()==1 && response.body().getData()!=null){
                        result.postValue(Resource.success(response.body().getData()));
                    }else {
                        result.postValue(Resource.error(application.getString(R.string.txt_something), null));
                    }
                } catch (Exception e) {
                    result.postValue(Resource.error(application.getString(R.string.txt_something), null));
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<WebResponse<ArrayList<Gift>>> call, Throwable t) {
                result.postValue(Resource.error(application.getString(R.string.txt_something), null));
            }
        });


        return result;
    }
}
