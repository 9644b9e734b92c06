/*
 * Puts a builder for NeeoChatBoardContactSharingFragment's subcomponent into Dagger's class-keyed
 * injector map. When the fragment is injected, its class is looked up in that map, the builder is
 * seeded with the fragment and the built subcomponent fills its fields.
 */
package com.dalnelin.chatmessenger.ui.chatBoard;

import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatBoardContactSharingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes this a child of whichever component installs the module, so
 * NeeoChatBoardContactSharingFragment can use all of that parent's bindings.
 */
@dagger.Module(subcomponents = NeeoChatBoardDIModule_NeeoChatBoardContactSharingFragment.NeeoChatBoardContactSharingFragmentSubcomponent.class)
public abstract class NeeoChatBoardDIModule_NeeoChatBoardContactSharingFragment {
  /**
   * Never instantiated; Dagger only reads its annotations.
   */
  private NeeoChatBoardDIModule_NeeoChatBoardContactSharingFragment() {}

  /**
   * Two entries with the same ClassKey in one map make Dagger fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NeeoChatBoardContactSharingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChatBoardContactSharingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoChatBoardContactSharingFragmentSubcomponent extends AndroidInjector<NeeoChatBoardContactSharingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoChatBoardContactSharingFragment> {}
  }
}
