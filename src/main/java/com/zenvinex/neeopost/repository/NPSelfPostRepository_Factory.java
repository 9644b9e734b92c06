/*
 * Builds NPSelfPostRepository objects for Dagger from one Provider per constructor argument. The
 * constructor only stores the providers, and they are queried inside get(), which constructs a new
 * repository on every call. create is the static way to obtain a factory, and
 * newNPSelfPostRepository skips the providers and takes ready values.
 */
package com.zenvinex.neeopost.repository;

import android.app.Application;

import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.network.NPWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPSelfPostRepository_Factory implements Factory<NPSelfPostRepository> {
  private final Provider<NPWebService> webServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NPPostDao> postDaoProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Storing the providers without calling them means no dependency is resolved until get() runs.
   */
  public NPSelfPostRepository_Factory(Provider<NPWebService> webServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NPPostDao> postDaoProvider,
      Provider<Application> applicationProvider) {
    this.webServiceProvider = webServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.postDaoProvider = postDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NPSelfPostRepository get() {
    // Arguments must follow the constructor's order: web service, executors, DAO, application.
    return new NPSelfPostRepository(webServiceProvider.get(), appExecutorsProvider.get(), postDaoProvider.get(), applicationProvider.get());
  }

  public static NPSelfPostRepository_Factory create(Provider<NPWebService> webServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NPPostDao> postDaoProvider,
      Provider<Application> applicationProvider) {
    return new NPSelfPostRepository_Factory(webServiceProvider, appExecutorsProvider, postDaoProvider, applicationProvider);
  }

  /**
   * Builds a repository straight from values already at hand, with no provider involved.
   */
  public static NPSelfPostRepository newNPSelfPostRepository(NPWebService webService,
      AppExecutors appExecutors, NPPostDao postDao, Application application) {
    return new NPSelfPostRepository(webService, appExecutors, postDao, application);
  }
}
