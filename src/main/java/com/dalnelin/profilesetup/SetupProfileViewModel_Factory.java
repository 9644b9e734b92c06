/*
 * Builds SetupProfileViewModel for Dagger from three providers. get() asks each provider again on
 * every call and passes the results straight to the constructor, so each call returns a new view
 * model. Whether the repositories and executors are shared depends on how those providers are
 * scoped. create() only wraps the providers, and newSetupProfileViewModel builds one directly from
 * ready instances without any provider.
 */
package com.dalnelin.profilesetup;

import com.dalnelin.dashboard.profile.NeeoUserRepository;
import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupProfileViewModel_Factory implements Factory<SetupProfileViewModel> {
  private final Provider<SetupProfileRepository> repositoryProvider;

  private final Provider<NeeoUserRepository> neeoUserRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public SetupProfileViewModel_Factory(Provider<SetupProfileRepository> repositoryProvider,
      Provider<NeeoUserRepository> neeoUserRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.neeoUserRepositoryProvider = neeoUserRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public SetupProfileViewModel get() {
    // Argument order must match the constructor: repository, user repository, then executors.
    return new SetupProfileViewModel(repositoryProvider.get(), neeoUserRepositoryProvider.get(), appExecutorsProvider.get());
  }

  public static SetupProfileViewModel_Factory create(
      Provider<SetupProfileRepository> repositoryProvider,
      Provider<NeeoUserRepository> neeoUserRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SetupProfileViewModel_Factory(repositoryProvider, neeoUserRepositoryProvider, appExecutorsProvider);
  }

  public static SetupProfileViewModel newSetupProfileViewModel(SetupProfileRepository repository,
      NeeoUserRepository neeoUserRepository, AppExecutors appExecutors) {
    return new SetupProfileViewModel(repository, neeoUserRepository, appExecutors);
  }
}
