package com.dalnelin.host;

import android.database.Cursor;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * After SettingsRun, a new install with the same number: once the profile is set up the
 * app finds the backup that SettingsRun uploaded and offers it; the person restores it from Drive
 * with the device's Google account (SettingsRun.googleAccount, a plain stand-in) on Wi-Fi, says no
 * to a backup schedule, and the dashboard shows the chats of the backup.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsRestoreRun {

    @Test
    public void restore() throws Exception {
        if (System.getProperty("backend.log") == null) {
            return;
        }
        Screens s = new Screens();
        s.launch();
        s.tap("welcomeBtnContinue");
        s.tap("Agree and continue");
        s.type("registration_et_number", SettingsRun.PHONE);
        s.tap("registration_btn_continue");
        s.tap("OK");
        String code = OtherSide.smsCode(s::idle, System.getProperty("backend.log"), SettingsRun.PHONE);
        for (int i = 0; i < code.length(); i++) {
            s.type("verify_et_code" + (i + 1), code.substring(i, i + 1));
        }
        s.follow();
        s.type("profile_setup_et_name", "Sam Settings");
        Screens.photoInGallery("photo.jpg");
        s.tap("profile_setup_iv_select_image_holder");
        s.tap("Choose existing photo");
        s.tap("adaptorGalleryImagesIv");
        s.tap("menu_media_done");
        s.tap("done");
        s.tap("profile_setup_btn_continue");
        SettingsRun.expect(s.top().getClass().getSimpleName().equals("NeeoRestoreBackupActivity"), "the backup offered");
        SettingsRun.googleAccount(s.top());
        SettingsRun.wifi(s.top());
        s.tap("restore_backup_btn_restore");
        s.tap("Allow");
        SettingsRun.expect(s.until(() -> s.top().getClass().getSimpleName().equals("NeeoSetBackupUpActivity"), 60), "restored, the backups' schedule asked for");
        s.follow();
        s.tap("Never");
        s.tap("menu_media_done");
        SettingsRun.expect(s.top().getClass().getSimpleName().equals("NeeoDashboardActivity"), "on the dashboard");
        s.tap("navigation_chats");
        try (Cursor c = s.top().getContentResolver().query(NeeoContactsProvider.RECENT_CONTENT_URI,
                new String[]{"rcontact_jid", "rlast_message"}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                System.out.println("   restored chat " + c.getString(0) + ": " + c.getString(1));
            }
        }
    }
}
