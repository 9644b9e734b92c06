/*
 * Binds NeeoRegistrationActivity as the activity-scoped AppCompatActivity, includes the base
 * activity module, and has Dagger create an injector for VerificationFragment.
 */
package com.dalnelin.registrationandverification;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.dependencyinjection.NeeoBaseBottomFragmentModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = NeeoBaseActivityModule.class)
public abstract class RegistrationDiModule {

    @ActivityScope @Binds abstract AppCompatActivity activity(NeeoRegistrationActivity neeoInviteStartConversationActivity);

    /**
     * The fragment's injector gets NeeoBaseBottomFragmentModule's bindings along with those of
     * this activity's component.
     */
    @ContributesAndroidInjector(
            modules = {NeeoBaseBottomFragmentModule.class})
    abstract VerificationFragment verificationFragment();


}
