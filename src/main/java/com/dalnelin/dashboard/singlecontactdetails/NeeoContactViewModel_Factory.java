/*
 * Builds NeeoContactViewModel for Dagger injection. It keeps one provider per constructor
 * dependency and asks each for a value every time get() is called, passing them in constructor
 * order, so each call makes a new view model. Static helpers build either the factory or the view
 * model directly.
 */
package com.dalnelin.dashboard.singlecontactdetails;

import android.app.Application;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatBoardRepository;
import com.dalnelin.chatmessenger.ui.chatBoard.repository.NeeoChatMessagesRepository;
import com.dalnelin.nearbymap.NeeoNearByMeRepository;
import com.zenvinex.neeopost.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field is a provider for one constructor argument, in the order the constructor takes them.
 */
public final class NeeoContactViewModel_Factory implements Factory<NeeoContactViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NeeoContactDetailRepository> repositoryProvider;

  private final Provider<NeeoNearByMeRepository> nearByMeRepositoryProvider;

  private final Provider<AppExecutors> appExecutorProvider;

  private final Provider<NeeoChatBoardRepository> neeoChatBoardRepositoryProvider;

  private final Provider<NeeoChatMessagesRepository> neeoChatMessagesRepositoryProvider;

  public NeeoContactViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NeeoContactDetailRepository> repositoryProvider,
      Provider<NeeoNearByMeRepository> nearByMeRepositoryProvider,
      Provider<AppExecutors> appExecutorProvider,
      Provider<NeeoChatBoardRepository> neeoChatBoardRepositoryProvider,
      Provider<NeeoChatMessagesRepository> neeoChatMessagesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.nearByMeRepositoryProvider = nearByMeRepositoryProvider;
    this.appExecutorProvider = appExecutorProvider;
    this.neeoChatBoardRepositoryProvider = neeoChatBoardRepositoryProvider;
    this.neeoChatMessagesRepositoryProvider = neeoChatMessagesRepositoryProvider;
  }

  /**
   * Makes a new view model on every call, using whatever each provider returns at that time.
   */
  @Override
  public NeeoContactViewModel get() {
    return new NeeoContactViewModel(applicationProvider.get(), sharedPreferencesProvider.get(), repositoryProvider.get(), nearByMeRepositoryProvider.get(), appExecutorProvider.get(), neeoChatBoardRepositoryProvider.get(), neeoChatMessagesRepositoryProvider.get());
  }

  /**
   * Static helper that wraps the seven providers in a new factory, just as the constructor does.
   */
  public static NeeoContactViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NeeoContactDetailRepository> repositoryProvider,
      Provider<NeeoNearByMeRepository> nearByMeRepositoryProvider,
      Provider<AppExecutors> appExecutorProvider,
      Provider<NeeoChatBoardRepository> neeoChatBoardRepositoryProvider,
      Provider<NeeoChatMessagesRepository> neeoChatMessagesRepositoryProvider) {
    return new NeeoContactViewModel_Factory(applicationProvider, sharedPreferencesProvider, repositoryProvider, nearByMeRepositoryProvider, appExecutorProvider, neeoChatBoardRepositoryProvider, neeoChatMessagesRepositoryProvider);
  }

  /**
   * Builds the view model straight from already-resolved values, with no providers.
   */
  public static NeeoContactViewModel newNeeoContactViewModel(Application application,
      SharedPreferences sharedPreferences, NeeoContactDetailRepository neeoContactDetailRepository,
      NeeoNearByMeRepository neeoNearByMeRepository, AppExecutors appExecutors,
      NeeoChatBoardRepository neeoChatBoardRepository,
      NeeoChatMessagesRepository chatMessagesRepository) {
    return new NeeoContactViewModel(application, sharedPreferences, neeoContactDetailRepository, neeoNearByMeRepository, appExecutors, neeoChatBoardRepository, chatMessagesRepository);
  }
}
