/*
 * Dagger factory that builds a NeeoGroupDetailViewModel from six providers. The dependency graph
 * creates it through create(), and each get() call resolves every provider and passes the results
 * to the view model constructor. The static newNeeoGroupDetailViewModel takes ready instances
 * instead of providers.
 */
package com.dalnelin.groupdetail;

import android.app.Application;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatMessagesRepository;
import com.dalnelin.dashboard.singlecontactdetails.NeeoContactDetailRepository;
import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only providers, not instances, so nothing is resolved until get() runs.
 */
public final class NeeoGroupDetailViewModel_Factory implements Factory<NeeoGroupDetailViewModel> {
  private final Provider<NeeoGroupDetailRepository> repositoryProvider;

  private final Provider<NeeoContactDetailRepository> contactDetailRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NeeoChatMessagesRepository> neeoChatMessagesRepositoryProvider;

  /**
   * Stores each provider as given, with no null checks, so a missing provider only fails later
   * when get() calls it.
   */
  public NeeoGroupDetailViewModel_Factory(Provider<NeeoGroupDetailRepository> repositoryProvider,
      Provider<NeeoContactDetailRepository> contactDetailRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider,
      Provider<NeeoChatMessagesRepository> neeoChatMessagesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contactDetailRepositoryProvider = contactDetailRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.applicationProvider = applicationProvider;
    this.neeoChatMessagesRepositoryProvider = neeoChatMessagesRepositoryProvider;
  }

  @Override
  public NeeoGroupDetailViewModel get() {
    // Returns a new view model on every call and asks each provider at that moment. The arguments
    // are resolved left to right in the constructor's order, and that order must match
    // NeeoGroupDetailViewModel's constructor exactly.
    return new NeeoGroupDetailViewModel(repositoryProvider.get(), contactDetailRepositoryProvider.get(), sharedPreferencesProvider.get(), appExecutorsProvider.get(), applicationProvider.get(), neeoChatMessagesRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the same six providers in a new factory. The argument order is
   * identical to the constructor's.
   */
  public static NeeoGroupDetailViewModel_Factory create(
      Provider<NeeoGroupDetailRepository> repositoryProvider,
      Provider<NeeoContactDetailRepository> contactDetailRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider,
      Provider<NeeoChatMessagesRepository> neeoChatMessagesRepositoryProvider) {
    return new NeeoGroupDetailViewModel_Factory(repositoryProvider, contactDetailRepositoryProvider, sharedPreferencesProvider, appExecutorsProvider, applicationProvider, neeoChatMessagesRepositoryProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, skipping the providers
   * entirely.
   */
  public static NeeoGroupDetailViewModel newNeeoGroupDetailViewModel(
      NeeoGroupDetailRepository repository, NeeoContactDetailRepository contactDetailRepository,
      SharedPreferences sharedPreferences, AppExecutors appExecutors, Application application,
      NeeoChatMessagesRepository neeoChatMessagesRepository) {
    return new NeeoGroupDetailViewModel(repository, contactDetailRepository, sharedPreferences, appExecutors, application, neeoChatMessagesRepository);
  }
}
