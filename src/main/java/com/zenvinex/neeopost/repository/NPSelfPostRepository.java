/*
 * Loads paginated post lists for a user's wall, tagged posts and private posts from the web
 * service, caches each page in the local post database under an integer category, and reports
 * progress as LiveData of Resource values. loadSelfPostList, getTagPosts and getPrivatePost each
 * create their own result LiveData and one NPSelfPostResponse, read the cache when skipCount is
 * zero, and enqueue a Retrofit call. In the callback each of them writes a non-empty page to the
 * database on the networkIO executor, then re-reads the whole category sorted with PostComparator.
 * The three public count fields are shared state, overwritten by the matching load on each
 * successful response. getUserProfilePostCategory hands out category ids from a counter held by
 * the instance.
 */
package com.zenvinex.neeopost.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.entities.CategoryWithPosts;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.database.entities.selfPost.NPSelfPostWithMedia;
import com.zenvinex.neeopost.models.NPWallPost;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.WebResponse;
import com.zenvinex.neeopost.network.responseentity.NPSelfPostResponse;
import com.zenvinex.neeopost.utilities.PostComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class NPSelfPostRepository {

  /**
   * Total post count from the last successful loadSelfPostList response. It is set in the callback
   * before posts are checked, so an empty page still updates it.
   */
  public int totalWallPostCount;
  /**
   * Written the same way by getTagPosts from each successful response's totalCountPost.
   */
  public int totalTagsPostCount;
  /**
   * Written by getPrivatePost from each successful response's totalCountPost, before the posts
   * list is read.
   */
  public int totalPrivatePostCount;
  /**
   * Seed for category ids: the first call to getUserProfilePostCategory returns 1001 and the next
   * returns 1002.
   */
  private int userPostCategoryAutoIncrementId = 1000;

  private final NPWebService webService;
  private final AppExecutors appExecutors;
  private final NPPostDao postDao;
  Application application;

  /**
   * Injected constructor; the factory passes the dependencies in this same order.
   */
  @Inject
  public NPSelfPostRepository(NPWebService webService, AppExecutors appExecutors,
      NPPostDao postDao,
      Application application) {
    this.webService = webService;
    this.appExecutors = appExecutors;
    this.postDao = postDao;
    this.application = application;
  }

  public int getUserProfilePostCategory() {
    // Increments before returning, so the seed 1000 itself is never handed out, and ids are unique
    // only within this instance's lifetime.
    userPostCategoryAutoIncrementId++;
    return userPostCategoryAutoIncrementId;
  }

  public void removeCategoryById(int catId) {
    // Runs on the disk IO executor, so the call returns before either delete has happened. The
    // category row is removed first, then the posts cached under that id.
    appExecutors.diskIO().execute(() -> {
      postDao._removeCategory(catId);
      postDao._removePostsWithCategory(catId);
    });
  }

  /**
   * Emits loading first, carrying the cached posts on the first page and null on later pages, then
   * exactly one success or error. The same postResponse object is
   * filled in here, then reused and overwritten by the callback. On success its posts hold the
   * whole cached category, not just the new page.
   */
  public LiveData<Resource<NPSelfPostResponse>> loadSelfPostList(String selfUserNam,
      String otherPersonUserName,
      int pageSize,
      int skipCount,
      String dateTime, int category) {
    MediatorLiveData<Resource<NPSelfPostResponse>> result = new MediatorLiveData<>();
    NPSelfPostResponse postResponse = new NPSelfPostResponse();

    // First page: show the cached posts of this category right away
    if (skipCount == 0) {
      // Only the first CategoryWithPosts row is used. Its posts list is sorted in place with
      // PostComparator before being copied, and a missing category leaves an empty list rather
      // than null.
      List<NPPostWithMedia> postResults = new ArrayList<>();
      List<CategoryWithPosts> postList =
          postDao._loadCategoryWithPosts(category);
      if (postList.size() > 0) {
        Collections.sort(postList.get(0).posts, new PostComparator());
        postResults.addAll(postList.get(0).posts);
      }
      postResponse.setPosts(postResults);
    }

    // Only the first page carries cached data: with skipCount 0 the loading value holds the cached
    // posts, and with skipCount 20 it holds null.
    result.setValue(Resource.loading(skipCount == 0 ? postResponse : null));

    webService.getSelfPost(selfUserNam, pageSize, skipCount,
        otherPersonUserName).enqueue(new Callback<WebResponse<NPWallPost>>() {
      @Override
      public void onResponse(Call<WebResponse<NPWallPost>> call,
          Response<WebResponse<NPWallPost>> response) {
        // Success requires a 2xx status plus a non-null body and data; anything else falls to the
        // error branch.
        if (response.isSuccessful() && response.body() != null
            && response.body().getData() != null) {
          List<NPPost> posts = response.body().getData().posts;
          totalWallPostCount = (response.body().getData().totalCountPost);

          if (posts != null && posts.size() > 0) {
            // The database writes and the re-read run on the networkIO executor, so the final
            // value goes back through mainThread, because LiveData.setValue must be called on the
            // main thread.
            appExecutors.networkIO().execute(new Runnable() {
              @Override
              public void run() {
                // A first page replaces the cache: old posts of this category are dropped and the
                // category row is re-added with its label. Later pages skip this step and only
                // append.
                if (skipCount == 0) {
                  postDao._removePostsWithCategory(category);
                  postDao.addCategories(category, "Random Other User Posts");
                }
                postDao.insertPosts(posts, category);

                // Re-reading the whole category is why success carries every cached page. After a
                // first page of 10 and a second call with skipCount 10 that returns 10 more,
                // sortedPosts holds the 20 stored posts if none overlap.
                List<NPPostWithMedia> sortedPosts = new ArrayList<>();
                List<CategoryWithPosts> postList =
                    postDao._loadCategoryWithPosts(category);
                if (postList.size() > 0) {
                  Collections.sort(postList.get(0).posts, new PostComparator());
                  sortedPosts.addAll(postList.get(0).posts);
                }

                postResponse.setPosts(sortedPosts);
                postResponse.setPrivate(response.body().getData().isPrivate);
                postResponse.setFollowStatus(response.body().getData().followStatus);
                postResponse.setFollowStatusText(response.body().getData().followStatusText);
                postResponse.setNumberOfFollowers(response.body().getData().NumberOfFollowers);
                postResponse.setNumberOfFollowings(response.body().getData().NumberOfFollowings);
                postResponse.setNumberOfPosts(response.body().getData().NumberOfPosts);

                appExecutors.mainThread().execute(new Runnable() {
                  @Override
                  public void run() {
                    // This success includes totalCountPost, while the empty-page branch below
                    // emits success without it.
                    result.setValue(
                        Resource.success(postResponse, response.body().getData().totalCountPost));
                  }
                });
              }
            });

          } else {
            // An empty or null page still succeeds, carrying an empty post list and the profile
            // fields. The cache is left untouched, and setValue is called directly from the
            // Retrofit callback.
            postResponse.setPosts(new ArrayList<>());
            postResponse.setPrivate(response.body().getData().isPrivate);
            postResponse.setFollowStatus(response.body().getData().followStatus);
            postResponse.setFollowStatusText(response.body().getData().followStatusText);
            postResponse.setNumberOfFollowers(response.body().getData().NumberOfFollowers);
            postResponse.setNumberOfFollowings(response.body().getData().NumberOfFollowings);
            postResponse.setNumberOfPosts(response.body().getData().NumberOfPosts);
            result.setValue(Resource.success(postResponse));
          }
        } else {
          // The error still carries the response object with posts set to null, so observers get a
          // non-null response but no post list. The message comes from a string resource.
          postResponse.setPosts(null);
          result.setValue(
              Resource.error(application.getString(R.string.txt_error_loading_post),
                  postResponse));
        }
      }

      @Override
      public void onFailure(Call<WebResponse<NPWallPost>> call, Throwable t) {
        // A transport failure also yields an error whose response object has null posts.
        postResponse.setPosts(null);
        result.setValue(Resource.error("", postResponse));
      }
    });
    return result;
  }

  public LiveData<Resource<NPSelfPostResponse>> loadSelfPostFromDb(
      String userName) {
    MediatorLiveData<Resource<NPSelfPostResponse>> result = new MediatorLiveData<>();
    return result;
  }

  private List<NPPostWithMedia> postWithMediaList(
      List<NPSelfPostWithMedia> selfPostWithMedia) {
    List<NPPostWithMedia> postWithMedia = new ArrayList<>();
    for (int i = 0; i < selfPostWithMedia.size(); i++) {
      NPPostWithMedia npPost = new NPPostWithMedia();
      NPPost wallPost = new NPPost();
      wallPost.setUsername(selfPostWithMedia.get(i).post.username);
      wallPost.setName(selfPostWithMedia.get(i).post.name);
      wallPost.setPostId(selfPostWithMedia.get(i).post.postId);
      wallPost.setDescription(selfPostWithMedia.get(i).post.description);
      wallPost.setLocation(selfPostWithMedia.get(i).post.location);
      wallPost.setTotalLikeCounts(selfPostWithMedia.get(i).post.totalLikeCounts);
      wallPost.setTotalCommentCounts(selfPostWithMedia.get(i).post.totalCommentCounts);
      wallPost.setCreatedDate(selfPostWithMedia.get(i).post.createdDate);
      wallPost.setLikedByUser(selfPostWithMedia.get(i).post.likedByUser);
      wallPost.setAvatarUrl(selfPostWithMedia.get(i).post.AvatarUrl);
      wallPost.setMedia(selfPostWithMedia.get(i).media);
      npPost.media = selfPostWithMedia.get(i).media;
      npPost.post = wallPost;
      postWithMedia.add(npPost);
    }
    return postWithMedia;
  }

  /**
   * Follows the same paging and caching flow as loadSelfPostList, but calls getTagList and stores
   * pages under the tag-post label. No loading value is emitted before the request, and error
   * values carry null data instead of the response object.
   */
  public LiveData<Resource<NPSelfPostResponse>> getTagPosts(String selfNumber,
      int pageSize, int skipCount, int category) {
    MediatorLiveData<Resource<NPSelfPostResponse>> result = new MediatorLiveData<>();
    NPSelfPostResponse postResponse = new NPSelfPostResponse();

    if (skipCount == 0) {
      List<NPPostWithMedia> postResults = new ArrayList<>();
      List<CategoryWithPosts> postList =
          postDao._loadCategoryWithPosts(category);
      if (postList.size() > 0) {
        Collections.sort(postList.get(0).posts, new PostComparator());
        postResults.addAll(postList.get(0).posts);
      }
      postResponse.setPosts(postResults);
    }

    webService.getTagList(selfNumber, pageSize, skipCount)
        .enqueue(new Callback<WebResponse<NPWallPost>>() {
          @Override
          public void onResponse(Call<WebResponse<NPWallPost>> call,
              Response<WebResponse<NPWallPost>> response) {
            // Besides isSuccessful, the status must be exactly 200, so any other 2xx code takes
            // the error branch.
            if (response.isSuccessful() && response.code() == 200) {
              List<NPPost> posts = response.body().getData().posts;
              totalTagsPostCount = (response.body().getData().totalCountPost);

              if (posts != null && posts.size() > 0) {
                appExecutors.networkIO().execute(new Runnable() {
                  @Override
                  public void run() {
                    // As in loadSelfPostList, a first page clears the category's cached posts and
                    // re-adds its row before the new posts are inserted.
                    if (skipCount == 0) {
                      postDao._removePostsWithCategory(category);
                      postDao.addCategories(category, "Random User Tag Posts");
                    }

                    postDao.insertPosts(posts, category);

                    List<NPPostWithMedia> sortedPosts = new ArrayList<>();
                    List<CategoryWithPosts> postList =
                        postDao._loadCategoryWithPosts(category);
                    if (postList.size() > 0) {
                      Collections.sort(postList.get(0).posts, new PostComparator());
                      sortedPosts.addAll(postList.get(0).posts);
                    }

                    postResponse.setPosts(sortedPosts);
                    postResponse.setPrivate(response.body().getData().isPrivate);
                    postResponse.setFollowStatus(response.body().getData().followStatus);
                    postResponse.setFollowStatusText(response.body().getData().followStatusText);
                    postResponse.setNumberOfFollowers(response.body().getData().NumberOfFollowers);
                    postResponse.setNumberOfFollowings(response.body().getData().NumberOfFollowings);
                    postResponse.setNumberOfPosts(response.body().getData().NumberOfPosts);

                    // Uses postValue rather than setValue because this runs on the networkIO
                    // thread; postValue hands the value over to the main thread.
                    result.postValue(Resource.success(postResponse,
                        response.body().getData().totalCountPost));
                  }
                });
              } else {
                postResponse.setPosts(new ArrayList<>());
                postResponse.setPrivate(response.body().getData().isPrivate);
                postResponse.setFollowStatus(response.body().getData().followStatus);
                postResponse.setFollowStatusText(response.body().getData().followStatusText);
                postResponse.setNumberOfFollowers(response.body().getData().NumberOfFollowers);
                postResponse.setNumberOfFollowings(response.body().getData().NumberOfFollowings);
                postResponse.setNumberOfPosts(response.body().getData().NumberOfPosts);
                // The empty-page case never touches the database and emits success without the
                // total count.
                result.setValue(Resource.success(postResponse));
              }
            } else {
              // Error values carry null data, so observers get neither cached posts nor profile
              // fields on failure.
              result.setValue(
                  Resource.error(application.getResources().getString(R.string.txt_failed_execute),
                      null));
            }
          }

          @Override
          public void onFailure(Call<WebResponse<NPWallPost>> call, Throwable t) {
            result.setValue(
                Resource.error(application.getResources().getString(R.string.txt_failed_execute),
                    null));
          }
        });
    return result;
  }

  /**
   * Private posts go through getPrivatePosts with the same flow as getTagPosts. The difference is
   * that a first page clears the category without calling addCategories.
   */
  public LiveData<Resource<NPSelfPostResponse>> getPrivatePost(String selfNumber,
      int pageSize,
      int skipCount, int category) {
    MediatorLiveData<Resource<NPSelfPostResponse>> result = new MediatorLiveData<>();
    NPSelfPostResponse postResponse = new NPSelfPostResponse();

    if (skipCount == 0) {
      List<NPPostWithMedia> postResults = new ArrayList<>();
      List<CategoryWithPosts> postList =
          postDao._loadCategoryWithPosts(category);
      if (postList.size() > 0) {
        Collections.sort(postList.get(0).posts, new PostComparator());
        postResults.addAll(postList.get(0).posts);
      }
      postResponse.setPosts(postResults);
    }

    webService.getPrivatePosts(selfNumber, pageSize, skipCount)
        .enqueue(new Callback<WebResponse<NPWallPost>>() {
          @Override
          public void onResponse(Call<WebResponse<NPWallPost>> call,
              Response<WebResponse<NPWallPost>> response) {
            if (response.isSuccessful() && response.code() == 200) {
              totalPrivatePostCount = (response.body().getData().totalCountPost);
              List<NPPost> posts = response.body().getData().posts;
              if (posts != null && posts.size() > 0) {
                appExecutors.networkIO().execute(new Runnable() {
                  @Override
                  public void run() {
                    // Only cached posts are cleared here; no category row is added for a first
                    // page.
                    if (skipCount == 0) {
                      postDao._removePostsWithCategory(category);
                    }
                    postDao.insertPosts(posts, category);

                    List<NPPostWithMedia> sortedPosts = new ArrayList<>();
                    List<CategoryWithPosts> postList =
                        postDao._loadCategoryWithPosts(category);
                    if (postList.size() > 0) {
                      Collections.sort(postList.get(0).posts, new PostComparator());
                      sortedPosts.addAll(postList.get(0).posts);
                    }

                    postResponse.setPosts(sortedPosts);
                    postResponse.setPrivate(response.body().getData().isPrivate);
                    postResponse.setFollowStatus(response.body().getData().followStatus);
                    postResponse.setFollowStatusText(response.body().getData().followStatusText);
                    postResponse.setNumberOfFollowers(response.body().getData().NumberOfFollowers);
                    postResponse.setNumberOfFollowings(response.body().getData().NumberOfFollowings);
                    postResponse.setNumberOfPosts(response.body().getData().NumberOfPosts);

                    // Posted from the networkIO thread, so postValue is used. The same total has
                    // already been stored in totalPrivatePostCount.
                    result.postValue(Resource.success(postResponse,
                        response.body().getData().totalCountPost));
                  }
                });

              } else {
                postResponse.setPosts(new ArrayList<>());
                postResponse.setPrivate(response.body().getData().isPrivate);
                postResponse.setFollowStatus(response.body().getData().followStatus);
                postResponse.setFollowStatusText(response.body().getData().followStatusText);
                postResponse.setNumberOfFollowers(response.body().getData().NumberOfFollowers);
                postResponse.setNumberOfFollowings(response.body().getData().NumberOfFollowings);
                postResponse.setNumberOfPosts(response.body().getData().NumberOfPosts);
                result.setValue(Resource.success(postResponse));
              }
            } else {
              result.setValue(
                  Resource.error(application.getResources().getString(R.string.txt_failed_execute),
                      null));
            }
          }

          @Override
          public void onFailure(Call<WebResponse<NPWallPost>> call, Throwable t) {
            result.setValue(
                Resource.error(application.getResources().getString(R.string.txt_failed_execute),
                    null));
            // Unlike the other two loads, this failure path also prints the stack trace after the
            // error value is set.
            t.printStackTrace();
          }

        });

    return result;

  }
}
