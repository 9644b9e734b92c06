package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.createPost.CreatePostActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is an internal detail of the Dagger generated code and should not be referenced
 * directly. Instead, refer to {@link NPActivitiesModule}.
 */
@Module(subcomponents = NPActivitiesModule_CreatePostActivityInjector.CreatePostActivitySubcomponent.class)
public abstract class NPActivitiesModule_CreatePostActivityInjector {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_CreatePostActivityInjector() {}

  /**
   * Maps CreatePostActivity to this subcomponent's builder. Scope and CreatePostActivityModule
   * mirror the createPostActivityInjector entry in NPActivitiesModule, and this key must not be
   * bound twice.
   */
  @Binds
  @IntoMap
  @ClassKey(CreatePostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePostActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = CreatePostActivityModule.class)
  public interface CreatePostActivitySubcomponent
      extends AndroidInjector<CreatePostActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreatePostActivity> {}
  }
}
