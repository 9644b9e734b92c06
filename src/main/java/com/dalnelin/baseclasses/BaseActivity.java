/*
 * Gives activities a fixed onCreate sequence: inItBeforeCreate runs before the superclass call,
 * then setBinding, inItAfterView, setViewModel, toolbar setup and initialize follow in that order.
 * Subclasses implement setBinding, setViewModel and initialize, and may override getToolbar,
 * finishActivity and the empty loading hooks that observePdAndToast routes LoadingModel updates
 * to. Observers added with setLifeCycleObserver are kept in a list and detached in onDestroy. The
 * bar colour helpers share the saved visibility and navcol values, and the progress dialog comes
 * from the inherited dialog field.
 */
package com.dalnelin.baseclasses;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import com.dalnelin.basemodule.NeeoBaseActivity;
import com.dalnelin.customui.R;
import com.dalnelin.utils.NeeoConstants;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends NeeoBaseActivity implements NeeoConstants {
    /**
     * System UI flags of the decor view, captured by whichever status bar method runs first; -1
     * means not yet captured.
     */
    protected int visibility = -1;
    /**
     * Navigation bar colour from before the first change, restored when the default style is
     * requested; meaningful only once navcolSaved is true.
     */
    int navcol=-1;
    private boolean navcolSaved = false;
    /**
     * Kept so onDestroy can detach each observer that setLifeCycleObserver registered.
     */
    private final List<LifecycleObserver> mLifeCycleObservers = new ArrayList<>();
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The only hook before super.onCreate, so window changes such as hideStatusBar's feature
        // request can go here.
        inItBeforeCreate();
        super.onCreate(savedInstanceState);
        mLifeCycleObservers.clear();
        setBinding();
        inItAfterView();
        setViewModel();
        initToolbar();
        initialize(savedInstanceState);
    }

    private void initToolbar() {
        // getToolbar returns null unless overridden, and then no action bar is installed.
        if (null != getToolbar()) {
            setSupportActionBar(getToolbar());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Up navigation goes through finishActivity, so an override changes what the arrow
            // does.
            getToolbar().setNavigationOnClickListener(v -> {
                finishActivity();
            });
        }
    }

    protected void finishActivity() {
        finish();
    }

    /**
     * Hides status bar and navigation icons (sticky immersive mode) after a short delay
     */
    public void hideSystemUI() {
        final View view = getWindow().getDecorView();

        // Posted 500 ms later on the decor view; with sticky immersive mode a swipe shows the bars
        // briefly before they hide again.
        view.postDelayed(() -> view
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                , 500);
    }


    protected void hideStatusBar() {
        // A window feature must be requested before content is added, so call this before the
        // layout is set, for example from inItBeforeCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    protected void hideKeyboard(View p) {
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // A null view is ignored and the keyboard stays as it is.
        if (p != null)
            inputMethodManager.hideSoftInputFromWindow(p.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void hideKeyboard() {
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void setStatusBarColor(int color) {
        final Window window = getWindow();
        // Only the first call saves the flags, so setDarkStatusBarColor can later rebuild from the
        // original ones.
        if (visibility == -1)
            visibility = window.getDecorView().getSystemUiVisibility();
        // This replaces every decor flag with the light status one, giving dark icons; earlier
        // flags such as those from hideSystemUI are dropped.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The status bar colour is only drawn when translucency is off and system bar backgrounds
        // are enabled.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void setDarkStatusBarColor(int color) {
        final Window window = getWindow();
        // Takes the original flags, saving them here if setStatusBarColor has not yet, and clears
        // light status, so the status icons turn light.
        if (visibility == -1)
            visibility = window.getDecorView().getSystemUiVisibility();
        // For example, saved flags 0x2004 (light status 0x2000 plus fullscreen 0x4) become 0x4.
        window.getDecorView().setSystemUiVisibility(visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(color);
    }

    protected ProgressDialog getPd() {
        // Returns the inherited dialog field, which member injection fills; onStop and
        // showHideProgressDialog both use it.
        return dialog;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (LifecycleObserver lifecycleObserver : mLifeCycleObservers) {
            getLifecycle().removeObserver(lifecycleObserver);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (getPd().isShowing()) {
            getPd().dismiss();
        }
    }

    protected void observeProgress(LiveData<Integer> progressMutableLiveData) {
        // Null is ignored; otherwise values reach onProgressChanged only while this activity is at
        // least started.
        if (progressMutableLiveData == null) return;
        progressMutableLiveData.observe(this, this::onProgressChanged);
    }

    protected void observePdAndToast(LiveData<LoadingModel> loadingModelMutableLiveData,
                                     LiveData<String> toastMutableLiveData) {
        if (loadingModelMutableLiveData != null) {
            loadingModelMutableLiveData.observe(this, loadingModel -> {
                // Only PD has a default action; the other four hooks are empty until overridden,
                // and an unlisted type is ignored.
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
        if (toastMutableLiveData != null) {
            toastMutableLiveData.observe(this, this::showToast);
        }
    }

    protected void showHideSwipeRefresh(Boolean show) {

    }

    protected void showHideProgressBar(Boolean show) {

    }

    protected void showHideAdaptorProgressBar(Boolean show) {

    }

    protected void showHideShimmerLayout(Boolean show) {
    }

    protected void showHideProgressDialog(Boolean show) {
        if (show) {
            getPd().show();
        } else {
            getPd().dismiss();
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void onProgressChanged(int progress) {
    }

    private List<LifecycleObserver> getLifeCycleObservers() {
        return mLifeCycleObservers;
    }

    protected Toolbar getToolbar() {
        return null;
    }

    protected void inItBeforeCreate() {
    }

    /**
     * First abstract hook, called right after super.onCreate and before inItAfterView.
     */
    protected abstract void setBinding();

    /**
     * Called after inItAfterView and before the toolbar is set up.
     */
    protected abstract void setViewModel();

    protected void inItAfterView() {
    }

    /**
     * Final onCreate step, given the same bundle, which is null on a fresh start.
     */
    protected abstract void initialize(Bundle savedInstanceState);

    /**
     * Registers with the lifecycle and records the observer for onDestroy; a repeat call adds a
     * second list entry, and the second removal has no effect.
     */
    public void setLifeCycleObserver(LifecycleObserver lifecycleObserver) {
        getLifecycle().addObserver(lifecycleObserver);
        getLifeCycleObservers().add(lifecycleObserver);
    }

    protected void setStatusBarAndNavigationColor(boolean isDefaultStatusBar, int color) {

        // Below API 23 neither bar changes; color is a resource id, while the default style uses
        // white with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {

            if (getWindow() != null) {
                if (isDefaultStatusBar) {
                    if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT) {
                        setStatusBarColor(ContextCompat.getColor(this,R.color.white));
                    }
                } else {
                    if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
                        setDarkStatusBarColor(getResources().getColor(color));
                    }
                }
            }

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getWindow() != null) {
                // The first call stores the colour before anything changes it, so a default
                // request can bring it back.
                if (!navcolSaved) {
                    navcol = getWindow().getNavigationBarColor();
                    navcolSaved = true;
                }
                if (isDefaultStatusBar) {
                    getWindow().setNavigationBarColor(navcol);
                } else
                    getWindow().setNavigationBarColor(getResources().getColor(color));
            }
        }
    }



    public Display getDeviceDisplay() {
        Display di;
        // From API 30 the activity's own display is used, falling back to the window manager's
        // default when it is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            di = getDisplay();
            if (di == null)
                return getWindowManager().getDefaultDisplay();
            else
                return di;

        } else {
            return getWindowManager().getDefaultDisplay();
        }
    }

}
