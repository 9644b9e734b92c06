package com.dalnelin.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * What the start command runs: the app from its launcher on a new install, as a person goes
 * through it: the splash, the welcome screen, "Agree and continue" and the terms dialog, then the
 * registration screen's phone-number form.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {

    @Test
    public void newInstall() throws Exception {
        Screens screens = new Screens();
        screens.launch();
        screens.tap("welcomeBtnContinue");
        screens.tap("Agree and continue");
    }
}
