/*
 * Shows the screen for starting an ad as two option lists, one for promoting the user's own
 * content and one for other goals. Each list is a NeeoOptionsAdaptor filled with fixed rows that
 * pair an icon, a label and an enum event. A tap is handled by switching on the tapped row's
 * event, and the POST event opens NeeoPostAdActivity. The view model is built from the injected
 * factory, so injection has to run before setViewModel.
 */
package com.dalnelin.dashboard.adsmanager.create;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.baseclasses.NeeoOptionsAdaptor;
import com.dalnelin.baseclasses.NeeoOptionsListener;
import com.dalnelin.baseclasses.NeeoOptionsModel;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoCreateAdBinding;
import com.dalnelin.dashboard.adsmanager.postad.NeeoPostAdActivity;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoCreateAdActivity extends BaseActivity {

    /**
     * Set by NeeoCreateAdActivity_MembersInjector.injectFactory and null until then, so
     * setViewModel must run after injection.
     */
    @Inject
    NPViewModelFactory factory;
    /**
     * Assigned only in setBinding, while getToolbar and initialize read it, so both need
     * setBinding to have run first or they throw a NullPointerException.
     */
    private ActivityNeeoCreateAdBinding binding;
    private NeeoCreateAdViewModel viewModel;
    /**
     * Each adaptor holds the rows of one RecyclerView and reports taps to the listener set in
     * initialize, typed by the enum its rows carry.
     */
    private NeeoOptionsAdaptor<SelfPromoteType> selfPromoteAdaptor;
    private NeeoOptionsAdaptor<OtherPromoteType> otherPromoteTypeAdaptor;

    @Override
    protected void setBinding() {
        // DataBindingUtil.setContentView inflates the layout, makes it the content view and
        // returns the binding whose fields are the layout's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_create_ad);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    protected void setViewModel() {
        // ViewModelProvider keeps the view model in this activity's ViewModelStore, so the same
        // instance comes back across configuration changes and the factory is asked only when none
        // is stored.
        viewModel = new ViewModelProvider(this, factory).get(NeeoCreateAdViewModel.class);
    }


    @Override
    protected void initialize(Bundle savedInstanceState) {

        // The adaptor is attached to its RecyclerView before data and listener are set, and each
        // tap calls onItemClick with the row's position and its model.
        selfPromoteAdaptor = new NeeoOptionsAdaptor<>(this);
        binding.rvPromoteProfile.setAdapter(selfPromoteAdaptor);
        selfPromoteAdaptor.setData(getSelfPromoteList());
        selfPromoteAdaptor.setListener(new NeeoOptionsListener<NeeoOptionsModel<SelfPromoteType>>() {
            @Override
            public void onItemClick(int position, NeeoOptionsModel<SelfPromoteType> item) {
                // The tap is dispatched on the model's event, not on its position, so reordering
                // the rows in getSelfPromoteList does not change what a tap does.
                switch (item.getEvent()) {
                    case POST:
                        // Opens the post-ad screen on top of this one without extras, so
                        // NeeoPostAdActivity receives nothing from this screen.
                        startActivity(new Intent(NeeoCreateAdActivity.this,
                                NeeoPostAdActivity.class));
                        break;
                    case VIDEO:
                        break;
                }
            }
        });

        // Wired the same way as the self-promote list, but for the rows shown in rvPromoteType.
        otherPromoteTypeAdaptor = new NeeoOptionsAdaptor<>(this);
        binding.rvPromoteType.setAdapter(otherPromoteTypeAdaptor);
        otherPromoteTypeAdaptor.setData(getOtherPromoteList());
        otherPromoteTypeAdaptor.setListener(new NeeoOptionsListener<NeeoOptionsModel<OtherPromoteType>>() {
            @Override
            public void onItemClick(int position, NeeoOptionsModel<OtherPromoteType> item) {
                switch (item.getEvent()) {

                    case WEBSITE:

                        break;
                    case PRODUCT:

                        break;
                    case B_VIDEO:

                        break;
                    case MESSAGE:

                        break;
                    case PEOPLE:

                        break;
                }
            }
        });
    }

    /**
     * Builds the five other-goal rows in display order: website, product, business video,
     * messages, people. Each row pairs a drawable, a label from the com.zenvinex.neeopost string
     * resources, its OtherPromoteType event and the constant 2. A new list is built on every call.
     */
    private List<NeeoOptionsModel<OtherPromoteType>> getOtherPromoteList() {
        List<NeeoOptionsModel<OtherPromoteType>> list = new ArrayList<>();
        list.add(new NeeoOptionsModel<>(R.drawable.ic_neeo_ad_promote_website, getString(com.zenvinex.neeopost.R.string.promote_your_website),
                OtherPromoteType.WEBSITE, 2));
        list.add(new NeeoOptionsModel<>(R.drawable.ic_neeo_ad_promote_product, getString(com.zenvinex.neeopost.R.string.promote_your_product),
                OtherPromoteType.PRODUCT, 2));
        list.add(new NeeoOptionsModel<>(R.drawable.ic_neeo_ad_promote_business_video, getString(com.zenvinex.neeopost.R.string.promote_your_business_video),
                OtherPromoteType.B_VIDEO, 2));
        list.add(new NeeoOptionsModel<>(R.drawable.ic_neeo_ad_promote_more_messages, getString(com.zenvinex.neeopost.R.string.get_more_messages),
                OtherPromoteType.MESSAGE, 2));
        list.add(new NeeoOptionsModel<>(R.drawable.ic_neeo_ad_promote_more_people, getString(com.zenvinex.neeopost.R.string.engage_more_people),
                OtherPromoteType.PEOPLE, 2));

        return list;
    }

    /**
     * Builds the two self-promote rows, post first and then video, in the same shape as
     * getOtherPromoteList.
     */
    private List<NeeoOptionsModel<SelfPromoteType>> getSelfPromoteList() {
        List<NeeoOptionsModel<SelfPromoteType>> list = new ArrayList<>();
        list.add(new NeeoOptionsModel<>(R.drawable.ic_neeo_ad_promote_post, getString(com.zenvinex.neeopost.R.string.txt_promote_your_post),
                SelfPromoteType.POST, 2));
        list.add(new NeeoOptionsModel<>(R.drawable.ic_neeo_ad_promote_video, getString(com.zenvinex.neeopost.R.string.promote_your_video),
                SelfPromoteType.POST, 2));
        return list;
    }
}
