/*
 * Fills the follower fragment's view-model factory field: injectMembers takes a value from the
 * provider on each call and assigns it directly to the fragment's field, so that field must stay
 * accessible from this package.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowerFragment_MembersInjector implements MembersInjector<FollowerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FollowerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FollowerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FollowerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FollowerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FollowerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
