/*
 * Shows three switches for nearby visibility, private account and restricted nearby chat, and
 * keeps each in step with the server and with the settings stored in NeeoAppSetting.
 * setUpViewModel takes two activity-scoped view models from the injected factory. init asks the
 * dashboard view model to load the settings from the server and observes one status LiveData per
 * switch; each status update sets the switch, hides the progress dialog and writes the value to
 * storage. A user tap goes through onCheckedChanged, which shows the progress dialog, sends the
 * new value with a sync call and attaches a one-shot observer for that call's response, whose text
 * ends up as a toast through the shared toast LiveData.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoNearbyMeSettingBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.zenvinex.neeopost.network.Status;

import javax.inject.Inject;

/**
 * This fragment is used to show nearby me setting
 *
 */

public class NeeoNearbyMeSetting extends NeeoBaseFragment implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "NeeoNearbyMeSetting";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * view model for the dashboard
     */
    private NeeoDashboardViewModel neeoDashboardViewModel;
    /**
     * Binding for the fragment_neeo_nearby_me_setting
     */
    FragmentNeeoNearbyMeSettingBinding binding;
    /**
     * view model used to show and hide the progress dialog
     */
    private NeeoAppSettingMenuOptionViewModel viewModel;

    /**
     * Used only for the verbose log line in onCheckedChanged.
     */
    private final NeeoLogger logger = NeeoLogger.newInstance(true, TAG);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayoutView(inflater, container);
        // init reads both view models, so they must be fetched first.
        setUpViewModel();
        init();
        return binding.getRoot();
    }

    /**
     * method to set up NeeoAppSettingMenuOptionViewModel and NeeoDashboardViewModel
     */
    private void setUpViewModel() {
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(NeeoAppSettingMenuOptionViewModel.class);
        neeoDashboardViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(NeeoDashboardViewModel.class);
    }

    /**
     * method for Initialisation
     */
    private void init() {
        // The status observers are attached only when the dashboard view model was obtained.
        if (neeoDashboardViewModel != null) {
            neeoDashboardViewModel.initNearBySettingFromServer();
            observeNearBySwitchStatus();
            observeAccountSwitchStatus();
            observeRestrictNearByChatSwitchStatus();
        }
        // Listeners are added after the observers; later setChecked calls from the observers still
        // reach onCheckedChanged, where the isPressed check filters them out.
        binding.nearbySwitch.setOnCheckedChangeListener(this);
        binding.accountSwitch.setOnCheckedChangeListener(this);
        binding.restrictNearByChatSwitch.setOnCheckedChangeListener(this);
        // LiveData gives its latest value to a new observer, so the last toast text can show again
        // when the view is recreated; null texts are ignored.
        neeoDashboardViewModel.getToast().observe(getViewLifecycleOwner(), toastText -> {
            if (toastText != null) {
                Toast.makeText(getContext(), toastText, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        logger.logv(TAG, "onCheckChangeListener " + isChecked);
        // Only touches by the user pass; programmatic setChecked calls, including the revert
        // below, do not start a sync.
        if (buttonView.isPressed()) {
            if (Constants.isNetworkAvailable(requireActivity())) {
                // For nearby and private account the dialog is hidden by the status observers, and
                // for restricted chat also by its response observer.
                viewModel.setShowProgressDialog(true);
                // Each branch starts the sync for its switch and then subscribes to that sync's
                // response.
                if (buttonView.getId() == binding.nearbySwitch.getId()) {
                    neeoDashboardViewModel.syncIsNearBy(isChecked);
                    observeNearBySwitchResponse();
                } else if (buttonView.getId() == binding.accountSwitch.getId()) {
                    neeoDashboardViewModel.syncIsPrivateAccount(isChecked);
                    observeAccountSwitchResponse();
                } else if (buttonView.getId() == binding.restrictNearByChatSwitch.getId()) {
                    neeoDashboardViewModel.syncRestrictNearByChat(isChecked);
                    observeRestrictNearByChatSwitchResponse();
                }
            } else {
                // Without a network nothing is sent; the switch is put back and a toast message is queued.
                buttonView.setChecked(!isChecked);
                neeoDashboardViewModel.setToastMessage(getString(R.string.txt_no_internet));
            }
        }
    }

    /**
     * method to observe NearBy change
     */
    private void observeNearBySwitchStatus() {
        // A null LiveData means no observer is attached, so the switch keeps its layout default.
        if (neeoDashboardViewModel.getIsNearBy() != null) {
            neeoDashboardViewModel.getIsNearBy().observe(getViewLifecycleOwner(), isNearBy -> {
                if (isNearBy != null) {
                    // Both branches leave the switch equal to the stored value when they agree, or
                    // to the emitted one when they differ. For example, stored false and emitted
                    // true checks the switch, shows the restricted-chat row and then stores true.
                    boolean isNearByEnable = NeeoAppSetting.getIsNearByMeEnable(requireContext());
                    if (isNearBy.equals(isNearByEnable)) {
                        binding.nearbySwitch.setChecked(NeeoAppSetting.getIsNearByMeEnable(requireActivity()));
                    } else {
                        binding.nearbySwitch.setChecked(isNearBy);
                    }
                    // The restricted-chat label and switch are shown only while nearby is on.
                    if (isNearBy) {
                        binding.restrictNearByChatTv.setVisibility(View.VISIBLE);
                        binding.restrictNearByChatSwitch.setVisibility(View.VISIBLE);
                    } else {
                        binding.restrictNearByChatTv.setVisibility(View.GONE);
                        binding.restrictNearByChatSwitch.setVisibility(View.GONE);
                    }

                    // Hidden on every status update, including the first load from the server.
                    viewModel.setShowProgressDialog(false);
                    NeeoAppSetting.updateEnableNearByMe(requireContext(), isNearBy);
                }
            });
        }
    }

    /**
     * method to observe NearBy switch response
     */
    private void observeNearBySwitchResponse() {
        if (neeoDashboardViewModel.getIsNearByResponse() != null) {
            // One-shot: after the first delivered result, removeObservers drops every observer of
            // this LiveData owned by the view. SUCCESS shows data, ERROR shows message, and any
            // other status shows nothing but still ends the subscription.
            neeoDashboardViewModel.getIsNearByResponse().observe(getViewLifecycleOwner(), result -> {
                if (result.status == Status.SUCCESS) {
                    neeoDashboardViewModel.setToastMessage(result.data);
                } else if (result.status == Status.ERROR) {
                    neeoDashboardViewModel.setToastMessage(result.message);
                }
                neeoDashboardViewModel.getIsNearByResponse().removeObservers(getViewLifecycleOwner());
            });
        }
    }

    /**
     * method to observe private account change
     */
    private void observeAccountSwitchStatus() {
        if (neeoDashboardViewModel.getIsPrivateAccount() != null) {
            neeoDashboardViewModel.getIsPrivateAccount().observe(getViewLifecycleOwner(), isPrivateAccount -> {
                if (isPrivateAccount != null) {
                    // Same rule as the nearby switch: the switch ends at the emitted value, which
                    // is then stored.
                    boolean isAccountPrivate = NeeoAppSetting.getIsPrivateAccount(requireContext());
                    if (isPrivateAccount.equals(isAccountPrivate)) {
                        binding.accountSwitch.setChecked(NeeoAppSetting.getIsPrivateAccount(requireActivity()));
                    } else {
                        binding.accountSwitch.setChecked(isPrivateAccount);
                    }
                    viewModel.setShowProgressDialog(false);
                    NeeoAppSetting.updateIsPrivateAccount(requireContext(), isPrivateAccount);
                }
            });
        }
    }

    /**
     * method to observe Account switch response
     */
    private void observeAccountSwitchResponse() {
        if (neeoDashboardViewModel.getIsPrivateAccountResponse() != null) {
            // One-shot like the nearby response observer; this one does not hide the progress
            // dialog.
            neeoDashboardViewModel.getIsPrivateAccountResponse().observe(getViewLifecycleOwner(), result -> {
                if (result.status == Status.SUCCESS) {
                    neeoDashboardViewModel.setToastMessage(result.data);
                } else if (result.status == Status.ERROR) {
                    neeoDashboardViewModel.setToastMessage(result.message);
                }
                neeoDashboardViewModel.getIsPrivateAccountResponse().removeObservers(getViewLifecycleOwner());
            });
        }
    }

    /**
     * method to observe RestrictNearByChat change
     */
    private void observeRestrictNearByChatSwitchStatus() {
        if (neeoDashboardViewModel.getIsRestrictNearByChat() != null) {
            neeoDashboardViewModel.getIsRestrictNearByChat().observe(getViewLifecycleOwner(), isRestrictNearByChat -> {
                if (isRestrictNearByChat != null) {
                    // Same rule as the nearby switch, without any visibility change.
                    boolean isRestrictNearBy = NeeoAppSetting.getIsRestrictNearByChat(requireContext());
                    if (isRestrictNearByChat.equals(isRestrictNearBy)) {
                        binding.restrictNearByChatSwitch.setChecked(NeeoAppSetting.getIsRestrictNearByChat(requireActivity()));
                    } else {
                        binding.restrictNearByChatSwitch.setChecked(isRestrictNearByChat);
                    }
                    viewModel.setShowProgressDialog(false);
                    NeeoAppSetting.updateRestrictNearByChat(requireContext(), isRestrictNearByChat);
                }
            });
        }
    }

    /**
     * method to observe isRestrictNearByChatResponse
     */
    private void observeRestrictNearByChatSwitchResponse() {
        if (neeoDashboardViewModel.getIsRestrictNearByChatResponse() != null) {
            // Unlike the other two response observers, this one also hides the progress dialog.
            neeoDashboardViewModel.getIsRestrictNearByChatResponse().observe(getViewLifecycleOwner(), result -> {
                if (result.status == Status.SUCCESS) {
                    neeoDashboardViewModel.setToastMessage(result.data);
                } else if (result.status == Status.ERROR) {
                    neeoDashboardViewModel.setToastMessage(result.message);
                }
                viewModel.setShowProgressDialog(false);
                neeoDashboardViewModel.getIsRestrictNearByChatResponse().removeObservers(getViewLifecycleOwner());
            });
        }
    }

    /**
     * method to inflate the fragment_neeo_nearby_me_setting
     *
     * @param inflater  used to LayoutInflater.
     * @param container the ViewGroup.
     * @return FragmentNeeoNearbyMeSettingBinding the view
     */
    private FragmentNeeoNearbyMeSettingBinding getLayoutView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the root view to the container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_nearby_me_setting, container, false);

    }
}
