/*
 * Runs the phone-verification screen. Six single-character boxes collect a code, a countdown timer
 * controls when a resend is allowed, and an activity-scoped RegistrationViewModel holds all state
 * shared with the rest of registration. Clicks and LiveData observers lead into validate() and
 * processTimer(), which choose the FIREBASE or NEXMO verification source and set view-model flags
 * that other code reacts to. Button, timer and watcher flags are written to the Bundle and copied
 * back into the view model while the view is inflated. The view model must therefore be set before
 * initializeView runs, and the timer must exist before the observers start or cancel it.
 */
package com.dalnelin.regv2.verify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoRegistrationVerificationBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.registrationandverification.CustomCountDownTimer;
import com.dalnelin.registrationandverification.RegistrationStatus;
import com.dalnelin.registrationandverification.RegistrationViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

public class NeeoRegistrationVerificationFragment extends BaseFragment implements View.OnClickListener {
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Taken from the activity's ViewModelStore, so this fragment shares it with the other
     * registration screens. Every flag this fragment reads or writes lives here.
     */
    private RegistrationViewModel viewModel;
    private FragmentNeeoRegistrationVerificationBinding binding;
    private String TAG = getClass().getSimpleName();

    /**
     * Bundle keys. onSaveInstanceState and onRestore must use the same key for each value, or that
     * value is not restored.
     */
    private final String TIMER_VALUE = "timer_value";
    private final String TIMER = "timer";
    private final String CONTINUE_BUTTON = "continueButton";
    private final String TEXT_WATCHER_VALUE = "registerUnRegisterWatcher";
    private final String RESEND_SMS = "resend_sms";
    private final String FREEZE_VIEW = "Freeze_View";
    private final String EDIT_VIEW = "edit_view";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * processTimer stops as soon as viewModel.mForceResendSmsCount equals this value, and sets
     * CODE_LIMIT_REACHED instead of requesting a code.
     */
    private final int CODE_LIMIT = 4;

