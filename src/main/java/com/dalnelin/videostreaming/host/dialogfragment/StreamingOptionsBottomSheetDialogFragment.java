/*
 * Bottom sheet that shows streaming actions in one horizontally scrolling row, and which actions
 * it shows depends on a boolean argument. A host gets Filter and Flip, anyone else gets Report
 * only. A tap flows from the adapter into onOptionClicked, which matches the string against
 * StreamingOptions names and calls a handler. The handler notifies the optional
 * OptionSelectedListener and then dismisses the sheet. The listener is kept only in a field, so
 * the caller must set it before a tap; a recreated fragment has none until it is set again.
 */
package com.dalnelin.videostreaming.host.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamingOptionsBottomSheetDialogBinding;
import com.dalnelin.videostreaming.host.adapter.StreamingOptionsAdapter;
import com.dalnelin.videostreaming.models.StreamingOptions;
import com.dalnelin.videostreaming.models.StreamingOptionsModel;

import java.util.ArrayList;

public class StreamingOptionsBottomSheetDialogFragment extends BaseBottomSheet implements StreamingOptionsAdapter.OptionClickListener {

    private FragmentStreamingOptionsBottomSheetDialogBinding mBinding;

    private StreamingOptionsAdapter mAdapter;

    private OptionSelectedListener mOptionSelectedListener;

    /**
     * Defaults to false, so without arguments the sheet shows the non-host option.
     */
    private boolean mIsFromHost = false;

    private static final String IS_FROM_HOST = "is_from_host";


    /**
     * Passing true builds the host variant (Filter and Flip); false builds the viewer variant
     * (Report).
     */
    public static StreamingOptionsBottomSheetDialogFragment newInstance(boolean fromWhereOnClick) {
        StreamingOptionsBottomSheetDialogFragment fragment = new StreamingOptionsBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_FROM_HOST, fromWhereOnClick);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key leave the value false.
        if (getArguments() != null)
            mIsFromHost = getArguments().getBoolean(IS_FROM_HOST, false);
    }


    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming_options_bottom_sheet_dialog, container, false);
        // Must follow the inflate call, since initAdapter attaches the adapter to the RecyclerView
        // in the binding.
        initialize();
        return mBinding.getRoot();
    }

    @Override
    protected void onDialogCreated() {
        getBehaviour().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void initialize() {
        initAdapter();
        populateFields();
    }

    private void initAdapter() {
        mAdapter = new StreamingOptionsAdapter(this);
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(requireActivity(), 1,
                        RecyclerView.HORIZONTAL, false);
        mBinding.rcvStreamingOptions.setLayoutManager(gridLayoutManager);
        mBinding.rcvStreamingOptions.setAdapter(mAdapter);
    }

    private void populateFields() {
        ArrayList<StreamingOptionsModel> streamingOptionsModelArrayList = new ArrayList<>();
        // The list order sets the display order: Filter first, then Flip, for the host.
        if (mIsFromHost) {
            streamingOptionsModelArrayList.add(new StreamingOptionsModel(getString(com.zenvinex.neeopost.R.string.txt_filter),
                    com.zenvinex.neeopost.R.drawable.add_fillter));
            streamingOptionsModelArrayList.add(new StreamingOptionsModel(getString(com.zenvinex.neeopost.R.string.txt_flip),
                    R.drawable.neeo_camera_flip));
        } else {
            streamingOptionsModelArrayList.add(new StreamingOptionsModel(getString(R.string.txt_report),
                    R.drawable.ic_neeo_report));
        }
        // Hands over the whole list at once; whatever the adapter held before is set by this call
        // alone.
        mAdapter.setStreamingOptionsList(streamingOptionsModelArrayList);
    }

    private void filter() {
        // Notifies the listener before dismissing, so the caller can act on the choice; with no
        // listener the sheet still closes.
        if (mOptionSelectedListener != null)
            mOptionSelectedListener.onOptionSelected(StreamingOptions.FILTER);
        dismiss();
    }

    private void flip() {
        if (mOptionSelectedListener != null)
            mOptionSelectedListener.onOptionSelected(StreamingOptions.FLIP);
        dismiss();
    }

    private void share() {
        if (mOptionSelectedListener != null)
            mOptionSelectedListener.onOptionSelected(StreamingOptions.SHARE);
        dismiss();
    }

    private void report() {
        if (mOptionSelectedListener != null)
            mOptionSelectedListener.onOptionSelected(StreamingOptions.REPORT);
        dismiss();
    }

    /**
     * Passing null clears the listener, and later taps then only dismiss the sheet.
     */
    public void setOptionSelectedListener(OptionSelectedListener optionSelectedListener) {
        mOptionSelectedListener = optionSelectedListener;
    }

    @Override
    public void onOptionClicked(String option) {
        // A match needs the string to equal the enum constant's toString, ignoring case; for
        // example, "flip" matches FLIP. Any other string matches no branch, and the sheet then
        // stays open.
        if (option.equalsIgnoreCase(StreamingOptions.FILTER.toString()))
            filter();
        else if (option.equalsIgnoreCase(StreamingOptions.FLIP.toString()))
            flip();
        else if (option.equalsIgnoreCase(StreamingOptions.SHARE.toString()))
            share();
        else if (option.equalsIgnoreCase(StreamingOptions.REPORT.toString()))
            report();
    }

    @Override
    public int getTheme() {
        return com.zenvinex.neeopost.R.style.BottomSheetDialogTransparentStatusAndNavBackgroundTheme;
    }

    /**
     * Callback for the screen that opens the sheet; it receives the chosen option as an enum, not
     * as text.
     */
    public interface OptionSelectedListener {
        void onOptionSelected(StreamingOptions optionSelected);
    }
}
