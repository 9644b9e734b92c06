/*
 * Bottom sheet listing who liked one media item of a place, where each row can open that person's
 * profile. newInstance stores the place and media ids as arguments. initialize gets the
 * activity-scoped NearbyPlacesViewModel, syncs likes for those ids and observes the likes
 * LiveData, toggling a shimmer, the list and an error toast by status. The sheet registers itself
 * as the adapter's click listener, so profile taps come back to onProfileClicked. That method
 * compares the tapped id with the current user's id before opening the profile screen.
 */
package com.dalnelin.nearbyPlaces.ui.dialogFragment;

import android.content.Intent;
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
import com.dalnelin.chatmessenger.ui.databinding.FragmentNearbyPlacesLikesBottomSheetDialogBinding;
import com.dalnelin.nearbyPlaces.ui.adapter.NearbyPlacesLikesAdapter;
import com.dalnelin.nearbyPlaces.viewModel.NearbyPlacesViewModel;

import javax.inject.Inject;

public class NearbyPlacesLikesBottomSheetDialogFragment extends BaseBottomSheet
        implements NearbyPlacesLikesAdapter.ItemClickedListener {

    private FragmentNearbyPlacesLikesBottomSheetDialogBinding mBinding;
    private NearbyPlacesViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    private static final String TAG = "NearbyPlacesLikesBS";
    private static final String PLACE_ID = "place_id";
    private static final String MEDIA_ID = "media_id";
    private NearbyPlacesLikesAdapter mAdapter;

    public static NearbyPlacesLikesBottomSheetDialogFragment newInstance(long placeId, long mediaId) {
        NearbyPlacesLikesBottomSheetDialogFragment fragment = new NearbyPlacesLikesBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putLong(PLACE_ID, placeId);
        args.putLong(MEDIA_ID, mediaId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments mean the sheet did not come from newInstance, so it is dismissed
        // instead of loading likes with ids that were never stored.
        if (getArguments() == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    protected View initializeView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        mBinding = FragmentNearbyPlacesLikesBottomSheetDialogBinding.inflate(layoutInflater, viewGroup, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    @Override
    protected void initialize() {
        // initRef comes first because the remaining steps use mViewModel and mAdapter. The adapter
        // already exists when the observer may deliver a list, so attaching it to the RecyclerView
        // last loses nothing.
        initRef();
        initClick();
        fetchLikesList();
        observeLikesList();
        initRecyclerView();
    }

    private void initRef() {
        mViewModel = new ViewModelProvider(requireActivity(), mViewModelFactory).get(NearbyPlacesViewModel.class);

        // Passing this as the listener ties row taps to onProfileClicked for as long as the
        // adapter lives.
        mAdapter = new NearbyPlacesLikesAdapter(requireContext(), this);
    }

    private void initClick() {
        mBinding.btnBackNearbyPlaceLikes.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void fetchLikesList() {
        long placeId = requireArguments().getLong(PLACE_ID);
        long mediaId = requireArguments().getLong(MEDIA_ID);

        mViewModel.syncNearbyPlaceMediaLikes(placeId, mediaId);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mBinding.rvNearbyPlaceLikes.setLayoutManager(layoutManager);
        mBinding.rvNearbyPlaceLikes.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvNearbyPlaceLikes.setAdapter(mAdapter);
    }

    private void observeLikesList() {

        if (mViewModel.getNearbyPlaceMediaLikesListLiveData() != null) {
            mViewModel.getNearbyPlaceMediaLikesListLiveData().observe(getViewLifecycleOwner(), response -> {
                switch (response.status) {
                    case SUCCESS:
                        mBinding.nearbyPlaceLikesShimmerViewContainer.stopShimmer();
                        mBinding.nearbyPlaceLikesShimmerViewContainer.setVisibility(View.GONE);
                        mBinding.rvNearbyPlaceLikes.setVisibility(View.VISIBLE);

                        // A SUCCESS carrying null data shows the list but leaves the adapter's
                        // current items unchanged.
                        if (response.data != null) {
                            mAdapter.setMediaLikesList(response.data);
                        }
                        break;
                    case LOADING:
                        mBinding.nearbyPlaceLikesShimmerViewContainer.setVisibility(View.VISIBLE);
                        mBinding.nearbyPlaceLikesShimmerViewContainer.startShimmer();
                        break;

                    case ERROR:
                        // On ERROR the shimmer is halted but left visible and the list stays
                        // hidden, so only the toast signals the failure.
                        mBinding.nearbyPlaceLikesShimmerViewContainer.stopShimmer();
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

    @Override
    public void onProfileClicked(int position, String OtherPersonUId) {
        Intent intent = null;
        try {
            // The profile activity is looked up by class name at run time. If that class cannot be
            // found, the catch below only prints the stack trace and no screen opens.
            intent = new Intent(requireContext(), Class.forName("com.dalnelin.dashboard.profile.NeeoProfileActivity"));

            // There are three outcomes. Another user's id opens the profile with OtherPersonUid
            // set. An id equal to the current user's, ignoring case, opens it without the extra. A
            // null id matches neither branch, since equalsIgnoreCase(null) is false, so nothing
            // starts. For example, with current "abc", a tapped "ABC" takes the second branch.
            if (OtherPersonUId != null && !mViewModel.getCurrentUserId().equalsIgnoreCase(OtherPersonUId)) {
                intent.putExtra("OtherPersonUid", OtherPersonUId);
                startActivity(intent);
            } else if (mViewModel.getCurrentUserId().equalsIgnoreCase(OtherPersonUId)) {
                startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
