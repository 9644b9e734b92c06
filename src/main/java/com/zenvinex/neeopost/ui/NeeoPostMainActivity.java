/*
 * Shows two pages in a ViewPager, the posts feed and the user's profile, and keeps the bottom
 * navigation in step with it. Choosing an item moves the pager, and a page change checks the
 * matching item and sets the title. The menu item ids equal the page positions, which lets each
 * side drive the other. The chat icon starts the chat requests screen.
 */
package com.zenvinex.neeopost.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityNeeoPostHomeBinding;
import com.zenvinex.neeopost.ui.chats.NPChatRequestActivity;
import com.zenvinex.neeopost.ui.home.NPHomeFragment;
import com.zenvinex.neeopost.ui.profile.NPProfileFragment;

/**
 * The social feed on its own: the posts page and the user's profile page, switched with the
 * bottom navigation or by swiping. The chat icon opens the chat requests.
 */
public class NeeoPostMainActivity extends NPBaseActivity {

    private static final int PAGE_POSTS = 0;
    private static final int PAGE_PROFILE = 1;

    private ActivityNeeoPostHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_post_home);
        setSupportActionBar(binding.toolbar);

        // RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach onResume, so the page
        // off screen does not act as if it were shown.
        binding.pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than PAGE_POSTS yields the profile page; getCount must stay
                // equal to the number of menu items.
                return position == PAGE_POSTS ? new NPHomeFragment() : new NPProfileFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });

        Menu menu = binding.navView.getMenu();
        menu.add(Menu.NONE, PAGE_POSTS, PAGE_POSTS, getString(R.string.txt_post));
        menu.add(Menu.NONE, PAGE_PROFILE, PAGE_PROFILE, getString(R.string.txt_profile));
        binding.navView.setOnNavigationItemSelectedListener(item -> {
            binding.pager.setCurrentItem(item.getItemId());
            return true;
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // getItem takes an index, which matches the page position only because each item
                // was added with its page number as its order.
                binding.navView.getMenu().getItem(position).setChecked(true);
                setTitle(position == PAGE_POSTS ? R.string.txt_post : R.string.txt_profile);
            }
        });
        // onPageSelected does not fire for the first page, so the starting title is set here.
        setTitle(R.string.txt_post);

        binding.chatIcon.setOnClickListener(view -> startActivity(new Intent(this, NPChatRequestActivity.class)));
    }
}
