/*
 * Lets dagger.android inject NeeoShowLiveLocationsListActivity. The module contributes the
 * activity's subcomponent builder to the class-keyed injector map. The subcomponent then creates
 * the injector from NeeoShowLiveLocationDIModule.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.livelocationsharing.NeeoShowLiveLocationDIModule;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoShowLiveLocationsListActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoShowLiveLocationsListActivity, keyed by its class. Its
 * subcomponent installs NeeoShowLiveLocationDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoShowLiveLocationsListActivity.NeeoShowLiveLocationsListActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoShowLiveLocationsListActivity {
    private NeeoActivitiesModule_NeeoShowLiveLocationsListActivity() {
    }

    /**
     * The builder is bound as the generic injector factory under the activity's exact class key.
     * Injecting any other class finds no entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoShowLiveLocationsListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoShowLiveLocationsListActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoShowLiveLocationDIModule.class)
    @ActivityScope
    public interface NeeoShowLiveLocationsListActivitySubcomponent extends AndroidInjector<NeeoShowLiveLocationsListActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoShowLiveLocationsListActivity> {
        }
    }
}
