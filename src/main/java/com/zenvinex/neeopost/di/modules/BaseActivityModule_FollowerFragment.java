/*
 * Wires FollowerFragment into dagger.android injection by contributing its subcomponent builder to
 * the class-keyed injector-factory map.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseActivityModule_FollowerFragment.FollowerFragmentSubcomponent.class)
public abstract class BaseActivityModule_FollowerFragment {
  private BaseActivityModule_FollowerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FollowerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowerFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface FollowerFragmentSubcomponent extends AndroidInjector<FollowerFragment> {
    /**
     * Extending AndroidInjector.Builder lets the builder take the FollowerFragment as its seed
     * instance, making that fragment itself available for injection inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FollowerFragment> {
    }
  }
}
