/*
 * Bottom sheet that lets the user pick one entry from a Parcelable list passed in its arguments,
 * optionally with one entry preselected. onViewCreated obtains the view model and then
 * initializes, which loads the arguments into the view model, builds the adapter, and gives it the
 * caller's listener and the list. Callers must put the list under DATA and call setListener before
 * the view is created, or the sheet dismisses itself at once. Selections go straight to the
 * caller's listener instead of being kept by the sheet.
 */
package com.dalnelin.dashboard.adsmanager.manager.filter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoAdsFilterBinding;
import com.dalnelin.utils.RecyclerViewListener;

public class NeeoAdsFilterBottomSheet<T extends Parcelable> extends BaseBottomSheet {

    /**
     * Argument key for the index of the entry to show as already checked.
     */
    public static final String DATA1 = "pos";
    /**
     * Argument key for the Parcelable list of entries.
     */
    public static final String DATA = "DATA";
    private NeeoAdsFilterViewModel<T> viewModel;
    private FragmentNeeoAdsFilterBinding binding;
    private NeeoAdaptorAdsFilter<T> adaptor;
    /**
     * Kept only in memory, not in the arguments, so a re-created sheet has it null and dismisses
     * itself.
     */
    private RecyclerViewListener<T> listener;

    @Override
    protected View initializeView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNeeoAdsFilterBinding.inflate(layoutInflater, container, false);
        return binding.getRoot();
    }

    public void setListener(RecyclerViewListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before initialize, which reads the arguments into it.
        setViewModel();
        initialize();
    }

    @Override
    protected void setViewModel() {
        // Scoped to this sheet, so the list and the selected position live in the sheet's own view
        // model store.
        viewModel = new ViewModelProvider(this).get(NeeoAdsFilterViewModel.class);
    }

    @Override
    protected void initialize() {
        if(getArguments() == null || !getArguments().containsKey(DATA) || listener == null) {
            dismiss();
            return;
        }
        viewModel.handleListArgument(getArguments());
        // Preselection is optional; without DATA1 the sheet marks no entry as checked.
        if(getArguments().containsKey(DATA1)) viewModel.handlePosArgument(getArguments());
        adaptor = new NeeoAdaptorAdsFilter<>(requireActivity());
        binding.recyclerView.setAdapter(adaptor);
        // The listener is set before the data so every bound row already has a listener to call.
        adaptor.setListener(listener);
        adaptor.setData(viewModel.getList());
    }

    @Override
    protected void onDialogCreated() {

    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }


}
