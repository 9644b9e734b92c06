package com.dalnelin.dependencyinjection;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.basemodule.NeeoBaseActivityModule;
import com.dalnelin.dashboard.calls.devicecontacts.NeeoDeviceContactsActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;

/**
 * Activity-level bindings for the device contacts screen, on top of NeeoBaseActivityModule. Makes
 * NeeoDeviceContactsActivity available as AppCompatActivity within the activity scope.
 */
@Module(includes = NeeoBaseActivityModule.class)
public abstract class NeeoShareContactDIModule {

    @ActivityScope
    @Binds
    abstract AppCompatActivity activity(NeeoDeviceContactsActivity activity);
}
