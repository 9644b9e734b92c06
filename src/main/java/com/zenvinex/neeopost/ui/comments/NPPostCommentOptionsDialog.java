/*
 * Bottom sheet with three rows: reply, delete and edit. Each row's click passes the clicked view
 * to a listener and then dismisses the sheet. The caller tells the choices apart by view id. The
 * listener comes from the constructor or the setter; when it is absent, a click only dismisses.
 */
package com.zenvinex.neeopost.ui.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.NpCommentOptionsDialogBinding;

public class NPPostCommentOptionsDialog extends BottomSheetDialogFragment {
    private NpCommentOptionsDialogBinding mBinding;
    private OptionSelectedListener optionSelectedListener;

    /**
     * Used when the system recreates the fragment; the listener then stays null until the setter
     * is called.
     */
    public NPPostCommentOptionsDialog() {
    }

    public NPPostCommentOptionsDialog(OptionSelectedListener optionSelectedListener) {
        this.optionSelectedListener = optionSelectedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the dialog host adds the returned root itself.
        mBinding = NpCommentOptionsDialogBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired once the binding's views exist.
        initClick();
    }

    private void initClick() {
        mBinding.layoutReply.setOnClickListener(view -> {
            if (optionSelectedListener != null) {
                // The callback runs before dismiss(), so it can still use the dialog's context and
                // fragment manager.
                optionSelectedListener.onOptionSelected(view);
            }
            dismiss();
        });

        mBinding.layoutDelete.setOnClickListener(view -> {
            if (optionSelectedListener != null) {
                optionSelectedListener.onOptionSelected(view);
            }
            dismiss();
        });

        mBinding.layoutEdit.setOnClickListener(view -> {
            if (optionSelectedListener != null) {
                optionSelectedListener.onOptionSelected(view);
            }
            dismiss();
        });
    }

    @Override
    public int getTheme() {
        // Supplies the bottom-sheet style applied when the dialog is created.
        return R.style.BottomSheetDialogTransparentStatusBackgroundTheme;
    }

    public void setOptionSelectedListener(OptionSelectedListener optionSelectedListener) {
        this.optionSelectedListener = optionSelectedListener;
    }

    public interface OptionSelectedListener {
        void onOptionSelected(View view);
    }
}
