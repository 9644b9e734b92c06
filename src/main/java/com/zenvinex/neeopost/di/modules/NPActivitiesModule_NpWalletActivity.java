package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.wallet.NPUserWalletActivity;
import com.zenvinex.neeopost.ui.wallet.NPWalletDIModule;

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
@Module(subcomponents = NPActivitiesModule_NpWalletActivity.NPUserWalletActivitySubcomponent.class)
public abstract class NPActivitiesModule_NpWalletActivity {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_NpWalletActivity() {}

  /**
   * Maps NPUserWalletActivity to this subcomponent's builder. Scope and NPWalletDIModule, from the
   * wallet package, mirror the npWalletActivity entry in NPActivitiesModule, and this key must be
   * unique.
   */
  @Binds
  @IntoMap
  @ClassKey(NPUserWalletActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NPUserWalletActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = NPWalletDIModule.class)
  public interface NPUserWalletActivitySubcomponent
      extends AndroidInjector<NPUserWalletActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPUserWalletActivity> {}
  }
}
