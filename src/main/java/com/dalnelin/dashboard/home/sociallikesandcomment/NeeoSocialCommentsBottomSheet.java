/*
 * Bottom sheet that hosts three child screens (comment list, replies and comment edit) in one
 * container, switching between them on an integer held in an activity-scoped NPCommentViewModel.
 * Setup binds the layout, gets the shared view model, then installs observers that swap child
 * fragments and update the header. The back button and the hardware back key follow the same rule:
 * if a child is on the back stack, pop it and fix the header; otherwise hide the keyboard, allow
 * dismissal and post a NeeoCommentTransparentDismissEvent on EventBus. A dismissActivity flag in
 * the view model decides whether the sheet's own dismiss callback closes the flow.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoSocialCommentsSheetBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.home.sociallikesandcomment.neeocommentstransparentactivity.NeeoCommentTransparentDismissEvent;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.ui.comments.NPCommentViewModel;
import com.zenvinex.neeopost.ui.comments.NPPostCommentEditFragment;
import com.zenvinex.neeopost.ui.comments.NPPostCommentFragment;
import com.zenvinex.neeopost.ui.comments.NPPostCommentReplyFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NeeoSocialCommentsBottomSheet extends BaseBottomSheet implements View.OnClickListener, NPPostCommentFragment.StickerPostedListener {

    private static final String TAG = "NeeoSocialCommentsBS";
    private NeeoSocialCommentsSheetBinding binding;
    /**
     * Holds the active screen number, the dismiss flag, the selected main comment and the edit
     * state, all shared with the child screens.
     */
    private NPCommentViewModel mNpCommentViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.neeo_social_comments_sheet, container, false);
        // Must run after the binding is assigned, because the observers and the click listener all
        // reach into binding.
        initialize();
        return binding.getRoot();
    }

    @Override
    protected void initialize() {
        // The view model has to exist before the observers are registered, since registerObserver
        // writes to it and observes it immediately.
        setUpViewModel();
        registerObserver();
        registerClickListener();
    }

    private void setUpViewModel() {
        // Scoped to requireActivity(), so any fragment in the same activity that asks this factory
        // for NPCommentViewModel gets the same instance and shares its state.
        mNpCommentViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(NPCommentViewModel.class);
    }

    private void registerClickListener() {
        binding.backBtn.setOnClickListener(this);
    }


    private void registerObserver() {
        // Starts with dismissal allowed and screen 1. The observer attached next receives this
        // latest value as soon as the view lifecycle is active, so the comment list is the first
        // screen shown.
        mNpCommentViewModel.setDismissActivity(true);
        mNpCommentViewModel.setActiveFragment(1);
        // 1 = comments, 2 = replies, 3 = edit
        mNpCommentViewModel.getActiveFragment().observe(getViewLifecycleOwner(), integer -> {
            // Each emission opens a fresh transaction, and each case commits its own. A value
            // other than 1, 2 or 3 leaves the transaction uncommitted and the screen unchanged.
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            switch (integer) {
                case 1:
                    // The comment list is added without addToBackStack, so it is the root: while
                    // it is showing, the back stack count is 0 and back closes the sheet. The
                    // sheet passes itself as the StickerPostedListener.
                    NPPostCommentFragment npPostCommentFragment = NPPostCommentFragment.newBottomSheetInstance(requireArguments(), this);
                    fragmentTransaction.replace(R.id.fragment_container, npPostCommentFragment, npPostCommentFragment.getTag());
                    fragmentTransaction.commit();
                    binding.commentTitle.setText(requireActivity().getResources().getString(R.string.txt_comments));
                    break;
                case 2:
                    NPPostCommentReplyFragment npPostCommentReplyFragment = new NPPostCommentReplyFragment();
                    fragmentTransaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out);
                    fragmentTransaction.replace(R.id.fragment_container, npPostCommentReplyFragment, npPostCommentReplyFragment.getTag());
                    // Pushed onto the back stack so back returns to the comment list. Screen 2
                    // therefore relies on getMainComment() being set before it is selected,
                    // because its postId is read here.
                    fragmentTransaction.addToBackStack("NPPostCommentReplyFragment");
                    Bundle bundle = new Bundle();
                    bundle.putLong("PostId", mNpCommentViewModel.getMainComment().postId);
                    bundle.putLong("CommentId", mNpCommentViewModel.getCommentId());
                    bundle.putLong("CommentCount", mNpCommentViewModel.getCommentCount());
                    bundle.putBoolean("isBottomSheet", true);
                    npPostCommentReplyFragment.setArguments(bundle);
                    fragmentTransaction.commit();
                    binding.backBtn.setImageResource(com.dalnelin.customui.R.drawable.ic_arrow_back);
                    binding.commentTitle.setText(requireContext().getResources().getString(R.string.txt_replies));
                    // While a nested screen is showing, dismiss callbacks from the sheet are
                    // ignored by bottomSheetDismissListener.
                    mNpCommentViewModel.setDismissActivity(false);
                    break;
                case 3:
                    NPPostCommentEditFragment npPostCommentEditFragment = new NPPostCommentEditFragment();
                    fragmentTransaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out);
                    fragmentTransaction.replace(R.id.fragment_container, npPostCommentEditFragment, npPostCommentEditFragment.getTag());
                    fragmentTransaction.addToBackStack("NPPostCommentEditFragment");
                    Bundle args = new Bundle();
                    // Edit state 1 with a comment present passes that comment as "replyComment".
                    // Every other case passes only the edit state and the bottom-sheet marker.
                    if (mNpCommentViewModel.getEditState() == 1 && mNpCommentViewModel.getNpComment() != null) {
                        args.putInt("editState", mNpCommentViewModel.getEditState());
                        args.putSerializable("replyComment", mNpCommentViewModel.getNpComment());
                        args.putBoolean("isBottomSheet", true);
                    } else {
                        args.putInt("editState", mNpCommentViewModel.getEditState());
                        args.putBoolean("isBottomSheet", true);
                    }
                    npPostCommentEditFragment.setArguments(args);
                    fragmentTransaction.commit();
                    binding.backBtn.setImageResource(com.dalnelin.customui.R.drawable.ic_arrow_back);
                    binding.commentTitle.setText(requireContext().getResources().getString(R.string.txt_edit));
                    mNpCommentViewModel.setDismissActivity(false);
                    break;
            }

        });

        // Lets child screens set the header without changing the screen: 0 gives the comments
        // header, 1 gives the replies header, and null or any other value is ignored.
        mNpCommentViewModel.getFragmentState().observe(getViewLifecycleOwner(), fragmentCount -> {
            if (fragmentCount != null && fragmentCount == 0) {
                setHeaderComments();
            } else if (fragmentCount != null && fragmentCount == 1) {
                setHeaderReplies();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.backBtn.getId()) {
            // popBackStack is asynchronous, so the counts read right after it are still the counts
            // before the pop. For example, going from comments to replies to edit gives a count of
            // 2, and back then pops edit and shows the replies header. A count of 1 means the pop
            // returns to the comment list.
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                getChildFragmentManager().popBackStack();
                if (getChildFragmentManager().getBackStackEntryCount() == 1) {
                    setHeaderComments();
                } else if (getChildFragmentManager().getBackStackEntryCount() == 2) {
                    setHeaderReplies();
                }
                mNpCommentViewModel.setDismissActivity(false);
            } else {
                // With nothing left to pop, the sheet does not dismiss itself. It posts the
                // dismiss event so the listening side can close the flow.
                hideKeyboard(v);
                mNpCommentViewModel.setDismissActivity(true);
                dismissListener();
            }
        }

    }

    private void setHeaderComments() {
        binding.backBtn.setImageResource(R.drawable.neeo_ic_cross);
        binding.commentTitle.setText(requireActivity().getResources().getString(R.string.txt_comments));
    }

    private void setHeaderReplies() {
        binding.backBtn.setImageResource(com.dalnelin.customui.R.drawable.ic_arrow_back);
        binding.commentTitle.setText(requireActivity().getResources().getString(R.string.txt_replies));
    }

    @Override
    protected void onDialogCreated() {
        // The dummy view's minimum height props the sheet up to full size. getWindowHeight() is
        // treated as a dp value and converted to pixels before use.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.dummyView.getLayoutParams();
        layoutParams.matchConstraintMinHeight = (int) NeeoPostUtils.convertDpToPixel(getWindowHeight(), requireContext());
        binding.dummyView.setLayoutParams(layoutParams);
        // The sheet is forced fully expanded, and the key listener is attached once the dialog and
        // its view exist.
        getBehaviour().setState(BottomSheetBehavior.STATE_EXPANDED);
        initBackPressedListener();
    }

    @Override
    protected void bottomSheetDismissListener() {
        // Only when the shared flag allows it do the base dismiss handling and the dismiss event
        // run. While a reply or edit screen has the flag set to false, this call does nothing.
        if (mNpCommentViewModel.getDismissActivity()) {
            super.bottomSheetDismissListener();
            NeeoLogger.LogError(TAG, "Dismiss Bottom Sheet");
            dismissListener();
        }
    }

    private void dismissListener() {
        EventBus.getDefault().post(new NeeoCommentTransparentDismissEvent(true));
    }

    @Override
    public void onStickerPosted() {
        // Forces the flag on so the call that follows passes its gate and the flow closes after a
        // sticker is posted.
        mNpCommentViewModel.setDismissActivity(true);
        bottomSheetDismissListener();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posts the dismiss event on every dialog dismissal, whatever the flag says, so one close
        // can post the event more than once.
        dismissListener();
    }

    private void initBackPressedListener() {
        // The root view must be focusable and focused for its key listener to receive the back
        // key.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener((v, keyCode, event) -> {
            // The key-down event returns false and passes on. The release does the work and is
            // consumed, so one press is handled once, in the same way as the back button in
            // onClick.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_DOWN) {
                if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                    getChildFragmentManager().popBackStack();
                    if (getChildFragmentManager().getBackStackEntryCount() == 1) {
                        setHeaderComments();
                    } else if (getChildFragmentManager().getBackStackEntryCount() == 2) {
                        setHeaderReplies();
                    }
                    mNpCommentViewModel.setDismissActivity(false);

                } else {
                    hideKeyboard(v);
                    mNpCommentViewModel.setDismissActivity(true);
                    dismissListener();
                }
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public int getTheme() {
        return R.style.StickerBottomSheetDialogTheme;
    }

}
