/*
 * Runs a setup sync when the screen starts and moves to the dashboard once the sync ends.
 * initialize observes the view model's isSetup result and then calls syncData. A success carrying
 * true, or any error, opens NeeoDashboardActivity and closes this screen; loading, or a success
 * with false or no data, keeps the user here.
 */
package com.dalnelin.gettingready;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoSettingUpBinding;
import com.dalnelin.dashboard.NeeoDashboardActivity;

import javax.inject.Inject;

public class NeeoSettingUpActivity extends BaseActivity {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private SettingUpViewModel viewModel;
    private ActivityNeeoSettingUpBinding binding;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_setting_up);
    }

    @Override
    protected void setViewModel() {
        // Needs viewModelFactory to be injected already; the provider returns the same
        // SettingUpViewModel for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingUpViewModel.class);

    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        viewModel.isSetup.observe(this, setupSync -> {
            switch (setupSync.status) {
                case SUCCESS:
                    // The null check guards the unboxing of data into a primitive boolean, which
                    // would otherwise throw.
                    if (setupSync.data != null) {
                        boolean isSetup = setupSync.data;
                        if(isSetup)
                        openHomeScreen();
                    }
                    break;
                case ERROR:
                    openHomeScreen();
                    break;
                case LOADING:
                    break;
            }
        });
        viewModel.syncData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.isSetup.removeObservers(this);
    }

    private void openHomeScreen(){
        Intent intent = new Intent(this, NeeoDashboardActivity.class);
        startActivity(intent);
        // finish removes this screen, so pressing back from the dashboard does not return here.
        finish();
    }
}
