package com.dalnelin.dashboard.profile.posts;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter for the profile's post tabs (all posts, tagged, and private on one's own
 * profile), over the fragments it is given, in order. The tabs show icons, so pages have no title.
 */
public class ViewPager extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public ViewPager(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
