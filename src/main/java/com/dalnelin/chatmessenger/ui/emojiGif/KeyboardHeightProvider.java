package com.dalnelin.chatmessenger.ui.emojiGif;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

/**
 * A zero-width popup that spans the window height and resizes with the soft keyboard. The keyboard
 * height is screen height minus bars minus popup height.
 */
public class KeyboardHeightProvider extends PopupWindow {
    private static final String TAG = "KeyboardHeightProvider";

    /** The view that is used to calculate the keyboard height */
    private View popupView;

    /** The parent view */
    private View parentView;

    /** The keyboard height observer */
    private KeyboardHeightObserver observer;

    private int keyboardLandscapeHeight;
    private int keyboardPortraitHeight;
    private int statusBarHeight;
    private int navigationBarHeight;
    private boolean isStatusBarVisible;
    private boolean isNavigationBarVisible;
    private boolean ignoreNavCalculation;
    private DisplayCutout cutout;

    private Activity activity;

    /**
     * Construct a new KeyboardHeightProvider
     *
     * @param activity The parent activity
     */
    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;

        this.parentView = activity.getWindow().getDecorView();
        initInsets();
        initSetting();
    }

    /**
     * Construct a new KeyboardHeightProvider
     *
     * @param dialog The parent dialog
     */
    public KeyboardHeightProvider(Dialog dialog) {
        // The dialog must have an owner activity; it supplies the inflater, window manager and
        // resources used later.
        super(dialog.getOwnerActivity());
        this.activity = dialog.getOwnerActivity();
        this.parentView = dialog.getWindow().getDecorView();
        initInsets();
        initSetting();
    }

    private void initInsets() {
    }

    private void initSetting() {
        LayoutInflater inflator = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflator.inflate(R.layout.popupwindow, null,false);

        setContentView(popupView);
        // ADJUST_RESIZE makes the popup shrink when the keyboard opens, and the measurement
        // depends on that.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Lays the popup out together with the input method so its height tracks the keyboard.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        // Zero width keeps the popup from covering the content; only its full height matters.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // Every layout pass recomputes and notifies, so observers can get the same height more
        // than once.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (popupView != null) {
                handleOnGlobalLayout();
            }
        });
    }

    /**
     * Start the KeyboardHeightProvider. The popup is only shown once
     * the parent view has a window token.
     */
    public void start() {

        // A popup cannot be shown before the parent has a window token, so start does nothing
        // until then and must be called again later.
        if (!isShowing() && parentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * Close the keyboard height provider,
     * this provider will not be used anymore.
     */
    public void close() {
        // The observer is cleared first so layout passes during dismiss report nothing.
        this.observer = null;

        dismiss();
    }

    /**
     * Set the keyboard height observer to this provider. The
     * observer will be notified when the keyboard height has changed.
     * For example when the keyboard is opened or closed.
     *
     * @param observer The observer to be added to this provider.
     */
    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    /**
     * Popup window itself is as big as the window of the Activity.
     * The keyboard can then be calculated by extracting the popup view height
     * from the screen height without status and navigation bars.
     */
    public void handleOnGlobalLayout() {
        WindowInsets windowInsets = null;
        // Below this level insets are not read, and the bar heights keep their earlier values (0
        // at first).
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            windowInsets = parentView.getRootWindowInsets();
            if(windowInsets != null) {
                if (windowInsets != null) {
                    try {
                        statusBarHeight = windowInsets.getSystemWindowInsetTop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A zero top inset falls back to the cutout's safe top. Q reads it from the
                // display; P uses only a cutout passed in through setCutout.
                if (statusBarHeight == 0) {
                    if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                        //Its 29 or more which means Q and above
                        DisplayCutout cutout =
                                activity.getWindowManager().getDefaultDisplay().getCutout();
                        this.cutout=cutout;
                        statusBarHeight=cutout!=null ? cutout.getSafeInsetTop() : 0;
                        NeeoLogger.LogError(TAG,"NOTCHQ:"+statusBarHeight);
                    } else if (VERSION.SDK_INT==VERSION_CODES.P){
                        statusBarHeight=cutout!=null ? cutout.getSafeInsetTop() : 0;
                        NeeoLogger.LogError(TAG,"NOTCHP:"+statusBarHeight);
                    }
                }
                isStatusBarVisible = statusBarHeight > 0;
                if (windowInsets != null) {
                    try {
                        // The stable bottom inset does not include the keyboard, so this is the
                        // navigation bar alone.
                        navigationBarHeight = windowInsets.getStableInsetBottom();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                isNavigationBarVisible = navigationBarHeight > 0;
            }

        }

        Point screenSize = new Point();
        // The real size includes the system bars, which is why they are subtracted below.
        activity.getWindowManager().getDefaultDisplay().getRealSize(screenSize);
        int activityHeight = screenSize.y;


        // Example: real height 2400, status 80, navigation 120, popup 1400 gives 800. With
        // ignoreNavCalculation set it gives 920.
        int keyboardHeight = activityHeight - statusBarHeight;
        if(!ignoreNavCalculation){
            keyboardHeight = keyboardHeight - navigationBarHeight;
        }
        keyboardHeight = keyboardHeight - popupView.getHeight();
        int orientation = getScreenOrientation();

        // 0 is passed on as hidden. A nonzero height is also stored as the last height for the
        // current orientation.
        if (keyboardHeight == 0) {
            notifyKeyboardHeightChanged(0, orientation);
        }
        else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.keyboardPortraitHeight = keyboardHeight;
                notifyKeyboardHeightChanged(keyboardPortraitHeight, orientation);
            } else {
                this.keyboardLandscapeHeight = keyboardHeight;
                notifyKeyboardHeightChanged(keyboardLandscapeHeight, orientation);
            }
        }
        NeeoLogger.LogError(TAG,"StatusbarH:"+statusBarHeight);
        NeeoLogger.LogError(TAG,"navBarH:"+navigationBarHeight);
        NeeoLogger.LogError(TAG,"popupH:"+popupView.getHeight());
    }

    private int getScreenOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    private void notifyKeyboardHeightChanged(int height, int orientation) {
        if (this.observer != null) {
            observer.onKeyboardHeightChanged(height, orientation);
        }
    }

    public void setCutout(DisplayCutout cutout) {
        this.cutout = cutout;
    }
    public void setIgnoreNavCalculation(boolean ignoreNavCalculation) {
        this.ignoreNavCalculation = ignoreNavCalculation;
    }

}
