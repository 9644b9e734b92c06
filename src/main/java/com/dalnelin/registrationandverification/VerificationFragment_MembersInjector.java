/*
 * Sets the ViewModelProvider.Factory field of a VerificationFragment from a held provider.
 * injectMembers reads the provider on each call and hands the value to the static
 * injectViewModelFactory, which writes the package-private field directly. It must run before
 * setViewModel, which passes that field to ViewModelProvider.
 */
package com.dalnelin.registrationandverification;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationFragment_MembersInjector implements MembersInjector<VerificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VerificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationFragment instance) {
    // A new value is fetched on every injection, so each fragment gets whatever the provider
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
