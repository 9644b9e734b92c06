/*
 * Dagger factory that builds AddNewParticipantsViewModel from a provider of
 * NeoChooseContactRepository.
 */
package com.dalnelin.groupdetail;

import com.dalnelin.dashboard.choosecontact.NeeoChooseContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewParticipantsViewModel_Factory
    implements Factory<AddNewParticipantsViewModel> {
  private final Provider<NeeoChooseContactRepository> contactRepositoryProvider;

  public AddNewParticipantsViewModel_Factory(
      Provider<NeeoChooseContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public AddNewParticipantsViewModel get() {
    // Returns a fresh view model on each call, resolving the repository through the provider each
    // time.
    return newAddNewParticipantsViewModel(contactRepositoryProvider.get());
  }

  public static AddNewParticipantsViewModel_Factory create(
      Provider<NeeoChooseContactRepository> contactRepositoryProvider) {
    return new AddNewParticipantsViewModel_Factory(contactRepositoryProvider);
  }

  public static AddNewParticipantsViewModel newAddNewParticipantsViewModel(
      NeeoChooseContactRepository contactRepository) {
    return new AddNewParticipantsViewModel(contactRepository);
  }
}
