/*
 * Base fragment that gets its Handler injected on attach, runs a shared runtime-permission flow,
 * and ties a network-change receiver to start and stop. requestPermissionsFromFragment marks the
 * request on a NeeoBaseActivity host. The result then either reports approval or shows a
 * non-cancelable dialog whose buttons retry, open Settings, or report the refusal through
 * overridable hooks. The permissionDialog field lets a later result or onDestroy dismiss whatever
 * dialog is showing.
 */
package com.dalnelin.basemodule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class NeeoBaseFragment extends Fragment {

    String TAG = "NeeobaseFragment";

    @Inject
    protected Handler handler;

    /**
     * When this is null, onStart registers nothing and onStop unregisters nothing.
     */
    NeeoBaseActivity.NetworkChangeReceiver mNetworkReceiver;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs first and may swallow an injection failure, so a main-thread Handler is
        // created when none was injected; the Settings button needs a non-null handler.
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
    }

    public void onAttach(Activity activity) {
        NeeoLogger.LogError(TAG, "onAttach");
        super.onAttach(activity);
    }


    @Override
    public void onAttach(Context context) {
        NeeoLogger.LogError(TAG, "onAttach");
        // Injection runs before super.onAttach. Any failure, such as no injector bound for this
        // fragment's class, is swallowed and leaves handler null until onCreate.
        try {
            AndroidSupportInjection.inject(this);
        } catch (Exception e) {
            // fail silently
        };
        super.onAttach(context);
    }

    /**
     * Holds the most recently shown permission dialog so a later result or onDestroy can dismiss
     * it.
     */
    private AlertDialog permissionDialog =null;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The previous dialog is dismissed first so a repeated result does not stack a second
        // dialog over it.
        if (permissionDialog != null && permissionDialog.isShowing()){
            permissionDialog.dismiss();
        }

        // An empty array means the request was interrupted, so neither a callback nor a dialog
        // follows.
        if (permissions.length == 0)
            return;

        if (CommonUtils.hasPermissions(requireContext(), permissions)) {
            setPermissionThrownByFragment(false);
            onPermissionsApproved(permissions, requestCode);
        } else {
            // When no rationale applies, the dialog offers Settings. Otherwise it offers to ask
            // again. Only the No buttons clear the flag on these paths.
            if (CommonUtils.shouldShowRationalPermission(requireActivity(), permissions)) {
                // Both dialogs are non-cancelable, so back presses and outside taps cannot close
                // them. One button path always runs unless the fragment is destroyed first.
                permissionDialog = CommonUtils.getAlertDialog(requireContext(),
                        getResources().getString(R.string.np_permissions_title),
                                getResources().getString(R.string.np_permissions_disabled_message))
                        .setPositiveButton(R.string.np_go_Settings, (dialog, which) -> {
                            // The Settings hook runs 200 ms after the dismissal through handler,
                            // which is why onCreate makes sure one exists.
                            dialog.dismiss();
                            // showing Settings -- disabled permissions may allow user to go in settings
                            handler.postDelayed(() -> onSettingClicked(permissions, requestCode), 200);
                        })
                        .setNegativeButton(R.string.np_no, (dialog, which) -> {
                            dialog.dismiss();
                            setPermissionThrownByFragment(false);
                            onPermissionsDisabled(permissions, requestCode);//give callback for fragments/activity for further action
                        })
                        .setCancelable(false)
                        .show();

            } else {
                permissionDialog = CommonUtils.getAlertDialog(requireContext(),
                        getResources().getString(R.string.np_permissions_title),
                        getResources().getString(R.string.np_permissions_denied_message))
                        .setPositiveButton(R.string.np_ok, (dialog, which) -> {
                            dialog.dismiss();
                            // Asks again with the same permissions and code, so the answer
                            // re-enters this method; the marker stays set.
                            requestPermissions(permissions, requestCode);
                        })
                        .setNegativeButton(R.string.np_no, (dialog, which) -> {
                            dialog.dismiss();
                            setPermissionThrownByFragment(false);
                            // user canceled, give callback for fragments/activity for further action
                            onPermissionsDenied(permissions, requestCode);
                        })
                        .setCancelable(false)
                        .show();

            }
        }
    }

    protected void onPermissionsApproved(String[] permissions, int code) {
        //Give callback for sub classes
    }


    protected void onPermissionsDenied(String[] permissions, int code) {
        //Give callback for sub classes
    }

    /**
     * The default opens the system settings; an override that skips super loses that.
     */
    protected void onSettingClicked(String[] permissions, int code) {
        CommonUtils.openSettings(requireActivity());
        // give callback for sub classes
    }

    protected void onPermissionsDisabled(String[] permissions, int code) {
        //Give callback for sub classes
    }

    /**
     * Returns silently when detached, because setPermissionThrownByFragment and requestPermissions
     * both need a host and would throw otherwise.
     */
    public final void requestPermissionsFromFragment(String[] permissions, int requestcode) {
        if (getActivity() == null)
            return;
        setPermissionThrownByFragment(true);
        requestPermissions(permissions, requestcode);
    }

    private void setPermissionThrownByFragment(boolean isFireBySelf) {
        // The marker only reaches a NeeoBaseActivity host; with any other activity it is dropped.
        if (requireActivity() instanceof NeeoBaseActivity) {
            ((NeeoBaseActivity) requireActivity()).setPermissionThrownByFragment(isFireBySelf);
        }
    }

    public void onNetworkConnected() {
        Log.d("tabi_network", "onNetworkConnected: ");
    }

    public void onNetworkDisConnected() {
        Log.d("tabi_network", "onNetworkDisConnected: ");
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private void registerNetworkBroadcast() {

        // Registration happens only if mNetworkReceiver was already set when onStart runs.
        if (mNetworkReceiver == null) {
            return;
        }

        // Context.RECEIVER_EXPORTED exists from API 33, so older versions use the overload without
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(mNetworkReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), Context.RECEIVER_EXPORTED);
        }else {
            requireActivity().registerReceiver(mNetworkReceiver,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /* Remove the network change receiver registration */
    protected void unregisterNetworkChanges() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when mNetworkReceiver was set after onStart. The catch only logs
        // it.
        try {
            if (mNetworkReceiver != null) {
                requireActivity().unregisterReceiver(mNetworkReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the receiver active only while the
        // fragment is started.
        registerNetworkBroadcast();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterNetworkChanges();
    }

    @Override
    public void onDestroy() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        // Dismissing before destruction keeps the dialog from outliving the fragment, and clearing
        // the field drops the reference to it.
        permissionDialog = null;
        super.onDestroy();
    }
}
