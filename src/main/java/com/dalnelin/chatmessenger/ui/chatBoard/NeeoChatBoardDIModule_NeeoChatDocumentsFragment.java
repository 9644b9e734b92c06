package com.dalnelin.chatmessenger.ui.chatBoard;

import com.dalnelin.dashboard.chats.selectchatcontent.documents.NeeoChatDocumentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes this a child of whichever component installs the module, so
 * NeeoChatDocumentsFragment can use all of that parent's bindings.
 */
@dagger.Module(subcomponents = NeeoChatBoardDIModule_NeeoChatDocumentsFragment.NeeoChatDocumentsFragmentSubcomponent.class)
public abstract class NeeoChatBoardDIModule_NeeoChatDocumentsFragment {
  private NeeoChatBoardDIModule_NeeoChatDocumentsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NeeoChatDocumentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoChatDocumentsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NeeoChatDocumentsFragmentSubcomponent extends AndroidInjector<NeeoChatDocumentsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NeeoChatDocumentsFragment> {}
  }
}
