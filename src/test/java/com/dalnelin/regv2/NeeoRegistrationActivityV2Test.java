package com.dalnelin.regv2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.host.HostRunner;
import com.dalnelin.registrationandverification.RegistrationStatus;
import com.dalnelin.registrationandverification.RegistrationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Registration on the app's host: a code that the server refuses is told to the person. */
@RunWith(HostRunner.class)
public class NeeoRegistrationActivityV2Test {

    @Test
    public void aRefusedCodeShowsTheScreensMessage() {
        NeeoRegistrationActivityV2 activity = Robolectric.buildActivity(NeeoRegistrationActivityV2.class).setup().get();
        RegistrationViewModel viewModel = new ViewModelProvider(activity).get(RegistrationViewModel.class);

        viewModel.registrationStatus.setValue(RegistrationStatus.CUSTOM_AUTH_CODE_ERROR);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(com.zenvinex.neeopost.R.string.txt_invalid_code), ShadowToast.getTextOfLatestToast());
    }
}
