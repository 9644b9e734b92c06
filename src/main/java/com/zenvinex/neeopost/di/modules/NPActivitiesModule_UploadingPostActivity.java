package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.createPost.RetryUploadingPostActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the subcomponents to
 * be created and bind a new {@link AndroidInjector.Factory} as part of the graph
 */
@dagger.Module(subcomponents = NPActivitiesModule_UploadingPostActivity.RetryUploadingPostActivitySubcomponent.class)
public abstract class NPActivitiesModule_UploadingPostActivity {

    /**
     * The constructor is private because Dagger uses only the annotations.
     */
    private NPActivitiesModule_UploadingPostActivity() {}

    @ActivityScope
    @Subcomponent(modules = {RetryUploadingPostModule.class})
    public interface RetryUploadingPostActivitySubcomponent extends AndroidInjector<RetryUploadingPostActivity> {

        // The map binding below stores this builder keyed by RetryUploadingPostActivity.class.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RetryUploadingPostActivity> {}
    }

    // Declare the bindings for this sub-component
    @Binds
    @IntoMap
    @ClassKey(RetryUploadingPostActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(RetryUploadingPostActivitySubcomponent.Builder builder);
}
