/*
 * Shows and edits the Google Drive chat-backup settings and starts the backup upload. Stored
 * preferences supply the backup frequency, network choice, chosen account email, last upload time
 * and size, and the access token. The two settings dialogs write the frequency and network choice
 * back, and the frequency dialog also reschedules through BackUpUtils. Starting a backup checks
 * the network and permission, finds the stored Google account, and fetches a fresh Drive OAuth
 * token on a worker thread, going through consent or the account chooser via onActivityResult when
 * needed. It then saves the token and starts UploadBackUpService, whose progress, completion,
 * failure and reconnect events arrive over EventBus between onStart and onStop and drive the
 * progress panel.
 */
package com.dalnelin.BackUpOperations;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.dalnelin.BackUpOperations.EventsHandling.GoogleDrivePermissions;
import com.dalnelin.BackUpOperations.EventsHandling.UploadBackLastApiHitEvent;
import com.dalnelin.BackUpOperations.EventsHandling.UploadingBackUpOnComplete;
import com.dalnelin.BackUpOperations.EventsHandling.UploadingBackupFailed;
import com.dalnelin.BackUpOperations.EventsHandling.UploadingProgressEvent;
import com.dalnelin.BackUpOperations.EventsHandling.WaitingForReconnectEvents;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.NetworkUtil;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so one onClick handles the start, cancel, account, frequency, network
 * and permission-panel views. The back and cross buttons use their own listeners.
 */
public class UploadingBackUpActivtiy extends AppCompatActivity implements View.OnClickListener {

    /**
     * Last frequency picked in the frequency dialog, held only as the value written to
     * BACK_UP_FREQUENCY.
     */
    private int backUptypeState;
    /**
     * Network choice from the network dialog, 6 for Wi-Fi only.
     */
    private int backUpOverState;

    private LinearLayout backupEmailAdd, backUpOver, googleAccount, uploadingProgressLayout;
    private Button startBackUp;
    private TextView backUpTypeMess, remoteStorageRecord, backbyOverMess, progressDetail, backUpEmail, mediaSizeTv;
    private TextView fileSize;
    private Toolbar toolbar;
    private ImageButton cancelUploading;
    private AccountManager accountManager;
    /**
     * Google account whose name matches the stored DRIVE_EMAIL. It is only assigned on a match, so
     * a value from an earlier lookup stays when nothing matches now.
     */
    Account userAccount;
    private static final int REQUEST_CODE_SIGN_IN = 1;


    /**
     * Request code for the account chooser, matched in onActivityResult.
     */
    private static final int ACCOUNT_CODE = 1601;

