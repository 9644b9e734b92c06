/*
 * Builds ForwardMessageViewModel objects for Dagger from four providers kept in final fields:
 * application, chats repository, choose-contact repository and executors. The static create method
 * wraps the providers in a factory. Each get call takes one value from every provider and passes
 * them to newForwardMessageViewModel, which calls the constructor directly.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.forwardmessage;

import android.app.Application;

import com.dalnelin.dashboard.chats.NeeoChatsRepository;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactRepository;
import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForwardMessageViewModel_Factory implements Factory<ForwardMessageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NeeoChatsRepository> chatsRepositoryProvider;

  private final Provider<NeeoChooseContactRepository> contactRepositoryProvider;

  private final Provider<AppExecutors> executorsProvider;

  public ForwardMessageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NeeoChatsRepository> chatsRepositoryProvider,
      Provider<NeeoChooseContactRepository> contactRepositoryProvider,
      Provider<AppExecutors> executorsProvider) {
    this.applicationProvider = applicationProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public ForwardMessageViewModel get() {
    // Every call asks all four providers again, so whether view models share a repository or
    // executor depends on how those providers are scoped. The argument order must match the
    // ForwardMessageViewModel constructor.
    return newForwardMessageViewModel(applicationProvider.get(), chatsRepositoryProvider.get(), contactRepositoryProvider.get(), executorsProvider.get());
  }

  public static ForwardMessageViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NeeoChatsRepository> chatsRepositoryProvider,
      Provider<NeeoChooseContactRepository> contactRepositoryProvider,
      Provider<AppExecutors> executorsProvider) {
    return new ForwardMessageViewModel_Factory(applicationProvider, chatsRepositoryProvider, contactRepositoryProvider, executorsProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold the four dependencies.
   */
  public static ForwardMessageViewModel newForwardMessageViewModel(Application application,
      NeeoChatsRepository chatsRepository, NeeoChooseContactRepository contactRepository,
      AppExecutors executors) {
    return new ForwardMessageViewModel(application, chatsRepository, contactRepository, executors);
  }
}
