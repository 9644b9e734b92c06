package com.dalnelin.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * What the start command runs: the app from its launcher on a new install, as a person goes
 * through it: the splash, the welcome screen, "Agree and continue" and the terms dialog, the
 * registration screen's phone-number form. With the local servers (the system property
 * "backend.log" names the backend's console) the person registers: types the phone number,
 * confirms it, types the code that the backend "sent" (its console shows it), sets up the
 * profile with a name and a photo from the gallery, waits while the app gets ready, says no to
 * backups and reaches the dashboard, where each tab opens, and the profile drawer from the home tab. SecondDeviceRun does the same on
 * another device.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {

    static final String FIRST = System.getProperty("phone", "2025550101");

    @Test
    public void newInstall() throws Exception {
        Screens screens = register(FIRST, "Ann Lee", false);
        if (screens != null) {
            screens.tap("navigation_chats");
            screens.tap("navigation_calls");
            screens.tap("navigation_nearby");
            screens.back();
            screens.tap("navigation_settings");
            screens.tap("navigation_home");
            screens.tap("back_arrow");
        }
    }

    /** Registers the number as a person does from the launcher; null without the local servers. */
    static Screens register(String phone, String name, boolean wrongCodeFirst) throws Exception {
        Screens screens = new Screens();
        screens.launch();
        screens.tap("welcomeBtnContinue");
        screens.tap("Agree and continue");
        String backendLog = System.getProperty("backend.log");
        if (backendLog == null) {
            return null;
        }
        screens.type("registration_et_number", phone);
        screens.tap("registration_btn_continue");
        screens.tap("OK");
        String code = smsCode(screens, backendLog, phone);
        if (wrongCodeFirst) {
            typeCode(screens, code.equals("000000") ? "111111" : "000000");
            screens.follow();
            for (int i = 6; i >= 1; i--) {
                screens.type("verify_et_code" + i, "");
            }
        }
        typeCode(screens, code);
        screens.follow();
        screens.type("profile_setup_et_name", name);
        Screens.photoInGallery("photo.jpg");
        screens.tap("profile_setup_iv_select_image_holder");
        screens.tap("Choose existing photo");
        screens.tap("adaptorGalleryImagesIv");
        screens.tap("menu_media_done");
        screens.tap("done");
        screens.tap("profile_setup_btn_continue");
        screens.tap("Never");
        screens.tap("menu_media_done");
        return screens;
    }

    private static void typeCode(Screens screens, String code) {
        for (int i = 0; i < code.length(); i++) {
            screens.type("verify_et_code" + (i + 1), code.substring(i, i + 1));
        }
    }

    /** The last code that the backend printed for the number, as the SMS would bring it. */
    private static String smsCode(Screens screens, String backendLog, String phone) throws Exception {
        String[] code = new String[1];
        screens.until(() -> {
            try {
                List<String> lines = Files.readAllLines(Paths.get(backendLog));
                for (String line : lines) {
                    if (line.startsWith("SMS code for ") && line.contains(phone)) {
                        code[0] = line.substring(line.lastIndexOf(' ') + 1).trim();
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return code[0] != null;
        }, 20);
        if (code[0] == null) {
            throw new IllegalStateException("the backend sent no code for " + phone);
        }
        System.out.println("   SMS code " + code[0]);
        return code[0];
    }
}
