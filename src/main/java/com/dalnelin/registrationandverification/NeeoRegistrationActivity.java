/*
 * Runs phone-number registration. A country comes from the SIM, a remote lookup or a picker, and a
 * typed number is confirmed in a dialog. A VerificationFragment then collects an SMS code, which
 * is checked through Firebase phone auth or a remote custom-token path; after Firebase sign-in the
 * user is registered with the backend and NeeoProfileSetupActivity opens. All state lives in
 * RegistrationViewModel: the activity observes its LiveData, mainly registrationStatus, which is
 * switched into UI flags. Firebase, SMS-retriever and network callbacks write back into those
 * fields. initialize restores saved state before it creates the fragment and attaches observers,
 * so restored values are delivered when observation starts, and the network callback is registered
 * and unregistered through the onResume/onPause flag.
 */
package com.dalnelin.registrationandverification;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.bo.Countries;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.CountriesListActivity;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoRegistrationBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.profilesetup.NeeoProfileSetupActivity;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.SessionManager;
import com.zenvinex.neeopost.network.requestentity.RequestUserClient;
import com.zenvinex.neeopost.network.responseentity.ResponseDetectCountry;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The activity is its own click listener, phone-field TextWatcher and observer of
 * country-detection results, so `this` is passed for all three roles.
 */
