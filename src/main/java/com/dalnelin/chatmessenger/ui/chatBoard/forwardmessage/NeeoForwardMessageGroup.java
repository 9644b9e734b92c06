/*
 * Fragment that lists, through ForwardMessageAdapter, the items emitted by the view model's
 * getLoadGroups, for forwarding a message. Like the contacts fragment, it keeps one object in a
 * static field that onDestroy clears. In init it gets the activity-scoped ForwardMessageViewModel,
 * binds it into the layout, and passes the host ForwardMessageActivity as click handler. It then
 * observes getLoadGroups to refill the adapter.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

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
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoForwardMessageGroupBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import javax.inject.Inject;

public class NeeoForwardMessageGroup extends NeeoBaseFragment {
    private static final String TAG = "NeeoForwardMessageGroup";
    /**
     * Static so getInstance can hand back the same object; only onDestroy resets it.
     */
    public static NeeoForwardMessageGroup fragment;
    @Inject
    ViewModelProvider.Factory factory;

    FragmentNeeoForwardMessageGroupBinding binding;
    ForwardMessageAdapter adapter;
    ForwardMessageViewModel viewModel;
    NeeoForwardMessageClickEvents clickEvents;

    /**
     * Created on first use and kept in a static field. Later calls return the same fragment
     * object until that fragment is destroyed.
     */
    public static NeeoForwardMessageGroup getInstance() {

        if (fragment == null) {
            fragment = new NeeoForwardMessageGroup();
        }
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_forward_message_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    private void init() {
        // Scoped to the activity, so this fragment shares one view model object with other callers
        // using that activity's store.
        viewModel = new ViewModelProvider(getActivity(), factory).get(ForwardMessageViewModel.class);
        binding.setViewModel(viewModel);
        // Lets LiveData expressions in the layout update; they follow the activity's lifecycle,
        // not the view's.
        binding.setLifecycleOwner(getActivity());
        adapter = new ForwardMessageAdapter( getContext(),viewModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // The host activity must be a ForwardMessageActivity; any other host makes this cast throw
        // ClassCastException.
        adapter.setNeeoForwardClickEvent((ForwardMessageActivity) getActivity());
        viewModel.groups.setValue("");

        registerEventObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops the destruction of an older instance from clearing a newer one
        // that getInstance has already stored.
        if (fragment == this) {
            fragment = null;
        }
    }

    private void registerEventObserver() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed; a null list
        // keeps the current rows.
        viewModel.getLoadGroups().observe(getViewLifecycleOwner(), recentChats -> {
            if (recentChats == null) {
                return;
            }
            NeeoLogger.LogError(TAG, recentChats.size() + "...size");
            adapter.updateList(recentChats);
        });
    }
}
