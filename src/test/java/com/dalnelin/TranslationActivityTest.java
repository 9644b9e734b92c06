/*
 * Starts the translation screen with a text extra and checks that its translated-text view shows
 * that same string.
 */
package com.dalnelin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The translation screen shows the translated text it is started with. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class TranslationActivityTest {

    @Test
    public void showsTheTranslatedText() {
        // The text travels under the extra key "text". setup drives the activity through its
        // lifecycle to a visible state before the view is read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslationActivity.class)
                .putExtra("text", "Guten Morgen");
        TranslationActivity activity = Robolectric.buildActivity(TranslationActivity.class, intent).setup().get();
        assertEquals("Guten Morgen", ((TextView) activity.findViewById(R.id.translatedText)).getText().toString());
    }
}
