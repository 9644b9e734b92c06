/*
 * Dagger factory for the editor repository. It holds one provider per constructor argument and
 * reads all four only when get is called. No instance is cached here, so each get builds a new
 * repository.
 */
package com.dalnelin.dashboard.chats.imageeditor;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoImageEditorRepository_Factory implements Factory<NeeoImageEditorRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoImageEditorRepository_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  /**
   * Each call reads every provider again and constructs a fresh repository.
   */
  @Override
  public NeeoImageEditorRepository get() {
    return new NeeoImageEditorRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static NeeoImageEditorRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoImageEditorRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Builds a repository from values already in hand, skipping the providers.
   */
  public static NeeoImageEditorRepository newNeeoImageEditorRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
    return new NeeoImageEditorRepository(preferences, appExecutors, context, webServices);
  }
}
