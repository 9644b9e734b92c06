package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.gift.activity.NPPostGiftActivity;
import com.zenvinex.neeopost.ui.gift.di.NPPostGiftDIModule;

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
@Module(subcomponents = NPActivitiesModule_NpPostGiftActivity.NPPostGiftActivitySubcomponent.class)
public abstract class NPActivitiesModule_NpPostGiftActivity {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_NpPostGiftActivity() {}

  /**
   * Maps NPPostGiftActivity to this subcomponent's builder. Scope and NPPostGiftDIModule, from the
   * gift package, mirror the npPostGiftActivity entry in NPActivitiesModule, and this key must be
   * unique.
   */
  @Binds
  @IntoMap
  @ClassKey(NPPostGiftActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPPostGiftActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = NPPostGiftDIModule.class)
  public interface NPPostGiftActivitySubcomponent
      extends AndroidInjector<NPPostGiftActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPPostGiftActivity> {}
  }
}
