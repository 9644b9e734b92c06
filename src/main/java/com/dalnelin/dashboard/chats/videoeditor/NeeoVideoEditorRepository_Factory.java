/*
 * Dagger factory for the video editor repository. It stores one provider per constructor argument,
 * and on each get it pulls a value from every provider and builds a new repository, so no instance
 * is cached here. create wraps providers in a factory, while newNeeoVideoEditorRepository builds a
 * repository directly from ready values.
 */
package com.dalnelin.dashboard.chats.videoeditor;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoVideoEditorRepository_Factory implements Factory<NeeoVideoEditorRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoVideoEditorRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public NeeoVideoEditorRepository get() {
    return new NeeoVideoEditorRepository(preferencesProvider.get(), appExecutorsProvider.get(),
        contextProvider.get(), webServicesProvider.get());
  }

  public static NeeoVideoEditorRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoVideoEditorRepository_Factory(preferencesProvider, appExecutorsProvider,
        contextProvider, webServicesProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies dependencies that are already resolved.
   */
  public static NeeoVideoEditorRepository newNeeoVideoEditorRepository(
      SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp context,
      NeeoWebServices webServices) {
    return new NeeoVideoEditorRepository(sharedPreferences, appExecutors, context, webServices);
  }
}
