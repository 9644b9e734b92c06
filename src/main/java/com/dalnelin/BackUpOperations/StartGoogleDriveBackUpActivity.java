/*
 * Lets the user pick a backup frequency and a Google account for Drive backups, and stores both in
 * the app's shared preferences. Choosing a radio button sets backUpFreq and enables the done
 * button. For any choice other than never, done first asks for consent and then calls
 * setBackUpFrequency, which gets an OAuth2 token on a worker thread through
 * requestTokenForBtnClick. If a grant screen is needed, onActivityResult relaunches it until none
 * is returned, and then startHome saves the preferences and opens HomeActivity. Picking an account
 * saves its email and replays the done click, so the same consent and token path runs again.
 */
package com.dalnelin.BackUpOperations;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.HomeActivity;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.NetworkUtil;

import java.io.IOException;
import java.util.Calendar;

public class StartGoogleDriveBackUpActivity extends AppCompatActivity {
    /**
     * Request code for the account picker; onActivityResult uses it to tell a picked account apart
     * from the grant screen launched with 9999.
     */
    private static final int ACCOUNT_CODE = 1601;
    private static final int AUTHORIZATION_CODE = 1993;
    private TextView backUpEmail;
    private RadioGroup backUpFrequency;
    /**
     * Holds one of the CONSTANTS frequency values and is set only by the radio group listener, so
     * until a button is checked it keeps the int default of 0.
     */
    private int backUpFreq;
    private String TAG = "StartGoogleDrive";
    private final String SCOPE = "https://www.googleapis.com/auth/drive.file";
    String driveBackUpEmail = "";
    /**
     * Stays set once a matching account is found, and later calls reuse it as the account
     * preselected in the picker.
     */
    Account userAccount = null;
    private Handler handlerForWorkerThread;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private AccountManager accountManager;
    private LinearLayout backupEmailAdd;
    private TextView doneBtn;
    Toolbar toolbar;



