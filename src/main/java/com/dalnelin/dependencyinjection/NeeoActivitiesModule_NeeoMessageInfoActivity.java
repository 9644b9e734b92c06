/*
 * Wires NeeoMessageInfoActivity into Dagger Android. Its class keys this builder; injecting the
 * activity seeds the builder with it, builds a fresh subcomponent over NeeoMessageInfoDIModule and
 * injects the activity's members.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoActivity;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoMessageInfoActivity, keyed by its class. Its subcomponent installs
 * NeeoMessageInfoDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoMessageInfoActivity.NeeoMessageInfoActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoMessageInfoActivity {
    /**
     * Never called; Dagger needs no instance for abstract bindings.
     */
    private NeeoActivitiesModule_NeeoMessageInfoActivity() {
    }

    /**
     * Binding the builder lets each lookup create a new subcomponent rather than reuse one.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoMessageInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoMessageInfoActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NeeoMessageInfoDIModule.class)
    @ActivityScope
    public interface NeeoMessageInfoActivitySubcomponent extends AndroidInjector<NeeoMessageInfoActivity> {

        /**
         * create seeds the activity before build, making it injectable inside.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoMessageInfoActivity> {
        }
    }
}
