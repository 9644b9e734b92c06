/*
 * Confirms the user's phone number with a six-digit SMS code through Firebase phone auth, then
 * registers the device with the backend and opens profile setup. The code is typed into six
 * one-character boxes whose key listeners and text watchers move focus between them. The Continue
 * handler joins the boxes and signs in with a credential built from the stored verification id. On
 * success, registerUser posts the phone number and device details with Retrofit. Verification id,
 * send time, resend counters and screen state live in shared preferences, so a recreated activity
 * can pick up where it left off. setupFirebaseAuthCallBack must run in onCreate before onStart,
 * which restarts verification while the in-progress flag is set.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalnelin.chatmessenger.receiver.NeeoSMSBroadcastReceiver;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.DataListener;
import com.dalnelin.registrationandverification.NeeoRegistrationActivity;
import com.dalnelin.chatmessenger.ui.HttpPostAsyncTask;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationVerificationActivity extends AppCompatActivity implements DataListener, NeeoSMSBroadcastReceiver
        .OTPReceiveListener {
    private SharedPreferences sharedPreferences;
    private TextView textViewVerifyNumber;
    private TextView textViewWrongNumber;
    private TextView textViewResendSms;
    private EditText editTextDigitOne;
    private EditText editTextDigitTwo;
    private EditText editTextDigitThree;
    private EditText editTextDigitFour;
    private EditText editTextDigitFive;
    private EditText editTextDigitSix;
    private Button buttonContinue;
    /**
     * The only resend countdown; starttimer cancels the previous one before creating a new one, so
     * at most one ticks at a time.
     */
    CountDownTimer cdt;
    private SharedPreferences.Editor editor;
    Intent intent;
    private TextView numberTv;
    private TextView regenerateTv;
    private RelativeLayout regenerateCodeRl, resendCodeRl;
    TextView resendaccesscodeButton;
    /**
     * Static, so it outlives this instance; registerUser loads it from PREF_UNIQUE_ID or generates
     * and stores it once, and then sends it as AppID.
     */
    private static String uniqueID;
    JSONObject dataToPost;
    /**
     * Bundle key that carries isAuthVerificationInProcess across recreation; onCreate and
     * onRestoreInstanceState both read it.
     */
    private static final String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";
    private Context context;
    private String auth;
    String entered_code;
    /**
     * Set by onCodeSent and persisted under VERIFICATION_ID, then reloaded in onCreate, so a code
     * sent before the activity was recreated can still be checked. An empty value means no code
     * has been sent for this install.
     */
    private String mVerificationId;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /**
     * Kept only in memory, so it is null after recreation; the resend handler then starts a fresh
     * verification instead of a resend.
     */
    private PhoneAuthProvider.ForceResendingToken mForceResendingToken;
    private String enteredPhoneNumber;
    private boolean isAuthCompleted;
    String countryCode;
    /**
     * Chooses the branch in onDataArrived: "activation" handles a send-code result, and any other
     * value is read as a registration result.
     */
    String request_name = "";
    private String TAG = RegistrationVerificationActivity.class.getSimpleName();
    BroadcastReceiver smsReceiver;
    /**
     * Gates the custom "code sent" toast in onCodeSent; showCustomToast clears it, so each resend
     * tap shows the toast at most once.
     */
    boolean showMessageSendToast;
    NeeoSMSBroadcastReceiver smsBroadcastReceiver;
    /**
     * True from the moment a verification request is made until Firebase reports completion or
     * failure; it is saved in the instance state so onStart can re-request the code after
     * recreation.
     */
    boolean isAuthVerificationInProcess;
    ProgressDialog progressDialog;
    /**
     * Epoch millis of the last onCodeSent, persisted as SMS_CODE_TIME, so the expired-code log can
     * report how old the code was.
     */
    long smsCodeSentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_verification);
        context = this;
        showMessageSendToast = true;
        // A saved bundle takes precedence over the launch extra, so a fresh launch with
        // SHOULD_SEND_CODE true sends a code in onStart, while recreation keeps whatever state was
        // saved.
        if (savedInstanceState != null) {
            isAuthVerificationInProcess = savedInstanceState.getBoolean(KEY_VERIFY_IN_PROGRESS, false);
        } else if (getIntent() != null) {
            isAuthVerificationInProcess = getIntent().getBooleanExtra("SHOULD_SEND_CODE", false);
        }
        textViewVerifyNumber = (TextView) this.findViewById(R.id.textView_verifyNumber);
        textViewWrongNumber = (TextView) this.findViewById(R.id.textView_wrongNumber);
        textViewResendSms = (TextView) this.findViewById(R.id.textView_resendSms);
        editTextDigitOne = (EditText) this.findViewById(R.id.editText_digitOne);
        editTextDigitTwo = (EditText) this.findViewById(R.id.editText_digitTwo);
        editTextDigitThree = (EditText) this.findViewById(R.id.editText_digitThree);
        editTextDigitFour = (EditText) this.findViewById(R.id.editText_digitFour);
        editTextDigitFive = (EditText) this.findViewById(R.id.editText_digitFive);
        editTextDigitSix = (EditText) this.findViewById(R.id.editText_digitSix);
        // Pressing Done on the last box submits through the same handler as tapping Continue;
        // buttonContinue is assigned just below, which is fine because this listener runs only
        // after onCreate has returned.
        editTextDigitSix.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    //Hide the keybaord
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //and then submit the entered code
                    buttonContinue.performClick();
                    return true;
                }
                return false;
            }
        });
        buttonContinue = (Button) this.findViewById(R.id.button_continue);
        resendaccesscodeButton = this.findViewById(R.id.resendaccesscodeButton);
        resendCodeRl = this.findViewById(R.id.resendCodeRl);
        regenerateCodeRl = this.findViewById(R.id.regenerateCodeRl);
        regenerateTv = this.findViewById(R.id.regenerateTv);
        numberTv = this.findViewById(R.id.numberTv);
        regenerateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The first box reacts to DEL on both key down and key up and only clears itself, because
        // there is no earlier box to step back into.
        editTextDigitOne.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    editTextDigitOne.setText("");
                    return true;
                }
                return false;
            }
        });
        // DEL is matched on key down only. It clears this box and the one before
        // it, then moves focus back, so a single delete removes two digits.
        editTextDigitTwo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    editTextDigitTwo.setText("");
                    editTextDigitOne.requestFocus();
                    editTextDigitOne.setText("");
                    return true;
                }
                return false;
            }
        });
        editTextDigitThree.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    editTextDigitThree.setText("");
                    // Clearing the earlier box also fires its text watcher, which moves focus one
                    // more box back; the requestFocus that follows runs last, so focus lands on
                    // the box just cleared.
                    editTextDigitTwo.setText("");
                    editTextDigitTwo.requestFocus();
                    return true;
                }
                return false;
            }
        });
        editTextDigitFour.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    editTextDigitFour.setText("");
                    editTextDigitThree.setText("");
                    editTextDigitThree.requestFocus();
                    return true;
                }
                return false;
            }
        });
        editTextDigitFive.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    editTextDigitFive.setText("");
                    editTextDigitFour.setText("");
                    editTextDigitFour.requestFocus();
                    return true;
                }
                return false;
            }
        });
        editTextDigitSix.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    editTextDigitSix.setText("");
                    editTextDigitFive.setText("");
                    editTextDigitFive.requestFocus();
                    return true;
                }
                return false;
            }
        });
        // Each watcher is given its own box so afterTextChanged can tell, by view id, which box
        // changed and where focus should go.
        editTextDigitOne.addTextChangedListener(new OtpTextWatcher(editTextDigitOne));
        editTextDigitTwo.addTextChangedListener(new OtpTextWatcher(editTextDigitTwo));
        editTextDigitThree.addTextChangedListener(new OtpTextWatcher(editTextDigitThree));
        editTextDigitFour.addTextChangedListener(new OtpTextWatcher(editTextDigitFour));
        editTextDigitFive.addTextChangedListener(new OtpTextWatcher(editTextDigitFive));
        editTextDigitSix.addTextChangedListener(new OtpTextWatcher(editTextDigitSix));
        // Defaults matter on a first run: the country code becomes "NA", the verification id is
        // empty, so Continue shows the wrong-code alert, and the send time is 0.
        sharedPreferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        countryCode = sharedPreferences.getString(Constants.countrycode, "NA");
        mVerificationId = sharedPreferences.getString(Constants.VERIFICATION_ID, "");
        // The number is stored without a leading plus, which is added here because this value is
        // what gets passed to verifyPhoneNumber and the error logs.
        enteredPhoneNumber = "+" + sharedPreferences.getString(Constants.phonenumber, "");
        smsCodeSentTime = sharedPreferences.getLong("SMS_CODE_TIME", 0L);
        NeeoLogger.LogError(TAG, "my n : " + sharedPreferences.getString(Constants.phonenumber, ""));
        editor = sharedPreferences.edit();
        textViewVerifyNumber.setText(getString(R.string.txt_verify) + " +" + sharedPreferences.getString(Constants.phonenumber, ""));
        numberTv.setText("+" + sharedPreferences.getString(Constants.phonenumber, ""));
        // The countdown starts only on the first visit; the flag is committed as false at once, so
        // later visits skip the timer and checkstate shows the resend controls that fit the stored
        // counters.
        if (sharedPreferences.getBoolean(Constants.firsttimercheck, true)) {
            starttimer();
            editor.putBoolean(Constants.firsttimercheck, false);
            editor.commit();
        } else {
            checkstate();
        }
        textViewWrongNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(RegistrationVerificationActivity.this, NeeoRegistrationActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // The first tap sets resendaccesscodeused and the second sets resendaccesscodeusedtwice;
        // checkstate and the timer read these flags, and onVerificationFailed rolls the latest one
        // back. The progress dialog stays up until onCodeSent or onVerificationFailed dismisses
        // it.
        textViewResendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendCodeRl.setVisibility(View.GONE);

                if (sharedPreferences.getBoolean(Constants.resendaccesscodeused, false)) {
                    editor.putBoolean(Constants.resendaccesscodeusedtwice, true);
                    editor.commit();
                } else {
                    editor.putBoolean(Constants.resendaccesscodeused, true);
                    editor.commit();
                }
                progressDialog = ProgressDialog.show(context, getResources().getString(R.string.txt_wait),
                        getResources().getString(R.string.txt_send_code), true);
                // With a token from an earlier onCodeSent, Firebase is asked to resend to the same
                // number; without one, as after recreation, a brand-new verification is started.
                if (mForceResendingToken != null) {
                    showMessageSendToast = true;
                    resendVerificationCode(enteredPhoneNumber, mForceResendingToken);
                } else {
                    showMessageSendToast = true;
                    startPhoneNumberVerification(enteredPhoneNumber);
                }
            }
        });

        // The six boxes are joined in order. Anything other than exactly six characters is ignored
        // without feedback; for example, "12345" has length 5 and nothing happens.
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sms_code = editTextDigitOne.getText().toString() + editTextDigitTwo.getText().toString() + editTextDigitThree.getText().toString()
                        + editTextDigitFour.getText().toString() + editTextDigitFive.getText().toString() + editTextDigitSix.getText().toString();
                entered_code = sms_code;
                if (sms_code.length() == 6) {
                    if ((mVerificationId != null && mVerificationId.length() >= 1)) {
                        // If Firebase already has a signed-in user, the code is not checked again
                        // and the backend registration runs directly.
                        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, sms_code);
                            signInWithPhoneAuthCredential(credential, false);
                            NeeoLogger.LogError(TAG, "Not authenticated");
                        } else {
                            NeeoLogger.LogError(TAG, "Already authenticated");
                            registerUser();
                        }
                    } else {
                        showAlert(getString(R.string.txt_wrong_code), getString(R.string.txt_wrong_code_msg), getString(R.string.txt_try_again));

                        // Only a null id is reported to Crashlytics; an empty id shows the same
                        // alert but is not logged.
                        if (mVerificationId == null) {
                            logExceptionOnfireBase(enteredPhoneNumber, "sms_validation", new NullPointerException("mVerificationId is null " + enteredPhoneNumber));
                        }
                    }
                }
            }
        });
        // The callbacks must exist before onStart may call startPhoneNumberVerification, which is
        // why they are built at the end of onCreate.
        setupFirebaseAuthCallBack();
        NeeoLogger.LogError(TAG, "onCreate");
    }

    /**
     * Replaces any open progress dialog with a "processing" one, then signs in to Firebase;
     * success continues to registerUser, and failure shows a toast and logs to Crashlytics.
     * isAutomatic is appended to the error type, giving "sms_verificationtrue" for an
     * auto-retrieved credential and "sms_verificationfalse" for a typed code. The listener is
     * bound to this activity, so it is dropped when the activity stops.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential, boolean isAutomatic) {
        if (context == null)
            return;
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            progressDialog = ProgressDialog.show(context, getResources().getString(R.string.txt_wait), getResources().getString(R.string.txt_processing), true);
            FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task) {
                    if (context != null && progressDialog != null)
                        progressDialog.dismiss();
                    if (task.isSuccessful()) {
                        NeeoLogger.LogError(TAG, "Register user");
                        registerUser();
                    } else {
                        if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            Toast.makeText(context, getString(R.string.txt_invalid_code), Toast.LENGTH_LONG).show();
                            Exception exception = task.getException();
                            // Expired codes go to the separate logger so the report also carries
                            // the send time and the verification time.
                            if (exception.getMessage() != null && exception.getMessage().contains("code has expired")) {
                                logSMSExpExceptionOnfireBase(enteredPhoneNumber, "sms_verification" + isAutomatic, task.getException());
                            } else {
                                logExceptionOnfireBase(enteredPhoneNumber, "sms_verification" + isAutomatic, task.getException());
                            }
                        } else {
                            Toast.makeText(context, "Auth failed: " + task.getException().getMessage(), Toast.LENGTH_LONG).show();
                            logExceptionOnfireBase(enteredPhoneNumber, "sms_verification", task.getException());
                        }
                        task.getException().printStackTrace();
                    }

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Builds the three Firebase callbacks shared by startPhoneNumberVerification and
     * resendVerificationCode. They record the verification id and token, fill the boxes on
     * automatic verification, and undo the resend counter on failure.
     */
    private void setupFirebaseAuthCallBack() {
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Called when Firebase verifies without the user typing. The SMS code can be null for
            // instant verification, so the boxes are filled only when at least six characters are
            // present, and sign-in then proceeds with isAutomatic set to true.
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                isAuthVerificationInProcess = false;
                String sms_code = credential.getSmsCode();
                entered_code = sms_code;
                if (sms_code != null && sms_code.length() > 5) {
                    editTextDigitOne.setText("" + sms_code.charAt(0));
                    editTextDigitTwo.setText("" + sms_code.charAt(1));
                    editTextDigitThree.setText("" + sms_code.charAt(2));
                    editTextDigitFour.setText("" + sms_code.charAt(3));
                    editTextDigitFive.setText("" + sms_code.charAt(4));
                    editTextDigitSix.setText("" + sms_code.charAt(5));
                }
                signInWithPhoneAuthCredential(credential, true);
                NeeoLogger.LogError(TAG, "Signin user with credentails");
            }

            // Clears the in-progress flag first, so onStart will not re-request the code after a
            // failure.
            @Override
            public void onVerificationFailed(FirebaseException e) {
                isAuthVerificationInProcess = false;
                if (context == null)
                    return;
                // A showing dialog means the failure came from a resend tap, so that tap is
                // undone. If the counters were used once, the failure resets them to unused, and
                // checkstate shows the resend row again.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    if (sharedPreferences.getBoolean(Constants.resendaccesscodeusedtwice, false)) {
                        editor.putBoolean(Constants.resendaccesscodeusedtwice, false);
                    } else {
                        editor.putBoolean(Constants.resendaccesscodeused, false);
                    }
                    editor.commit();
                    checkstate();
                }
                // Picks a toast by exception type; every path logs under the "sms_code" error
                // type.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                    if (e.getMessage() != null && e.getMessage().length() > 0) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, getString(R.string.txt_invalid_number), Toast.LENGTH_SHORT).show();
                    }
                    if (e.getMessage() != null && e.getMessage().contains("E.164 format")) {
                        logExceptionOnfireBase(enteredPhoneNumber, "sms_code", e);
                    } else {
                        logExceptionOnfireBase(enteredPhoneNumber, "sms_code", e);
                    }
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    Toast.makeText(context, getString(R.string.txt_limit_reach), Toast.LENGTH_SHORT).show();
                    logExceptionOnfireBase(enteredPhoneNumber, "sms_code", e);
                } else {
                    if (e != null) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    logExceptionOnfireBase(enteredPhoneNumber, "sms_code", e);
                }
                e.printStackTrace();
            }

            // The id, token and send time are stored before the context check, so they are kept
            // even if the activity is gone. A showing dialog means a resend tap, which restarts
            // the countdown; the code request made from onStart shows no dialog, so it does not
            // restart the countdown.
            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                mVerificationId = verificationId;
                mForceResendingToken = token;
                smsCodeSentTime = System.currentTimeMillis();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(Constants.VERIFICATION_ID, mVerificationId);
                editor.putLong("SMS_CODE_TIME", smsCodeSentTime);
                editor.commit();
                if (context == null)
                    return;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    starttimer();
                }
                if (showMessageSendToast)
                    showCustomToast();
                NeeoLogger.LogError(TAG, "Code send successfully " + mVerificationId);
            }
        };
    }

    /**
     * Clears showMessageSendToast before showing, so repeated onCodeSent calls for one request
     * show a single toast. The toast uses the custom_toast layout centred vertically.
     */
    public void showCustomToast() {
        showMessageSendToast = false;
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_layout_root));
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }


    /**
     * Requests a code with a 60-second auto-retrieval timeout; results come back through
     * mCallbacks, which must already be set up. The in-progress flag lets onStart repeat the
     * request after recreation.
     */
    public void startPhoneNumberVerification(String phoneNumber) {
        NeeoLogger.LogError(TAG, "sending sms " + phoneNumber);
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this, mCallbacks);
        isAuthVerificationInProcess = true;
    }

    /**
     * Passing the token from onCodeSent makes Firebase treat this as a resend to the same number
     * rather than a new verification.
     */
    public void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 58, TimeUnit.SECONDS, this, mCallbacks, token);
        isAuthVerificationInProcess = true;
    }


    /**
     * Builds the registration body and hands it to sendRequest. Its shape is {"ph": digits,
     * "client": {AppClient, AppVer, DP, DVenID, AppID, DM, OsVer}}. If any step in the try block
     * throws, the request is still sent with whatever fields were added before the failure.
     */
    private void registerUser() {
        uniqueID = sharedPreferences.getString("PREF_UNIQUE_ID", null);
        if (uniqueID == null) {
            uniqueID = UUID.randomUUID().toString();
            editor.putString("PREF_UNIQUE_ID", uniqueID);
            editor.commit();
        }

        JSONObject postData = new JSONObject();
        JSONObject clientData = new JSONObject();
        try {
            String Os_version = Build.VERSION.RELEASE;
            PackageManager packageManager = this.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            String apk_ver = "Neeo-" + packageInfo.versionName;
            String device_model_name = Build.MANUFACTURER + "-" + Build.MODEL;
            postData.put("ph", sharedPreferences.getString(Constants.phonenumber, ""));
            clientData.put("AppClient", "neeo");// caller application
            clientData.put("AppVer", apk_ver);//  caller  application version
            clientData.put("DP", 2);
            clientData.put("DVenID", NeeoUtils.getDeviceId());
            clientData.put("AppID", uniqueID);
            clientData.put("DM", device_model_name);
            clientData.put("OsVer", Os_version);
            NeeoLogger.LogDebug("DeviceVenderID", NeeoUtils.getDeviceId());
            NeeoLogger.LogDebug("ApplicationID", uniqueID);
            // Two MD5 hashes over the same three values in different orders; only the
            // phone+device+AppID hash is stored as PREF_md5, and the other is only logged.
            String md5Hex2 = Constants.computeMD5Hash(sharedPreferences.getString(Constants.phonenumber, "") + NeeoUtils.getDeviceId() + uniqueID);
            String md5Hex1 = Constants.computeMD5Hash(NeeoUtils.getDeviceId() + uniqueID + sharedPreferences.getString(Constants.phonenumber, ""));
            NeeoLogger.LogDebug("md5" + md5Hex2.length(), md5Hex2);
            NeeoLogger.LogDebug("md5", md5Hex1);
            editor.putString("PREF_md5", md5Hex2);
            editor.commit();
            postData.put("client", clientData);
            dataToPost = postData;
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Any value other than "activation" makes onDataArrived treat a response as a registration
        // result.
        request_name = "regestration";
        sendRequest(postData);

    }


    /**
     * Shows a "verifying" dialog and posts the JSON text through WebServices.registerUser.
     * Retrofit delivers the callback on the main thread, where the dialog is dismissed and the
     * response is checked.
     */
    private void sendRequest(JSONObject inputJson) {
        progressDialog = ProgressDialog.show(context, getResources().getString(R.string.txt_wait), getResources().getString(R.string.txt_verify_code), true);

        WebServices api = WebServicesFactory.createService(WebServices.class);

        Call<ResponseBody> call = api.registerUser(inputJson.toString());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (context == null)
                        return;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // A non-2xx status, an empty body and a thrown parse error all end with the
                    // same generic error toast.
                    if (response.isSuccessful() == true) {
                        if (response.body() != null) {
                            String responseString = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseString);
                            // Success needs code 1 and data.RegisterUser true. A missing key
                            // throws and is caught below, where the error message is shown.
                            if (jsonObject.getInt("code") == 1 && jsonObject.getJSONObject("data") != null && jsonObject.getJSONObject("data").getBoolean("RegisterUser") == true) {
                                // Screen state 3 is written before ProfileStartActivity opens, and
                                // finish removes this screen from the back stack.
                                editor = sharedPreferences.edit();
                                editor.putInt(Constants.screenstate, 3);
                                editor.commit();
                                intent = new Intent(RegistrationVerificationActivity.this, ProfileStartActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(context, jsonObject.getString("errorMessage") + "", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.an_error_occured), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.an_error_occured), Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (context != null)
                        Toast.makeText(context, context.getResources().getString(R.string.an_error_occured), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    t.printStackTrace();
                    if (context == null)
                        return;
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(context, context.getResources().getString(R.string.an_error_occured), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Runs after onCreate on every start. If the in-progress flag is set, from the launch extra or
     * the saved state, a fresh code request goes out, so recreating the activity mid-verification
     * asks Firebase again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        NeeoLogger.LogError(TAG, "onStart : " + isAuthVerificationInProcess + enteredPhoneNumber);
        if (isAuthVerificationInProcess && enteredPhoneNumber != null && enteredPhoneNumber.length() > 0) {
            startPhoneNumberVerification(enteredPhoneNumber);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the flag so a recreated activity knows a verification was still pending.
        outState.putBoolean(KEY_VERIFY_IN_PROGRESS, isAuthVerificationInProcess);
        NeeoLogger.LogError(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate has already read this value from the same bundle; that read matters because
        // onStart runs before this method.
        isAuthVerificationInProcess = savedInstanceState.getBoolean(KEY_VERIFY_IN_PROGRESS, false);
        NeeoLogger.LogError(TAG, "onRestoreInstanceState");

    }


    /**
     * Shows a dialog with one button that only closes it; the caller stays on the code entry
     * screen.
     */
    private void showAlert(String title, String message, String positivebuttontext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positivebuttontext, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });
        builder.show();
    }

    /**
     * Starts the Play services SMS Retriever. The message itself arrives later as a broadcast;
     * this task's listeners only log whether listening began.
     */
    private void startSMSRetriever() {
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Successfully started retriever, expect broadcast intent
                NeeoLogger.LogError("RegistrationVerification", "SMSRetriever started successfully");
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Failed to start retriever
                NeeoLogger.LogError("RegistrationVerification", "SMSRetriever not started");
            }
        });
    }

    /**
     * Parses an SMS that contains the activation marker: the text after the first colon, without
     * spaces, cut to four characters. For example, "...code: 4 82 1" gives " 4 82 1", then "4821".
     * If there is no colon, the code stays empty; if fewer than four characters remain, the
     * despaced text is kept. The match against the stored activation code ignores case and
     * surrounding spaces.
     */
    @Override
    public void onOTPReceived(String otp) {
        NeeoLogger.LogError("SMS Reived", otp + "");
        String otp_req = "";
        if (otp.contains("Your Neeo activation")) {
            String ar[] = otp.split(":");
            try {
                otp_req = ar[1];
                otp_req = otp_req.replace(" ", "");
                otp_req = otp_req.subSequence(0, 4).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String activation_code_prefs = sharedPreferences.getString(Constants.activationcode, "");
            if (activation_code_prefs.trim().equalsIgnoreCase(otp_req)) {
                NeeoLogger.LogError("response_value", otp_req.charAt(0) + "," + otp_req.charAt(1) + "," + otp_req.charAt(2) + "," + otp_req.charAt(3) + "");
                editTextDigitOne.setText("" + otp_req.charAt(0));
                editTextDigitTwo.setText("" + otp_req.charAt(1));
                editTextDigitThree.setText("" + otp_req.charAt(2));
                editTextDigitFour.setText("" + otp_req.charAt(3));
                buttonContinue.performClick();
                // The permission check is posted so it runs after the click has been handled.
                buttonContinue.post(new Runnable() {
                    @Override
                    public void run() {
                        if ((ContextCompat.checkSelfPermission(RegistrationVerificationActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) {
                            ActivityCompat.requestPermissions(RegistrationVerificationActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 111);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onOTPTimeOut() {

    }

    /**
     * Handles only request code 111 from onOTPReceived; a grant needs no further action here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 111: {
                if (grantResults.length > 0) {
                    int result = grantResults[0];
                    if (result == PackageManager.PERMISSION_GRANTED) {
                    }
                }
            }
        }
    }

    /**
     * Restarts a 60-second countdown that updates the resend label once a second; when it ends,
     * checkstate decides which controls to show.
     */
    protected void starttimer() {
        if (cdt != null) {
            cdt.cancel();
        }
        resendaccesscodeButton.setVisibility(View.VISIBLE);
        cdt = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // More than three code entries hides the countdown label and stops the timer.
                if (sharedPreferences.getInt(Constants.accesscodeentercount, 0) > 3) {
                    resendaccesscodeButton.setVisibility(View.GONE);
                    cdt.cancel();
                }
                // The placeholder is filled with whole seconds left; for example, 42 700 ms gives
                // "42".
                String text = getResources().getString(R.string.txt_resend_accesscode_text_one).replace("PLACE_HOLDER", "" + millisUntilFinished / 1000);

                // The default is true here but false in checkstate, so with no stored value the
                // label is updated only while the second-use flag is unset. Once both flags are
                // set, onFinish is called directly so checkstate hides every resend control.
                if (!sharedPreferences.getBoolean(Constants.resendaccesscodeused, true)) {
                    resendaccesscodeButton.setText(text);
                } else {
                    if (!sharedPreferences.getBoolean(Constants.resendaccesscodeusedtwice, false)) {
                        resendaccesscodeButton.setText(text);
                    } else {
                        cdt.onFinish();
                    }
                }
            }

            @Override
            public void onFinish() {
                checkstate();
            }
        }.start();
    }


    /**
     * Maps the two resend flags to the visible controls: unused shows the resend row, used once
     * shows the resend row and hides the regenerate row, and used twice hides both rows. The
     * countdown label is hidden in every state.
     */
    public void checkstate() {
        if (!sharedPreferences.getBoolean(Constants.resendaccesscodeused, false)) {
            resendaccesscodeButton.setVisibility(View.GONE);
            resendCodeRl.setVisibility(View.VISIBLE);
        } else {
            if (!sharedPreferences.getBoolean(Constants.resendaccesscodeusedtwice, false)) {
                regenerateCodeRl.setVisibility(View.GONE);
                resendaccesscodeButton.setVisibility(View.GONE);
                resendCodeRl.setVisibility(View.VISIBLE);
            } else {
                resendCodeRl.setVisibility(View.GONE);
                regenerateCodeRl.setVisibility(View.GONE);
                resendaccesscodeButton.setVisibility(View.GONE);
            }
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.regestration_verification_, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes back to the phone number screen, clearing any activities above it, and
                // closes this one.
                intent = new Intent(this, NeeoRegistrationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Moves focus forward when a box receives one character and back when it is emptied. The sixth
     * box has no case, so typing into it never moves focus.
     */
    private class OtpTextWatcher implements TextWatcher {

        private View view;

        private OtpTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String data = charSequence.toString();
        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {

                case R.id.editText_digitOne:
                    // For the first box, any length other than one keeps focus on it and puts the
                    // cursor at the end of its text.
                    if (text.length() == 1)
                        editTextDigitTwo.requestFocus();
                    else {
                        editTextDigitOne.requestFocus();
                        editTextDigitOne.setSelection(editTextDigitOne.getText().length());
                    }
                    break;

                case R.id.editText_digitTwo:
                    if (text.length() == 1)
                        editTextDigitThree.requestFocus();
                    else if (text.length() == 0) {
                        editTextDigitOne.requestFocus();
                        editTextDigitOne.setSelection(editTextDigitOne.getText().length());
                    }
                    break;

                case R.id.editText_digitThree:
                    if (text.length() == 1)
                        editTextDigitFour.requestFocus();
                    else if (text.length() == 0) {
                        editTextDigitTwo.requestFocus();
                        editTextDigitTwo.setSelection(editTextDigitTwo.getText().length());
                    }
                    break;

                case R.id.editText_digitFour:
                    if (text.length() == 1) {
                        editTextDigitFive.requestFocus();

                    } else if (text.length() == 0) {
                        editTextDigitThree.requestFocus();
                        editTextDigitThree.setSelection(editTextDigitThree.getText().length());
                    }
                    break;

                case R.id.editText_digitFive:
                    if (text.length() == 1) {
                        editTextDigitSix.requestFocus();
                    } else if (text.length() == 0) {
                        editTextDigitFour.requestFocus();
                        editTextDigitFour.setSelection(editTextDigitFour.getText().length());
                    }
                    break;
            }
        }

    }

    /**
     * Receives the JSON text from the activation or registration post. A missing key or malformed
     * text throws a JSONException, which is only printed, so the user sees no message.
     */
    @Override
    public void onDataArrived(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            NeeoLogger.LogDebug(TAG, jsonObject.toString() + "...response");
            if (request_name.equalsIgnoreCase("activation")) {
                NeeoLogger.LogDebug(TAG, jsonObject.toString() + "...result");
                int time = 0;
                if (jsonObject.has("SendActCodeResult")) {
                    time = jsonObject.getInt("SendActCodeResult");
                } else if (jsonObject.has("SendAppActivationCodeResult")) {
                    time = jsonObject.getInt("SendAppActivationCodeResult");
                }
                NeeoLogger.LogDebug("responseCode", "" + time);

                // The result is treated as minutes. A positive value means the code was sent, so
                // the countdown restarts; zero or a negative value shows the blocked dialog.
                if (time > 0) {
                    starttimer();

                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_layout_root));
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                } else {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle(getResources().getString(R.string.blocked_dialog_title));
                    // Splits the minutes into hours:minutes and strips minus signs. For example,
                    // -90 gives toHours -1 and remainder -90 - (-60) = -30, so the text is "-1:-30
                    // hrs", which becomes "1:30 hrs"; 0 gives "00:00 hrs".
                    String time_text = String.format("%02d", TimeUnit.MINUTES.toHours(time)) + ":" + String.format("%02d", (time - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(time)))) + " " + "hrs";
                    time_text = time_text.replace("-", "");
                    dialog.setMessage(getResources().getString(R.string.blocked_dailog_text) + " " + time_text);
                    dialog.setPositiveButton(getResources().getString(R.string.positive_buton_text), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    dialog.show();
                }
            } else {
                // A true result finishes registration the same way as the Retrofit path: screen
                // state 3, then profile setup. A false result shows nothing.
                if (jsonObject.getBoolean("RegisterAppUserResult") == true) {
                    editor.putInt(Constants.screenstate, 3);
                    editor.commit();
                    intent = new Intent(RegistrationVerificationActivity.this, ProfileStartActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a failed registration request in Crashlytics under "register_user", keyed by the
     * phone number.
     */
    @Override
    public void onErrorOccured(String data) {
        logExceptionOnfireBase(enteredPhoneNumber, "register_user", new IllegalArgumentException("RegistrationFailed: " + enteredPhoneNumber));
        NeeoLogger.LogError(TAG, "error " + data);
    }

    /**
     * Attaches phone number, error type, locale language, entered code, carrier and country code
     * as custom keys, then records the error as a non-fatal report; any exception in doing so is
     * only printed.
     */
    private void logExceptionOnfireBase(String user_id, String errorType, Throwable error) {
        try {
            String lang_code = Locale.getDefault().getLanguage();
            FirebaseCrashlytics.getInstance().setCustomKey("user_id", user_id);
            FirebaseCrashlytics.getInstance().setCustomKey("error_type", errorType);
            FirebaseCrashlytics.getInstance().setCustomKey("lang_code", lang_code);
            FirebaseCrashlytics.getInstance().setCustomKey("code", entered_code);
            FirebaseCrashlytics.getInstance().setCustomKey("carrier", getCarrierName());
            FirebaseCrashlytics.getInstance().setCustomKey("cCode", countryCode);
            FirebaseCrashlytics.getInstance().recordException(error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as logExceptionOnfireBase, plus send and verification times, so the code's age can be
     * read off. For example, codeTime 1000000 and verfTime 1090000 mean the code was 90 seconds
     * old.
     */
    private void logSMSExpExceptionOnfireBase(String user_id, String errorType, Throwable error) {
        try {
            String lang_code = Locale.getDefault().getLanguage();
            FirebaseCrashlytics.getInstance().setCustomKey("user_id", user_id);
            FirebaseCrashlytics.getInstance().setCustomKey("error_type", errorType);
            FirebaseCrashlytics.getInstance().setCustomKey("lang_code", lang_code);
            FirebaseCrashlytics.getInstance().setCustomKey("code", entered_code);
            FirebaseCrashlytics.getInstance().setCustomKey("carrier", getCarrierName());
            FirebaseCrashlytics.getInstance().setCustomKey("cCode", countryCode);
            FirebaseCrashlytics.getInstance().setCustomKey("codeTime", "" + smsCodeSentTime);
            FirebaseCrashlytics.getInstance().setCustomKey("verfTime", "" + System.currentTimeMillis());
            FirebaseCrashlytics.getInstance().recordException(error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "network::sim" operator names, such as "A::B", with empty parts when no operator is
     * known, and "Nill" when the telephony lookup throws.
     */
    public String getCarrierName() {
        TelephonyManager telManager;
        try {
            telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String carrierName = telManager.getNetworkOperatorName();
            String sim_name = "" + carrierName + "::" + telManager.getSimOperatorName();
            return sim_name;
        } catch (Exception e) {
            e.printStackTrace();
            return "Nill";
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NeeoLogger.LogError(TAG, "onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks and onFinish from touching views after the activity is destroyed.
        if (cdt != null) {
            cdt.cancel();
        }
        // Each receiver is unregistered on its own, and the exception thrown for one that was
        // never registered is ignored.
        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (Exception e) {

            }
        }
        if (smsBroadcastReceiver != null) {
            try {
                unregisterReceiver(smsBroadcastReceiver);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Fetches a bearer token, then sends postData with an HttpPostAsyncTask; that task reports
     * back through onDataArrived. It returns early with a toast when there is no network.
     */
    private void generateAccessToken(final JSONObject postData) {
        if (!Constants.isNetworkAvailable(this)) {
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.net_not_available), Toast.LENGTH_SHORT).show();
            return;
        }


        WebServices api = WebServicesFactory.createService(WebServices.class);

        Call<ResponseBody> call = api.generateToken();

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful() == true) {
                    if (response.body() != null) {
                        try {
                            String jsonData = response.body().string();
                            JSONObject Jobject = new JSONObject(jsonData);

                            // Only a true "success" flag with a token continues; an unsuccessful
                            // response or a false flag ends silently.
                            if (Jobject.getBoolean("success") == true) {
                                auth = "Bearer " + Jobject.getString("token");
                                String request_url = "https://activation.example:9101/Service/ActivationService/SendAppActivationCode";
                                String title = getResources().getString(R.string.wait);
                                String message = getResources().getString(R.string.send_code);
                                new HttpPostAsyncTask(RegistrationVerificationActivity.this, RegistrationVerificationActivity.this, title, message, postData, auth).execute(request_url);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    Toast.makeText(RegistrationVerificationActivity.this, getResources().getString(R.string.an_error_occured), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

}
