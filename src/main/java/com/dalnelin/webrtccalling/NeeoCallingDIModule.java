/*
 * Dagger module for the calling activity. It binds WebRtCallingParentActivity as the
 * AppCompatActivity in activity scope and declares an Android injector for each of six fragments.
 * Each fragment injector includes BaseFragmentModule, and NeeoBaseActivityModule is pulled in for
 * the activity.
 */
package com.dalnelin.webrtccalling;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {NeeoBaseActivityModule.class})
public abstract class NeeoCallingDIModule {

    // Any activity-scoped request for AppCompatActivity receives the WebRtCallingParentActivity
    // instance.
    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(WebRtCallingParentActivity activity);

    // Each @ContributesAndroidInjector method becomes a subcomponent module like the
    // NeeoCallingDIModule_ classes that follow.
    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract IncomingCallFragment incomingCallFragment();

    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract OutgoingCallFragment outgoingCallFragment();

    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract AudioCallFragment audioCallFragment();

    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract VideoCallFragment videoCallFragment();

    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoVideoConferenceFragment neeoVideoConferenceFragment();

    @ContributesAndroidInjector(modules = BaseFragmentModule.class)
    abstract NeeoAudioConferenceFragment neeoAudioConferenceFragment();

}
