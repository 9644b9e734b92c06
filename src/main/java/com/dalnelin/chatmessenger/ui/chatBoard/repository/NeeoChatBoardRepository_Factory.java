/*
 * Supplies NeeoChatBoardRepository to Dagger. The providers are held in final fields and reused by
 * every call. get takes one value from each of the three providers and passes them to the
 * constructor, so every get call builds a new repository.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.repository;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.database.NPPostDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoChatBoardRepository_Factory implements Factory<NeeoChatBoardRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  private final Provider<NPPostDao> npPostDaoProvider;

  public NeeoChatBoardRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoWebServices> webServicesProvider, Provider<NPPostDao> npPostDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServicesProvider = webServicesProvider;
    this.npPostDaoProvider = npPostDaoProvider;
  }

  @Override
  public NeeoChatBoardRepository get() {
    // Argument order must match the constructor: executors, web services, post DAO.
    return newNeeoChatBoardRepository(appExecutorsProvider.get(), webServicesProvider.get(), npPostDaoProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get runs.
   */
  public static NeeoChatBoardRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoWebServices> webServicesProvider, Provider<NPPostDao> npPostDaoProvider) {
    return new NeeoChatBoardRepository_Factory(appExecutorsProvider, webServicesProvider, npPostDaoProvider);
  }

  /**
   * Constructs the repository from already-resolved values without touching any provider.
   */
  public static NeeoChatBoardRepository newNeeoChatBoardRepository(AppExecutors appExecutors,
      NeeoWebServices webServices, NPPostDao postDao) {
    return new NeeoChatBoardRepository(appExecutors, webServices, postDao);
  }
}
