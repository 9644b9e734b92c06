/*
 * Builds NeeoRemoteStickerRepository for dependency injection by holding one Provider per
 * constructor argument. Each get() pulls a value from every provider and calls the constructor, so
 * whether the DAO, executors and services are shared depends on how those providers are scoped.
 * The static create wraps a set of providers into a factory, while newNeeoRemoteStickerRepository
 * builds a repository from values already resolved.
 */
package com.dalnelin.dashboard.chats.remotestickers;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.database.NeeoRemoteStickerDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoRemoteStickerRepository_Factory implements Factory<NeeoRemoteStickerRepository> {
  private final Provider<NeeoRemoteStickerDAO> daoProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoRemoteStickerRepository_Factory(Provider<NeeoRemoteStickerDAO> daoProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.daoProvider = daoProvider;
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoRemoteStickerRepository get() {
    // Argument order must match the repository constructor: DAO, preferences, executors,
    // application, web services; a new repository, with its own empty caches, is made on every
    // call.
    return new NeeoRemoteStickerRepository(daoProvider.get(), preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoRemoteStickerRepository_Factory create(
      Provider<NeeoRemoteStickerDAO> daoProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoRemoteStickerRepository_Factory(daoProvider, preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  public static NeeoRemoteStickerRepository newNeeoRemoteStickerRepository(
      NeeoRemoteStickerDAO dao, SharedPreferences preferences, AppExecutors appExecutors,
      NeeoBaseApp context, NeeoWebServices webServices) {
    return new NeeoRemoteStickerRepository(dao, preferences, appExecutors, context, webServices);
  }
}
