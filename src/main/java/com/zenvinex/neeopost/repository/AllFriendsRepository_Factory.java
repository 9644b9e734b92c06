/*
 * Dagger factory that builds AllFriendsRepository from three providers. get() asks each provider
 * for a value in constructor order and constructs a new repository on every call, with no caching
 * of its own. create wraps the providers into a factory, and newAllFriendsRepository constructs a
 * repository from dependencies that are already resolved.
 */
package com.zenvinex.neeopost.repository;

import android.app.Application;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.network.NPWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllFriendsRepository_Factory implements Factory<AllFriendsRepository> {
  private final Provider<NPWebService> webServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Application> applicationProvider;

  public AllFriendsRepository_Factory(Provider<NPWebService> webServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider) {
    this.webServiceProvider = webServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are fetched afresh on each call, so each repository receives whatever its
   * providers return at that moment.
   */
  @Override
  public AllFriendsRepository get() {
    return new AllFriendsRepository(webServiceProvider.get(), appExecutorsProvider.get(), applicationProvider.get());
  }

  public static AllFriendsRepository_Factory create(
      Provider<NPWebService> webServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider) {
    return new AllFriendsRepository_Factory(webServiceProvider, appExecutorsProvider,applicationProvider);
  }

  public static AllFriendsRepository newAllFriendsRepository(NPWebService webService,
      AppExecutors appExecutors ,Application application) {
    return new AllFriendsRepository(webService, appExecutors,application);
  }
}
