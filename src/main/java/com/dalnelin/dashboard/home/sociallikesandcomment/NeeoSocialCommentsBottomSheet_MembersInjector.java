/*
 * Fills the single injectable field of a NeeoSocialCommentsBottomSheet. The stored provider is
 * asked for a ViewModelProvider.Factory on each injectMembers call, and the static setter assigns
 * it straight to the sheet's package-visible field. The setter can also be used alone with a
 * factory that is already built.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoSocialCommentsBottomSheet_MembersInjector implements MembersInjector<NeeoSocialCommentsBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoSocialCommentsBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoSocialCommentsBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoSocialCommentsBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoSocialCommentsBottomSheet instance) {
    // Must run before the sheet's view is created, because setUpViewModel reads this factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NeeoSocialCommentsBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
