package com.dalnelin.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * A second device, after LauncherRun: its owner has the first number in the address book and
 * registers another number, typing a wrong code first (the screen says so). Once the app is
 * ready, the first number is among the app users offered for a new chat.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecondDeviceRun {

    @Test
    public void newInstall() throws Exception {
        if (System.getProperty("backend.log") == null) {
            return;
        }
        Screens.contactOnTheDevice("Ann Lee", "+1" + LauncherRun.FIRST);
        Screens screens = LauncherRun.register(System.getProperty("phone2", "2025550102"), "Bob Stone", true);
        screens.tap("navigation_chats");
        screens.tap("fab");
        screens.until(() -> screens.find("Ann Lee") != null, 20);
        screens.show();
    }
}
