/*
 * Shows the calls screen: a toolbar menu, a view pager with two tabs for recent and missed calls,
 * and a button that starts contact sync. NeeoCallDetailsViewModel is obtained through the activity
 * scope, so other fragments of the same activity get the same instance. Tab changes store the
 * selected index there, and the refresh item sets the refresh flag of the current tab. The clear
 * item sets a flag that this fragment observes in order to delete call history. onCreateView must
 * run before onViewCreated, because it fills tabTitle and both view models, which the tab setup
 * and the observers use.
 */
package com.dalnelin.dashboard.calls;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoCallsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.webrtccalling.NeeoCallDestinationNumber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoCallsFragment extends NeeoBaseFragment implements Toolbar.OnMenuItemClickListener, View.OnClickListener {
    String[] tabTitle;
    FragmentNeeoCallsBinding binding;
    NeeoCallDetailsViewModel viewModel;
    NeeoDashboardViewModel dashboardViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    ViewPagerAdapter viewPagerAdapter;

    String TAG = "NeeoCallsFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_calls, container, false);
        View view = binding.getRoot();

        // Order matters: index 0 is the recent tab and index 1 the missed tab, matching the
        // positions stored as tabState.
        tabTitle = new String[]{getActivity().getResources().getString(com.zenvinex.neeopost.R.string.txt_recent_call), getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_missed_call)};
        // Scoped to the activity, so the view model survives this fragment's view being recreated
        // and is shared with other fragments of the same activity.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoCallDetailsViewModel.class);
        dashboardViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoDashboardViewModel.class);
        binding.viewPager.setPagingEnabled(false);
        // With two pages, a limit of one keeps both pages alive whichever tab is shown.
        binding.viewPager.setOffscreenPageLimit(1);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bottom padding equals bottomNavigationHeight from the shared dashboard view model.
        binding.rootLayout.setPadding(0, 0, 0, dashboardViewModel.bottomNavigationHeight);
        binding.toolbar.inflateMenu(R.menu.neeo_calls_detail_menu);

        NeeoLogger.LogError(TAG, "onViewCreated");
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        // The adapter is kept on the fragment, so a view recreated after a back stack return
        // reuses the existing adapter rather than building another.
        if (null == viewPagerAdapter)
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), getActivity());

        binding.viewPager.setAdapter(viewPagerAdapter);
        // This creates the tabs from the adapter's pages, so it must come before setUpTabs, which
        // calls getTabAt on them.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.fab.setOnClickListener(this::onClick);
        setUpTabs();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                NeeoLogger.LogError(TAG, tab.getPosition()+"...selected position");
                viewModel.setTabState(tab.getPosition());
                binding.viewPager.setCurrentItem(tab.getPosition()); //recentCall :0
                // Relies on setUpTabs having given every tab a custom view; otherwise
                // getCustomView returns null here.
                TextView text = binding.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.customTabName);
                text.setTextSize(17);
                text.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = binding.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.customTabName);
                text.setTextSize(14);
                text.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        registerObserver();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.refresh) {
            // Sends the refresh to the tab shown: 0 is recent calls, and any other value is missed
            // calls.
            if (viewModel.getTabState() == 0)
                viewModel.setRecentCallRefresh(true);
            else
                viewModel.setMissedCallRefresh(true);
            return true;
        } else if (itemId == R.id.contacts) {
            NeeoUtils.startContactSync(requireActivity().getApplication(), requireActivity(), this, 2135, 0, false);
            return true;
        } else if (itemId == R.id.clearCallHistory) {
            // Only sets the flag; the deletion itself runs in the observer added by
            // registerObserver.
            viewModel.setClearRecord(true);
            return true;
        }
        return false;
    }

    @Override
    protected void onPermissionsApproved(String[] permissionsAllowed, int requestCode) {
        super.onPermissionsApproved(permissionsAllowed, requestCode);
        NeeoUtils.handleOnContactPermissionResult(requireActivity().getApplication(),requireActivity(),requestCode);
    }

    private void registerObserver() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.getClearRecord().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean && getActivity() != null) {
                // Both call tables are deleted with no selection arguments, and then the missed
                // call notification is cancelled.
                getActivity().getContentResolver().delete(NeeoCallProvider.RECENT_CALLS_CONTENT_URI,
                        null, null);
                getActivity().getContentResolver().delete(NeeoCallProvider.ALL_CALLS_CONTENT_URI,
                        null, null);
                NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null)
                    notificationManager.cancel(Constants.MISSED_CALL_NOTIFICATION_ID);
            }
        });
    }


    private View prepareTabView(int pos) {
        View view = getLayoutInflater().inflate(R.layout.neeo_custom_tab_text, null);
        TextView textView = view.findViewById(R.id.customTabName);
        textView.setText(tabTitle[pos]);
        return view;
    }

    /**
     * Assumes the adapter yields at least two tabs. Tab 0 starts in the selected style (17, bold)
     * and tab 1 in the unselected style (14, normal), matching what the selection listener applies
     * later.
     */
    private void setUpTabs() {
        for (int i = 0; i < tabTitle.length; i++)
            binding.tabLayout.getTabAt(i).setCustomView(prepareTabView(i));
        TextView recentText = binding.tabLayout.getTabAt(0).getCustomView().findViewById((R.id.customTabName));
        recentText.setTextSize(17);
        recentText.setTypeface(null, Typeface.BOLD);
        TextView missedCall = binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.customTabName);
        missedCall.setTextSize(14);
        missedCall.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Splits a comma-separated string into destinations without trimming. "111,222" gives two
     * entries, "111, 222" keeps the leading space on the second, "111,222," also gives two because
     * split drops trailing empties, and an empty string gives one entry with an empty number.
     */
    public List<NeeoCallDestinationNumber> getActiveUserList(String phoneList) {
        String[] userList = phoneList.split(",");
        List<NeeoCallDestinationNumber> neeoUserList = new ArrayList<>();
        for (int i = 0; i < userList.length; i++) {
            NeeoCallDestinationNumber destUser = new NeeoCallDestinationNumber();
            destUser.phoneNumber = userList[i];
            neeoUserList.add(destUser);
        }
        return neeoUserList;
    }


    @Override
    public void onClick(View v) {
        if (v == binding.fab){
            NeeoUtils.startContactSync(requireActivity().getApplication(), requireActivity(), this, 2134, 1, true);
        }
    }
}
