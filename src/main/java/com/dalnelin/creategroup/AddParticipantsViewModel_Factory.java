/*
 * Builds AddParticipantsViewModel instances for dependency injection. get() pulls an Application
 * and a NeeoChooseContactRepository from the two providers on every call and hands them to the
 * constructor, so each call yields a new view model. create and newAddParticipantsViewModel are
 * static entry points that do the same without holding state.
 */
package com.dalnelin.creategroup;

import android.app.Application;

import com.dalnelin.dashboard.choosecontact.NeeoChooseContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddParticipantsViewModel_Factory implements Factory<AddParticipantsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NeeoChooseContactRepository> contactRepositoryProvider;

  public AddParticipantsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NeeoChooseContactRepository> contactRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public AddParticipantsViewModel get() {
    // Providers are read here at each get(), not when the factory is built, so their bindings
    // decide whether the repository is shared.
    return newAddParticipantsViewModel(applicationProvider.get(), contactRepositoryProvider.get());
  }

  public static AddParticipantsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NeeoChooseContactRepository> contactRepositoryProvider) {
    return new AddParticipantsViewModel_Factory(applicationProvider, contactRepositoryProvider);
  }

  /**
   * Bypasses the providers. The caller supplies both arguments and gets a new view model.
   */
  public static AddParticipantsViewModel newAddParticipantsViewModel(Application application,
      NeeoChooseContactRepository repository) {
    return new AddParticipantsViewModel(application, repository);
  }
}