public class NeeoRegistrationActivity
        extends BaseActivity
        implements
        View.OnClickListener,
        TextWatcher,
        Observer<Resource<ResponseDetectCountry>> {
    /**
     * initiateVerificationFragment looks the fragment up by this tag after recreation, so it
     * reuses the instance the FragmentManager restored instead of adding a second copy.
     */
    public static final String VERIFICATION_FRAGMENT_KEY = "Verification_Fragment";
    /**
     * Bundle key for a pending toast text; onRestore writes it back into mToast, so the message is
     * shown again after recreation.
     */
    public static final String TOAST_VALUE = "toast_value";
    /**
     * Request code of the SMS user-consent screen; onActivityResult uses it to tell that screen's
     * result from the country picker's result (CODE).
     */
    private static final int SMS_CONSENT_REQUEST = 2;

    /**
     * Request code used to launch CountriesListActivity from onClick and to recognise its result
     * in onActivityResult.
     */
    private static final int CODE = 929;

    /**
     * Injected before setViewModel runs, which needs it to build RegistrationViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private final NeeoLogger logger = NeeoLogger.newInstance(true,"NeeoRegistrationActivity");

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Extra name in the country picker's result; its value is the key looked up in
     * viewModel.mCountries.
     */
    private final String DATA_KEY = "selected_country";
    /**
     * These keys are written by onSaveInstanceState and read back in onRestore; each one is
     * optional when read back.
     */
    private final String VERIFY_ID_KEY = "verification_id";
    private final String PHONE_NO = "phone_number";
    private final String COUNTRY = "country";
    private final String SMS_COUNT = "number_times_requested_sms";
    private final String RESEND_TOKEN = "resend_sms_token";
    private final String REGISTRATION_STATUS = "registration_status";
    private ActivityNeeoRegistrationBinding binding;
    private RegistrationViewModel viewModel;
    private VerificationFragment verificationFragment;
    /**
     * Built in setupFirebaseCallback during initialize and passed to every verifyPhoneNumber call,
     * so it must exist before verifyPhoneFromFirebase emits.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    /**
     * Rebuilt whenever the country changes and has its message refreshed on each phone-number
     * edit, so it always shows the number about to be verified.
     */
    private AlertDialog alertDialog;
    /**
     * The injected request and manager are used only by the registerUnRegisterNetworkListener
     * observer to add or remove networkCallback.
     */
    @Inject
    NetworkRequest networkRequest;

    @Inject
    ConnectivityManager manager;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_registration);
    }

    @Override
    protected void setViewModel() {
        // Scoped to this activity with the injected factory, so view-model fields such as
        // mVerificationID outlive configuration changes; the Bundle copy in onSaveInstanceState
        // adds to this.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RegistrationViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting true makes the registerUnRegisterNetworkListener observer register
        // networkCallback; the null guard covers a resume before setViewModel has run.
        if (viewModel != null) {
            viewModel.registerUnRegisterNetworkListener.setValue(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting false unregisters networkCallback, so no recovery resends fire while the screen
        // is not in the foreground.
        if (viewModel != null) {
            viewModel.registerUnRegisterNetworkListener.setValue(false);
        }
    }

    @Override
    protected void initialize(Bundle savedBundleState) {
        // Android 13 and later require an explicit export flag. The broadcast is sent by Play
        // services from another process, so the receiver must be exported; SEND_PERMISSION limits
        // it to senders holding that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsVerificationReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsVerificationReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null);
        }
        // Arms the consent listener; SMS_RETRIEVED_ACTION broadcasts reach smsVerificationReceiver
        // only after this call.
        registerCustomAuthApi();
        // Restored before the fragment and observers are set up; LiveData hands its latest value
        // to an observer when it starts observing, so restored country, status and toast reach the
        // UI.
        onRestore(savedBundleState);
        // The fragment must exist before the next line calls setCancelable on it.
        initiateVerificationFragment();
        verificationFragment.setCancelable(false);
        observePdAndToast(viewModel.mPD, viewModel.mToast);
        setupFirebaseCallback();
        // Fills viewModel.mCountries from the string-array resource. detectCountry, onChanged and
        // the picker result all look countries up in that map, so this comes first.
        viewModel.readCountries(getResources().getStringArray(R.array.countries));
        detectCountry();
        // Remote country detection reports back through onChanged below.
        viewModel.countriesResponse.observe(this, this);
        binding.registrationEtCountry.setOnClickListener(this);
        binding.registrationIvCountry.setOnClickListener(this);
        binding.registrationBtnContinue.setOnClickListener(this);
        binding.registrationEtNumber.addTextChangedListener(this);
        // The keyboard Done action hides the keyboard and clicks Continue, so it goes through the
        // same validate path as a tap.
        binding.registrationEtNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                binding.registrationBtnContinue.performClick();
                return true;
            }
            return false;
        });
        // Server time sync does network I/O, so it runs on a plain background thread; failures are
        // only printed and never reach the UI.
        new Thread(() -> {
            try {
                if (Constants.isNetworkAvailable(this)) {
                    ServerDateManager.getInstance(this.getApplicationContext()).syncTimeWithServer();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }).start();
        observeLiveData();
    }

    /**
     * startSmsUserConsent with a null sender accepts a matching SMS from any number. The listeners
     * only log; the message itself arrives through smsVerificationReceiver. This method is called
     * again on TIMEOUT to keep listening.
     */
    private void registerCustomAuthApi() {
        SmsRetriever.getClient(this)
                .startSmsUserConsent(null)
                .addOnCanceledListener(() -> {
                    // Task canceled.
                    logger.logv("custom api task cancelled");
                })
                .addOnCompleteListener(task -> {
                    // Task completed.
                    logger.logv("custom api task completed");
                })

                .addOnFailureListener(task -> {
                    // Task failed.
                    logger.logv("custom api task failed");
                })

                .addOnSuccessListener(task -> {
                    // Task succeeded.
                    logger.logv("custom api task successful");
                });
    }

    /**
     * Builds the "is this your number" confirmation. OK requires network and does nothing if the
     * fragment is already added. It then resets the view model's verification state (timer limit,
     * code, verification id, resend count) and shows the fragment. Edit only dismisses the dialog
     * so the number can be changed.
     */
    private void initiateAlertDialog() {
        alertDialog = new AlertDialog.Builder(NeeoRegistrationActivity.this)
                .setTitle(getResources().getString(com.zenvinex.neeopost.R.string.txt_is_your_no))
                .setMessage(getAlertDialogMessage())
                .setPositiveButton(Html.fromHtml("<b>" + getResources().getString(R.string.txt_ok) + "<b>"), (dg, i) -> {
                    if (!Constants.isNetworkAvailable(this)) {
                        viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
                        return;
                    }
                    // showNow commits synchronously, so isAdded turns true at once; this check and
                    // the one below stop a double tap from adding the fragment twice.
                    if (verificationFragment.isAdded())
                        return;
                    viewModel.editView.setValue(true);
                    viewModel.resetTimerLimit();
                    viewModel.freezeView.setValue(false);
                    viewModel.registerUnRegisterWatcher.setValue(true);
                    viewModel.code.setValue("");
                    // Cleared so that a verification id left from an earlier number is never
                    // paired with a code for the new one.
                    viewModel.mVerificationID = "";
                    NeeoLogger.LogVerbose(TAG, "setPositiveButton");
                    if(viewModel.mForceResendSmsCount != 0) {
                        viewModel.mForceResendSmsCount = 0;
                    }
                    if (!verificationFragment.isAdded()) {
                        verificationFragment.showNow(getSupportFragmentManager(), VERIFICATION_FRAGMENT_KEY);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.txt_edit), (dg, i) -> dg.dismiss())
                .create();
    }

    /**
     * Reuses the fragment the FragmentManager restored under VERIFICATION_FRAGMENT_KEY if there is
     * one, and otherwise creates a new one; an instance already held in the field is kept.
     */
    private void initiateVerificationFragment() {
        if (verificationFragment == null) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(VERIFICATION_FRAGMENT_KEY);
            if (fragment == null) {
                verificationFragment = new VerificationFragment();
            } else {
                if (fragment instanceof VerificationFragment) {
                    verificationFragment = (VerificationFragment) fragment;
                }
            }
        }
    }


    /**
     * With a SIM, the TelephonyManager goes to viewModel.processCountry. Without one,
     * viewModel.detectCountry starts the remote lookup whose result arrives in onChanged. Either
     * way a Crashlytics custom key records whether a SIM was found.
     */
    private void detectCountry() {
        if (viewModel.isSimExists((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))) {
            NeeoLogger.FirebaseCustomKey("is_sim_exists",true);
            viewModel.processCountry((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
        } else {
            NeeoLogger.FirebaseCustomKey("is_sim_exists",false);
            viewModel.detectCountry();
        }
    }

    /**
     * Receives the user-consent broadcast. SUCCESS carries a consent intent, which is launched for
     * a result; if the user approves, the SMS text comes back in onActivityResult. TIMEOUT re-arms
     * the listener, and other status codes are only logged.
     */
    private final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                logger.logv(CommonStatusCodes.getStatusCodeString(smsRetrieverStatus.getStatusCode()));
                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        Intent messageIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);

                        try {
                            // If no activity can handle the consent intent, the exception is
                            // swallowed and the code must be typed by hand.
                            startActivityForResult(messageIntent, SMS_CONSENT_REQUEST);
                        } catch (ActivityNotFoundException e) {
                            // Consent screen not available; ignored.
                        }
                        break;
                    case CommonStatusCodes.TIMEOUT:
                        // Time out occurred, listen again
                        registerCustomAuthApi();
                        break;
                }
            }
        }
    };

    /**
     * Wires the view model's LiveData to the UI and to the Firebase and custom-auth flows; this is
     * where most control decisions are made.
     */
    private void observeLiveData() {

        viewModel.registrationStatus.observe(this, registrationStatus -> {
            if (registrationStatus == null)
                return;
            logger.logv(registrationStatus.toString());
            // Statuses without a case here, such as FIREBASE_PENDING, CUSTOM_AUTH_INITIATED,
            // FIREBASE_REGISTRATION_COMPLETE and USER_REGISTERED_PROGRESS, cause no UI change in
            // this observer.
            switch (registrationStatus) {
                // A sent code starts the resend countdown and adds one to mForceResendSmsCount,
                // which is saved across recreation under SMS_COUNT.
                case FIREBASE_CODE_SENT:
                    viewModel.resendCodeTimer.setValue(true);
                    viewModel.mForceResendSmsCount++;
                    logger.logv(viewModel.mForceResendSmsCount);
                    break;
                case FIREBASE_EXCEPTION:
                    viewModel.resendCodeTimer.setValue(false);
                    break;
                // Blocked or badly formatted numbers stop the flow: the timer stops, the resend
                // link is hidden, the view is frozen and editing is disabled.
                case HALTED:
                    viewModel.resendCodeTimer.setValue(false);
                    viewModel.resendSmsTextView.setValue(false);
                    viewModel.freezeView.setValue(true);
                    viewModel.editView.setValue(false);
                    break;
                // Sign-in and network failures re-enable the verify button and the code watcher so
                // the user can try the same code again.
                case FIREBASE_SIGNIN_EXCEPTION:
                    viewModel.registerUnRegisterWatcher.setValue(true);
                    viewModel.verifyCodeButton.setValue(true);
                    break;
                case NETWORK_EXCEPTION:
                    viewModel.registerUnRegisterWatcher.setValue(true);
                    viewModel.verifyCodeButton.setValue(true);
                    break;
                case CODE_LIMIT_REACHED:
                    viewModel.freezeView.setValue(true);
                    viewModel.mToast.setValue(getString(com.zenvinex.neeopost.R.string.txt_code_limit_reached));
                    break;
                case CUSTOM_AUTH_ERROR:
                    viewModel.resendSmsTextView.setValue(true);
                    break;
                // A custom-path send is counted just like FIREBASE_CODE_SENT, so
                // mForceResendSmsCount counts sends over both paths.
                case CUSTOM_AUTH_WAITING:
                    viewModel.verifyCodeButton.setValue(true);
                    viewModel.resendCodeTimer.setValue(true);
                    viewModel.mForceResendSmsCount++;
                    logger.logv(viewModel.mForceResendSmsCount);
                    break;
                case CUSTOM_AUTH_CODE_ERROR:
                    viewModel.verifyCodeButton.setValue(true);
                    viewModel.registerUnRegisterWatcher.setValue(true);
                    break;
                // The custom path ends in a Firebase sign-in with the token held in
                // viewModel.getAuthResponse().
                case CUSTOM_AUTH_DONE:
                    signInWithCustomToken();
                    break;
            }
        });

        // The IllegalArgumentException catch covers unregistering a callback that was never
        // registered, for example when a pause comes before the first registration.
        viewModel.registerUnRegisterNetworkListener.observe(this, value -> {
            if (value == null)
                return;
            if (value) {
                NeeoLogger.LogVerbose(TAG, "Network Registered");
                manager.registerNetworkCallback(networkRequest, networkCallback);
            } else {
                NeeoLogger.LogVerbose(TAG, "Network unRegistered");
                try {
                    manager.unregisterNetworkCallback(networkCallback);
                } catch (IllegalArgumentException ignored) {
                }
            }
        });

        // The dialog is rebuilt on each country change so its message carries the new dial code;
        // the binding then shows the country.
        viewModel.country.observe(this, country -> {
            if (country == null)
                return;
            initiateAlertDialog(); //setting alertdialog phone num
            binding.setData(country);
        });
        // The emitted Boolean selects the request type: false sends a first code and true asks for
        // a resend with the stored token (see requestVerification).
        viewModel.verifyPhoneFromFirebase.observe(this, resend -> {
            if (resend == null)
                return;
            NeeoLogger.LogVerbose(TAG, "viewModel.verifyPhoneFromFirebase.observe");
            requestVerification(resend);
        });
        // The emitted value is not read; any emission builds a credential from the stored
        // verification id and the current code and signs in.
        viewModel.verifyUserFromFirebase.observe(this, aBoolean -> {
            signInWithPhoneAuthCredential(PhoneAuthProvider.getCredential(viewModel.mVerificationID, viewModel.code.getValue()));
        });

        // Only a true value starts remote verification; null or false is logged and ignored.
        viewModel.customVerification.observe(this, forceResend -> {
            if (forceResend == null || !forceResend) {
                logger.logv("customVerification is null or false");
                return;
            }
            viewModel.startRemoteVerification();
        });

        // Maps the custom SMS request's resource states to statuses: LOADING to
        // CUSTOM_AUTH_INITIATED, SUCCESS to CUSTOM_AUTH_WAITING plus the sent toast, ERROR to
        // CUSTOM_AUTH_ERROR, which shows the resend link again.
        viewModel.getCustomVerificationResponse().observe(this, smsResponseResource -> {
            if (smsResponseResource == null) {
                return;
            }
            switch (smsResponseResource.status) {
                case LOADING:
                    viewModel.setRegistrationStatus(RegistrationStatus.CUSTOM_AUTH_INITIATED);
                    break;
                case SUCCESS:
                    viewModel.setRegistrationStatus(RegistrationStatus.CUSTOM_AUTH_WAITING);
                    showCustomToast();
                    break;
                case ERROR:
                    viewModel.setRegistrationStatus(RegistrationStatus.CUSTOM_AUTH_ERROR);
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Country views open the picker for a result under CODE; the choice is applied in
        // onActivityResult.
        if (v == binding.registrationEtCountry || v == binding.registrationIvCountry ||
                v == binding.registrationEtCountryCode) {
            startActivityForResult(new Intent(this, CountriesListActivity.class), CODE);
        } else if (v == binding.registrationBtnContinue) {
            validate();
        }

    }

    /**
     * An empty number shows a direct Toast, a missing country posts the detect-country message
     * through mToast, and otherwise startVerification is called.
     */
    private void validate() {
        if (viewModel.phone_number.isEmpty())
            Toast.makeText(this, getResources().getString(com.zenvinex.neeopost.R.string.txt_enter_ph_no), Toast.LENGTH_SHORT).show();
        else if (viewModel.country.getValue() == null) {
            viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_unable_detect_country));
        } else {
            if (viewModel.phone_number.isEmpty()) {
                Toast.makeText(this, getResources().getString(com.zenvinex.neeopost.R.string.txt_enter_ph_no), Toast.LENGTH_SHORT).show();
            }
            startVerification();
        }
    }

    private void startVerification() {
        // formatNumber runs first, so the checks below see the formatted number.
        viewModel.formatNumber();
        // Returns silently while the fragment is showing, when the country or its dial code is
        // missing, or when the number has fewer than 6 characters (a 5-character number gets no
        // message); only a missing country gets a toast.
        if (verificationFragment.isAdded() || verificationFragment.isVisible() || viewModel.country.getValue() == null ||
                viewModel.country.getValue().getDial_code() == null ||
                viewModel.phone_number.length() < 6) {

            if (viewModel.country.getValue() == null) {
                viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_unable_detect_country));
            }
            return;
        }
        if (!Constants.isNetworkAvailable(this)) {
            viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
            return;
        }
        // Shows the confirmation only if the dialog has been built by a country emission and is
        // not already on screen.
        if (alertDialog != null && !alertDialog.isShowing())
            alertDialog.show();
    }

    /**
     * Handles the remote country lookup. On SUCCESS the ISO code it returns is logged to
     * Crashlytics and used as the key into mCountries. ERROR shows a generic toast, and LOADING
     * does nothing.
     */
    @Override
    public void onChanged(Resource<ResponseDetectCountry> result) {
        switch (result.status) {
            case SUCCESS:
                if (result.data == null)
                    return;
                NeeoLogger.FirebaseCustomKey("country_iso_code",result.data.getGeopluginCountryCode());
                viewModel.country.setValue(viewModel.mCountries.get(result.data.getGeopluginCountryCode()));
                break;
            case ERROR:
                Toast.makeText(this, getResources().getString(R.string.txt_went_wrong), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled consent screen or picker is ignored, leaving code and country unchanged.
        if (resultCode != RESULT_OK) {
            logger.logv("onActivityResult result is not okay");
            return;
        }
        if (requestCode == SMS_CONSENT_REQUEST) {
            if (data != null) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                // The first six characters become the code only when the message is longer than
                // six characters and contains the marker, so an SMS starting "123456 " sets code
                // to "123456".
                if(message.length() > 6 && message.contains("NEEO")) {
                    viewModel.code.setValue(message.substring(0, 6));                }
            }
        } else if (requestCode == CODE) {
            if (data != null && data.hasExtra(DATA_KEY)) {
                // The picker returns its selection under DATA_KEY, which is looked up in
                // mCountries; the country observer then rebuilds the dialog and updates the
                // binding.
                viewModel.country.setValue(viewModel.mCountries.get(data.getExtras().get(DATA_KEY)));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver call made in initialize; networkCallback is not handled here
        // because onPause already unregistered it.
        if (this.smsVerificationReceiver != null) {
            unregisterReceiver(this.smsVerificationReceiver);
        }
        viewModel.countriesResponse.removeObserver(this);
        viewModel.country.removeObservers(this);
        try {
            binding.registrationEtNumber.removeTextChangedListener(this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Resends after connectivity returns. Callbacks arrive off the main thread, so LiveData is
     * changed with postValue.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            NeeoLogger.LogVerbose(TAG, "ConnectivityManager.NetworkCallback.onAvailable()");

            if(viewModel == null) {
                NeeoLogger.LogVerbose(TAG, "viewModel is null in ConnectivityManager.NetworkCallback.onAvailable()");
                return;
            }

            // Case one: the first send failed for lack of network (onVerificationFailed set
            // FIREBASE_PENDING), the fragment is visible and there is no verification id. Posting
            // false again re-runs the first send, because LiveData notifies observers even when
            // the value is unchanged.
            if(viewModel.registrationStatus.getValue() == RegistrationStatus.FIREBASE_PENDING &&
                    verificationFragment != null &&
                    verificationFragment.isVisible() &&
                    viewModel.verifyPhoneFromFirebase.getValue() != null &&
                    !viewModel.verifyPhoneFromFirebase.getValue() &&
                    Constants.isNetworkAvailable(NeeoRegistrationActivity.this) && !viewModel.hasVerificationId()) {
                NeeoLogger.LogVerbose(TAG, "code resent incase of speed backpressed from network callback onAvailable");
                viewModel.verifyCodeButton.postValue(true);
                viewModel.resendSmsTextView.postValue(false);
                viewModel.verifyPhoneFromFirebase.postValue(false);
            }else if(viewModel.registrationStatus.getValue() == RegistrationStatus.NETWORK_EXCEPTION &&
                    verificationFragment != null &&
                    verificationFragment.isVisible() &&
                    Constants.isNetworkAvailable(NeeoRegistrationActivity.this)){
                viewModel.verifyCodeButton.postValue(true);
                viewModel.resendSmsTextView.postValue(false);
                viewModel.verifyPhoneFromFirebase.postValue(true);
            }
        }

        // The remaining overrides only log the connectivity event and change no state.
        @Override
        public void onLosing(@NonNull Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            NeeoLogger.LogVerbose(TAG, "ConnectivityManager.NetworkCallback.onLosing()");
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            NeeoLogger.LogVerbose(TAG, "ConnectivityManager.NetworkCallback.onLost()");
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            NeeoLogger.LogVerbose(TAG, "ConnectivityManager.NetworkCallback.onUnavailable()");
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            NeeoLogger.LogVerbose(TAG, "ConnectivityManager.NetworkCallback.onCapabilitiesChanged()");
        }

        @Override
        public void onLinkPropertiesChanged(@NonNull Network network, @NonNull LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
            NeeoLogger.LogVerbose(TAG, "ConnectivityManager.NetworkCallback.onLinkPropertiesChanged()");
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        @Override
        public void onBlockedStatusChanged(@NonNull Network network, boolean blocked) {
            super.onBlockedStatusChanged(network, blocked);
            NeeoLogger.LogVerbose(TAG, "ConnectivityManager.NetworkCallback.onBlockedStatusChanged()");
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps viewModel.phone_number equal to the trimmed field text on every keystroke and
        // refreshes the dialog message to match.
        viewModel.phone_number = binding.registrationEtNumber.getText().toString().trim();
        if (alertDialog != null)
            alertDialog.setMessage(getAlertDialogMessage());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * This Method is Used to Initiate Firebase PhoneNumber Verification
     * Make PhoneAuth Provider instance and start Verification
     */
    private void requestVerification(Boolean resend) {
        NeeoLogger.LogVerbose(TAG, "requestVerification " + resend);
        // The first request sets FIREBASE_PENDING before calling Firebase, so a network failure
        // can be retried by networkCallback. The full number is dial code plus number, for example
        // "+1" + "5550100"; Firebase gets a 60-second timeout.
        if (!resend) {
            viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_PENDING);
            PhoneAuthProvider.getInstance().verifyPhoneNumber(viewModel.country.getValue().getDial_code() + viewModel.phone_number,
                    60, TimeUnit.SECONDS, this, callbacks);

        } else {

            // A resend without a stored token does nothing.
            if (viewModel.mForceResendToken != null) {
                PhoneAuthProvider.getInstance().verifyPhoneNumber(viewModel.country.getValue().getDial_code() + viewModel.phone_number,
                        60, TimeUnit.SECONDS, this, callbacks, viewModel.mForceResendToken);
            }
        }
    }

    /**
     * Builds the Firebase phone-auth callbacks, which turn results into registration statuses,
     * stored ids and tokens, or sign-in calls.
     */
    private void setupFirebaseCallback() {
        callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {

                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.

                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    // A user who is already signed in skips credential sign-in and goes straight
                    // to backend registration.
                    registerUser();
                } else {
                    String code = credential.getSmsCode();
                    // An auto-retrieved six-digit code with a known verification id is only put
                    // into viewModel.code (when the fragment is visible) for the normal verify
                    // path. Any other credential, such as one from instant verification with no
                    // code, is signed in directly.
                    if (code != null && (code.length() == 6) && !TextUtils.isEmpty(viewModel.mVerificationID)) {
                        NPLogger.LogError(TAG, "onVerificationCompleted");
                        if (verificationFragment != null && verificationFragment.isVisible()) {
                            viewModel.code.setValue(code);
                        }
                    }else{
                        signInWithPhoneAuthCredential(credential);
                    }
                }

            }

            @Override
            public void onVerificationFailed(FirebaseException ex) {
                NeeoLogger.LogVerbose(TAG, "onVerificationFailed " + ex.toString());

                // Failures are classified by comparing the exception's localized message with
                // string resources. A network failure becomes FIREBASE_PENDING before any token
                // exists and NETWORK_EXCEPTION after one exists; networkCallback retries both.
                if (ex.getLocalizedMessage() != null && ex.getLocalizedMessage().equals(getString(com.zenvinex.neeopost.R.string.txt_firebase_exception_network_exception))) {
                    if (viewModel.mForceResendToken == null) {
                        viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_PENDING);
                    } else {
                        viewModel.setRegistrationStatus(RegistrationStatus.NETWORK_EXCEPTION);
                    }
                    viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
                }
                else if(ex.getLocalizedMessage() != null && ex.getLocalizedMessage().equalsIgnoreCase(getString(com.zenvinex.neeopost.R.string.txt_firebase_exception_number_blocked))){
                    viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_suspicios_activity));
                    viewModel.setRegistrationStatus(RegistrationStatus.HALTED);
                }
                else if(ex.getLocalizedMessage() != null && ex.getLocalizedMessage().equalsIgnoreCase(getString(com.zenvinex.neeopost.R.string.txt_firebase_exception_invalid_number_format))){
                    viewModel.mToast.postValue(getString(com.zenvinex.neeopost.R.string.txt_number_format_invalid));
                    viewModel.setRegistrationStatus(RegistrationStatus.HALTED);
                }
                else {
                    // Any other failure stops the resend timer through FIREBASE_EXCEPTION and
                    // shows a generic toast.
                    viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_EXCEPTION);
                    viewModel.mToast.postValue(getResources().getString(R.string.txt_went_wrong));
                }
                    NPLogger.LogError(TAG, "onVerificationFailed " + ex.getLocalizedMessage());

            }


            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                // Stores the verification id used by verifyUserFromFirebase and the token used by
                // later resends; both also go into the saved instance state.
                super.onCodeSent(verificationId, token);
                viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_CODE_SENT);
                viewModel.mVerificationID = verificationId;

                viewModel.mForceResendToken = token;
                NeeoLogger.LogVerbose(TAG, "onCodeSent " + viewModel.mVerificationID);
                showCustomToast();
            }


        };
    }

    /**
     * Shows the custom_toast layout centred vertically for the long duration; it is used when a
     * code has been sent by either path.
     */
    private void showCustomToast(){
        // Inflate the custom layout
        View layout = getLayoutInflater().inflate(R.layout.custom_toast, findViewById(R.id.toast_layout_root));

        // Create a toast
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        // Show the toast
        toast.show();
    }

    /**
     * A missing auth response means the custom check produced no token and is reported as an
     * invalid code. Without network, SIGNIN_EXCEPTION re-enables the input. Success marks
     * REGISTRATION_COMPLETE and registers the user; failure picks its toast by current
     * connectivity.
     */
    private void signInWithCustomToken() {
        if(viewModel.getAuthResponse() == null){
            viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_invalid_code));
            return;
        }

        if (!Constants.isNetworkAvailable(this)) {
            viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_SIGNIN_EXCEPTION);
            viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
            return;
        }
        viewModel.setLoading(true);
        FirebaseAuth.getInstance().signInWithCustomToken(viewModel.getAuthResponse().getToken()).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_REGISTRATION_COMPLETE);
                registerUser();
            } else {
                viewModel.setLoading(false);
                viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_SIGNIN_EXCEPTION);
                if (!Constants.isNetworkAvailable(this)) {
                    viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
                } else {
                    viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_invalid_code));
                }
            }
        }).addOnFailureListener(task ->{

        });
    }
    /**
     * Same sign-in flow as signInWithCustomToken, but with a phone credential; the warning flag is
     * cleared before the attempt.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        if (!Constants.isNetworkAvailable(this)) {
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
                viewModel.setLoading(false);
                viewModel.setRegistrationStatus(RegistrationStatus.FIREBASE_SIGNIN_EXCEPTION);
                if (!Constants.isNetworkAvailable(this)) {
                    viewModel.mToast.postValue(getResources().getString(R.string.txt_no_internet));
                } else {
                    viewModel.mToast.setValue(getResources().getString(com.zenvinex.neeopost.R.string.txt_invalid_code));
                }
            }
        }).addOnFailureListener(task ->{

        });
    }

    /**
     * Builds the backend create-user request from app, device and OS details. The phone field is
     * the dial code without "+" followed by the number, so "+1" and "5550100" give "15550100". Any
     * exception while building the request, such as a failed package lookup or no country,
     * dismisses the progress dialog and shows a generic toast.
     */
    public void registerUser() {
        try {
            viewModel.setRegistrationStatus(RegistrationStatus.USER_REGISTERED_PROGRESS);
            String osVersion = Build.VERSION.RELEASE;
            String appVersion = "Neeo-" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            String deviceModel = Build.MANUFACTURER + "-" + Build.MODEL;

            RequestUserClient requestUserClient = new RequestUserClient();
            requestUserClient.setAppID(viewModel.getUniqueID());
            requestUserClient.setAppClient("neeo");
            requestUserClient.setAppVer(appVersion);
            requestUserClient.setDP(2);

            requestUserClient.setDVenID(NeeoUtils.getDeviceId());
            requestUserClient.setDM(deviceModel);
            requestUserClient.setOsVer(osVersion);

            viewModel.mCreateUser.setPh(viewModel.country.getValue().getDial_code().replace("+", "") + viewModel.phone_number);
            viewModel.mCreateUser.setRequestUserClient(requestUserClient);
            // registerUser replaces createUserResponse, so the observer of an earlier call is
            // removed from the old LiveData first; only the latest call's result is handled.
            viewModel.createUserResponse.removeObservers(this);
            viewModel.registerUser();
            viewModel.createUserResponse.observe(this, responseCreateUserResource -> {
                // ERROR re-enables code entry and shows the server's message. SUCCESS saves the
                // user name, screen state, phone, country code, password hash, roster-sync flag
                // and API token, then leaves for profile setup.
                switch (responseCreateUserResource.status) {
                    case ERROR:
                        viewModel.registerUnRegisterWatcher.postValue(true);
                        viewModel.verifyCodeButton.postValue(true);
                        viewModel.setLoading(false);
                        viewModel.mToast.setValue(responseCreateUserResource.message);
                        break;
                    case SUCCESS:
                        try {
                            // Crashlytics tagging is wrapped in its own try so that a failure
                            // there cannot stop the save steps below.
                            NeeoLogger.FirebaseCustomKey("user_mobile_number",viewModel.country.getValue().getDial_code() + viewModel.phone_number);
                            FirebaseCrashlytics.getInstance().setUserId(viewModel.country.getValue().getDial_code() + viewModel.phone_number);
                        }catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        viewModel.insertString(Constants.previousname, responseCreateUserResource.data.getCreateUserData().UserName);
                        viewModel.setLoading(false);
                        viewModel.insertScreenState(3);
                        viewModel.insertPhoneNumber();
                        viewModel.insertCountryCode();
                        viewModel.saveMd5Password();
                        viewModel.setRosterSyncState(true);
                        SessionManager.getInstance(getApplicationContext()).setApiToken(responseCreateUserResource.data.getCreateUserData().token);
                        if (verificationFragment != null)
                            verificationFragment.dismiss();
                        startActivity(new Intent(this, NeeoProfileSetupActivity.class));
                        // finish removes this screen, so pressing back from profile setup does not
                        // return to registration.
                        finish();
                        break;
                }


            });

        } catch (Exception e) {
            getPd().dismiss();
            viewModel.mToast.setValue(getResources().getString(R.string.txt_went_wrong));
            e.printStackTrace();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Country and resend token are turned into JSON strings with Gson; the status is saved by
        // enum name so onRestore can read it back with valueOf.
        super.onSaveInstanceState(outState);
        outState.putString(VERIFY_ID_KEY, viewModel.mVerificationID);
        outState.putString(PHONE_NO, viewModel.phone_number);
        outState.putString(COUNTRY, new Gson().toJson(viewModel.country.getValue()));
        outState.putString(RESEND_TOKEN, new Gson().toJson(viewModel.mForceResendToken));
        outState.putInt(SMS_COUNT,viewModel.mForceResendSmsCount);
        if(viewModel.registrationStatus.getValue() != null) {
            outState.putString(REGISTRATION_STATUS,viewModel.registrationStatus.getValue().toString());
        }
        if(viewModel.mToast.getValue() != null ) {
            outState.putString(TOAST_VALUE,viewModel.mToast.getValue().toString());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        onRestore(savedInstanceState);
    }

    /**
     * Shared by initialize and onRestoreInstanceState. A null bundle is a fresh start. Each key is
     * applied only if present, and an empty status string is skipped so that valueOf is never
     * called on it.
     */
    private void onRestore(Bundle savedInstanceState){
        if(savedInstanceState == null){
            return;
        }
        if(savedInstanceState.containsKey(VERIFY_ID_KEY)) {
            NeeoLogger.LogVerbose(TAG, savedInstanceState.getString(VERIFY_ID_KEY, ""));
            viewModel.mVerificationID = savedInstanceState.getString(VERIFY_ID_KEY, "");
        }
        if(savedInstanceState.containsKey(PHONE_NO)) {
            NeeoLogger.LogVerbose(TAG, savedInstanceState.getString(PHONE_NO, ""));
            viewModel.phone_number = savedInstanceState.getString(PHONE_NO, "");
        }
        if(savedInstanceState.containsKey(COUNTRY)) {
            NeeoLogger.LogVerbose(TAG, savedInstanceState.getString(COUNTRY, ""));
            viewModel.country.setValue(new Gson().fromJson(savedInstanceState.getString(COUNTRY, ""), Countries.class));
        }
        if(savedInstanceState.containsKey(RESEND_TOKEN)) {
            NeeoLogger.LogVerbose(TAG, savedInstanceState.getString(RESEND_TOKEN, ""));
            viewModel.mForceResendToken = new Gson().fromJson(savedInstanceState.getString(RESEND_TOKEN, ""), PhoneAuthProvider.ForceResendingToken.class);
        }
        if(savedInstanceState.containsKey(SMS_COUNT)){
            NeeoLogger.LogVerbose(TAG, ""+savedInstanceState.getInt(SMS_COUNT,-1));
            viewModel.mForceResendSmsCount = savedInstanceState.getInt(SMS_COUNT,0);
        }
        if(savedInstanceState.containsKey(REGISTRATION_STATUS)) {
            String statusString = savedInstanceState.getString(REGISTRATION_STATUS,"");
            NeeoLogger.LogVerbose(TAG, statusString);
            if(statusString != null && !statusString.isEmpty()) {
                viewModel.setRegistrationStatus(RegistrationStatus.valueOf(statusString));
            }
        }
        if(savedInstanceState.containsKey(TOAST_VALUE)){
            NeeoLogger.LogVerbose(TAG, savedInstanceState.getString(TOAST_VALUE, ""));
            viewModel.mToast.setValue(savedInstanceState.getString(TOAST_VALUE, ""));
        }
    }

    public String getAlertDialogMessage() {
        // Builds the dialog text as the bold dial code and number, two line separators, then the
        // SMS notice. The dial code is left empty while no country is known, for example "
        // 5550100" followed by the notice.
        return Html.fromHtml("<b>" + (viewModel.country.getValue() != null ? viewModel.country.getValue().getDial_code() : "") + " " + viewModel.phone_number + "</b>") + System.getProperty("line.separator") + System.getProperty("line.separator") + getResources().getString(com.zenvinex.neeopost.R.string.txt_receive_sms);
    }


}
