/*
 * Dagger module for the registration activity. It pulls in the base activity module and the two
 * fragment subcomponent modules, so the phone and verification fragments are injected through this
 * activity's graph.
 */
package com.dalnelin.regv2;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.regv2.phone.NeeoRegistrationPhoneFragment;
import com.dalnelin.regv2.verify.NeeoRegistrationVerificationFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = {NeeoBaseActivityModule.class,
        NeeoRegistrationV2DiModule_NeeoRegistrationPhoneFragment.class,
        NeeoRegistrationV2DiModule_NeeoRegistrationVerificationFragment.class})

public abstract class NeeoRegistrationV2DiModule {
    // Requests for AppCompatActivity are met by the registration activity instance itself.
    @Binds
    abstract AppCompatActivity activity(NeeoRegistrationActivityV2 activity);

    abstract NeeoRegistrationPhoneFragment neeoRegistrationPhoneFragment();

    abstract NeeoRegistrationVerificationFragment neeoRegistrationVerificationFragment();
}
