package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.home.services.UploadLikeCommentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the subcomponents to
 * be created and bind a new {@link AndroidInjector.Factory} as part of the graph
 */
@dagger.Module(subcomponents = NPActivitiesModule_UploadLikeCommentInjector.UploadLikeCommentServiceSubcomponent.class)
public abstract class NPActivitiesModule_UploadLikeCommentInjector {

    /**
     * The constructor is private because the class only carries annotations for Dagger.
     */
    private NPActivitiesModule_UploadLikeCommentInjector() {}

    /**
     * This subcomponent has no scope annotation, so UploadLikeCommentServiceModule cannot declare
     * scoped bindings, and each unscoped binding is created anew for every request.
     */
    @Subcomponent(modules = {UploadLikeCommentServiceModule.class})
    public interface UploadLikeCommentServiceSubcomponent extends AndroidInjector<UploadLikeCommentService> {

        // Registered in the injector map below under UploadLikeCommentService.class.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadLikeCommentService> {}
    }

    // Declare the bindings for this sub-component
    @Binds
    @IntoMap
    @ClassKey(UploadLikeCommentService.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UploadLikeCommentServiceSubcomponent.Builder builder);
}
