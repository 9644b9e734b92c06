/*
 * Builds NPStickerViewModel instances for Dagger from a sticker repository provider and a wallet
 * repository provider. get resolves both providers on every call and constructs a new view model,
 * so each call yields a distinct instance. newNPStickerViewModel does the same from repositories
 * the caller already holds. create is only a static route to the constructor.
 */
package com.zenvinex.neeopost.ui.sticker.viewmodel;

import com.zenvinex.neeopost.repository.NPStickerRepository;
import com.zenvinex.neeopost.repository.NPWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPStickerViewModel_Factory implements Factory<NPStickerViewModel> {
  private final Provider<NPStickerRepository> mStickerRepositoryProvider;

  private final Provider<NPWalletRepository> npWalletRepositoryProvider;

  public NPStickerViewModel_Factory(Provider<NPStickerRepository> mStickerRepositoryProvider,
      Provider<NPWalletRepository> npWalletRepositoryProvider) {
    this.mStickerRepositoryProvider = mStickerRepositoryProvider;
    this.npWalletRepositoryProvider = npWalletRepositoryProvider;
  }

  @Override
  public NPStickerViewModel get() {
    // The argument order must match the view model constructor: sticker repository first, then
    // wallet repository.
    return new NPStickerViewModel(mStickerRepositoryProvider.get(), npWalletRepositoryProvider.get());
  }

  public static NPStickerViewModel_Factory create(
      Provider<NPStickerRepository> mStickerRepositoryProvider,
      Provider<NPWalletRepository> npWalletRepositoryProvider) {
    return new NPStickerViewModel_Factory(mStickerRepositoryProvider, npWalletRepositoryProvider);
  }

  public static NPStickerViewModel newNPStickerViewModel(NPStickerRepository mStickerRepository,
      NPWalletRepository npWalletRepository) {
    return new NPStickerViewModel(mStickerRepository, npWalletRepository);
  }
}
