/*
 * Hosts a picker where the user chooses a recent chat, a group or a contact as the target for
 * media or text handed over through the launching intent. `initialize` passes that intent to the
 * view model and builds a three-page pager with swiping turned off, so pages change only through
 * the tabs. Each tab selection stores its position in `viewModel.selectedTab`. Search text and
 * item clicks are then routed by that index. A click reads the item position from the view's tag,
 * checks the blocked state, opens the chat board with the prepared extras and closes this screen.
 */
package com.dalnelin.chatmessenger.externalmediasharing;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoExternalMediaSharingBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoExternalMediaSharingActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    ActivityNeeoExternalMediaSharingBinding binding;
    NeeoExternalMediaViewModel viewModel;
    NeeoExternalMediaViewPager viewPager;
    private static final String TAG = "NeeoExternalMediaSharin";


    /**
     * Filled by the members injector; it must be set before `setViewModel` runs, because the view
     * model is built through it.
     */
    @Inject
    ViewModelProvider.Factory factory;

    @Override
    protected void onCreate(Bundle savedInstanceStatus) {
        super.onCreate(savedInstanceStatus);
    }
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_external_media_sharing);
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoExternalMediaViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceStatus) {
        // Reads the shared paths and text before any tab is selected, so `selectedTab` is still 0
        // at this point.
        viewModel.setUpBundle(getIntent());
        binding.pager.setPagingEnabled(false);
        // A limit of 2 on either side keeps all three pages alive, so switching tabs does not
        // rebuild their fragments or their observers.
        binding.pager.setOffscreenPageLimit(2);
        // Keeps an existing adapter if `initialize` runs again on this same instance, rather than
        // creating a second set of fragments.
        if(viewPager==null) {
            viewPager = new NeeoExternalMediaViewPager(getSupportFragmentManager(), getFragmentList(), getFragmentsTitle());
        }
        binding.pager.setAdapter(viewPager);
        // `setupWithViewPager` creates one tab per adapter page, using the adapter's page titles.
        binding.slidingTabs.setupWithViewPager(binding.pager);
        binding.slidingTabs.addOnTabSelectedListener(this);

        setUpSearch();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Index 0 is chats, 1 is groups and 2 is contacts, matching `getFragmentList`;
        // `searchContact`, `getBundleExtra` and `getIsUserBlocked` all branch on this value.
        viewModel.selectedTab = tab.getPosition();
        NeeoLogger.LogError(TAG, tab.getPosition()+"...postion");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View v) {
        // The list item must carry its Integer adapter position as its tag; that position indexes
        // the list of the currently selected tab.
        int pos = (int) v.getTag();
        // Only clicks whose view id matches the `rootView` id act; any other clicked view is
        // ignored.
        if (v.getId() == com.giphy.sdk.ui.R.id.rootView) {
            if (!viewModel.getIsUserBlocked(pos)) {
                Intent in = new Intent(this, NeeoChatBoardActivity.class);
                in.putExtras(viewModel.getBundleExtra(pos));
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                // Finishing removes the picker, so pressing back from the chat board does not
                // return to it.
                finish();
            } else
                Toast.makeText(this, getResources().getString(com.zenvinex.neeopost.R.string.txt_unblock_message), Toast.LENGTH_LONG).show();
        }
    }



    private void setUpSearch() {
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null or empty CharSequence becomes "" rather than null, because a null filter
                // makes the view model's `switchMap` produce an absent list instead of querying.
                String searchText = !TextUtils.isEmpty(s) ? s.toString() : "";
                viewModel.searchContact(searchText);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * The order here must match `getFragmentsTitle` and the `selectedTab` indexes used in the view
     * model.
     */
    private List<Fragment> getFragmentList() {
        List<Fragment> listFragment = new ArrayList<>();
        listFragment.add(NeeoExternalRecentChatFragment.getInstance());
        listFragment.add(NeeoExternalGroupChatFragment.getInstance());
        listFragment.add(NeeoExternalMediaContactsListFragment.getInstance());

        return listFragment;
    }

    public List<String> getFragmentsTitle() {
        List<String> pageTitle = new ArrayList<>();
        pageTitle.add(getResources().getString(R.string.txt_chats));
        pageTitle.add(getResources().getString(com.zenvinex.neeopost.R.string.txt_groups));
        pageTitle.add(getResources().getString(com.zenvinex.neeopost.R.string.txt_contacts));
        return pageTitle;
    }
}
