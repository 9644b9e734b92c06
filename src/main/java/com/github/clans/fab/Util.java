/*
 * Provides static display helpers: density conversion, detection of on-screen navigation keys,
 * navigation bar size lookup and a tablet test. Each method reads only from the Context or
 * Activity passed in and keeps no state.
 */
package com.github.clans.fab;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class Util {

    private Util() {
    }

    public static int dpToPx(Context context, float dp) {
        // For example, 16 dp at density 2.625 is 42.0 px, and Math.round gives the nearest int,
        // 42.
        final float px = dp * context.getResources().getDisplayMetrics().density;
        return Math.round(px);
    }

    public static boolean hasSoftKeys(Activity act) {

        boolean hasSoftwareKeys = true;

        if (act == null) {
            return true;
        }


        if (null != act.getWindowManager()) {
            Display d = act.getWindowManager().getDefaultDisplay();

            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            d.getRealMetrics(realDisplayMetrics);

            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;

            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getMetrics(displayMetrics);

            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;

            // Real metrics cover the whole panel while getMetrics excludes system decorations. For
            // example, a real height of 1920 against 1794 usable means a bar takes 126 px, and the
            // result is true.
            hasSoftwareKeys = (realWidth - displayWidth) > 0  || (realHeight - displayHeight) > 0;

            return hasSoftwareKeys;
        } else {
            // Without a window manager, this falls back to hardware keys: soft keys are assumed
            // only when neither a permanent menu key nor a back key exists.
            boolean hasMenuKey = ViewConfiguration.get(act).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

            hasSoftwareKeys = !hasMenuKey && !hasBackKey;

            return hasSoftwareKeys;
        }
    }

    public static int getNavBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();

        int orientation = resources.getConfiguration().orientation;
        int resourceId;
        if (isTablet(context)) {
            resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_height_landscape",
                    "dimen", "android");
        } else {
            // On phones in landscape the lookup switches to navigation_bar_width; on tablets it
            // uses navigation_bar_height_landscape.
            resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_width", "dimen", "android");
        }

        // getIdentifier returns 0 when the system has no such resource, so the method then returns
        // 0.
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean isTablet(Context context) {
        // Masking screenLayout keeps only the size class, so LARGE and XLARGE both count as
        // tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    static boolean hasJellyBean() {
        return true;
    }

    static boolean hasLollipop() {
        return true;
    }
}
