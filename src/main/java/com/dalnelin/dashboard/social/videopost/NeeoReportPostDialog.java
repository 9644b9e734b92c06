/*
 * Untitled dialog that lets the user pick one report reason and passes that reason's label text to
 * a listener on submit. When the radio group changes, the dialog finds the checked box, highlights
 * its matching label through the CompoundButton overload and stores the label's trimmed text.
 * Submit hands the stored text to the listener and closes the dialog.
 */
package com.dalnelin.dashboard.social.videopost;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoReportPostDialogBinding;

public class NeeoReportPostDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {

    public interface OnOptionSelectedListener {
        void onOptionSelected(String selectedOptionText);
    }

    /**
     * The label text last chosen; it holds the first option's label until the selection changes.
     */
    private String mSelectedOptionText;

    private NeeoReportPostDialogBinding mBinding;
    private final OnOptionSelectedListener optionSelected;

    public NeeoReportPostDialog(Context context, OnOptionSelectedListener listener) {
        super(context, R.style.AppTheme_Dialog);
        optionSelected = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initBind();
        initClick();
    }

    private void initBind() {
        mBinding = NeeoReportPostDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Defaults the answer to the first option, so submitting without touching the group still
        // reports a reason.
        mSelectedOptionText = mBinding.tvOptionNudity.getText().toString().trim();
    }

    private void initClick() {
        // The listener may be null; the dialog is dismissed either way.
        mBinding.btnSubmit.setOnClickListener(v -> {
            if (optionSelected != null) {
                optionSelected.onOptionSelected(mSelectedOptionText);
            }
            NeeoReportPostDialog.this.dismiss();
        });
        mBinding.rgReportOptions.setOnCheckedChangeListener(this);
    }

    /**
     * The dark text color marks the chosen label, and dark grey marks the rest.
     */
    private void setPrivacySelection(TextView textSelected, boolean isSelected) {
        if (isSelected) {
            textSelected.setTextColor(getContext().getResources().getColor(R.color.text_dialog_color_dark));
        } else {
            textSelected.setTextColor(getContext().getResources().getColor(R.color.colorGreyDark));
        }
    }

    /**
     * Pairs boxes with labels by position: cbOptionPretending with tvOptionNudity, cbOptionFake
     * with tvOptionViolence, cbOptionInappropriate with tvOptionFake, and cbOptionHarassment with
     * tvOptionHarassment. Exactly one label ends up highlighted, and any other button changes
     * nothing.
     */
    public void onCheckedChanged(CompoundButton compoundButton) {

        if (compoundButton == mBinding.cbOptionPretending) {
            setPrivacySelection(mBinding.tvOptionNudity, true);
            setPrivacySelection(mBinding.tvOptionViolence, false);
            setPrivacySelection(mBinding.tvOptionFake, false);
            setPrivacySelection(mBinding.tvOptionHarassment, false);

        } else if (compoundButton == mBinding.cbOptionFake) {
            setPrivacySelection(mBinding.tvOptionNudity, false);
            setPrivacySelection(mBinding.tvOptionViolence, true);
            setPrivacySelection(mBinding.tvOptionFake, false);
            setPrivacySelection(mBinding.tvOptionHarassment, false);

        } else if (compoundButton == mBinding.cbOptionInappropriate) {
            setPrivacySelection(mBinding.tvOptionNudity, false);
            setPrivacySelection(mBinding.tvOptionViolence, false);
            setPrivacySelection(mBinding.tvOptionFake, true);
            setPrivacySelection(mBinding.tvOptionHarassment, false);

        } else if (compoundButton == mBinding.cbOptionHarassment) {
            setPrivacySelection(mBinding.tvOptionNudity, false);
            setPrivacySelection(mBinding.tvOptionViolence, false);
            setPrivacySelection(mBinding.tvOptionFake, false);
            setPrivacySelection(mBinding.tvOptionHarassment, true);

        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        if (mBinding.cbOptionPretending.isChecked()) {
            onCheckedChanged(mBinding.cbOptionPretending);
            mSelectedOptionText = mBinding.tvOptionNudity.getText().toString().trim();

        } else if (mBinding.cbOptionFake.isChecked()) {
            onCheckedChanged(mBinding.cbOptionFake);
            mSelectedOptionText = mBinding.tvOptionViolence.getText().toString().trim();

        } else if (mBinding.cbOptionInappropriate.isChecked()) {
            onCheckedChanged(mBinding.cbOptionInappropriate);
            mSelectedOptionText = mBinding.tvOptionFake.getText().toString().trim();

        } else if (mBinding.cbOptionHarassment.isChecked()) {
            onCheckedChanged(mBinding.cbOptionHarassment);
            mSelectedOptionText = mBinding.tvOptionHarassment.getText().toString().trim();

        }

    }
}
