package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.createPost.EditPost.EditPostImagesActivity;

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
@Module(subcomponents = NPActivitiesModule_EditPostImagesActivity.EditPostImagesActivitySubcomponent.class)
public abstract class NPActivitiesModule_EditPostImagesActivity {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_EditPostImagesActivity() {}

  /**
   * Maps EditPostImagesActivity to this subcomponent's builder. Scope and EditPostImagesModule
   * mirror the editPostImagesActivity entry in NPActivitiesModule, and this class key must not be
   * bound twice.
   */
  @Binds
  @IntoMap
  @ClassKey(EditPostImagesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPostImagesActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = EditPostImagesModule.class)
  public interface EditPostImagesActivitySubcomponent
      extends AndroidInjector<EditPostImagesActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditPostImagesActivity> {}
  }
}
