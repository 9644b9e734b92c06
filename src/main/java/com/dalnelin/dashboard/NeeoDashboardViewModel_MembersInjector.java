/*
 * Dagger members injector that writes the two field-injected dependencies, the Application and the
 * NeeoChatsRepository, into a NeeoDashboardViewModel. injectMembers resolves both providers and
 * assigns them in that order. NeeoDashboardViewModel_Factory also calls the static helpers
 * directly right after constructing the view model.
 */
package com.dalnelin.dashboard;

import android.app.Application;

import com.dalnelin.dashboard.chats.NeeoChatsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeeoDashboardViewModel_MembersInjector implements MembersInjector<NeeoDashboardViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<NeeoChatsRepository> neeoChatsRepositoryProvider;

  public NeeoDashboardViewModel_MembersInjector(Provider<Application> appProvider,
      Provider<NeeoChatsRepository> neeoChatsRepositoryProvider) {
    this.appProvider = appProvider;
    this.neeoChatsRepositoryProvider = neeoChatsRepositoryProvider;
  }

  public static MembersInjector<NeeoDashboardViewModel> create(Provider<Application> appProvider,
      Provider<NeeoChatsRepository> neeoChatsRepositoryProvider) {
    return new NeeoDashboardViewModel_MembersInjector(appProvider, neeoChatsRepositoryProvider);
  }

  @Override
  public void injectMembers(NeeoDashboardViewModel instance) {
    injectApp(instance, appProvider.get());
    injectNeeoChatsRepository(instance, neeoChatsRepositoryProvider.get());
  }

  // Direct field assignment with no null check; whatever the provider returns is stored as is.
  public static void injectApp(NeeoDashboardViewModel instance, Application app) {
    instance.app = app;
  }

  public static void injectNeeoChatsRepository(NeeoDashboardViewModel instance,
      NeeoChatsRepository neeoChatsRepository) {
    instance.neeoChatsRepository = neeoChatsRepository;
  }
}
