/*
 * Shows the device contacts for sharing in chat, with a search box that filters them and a preview
 * panel for the chosen contact. The adapter is fed from the view model's contact LiveData. Tapping
 * a row fills the binding and opens the panel. Select hands that bound model to
 * chatContentSelector, and Cancel clears the adapter's selection and hides the panel. Contacts are
 * synced and loaded only while contact permission is held; otherwise a request-again flag is set
 * and acted on in isCurrentUiVisible.
 */
package com.dalnelin.dashboard.chats.selectchatcontent.contactsharing;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoChatBoardContactSharingBinding;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.dashboard.chats.selectchatcontent.ContentViewModel;
import com.dalnelin.dashboard.chats.selectchatcontent.NeeoBaseChatContentFragment;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.utils.RecyclerViewListener;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class NeeoChatBoardContactSharingFragment extends NeeoBaseChatContentFragment implements View.OnClickListener,
        RecyclerViewListener<NeeoChatContactSharingModel>, TextWatcher {

  private FragmentNeeoChatBoardContactSharingBinding binding;
  private NeeoChatBoardContactSharingAdaptor adaptor;
  private ContentViewModel viewModel;
  @Inject
  ViewModelProvider.Factory viewModelFactory;

  public static NeeoChatBoardContactSharingFragment newInstance() {
    return new NeeoChatBoardContactSharingFragment();
  }

  @Override
  protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentNeeoChatBoardContactSharingBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  protected void setViewModel() {
    viewModel = new ViewModelProvider(this, viewModelFactory).get(ContentViewModel.class);
  }

  @Override
  protected void initialize() {
    binding.btnCancel.setOnClickListener(this);
    binding.btnSelect.setOnClickListener(this);
    binding.etSearch.addTextChangedListener(this);

    adaptor = new NeeoChatBoardContactSharingAdaptor(getContext());
    binding.recyclerView.setAdapter(adaptor);
    // Null or empty emissions are ignored, so the adapter keeps whatever it last showed.
    viewModel.getContactsMediatorLiveData().observe(getViewLifecycleOwner(), list -> {
      if (list != null && list.size() != 0) {
        adaptor.setData(list);
      }
    });
    adaptor.setListener(this);


    // Without permission nothing loads here; the flag makes isCurrentUiVisible load once
    // permission is granted.
    if (CommonUtils.hasPermissions(requireContext(), CommonUtils.getContactsPermissions())) {
      initAfterPermission();
    } else {
      viewModel.setRequestAgain(true);
    }
  }

  @Override
  protected void initAfterPermission() {
    ContactSyncManagerV2.getInstance().syncIfNeeded();
    viewModel.getContacts();
  }

  @Override
  public void onItemClick(int position, NeeoChatContactSharingModel model) {
    hideKeyboard(binding.etSearch);
    // The preview and the Select button both read this bound model, so it is the contact that is
    // later sent.
    binding.setData(model);
    toggleViewContactVisibilty(true);
  }

  private void toggleViewContactVisibilty(boolean isVisible) {
    binding.layoutContactView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Filtering always starts from the full LiveData value, not the adapter's current rows, and
    // keeps names containing the query case-insensitively; typing "AB" keeps a name containing
    // "ab" or "Ab". The kept items are the same instances, so a selected contact stays marked.
    if (s.toString().isEmpty()) {
      if (viewModel.getContactsMediatorLiveData().getValue() == null) return;
      adaptor.setData(viewModel.getContactsMediatorLiveData().getValue());
    } else {
      if (viewModel.getContactsMediatorLiveData().getValue() == null) return;
      List<NeeoChatContactSharingModel> list = viewModel.getContactsMediatorLiveData().getValue().stream()
              .filter(model -> model.getContactName().toLowerCase().contains(s.toString().toLowerCase()))
              .collect(Collectors.toList());
      adaptor.setData(list);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void onClick(View v) {
    if (v == binding.btnCancel) {
      adaptor.clearSelectedContact();
      toggleViewContactVisibilty(false);
    } else if (v == binding.btnSelect) {
      chatContentSelector.onContactSelected(binding.getData());
    }
  }

  @Override
  protected void isCurrentUiVisible() {
    // Permission is requested each time this runs without it. Once permission is granted, the
    // pending flag is cleared before loading so the load happens only once.
    if (!CommonUtils.hasPermissions(requireContext(), CommonUtils.getContactsPermissions())) {
      requestPermissionsFromFragment(CommonUtils.getContactsPermissions(), 156);
    } else {
      if (viewModel.isRequestAgain()) {
        viewModel.setRequestAgain(false);
        initAfterPermission();
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }
}
