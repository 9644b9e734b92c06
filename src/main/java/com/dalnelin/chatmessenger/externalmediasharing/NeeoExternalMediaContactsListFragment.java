/*
 * Shows the contact list for external media sharing in a RecyclerView, using the
 * NeeoExternalMediaViewModel shared at activity scope. onCreateView inflates the layout, then init
 * creates the view model from the injected factory, builds the adapter with it, asks the view
 * model to load contacts and observes the list. Each non-null list replaces the adapter's items. A
 * static field holds the instance that getInstance returns, cleared on destroy only if it still
 * refers to this instance.
 */
package com.dalnelin.chatmessenger.externalmediasharing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoExternalMediaContactsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import javax.inject.Inject;

public class NeeoExternalMediaContactsListFragment extends NeeoBaseFragment {
    private static final String TAG = "NeeoExternalMediaContac";
    @Inject
    ViewModelProvider.Factory factory;
    FragmentNeeoExternalMediaContactsBinding binding;
    NeeoExternalMediaContactListAdapter adapter;
    NeeoExternalMediaViewModel viewModel;
    /**
     * Holds the instance that getInstance hands out; onDestroy resets it.
     */
    public static NeeoExternalMediaContactsListFragment fragment;

    /**
     * Creates the instance on the first call and returns that same instance until it is destroyed
     * and the field is cleared.
     */
    public static NeeoExternalMediaContactsListFragment getInstance() {
        if (fragment == null) {
            fragment = new NeeoExternalMediaContactsListFragment();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayout(inflater, container);
        init();
        return binding.getRoot();
    }

    private FragmentNeeoExternalMediaContactsBinding getLayout(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_external_media_contacts, container, false);
    }

    private void setUpViewModel() {
        // With the activity as owner, this returns the same view model instance that other
        // fragments of the activity get the same way.
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoExternalMediaViewModel.class);
    }

    /**
     * The view model must exist before the adapter, which takes it in its constructor, and before
     * the observer.
     */
    private void init() {
        setUpViewModel();
        setUpRecyclerView();
        registerObserver();
    }

    private void setUpRecyclerView() {

        adapter = new NeeoExternalMediaContactListAdapter(getActivity(), viewModel);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // Throws ClassCastException if the host activity does not implement View.OnClickListener.
        adapter.setOnClickListener((View.OnClickListener) getActivity());
    }

    private void registerObserver() {
        // The load is requested before observing, and the observer follows the view lifecycle, so
        // a recreated view registers again.
        viewModel.loadContactList();
        viewModel.getContactsUserList().observe(getViewLifecycleOwner(), (input) -> {
            if (input != null) {
                NeeoLogger.LogError(TAG,input.size()+"...size");
                // Each emission replaces the whole adapter list. Null emissions are skipped, so
                // the current items stay.
                adapter.setItems(input);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clears the static field when it still points to this instance, so a newer instance
        // is not lost.
        if (fragment == this) {
            fragment = null;
        }
    }
}
