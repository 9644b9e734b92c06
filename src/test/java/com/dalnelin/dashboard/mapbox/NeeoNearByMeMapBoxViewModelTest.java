/*
 * Checks how NeeoNearByMeMapBoxViewModel turns a location, a type and a zoom level into
 * getNearByUsersByType requests. It also checks that the last location is cached in preferences as
 * "lat,lng" and how zoom values are rounded. The last test checks that confirming a block on
 * NearByUserProfile reports failure with a toast. setUp clears the preferences, stores a user
 * object with username "ann", and gives the repository a NeeoWebServices proxy that records each
 * nearby call's arguments. Tests drive the view model with setLastKnownLocation, setType and the
 * zoom LiveData, then idle the main looper before reading the recorded requests.
 */
package com.dalnelin.dashboard.mapbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.NearByUserProfile;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.NeeoPostConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/** The nearby map asks for people or places around the known location, with the zoom level as radius. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoNearByMeMapBoxViewModelTest {

    /**
     * One entry per getNearByUsersByType call holds its arguments in call order.
     */
    private final List<List<Object>> requests = new ArrayList<>();
    private SharedPreferences preferences;
    private NeeoNearByMapRepository repository;

    @Before
    public void setUp() {
        NeeoBaseApp app = (NeeoBaseApp) RuntimeEnvironment.getApplication();
        preferences = app.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        // Clearing removes any LAST_LOCATION a previous test left behind. The username "ann"
        // becomes the first argument of every request.
        preferences.edit().clear().putString("User_object", "{\"username\":\"ann\"}").commit();
        // Records each nearby call instead of sending it; nothing leaves the test.
        NeeoWebServices web = (NeeoWebServices) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NeeoWebServices.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getNearByUsersByType")) {
                        requests.add(Arrays.asList(args));
                    }
                    // Each method on the returned Call answers null. Its enqueue therefore does
                    // nothing and no response callback ever runs.
                    return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Call.class},
                            (p, m, a) -> null);
                });
        repository = new NeeoNearByMapRepository(preferences, new AppExecutors(), app, web);
    }

    private static Location at(double lat, double lng) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    @Test
    public void knownLocationAndTypeBuildTheNearbyRequest() {
        NeeoNearByMeMapBoxViewModel viewModel = new NeeoNearByMeMapBoxViewModel(repository);
        // The empty observer keeps the response LiveData active for the test.
        viewModel.getLocationBasedResponse().observeForever(result -> { });

        viewModel.setLastKnownLocation(at(24.86, 67.01));
        viewModel.setType(NearByType.PLACE);
        shadowOf(Looper.getMainLooper()).idle();

        // The first request is sent for the location before any type is set, with "1" as its type
        // argument and 12 as its last argument.
        assertEquals(Arrays.asList("ann", "24.86", "67.01", "1", "12"), requests.get(0));
        // Switching to PLACE sends a new request with type "2" for the same location.
        assertEquals(Arrays.asList("ann", "24.86", "67.01", "2", "12"), requests.get(requests.size() - 1));
        // The location is cached as "latitude,longitude".
        assertEquals("24.86,67.01", preferences.getString(Constants.LAST_LOCATION, ""));
    }

    @Test
    public void cachedLocationWinsOnFirstFixAndLowZoomSendsNothing() {
        // A location cached by an earlier session is present before the first fix arrives.
        preferences.edit().putString(Constants.LAST_LOCATION, "10.5,20.25").commit();
        NeeoNearByMeMapBoxViewModel viewModel = new NeeoNearByMeMapBoxViewModel(repository);
        viewModel.getLocationBasedResponse().observeForever(result -> { });

        viewModel.setLastKnownLocation(at(1.0, 2.0));
        shadowOf(Looper.getMainLooper()).idle();
        // On the first fix the cached 10.5,20.25 replaces the reported 1.0,2.0, and the request
        // uses the cached point too.
        assertEquals(10.5, viewModel.getLastKnownLocation().getLatitude(), 0);
        assertEquals(Arrays.asList("ann", "10.5", "20.25", "1", "12"), requests.get(0));

        // 8.2 is rounded and set as the zoom. The next fix at 3.0,4.0 sends no request, leaving
        // the count at one, yet it still updates the cache.
        viewModel.getMUpdatedZoomLevel().setValue(viewModel.getRoundedOffCameraZoomLevel(8.2));
        viewModel.setLastKnownLocation(at(3.0, 4.0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, requests.size());
        assertEquals("3.0,4.0", preferences.getString(Constants.LAST_LOCATION, ""));
    }

    @Test
    public void noFixAfterAKnownLocationKeepsTheCachedOne() {
        NeeoNearByMeMapBoxViewModel viewModel = new NeeoNearByMeMapBoxViewModel(repository);
        viewModel.setLastKnownLocation(at(24.86, 67.01));
        // A null fix clears the view model's location but leaves the cached "24.86,67.01" in
        // place.
        viewModel.setLastKnownLocation(null);
        assertNull(viewModel.getLastKnownLocation());
        assertEquals("24.86,67.01", preferences.getString(Constants.LAST_LOCATION, ""));
    }

    @Test
    public void zoomBetweenTwoTenthsTakesTheNearestLevel() {
        NeeoNearByMeMapBoxViewModel viewModel = new NeeoNearByMeMapBoxViewModel(repository);
        // 9.55 rounds to 10 and 1.52 rounds to 2, the nearest whole level.
        assertEquals(10, viewModel.getRoundedOffCameraZoomLevel(9.55));
        assertEquals(2, viewModel.getRoundedOffCameraZoomLevel(1.52));
    }

    @Test
    public void blockConfirmedBeforeTheChatServiceConnectsIsToldAsFailed() {
        // The profile screen opens with the UID and Name extras it reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearByUserProfile.class)
                .putExtra("UID", "12025553511").putExtra("Name", "Bea");
        NearByUserProfile profile = Robolectric.buildActivity(NearByUserProfile.class, intent).setup().get();
        // Clicking block opens a confirmation dialog, and its positive button confirms the block.
        profile.findViewById(R.id.tv_block).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        String failed = profile.getString(R.string.block_request_failed);
        // The failure toast may be posted after the click returns. The loop keeps running
        // main-looper tasks until that text is the latest toast or ten seconds of wall time pass,
        // and the assert then reports whatever toast was last.
        for (long end = System.currentTimeMillis() + 10000; !failed.equals(ShadowToast.getTextOfLatestToast())
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
    }
}
