/*
 * Fills the injected fields of NeeoInviteFriendFragment from two providers: a Handler, set through
 * NeeoBaseFragment_MembersInjector.injectHandler on the base class, and the
 * ViewModelProvider.Factory that the fragment later hands to ViewModelProviders. Each
 * injectMembers call asks both providers for a value, so whether instances are shared is up to the
 * providers.
 */
package com.dalnelin.dashboard.setting.settingoptions;

import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeeoInviteFriendFragment_MembersInjector implements MembersInjector<NeeoInviteFriendFragment> {
  private final Provider<Handler> handlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NeeoInviteFriendFragment_MembersInjector(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.handlerProvider = handlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeeoInviteFriendFragment> create(
      Provider<Handler> handlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NeeoInviteFriendFragment_MembersInjector(handlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeeoInviteFriendFragment instance) {
    // The base class field is filled first, then this fragment's own field.
    NeeoBaseFragment_MembersInjector.injectHandler(instance, handlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which works only because viewModelFactory is package-private and
   * in this package; it must run before onCreateView, where setUpViewModel reads it.
   */
  public static void injectViewModelFactory(NeeoInviteFriendFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
