/*
 * Drives NeeoRegistrationActivityV2 under HostRunner and checks three things through its
 * RegistrationViewModel and its lifecycle. A CUSTOM_AUTH_CODE_ERROR status must end in a toast
 * carrying txt_invalid_code. A status set before the instance state is saved must be read back
 * from a screen rebuilt from that Bundle. A destroyed screen must leave no receiver for
 * SMS_RETRIEVED_ACTION. After each value it pushes, the test idles the main looper, so work the
 * screen posted has run before the assertion.
 */
package com.dalnelin.regv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.host.HostRunner;
import com.dalnelin.registrationandverification.RegistrationStatus;
import com.dalnelin.registrationandverification.RegistrationViewModel;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Registration on the app's host: a code that the server refuses is told to the person. */
@RunWith(HostRunner.class)
public class NeeoRegistrationActivityV2Test {

    @Test
    public void aRefusedCodeShowsTheScreensMessage() {
        NeeoRegistrationActivityV2 activity = Robolectric.buildActivity(NeeoRegistrationActivityV2.class).setup().get();
        // Getting the view model with the activity as owner returns the instance kept in that
        // activity's ViewModelStore, which is how the status set below reaches the screen's
        // observers.
        RegistrationViewModel viewModel = new ViewModelProvider(activity).get(RegistrationViewModel.class);

        viewModel.registrationStatus.setValue(RegistrationStatus.CUSTOM_AUTH_CODE_ERROR);
        // Drains the main looper so any work the status change posted has run before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(com.zenvinex.neeopost.R.string.txt_invalid_code), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScreenRecreatedFromItsSavedStateKeepsTheRegistrationStatus() {
        ActivityController<NeeoRegistrationActivityV2> first = Robolectric.buildActivity(NeeoRegistrationActivityV2.class).setup();
        new ViewModelProvider(first.get()).get(RegistrationViewModel.class).registrationStatus.setValue(RegistrationStatus.CUSTOM_AUTH_ERROR);
        shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        // Writes the first screen's state into the Bundle, the only thing handed to the second
        // screen.
        first.saveInstanceState(saved);

        // A new controller builds a new activity with its own ViewModelStore, so the status can
        // come back only through what was saved in the Bundle.
        NeeoRegistrationActivityV2 second = Robolectric.buildActivity(NeeoRegistrationActivityV2.class).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RegistrationStatus.CUSTOM_AUTH_ERROR,
                new ViewModelProvider(second).get(RegistrationViewModel.class).registrationStatus.getValue());
    }

    @Test
    public void aDestroyedScreenNoLongerListensForTheSms() {
        // Runs the whole teardown. The check then looks for any receiver still registered on the
        // application for the SMS action.
        Robolectric.buildActivity(NeeoRegistrationActivityV2.class).setup().pause().stop().destroy();

        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)).isEmpty());
    }
}
