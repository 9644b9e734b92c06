/*
 * Shows a bottom-sheet menu with three actions for one post, not interested, report and download,
 * and passes the tapped view to a listener before dismissing. The post and the current user's
 * phone number come from the fragment arguments under the keys post and currentUserPhoneNumber.
 * Report and not-interested are hidden on the user's own post, and download is shown only when the
 * post's isDownload flag is set.
 */
package com.dalnelin.dashboard.social.videopost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.database.entities.NPPost;

public class NeeoFullScreenMenuItemBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private final OnMenuOptionSelectedListener mOnMenuOptionSelectedListener;

    private static final String TAG = "MenuItemBottomSheet";

    private TextView mNotInterestedTv, mReportTv, mDownloadTv;
    private String mCurrentPhoneNumber;
    private NPPost mNpPost;

    /**
     * Leaves the listener null, so clicks rely on the parent-fragment fallback in onClick.
     */
    public NeeoFullScreenMenuItemBottomSheetFragment() {
        this(null);
    }

    public NeeoFullScreenMenuItemBottomSheetFragment(OnMenuOptionSelectedListener onMenuOptionSelectedListener) {
        mOnMenuOptionSelectedListener = onMenuOptionSelectedListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_neeo_full_screen_menu_item_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNotInterestedTv = view.findViewById(R.id.tv_not_interested);
        mReportTv = view.findViewById(R.id.tv_report);
        mDownloadTv = view.findViewById(R.id.tv_download);
        // initRef must follow the findViewById calls because its visibility checks write to those
        // views, and initClick likewise needs them non-null.
        initRef();
        initClick();
    }

    private void initRef() {
        // Without arguments both fields stay null, the two checks below return early, and the
        // layout's own visibility is kept.
        if (getArguments() != null) {
            mCurrentPhoneNumber = getArguments().getString("currentUserPhoneNumber", "");
            mNpPost = (NPPost) getArguments().getParcelable("post");
        }

        checkCurrentUsersPost();
        checkIsDownloadable();
    }

    private void initClick() {
        mNotInterestedTv.setOnClickListener(this);
        mReportTv.setOnClickListener(this);
        mDownloadTv.setOnClickListener(this);
    }

    private void checkCurrentUsersPost() {
        if (mCurrentPhoneNumber == null || mNpPost == null) {
            return;
        }

        // The username and phone number are compared as plain strings, so they must match exactly,
        // formatting included.
        if (mNpPost.username.equals(mCurrentPhoneNumber)) {
            mNotInterestedTv.setVisibility(View.GONE);
            mReportTv.setVisibility(View.GONE);
        } else {
            mNotInterestedTv.setVisibility(View.VISIBLE);
            mReportTv.setVisibility(View.VISIBLE);
        }
    }

    private void checkIsDownloadable() {
        if (mNpPost == null) {
            return;
        }

        if (mNpPost.isDownload) {
            mDownloadTv.setVisibility(View.VISIBLE);
        } else {
            mDownloadTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // A sheet restored by the system was made without a listener; its parent fragment is one.
        OnMenuOptionSelectedListener listener = mOnMenuOptionSelectedListener;
        if (listener == null && getParentFragment() instanceof OnMenuOptionSelectedListener) {
            listener = (OnMenuOptionSelectedListener) getParentFragment();
        }
        if (listener != null) {
            listener.onMenuOptionSelected(view);
        }
        dismiss();
    }

    /**
     * Implemented by whoever carries out the chosen action; it receives the tapped TextView.
     */
    public interface OnMenuOptionSelectedListener {
        void onMenuOptionSelected(View view);
    }
}
