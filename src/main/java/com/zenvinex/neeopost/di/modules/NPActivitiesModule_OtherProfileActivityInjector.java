package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.profile.NPOtherProfileActivity;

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
@Module(subcomponents = NPActivitiesModule_OtherProfileActivityInjector.NPOtherProfileActivitySubcomponent.class)
public abstract class NPActivitiesModule_OtherProfileActivityInjector {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_OtherProfileActivityInjector() {}

  /**
   * Maps NPOtherProfileActivity to this subcomponent's builder. Scope and
   * NPOtherProfileActivityModule mirror the otherProfileActivityInjector entry in
   * NPActivitiesModule, and this class key must not be bound twice.
   */
  @Binds
  @IntoMap
  @ClassKey(NPOtherProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPOtherProfileActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = NPOtherProfileActivityModule.class)
  public interface NPOtherProfileActivitySubcomponent
      extends AndroidInjector<NPOtherProfileActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPOtherProfileActivity> {}
  }
}
