/*
 * Hooks NeeoChatBoardContentSelectFragment into dagger-android. The fragment's subcomponent
 * becomes a child of whatever component installs this module, and its builder is the map value
 * stored under the fragment's class.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.dashboard.chats.selectchatcontent.NeeoChatBoardContentSelectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NeeoBaseBottomFragmentModule_NeeoChatBorardContentSelect.NeeoChatBoardContentSelectFragmentSubcomponent.class
)
public abstract class NeeoBaseBottomFragmentModule_NeeoChatBorardContentSelect {
  private NeeoBaseBottomFragmentModule_NeeoChatBorardContentSelect() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoChatBoardContentSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NeeoChatBoardContentSelectFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoChatBoardContentSelectFragmentSubcomponent
      extends AndroidInjector<NeeoChatBoardContentSelectFragment> {
    /**
     * A new builder, and so a new subcomponent, is made each time a fragment instance is injected,
     * so nothing here keeps state between injections.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NeeoChatBoardContentSelectFragment> {}
  }
}
