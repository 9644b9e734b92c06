/*
 * Generated from createGroupActivity. It registers NeeoCreateGroupActivity with a subcomponent
 * built from NeeoCreateGroupDIModule.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.creategroup.NeeoCreateGroupActivity;
import com.dalnelin.creategroup.NeeoCreateGroupDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoActivitiesModule_CreateGroupActivity.NeeoCreateGroupActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_CreateGroupActivity {
    private NeeoActivitiesModule_CreateGroupActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoCreateGroupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoCreateGroupActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NeeoCreateGroupDIModule.class)
    public interface NeeoCreateGroupActivitySubcomponent extends AndroidInjector<NeeoCreateGroupActivity> {
        /**
         * The inherited create(instance) seeds the NeeoCreateGroupActivity and then builds. The
         * abstract body is filled in by Dagger.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoCreateGroupActivity> {

        }
    }
}
