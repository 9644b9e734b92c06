/*
 * Serves the two tabs of the follow details screen. Position 0 gives followers and any other
 * position gives followings, with titles chosen the same way.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the resumed state, so work
 * done on resume runs only for the tab in view.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvinex.neeopost.R;

/**
 * The two tabs of the follow details screen: followers first, then followings. Both fragments
 * get the screen's bundle ("self", and "otherUid" for another user) as arguments.
 */
public class FollowingDetailPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Has to agree with the position checks in getItem and getPageTitle, which only tell 0 from
     * everything else.
     */
    private static final int TAB_COUNT = 2;

    private final Bundle bundle;
    private final Context context;

    public FollowingDetailPagerAdapter(FragmentManager fragmentManager, Bundle bundle, Context context) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.bundle = bundle;
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = position == 0 ? new FollowerFragment() : new FollowingFragment();
        // Each fragment gets its own copy of the bundle, so changing one fragment's arguments does
        // not change the other's or the screen's.
        fragment.setArguments(new Bundle(bundle));
        return fragment;
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same rule as getItem: position 0 is followers, anything else is
        // followings.
        return context.getString(position == 0 ? R.string.txt_follower : R.string.txt_following);
    }
}