    private static int NOTIFICATION_ID;
    AlarmManager alarmManager;
    PendingIntent notifyPendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_google_drive_back_up);


        initViews();

    }

    private void initViews() {
        backUpFrequency = findViewById(R.id.backUpFrequency);
        sharedPreferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        // One editor is shared by every write in this activity, and each change is committed
        // synchronously with commit().
        editor = sharedPreferences.edit();
        driveBackUpEmail = sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, "");
        backupEmailAdd = findViewById(R.id.backupEmailAdd);

        accountManager = AccountManager.get(this);

        backupEmailAdd.setOnClickListener(v -> {
            // The account picker opens only when NeeoUtils.setBackUpFrequency returns true; on
            // false the tap does nothing.
            if (!NeeoUtils.setBackUpFrequency(StartGoogleDriveBackUpActivity.this , true))
                  return;
            chooseAccount();
        });


        backUpEmail = findViewById(R.id.backUpEmail);
        backUpEmail.setText(sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, ""));
        doneBtn = findViewById(R.id.done);
        doneBtn.setOnClickListener(v -> {
            // Daily, weekly and monthly must pass the consent dialog first, and rejecting it
            // leaves the activity open with nothing saved; never skips the dialog.
            if (backUpFreq != CONSTANTS.NEVER){
                NeeoUtils.showConsentDialogForAccount(this, new NeeoUtils.ConsentDialogCallBack() {
                    @Override
                    public void onApproved() {
                        if (!NeeoUtils.setBackUpFrequency(StartGoogleDriveBackUpActivity.this , true))
                              return;
                        setBackUpFrequency();
                    }

                    @Override
                    public void onRejected() {

                    }
                });
            }else {
                setBackUpFrequency();
            }
        });

        backUpFrequency.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                // Ids not listed here leave backUpFreq unchanged, but the done button is still
                // enabled for any change.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.monthly:
                        backUpFreq = CONSTANTS.MONTHLY;
                        break;
                    case R.id.weekly:
                        backUpFreq = CONSTANTS.WEEKLY;
                        break;
                    case R.id.daily:
                        backUpFreq = CONSTANTS.DAILY;
                        break;
                    case R.id.never:
                        backUpFreq = CONSTANTS.NEVER;
                        break;
                }
                doneBtn.setEnabled(true);
                doneBtn.setAlpha(1.0f);
            }
        });

    }



    /**
     * Drops the cached access token both from AccountManager and from the preferences, so the next
     * request cannot get the old token back.
     */
    private void invalidateToken() {
        accountManager.invalidateAuthToken("com.google",
                sharedPreferences.getString(CONSTANTS.ACCESS_TOKEN, ""));
        editor.putString(CONSTANTS.ACCESS_TOKEN, "");
        editor.commit();
    }

    /**
     * Runs on a new thread and looks for the Google account whose name equals the saved Drive
     * email; if none matches it opens the picker.
     */
    private void requestToken() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // new Handler() needs a Looper on the calling thread and throws without one, so a
                // fresh worker thread must prepare one first.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }

                handlerForWorkerThread = new Handler();
                driveBackUpEmail = sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, "");
                for (Account account : accountManager.getAccountsByType("com.google")) {
                    if (account.name.equals(driveBackUpEmail)) {
                        userAccount = account;
                        break;
                    }
                }
                if (userAccount == null) {
                    chooseAccount();
                }
            }
        });
        thread.start();
    }


    private void requestTokenForBtnClick()
    {

        // All of this runs off the main thread because AccountManagerFuture.getResult() below
        // blocks until the account service answers.
        Thread thread = new Thread(() -> {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }

            handlerForWorkerThread = new Handler();
            driveBackUpEmail = sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, "");
            for (Account account : accountManager.getAccountsByType("com.google")) {
                if (account.name.equals(driveBackUpEmail)) {
                    userAccount = account;
                    break;
                }
            }
            if (userAccount != null) {
                NeeoLogger.LogError(TAG , "Account is not null");

                Handler mHandler = new Handler();
                // Invalidating the stored token first makes getAuthToken issue a fresh token
                // instead of handing back the cached one.
                accountManager.invalidateAuthToken("com.google",
                        sharedPreferences.getString(CONSTANTS.ACCESS_TOKEN, ""));


                // The "oauth2:" prefix asks the Google authenticator for an OAuth2 access token
                // limited to SCOPE, and notifyAuthFailure is true.
                AccountManagerFuture<Bundle> call = accountManager.getAuthToken
                        (userAccount, "oauth2:" + SCOPE, null, true, null, mHandler);
                if (call != null) {
                    NeeoLogger.LogError(TAG , "callback is not call");
                    Bundle launch = null;
                    try {
                        // Any of the three exceptions leaves launch null, which sends the user
                        // back to the account picker.
                        launch = call.getResult();
                    } catch (AuthenticatorException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (OperationCanceledException e) {
                        e.printStackTrace();
                    }
                    if (launch == null) {
                        chooseAccount();
                    } else {
                        // A non-null intent means the user still has to grant access
                        Intent intent = (Intent) launch.get(AccountManager.KEY_INTENT);
                        if (intent != null) {
                            NeeoLogger.LogError(TAG , "launcg is not null");
                            // The grant result comes back under 9999, where onActivityResult
                            // checks it again for a further intent.
                            startActivityForResult(intent, 9999);
                        } else {
                            startHome();
                            NeeoLogger.LogError(TAG , "launch is null");
                        }
                    }
                } else {
                    chooseAccount();
                    NeeoLogger.LogError(TAG , "call is null");
                }
            } else {
                NeeoLogger.LogError(TAG , "Account is Null");
                chooseAccount();
            }
        });

        thread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or grant screen leaves the activity as
        // it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == ACCOUNT_CODE) {
                // The picked email is saved only while a Wi-Fi or mobile connection is reported;
                // otherwise a toast is shown and the choice is dropped.
                if (NetworkUtil.getConnectivityStatus(this) == NetworkUtil.TYPE_WIFI ||NetworkUtil.getConnectivityStatus(this)== NetworkUtil.TYPE_MOBILE) {
                    String email =
                            data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    editor.putString(CONSTANTS.DRIVE_EMAIL, email);
                    // DRIVE_FILE_KEY is cleared because any stored Drive file key belongs to the
                    // previous account.
                    editor.putString(CONSTANTS.DRIVE_FILE_KEY, "");
                    backUpEmail.setText(email);
                    editor.commit();
                    NeeoLogger.LogError(TAG , "Account confiqure");

                    // Replays the done button, so a newly picked account goes through consent and
                    // the token request without a second tap.
                    doneBtn.performClick();
                }
                else {
                    Toast.makeText(this , "No Internet Found" , Toast.LENGTH_SHORT).show();

                }
            } else if (requestCode == 9999) {
                // A result that carries another KEY_INTENT starts that screen again, and one
                // without it ends the flow in startHome.
                Bundle extra = data.getExtras();
                Intent intent = (Intent) extra.get(AccountManager.KEY_INTENT);
                if (intent != null) {
                    startActivityForResult(intent, 9999);
                } else {
                    startHome();
                }
            }
        }
    }


    private void chooseAccount() {
        // Offers only accounts of type "com.google" and preselects the account matched earlier, if
        // there is one.
        Intent googlePicker = AccountManager.newChooseAccountIntent(userAccount == null ? null : userAccount,
                null,
                new String[]{"com.google"},
                false,
                null,
                null,
                null,
                null);
        startActivityForResult(googlePicker, ACCOUNT_CODE);
    }


    /**
     * Returns the epoch millis of the last day of next month, at the current time of day. For
     * example, on 15 March at 10:00 this gives 30 April at 10:00. In December, MONTH 11 + 1 = 12
     * is greater than 11, so the year is increased and the month becomes 0, giving 31 January of
     * the next year.
     */
    public static long getDuration() {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the month changes, so that a day such as 31 does not roll
        // into the month after the target.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int month = calendar.get(Calendar.MONTH) + 1;
        if (month > 11) {
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            month = 0;
        }
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        return calendar.getTimeInMillis();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 111: {
                // The loop stops at the first denied permission; when all are granted it falls
                // through, and in neither case is any further action taken.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
            }
        }
    }


    /**
     * For never, the settings are saved at once and the activity finishes without a token. Other
     * frequencies are saved only after the token flow reaches startHome.
     */
    private void setBackUpFrequency(){
        if (backUpFreq != CONSTANTS.NEVER) {
            requestTokenForBtnClick();
        }
        else {
            editor.putInt(CONSTANTS.BACK_UP_FREQUENCY, backUpFreq);
            editor.putBoolean(CONSTANTS.FIRST_TIME_WORKER_MANAGER, false);
            editor.putInt("lasttabselected", 0);
            editor.commit();
            finish();
        }
    }
    /**
     * Commits the frequency, the worker flag and the tab index before
     * BackUpUtils.setBackUpFrequency is called with only the context, then opens HomeActivity and
     * finishes. It can be called from the token worker thread or from onActivityResult.
     */
    private void startHome(){
        editor.putInt(CONSTANTS.BACK_UP_FREQUENCY, backUpFreq);
        editor.putBoolean(CONSTANTS.FIRST_TIME_WORKER_MANAGER, false);
        editor.putInt("lasttabselected", 0);

        editor.commit();
        BackUpUtils.setBackUpFrequency(StartGoogleDriveBackUpActivity.this);



        Intent intent;
        intent = new Intent(StartGoogleDriveBackUpActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

}
