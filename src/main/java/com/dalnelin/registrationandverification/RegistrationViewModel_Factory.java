/*
 * Builds RegistrationViewModel instances for dagger. Each get() call pulls a
 * RegistrationRepository, an NPWalletRepository and an AppExecutors from the three held providers
 * and passes them to the view model's constructor through newRegistrationViewModel.
 */
package com.dalnelin.registrationandverification;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.repository.NPWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<RegistrationRepository> repositoryProvider;

  private final Provider<NPWalletRepository> walletRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public RegistrationViewModel_Factory(Provider<RegistrationRepository> repositoryProvider,
      Provider<NPWalletRepository> walletRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // The providers are read on every call rather than once in the constructor, so each provider's
    // own scoping decides whether successive view models share dependencies or get new ones.
    return newRegistrationViewModel(repositoryProvider.get(), walletRepositoryProvider.get(), appExecutorsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it does no checks, so a null provider only
   * fails later, when get() calls it.
   */
  public static RegistrationViewModel_Factory create(
      Provider<RegistrationRepository> repositoryProvider,
      Provider<NPWalletRepository> walletRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new RegistrationViewModel_Factory(repositoryProvider, walletRepositoryProvider, appExecutorsProvider);
  }

  /**
   * Builds the view model from dependencies that are already in hand; get() delegates here, so
   * both paths construct it the same way.
   */
  public static RegistrationViewModel newRegistrationViewModel(
      RegistrationRepository repository, NPWalletRepository walletRepository,
      AppExecutors appExecutors) {
    return new RegistrationViewModel(repository, walletRepository, appExecutors);
  }
}
