/*
 * Checks where NeeoSplashActivity sends the user for a screen state stored under
 * Constants.screenstate in the Constants.prefs_name preferences. routeFrom writes the state with
 * commit, so it is stored before the splash is built from the given launch intent. It then runs
 * the main looper through one second of clock, so tasks due within that time have run, and returns
 * the first activity the splash started. States 0, 3 and 4 are expected to lead to welcome,
 * profile setup and the dashboard.
 */
package com.dalnelin.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dalnelin.chatmessenger.ui.AANeeoApplication;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.profilesetup.NeeoProfileSetupActivity;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.dalnelin.welcome.NeeoWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The application builds its DI graph, and the splash routes by the stored screen state. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoSplashActivityTest {

    private Intent routeFrom(int screenState) {
        // The default launch carries ACTION_MAIN, as a start from the launcher would.
        return routeFrom(screenState, new Intent(Intent.ACTION_MAIN));
    }

    private Intent routeFrom(int screenState, Intent launch) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit()
                .putInt(Constants.screenstate, screenState).commit();
        NeeoSplashActivity splash = Robolectric.buildActivity(NeeoSplashActivity.class,
                launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newInstallGoesToWelcome() {
        // A non-null instance shows that the application object was created before the splash ran.
        assertNotNull(AANeeoApplication.getInstance());
        assertEquals(NeeoWelcomeActivity.class.getName(), routeFrom(0).getComponent().getClassName());
    }

    @Test
    public void registeredUserWithoutProfileGoesToProfileSetup() {
        assertEquals(NeeoProfileSetupActivity.class.getName(),
                routeFrom(3).getComponent().getClassName());
    }

    @Test
    public void setUpUserLaunchedWithoutAnActionGoesToTheDashboard() {
        // The dashboard case runs with DB_MIGRATION set to true and with a launch intent that has
        // no action.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE)
                .edit().putBoolean(Constants.DB_MIGRATION, true).commit();
        assertEquals(NeeoDashboardActivity.class.getName(),
                routeFrom(4, new Intent()).getComponent().getClassName());
    }
}
