/*
 * Registers an injector for NeeoVideoTrimmerActivity. A subcomponent scoped to the activity draws
 * its bindings from NeeoVideoTrimmerDIModule, and its builder is bound into the factory map keyed
 * by the activity's class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.chats.videotrimmer.NeeoVideoTrimmerActivity;
import com.dalnelin.dashboard.chats.videotrimmer.NeeoVideoTrimmerDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoActivitiesModule_NeeoVideoTrimmerActivity.NeeoVideoTrimmerActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoVideoTrimmerActivity {
    /**
     * The constructor is private so that the binding-only module cannot be instantiated.
     */
    private NeeoActivitiesModule_NeeoVideoTrimmerActivity(){}

    @Binds
    @IntoMap
    @ClassKey(NeeoVideoTrimmerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoVideoTrimmerActivitySubcomponent.Builder builder);

    /**
     * Extending AndroidInjector gives the subcomponent the inject method that fills the activity's
     * injected members.
     */
    @Subcomponent(modules = NeeoVideoTrimmerDIModule.class)
    @ActivityScope
    public interface NeeoVideoTrimmerActivitySubcomponent extends AndroidInjector<NeeoVideoTrimmerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoVideoTrimmerActivity> {
        }
    }

}
