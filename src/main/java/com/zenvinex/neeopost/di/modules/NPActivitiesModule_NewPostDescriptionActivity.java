package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.createPost.postDescriptions.NewPostDescriptionActivity;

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
@Module(subcomponents = NPActivitiesModule_NewPostDescriptionActivity.NewPostDescriptionActivitySubcomponent.class)
public abstract class NPActivitiesModule_NewPostDescriptionActivity {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_NewPostDescriptionActivity() {}

  /**
   * Maps NewPostDescriptionActivity to this subcomponent's builder. Scope and
   * PostDescriptionModule mirror the newPostDescriptionActivity entry in NPActivitiesModule, so a
   * change to one must be repeated in the other.
   */
  @Binds
  @IntoMap
  @ClassKey(NewPostDescriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewPostDescriptionActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = PostDescriptionModule.class)
  public interface NewPostDescriptionActivitySubcomponent
      extends AndroidInjector<NewPostDescriptionActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewPostDescriptionActivity> {}
  }
}
