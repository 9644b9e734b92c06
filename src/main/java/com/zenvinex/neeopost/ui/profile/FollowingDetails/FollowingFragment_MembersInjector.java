/*
 * Sets the fragment's viewModelFactory field from a Provider. The static create method builds the
 * injector. Each injectMembers call asks the provider for a factory and assigns it directly to the
 * field, so the field must stay non-private and visible within this package.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingFragment_MembersInjector implements MembersInjector<FollowingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FollowingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FollowingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FollowingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FollowingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FollowingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
