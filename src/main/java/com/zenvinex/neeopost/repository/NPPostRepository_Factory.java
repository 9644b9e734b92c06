/*
 * Dagger factory for NPPostRepository, holding five providers: web service, executors, post DAO,
 * Application and SharedPreferences. On each get() it asks every provider for a value and passes
 * all five to the repository constructor in that order. The static create method only wraps
 * providers, while newNPPostRepository takes ready objects instead.
 */
package com.zenvinex.neeopost.repository;

import android.app.Application;
import android.content.SharedPreferences;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.network.NPWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPPostRepository_Factory implements Factory<NPPostRepository> {
  private final Provider<NPWebService> webServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NPPostDao> postDaoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public NPPostRepository_Factory(Provider<NPWebService> webServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NPPostDao> postDaoProvider,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
    this.webServiceProvider = webServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.postDaoProvider = postDaoProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call resolves all five providers again, so any scoping of the result depends on the
   * providers passed in, not on this factory.
   */
  @Override
  public NPPostRepository get() {
    return new NPPostRepository(webServiceProvider.get(), appExecutorsProvider.get(), postDaoProvider.get(), applicationProvider.get(), preferencesProvider.get());
  }

  /**
   * Stores the providers in a new factory without resolving any of them yet.
   */
  public static NPPostRepository_Factory create(Provider<NPWebService> webServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NPPostDao> postDaoProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new NPPostRepository_Factory(webServiceProvider, appExecutorsProvider, postDaoProvider, applicationProvider, preferencesProvider);
  }

  /**
   * The argument order must match the NPPostRepository constructor exactly, since all five are
   * passed straight through.
   */
  public static NPPostRepository newNPPostRepository(NPWebService webService,
      AppExecutors appExecutors, NPPostDao postDao, Application application,
      SharedPreferences preferences) {
    return new NPPostRepository(webService, appExecutors, postDao, application, preferences);
  }
}
