/*
 * Runs the screen that restores a chat backup. It shows the stored backup date, size and account.
 * Skip clears the database and moves on to setup. Restore asks for consent and permissions, then
 * checks the network. On Wi-Fi it registers a connectivity receiver and fetches an OAuth token on
 * a worker thread for the account whose email is stored. It then calls downloadWebApi. The view
 * model holds the state that these steps share: accountManager, backUpEmail, userAccount and the
 * attempt counter. The observer of mBackUpRestored ends the flow on either the dashboard or the
 * setup screen.
 */
package com.dalnelin.restorebackup;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dalnelin.BackUpOperations.DownloadBackUpService;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoRestoreBackupBinding;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.NetworkUtil;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.gettingready.NeeoSettingUpActivity;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.io.IOException;

import javax.inject.Inject;

public class NeeoRestoreBackupActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the account chooser started in chooseAccount; onActivityResult matches on
     * it.
     */
    private static final int ACCOUNT_CODE = 1601;
    /**
     * Prefixed with "oauth2:" in requestToken to form the auth token type passed to getAuthToken.
     */
    private final String SCOPE = "https://www.googleapis.com/auth/drive.file";
    private static final String TAG = "com.dalnelin.restorebackup.NeeoRestoreBackupActivity";
    private RestoreBackupViewModel viewModel;
    private ActivityNeeoRestoreBackupBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Registered only in the Wi-Fi branch of startRestoringBackUp, so a later switch back to Wi-Fi
     * retries the download.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // the sticky broadcast that registering delivers is no switch: requestToken starts that download
            if (!isInitialStickyBroadcast() && NetworkUtil.getConnectivityStatus(context) == NetworkUtil.TYPE_WIFI) {
                viewModel.downloadWebApi();
            }
        }
    };

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_restore_backup);
    }

    @Override
    protected void setViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RestoreBackupViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        observeProgress(viewModel.getmProgress());
        binding.restoreBackupBtnSkip.setOnClickListener(this);
        binding.restoreBackupBtnRestore.setOnClickListener(this);
        // requestToken reads this manager on its worker thread, so it must be set before any
        // restore starts.
        viewModel.accountManager = AccountManager.get(NeeoRestoreBackupActivity.this);
        // Each label is the localized prefix followed by the value the view model returns for that
        // key.
        binding.setDate(getString(com.zenvinex.neeopost.R.string.txt_date) +
                viewModel.getString(CONSTANTS.UPLOAD_BACK_UP_TIME));
        binding.setSize(getString(com.zenvinex.neeopost.R.string.txt_size) +
                viewModel.getString(CONSTANTS.UPLOAD_BACK_UP_SIZE));
        binding.setAccount(getString(com.zenvinex.neeopost.R.string.txt_account) +
                viewModel.getString(CONSTANTS.DRIVE_EMAIL));
        // A null value is ignored. LOADING switches the dialog to a horizontal bar, which
        // onProgressChanged fills. SUCCESS hands the rest of the work to DownloadBackUpService and
        // opens the dashboard. ERROR shows the message and returns to setup.
        viewModel.mBackUpRestored.observe(this, mBackUpRestored -> {
            if (mBackUpRestored == null) return;

            switch (mBackUpRestored.status) {
                case LOADING:
                    getPd().setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    viewModel.mPD.setValue(true);
                    break;
                case SUCCESS:
                    Intent intent = new Intent(this, DownloadBackUpService.class);
                    // From API 26 the service has to be started as a foreground service.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(this, intent);
                    } else {
                        startService(intent);
                    }
                    viewModel.mPD.setValue(false);
                    startActivity(new Intent(this, NeeoDashboardActivity.class));
                    finish();
                    break;
                case ERROR:
                    viewModel.mPD.setValue(false);
                    viewModel.mToastValue.setValue(mBackUpRestored.message);
                    startActivity(new Intent(this, NeeoSettingUpActivity.class));
                    finish();
                    break;
            }
        });

        // One event drives the shared progress dialog: true shows it and false dismisses it.
        viewModel.mPD.observe(this, value -> {
            if (value) {
                getPd().show();
            } else {
                getPd().dismiss();
            }
        });
        viewModel.mToastValue.observe(this, s -> {
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onClick(View view) {
        // Skip also runs when requestToken gives up after two attempts, through performClick.
        if (view == binding.restoreBackupBtnSkip) {
            viewModel.clearDb();
            startActivity(new Intent(this, NeeoSettingUpActivity.class));
            finish();
        } else if (view == binding.restoreBackupBtnRestore) {
            NeeoUtils.showConsentDialogForRestore(this, new NeeoUtils.ConsentDialogCallBack() {
                @Override
                public void onApproved() {
                    // When downloadBackUpPermission returns false the flow stops here.
                    // onPermissionsApproved resumes it once the permissions are granted.
                    if (!NeeoUtils.downloadBackUpPermission(NeeoRestoreBackupActivity.this, NeeoRestoreBackupActivity.this))
                        return;
                    startRestoringBackUp();
                }

                @Override
                public void onRejected() {
                }
            });
        }
    }

    /**
     * This goes through startRestoringBackUp, so the network check and the receiver registration
     * apply here too.
     */
    @Override
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
        startRestoringBackUp();
    }

    private void startRestoringBackUp() {
        // There are three outcomes. On mobile data only a warning dialog appears and nothing
        // downloads. On Wi-Fi the receiver is registered and a token is requested. With any other
        // status a no-internet toast is shown.
        if (NetworkUtil.getConnectivityStatus(this) == NetworkUtil.TYPE_MOBILE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(NeeoRestoreBackupActivity.this);
            builder.setTitle(com.zenvinex.neeopost.R.string.neeo_warning);
            builder.setMessage(com.zenvinex.neeopost.R.string.neeo_not_connected);
            builder.setPositiveButton(getResources().
                            getString(com.zenvinex.neeopost.R.string.np_ok),
                    (dialog, which) -> dialog.dismiss());
            builder.show();
        } else if (NetworkUtil.getConnectivityStatus(this) == NetworkUtil.TYPE_WIFI) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // From API 33, receivers registered at runtime take an export flag argument.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(networkChangeReceiver, intentFilter, RECEIVER_EXPORTED);
            } else {
                registerReceiver(networkChangeReceiver, intentFilter);

            }
            requestToken();
        }else {
            Toast.makeText(this, com.zenvinex.neeopost.R.string.neeo_no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The chooser is pre-selected with userAccount, which may be null, and lists only "com.google"
     * accounts. The pick returns to onActivityResult with ACCOUNT_CODE.
     */
    private void chooseAccount() {
        Intent intent = AccountManager.newChooseAccountIntent(viewModel.userAccount, null,
                new String[]{"com.google"}, false, null, null, null, null);
        startActivityForResult(intent, ACCOUNT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // If the picked email equals the stored one, ignoring case, it is saved and Restore is
        // clicked again, which reruns consent and token. If it differs, the file key is cleared
        // and an error dialog offers only OK. OK wipes email, file key and token, then goes to
        // setup.
        if (resultCode == RESULT_OK && requestCode == ACCOUNT_CODE) {
            String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            if (email.equalsIgnoreCase(viewModel.getString(CONSTANTS.DRIVE_EMAIL))) {
                viewModel.putString(CONSTANTS.DRIVE_EMAIL, email);
                NeeoLogger.LogError(TAG, "Account Confiqure");
                binding.restoreBackupBtnRestore.performClick();
            } else {
                viewModel.putString(CONSTANTS.DRIVE_EMAIL, email);
                viewModel.putString(CONSTANTS.DRIVE_FILE_KEY, "");
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("BackUp Error!");
                alertDialog.setMessage("Couldn't restore the backup \nReason: Incorrect account selected");
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewModel.putString(CONSTANTS.DRIVE_EMAIL, "");
                        viewModel.putString(CONSTANTS.DRIVE_FILE_KEY, "");
                        viewModel.putString(CONSTANTS.ACCESS_TOKEN, "");
                        Intent i = new Intent(NeeoRestoreBackupActivity.this, NeeoSettingUpActivity.class);
                        startActivity(i);
                        finish();
                    }
                });
                alertDialog.show();
            }
        }


        // 9999 is the request code used for the authenticator's own screen. Its result can carry
        // another "intent", which is launched again with the same code. Otherwise it carries the
        // "authtoken", which is saved before the download starts.
        if (resultCode == RESULT_OK && requestCode == 9999) {
            Intent launch = (Intent) data.getExtras().get("intent");
            if (launch != null) {
                startActivityForResult(launch, 9999);
            } else {
                String token = data.getExtras().getString("authtoken");
                NeeoLogger.LogError(TAG, "token received");
                viewModel.putString(CONSTANTS.ACCESS_TOKEN, token);
                viewModel.downloadWebApi();
            }


        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    private void requestToken() {
        // The counter lives in the view model, so it persists across calls. The first two requests
        // run. A third, for example after a chooser match reclicks Restore twice, triggers Skip
        // instead.
        viewModel.attempt++;
        if (viewModel.attempt <= 2) {
            viewModel.backUpEmail = viewModel.getString(CONSTANTS.DRIVE_EMAIL);
            NeeoLogger.LogError(TAG, viewModel.backUpEmail + "....");
            new Thread(() -> {
                // The Handler made below needs a Looper on this worker thread.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }

                // These two lookups only feed the account-count log lines.
                AccountManager accountManager = (AccountManager) getSystemService(ACCOUNT_SERVICE);
                Account[] list = accountManager.getAccounts();
                NeeoLogger.LogError(TAG, list.length + "...list length");
                NeeoLogger.LogError(TAG, viewModel.accountManager.getAccountsByType("com.google").length + "....managerLength");

                // The first account whose name equals the stored email exactly becomes
                // userAccount. An account found on an earlier attempt stays set even if nothing
                // matches now.
                for (Account account : viewModel.accountManager.getAccountsByType("com.google")) {
                    NeeoLogger.LogError("response_account", account.name +" ..account name");
                    if (account.name.equals(viewModel.backUpEmail)) {
                        viewModel.userAccount = account;
                        break;
                    }
                }

                if (viewModel.userAccount != null) {

                    Handler mHandler = new Handler();


                    // Drops the stored token from the cache so getAuthToken returns a fresh one,
                    // not the same stale value.
                    viewModel.accountManager.invalidateAuthToken("com.google", viewModel.getString(CONSTANTS.ACCESS_TOKEN));

                    // With notifyAuthFailure true, a needed user approval comes back as KEY_INTENT
                    // in the bundle rather than as an error.
                    AccountManagerFuture<Bundle> future = viewModel.accountManager.getAuthToken(viewModel.userAccount,
                            "oauth2:" + SCOPE, null, true, null, mHandler);
                    try {
                        // getResult blocks until the authenticator answers, which is why this runs
                        // off the main thread.
                        Bundle bundle = future.getResult();

                        if (bundle == null) {
                            chooseAccount();
                        } else {

                            Intent launch = (Intent) bundle.get(AccountManager.KEY_INTENT);
                            if (launch != null) {
                                NeeoLogger.LogError(TAG, "Launcher is not null");
                                // The activity has to be started from the UI thread. Its result
                                // arrives in the 9999 branch of onActivityResult.
                                runOnUiThread(() -> {
                                    NPLogger.LogError(TAG, "launch is not null");
                                    startActivityForResult(launch, 9999);

                                });

                            } else {
                                String token = bundle.getString("authtoken");
                                NeeoLogger.LogError(TAG, "token received");
                                // The token is saved before downloadWebApi is posted to the UI
                                // thread.
                                viewModel.putString(CONSTANTS.ACCESS_TOKEN, token);
                                runOnUiThread(() -> {

                                    viewModel.downloadWebApi();
                                });

                            }
                        }


                    } catch (OperationCanceledException | IOException | AuthenticatorException e) {
                        // On failure the stack trace is printed and the user is told the restore failed.
                        e.printStackTrace();
                        runOnUiThread(() -> viewModel.mToastValue.setValue("Couldn't restore the backup"));
                    }

                } else {
                    NeeoLogger.LogError(TAG, "account is null");
                    // No account matched the stored email, so the user picks one, and
                    // onActivityResult checks it.
                    runOnUiThread(this::chooseAccount);

                }

            }).start();
        } else {

            // After two token attempts the restore is abandoned and the Skip path runs.
            binding.restoreBackupBtnSkip.performClick();


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.clearRestoreState();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, as when Wi-Fi was never reached, so that case is caught.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onProgressChanged(int value) {
        // Fills the horizontal bar that the LOADING state set up.
        getPd().setProgress(value);
    }
}
