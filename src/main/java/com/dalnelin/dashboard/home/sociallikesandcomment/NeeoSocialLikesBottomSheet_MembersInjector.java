/*
 * Fills the single injectable field of a NeeoSocialLikesBottomSheet. The stored provider is asked
 * for a ViewModelProvider.Factory on each injectMembers call, and the static setter assigns it to
 * the sheet's package-visible mViewModelFactory. The setter can also be called alone with a ready
 * factory.
 */
package com.dalnelin.dashboard.home.sociallikesandcomment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoSocialLikesBottomSheet_MembersInjector implements MembersInjector<NeeoSocialLikesBottomSheet> {
  /**
   * Stored unread until injectMembers asks it for a factory.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public NeeoSocialLikesBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<NeeoSocialLikesBottomSheet> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new NeeoSocialLikesBottomSheet_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoSocialLikesBottomSheet instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(NeeoSocialLikesBottomSheet instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
