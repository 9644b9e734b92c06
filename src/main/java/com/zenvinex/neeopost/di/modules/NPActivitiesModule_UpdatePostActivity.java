package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.createPost.UpdatePost.UpdatePostActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the subcomponents to
 * be created and bind a new {@link AndroidInjector.Factory} as part of the graph
 */
@dagger.Module(subcomponents = NPActivitiesModule_UpdatePostActivity.UpdatePostActivitySubcomponent.class)
public abstract class NPActivitiesModule_UpdatePostActivity {

    /**
     * The constructor is private because Dagger needs only the annotations, never an instance.
     */
    private NPActivitiesModule_UpdatePostActivity() {}

    /**
     * Activity-scoped bindings from UpdatePostModule are created once for each UpdatePostActivity
     * that gets injected.
     */
    @ActivityScope
    @Subcomponent(modules = {UpdatePostModule.class})
    public interface UpdatePostActivitySubcomponent extends AndroidInjector<UpdatePostActivity> {

        // This builder is what the map binding below registers for UpdatePostActivity.class.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdatePostActivity> {}
    }

    // Declare the bindings for this sub-component
    @Binds
    @IntoMap
    @ClassKey(UpdatePostActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UpdatePostActivitySubcomponent.Builder builder);
}
