/*
 * Base for screen fragments. A shared progress dialog and a ViewModel factory are injected into
 * it. onCreateView calls setViewModel before initializeView, and onViewCreated calls initialize,
 * so subclasses have their view model while inflating and a view when initializing. It routes
 * LiveData loading and toast events to overridable show/hide hooks, offers EventBus
 * register/unregister helpers that tolerate repeats, and owns a CompositeDisposable that is
 * cleared in onDestroy.
 */
package com.dalnelin.baseclasses;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.utils.NeeoConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.utilities.LoadingModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends NeeoBaseFragment implements NeeoConstants {

    /**
     * Set by the injector; showHideProgressDialog, onDestroyView, getPd and getDarkPd all use it
     * without a null check.
     */
    @Inject
    ProgressDialog progressDialog;
    /**
     * Protected so that subclasses can build their view models with it in setViewModel.
     */
    @Inject
    protected ViewModelProvider.Factory factory;
    private final NeeoLogger neeoLogger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    /**
     * One container for the fragment's whole lifetime. It is cleared rather than disposed in
     * onDestroy, so it can still accept disposables afterwards.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        neeoLogger.logv("onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        neeoLogger.logv("onCreateView");
        // The view model must exist before inflation, because initializeView may bind to it.
        setViewModel();
        return initializeView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        neeoLogger.logv("onViewCreated");
        // Called after super.onViewCreated, so getView is non-null inside initialize.
        initialize();
    }

    protected abstract View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void setViewModel();

    protected abstract void initialize();

    /**
     * Hides the keyboard through the given view's window token; a null view does nothing beyond
     * looking up the input service.
     */
    protected void hideKeyboard(@Nullable View view) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Uses whichever view currently has focus in the activity, so no view has to be passed in;
     * with no attached activity or no focus it does nothing.
     */
    protected void hideKeyboard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            // Only when a view has focus:
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (requireActivity().getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Dispatches each LoadingModel to the hook for its load type, with unlisted types ignored, and
     * forwards toast strings to showToast. Both observers use this fragment as lifecycle owner,
     * and a null LiveData is skipped.
     */
    protected void observePdAndToast(LiveData<LoadingModel> loading, LiveData<String> toastMsg) {
        if (loading != null) {
            loading.observe(this, loadingModel -> {
                switch (loadingModel.getLoadType()) {
                    case REFRESH:
                        showHideSwipeRefresh(loadingModel.getShow());
                        break;
                    case PB:
                        showHideProgressBar(loadingModel.getShow());
                        break;
                    case PD:
                        showHideProgressDialog(loadingModel.getShow());
                        break;
                    case ADAPTOR_PB:
                        showHideAdaptorProgressBar(loadingModel.getShow());
                        break;
                    case SHIMMER:
                        showHideShimmerLayout(loadingModel.getShow());
                        break;
                }
            });
        }
        if (toastMsg != null) {
            toastMsg.observe(this, this::showToast);
        }
    }

    protected void showHideShimmerLayout(Boolean show) {

    }

    protected void showHideSwipeRefresh(Boolean show) {
    }

    protected void showHideProgressBar(Boolean show) {
    }

    protected void showHideAdaptorProgressBar(Boolean show) {
    }

    /**
     * Public, unlike the other hooks, so callers outside the fragment can toggle the shared
     * injected dialog.
     */
    public void showHideProgressDialog(Boolean show) {
        if (show)
            progressDialog.show();
        else
            progressDialog.dismiss();
    }


    /**
     * A null message is skipped instead of producing a toast.
     */
    protected void showToast(String toast_msg) {
        if (toast_msg == null)
            return;
        Toast.makeText(requireContext(), toast_msg, Toast.LENGTH_SHORT).show();
    }

    protected Boolean registerEventBus() {
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true only when this call removed an existing registration, and false when there was
     * none or unregistering threw.
     */
    protected Boolean unRegisterEventBus() {
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Add subscriptions here so they are cleared together in onDestroy.
     */
    protected CompositeDisposable getDisposable() {
        return disposable;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        neeoLogger.logv("onAttach");
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        neeoLogger.logv("onAttach");
    }

    @Override
    public void onStart() {
        super.onStart();
        neeoLogger.logv("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        neeoLogger.logv("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        neeoLogger.logv("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        neeoLogger.logv("onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        neeoLogger.logv("onDestroyView");
        // The injected dialog is dismissed so that it does not stay on screen after the fragment's
        // view is gone.
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        neeoLogger.logv("onDestroy");
        // Stops every subscription added through getDisposable when the fragment is destroyed.
        this.disposable.clear();
    }

    protected ProgressDialog getPd() {
        return progressDialog;
    }

    /**
     * Sets DarkAlertDialogTheme on the dialog's context and returns the same instance that getPd
     * returns.
     */
    protected ProgressDialog getDarkPd() {
        progressDialog.getContext().setTheme(R.style.DarkAlertDialogTheme);
        return progressDialog;
    }
}
