/*
 * Builds NeeoDashboardActivity without running its lifecycle and gives processUri single file URIs
 * and also a list of them. The files come from a temporary folder outside the app and from the
 * app's data directory, which is created first if absent. Only files that exist outside that
 * directory come back as paths.
 */
package com.dalnelin.dashboard;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Files shared into a chat are passed on by path, except missing ones and the app's own private files. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoDashboardActivityShareTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void onlyExistingFilesOutsideAppDataAreShared() throws Exception {
        // Attached but not created: only the share path rules are used, no server setup runs.
        NeeoDashboardActivity dashboard = Robolectric.buildActivity(NeeoDashboardActivity.class).get();
        File outside = folder.newFile("photo.png");
        File dataDir = new File(dashboard.getApplicationInfo().dataDir);
        dataDir.mkdirs();
        File inside = new File(dataDir, "private.png");
        inside.createNewFile();
        // Names the private file through a step out of the data directory and back in, so the raw
        // path text does not begin with the data directory.
        File sneaky = new File(dataDir, "../" + dataDir.getName() + "/private.png");
        // Never created, so this path points at nothing.
        File missing = new File(folder.getRoot(), "gone.png");

        assertEquals(Collections.singletonList(outside.getPath()), dashboard.processUri(Uri.fromFile(outside)));
        // A single URI inside the data directory gives an empty list, not an exception.
        assertEquals(Collections.emptyList(), dashboard.processUri(Uri.fromFile(inside)));

        // Mixes the private file, a null entry, the missing file, the outside file and the
        // roundabout path; only the outside file's path may come back.
        ArrayList<Uri> many = new ArrayList<>(Arrays.asList(Uri.fromFile(inside), null,
                Uri.fromFile(missing), Uri.fromFile(outside), Uri.fromFile(sneaky)));
        assertEquals(Collections.singletonList(outside.getPath()), dashboard.processUri(many));
    }
}
