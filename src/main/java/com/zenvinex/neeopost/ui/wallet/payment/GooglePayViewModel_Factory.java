/*
 * Creates GooglePayViewModel instances from a wallet repository provider, the same repository type
 * used by the wallet and sticker view models. get builds a new view model on each call from a
 * freshly resolved repository. newGooglePayViewModel builds one from a repository passed in
 * directly.
 */
package com.zenvinex.neeopost.ui.wallet.payment;

import com.zenvinex.neeopost.repository.NPWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayViewModel_Factory implements Factory<GooglePayViewModel> {
  private final Provider<NPWalletRepository> repositoryProvider;

  public GooglePayViewModel_Factory(Provider<NPWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GooglePayViewModel get() {
    return new GooglePayViewModel(repositoryProvider.get());
  }

  public static GooglePayViewModel_Factory create(
      Provider<NPWalletRepository> repositoryProvider) {
    return new GooglePayViewModel_Factory(repositoryProvider);
  }

  public static GooglePayViewModel newGooglePayViewModel(NPWalletRepository repository) {
    return new GooglePayViewModel(repository);
  }
}
