/*
 * Dagger factory for NeeoImageCropperRepository. It keeps one provider for each of the four
 * constructor arguments, and each get pulls a value from every provider to build a new repository,
 * so any sharing of those values depends on the providers. create wraps given providers, and
 * newNeeoImageCropperRepository skips providers and takes values directly.
 */
package com.dalnelin.dashboard.chats.imagecropper;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoImageCropperRepository_Factory implements Factory<NeeoImageCropperRepository> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get is called.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoImageCropperRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  /**
   * Arguments are pulled in constructor order: preferences, executors, context, then web services.
   * If any provider throws, get fails before a repository is constructed.
   */
  @Override
  public NeeoImageCropperRepository get() {
    return new NeeoImageCropperRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is cached here.
   */
  public static NeeoImageCropperRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoImageCropperRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Lets callers construct the repository with values they already hold, bypassing providers
   * entirely.
   */
  public static NeeoImageCropperRepository newNeeoImageCropperRepository(
      SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp context,
      NeeoWebServices webServices) {
    return new NeeoImageCropperRepository(sharedPreferences, appExecutors, context, webServices);
  }
}
