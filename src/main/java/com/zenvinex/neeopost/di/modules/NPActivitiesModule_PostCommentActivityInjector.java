package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.comments.NPPostCommentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the subcomponents to
 * be created and bind a new {@link AndroidInjector.Factory} as part of the graph
 */
@dagger.Module(subcomponents = NPActivitiesModule_PostCommentActivityInjector.NPPostCommentActivitySubcomponent.class)
public abstract class NPActivitiesModule_PostCommentActivityInjector {

    /**
     * Dagger reads only the annotations on this class, so the constructor is private and nothing
     * creates an instance.
     */
    private NPActivitiesModule_PostCommentActivityInjector() {}

    /**
     * Activity-scoped bindings from NPPostCommentActivityModule live as long as this subcomponent,
     * and dagger.android builds one for each activity it injects.
     */
    @ActivityScope
    @Subcomponent(modules = {NPPostCommentActivityModule.class})
    public interface NPPostCommentActivitySubcomponent extends AndroidInjector<NPPostCommentActivity> {

        // This builder is the value the map binding below stores, keyed by the activity class.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NPPostCommentActivity> {}
    }

    // Declare the bindings for this sub-component
    @Binds
    @IntoMap
    @ClassKey(NPPostCommentActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NPPostCommentActivitySubcomponent.Builder builder);
}
