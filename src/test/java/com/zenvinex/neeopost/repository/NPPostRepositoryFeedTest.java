/*
 * Robolectric tests of the social feed's storage and loading. Each test opens an NPdatabase
 * through the generated DI factory and closes it afterwards. The tests cover feed order, replacing
 * stored posts, like counts, removing an unfollowed user's posts, uploading comment unlikes,
 * loading comments with a deferred main executor, the full-screen feed with no category, and the
 * "today" label in a zone ahead of UTC. Inline AppExecutors make most results readable as soon as
 * a call returns. One test instead collects main-thread tasks so it can decide when they run.
 */
package com.zenvinex.neeopost.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.dalnelin.dashboard.social.videopost.NeeoFullScreenPostRepository;
import com.dalnelin.dashboard.social.videopost.NeeoFullScreenPostViewModel;
import com.dalnelin.testsupport.CannedServer;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.NPdatabase;
import com.zenvinex.neeopost.database.PostTypes;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.di.modules.NPDataBaseModule;
import com.zenvinex.neeopost.di.modules.NPDataBaseModule_ProvideDbFactory;
import com.zenvinex.neeopost.models.NPCommentMap;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.ui.home.services.UploadLikeCommentService;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** The social feed keeps its posts, likes and follows in NPdatabase, read back by the repository. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NPPostRepositoryFeedTest {
    private NPdatabase db;
    private NPPostDao dao;
    private NPPostRepository repository;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The database is built the same way the DI module provides it, and tearDown closes it
        // after each test.
        db = NPDataBaseModule_ProvideDbFactory.proxyProvideDb(new NPDataBaseModule(), app);
        dao = db.postDao();
        repository = new NPPostRepository(new CannedServer().create(NPWebService.class),
                new AppExecutors(Runnable::run, Runnable::run, Runnable::run), dao, app,
                app.getSharedPreferences("test", Context.MODE_PRIVATE));
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * The description carries a hashtag, and createdDate is the value the feed sorts on.
     */
    private static NPPost post(long id, String user, String created) {
        NPPost post = new NPPost();
        post.postId = id;
        post.username = user;
        post.description = "post " + id + " #tag";
        post.createdDate = created;
        return post;
    }

    private List<Long> ids(List<NPPostWithMedia> posts) {
        List<Long> ids = new ArrayList<>();
        for (NPPostWithMedia post : posts) {
            ids.add(post.post.postId);
        }
        return ids;
    }

    @Test
    public void ownFeedShowsStoredPostsNewestFirstWithoutAServer() {
        dao.addCategories();
        dao.insertPosts(new ArrayList<>(Arrays.asList(post(1, "ann", "2024-01-01T10:00:00.000"),
                post(2, "ann", "2024-03-01T10:00:00.000"), post(3, "ann", "2024-02-01T10:00:00.000"))),
                PostTypes.SELF_POST.getValue());

        // With inline executors the LiveData already holds its result when getValue is read. No
        // answer is queued, so the posts come from the stored rows.
        Resource<List<NPPostWithMedia>> page = repository.loadPostList("ann", 10, 0, "",
                PostTypes.SELF_POST.getValue(), "", true, false).getValue();

        assertEquals(com.zenvinex.neeopost.network.Status.SUCCESS, page.status);
        // Traced: post 2 (March), post 3 (February) and post 1 (January) come out in descending
        // createdDate order.
        assertEquals(Arrays.asList(2L, 3L, 1L), ids(page.data));
    }

    @Test
    public void postsLoadedAgainAreStoredAgain() {
        dao.addCategories();
        dao.insertPosts(new ArrayList<>(Arrays.asList(post(5, "ann", "2024-01-01T10:00:00.000"))),
                PostTypes.GLOBAL_POST.getValue());
        NPPost edited = post(5, "ann", "2024-01-01T10:00:00.000");
        edited.description = "edited #tag";

        // Post id 5 is inserted again with a new description. The stored row is replaced, not kept
        // or duplicated.
        dao.insertPosts(new ArrayList<>(Arrays.asList(edited)), PostTypes.GLOBAL_POST.getValue());

        assertEquals("edited #tag", dao.loadSinglePostByIdWithMedia(5).post.description);
    }

    @Test
    public void likeIsStoredAndCountsFollowItAndUnfollowDropsOnlyThatUsersPosts() {
        dao.insertPosts(new ArrayList<>(Arrays.asList(post(7, "ann", "2024-01-01T10:00:00.000"),
                post(8, "bob", "2024-01-02T10:00:00.000"))), PostTypes.GLOBAL_POST.getValue());
        NPLike like = new NPLike();
        like.postId = 7;
        like.likedBy = "bob";
        like.isLike = true;

        // updateLikeAndCount sets the count to 5 instead of adding to 0, marks the post as liked
        // by the user, and stores the like row.
        repository.updateLikeAndCount(7, 5, like);

        NPPost liked = dao.loadSinglePostByIdWithMedia(7).post;
        assertEquals(5, liked.totalLikeCounts);
        assertTrue(liked.likedByUser);
        assertEquals(1, dao.loadLikesOnly(7).size());
        assertEquals(0, dao.loadSinglePostByIdWithMedia(8).post.totalLikeCounts);

        // Removing bob's posts must delete post 8 but leave ann's post 7, even though bob liked
        // post 7.
        dao.removePostsUnFollowUser("bob");
        assertNull(dao.loadSinglePostByIdWithMedia(8));
        assertEquals("post 7 #tag", dao.loadSinglePostByIdWithMedia(7).post.description);
    }

    @Test
    public void confirmedCommentUnlikeKeepsThePostsLike() throws Exception {
        // This is a like on post 7 itself (likeType 1) by the same user who unliked a comment on
        // it.
        NPLike postLike = new NPLike();
        postLike.postId = 7;
        postLike.likedBy = "bob";
        postLike.likeType = 1;
        dao.insertLikeOnly(postLike);
        NPLike commentUnlike = new NPLike();
        commentUnlike.postId = 7;
        commentUnlike.commentId = 30;
        commentUnlike.likedBy = "bob";
        commentUnlike.likeType = 2;
        // syncStatus 1 on the comment unlike makes it the row the upload service handles.
        commentUnlike.syncStatus = 1;
        dao.insertLikeOnly(commentUnlike);
        CannedServer server = new CannedServer();
        server.answer("{\"returnValue\":1}");
        UploadLikeCommentService service = new UploadLikeCommentService();
        // Setting the service's webService and postDao fields by reflection makes it use the test
        // database and canned server.
        for (String name : new String[]{"webService", "postDao"}) {
            Field field = UploadLikeCommentService.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(service, name.equals("postDao") ? dao : server.create(NPWebService.class));
        }
        Method handle = UploadLikeCommentService.class.getDeclaredMethod("onHandleIntent", android.content.Intent.class);
        handle.setAccessible(true);

        // Invoking onHandleIntent directly with a null intent runs one upload pass on the test
        // thread.
        handle.invoke(service, (Object) null);

        List<NPLike> left = dao.loadLikesOnly(7);
        // After the confirmed upload only the post's own like (type 1) remains, and the
        // comment-unlike row is gone.
        assertEquals(1, left.size());
        assertEquals(1, left.get(0).likeType);
    }

    @Test
    public void commentsShownWhileLoadingStayUntilTheServersArriveOnTheMainThread() throws Exception {
        NPComment cached = new NPComment();
        cached.postId = 9;
        cached.type = 1;
        cached.content = "cached";
        dao.insertCommentOnly(cached);
        CannedServer server = new CannedServer();
        server.answer("{\"code\":1,\"data\":{\"comment\":[{\"commentId\":2,\"postId\":9,\"type\":1,\"content\":\"fresh\"}],\"reply\":[]}}");
        // The main executor only collects tasks, so the test decides when main-thread work runs.
        List<Runnable> mainThread = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        NPPostRepository comments = new NPPostRepository(server.create(NPWebService.class),
                new AppExecutors(Runnable::run, Runnable::run, mainThread::add), dao, app,
                app.getSharedPreferences("test", Context.MODE_PRIVATE));

        Resource<NPCommentMap> loading = comments.loadPostComment(9).getValue();
        // This waits up to 100 × 20 ms = 2 s, idling the main looper, until the server's answer
        // hands one task to the main executor.
        for (int i = 0; i < 100 && mainThread.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, mainThread.size());
        // Until that task runs, the loading Resource still shows the cached comment.
        assertEquals("cached", loading.data.getMainCommentList().get(0).content);
        mainThread.get(0).run();
        // The Resource read earlier shows the server's comment once the task runs, so the update
        // lands in the object already handed out, and only on the main executor.
        assertEquals("fresh", loading.data.getMainCommentList().get(0).content);
    }

    @Test
    public void fullScreenFeedGivenNoCategoryLoadsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        NeeoFullScreenPostViewModel feed = new NeeoFullScreenPostViewModel(new NeeoFullScreenPostRepository(
                new AppExecutors(Runnable::run, Runnable::run, Runnable::run), dao, app,
                new CannedServer().create(NPWebService.class), app.getSharedPreferences("test", Context.MODE_PRIVATE)));
        // The observer keeps the LiveData active, so a null value afterwards means nothing was
        // loaded.
        feed.getVideoPostList().observeForever(resource -> { });

        feed.setPostCategory(null);

        assertNull(feed.getVideoPostList().getValue());
    }

    @Test
    public void aPostOf20HoursAgoIsTodayAlsoInAZoneAheadOfUtc() {
        TimeZone zone = TimeZone.getDefault();
        // Kiritimati is fourteen hours ahead of UTC. If UTC and local time were mixed, the 20
        // hours would become 34 and fall on an earlier day.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            assertEquals(app.getString(R.string.txt_today),
                    PostCreationDate.getDateDifference(PostCreationDate.getCurrentTime(-20 * 3600), app));
        } finally {
            // Restoring the default zone in finally keeps later tests in the same JVM on the
            // original zone.
            TimeZone.setDefault(zone);
        }
    }
}
