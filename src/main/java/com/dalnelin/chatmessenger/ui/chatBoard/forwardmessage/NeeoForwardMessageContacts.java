/*
 * Fragment that shows the contacts a message can be forwarded to. getInstance keeps one object in
 * a static field, and onDestroy clears it. Once the activity is created, init gets the
 * activity-scoped ForwardMessageViewModel through the injected factory. It then wires a
 * NeeoForwardMessageContactListAdapter into the RecyclerView, uses the host ForwardMessageActivity
 * as click handler, and observes loadContacts to refill the adapter.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoForwardMessageContactsBinding;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactModel;

import java.util.List;

import javax.inject.Inject;

public class NeeoForwardMessageContacts extends NeeoBaseFragment {
    private static final String TAG = "NeeoForwardMessageConta";
    /**
     * Static so getInstance can hand back the same object; only onDestroy resets it.
     */
    public static NeeoForwardMessageContacts fragment;
    /**
     * Set by NeeoForwardMessageContacts_MembersInjector, and must be present before init, since
     * the ViewModelProvider is built from it.
     */
    @Inject
    ViewModelProvider.Factory factory;

    FragmentNeeoForwardMessageContactsBinding binding;
    NeeoForwardMessageContactListAdapter adapter;

    ForwardMessageViewModel viewModel;

    /**
     * Created on first use and kept in a static field. Later calls return the same fragment
     * object until it is destroyed.
     */
    public static NeeoForwardMessageContacts getInstance() {
        if (fragment == null) {
            fragment = new NeeoForwardMessageContacts();
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_forward_message_contacts, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    private void init() {
        // Scoping to the activity gives this fragment the same ForwardMessageViewModel object as
        // other callers using that activity's store, so filterString and loaded data are shared
        // with them.
        viewModel = new ViewModelProvider(getActivity(),factory).get(ForwardMessageViewModel.class);
        viewModel.contacts.setValue("");
        adapter = new NeeoForwardMessageContactListAdapter(getContext(), viewModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // The host activity must be a ForwardMessageActivity; any other host makes this cast throw
        // ClassCastException.
        adapter.setClickEvents((ForwardMessageActivity)getActivity());

        registerEventObserver();
    }

    private void registerEventObserver() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // the next init adds a new one. A null list leaves the adapter's current rows in place.
        viewModel.loadContacts().observe(getViewLifecycleOwner(), new Observer<List<NeeoChooseContactModel>>() {
            @Override
            public void onChanged(List<NeeoChooseContactModel> models) {

                if (models == null) {
                    return;
                }

                adapter.updateList(models);
            }
        });
    }
}
