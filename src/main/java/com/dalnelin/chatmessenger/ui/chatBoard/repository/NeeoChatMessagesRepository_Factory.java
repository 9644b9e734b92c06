/*
 * Builds NeeoChatMessagesRepository objects for Dagger from four providers that are stored at
 * construction. Each get() asks every provider for a value once and hands the four values to the
 * static newNeeoChatMessagesRepository helper, which calls the repository constructor. The static
 * create() builds the factory the same way the public constructor does. Both paths need all four
 * providers in the same order: application, executors, preferences, draft DAO.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.repository;

import android.app.Application;
import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.database.DraftMessageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoChatMessagesRepository_Factory implements Factory<NeeoChatMessagesRepository> {
  /**
   * The providers are resolved lazily, only when get() runs, so building the factory does not
   * build any dependency.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DraftMessageDao> draftMessageDaoProvider;

  public NeeoChatMessagesRepository_Factory(Provider<Application> applicationProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DraftMessageDao> draftMessageDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.draftMessageDaoProvider = draftMessageDaoProvider;
  }

  @Override
  public NeeoChatMessagesRepository get() {
    // The factory keeps no instance of its own, so every call to get() constructs a new repository
    // from freshly requested provider values.
    return newNeeoChatMessagesRepository(applicationProvider.get(), appExecutorsProvider.get(), sharedPreferencesProvider.get(), draftMessageDaoProvider.get());
  }

  public static NeeoChatMessagesRepository_Factory create(
      Provider<Application> applicationProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DraftMessageDao> draftMessageDaoProvider) {
    return new NeeoChatMessagesRepository_Factory(applicationProvider, appExecutorsProvider, sharedPreferencesProvider, draftMessageDaoProvider);
  }

  /**
   * Lets callers build the repository from values they already hold, without providers; get() goes
   * through this same path.
   */
  public static NeeoChatMessagesRepository newNeeoChatMessagesRepository(Application application,
      AppExecutors appExecutors, SharedPreferences sharedPreferences,
      DraftMessageDao draftMessageDao) {
    return new NeeoChatMessagesRepository(application, appExecutors, sharedPreferences, draftMessageDao);
  }
}
