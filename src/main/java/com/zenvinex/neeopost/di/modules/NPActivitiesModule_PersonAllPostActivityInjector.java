package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.singlePost.NPPersonAllPostActivity;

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
@Module(subcomponents = NPActivitiesModule_PersonAllPostActivityInjector.NPPersonAllPostActivitySubcomponent.class)
public abstract class NPActivitiesModule_PersonAllPostActivityInjector {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_PersonAllPostActivityInjector() {}

  /**
   * Maps NPPersonAllPostActivity to this subcomponent's builder. Scope and
   * NPPersonAllPostActivityModule mirror the personAllPostActivityInjector entry in
   * NPActivitiesModule, and this class key must not be bound twice.
   */
  @Binds
  @IntoMap
  @ClassKey(NPPersonAllPostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPPersonAllPostActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = NPPersonAllPostActivityModule.class)
  public interface NPPersonAllPostActivitySubcomponent
      extends AndroidInjector<NPPersonAllPostActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPPersonAllPostActivity> {}
  }
}
