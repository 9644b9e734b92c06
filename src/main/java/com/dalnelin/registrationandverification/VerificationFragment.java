/*
 * Runs the six-field one-time-code screen of phone verification as a bottom sheet, with its state
 * held in an activity-scoped RegistrationViewModel. The fragment mostly writes LiveData flags on
 * the view model and reacts to them in observeLiveData. Those flags drive the continue button, the
 * resend control, the freeze overlay, whether the fields can be edited, the countdown and whether
 * the TextWatcher is attached. One shared TextWatcher moves focus between the six fields and, once
 * all are filled, publishes the code to viewModel.code, whose observer fills the fields and calls
 * validate. processTimer picks the verification source from the resend count, and the remaining
 * time and the flags pass through the instance-state bundle across recreation.
 */
package com.dalnelin.registrationandverification;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseBottomSheet;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentVerificatonBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

public class VerificationFragment extends BaseBottomSheet implements View.OnClickListener {

    private String TAG = getClass().getSimpleName();

    /**
     * Bundle keys shared by onSaveInstanceState and onRestore; each value must be written and read
     * under the same key.
     */
    private final String TIMER_VALUE = "timer_value";
    private final String TIMER = "timer";
    private final String CONTINUE_BUTTON = "continueButton";
    private final String TEXT_WATCHER_VALUE = "registerUnRegisterWatcher";
    private final String RESEND_SMS = "resend_sms";
    private final String FREEZE_VIEW = "Freeze_View";
    private final String EDIT_VIEW = "edit_view";
    private FragmentVerificatonBinding binding;
    private RegistrationViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Created by registerTimer and set to null by dismiss; observers that see null return early,
     * and processTimer dereferences it, so it must exist before any resend request.
     */
    CustomCountDownTimer timer;
    /**
     * Resend count at which processTimer reports CODE_LIMIT_REACHED instead of requesting another
     * code.
     */
    private final int CODE_LIMIT = 3;
    /**
     * A single instance is attached to all six fields, so its callback works out which field
     * changed from which one has focus.
     */
    TextWatcher textWatcher;
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());

    @Override
    protected View initializeView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verificaton, container, false);
        // Order matters: the view model must exist before onRestore writes saved values into it,
        // and those values must be in place before initialize builds the timer from timerLimit and
        // attaches the observers.
        setViewModel();
        onRestore(savedInstanceState);
        initialize();
        return binding.getRoot();
    }

    @Override
    protected void onDialogCreated() {
        expand();
    }

    @Override
    protected void setViewModel() {
        // Scoped to the activity, so this instance, with its timer, flags and code, is shared with
        // other fragments of that activity that ask for RegistrationViewModel and outlives this
        // fragment's view; viewModelFactory must already be injected.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(RegistrationViewModel.class);
    }

    @Override
    protected void initialize() {
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        // The number line is shown only once a country is set; the dial code and number are joined
        // by a space, e.g. "+1" and "5551234" give "+1 5551234".
        if (viewModel.country.getValue() != null)
            binding.setData(viewModel.country.getValue().getDial_code() + " " + viewModel.phone_number);
        binding.verifyTvRequestAgainContent.setText(getString(com.zenvinex.neeopost.R.string.txt_resend_accesscode_text_one).replace("PLACE_HOLDER", "60"));

        binding.verifyEtCode1.requestFocus();

        binding.verifyTvWrongNumber.setOnClickListener(this);
        binding.verifyBtnContinue.setOnClickListener(this);
        // registerTimer and inItWatcher must run before observeLiveData, because the
        // resendCodeTimer and registerUnRegisterWatcher observers return early while timer or
        // textWatcher is null and would drop a restored value.
        registerTimer();
        inItWatcher();
        binding.verifyTvResendSms.setOnClickListener(this);
        binding.vFreezeEverything.setOnClickListener(this);
        setTransparentBg();
        observeLiveData();
    }


    /**
     * Only builds the watcher; it is attached to the fields when registerUnRegisterWatcher becomes
     * true.
     */
    private void inItWatcher() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A character was typed, so focus moves forward one field, but only if the next
                // field is still empty: typing 7 into field 3 while field 4 is blank focuses field
                // 4, and if field 4 already holds a digit, focus stays put.
                if (!TextUtils.isEmpty(s)) {
                    if (binding.verifyEtCode1.hasFocus() && binding.verifyEtCode2.getText().toString().length() == 0) {
                        binding.verifyEtCode2.requestFocus();
                    } else if (binding.verifyEtCode2.hasFocus() && binding.verifyEtCode3.getText().toString().length() == 0) {
                        binding.verifyEtCode3.requestFocus();
                    } else if (binding.verifyEtCode3.hasFocus() && binding.verifyEtCode4.getText().toString().length() == 0) {
                        binding.verifyEtCode4.requestFocus();
                    } else if (binding.verifyEtCode4.hasFocus() && binding.verifyEtCode5.getText().toString().length() == 0) {
                        binding.verifyEtCode5.requestFocus();
                    } else if (binding.verifyEtCode5.hasFocus() && binding.verifyEtCode6.getText().toString().length() == 0) {
                        binding.verifyEtCode6.requestFocus();
                    } else if (binding.verifyEtCode6.hasFocus() && binding.verifyEtCode6.getText().toString().length() == 1) {
                        // When the last field completes the code, it is published to
                        // viewModel.code; the code observer then refills the fields and calls
                        // validate, so no button press is needed.
                        if (isCodeEntered())
                            viewModel.code.setValue(enteredCode());
                    }
                } else {//empty case
                    // A field was cleared, so focus moves back one field: clearing field 5 returns
                    // focus to field 4, while field 1 has no earlier field and keeps focus.
                    if (binding.verifyEtCode2.hasFocus() && binding.verifyEtCode2.getText().toString().length() == 0) {
                        binding.verifyEtCode1.requestFocus();
                    } else if (binding.verifyEtCode3.hasFocus() && binding.verifyEtCode3.getText().toString().length() == 0) {
                        binding.verifyEtCode2.requestFocus();
                    } else if (binding.verifyEtCode4.hasFocus() && binding.verifyEtCode4.getText().toString().length() == 0) {
                        binding.verifyEtCode3.requestFocus();
                    } else if (binding.verifyEtCode5.hasFocus() && binding.verifyEtCode5.getText().toString().length() == 0) {
                        binding.verifyEtCode4.requestFocus();
                    } else if (binding.verifyEtCode6.hasFocus() && binding.verifyEtCode6.getText().toString().length() == 0) {
                        binding.verifyEtCode5.requestFocus();
                    }
                }
            }
        };
    }


    public void registerTimer() {
        // Counts down from the view model's remaining time in one-second steps, so a restored
        // timerLimit picks up where the previous view stopped.
        timer = new CustomCountDownTimer(viewModel.timerLimit, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
                // Writing each tick back to the view model lets onSaveInstanceState and the next
                // registerTimer pick up the remaining time.
                viewModel.timerLimit = millisUntilFinished;
                NeeoLogger.LogVerbose(TAG, new SimpleDateFormat("m:ss").format(new Date(millisUntilFinished)));
                setTimerViewValue(binding.verifyTvSmsTimer, millisUntilFinished);
                setTimerViewValue(binding.verifyTvCallTimer, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // When time runs out, the limit is reset, the countdown flag is switched off and
                // the resend control is re-enabled through its observer.
                viewModel.resetTimerLimit();
                setTimerViewValue(binding.verifyTvCallTimer, viewModel.timerLimit);
                viewModel.resendCodeTimer.setValue(Boolean.FALSE);//resend code timer stopped
                viewModel.resendSmsTextView.setValue(Boolean.TRUE);//resend sms text view enabled
            }

        };
    }

    /**
     * Returns without doing anything when no view has been inflated, because binding is only set
     * in initializeView.
     */
    public void resetTexts() {
        if (binding == null) return;
        binding.verifyEtCode1.setText("");
        binding.verifyEtCode2.setText("");
        binding.verifyEtCode3.setText("");
        binding.verifyEtCode4.setText("");
        binding.verifyEtCode5.setText("");
        binding.verifyEtCode6.setText("");
    }

    /**
     * Each field's listener list would accept the same watcher twice and fire it twice per change,
     * so the registerUnRegisterWatcher observer removes the watcher before adding it.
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
        viewModel.freezeView.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) return;
                // While the overlay is visible, taps on it reach onClick, which shows the current
                // toast again.
                binding.vFreezeEverything.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });

        viewModel.editView.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) return;
                binding.verifyEtCode1.setEnabled(aBoolean);
                binding.verifyEtCode2.setEnabled(aBoolean);
                binding.verifyEtCode3.setEnabled(aBoolean);
                binding.verifyEtCode4.setEnabled(aBoolean);
                binding.verifyEtCode5.setEnabled(aBoolean);
                binding.verifyEtCode6.setEnabled(aBoolean);
            }
        });

        //used to enable/disable text view of resend sms on clicking sms or call
        viewModel.resendSmsTextView.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The enabled state and the icon change together, so the disabled drawable appears
                // exactly when the control cannot be clicked.
                if (aBoolean == null) return;
                binding.verifyTvResendSms.setEnabled(aBoolean);
                if (aBoolean) {
                    binding.verifyTvResendSms.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.neeo_resend_sms, 0, 0, 0);
                } else
                    binding.verifyTvResendSms.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.neeo_resend_sms_disbaled, 0, 0, 0);
            }
        });

        viewModel.resendCodeTimer.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Both branches cancel first, so a restart never leaves an earlier countdown
                // running; false also sets the call timer label back to the reset limit.
                if (aBoolean == null || timer == null) return;
                if (aBoolean) {
                    timer.cancel();
                    timer.start();
                } else {
                    viewModel.resetTimerLimit();
                    setTimerViewValue(binding.verifyTvCallTimer, viewModel.timerLimit);
                    timer.cancel();
                }
            }
        });

        viewModel.registerUnRegisterWatcher.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Removing and then adding keeps exactly one copy of the watcher per field,
                // however many times true is set; an exception during this is caught and ignored.
                if (aBoolean == null || textWatcher == null) return;
                if (aBoolean) {
                    NeeoLogger.LogError(TAG, "TextWatcherAdded");
                    try {
                        removeTextWatcher();
                        addTextWatcher();
                    } catch (Exception ex) {

                    }
                } else {
                    NeeoLogger.LogError(TAG, "TextWatcherRemoved...");
                    removeTextWatcher();
                }
            }
        });

        viewModel.code.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String code) {
                // A non-empty code must be at least six characters long, since characters 0 to 5
                // are read. The watcher is detached while the fields are filled, otherwise each
                // setText would move focus and, on the last field, publish the code again.
                // validate runs only while the fragment is attached to an activity, because it
                // reads resources.
                if (code != null && !code.isEmpty()) {
                    viewModel.registerUnRegisterWatcher.setValue(false);
                    binding.verifyEtCode1.setText(String.valueOf(code.charAt(0)));//setting code 1 of OneTime password
                    binding.verifyEtCode1.setSelection(binding.verifyEtCode1.getText().length());
                    binding.verifyEtCode2.setText(String.valueOf(code.charAt(1)));//setting code 2 of OneTime password
                    binding.verifyEtCode2.setSelection(binding.verifyEtCode2.getText().length());
                    binding.verifyEtCode3.setText(String.valueOf(code.charAt(2)));//setting code 3 of OneTime password
                    binding.verifyEtCode3.setSelection(binding.verifyEtCode3.getText().length());
                    binding.verifyEtCode4.setText(String.valueOf(code.charAt(3)));//setting code 4 of OneTime password
                    binding.verifyEtCode4.setSelection(binding.verifyEtCode4.getText().length());
                    binding.verifyEtCode5.setText(String.valueOf(code.charAt(4)));//setting code 5 of OneTime password
                    binding.verifyEtCode5.setSelection(binding.verifyEtCode5.getText().length());
                    binding.verifyEtCode6.setText(String.valueOf(code.charAt(5)));//setting code 6 of OneTime password
                    binding.verifyEtCode6.setSelection(binding.verifyEtCode6.getText().length());
                    viewModel.registerUnRegisterWatcher.setValue(true);
                    if (isAdded() && getActivity() != null)
                        validate();
                } else {
                    // A null or empty code is handled as a request for a new code through
                    // processTimer(false).
                    NeeoLogger.LogVerbose(TAG, "viewModel.code.observe");
                    processTimer(false);
                }
            }
        });

        viewModel.verifyCodeButton.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) return;
                // Only true restyles the button; false disables it but keeps whatever look it
                // already had.
                binding.verifyBtnContinue.setEnabled(aBoolean);
                if (aBoolean) {
                    binding.verifyBtnContinue.setBackgroundResource(R.drawable.neeo_round_stroke);
                    binding.verifyBtnContinue.setTextColor(getResources().getColor(com.dalnelin.customui.R.color.colorPrimary));
                }
            }
        });

    }


    @Override
    public void dismiss() {
        viewModel.customVerification.setValue(Boolean.FALSE);
        // The countdown flag is cleared while timer is still set, so its observer can cancel the
        // countdown before the reference is dropped.
        if (viewModel != null && viewModel.resendCodeTimer != null)
            viewModel.resendCodeTimer.setValue(Boolean.FALSE);
        timer = null;
        // The watcher is detached before resetTexts, so that clearing the six fields does not move
        // focus between them.
        if (viewModel != null && viewModel.registerUnRegisterWatcher != null)
            viewModel.registerUnRegisterWatcher.setValue(Boolean.FALSE);
        resetTexts();
        viewModel.setRegistrationStatus(RegistrationStatus.NONE);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.verifyTvWrongNumber) {
            dismiss();
        } else if (v == binding.verifyTvResendSms) {
            // With no network, a toast is shown and processTimer is not reached.
            if (!Constants.isNetworkAvailable(requireActivity())) {
                viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
                return;
            }
            // true is forwarded to verifyPhoneFromFirebase when the FIREBASE source is chosen.
            processTimer(true);
        } else if (v == binding.verifyBtnContinue) {
            validate();
        } else if (v == binding.vFreezeEverything) {
            String toastMessage = viewModel.mToast.getValue();
            //this field is used only to re post toast which should be on top even if user is clicking somewhere on screen
            if (toastMessage != null && !toastMessage.isEmpty()) {
                viewModel.mToast.setValue(toastMessage);
            }
        }
    }

    private void validate() {
        // With an incomplete code the toast is shown and the method returns, leaving the button
        // and the watcher as they are.
        if (!isCodeEntered()) {
            viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_six_digit_code));
            return;
        }
        // The button and the watcher are switched off before the request, so further typing
        // neither moves focus nor publishes the code again.
        viewModel.verifyCodeButton.setValue(Boolean.FALSE);
        viewModel.registerUnRegisterWatcher.setValue(Boolean.FALSE);
        switch (viewModel.getVerificationSource()) {
            case NEXMO:
                if (isCodeEntered()) {
                    viewModel.parseOneTimeCode(enteredCode());
                }
                break;
            case FIREBASE:
                if (!viewModel.hasVerificationId()) {
                    viewModel.mToast.setValue(getString(R.string.txt_please_wait));
                } else if (viewModel.hasVerificationId() && isCodeEntered()) {
                    // Worked path: if code is still empty, setting it to e.g. "123456" makes the
                    // code observer refill the fields and call validate again; that second pass
                    // finds code non-empty and sets verifyUserFromFirebase.
                    if (viewModel.code.getValue() == null || viewModel.code.getValue().isEmpty())
                        viewModel.code.setValue(enteredCode());
                    else
                        viewModel.verifyUserFromFirebase.setValue(true);
                }
                break;
        }
    }

    /**
     * The Boolean parameter shadows the field, so the countdown is reached as this.timer; the
     * parameter is only forwarded to verifyPhoneFromFirebase.
     */
    private void processTimer(Boolean timer) {
        logger.logv(viewModel.mForceResendSmsCount);
        // Only a count of exactly 3 stops here; counts 0 and 1 take FIREBASE, and 2 or any other
        // count above 1 takes NEXMO. The count is read here but never changed.
        if (viewModel.mForceResendSmsCount == CODE_LIMIT) {
            viewModel.setRegistrationStatus(RegistrationStatus.CODE_LIMIT_REACHED);
        } else {
            // Sets the countdown length from the view model's remaining time; the countdown itself
            // is started by the resendCodeTimer observer.
            this.timer.setMillisInFuture(viewModel.timerLimit);
            viewModel.verifyCodeButton.setValue(Boolean.TRUE);
            viewModel.resendSmsTextView.setValue(Boolean.FALSE);//disabling resending sms on text view on call
            if (viewModel.mForceResendSmsCount < 2) {
                viewModel.setVerificationSource(RegistrationViewModel.VerificationType.FIREBASE);//setting verification type
                viewModel.verifyPhoneFromFirebase.setValue(timer);//verify firebase - request for code through sms or call
            } else {//switching to nexmo verification from code
                viewModel.setVerificationSource(RegistrationViewModel.VerificationType.NEXMO);
                viewModel.customVerification.setValue(Boolean.TRUE);//request for code from nexmo
            }
        }

    }

    /**
     * Every field must hold exactly one character; a single empty field fails the whole check.
     */
    private boolean isCodeEntered() {
        return binding.verifyEtCode1.getText().toString().length() == 1
                && binding.verifyEtCode2.getText().toString().length() == 1
                && binding.verifyEtCode3.getText().toString().length() == 1
                && binding.verifyEtCode4.getText().toString().length() == 1
                && binding.verifyEtCode5.getText().toString().length() == 1
                && binding.verifyEtCode6.getText().toString().length() == 1;
    }

    /**
     * Joins the six fields in order, e.g. 1, 2, 3, 4, 5 and 6 give "123456"; each caller checks
     * isCodeEntered first.
     */
    private String enteredCode() {
        return binding.verifyEtCode1.getText().toString().trim() +
                binding.verifyEtCode2.getText().toString().trim() +
                binding.verifyEtCode3.getText().toString().trim() +
                binding.verifyEtCode4.getText().toString().trim() +
                binding.verifyEtCode5.getText().toString().trim() +
                binding.verifyEtCode6.getText().toString().trim();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 60000 is not written, so on restore timerLimit keeps whatever the view model holds; any
        // other remaining time, e.g. 42000, is saved.
        if (viewModel.timerLimit != 60000L)
            outState.putLong(TIMER_VALUE, viewModel.timerLimit);

        // Each flag is saved only when it has a value, and onRestore checks containsKey, so an
        // unsaved flag stays untouched instead of turning false.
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

    /**
     * Runs before initialize, so the restored flags are already set when observeLiveData attaches
     * observers, and each observer receives them once the view lifecycle becomes active.
     */
    private void onRestore(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(TIMER_VALUE)) {
                viewModel.timerLimit = savedInstanceState.getLong(TIMER_VALUE, 60000L);
            }

            if (savedInstanceState.containsKey(TIMER)) {
                viewModel.resendCodeTimer.setValue(savedInstanceState.getBoolean(TIMER));
            }

            if (savedInstanceState.containsKey(CONTINUE_BUTTON)) {
                viewModel.verifyCodeButton.setValue(savedInstanceState.getBoolean(CONTINUE_BUTTON));
            }

            if (savedInstanceState.containsKey(RESEND_SMS)) {
                viewModel.resendSmsTextView.setValue(savedInstanceState.getBoolean(RESEND_SMS));
            }

            if (savedInstanceState.containsKey(TEXT_WATCHER_VALUE)) {
                viewModel.registerUnRegisterWatcher.setValue(savedInstanceState.getBoolean(TEXT_WATCHER_VALUE));
            }

            if (savedInstanceState.containsKey(FREEZE_VIEW)) {
                viewModel.freezeView.setValue(savedInstanceState.getBoolean(FREEZE_VIEW));
            }

            if (savedInstanceState.containsKey(EDIT_VIEW)) {
                viewModel.editView.setValue(savedInstanceState.getBoolean(EDIT_VIEW));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops the ticks before the view goes away, because onTick writes to views in binding.
        if (timer != null)
            timer.cancel();
        super.onDestroyView();
    }

    private void setTimerViewValue(TextView textView, long timerLimit) {
        // UTC is set because Date counts from the epoch: 45000 ms formats as "0:45", whereas a
        // zone offset of +05:30 would show "30:45".
        SimpleDateFormat format = new SimpleDateFormat("m:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        textView.setText(format.format(new Date(timerLimit)));
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }


}
