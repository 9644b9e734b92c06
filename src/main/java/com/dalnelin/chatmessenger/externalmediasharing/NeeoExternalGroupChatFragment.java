/*
 * Shows the group recent-chat list in a RecyclerView, fed by a NeeoExternalMediaViewModel that is
 * shared at activity scope. onCreateView inflates the layout and then calls init, which builds the
 * view model from the injected factory, wires the adapter to it and to the host activity's click
 * listener, requests a load and observes the resulting list. The injected factory must be set
 * before onCreateView runs. A static field holds the instance that getInstance hands out, and
 * onDestroy clears it only when it still points to the instance being destroyed.
 */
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

public class NeeoExternalGroupChatFragment extends NeeoBaseFragment {
    private static final String TAG = "NeeoExternalGroupChatFr";
    /**
     * Holds the instance that getInstance returns; it is reset to null in onDestroy.
     */
    public static NeeoExternalGroupChatFragment fragment;
    FragmentNeeoExternalGroupChatBinding binding;
    NeeoExternalRecentChatAdapter adapter;
    /**
     * Set by NeeoExternalGroupChatFragment_MembersInjector.injectFactory and passed to
     * ViewModelProvider in setUpViewModel.
     */
    @Inject
    ViewModelProvider.Factory factory;
    NeeoExternalMediaViewModel viewModel;

    /**
     * Creates the instance on the first call and returns that same instance on every later call,
     * until that instance is destroyed.
     */
    public static NeeoExternalGroupChatFragment getInstance() {
        if (fragment == null) {
            fragment = new NeeoExternalGroupChatFragment();
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getLayout(inflater, container);
        init();
        return binding.getRoot();
    }

    private FragmentNeeoExternalGroupChatBinding getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_external_group_chat, container, false);
    }

    /**
     * The order matters: the adapter and the observer both use viewModel, so the view model has to
     * be created first.
     */
    private void init() {
        setUpViewModel();
        setUpRecyclerView();
        registerEventObserver();
    }

    private void setUpViewModel() {
        // Scoping to the activity rather than the fragment means every fragment under the same
        // activity that asks this way gets the same view model instance.
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoExternalMediaViewModel.class);
    }

    private void setUpRecyclerView() {

        adapter = new NeeoExternalRecentChatAdapter(getActivity(), viewModel);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recentChat.setLayoutManager(mLayoutManager);
        binding.recentChat.setItemAnimator(new DefaultItemAnimator());
        binding.recentChat.setAdapter(adapter);
        // The cast throws ClassCastException if the host activity does not implement
        // View.OnClickListener.
        adapter.setOnClickListener((View.OnClickListener) getActivity());
    }

    private void registerEventObserver() {
        // The load is requested before observing, and the observer is bound to the view lifecycle,
        // so each new view registers its own observer and an old observer stops when its view is
        // destroyed.
        viewModel.loadGroupRecentChat();
        viewModel.getGroupRecentChatList().observe(getViewLifecycleOwner(), (input) -> {
            // Null emissions are ignored, so the adapter keeps whatever items it already had.
            if (input != null) {
                adapter.updateItem(input);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance that is being destroyed from wiping a newer
        // one that getInstance has already created.
        if (fragment == this) {
            fragment = null;
        }
    }
}
