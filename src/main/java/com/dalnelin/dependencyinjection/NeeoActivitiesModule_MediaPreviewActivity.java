/*
 * Registers SendMediaPreviewActivity for injection by class lookup. The builder mapped under its
 * class produces a new activity-scoped subcomponent each time an instance is injected.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.chats.sendmediapreview.SendMediaPreviewActivity;
import com.dalnelin.dashboard.chats.sendmediapreview.SendMediaPreviewDiModule;
import com.zenvinex.neeopost.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for SendMediaPreviewActivity, keyed by its class. Its subcomponent
 * installs SendMediaPreviewDiModule.
 */
@Module(subcomponents = NeeoActivitiesModule_MediaPreviewActivity.SendMediaPreviewActivitySubcomponent.class)
public abstract class NeeoActivitiesModule_MediaPreviewActivity {
    /**
     * The constructor is unused because Dagger needs only the annotations and the abstract
     * binding.
     */
    private NeeoActivitiesModule_MediaPreviewActivity() {
    }

    /**
     * This adds an entry to the Class-to-factory map. Binding SendMediaPreviewActivity.class again
     * elsewhere causes a duplicate-key build failure.
     */
    @Binds
    @IntoMap
    @ClassKey(SendMediaPreviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendMediaPreviewActivitySubcomponent.Builder builder);

    /**
     * ActivityScope objects live as long as this subcomponent, which belongs to a single injected
     * activity.
     */
    @Subcomponent(modules = SendMediaPreviewDiModule.class)
    @ActivityScope
    public interface SendMediaPreviewActivitySubcomponent extends AndroidInjector<SendMediaPreviewActivity> {

        /**
         * Dagger implements this builder, and create seeds the activity so
         * SendMediaPreviewDiModule can use it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SendMediaPreviewActivity> {
        }
    }
}
