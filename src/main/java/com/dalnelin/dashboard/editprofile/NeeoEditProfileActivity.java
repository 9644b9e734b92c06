/*
 * Screen for editing the user's profile, where name, email, description, date of birth and gender
 * are copied into viewModel.getUpdateUserModel() as the user types, taps or picks, and are sent
 * only after validate passes. An observer on getUser fills the form, and an observer on
 * getUpdateUserResponse drives the progress dialog and toast through mPD and mToast. On a
 * successful save the screen closes with RESULT_OK, and on an error it closes with
 * RESULT_CANCELED. Dates that are loaded or picked are kept as year-month-day through mRemoteSdf.
 */
package com.dalnelin.dashboard.editprofile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoEditProfileBinding;
import com.dalnelin.utils.DatePickerBottomSheetDialogFragment;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * One instance acts as the text watcher, click listener, radio listener and date callback, so each
 * handler tells its source apart by focus or by view identity.
 */
public class NeeoEditProfileActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener, TextWatcher,
        View.OnClickListener, DatePickerBottomSheetDialogFragment.DateSelectedListener {
    public static final int CODE = 679;
    public static final String DATA = "";
    /**
     * Despite the name, the limit is compared with the trimmed character count from
     * countDescriptionLength.
     */
    private static final int MAXIMUM_WORDS = 300;
    /**
     * Left package-private so the members injector in this package can assign it, and it must be
     * set before setViewModel runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ActivityNeeoEditProfileBinding binding;
    private EditProfileViewModel viewModel;
    /**
     * Only used to parse a stored date of birth, and it is never used for output.
     */
    private final SimpleDateFormat mLocalSdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    /**
     * Formats both the date shown in the date of birth field and the date stored in the update
     * model.
     */
    private final SimpleDateFormat mRemoteSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_edit_profile);
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        setStatusBarColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.white));
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        binding.editProfileEtUserName.addTextChangedListener(this);
        // The description gets its own watcher so the character counter updates along with the
        // model.
        binding.editProfileEtDescription.addTextChangedListener(descWatcher);
        binding.editProfileEtEmail.addTextChangedListener(this);
        binding.editProfileEtDob.setOnClickListener(this);
        binding.editProfileGenderGroup.setOnCheckedChangeListener(this);
        binding.editProfileBtnSave.setOnClickListener(this);
        registerObservers();
    }

    private void registerObservers() {
        // Every status closes the progress dialog except LOADING, and SUCCESS and ERROR both end
        // the activity through setResults.
        viewModel.getUpdateUserResponse().observe(this, resource -> {
            if (resource == null) return;
            switch (resource.status) {
                case LOADING:
                    viewModel.mPD.setValue(new LoadingModel(true, LoadingModel.LoadType.PD));
                    break;
                case SUCCESS:
                    viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.PD));
                    viewModel.mToast.setValue(getString(com.zenvinex.neeopost.R.string.txt_profile_updated));
                    setResults(true);
                    break;
                case ERROR:
                    viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.PD));
                    viewModel.mToast.setValue(resource.message);
                    setResults(false);
                    break;
            }
        });
        // The stored date of birth is converted from day/month/year to year-month-day. A value
        // that does not parse in the first format, or none yet, is left unchanged.
        viewModel.getUser().observe(this, model -> {
            try {
                model.setDob(mRemoteSdf.format(mLocalSdf.parse(model.getDob())));
            } catch (ParseException | NullPointerException ignored) {
            }
            // Runs on each emission of getUser, so the image timestamp, the bound data and the
            // update request are refreshed every time.
            binding.setTimestamp(viewModel.getString(NeeoPostConstants.profile_image_updated_time));
            binding.setData(model);
            viewModel.updateUserRequest(model);
        });
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.editProfileToolbar;
    }

    @Override
    protected void finishActivity() {
        setResults(false);
    }

    /**
     * Sets the result before finish so the caller receives it, and only a successful update
     * reports RESULT_OK.
     */
    private void setResults(boolean complete) {
        if (complete) setResult(RESULT_OK);
        else setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Focus picks the field to store, so text set in code while a field is unfocused is not
        // copied into the update model.
        if (binding.editProfileEtUserName.hasFocus()) {
            viewModel.getUpdateUserModel().setName(binding.editProfileEtUserName.getText().toString().trim());
        } else if (binding.editProfileEtEmail.hasFocus()) {
            viewModel.getUpdateUserModel().setEmail(binding.editProfileEtEmail.getText().toString().trim());
        } else if (binding.editProfileEtDescription.hasFocus()) {
            viewModel.getUpdateUserModel().setDescription(binding.editProfileEtDescription.getText().toString().trim());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onClick(View view) {
        if (view == binding.editProfileEtDob) {
            openDateDialog();
        } else if (view == binding.editProfileBtnSave) {
            try {
                validate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure stops the rest, so an empty name and an
     * empty email show only the name error.
     */
    private void validate() throws ParseException {
        String edit_name = viewModel.getUpdateUserModel().getName();
        String edit_dob = viewModel.getUpdateUserModel().getDob();
        String edit_email = viewModel.getUpdateUserModel().getEmail();
        String edit_description = viewModel.getUpdateUserModel().getDescription();
        String edit_gender = viewModel.getUpdateUserModel().getGender();
        if (TextUtils.isEmpty(edit_name)) {
            setErrorOnET(binding.editProfileEtUserName);
        } else if (TextUtils.isDigitsOnly(edit_name)) {
            setDigitOnlyErrorOnET(binding.editProfileEtUserName);
        } else if (TextUtils.isEmpty(edit_dob)) {
            // A missing date opens the picker instead of showing a field error.
            openDateDialog();
        } else if (TextUtils.isEmpty(edit_email)) {
            setErrorOnET(binding.editProfileEtEmail);
        } else if (TextUtils.isEmpty(edit_description)) {
            setErrorOnET(binding.editProfileEtDescription);
        } else if (TextUtils.isEmpty(edit_gender)) {
            viewModel.mToast.setValue(getString(com.zenvinex.neeopost.R.string.txt_select_gender));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(edit_email).matches()) {
            viewModel.mToast.setValue(getString(com.zenvinex.neeopost.R.string.txt_valid_email));
        } else if (edit_name.trim().toLowerCase().equalsIgnoreCase("neeo")) {
            binding.editProfileEtUserName.setError(getString(com.zenvinex.neeopost.R.string.user_profile_name));
            binding.editProfileEtUserName.requestFocus();
        } else {
            // The date of birth sent is whatever text the field shows at submit time, and it
            // overwrites the model value.
            String date = binding.editProfileEtDob.getText().toString().trim();
            viewModel.getUpdateUserModel().setDob(date);
            viewModel.updateUser();
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // When neither button is checked, the stored gender stays unchanged.
        if (binding.editprofilerbmale.isChecked()) {
            viewModel.getUpdateUserModel().setGender(Gender.MALE.getType());
        } else if (binding.editprofilerbfemale.isChecked()) {
            viewModel.getUpdateUserModel().setGender(Gender.FEMALE.getType());
        }
    }

    private void openDateDialog() {
        // The picker always opens on today's date rather than on the current date of birth.
        DatePickerBottomSheetDialogFragment dobSelectionDialog =
                DatePickerBottomSheetDialogFragment.newInstance(this,
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        dobSelectionDialog.show(getSupportFragmentManager(), dobSelectionDialog.getTag());
    }

    @Override
    public void onDateSelected(int mYear, int mMonth, int mDay) {
        // Calendar months start at zero, so (2000, 0, 5) becomes "2000-01-05", and the current
        // time of day is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        Calendar todaycalendar = Calendar.getInstance();
        Date selectedDateObj = calendar.getTime();
        Date todayDateObj = todaycalendar.getTime();
        // A date later than now shows the toast and leaves both the field and the model unchanged.
        boolean result = selectedDateObj.before(todayDateObj);
        if (result) {
            binding.editProfileEtDob.setText(mRemoteSdf.format(calendar.getTime()));
            viewModel.getUpdateUserModel().setDob(mRemoteSdf.format(calendar.getTime()));
        } else {
            viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_select_dob));
        }
    }

    protected void setErrorOnET(EditText error_et) {
        error_et.setError(getString(com.zenvinex.neeopost.R.string.txt_requiredfield));
        error_et.requestFocus();
    }

    protected void setDigitOnlyErrorOnET(EditText error_et) {
        error_et.setError(getString(com.zenvinex.neeopost.R.string.txt_number_only_name_warning));
        error_et.requestFocus();
    }

    TextWatcher descWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The counter updates on every change, even for text set in code, but the model is
            // updated only while the field has focus.
            watchTextCount(s.toString());
            if (binding.editProfileEtDescription.hasFocus()) {
                viewModel.getUpdateUserModel().setDescription(binding.editProfileEtDescription.getText().toString().trim());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * For "  abc  " the trimmed length is 3 and the label reads "3/300", and each change at or
     * above 300 shows the toast again.
     */
    private void watchTextCount(String string) {
        int length = countDescriptionLength(string);
        if (length >= MAXIMUM_WORDS) checkDescriptionLimit(length);

        String descriptionText = String.valueOf(length)
                .concat("/")
                .concat(String.valueOf(MAXIMUM_WORDS));
        binding.tvWordCount.setText(descriptionText);
    }

    private int countDescriptionLength(String string) {
        String description = string.trim();
        if (description.isEmpty()) return 0;
        else return description.length();
    }

    /**
     * The guard repeats the caller's check, so calling this directly below the limit shows
     * nothing.
     */
    private void checkDescriptionLimit(int maxAllowedLength) {
        if (maxAllowedLength >= MAXIMUM_WORDS) {
            Toast.makeText(this,
                    getResources().getString(R.string.max_limit_reached),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
