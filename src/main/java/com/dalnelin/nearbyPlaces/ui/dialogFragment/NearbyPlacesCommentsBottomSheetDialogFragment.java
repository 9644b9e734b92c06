/*
 * Bottom sheet that lists the comments on one media item of a place. newInstance stores the place
 * and media ids as arguments. Once the view exists, initialize gets the activity-scoped
 * NearbyPlacesViewModel, asks it to sync comments for those ids and observes its comments
 * LiveData. The observer switches between a shimmer placeholder, the list and an error toast as
 * the status changes. Because the observer and the RecyclerView use the same adapter, results that
 * arrive before or after the adapter is attached both reach the list.
 */
package com.dalnelin.nearbyPlaces.ui.dialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNearbyPlacesCommentsBottomSheetDialogBinding;
import com.dalnelin.nearbyPlaces.ui.adapter.NearbyPlacesCommentsAdapter;
import com.dalnelin.nearbyPlaces.viewModel.NearbyPlacesViewModel;

import javax.inject.Inject;

public class NearbyPlacesCommentsBottomSheetDialogFragment extends BaseBottomSheet {

    private FragmentNearbyPlacesCommentsBottomSheetDialogBinding mBinding;
    private NearbyPlacesViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    private static final String TAG = "NearbyPlacesCommentsBS";
    /**
     * Bundle keys written by newInstance and read back in fetchCommentsList, so both places must
     * use the same key.
     */
    private static final String PLACE_ID = "place_id";
    private static final String MEDIA_ID = "media_id";
    private NearbyPlacesCommentsAdapter mAdapter;

    public static NearbyPlacesCommentsBottomSheetDialogFragment newInstance(long placeId, long mediaId) {
        NearbyPlacesCommentsBottomSheetDialogFragment fragment = new NearbyPlacesCommentsBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putLong(PLACE_ID, placeId);
        args.putLong(MEDIA_ID, mediaId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet created without newInstance has no arguments, so it is dismissed at once rather
        // than reading ids that were never stored.
        if (getArguments() == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    protected View initializeView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        mBinding = FragmentNearbyPlacesCommentsBottomSheetDialogBinding.inflate(layoutInflater, viewGroup, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    @Override
    protected void initialize() {
        // initRef must run first because every later step uses mViewModel or mAdapter, and both
        // are null until it runs. The fetch starts before the observer is attached, and the
        // adapter exists before the observer can call setMediaCommentsList.
        initRef();
        initClick();
        fetchCommentsList();
        observeCommentsList();
        initRecyclerView();
    }

    private void initRef() {
        // The ViewModel is scoped to requireActivity, so this sheet shares it and its LiveData
        // with the activity and any fragment using the same scope. An earlier result may therefore
        // be delivered as soon as the observer attaches.
        mViewModel = new ViewModelProvider(requireActivity(), mViewModelFactory).get(NearbyPlacesViewModel.class);

        mAdapter = new NearbyPlacesCommentsAdapter(requireContext());
    }

    private void initClick() {
        mBinding.btnBackNearbyPlaceComments.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void fetchCommentsList() {
        long placeId = requireArguments().getLong(PLACE_ID);
        long mediaId = requireArguments().getLong(MEDIA_ID);

        mViewModel.syncNearbyPlaceMediaComments(placeId, mediaId);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mBinding.rvNearbyPlaceComments.setLayoutManager(layoutManager);
        mBinding.rvNearbyPlaceComments.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvNearbyPlaceComments.setAdapter(mAdapter);
    }

    private void observeCommentsList() {

        // If the ViewModel returns null here, nothing is observed, and the shimmer and list stay
        // in the state the layout gives them.
        if (mViewModel.getNearbyPlaceMediaCommentsListLiveData() != null) {
            mViewModel.getNearbyPlaceMediaCommentsListLiveData().observe(getViewLifecycleOwner(), response -> {
                switch (response.status) {
                    case SUCCESS:
                        mBinding.nearbyPlaceCommentsShimmerViewContainer.stopShimmer();
                        mBinding.nearbyPlaceCommentsShimmerViewContainer.setVisibility(View.GONE);
                        mBinding.rvNearbyPlaceComments.setVisibility(View.VISIBLE);

                        // A SUCCESS with null data still reveals the list but keeps whatever the
                        // adapter already holds.
                        if (response.data != null) {
                            mAdapter.setMediaCommentsList(response.data);
                        }
                        break;
                    case LOADING:
                        mBinding.nearbyPlaceCommentsShimmerViewContainer.setVisibility(View.VISIBLE);
                        mBinding.nearbyPlaceCommentsShimmerViewContainer.startShimmer();
                        break;

                    case ERROR:
                        // ERROR only stops the animation. The shimmer stays visible and the list
                        // is not revealed, so the user sees the frozen placeholder and a short
                        // toast.
                        mBinding.nearbyPlaceCommentsShimmerViewContainer.stopShimmer();
                        Toast.makeText(requireContext(), getResources().getString(R.string.txt_something), Toast.LENGTH_SHORT).show();
                        break;
                }
            });
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
