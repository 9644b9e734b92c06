package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.NPTestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the subcomponents to
 * be created and bind a new {@link AndroidInjector.Factory} as part of the graph
 */
@dagger.Module(subcomponents = NPActivitiesModule_TestActivityInjector.NPTestActivitySubcomponent.class)
public abstract class NPActivitiesModule_TestActivityInjector {

    /**
     * The constructor is private because only the annotations are used and no instance is created.
     */
    private NPActivitiesModule_TestActivityInjector() {}

    @ActivityScope
    @Subcomponent(modules = {NPTestModule.class})
    public interface NPTestActivitySubcomponent extends AndroidInjector<NPTestActivity> {

        // Stored in the injector map below under NPTestActivity.class.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NPTestActivity> {}
    }

    // Declare the bindings for this sub-component
    @Binds
    @IntoMap
    @ClassKey(NPTestActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NPTestActivitySubcomponent.Builder builder);
}
