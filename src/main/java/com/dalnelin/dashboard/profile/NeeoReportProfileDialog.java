/*
 * A report-profile dialog that lets the user pick one of four reasons and hands the chosen text to
 * a listener. At creation it inflates one of two layouts, chosen by the dark-mode flag, and
 * listens to that layout's radio group. On each change it finds the first checked option and
 * restyles the four labels, highlighting that one and resetting the rest. The highlighted label's
 * trimmed text is stored as the selection, and onSubmit reports it and then closes the dialog.
 */
package com.dalnelin.dashboard.profile;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.NeeoReportProfileDialogBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoReportProfileDialogDarkBinding;

public class NeeoReportProfileDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {

    /**
     * Fixed at construction, so every method picks the same binding for the dialog's whole life.
     */
    private final boolean mIsDarkMode;
    private final ReportOptionSelectedListener mReportOptionSelectedListener;
    /**
     * Only the binding that matches mIsDarkMode is inflated; the other stays null and must not be
     * touched.
     */
    private NeeoReportProfileDialogBinding mBinding;
    private NeeoReportProfileDialogDarkBinding mBindingDark;
    /**
     * Starts as the impersonation option's label, so submitting without touching the options
     * reports that reason.
     */
    private String mSelectedOptionText;

    public NeeoReportProfileDialog(final Context context, final boolean isDarkMode,
                                   final ReportOptionSelectedListener reportOptionSelectedListener) {

        super(context, R.style.AppTheme_Dialog);
        mIsDarkMode = isDarkMode;
        mReportOptionSelectedListener = reportOptionSelectedListener;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before initBind, because a window feature cannot be requested once
        // setContentView has added content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initBind();
        // Runs after initBind because it uses the binding that initBind creates.
        initClick();
    }

