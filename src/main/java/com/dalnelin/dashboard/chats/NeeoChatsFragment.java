/*
 * Hosts the chats screen of the dashboard: a toolbar with a search field and menu, a tab strip,
 * and a pager that cannot be swiped, whose pages are the normal and nearby chat lists. User input
 * is forwarded to an activity-scoped NeeoChatsViewModel: tab picks, typed search text, clear and
 * fab taps, and menu items. LiveData from that view model drives the badges, visibilities and
 * search reset set up in registerObserver. Two content observers are registered in onCreate and
 * removed in onDestroy; shortly after the contacts provider's recents data changes, they ask the
 * view model to reload the chat lists. onViewCreated depends on the binding and view models that
 * onCreateView sets, so it must run after it.
 */
package com.dalnelin.dashboard.chats;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.NeeoChatBoardUtils;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.zenvinex.neeopost.utilities.NPLogger;

import javax.inject.Inject;

public class NeeoChatsFragment extends NeeoBaseFragment implements Toolbar.OnMenuItemClickListener {

    FragmentNeeoChatsBinding binding;
    NeeoChatsViewModel viewModel;
    NeeoDashboardViewModel dashboardViewModel;
    ChatsPagerAdapter pagerAdapter;
    String TAG = "NeeoChatsFragment";
    /**
     * Request code used when launching the add-contact intent; onActivityResult matches on it to
     * finish the insert or reset the single-contact flag.
     */
    public static final int ADD_CONTACT_CODE = 1111;
    /**
     * Main-looper handler shared by both content observers, so their onChange callbacks and the
     * delayed reloads they post all run on the UI thread.
     */
    Handler contentChangeHandler;

    NearbyRecentContentObserver nearbyRecentContentObserver;
    NormalRecentContentObserver recentContentObserver;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public NeeoChatsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NPLogger.LogError(TAG, "onCreate");
        // Created before the observers because their constructors take it and their onChange posts
        // to it.
        contentChangeHandler = new Handler(Looper.getMainLooper());
        nearbyRecentContentObserver = new NearbyRecentContentObserver(contentChangeHandler);
        // notifyForDescendants is true, so changes to any URI under nearby_recents also reach this
        // observer. It is registered here and unregistered in onDestroy, so it lives as long as
        // the fragment, not its view.
        getActivity().getContentResolver().registerContentObserver(Uri.parse("content://com.dalnelin.chatmessenger.ui.provider.Contacts/nearby_recents"), true, nearbyRecentContentObserver);

        recentContentObserver = new NormalRecentContentObserver(contentChangeHandler);
        // Same registration for the nrecents URI, covering descendants too.
        getActivity().getContentResolver().registerContentObserver(Uri.parse("content://com.dalnelin.chatmessenger.ui.provider.Contacts/nrecents"), true, recentContentObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (FragmentNeeoChatsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_chats, container, false);
        View view = binding.getRoot();
        // Both view models are scoped to the host activity, so other fragments of that activity
        // that use the same factory get the same instances. viewModelFactory must already be
        // injected at this point.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoChatsViewModel.class);
        dashboardViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoDashboardViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null outline provider removes the app bar's elevation shadow.
        binding.appBarLayout.setOutlineProvider(null);
        NPLogger.LogError(TAG, "onViewCreated");
        // Bottom padding equals the height reported by the dashboard view model, so the content
        // ends above that space.
        binding.coordinatorRoot.setPadding(0, 0, 0, dashboardViewModel.bottomNavigationHeight);
        binding.toolbar.inflateMenu(R.menu.chat_recent_menu);
        // Swiping is turned off, so pages change only through the tab listener's setCurrentItem
        // call.
        binding.pager.setPagingEnabled(false);
        // Keeps up to two pages on each side of the current one alive, so both chat lists stay
        // created while switching tabs.
        binding.pager.setOffscreenPageLimit(2);
        // The adapter is a fragment field, so it is reused when the view is recreated. It uses the
        // child fragment manager, so the page fragments belong to this fragment.
        if (pagerAdapter == null) {
            pagerAdapter = new ChatsPagerAdapter(getChildFragmentManager());
        }
        binding.pager.setAdapter(pagerAdapter);
        // Fills the tab strip from the adapter's count and page titles, and keeps the selected tab
        // in step with the pager.
        binding.slidingTabs.setupWithViewPager(binding.pager);
        // Listeners go on before observers; both need the binding created in onCreateView.
        setListener();
        registerObserver();
    }

