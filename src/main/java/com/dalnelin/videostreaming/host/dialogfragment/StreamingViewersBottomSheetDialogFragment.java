/*
 * Shows a bottom sheet that lists the current viewers of a live stream, kept up to date from
 * Firebase Realtime Database. onCreate builds a reference to
 * DB_ROOT/username/channelName/ACTIVE_USR_NODE and attaches a child listener that adds entries to,
 * or removes them from, a fragment-scoped StreamingBaseViewModel. The view observes
 * syncLivestreamViewers() and switches between the list, with a count in the title, and an
 * empty-state layout. Tapping anyone but oneself passes that user ID to the UserSelectedListener
 * and closes the sheet. The database listener lives from onCreate to onDestroy, longer than the
 * view.
 */
package com.dalnelin.videostreaming.host.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingViewersBottomSheetDialogBinding;
import com.dalnelin.videostreaming.StreamingBaseViewModel;
import com.dalnelin.videostreaming.host.adapter.StreamingViewersAdapter;
import com.dalnelin.videostreaming.models.StreamConstant;

import javax.inject.Inject;

public class StreamingViewersBottomSheetDialogFragment extends BaseBottomSheet implements StreamingViewersAdapter.ItemClickListener {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String USERNAME = "username";
    private static final String CHANNEL_NAME = "channel_name";
    private static final String SELF_UID = "self_uid";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentStreamingViewersBottomSheetDialogBinding mBinding;
    private StreamingBaseViewModel mViewModel;
    private StreamingViewersAdapter mAdapter;
    private UserSelectedListener mUserSelectedListener;
    private String mSelfUid;
    private DatabaseReference mActiveUsersRef;

    public static StreamingViewersBottomSheetDialogFragment newInstance(String username, String channelName, String selfUid) {
        StreamingViewersBottomSheetDialogFragment streamingViewersBottomSheetDialogFragment = new StreamingViewersBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USERNAME, username);
        bundle.putString(CHANNEL_NAME, channelName);
        bundle.putString(SELF_UID, selfUid);
        streamingViewersBottomSheetDialogFragment.setArguments(bundle);
        return streamingViewersBottomSheetDialogFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was not created through
        // newInstance.
        String username = requireArguments().getString(USERNAME);
        String channelName = requireArguments().getString(CHANNEL_NAME);
        mSelfUid = requireArguments().getString(SELF_UID);

        // The path combines the caller-given username and channelName, so each stream's viewers
        // sit under their own node.
        mActiveUsersRef = FirebaseDatabase.getInstance().getReference()
                .child(StreamConstant.DB_ROOT)
                .child(username)
                .child(channelName)
                .child(StreamConstant.ACTIVE_USR_NODE);
        // Attached here and removed in onDestroy, so viewer updates keep flowing into the view
        // model while the view is torn down and rebuilt.
        mActiveUsersRef.addChildEventListener(onlineUserListener);
    }

    @Override
    public void onDestroy() {
        // The null check covers a failed onCreate that never assigned the reference.
        if (mActiveUsersRef != null) mActiveUsersRef.removeEventListener(onlineUserListener);
        super.onDestroy();
    }


    @Override
    public int getTheme() {
        return com.zenvinex.neeopost.R.style.BottomSheetDialogTransparentStatusAndNavBackgroundTheme;
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming_viewers_bottom_sheet_dialog, container, false);
        // initialize runs first so mViewModel is set before it is bound. The lifecycle owner then
        // lets LiveData expressions in the layout refresh on their own.
        initialize();
        mBinding.setViewModel(mViewModel);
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
        initObserver();
    }

    private void initViewModel() {
        // Scoped to this fragment, so the accumulated viewer list lasts as long as the fragment
        // and no longer.
        mViewModel = new ViewModelProvider(this).get(StreamingBaseViewModel.class);
    }

    private void initAdapter() {
        mAdapter = new StreamingViewersAdapter(this);
        // A vertical, non-reversed list with one viewer per row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        mBinding.rcvStreamingViewers.setLayoutManager(layoutManager);
        mBinding.rcvStreamingViewers.setAdapter(mAdapter);
    }

    private void initObserver() {
        // Observing with the view's lifecycle owner detaches the observer when the view is
        // destroyed. For example, 3 viewers set the title to the txt_viewers string plus " 3". A
        // null list changes nothing. An empty list drops the count and shows the empty layout but
        // leaves the adapter's previous items in place, hidden.
        mViewModel.syncLivestreamViewers().observe(getViewLifecycleOwner(), viewers -> {
            if (viewers != null) {
                if (viewers.size() > 0) {
                    mAdapter.setStreamingViewersList(viewers);
                    mBinding.tvViewersTitle.setText(getString(com.zenvinex.neeopost.R.string.txt_viewers).concat(" ".concat(String.valueOf(viewers.size()))));
                    mBinding.rcvStreamingViewers.setVisibility(View.VISIBLE);
                    mBinding.ltNoViewers.getRoot().setVisibility(View.GONE);
                } else {
                    mBinding.tvViewersTitle.setText(getString(com.zenvinex.neeopost.R.string.txt_viewers));
                    mBinding.rcvStreamingViewers.setVisibility(View.GONE);
                    mBinding.ltNoViewers.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setUserSelectedListener(UserSelectedListener userSelectedListener) {
        mUserSelectedListener = userSelectedListener;
    }


    @Override
    public void onViewerClicked(String userId) {
        // Taps on one's own entry are ignored and the sheet stays open.
        if (userId.equals(mSelfUid)) return;
        if (mUserSelectedListener != null) mUserSelectedListener.onUserSelected(userId);
        dismiss();
    }

    /**
     * Implemented by the caller to receive the ID of the viewer that was tapped.
     */
    public interface UserSelectedListener {
        void onUserSelected(String userId);
    }

    /**
     * Turns child events under the active-users node into view model updates. Any exception, such
     * as an event arriving while mViewModel is still unset, is printed, and that event is not
     * replayed.
     */
    ChildEventListener onlineUserListener = new ChildEventListener() {
        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
            try {
                // Passes the child's key together with its value read as a String.
                mViewModel.addUserToOnlineList(dataSnapshot.getKey(), dataSnapshot.getValue(String.class));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {

        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {
            try {
                // Removal uses only the child's key.
                mViewModel.removeUserFromOnlineList(dataSnapshot.getKey());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    };

}
