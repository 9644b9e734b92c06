/*
 * Sets up injection for FragmentStreamList: a subcomponent with BaseFragmentModule, plus a map
 * entry that links the fragment's class to that subcomponent's builder.
 */
package com.dalnelin.videostreaming.audience;

import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StreamListingDIModule_FragmentStreamList.FragmentStreamListSubcomponent.class)
public abstract class StreamListingDIModule_FragmentStreamList {
  /**
   * The private constructor means the module is only read by Dagger and never instantiated.
   */
  private StreamListingDIModule_FragmentStreamList() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentStreamList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentStreamListSubcomponent.Builder builder);

  /**
   * The subcomponent inherits its parent's bindings and adds BaseFragmentModule's for each
   * injected FragmentStreamList.
   */
  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface FragmentStreamListSubcomponent extends AndroidInjector<FragmentStreamList> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentStreamList> {
    }
  }
}
