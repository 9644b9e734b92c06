/*
 * Launches the external sharing activity with an ACTION_SEND intent that carries a file stream,
 * then checks what it forwards to the dashboard. Preferences are seeded and storage permissions
 * granted before launch. The permission callback is then called by hand, and the looper is
 * advanced one second so that delayed work has run before the started activity is read.
 */
package com.dalnelin.externalsharing.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.dalnelin.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A file shared from another app into a chat is handed to the dashboard, tagged as a chat share. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoExternalMediaChatSharingActivityTest {

    @Test
    public void sendIntentReachesDashboardAsChatShare() {
        Context app = RuntimeEnvironment.getApplication();
        // Seeds screen state 4 and the migration flag; commit writes them synchronously, so they
        // are in place before the activity is built.
        app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit()
                .putInt(Constants.screenstate, 4).putBoolean(Constants.DB_MIGRATION, true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CommonUtils.getStoragePermissions());

        Uri stream = Uri.parse("file:///sdcard/Pictures/photo.png");
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, stream);
        NeeoExternalMediaChatSharingActivity activity =
                Robolectric.buildActivity(NeeoExternalMediaChatSharingActivity.class, send).setup().get();
        // The system answers the storage request with a grant.
        String[] storage = CommonUtils.getStoragePermissions();
        // Drops any activity the launch already started, so the next started intent read below is
        // the one that follows the permission result.
        shadowOf(activity).clearNextStartedActivities();
        // A fresh int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // storage permission reads as granted.
        activity.onRequestPermissionsResult(500, storage, new int[storage.length]);
        // Advancing the clock one second runs work the activity posted with a delay of up to a
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        Intent forwarded = shadowOf(activity).getNextStartedActivity();
        assertEquals(NeeoDashboardActivity.class.getName(), forwarded.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, forwarded.getAction());
        // The DATA extra must be CHAT, and the stream Uri must come through equal to the one sent.
        assertEquals("CHAT", forwarded.getStringExtra(NeeoDashboardActivity.DATA));
        assertEquals(stream, forwarded.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
