/*
 * Dagger members injection for the chats fragment. injectMembers asks the provider for a factory
 * and passes it to the static injectViewModelFactory, which writes the fragment's package-visible
 * field and can also be called on its own.
 */
package com.zenvinex.neeopost.ui.chats;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model factory of an NPChatsFragment from its provider.
 */
public final class NPChatsFragment_MembersInjector implements MembersInjector<NPChatsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NPChatsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NPChatsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NPChatsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NPChatsFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one factory
    // depends on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NPChatsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so the fragment must not use viewModelFactory before injection
    // has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
