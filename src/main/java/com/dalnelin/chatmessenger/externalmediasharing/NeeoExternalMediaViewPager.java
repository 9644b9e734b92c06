/*
 * Feeds a ViewPager its pages and tab titles from two lists given at construction. The page at
 * position i is the i-th fragment, and its title is the i-th string. The page count comes from the
 * fragment list alone, so the title list must hold at least as many entries.
 */
package com.dalnelin.chatmessenger.externalmediasharing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the sharing and forwarding screens: one fragment per tab, titled from the title list at
 * the same position.
 */
public class NeeoExternalMediaViewPager extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;
    private final List<String> titleList;

    public NeeoExternalMediaViewPager(@NonNull FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        // With this behaviour only the selected page's fragment is resumed, and the other pages
        // stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
