/*
 * Supplies GroupAudioconferenceBottomSheet with its ViewModelProvider.Factory. The injector holds
 * a provider, and each injectMembers call fetches one factory from it and writes it straight into
 * the sheet's package-visible field. The static injectViewModelFactory lets a caller set that
 * field directly with a factory it already has.
 */
package com.dalnelin.webrtccalling;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupAudioconferenceBottomSheet_MembersInjector implements MembersInjector<GroupAudioconferenceBottomSheet> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupAudioconferenceBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupAudioconferenceBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupAudioconferenceBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupAudioconferenceBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GroupAudioconferenceBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
