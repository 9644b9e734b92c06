/*
 * Builds NPChatsViewModel instances for Dagger. get() resolves the repository and calls the
 * constructor. create wraps the same constructor as a static entry point, and newNPChatsViewModel
 * skips providers entirely.
 */
package com.zenvinex.neeopost.ui.chats;

import com.zenvinex.neeopost.repository.NearbyRecentChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new view model from the repository its provider gives.
 */
public final class NPChatsViewModel_Factory implements Factory<NPChatsViewModel> {
  private final Provider<NearbyRecentChatRepository> nearbyRecentChatRepositoryProvider;

  public NPChatsViewModel_Factory(
      Provider<NearbyRecentChatRepository> nearbyRecentChatRepositoryProvider) {
    this.nearbyRecentChatRepositoryProvider = nearbyRecentChatRepositoryProvider;
  }

  @Override
  public NPChatsViewModel get() {
    return new NPChatsViewModel(nearbyRecentChatRepositoryProvider.get());
  }

  /**
   * Only stores the provider, so no repository is resolved and no view model is built until get()
   * is called.
   */
  public static NPChatsViewModel_Factory create(
      Provider<NearbyRecentChatRepository> nearbyRecentChatRepositoryProvider) {
    return new NPChatsViewModel_Factory(nearbyRecentChatRepositoryProvider);
  }

  /**
   * For callers that already hold a repository; no provider is involved.
   */
  public static NPChatsViewModel newNPChatsViewModel(
      NearbyRecentChatRepository nearbyRecentChatRepository) {
    return new NPChatsViewModel(nearbyRecentChatRepository);
  }
}
