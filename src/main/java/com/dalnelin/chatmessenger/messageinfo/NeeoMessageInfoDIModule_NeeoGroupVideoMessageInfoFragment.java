package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.groupchatinfo.NeeoGroupVideoMessageInfoFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the fragment's subcomponent to the parent graph. Without this module installed, injecting
 * the fragment finds no factory in the class-keyed map and fails at runtime.
 */
@Module(subcomponents = NeeoMessageInfoDIModule_NeeoGroupVideoMessageInfoFragment.NeeoGroupVideoMessageInfoFragmentSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoGroupVideoMessageInfoFragment {
  /**
   * Private constructor, because the class only holds binding declarations and is never
   * instantiated.
   */
  private NeeoMessageInfoDIModule_NeeoGroupVideoMessageInfoFragment() {}

  /**
   * Binds the subcomponent builder as the injector factory for this fragment
   * @param builder Sub component builder of this fragment
   * @return returns the Android Injector factory
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoGroupVideoMessageInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoGroupVideoMessageInfoFragmentSubcomponent.Builder builder);

  /**
   * Sub component that injects this fragment
   */
  @Subcomponent(modules = BaseFragmentModule.class)
  public interface NeeoGroupVideoMessageInfoFragmentSubcomponent extends AndroidInjector<NeeoGroupVideoMessageInfoFragment> {
    /**
     * The map entry above hands back this builder. It is seeded with the fragment being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoGroupVideoMessageInfoFragment> {}
  }
}
