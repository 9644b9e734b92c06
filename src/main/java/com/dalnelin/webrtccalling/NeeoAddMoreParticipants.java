/*
 * Shows a searchable bottom sheet of contacts from which the user picks one more participant. The
 * view model loads the contact list and applies the search filter, and the adapter renders it. A
 * row tap reads that contact's number from the view model's list and hands it to the host activity
 * through the AddParticipants callback, then hides the sheet.
 */
package com.dalnelin.webrtccalling;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoAddMoreParticipantsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import javax.inject.Inject;

public class NeeoAddMoreParticipants extends BaseBottomSheet implements View.OnClickListener {
    private String TAG = "NeeoAddMoreParticipants";
    NeeoAddMoreParticipantsBinding binding;

    @Inject
    ViewModelProvider.Factory factory;

    NeeoAddMoreParticipantsViewModel viewModel;
    NeeoAddMoreParticipantsAdapter adapter;
    AddParticipants addParticipants;

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.neeo_add_more_participants, container, false);
        // initialize creates the view model, so it must run before init reads the arguments;
        // without arguments init is skipped.
        initialize();
        if (getArguments() != null)
            viewModel.init(getArguments());
        // The cast throws ClassCastException if the sheet is shown from any other activity. The
        // assignment compiles only because WebRtCallingParentActivity is an AddParticipants.
        addParticipants = (WebRtCallingParentActivity) getActivity();
        return binding.getRoot();
    }

    @Override
    protected void initialize() {
        setUpViewModel();
        adapter = new NeeoAddMoreParticipantsAdapter(getContext(), viewModel);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.contactRecyclerView.setLayoutManager(mLayoutManager);
        binding.contactRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.contactRecyclerView.setAdapter(adapter);
        adapter.setOnClickListener(this);
        binding.cancel.setOnClickListener(this::onClick);
        registerEventObserver();
        textWatchListener();
    }

    private void setUpViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(NeeoAddMoreParticipantsViewModel.class);
    }

    @Override
    public void onClick(View view) {
        // A view without a tag is treated as position 0.
        int position = view.getTag() != null ? (int) view.getTag() : 0;
        switch (view.getId()) {
            case R.id.detailView:
                // The tag indexes straight into the view model's current list, so it must match
                // the adapter's row order. A tap before the list has a value is ignored.
                if (viewModel.getNeeoContactList().getValue() == null) return;
                addParticipants.addParticipants(viewModel.getNeeoContactList().getValue().get(position).getNumber());
                getBehaviour().setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            case com.zenvinex.neeopost.R.id.cancel:
                getBehaviour().setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
        }
    }

    public void registerEventObserver() {
        // Loading starts before observing; LiveData still hands the latest value to the observer
        // once this owner is active. An empty or null list leaves the adapter's current rows
        // unchanged.
        viewModel.loadNeeoUserList();
        viewModel.getNeeoContactList().observe(this, list -> {
            if (list != null && list.size() > 0) {
                adapter.updateList(list);
                NeeoLogger.LogError(TAG, list.size() + "....list size");
            }
        });

    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    private void textWatchListener() {
        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input sends an empty string rather than null, and the text is passed
                // untrimmed.
                String vs = TextUtils.isEmpty(s) ? "" : s.toString();
                viewModel.setFilterString(vs);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The override is empty, so the base sheet's onDialogCreated does not run for this sheet.
     */
    @Override
    protected void onDialogCreated() {

    }

    /**
     * Implemented by the host activity to receive the number of the contact picked in this sheet.
     */
    public interface AddParticipants {
        void addParticipants(String muid);
    }
}
