package com.zenvinex.neeopost.ui.profile.FollowingDetails;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The follow lists' tabs show the counts the profile passed, and each unfollow lowers them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class FollowingDetailsActivityTest {

    @Test
    public void unfollowsLowerTheFollowingCount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowingDetailsActivity.class)
                .putExtra("self", true).putExtra("index", 2).putExtra("follower", "3").putExtra("following", "5");
        FollowingDetailsActivity activity = Robolectric.buildActivity(FollowingDetailsActivity.class, intent).setup().get();
        activity.updateFollowingCount();
        activity.updateFollowingCount();
        assertEquals("3 Following", activity.binding.tabLayout.getTabAt(1).getText().toString());
    }
}
