/*
 * Builds NPPostGiftViewModel around an NPPostRepository. get() asks the provider for a repository
 * on every call and wraps it in a new view model. newNPPostGiftViewModel does the same with a
 * repository the caller already holds.
 */
package com.zenvinex.neeopost.ui.gift.viewmodel;

import com.zenvinex.neeopost.repository.NPPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPPostGiftViewModel_Factory implements Factory<NPPostGiftViewModel> {
  private final Provider<NPPostRepository> mPostRepositoryProvider;

  public NPPostGiftViewModel_Factory(Provider<NPPostRepository> mPostRepositoryProvider) {
    this.mPostRepositoryProvider = mPostRepositoryProvider;
  }

  @Override
  public NPPostGiftViewModel get() {
    return new NPPostGiftViewModel(mPostRepositoryProvider.get());
  }

  public static NPPostGiftViewModel_Factory create(
      Provider<NPPostRepository> mPostRepositoryProvider) {
    return new NPPostGiftViewModel_Factory(mPostRepositoryProvider);
  }

  public static NPPostGiftViewModel newNPPostGiftViewModel(NPPostRepository mPostRepository) {
    return new NPPostGiftViewModel(mPostRepository);
  }
}
