/*
 * Registers a dagger.android injector for NormalChatsFragment: a subcomponent built with
 * BaseFragmentModule, whose builder is bound into the class-keyed factory map that
 * DashboardDIModule includes.
 */
package com.dalnelin.dashboard;

import com.dalnelin.dashboard.chats.NormalChatsFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardDIModule_NormalChatsFragment.NormalChatsFragmentSubcomponent.class)
public abstract class DashboardDIModule_NormalChatsFragment {
  /**
   * Not instantiable, because Dagger uses only this module's annotations.
   */
  private DashboardDIModule_NormalChatsFragment() {}

  /**
   * The NormalChatsFragment.class key lets the dispatching injector select this builder when that
   * fragment requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(NormalChatsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NormalChatsFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link NormalChatsFragment}.
   */
  @Subcomponent(modules = {BaseFragmentModule.class})
  public interface NormalChatsFragmentSubcomponent extends AndroidInjector<NormalChatsFragment> {
    // Dagger implements this builder, which takes the fragment instance and creates the
    // subcomponent that injects it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NormalChatsFragment> {}
  }
}
