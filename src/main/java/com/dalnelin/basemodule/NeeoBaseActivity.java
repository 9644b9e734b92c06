/*
 * Base activity that other screens extend. It injects its Dagger fields before the framework
 * restores state, tints the status bar and sets up a shared wait dialog. It turns each runtime
 * permission result into a hook call or an explanatory dialog. Each lifecycle callback is passed
 * to the superclass first and then logged through a NeeoLogger whose output is switched by
 * shouldPrintLog. After every resume it checks whether WebRtcNotificationService is running and,
 * if so, opens WebRtCallingParentActivity, guarded by a static flag shared by all instances.
 * Network broadcasts, when a receiver is set, go to the overridable onNetworkConnected and
 * onNetworkDisConnected hooks and are unregistered in onDestroy.
 */
package com.dalnelin.basemodule;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnelin.chatmessenger.linphone.activity.WebRtcNotificationService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.webrtccalling.WebRtCallingParentActivity;
import com.zenvinex.neeopost.NeeoPostUtils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Implementing HasSupportFragmentInjector lets support fragments hosted here reach
 * supportFragmentInjector when they inject themselves.
 */
public class NeeoBaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    /**
     * Built in the constructor, so it exists before onCreate and every lifecycle callback can log
     * through it.
     */
    private final NeeoLogger logger;
    @Inject
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    @Inject
    public FragmentManager supportedFragmentManger;

    /**
     * Main-looper handler with one instance per activity component, so runnables posted here run
     * on the UI thread.
     */
    @Inject
    public Handler mHandler;
    /**
     * Activity-scoped, so everything injected from this activity's component shares this one
     * dialog; onCreate gives it the wait message and makes it non-cancellable.
     */
    @Inject
    public ProgressDialog dialog;

    /**
     * Immersive full-screen mask for subclasses; IMMERSIVE_STICKY lets a swipe show the bars
     * briefly without clearing the other flags.
     */
    protected final int FLAGS_FULLSCREEN = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    protected long mLastClickTime = 0;
    NetworkChangeReceiver mNetworkReceiver;
    /**
     * Static, so it is shared by every instance and subclass in the process; while it is true,
     * onPostResume launches no further calling screen.
     */
    protected static boolean isWebtcParentActivityVisble = false;
    /**
     * True from the moment a permission dialog is shown until a button is pressed or the dialog is
     * dismissed or cancelled.
     */
    private boolean isCustomDialogVisible = false;
    /**
     * Set by a fragment that handles its own permission result, so this activity shows no dialog
     * for that result.
     */
    private boolean isPermissionThrownByFragment = false;
    /**
     * Kept so a later permission result can close a dialog that is still on screen before showing
     * another.
     */
    private AlertDialog permissionDialog = null;


    /**
     * shouldPrintLog is called here, before subclass field initialisers run, so an override must
     * not depend on subclass fields.
     */
    public NeeoBaseActivity() {
        logger = NeeoLogger.newInstance(shouldPrintLog(), this.getClass().getSimpleName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before injection, so a getStatusBarColor override must not rely on injected fields.
        setStatusBarColor();
        // Injection must come before super.onCreate, which may recreate fragments that ask this
        // activity for supportFragmentInjector; dialog and the other injected fields are null
        // until this line.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        logger.logv("onCreate");
        dialog.setMessage(getString(R.string.txt_please_wait));
        // Back presses and outside taps cannot close the wait dialog, so whoever shows it must
        // also dismiss it.
        dialog.setCancelable(false);
        registerNetworkBroadcast();
    }

    protected void setStatusBarColor() {
        try {
            Window window = getWindow();
            // Replaces all visibility flags on the decor view with the light status bar flag,
            // which draws dark icons suited to the white default colour.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Clearing translucency and drawing system bar backgrounds is needed for
            // setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hook for subclasses; the white default matches the dark icons requested in
     * setStatusBarColor.
     */
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, com.dalnelin.customui.R.color.white);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any dialog left from an earlier result is closed first, so two permission dialogs never
        // stack.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        // An empty array means the request was interrupted; results claimed by a fragment through
        // setPermissionThrownByFragment are left to that fragment.
        if (permissions.length != 0 && !isPermissionThrownByFragment()) {
            // There are three outcomes. Granted goes straight to onPermissionsApproved; otherwise
            // CommonUtils.shouldShowRationalPermission decides between a dialog offering Settings
            // and one offering to ask again.
            if (CommonUtils.hasPermissions(this, permissions)) {
                NeeoLogger.logv(true, "Permission", "Approved");
                onPermissionsApproved(permissions, requestCode);
            } else if (CommonUtils.shouldShowRationalPermission(this, permissions)) {
                // The flag is raised before show so isCustomDialogVisible is true while the dialog
                // is up; the dismiss and cancel listeners clear it however the dialog closes.
                setCustomDialogVisible(true);
                permissionDialog = CommonUtils.getAlertDialog(this, getResources().getString(com.zenvinex.neeopost.R.string.np_permissions_title), getResources().getString(com.zenvinex.neeopost.R.string.np_permissions_disabled_message))
                        .setPositiveButton(com.zenvinex.neeopost.R.string.np_go_Settings, (dialogInterface, i) -> {
                            setCustomDialogVisible(false);
                            dialogInterface.dismiss();
                            onPermissionSettingRequested();
                        }).setNegativeButton(com.zenvinex.neeopost.R.string.np_no, (dialogInterface, i) -> {
                                    setCustomDialogVisible(false);
                                    dialogInterface.dismiss();
                                    onPermissionsDisabled(permissions, requestCode);
                                }
                        )
                        .setOnDismissListener(dialog -> setCustomDialogVisible(false)
                        )
                        .setOnCancelListener(dialog -> setCustomDialogVisible(false))
                        .show();
            } else {
                setCustomDialogVisible(true);
                permissionDialog = CommonUtils.getAlertDialog(this, getResources().getString(com.zenvinex.neeopost.R.string.np_permissions_title),
                        getResources().getString(com.zenvinex.neeopost.R.string.np_permissions_denied_message))
                        .setPositiveButton(com.zenvinex.neeopost.R.string.np_ok, (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    setCustomDialogVisible(false);
                                    // Asks again with the same permissions and request code, so
                                    // the next result comes back into this method.
                                    requestPermissions(permissions, requestCode);
                                }
                        ).setNegativeButton(com.zenvinex.neeopost.R.string.np_no, (dialogInterface, i) -> {
                                    setCustomDialogVisible(false);
                                    dialogInterface.dismiss();
                                    onPermissionsDenied(permissions, requestCode);
                                }
                        )
                        .setOnDismissListener(dialog -> setCustomDialogVisible(false)
                        )
                        .setOnCancelListener(dialog -> setCustomDialogVisible(false))
                        .show();

            }
        } else {
            NeeoLogger.logv(true, "Neeo Permission", "length is zero so returned");
        }
    }

    /**
     * Empty hooks for subclasses: Approved runs on grant, Denied on No in the ask-again dialog,
     * and Disabled on No in the Settings dialog.
     */
    protected void onPermissionsApproved(@NonNull String[] permissions, int requestCode) {

    }

    protected void onPermissionsDenied(@NonNull String[] permissions, int requestCode) {

    }

    protected void onPermissionsDisabled(@NonNull String[] permissions, int requestCode) {

    }

    /**
     * Default reaction to the Settings button; subclasses can override it to do something else.
     */
    protected void onPermissionSettingRequested() {
        CommonUtils.openSettings(this);
    }

    private void setCustomDialogVisible(boolean customDialogVisible) {
        this.isCustomDialogVisible = customDialogVisible;
    }

    public boolean isCustomDialogVisible() {
        return isCustomDialogVisible;
    }

    /**
     * Clears only the light-status-bar bit and keeps the other visibility flags, so icons turn
     * light over a dark colour; the same colour also goes to the navigation bar.
     */
    protected void setDarkStatusBarAndNavColor(@ColorInt int color) {
        Window window = getWindow();
        int flags = window.getDecorView().getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(color);

        window.setNavigationBarColor(color);
    }

    /**
     * Must be set before the result arrives; nothing here resets it, so it stays in effect for
     * later results until set again.
     */
    public void setPermissionThrownByFragment(boolean isCalledFromFragment) {
        this.isPermissionThrownByFragment = isCalledFromFragment;
    }

    public boolean isPermissionThrownByFragment() {
        return isPermissionThrownByFragment;
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
        logger.logv("onPostCreate");
    }

    @Override
    protected void onStart() {
        super.onStart();
        logger.logv("onStart");
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        logger.logv("onPostResume");


        // Runs on every resume; the static flag means only the first activity that sees the
        // running service launches the calling screen.
        if (!isWebtcParentActivityVisble && isMyServiceRunning(WebRtcNotificationService.class)) {
            isWebtcParentActivityVisble = true;
            Intent webTcCallingactivity = new Intent(this, WebRtCallingParentActivity.class);
            startActivity(webTcCallingactivity);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        logger.logv("onResume");
    }


    /**
     * Compares fully qualified class names, and MAX_VALUE removes the limit on how many running
     * services are listed.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        logger.logv("onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        logger.logv("onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
        logger.logv("onDestroy");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        logger.logv("onRestart");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        logger.logv("onBackPressed");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        logger.logv("onSaveInstanceState");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger.logv("onActivityResult");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        logger.logv("onAttachedToWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logger.logv("onDetachedFromWindow");
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        logger.logv("onAttachFragment");
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        logger.logv("onRestoreInstanceState");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        logger.logv("onConfigurationChanged");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        logger.logv("onTrimMemory");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        logger.logv("onLowMemory");
    }

    @Override
    public void finish() {
        super.finish();
        logger.logv("finish");
    }

    protected NeeoLogger getNeeoLogger() {
        return logger;
    }

    /**
     * Read once, from the constructor, so the logger built there keeps the value it returned then.
     */
    protected boolean shouldPrintLog() {
        return false;
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token, so the call is skipped; HIDE_NOT_ALWAYS
        // keeps a keyboard that the user opened explicitly.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Inner class, so onReceive calls the hooks of the activity instance that created it.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            // Each broadcast reports the current state rather than the change itself, so the same
            // hook may run several times in a row.
            if (NeeoPostUtils.isNetworkAvailable(context))
                onNetworkConnected();
            else
                onNetworkDisConnected();

        }
    }

    /**
     * Default hooks only log; subclasses override them to react to connectivity.
     */
    public void onNetworkConnected() {
        Log.d("tabi_network", "onNetworkConnected: ");
    }

    public void onNetworkDisConnected() {
        Log.d("tabi_network", "onNetworkDisConnected: ");
    }


    /**
     * Nothing is registered while mNetworkReceiver is null; from API 33 the overload that takes an
     * export flag is used.
     */
    private void registerNetworkBroadcast() {
        if (mNetworkReceiver != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), RECEIVER_EXPORTED);

            } else {
                registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            }
        }
    }

    /**
     * Calling this more than once does no harm, because the IllegalArgumentException for a
     * receiver that is not registered is caught.
     */
    protected void unregisterNetworkChanges() {
        try {
            if (mNetworkReceiver != null) {
                unregisterReceiver(mNetworkReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
