/*
 * Makes NeeoImageEditorActivity injectable by class. Its map entry leads to a builder that creates
 * a separate scoped subcomponent for each editor activity instance.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.chats.imageeditor.NeeoImageEditorActivity;
import com.dalnelin.dashboard.chats.imageeditor.NeeoImageEditorDIModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoImageEditorActivity, keyed by its class. Its subcomponent installs
 * NeeoImageEditorDIModule.
 */
@Module(subcomponents = NeeoActivitiesModule_ImageEditorActivity.NeeoImageEditorActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_ImageEditorActivity {
    /**
     * The module is never instantiated, because Dagger only processes its annotations.
     */
    private NeeoActivitiesModule_ImageEditorActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoImageEditorActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoImageEditorActivitySubcomponent.Builder builder);

    /**
     * Each injected activity gets its own subcomponent, so ActivityScope instances are not reused
     * between activities.
     */
    @Subcomponent(modules = NeeoImageEditorDIModule.class)
    @ActivityScope
    public interface NeeoImageEditorActivitySubcomponent extends AndroidInjector<NeeoImageEditorActivity> {

        /**
         * The seeded activity instance becomes a binding that NeeoImageEditorDIModule can request.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoImageEditorActivity> {
        }
    }
}
