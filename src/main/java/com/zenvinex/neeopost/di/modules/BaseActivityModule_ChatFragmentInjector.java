/*
 * Registers how NPChatsFragment instances get injected: the builder of a subcomponent using
 * BaseFragmentModule is placed into a map of injector factories keyed by NPChatsFragment.class,
 * where dagger.android looks it up when such a fragment asks to be injected.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.ui.chats.NPChatsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BaseActivityModule_ChatFragmentInjector.NPChatsFragmentSubcomponent.class)
public abstract class BaseActivityModule_ChatFragmentInjector {
  private BaseActivityModule_ChatFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NPChatsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NPChatsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NPChatsFragmentSubcomponent extends AndroidInjector<NPChatsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NPChatsFragment> {
    }
  }
}
