/*
 * Creates NPWalletViewModel instances for Dagger from a wallet repository provider. get resolves
 * the repository and constructs a new view model each time it is called. newNPWalletViewModel
 * skips the provider for a caller that already has a repository.
 */
package com.zenvinex.neeopost.ui.wallet;

import com.zenvinex.neeopost.repository.NPWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPWalletViewModel_Factory implements Factory<NPWalletViewModel> {
  private final Provider<NPWalletRepository> repositoryProvider;

  public NPWalletViewModel_Factory(Provider<NPWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NPWalletViewModel get() {
    return new NPWalletViewModel(repositoryProvider.get());
  }

  public static NPWalletViewModel_Factory create(
      Provider<NPWalletRepository> repositoryProvider) {
    return new NPWalletViewModel_Factory(repositoryProvider);
  }

  public static NPWalletViewModel newNPWalletViewModel(NPWalletRepository repository) {
    return new NPWalletViewModel(repository);
  }
}
