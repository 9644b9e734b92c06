/*
 * Dagger factory for FollowRequestRepository: it holds one provider per constructor argument and,
 * on each get(), asks every provider for a value and passes the three in constructor order.
 */
package com.zenvinex.neeopost.repository;

import android.app.Application;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.network.NPWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowRequestRepository_Factory implements Factory<FollowRequestRepository> {
  private final Provider<NPWebService> webServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Application> applicationProvider;

  public FollowRequestRepository_Factory(Provider<NPWebService> webServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider) {
    this.webServiceProvider = webServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FollowRequestRepository get() {
    return new FollowRequestRepository(webServiceProvider.get(), appExecutorsProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory; no repository is built
   * until get() runs.
   */
  public static FollowRequestRepository_Factory create(Provider<NPWebService> webServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider) {
    return new FollowRequestRepository_Factory(webServiceProvider, appExecutorsProvider, applicationProvider);
  }

  /**
   * Builds a repository straight from ready objects, bypassing the providers entirely.
   */
  public static FollowRequestRepository newFollowRequestRepository(NPWebService webService,
      AppExecutors appExecutors, Application context) {
    return new FollowRequestRepository(webService, appExecutors, context);
  }
}