    /**
     * Fades the view to the given alpha over 500 ms, then applies the given visibility in
     * onAnimationEnd. For example, alpha 0 with GONE fades the view out and then removes it from
     * layout. clearAnimation first stops any legacy view animation on it.
     */
    public void applyAnimation(final View view, final int visibility, final float alpha, float start) {
        view.clearAnimation();
        view.animate().setDuration(500).alpha(alpha).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(visibility);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    public void registerObserver() {
        // Observers use the view lifecycle owner, so they are dropped when the view is destroyed
        // and are not doubled when it is recreated. Null values are ignored; GONE collapses the
        // app bar's space.
        viewModel.getTopUiObserver().observe(getViewLifecycleOwner(), visible -> {
            if (visible == null) return;
            binding.appBarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        });

        viewModel.chatRequestCount.observe(getViewLifecycleOwner(), rCount -> {
            NeeoLogger.LogError(TAG, "NearbyCount : " + rCount);
            try {
                // Tab 1 is the nearby tab; if it does not exist yet, the update is skipped.
                if (binding.slidingTabs.getTabAt(1) == null) return;
                if (rCount != null) {
                    // The badge shows only for a positive count: 3 shows a badge reading 3, while
                    // 0 hides it but still stores 0.
                    binding.slidingTabs.getTabAt(1).getOrCreateBadge().setVisible(rCount > 0 ? true : false);
                    binding.slidingTabs.getTabAt(1).getOrCreateBadge().setNumber(rCount);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        viewModel.unreadChatCount.observe(getViewLifecycleOwner(), unRead -> {
            // While the clear-search button is visible, a search is active and the unread badge on
            // tab 0 is left unchanged.
            if (viewModel.getClearSearchVisibility().getValue() != null && viewModel.getClearSearchVisibility().getValue())
                return;
            try {
                if (binding.slidingTabs.getTabAt(0) == null) return;
                if (unRead != null) {
                    binding.slidingTabs.getTabAt(0).getOrCreateBadge().setVisible(unRead > 0 ? true : false);
                    binding.slidingTabs.getTabAt(0).getOrCreateBadge().setNumber(unRead);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        viewModel.exitGroupEvent().observe(getViewLifecycleOwner(), currentAppUserId -> {
            dashboardViewModel.leaveGroup(currentAppUserId);
        });

        viewModel.addContactEvent().observe(getViewLifecycleOwner(), iDtoRecentChat -> {
            // The single-contact flag is set before launching the add-contact screen.
            // onActivityResult resets it when nothing is added.
            ContactSyncManagerV2.getInstance().setSingleContact(true);
            startActivityForResult(viewModel.getAddContactIntent(), ADD_CONTACT_CODE);
        });

        viewModel.getClearSearchVisibility().observe(getViewLifecycleOwner(), visible -> {
            if (visible != null) {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                binding.clearSearch.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        });
        viewModel.getCancelSearchEvent().observe(getViewLifecycleOwner(), clear -> {
            // Emptying the field also fires the text watcher, which sends an empty query to the
            // view model.
            binding.edtSearch.setText("");
        });
        viewModel.getFabVisibilty().observe(getViewLifecycleOwner(), show -> {
            binding.fab.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        });
    }

    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
        super.onPermissionsApproved(permissions, requestCode);
        NeeoUtils.handleOnContactPermissionResult(requireActivity().getApplication(), requireActivity(), requestCode);
    }

    private void setListener() {
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

        binding.slidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the first tab shows the fab; any other position hides it.
                if (tab.getPosition() == 0) {
                    viewModel.setFabVisibility(true);
                } else {
                    viewModel.setFabVisibility(false);
                }
                // Any active search is cleared on every tab switch, before the new position is
                // stored.
                viewModel.clearActiveSearch();
                int pos = tab.getPosition();
                viewModel.selectedTab = pos;
                // Swiping is disabled, so this call is what changes the visible page.
                binding.pager.setCurrentItem(pos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the first tab shows the fab again, without clearing the search or
                // moving the pager.
                if (tab.getPosition() == 0) {
                    viewModel.setFabVisibility(true);
                }
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s and trims it, so "  ali " is sent as "ali". This
                // runs on every keystroke.
                viewModel.onSearchTextChanged(binding.edtSearch.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.clearActiveSearch();
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts contact sync with this fragment as the result target. The numeric
                // arguments differ per entry point: 2132 here, and 2133, 2136 and 2137 in the
                // menu.
                NeeoUtils.startContactSync(requireActivity().getApplication(), requireActivity(), NeeoChatsFragment.this, 2132, 1, false);
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_archived_chats:
                startActivity(new Intent(getActivity(), ArchivedChatsActivity.class));
                // Opens archived chats with a push-left slide transition.
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                return true;
            case R.id.action_contacts:
                NeeoUtils.startContactSync(requireActivity().getApplication(), requireActivity(), NeeoChatsFragment.this, 2133, 1, false);
                return true;
            case R.id.create_group:
                NeeoUtils.startContactSync(requireActivity().getApplication(), requireActivity(), NeeoChatsFragment.this, 2136, 2, false);
                return true;
            case R.id.create_channel:
                NeeoUtils.startContactSync(requireActivity().getApplication(), requireActivity(), NeeoChatsFragment.this, 2137, 3, false);
                return true;
            default:
                // Unknown items fall through to the fragment's options-menu handling.
                return super.onOptionsItemSelected(menuItem);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen starts without an active search.
        viewModel.clearActiveSearch();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        NeeoChatBoardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both observers registered in onCreate. Without this, the resolver would keep
        // references to the observers and, through them, the fragment.
        getActivity().getContentResolver().unregisterContentObserver(nearbyRecentContentObserver);
        getActivity().getContentResolver().unregisterContentObserver(recentContentObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add-contact request is handled here. A successful result with a contact URI is
        // passed to handleNewInsert. A cancel, or OK without data, resets the single-contact flag
        // set before launch.
        if (requestCode == ADD_CONTACT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || data.getData() == null) {
                    ContactSyncManagerV2.getInstance().setSingleContact(false);
                    return;
                }
                ContactSyncManagerV2.getInstance().handleNewInsert(data.getData(), true);
                NeeoLogger.LogError(TAG, "onActivityResult");
            } else ContactSyncManagerV2.getInstance().setSingleContact(false);
        }
    }

    /**
     * Builds the chat pages by position; getCount limits the pager to positions 0 and 1.
     */
    public class ChatsPagerAdapter extends FragmentPagerAdapter {

        public ChatsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            NeeoBaseFragment fragment = null;
            switch (position) {
                case 0:
                    // Position 0 is the normal chat list and position 1 the nearby list; each
                    // passes its own argument to getInstance.
                    fragment = NormalChatsFragment.getInstance(0);
                    NPLogger.LogError(TAG, "creating " + position);
                    break;
                case 1:
                    fragment = NearbyChatsFragment.getInstance(1);
                    NPLogger.LogError(TAG, "creating " + position);
                    break;
                case 2:
                    fragment = NearbyChatsFragment.getInstance(0);
                    NPLogger.LogError(TAG, "creating " + position);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Two pages are offered, so the tab strip shows two tabs.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    // Concatenating with an empty string turns the resource text into a String;
                    // unknown positions fall back to the chats title.
                    return "" + getString(R.string.txt_chats);
                case 1:
                    return "" + getString(com.zenvinex.neeopost.R.string.txt_nearby_chats);
                case 2:
                    return "" + getString(com.zenvinex.neeopost.R.string.txt_request);
            }
            return "" + getString(R.string.txt_chats);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every page as changed, so a notifyDataSetChanged call makes the pager remove
            // and recreate all pages.
            return POSITION_NONE;
        }

    }

    /**
     * Reacts to nearby_recents changes by asking the view model to reload the nearby chats.
     */
    class NearbyRecentContentObserver extends ContentObserver {

        /**
         * Creates a content observer.
         *
         * @param handler The handler to run {@link #onChange} on, or null if none.
         */
        public NearbyRecentContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            try {
                // Each change posts its own reload 300 ms later on the main-looper handler.
                // Pending reloads are not removed, so a burst of three changes yields three
                // reloads.
                contentChangeHandler.postDelayed(() -> NeeoChatsFragment.this.viewModel.loadNearbyChats(), 300);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reacts to nrecents changes by asking the view model to reload the normal recent chats.
     */
    class NormalRecentContentObserver extends ContentObserver {
        public NormalRecentContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            try {
                // Same 300 ms delayed reload as the nearby observer, but for the normal recents
                // list.
                contentChangeHandler.postDelayed(() -> NeeoChatsFragment.this.viewModel.loadRecentChats(), 300);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