    private String accessToken, getPrimaryEmailAddress;
    private List<String> emails;
    private ProgressDialog authenticating;
    /**
     * Handler bound to the worker thread's Looper and passed to getAuthToken as its callback
     * handler.
     */
    private Handler forWorkerThread;
    private ProgressBar uploadingProgress;
    private RelativeLayout permissionLayout;
    private Intent uploadingService;
    private String TAG = "UploadingBackUpActivity";
    private int BackUpOver;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private boolean startUploadingFlag = false;
    private String selectedEmail;
    String driveBackUpEmail = "";
    private int backUpType;
    ImageView backBtn, crossBtn;
    private final String SCOPE = "https://www.googleapis.com/auth/drive.file";
    TextView warningTv;
    TextView toolbarTitle;
    /**
     * Set from the "reconnected" intent extra. True shows the waiting-for-reconnect state instead
     * of a determinate bar.
     */
    boolean reconnected = false;
    /**
     * Set on the worker thread once a token arrives without needing a consent screen.
     */
    private boolean allPermission = false;
    SwitchCompat isVideoDownloaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_uploading_back_up_activtiy);
        backBtn = findViewById(R.id.backBtn);
        toolbarTitle = findViewById(R.id.title);
        toolbarTitle.setText(getString(R.string.txt_chat_backup));
        // Reports RESULT_OK to the caller whatever was changed on this screen.
        backBtn.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
        // Kept in a field for the account lookup and token calls in requestToken.
        accountManager = AccountManager.get(this);
        initViews();
    }

    private void initViews() {

        sharedPreferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);

        backUpTypeMess = findViewById(R.id.backUpTypeMess);
        backbyOverMess = findViewById(R.id.backbyOverMess);

        startBackUp = findViewById(R.id.startBackUp);
        startBackUp.setOnClickListener(this);
        backupEmailAdd = findViewById(R.id.backupEmailAdd);
        backupEmailAdd.setOnClickListener(this);

        uploadingProgressLayout = findViewById(R.id.uploadingProgressLayout);
        cancelUploading = findViewById(R.id.cancelUploading);
        cancelUploading.setOnClickListener(this);
        progressDetail = findViewById(R.id.progressDetail);
        uploadingProgress = findViewById(R.id.uploadingProgress);

        backUpEmail = findViewById(R.id.backUpEmail);


        authenticating = new ProgressDialog(this);
        authenticating.setMessage(getString(R.string.txt_authenticating));

        // One editor is shared by every preference write in this activity, including the worker
        // thread in requestToken. Each write is followed by commit, which saves synchronously.
        editor = sharedPreferences.edit();

        permissionLayout = findViewById(R.id.allowPermissionsActivity);
        permissionLayout.setOnClickListener(this);
        warningTv = findViewById(R.id.warningTv);

        /*
         * When permission is not allowed so cross button on click*/
        crossBtn = findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionLayout.setVisibility(View.GONE);

            }
        });

        isVideoDownloaded = findViewById(R.id.isVideoDownloaded);
        isVideoDownloaded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
        remoteStorageRecord = findViewById(R.id.remoteStorageRecord);
        fileSize = findViewById(R.id.fileSize);
        mediaSizeTv = findViewById(R.id.mediaSize);

        // An empty stored time means no upload has been recorded, so a placeholder follows the
        // label.
        String timeStamp = sharedPreferences.getString(CONSTANTS.UPLOAD_BACK_UP_TIME, "");
        if (timeStamp.length() > 0)
            remoteStorageRecord.setText(getString(R.string.txt_google_drive) + " " + timeStamp);
        else
            remoteStorageRecord.setText(getString(R.string.txt_google_drive) + " .....");
        // Restores the panel from the service's static state: 1 waits for reconnect with an
        // indeterminate bar, -1 is idle with the start button, and 2 shows a determinate bar. Any
        // other value leaves the layout defaults.
        switch (UploadBackUpService.appState) {
            case 1:
                startBackUp.setVisibility(View.GONE);
                uploadingProgressLayout.setVisibility(View.VISIBLE);
                uploadingProgress.setIndeterminate(true);
                progressDetail.setText(getString(R.string.txt_waiting_for_reconnect));
                break;
            case -1:
                startBackUp.setVisibility(View.VISIBLE);
                uploadingProgressLayout.setVisibility(View.GONE);
                break;
            case 2:
                uploadingProgressLayout.setVisibility(View.VISIBLE);
                uploadingProgress.setIndeterminate(false);
                break;
        }
        // Extras, when present, override the state chosen above, and both branches hide the start
        // button. A missing "reconnected" key reads as false, which gives the determinate branch.
        if (getIntent().getExtras() != null) {
            Bundle reconnected = getIntent().getExtras();
            this.reconnected = reconnected.getBoolean("reconnected");
            if (this.reconnected) {
                startBackUp.setVisibility(View.GONE);
                uploadingProgressLayout.setVisibility(View.VISIBLE);
                uploadingProgress.setIndeterminate(true);
                progressDetail.setText(getString(R.string.txt_wait_reconnect));
            } else {
                startBackUp.setVisibility(View.GONE);
                uploadingProgressLayout.setVisibility(View.VISIBLE);
                uploadingProgress.setIndeterminate(false);
            }
        }

        // Last recorded upload size, stored as text. An empty value shows a placeholder.
        String size = sharedPreferences.getString(CONSTANTS.UPLOAD_BACK_UP_SIZE, "");
        if (size.length() > 0)
            fileSize.setText(getString(R.string.txt_size) + " " + size);
        else
            fileSize.setText(getString(R.string.txt_size) + " ....");
        // Shows the not-selected text until an account has been chosen and saved.
        backUpEmail.setText(sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, getString(R.string.txt_not_selected)));


        googleAccount = findViewById(R.id.googleAccount);

        googleAccount.setOnClickListener(this);
        backUpOver = findViewById(R.id.backUpOver);
        backUpOver.setOnClickListener(this);
        // Codes 1 to 4 map to never, daily, weekly and monthly. The -1 default and any other value
        // leave the layout text.
        backUpType = sharedPreferences.getInt(CONSTANTS.BACK_UP_FREQUENCY, -1);
        NeeoLogger.LogError(TAG, backUpType + "...backupType");
        switch (backUpType) {

            case 1:
                backUpTypeMess.setText(getString(R.string.txt_never));
                break;
            case 2:
                backUpTypeMess.setText(getString(R.string.txt_daily));
                break;
            case 3:
                backUpTypeMess.setText(getString(R.string.txt_weekly));
                break;
            case 4:
                backUpTypeMess.setText(getString(R.string.txt_monthly));
                break;
        }
        // Only 6 and 7 change the text; any other stored value, including the -1 default, keeps
        // the layout text.
        BackUpOver = sharedPreferences.getInt(CONSTANTS.BACK_UP_OVER, -1);
        switch (BackUpOver) {
            case 7:
                backbyOverMess.setText("Wi-Fi or Cellular");
                break;
            case 6:
                backbyOverMess.setText("Wi-Fi Only");
                break;
            case 1:
                break;
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home item finishes the screen but is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.googleAccount:
                displayBackupdialog(R.layout.backup_to_google_drive_layout);

                break;

            case R.id.backUpOver:
                displayBackUpOver(R.layout.backup_over_layout);
                break;
            case R.id.backupEmailAdd:
                // Picking an account first needs the permission checked by NeeoUtils. When that
                // check reports false, the chooser is not opened here.
                if (!NeeoUtils.downloadBackUpPermission(UploadingBackUpActivtiy.this, this))
                    return;
                chooseAccount();
                break;

            case R.id.startBackUp:
                // Without a network the upload is not attempted, and startUploadingFlag is left
                // unchanged.
                if (!Constants.isNetworkAvailable(this)) {
                    Toast.makeText(this, getString(R.string.txt_no_internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Set before the permission check, so it stays set even when that check returns
                // early.
                startUploadingFlag = true;
                if (!NeeoUtils.downloadBackUpPermission(UploadingBackUpActivtiy.this, this))
                    return;
                requestToken();
                break;
            case R.id.cancelUploading:
                uploadingProgressLayout.setVisibility(View.GONE);
                startBackUp.setVisibility(View.VISIBLE);
                // Stops the service and resets the panel locally, without waiting for a completion
                // or failure event.
                uploadingService = new Intent(this, UploadBackUpService.class);
                stopService(uploadingService);
                break;
            case R.id.allowPermissionsActivity:
                //ask for permission again
                requestToken();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with register in onStart. Events posted while the screen is stopped are not
        // delivered to these subscribers.
        EventBus.getDefault().unregister(this);
    }

    private void displayBackupdialog(int res) {

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        final View log = inflater.inflate(res, null);

        RadioGroup radioGroup;
        radioGroup = log.findViewById(R.id.backUpType);
        RadioButton never, daily, weekly, monthly;
        never = log.findViewById(R.id.never);
        daily = log.findViewById(R.id.daily);
        weekly = log.findViewById(R.id.weekly);
        monthly = log.findViewById(R.id.monthly);

        // Pre-checks the stored frequency before the listener is attached. Restoring the selection
        // therefore does not trigger a save or reschedule.
        int state = sharedPreferences.getInt(CONSTANTS.BACK_UP_FREQUENCY, -1);

        switch (state) {
            case -1:
                break;
            case 1:
                never.setChecked(true);
                break;
            case 2:
                daily.setChecked(true);
                break;
            case 3:
                weekly.setChecked(true);
                break;
            case 4:
                monthly.setChecked(true);
                break;

        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each recognised button saves its CONSTANTS value and updates the summary text.
                switch (checkedId) {
                    case R.id.never:
                        backUptypeState = CONSTANTS.NEVER;
                        backUpTypeMess.setText(getString(R.string.txt_never));
                        NeeoLogger.LogError(TAG, backUptypeState + "..backup state");
                        editor.putInt(CONSTANTS.BACK_UP_FREQUENCY, backUptypeState);
                        editor.commit();
                        break;
                    case R.id.daily:
                        backUptypeState = CONSTANTS.DAILY;
                        backUpTypeMess.setText(getString(R.string.txt_daily));
                        NeeoLogger.LogError(TAG, backUptypeState + "..backup state");
                        editor.putInt(CONSTANTS.BACK_UP_FREQUENCY, backUptypeState);
                        editor.commit();
                        break;
                    case R.id.weekly:
                        backUptypeState = CONSTANTS.WEEKLY;
                        backUpTypeMess.setText(getString(R.string.txt_weekly));
                        NeeoLogger.LogError(TAG, backUptypeState + "..backup state");
                        editor.putInt(CONSTANTS.BACK_UP_FREQUENCY, backUptypeState);
                        editor.commit();
                        break;
                    case R.id.monthly:
                        backUptypeState = CONSTANTS.MONTHLY;
                        backUpTypeMess.setText(getString(R.string.txt_monthly));
                        NeeoLogger.LogError(TAG, backUptypeState + "..backup state");
                        editor.putInt(CONSTANTS.BACK_UP_FREQUENCY, backUptypeState);
                        editor.commit();
                        break;
                    default:
                        break;
                }

                // Runs for every checked change, including unrecognised ids. It clears the
                // first-time flag, closes the dialog and reschedules from the newly stored
                // frequency.
                editor.putBoolean(CONSTANTS.FIRST_TIME_WORKER_MANAGER, false);
                editor.commit();
                alertDialog.dismiss();
                BackUpUtils.setBackUpFrequency(UploadingBackUpActivtiy.this);
            }
        });


        NeeoLogger.LogError(TAG, backUptypeState + "state");
        log.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.setView(log);
        alertDialog.show();
    }

    /**
     * Re-applies the stored backup frequency through BackUpUtils.
     */
    private void testingScedular(int BackUpOver) {

        BackUpUtils.setBackUpFrequency(this);


    }

    /**
     * Builds the network-choice dialog. Unlike the frequency dialog, it does not pre-check the
     * stored choice.
     */
    private void displayBackUpOver(int res) {

        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        final View log = inflater.inflate(res, null);

        RadioGroup radioGroup;
        radioGroup = log.findViewById(R.id.backUpOver);

        RadioButton wifi, wifiOrPhone;

        wifi = log.findViewById(R.id.wifi);
        wifiOrPhone = findViewById(R.id.wifiOrPhone);


        log.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Saves 6 for Wi-Fi only and 7 for Wi-Fi or cellular, the same codes initViews
                // reads back into the summary.
                switch (checkedId) {
                    case R.id.wifi:
                        backUpOverState = 6;
                        backbyOverMess.setText(getString(R.string.txt_wifi_only));
                        editor.putInt(CONSTANTS.BACK_UP_OVER, backUpOverState);
                        editor.commit();
                        break;
                    case R.id.wifiOrPhone:
                        backUptypeState = 7;
                        backbyOverMess.setText(getString(R.string.txt_mobile_network));
                        editor.putInt(CONSTANTS.BACK_UP_OVER, 7);
                        editor.commit();
                        break;
                }

                // Closes the dialog after any checked change.
                alertDialog.dismiss();
            }
        });


        alertDialog.setView(log);
        alertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For request code 111, isGranted ends up holding the result of the last entry in the
        // arrays. An empty array leaves it false, and only a true value retries the token request.
        if (requestCode == 111) {
            boolean isGranted = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    isGranted = true;
                } else
                    isGranted = false;
            }
            if (isGranted) {
                requestToken();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void googleDrivePermissions(GoogleDrivePermissions googleDrivePermissions) {
        // Only a denial reacts here. It shows the permission panel, whose click retries
        // requestToken, and puts the start button back in place of the progress panel.
        if (!googleDrivePermissions.isPermissionAllow) {
            permissionLayout.setVisibility(View.VISIBLE);
            uploadingProgressLayout.setVisibility(View.GONE);
            startBackUp.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProgress(UploadingProgressEvent uploadingProgressEvent) {
        NeeoLogger.LogError(TAG, uploadingProgressEvent.percentage + ",," + uploadingProgressEvent.totalSize);
        // A progress event switches the bar out of the indeterminate state set when the service
        // started.
        uploadingProgress.setIndeterminate(false);
        String size = NeeoUtils.readableFileSize(uploadingProgressEvent.totalSize);
        // Estimates the full size from the amount sent. With totalSize 5,000,000 at 25 percent
        // this gives 5,000,000 / 25 * 100 = 20,000,000. At 0 percent the raw value is used, which
        // avoids dividing by zero. The text shows the estimate first and the raw amount second.
        String totalSize = NeeoUtils.readableFileSize(uploadingProgressEvent.percentage > 0 ? ((uploadingProgressEvent.totalSize / uploadingProgressEvent.percentage) * 100L) : uploadingProgressEvent.totalSize);
        uploadingProgress.setProgress(uploadingProgressEvent.percentage);
        progressDetail.setText(getString(R.string.txt_uploading) + totalSize + " of " + size + "(" + uploadingProgressEvent.percentage + " %)");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompletedUploading(UploadingBackUpOnComplete uploadingBackUpOnComplete) {
        // Refreshes time, size and email from preferences rather than from the event, and restores
        // the start button.
        uploadingProgressLayout.setVisibility(View.GONE);
        startBackUp.setVisibility(View.VISIBLE);
        remoteStorageRecord.setText(getString(R.string.txt_google_drive) + " " + sharedPreferences.getString(CONSTANTS.UPLOAD_BACK_UP_TIME, ""));
        fileSize.setText(getString(R.string.txt_size) + " " + sharedPreferences.getString(CONSTANTS.UPLOAD_BACK_UP_SIZE, ""));
        backUpEmail.setText(sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, "") + "");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        NeeoLogger.LogDebug("response_code", requestCode + "");
        // Account chooser result. It is only accepted while a Wi-Fi or mobile connection exists;
        // otherwise the choice is dropped with a toast.
        if (resultCode == RESULT_OK && requestCode == ACCOUNT_CODE) {
            if (NetworkUtil.getConnectivityStatus(this) == NetworkUtil.TYPE_WIFI || NetworkUtil.getConnectivityStatus(this) == NetworkUtil.TYPE_MOBILE) {
                String selectedEmail = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                editor.putString(CONSTANTS.DRIVE_EMAIL, selectedEmail);
                // Clears the stored Drive file key along with the email change, so a key saved
                // earlier is not kept for the newly chosen account.
                editor.putString(CONSTANTS.DRIVE_FILE_KEY, "");
                editor.commit();
                backUpEmail.setText(selectedEmail);

            } else {
                Toast.makeText(this, getString(R.string.txt_no_internet), Toast.LENGTH_SHORT).show();
            }
        }

        // Consent result. If the returned extras carry another intent, it is launched with the
        // same code again, repeating until none is left; then the permission panel hides and the
        // upload starts.
        if (resultCode == RESULT_OK && requestCode == 9999) {
            Bundle extras = data.getExtras();
            Intent in = (Intent) extras.get("intent");
            if (in != null) {
                startActivityForResult(in, 9999);
            } else {
                permissionLayout.setVisibility(View.GONE);
                startUploadingService();
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Drops the stored token both from AccountManager's cache and from preferences, so a later
     * getAuthToken cannot hand back the same value.
     */
    private void invalidateToken() {
        AccountManager accountManager = AccountManager.get(this);
        accountManager.invalidateAuthToken("com.google", sharedPreferences.getString(CONSTANTS.ACCESS_TOKEN, ""));
        editor.putString(CONSTANTS.ACCESS_TOKEN, "");
        editor.commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so the @Subscribe methods run on the main
        // thread only while the screen is started.
        EventBus.getDefault().register(this);
        NeeoLogger.LogError("response", "start");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reconnect(WaitingForReconnectEvents reconnect) {
        //if not reconnect then display waiting for uploading
        if (!reconnect.isConnect) {
            // A true isConnect leaves the current progress text unchanged.
            progressDetail.setText(getString(R.string.txt_waiting_wifi));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadingFailed(UploadingBackupFailed failed) {
        // Shows the warning text, which startUploadingService hides again on the next attempt.
        uploadingProgressLayout.setVisibility(View.GONE);
        warningTv.setVisibility(View.VISIBLE);
        startBackUp.setVisibility(View.VISIBLE);
    }

    private void requestToken() {

        // Matches the stored email against the device's Google accounts. An empty or unmatched
        // email leads to the chooser unless userAccount was already set by an earlier call.
        driveBackUpEmail = sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, "");
        Account[] accounts = accountManager.getAccountsByType("com.google");
        for (Account accountNew : accounts) {
            if (accountNew.name.equals(driveBackUpEmail)) {
                userAccount = accountNew;
                break;
            }
        }
        if (userAccount != null) {
            try {
                // Token work runs off the main thread because future.getResult blocks until
                // AccountManager answers.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Prepares a Looper so the Handler below can be created on this new
                        // thread, since Handler's no-argument constructor needs one.
                        if (Looper.myLooper() == null)
                            Looper.prepare();
                        forWorkerThread = new Handler();
                        // Invalidating the previously stored token first makes getAuthToken fetch
                        // a fresh one instead of returning the cached value.
                        accountManager.invalidateAuthToken("com.google", sharedPreferences.getString(CONSTANTS.ACCESS_TOKEN, ""));
                        editor.putString(CONSTANTS.ACCESS_TOKEN, "");
                        editor.commit();
                        // With notifyAuthFailure false, a needed consent comes back as an intent
                        // in the bundle rather than as a notification.
                        AccountManagerFuture<Bundle> future = accountManager.getAuthToken(userAccount, "oauth2:https://www.googleapis.com/auth/drive.file", null, false, null, forWorkerThread);
                        Bundle bundle1 = null;
                        if (future != null) {

                            try {
                                // Each caught failure leaves bundle1 null, which falls through to
                                // the account chooser below.
                                bundle1 = future.getResult();
                            } catch (OperationCanceledException e) {
                                NeeoLogger.LogError(TAG, e.getLocalizedMessage() + "...deny");
                                e.printStackTrace();

                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (AuthenticatorException e) {
                                NeeoLogger.LogDebug(TAG, e.getLocalizedMessage() + "...localizedMessage");
                                e.printStackTrace();
                            }
                            if (bundle1 != null) {
                                // the user still has to grant access to the Drive scope
                                Intent launch = (Intent) bundle1.get(AccountManager.KEY_INTENT);
                                if (launch != null) {
                                    // The consent screen's result returns to onActivityResult
                                    // under code 9999.
                                    startActivityForResult(launch, 9999);

                                } else {
                                    NeeoLogger.LogError(TAG, "launch else");
                                    allPermission = true;
                                    // The token is saved to ACCESS_TOKEN before the service is
                                    // started.
                                    String token = bundle1.getString(AccountManager.KEY_AUTHTOKEN);
                                    editor.putString(CONSTANTS.ACCESS_TOKEN, token);
                                    editor.commit();
                                    // Posted to the UI thread because startUploadingService
                                    // changes views.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            startUploadingService();
                                        }

                                    });


                                }

                            } else {

                                chooseAccount();
                            }

                        } else {
                            chooseAccount();
                        }
                    }
                });
                thread.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // No matching account, so the user picks one. The choice is saved as DRIVE_EMAIL,
            // where a later tap on start finds it.
            chooseAccount();
        }

    }

    private void chooseAccount() {
        // Suggests the current userAccount when one is set, and lists only Google accounts. The
        // pick returns under ACCOUNT_CODE.
        Intent intent = AccountManager.newChooseAccountIntent(userAccount == null ? null : userAccount, null,
                new String[]{"com.google"}, false, null, null, null, null);
        startActivityForResult(intent, ACCOUNT_CODE);
    }

    /**
     * Returns the last day of next month at the current time of day. Calendar months run 0 to 11,
     * so in December month becomes 12 and rolls over to January (0) of the next year. Day 1 is set
     * before the month so that a date such as the 31st cannot spill past a shorter month. The day
     * then moves to that month's actual maximum, for example 31 for January.
     */
    public static long getDuration() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        if (month > 11) {
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            month = 0;
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTimeInMillis();
    }

    /**
     * Hides the warning and start button and shows an indeterminate bar before starting
     * UploadBackUpService. On Android O and newer it uses startForegroundService.
     */
    private void startUploadingService() {
        NeeoLogger.LogError(TAG, "startUploadingService");
        warningTv.setVisibility(View.GONE);
        startBackUp.setVisibility(View.GONE);
        uploadingProgressLayout.setVisibility(View.VISIBLE);
        uploadingProgress.setIndeterminate(true);
        uploadingService = new Intent(this, UploadBackUpService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(uploadingService);
        } else
            startService(uploadingService);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void indertermediateProgress(UploadBackLastApiHitEvent hit) {
        // Marks the final API step: the bar returns to indeterminate with an uploading-backup
        // message.
        uploadingProgress.setIndeterminate(true);
        progressDetail.setText(getString(R.string.txt_uploading_backup));
    }

    /**
     * Repeats requestToken's account lookup and token invalidation, but only checks whether
     * getAuthToken returned a future. It opens the chooser when no account matches or the future
     * is null.
     */
    private void isGoogleAccountFound() {
        driveBackUpEmail = sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, "");
        Account[] accounts = accountManager.getAccountsByType("com.google");
        for (Account accountNew : accounts) {
            if (accountNew.name.equals(driveBackUpEmail)) {
                userAccount = accountNew;
                break;
            }
        }
        if (userAccount != null) {
            try {
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (Looper.myLooper() == null)
                            Looper.prepare();
                        forWorkerThread = new Handler();
                        accountManager.invalidateAuthToken("com.google", sharedPreferences.getString(CONSTANTS.ACCESS_TOKEN, ""));
                        editor.putString(CONSTANTS.ACCESS_TOKEN, "");
                        editor.commit();
                        AccountManagerFuture<Bundle> future = accountManager.getAuthToken(userAccount, "oauth2:https://www.googleapis.com/auth/drive.file", null, false, null, forWorkerThread);

                        if (future == null) {
                            chooseAccount();
                        }
                    }
                });
                thread.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            chooseAccount();
        }
    }
}
