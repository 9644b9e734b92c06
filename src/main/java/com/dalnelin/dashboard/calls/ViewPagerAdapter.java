/*
 * Supplies the two fragments and tab titles of a ViewPager, choosing both from the page position
 * alone.
 */
package com.dalnelin.dashboard.calls;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The two pages of the calls tab: 0 recent calls, 1 missed calls.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    public ViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        // With this behaviour, only the visible page is resumed and the other is kept at most
        // started, so each fragment's onResume marks it as shown.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gives the missed-calls page; getCount limits positions to 0
        // and 1.
        if (position == 0) {
            return new NeeoRecentCallFragment();
        }
        return new NeeoMissedCallFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With no Context, the tabs get no titles rather than a crash.
        if (context == null) {
            return null;
        }
        return context.getString(position == 0 ? com.zenvinex.neeopost.R.string.txt_recent_call
                : com.zenvinex.neeopost.R.string.txt_missed_call);
    }
}
