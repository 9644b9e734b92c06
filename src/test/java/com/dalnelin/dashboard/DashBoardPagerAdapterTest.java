package com.dalnelin.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dalnelin.dashboard.calls.NeeoCallsFragment;
import com.dalnelin.dashboard.chats.NeeoChatsFragment;
import com.dalnelin.dashboard.home.NeeoHomeVideoFragment;
import com.dalnelin.dashboard.setting.NeeoSettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The dashboard's pages sit at the positions its bottom bar selects: 0 home, 1 chats, 2 calls,
 * 3 settings. (Launching the dashboard itself starts server calls: push token, blocked users,
 * nearby settings, XMPP; so the pages are checked on the adapter it installs.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DashBoardPagerAdapterTest {

    @Test
    public void pagesSitWhereTheBottomBarSelectsThem() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DashBoardPagerAdapter adapter = new DashBoardPagerAdapter(host.getSupportFragmentManager(), "111");
        assertEquals(4, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof NeeoHomeVideoFragment);
        assertTrue(adapter.getItem(1) instanceof NeeoChatsFragment);
        assertTrue(adapter.getItem(2) instanceof NeeoCallsFragment);
        assertTrue(adapter.getItem(3) instanceof NeeoSettingFragment);
        assertTrue(adapter.getItem(7) instanceof NeeoHomeVideoFragment);
        assertNull(adapter.getFragment(1));
    }
}
