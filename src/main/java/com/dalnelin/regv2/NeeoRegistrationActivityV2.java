/*
 * Runs phone-number registration inside a navigation host whose screens are phone entry and code
 * verification. It requests an SMS code through Firebase phone auth and switches to a server-side
 * custom verification when Firebase throttles or blocks the number. The activity and
 * RegistrationViewModel talk mostly through LiveData: observers turn registrationStatus changes
 * into UI flags, and Firebase callbacks write the verification id, resend token and code back into
 * the view model. Once Firebase sign-in succeeds, registerUser sends device and phone details to
 * the backend, and a successful reply moves the progress bar to 100, which opens profile setup. An
 * SMS User Consent receiver is registered in initialize and unregistered in onDestroy, and it
 * fills in the code from an incoming message.
 */
package com.dalnelin.regv2;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.bo.Countries;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoRegistrationV2Binding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.profilesetup.NeeoProfileSetupActivity;
import com.dalnelin.registrationandverification.RegistrationStatus;
import com.dalnelin.registrationandverification.RegistrationViewModel;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.SessionManager;
import com.zenvinex.neeopost.network.requestentity.RequestUserClient;
import com.zenvinex.neeopost.network.responseentity.ResponseCreateUser;
import com.zenvinex.neeopost.network.responseentity.ResponseDetectCountry;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.ServerDateManager;
import com.scottyab.rootbeer.RootBeer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NeeoRegistrationActivityV2 extends BaseActivity {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Request code for the SMS consent intent, started from the broadcast receiver and matched
     * again in onActivityResult.
     */
    private static final int SMS_CONSENT_REQUEST = 2;
    /**
     * Bundle keys that onSaveInstanceState writes and onRestore reads back, so the verification
     * state survives recreation of the activity.
     */
    private final String VERIFY_ID_KEY = "verification_id";
    private final String PHONE_NO = "phone_number";
    private final String COUNTRY = "country";
    private final String SMS_COUNT = "number_times_requested_sms";
    private final String RESEND_TOKEN = "resend_sms_token";
    private final String REGISTRATION_STATUS = "registration_status";
    /**
     * Public key for the pending toast text, which is saved and restored like the private keys
     * above.
     */
    public static final String TOAST_VALUE = "toast_value";
    /**
     * Built by setupFirebaseCallback in initialize; both verifyPhoneNumber calls in
     * requestVerification pass it, so it has to exist before any verification request.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    private RegistrationViewModel viewModel;
    /**
     * Supplied by injection; setViewModel passes it to ViewModelProvider to create the
     * RegistrationViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ActivityNeeoRegistrationV2Binding binding;
    /**
     * Navigation controller of the first fragment's NavHostFragment, resolved in initialize;
     * onResume and onPause attach and detach the destination listener on it.
     */
    private NavController controller;
    /**
     * Starts disabled; registerUser's observer enables it while the create-user request is LOADING
     * and disables it again on ERROR, and onBackPressed checks isEnabled before deferring to the
     * default back behaviour.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // Do nothing
            // This callback will be used to disable the back button while creating (POSTING) user.
        }
    };

    @Override
    protected void setBinding() {
        // Inflates the registration layout as the content view and keeps the generated binding,
        // which later code uses for the back icon, progress bar and step labels.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_registration_v2);
    }

    @Override
    protected void setViewModel() {
        // Scoped to this activity, so a configuration change keeps the same view model and the
        // fields the observers rely on.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RegistrationViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // On Android 13 and later the receiver is registered with an explicit export flag. Both
        // branches require the sender to hold SmsRetriever.SEND_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsVerificationReceiver, new IntentFilter(
                    SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsVerificationReceiver, new IntentFilter(
                    SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null);
        }
        // Starts SMS User Consent listening, without which the receiver above would get no
        // SMS_RETRIEVED broadcast.
        registerCustomAuthApi();
        // Throws IllegalStateException when the first fragment is not a NavHostFragment, so the
        // layout must place the nav host first.
        controller = getNavController();
        // LiveData values restored here reach the observers added later in observeData, because
        // LiveData hands its latest value to a new observer once the activity is started.
        onRestore(savedInstanceState);
        // Must run before observeData so that requestVerification, started by the
        // verifyPhoneFromFirebase observer, finds non-null callbacks.
        setupFirebaseCallback();
        // Fills the view model's country map from the string array; the countriesResponse observer
        // looks up the detected ISO code in mCountries, so this comes before detectCountry.
        viewModel.readCountries(getResources().getStringArray(R.array.countries));
        detectCountry();
        // Sync time with the server in the background.
        new Thread(() -> {
            try {
                // Runs only when a network is reachable, and any exception is printed and
                // swallowed, so a failed time sync never interrupts registration.
                if (Constants.isNetworkAvailable(NeeoRegistrationActivityV2.this)) {
                    ServerDateManager.getInstance(getApplicationContext()).syncTimeWithServer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
        // Observers are attached after onRestore and setupFirebaseCallback, for the reasons given
        // at those calls.
        observeData();
        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        // Detect if device is rooted

        viewModel.isRooted = isRooted(NeeoRegistrationActivityV2.this);

    }

    /**
     * With a SIM, the view model derives the country from TelephonyManager. Without one, it asks
     * the network, and that result comes back through countriesResponse. The custom key records
     * which path ran for crash reports.
     */
    private void detectCountry() {
        if (viewModel.isSimExists(((TelephonyManager) getSystemService(TELEPHONY_SERVICE)))) {
            NeeoLogger.FirebaseCustomKey("is_sim_exists", true);
            viewModel.processCountry(((TelephonyManager) getSystemService(TELEPHONY_SERVICE)));
        } else {
            NeeoLogger.FirebaseCustomKey("is_sim_exists", false);
            viewModel.detectCountry();
        }
    }

    /**
     * Binds the view model's LiveData to this activity's lifecycle. The registrationStatus
     * observer maps each status to UI flags such as the verify button, resend timer and
     * freeze/edit state. The other observers start Firebase or custom verification, sign in, or
     * show toasts.
     */
    private void observeData() {
        // A null or empty value is a cleared toast.
        viewModel.mToast.observe(this, message -> {
            if (message != null && !message.isEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // Each new step value animates the bar from its current progress; see animateProgression.
        viewModel.stepProgress.observe(this, this::animateProgression);
        viewModel.countriesResponse.observe(this, new Observer<Resource<ResponseDetectCountry>>() {
            @Override
            public void onChanged(Resource<ResponseDetectCountry> resource) {
                // LOADING is ignored. A SUCCESS without data is skipped, and ERROR only shows a
                // generic toast.
                switch (resource.status) {
                    case SUCCESS:
                        if (resource.data == null) {
                            return;
                        }
                        NeeoLogger.FirebaseCustomKey("country_iso_code", resource.data.getGeopluginCountryCode());
                        // The ISO code from the detection response is the key into the map built
                        // by readCountries.
                        viewModel.country.setValue(viewModel.mCountries.get(resource.data.getGeopluginCountryCode()));
                        break;
                    case ERROR:
                        Toast.makeText(NeeoRegistrationActivityV2.this, getResources().getString(R.string.txt_went_wrong), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        viewModel.registrationStatus.observe(this, status -> {
            if (status == null) {
                return;
            }
            NeeoLogger.LogError(TAG, "registrationStatus: " + status.name());
            // For example, NETWORK_EXCEPTION re-enables the text watcher and verify button, so the
            // user can retry the same code without retyping it.
            switch (status) {
                case FIREBASE_SIGNIN_EXCEPTION:
                case NETWORK_EXCEPTION:
                    viewModel.registerUnRegisterWatcher.setValue(true);
                    viewModel.verifyCodeButton.setValue(true);
                    break;
                case FIREBASE_EXCEPTION:
                    // A generic Firebase failure only stops the resend countdown; HALTED below
                    // also hides resend, freezes the view and blocks editing.
                    viewModel.resendCodeTimer.setValue(false);
                    break;
                case CODE_LIMIT_REACHED:
                    viewModel.freezeView.setValue(true);
                    viewModel.mToast.setValue(getString(com.zenvinex.neeopost.R.string.txt_code_limit_reached));
                    break;
                case HALTED:
                    viewModel.resendCodeTimer.setValue(false);
                    viewModel.resendSmsTextView.setValue(false);
                    viewModel.freezeView.setValue(true);
                    viewModel.editView.setValue(false);
                    break;
                case CUSTOM_AUTH_ERROR:
                    viewModel.resendSmsTextView.setValue(true);
                    break;
                case CUSTOM_AUTH_WAITING:
                    viewModel.verifyCodeButton.setValue(true);
                    viewModel.resendCodeTimer.setValue(true);
                    // Each SMS sent through the custom path, like each Firebase code sent below,
                    // adds one to mForceResendSmsCount, which is saved across recreation.
                    viewModel.mForceResendSmsCount += 1;
                    break;
                case CUSTOM_AUTH_CODE_ERROR:
                    viewModel.verifyCodeButton.setValue(true);
                    viewModel.registerUnRegisterWatcher.setValue(true);
                    viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_invalid_code));
                    break;
                case CUSTOM_AUTH_DONE:
                    // The server has approved the code; its token is now exchanged for a Firebase
                    // session.
                    signInWithCustomToken();
                    break;
                case FIREBASE_CODE_SENT:
                    viewModel.resendCodeTimer.setValue(true);
                    viewModel.mForceResendSmsCount += 1;
                    break;
                default:
                    break;
            }
        });
        // A true value means resend with the stored token and false means a first request; null is
        // skipped.
        viewModel.verifyPhoneFromFirebase.observe(this, aBoolean -> {
            if (aBoolean == null) {
                return;
            }
            getNeeoLogger().logv(TAG, "viewModel.verifyPhoneFromFirebase.observe");
            requestVerification(aBoolean);
        });
        viewModel.verifyUserFromFirebase.observe(this, aBoolean -> {
            // The emitted value is not read. Any emission signs in with the stored verification id
            // and the code currently in the view model.
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(viewModel.mVerificationID, viewModel.code.getValue());
            signInWithPhoneAuthCredential(credential);
        });
        viewModel.customVerification.observe(this, aBoolean -> {
            // Only a true value starts the server-side verification, whose progress arrives
            // through getCustomVerificationResponse.
            if (aBoolean != null && aBoolean) {
                NeeoLogger.LogError(TAG, "Verify with custom Auth");
                viewModel.startRemoteVerification();
            }
        });
        viewModel.getCustomVerificationResponse().observe(this, resource -> {
            if (resource == null) {
                return;
            }
            // LOADING, SUCCESS and ERROR map to the CUSTOM_AUTH_INITIATED, CUSTOM_AUTH_WAITING and
            // CUSTOM_AUTH_ERROR or HALTED statuses, which the registrationStatus observer then
            // turns into UI changes.
            switch (resource.status) {
                case LOADING:
                    viewModel.setRegistrationStatus(RegistrationStatus.CUSTOM_AUTH_INITIATED);
                    break;
                case SUCCESS:
                    viewModel.setRegistrationStatus(RegistrationStatus.CUSTOM_AUTH_WAITING);
                    showCustomToast();
                    break;
                case ERROR:
                    // The NUMBER_BLOCKED message, matched case-insensitively, halts the flow with
                    // a suspicious-activity toast; any other non-empty message is shown as is.
                    if (!TextUtils.isEmpty(resource.message) && resource.message.equalsIgnoreCase("NUMBER_BLOCKED")) {
                        viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_suspicios_activity));
                        viewModel.setRegistrationStatus(RegistrationStatus.HALTED);
                    } else {
                        if (!TextUtils.isEmpty(resource.message)) {
                            viewModel.mToast.postValue(resource.message);
                        }
                        viewModel.setRegistrationStatus(RegistrationStatus.CUSTOM_AUTH_ERROR);
                    }
                    break;
            }
        });
    }

    /**
     * Restores each field only when its key is present, so a bundle from before any verification
     * leaves the view model untouched. Country and resend token come back from Gson JSON. A saved
     * status string such as "HALTED" becomes RegistrationStatus.HALTED through valueOf, and an
     * empty string is skipped.
     */
    private void onRestore(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        String mStatus;
        if (savedInstanceState.containsKey(VERIFY_ID_KEY)) {
            getNeeoLogger().logv(TAG, savedInstanceState.getString(VERIFY_ID_KEY, ""));
            viewModel.mVerificationID = savedInstanceState.getString(VERIFY_ID_KEY, "");
        }
        if (savedInstanceState.containsKey(PHONE_NO)) {
            getNeeoLogger().logv(TAG, savedInstanceState.getString(PHONE_NO, ""));
            viewModel.phone_number = savedInstanceState.getString(PHONE_NO, "");
        }
        if (savedInstanceState.containsKey(COUNTRY)) {
            getNeeoLogger().logv(TAG, savedInstanceState.getString(COUNTRY, ""));
            viewModel.country.setValue(new Gson().fromJson(savedInstanceState.getString(COUNTRY, ""), Countries.class));
        }
        if (savedInstanceState.containsKey(RESEND_TOKEN)) {
            getNeeoLogger().logv(TAG, savedInstanceState.getString(RESEND_TOKEN, ""));
            viewModel.mForceResendToken = new Gson().fromJson(savedInstanceState.getString(RESEND_TOKEN, ""), PhoneAuthProvider.ForceResendingToken.class);
        }
        if (savedInstanceState.containsKey(SMS_COUNT)) {
            getNeeoLogger().logv(TAG, savedInstanceState.getInt(SMS_COUNT, -1) + "");
            // The log line uses -1 as its default, but the stored count defaults to 0; the key
            // check above means neither default is normally reached.
            viewModel.mForceResendSmsCount = savedInstanceState.getInt(SMS_COUNT, 0);
        }
        if (savedInstanceState.containsKey(REGISTRATION_STATUS)) {
            mStatus = savedInstanceState.getString(REGISTRATION_STATUS, "");
            getNeeoLogger().logv(TAG, mStatus);
            if (mStatus != null && !mStatus.isEmpty()) {
                viewModel.setRegistrationStatus(RegistrationStatus.valueOf(mStatus));
            }
        }
        if (savedInstanceState.containsKey(TOAST_VALUE)) {
            getNeeoLogger().logv(TAG, savedInstanceState.getString(TOAST_VALUE, ""));
            viewModel.mToast.setValue(savedInstanceState.getString(TOAST_VALUE, ""));
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Mirrors onRestore. Country and resend token are stored as Gson JSON, while status and
        // toast are written only when non-null, so onRestore's containsKey checks then skip them.
        super.onSaveInstanceState(outState);
        outState.putString(VERIFY_ID_KEY, viewModel.mVerificationID);
        outState.putString(PHONE_NO, viewModel.phone_number);
        outState.putString(COUNTRY, new Gson().toJson(viewModel.country.getValue()));
        outState.putString(RESEND_TOKEN, new Gson().toJson(viewModel.mForceResendToken));
        outState.putInt(SMS_COUNT, viewModel.mForceResendSmsCount);
        if (viewModel.registrationStatus.getValue() != null) {
            outState.putString(REGISTRATION_STATUS, viewModel.registrationStatus.getValue().toString());
        }
        if (viewModel.mToast.getValue() != null) {
            outState.putString(TOAST_VALUE, viewModel.mToast.getValue().toString());
        }
    }

    /**
     * Builds the E.164-style number by joining the dial code and local number, so "+1" and
     * "2025550123" become "+12025550123". The selected country must be non-null. A resend does
     * nothing until onCodeSent has stored a token.
     */
    private void requestVerification(Boolean isResend) {
        getNeeoLogger().logv(TAG, "requestVerification " + isResend);
        if (!isResend) {
            viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_PENDING);
            PhoneAuthProvider.getInstance().verifyPhoneNumber(viewModel.country.getValue().getDial_code() + viewModel.phone_number, 0, TimeUnit.SECONDS, this, callbacks);
        } else {
            if (viewModel.mForceResendToken != null) {
                PhoneAuthProvider.getInstance().verifyPhoneNumber(viewModel.country.getValue().getDial_code() + viewModel.phone_number, 0, TimeUnit.SECONDS, this, callbacks, viewModel.mForceResendToken);
            }
        }
    }

    private void setupFirebaseCallback() {
        // The callbacks report the result of each verifyPhoneNumber call and write their outcome
        // into the view model as a registration status.
        callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            /*When Firebase auto verifies phone number or retrives OTP*/
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // A user already signed in to Firebase skips code handling and goes straight to
                // backend registration.
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    registerUser();
                    return;
                }
                final String otp = credential.getSmsCode();
                // A six-digit SMS code with a known verification id is put into the code field for
                // the normal verify flow. Without those, the credential itself is used to sign in,
                // as happens with instant verification.
                if (otp != null && otp.length() == 6 && !TextUtils.isEmpty(viewModel.mVerificationID)) {
                    NPLogger.LogError(TAG, "onVerificationCompleted");
                    viewModel.code.setValue(otp);
                } else {
                    NPLogger.LogError(TAG, "onVerificationCompleted Signin with auth");
                    signInWithPhoneAuthCredential(credential);
                }
            }

            /*When phone verification fails*/
            @Override
            public void onVerificationFailed(FirebaseException e) {
                getNeeoLogger().logv(TAG, "onVerificationFailed " + e.toString());
                // Throttling moves verification to the custom server path, marks Firebase as
                // blocked and sets the resend count to 2.
                if (e instanceof FirebaseTooManyRequestsException) {
                    NeeoLogger.LogError(TAG, "FirebaseTooManyRequestsException" + "-----");
                    viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_BLOCKED);
                    viewModel.mForceResendSmsCount = 2;
                    viewModel.setVerificationSource(RegistrationViewModel.VerificationType.NEXMO);
                    viewModel.customVerification.setValue(true);
                } else {
                    // Errors are told apart by comparing the localized message with string
                    // resources. A network failure before any resend token exists means no code
                    // was ever sent, so the status goes back to FIREBASE_PENDING; otherwise
                    // NETWORK_EXCEPTION re-enables code entry.
                    if (e.getLocalizedMessage() != null && e.getLocalizedMessage().equals(getString(com.zenvinex.neeopost.R.string.txt_firebase_exception_network_exception))) {
                        if (viewModel.mForceResendToken == null) {
                            viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_PENDING);
                        } else {
                            viewModel.setRegistrationStatus(RegistrationStatus.NETWORK_EXCEPTION);
                        }
                        viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
                    } else if (e.getLocalizedMessage() != null && e.getLocalizedMessage().equalsIgnoreCase(getString(com.zenvinex.neeopost.R.string.txt_firebase_exception_number_blocked))) {
                        viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_BLOCKED);
                        viewModel.mForceResendSmsCount = 2;
                        viewModel.setVerificationSource(RegistrationViewModel.VerificationType.NEXMO);
                        viewModel.customVerification.setValue(true);
                    } else if (e.getLocalizedMessage() != null && e.getLocalizedMessage().equalsIgnoreCase(getString(com.zenvinex.neeopost.R.string.txt_firebase_exception_invalid_number_format))) {
                        viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_number_format_invalid));
                        // An invalid number format halts the flow, since retrying the same number
                        // cannot succeed.
                        viewModel.setRegistrationStatus(RegistrationStatus.HALTED);
                    } else {
                        viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_EXCEPTION);
                        viewModel.mToast.postValue(getResources().getString(R.string.txt_went_wrong));
                    }
                }
                NPLogger.LogError(TAG, "onVerificationFailed " + e.getLocalizedMessage());
            }

            @Override
            public void onCodeSent(String verificationID, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                super.onCodeSent(verificationID, forceResendingToken);
                // Stores the verification id used to build credentials and the token that
                // requestVerification needs for a resend.
                viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_CODE_SENT);
                viewModel.mVerificationID = verificationID;
                viewModel.mForceResendToken = forceResendingToken;
                getNeeoLogger().logv(TAG, "onCodeSent " + verificationID);
                showCustomToast();
            }
        };
    }

    /**
     * Inflates the custom toast layout and shows it centred vertically, 100 pixels below centre,
     * for the long duration; it runs each time a code is sent by either path.
     */
    private void showCustomToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast,
                findViewById(R.id.toast_layout_root));

        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    private void signInWithCustomToken() {
        // Without an auth response there is no token to exchange, so the user only sees the
        // invalid-code toast.
        if (viewModel.getAuthResponse() == null) {
            viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_invalid_code));
            return;
        }
        // Connectivity is checked before the loading state is set, so an offline attempt ends with
        // FIREBASE_SIGNIN_EXCEPTION and never shows a spinner.
        if (!Constants.isNetworkAvailable(NeeoRegistrationActivityV2.this)) {
            viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_SIGNIN_EXCEPTION);
            viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
            return;
        }
        viewModel.setLoading(true);
        // The completion listener is bound to this activity and is dropped when the activity
        // stops. On success the status becomes FIREBASE_REGISTRATION_COMPLETE and backend
        // registration starts; on failure loading ends and the toast depends on connectivity at
        // that moment.
        FirebaseAuth.getInstance().signInWithCustomToken(viewModel.getAuthResponse().getToken()).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_REGISTRATION_COMPLETE);
                registerUser();
            } else {
                if(task.getException() != null) {
                    task.getException().printStackTrace();
                }
                viewModel.setLoading(false);
                viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_SIGNIN_EXCEPTION);
                if (!Constants.isNetworkAvailable(NeeoRegistrationActivityV2.this)) {
                    viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
                } else {
                    viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_invalid_code));
                }
            }
        }).addOnFailureListener(e -> {
        });
    }

    /**
     * Works like signInWithCustomToken but with a phone credential, and it also clears the warning
     * flag before loading starts.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        if (!Constants.isNetworkAvailable(NeeoRegistrationActivityV2.this)) {
            viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_SIGNIN_EXCEPTION);
            viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
            return;
        }
        viewModel.getTvWarning().set(false);
        viewModel.setLoading(true);
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_REGISTRATION_COMPLETE);
                registerUser();
            } else {
                if(task.getException() != null) {
                    task.getException().printStackTrace();
                }
                viewModel.setLoading(false);
                viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_SIGNIN_EXCEPTION);
                if (!Constants.isNetworkAvailable(NeeoRegistrationActivityV2.this)) {
                    viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
                } else {
                    viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_invalid_code));
                }
            }
        }).addOnFailureListener(e -> {
        });
    }

    /**
     * Registers the verified user with the backend.
     */
    public void registerUser() {
        try {
            // Sets the in-progress status before any step below can throw, so the catch block runs
            // with the status already set.
            viewModel.setRegistrationStatus(RegistrationStatus.USER_REGISTERED_PROGRESS);
            String mOSVersion = Build.VERSION.RELEASE;
            // The package versionName gets a fixed prefix, so a versionName of "5.2" is sent as
            // that prefix followed by "-5.2".
            String mApplicationVersion = "Neeo-" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            String mDeviceNameandModel = Build.MANUFACTURER + "-" + Build.MODEL;
            RequestUserClient requestUserClient = new RequestUserClient();
            requestUserClient.setAppID(viewModel.getUniqueID());
            requestUserClient.setAppClient("neeo");
            requestUserClient.setAppVer(mApplicationVersion);
            requestUserClient.setDP(2);
            requestUserClient.setDVenID(NeeoUtils.getDeviceId());
            requestUserClient.setDM(mDeviceNameandModel);
            requestUserClient.setOsVer(mOSVersion);
            // The backend receives the number with the plus removed, so "+1" and "2025550123"
            // become "12025550123".
            viewModel.mCreateUser.setPh(viewModel.country.getValue().getDial_code().replace("+", "") + viewModel.phone_number);
            viewModel.mCreateUser.setRequestUserClient(requestUserClient);
            // registerUser replaces createUserResponse, so the observer of an earlier call is
            // removed from the old LiveData first; only the latest call's result is handled.
            viewModel.createUserResponse.removeObservers(this);
            viewModel.registerUser();
            // LOADING blocks back navigation through both the activity callback and the nav
            // controller. SUCCESS stores the name, screen state, phone, country code, password
            // hash and API token, resets the wallet, then sets progress to 100, which makes
            // animateProgression open profile setup. ERROR unblocks back navigation and re-enables
            // code entry.
            viewModel.createUserResponse.observe(this, new Observer<Resource<ResponseCreateUser>>() {
                @Override
                public void onChanged(Resource<ResponseCreateUser> resource) {
                    switch (resource.status) {
                        case LOADING:
                            onBackPressedCallback.setEnabled(true);
                            if (controller instanceof NavHostController) {
                                ((NavHostController) controller).enableOnBackPressed(false);
                            }
                            break;
                        case SUCCESS:
                            try {
                                NeeoLogger.FirebaseCustomKey("user_mobile_number", viewModel.country.getValue().getDial_code() + viewModel.phone_number);
                                FirebaseCrashlytics.getInstance().setUserId(viewModel.country.getValue().getDial_code() + viewModel.phone_number);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            viewModel.insertString(Constants.previousname, resource.data.getCreateUserData().UserName);
                            viewModel.setLoading(false);
                            viewModel.insertScreenState(3);
                            viewModel.insertPhoneNumber();
                            viewModel.insertCountryCode();
                            viewModel.saveMd5Password();
                            viewModel.setRosterSyncState(true);
                            SessionManager.getInstance(getApplicationContext()).setApiToken(resource.data.getCreateUserData().token);
                            viewModel.resetWallet();
                            // success
                            viewModel.setStepProgress(100);
                            break;
                        case ERROR:
                            onBackPressedCallback.setEnabled(false);
                            if (controller instanceof NavHostController) {
                                ((NavHostController) controller).enableOnBackPressed(true);
                            }
                            viewModel.registerUnRegisterWatcher.postValue(true);
                            viewModel.verifyCodeButton.postValue(true);
                            viewModel.setLoading(false);
                            viewModel.mToast.setValue(resource.message);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // Reached when the package lookup fails or the country is null. The progress dialog is
            // dismissed and a generic toast is shown.
            getPd().dismiss();
            viewModel.mToast.setValue(getResources().getString(R.string.txt_went_wrong));
            e.printStackTrace();
        }
    }

    /**
     * Animates from the current progress to end over 1500 ms. Step labels change only when a
     * frame's value equals 30, 69, 70 or 100 exactly. The last frame always delivers the end
     * value, so targets of 30, 70 and 100 always reach their branch. At 100 the activity starts
     * profile setup and finishes itself.
     */
    private void animateProgression(int end) {
        ValueAnimator animation = ValueAnimator.ofInt(binding.progressBar.getProgress(), end);
        animation.addUpdateListener(valueAnimator -> {
            binding.progressBar.setProgress((Integer) valueAnimator.getAnimatedValue());
            if (((int) animation.getAnimatedValue()) == 30) {
                binding.tvStep1.setEnabled(true);
            } else if (((int) animation.getAnimatedValue()) == 70) {
                binding.tvStep2.setEnabled(true);
            } else if (((int) animation.getAnimatedValue()) == 69) {
                binding.tvStep2.setEnabled(false);
            } else if (((int) animation.getAnimatedValue()) == 100) {
                startActivity(new Intent(NeeoRegistrationActivityV2.this, NeeoProfileSetupActivity.class));
                finish();
            }
        });
        animation.setDuration(1500);
        animation.start();
    }

    private final NavController.OnDestinationChangedListener listener = (controller, destination, arguments) -> {
        // Clearing the toast to null on each screen change stops an old message from being saved
        // and shown again; the toast observer ignores null.
        viewModel.mToast.setValue(null);
        // The phone screen hides the back icon and sets progress to 30, and the verification
        // screen shows it and sets 70. onBackPressed uses that visibility to decide whether to ask
        // for confirmation.
        switch (destination.getId()) {
            case R.id.neeo_registration_phone:
                binding.ivBack.setVisibility(View.GONE);
                viewModel.setStepProgress(30);
                break;
            case R.id.neeo_registration_verification:
                binding.ivBack.setVisibility(View.VISIBLE);
                viewModel.setStepProgress(70);
                break;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is attached only while the activity is resumed and removed in onPause, so
        // each add has a matching remove.
        controller.addOnDestinationChangedListener(listener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        controller.removeOnDestinationChangedListener(listener);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initialize; the receiver is unregistered before the
        // superclass tears down the activity.
        unregisterReceiver(smsVerificationReceiver);
        super.onDestroy();
    }

    private NavController getNavController() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Treats the first fragment as the nav host; an empty list gives null, which fails the
        // check below.
        Fragment navHostFragment = fragments.size() > 0 ? fragments.get(0) : null;
        if (!(navHostFragment instanceof NavHostFragment)) {
            throw new IllegalStateException("Activity " + this + " does not have a NavHostFragment");
        }
        return ((NavHostFragment) navHostFragment).getNavController();
    }

    @Override
    public void onBackPressed() {
        NeeoLogger.LogError(TAG, "Onbackpressed");
        // On the verification screen, back shows a confirmation dialog. Elsewhere the default back
        // runs only while the user-creation lock is off.
        if (binding.ivBack.getVisibility() == View.VISIBLE) {
            showConfirmationAlert();
        } else if (!onBackPressedCallback.isEnabled()) {
            super.onBackPressed();
        }
    }

    private final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On SUCCESS the consent intent is launched so the user can approve sharing the
            // message, and the approved text comes back in onActivityResult. On TIMEOUT consent
            // listening ends, so it is started again.
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsReceiverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                NeeoLogger.LogVerbose(CommonStatusCodes.getStatusCodeString(smsReceiverStatus.getStatusCode()));
                switch (smsReceiverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        Intent smsReceiverIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        try {
                            startActivityForResult(smsReceiverIntent, SMS_CONSENT_REQUEST);
                        } catch (ActivityNotFoundException e) {

                        }
                        break;
                    case CommonStatusCodes.TIMEOUT:
                        registerCustomAuthApi();
                        break;
                }
            }
        }
    };

    @Override
    protected boolean shouldPrintLog() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Get SMS message content
            if (requestCode == SMS_CONSENT_REQUEST) {
                if (data != null) {
                    String sms = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // The message must be longer than six characters and contain the marker text.
                    // Its first six characters are then taken as the code, so a message starting
                    // "123456 " gives "123456".
                    if (sms.length() > 6 && sms.contains("NEEO")) {
                        viewModel.code.setValue(sms.substring(0, 6));
                    }
                }
            }
        } else {
            NeeoLogger.LogVerbose("onActivityResult result is not okay");
        }
    }

    private void registerCustomAuthApi() {
        // Start listening for SMS User Consent broadcasts from any sender.
        // The Task<Void> will be successful if SmsRetriever was able to start
        // SMS User Consent, and will error if there was an error starting.
        Task<Void> task = SmsRetriever.getClient(NeeoRegistrationActivityV2.this).startSmsUserConsent(null);
        task.addOnCanceledListener(() -> {
            NeeoLogger.LogVerbose("custom api task cancelled");
        }).addOnCompleteListener(task1 -> {

        }).addOnFailureListener(e -> {
            NeeoLogger.LogVerbose("custom api task failed");
        }).addOnSuccessListener(aVoid -> {

        });
    }

    /**
     * Detect root
     */
    private boolean isRooted(Context context) {
        // We just use the library here.

        return new RootBeer(context).isRooted();
    }


    /**
     * Show alert dialog to confirm exiting from registering screen.
     */
    private void showConfirmationAlert() {

        // The dialog can be cancelled. Continue just closes it, while Stop hides the back icon and
        // calls onBackPressed again, which then skips the dialog branch and goes back.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(true);
        builder.setTitle(getString(io.agora.rtc.R.string.app_name));
        builder.setMessage(getString(com.zenvinex.neeopost.R.string.txt_exit_registration));
        builder.setNegativeButton(getString(com.zenvinex.neeopost.R.string.txt_stop), (dialog, which) -> {
            binding.ivBack.setVisibility(View.GONE);
            onBackPressed();
        });
        builder.setPositiveButton(getString(com.zenvinex.neeopost.R.string.txt_btn_continue), null);

        builder.show();

    }
}
