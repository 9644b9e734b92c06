/*
 * Builds NeeoChatsViewModel for dependency injection: get pulls a repository and executors from
 * the stored providers and passes them to the constructor, so each call builds a new view model.
 * The static create wraps providers in a factory.
 */
package com.dalnelin.dashboard.chats;

import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoChatsViewModel_Factory implements Factory<NeeoChatsViewModel> {
  private final Provider<NeeoChatsRepository> chatRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public NeeoChatsViewModel_Factory(Provider<NeeoChatsRepository> chatRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public NeeoChatsViewModel get() {
    return new NeeoChatsViewModel(chatRepositoryProvider.get(), appExecutorsProvider.get());
  }

  public static NeeoChatsViewModel_Factory create(
      Provider<NeeoChatsRepository> chatRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new NeeoChatsViewModel_Factory(chatRepositoryProvider, appExecutorsProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold both dependencies.
   */
  public static NeeoChatsViewModel newNeeoChatsViewModel(NeeoChatsRepository chatRepository,
      AppExecutors appExecutors) {
    return new NeeoChatsViewModel(chatRepository, appExecutors);
  }
}
