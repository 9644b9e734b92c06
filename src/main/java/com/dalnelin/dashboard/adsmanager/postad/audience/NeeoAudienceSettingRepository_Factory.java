/*
 * Builds NeeoAudienceSettingRepository instances for Dagger from providers of its four constructor
 * arguments.
 */
package com.dalnelin.dashboard.adsmanager.postad.audience;

import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeeoAudienceSettingRepository_Factory implements Factory<NeeoAudienceSettingRepository> {
  /**
   * Each provider supplies one constructor argument, in the order the repository's constructor
   * takes them.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<NeeoBaseApp> contextProvider;

  private final Provider<NeeoWebServices> webServicesProvider;

  public NeeoAudienceSettingRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<NeeoBaseApp> contextProvider,
      Provider<NeeoWebServices> webServicesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
    this.webServicesProvider = webServicesProvider;
  }

  /**
   * Each call constructs a new repository, pulling every dependency from its provider at that
   * moment; this class caches nothing.
   */
  @Override
  public NeeoAudienceSettingRepository get() {
    return newNeeoAudienceSettingRepository(preferencesProvider.get(), appExecutorsProvider.get(), contextProvider.get(), webServicesProvider.get());
  }

  /**
   * Static entry point that only wraps the four providers.
   */
  public static NeeoAudienceSettingRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<NeeoBaseApp> contextProvider, Provider<NeeoWebServices> webServicesProvider) {
    return new NeeoAudienceSettingRepository_Factory(preferencesProvider, appExecutorsProvider, contextProvider, webServicesProvider);
  }

  /**
   * Constructs a repository from ready values without going through providers; get delegates here.
   */
  public static NeeoAudienceSettingRepository newNeeoAudienceSettingRepository(
      SharedPreferences sharedPreferences, AppExecutors appExecutors, NeeoBaseApp context,
      NeeoWebServices webServices) {
    return new NeeoAudienceSettingRepository(sharedPreferences, appExecutors, context, webServices);
  }
}
