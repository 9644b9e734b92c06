/*
 * Drives the settings options screen under Robolectric and checks its call and notification
 * choices against the models that NeeoAppSetting stores and its network checks. The onNetwork
 * helper sets the active network on the shadow ConnectivityManager, so each isReceiveCallAllow
 * call is answered for whichever network type was set last. Activity tests build the screen from
 * intent extras, then drain the main looper before clicking. Stored values are always read back
 * through NeeoAppSetting rather than from the views.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalnelin.chatmessenger.linphone.activity.NeeoWebRtcService;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoCallConnectivityModel;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoIncomingCallNotificationModel;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;

/** The call setting chosen on screen is stored where the push receiver reads it before ringing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoAppSettingOptionsActivityTest {

    /**
     * Replaces the active network with a connected, available NetworkInfo of the given type and
     * subtype 0; later checks see it until the next call replaces it.
     */
    private void onNetwork(Context context, int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void wifiOnlyCallsChosenOnScreenRejectCallsOnMobileData() {
        Context app = RuntimeEnvironment.getApplication();
        // With index 2, the screen holds the call connectivity views clicked below; the last test
        // uses index 1 for the ringtone views.
        Intent intent = new Intent(app, NeeoAppSettingOptionsActivity.class)
                .putExtra("index", 2).putExtra("title", "Calls");
        NeeoAppSettingOptionsActivity activity = Robolectric.buildActivity(NeeoAppSettingOptionsActivity.class, intent)
                .setup().get();
        // Runs everything the activity posted during setup before the first click.
        shadowOf(Looper.getMainLooper()).idle();

        View wifiOnly = activity.findViewById(R.id.wificall);
        // One click must leave exactly one of the three stored flags set: wifiCall true,
        // mobileData and bothtype false.
        wifiOnly.performClick();

        NeeoCallConnectivityModel stored = NeeoAppSetting.getConnectivityModel(app);
        assertTrue(stored.wifiCall);
        assertFalse(stored.mobileData);
        assertFalse(stored.bothtype);

        // The same stored model on two networks: mobile data refuses the call, Wi-Fi allows it.
        onNetwork(app, ConnectivityManager.TYPE_MOBILE);
        assertFalse(NeeoAppSetting.isReceiveCallAllow(app, stored));
        onNetwork(app, ConnectivityManager.TYPE_WIFI);
        assertTrue(NeeoAppSetting.isReceiveCallAllow(app, stored));

        // Clicks both, then mobile; only the last choice survives, and the Wi-Fi button is
        // unchecked, so the buttons act as one exclusive group both on screen and in storage.
        activity.findViewById(R.id.bothConnection).performClick();
        activity.findViewById(R.id.mobileNetworkCall).performClick();
        assertFalse(((CompoundButton) wifiOnly).isChecked());
        assertTrue(NeeoAppSetting.getConnectivityModel(app).mobileData);
        assertFalse(NeeoAppSetting.getConnectivityModel(app).wifiCall);
    }

    @Test
    public void eachCallChoiceAllowsOnlyItsNetworks() {
        Context app = RuntimeEnvironment.getApplication();
        // Models are built straight from their three flags, without the screen or storage.
        NeeoCallConnectivityModel mobileOnly = new NeeoCallConnectivityModel(false, true, false);
        NeeoCallConnectivityModel both = new NeeoCallConnectivityModel(false, false, true);
        NeeoCallConnectivityModel none = new NeeoCallConnectivityModel(false, false, false);

        onNetwork(app, ConnectivityManager.TYPE_WIFI);
        assertFalse(NeeoAppSetting.isReceiveCallAllow(app, mobileOnly));
        assertTrue(NeeoAppSetting.isReceiveCallAllow(app, both));
        onNetwork(app, ConnectivityManager.TYPE_MOBILE);
        assertTrue(NeeoAppSetting.isReceiveCallAllow(app, mobileOnly));
        assertTrue(NeeoAppSetting.isReceiveCallAllow(app, both));
        // A model with no flag set is still allowed on mobile data; the test asserts it only for
        // that network.
        assertTrue(NeeoAppSetting.isReceiveCallAllow(app, none));
    }

    @Test
    public void withNoActiveNetworkMediaIsNotAutoDownloadedAndRestrictedCallsAreRefused() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null network info means no connection at all.
        shadowOf(manager).setActiveNetworkInfo(null);

        // Both checks refuse with no network, even the both-networks model that the previous test
        // allowed on Wi-Fi and on mobile.
        assertFalse(NeeoAppSetting.getAllowDownload(app, 1));
        assertFalse(NeeoAppSetting.isReceiveCallAllow(app, new NeeoCallConnectivityModel(false, false, true)));
    }

    @Test
    public void defaultCallToneRefusedDuringACallIsNeitherShownNorSavedLater() {
        Context app = RuntimeEnvironment.getApplication();
        // Reads the current call setting, changes only its title and writes it back, so the other
        // stored fields keep their values.
        NeeoIncomingCallNotificationModel bells = NeeoAppSetting.getCallSetting(app);
        bells.ringtoneTitle = "Bells";
        NeeoAppSetting.updateIncomingCallSetting(app, bells);
        Intent intent = new Intent(app, NeeoAppSettingOptionsActivity.class)
                .putExtra("index", 1).putExtra("title", "Notifications");
        NeeoAppSettingOptionsActivity activity = Robolectric.buildActivity(NeeoAppSettingOptionsActivity.class, intent)
                .setup().get();
        // Lets the screen finish its posted setup work before the service list is changed.
        shadowOf(Looper.getMainLooper()).idle();
        // a call is going on
        ActivityManager.RunningServiceInfo call = new ActivityManager.RunningServiceInfo();
        // Lists NeeoWebRtcService as a running service in the shadow ActivityManager, which is how
        // this test makes a call look active.
        call.service = new ComponentName(app, NeeoWebRtcService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(call));

        // Opens the tone chooser; the next line picks its first item, the one the test name calls
        // the default tone.
        activity.findViewById(R.id.ringtoneName).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Runs any work the pick posted before vibration is toggled.
        shadowOf(Looper.getMainLooper()).idle();
        // The vibrate toggle causes a later save, so the checks below also cover a tone that was
        // held back in memory and written then.
        activity.findViewById(R.id.callVibrateToggle).performClick();

        // Both the label and the stored title must still read Bells.
        assertEquals("Bells", ((TextView) activity.findViewById(R.id.ringtoneName)).getText().toString());
        assertEquals("Bells", NeeoAppSetting.getCallSetting(app).ringtoneTitle);
    }
}
