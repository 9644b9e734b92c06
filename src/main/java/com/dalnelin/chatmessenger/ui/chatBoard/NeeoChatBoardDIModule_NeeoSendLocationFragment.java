/*
 * Provides the injection entry for NeeoSendLocationFragment. A subcomponent for the fragment is
 * declared on the module, and its builder is contributed to the class-keyed map of AndroidInjector
 * factories.
 */
package com.dalnelin.chatmessenger.ui.chatBoard;

import com.dalnelin.dashboard.chats.selectchatcontent.location.NeeoSendLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NeeoChatBoardDIModule_NeeoSendLocationFragment.NeeoSendLocationFragmentSubcomponent.class)
public abstract class NeeoChatBoardDIModule_NeeoSendLocationFragment {
  private NeeoChatBoardDIModule_NeeoSendLocationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoSendLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoSendLocationFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent is only reachable through the map entry above, because nothing else in the
   * module references it.
   */
  @Subcomponent
  public interface NeeoSendLocationFragmentSubcomponent extends AndroidInjector<NeeoSendLocationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoSendLocationFragment> {}
  }
}
