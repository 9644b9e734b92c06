package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.NeeoPostMainActivity;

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
@Module(subcomponents = NPActivitiesModule_MainActivityInjector.NeeoPostMainActivitySubcomponent.class)
public abstract class NPActivitiesModule_MainActivityInjector {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_MainActivityInjector() {}

  /**
   * Maps NeeoPostMainActivity to this subcomponent's builder. Scope and NeeoPostMainActivityModule
   * mirror the mainActivityInjector entry in NPActivitiesModule, and this key must not be bound
   * twice.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoPostMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoPostMainActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = NeeoPostMainActivityModule.class)
  public interface NeeoPostMainActivitySubcomponent
      extends AndroidInjector<NeeoPostMainActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoPostMainActivity> {}
  }
}