    private void initBind() {

        if (mIsDarkMode) {
            mBindingDark = DataBindingUtil.inflate(getLayoutInflater(), R.layout.neeo_report_profile_dialog_dark, null, false);
            mBindingDark.setDialog(this);
            setContentView(mBindingDark.getRoot());
            // Both branches seed the same default selection from their own layout's label.
            mSelectedOptionText = mBindingDark.tvOptionPretending.getText().toString().trim();
        } else {
            mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.neeo_report_profile_dialog, null, false);
            mBinding.setDialog(this);
            setContentView(mBinding.getRoot());
            mSelectedOptionText = mBinding.tvOptionPretending.getText().toString().trim();
        }

    }

    private void initClick() {

        if (mIsDarkMode) {
            mBindingDark.rgReportOptions.setOnCheckedChangeListener(this);
        } else {
            mBinding.rgReportOptions.setOnCheckedChangeListener(this);
        }

    }

    /**
     * Light theme: a selected label gets the dark dialog text color and becomes the reported
     * selection; an unselected one turns dark grey. Only the color changes here.
     */
    private void setPrivacySelectionLight(TextView tvPrivacyApp, boolean isSelected) {

        if (isSelected) {
            tvPrivacyApp.setTextColor(getContext().getResources().getColor(R.color.text_dialog_color_dark));
            mSelectedOptionText = tvPrivacyApp.getText().toString().trim();
        } else {
            tvPrivacyApp.setTextColor(getContext().getResources().getColor(R.color.colorGreyDark));
        }

    }


    /**
     * Dark theme: a selected label also turns bold and becomes the selection, and deselecting it
     * resets both the color and the weight.
     */
    private void setPrivacySelectionDark(TextView tvPrivacyApp, boolean isSelected) {

        if (isSelected) {
            tvPrivacyApp.setTextColor(getContext().getResources().getColor(com.zenvinex.neeopost.R.color.colorGreyLight));
            tvPrivacyApp.setTypeface(null, Typeface.BOLD);
            mSelectedOptionText = tvPrivacyApp.getText().toString().trim();
        } else {
            tvPrivacyApp.setTextColor(getContext().getResources().getColor(com.zenvinex.neeopost.R.color.colorGrey));
            tvPrivacyApp.setTypeface(null, Typeface.NORMAL);
        }

    }

    /**
     * Each branch selects one label and clears the other three, so exactly one label stays
     * highlighted. A button that matches none of the four leaves everything unchanged.
     */
    private void onCheckedChangedLight(CompoundButton compoundButton) {

        if (compoundButton == mBinding.cbOptionPretending) {

            setPrivacySelectionLight(mBinding.tvOptionPretending, true);
            setPrivacySelectionLight(mBinding.tvOptionFake, false);
            setPrivacySelectionLight(mBinding.tvOptionInappropriate, false);
            setPrivacySelectionLight(mBinding.tvOptionHarassment, false);

        } else if (compoundButton == mBinding.cbOptionFake) {

            setPrivacySelectionLight(mBinding.tvOptionPretending, false);
            setPrivacySelectionLight(mBinding.tvOptionFake, true);
            setPrivacySelectionLight(mBinding.tvOptionInappropriate, false);
            setPrivacySelectionLight(mBinding.tvOptionHarassment, false);

        } else if (compoundButton == mBinding.cbOptionInappropriate) {

            setPrivacySelectionLight(mBinding.tvOptionPretending, false);
            setPrivacySelectionLight(mBinding.tvOptionFake, false);
            setPrivacySelectionLight(mBinding.tvOptionInappropriate, true);
            setPrivacySelectionLight(mBinding.tvOptionHarassment, false);

        } else if (compoundButton == mBinding.cbOptionHarassment) {

            setPrivacySelectionLight(mBinding.tvOptionPretending, false);
            setPrivacySelectionLight(mBinding.tvOptionFake, false);
            setPrivacySelectionLight(mBinding.tvOptionInappropriate, false);
            setPrivacySelectionLight(mBinding.tvOptionHarassment, true);

        }

    }

    /**
     * The dark-layout twin of onCheckedChangedLight, with the same one-of-four rule.
     */
    private void onCheckedChangedDark(CompoundButton compoundButton) {

        if (compoundButton == mBindingDark.cbOptionPretending) {

            setPrivacySelectionDark(mBindingDark.tvOptionPretending, true);
            setPrivacySelectionDark(mBindingDark.tvOptionFake, false);
            setPrivacySelectionDark(mBindingDark.tvOptionInappropriate, false);
            setPrivacySelectionDark(mBindingDark.tvOptionHarassment, false);

        } else if (compoundButton == mBindingDark.cbOptionFake) {

            setPrivacySelectionDark(mBindingDark.tvOptionPretending, false);
            setPrivacySelectionDark(mBindingDark.tvOptionFake, true);
            setPrivacySelectionDark(mBindingDark.tvOptionInappropriate, false);
            setPrivacySelectionDark(mBindingDark.tvOptionHarassment, false);

        } else if (compoundButton == mBindingDark.cbOptionInappropriate) {

            setPrivacySelectionDark(mBindingDark.tvOptionPretending, false);
            setPrivacySelectionDark(mBindingDark.tvOptionFake, false);
            setPrivacySelectionDark(mBindingDark.tvOptionInappropriate, true);
            setPrivacySelectionDark(mBindingDark.tvOptionHarassment, false);

        } else if (compoundButton == mBindingDark.cbOptionHarassment) {

            setPrivacySelectionDark(mBindingDark.tvOptionPretending, false);
            setPrivacySelectionDark(mBindingDark.tvOptionFake, false);
            setPrivacySelectionDark(mBindingDark.tvOptionInappropriate, false);
            setPrivacySelectionDark(mBindingDark.tvOptionHarassment, true);

        }

    }

    /**
     * The listener is optional; the dialog is dismissed whether or not one was given.
     */
    public void onSubmit() {

        if (mReportOptionSelectedListener != null) {
            mReportOptionSelectedListener.onReportOptionSelected(mSelectedOptionText);
        }

        dismiss();

    }

    /**
     * Ignores the checked id and tests the buttons in a fixed order (pretending, fake,
     * inappropriate, harassment), so the first checked one wins. If none is checked, the labels
     * and stored selection stay as they were.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        if (mIsDarkMode) {

            if (mBindingDark.cbOptionPretending.isChecked()) {
                onCheckedChangedDark(mBindingDark.cbOptionPretending);
            } else if (mBindingDark.cbOptionFake.isChecked()) {
                onCheckedChangedDark(mBindingDark.cbOptionFake);
            } else if (mBindingDark.cbOptionInappropriate.isChecked()) {
                onCheckedChangedDark(mBindingDark.cbOptionInappropriate);
            } else if (mBindingDark.cbOptionHarassment.isChecked()) {
                onCheckedChangedDark(mBindingDark.cbOptionHarassment);
            }

        } else {

            if (mBinding.cbOptionPretending.isChecked()) {
                onCheckedChangedLight(mBinding.cbOptionPretending);
            } else if (mBinding.cbOptionFake.isChecked()) {
                onCheckedChangedLight(mBinding.cbOptionFake);
            } else if (mBinding.cbOptionInappropriate.isChecked()) {
                onCheckedChangedLight(mBinding.cbOptionInappropriate);
            } else if (mBinding.cbOptionHarassment.isChecked()) {
                onCheckedChangedLight(mBinding.cbOptionHarassment);
            }

        }
    }

    /**
     * Gets the trimmed label text of the selected reason, not an id or index.
     */
    public interface ReportOptionSelectedListener {
        void onReportOptionSelected(final String option);
    }

}
