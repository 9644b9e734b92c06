/*
 * Robolectric tests for the welcome screen. Pressing Continue shows a dialog, and its positive
 * button starts registration in a fresh, cleared task and finishes the welcome activity. Tapping
 * the terms and privacy links opens PrivacyPolicyActivity, carrying a url extra and a title extra.
 * launch() gives each test a fully set-up activity whose views can be clicked.
 */
package com.dalnelin.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.PrivacyPolicyActivity;
import com.dalnelin.regv2.NeeoRegistrationActivityV2;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Welcome: the terms links open the in-app viewer; Continue asks for acceptance, then registration starts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NeeoWelcomeActivityTest {

    private NeeoWelcomeActivity launch() {
        // setup() drives create, start, post-create and resume, so views exist and respond to
        // clicks.
        return Robolectric.buildActivity(NeeoWelcomeActivity.class).setup().get();
    }

    @Test
    public void agreeingToTheTermsStartsRegistrationInAFreshTask() {
        NeeoWelcomeActivity welcome = launch();
        welcome.findViewById(R.id.welcomeBtnContinue).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work the button posted, so the started activity is recorded
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(NeeoRegistrationActivityV2.class.getName(), next.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with the two flags ignores any other flags on the intent while requiring both of
        // these.
        assertEquals(flags, next.getFlags() & flags);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void eachLinkOpensItsOwnPageInTheViewer() {
        NeeoWelcomeActivity welcome = launch();
        TextView terms = welcome.findViewById(R.id.welcomeTermsCondition);
        TextView privacy = welcome.findViewById(R.id.welcomePrivacyPolicy);

        terms.performClick();
        // getNextStartedActivity takes the intent off the queue, so first belongs to the terms
        // click and second to the privacy click.
        Intent first = shadowOf(welcome).getNextStartedActivity();
        privacy.performClick();
        Intent second = shadowOf(welcome).getNextStartedActivity();

        assertEquals(PrivacyPolicyActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(first.getStringExtra("url").endsWith("terms-conditions.html"));
        assertTrue(second.getStringExtra("url").endsWith("privacy-policy.html"));
        // The title must match the txt_privacy_policy string from the post module's resources.
        assertEquals(welcome.getString(com.zenvinex.neeopost.R.string.txt_privacy_policy),
                second.getStringExtra("title"));
    }
}
