package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.singlePost.NPSinglePostActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the subcomponents to
 * be created and bind a new {@link AndroidInjector.Factory} as part of the graph
 */
@dagger.Module(subcomponents = NPActivitiesModule_SinglePostActivityInjector.NPSinglePostActivitySubcomponent.class)
public abstract class NPActivitiesModule_SinglePostActivityInjector {

    /**
     * The constructor is private because Dagger reads only the annotations here.
     */
    private NPActivitiesModule_SinglePostActivityInjector() {}

    @ActivityScope
    @Subcomponent(modules = {NPSinglePostActivityModule.class})
    public interface NPSinglePostActivitySubcomponent extends AndroidInjector<NPSinglePostActivity> {

        // The map binding below stores this builder under NPSinglePostActivity.class.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NPSinglePostActivity> {}
    }

    // Declare the bindings for this sub-component
    @Binds
    @IntoMap
    @ClassKey(NPSinglePostActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NPSinglePostActivitySubcomponent.Builder builder);
}
