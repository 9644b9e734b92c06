/*
 * Shows a bottom sheet for picking members of a group and starting a group audio or video call
 * with them. The sheet gets its view model from the injected factory, hands the fragment arguments
 * to it through setGroupJid, then wires LiveData observers, the contact list adapter and the
 * search box. Row taps report the item to the view model and the call buttons ask it to start a
 * call. The start-call observer then launches WebRtCallingParentActivity with the selected members
 * and dismisses the sheet. The selection that the adapter, the buttons and the observers all
 * depend on lives in the view model.
 */
package com.dalnelin.webrtccalling;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentGroupAudioconferenceBottomSheetBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.Serializable;

import javax.inject.Inject;

public class GroupAudioconferenceBottomSheet extends BaseBottomSheet implements View.OnClickListener {
    private static final String TAG = "GroupAudioconferenceBot";
    FragmentGroupAudioconferenceBottomSheetBinding binding;
    NeeoGroupAudioConferenceSelection viewModel;
    NeeoConferenceContactSelectAdapter adapter;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_audioconference_bottom_sheet, container, false);
        // The view model is created first because setGroupJid, the observers and the adapter all
        // read it.
        setViewModel();
        viewModel.setGroupJid(getArguments());
        registerObserver();
        initialize();
        return binding.getRoot();
    }

    /**
     * Builds the adapter around the view model, attaches it with a vertical linear layout and the
     * default item animator, then hooks the click and search listeners that feed back into the
     * view model.
     */
    @Override
    protected void initialize() {
        adapter = new NeeoConferenceContactSelectAdapter(requireContext(), viewModel);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext());
        binding.contactRecyclerView.setLayoutManager(mLayoutManager);
        binding.contactRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.contactRecyclerView.setAdapter(adapter);
        registerClickListener();
        edittextChangeEvent();

    }

    @Override
    protected void setViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NeeoGroupAudioConferenceSelection.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detailView: {
                // The row position comes from the view's tag. The view model gets position minus
                // one, while the adapter redraws the raw position with the UPDATE_ITEMS payload,
                // so a tag of 3 selects index 2 and refreshes row 3.
                int position = (int) view.getTag();
                viewModel.itemSelected(position - 1);
                adapter.notifyItemChanged(position, "UPDATE_ITEMS");
                break;
            }
            case R.id.audioCall:
                try {
                    // More than one selected member is needed: with exactly one, or with null
                    // data, the participant-count message is shown instead. If the selected list
                    // holds no value yet, reading it throws, and the catch shows the same message.
                    if ((viewModel.getSelectedList().getValue().data != null) && viewModel.getSelectedList().getValue().data.size() > 1) {
                        viewModel.setStartCall(true, false);
                    } else {
                        viewModel.setToastMessage(getResources().getString(com.zenvinex.neeopost.R.string.txt_participant_count));
                    }
                } catch (Exception e) {
                    viewModel.setToastMessage(getResources().getString(com.zenvinex.neeopost.R.string.txt_participant_count));
                }

                break;
            case R.id.videoCallIv:
                try {
                    // Same rule as the audio button; only the second argument to setStartCall
                    // differs.
                    if (viewModel.getSelectedList().getValue().data != null && viewModel.getSelectedList().getValue().data.size() > 1) {
                        viewModel.setStartCall(true, true);
                    } else {
                        viewModel.setToastMessage(getResources().getString(com.zenvinex.neeopost.R.string.txt_participant_count));
                    }
                } catch (Exception e) {

                    viewModel.setToastMessage(getResources().getString(com.zenvinex.neeopost.R.string.txt_participant_count));
                }

                break;
            case com.zenvinex.neeopost.R.id.cancel:
                // When mBehaviour is null the tap does nothing; otherwise the sheet is hidden
                // through its behaviour.
                if (mBehaviour == null) return;
                mBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
        }
    }

    @Override
    protected void onDialogCreated() {
        super.onDialogCreated();
    }


    private void registerObserver() {
        // Both the full participant list and the filtered list replace the adapter's items,
        // passing the current selection from getSelectItems. A null data field shows the
        // resource's message as a toast instead.
        viewModel.getGroupParticipantsList().observe(this, listResource -> {

            if (listResource.data != null) {
                NeeoLogger.LogError(TAG, listResource.data.size() + "...length");
                adapter.updateItems(listResource.data, viewModel.getSelectItems());
            } else {
                viewModel.setToastMessage(listResource.message);
            }
        });

        // Concatenating with an empty string turns a null message into the text "null".
        viewModel.getToastMessage().observe(this, s -> Toast.makeText(requireContext(), "" + s, Toast.LENGTH_SHORT).show());

        viewModel.getFilterList().observe(this, listResource -> {
            if (listResource.data != null) {
                NeeoLogger.LogError(TAG, listResource.data.size() + "...length");
                adapter.updateItems(listResource.data, viewModel.getSelectItems());
            } else {
                viewModel.setToastMessage(listResource.message);
            }
        });

        // Selection changes only refresh the adapter's selected list; a null data field is
        // ignored.
        viewModel.getSelectedList().observe(this, listResource -> {
            if (listResource.data != null) {
                adapter.updateAdaptorList(listResource.data);
            }
        });

        viewModel.getStartCall().observe(this, aBoolean -> {
            // False values are ignored. The extras mark a group call and carry the selected
            // members. isVideoCall is copied from the view model's LiveData, not from this event.
            if (aBoolean) {
                Intent intent = new Intent(requireContext(), WebRtCallingParentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMuc", true);
                // The cast requires getSelectedMembers to return a Serializable object, otherwise
                // a ClassCastException is thrown here.
                bundle.putSerializable("activeUser", (Serializable) viewModel.getSelectedMembers());
                bundle.putBoolean("callType", true);
                if (viewModel.isVideoCall.getValue()) {
                    bundle.putBoolean("isVideoCall", true);
                } else {
                    bundle.putBoolean("isVideoCall", false);

                }
                intent.putExtras(bundle);
                requireActivity().startActivity(intent);
                // Closes the sheet once the call screen has been started.
                bottomSheetDismissListener();
            }
        });
    }

    private void edittextChangeEvent() {
        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String vs;
                // Null or zero-length input reloads the full list and then clears the filter.
                // Other input is trimmed, so "  ab " filters by "ab". Input of only spaces is not
                // empty to TextUtils, so it becomes an empty filter string rather than a reload.
                if (!TextUtils.isEmpty(s)) {
                    vs = s.toString().trim();
                } else {
                    vs = null;
                }
                if (vs == null) {
                    viewModel.reloadList();
                    viewModel.setFilterString(null);
                } else {
                    viewModel.setFilterString(vs);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void registerClickListener() {
        // Row clicks from the adapter and the cancel button both go through onClick, which tells
        // them apart by view id.
        adapter.setOnClickListener(this::onClick);
        binding.cancel.setOnClickListener(this::onClick);
    }

    @Override
    protected void bottomSheetDismissListener() {
        // Runs the base dismissal handling, then closes this dialog; the start-call observer calls
        // it after launching the call.
        super.bottomSheetDismissListener();
        dismiss();
    }

    @Override
    public int getTheme() {
        // Applies the app's bottom sheet dialog style to this sheet.
        return R.style.BottomSheetDialogTheme;

    }
}
