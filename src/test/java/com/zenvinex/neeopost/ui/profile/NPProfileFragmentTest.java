/*
 * Opens the other-user profile activity under Robolectric with a uid extra, takes the profile view
 * model from the activity's store, asks it for a further page of posts and checks that the post
 * list reports LOADING.
 */
package com.zenvinex.neeopost.ui.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.network.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The profile page lives through its posts' paging. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NPProfileFragmentTest {

    @Test
    public void aLaterPageLoadingKeepsTheProfileUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NPOtherProfileActivity.class).putExtra("uid", "15550001");
        NPOtherProfileActivity activity = Robolectric.buildActivity(NPOtherProfileActivity.class, intent).setup().get();
        // Same store as the activity, so this is the model the activity holds, created here only
        // if it had none.
        NPProfileViewModel viewModel = new ViewModelProvider(activity).get(NPProfileViewModel.class);
        viewModel.loadMorePosts("15550001", "15550002", 10);
        // getValue() is read right after the call, so LOADING must already be set when
        // loadMorePosts returns.
        assertEquals(Status.LOADING, viewModel.getPostList().getValue().status);
    }
}
