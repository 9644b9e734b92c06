/*
 * Supplies four fixed dashboard pages to a ViewPager and keeps a position-indexed cache of the
 * fragments currently attached, so callers can reach a live page through getFragment.
 */
package com.dalnelin.dashboard;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnelin.dashboard.calls.NeeoCallsFragment;
import com.dalnelin.dashboard.chats.NeeoChatsFragment;
import com.dalnelin.dashboard.home.NeeoHomeVideoFragment;
import com.dalnelin.dashboard.setting.NeeoSettingFragment;

public class DashBoardPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds a fragment only between instantiateItem and destroyItem for its position.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    String userId;

    public DashBoardPagerAdapter(FragmentManager fm, String userId) {
        super(fm);
        this.userId = userId;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 map to home video, chats, calls and settings; any other position falls
        // back to the home page.
        switch (position) {
            case 0:
                return new NeeoHomeVideoFragment();
            case 1:
                return new NeeoChatsFragment();
            case 2:
                return new NeeoCallsFragment();
            case 3:
                return new NeeoSettingFragment();
            default:
                return new NeeoHomeVideoFragment();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may hand back a fragment the FragmentManager already holds, so the cache
        // stores the one actually shown.
        Object obj = super.instantiateItem(container, position);
        fragments.put(position, (Fragment) obj);
        return obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getFragment(int position) {
        if (fragments.size() == 0)
            return null;
        // Returns null when the page at this position is not currently instantiated.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
