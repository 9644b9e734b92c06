/*
 * Provides an abstract base for bottom-sheet dialog fragments, whose content comes from the
 * subclass's initializeView. onCreateView first builds a non-cancelable progress dialog and then
 * inflates the content. onCreateDialog defers sheet setup to the dialog's show listener, which
 * finds the design_bottom_sheet container, stores it and its BottomSheetBehavior, wires the slide,
 * state and back-key callbacks, and then calls onDialogCreated to size the sheet. Helpers that use
 * mBehaviour (getBehaviour, expand, collapse, setState, applyToolbarBehaviour) depend on that
 * listener having run. Lifecycle observers added through addObserver, and the progress dialog, are
 * released in onDestroyView.
 */
package com.dalnelin.baseclasses;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.giphy.sdk.ui.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.utils.LifeCycleObserver;
import com.dalnelin.utils.NeeoConstants;
import com.zenvinex.neeopost.utilities.LoadingModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment implements NeeoConstants {

    /**
     * Tagged with the runtime subclass's simple name, so each lifecycle log line identifies the
     * concrete sheet.
     */
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    /**
     * Observers added through addObserver are kept here so that onDestroyView can remove each one
     * from this fragment's lifecycle.
     */
    private List<LifeCycleObserver> observers = new ArrayList<>();
    /**
     * Null until the dialog's show listener runs. While it is null, getBehaviour returns null and
     * expand, collapse and setState do nothing.
     */
    protected BottomSheetBehavior<View> mBehaviour;
    /**
     * The Material design_bottom_sheet container, found in the show listener; it stays null if the
     * dialog has no such view.
     */
    protected View mParentView = null;
    /**
     * Created in onCreateView, so getPd returns null before the view is created.
     */
    private ProgressDialog pd;
    /**
     * The content height minus the status bar height, in pixels, set by onDialogCreated; it is 0
     * until then.
     */
    protected int _availableHeight = 0;

    @Override
    public void onAttach(Activity activity) {
        logger.logv("onAttach Activity");
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        logger.logv("onAttach Context");
        // Injection runs before super.onAttach so injected members are ready for later lifecycle
        // calls; a sheet with no injector binding still attaches, with those members left unset.
        try {
            AndroidSupportInjection.inject(this);
        } catch (Exception e) {
            // injection failures are ignored
        }
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        logger.logv("onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        logger.logv("onCreateDialog");
        // The cast relies on BottomSheetDialogFragment's onCreateDialog returning a
        // BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet's views can only be looked up once the dialog is shown. If the same dialog is
        // shown again, this listener runs again and adds another behaviour callback and key
        // listener setup.
        dialog.setOnShowListener(dialogInterface -> {
            logger.logv("setOnShowListener");
            mParentView = dialog.findViewById(R.id.design_bottom_sheet);
            // Without the container there is no behaviour, so the callbacks, the back-key hook and
            // onDialogCreated are all skipped.
            if (mParentView == null)
                return;
            mBehaviour = BottomSheetBehavior.from(mParentView);
            mBehaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    // The subclass hook sees every state change first. Reaching STATE_HIDDEN
                    // additionally reports a dismissal through bottomSheetDismissListener.
                    BaseBottomSheet.this.onStateChanged(bottomSheet, newState);
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetDismissListener();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // Forwards every slide event to the overridable onDialogSlide hook.
                    onDialogSlide(bottomSheet, slideOffset);
                }
            });
            // Only the up event of a back press is handled, so this runs once per press.
            // Returning false lets the dialog still handle back normally.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    NeeoLogger.LogError("response", "Back Press");
                    bottomSheetDismissListener();
                }
                return false;
            });
            // Runs last, after mBehaviour is stored, so subclass overrides of onDialogCreated may
            // call getBehaviour or applyToolbarBehaviour.
            onDialogCreated();
        });
        return dialog;
    }

    @Override
    public void onResume() {
        logger.logv("onResume");
        super.onResume();
    }

    @Override
    public void onStop() {
        logger.logv("onStop");
        super.onStop();
    }

    @Override
    public void onPause() {
        logger.logv("onPause");
        super.onPause();
    }

    @Override
    public void onStart() {
        logger.logv("onStart");
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        logger.logv("onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        logger.logv("onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        logger.logv("onDetach");
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        logger.logv("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        logger.logv("onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        logger.logv("onViewStateRestored");
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Empty hook called on each slide event with the behaviour's offset; override it to animate
     * alongside the drag.
     */
    protected void onDialogSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    /**
     * Empty hook called on each behaviour state change, before the hidden-state dismissal check.
     */
    protected void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    /**
     * Clears focus only when the view is an EditText, then hides the soft keyboard using that
     * view's window token. A null view skips the hide, but the activity must still be attached
     * because requireActivity is called first.
     */
    protected void hideKeyboard(@Nullable View view) {
        if (view instanceof EditText) {
            view.clearFocus();
        }
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Adds a second behaviour callback that, over the last tenth of the slide, grows and fades in
     * a toolbar while fading out the drag-handle image. getBehaviour must already be set, so call
     * this from onDialogCreated or later, and the recycler view must have ConstraintLayout params.
     * Example: offset 0.95 gives slide 95 and tempSlide 5, so topMargin is 10, f is 0.5, both
     * alphas are 0.5, the width is half the screen, and at density 2 the height is round(56.6) =
     * 57 px.
     */
    protected void applyToolbarBehaviour(RecyclerView recyclerView, Toolbar toolbar, ImageView bottomsheetDrawble) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        getBehaviour().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Turns the offset into a percentage. Because of rounding, offsets of 0.905 and
                // above count as past 90; negative offsets below collapsed fall into the else
                // branch.
                int slide = Math.round(slideOffset * 100);
//if its more than 90 then then start showing toolbar and gradually hide the bottom sheet drawable
                //till bottomSheetTop is on top then hide gradually
                if (slide > 90) {
                    int tempSlide = slide - 90;//from 1 to 10
                    //start decreasing top margin from 20 to 0
                    params.topMargin = (10 - tempSlide) * 2;
                    recyclerView.setLayoutParams(params);
                    float f = (float) tempSlide / 10;
                    toolbar.setAlpha(f);
                    bottomsheetDrawble.setAlpha(1 - f);
                    float width = getResources().getDisplayMetrics().widthPixels * f;
                    toolbar.getLayoutParams().height = Math.round(56.6f * f * getResources().getDisplayMetrics().density);
                    toolbar.getLayoutParams().width = Math.round(width);
                    toolbar.requestLayout();
                } else {
                    // Each reset runs only when the value differs, so slide events below the
                    // threshold don't request a layout every time.
                    if (bottomsheetDrawble.getAlpha() != 1) {
                        bottomsheetDrawble.setAlpha(1);
                    }
                    // 20 dp converted to pixels, e.g. 40 px at density 2; this is the margin the
                    // recycler view keeps while the sheet is below 90 percent.
                    int margin = Math.round(20 * getResources().getDisplayMetrics().density);
                    if (params.topMargin != margin) {
                        params.topMargin = margin;
                        recyclerView.setLayoutParams(params);
                    }
                    // Collapsing the toolbar to 0 by 0 hides it without changing its visibility.
                    if (toolbar.getLayoutParams().height != 0 || toolbar.getLayoutParams().width != 0) {
                        toolbar.getLayoutParams().height = 0;
                        toolbar.getLayoutParams().width = 0;
                        toolbar.requestLayout();
                    }
                }
            }
        });
    }

    /**
     * Applies the same threshold and cross-fade as the other overload, but switches the toolbar
     * between VISIBLE and GONE instead of resizing it, so any ViewGroup works as the toolbar.
     */
    protected void applyToolbarBehaviour(int toolbar_height, RecyclerView recyclerView, ViewGroup toolbar, ImageView bottomsheetDrawble) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        getBehaviour().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                int slide = Math.round(slideOffset * 100);
