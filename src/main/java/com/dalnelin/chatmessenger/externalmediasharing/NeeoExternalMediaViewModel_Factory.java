/*
 * Creates the view model as a Dagger `Factory` from two repository providers. `get` asks both
 * providers for a repository and passes them to the constructor through
 * `newNeeoExternalMediaViewModel`. Each call returns a new view model, so reuse across
 * configuration changes comes from the `ViewModelProvider` that requests it.
 */
package com.dalnelin.chatmessenger.externalmediasharing;

import com.dalnelin.dashboard.chats.NeeoChatsRepository;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoExternalMediaViewModel_Factory implements Factory<NeeoExternalMediaViewModel> {
  private final Provider<NeeoChatsRepository> chatsRepositoryProvider;

  private final Provider<NeeoChooseContactRepository> contactRepositoryProvider;

  public NeeoExternalMediaViewModel_Factory(Provider<NeeoChatsRepository> chatsRepositoryProvider,
      Provider<NeeoChooseContactRepository> contactRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public NeeoExternalMediaViewModel get() {
    // Fetches both repositories at call time, so their lifetime follows the scope of their
    // bindings.
    return newNeeoExternalMediaViewModel(chatsRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static NeeoExternalMediaViewModel_Factory create(
      Provider<NeeoChatsRepository> chatsRepositoryProvider,
      Provider<NeeoChooseContactRepository> contactRepositoryProvider) {
    return new NeeoExternalMediaViewModel_Factory(chatsRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * Static constructor call that other injection code can use without a factory instance.
   */
  public static NeeoExternalMediaViewModel newNeeoExternalMediaViewModel(
      NeeoChatsRepository chatsRepository, NeeoChooseContactRepository chooseContactRepository) {
    return new NeeoExternalMediaViewModel(chatsRepository, chooseContactRepository);
  }
}
