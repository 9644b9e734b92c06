/*
 * Bottom sheet that lists the gifts of one livestream channel in a four-column grid. onCreate
 * reads the channel id from the arguments. View setup then creates the activity-scoped
 * StreamingViewModel and the adapter, asks the view model to sync the channel's gifts, and
 * observes the gift LiveData. The observer switches between the grid and an empty-state layout.
 * The binding also receives the view model and a lifecycle owner so that expressions in the layout
 * can read and follow it.
 */
package com.dalnelin.videostreaming.host.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingGiftBottomSheetDialogBinding;
import com.dalnelin.videostreaming.host.StreamingViewModel;
import com.dalnelin.videostreaming.host.adapter.StreamingGiftAdapter;

import javax.inject.Inject;

public class StreamingGiftBottomSheetDialogFragment extends BaseBottomSheet {

    /**
     * Argument key shared by newInstance and onCreate; both must use the same key or the channel
     * id is lost.
     */
    private static final String CHANNEL_ID = "channel_id";

    private FragmentStreamingGiftBottomSheetDialogBinding mBinding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private StreamingViewModel mViewModel;

    private StreamingGiftAdapter mAdapter;

    /**
     * Stays null when the arguments lack the id, and in that case fetchGifts skips the sync.
     */
    private String mChannelId;

    public static StreamingGiftBottomSheetDialogFragment newInstance(String channelId) {
        StreamingGiftBottomSheetDialogFragment fragment = new StreamingGiftBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(CHANNEL_ID, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            mChannelId = getArguments().getString(CHANNEL_ID);
    }


    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming_gift_bottom_sheet_dialog, container, false);
        // Must come before setStreamingViewModel, since mViewModel is only assigned inside
        // initViewModel; the other order would bind null.
        initialize();
        mBinding.setStreamingViewModel(mViewModel);
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        mBinding.setLifecycleOwner(this);
        return mBinding.getRoot();
    }

    @Override
    protected void onDialogCreated() {
        getBehaviour().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void initialize() {
        initViewModel();
        initAdapter();
        // Sync is requested before observing; LiveData delivers its latest value when an observer
        // starts, so a result posted before observe is not missed.
        fetchGifts();
        initObserver();
    }

    private void initViewModel() {
        mViewModel = new ViewModelProvider(requireActivity(), viewModelFactory)
                .get(StreamingViewModel.class);
    }

    private void initAdapter() {
        mAdapter = new StreamingGiftAdapter(requireContext());
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(requireActivity(), 4,
                        RecyclerView.VERTICAL, false);
        mBinding.rcvStreamingGifts.setLayoutManager(gridLayoutManager);
        mBinding.rcvStreamingGifts.setAdapter(mAdapter);
    }

    private void fetchGifts() {
        if (mChannelId != null)
            mViewModel.syncLivestreamGifts(mChannelId);
    }

    private void initObserver() {
        mViewModel.getStreamingGiftsLiveData().observe(getViewLifecycleOwner(), giftModels -> {
            // Null and empty lists both show the empty state; the adapter is left unchanged then,
            // so its old items are only hidden.
            if (giftModels != null && giftModels.size() > 0) {
                mBinding.rcvStreamingGifts.setVisibility(View.VISIBLE);
                mBinding.ltNoGifts.getRoot().setVisibility(View.GONE);
                mAdapter.setStreamingGiftList(giftModels);
            } else {
                mBinding.rcvStreamingGifts.setVisibility(View.GONE);
                mBinding.ltNoGifts.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getTheme() {
        return com.zenvinex.neeopost.R.style.BottomSheetDialogTransparentStatusAndNavBackgroundTheme;
    }
}
