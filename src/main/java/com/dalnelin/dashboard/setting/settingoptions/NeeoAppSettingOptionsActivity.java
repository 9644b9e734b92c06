/*
 * Shows one settings screen at a time, chosen by an index from NeeoAppSettingMenuOptionViewModel.
 * Index 0 to 5 swaps a settings or blocked-contact fragment into R.id.container, and index 6 opens
 * AboutUsActivity. setBinding and setViewModel supply the layout and view model for BaseActivity.
 * initialize then wires LiveData observers for the loading dialog, the chosen index and the title,
 * and forwards search text to the view model. Every fragment is added under this activity's simple
 * class name as its tag, which is how permission results find the invite-friends fragment.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.AboutUsActivity;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoInviteFriendListBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import javax.inject.Inject;

public class NeeoAppSettingOptionsActivity extends BaseActivity {

    /**
     * Set by NeeoAppSettingOptionsActivity_MembersInjector. setViewModel reads it, so injection
     * has to happen before setViewModel runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Obtained with this activity as the scope, so fragments that ask ViewModelProviders with
     * getActivity() get this same instance and share its LiveData.
     */
    NeeoAppSettingMenuOptionViewModel viewModel;
    ActivityNeeoInviteFriendListBinding binding;
    /**
     * Assigned at the end of initialize, and read by loadFragment and onRequestPermissionsResult.
     */
    FragmentManager fragmentManager;
    ProgressDialog progressDialog;
    private String TAG = "NeeoAppSettingOptionsActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setBinding() {
        // The binding exposes backBtn, fragmentTitle, searchContainer and searchView, which every
        // option screen hosted here shares.
        binding = (ActivityNeeoInviteFriendListBinding)
                DataBindingUtil.setContentView(this, R.layout.activity_neeo_invite_friend_list);
    }

    @Override
    protected void setViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NeeoAppSettingMenuOptionViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NeeoLogger.LogError(TAG, "onResume");

    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        setPermissionThrownByFragment(true);
        registerObserver();
        setUpSearch();

        progressDialog = new ProgressDialog(NeeoAppSettingOptionsActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.txt_loading));
        viewModel.setExtra(getIntent().getExtras());
        // Hides the keyboard before finishing so it does not stay open over the screen underneath.
        binding.backBtn.setOnClickListener(view -> {
            hideKeyboard();
            finish();
        });

        fragmentManager = getSupportFragmentManager();


    }

    /**
     * Public so other classes can reveal the search box; nothing in this class hides it again.
     */
    public void showSearch() {
        binding.searchContainer.setVisibility(View.VISIBLE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // loadFragment tags every fragment with this activity's simple name, so this lookup
        // returns whichever fragment sits in the container. Only a NeeoInviteFriendFragment gets
        // the result forwarded.
        Fragment myFragment = fragmentManager.findFragmentByTag(this.getClass().getSimpleName());
        if (myFragment instanceof NeeoInviteFriendFragment) {
            myFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void registerObserver() {
        // Shows or dismisses the loading dialog on each change. progressDialog is only created
        // later in initialize, after this observer is registered.
        viewModel.getShowProgressDialog().observe(this, shouldShow -> {
            if (shouldShow) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        });

        // Each new index replaces the container content with a fresh fragment instance. An index
        // outside 0 to 6 is ignored and leaves the current screen as it was; for example, posting
        // 3 shows NeeoChatSettingFragment.
        viewModel.getFragmentIndex().observe(this, i -> {
                    switch (i) {
                        case 0:
                            loadFragment(new NeeoInviteFriendFragment());
                            break;
                        case 1:
                            loadFragment(new NeeoNotificationSettingFragment());
                            break;
                        case 2:
                            loadFragment(new NeeoCallSettingFragment());
                            break;
                        case 3:
                            loadFragment(new NeeoChatSettingFragment());
                            break;
                        case 4:
                            loadFragment(new NeeoNearbyMeSetting());
                            break;

                        case 5:
                            loadFragment(new NeeoBlockedContactFragment());
                            break;

                        case 6:
                            // Request code 101 ties this launch to onActivityResult, which also
                            // finishes this activity when About Us returns RESULT_OK.
                            startActivityForResult(new Intent(NeeoAppSettingOptionsActivity.this,
                                    AboutUsActivity.class), 101);
                            overridePendingTransition(R.anim.push_left_in,
                                    R.anim.push_left_out);
                            break;


                    }
                }
        );


        viewModel.getFragmentTitle().observe(this, s -> binding.fragmentTitle.setText(s));


    }

    /**
     * replace removes whatever fragment is in R.id.container and adds the new one under the fixed
     * tag. commit is asynchronous, so the fragment cannot be found by tag right after this call.
     */
    private void loadFragment(Fragment fragment) {
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, this.getClass().getSimpleName())
                .commit();
    }

    private void setUpSearch() {
        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is passed as null rather than "", so clearing the box gives the view
                // model a null filter.
                String mString = TextUtils.isEmpty(s) ? null : s.toString();
                viewModel.setFilterString(mString);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity, but the event still goes on to the superclass, and
        // that call's return value is what is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 101, the About Us launch, closes this screen; any other code
        // or result is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    finish();
                    break;
            }

        }
    }

    /**
     * Tries to open urlCheck as a PDF in an outside app, started in its own task. If no installed
     * app resolves that intent, it falls back to PrivacyPolicyActivity with url and title as
     * extras.
     */
    private void openExternalPdfLinks(String title, String urlCheck, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(urlCheck), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(getPackageManager()) == null)
            startExternalLinkIntent(title, url);
        else
            startActivity(intent);
    }

    private void startExternalLinkIntent(String title, String url) {
        Intent intent = new Intent(NeeoAppSettingOptionsActivity.this, PrivacyPolicyActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
