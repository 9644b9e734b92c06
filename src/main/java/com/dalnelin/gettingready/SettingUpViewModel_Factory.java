/*
 * Builds SettingUpViewModel for Dagger from an application provider and a repository provider.
 * get() reads both providers and creates a new view model on every call. create() only wraps the
 * providers, while newSettingUpViewModel() constructs one directly from values that are already
 * resolved.
 */
package com.dalnelin.gettingready;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingUpViewModel_Factory implements Factory<SettingUpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingUpRepository> repositoryProvider;

  public SettingUpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingUpRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call yields a separate view model instance, with the repository taken from its provider.
   */
  @Override
  public SettingUpViewModel get() {
    return new SettingUpViewModel(applicationProvider.get(), repositoryProvider.get());
  }

  public static SettingUpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingUpRepository> repositoryProvider) {
    return new SettingUpViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static SettingUpViewModel newSettingUpViewModel(Application application,
      SettingUpRepository repository) {
    return new SettingUpViewModel(application, repository);
  }
}
