/*
 * Ads screen that shows a list of three options and opens the matching screen when one is tapped.
 * BaseActivity drives it through setBinding, setViewModel and initialize. initialize reads the
 * binding, so the layout must already be inflated, and setViewModel reads the injected factory, so
 * injection must have run first. The option list is built from string and drawable resources and
 * handed to a NeeoOptionsAdaptor. That adaptor calls back into onItemClick with the chosen
 * option's AdsEvents value.
 */
package com.dalnelin.dashboard.adsmanager.ads;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.baseclasses.NeeoOptionsAdaptor;
import com.dalnelin.baseclasses.NeeoOptionsListener;
import com.dalnelin.baseclasses.NeeoOptionsModel;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoAdsBinding;
import com.dalnelin.dashboard.adsmanager.manager.NeeoAdsManagerActvity;
import com.dalnelin.dashboard.adsmanager.payment.setting.NeeoPaymentSettingActivity;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoAdsActivity extends BaseActivity implements NeeoOptionsListener<NeeoOptionsModel<AdsEvents>> {

    private NeeoAdsViewModel viewModel;
    private ActivityNeeoAdsBinding binding;
    private NeeoOptionsAdaptor<AdsEvents> adaptor;

    /**
     * Filled by NeeoAdsActivity_MembersInjector, which writes this field directly, so it cannot be
     * private.
     */
    @Inject
    NPViewModelFactory factory;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_ads);
    }

    @Override
    protected void setViewModel() {
        // The view model is scoped to this activity, so the same NeeoAdsViewModel is returned for
        // as long as the activity's ViewModelStore lives.
        viewModel = new ViewModelProvider(this, factory).get(NeeoAdsViewModel.class);
    }

    @Override
    protected void initialize(Bundle bundle) {
        // Registering the toolbar first makes getSupportActionBar() non-null on the next line. The
        // navigation icon simply closes the screen.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The adaptor gets its listener and data before it is attached to the RecyclerView.
        adaptor = new NeeoOptionsAdaptor<>(this);
        adaptor.setListener(this);
        adaptor.setData(getOptionsList());
        binding.recyclerView.setAdapter(adaptor);
    }

    /**
     * Rows appear in list order: ads manager, insights, payment. Titles and descriptions come from
     * the neeopost module's string resources, while icons come from this module's drawables.
     */
    private List<NeeoOptionsModel<AdsEvents>> getOptionsList() {
        List<NeeoOptionsModel<AdsEvents>> list = new ArrayList<>();
        list.add(new NeeoOptionsModel<AdsEvents>(R.drawable.ic_neeo_ic_ad_manager,
                getResources().getString(com.zenvinex.neeopost.R.string.txt_ad_manager),
                getResources().getString(com.zenvinex.neeopost.R.string.txt_description_ad_manager),
                AdsEvents.ADS_MANAGER,1
        ));
        list.add(new NeeoOptionsModel<AdsEvents>(R.drawable.ic_neeo_insights,
                getResources().getString(com.zenvinex.neeopost.R.string.txt_insight),
                getResources().getString(com.zenvinex.neeopost.R.string.txt_description_insight),
                AdsEvents.INSIGHTS,1
        ));
        list.add(new NeeoOptionsModel<AdsEvents>(R.drawable.ic_neeo_payment,
                getResources().getString(com.zenvinex.neeopost.R.string.txt_payment),
                getResources().getString(com.zenvinex.neeopost.R.string.txt_description_payment),
                AdsEvents.PAYMENT,1
        ));
        return list;
    }

    @Override
    public void onItemClick(int position, NeeoOptionsModel<AdsEvents> option) {
        // A switch on an enum throws NullPointerException if getEvent() returns null. Each option
        // built in getOptionsList carries a non-null event.
        switch (option.getEvent()) {
            case ADS_MANAGER:
                startActivity(new Intent(this, NeeoAdsManagerActvity.class));
                break;
            case INSIGHTS:
                break;
            case PAYMENT:
                startActivity(new Intent(this, NeeoPaymentSettingActivity.class));
                break;
        }
    }
}
