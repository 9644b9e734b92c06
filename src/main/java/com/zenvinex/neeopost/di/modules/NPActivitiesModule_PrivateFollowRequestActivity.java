package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.notifications.PrivateFollowRequestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the subcomponents to
 * be created and bind a new {@link AndroidInjector.Factory} as part of the graph
 */
@dagger.Module(subcomponents = NPActivitiesModule_PrivateFollowRequestActivity.PrivateFollowRequestActivitySubcomponent.class)
public abstract class NPActivitiesModule_PrivateFollowRequestActivity {

    /**
     * The constructor is private because Dagger uses only the annotations and no instance is ever
     * needed.
     */
    private NPActivitiesModule_PrivateFollowRequestActivity() {}

    /**
     * Scoped bindings in PrivateFollowRequestModule are shared only within one activity's
     * subcomponent, and a new one is built on each injection.
     */
    @ActivityScope
    @Subcomponent(modules = {PrivateFollowRequestModule.class})
    public interface PrivateFollowRequestActivitySubcomponent extends AndroidInjector<PrivateFollowRequestActivity> {

        // Bound into the injector map below, keyed by PrivateFollowRequestActivity.class.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivateFollowRequestActivity> {}
    }

    // Declare the bindings for this sub-component
    @Binds
    @IntoMap
    @ClassKey(PrivateFollowRequestActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PrivateFollowRequestActivitySubcomponent.Builder builder);
}
