package com.dalnelin.chatmessenger.ui.chatBoard;

import com.dalnelin.dashboard.chats.selectchatcontent.audio.NeeoChatAudioFilesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes this a child of whichever component installs the module, so
 * NeeoChatAudioFilesFragment can use all of that parent's bindings.
 */
@dagger.Module(subcomponents = NeeoChatBoardDIModule_NeeoChatAudioFilesFragment.NeeoChatAudioFilesFragmentSubcomponent.class)
public abstract class NeeoChatBoardDIModule_NeeoChatAudioFilesFragment {
  private NeeoChatBoardDIModule_NeeoChatAudioFilesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoChatAudioFilesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChatAudioFilesFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoChatAudioFilesFragmentSubcomponent extends AndroidInjector<NeeoChatAudioFilesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoChatAudioFilesFragment> {}
  }
}
