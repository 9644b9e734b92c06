/*
 * ViewPager2 adapter whose page count and pages both come from a supplied ItemManager.
 * createFragment ignores the position, so every page is a new fragment from the same factory. On
 * construction it looks up fragments that the activity's fragment manager already holds under the
 * adapter's tags and records them by index.
 */
package com.dalnelin.utils;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class GenericPagerAdaptor<F extends Fragment> extends FragmentStateAdapter {

    /**
     * Supplies the page count and builds one page; createItem receives no position.
     */
    public interface ItemManager<F> {
        int itemCount();

        F createItem();
    }

    private final SparseArray<F> fragments = new SparseArray<>();

    private final ItemManager<F> itemManager;
    private final FragmentManager manager;

    public GenericPagerAdaptor(FragmentActivity activity, ItemManager<F> itemManager) {
        super(activity);
        this.itemManager = itemManager;
        manager = activity.getSupportFragmentManager();

        restoreFragments();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return itemManager.createItem();
    }

    @Override
    public int getItemCount() {
        return itemManager.itemCount();
    }

    public void restoreFragments() {

        if (manager == null)
            return;

        List<Fragment> frs = manager.getFragments();

        // Tries the tags "f0" up to one less than the number of fragments the manager holds, and
        // skips any index with no matching fragment.
        for (int i = 0; i < frs.size(); i ++) {
            // FragmentStateAdapter tags its fragments as "f" + item id
            Fragment tr = manager.findFragmentByTag("f" + i);

            if (tr == null)
                continue;

            fragments.put(i, (F) tr);
        }

    }
}
