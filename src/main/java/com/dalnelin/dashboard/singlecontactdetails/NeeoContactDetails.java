/*
 * Holds the contact's state in NeeoContactViewModel and renders it through LiveData observers.
 * onCreate rejects intents without a JID, passes the extras to the view model, builds the chat
 * service intent, and wires the adapter, tabs and buttons; only then does it register observers. A
 * tab change sets the selected state 1 to 5, which picks the empty view and the layout used for
 * the lists from loadResource. Selection mode lives in the view model: a long press enters it,
 * taps toggle items, and the bar's buttons, a tab change or back leave it. The chat service is
 * bound in onStart and unbound in onStop.
 */
package com.dalnelin.dashboard.singlecontactdetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoContactDetailsBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.utils.CommonUtils;
import com.google.android.material.tabs.TabLayout;
import com.zenvinex.neeopost.network.responseentity.UserModel;

import javax.inject.Inject;

/**
 * A contact's details: photo, name, number, last seen, profile text and follow state, and the
 * media, files, links, audio and groups shared with them. Long-press an item to select items,
 * then view, forward or delete them. The contact comes in the extras NAME, JID and isNearByMe.
 */
public class NeeoContactDetails extends NeeoBaseActivity implements NeeoContactRecyclerView.ItemSelectedListener,
        View.OnClickListener {

    /* Tab order: media, files, links, audio, groups; the view model's states are 1 to 5. */
    private static final int[] TAB_TITLES = {R.string.txt_media, R.string.txt_files, R.string.txt_links,
            R.string.txt_audio, R.string.txt_groups};

    /**
     * Must be injected before onCreate builds the view model from it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityNeeoContactDetailsBinding binding;
    /**
     * Source of all the screen state that the observers render.
     */
    private NeeoContactViewModel viewModel;
    /**
     * Created once and reused; the list observer detaches and reattaches it for each new list.
     */
    private NeeoContactRecyclerView adapter;
    /**
     * Built in onCreate and bound in onStart, so it must exist before the first start.
     */
    private Intent chatServiceIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_contact_details);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NeeoContactViewModel.class);
        Bundle extras = getIntent().getExtras();
        // A missing bundle or an empty JID ends the activity; after finish in onCreate, Android
        // goes straight to onDestroy, so onStart never binds with a null intent.
        if (extras == null || TextUtils.isEmpty(extras.getString("JID"))) {
            finish();
            return;
        }
        viewModel.setBundleData(extras);
        chatServiceIntent = new Intent(this, com.dalnelin.chatmessenger.service.XMPPService.class);
        chatServiceIntent.setData(Uri.parse(viewModel.jid.getValue()));
        chatServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");

        adapter = new NeeoContactRecyclerView(viewModel, this, this);
        // Starts as a three-column grid, matching the media tab that is selected first.
        binding.subDetail.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.subDetail.recyclerView.setAdapter(adapter);

        // The number is the part of the JID before "@": "12345@chat" shows as "+12345".
        String number = viewModel.jid.getValue().split("@")[0];
        binding.contactNumber.setText("+" + number);
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        // The outcome comes back through the request result observer, not here.
        binding.followBtn.setOnClickListener(v -> viewModel.setSendRequest());
        binding.subDetail.ltSelectionView.ivCloseSelection.setOnClickListener(this);
        binding.subDetail.ltSelectionView.ivDeleteSelection.setOnClickListener(this);
        binding.subDetail.ltSelectionView.ivForwardSelection.setOnClickListener(this);
        binding.subDetail.ltSelectionView.ivViewSelection.setOnClickListener(this);
        // The selection bar stays hidden until a long press starts selection mode.
        binding.subDetail.ltSelectionView.getRoot().setVisibility(View.GONE);

        // Tabs are added before the observers register, and the first tab is selected before its
        // listener exists, so no tab event fires at start.
        setupTabs();
        registerObservers();
    }

    private void setupTabs() {
        TabLayout tabs = binding.subDetail.tlSubTabs;
        for (int i = 0; i < TAB_TITLES.length; i++) {
            tabs.addTab(tabs.newTab().setText(getString(TAB_TITLES[i])), i == 0);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection and audio are cleared first so nothing chosen on the old tab carries
                // over.
                exitSelectionMode();
                NeeoContactDetailAudioPlay.getInstance(NeeoContactDetails.this).stopAudio();
                // Positions 0 to 4 map to states 1 to 5; the links tab at position 2 sets state 3.
                viewModel.setCurrentSelectedState(tab.getPosition() + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void registerObservers() {
        viewModel.getName().observe(this, name -> {
            binding.toolbarContactHeader.title.setText(name);
            binding.floatContactHeader.title.setText(name);
        });
        viewModel.getLastSeen().observe(this, lastSeen -> {
            binding.toolbarContactHeader.subtitle.setText(lastSeen);
            binding.floatContactHeader.subtitle.setText(lastSeen);
        });
        viewModel.getUserPhoto().observe(this, url -> {
            // The same URL loads into all three photo views; each shows the dummy image while
            // loading or on error.
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.user_dummy_image).error(R.drawable.user_dummy_image)
                    .into(binding.contactPhoto);
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.user_dummy_image).error(R.drawable.user_dummy_image)
                    .into(binding.toolbarContactHeader.profilePhoto);
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.user_dummy_image).error(R.drawable.user_dummy_image)
                    .into(binding.floatContactHeader.profilePhoto);
        });
        viewModel.getUserModel().observe(this, this::showUser);
        // State 1 shows the following text and 2 the requested text; null, 3 or any other value
        // shows follow.
        viewModel.getCurrentUserState().observe(this, state -> {
            if (state != null && state == 1) {
                binding.followBtn.setText(getString(R.string.txt_followin_text));
            } else if (state != null && state == 2) {
                binding.followBtn.setText(getString(R.string.txt_requested));
            } else {
                binding.followBtn.setText(getString(R.string.txt_follow));
            }
        });
        // From following or requested, a result of 1 means the follow was undone; from not
        // following, the result is the new state.
        viewModel.getRequestResult().observe(this, result -> {
            // A null result or payload changes no state; only its message, if present, is shown.
            if (result == null || result.data == null) {
                if (result != null && result.message != null) {
                    Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            Integer current = viewModel.getCurrentUserState().getValue();
            int status = result.data;
            // For example, current 2 and result 1 sets state 3, so the button reads follow;
            // current 3 and result 2 sets state 2.
            if (current != null && (current == 1 || current == 2)) {
                if (status == 1) {
                    viewModel.setCurrentUserState(3);
                }
            } else if (status == 1 || status == 2) {
                viewModel.setCurrentUserState(status);
            }
        });
        // Each state change swaps the empty view's icon and text.
        viewModel.getCurrentSelectedState().observe(this, this::showEmptyViewFor);
        viewModel.loadResource().observe(this, files -> {
            // Null or empty lists show the empty layout; a null list also keeps the old rows.
            boolean empty = files == null || files.isEmpty();
            binding.subDetail.vEmptyLayout.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
            if (files == null) {
                return;
            }
            Integer state = viewModel.getCurrentSelectedState().getValue();
            // Holders depend on the tab, so the list is rebuilt with a fresh layout manager.
            binding.subDetail.recyclerView.setAdapter(null);
            // Media (state 1) gets a three-column grid; every other tab gets a vertical list.
            binding.subDetail.recyclerView.setLayoutManager(state != null && state == 1
                    ? new GridLayoutManager(this, 3)
                    : new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Items are set while the adapter is detached, so once reattached it binds the new
            // list.
            adapter.setItem(files);
            binding.subDetail.recyclerView.setAdapter(adapter);
        });
        viewModel.getStartActivityAction().observe(this, intent -> {
            if (intent != null) {
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        viewModel.getToastMessage().observe(this, message -> {
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        });
        viewModel.getProgressStatus().observe(this, show -> {
            // Only true shows the dialog; false or null dismisses it.
            if (Boolean.TRUE.equals(show)) {
                dialog.show();
            } else {
                dialog.dismiss();
            }
        });
    }

    private void showUser(UserModel user) {
        // No user hides the follow button and leaves the other fields as they were.
        if (user == null) {
            binding.followBtn.setVisibility(View.GONE);
            return;
        }
        binding.followBtn.setVisibility(View.VISIBLE);
        // Setting this state lets the follow state observer set the button text.
        viewModel.currentUserState.setValue(user.getFollowStatus());
        binding.description.setText(user.getDescription());
        binding.emailTv.setText(user.getEmail());
    }

    private void showEmptyViewFor(Integer state) {
        if (state == null) {
            return;
        }
        // States 1 to 4 get an icon, a bold title and a description; 5 or any other value shows
        // only the bold groups title.
        switch (state) {
            case 1:
                setEmptyView(R.drawable.ic_neeo_empty_media, R.string.txt_empty_no_media, R.string.txt_empty_no_media_description);
                break;
            case 2:
                setEmptyView(R.drawable.ic_neeo_empty_files, R.string.txt_empty_no_files, R.string.txt_empty_no_files_description);
                break;
            case 3:
                setEmptyView(R.drawable.ic_neeo_empty_links, R.string.txt_empty_no_links, R.string.txt_empty_no_links_description);
                break;
            case 4:
                setEmptyView(R.drawable.ic_neeo_empty_audio_files, R.string.txt_empty_no_audios, R.string.txt_empty_no_audios_description);
                break;
            default:
                NeeoUtils.prepareEmptyView(binding.subDetail.vEmptyLayout, R.drawable.ic_neeo_empty_new_chat_icon,
                        CommonUtils.boldText(getString(R.string.txt_groups)));
                break;
        }
    }

    private void setEmptyView(int icon, int title, int description) {
        // Bold title, a line break, then the plain description.
        NeeoUtils.prepareEmptyView(binding.subDetail.vEmptyLayout, icon,
                TextUtils.concat(CommonUtils.boldText(getString(title)), "\n", getString(description)));
    }

    // region selection

    @Override
    public void onItemLongPressed(int position, MediaFile file) {
        // A long press while already selecting is ignored; the first one enters the mode with that
        // item selected.
        if (viewModel.isSelectionMode()) {
            return;
        }
        viewModel.setIsSelectionMode(true);
        viewModel.addItemInSelectedResourceList(file);
        binding.subDetail.ltSelectionView.getRoot().setVisibility(View.VISIBLE);
        updateSelectionCount();
        // All rows are notified, not only the pressed one, because the whole list just entered
        // selection mode.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "selection");
    }

    @Override
    public void onItemSelected(int position, MediaFile file, View selection) {
        // A tap toggles the item; removing the last one leaves selection mode.
        if (viewModel.getSelectedResourceList().contains(file)) {
            viewModel.removeItemFromSelectedResourceList(file);
        } else {
            viewModel.addItemInSelectedResourceList(file);
        }
        if (viewModel.getSelectedResourceList().isEmpty()) {
            exitSelectionMode();
            return;
        }
        updateSelectionCount();
        adapter.notifyItemChanged(position, "selection");
    }

    private void updateSelectionCount() {
        int count = viewModel.getSelectedResourceList().size();
        binding.subDetail.ltSelectionView.tvCountSelection.setText(String.valueOf(count));
        // Only a single item can be opened in its chat.
        binding.subDetail.ltSelectionView.ivViewSelection.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
    }

    private void exitSelectionMode() {
        // Makes extra calls, for example from a tab change or back, do nothing outside selection
        // mode.
        if (!viewModel.isSelectionMode()) {
            return;
        }
        viewModel.setIsSelectionMode(false);
        viewModel.clearSelectedResourceList();
        binding.subDetail.ltSelectionView.getRoot().setVisibility(View.GONE);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "selection");
    }

    @Override
    public void onClick(View view) {
        if (view == binding.subDetail.ltSelectionView.ivCloseSelection) {
            exitSelectionMode();
        } else if (view == binding.subDetail.ltSelectionView.ivDeleteSelection) {
            // The view model acts on the selected list before exitSelectionMode clears it, so this
            // order must stay.
            viewModel.deleteSelectedMessage();
            exitSelectionMode();
        } else if (view == binding.subDetail.ltSelectionView.ivForwardSelection) {
            viewModel.forwardSelectedMessage(this);
            exitSelectionMode();
        } else if (view == binding.subDetail.ltSelectionView.ivViewSelection) {
            // The view button shows only for a single item, and this check repeats that rule.
            if (viewModel.getSelectedResourceList().size() == 1) {
                // Blocked is passed as true only for the value 1; null counts as not blocked.
                Integer blocked = viewModel.getIsOtherUserIsBlocked().getValue();
                viewModel.viewSelectedMessage(this, viewModel.jid.getValue(), viewModel.getName().getValue(),
                        false, blocked != null && blocked == 1, viewModel.getRowId());
                exitSelectionMode();
            }
        }
    }

    // endregion

    @Override
    protected void onStart() {
        super.onStart();
        // Bound on each start with BIND_AUTO_CREATE, so the service is created if it is not
        // running.
        bindService(chatServiceIntent, viewModel.getServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        // unbindService throws IllegalArgumentException for a connection that is not bound, and
        // that case is ignored.
        try {
            unbindService(viewModel.getServiceConnection());
        } catch (IllegalArgumentException e) {
            // not bound
        }
        // Playback stops whenever the screen is no longer visible.
        NeeoContactDetailAudioPlay.getInstance(this).stopAudio();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection mode; only a second press closes the screen.
        if (viewModel != null && viewModel.isSelectionMode()) {
            exitSelectionMode();
            return;
        }
        super.onBackPressed();
    }
}
