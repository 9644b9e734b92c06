/*
 * Bottom sheet listing the users who liked a post, with follow, unfollow and cancel-request
 * actions on each row. Its own NeeoSocialLikesViewModel, scoped to this sheet, receives the post
 * id from the arguments on each resume, and that id drives the likes LiveData. The observer
 * toggles a shimmer placeholder and feeds the list into NPPostLikeAdapter. Row clicks come back
 * through onFollowClick; each one starts a repository request whose LiveData is observed to hide
 * the progress bar and set that row's new follow state, or to show a toast message.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoSocialLikesBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.ui.home.adapters.NPPostLikeAdapter;

import javax.inject.Inject;

public class NeeoSocialLikesBottomSheet extends BaseBottomSheet implements NPPostLikeAdapter.FollowClickListener, View.OnClickListener {

    private static final String TAG = "NeeoSocialLikesBottomSh";
    private NeeoSocialLikesBinding mBinding;
    private NPPostLikeAdapter mLikeAdapter;
    private NeeoSocialLikesViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returns the base dialog unchanged.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.neeo_social_likes, container, false);
        // Runs after mBinding is assigned, because every setup step below touches the binding.
        initialize();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The id is set again on every resume, so the likes source is rebuilt each time the sheet
        // comes back to the front. Without arguments nothing is loaded and the shimmer state stays
        // as it was.
        if (getArguments() != null) {
            mViewModel.setPostId(getArguments());
        }
    }

    @Override
    protected void initialize() {
        // The adapter must exist before the likes observer can call updateItems, and the view
        // model must exist before any observer is attached.
        setUpViewModel();
        initRecyclerView();
        registerObserver();
        registerClickListener();
    }

    private void setUpViewModel() {
        // Scoped to this sheet rather than the activity, so the likes state is not shared with
        // other screens.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(NeeoSocialLikesViewModel.class);
    }

    private void registerClickListener() {
        mBinding.backBtn.setOnClickListener(this);
    }


    private void registerObserver() {
        // Observed with the fragment itself as lifecycle owner rather than the view lifecycle.
        mViewModel.getLikesList().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    mBinding.ltLikesView.shimmerViewContainer.stopShimmer();
                    mBinding.ltLikesView.shimmerViewContainer.setVisibility(View.GONE);
                    mBinding.ltLikesView.recyclerViewLikes.setVisibility(View.VISIBLE);
                    // A SUCCESS with null data reveals the list but keeps whatever items the
                    // adapter already held.
                    if (resource.data != null)
                        mLikeAdapter.updateItems(resource.data);
                    break;
                case LOADING:
                    mBinding.ltLikesView.shimmerViewContainer.setVisibility(View.VISIBLE);
                    mBinding.ltLikesView.shimmerViewContainer.startShimmer();
                    break;
                case ERROR:
                    mBinding.ltLikesView.shimmerViewContainer.stopShimmer();
                    // Errors go through the toast event instead of being shown here. The list
                    // stays hidden and the shimmer stays visible but stopped.
                    mViewModel.setToastMessage(resource.message);
                    break;
            }

        });

        mViewModel.getToastMessage().observe(this, msg -> {
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null to makeText.
            Toast.makeText(requireContext(), "" + msg, Toast.LENGTH_SHORT).show();
        });
    }

    private void initRecyclerView() {
        mLikeAdapter = new NPPostLikeAdapter(requireContext());
        mLikeAdapter.setOnFollowClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        mBinding.ltLikesView.recyclerViewLikes.setLayoutManager(linearLayoutManager);
        mBinding.ltLikesView.recyclerViewLikes.setItemAnimator(new DefaultItemAnimator());
        mBinding.ltLikesView.recyclerViewLikes.setAdapter(mLikeAdapter);
    }

    // action: 1 = unfollow, 2 = cancel pending request, 3 = follow
    @Override
    public void onFollowClick(String uid, int action, int pos) {
        // Any other action value does nothing.
        if (action == 1) {
            sendUnFollowRequest(uid, pos);
        } else if (action == 2) {
            cancelFollowRequest(uid, pos);
        } else if (action == 3) {
            sendFollowRequest(uid, pos);
        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            if (getBehaviour() != null) {
                // Closes by moving the behaviour to the hidden state rather than calling dismiss,
                // and only when a behaviour is present.
                getBehaviour().setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }
    }

    @Override
    protected void onDialogCreated() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ltLikesView.dummyView.getLayoutParams();
        // getWindowHeight() is used here directly as a pixel height for the minimum height, then
        // the sheet is expanded. The log line converts the same value to dp for display.
        layoutParams.matchConstraintMinHeight = (int) getWindowHeight();
        mBinding.ltLikesView.dummyView.setLayoutParams(layoutParams);
        getBehaviour().setState(BottomSheetBehavior.STATE_EXPANDED);
        NeeoLogger.LogError(TAG,(int)NeeoPostUtils.convertPixelsToDp(getWindowHeight(),requireContext())+"...height");
    }

    private void sendUnFollowRequest(String uid, int pos) {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // Each click creates a new request LiveData with its own observer. A result of 1 sets the
        // row to 3 and a result of 2 sets it to 2. The row values match the action codes in
        // onFollowClick, so after an unfollow the row offers follow (3) next.
        mViewModel.sendUnFollowRequest(uid).observe(this, resource -> {
            mBinding.progressBar.setVisibility(View.GONE);
            if (resource.data != null) {
                if (resource.data == 1) {
                    mLikeAdapter.updateSingleItem(pos, 3);
                } else if (resource.data == 2) {
                    mLikeAdapter.updateSingleItem(pos, 2);
                }
            }

        });

    }

    private void sendFollowRequest(String uid, int pos) {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mViewModel.sendFollowRequest(uid).observe(this, resource -> {
            mBinding.progressBar.setVisibility(View.GONE);
            if (resource.data != null) {
                // Status 1 sets the row to 1, which offers unfollow next. Status 2 sets it to 2, a
                // pending request that can be cancelled. Any other status shows the server's
                // helping text.
                if (resource.data.getStatus() == 1) {
                    mLikeAdapter.updateSingleItem(pos, 1);
                } else if (resource.data.getStatus() == 2) {
                    mLikeAdapter.updateSingleItem(pos, 2);
                } else {
                    mViewModel.setToastMessage(resource.data.getHelpingText());
                }
            }
        });

    }

    private void cancelFollowRequest(String uid, int pos) {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // Unlike the follow and unfollow requests, this one is tied to the view lifecycle owner,
        // so its observer is removed when the sheet's view is destroyed.
        mViewModel.cancelRequest(uid).observe(getViewLifecycleOwner(), resource -> {
            mBinding.progressBar.setVisibility(View.GONE);
            if (resource.data != null) {
                // Only a result of 1 resets the row to 3 (follow). Any other result, or no data at
                // all, shows the resource message.
                if (resource.data == 1) {
                    mLikeAdapter.updateSingleItem(pos, 3);
                } else {
                    mViewModel.setToastMessage(resource.message);
                }
            } else {
                mViewModel.setToastMessage(resource.message);
            }
        });
    }

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialog;
    }
}
