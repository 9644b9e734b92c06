/*
 * Dagger member injector that fills the sheet's viewModelFactory field from a provider.
 * injectMembers must run before setViewModel, which reads that field. The field is written
 * directly, so it has to stay non-private and in this package.
 */
package com.dalnelin.dashboard.chats.selectchatcontent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoChatBoardContentSelectFragment_MembersInjector implements MembersInjector<NeeoChatBoardContentSelectFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoChatBoardContentSelectFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoChatBoardContentSelectFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoChatBoardContentSelectFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoChatBoardContentSelectFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so generated components can set the field without building an injector.
   */
  public static void injectViewModelFactory(NeeoChatBoardContentSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
