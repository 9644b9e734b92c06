package com.zenvinex.neeopost.ui.profile;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityNpotherProfileBinding;
import com.zenvinex.neeopost.ui.NPBaseActivity;

/**
 * Another user's profile: the profile page for the intent's "uid", titled with its "name".
 */
public class NPOtherProfileActivity extends NPBaseActivity {

    private ActivityNpotherProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_npother_profile);
        String uid = getIntent().getStringExtra("uid");
        String name = getIntent().getStringExtra("name");
        binding.toolbar.setTitle(name != null ? name : getString(R.string.txt_profile));
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        if (savedInstanceState == null) {
            // Only values that are there go in, so the profile page's defaults stand for the rest.
            Bundle args = new Bundle();
            if (uid != null) {
                args.putString("OtherPersonUid", uid);
            }
            if (name != null) {
                args.putString("OtherPersonName", name);
            }
            NPProfileFragment profileFragment = new NPProfileFragment();
            profileFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, profileFragment)
                    .commit();
        }
    }
}
