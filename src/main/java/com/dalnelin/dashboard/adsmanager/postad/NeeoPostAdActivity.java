/*
 * Runs a three-step flow for promoting a post: choosing the post, setting the audience and setting
 * the schedule. Each step is a BasePostAdFragment held in one container and switched by hiding and
 * showing it. The progress-bar click listener, the back key and the finalize menu item all move
 * between steps, and they share mPreviousFragment as the record of the step on screen. Going
 * forward is gated by validateAllSteps, which reads each fragment's state; its full pass copies
 * the collected values into the view model's NeeoAdModel, which is then sent to
 * NeeoFinalizeAdActivity. initialize uses both binding and viewModel, so setBinding and
 * setViewModel must run before it.
 */
package com.dalnelin.dashboard.adsmanager.postad;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoPostAdBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.customui.steppb.StateProgressBar;
import com.dalnelin.dashboard.adsmanager.customaudience.NeeoCustomAudienceActivity;
import com.dalnelin.dashboard.adsmanager.postad.audience.NeeoAudienceSettingFragment;
import com.dalnelin.dashboard.adsmanager.postad.finalize.NeeoFinalizeAdActivity;
import com.dalnelin.dashboard.adsmanager.postad.posts.NeeoAdPostsFragment;
import com.dalnelin.dashboard.adsmanager.postad.schedule.NeeoScheduleAdFragment;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import javax.inject.Inject;

public class NeeoPostAdActivity extends BaseActivity implements NeeoPostAdListener {

    private ActivityNeeoPostAdBinding binding;
    private NeeoPostAdViewModel viewModel;
    /**
     * The step currently shown. It is null only until the last loadFragment call in initialize,
     * and onBackPressed reads it without a null check.
     */
    private BasePostAdFragment mPreviousFragment = null;

    /**
     * Each fragment is created once per activity and afterwards only hidden or shown, so its input
     * survives switching steps. A recreated activity takes back the ones its fragment manager
     * restored.
     */
    private NeeoAdPostsFragment neeoAdPostsFragment = new NeeoAdPostsFragment();
    private NeeoAudienceSettingFragment neeoAudienceSettingFragment = new NeeoAudienceSettingFragment();
    private NeeoScheduleAdFragment neeoScheduleAdFragment = new NeeoScheduleAdFragment();

