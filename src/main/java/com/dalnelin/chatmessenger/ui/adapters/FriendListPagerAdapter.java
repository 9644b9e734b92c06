/*
 * Supplies the two tabs of a pager, friends and friend requests. Each tab's fragment is built on
 * first request and cached in an array so later calls return the same instance. The tab count
 * comes from that array's length, and titles are index-aligned with it.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnelin.chatmessenger.ui.fragments.FriendListFragment;
import com.dalnelin.chatmessenger.ui.fragments.FriendRequestsFragment;

public class FriendListPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] childFragments;
    private String[] fragmentTitles;

    public FriendListPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentTitles = new String[]{"All Friends", "Requests"};
        // The length of 2 sets `getCount`, and each slot must match the title at the same index.
        childFragments = new Fragment[2];
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 build a fragment; any other position fails at the array access
        // below.
        switch (position) {
            case 0:
                if (childFragments[position] == null) {
                    childFragments[position] = FriendListFragment.newInstance();
                }
                break;
            case 1:
                if (childFragments[position] == null) {
                    childFragments[position] = FriendRequestsFragment.newInstance();
                }
                break;
        }
        return childFragments[position];
    }

    @Override
    public int getCount() {
        return childFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Index-aligned with the fragment slots: 0 is "All Friends", 1 is "Requests".
        return fragmentTitles[position];
    }
}
