/*
 * Shows a list of posts by hosting a NeeoHomeFragment under a toolbar that has a back arrow. The
 * fragment's arguments (user ids, category, post count, start position, hashtag) and the toolbar
 * title come from the launching intent's extras. They are read again when a new intent reaches an
 * existing instance.
 */
package com.dalnelin.dashboard.profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.home.NeeoHomeFragment;
import com.zenvinex.neeopost.databinding.ActivityNppersonAllPostBinding;

public class NeeoProfilePostsActivity extends NeeoBaseActivity {

    /**
     * Used only as the log tag for the onNewIntent message.
     */
    String TAG = "NeeoProfilePostsActivity";
    private int position;
    private ActivityNppersonAllPostBinding binding;
    private FragmentTransaction fragmentTransaction;
    private Fragment homeFragment;
    private String userId,otherPersonUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_npperson_all_post);

        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.show();
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());


        // Passing the saved state means a recreated activity keeps the fragment the
        // FragmentManager restored and does not add a second one.
        handleIntent(getIntent(), savedInstanceState);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            // A null bundle forces a fresh fragment built from the new extras to replace the
            // current one.
            handleIntent(intent, null);
        }

        NeeoLogger.LogError(TAG, "On new intent");

    }

    private void handleIntent(Intent intent, Bundle savedInstanceState) {
        // These defaults reach the fragment only when the intent is null; otherwise each is
        // overwritten from the extras.
        int category = 3;
        int postCount = 0;
        String postHashTag = "";
        if (intent != null) {

            userId = intent.getExtras().getString("uid");
            // Unlike uid and hashTag, which come back null when missing, this extra falls back to
            // an empty string; missing int extras read as 0.
            otherPersonUid = intent.getExtras().getString("otherUId","");
            position = intent.getExtras().getInt("position");
            category = intent.getExtras().getInt("category");
            postCount = intent.getExtras().getInt("postCount");
            postHashTag = intent.getExtras().getString("hashTag");
            binding.toolbar.setTitle(intent.getExtras().getString("name"));
        }

        if (savedInstanceState == null) {

            homeFragment = NeeoHomeFragment.newInstance(userId, category, postCount, position, otherPersonUid, postHashTag);

            fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // Replace removes whatever fragment is already in the container, so repeated intents
            // never stack fragments.
            fragmentTransaction.replace(R.id.fragment_container, homeFragment);

            fragmentTransaction.commit();

        }

    }

}
