/*
 * Hosts a two-tab pager, with followers in tab 0 and following in tab 1. onCreate reads the launch
 * extras (the self flag, both counts as text, the other user's uid and the starting tab), passes a
 * bundle to the pager adapter and writes the counts into the tab titles. The update methods later
 * parse the leading number of a title and write it back reduced by one. Through ShowProgress,
 * showProgress toggles the shared progress bar.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityFollowingDetailsBinding;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NPUtils;

public class FollowingDetailsActivity extends NPBaseActivity implements ShowProgress {
    FollowingDetailPagerAdapter adapter;
    String TAG = FollowingDetailsActivity.class.getSimpleName();
    Bundle bundle;
    public ActivityFollowingDetailsBinding binding;
    int index;

    String userName = null;
    String otherUid;
    String follower;
    String following;
    boolean self;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_following_details);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The launch intent must carry extras; getExtras() returns null without them and this line
        // would then throw.
        self = getIntent().getExtras().getBoolean("self");
        follower = getIntent().getExtras().getString("follower");
        following = getIntent().getExtras().getString("following");
        Log.e(TAG, follower + "..." + following);
        bundle = new Bundle();
        // Only when viewing another user's lists does the bundle carry that user's uid; both paths
        // pass the self flag.
        if (!self) {
            otherUid = getIntent().getExtras().getString("uid");
            Log.e(TAG, otherUid);
            bundle.putString("otherUid", otherUid);
            bundle.putBoolean("self", self);
        } else {
            bundle.putBoolean("self", self);
        }
        adapter = new FollowingDetailPagerAdapter(getSupportFragmentManager(), bundle, this);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        index = getIntent().getExtras().getInt("index");
        NPLogger.LogError(TAG, follower + "......" + following);
        // Tab titles use the form "<count> <label>", which updateFollowerCount and
        // updateFollowingCount depend on. Changing this format breaks their parsing.
        binding.tabLayout.getTabAt(0).setText(follower + " " + getString(R.string.txt_follower));
        binding.tabLayout.getTabAt(1).setText(following + " " + getString(R.string.txt_following));
        Log.e(TAG, self + "......result");

        // Index 1 selects the followers tab and 2 selects the following tab; any other value
        // leaves the selection as it is.
        if (index == 1) {
            binding.tabLayout.getTabAt(0).select();
        } else if (index == 2) {
            binding.tabLayout.getTabAt(1).select();
        }

    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The Up button hides the keyboard before finishing, and the item is still passed on to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            NPUtils.hideKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the number before the first space in the tab text and writes back one less. For
     * example, "12 Following" becomes "11 Following". If the first token is not an integer,
     * parseInt throws.
     */
    void updateFollowingCount() {
        Log.e(TAG, Thread.currentThread() + "...cureent");
        String followingText=binding.tabLayout.getTabAt(1).getText().toString().split(" ")[0];
        int count = Integer.parseInt(followingText) ;
        binding.tabLayout.getTabAt(1).setText((count-1) + " " + getString(R.string.txt_following));
    }

    /**
     * Works like updateFollowingCount on tab 0: a title with a leading 12 becomes 11 followed by
     * the follower label, and a non-numeric first token makes parseInt throw.
     */
    void updateFollowerCount() {
        int count = Integer.parseInt(binding.tabLayout.getTabAt(0).getText().toString().split(" ")[0]);
        binding.tabLayout.getTabAt(0).setText((count-1) + " " + getString(R.string.txt_follower));
    }
}
