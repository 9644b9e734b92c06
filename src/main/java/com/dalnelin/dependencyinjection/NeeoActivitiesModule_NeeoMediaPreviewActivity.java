/*
 * Adds NeeoMediaPreviewActivity to class-keyed dispatch. On injection the dispatcher finds this
 * builder by the activity's class, seeds it with the activity and builds a subcomponent that
 * merges parent bindings with MediaPreviewDiModule to inject the activity.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.chats.mediapreview.MediaPreviewDiModule;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NeeoMediaPreviewActivity, keyed by its class. Its subcomponent
 * installs MediaPreviewDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_NeeoMediaPreviewActivity.NeeoMediaPreviewActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_NeeoMediaPreviewActivity {
    /**
     * Unused constructor; the module contains only abstract bindings.
     */
    private NeeoActivitiesModule_NeeoMediaPreviewActivity() {
    }

    /**
     * A duplicate class key contributed into this map would fail Dagger's compile-time checks.
     */
    @Binds
    @IntoMap
    @ClassKey(NeeoMediaPreviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoMediaPreviewActivitySubcomponent.Builder builder);

    @Subcomponent(modules = MediaPreviewDiModule.class)
    @ActivityScope
    public interface NeeoMediaPreviewActivitySubcomponent extends AndroidInjector<NeeoMediaPreviewActivity> {

        /**
         * Seeding makes the activity itself a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoMediaPreviewActivity> {
        }
    }
}
