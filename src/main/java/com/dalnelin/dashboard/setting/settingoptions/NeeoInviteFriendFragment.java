/*
 * Shows the contacts that the shared view model reports in its non-user list, and shares an
 * invitation text through the system share chooser. onCreateView inflates the binding and runs
 * init, which wires the permission button, fetches the activity-scoped view model, builds the
 * adapter and starts observing the list. If the silent contacts permission check passes, init goes
 * straight on to permissionApproved. permissionApproved hides the permission prompt, shows the
 * progress bar, starts a contact sync and calls setFilterString, after which the observer hides
 * the progress bar and passes each non-null list to the adapter. The base fragment's permission
 * callbacks either repeat that path or bring the prompt back.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoInviteFriendBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;

import javax.inject.Inject;

/**
 * This Fragment use for Display Contacts, who are not using the same Neeo Messenger.
 * If User Tap on invite friend then this fragment Can be usefull.
 * It can easily share invite message on various sharing App choosen by users.
 *
 */
public class NeeoInviteFriendFragment extends NeeoBaseFragment implements View.OnClickListener {
    private String TAG = NeeoInviteFriendFragment.class.getName();
    FragmentNeeoInviteFriendBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Scoped to the host activity by ViewModelProviders.of, so any fragment of the same activity
     * that asks for this class gets this same instance.
     */
    NeeoAppSettingMenuOptionViewModel viewModel;
    NeeoInviteFriendAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NeeoLogger.LogError(TAG, "oncreateView");
        binding = getLayoutView(inflater, container);
        init();
        return binding.getRoot();
    }

    private void init() {
        // Consent comes first: approval calls checkOnlyContactsPermission with true, unlike the
        // silent false check in init, while an earlier approval skips straight to
        // permissionApproved; rejection leaves the prompt on screen.
        binding.btnAllowPermission.setOnClickListener(v -> {
            // A click can arrive after the fragment has detached, and requireActivity below would
            // then throw IllegalStateException.
            if (getActivity() == null) {
                return;
            }
            NeeoUtils.showConsentDialog(requireActivity(), new NeeoUtils.ConsentDialogCallBack() {
                @Override
                public void onApproved() {
                    NeeoUtils.checkOnlyContactsPermission(requireActivity(), true);

                }

                @Override
                public void onAlreadyApproved() {

                    permissionApproved();
                }

                @Override
                public void onRejected() {

                }
            });
        });
        // Order matters: the adapter is built with viewModel, and registerObserver and
        // permissionApproved both dereference it, so the view model must exist before any of them
        // run.
        setUpViewModel();
        setUpRecyclerView();
        registerObserver();
        if (NeeoUtils.checkOnlyContactsPermission(requireActivity(), false)) {
            permissionApproved();
        }


    }

    private void permissionApproved() {
        NeeoLogger.LogError(TAG, "onPermissionAprroved");
        binding.layoutRequestPermission.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The search UI is shown only when the host is NeeoAppSettingOptionsActivity; any other
        // host skips it.
        if (getActivity() instanceof NeeoAppSettingOptionsActivity) {
            ((NeeoAppSettingOptionsActivity) getActivity()).showSearch();
        }
        ContactSyncManagerV2.getInstance().syncIfNeeded();
        // The progress bar stays visible until the list observer below receives a non-null list.
        viewModel.setFilterString();
    }

    private void setUpRecyclerView() {
        adapter = new NeeoInviteFriendAdapter(getActivity(), viewModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.nonNeeoUserList.setLayoutManager(linearLayoutManager);
        binding.nonNeeoUserList.setItemAnimator(new DefaultItemAnimator());
        binding.nonNeeoUserList.setAdapter(adapter);
        // The listener is set on the list view itself, and onClick acts only for the button_invite
        // id.
        binding.nonNeeoUserList.setOnClickListener(this::onClick);
    }

    private void registerObserver() {
        // Tied to the view lifecycle, so it stops with the view; null emissions are ignored, while
        // an empty list still hides the progress bar.
        viewModel.getNonNeeoUserList().observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                binding.progressBar.setVisibility(View.GONE);
                adapter.updateList(list);
            }
        });
    }


    private void setUpViewModel() {
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoAppSettingMenuOptionViewModel.class);
    }

    private FragmentNeeoInviteFriendBinding getLayoutView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_invite_friend, container, false);
    }

    private void sendShareMessage() {
        // Any exception from building or starting the chooser is only printed, and the user sees
        // nothing.
        try {
            ShareCompat.IntentBuilder.from(getActivity())
                    .setType("text/plain")
                    .setChooserTitle(getString(com.zenvinex.neeopost.R.string.txt_invite_title))
                    .setText(getString(com.zenvinex.neeopost.R.string.txt_invite_message) + " http://share-link.example/")
                    .startChooser();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Other view ids are ignored.
        if (v.getId() == R.id.button_invite) {
            sendShareMessage();
        }
    }

    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
        // A grant takes the same path as an already-held permission in init.
        super.onPermissionsApproved(permissions, requestCode);
        permissionApproved();
    }

    @Override
    protected void onPermissionsDenied(String[] permissions, int requestCode) {
        // The progress bar is hidden and the prompt shown again, so the user can tap the
        // permission button once more.
        super.onPermissionsDenied(permissions, requestCode);
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutRequestPermission.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPermissionsDisabled(String[] permissions, int requestCode) {
        // Handled the same way as a denial.
        super.onPermissionsDisabled(permissions, requestCode);
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutRequestPermission.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSettingClicked(String[] permissions, int requestCode) {
        // Only the progress bar is hidden; the prompt's visibility is left as it was.
        super.onSettingClicked(permissions, requestCode);
        binding.progressBar.setVisibility(View.GONE);
    }
}
