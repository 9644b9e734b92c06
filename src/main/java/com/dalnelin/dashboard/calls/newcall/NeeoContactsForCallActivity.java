/*
 * Activity that inflates the call-contacts layout through data binding and obtains the
 * contact-choosing view model from the injected factory; its own initialize and onCreate add
 * nothing beyond the base class.
 */
package com.dalnelin.dashboard.calls.newcall;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoContactsForCallBinding;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactViewModel;

import javax.inject.Inject;

public class NeeoContactsForCallActivity extends BaseActivity {

    ActivityNeeoContactsForCallBinding binding;
    NeeoChooseContactViewModel viewModel;
    @Inject
    ViewModelProvider.Factory factory;

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_contacts_for_call);
    }

    @Override
    protected void setViewModel() {

        // factory must already be injected when this runs; ViewModelProvider keeps one view model
        // per activity, and that view model survives configuration changes.
        viewModel = new ViewModelProvider(this, factory).get(NeeoChooseContactViewModel.class);
    }
}
