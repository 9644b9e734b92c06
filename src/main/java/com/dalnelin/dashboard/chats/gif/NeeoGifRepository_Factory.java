/*
 * Dagger Factory for NeeoGifRepository that holds one provider per constructor argument. get reads
 * every provider and passes the five values to newNeeoGifRepository in constructor order, so each
 * get call builds a new repository. create is the static entry point that builds the factory from
 * the providers.
 */
package com.dalnelin.dashboard.chats.gif;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.database.NeeoGifDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoGifRepository_Factory implements Factory<NeeoGifRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NeeoGifDao> neeoGifDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoGifRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<NeeoGifDao> neeoGifDaoProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider, Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.neeoGifDaoProvider = neeoGifDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  /**
   * Providers are read on each call, so dependencies are resolved when each repository is created,
   * not when the factory is made.
   */
  @Override
  public NeeoGifRepository get() {
    return newNeeoGifRepository(
        preferencesProvider.get(), neeoGifDaoProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoGifRepository_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<NeeoGifDao> neeoGifDaoProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider, Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoGifRepository_Factory(preferencesProvider, neeoGifDaoProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Builds a repository straight from values that are already resolved, bypassing the providers.
   */
  public static NeeoGifRepository newNeeoGifRepository(SharedPreferences mPref,
      NeeoGifDao neeoGifDao, AppExecutors mExecutor, NeeoBaseApp mContext,
      NeeoWebServices mWebServices) {
    return new NeeoGifRepository(mPref, neeoGifDao, mExecutor, mContext, mWebServices);
  }
}
