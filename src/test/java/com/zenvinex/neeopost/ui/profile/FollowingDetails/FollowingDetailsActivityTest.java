/*
 * Robolectric tests of FollowingDetailsActivity. The screen is started with the self, index,
 * follower and following extras, with the counts passed as strings. One test checks that each
 * unfollow lowers the Following tab's count. The other swaps the fragment's view model for one
 * backed by a CannedServer, then checks that a confirmed follow from the list sends a follow
 * request followed by a notification naming the follower.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalnelin.testsupport.CannedServer;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.repository.FollowRequestRepository;
import com.zenvinex.neeopost.repository.NPPostRepository;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels.FollowingDetailObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLDecoder;

/** The follow lists' tabs show the counts the profile passed, and each unfollow lowers them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class FollowingDetailsActivityTest {

    @Test
    public void unfollowsLowerTheFollowingCount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowingDetailsActivity.class)
                .putExtra("self", true).putExtra("index", 2).putExtra("follower", "3").putExtra("following", "5");
        FollowingDetailsActivity activity = Robolectric.buildActivity(FollowingDetailsActivity.class, intent).setup().get();
        // Traced: following starts at 5, and two calls lower it to 3, so tab 1 reads "3
        // Following".
        activity.updateFollowingCount();
        activity.updateFollowingCount();
        assertEquals("3 Following", activity.binding.tabLayout.getTabAt(1).getText().toString());
    }

    @Test
    public void aFollowFromTheListIsNotifiedToThemInTheFollowersName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The activity builds the notification text from the own number and edited name stored in
        // these preferences.
        app.getSharedPreferences("neeo_messanger", Context.MODE_PRIVATE).edit()
                .putString("phonenumber", "15550001").putString("editedName", "Sam").commit();
        Intent intent = new Intent(app, FollowingDetailsActivity.class)
                .putExtra("self", true).putExtra("index", 2).putExtra("follower", "0").putExtra("following", "1");
        FollowingDetailsActivity activity = Robolectric.buildActivity(FollowingDetailsActivity.class, intent).setup().get();
        // The fragment is picked by type from those the activity has attached.
        FollowingFragment fragment = (FollowingFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowingFragment).findFirst().get();
        CannedServer server = new CannedServer();
        server.answer("{\"code\":1,\"data\":{\"status\":1}}");
        NPWebService web = server.create(NPWebService.class);
        AppExecutors executors = new AppExecutors(Runnable::run, Runnable::run, Runnable::run);
        // Replacing the view model routes the follow through repositories over the canned server
        // with inline executors.
        fragment.followingDetailViewModel = new FollowingDetailViewModel(null,
                new FollowRequestRepository(web, executors, app), new NPPostRepository(web, executors, null, app, null));
        FollowingDetailObject olivia = new FollowingDetailObject();
        olivia.setUsername("15550002");
        olivia.setName("Olivia");
        // The followed user is added at index 0 of the fragment's list, which the button's tag of
        // 0 points to.
        fragment.list.add(olivia);

        // A bare View with the btnFollow id and tag 0 stands in for the row's follow button when
        // passed to the adapter's click listener.
        View follow = new View(activity);
        follow.setId(R.id.btnFollow);
        follow.setTag(0);
        fragment.adapter.onClickListener.onClick(follow);
        // The positive button of the confirmation dialog sends the follow.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // This waits up to 30 s, idling the main looper, until two bodies are recorded: the follow
        // request, then the notification.
        for (int i = 0; i < 3000 && server.bodies.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The notification body is decoded from URL encoding before matching. It must name the
        // followed user's number and carry the follower's stored name in its text.
        String notification = URLDecoder.decode(server.bodies.get(1), "UTF-8");
        assertTrue(notification, notification.contains("username=15550002"));
        assertTrue(notification, notification.contains("Sam Has Send You Follow Request"));
    }
}
