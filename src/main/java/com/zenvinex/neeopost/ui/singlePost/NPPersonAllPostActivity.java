/*
 * Hosts an NPHomeFragment under a toolbar to show one other person's posts. onCreate sets up the
 * toolbar with an up arrow that goes back, reads uid, position and name from the launching intent,
 * and passes uid and position to the fragment as arguments along with a "FromSinglePersonPost"
 * flag.
 */
package com.zenvinex.neeopost.ui.singlePost;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityNppersonAllPostBinding;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.ui.home.NPHomeFragment;

public class NPPersonAllPostActivity extends NPBaseActivity {

    private ActivityNppersonAllPostBinding binding;
    private Fragment homeFragment;
    private FragmentTransaction fragmentTransaction;
    private int position;
    private String otherPersonUid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this, R.layout.activity_npperson_all_post);
        // Left blank until the name extra is read below.
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.show();

        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        if (getIntent() != null) {

            otherPersonUid = getIntent().getExtras().getString("uid");
            position=getIntent().getExtras().getInt("position");
            binding.toolbar.setTitle(getIntent().getExtras().getString("name"));
        }


        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it here would discard that state.
        if (savedInstanceState == null) {
            homeFragment = new NPHomeFragment();
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, homeFragment);



            Bundle bundle = new Bundle();
            bundle.putString("FromSinglePersonPost", "1");
            bundle.putString("OtherPersonUid", otherPersonUid);
            bundle.putInt("position", position);
            // Arguments are attached before commit so they are in place when the transaction runs.
            homeFragment.setArguments(bundle);

            fragmentTransaction.commit();
        }

    }


}
