/*
 * Shows a bottom sheet that offers one action on a stream viewer: kick when opened from the host
 * side, report otherwise. newInstance packs the user ID and host flag into the arguments, and
 * onCreate reads them back. initialize then gets the activity-scoped view model for that side,
 * fills the horizontal options adapter with the single option and wires the cancel button. When
 * the adapter reports a tap through onOptionClicked, the name is matched to a
 * StreamingProfileOptions value, the choice goes to the listener from setOptionSelectedListener,
 * and the sheet closes.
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
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding;
import com.dalnelin.videostreaming.audience.AudienceViewModel;
import com.dalnelin.videostreaming.host.StreamingViewModel;
import com.dalnelin.videostreaming.host.adapter.StreamingOptionsAdapter;
import com.dalnelin.videostreaming.models.StreamingOptionsModel;
import com.dalnelin.videostreaming.models.StreamingProfileOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StreamingViewerProfileOptionsBottomSheetDialogFragment extends BaseBottomSheet implements StreamingOptionsAdapter.OptionClickListener {

    /**
     * Argument keys shared by newInstance and onCreate; changing one side alone makes onCreate
     * read null or false.
     */
    private static final String USER_ID = "user_id";
    private static final String IS_FROM_HOST = "is_from_host";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private FragmentStreamingViewerProfileOptionsBottomSheetDialogBinding mBinding;
    private String mUserID;
    private StreamingOptionsAdapter mAdapter;
    private OptionSelectedListener mOptionSelectedListener;
    private AudienceViewModel mAudienceViewModel;
    private StreamingViewModel mStreamingViewModel;
    /**
     * Stays false when no arguments were supplied, so the viewer (report) mode is the fallback.
     */
    private boolean mIsFromHost = false;

    /**
     * Values travel in the arguments Bundle rather than constructor fields, so Android restores
     * them when it recreates the fragment.
     */
    public static StreamingViewerProfileOptionsBottomSheetDialogFragment newInstance(final String userID, final boolean isFromHost) {
        final StreamingViewerProfileOptionsBottomSheetDialogFragment fragment = new StreamingViewerProfileOptionsBottomSheetDialogFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(USER_ID, userID);
        arguments.putBoolean(IS_FROM_HOST, isFromHost);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are only missing if the fragment was built without newInstance; then mUserID
        // stays null and host mode stays off.
        if (getArguments() != null) {
            mUserID = getArguments().getString(USER_ID);
            mIsFromHost = getArguments().getBoolean(IS_FROM_HOST, false);
        }
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming_viewer_profile_options_bottom_sheet_dialog, container, false);
        // Runs after inflation because initAdapter and initClick reach into mBinding's views.
        initialize();
        return mBinding.getRoot();
    }

    @Override
    public int getTheme() {
        return com.zenvinex.neeopost.R.style.BottomSheetDialogTransparentStatusAndNavBackgroundTheme;
    }

    @Override
    protected void onDialogCreated() {
        getBehaviour().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void initialize() {
        initViewModel();
        // The adapter must exist before populateFields, which hands it the option list.
        initAdapter();
        populateFields();
        initClick();
    }

    private void initViewModel() {
        // Only the view model for the current side is fetched and the other field stays null.
        // Scoping to the activity returns the instance the activity's other screens already share
        // for that class.
        if (mIsFromHost) {
            mStreamingViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(StreamingViewModel.class);
        } else {
            mAudienceViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(AudienceViewModel.class);
        }
    }

    private void initAdapter() {
        mAdapter = new StreamingOptionsAdapter(this);
        // A span count of 1 with horizontal orientation lays the options out in a single row that
        // scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 1, RecyclerView.HORIZONTAL, false);
        mBinding.rcvStreamingProfileOptions.setLayoutManager(layoutManager);
        mBinding.rcvStreamingProfileOptions.setAdapter(mAdapter);
    }

    private void populateFields() {
        final List<StreamingOptionsModel> streamingOptionsModels = new ArrayList<>();
        // The list always holds exactly one entry, chosen by mIsFromHost.
        if (mIsFromHost) {
            streamingOptionsModels.add(new StreamingOptionsModel(getString(com.zenvinex.neeopost.R.string.txt_kick_user), com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_kick_user));
        } else {
            streamingOptionsModels.add(new StreamingOptionsModel(getString(com.dalnelin.chatmessenger.ui.R.string.txt_report), com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_report));
        }
        mAdapter.setStreamingOptionsList(streamingOptionsModels);
    }

    private void initClick() {
        mBinding.btnCancel.setOnClickListener(v -> dismiss());
    }

    private void kickUser() {
        // With no listener set, the choice is dropped but the sheet still closes.
        if (mOptionSelectedListener != null)
            mOptionSelectedListener.onOptionSelected(StreamingProfileOptions.KICK_USER);
        dismiss();
    }

    private void reportUser() {
        if (mOptionSelectedListener != null)
            mOptionSelectedListener.onOptionSelected(StreamingProfileOptions.REPORT);
        dismiss();
    }

    public void setOptionSelectedListener(OptionSelectedListener optionSelectedListener) {
        mOptionSelectedListener = optionSelectedListener;
    }

    @Override
    public void onOptionClicked(String methodName) {
        // Matching ignores case; a name that matches none of the four branches does nothing and
        // leaves the sheet open.
        if (methodName.equalsIgnoreCase(StreamingProfileOptions.BAN_USER.toString())) {
            banUser();
        } else if (methodName.equalsIgnoreCase(StreamingProfileOptions.KICK_USER.toString())) {
            kickUser();
        } else if (methodName.equalsIgnoreCase(StreamingProfileOptions.BLOCK.toString())) {
            blockUser();
        } else if (methodName.equalsIgnoreCase(StreamingProfileOptions.REPORT.toString())) {
            reportUser();
        }
    }

    private void banUser() {
    }

    private void blockUser() {

    }

    /**
     * Implemented by the caller to learn which option was chosen; it is called at most once per
     * tap, just before dismissal.
     */
    public interface OptionSelectedListener {
        void onOptionSelected(StreamingProfileOptions option);
    }

}