    /**
     * setViewModel passes this to ViewModelProvider, so it must be injected before that call.
     */
    @Inject
    NPViewModelFactory factory;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_post_ad);
    }

    @Override
    protected void setViewModel() {
        // A ViewModelProvider scoped to this activity returns the same NeeoPostAdViewModel after a
        // configuration change, so the NeeoAdModel being filled survives recreation.
        viewModel = new ViewModelProvider(this, factory).get(NeeoPostAdViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        // Without this swap, the fresh instances from the field initializers would be added next
        // to the restored ones, and validation would read fragments the user never filled in.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NeeoAdPostsFragment) neeoAdPostsFragment = (NeeoAdPostsFragment) fragment;
            else if (fragment instanceof NeeoAudienceSettingFragment) neeoAudienceSettingFragment = (NeeoAudienceSettingFragment) fragment;
            else if (fragment instanceof NeeoScheduleAdFragment) neeoScheduleAdFragment = (NeeoScheduleAdFragment) fragment;
        }
        // All three are added (restored ones only hidden or shown) with commitNow; the posts step
        // comes last and is the only one shown, which also sets mPreviousFragment.
        loadFragment(neeoAudienceSettingFragment, false);
        loadFragment(neeoScheduleAdFragment, false);
        loadFragment(neeoAdPostsFragment, true);
        // Only calls with fromUser false are handled. Step 1 is always reachable; step 2 needs
        // validateAllSteps(1) (a post chosen). Step 3 needs validateAllSteps(2), which checks the
        // audience but not the post. Each case first compares with mPreviousFragment, so picking
        // the visible step leaves the bar and the fragments unchanged.
        binding.pbStep.setOnStateItemClickListener((stateProgressBar, stateItem, stateNumber, fromUser)
                -> {
            if (!fromUser)
                switch (stateNumber) {
                    case 1:
                        if (mPreviousFragment != neeoAdPostsFragment) {
                            binding.pbStep.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                            showHideFragment(neeoAdPostsFragment);
                        }
                        break;
                    case 2:
                        if (mPreviousFragment != neeoAudienceSettingFragment &&
                                validateAllSteps(1)) {
                            binding.pbStep.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                            showHideFragment(neeoAudienceSettingFragment);
                        }
                        break;
                    case 3:
                        if (mPreviousFragment != neeoScheduleAdFragment &&
                                validateAllSteps(2)) {
                            binding.pbStep.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
                            showHideFragment(neeoScheduleAdFragment);
                        }
                        break;
                }
        });
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first keeps repeated prepare calls from stacking a second copy of the menu
        // items.
        menu.clear();
        getMenuInflater().inflate(R.menu.neeo_post_ad_menu, menu);
        return true;
    }

    /**
     * Checks the step given by f and, on the first failure, posts a toast and returns false; an f
     * other than 1, 2 or 3 returns true. The audience check fails when no type is chosen, or when
     * type 4 is chosen with no concrete audience; for example, type 4 with nothing selected fails
     * while type 2 passes. Only f == 3 has side effects: it repeats the three checks in order and,
     * when all pass, writes the results into the view model's model. The toasts go through
     * postValue, so they are delivered later on the main thread, not inside this call.
     */
    private boolean validateAllSteps(int f) {
        switch (f) {
            case 1:
                if (!neeoAdPostsFragment.isPostSelected()) {
                    viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_select_post_for_ad));
                    return false;
                }
                break;
            case 2:
                if (!neeoAudienceSettingFragment.isAudienceTypeSelected()
                        ||
                        (neeoAudienceSettingFragment.getAudienceType() == 4
                                &&
                                !neeoAudienceSettingFragment.isAudienceSelected())
                ) {
                    viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_select_audience_for_post));
                    return false;
                }
                break;
            case 3:
                if (!neeoAdPostsFragment.isPostSelected()) {
                    viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_select_post_for_ad));
                    return false;
                } else if (!neeoAudienceSettingFragment.isAudienceTypeSelected()
                        ||
                        (neeoAudienceSettingFragment.getAudienceType() == 4
                                &&
                                !neeoAudienceSettingFragment.isAudienceSelected())
                ) {
                    viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_select_audience_for_post));
                    return false;
                } else if (!neeoScheduleAdFragment.isScheduleVerified()) {
                    viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_select_schedule_for_ad));
                    return false;
                } else {
                    viewModel.getModel().setUsername(viewModel.getUserData().getUsername());
                    viewModel.getModel().setPostId(neeoAdPostsFragment.getPostId());
                    viewModel.getModel().setNpPost(neeoAdPostsFragment.getPost());
                    // The stored id is the fragment's audience type plus one, so type 0 becomes 1
                    // and type 4 becomes 5.
                    viewModel.getModel().setAudienceSettingId(neeoAudienceSettingFragment.getAudienceType() + 1);

                    // The custom audience is copied whenever one is selected, whatever the type;
                    // otherwise setIsAudience is set back to false and the custom audience cleared.
                    if (neeoAudienceSettingFragment.isAudienceSelected()) {
                        viewModel.getModel().setIsAudience(true);
                        viewModel.getModel().setCustomAudience(neeoAudienceSettingFragment.getAudience());
                    } else {
                        viewModel.getModel().setIsAudience(false);
                        viewModel.getModel().setCustomAudience(null);
                    }
                    viewModel.getModel().setSchedule(neeoScheduleAdFragment.getSchedule());
                    NeeoLogger.LogVerbose(viewModel.getModel());
                }
                break;
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Only the finalize item acts. Because validateAllSteps(3) writes the model before it
        // returns true, the extra carries the values just collected. The method returns false for
        // every item, finalize included.
        if (i == R.id.finalize) {
            if (validateAllSteps(3)) {
                Intent intent = new Intent(this, NeeoFinalizeAdActivity.class);
                intent.putExtra("promotion_data", viewModel.getModel());
                startActivity(intent);
            }
        }
        return false;
    }

    /**
     * The activity becomes the listener only when none is set, so an existing listener is kept.
     * add runs only for fragments not yet in the manager, which lets restored fragments go through
     * the same call. commitNow applies the transaction at once, so isAdded and visibility are up
     * to date before the next loadFragment.
     */
    private void loadFragment(BasePostAdFragment fragment, boolean show) {
        if (fragment.getListener() == null)
            fragment.setListener(this);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded())
            fragmentTransaction.add(binding.container.getId(), fragment, fragment.getTag());
        if (show) {
            mPreviousFragment = fragment;
            fragmentTransaction.show(fragment);
        } else fragmentTransaction.hide(fragment);

        fragmentTransaction.commitNow();
    }

    /**
     * Does nothing when asked for the step already visible. mPreviousFragment changes at once,
     * while commit applies the hide and show later, so any check made right after this call
     * already sees the new step.
     */
    private void showHideFragment(BasePostAdFragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (fragment != mPreviousFragment) {
            if (mPreviousFragment != null) fragmentTransaction.hide(mPreviousFragment);
            mPreviousFragment = fragment;
            fragmentTransaction.show(fragment).commit();
        }
    }

    @Override
    public void onChange(int type, BasePostAdFragment fragment) {
    }

    /**
     * Only the posts step leaves the activity through super. The audience step returns to posts
     * and the schedule step returns to audience, each also moving the bar back. A type matching no
     * case swallows the key press.
     */
    @Override
    public void onBackPressed() {
        // Step back according to the type reported by the visible fragment
        switch (mPreviousFragment.getType()) {
            case NeeoAdPostsFragment.Type:
                super.onBackPressed();
                break;
            case NeeoAudienceSettingFragment.Type:
                binding.pbStep.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                showHideFragment(neeoAdPostsFragment);
                break;
            case NeeoScheduleAdFragment.Type:
                binding.pbStep.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                showHideFragment(neeoAudienceSettingFragment);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result reaches the audience fragment only when it is OK, carries data with a DATA
        // extra, matches the custom-audience request code, and arrives while that fragment is
        // visible. Any other result stops here.
        if (resultCode == RESULT_OK && data != null)
            switch (requestCode) {
                case NeeoCustomAudienceActivity.REQUEST_CODE:
                    if (data.hasExtra("DATA") && neeoAudienceSettingFragment.isVisible()) {
                        neeoAudienceSettingFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }
    }
}
