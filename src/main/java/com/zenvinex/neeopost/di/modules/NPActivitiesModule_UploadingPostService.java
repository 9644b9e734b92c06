package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.createPost.Services.UploadPostIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the subcomponents to
 * be created and bind a new {@link AndroidInjector.Factory} as part of the graph
 */
@dagger.Module(subcomponents = NPActivitiesModule_UploadingPostService.UploadPostIntentServiceSubcomponent.class)
public abstract class NPActivitiesModule_UploadingPostService {

    /**
     * The constructor is private because no instance is needed, only the annotations.
     */
    private NPActivitiesModule_UploadingPostService() {}

    /**
     * Unscoped, so UploadingPostServiceModule may not contain scoped bindings, and each binding is
     * built per request for this service.
     */
    @Subcomponent(modules = {UploadingPostServiceModule.class})
    public interface UploadPostIntentServiceSubcomponent extends AndroidInjector<UploadPostIntentService> {

        // Bound into the injector map below under UploadPostIntentService.class.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadPostIntentService> {}
    }

    // Declare the bindings for this sub-component
    @Binds
    @IntoMap
    @ClassKey(UploadPostIntentService.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UploadPostIntentServiceSubcomponent.Builder builder);
}