    /**
     * Number of resend attempts that go through Firebase before switching to Nexmo.
     */
    public static final int FIREBASE_CODE_LIMIT = 2;
    /**
     * Built in registerTimer(). processTimer sets its duration, and the resendCodeTimer observer
     * starts or cancels it.
     */
    CustomCountDownTimer timer;
    /**
     * One watcher instance is attached to all six boxes. It cannot tell which box fired from its
     * arguments, so it works out the box from which one has focus.
     */
    TextWatcher textWatcher;

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_registration_verification, viewGroup, false);
        // Writes saved flags into the view model's LiveData before initialize() attaches
        // observers. Those observers then receive the restored values as soon as they start
        // observing.
        onRestore(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(RegistrationViewModel.class);
    }

    @Override
    protected void initialize() {
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        binding.setWarningVisibility(viewModel.getTvWarning());
        if (viewModel.country.getValue() != null) {
            // Shows the country dial code and the phone number joined by a single space. Nothing
            // is shown if no country has been chosen.
            binding.setData(viewModel.country.getValue().getDial_code() + " " + viewModel.phone_number);
        }

        binding.verifyTvRequestAgainContent.setText(getString(com.zenvinex.neeopost.R.string.txt_resend_accesscode_text_one).replace("PLACE_HOLDER", "60"));

        binding.verifyBtnContinue.setOnClickListener(this);

        // Schedule a countdown until a time in the future, with
        // regular notifications on intervals along the way.
        registerTimer();
        // Only builds the watcher. It is attached when registerUnRegisterWatcher emits true.
        inItWatcher();

        binding.verifyTvResendSms.setOnClickListener(this);
        binding.vFreezeEverything.setOnClickListener(this);

        observeLiveData();

        // Posted so that focus is requested after the view has been laid out.
        binding.root.post(() -> binding.verifyEtCode1.requestFocus());
    }

    private void inItWatcher() {
        textWatcher =
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int
                            after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        /** hides the warning while typing */
                        viewModel.getTvWarning().set(false);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Moves focus forward when a box gains a character and the next box is
                        // empty. For example, typing 7 into box 1 while box 2 is empty moves focus
                        // to box 2. If the next box is already filled, focus stays where it is.
                        if (!TextUtils.isEmpty(s)) {
                            if (binding.verifyEtCode1.hasFocus() && (binding.verifyEtCode2.getText().toString().length() == 0))
                                binding.verifyEtCode2.requestFocus();
                            else if (binding.verifyEtCode2.hasFocus() && (binding.verifyEtCode3.getText().toString().length() == 0))
                                binding.verifyEtCode3.requestFocus();
                            else if (binding.verifyEtCode3.hasFocus() && (binding.verifyEtCode4.getText().toString().length() == 0))
                                binding.verifyEtCode4.requestFocus();
                            else if (binding.verifyEtCode4.hasFocus() && (binding.verifyEtCode5.getText().toString().length() == 0))
                                binding.verifyEtCode5.requestFocus();
                            else if (binding.verifyEtCode5.hasFocus() && (binding.verifyEtCode6.getText().toString().length() == 0))
                                binding.verifyEtCode6.requestFocus();
                            else if (binding.verifyEtCode6.hasFocus() && (binding.verifyEtCode6.getText().toString().length() == 1)) {
                                // Filling box 6 publishes the code only when all six boxes hold
                                // one character. The code observer then rewrites the boxes and
                                // validates.
                                if (isCodeEntered())
                                    viewModel.code.setValue(enteredCode());
                            }
                        } else {
                            // Moves focus back to the previous box when a box is cleared
                            if (binding.verifyEtCode2.hasFocus() && (binding.verifyEtCode2.getText().toString().length() == 0))
                                binding.verifyEtCode1.requestFocus();
                            else if (binding.verifyEtCode3.hasFocus() && (binding.verifyEtCode3.getText().toString().length() == 0))
                                binding.verifyEtCode2.requestFocus();
                            else if (binding.verifyEtCode4.hasFocus() && (binding.verifyEtCode4.getText().toString().length() == 0))
                                binding.verifyEtCode3.requestFocus();

                            else if (binding.verifyEtCode5.hasFocus() && (binding.verifyEtCode5.getText().toString().length() == 0))
                                binding.verifyEtCode4.requestFocus();
                            else if (binding.verifyEtCode6.hasFocus() && (binding.verifyEtCode6.getText().toString().length() == 0))
                                binding.verifyEtCode5.requestFocus();
                        }

                    }
                };
    }

    /**
     * Counts down from viewModel.timerLimit in 1000 ms ticks. Each tick stores the remaining time
     * back into timerLimit, so a saved state or a later processTimer resumes from that point.
     */
    public void registerTimer() {
        timer = new CustomCountDownTimer(viewModel.timerLimit, 1000) {

            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
                viewModel.timerLimit = millisUntilFinished;
                SimpleDateFormat formatter = new SimpleDateFormat("m:ss");
                Date date = new Date(millisUntilFinished);
                NeeoLogger.LogVerbose(TAG, formatter.format(date));
                // Both labels show the same remaining time; for example, 45000 ms reads 0:45.
                setTimerViewValue(binding.verifyTvSmsTimer, millisUntilFinished);
                setTimerViewValue(binding.verifyTvCallTimer, millisUntilFinished);
            }

            public void onFinish() {
                super.onFinish();
                // Resets the limit and turns off resendCodeTimer, whose observer cancels the
                // timer. It then re-enables the resend link.
                viewModel.resetTimerLimit();
                setTimerViewValue(binding.verifyTvCallTimer, viewModel.timerLimit);
                viewModel.resendCodeTimer.setValue(false);
                viewModel.resendSmsTextView.setValue(true);
            }
        };
    }

    public void resetTexts() {
        // Guarded because this public method can be called when no view has been inflated.
        // Clearing boxes while the watcher is attached also runs its focus-back branch.
        if (binding == null)
            return;
        binding.verifyEtCode1.setText("");
        binding.verifyEtCode2.setText("");
        binding.verifyEtCode3.setText("");
        binding.verifyEtCode4.setText("");
        binding.verifyEtCode5.setText("");
        binding.verifyEtCode6.setText("");
    }

    /**
     * A TextView keeps every listener added to it, so adding the watcher twice would make it run
     * twice. The registerUnRegisterWatcher observer removes it first for this reason.
     */
    private void addTextWatcher() {
        binding.verifyEtCode1.addTextChangedListener(textWatcher);
        binding.verifyEtCode2.addTextChangedListener(textWatcher);
        binding.verifyEtCode3.addTextChangedListener(textWatcher);
        binding.verifyEtCode4.addTextChangedListener(textWatcher);
        binding.verifyEtCode5.addTextChangedListener(textWatcher);
        binding.verifyEtCode6.addTextChangedListener(textWatcher);
    }

    private void removeTextWatcher() {
        binding.verifyEtCode1.removeTextChangedListener(textWatcher);
        binding.verifyEtCode2.removeTextChangedListener(textWatcher);
        binding.verifyEtCode3.removeTextChangedListener(textWatcher);
        binding.verifyEtCode4.removeTextChangedListener(textWatcher);
        binding.verifyEtCode5.removeTextChangedListener(textWatcher);
        binding.verifyEtCode6.removeTextChangedListener(textWatcher);
    }

    private void observeLiveData() {
        viewModel.freezeView.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean == null)
                return;

            // Shows or hides a covering view. Taps on it go to onClick, which repeats the last
            // toast message.
            binding.vFreezeEverything.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });

        viewModel.editView.observe(getViewLifecycleOwner(), enable -> {
            if (enable == null)
                return;

            binding.verifyEtCode1.setEnabled(enable);
            binding.verifyEtCode2.setEnabled(enable);
            binding.verifyEtCode3.setEnabled(enable);
            binding.verifyEtCode4.setEnabled(enable);
            binding.verifyEtCode5.setEnabled(enable);
            binding.verifyEtCode6.setEnabled(enable);
        });

        viewModel.resendSmsTextView.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean == null)
                return;
            binding.verifyTvResendSms.setEnabled(aBoolean);
        });

        viewModel.resendCodeTimer.observe(getViewLifecycleOwner(), onResultSccess -> {
            if (onResultSccess == null || timer == null)
                return;
            // True restarts the countdown from the duration last set by processTimer. False resets
            // the limit, shows it on the call label and stops the countdown.
            if (onResultSccess) {
                timer.cancel();
                timer.start();
            } else {
                viewModel.resetTimerLimit();
                setTimerViewValue(binding.verifyTvCallTimer, viewModel.timerLimit);
                timer.cancel();
            }
        });

        viewModel.registerUnRegisterWatcher.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean == null || textWatcher == null)
                return;
            if (aBoolean) {
                NeeoLogger.LogError(TAG, "TextWatcherAdded");
                /** Remove first so the watcher is not attached twice */
                try {
                    removeTextWatcher();
                    addTextWatcher();
                } catch (Exception ex) {
                }
            } else {
                NeeoLogger.LogError(TAG, "TextWatcherRemoved...");
                removeTextWatcher();
            }
        });

        // A null or empty code means no code is known yet, so a code is requested without forcing
        // a resend. A non-empty code must have at least six characters, because charAt(0) to
        // charAt(5) are read.
        viewModel.code.observe(getViewLifecycleOwner(), strCode -> {
            if (strCode == null || strCode.isEmpty()) {
                NeeoLogger.LogVerbose(TAG, "viewModel.code.observe");
                processTimer(false);
                return;
            }

            // Detaches the watcher so that the six setText calls below do not move focus or
            // publish the code again.
            viewModel.registerUnRegisterWatcher.setValue(false);

            binding.verifyEtCode1.setText(String.valueOf(strCode.charAt(0)));
            binding.verifyEtCode1.setSelection(binding.verifyEtCode1.getText().length());

            binding.verifyEtCode2.setText(String.valueOf(strCode.charAt(1)));
            binding.verifyEtCode2.setSelection(binding.verifyEtCode2.getText().length());

            binding.verifyEtCode3.setText(String.valueOf(strCode.charAt(2)));
            binding.verifyEtCode3.setSelection(binding.verifyEtCode3.getText().length());

            binding.verifyEtCode4.setText(String.valueOf(strCode.charAt(3)));
            binding.verifyEtCode4.setSelection(binding.verifyEtCode4.getText().length());

            binding.verifyEtCode5.setText(String.valueOf(strCode.charAt(4)));
            binding.verifyEtCode5.setSelection(binding.verifyEtCode5.getText().length());

            binding.verifyEtCode6.setText(String.valueOf(strCode.charAt(5)));
            binding.verifyEtCode6.setSelection(binding.verifyEtCode6.getText().length());

            // Reattaches the watcher once all six boxes hold the code.
            viewModel.registerUnRegisterWatcher.setValue(true);

            // Checked because validate() reads resources, which needs the fragment to be attached
            // to an activity.
            if (isAdded() && getActivity() != null) {
                validate();
            }
        });

        viewModel.verifyCodeButton.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean == null)
                return;
            binding.verifyBtnContinue.setEnabled(aBoolean);
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown and clears the registration status when the view goes away, so no
        // tick writes to a view that has been destroyed.
        timer.cancel();
        viewModel.setRegistrationStatus(RegistrationStatus.NONE);
    }

    @Override
    public void onClick(View v) {
        // The resend link needs a network connection. With one, it calls processTimer(true) to
        // request a forced resend.
        if (v == binding.verifyTvResendSms) {
            if (!Constants.isNetworkAvailable(requireActivity())) {
                viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
                return;
            }
            /** Forces a new phone verification */
            processTimer(true);
            return;
        }

        if (v == binding.verifyBtnContinue) {
            validate();
            return;
        }

        // Setting the same string again notifies the toast observers, so the message is shown once
        // more.
        if (v == binding.vFreezeEverything) {
            // Re-emit the last toast message
            String str = viewModel.mToast.getValue();
            if (str == null || str.isEmpty()) {
                return;
            }
            viewModel.mToast.setValue(str);
            return;
        }
    }

    private void validate() {
        // Requires six filled boxes. If any box is missing, a toast is shown and nothing else
        // changes.
        if (!isCodeEntered()) {
            viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_six_digit_code));
            return;
        }

        /** Avoid multiple button clicks */
        viewModel.verifyCodeButton.setValue(false);

        /** Remove text watcher from each edit text */
        viewModel.registerUnRegisterWatcher.setValue(false);

        // Before this branch, the continue button is disabled and the watcher is detached, so
        // repeated taps or edits cannot start a second verification.
        switch (viewModel.getVerificationSource()) {
            case FIREBASE:
                if (!viewModel.hasVerificationId()) {
                    /** Show toast, please wait */
                    viewModel.mToast.setValue(getString(R.string.txt_please_wait));
                }

                if (viewModel.hasVerificationId() && isCodeEntered()) {
                    // With a verification id but no stored code, the code is published and the
                    // method returns. The code observer then fills the boxes and calls validate()
                    // again. On that second pass the code is present, so verifyUserFromFirebase is
                    // set.
                    if (viewModel.code.getValue() == null || viewModel.code.getValue().isEmpty()) {
                        viewModel.code.setValue(enteredCode());
                        return;
                    }
                    viewModel.verifyUserFromFirebase.setValue(true);
                }
                break;

            case NEXMO:
                if (isCodeEntered())
                    viewModel.parseOneTimeCode(enteredCode());
                break;
        }
    }

    private void processTimer(Boolean forceResult) {
        // Chooses how the next code is requested. For example, a count of 0 or 1, with a status
        // that is non-null and not FIREBASE_BLOCKED, uses FIREBASE. A count of 2 or 3 uses NEXMO,
        // and a count of 4 stops. A null status also falls through to NEXMO.
        if (viewModel.mForceResendSmsCount == CODE_LIMIT) {
            /** Resend limit reached */
            viewModel.setRegistrationStatus(RegistrationStatus.CODE_LIMIT_REACHED);
            return;
        }
        // Only sets the duration. The countdown starts when resendCodeTimer emits true.
        timer.setMillisInFuture(viewModel.timerLimit);

        /** Enable the continue button and disable resend until the timer finishes */
        viewModel.verifyCodeButton.setValue(true);
        viewModel.resendSmsTextView.setValue(false);

        if (viewModel.mForceResendSmsCount < FIREBASE_CODE_LIMIT &&
                viewModel.registrationStatus.getValue() != null &&
                viewModel.registrationStatus.getValue() != RegistrationStatus.FIREBASE_BLOCKED) {
            viewModel.setVerificationSource(RegistrationViewModel.VerificationType.FIREBASE);
            // forceResult is passed through: false for the first request made from the code
            // observer, true for a tap on the resend link.
            viewModel.verifyPhoneFromFirebase.setValue(forceResult);
        } else {
            viewModel.setVerificationSource(RegistrationViewModel.VerificationType.NEXMO);
            viewModel.customVerification.setValue(true);
        }
    }

    private boolean isCodeEntered() {
        // Each box must hold exactly one character, counted before any trimming.
        return binding.verifyEtCode1.getText().toString().length() == 1 &&
                binding.verifyEtCode2.getText().toString().length() == 1 &&
                binding.verifyEtCode3.getText().toString().length() == 1 &&
                binding.verifyEtCode4.getText().toString().length() == 1 &&
                binding.verifyEtCode5.getText().toString().length() == 1 &&
                binding.verifyEtCode6.getText().toString().length() == 1;
    }

    private String enteredCode() {
        // Joins the boxes in order from 1 to 6, trimming each one.
        return binding.verifyEtCode1.getText().toString().trim() +
                binding.verifyEtCode2.getText().toString().trim() +
                binding.verifyEtCode3.getText().toString().trim() +
                binding.verifyEtCode4.getText().toString().trim() +
                binding.verifyEtCode5.getText().toString().trim() +
                binding.verifyEtCode6.getText().toString().trim();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A limit equal to 60000L is not saved, and onRestore uses that same value as its default.
        // LiveData values that are null are skipped too, so the matching view-model fields are
        // left unchanged on restore.
        if (viewModel.timerLimit != 60000L)
            outState.putLong(TIMER_VALUE, viewModel.timerLimit);
        if (viewModel.verifyCodeButton.getValue() != null)
            outState.putBoolean(CONTINUE_BUTTON, viewModel.verifyCodeButton.getValue());
        if (viewModel.resendCodeTimer.getValue() != null)
            outState.putBoolean(TIMER, viewModel.resendCodeTimer.getValue());
        if (viewModel.resendSmsTextView.getValue() != null)
            outState.putBoolean(RESEND_SMS, viewModel.resendSmsTextView.getValue());
        if (viewModel.registerUnRegisterWatcher.getValue() != null)
            outState.putBoolean(TEXT_WATCHER_VALUE, viewModel.registerUnRegisterWatcher.getValue());
        if (viewModel.freezeView.getValue() != null)
            outState.putBoolean(FREEZE_VIEW, viewModel.freezeView.getValue());
        if (viewModel.editView.getValue() != null)
            outState.putBoolean(EDIT_VIEW, viewModel.editView.getValue());
    }

    private void onRestore(Bundle savedInstanceState) {
        // Keys that are missing leave the current view-model values as they are.
        if (savedInstanceState == null)
            return;
        if (savedInstanceState.containsKey(TIMER_VALUE))
            viewModel.timerLimit = savedInstanceState.getLong(TIMER_VALUE, 60000L);
        if (savedInstanceState.containsKey(TIMER))
            viewModel.resendCodeTimer.setValue(savedInstanceState.getBoolean(TIMER));
        if (savedInstanceState.containsKey(CONTINUE_BUTTON))
            viewModel.verifyCodeButton.setValue(savedInstanceState.getBoolean(CONTINUE_BUTTON));
        if (savedInstanceState.containsKey(RESEND_SMS))
            viewModel.resendSmsTextView.setValue(savedInstanceState.getBoolean(RESEND_SMS));
        if (savedInstanceState.containsKey(TEXT_WATCHER_VALUE))
            viewModel.registerUnRegisterWatcher.setValue(savedInstanceState.getBoolean(TEXT_WATCHER_VALUE));
        if (savedInstanceState.containsKey(FREEZE_VIEW))
            viewModel.freezeView.setValue(savedInstanceState.getBoolean(FREEZE_VIEW));
        if (savedInstanceState.containsKey(EDIT_VIEW))
            viewModel.editView.setValue(savedInstanceState.getBoolean(EDIT_VIEW));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setTimerViewValue(TextView v, long value) {
        // Formats milliseconds as a duration. For example, 65000 gives 1:05. Using UTC stops a
        // local time-zone offset from shifting the minutes. The pattern has no hour field, so
        // 3600000 ms or more wraps back to 0:00.
        SimpleDateFormat formatter = new SimpleDateFormat("m:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(value);
        v.setText(formatter.format(date));
    }

    /**
     * Show error messages to the UI
     */
    @Override
    protected void showToast(String str) {
        // Errors appear in the inline warning view instead of a toast, and the next keystroke
        // hides it. A null message is ignored.
        if (str == null)
            return;
        viewModel.getTvWarning().set(true);
        binding.tvWarning.setText(str);
    }
}
