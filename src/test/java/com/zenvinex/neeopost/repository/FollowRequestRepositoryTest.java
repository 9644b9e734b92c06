/*
 * Robolectric tests for follow requests. They check that FollowRequestRepository treats an answer
 * as done only when it has code 1 and data. They also check that the follow-request screen stops
 * its spinner after a failed load, and that NotificationsAdapter announces each row it adds. The
 * repository tests share one CannedServer and inline AppExecutors. Each canned answer is queued
 * before the call, and the recorded path and body are checked afterwards.
 */
package com.zenvinex.neeopost.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnelin.chatmessenger.ui.AANeeoApplication;
import com.dalnelin.testsupport.CannedServer;
import com.dalnelin.testsupport.LiveDataWait;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.models.NPNotifications;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.notifications.NotificationsAdapter;
import com.zenvinex.neeopost.ui.notifications.PrivateFollowRequestActivity;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Follow and unfollow requests: only a server answer with code 1 and data counts as done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FollowRequestRepositoryTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own server with
     * empty paths and bodies.
     */
    private final CannedServer server = new CannedServer();
    private final FollowRequestRepository repository = new FollowRequestRepository(
            server.create(NPWebService.class),
            new AppExecutors(Runnable::run, Runnable::run, Runnable::run),
            RuntimeEnvironment.getApplication());

    @Test
    public void followOfPrivateAccountComesBackPending() {
        server.answer("{\"code\":1,\"data\":{\"status\":2,\"helpingText\":\"Requested\"}}");

        Resource<FollowingResponseModel> result = LiveDataWait.until(
                repository.sendFollowRequest("ann", "bob"), r -> r.status != Status.LOADING);

        assertEquals(Status.SUCCESS, result.status);
        // The status 2 in the answer's data is passed through unchanged as the result's status.
        assertEquals(2, result.data.getStatus());
        assertEquals("/api/addnbmfollow", server.paths.get(0));
        // The first argument is sent under the username key and the second under follower.
        assertTrue(server.bodies.get(0).contains("\"username\":\"ann\""));
        assertTrue(server.bodies.get(0).contains("\"follower\":\"bob\""));
    }

    @Test
    public void refusedOrEmptyAnswersAreErrors() {
        server.answer("{\"code\":0,\"data\":{\"status\":1}}");
        Resource<FollowingResponseModel> refused = LiveDataWait.until(
                repository.sendFollowRequest("ann", "bob"), r -> true);
        // Code 0 gives ERROR even though the answer has data, and that data is not handed on.
        assertEquals(Status.ERROR, refused.status);
        assertNull(refused.data);

        server.answer("{\"code\":1}");
        Resource<Integer> unfollow = LiveDataWait.until(
                repository.sendUnFollowRequest("ann", "bob"), r -> true);
        // Code 1 without data is also an ERROR, and the unfollow result carries -1 as its data.
        assertEquals(Status.ERROR, unfollow.status);
        assertEquals(Integer.valueOf(-1), unfollow.data);
    }

    @Test
    @Config(application = AANeeoApplication.class, shadows = SyncStatusContentResolverShadow.class)
    public void failedLoadOfRequestsStopsTheSpinner() throws Exception {
        PrivateFollowRequestActivity activity = Robolectric.buildActivity(PrivateFollowRequestActivity.class).setup().get();
        // This waits up to 3000 × 10 ms = 30 s for a toast, idling the main looper each round so
        // posted callbacks run.
        for (int i = 0; i < 3000 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.txt_something), ShadowToast.getTextOfLatestToast());
        // After the failure the pull-to-refresh spinner must no longer be refreshing.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void firstNotificationsTellTheListOfEveryRowTheFooterToo() {
        NotificationsAdapter adapter = new NotificationsAdapter(RuntimeEnvironment.getApplication());
        // A one-element array lets the anonymous observer add to a count captured from the
        // enclosing method.
        int[] inserted = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        NPNotifications like = new NPNotifications();
        like.setNotificationId(2);
        NPNotifications comment = new NPNotifications();
        comment.setNotificationId(1);

        adapter.dispatchUpdatesUsingDiffUtils(Arrays.asList(like, comment));

        // The inserted count must equal getItemCount, footer row included, so no row appears
        // without an insert notice.
        assertEquals(adapter.getItemCount(), inserted[0]);
    }
}
