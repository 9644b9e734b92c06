package com.dalnelin.chatmessenger.externalmediasharing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoExternalGroupChatBinding;

import javax.inject.Inject;

/**
 * Lists the recent chats to share into, the first tab of the sharing screen. It shares its view
 * model with the host activity, and uses the same list layout as the groups tab.
 */
public class NeeoExternalRecentChatFragment extends NeeoBaseFragment {
    private static final String TAG = "NeeoExternalRecentChatF";
    public static NeeoExternalRecentChatFragment fragment;
    FragmentNeeoExternalGroupChatBinding binding;
    NeeoExternalRecentChatAdapter adapter;
    @Inject
    ViewModelProvider.Factory factory;
    NeeoExternalMediaViewModel viewModel;

    /**
     * Creates the instance on the first call and returns that same instance on every later call
     * until it is destroyed.
     */
    public static NeeoExternalRecentChatFragment getInstance() {
        if (fragment == null) {
            fragment = new NeeoExternalRecentChatFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_external_group_chat, container, false);
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoExternalMediaViewModel.class);
        setUpRecyclerView();
        registerEventObserver();
        return binding.getRoot();
    }

    private void setUpRecyclerView() {
        adapter = new NeeoExternalRecentChatAdapter(getActivity(), viewModel);
        binding.recentChat.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recentChat.setItemAnimator(new DefaultItemAnimator());
        binding.recentChat.setAdapter(adapter);
        // The host activity must implement View.OnClickListener.
        adapter.setOnClickListener((View.OnClickListener) getActivity());
    }

    private void registerEventObserver() {
        viewModel.loadRecentChat();
        viewModel.getRecentChatList().observe(getViewLifecycleOwner(), (input) -> {
            if (input != null) {
                adapter.updateItem(input);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }
}
