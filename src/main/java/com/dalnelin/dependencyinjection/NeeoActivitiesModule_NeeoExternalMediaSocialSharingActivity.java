/*
 * Adds NeeoExternalMediaSocialSharingActivity to the class-keyed map of injector factories. On
 * injection, the matching builder is looked up by the activity's class, seeded with the activity
 * and built into a new subcomponent whose graph supplies the activity's injected members.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.externalsharing.social.NeeoExternalMediaSocialSharingActivity;
import com.dalnelin.externalsharing.social.NeeoExternalMediaSocialSharingDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoExternalMediaSocialSharingActivity, keyed by its class. Its
 * subcomponent installs NeeoExternalMediaSocialSharingDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoExternalMediaSocialSharingActivity.NeeoExternalMediaSocialSharingActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoExternalMediaSocialSharingActivity {
    /**
     * Never instantiated, because every binding method here is abstract.
     */
    private NeeoActivitiesModule_NeeoExternalMediaSocialSharingActivity() {
    }

    /**
     * A second contribution under the same class key into the same map would fail at Dagger
     * compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoExternalMediaSocialSharingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoExternalMediaSocialSharingActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoExternalMediaSocialSharingDiModule.class)
    @ActivityScope
    public interface NeeoExternalMediaSocialSharingActivitySubcomponent extends AndroidInjector<NeeoExternalMediaSocialSharingActivity> {

        /**
         * Being an AndroidInjector.Builder, it takes the activity via seedInstance before build,
         * so modules may depend on the activity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoExternalMediaSocialSharingActivity> {
        }
    }
}
