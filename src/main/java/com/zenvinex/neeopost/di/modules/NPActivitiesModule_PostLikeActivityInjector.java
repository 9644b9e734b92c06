package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.likes.NPPostLikeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the subcomponents to
 * be created and bind a new {@link AndroidInjector.Factory} as part of the graph
 */
@dagger.Module(subcomponents = NPActivitiesModule_PostLikeActivityInjector.NPPostLikeActivitySubcomponent.class)
public abstract class NPActivitiesModule_PostLikeActivityInjector {

    /**
     * Only the annotations matter to Dagger here, so the class can never be instantiated.
     */
    private NPActivitiesModule_PostLikeActivityInjector() {}

    @ActivityScope
    @Subcomponent(modules = {NPPostLikeActivityModule.class})
    public interface NPPostLikeActivitySubcomponent extends AndroidInjector<NPPostLikeActivity> {

        // The map entry below stores this builder under NPPostLikeActivity.class.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NPPostLikeActivity> {}
    }

    // Declare the bindings for this sub-component
    @Binds
    @IntoMap
    @ClassKey(NPPostLikeActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NPPostLikeActivitySubcomponent.Builder builder);
}
