/*
 * Dagger factory that builds NeeoDeviceContactsViewModel from a repository provider and a
 * SharedPreferences provider. get pulls one instance from each provider per call and runs the
 * injected constructor, which reads the phone number from those preferences straight away. create
 * wraps the two providers, and the static builder takes plain instances for direct construction.
 */
package com.dalnelin.dashboard.calls.devicecontacts;

import android.content.SharedPreferences;

import com.dalnelin.dashboard.calls.NeeoCallInfomationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoDeviceContactsViewModel_Factory implements Factory<NeeoDeviceContactsViewModel> {
  private final Provider<NeeoCallInfomationRepository> repositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NeeoDeviceContactsViewModel_Factory(
      Provider<NeeoCallInfomationRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NeeoDeviceContactsViewModel get() {
    // Each call makes a new view model, so any sharing of one instance is up to whoever calls get.
    return newNeeoDeviceContactsViewModel(repositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static NeeoDeviceContactsViewModel_Factory create(
      Provider<NeeoCallInfomationRepository> repositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NeeoDeviceContactsViewModel_Factory(repositoryProvider, sharedPreferencesProvider);
  }

  public static NeeoDeviceContactsViewModel newNeeoDeviceContactsViewModel(
      NeeoCallInfomationRepository repository, SharedPreferences prefs) {
    return new NeeoDeviceContactsViewModel(repository, prefs);
  }
}
