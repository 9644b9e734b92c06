/*
 * Gives NPPostGiftFragment its ViewModelProvider.Factory. injectMembers takes one factory from the
 * provider and passes it to the static setter. That setter writes the fragment's field directly
 * and can also be called on its own.
 */
package com.zenvinex.neeopost.ui.gift.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NPPostGiftFragment_MembersInjector implements MembersInjector<NPPostGiftFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NPPostGiftFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NPPostGiftFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NPPostGiftFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NPPostGiftFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field without a null check, so whatever is passed in, including null, is what the
   * fragment later uses.
   */
  public static void injectViewModelFactory(NPPostGiftFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
