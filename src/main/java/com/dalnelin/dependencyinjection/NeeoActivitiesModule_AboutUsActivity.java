/*
 * Generated from aboutUsActivity in NeeoActivitiesModule. It declares a subcomponent that injects
 * AboutUsActivity using NeeoAboutUsDIModule.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.ui.activities.AboutUsActivity;
import com.dalnelin.chatmessenger.ui.activities.NeeoAboutUsDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoActivitiesModule_AboutUsActivity.AboutUsActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_AboutUsActivity {
    private NeeoActivitiesModule_AboutUsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AboutUsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutUsActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NeeoAboutUsDIModule.class)
    public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AboutUsActivity> {

        }
    }
}