//if its more than 90 then then start showing toolbar and gradually hide the bottom sheet drawable
                //till bottomSheetTop is on top then hide gradually
                if (slide > 90) {
                    // Made visible on every slide event above 90 so that the alpha set below is
                    // what the user sees.
                    toolbar.setVisibility(View.VISIBLE);
                    int tempSlide = slide - 90;//from 1 to 10
                    //start decreasing top margin from 20 to 0
                    params.topMargin = (10 - tempSlide) * 2;
                    recyclerView.setLayoutParams(params);
                    float f = (float) tempSlide / 10;
                    toolbar.setAlpha(f);
                    bottomsheetDrawble.setAlpha(1 - f);
                } else {
                    // Fully removed below the threshold, so the recycler view's 20 dp top margin
                    // alone sets the content position.
                    toolbar.setVisibility(View.GONE);
                    if (bottomsheetDrawble.getAlpha() != 1) {
                        bottomsheetDrawble.setAlpha(1);
                    }
                    int margin = Math.round(20 * getResources().getDisplayMetrics().density);
                    if (params.topMargin != margin) {
                        params.topMargin = margin;
                        recyclerView.setLayoutParams(params);
                    }
                }
            }
        });
    }

    /**
     * Looks up the platform's navigation_bar_height dimension by name and returns its pixel size,
     * or 0 when the lookup yields no resource id.
     */
    private int getNavigationBarHeight() {
        Resources resources = getContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns its pixel size, or 0
     * when the platform defines none.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Sizes the sheet's root view to the window content height minus the status bar, and stores
     * that value in _availableHeight for subclasses. For example, content 2000 px and status bar
     * 80 px give 1920 px. It returns without change when the view, activity or dialog is gone.
     */
    protected void onDialogCreated() {
        if (getView() == null) {
            return;
        }
        if (getActivity() == null || getDialog() == null)
            return;
        _availableHeight = getDialog().getWindow().findViewById(android.R.id.content).getHeight() - getStatusBarHeight();
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        params.height = Math.round(_availableHeight);
        getView().setLayoutParams(params);
    }

    protected BottomSheetBehavior<View> getBehaviour() {
        return mBehaviour;
    }

    /**
     * The progress dialog is built before initializeView, so subclasses can already use getPd
     * while inflating; it is non-cancelable, so only showHideProgressDialog or onDestroyView
     * closes it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        logger.logv("onCreateView");
        pd = new ProgressDialog(requireContext());
        pd.setMessage(getString(com.dalnelin.chatmessenger.ui.R.string.txt_please_wait));
        pd.setCancelable(false);
        View v = initializeView(inflater, container, savedInstanceState);
        return v;
    }

    protected abstract View initializeView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Needs the dialog to exist, so call it after onCreateDialog; it replaces the window's
     * background with a transparent drawable.
     */
    protected void setTransparentBg() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Leads to one of three outcomes. If CommonUtils reports the permissions as held,
     * onPermissionsApproved runs. If it reports that a rationale should be shown, a dialog offers
     * settings or No. Otherwise a dialog offers OK, which re-requests the permissions, or No,
     * which calls onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (CommonUtils.hasPermissions(requireContext(), permissions)) {
            onPermissionsApproved(permissions, requestCode);
        } else if (CommonUtils.shouldShowRationalPermission(requireActivity(), permissions)) {
            CommonUtils.getAlertDialog(requireContext(), getResources().getString(com.zenvinex.neeopost.R.string.np_permissions_title), getResources().getString(com.zenvinex.neeopost.R.string.np_permissions_disabled_message))
                    .setPositiveButton(com.zenvinex.neeopost.R.string.np_go_Settings, (dialog, which) -> {
                        dialog.dismiss();
                        // The sheet itself is dismissed before the settings screen opens, so it is
                        // not left behind when the user returns.
                        dismiss();
                        CommonUtils.openSettings(requireActivity());
                    })
                    .setNegativeButton(com.zenvinex.neeopost.R.string.np_no, (dialog, which) -> {
                        onPermissionsDisabled(permissions, requestCode);
                        dialog.dismiss();
                    })
                    .show();
        } else {
            CommonUtils.getAlertDialog(requireContext(), getResources().getString(com.zenvinex.neeopost.R.string.np_permissions_title), getResources().getString(com.zenvinex.neeopost.R.string.np_permissions_denied_message))
                    .setPositiveButton(com.zenvinex.neeopost.R.string.np_ok, (dialog, which) -> {
                        dialog.dismiss();
                        // The same permissions and request code are asked for again, so the result
                        // comes back through this method.
                        requestPermissions(permissions, requestCode);
                    })
                    .setNegativeButton(com.zenvinex.neeopost.R.string.np_no, (dialog, which) -> {
                        onPermissionsDenied(permissions, requestCode);
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    /**
     * Empty hook called when the requested permissions are reported as held.
     */
    protected void onPermissionsApproved(String[] permissions, int requestCode) {
    }

    /**
     * Empty hook called when the user declines the re-request prompt.
     */
    protected void onPermissionsDenied(String[] permissions, int requestCode) {
    }

    /**
     * Empty hook called when the user declines to open settings.
     */
    protected void onPermissionsDisabled(String[] permissions, int requestCode) {
    }

    /**
     * Routes each LoadingModel emission to the show/hide hook for its load type; load types not
     * listed in the switch are ignored. Observation uses this fragment as the lifecycle owner, so
     * updates stop when the fragment is destroyed. A null LiveData simply gets no observer, and
     * only the PD hook has a default action here.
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
            // Each message is shown with showToast, which needs the fragment to still have a
            // context.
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
     * Shows or dismisses the dialog built in onCreateView, so it depends on onCreateView having
     * run.
     */
    protected void showHideProgressDialog(Boolean show) {
        if (show)
            getPd().show();
        else
            getPd().dismiss();
    }

    protected void showToast(String toast_msg) {
        Toast.makeText(requireContext(), toast_msg, Toast.LENGTH_SHORT).show();
    }

    protected ProgressDialog getPd() {
        return pd;
    }

    protected void setViewModel() {
    }

    protected abstract void initialize();

    /**
     * Removes the observers registered through addObserver and closes a still-showing progress
     * dialog, so neither outlives the view.
     */
    @Override
    public void onDestroyView() {
        logger.logv("onDestroyView");
        super.onDestroyView();
        for (LifeCycleObserver o : observers) {
            getLifecycle().removeObserver(o);
        }
        if (getPd() != null && getPd().isShowing()) {
            getPd().dismiss();
        }
    }

    /**
     * Called when the sheet reaches STATE_HIDDEN and when the back key is released; the default
     * only logs, so override it to react to dismissal.
     */
    protected void bottomSheetDismissListener() {
        NeeoLogger.LogError("response", "dismiss");
    }

    /**
     * Casts the context to Activity and reads the full display height in pixels from the default
     * display's metrics.
     */
    protected int getWindowHeight() {
        // Window height in pixels
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }

    /**
     * Forwards to the activity's hideSystemUI for media activities. After 500 ms it then applies
     * immersive-sticky flags to this sheet's view and stretches the view with setFullScreen. The
     * delayed task checks the view again because the sheet may be destroyed in the meantime.
     */
    protected void hideSystemUI() {
        // Set the sticky IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        if (getActivity() instanceof BaseMediaActivity) {
            ((BaseActivity) getActivity()).hideSystemUI();
        }
        if (getView() == null) {
            return;
        }
        getView().postDelayed(() -> {
            if (getView() == null) {
                return;
            }
            getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // Hide the nav bar and status bar
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            setFullScreen();
        }, 500);
    }

    /**
     * Does nothing until the show listener has stored the behaviour, or when the sheet is already
     * expanded.
     */
    protected void expand() {
        if (mBehaviour == null) {
            return;
        }
        if (mBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            return;
        }
        mBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Does nothing until the show listener has stored the behaviour, or when the sheet is already
     * collapsed.
     */
    protected void collapse() {
        if (mBehaviour == null) {
            return;
        }
        if (mBehaviour.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            return;
        }
        mBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Accepts any BottomSheetBehavior state constant; it is skipped while the behaviour is unset
     * or already in that state.
     */
    protected void setState(int state) {
        if (mBehaviour == null) {
            return;
        }
        if (mBehaviour.getState() == state) {
            return;
        }
        mBehaviour.setState(state);
    }

    /**
     * Sets the root view height to the full display height in pixels, e.g. 2340 px. This replaces
     * the content-minus-status-bar height that onDialogCreated set.
     */
    public void setFullScreen() {
        if (requireContext() == null || getView() == null) {
            return;
        }
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        params.height = getContext().getResources().getDisplayMetrics().heightPixels;
        getView().setLayoutParams(params);
    }

    /**
     * Registers the observer with this fragment's lifecycle, not the view's, and remembers it so
     * that onDestroyView can remove it.
     */
    protected void addObserver(LifeCycleObserver observer) {
        observers.add(observer);
        getLifecycle().addObserver(observer);
    }

}
