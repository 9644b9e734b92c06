/*
 * Lets the user pick a backup frequency and a Google account for Drive backups, then saves the
 * choices through the view model. Choosing a radio button sets the view model's frequency and
 * enables Done. Tapping the email row passes a contacts-permission consent check, then opens the
 * system account chooser, whose result stores the account email. On Done, a frequency other than
 * NEVER goes through the same consent check and then a background thread that looks up the stored
 * email, refreshes its OAuth token and opens the dashboard, falling back to the chooser on
 * failure. NEVER is saved at once and the screen closes.
 */
package com.dalnelin.setbackup;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dalnelin.BackUpOperations.BackUpUtils;
import com.dalnelin.baseclasses.BaseActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoSetBackupUpBinding;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.utils.CommonUtils;

import java.io.IOException;

import javax.inject.Inject;

public class NeeoSetBackupUpActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, Toolbar.OnMenuItemClickListener {
    private static final String TAG = NeeoSetBackupUpActivity.class.getName();
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Prefixed with "oauth2:" to form the token type requested from the account manager.
     */
    private final String SCOPE = "https://www.googleapis.com/auth/drive.file";
    private ActivityNeeoSetBackupUpBinding binding;
    private SetBackUpViewModel viewModel;
    /**
     * Both request codes are told apart in onActivityResult: one marks the chooser result, the
     * other an authorization screen that a token request asked to show.
     */
    private static final int ACCOUNT_CODE = 1601;
    private static final int OTHER_LAUNCH_CODE = 9999;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_set_backup_up);
    }

    @Override
    protected void setViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SetBackUpViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        binding.backupEmailAdd.setOnClickListener(this);
        binding.toolbar.inflateMenu(R.menu.neeo_media_menu);
        // Done starts grey and disabled, so nothing can be submitted until onCheckedChanged
        // recolors and enables it.
        binding.toolbar.getMenu().getItem(0).setTitle(CommonUtils.getSpannableString(getResources().getString(com.dalnelin.customui.R.string.done), getResources().getColor(com.zenvinex.neeopost.R.color.colorGrey), 0, getResources().getString(com.dalnelin.customui.R.string.done).length()));
        binding.toolbar.getMenu().getItem(0).setEnabled(false);
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.backUpFrequency.setOnCheckedChangeListener(this);
        // Kept on the view model because the token thread reads it from there rather than from the
        // activity.
        viewModel.accountManager = AccountManager.get(this);

        viewModel.mToastValue.observe(this, s -> Toast.makeText(NeeoSetBackupUpActivity.this, s, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backupEmailAdd) {
            checkConsentWithoutToken();
        }
    }

    /**
     * Pre-selects viewModel.userAccount, which is null until a lookup matched, and lists only
     * Google accounts; with alwaysPromptForAccount false the platform may skip the screen when
     * only one account qualifies.
     */
    private void chooseAccount() {
        startActivityForResult(AccountManager.newChooseAccountIntent(viewModel.userAccount, null,
                new String[]{"com.google"}, false, null, null,
                null, null), ACCOUNT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled chooser or a declined authorization leaves the
        // screen as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACCOUNT_CODE) {
                String AuthEmail = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                // Saving the email also clears the stored Drive file key in the repository; the
                // frequency is not saved here.
                viewModel.insertAccountData(AuthEmail);
                binding.backUpEmail.setText(AuthEmail);
            } else if (requestCode == OTHER_LAUNCH_CODE) {
                // An authorization result may carry yet another KEY_INTENT; it is relaunched under
                // the same code, so the chain repeats until none is returned and startHome runs.
                final Bundle extras = data.getExtras();
                Intent launch = (Intent) extras.get(AccountManager.KEY_INTENT);
                if (launch != null) {
                    startActivityForResult(launch, OTHER_LAUNCH_CODE);
                } else {
                    startHome();
                }

            }
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the Done item is consumed; any other item returns false so the toolbar can handle
        // it.
        if (item.getItemId() == R.id.menu_media_done) {
            checkConsent();
            return true;
        }
        return false;
    }

    private void checkConsent() {
        // NEVER needs no account, so it skips the consent dialog and goes straight to saving.
        if (viewModel.backUpFreq != CONSTANTS.NEVER) {
            if (!NeeoUtils.checkOnlyContactsPermission(this, false)) {
                NeeoUtils.showConsentDialogForAccount(this, new NeeoUtils.ConsentDialogCallBack() {
                    @Override
                    public void onApproved() {
                        // After approval the permission is checked again with the flag set to
                        // true, and saving stops if it is still not granted; a rejection does
                        // nothing and keeps the user on this screen.
                        if (!NeeoUtils.checkOnlyContactsPermission(NeeoSetBackupUpActivity.this, true)) return;
                        setBackUpFrequency();
                    }

                    @Override
                    public void onRejected() {

                    }
                });
            } else {
                setBackUpFrequency();
            }
        } else
            setBackUpFrequency();

    }

    private void checkConsentWithoutToken() {
        // Same consent gate as checkConsent, but it leads to the account chooser instead of a
        // token request.
        if (!NeeoUtils.checkOnlyContactsPermission(this, false)) {
            NeeoUtils.showConsentDialogForAccount(this, new NeeoUtils.ConsentDialogCallBack() {
                @Override
                public void onApproved() {
                    if (!NeeoUtils.checkOnlyContactsPermission(NeeoSetBackupUpActivity.this, true)) return;
                    chooseAccount();
                }

                @Override
                public void onRejected() {

                }
            });
        } else {
            chooseAccount();
        }
    }

    private void setBackUpFrequency() {
        // NEVER only saves and closes: no dashboard launch and no BackUpUtils call, unlike
        // startHome.
        if (viewModel.backUpFreq != CONSTANTS.NEVER) {
            requestTokenForBtnClick();
        } else {
            //no token operation done
            viewModel.insertValues();
            finish();
        }
    }

    // Finds the saved Drive account and requests a fresh OAuth token on a background thread
    private void requestTokenForBtnClick() {
        Thread th = new Thread(() -> {
            // The Handler below is built without a Looper argument, which needs a Looper on the
            // current thread; a new worker thread has none until prepared.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            // Matches device Google accounts against the saved Drive email; with no match,
            // userAccount keeps its earlier value, null on a fresh view model.
            for (Account aList : viewModel.accountManager.getAccountsByType("com.google")) {
                if (aList.name.equals(viewModel.getString(CONSTANTS.DRIVE_EMAIL))) {
                    viewModel.userAccount = aList;
                    break;
                }
            }
            if (viewModel.userAccount != null) {
                Handler handler = new Handler();
                // Dropping the saved token from the account manager's cache makes getAuthToken
                // fetch a fresh one rather than return the stored value.
                viewModel.accountManager.invalidateAuthToken("com.google", viewModel.getString(CONSTANTS.ACCESS_TOKEN));
                AccountManagerFuture<Bundle> call = viewModel.accountManager.getAuthToken(viewModel.userAccount, "oauth2:" + SCOPE, null, true, null, handler);
                if (call != null) {
                    Bundle result = null;
                    try {
                        // getResult blocks this worker thread until the request ends; any of the
                        // caught exceptions leaves result null, which falls back to the account
                        // chooser.
                        result = call.getResult();
                    } catch (AuthenticatorException | IOException | OperationCanceledException e) {
                        e.printStackTrace();
                    }

                    if (result == null) {
                        chooseAccount();
                    } else {

                        // A KEY_INTENT means the user must still approve access, so that screen is
                        // launched under OTHER_LAUNCH_CODE; without one the token was issued,
                        // though the returned token is not read here.
                        final Intent launch = (Intent) result.get(AccountManager.KEY_INTENT);
                        if (launch != null) {
                            startActivityForResult(launch, OTHER_LAUNCH_CODE);
                        } else {
                            //token obtained successfully
                            startHome();
                            NeeoLogger.LogError(TAG, "launch is null");
                        }

                    }
                } else {
                    chooseAccount();
                    NeeoLogger.LogError(TAG, "call is null");
                }
            } else {
                NeeoLogger.LogError(TAG, "Account is Null");
                chooseAccount();
            }
        });
        th.start();
    }

    /**
     * Runs after a token was obtained, either directly or at the end of the authorization chain in
     * onActivityResult.
     */
    private void startHome() {
        viewModel.insertValues();
        BackUpUtils.setBackUpFrequency(this);

        startActivity(new Intent(this, NeeoDashboardActivity.class));
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any selection recolors Done to the primary color and enables it.
        binding.toolbar.getMenu().getItem(0).setTitle(CommonUtils.getSpannableString(getResources().getString(com.dalnelin.customui.R.string.done), getResources().getColor(com.dalnelin.customui.R.color.colorPrimary), 0, getResources().getString(com.dalnelin.customui.R.string.done).length()));
        binding.toolbar.getMenu().getItem(0).setEnabled(true);
        // Maps the checked button to a frequency constant; an unknown id leaves backUpFreq
        // unchanged, at -1 if nothing was set before.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case ir.mahdi.mzip.R.id.never:
                viewModel.backUpFreq = CONSTANTS.NEVER;
                break;
            case R.id.daily:
                viewModel.backUpFreq = CONSTANTS.DAILY;
                break;
            case R.id.weekly:
                viewModel.backUpFreq = CONSTANTS.WEEKLY;
                break;
            case R.id.monthly:
                viewModel.backUpFreq = CONSTANTS.MONTHLY;
                break;
            default:
                break;
        }
    }
}
