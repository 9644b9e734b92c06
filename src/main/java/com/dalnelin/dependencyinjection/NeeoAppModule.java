/*
 * Collects the app-wide Dagger bindings in one module: it pulls in the dagger-android support
 * wiring plus the activity, fragment, view model, network, database, worker and service modules,
 * and maps the Application type onto the app instance.
 */
package com.dalnelin.dependencyinjection;

import android.app.Application;

import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.di.modules.NPActivitiesModule;
import com.zenvinex.neeopost.di.modules.NPDataBaseModule;
import com.zenvinex.neeopost.di.modules.NPNetworkModule;
import com.zenvinex.neeopost.di.modules.NPViewModelModule;

import dagger.Binds;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@dagger.Module(includes = {AndroidSupportInjectionModule.class,
        NeeoSingletonsModule.class,
        NeeoBaseDialogFragmentModule.class,
        NeeoBaseBottomFragmentModule.class,
        NPActivitiesModule.class,
        NeeoActivitiesModule.class,
        NPViewModelModule.class,
        NeeoViewModelModule.class,
        NPNetworkModule.class,
        NeeoNetworkModule.class,
        NPDataBaseModule.class,
        NeeoWorkerModule.class,
        NeeoServicesModule.class})
public abstract class NeeoAppModule {

    // Anything that asks for Application gets the bound NeeoBaseApp itself, with no new object
    // made; the singleton scope keeps one binding per component.
    @Binds
    @Singleton
    abstract Application application(NeeoBaseApp applicationDemo);
}
