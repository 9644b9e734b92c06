/*
 * Dagger factory that builds NeeoMessageInfoViewModel from a repository provider and an
 * Application provider.
 */
package com.dalnelin.chatmessenger.messageinfo;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoMessageInfoViewModel_Factory implements Factory<NeeoMessageInfoViewModel> {
  private final Provider<NeeoMessageInfoRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public NeeoMessageInfoViewModel_Factory(Provider<NeeoMessageInfoRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NeeoMessageInfoViewModel get() {
    // Asks both providers and constructs a new view model on every call; the factory keeps no
    // instance itself.
    return new NeeoMessageInfoViewModel(repositoryProvider.get(), applicationProvider.get());
  }

  public static NeeoMessageInfoViewModel_Factory create(
      Provider<NeeoMessageInfoRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new NeeoMessageInfoViewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Builds the view model straight from given values, bypassing the providers.
   */
  public static NeeoMessageInfoViewModel newNeeoMessageInfoViewModel(
      NeeoMessageInfoRepository repository, Application application) {
    return new NeeoMessageInfoViewModel(repository, application);
  }
}
