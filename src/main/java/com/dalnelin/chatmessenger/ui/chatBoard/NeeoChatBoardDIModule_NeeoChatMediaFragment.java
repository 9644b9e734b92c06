package com.dalnelin.chatmessenger.ui.chatBoard;

import com.dalnelin.dashboard.chats.selectchatcontent.media.NeeoChatMediaFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes this a child of whichever component installs the module, so
 * NeeoChatMediaFragment can use all of that parent's bindings.
 */
@dagger.Module(subcomponents = NeeoChatBoardDIModule_NeeoChatMediaFragment.NeeoChatMediaFragmentSubcomponent.class)
public abstract class NeeoChatBoardDIModule_NeeoChatMediaFragment {
  private NeeoChatBoardDIModule_NeeoChatMediaFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoChatMediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChatMediaFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoChatMediaFragmentSubcomponent extends AndroidInjector<NeeoChatMediaFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoChatMediaFragment> {}
  }
}
