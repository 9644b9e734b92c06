/*
 * Shows the camera filters in a horizontal list inside a bottom sheet and sends the position of
 * the tapped filter to the StreamingViewModel that the host activity shares. After the layout is
 * inflated, initialize sets up the activity-scoped view model, then the adapter, then an observer
 * of the selected index, in that order, because the observer needs both. The fragment passes
 * itself to the adapter as the click listener, so taps on items reach onClick. If the view model
 * then updates its selected index, the observer passes that index back to the adapter as the
 * highlighted item.
 */
package com.dalnelin.videostreaming.host.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.camera.FiltersAdapter;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingFilterBottomSheetDialogBinding;
import com.dalnelin.videostreaming.host.StreamingViewModel;

import javax.inject.Inject;

public class StreamingFilterBottomSheetDialogFragment extends BaseBottomSheet implements View.OnClickListener {

    /**
     * Package-private so the members injector can assign it; it must be set before initialize
     * runs, because initViewModel hands it to ViewModelProvider.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentStreamingFilterBottomSheetDialogBinding mBinding;

    private StreamingViewModel mViewModel;

    private FiltersAdapter mAdapter;

    /**
     * The argument bundle is empty: this sheet takes no input and reads all its state from the
     * shared view model.
     */
    public static StreamingFilterBottomSheetDialogFragment newInstance() {
        StreamingFilterBottomSheetDialogFragment fragment = new StreamingFilterBottomSheetDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming_filter_bottom_sheet_dialog, container, false);
        // Runs only after mBinding is assigned, because initAdapter reads the RecyclerView from
        // the binding.
        initialize();
        return mBinding.getRoot();
    }

    @Override
    protected void onDialogCreated() {

        // Removing the dim flag keeps the screen behind the sheet at full brightness while the
        // user picks a filter.
        requireDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getBehaviour().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void initialize() {
        initViewModel();
        initAdapter();
        initObserve();
    }

    private void initViewModel() {
        // Scoping to the activity returns the same StreamingViewModel instance that the host
        // screen and the other sheets use.
        mViewModel = new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(StreamingViewModel.class);
    }

    private void initAdapter() {
        mAdapter = new FiltersAdapter(requireContext(), this);
        ViewCompat.setNestedScrollingEnabled(mBinding.rcvStreamingFilters,
                true);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.HORIZONTAL, false);
        mBinding.rcvStreamingFilters.setLayoutManager(linearLayoutManager);
        mBinding.rcvStreamingFilters.setItemAnimator(new DefaultItemAnimator());
        mBinding.rcvStreamingFilters.setAdapter(mAdapter);
    }

    private void initObserve() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a reopened sheet does not leave stale observers behind.
        if (mViewModel.getSelectedFilterIndex() != null)
            mViewModel.getSelectedFilterIndex().observe(getViewLifecycleOwner(), integer -> {
                // -1 means no filter is selected, so the adapter keeps its current highlight.
                if (integer != -1)
                    mAdapter.setSelectedIndex(integer);
            });
    }

    @Override
    public int getTheme() {
        return com.zenvinex.neeopost.R.style.BottomSheetDialogTransparentStatusAndNavBackgroundTheme;
    }

    @Override
    public void onClick(View view) {
        // The layout position of the tapped child; for example, the third filter gives 2. It is
        // NO_POSITION (-1) when the view is no longer laid out as a child, and such taps are
        // ignored.
        int position = mBinding.rcvStreamingFilters.getChildLayoutPosition(view);
        if (position != RecyclerView.NO_POSITION)
            mViewModel.setFilterByIndex(position);
    }

}
